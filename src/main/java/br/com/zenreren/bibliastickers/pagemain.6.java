package br.com.zenreren.bibliastickers;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public AdViewWrapper adBannerSecondary = null;

	public Timer devotionalTimer = null;

	public PanelWrapper _ptextoia = null;
	public B4XViewWrapper _lbtitulotextoia = null;
	public ButtonWrapper _btncancelartextoia = null;
	public anotherprogressbar _apbtextoia = null;
	public B4XViewWrapper _btnacessartextoia = null;
	public B4XViewWrapper _pbanner2 = null;
	public LabelWrapper _lbtextoia = null;
	public b4xloadingindicator _b4xloadingindicator1 = null;
	public int _dia_ano=0;
	public boolean adLoaded = false; // indica se o anúncio do banner já foi carregado

	public String ensureDefaultKeys() throws Exception {
		Integer zero = 0;
		// A key counts as missing only when it reads back as ""; a stored value such as 0 is left
		// untouched.
		if (b4xpages._mainpage(ba)._kvs
				._getdefault("lastrank",
						"")
				.equals("")) {
			b4xpages._mainpage(ba)._kvs
					._put("lastrank", 
							DateTime.getNow());
			// avisorank is reset only together with a missing lastrank, so an existing count is
			// kept.
			b4xpages._mainpage(ba)._kvs
					._put("avisorank", zero);
		}

		// Aviso premiado
		if (b4xpages._mainpage(ba)._kvs
				._getdefault("aviso_premiado", "")
				.equals("")) {
			b4xpages._mainpage(ba)._kvs
					._put("aviso_premiado",
							zero);
		}

		// Vídeo premiado
		if (b4xpages._mainpage(ba)._kvs
				._getdefault("video_premiado", "")
				.equals("")) {
			b4xpages._mainpage(ba)._kvs
					._put("video_premiado",
							zero);
		}
		return "";
	}

	public String getRandomMessage() throws Exception {
		List mensagens = new List();
		mensagens.Initialize();
		mensagens.Add("A Mensagem que completa sua Figurinha");
		mensagens.Add("Sua Figurinha com uma Palavra da Bíblia");
		mensagens.Add("A Mensagem que acompanha sua Fé");
		mensagens.Add("O complemento perfeito para sua Figurinha");
		mensagens.Add("Envie Amor e Esperança com a Palavra de Deus");
		mensagens.Add("Compartilhe a Luz da Bíblia com Fé");
		mensagens.Add("Um texto para levar Paz e Esperança");
		mensagens.Add("Uma Palavra da Bíblia para seu momento");
		mensagens.Add("Mensagem + linda figurinha da Bíblia");

		// The upper bound of Rnd is exclusive, so with 9 messages the index is 0 to 8.
		int index = Common.Rnd(0, mensagens.getSize());

		return BA.ObjectToString(mensagens.Get(index));
	}



	public String fullText = ""; // vai guardar o texto completo
	public Timer progressTimer = null; // timer que simula a digitação do texto
	public int charIndex = 0; // apontador por caracteres

	public String _timer1_tick() throws Exception {
		try {
			// substring(0, charIndex) accepts 0 to length, so the tick after the whole text is
			// shown is the one that stops; for "abc" the ticks show "", "a", "ab", "abc", then the
			// fifth stops.
			if (charIndex > fullText.length()) {
				// terminou de digitar
				progressTimer.setEnabled(false);
				// Reset so the next start of progressTimer types again from an empty prefix.
				charIndex = 0;
				if (!_lbtextoia.getText().equals(fullText)) {
					_lbtextoia.setText(BA.ObjectToCharSequence(fullText));
				}
				return "";
			}

			// mostra o prefixo de fullText
			_lbtextoia.setText(BA.ObjectToCharSequence(fullText.substring(0, charIndex)));
			charIndex++;
		} catch (Exception e) {
			// Errors are logged and swallowed, so a tick never throws out of the timer.
			ba.setLastException(e);
			Common.LogImpl("86684683", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	public String _timer2_tick() throws Exception {
		// Diminui a barra de progresso aos poucos
		_apbtextoia._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(
				_apbtextoia._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2() - 2);

		// Para ao chegar a zero
		if (_apbtextoia._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2() <= 0) {
			// Stops the timer that updatePage enables, so this countdown runs once per page
			// update.
			devotionalTimer.setEnabled(false);

			_apbtextoia._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(
					0);
			_apbtextoia._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(
					0);
			// The button stays disabled and gray from updatePage until the bar reaches zero.
			_btnacessartextoia.setEnabled(true); // habilita o botão
			_btnacessartextoia.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0, 210, 0), 0, 0,
					Common.DipToCurrent((int) (20 * 2)));
		}
		return "";
	}

	public String getTextOfDay() throws Exception {
		List texto_dia_a_dia = new List();
		texto_dia_a_dia.Initialize();
		texto_dia_a_dia.Add("B\u00ean\u00e7\u00e3o para o dia");
		texto_dia_a_dia.Add("Agradecimento a Deus");
		texto_dia_a_dia.Add("Convite \u00e0 ora\u00e7\u00e3o");
		texto_dia_a_dia.Add("Reflex\u00e3o sobre o cotidiano");
		texto_dia_a_dia.Add("Cita\u00e7\u00e3o b\u00edblica");
		texto_dia_a_dia.Add("Met\u00e1fora ou analogia nova");
		texto_dia_a_dia.Add("Palavra de esperan\u00e7a");
		texto_dia_a_dia.Add("Mensagem sobre supera\u00e7\u00e3o");
		texto_dia_a_dia.Add("Palavra sobre f\u00e9 em tempos dif\u00edceis");
		texto_dia_a_dia.Add("Louvor pelas pequenas vit\u00f3rias");
		texto_dia_a_dia.Add("Confian\u00e7a nos planos de Deus");
		texto_dia_a_dia.Add("Palavra de carinho \u00e0 fam\u00edlia");
		texto_dia_a_dia.Add("Mensagem sobre amizade e uni\u00e3o");
		texto_dia_a_dia.Add("Ensinamento de Jesus");
		texto_dia_a_dia.Add("Motiva\u00e7\u00e3o para recome\u00e7ar");
		texto_dia_a_dia.Add("Gratid\u00e3o pelas conquistas");
		texto_dia_a_dia.Add("Desejo de paz e serenidade");
		texto_dia_a_dia.Add("Encorajamento nos desafios");
		texto_dia_a_dia.Add("Convite ao perd\u00e3o");
		texto_dia_a_dia.Add("Celebra\u00e7\u00e3o da vida");
		texto_dia_a_dia.Add("Celebrar a amizade verdadeira");
		texto_dia_a_dia.Add("Agradecimento por todas as gra\u00e7as");
		texto_dia_a_dia.Add("Incentivo para fortalecer a f\u00e9");
		texto_dia_a_dia.Add("Valorizar a fam\u00edlia");
		texto_dia_a_dia.Add("Amor ao pr\u00f3ximo");
		texto_dia_a_dia.Add("Lembrete da import\u00e2ncia da f\u00e9");
		texto_dia_a_dia.Add("esperan\u00e7a nos momentos dif\u00edceis");
		texto_dia_a_dia.Add("Incentivo \u00e0 perseveran\u00e7a nas prova\u00e7\u00f5es");
		texto_dia_a_dia.Add("Exemplo de generosidade e partilha");
		texto_dia_a_dia.Add("Valor do respeito e da compaix\u00e3o");
		texto_dia_a_dia.Add("confiar nos planos de Deus");

		int dayOfMonth = DateTime.GetDayOfMonth(DateTime.getNow());
		Common.LogImpl("879953970", "d: " + BA.NumberToString(dayOfMonth), Common.Colors.Magenta);

		// The list holds 31 entries, one per possible day of the month; day 1 reads index 0 and
		// day 31 reads index 30.
		return BA.ObjectToString(texto_dia_a_dia.Get(dayOfMonth - 1));

	}

	public String updatePage() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("86094849", "(DEV) VerTextoFigurinha", 0);
		}

		// Without a connection the page stops here, except on a developer device, where it goes on
		// for testing.
		if (funcoes._isconnected(ba) == false) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor, conecte-se a internet..."), false);
			if (Common.Not(funcoes._check_device_developer(ba)) == true) {
				return "";
			}
		}

		_lbtitulotextoia.setText(BA.ObjectToCharSequence("Texto para sua Figurinha..."));

		funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
						new ConcreteViewWrapper(), (View) _lbtitulotextoia.getObject()),
				1.0f, 1.0f, 1.0f, Common.Colors.LightGray);

		funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
						new ConcreteViewWrapper(), (View) _btnacessartextoia.getObject()),
				1.0f, 1.0f, 1.0f, Common.Colors.Black);

		funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
						new ConcreteViewWrapper(), (View) _btncancelartextoia.getObject()),
				1.0f, 1.0f, 1.0f, Common.Colors.Black);

		// With starter._sb_cp false, the banner is shown and access waits for the countdown;
		// otherwise the button is enabled at once and the banner hidden.
		if (starter._sb_cp == false) {
			if (funcoes._check_device_developer(ba)) {
				Common.LogImpl("86094875", "(DEV) ad250: " + BA.ObjectToString(adLoaded), 0);
			}
			// LoadAd only while adLoaded is false; Resume runs on every update when the banner is
			// initialized.
			if (!adLoaded && adBannerSecondary.IsInitialized()) {
				adBannerSecondary.LoadAd();
			}
			if (adBannerSecondary.IsInitialized()) {
				adBannerSecondary.Resume();
			}
			_pbanner2.setVisible(true);
			_btnacessartextoia.setEnabled(false); // desabilita botão
			_btnacessartextoia.SetColorAndBorder(Common.Colors.Gray, 0, 0, Common.DipToCurrent((int) (10 * 2)));
			devotionalTimer.setEnabled(true);
		} else {
			_btnacessartextoia.setEnabled(true); // habilita botão

			_apbtextoia._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4(
					false);
			_pbanner2.setVisible(false);
		}

		// texto do dia já salvo no storage
		String savedText = BA.ObjectToString(b4xpages._mainpage(ba)._kvs_ia
				._getdefault(BA.NumberToString(_dia_ano), ""));

		Common.LogImpl("86094898", "dia_ano: " + BA.NumberToString(_dia_ano), Common.Colors.Green);
		Common.LogImpl("86094899", "" + savedText, Common.Colors.Green);

		_b4xloadingindicator1._vvvvvvvvvvvvvvvvvvvvvvvvvvvv3();
		// The label is hidden first so neither branch shows an old text before the new one
		// arrives.
		_lbtextoia.setVisible(false);
		// The text is cached per day of the year; a cache hit only replays it through the typing
		// timer.
		if (savedText.length() == 0) {
			loadTextoOnline();
		} else {
			fullText = savedText;
			progressTimer.setEnabled(true);
		}

		// Moves the panel to the top left before it is shown animated.
		_ptextoia.setLeft(0);
		_ptextoia.setTop(0);
		_ptextoia.SetVisibleAnimated(400, true);
		_lbtextoia.SetVisibleAnimated(400, true);

		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored before dispatch; only B4XPAGE_CREATED is handled here, and every
		// other name returns SubNotFound.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return this._b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int result) throws Exception {}

	public void _jobdone(httpjob job) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _unifiedadloaded_event(String name, Object[] args) throws Exception {}

}

package br.com.zenreren.bibliastickers;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public b4xdrawer drawer = null;
	public b4xdialog dialog = null;
	public PanelWrapper _ptextoia = null;
	public LabelWrapper _lbtextoia = null;
	public b4xloadingindicator _b4xloadingindicator1 = null;
	public String devocionalTitle = "";
	public int year = 0;
	public int _dia_ano = 0;
	public String devocionalText = "";
	public starter starterModule = null;
	public funcoes funcoesModule = null;
	public b4xpages pagesManager = null;

	/**
	 * Decides whether the page may close: returns false to keep it open after closing the drawer,
	 * hiding the text panel or cancelling a dialog, in that order, and true only when none
	 * applied.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pagemain parent;

		public ResumableSub_B4XPage_CloseRequest(pagemain parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								Common.ReturnFromResumableSub(this, null);
								return;
							case 0:
								state = 1;
								continue;
							case 1:
								// try
								state = 10;
								// Exceptions raised while checking the drawer jump to the catch
								// state, get logged and fall through to the panel and dialog
								// checks rather than aborting the close request.
								catchState = 9;
								state = 3;
								continue;
							case 3:
								state = 4;
								catchState = 9;
								continue;
							case 4:
								state = 7;
								if (parent.drawer._getisopen()) {
									state = 6;
								}
								continue;
							case 6:
								// an open drawer is closed instead of the page
								state = 7;
								parent.drawer._setisopen(false);
								Common.ReturnFromResumableSub(this, false);
								return;
							case 7:
								state = 10;
								continue;
							case 9:
								// catch
								state = 10;
								catchState = 0;
								Common.LogImpl("81835015", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 10:
								state = 17;
								// Leaving the try region resets catchState, so any exception from
								// the panel or dialog checks is rethrown to the caller.
								catchState = 0;
								if (parent._ptextoia.IsInitialized()) {
									state = 12;
								}
								continue;
							case 12:
								state = 13;
								continue;
							case 13:
								state = 16;
								if (parent._ptextoia.getVisible()) {
									state = 15;
								}
								continue;
							case 15:
								// a visible text panel is hidden instead of closing the page
								state = 16;
								parent._hidetextoia();
								Common.ReturnFromResumableSub(this, false);
								return;
							case 16:
								state = 17;
								continue;
							case 17:
								state = 30;
								if (parent.dialog.IsInitialized()) {
									state = 19;
								}
								continue;
							case 19:
								state = 20;
								continue;
							case 20:
								state = 29;
								if (parent.dialog._getvisible()) {
									state = 22;
								}
								continue;
							case 22:
								state = 23;
								continue;
							case 23:
								state = 28;
								// -3 is the cancel result
								if (parent.dialog._close(-3)) {
									state = 25;
								}
								continue;
							case 25:
								state = 28;
								Common.ReturnFromResumableSub(this, false);
								return;
							case 28:
								state = 29;
								continue;
							case 29:
								state = 30;
								continue;
							case 30:
								state = -1;
								Common.ReturnFromResumableSub(this, true);
								return;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					// catchState 0 means no try block is active, so the exception propagates
					// instead of being routed to a catch state.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Fetches the generated text: shows the loading indicator, sends the request, waits for the
	 * job, then always hides the indicator and releases the job, success or not.
	 */
	public static class ResumableSub_ConsultaTextoOnline extends BA.ResumableSub {
		String _momento2 = "";
		int _momento1 = 0;
		String _versao = "";
		String _dia_semana = "";
		String _texto_prompt = "";
		String _tema = "";
		String _id_app = "";
		httpjob _j = null;
		pagemain parent;

		public ResumableSub_ConsultaTextoOnline(pagemain parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						this.parent._b4xloadingindicator1._show();
						_momento2 = "";
						_momento1 = funcoes._getmomento(ba);
						continue;
					case 1:
						{
							// 2 = night, 1 = afternoon, anything else = day
							state = 8;
							int i = _momento1;
							if (i == 2) {
								state = 3;
								continue;
							}
							if (i == 1) {
								state = 5;
								continue;
							}
							state = 7;
							continue;
						}
					case 3:
						state = 8;
						_momento2 = "noite";
						continue;
					case 5:
						state = 8;
						_momento2 = "tarde";
						continue;
					case 7:
						state = 8;
						_momento2 = "dia";
						continue;
					case 8:
						state = 9;
						_versao = "";
						continue;
					case 9:
						state = 14;
						// When starter._sb_cp is false, the version is "G" and the moment is
						// forced to "dia", overriding the time-of-day value computed above.
						if (!starter._sb_cp) {
							state = 11;
							continue;
						}
						state = 13;
						continue;
					case 11:
						state = 14;
						_versao = "G";
						_momento2 = "dia";
						continue;
					case 13:
						state = 14;
						_versao = "P";
						continue;
					case 14:
						state = 15;
						_dia_semana = "";
						Common.LogImpl("86422553", BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow())), -65281);
						_dia_semana = funcoes._diasemana(ba, DateTime.getNow());
						Common.LogImpl("86422556", _dia_semana, -65281);
						// Each request gets a fresh GUID, sent as "gid", so repeated calls are
						// never sent with the same id.
						this.parent.devocionalTitle = funcoes._gera_guid(ba);
						_texto_prompt = "";
						_tema = this.parent._gettema();
						Common.LogImpl("86422566", _tema, -65281);
						_texto_prompt = "Crie uma mensagem curta e inspiradora, com at\u00e9 4 linhas, baseada nos ensinamentos da B\u00edblia, adequada para ser compartilhada junto com uma figurinha religiosa.\nVarie o vocabul\u00e1rio e busque trazer diferentes abordagens a cada mensagem, utilizando como tema: "
								+ Common.SmartStringFormatter("", _tema)
								+ ". \nEvite palavras como: 'luz', 'iluminar' ou 'brilhar'.\nA mensagem deve ser acolhedora, positiva e aben\u00e7oada, transmitindo paz, f\u00e9 e esperan\u00e7a. \nUse uma linguagem simples, emocional e fa\u00e7a refer\u00eancia a valores b\u00edblicos.'";
						_id_app = "FigBiblia_Txt";
						continue;
					case 15:
						state = 18;
						if (funcoes._check_device_developer(ba)) {
							state = 17;
						}
						continue;
					case 17:
						// request parameters are only logged on developer devices
						state = 18;
						Common.LogImpl("86422587", "momento2: " + _momento2, -256);
						Common.LogImpl("86422589", "assunto: " + this.parent.devocionalText, -16711681);
						Common.LogImpl("86422590", "id_app: " + _id_app, -256);
						Common.LogImpl("86422591", "versao: " + _versao, -256);
						Common.LogImpl("86422592", "ano: " + BA.NumberToString(this.parent.year), -256);
						Common.LogImpl("86422593", "dia_ano: " + BA.NumberToString(this.parent._dia_ano), -256);
						Common.LogImpl("86422594", "url_api2: " + b4xpages._mainpage(ba)._url_api2, -256);
						Common.LogImpl("86422595", "gid: " + this.parent.devocionalTitle, -256);
						continue;
					case 18:
						state = 19;
						(_j = new httpjob())._initialize(ba, "", this.parent);
						// The array alternates parameter names and values; the day of year goes
						// out twice, as "param1" and as "dia_ano".
						_j._download2(b4xpages._mainpage(ba)._url_api2,
								new String[]{"token", b4xpages._mainpage(ba)._token, "aplicativo",
								_id_app, "assunto", this.parent.devocionalText, "gid",
								this.parent.devocionalTitle, "param1",
								BA.NumberToString(this.parent._dia_ano), "param2", _momento2, "do", "addrecord",
								"prompt", _texto_prompt, "versao", _versao, "ano",
								BA.NumberToString(this.parent.year), "dia_ano",
								BA.NumberToString(this.parent._dia_ano)});
						// Suspends here and returns; execution resumes at state 23 when the job
						// raises jobdone.
						Common.WaitFor("jobdone", ba, this, _j);
						state = 23;
						return;
					case 19:
						state = 22;
						// On failure nothing is displayed and the text panel keeps its previous
						// content.
						if (_j._success) {
							state = 21;
						}
						continue;
					case 21:
						state = 22;
						Common.LogImpl("86422604", _j._getstring(), -65281);
						// The response is stored on the main page before being shown, so it stays
						// available there after this page is hidden.
						b4xpages._mainpage(ba)._resposta_lista = _j._getstring();
						this.parent._lbtextoia.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._resposta_lista));
						this.parent._showtextoia();
						continue;
					case 22:
						state = -1;
						this.parent._b4xloadingindicator1._hide();
						_j._release();
						continue;
					case 23:
						// resumed by the job's completion
						state = 19;
						// The completed job arrives as the first resume argument and replaces the
						// local reference.
						_j = (httpjob) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}

package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Main page logic. Each nested ResumableSub is a state machine: state -1 ends it, and each WaitFor
 * returns and later resumes at a state whose number is not in step order.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public String _txt_info = "";
	public b4xdialog _dialog = null;
	public B4XViewWrapper _dialogpanel = null;
	public asratingbar _asratingbar1 = null;
	public ButtonWrapper _btnavaliar = null;
	public LabelWrapper _lbfeedback = null;
	public LabelWrapper _lbgostando1 = null;
	public int _dia_ano = 0;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _pages = null;

	public static class ResumableSub_DialogReview extends BA.ResumableSub {
		public ResumableSub_DialogReview(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		B4XViewWrapper _p1 = null;
		PanelWrapper _p2 = null;
		int _altura = 0;
		CSBuilder _cs = null;
		Object _rs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 6;
						// A developer device only gets an extra log line; the review dialog is
						// shown either way.
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("85373953","(DEV) DialogReview",0);
						break;

					case 6:
						this.state = -1;
						parent._dialog._title = "";
						parent._dialog._borderwidth = 0;
						parent._dialog._bordercornersradius = 0;
						parent._dialog._bordercolor = 0;
						// Full-screen panel used only to measure the layout's height
						_p1 = new B4XViewWrapper();
						_p1 = B4XViewWrapper.XUI.CreatePanel(ba, "");
						_p1.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
						_p1.LoadLayout("laydialogreview",ba);
						_p2 = new PanelWrapper();
						// Assumes the layout's first child is a panel; its height becomes the
						// height of the real dialog panel, which is 96% of the screen width.
						_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p1.GetView(0).getObject());
						_altura = _p2.getHeight();
						parent._dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
						parent._dialogpanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(96.0F, ba), _altura);
						// The same layout is loaded a second time, into the panel the dialog
						// shows. The labels and the rating bar below are set only after this load.
						parent._dialogpanel.LoadLayout("laydialogreview",ba);
						_cs = new CSBuilder();
						_cs.Initialize();
						_cs.Size(16).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
						_cs.PopAll();
						parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs.Initialize();
						// The two Pop calls close Size(19) and Bold, so the line break and the
						// second line are neither bold nor 19.
						_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(17).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
						_cs.PopAll();
						parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
						// Both star icons use the same character at size 30 and differ only in
						// colour.
						parent._asratingbar1._setstaricons(
								parent._asratingbar1._buildstaricon(BA.ObjectToString(Common.Chr(61445)), false, 30.0F, B4XViewWrapper.XUI.Color_RGB(240, 210, 15)),
								parent._asratingbar1._buildstaricon(BA.ObjectToString(Common.Chr(61445)), false, 30.0F, -3355444));
						// Each time the dialog opens, the rating is reset to 0 and the rate button
						// is disabled.
						parent._asratingbar1._setrating(0);
						parent._btnavaliar.setTag("Avaliar");
						_rs = parent._dialog._showcustom(parent._dialogpanel, "", "", "");
						parent._btnavaliar.setEnabled(false);
						// Resumes at state 7 when the dialog raises "complete", with its result in
						// result[0].
						Common.WaitFor("complete", ba, this, _rs);
						this.state = 7;
						return;

					case 7:
						this.state = -1;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
		public ResumableSub_InfoTecnica(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// Lists the version name and code, the device info and the current date
						// and time formats.
						parent._txt_info = "Vers\u00e3o: " + B4AApplication.getVersionName() + "\nC\u00f3digo da Vers\u00e3o: " + BA.NumberToString(B4AApplication.getVersionCode()) + "\nDispositivo: \n" + funcoes._getdeviceinfo(ba) + "\nFormato Data/Hora: \n" + DateTime.getDateFormat() + " - " + DateTime.getTimeFormat();
						// The cancel label is empty, so only "Enviar e-mail" (positive) and
						// "Cancelar" (negative) remain.
						Common.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info), BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas"), "Enviar e-mail", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;

					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						break;

					case 1:
						this.state = 4;
						// Only the positive button sends the e-mail; any other answer ends the
						// sub.
						if (_result == DialogResponse.POSITIVE) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						parent._email_info();
						break;

					case 4:
						this.state = -1;
						break;

					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
		public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		int _actionmsg = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_cs = new CSBuilder();
						_cs.Initialize();
						_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s.")).PopAll();
						// Button roles: positive "Mudei de ideia !", cancel "Não avaliar",
						// negative "Depois".
						Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Figurinhas de Gratid\u00e3o e F\u00e9"), "Mudei de ideia !", "N\u00e3o avaliar", "Depois", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 9;
						return;

					case 9:
						this.state = 1;
						_actionmsg = (Integer) result[0];
						break;

					case 1:
						this.state = 8;
						// switchObjectToInt maps POSITIVE to 0, CANCEL to 1 and NEGATIVE to 2. Any
						// other result goes straight to state 8, so nothing is stored and no event
						// is sent.
						switch (BA.switchObjectToInt(_actionmsg, DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE)) {
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 5;
								break;
							case 2:
								this.state = 7;
								break;
						}
						break;

					case 3:
						this.state = 8;
						// Changing their mind stores avisorank 0 and opens the store listing.
						b4xpages._mainpage(ba)._kvs._put("avisorank", 0);
						starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						parent._openstorelisting();
						break;

					case 5:
						this.state = 8;
						// Declining also stores avisorank 0.
						b4xpages._mainpage(ba)._kvs._put("avisorank", 0);
						starter._analytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						break;

					case 7:
						this.state = 8;
						// "Later" is the only answer that stores avisorank 1.
						b4xpages._mainpage(ba)._kvs._put("avisorank", 1);
						starter._analytics.SendEvent("avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						break;

					case 8:
						this.state = -1;
						break;

					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_lbTextoIA_LongClick extends BA.ResumableSub {
		public ResumableSub_lbTextoIA_LongClick(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 8;
						// Deleting is offered only on a developer device; on other devices the
						// long click does nothing.
						if (funcoes._check_device_developer(ba)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclus\u00e3o desta mensagem? " + BA.NumberToString(parent._dia_ano)), BA.ObjectToCharSequence("Excluir"), "Sim", "N\u00e3o", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 9;
						return;

					case 9:
						this.state = 4;
						_result = (Integer) result[0];
						break;

					case 4:
						this.state = 7;
						if (_result == DialogResponse.POSITIVE) {
							this.state = 6;
						}
						break;

					case 6:
						this.state = 7;
						// The kvs_ia entry is keyed by _dia_ano as a string, and the confirmation
						// text shows that same value.
						b4xpages._mainpage(ba)._kvs_ia._remove(BA.NumberToString(parent._dia_ano));
						Common.ToastMessageShow(BA.ObjectToCharSequence("Mensagem exclu\u00edda!"), false);
						break;

					case 7:
						this.state = 8;
						break;

					case 8:
						this.state = -1;
						break;

					default:
						break;
				}
			}
		}
	}
}

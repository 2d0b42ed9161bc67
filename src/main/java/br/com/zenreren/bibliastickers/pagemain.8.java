package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Resumable sub that promotes another sticker app in a dialog. Each call to resume runs from
	 * the step in state until a case returns, so locals are kept as fields to survive the wait for
	 * the dialog.
	 */
	public static class ResumableSub_AnuncioSticker3 extends BA.ResumableSub {

		public ResumableSub_AnuncioSticker3(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		int _result = 0;
		IntentWrapper _it = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// Keep looping: each case sets the next state and breaks, and only a return (on waiting or
// finishing) leaves resume.
while (true) {
try {

		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
_cs = new CSBuilder();
// Pop() is called three times, which closes Typeface, Size and Bold but leaves Color and center
// alignment open. So the blank lines and the image after it stay colored and centered until
// PopAll. The asset name comes from _id_ad; for example, _id_ad = 2 loads "3-2.webp", drawn at 200
// x 200 dip.
_cs.Initialize().Append(BA.ObjectToCharSequence("Demonstre todo o seu apreço pelos amigos e pelos vinhos compartilhando figurinhas e imagens temáticas...")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Vinhos ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf000)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"3-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
// The show event is sent before the dialog opens, so it is counted whatever the user then chooses.
parent.starterModule._analytics.SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("com.example.winestickers"),(Object)(1)}));
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
// Register this sub to be resumed on the dialog's result, then return so the UI thread is not
// blocked. The response arrives in result[0] at state 10.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
// stop here unless the user chose to install
this.state = 4;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
// From here, an exception is routed to state 8 instead of being thrown out of resume.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.winestickers");
// If no activity can handle the market link, StartActivity throws. The catch then jumps to state
// 8, so the install event below is sent only when the store activity was started.
parent.__c.StartActivity(ba,_it.getObject());
parent.starterModule._analytics.SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("com.example.winestickers"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Log the stored exception and finish without rethrowing, so a failed store launch never ends the
// caller.
parent.__c.LogImpl("84390933",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
this.state = -1;
// Reset catchState so any later exception propagates normally.
this.catchState = 0;
;
if (true) break;

			}
		} 
       catch (Exception e) {
			// A catchState of 0 means no protected block is active, so the exception goes to the
			// caller. Otherwise, jump to the handler state and record the exception so
			// LastException can read it there.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
}
}
}

	/**
	 * Same flow as ResumableSub_AnuncioSticker3, for the pets app with the "4-" image prefix.
	 */
	public static class ResumableSub_AnuncioSticker4 extends BA.ResumableSub {

		public ResumableSub_AnuncioSticker4(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		int _result = 0;
		IntentWrapper _it = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Demonstre todo o seu amor pelos pets compartilhando figurinhas e imagens...")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Pets ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1b0)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"4-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent.starterModule._analytics.SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("com.example.petstickers"),(Object)(1)}));
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
// stop here unless the user chose to install
this.state = 4;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.petstickers");
parent.__c.StartActivity(ba,_it.getObject());
parent.starterModule._analytics.SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("com.example.petstickers"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("84456469",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
;
if (true) break;

			}
		} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
}
}
}

	/**
	 * Same flow as ResumableSub_AnuncioSticker3, for the Christmas app with the "6-" image prefix
	 * and a darker red title.
	 */
	public static class ResumableSub_AnuncioSticker6 extends BA.ResumableSub {

		public ResumableSub_AnuncioSticker6(pagemain parent) {
			this.parent = parent;
		}
		pagemain parent;
		CSBuilder _cs = null;
		String _txt = "";
		int _result = 0;
		IntentWrapper _it = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
_cs = new CSBuilder();
_txt = "O Natal está chegando! Espalhe bons sentimentos compartilhando lindas figurinhas de Natal e Ano Novo...";
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"6-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent.starterModule._analytics.SendEvent("Sticker_Click",parent.__c.createMap(new Object[]{(Object)("com.example.natalstickers"),(Object)(1)}));
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
// stop here unless the user chose to install
this.state = 4;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_it = new IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.natalstickers");
parent.__c.StartActivity(ba,_it.getObject());
parent.starterModule._analytics.SendEvent("Sticker_Intall",parent.__c.createMap(new Object[]{(Object)("com.example.natalstickers"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("84522006",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
;
if (true) break;

			}
		} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
}
}
}
public Common __c = null;
/**
 * Picks which image variant the dialogs load, as the number after the prefix in the asset name.
 */
public int _id_ad = 0;
/**
 * Supplies the analytics object used for the show and install events.
 */
public starter starterModule = null;
}

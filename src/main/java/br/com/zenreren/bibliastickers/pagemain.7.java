package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public int _id_ad = 0;
    public LabelWrapper _lbad3 = null;
    public starter starterModule = null;

public static class ResumableSub_Abrir_Comunicado extends BA.ResumableSub {
public ResumableSub_Abrir_Comunicado(br.com.zenreren.bibliastickers.pagemain parent) {
this.parent = parent;
}
br.com.zenreren.bibliastickers.pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
this._cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 1:
//load the announcement image only once
state = 4;
// The bitmap lives in the starter module and is shared by every call, so it is loaded from assets
// only while uninitialized.
if (!this.parent.starterModule._img_bmp.IsInitialized()) {
this.state = 3;
}if (true) break;

case 3:
state = 4;
this.parent.starterModule._img_bmp = this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"mobile-phone-8-128.png");
if (true) break;

case 4:
state = 5;
// Pop closes only the Bold span, so the newlines and the image stay black and centered until
// PopAll.
this._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(this.parent.__c.Colors.Black).Bold().Append(BA.ObjectToCharSequence(this.parent.starterModule._pendingmessage)).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent.starterModule._img_bmp.getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent.starterModule.analytics.SendEvent("Dica_Com_Show",this.parent.__c.createMap(new Object[] {"app","app_natal"}));
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence(""),this.parent.starterModule._positivebuttontext,"","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
// The sub is suspended here and resumed on "msgbox_result" in state 14, which stores the button
// code before the check in state 5.
this.parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 14;
return;

case 5:
state = 8;
// Any response other than POSITIVE, including a dismissed dialog, ends the sub without opening the
// link.
if (this._result!=this.parent.__c.DialogResponse.POSITIVE) {
this.state = 7;
}if (true) break;

case 7:
state = 8;
return;

case 8:
state = 13;
// catchState is set before entering the try body, so an exception from StartActivity jumps to
// state 12 instead of escaping.
this.catchState = 12;
state = 10;
 if (true) break;

case 10:
state = 13;
this.catchState = 12;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
// The target URI comes from the tag of _lbad3, so that tag must hold a URI the system can open.
this._it.Initialize("android.intent.action.VIEW",BA.ObjectToString(this.parent._lbad3.getTag()));
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
// The install event is only sent if StartActivity did not throw.
this.parent.starterModule.analytics.SendEvent("Dica_Com_Install",this.parent.__c.createMap(new Object[] {"app","app_natal"}));
 if (true) break;

case 12:
state = 13;
this.catchState = 0;
// A failure to open the link is only logged; the sub then ends normally.
this.parent.__c.LogImpl("84653080",BA.ObjectToString(this.parent.__c.LastException(ba)),0);
 if (true) break;

case 13:
state = -1;
// catchState is reset so errors after the try body propagate again.
this.catchState = 0;
 if (true) break;

case 14:
state = 5;
this._result = (Integer) result[0];
 if (true) break;
}
} 
       catch (Exception e) {
			// With no active try block the exception is rethrown to the caller; otherwise
			// execution continues at the catch state with the exception stored for LastException.
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e); }
		}
}
}
}
public static class ResumableSub_AnuncioSticker1 extends BA.ResumableSub {
public ResumableSub_AnuncioSticker1(br.com.zenreren.bibliastickers.pagemain parent) {
this.parent = parent;
}
br.com.zenreren.bibliastickers.pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
this._cs = new anywheresoftware.b4a.objects.CSBuilder();
// Three Pops close Typeface, Size and Bold, so the newlines and image stay colored and centered
// until PopAll; the image name depends on _id_ad, e.g. 3 gives "1-3.webp".
this._cs.Initialize().Append(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence("\n")).Color(this.parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  ")).Typeface(this.parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(this.parent.__c.Chr((int) (0xf004)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"1-"+BA.NumberToString(this.parent._id_ad)+".webp").getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent.starterModule.analytics.SendEvent("Sticker_Show",this.parent.__c.createMap(new Object[] {"com.example.stickerapp1",(Object)1}));
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
// The sub is suspended here and resumed in state 10, which stores the button code before the check
// in state 1.
this.parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;

case 1:
state = 4;
if (this._result!=this.parent.__c.DialogResponse.POSITIVE) {
this.state = 3;
}if (true) break;

case 3:
state = 4;
return;

case 4:
state = 9;
// catchState is set first so a failure to open the store page goes to state 8 and is logged.
this.catchState = 8;
state = 6;
 if (true) break;

case 6:
state = 9;
this.catchState = 8;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
this._it.Initialize("android.intent.action.VIEW","market://details?id=com.example.stickerapp1");
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
// Sent only after StartActivity returned without an exception.
this.parent.starterModule.analytics.SendEvent("Sticker_Install",this.parent.__c.createMap(new Object[] {"com.example.stickerapp1",(Object)1}));
 if (true) break;

case 8:
state = 9;
this.catchState = 0;
this.parent.__c.LogImpl("84259861",BA.ObjectToString(this.parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
state = -1;
this.catchState = 0;
 if (true) break;

case 10:
state = 1;
this._result = (Integer) result[0];
 if (true) break;
}
} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e); }
		}
}
}
}
public static class ResumableSub_AnuncioSticker2 extends BA.ResumableSub {
public ResumableSub_AnuncioSticker2(br.com.zenreren.bibliastickers.pagemain parent) {
this.parent = parent;
}
br.com.zenreren.bibliastickers.pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _it = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
this._cs = new anywheresoftware.b4a.objects.CSBuilder();
// Same layout as AnuncioSticker1; only the text, color, icon font and the "2-" image prefix
// differ.
this._cs.Initialize().Append(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases crist\u00e3s...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence("\n")).Color((int) (0xff055fab)).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Jesus  ")).Typeface(this.parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(this.parent.__c.Chr((int) (0xe3e4)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"2-"+BA.NumberToString(this.parent._id_ad)+".webp").getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent.starterModule.analytics.SendEvent("Sticker_Show",this.parent.__c.createMap(new Object[] {"app","jesusstickers"}));
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
// Resumes in state 10, which stores the button code before state 1 checks it.
this.parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;

case 1:
state = 4;
if (this._result!=this.parent.__c.DialogResponse.POSITIVE) {
this.state = 3;
}if (true) break;

case 3:
state = 4;
return;

case 4:
state = 9;
// A failure to open the store page goes to state 8 and is only logged.
this.catchState = 8;
state = 6;
 if (true) break;

case 6:
state = 9;
this.catchState = 8;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
this._it.Initialize("android.intent.action.VIEW","market://details?id=com.example.stickerapp2");
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
this.parent.starterModule.analytics.SendEvent("Sticker_Install",this.parent.__c.createMap(new Object[] {"app","jesusstickers"}));
 if (true) break;

case 8:
state = 9;
this.catchState = 0;
this.parent.__c.LogImpl("84325397",BA.ObjectToString(this.parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
state = -1;
this.catchState = 0;
 if (true) break;

case 10:
state = 1;
this._result = (Integer) result[0];
 if (true) break;
}
} 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e); }
		}
}
}
}
}

/*
 * Runs a two-slide onboarding page on a sliding onboarding control. Page creation builds both
 * slides, and the second one asks the user to turn on notifications; each time the page appears,
 * the notification button is relabelled to match the current POST_NOTIFICATIONS state. The
 * asynchronous flows are resumable subs: small state machines whose resume method steps through
 * numbered states and pauses at each WaitFor until the runtime resumes it with the awaited event's
 * arguments. The Get Started button, the close button and a close request on the last slide all
 * end the same way: they store show_onboard as True in the main page's key-value store, rewind the
 * slider to index 0 and let the page close. The notification button chains btn3_Click into
 * CheckAndRequestNotificationPermission, which either answers True at once or asks the system and
 * passes back the user's choice.
 */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance of this page. It is filled from this class's
     * methods the first time any instance initializes, and later instances reuse that map instead
     * of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance. It then runs _class_globals, directly by
     * reflection in shell mode or otherwise through the event mechanism, so the view wrappers
     * exist before any other sub uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.zenreren.bibliastickers.pageabertura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pageabertura.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    /**
     * The sliding control whose current index decides, in the close request, whether the page may
     * close or should move to the next slide.
     */
    public br.com.zenreren.bibliastickers.asslidingonboarding _asslidingonboarding1 = null;
    /**
     * Checked on every appearance and when Get Started is pressed, and replaced with a fresh
     * instance just before the permission request.
     */
    public anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
    public br.com.zenreren.bibliastickers.b4ximageview _ivpage1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbinfo11 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbinfo13 = null;
    public br.com.zenreren.bibliastickers.b4ximageview _ivpage3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbinfo33 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlpage1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlpage3 = null;
    public b4a.example.dateutils _dateutils = null;
    public br.com.zenreren.bibliastickers.main _main = null;
    public br.com.zenreren.bibliastickers.historico _historico = null;
    public br.com.zenreren.bibliastickers.starter _starter = null;
    public br.com.zenreren.bibliastickers.funcoes _funcoes = null;
    public br.com.zenreren.bibliastickers.msgerro _msgerro = null;
    public br.com.zenreren.bibliastickers.scalexy _scalexy = null;
    public br.com.zenreren.bibliastickers.cholidays _cholidays = null;
    public br.com.zenreren.bibliastickers.firebasemessaging _firebasemessaging = null;
    public br.com.zenreren.bibliastickers.b4xpages _b4xpages = null;
    public br.com.zenreren.bibliastickers.b4xcollections _b4xcollections = null;
    public br.com.zenreren.bibliastickers.httputils2service _httputils2service = null;
    public br.com.zenreren.bibliastickers.xuiviewsutils _xuiviewsutils = null;
/**
 * Returns the instance itself, so a caller can initialize the page and keep the result in one
 * expression.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
    /**
     * Starts the flow and returns right away. The first resume call runs until the message box
     * WaitFor or the end, and the rest of the flow continues when the box is answered.
     */
    public void  _asslidingonboarding1_getstartedbuttonclick() throws Exception{
ResumableSub_ASSlidingOnboarding1_GetStartedButtonClick rsub = new ResumableSub_ASSlidingOnboarding1_GetStartedButtonClick(this);
rsub.resume(ba, null);
}
// Asks for confirmation when notifications are still disabled, then marks the onboarding as shown and leaves the page.
public static class ResumableSub_ASSlidingOnboarding1_GetStartedButtonClick extends BA.ResumableSub {
public ResumableSub_ASSlidingOnboarding1_GetStartedButtonClick(br.com.zenreren.bibliastickers.pageabertura parent) {
this.parent = parent;
}
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;
br.com.zenreren.bibliastickers.pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // State 0 is the start and -1 is the end. Each pass sets the next state before acting, so
        // a return after WaitFor resumes in the right case when the runtime calls resume again.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// The log entry is written only on a device that funcoes reports as a developer device; the flow
// continues the same way either way.
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("819660801","(DEV) GetStarted Button Clicked",0);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
// If the permission is already granted, this goes straight to state 16 and closes the page without
// showing any dialog.
if (anywheresoftware.b4a.keywords.Common.Not(parent._permissions.Check("android.permission.POST_NOTIFICATIONS"))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The question is followed by two line breaks. Only the second sentence is set to size 14, and
// PopAll ends that size span.
_cs.Initialize().Append(BA.ObjectToCharSequence("Deseja sair sem ativar as notificações?")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.Size((int) (14)).Append(BA.ObjectToCharSequence("(Você NÃO receberá avisos importantes e novidades.)"));
_cs.PopAll();
// "Sair" is the positive button and "Ativar" the negative. The last argument makes the box
// cancelable, so the user can also dismiss it without choosing either button.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Notificações"),"Sair","","Ativar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
// Suspends the flow until msgbox_result fires. State 17 then copies the chosen response into
// _result and passes control to state 10.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 17;
return;

case 10:
this.state = 15;
// Only the "Sair" answer (POSITIVE) falls through to state 16 and closes the page. Any other
// answer goes to state 12.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
// "Ativar" (or leaving the box) asks for the permission and keeps the onboarding open.
parent._btn3_click();
// The flow ends here without reaching state 16, so show_onboard is not written and the page stays
// on screen.
if (true) return;

case 15:
this.state = 16;
break;

case 16:
this.state = -1;
// Storing show_onboard before closing is what the close button and the last-slide close request
// also do. Resetting to index 0 means a later showing starts again on the first slide.
b4xpages._mainpage(ba)._kvs._put("show_onboard",anywheresoftware.b4a.keywords.Common.True);
parent._asslidingonboarding1._setindex((int) (0));
b4xpages._closepage(ba,parent);
break;

case 17:
this.state = 10;
_result = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Page changes are not acted on; the handler only returns an empty string.
 */
public String  _asslidingonboarding1_pagechange(int _page) throws Exception{
return "";
}
public String  _asslidingonboarding1_skipbuttonclicked(String _action) throws Exception{
return "";
}
/**
 * Runs each time the page becomes visible, so the button label follows permission changes made
 * outside this page too.
 */
public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (anywheresoftware.b4a.keywords.Common.Not(_permissions.Check("android.permission.POST_NOTIFICATIONS"))) { 
// The spans are pushed in the order Size, Color, Typeface. The two Pops close Typeface and Color,
// so the glyph is yellow FontAwesome, while "  ATIVAR AGORA" keeps size 18 in the label's own
// colour and font.
_cs.Initialize().Size((int) (18)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f3)))).Pop().Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
 }else {
_cs.Initialize().Size((int) (18)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0))).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf164)))).Pop().Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
// Only the granted branch sets the button to gray with a gray border and 20 dip corners.
_btn3.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
_btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The shadow is applied after the text is set, on the same button view in both branches.
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn3.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Returns a wrapper around the resumable sub, so the page framework can wait for the True or False
 * answer.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Closes only from the last page; otherwise moves to the next page and keeps the page open.
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.zenreren.bibliastickers.pageabertura parent) {
this.parent = parent;
}
br.com.zenreren.bibliastickers.pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// The last index is the page count minus 1. With the two slides added in _b4xpage_created, a close
// request on index 0 moves to index 1 and returns False, and one on index 1 rewinds to 0 and
// returns True.
if (parent._asslidingonboarding1._getindex()==parent._asslidingonboarding1._getpages()._getsize()-1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
b4xpages._mainpage(ba)._kvs._put("show_onboard",anywheresoftware.b4a.keywords.Common.True);
parent._asslidingonboarding1._setindex((int) (0));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = -1;
parent._asslidingonboarding1._setindex(parent._asslidingonboarding1._getindex()+1);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
        
    }
}
/**
 * Both slides must be added in this order, because the panel indexes used below (0, then 1) depend
 * on it.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_root = _root1;
_root.LoadLayout("layonboard",ba);
// Hiding the skip button leaves the start and next buttons as the only ways forward. Changing the
// skip mode has no visible effect while the skip button is hidden.
_asslidingonboarding1._setshowskipbutton(anywheresoftware.b4a.keywords.Common.False);
_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
// The title label is moved 15 dip up from its layout position and given a bold 24-point yellow
// font.
_asslidingonboarding1._titlelabel().setTop((int) (_asslidingonboarding1._titlelabel().getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_font = _xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD),(float) (24));
_asslidingonboarding1._titlelabel().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_asslidingonboarding1._titlelabel().setFont(_font);
_asslidingonboarding1._textlabel().setTextSize((float) (21));
_asslidingonboarding1._setstartbuttontext("Começar");
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_asslidingonboarding1._startbutton().getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_asslidingonboarding1._getnextbutton().getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each slide gets an empty title and text and a logo image half the root's height. This needs
// _root to be sized already, because _loadhalfheightimage reads its width and height.
_asslidingonboarding1._addpage("","",(int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(_loadhalfheightimage("logo_as2.png")),"");
// Index 0 is the page added just above; the page added for onpage3 below is index 1.
_asslidingonboarding1._getpanel((int) (0)).LoadLayout("onpage1",ba);
// The image view, panel and labels used here come from the onpage1 layout just loaded. Using them
// before that LoadLayout call would act on views that are not yet set up.
_ivpage1._setbitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rod1.png"));
_pnlpage1.SetBackgroundImageNew((android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo1.jpg").getObject()));
_lbinfo11.setText(BA.ObjectToCharSequence("A Palavra de Deus se vive, se sente e se compartilha."));
// The same CSBuilder is reused for both slides; calling Initialize again clears the text built
// before.
_cs.Initialize().Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Compartilhe mensagens da Bíblia com figurinhas que inspiram e tocam o coração."));
_cs.PopAll();
_lbinfo13.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo11.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50)));
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo13.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50)));
// The second slide is added only after the first slide's views are set up, because loading onpage3
// next rebinds the view fields to that layout.
_asslidingonboarding1._addpage("","",(int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(_loadhalfheightimage("logo_as2.png")),"");
_asslidingonboarding1._getpanel((int) (1)).LoadLayout("onpage3",ba);
_ivpage3._setbitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notifica_600b.png"));
_pnlpage3.SetBackgroundImageNew((android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo3.jpg").getObject()));
// The three Pops close Color, Size and Bold, so the two line breaks after the yellow 26-point
// heading use plain styling.
_cs.Initialize().Bold().Size((int) (26)).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
// The vertical offset is never popped on its own, so it stays in effect for the rest of the text
// until PopAll.
_cs.VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// Within this run, the two Pops close the Typeface and the size-20 span around the glyph. " as
// notificações!" therefore keeps the yellow bold size-19 styling started at "ATIVE AGORA ".
_cs.Size((int) (19)).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Bold().Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Size((int) (20)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f3)))).Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_cs.PopAll();
_lbinfo33.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbinfo33.getObject())),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50)));
// Panel scaling happens only when funcoes reports a scale above 1, and only for a panel whose
// layout was loaded.
if (funcoes._getscale(ba)>1) { 
if (_pnlpage1.IsInitialized()) { 
funcoes._scalepanel(ba,_pnlpage1);};
if (_pnlpage3.IsInitialized()) { 
funcoes._scalepanel(ba,_pnlpage3);};
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
/**
 * The name matches the event that CheckAndRequestNotificationPermission waits on; this body does
 * nothing itself.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Called by the notification button and by the Get Started dialog when the user picks "Ativar" or
 * dismisses the box.
 */
public void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
// Requests the notification permission and reports the outcome.
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(br.com.zenreren.bibliastickers.pageabertura parent) {
this.parent = parent;
}
br.com.zenreren.bibliastickers.pageabertura parent;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Waits for the complete event of the wrapper returned by the permission check. State 7 then reads
// the boolean result and passes control to state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("complete",ba,this,parent._checkandrequestnotificationpermission());
this.state = 7;
return;

case 1:
this.state = 6;
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"),anywheresoftware.b4a.keywords.Common.False);
// Once permission is granted, the skip button is hidden again.
parent._asslidingonboarding1._setshowskipbutton(anywheresoftware.b4a.keywords.Common.False);
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("819857420","no permission",0);
// The refusal is logged and shown as a long toast; the onboarding stays where it is.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("no permission"),anywheresoftware.b4a.keywords.Common.True);
break;

case 6:
this.state = -1;
break;

case 7:
this.state = 1;
_haspermission = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("819857410","HasPermission: "+BA.ObjectToString(_haspermission),0);
break;

            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Ends the onboarding in the same order as the Get Started flow's last state, but without any
 * permission check.
 */
public String  _btnfechar1_click() throws Exception{
b4xpages._mainpage(ba)._kvs._put("show_onboard",anywheresoftware.b4a.keywords.Common.True);
_asslidingonboarding1._setindex((int) (0));
b4xpages._closepage(ba,this);
return "";
}
/**
 * Creates empty wrappers for the root, XUI helper, slider, permissions object and view fields. The
 * view wrappers stay empty until a layout load binds them.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_asslidingonboarding1 = new br.com.zenreren.bibliastickers.asslidingonboarding();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_ivpage1 = new br.com.zenreren.bibliastickers.b4ximageview();
_lbinfo11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo13 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivpage3 = new br.com.zenreren.bibliastickers.b4ximageview();
_lbinfo33 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlpage1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpage3 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The name matches the event that btn3_Click waits on for the permission check's result; this body
 * does nothing.
 */
public void  _complete(boolean _success) throws Exception{
}
/**
 * Starts the check and hands back its wrapper at once. Callers that need the answer must wait on
 * its complete event.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Returns True when no runtime request is needed (old SDK, old target SDK or notifications already enabled); otherwise asks the user.
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.zenreren.bibliastickers.pageabertura parent) {
this.parent = parent;
}
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;
br.com.zenreren.bibliastickers.pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
this.state = 6;
// On a device below API level 33, the check returns True at once and asks for nothing; for
// example, an API 32 device ends in state 3.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the application info through the context. An app targeting below 33
// also returns True without asking.
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{"notification"}));
// With the device and target SDK both at 33 or above, the notification manager's own answer
// decides. Enabled notifications return True; for example, API 34 with target 33 and notifications
// off reaches state 18.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 18:
this.state = -1;
parent._permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
// The request's answer arrives as b4xpage_permissionresult. State 19 takes the permission name and
// the granted flag from result[0] and result[1], and returns the flag as the check's result.
parent._permissions.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("819726354",_permission+": "+BA.ObjectToString(_result),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

            }
        }
    }
}
// Builds an image view that fills the root width and half of its height.
public anywheresoftware.b4a.objects.B4XViewWrapper  _loadhalfheightimage(String _filename) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
// The size is taken from the root at the moment of the call. For example, a 1080 by 1921 root
// gives a 1080 by 960 view, since the halved height of 960.5 is truncated to an int.
_iv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_root.getWidth(),(int) (_root.getHeight()/(double)2));
// The bitmap is loaded from the assets folder by file name. The empty event name given at
// Initialize means the view raises no events.
_iv.setBitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject());
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
}
/**
 * The name matches the event that the Get Started flow waits on for the dialog answer; this body
 * does nothing itself.
 */
public void  _msgbox_result(int _result) throws Exception{
}
}

/*
 * Runs the sticker-pack detail page. When the page appears, it reads the current pack number from
 * starter, fills the labels and tray icon, and empties the shared folder. A resumable sub then
 * copies each sticker asset into that folder, registers the pack again with StickerCommander and
 * fills the grid. Tapping a grid item loads that sticker into a card and opens an animated share
 * panel; each share button saves the card as a JPEG and sends an ACTION_SEND intent to a matching
 * app. The add-pack button starts an ENABLE_STICKER_PACK intent for a result and closes the page
 * when the result arrives.
 */
package br.com.zenreren.bibliastickers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ferdari.stickerComm.StickerCommander;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A B4XPage class that also acts as a SubDelegator, so the framework can pass named events to
 * callSub. All page state is kept in public fields, which _class_globals sets up before
 * _b4xpage_created runs.
 */
public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Holds the IOnActivityResult event object built by _launchintentforresult. It is replaced
     * each time an intent is launched for a result.
     */
    public Object activityResultEvent = null;
    public grid stickerGrid = null;
    public PanelWrapper _pcontent = null, _pnlab = null;
    public clsactionbar actionBar = null;
    public ButtonWrapper _btnwhatsstk = null;
    public ImageViewWrapper _ivtray = null;
    public StickerCommander stickerCommander = null;
    /**
     * packName is the pack title that is shown and passed to CreatePack. packIdentifier is the
     * current pack number as text, for example "3", and serves as the StickerCommander pack id.
     * _url_app and _nome_app get their values in _class_globals and are passed to CreatePack.
     */
    public String packName = "", packIdentifier = "", _url_app = "", _nome_app = "";
    public AdViewWrapper bannerAd = null;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public ProgressBarWrapper _pb1 = null;
    public LabelWrapper _lbanuncio = null, _lbinfo2 = null, _lbtipo2 = null;
    public PanelWrapper _pbanner2 = null;
    public LabelWrapper _lbpremium = null, _lbclique = null;
    public PanelWrapper _pcompartilha = null;
    public ImageViewWrapper _ivcartao = null;
    public LabelWrapper _lbinfocartao = null, _lbalteracartao = null;
    public PanelWrapper _pcartao = null;
    /**
     * Holds the last tapped sticker as "<pack>-<sticker number>". Every share method sends it as
     * the "fig" value of its analytics event.
     */
    public String _id_stk = "";
    /**
     * When this is true, closing the interstitial runs _premiadocompleto. It starts as false in
     * _class_globals.
     */
    public boolean _show_install = false;
    public ButtonWrapper _btnwhats = null, _btninsta = null, _btnface = null, _btntwitter = null, _btnshare2 = null, _btntelegram = null;
    public LabelWrapper lbExtra = null;
    public b4xmainpage._adsize adSize = null;
    public PanelWrapper _pnlbotoes2 = null, _pnlbacksticker = null, _pnlbtnwhats = null, _pinfo = null;
    /**
     * Only an accepted close request sets this to true. _b4xpage_disappear clears the labels and
     * grid only while it is true, and _b4xpage_appear sets it back to false.
     */
    public boolean _limpar_tela = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public cholidays _cholidays = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    /**
     * This table is static, so the method table is loaded once per class and then shared by the BA
     * of every later instance.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA once and then runs class_globals. The first instance fills the
     * static htSubs; later instances pass the cached table to the BA constructor.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.zenreren.bibliastickers.pagesticker2");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, _class_globals is called by reflection and the method returns. Otherwise
        // it is raised as the "class_globals" event through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Starts the reveal sequence, which returns to the caller at its first Sleep. This lets
     * _grid_itemclick finish before any button is shown.
     */
    public void abreCompartilhamento() throws Exception{
        new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
    }
    /**
     * A state machine. Each resume call runs cases starting from the saved state until a Sleep
     * stores the next state and returns; the framework then calls resume again once the delay has
     * passed.
     */
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
            this.parent = parent;
        }
        pagesticker2 parent;
        int _tempo = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // hide all share buttons before showing the share panel
                        parent._btnwhats.setVisible(parent.__c.False);
                        parent._btninsta.setVisible(parent.__c.False);
                        parent._btntelegram.setVisible(parent.__c.False);
                        parent._btnface.setVisible(parent.__c.False);
                        parent._btntwitter.setVisible(parent.__c.False);
                        parent._btnshare2.setVisible(parent.__c.False);
                        // Gives the share panel a translucent grey background (alpha 180), moves
                        // it to the left edge and fades it in over 200 ms.
                        parent._pcompartilha.setColor(parent.__c.Colors.ARGB((int) (180),(int) (60),(int) (60),(int) (60)));
                        parent._pcompartilha.setLeft((int) (0));
                        parent._pcompartilha.SetVisibleAnimated((int) (200),parent.__c.True);
                        // The default gap between button reveals is 150 ms.
                        _tempo = (int) (150);
                        if (true) break;

                    // When starter._fl_v is true, the gap drops to 50 ms. Six Sleeps run before
                    // the last button starts, so the last button begins about 900 ms after the
                    // panel with the default gap, and about 300 ms with the shorter one.
                    case 1:
                        state = 4;
                        if (starter._fl_v) {
                            state = 3;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        _tempo = (int) (50);
                        if (true) break;

                    case 4:
                        state = -1;
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 5;
                        return;
                    case 5:
                        // reveal the buttons one after another
                        this.state = -1;
                        // Each button fades in over 100 ms longer than the one before (100 ms to
                        // 600 ms), while the start gap stays at _tempo, so the animations overlap.
                        parent._btnwhats.SetVisibleAnimated((int) (100),parent.__c.True);
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 6;
                        return;
                    case 6:
                        this.state = -1;
                        parent._btninsta.SetVisibleAnimated((int) (200),parent.__c.True);
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = -1;
                        parent._btntelegram.SetVisibleAnimated((int) (300),parent.__c.True);
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 8;
                        return;
                    case 8:
                        this.state = -1;
                        parent._btnface.SetVisibleAnimated((int) (400),parent.__c.True);
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = -1;
                        parent._btntwitter.SetVisibleAnimated((int) (500),parent.__c.True);
                        parent.__c.Sleep(ba,this,_tempo);
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        parent._btnshare2.SetVisibleAnimated((int) (600),parent.__c.True);
                        // The state is already -1, so this break reaches case -1 and the sub ends.
                        if (true) break;

                }
            }
        }
    }
    /**
     * Builds a vertical gradient from RGB(10,110,210) at the top to RGB(40,140,240) at the bottom,
     * with square corners, and uses it as the action bar background.
     */
    public String _actionbar_cor() throws Exception{
        GradientDrawable _gradient = null;
        _gradient = new GradientDrawable();
        _gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{__c.Colors.RGB((int) (10),(int) (110),(int) (210)),__c.Colors.RGB((int) (40),(int) (140),(int) (240))});
        _gradient.setCornerRadius(__c.DipToCurrent((int) (0)));
        actionBar._setbackground(_gradient.getObject());
        return "";
    }
    public String  _adv2_adscreendismissed() throws Exception{
        return "";
    }
    /**
     * Handles the banner's failure event, whose name comes from the "Adv2" prefix given in
     * Initialize2.
     */
    public String _adv2_failedtoreceivead(String _errormessage) throws Exception{
        // Failures are logged only when funcoes._isdebugmode is true.
        if (funcoes._isdebugmode(ba)) { 
        __c.LogImpl("881657860","Adv2 failed: "+funcoes._geterrortext(ba,_errormessage),0);
        };
        return "";
    }
    /**
     * Handles the banner's receive event and only writes a log line.
     */
    public String  _adv2_receivead() throws Exception{
        __c.LogImpl("881723393","Adv2 received",0);
        return "";
    }
    /**
     * Runs each time the page is shown. It rebuilds the pack content only when the main page has
     * set _openedfrommain; otherwise the earlier content is kept and only the banner is resumed.
     */
    public String  _b4xpage_appear() throws Exception{
        String[] _row = null;
        int _totfig = 0;
        ColorDrawable _cd1 = null;
        ColorDrawable _cd2 = null;
        List _lst_arq = null;
        int _i = 0;
        _limpar_tela = __c.False;
        if (b4xpages._mainpage(ba)._openedfrommain) { 
        _pcontent.RemoveAllViews();
        _btnwhatsstk.setVisible(__c.False);
        // A current pack of 0 is treated as a load error. The code falls back to pack 1 and shows
        // a toast, so the zero-based lists below are never read at index -1.
        if (starter._currentpack==0) { 
        starter._currentpack = (int) (1);
        __c.ToastMessageShow(BA.ObjectToCharSequence("O pacote não foi carregado corretamente!\nRetorne para a tela anterior e abra-o novamente.\nDúvidas? Contate nosso suporte."),__c.True);
        };
        packIdentifier = BA.NumberToString(starter._currentpack);
        // packtitles and packinfo are zero-based, so pack n is read at index n-1; pack 3, for
        // example, uses index 2.
        packName = BA.ObjectToString(starter._packtitles.Get((int) (starter._currentpack-1)));
        _lbtipo2.setText(BA.ObjectToCharSequence(packName));
        _row = new String[(int) (0)];
        Arrays.fill(_row,"");
        // pack info is "<description>,<sticker count>"
        _row = __c.Regex.Split(",",BA.ObjectToString(starter._packinfo.Get((int) (starter._currentpack-1))));
        _lbinfo2.setText(BA.ObjectToCharSequence(_row[(int) (0)]+"  -  "+_row[(int) (1)]+" figurinhas"));
        // The tray icon is loaded straight from the assets path "<n>/tray_<n>.png" and resized to
        // the ImageView while keeping its aspect ratio; _preencherstickers later replaces it with
        // the copied file.
        _ivtray.setBitmap(__c.LoadBitmapResize(__c.File.getDirAssets(),BA.NumberToString(starter._currentpack)+"/tray_"+BA.NumberToString(starter._currentpack)+".png",_ivtray.getWidth(),_ivtray.getHeight(),__c.True).getObject());
        // The upper bound is the sticker count minus one, because _preencherstickers loops i from
        // 0 to _totfig inclusive. An info entry ending in ",30" gives 29, which copies 3-1.webp
        // through 3-30.webp for pack 3.
        _totfig = (int) Double.parseDouble(_row[(int) (1)]) - 1;
        _cd1 = new ColorDrawable();
        _cd1.Initialize(__c.Colors.RGB((int) (34),(int) (139),(int) (34)),(int) (0));
        _cd2 = new ColorDrawable();
        _cd2.Initialize(__c.Colors.RGB((int) (211),(int) (211),(int) (211)),(int) (0));
        // The progress bar is forest green on light grey and fades in over one second, before the
        // copy loop starts updating it.
        funcoes._setprogresscolors(ba,_pb1,_cd1.getObject(),_cd2.getObject());
        _pb1.SetVisibleAnimated((int) (1000),__c.True);
        // clear the shared folder before copying the pack files
        if (__c.File.Exists(starter._provider._sharedfolder,"")) { 
        _lst_arq = new List();
        _lst_arq = __c.File.ListFiles(starter._provider._sharedfolder);
        // Every listed file is deleted, so sticker and card files from a previously opened pack do
        // not sit next to the files of the new one.
        if (__c.File.ListFiles(starter._provider._sharedfolder).getSize()>0) { 
        {
        final int step7 = 1;
        final int limit7 = (int) (_lst_arq.getSize()-1);
        for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ; _i = ((int)(0 + _i + step7))) {
        __c.File.Delete(starter._provider._sharedfolder,BA.ObjectToString(_lst_arq.Get(_i)));
        }
};
        };
        };
        // The resumable sub returns as soon as its first asset copy is waiting, so the rest of
        // this method runs before any sticker has been copied.
        _preencherstickers(starter._currentpack,_totfig);
        // Packs 4 and 5 show the premium label.
        if (starter._currentpack==4 || starter._currentpack==5) { 
        _lbpremium.setVisible(__c.True);};
        };
        // The banner is resumed on every appear, matching the Pause in _b4xpage_disappear.
        if (bannerAd.IsInitialized()) { 
        bannerAd.Resume();};
        return "";
    }
    public String  _b4xpage_background() throws Exception{
        return "";
    }
    /**
     * Starts the close-request sub and returns it wrapped, so the caller can wait for the Boolean
     * it returns.
     */
    public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
    /**
     * Decides whether the page may close. A visible share panel absorbs the back action; in every
     * other case the page is allowed to close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
            this.parent = parent;
        }
        pagesticker2 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;

                        break;

                    case 1:
                        state = 4;
                        // When the share panel is open, it is faded out and False is returned, so
                        // the page stays open.
                        if (parent._pcompartilha.getVisible()) { 
                        state = 3;
                        }if (true) break;

                    case 3:
                        // close the share panel instead of the page
                        state = 4;
                        parent._pcompartilha.SetVisibleAnimated((int) (200),parent.__c.False);
                        parent.__c.ReturnFromResumableSub(this, parent.__c.False);
                        return;

                    // Only this path sets _limpar_tela, so the content is cleared in
                    // _b4xpage_disappear only when the page really closes.
                    case 4:
                        state = -1;
                        parent._limpar_tela = parent.__c.True;
                        parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                        return;

                }
            }
        }
    }
    /**
     * Loads the "laysticker2" layout into the root view and builds the action bar inside _pnlab.
     * The instruction label gets bold spans made with CSBuilder, where each Pop ends the most
     * recent style.
     */
    public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
        CSBuilder _cs = null;
        root = _root1;
        root.LoadLayout("laysticker2",ba);
        actionBar._initialize(ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this);
        _create_actionbar();
        _pcompartilha.setVisible(__c.False);
        _cs = new CSBuilder();
        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Clique na imagem")).Pop().Append(BA.ObjectToCharSequence(" para compartilhar diretamente ")).Bold().Append(BA.ObjectToCharSequence("ou")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("adicione")).Pop().Append(BA.ObjectToCharSequence(" o pacote ao WhatsApp como figurinhas")).PopAll();
        _lbclique.setText(BA.ObjectToCharSequence(_cs.getObject()));
        adSize = funcoes._getadsize(ba);
        int _h2 = adSize.Height;
        // For premium users nothing is done here: no ads are initialized and none of the layout
        // adjustments below run, so the panels keep their positions from the layout file.
        if (funcoes._ispremium(ba,starter._premiumid)) { 
        }else {
        try { 
        // test ad units on developer devices
        if (funcoes._check_device_developer(ba)) { 
        interstitialAd.Initialize(ba,"mwadi2","ca-app-pub-3940256099942544/1033173712");
        bannerAd.Initialize2(ba,"Adv2","ca-app-pub-3940256099942544/6300978111",adSize.Native);
        }else {
        interstitialAd.Initialize(ba,"mwadi2","YOUR_INTERSTITIAL_AD_UNIT_ID");
        bannerAd.Initialize2(ba,"Adv2","YOUR_BANNER_AD_UNIT_ID",adSize.Native);
        };
        } 
        catch (Exception e19) {
			// An ad setup failure is only logged; the interstitial LoadAd and the banner layout
			// below still run.
			ba.setLastException(e19);
        __c.LogImpl("880150562",BA.ObjectToString(__c.LastException(ba)),0);
        };
        interstitialAd.LoadAd(ba);
        _pbanner2.setHeight(_h2);
        // Puts the banner panel at the bottom of the screen. For example, a height of 1920 px and
        // an ad height of 150 px give a top of 1770.
        _pbanner2.setTop(__c.PerYToCurrent((float) (100),ba)-_pbanner2.getHeight());
        // Stacks the panels above the banner. The sticker backdrop fills the space from the top to
        // the banner; the button strip ends at the backdrop's height; the grid panel spans from
        // the bottom of the info panel to the top of the button strip.
        scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlbacksticker.getObject()),(int) (0),_pbanner2.getTop());
        scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlbtnwhats.getObject()),_pnlbacksticker.getHeight());
        scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcontent.getObject()),scalexy._getbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pinfo.getObject())),_pnlbtnwhats.getTop());
        // The share overlay reaches 1 dip past the banner's top, and its inner button panel is
        // inset by 2 dip at the top and bottom. Because of this order, the overlay's height must
        // already be set before the button panel is placed.
        scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pcompartilha.getObject()),(int) (0),(int) (_pbanner2.getTop()+__c.DipToCurrent((int) (1))));
        scalexy._settopandbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlbotoes2.getObject()),__c.DipToCurrent((int) (2)),(int) (_pcompartilha.getHeight()-__c.DipToCurrent((int) (2))));
        bannerAd.LoadAd();
        // The banner view is added at full panel width with the height of the ad size.
        _pbanner2.AddView(bannerAd.getObject(),(int) (0),(int) (0),_pbanner2.getWidth(),_h2);
        };
        return "";
    }
    /**
     * Clears the pack labels and grid only after an accepted close. Pausing the banner and
     * updating the starter timers happen on every disappear.
     */
    public String  _b4xpage_disappear() throws Exception{
        if (_limpar_tela) { 
        _lbtipo2.setText(BA.ObjectToCharSequence(""));
        _lbinfo2.setText(BA.ObjectToCharSequence(""));
        if (stickerGrid.IsInitialized()) { 
        stickerGrid._clear();
        };
        };
        // Stores the milliseconds since starter._starttime. More than 60000 (one minute) sets
        // _recarrega_ad, while _jump_ad is set every time.
        starter._elapsedtime = (int) (DateTime.getNow() - starter._starttime);
        starter._jump_ad = __c.True;
        if (starter._elapsedtime>60000) { 
        starter._recarrega_ad = __c.True;};
        if (bannerAd.IsInitialized()) { 
        bannerAd.Pause();};
        return "";
    }
    public String  _b4xpage_foreground() throws Exception{
        return "";
    }
    /**
     * Each share button first writes the current card to cartaomensagem.jpg in the shared folder,
     * because each share intent attaches that file.
     */
    public String  _btnface_click() throws Exception{
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _sharefacebook();
        return "";
    }
    /**
     * Hides the share panel with a 200 ms fade, but only when it is visible.
     */
    public String  _btnfechar2_click() throws Exception{
        if (_pcompartilha.getVisible()) { 
        _pcompartilha.SetVisibleAnimated((int) (200),__c.False);};
        return "";
    }
    public String  _btninsta_click() throws Exception{
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _shareinstagram();
        return "";
    }
    public String  _btnshare2_click() throws Exception{
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _sharegeneric();
        return "";
    }
    /**
     * Targets the Telegram package by name without querying activities. If it cannot start, a
     * toast is shown, and the analytics event is still sent afterwards.
     */
    public String  _btntelegram_click() throws Exception{
        IntentWrapper _i = null;
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        _i.SetPackage("org.telegram.messenger");
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e10) {
			ba.setLastException(e10);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Telegram não disponível!"),__c.False);
        };
        starter._analytics.SendEvent("PostTelegram",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    public String  _btntwitter_click() throws Exception{
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _sharetwitter();
        return "";
    }
    public String  _btnwhats_click() throws Exception{
        _salvarcartao(starter._provider._sharedfolder,"cartaomensagem.jpg");
        _sharewhatsapp();
        return "";
    }
    /**
     * When starter._fl_v is true, the pack is sent right away. Otherwise _premiadocompleto reloads
     * the interstitial, shows a toast and sends the pack after 100 ms.
     */
    public String  _btnwhatsstk_click() throws Exception{
        if (starter._fl_v) { 
        _enviarstickers();
        return "";
        }
        _premiadocompleto();
        return "";
    }
    /**
     * Called from innerInitialize before _b4xpage_created. It gives every field a new wrapper or
     * its default value and sets the store link and app name that CreatePack later uses.
     */
    public String  _class_globals() throws Exception{
        root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        activityResultEvent = new Object();
        stickerGrid = new grid();
        _pcontent = new PanelWrapper();
        _pnlab = new PanelWrapper();
        actionBar = new clsactionbar();
        _btnwhatsstk = new ButtonWrapper();
        _ivtray = new ImageViewWrapper();
        stickerCommander = new StickerCommander();
        packName = "";
        packIdentifier = "";
        _url_app = "https://play.google.com/store/apps/details?id=com.example.stickers";
        _nome_app = "Figurinhas da Bíblia";
        bannerAd = new AdViewWrapper();
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        _pb1 = new ProgressBarWrapper();
        _lbanuncio = new LabelWrapper();
        _lbinfo2 = new LabelWrapper();
        _lbtipo2 = new LabelWrapper();
        _pbanner2 = new PanelWrapper();
        _lbpremium = new LabelWrapper();
        _lbclique = new LabelWrapper();
        _pcompartilha = new PanelWrapper();
        _ivcartao = new ImageViewWrapper();
        _lbinfocartao = new LabelWrapper();
        _lbalteracartao = new LabelWrapper();
        _pcartao = new PanelWrapper();
        _id_stk = "";
        _show_install = __c.False;
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntwitter = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _btntelegram = new ButtonWrapper();
        lbExtra = new LabelWrapper();
        adSize = new b4xmainpage._adsize();
        _pnlbotoes2 = new PanelWrapper();
        _pnlbacksticker = new PanelWrapper();
        _pnlbtnwhats = new PanelWrapper();
        _pinfo = new PanelWrapper();
        _limpar_tela = __c.False;
        return "";
    }
    /**
     * Adds a back button with the white left arrow that raises Home_Click, then styles the title
     * label and applies the gradient background.
     */
    public String  _create_actionbar() throws Exception{
        actionBar._addbutton(__c.LoadBitmap(__c.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",(int) (0));
        // The title starts at an x position equal to the action bar panel's height.
        actionBar._lbltitle.setLeft(actionBar._getpanel().getHeight());
        actionBar._lbltitle.setText(BA.ObjectToCharSequence("Detalhes de Stickers"));
        actionBar._lbltitle.setTextColor(__c.Colors.White);
        actionBar._lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
        actionBar._lbltitle.setTextSize((float) (19));
        funcoes._setshadow(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(actionBar._lbltitle.getObject())),2,1,1,__c.Colors.Black);
        _actionbar_cor();
        return "";
    }
    /**
     * Starts the send-pack sub; the caller returns while it waits for the activity result.
     */
    public void  _enviarstickers() throws Exception{
        new ResumableSub_EnviarStickers(this).resume(ba, null);
    }
    /**
     * Launches the sticker-pack intent for a result, waits for the result event, may show an ad
     * depending on the result code, and then closes the page.
     */
    public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
        public ResumableSub_EnviarStickers(pagesticker2 parent) {
            this.parent = parent;
        }
        pagesticker2 parent;
        IntentWrapper _in = null;
        String _pct = "";
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _in = new IntentWrapper();
                        // The pack id extra is the current pack number as text, for example "3".
                        // The authority is this app's package name plus ".stickercontentprovider",
                        // and the pack name comes from packtitles at index pack-1.
                        _in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK","");
                        _pct = BA.NumberToString(starter._currentpack);
                        _in.PutExtra("sticker_pack_id",(Object)(_pct));
                        // Records an analytics event named "sticker_<pack>" with a null parameter
                        // map.
                        starter._analytics.SendEvent("sticker_"+BA.NumberToString(starter._currentpack),(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
                        _in.PutExtra("sticker_pack_authority",(Object)(parent.__c.Application.getPackageName()+".stickercontentprovider"));
                        _in.PutExtra("sticker_pack_name",starter._packtitles.Get((int) (starter._currentpack-1)));
                        // Grants read permission on URIs to the receiving activity.
                        _in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        parent._launchintentforresult(_in);
                        // Resumes on ion_event with the method name and its arguments: result code,
                        // then returned intent.
                        parent.__c.WaitFor("ion_event", ba, this, null);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        if (true) break;

                    // Android's RESULT_CANCELED is 0, so any other result code leads to
                    // _mostraranuncio, which shows the ad only when it is allowed and ready.
                    case 1:
                        this.state = 4;
                        // a non-zero result code shows the interstitial
                        if (!(_args[(int) (0)]).equals((Object)(0))) { 
                        this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        parent._mostraranuncio();
                        if (true) break;

                    case 4:
                        this.state = -1;
                        // Whatever the result, the page closes once the result event has been
                        // handled.
                        b4xpages._closepage(ba,parent);
                        if (true) break;

                }
            }
        }
    }
    /**
     * Turns the tapped item's value into a sticker id by adding 1, which maps the zero-based loop
     * index used in _preencherstickers back to the file number. For example, value 4 in pack 3
     * gives "3-5" and the asset 3/3-5.webp.
     */
    public String  _grid_itemclick(Object _index,Object _value) throws Exception{
        _id_stk = BA.NumberToString(starter._currentpack)+"-"+BA.NumberToString(BA.ObjectToNumber(_value)+1);
        try { 
        // The image is sampled to about 300×300 dip. A load failure is logged and shown as a
        // toast, and the share panel is opened in both cases.
        _ivcartao.setBitmap(__c.LoadBitmapSample(__c.File.getDirAssets(),BA.NumberToString(starter._currentpack)+"/"+_id_stk+".webp",__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (300))).getObject());
        } 
        catch (Exception e5) {
			ba.setLastException(e5);
        __c.LogImpl("881526790",BA.ObjectToString(__c.LastException(ba)),0);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!\nRetorne para a tela principal e abra novamente o pacote.\nDúvidas? Contate nosso suporte."),__c.True);
        };
        abreCompartilhamento();
        return "";
    }
    /**
     * Handles the action bar's back button and closes this page.
     */
    public String  _home_click(clsactionbar _b, ConcreteViewWrapper _cb) throws Exception{
        b4xpages._closepage(ba,this);
        return "";
    }
    /**
     * Runs class setup through innerInitialize and returns this instance.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }
    /**
     * Receives the "ion" activity-result event. args1[1] is the returned Intent and may be null;
     * when it carries a validation_error extra, that extra is logged. Returns Null.
     */
    public Object  _ion_event(String _methodname,Object[] _args1) throws Exception{
        IntentWrapper _istart = null;
        if (_args1[(int) (1)]!= null) { 
        _istart = new IntentWrapper();
        _istart = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args1[(int) (1)]));
        if (_istart.HasExtra("validation_error")) { 
        __c.LogImpl("880805896","Validation-Error: "+__c.SmartStringFormatter("",BA.ObjectToString(_istart.GetExtra("validation_error"))),0);
        };
        };
        return __c.Null;
    }
    /**
     * Handles the interstitial's close event, whose name comes from the "mwadi2" prefix; the pack
     * flow only continues here when _show_install is true.
     */
    public String  _mwadi2_adclosed() throws Exception{
        if (_show_install) { 
        _premiadocompleto();};
        return "";
    }
    /**
     * Logs interstitial load failures only when funcoes._isdebugmode is true.
     */
    public String _mwadi2_adfailedtoload(String _errorcode) throws Exception{
        if (funcoes._isdebugmode(ba)) { 
        __c.LogImpl("881264644","mwadi2 failed: "+funcoes._geterrortext(ba,_errorcode),0);
        };
        return "";
    }
    public String  _mwadi2_adloaded() throws Exception{
        __c.LogImpl("881395713","mwadi2 loaded",0);
        return "";
    }
    public String  _mwadi2_receivead() throws Exception{
        __c.LogImpl("881461249","mwadi2 received",0);
        return "";
    }
    /**
     * Tapping the overlay outside the buttons fades it out the same way the close button does.
     */
    public String  _pcompartilha_click() throws Exception{
        if (_pcompartilha.getVisible()) { 
        _pcompartilha.SetVisibleAnimated((int) (200),__c.False);};
        return "";
    }
    /**
     * Takes touch events on the share overlay and does nothing with them.
     */
    public String  _pcompartilha_touch(int _action,float _x,float _y) throws Exception{
        return "";
    }
    /**
     * Shares the card image with Facebook by setting the target component explicitly.
     */
    public String  _sharefacebook() throws Exception{
        PackageManagerWrapper _pm = null;
        IntentWrapper _i = null;
        String _cn = "";
        String _s = "";
        BA.IterableList group4;
        int index4;
        int groupLen4;
        _pm = new PackageManagerWrapper();
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/jpg");
        // default Facebook share component when none is found
        _cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
        // Each entry from QueryIntentActivities is compared as a "package/activity" string. The
        // first one that starts with the 20 characters "com.facebook.katana/" replaces the default
        // component.
        group4 = _pm.QueryIntentActivities(_i.getObject());
        index4 = 0;
        groupLen4 = group4.getSize();
        while (index4 < groupLen4) {
            _s = BA.ObjectToString(group4.Get(index4));
            if ((_s.substring((int) (0),(int) (20))).equals("com.facebook.katana/")) { 
            __c.LogImpl("882182156","cn: "+_s,0);
            _cn = _s;
            if (true) break;
            }
        index4++;
        }
        // Adds an empty text extra, then sets the chosen component and attaches the card file URI
        // from the provider.
        _i.PutExtra("android.intent.extra.TEXT","");
        _i.SetComponent(_cn);
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e12) {
			ba.setLastException(e12);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!\nTente o botão Compartilhar."),__c.True);
        };
        // The analytics event is sent whether or not the activity started.
        starter._analytics.SendEvent("PostFacebook",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    /**
     * Looks for an Instagram activity whose string starts with "com.instagram.android" (21
     * characters) and contains ShareHandlerActivity. If none matches, the component stays an empty
     * string.
     */
    public String  _shareinstagram() throws Exception{
        IntentWrapper _i = null;
        String _cn = "";
        String _s = "";
        BA.IterableList group2;
        int index2;
        int groupLen2;
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        group2 = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
        index2 = 0;
        groupLen2 = group2.getSize();
        while (index2 < groupLen2) {
            _s = BA.ObjectToString(group2.Get(index2));
            if ((_s.substring((int) (0),(int) (21))).equals("com.instagram.android") && _s.contains("ShareHandlerActivity")) { 
            _cn = _s;
            if (true) break;
            }
        index2++;
        }
        _i.SetComponent(_cn);
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e10) {
			ba.setLastException(e10);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!\nContate nosso suporte."),__c.False);
        };
        starter._analytics.SendEvent("PostInstagram",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    /**
     * Sends the card without searching for a package: the component is set to an empty string and
     * the provider URI is logged before it is attached.
     */
    public String  _sharegeneric() throws Exception{
        IntentWrapper _i = null;
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/jpg");
        _i.SetComponent("");
        __c.LogImpl("881985544","FileToSend: "+BA.ObjectToString(starter._provider._getfileuri("cartaomensagem.jpg")),0);
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e8) {
			ba.setLastException(e8);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Opção não disponível!"),__c.False);
        };
        starter._analytics.SendEvent("PostShare",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    /**
     * Selects the first activity whose string starts with the 19 characters "com.twitter.android".
     * With no match, the empty component is used.
     */
    public String  _sharetwitter() throws Exception{
        IntentWrapper _i = null;
        String _cn = "";
        String _s = "";
        BA.IterableList group3;
        int index3;
        int groupLen3;
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        _cn = "";
        group3 = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
        index3 = 0;
        groupLen3 = group3.getSize();
        while (index3 < groupLen3) {
            _s = BA.ObjectToString(group3.Get(index3));
            if ((_s.substring((int) (0),(int) (19))).equals("com.twitter.android")) { 
            _cn = _s;
            if (true) break;
            }
        index3++;
        }
        _i.SetComponent(_cn);
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e10) {
			ba.setLastException(e10);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Twitter não disponível!"),__c.False);
        };
        starter._analytics.SendEvent("PostTwitter",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    /**
     * The stream extra is added inside its own try block, so a failure to get the provider URI
     * only shows a toast, and the activity search and launch still run.
     */
    public String  _sharewhatsapp() throws Exception{
        PackageManagerWrapper _pm = null;
        IntentWrapper _i = null;
        String _cn = "";
        String _s = "";
        BA.IterableList group5;
        int index5;
        int groupLen5;
        _pm = new PackageManagerWrapper();
        _i = new IntentWrapper();
        _i.Initialize(_i.ACTION_SEND,"");
        _i.SetType("image/jpg");
        try { 
        _i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("cartaomensagem.jpg"));
        } 
        catch (Exception e7) {
			ba.setLastException(e7);
        __c.LogImpl("881920011",BA.ObjectToString(__c.LastException(ba)),0);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cartão para compartilhamento!"),__c.False);
        };
        _cn = "";
        group5 = _pm.QueryIntentActivities(_i.getObject());
        index5 = 0;
        groupLen5 = group5.getSize();
        while (index5 < groupLen5) {
            _s = BA.ObjectToString(group5.Get(index5));
            // The 12-character prefix matches any package name that begins with com.whatsapp, and
            // the first entry found wins.
            if ((_s.substring((int) (0),(int) (12))).equals("com.whatsapp")) { 
            _cn = _s;
            if (true) break;
            }
        index5++;
        }
        _i.SetComponent(_cn);
        try { 
        __c.StartActivity(ba,_i.getObject());
        } 
        catch (Exception e16) {
			ba.setLastException(e16);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"),__c.False);
        };
        starter._analytics.SendEvent("PostWhatsApp",__c.createMap(new Object[] {(Object)("fig"),(Object)(_id_stk)}));
        return "";
    }
    /**
     * Starts the pack-filling sub for pack _pct with an inclusive upper loop index _totfig.
     */
    public void  _preencherstickers(int _pct,int _totfig) throws Exception{
        new ResumableSub_PreencherStickers(this,_pct,_totfig).resume(ba, null);
    }
    /**
     * Copies the tray icon and each sticker asset into the shared folder one at a time, waiting
     * for each copy. It registers the pack again with StickerCommander, adds each sticker to the
     * grid and the pack, and shows the send button when all are done.
     */
    public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
        public ResumableSub_PreencherStickers(pagesticker2 parent,int _pct,int _totfig) {
            this.parent = parent;
            this._pct = _pct;
            this._totfig = _totfig;
        }
        pagesticker2 parent;
        int _pct;
        int _totfig;
        CanvasWrapper.BitmapWrapper _bmp = null;
        String _nome_fig = "";
        String _nome_tray = "";
        boolean _success = false;
        B4XViewWrapper.B4XBitmapWrapper _img = null;
        int _i = 0;
        int _id_arq = 0;
        int step1;
        int limit1;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        _nome_fig = "";
                        _nome_tray = "tray_"+BA.NumberToString(_pct)+".png";
                        // copy the tray icon to the shared folder
                        parent.__c.WaitFor("complete", ba, this, parent.__c.File.CopyAsync(ba,parent.__c.File.getDirAssets(),BA.NumberToString(_pct)+"/"+_nome_tray,starter._provider._sharedfolder,_nome_tray));
                        this.state = 15;
                        return;

                    // result[0] tells whether the tray copy succeeded. The tray view is then
                    // reloaded from the shared-folder copy, resized to the view while keeping its
                    // aspect ratio.
                    case 15:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        _img = new B4XViewWrapper.B4XBitmapWrapper();
                        _img = parent.xui.LoadBitmapResize(starter._provider._sharedfolder,_nome_tray,parent._ivtray.getWidth(),parent._ivtray.getHeight(),parent.__c.True);
                        parent._ivtray.setBitmap(_img.getObject());
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // If a pack with this identifier already exists, it is deleted first, so
                        // the pack created below holds only the stickers added in this run.
                        if (parent.stickerCommander.StickerPackExists(ba,parent.packIdentifier)) { 
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        parent.__c.LogImpl("880740362","Pack already exists.",0);
                        parent.stickerCommander.DeletePack(ba,parent.packIdentifier);
                        parent.__c.LogImpl("880740364","Pack DELETED.",0);
                        if (true) break;

                    case 5:
                        this.state = 6;
                        parent.__c.LogImpl("880740366","Pack NOT exist.",0);
                        if (true) break;

                    case 6:
                        this.state = 7;
                        parent.stickerCommander.CreatePack(ba,parent.packName,parent._nome_app,(Uri)(parent.getFileUri(_nome_tray)),parent.packIdentifier,parent.__c.False,"1",parent._url_app,parent.__c.False);
                        // The grid is rebuilt inside _pcontent on every run. _b4xpage_appear has
                        // already removed the views of _pcontent for this pass.
                        parent.stickerGrid._initialize(ba,parent,parent._pcontent,(int) (3),parent.__c.DipToCurrent((int) (10)),(int) (14),parent.__c.Colors.RGB((int) (90),(int) (90),(int) (90)),parent.__c.Colors.White,parent.__c.DipToCurrent((int) (2)),parent.__c.True);
                        if (true) break;

                    // Sets up the loop from i = 0 up to and including _totfig, with a step of 1.
                    case 7:
                        this.state = 14;
                        this.step1 = 1;
                        this.limit1 = _totfig;
                        _i = 0;
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = 14;
                        if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) {
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _id_arq = (int) (_i+1);
                        _nome_fig = BA.NumberToString(_pct)+"-"+BA.NumberToString(_id_arq)+".webp";
                        // Copies the asset "<pack>/<pack>-<i+1>.webp" to the same name in the
                        // shared folder and waits for the copy to finish.
                        parent.__c.WaitFor("complete", ba, this, parent.__c.File.CopyAsync(ba,parent.__c.File.getDirAssets(),BA.NumberToString(_pct)+"/"+_nome_fig,starter._provider._sharedfolder,_nome_fig));
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 10;
                        _success = (Boolean) result[0];
                        if (true) break;

                    case 10:
                        this.state = 13;
                        // When a copy fails, that sticker is left out of both the grid and the
                        // pack, and the loop moves on to the next index.
                        if (_success) { 
                            this.state = 12;
                        }if (true) break;

                    case 12:
                        this.state = 13;
                        // The grid bitmap is read from the assets, while the pack entry uses the
                        // copied file's URI. Grid item i therefore matches file number i+1.
                        _bmp.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_pct)+"/"+BA.NumberToString(_pct)+"-"+BA.NumberToString((_i+1))+".webp");
                        parent.stickerGrid._additem(_i,"","",_bmp);
                        parent.stickerCommander.AddStickerToPack(ba,(Uri)(parent.getFileUri(_nome_fig)),parent.packIdentifier);
                        // Progress is i out of _totfig in percent, cut to an int. For example, i =
                        // 14 with _totfig = 29 gives 48, and the last index gives 100.
                        parent._pb1.setProgress((int) (_i/(double)_totfig*100));
                        if (true) break;

                    case 13:
                        this.state = 17;
                        if (true) break;

                    case 17:
                        this.state = 16;
                        _i = ((int)(0 + _i + this.step1));
                        if (true) break;

                    // Runs once the loop ends, fading in the send button over 800 ms.
                    case 14:
                        this.state = -1;
                        parent._btnwhatsstk.SetVisibleAnimated((int) (800),parent.__c.True);
                        if (true) break;
                }
            }
        }
    }
    /**
     * Starts the sub that reloads the interstitial and then sends the pack.
     */
    public void  _premiadocompleto() throws Exception{
        new ResumableSub_PremiadoCompleto(this).resume(ba, null);
    }
    /**
     * If the interstitial is initialized, it is loaded again. The sub then shows a toast, waits
     * 100 ms and calls _enviarstickers.
     */
    public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
        public ResumableSub_PremiadoCompleto(pagesticker2 parent) {
            this.parent = parent;
        }
        pagesticker2 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;

                        break;

                    case 1:
                        this.state = 6;
                        if (parent.interstitialAd.IsInitialized()) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 6;
                        parent.interstitialAd.LoadAd(ba);
                        if (true) break;

                    case 6:
                        this.state = -1;
                        parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"),parent.__c.False);
                        parent.__c.Sleep(ba,this,100);
                        this.state = 7;
                        return;

                    case 7:
                        this.state = -1;
                        parent._enviarstickers();
                        if (true) break;

                }
            }
        }
    }
    /**
     * Shows the interstitial only when starter._fl_v is false and the ad reports that it is ready.
     */
    public String  _mostraranuncio() throws Exception{
        if (starter._fl_v==__c.False) { 
        if (interstitialAd.getReady()) { 
        interstitialAd.Show(ba);
        };
        };
        return "";
    }
    /**
     * Calls this instance's getBA method by reflection through JavaObject and returns the BA
     * object. _launchintentforresult uses it to start activities for a result.
     */
    public Object  _getba() throws Exception{
        JavaObject _jo = null;
        _jo = new JavaObject();
        // calls the getBA method of this class instance
        _jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this));
        return _jo.RunMethod("getBA",(Object[])(__c.Null));
    }
    public Object  getFileUri(String _fname) throws Exception{
        JavaObject _uri = null;
        // Uri.parse("file://" + shared folder + file name)
        _uri = new JavaObject().InitializeStatic("android.net.Uri");
        return _uri.RunMethod("parse",new Object[]{(Object)("file://"+__c.File.Combine(starter._provider._sharedfolder,_fname))});
    }
    /**
     * Takes a snapshot of the card panel _pcartao and writes it to _dir/_filename as a JPEG at
     * quality 90. An output error is logged and shown as a toast.
     */
    public String  _salvarcartao(String _dir, String _filename) throws Exception{
        B4XViewWrapper _card = null;
        CanvasWrapper.BitmapWrapper _snapshot = null;
        _card = new B4XViewWrapper();
        _card = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcartao.getObject());
        _snapshot = new CanvasWrapper.BitmapWrapper();
        _snapshot = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _card.Snapshot().getObject());
        // When the snapshot is not initialized, the method returns without writing, and any file
        // already there is left unchanged.
        if (!_snapshot.IsInitialized()) {
        return "";
        }
        try { 
        // OpenOutput is called with append set to false, so each save replaces the earlier card
        // file.
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = __c.File.OpenOutput(_dir,_filename,__c.False);
        _snapshot.WriteToStream(_out.getObject(),(int) (90),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
        _out.Close();
        } 
        catch (Exception e9) {
			ba.setLastException(e9);
        __c.LogImpl("881854475",BA.ObjectToString(__c.LastException(ba)),0);
        __c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"),__c.False);
        };
        return "";
    }
    /**
     * Creates an IOnActivityResult event with the prefix "ion", so the result arrives as ion_event
     * with the method name and its arguments. It then calls startActivityForResult on the BA
     * object.
     */
    public String  _launchintentforresult(IntentWrapper _in) throws Exception{
        JavaObject _jo = null;
        _jo = new JavaObject();
        _jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba()));
        // the result is delivered through the ion_event sub
        activityResultEvent = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",__c.Null);
        _jo.RunMethod("startActivityForResult",new Object[]{activityResultEvent,(Object)(_in.getObject())});
        return "";
    }
    /**
     * Passes only B4XPAGE_CREATED and GRID_ITEMCLICK straight to their methods, casting the
     * arguments. Any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        if (BA.fastSubCompare(sub, "GRID_ITEMCLICK")) {
            return _grid_itemclick(args[0], args[1]);
        }
        return BA.SubDelegator.SubNotFound;
        }
    /**
     * Has an empty body, so calling it does nothing.
     */
    public void _complete(boolean _success) throws Exception {
    }
}

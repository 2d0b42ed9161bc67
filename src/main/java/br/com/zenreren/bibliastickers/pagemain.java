package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI xui = null;
    public long startTime = 0L;
    public long endTime = 0L;
    public b4xdrawer drawer = null;
    public customlistview _clvsticker = null;
    public customlistview _clvmenu = null;
    public String _txt_info = "";
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public ImageViewWrapper _ivlogo = null;
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ImageViewWrapper _ivstick4 = null;
    public ButtonWrapper _btnstickers1 = null;
    public LabelWrapper _lbinfo = null;
    public AdViewWrapper adView1 = null;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper.InterstitialAdWrapper interstitial = null;
    public LabelWrapper _lbpremium = null;
    public int _id_ad = 0;
    public int adShownCount = 0;
    public PanelWrapper _pstickers = null;
    public PanelWrapper _pstickerad = null;
    public ImageViewWrapper _ivstickad1 = null;
    public ImageViewWrapper _ivstickad2 = null;
    public ImageViewWrapper _ivstickad3 = null;
    public LabelWrapper _lbad1 = null;
    public LabelWrapper _lbad2 = null;
    public LabelWrapper _lbad3 = null;
    public String currentText = "";
    public ImageViewWrapper _ivfigdia = null;
    public PanelWrapper _pnlfigdia = null;
    public LabelWrapper _lbinfoinstall = null;
    public ConcreteViewWrapper selectedView = null;
    public b4xmainpage._adsize adSize = null;
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    public PanelWrapper adPanel = null;
    public AdViewWrapper adView2 = null;
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    public PanelWrapper _pnlavaliacao = null;
    public LabelWrapper _lbavaliar = null;
    public PanelWrapper _pstickersback = null;
    public b4xdialog dialog = null;
    public B4XViewWrapper dialogPanel = null;
    public asratingbar _asratingbar1 = null;
    public ButtonWrapper _btnavaliar = null;
    public LabelWrapper _lbfeedback = null;
    public LabelWrapper _lbgostando1 = null;
    public B4XViewWrapper devocionalView = null;
    public B4XViewWrapper _btnopendevocional = null;
    public B4XViewWrapper _lbinfodevocional = null;
    public Timer devocionalTimer = null;
    public PanelWrapper _ptextoia = null;
    public B4XViewWrapper _lbtitulotextoia = null;
    public ButtonWrapper _btncancelartextoia = null;
    public PanelWrapper _ptextoia2 = null;
    public anotherprogressbar _apbtextoia = null;
    public B4XViewWrapper _btnacessartextoia = null;
    public B4XViewWrapper _pbanner2 = null;
    public LabelWrapper _lbtextoia = null;
    public b4xloadingindicator _b4xloadingindicator1 = null;
    public LabelWrapper _lbdiadevocional = null;
    public String devocionalText = "";
    public int year = 0;
    public int _dia_ano = 0;
    public String devocionalTitle = "";
    public boolean adLoaded = false;
    public String fullText = "";
    public Timer progressTimer = null;
    public int charIndex = 0;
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

    private void innerInitialize(BA ba) throws Exception {
        // The BA is created only once per instance. The sub table is static, so the first instance
        // fills it and every later instance reuses it.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.zenreren.bibliastickers.pagemain");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the class globals are set by calling _class_globals directly through
        // reflection; otherwise they go through the event mechanism below.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The announcement is opened by a resumable routine, so this call returns as soon as that
     * routine first waits.
     */
    public void _abrir_comunicado() throws Exception {
        new ResumableSub_Abrir_Comunicado(this).resume(ba, null);
    }

    public String _actionbar_cor() throws Exception {
        // The gradient runs from top to bottom, from RGB(10,110,210) down to RGB(40,140,240). A
        // corner radius of 0 keeps the corners square.
        GradientDrawable drawable = new GradientDrawable();
        int[] colors = new int[2];
        colors[0] = Colors.RGB(10, 110, 210);
        colors[1] = Colors.RGB(40, 140, 240);
        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), colors);
        drawable.setCornerRadius(Common.DipToCurrent(0));
        actionBar._setbackground(drawable.getObject());
        return "";
    }

    public String _adv1_adscreendismissed() throws Exception {
        return "";
    }

    public String _adv1_failedtoreceivead(String errorCode) throws Exception {
        String errorText = funcoes._geterrortext(ba, errorCode);
        // The failure is logged only in debug mode. In release builds it is ignored silently.
        if (funcoes._isdebugmode(ba)) {
            Common.LogImpl("83604485", "Adv1 failed code : " + errorText, 0);
        }
        return "";
    }

    public String _adv1_receivead() throws Exception {
        return "";
    }

    public String _adv250_adscreendismissed() throws Exception {
        // adLoaded is true only between a successful receive and the next dismissal or failure. It
        // marks whether a loaded ad is ready to show.
        adLoaded = false;
        return "";
    }

    public String _adv250_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("879560706", "Ad250 failed: " + errorCode, 0);
        adLoaded = false;
        return "";
    }

    public String _adv250_receivead() throws Exception {
        Common.LogImpl("879495169", "Adv250_ReceiveAd", 0);
        adLoaded = true;
        return "";
    }

    public String _advlista250_failedtoreceivead(String errorCode) throws Exception {
        // As with Adv1, this failure is logged only in debug mode.
        if (funcoes._isdebugmode(ba)) {
            Common.LogImpl("85046276", "AdvLista250 failed: " + funcoes._geterrortext(ba, errorCode), 0);
        }
        return "";
    }

    public String _advlista250_receivead() throws Exception {
        Common.LogImpl("85111809", "AdvLista250_ReceiveAd", 0);
        return "";
    }

    /**
     * Each AnuncioSticker sub starts its own resumable routine. The routine runs until its first
     * wait, then returns control to the caller.
     */
    public void _anunciosticker1() throws Exception {
        new ResumableSub_AnuncioSticker1(this).resume(ba, null);
    }

    public void _anunciosticker2() throws Exception {
        new ResumableSub_AnuncioSticker2(this).resume(ba, null);
    }

    public void _anunciosticker3() throws Exception {
        new ResumableSub_AnuncioSticker3(this).resume(ba, null);
    }

    public void _anunciosticker4() throws Exception {
        new ResumableSub_AnuncioSticker4(this).resume(ba, null);
    }

    public void _anunciosticker6() throws Exception {
        new ResumableSub_AnuncioSticker6(this).resume(ba, null);
    }

    public String _asratingbar1_ratingchange(int ratingNew) throws Exception {
        _btnavaliar.setEnabled(true);
        // Ratings from 1 to 3 show "Enviar" and ratings of 4 or 5 show "Avaliar". The button stays
        // disabled until the first rating change.
        if (ratingNew < 4) {
            _btnavaliar.setText(BA.ObjectToCharSequence("Enviar"));
        } else {
            _btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
        }
        return "";
    }

    public String _asratingbar1_ratingchanged(int ratingNew) throws Exception {
        return "";
    }

    // Opens the app in the Play Store app, or in the browser when no store app can handle it
    public String _openstorelisting() throws Exception {
        String packageName = B4AApplication.getPackageName();
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "market://details?id=" + packageName);
        if (canHandleIntent(intent)) {
            Common.StartActivity(ba, intent.getObject());
        } else {
            intent.Initialize("android.intent.action.VIEW",
                    "https://play.google.com/store/apps/details?id=" + packageName);
            Common.StartActivity(ba, intent.getObject());
        }
        return "";
    }

    public String _b4xpage_appear() throws Exception {
        // Ad views that were paused while the page was hidden are resumed here. Views that were
        // never initialized are skipped.
        if (adView1.IsInitialized()) {
            adView1.Resume();
        }
        if (adView2.IsInitialized()) {
            adView2.Resume();
        }
        // More than a minute since the last reload: reload the ads
        if (!funcoes._checkstatus(this.ba, starter._status) && starter._elapsedtime > 60000) {
            starter._recarrega_ad = false;
            // The drawer is refreshed only after the ad panel exists. The reload time is still
            // recorded either way, so the next reload waits another minute.
            if (adPanel.IsInitialized()) {
                refreshDrawer();
            }
            starter._lastreloadtime = (int) DateTime.getNow();
        }
        long now = DateTime.getNow();
        year = DateTime.GetYear(now);
        _dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        builder.Append(BA.ObjectToCharSequence("Texto do dia:  "));
        // Only the weekday and date are bold. PopAll closes the bold span before the text is
        // assigned to the label.
        CSBuilder boldBuilder = builder.Bold();
        String weekday = funcoes._getweekday(ba, DateTime.getNow());
        String day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        boldBuilder.Append(BA.ObjectToCharSequence(weekday + ", " + day + "/"
                + funcoes._formatmonth(ba, dateutils._getmonthname(ba, DateTime.getNow()))));
        builder.PopAll();
        _lbdiadevocional.setText(BA.ObjectToCharSequence(builder.getObject()));
        // This builds the same date text again as a plain string, without the bold styling, for
        // use as the devotional title.
        String weekdayTitle = funcoes._getweekday(ba, DateTime.getNow());
        String dayTitle = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        devocionalTitle = "Texto do dia: " + weekdayTitle + ", " + dayTitle + "/"
                + funcoes._formatmonth(ba, dateutils._getmonthname(ba, DateTime.getNow()));
        // The key defaults to false, so the opening page is shown on every appearance until
        // show_onboard has been stored as true.
        if (b4xpages._mainpage(this.ba)._kvs
                ._getdefault("show_onboard", false)
                .equals(false)) {
            b4xpages._showpage(this.ba, "Page_Abertura");
        }
        // This jumps to item index 1, the second item, and only when the sticker list has been
        // built.
        if (starter._jump_ad && _clvsticker.IsInitialized()) {
            _clvsticker._jumptoitem(1);
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        // The routine is started before it is wrapped. The caller receives a wrapper it can wait
        // on for the close decision.
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }
}

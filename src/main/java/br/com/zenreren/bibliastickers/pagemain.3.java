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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper mainView = null;
    public B4XViewWrapper.XUI xui = null;
    public long lastRefreshMillis = 0L;
    public long lastCheck = 0L;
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
    public AdViewWrapper adBanner = null;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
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
    public String adStatusText = "";
    public ImageViewWrapper _ivfigdia = null;
    public PanelWrapper _pnlfigdia = null;
    public LabelWrapper _lbinfoinstall = null;
    public ConcreteViewWrapper actionBarView = null;
    public b4xmainpage._adsize adSize = null;
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    public PanelWrapper adPanel = null;
    public AdViewWrapper adBannerSecondary = null;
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
    public Timer devotionalTimer = null;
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
    public String devocionalTitle = "";
    public int year = 0;
    public int _dia_ano = 0;
    public String devocionalText = "";
    public boolean adLoaded = false;
    public String fullText = "";
    public Timer progressTimer = null;
    public int charIndex = 0;

    public String _b4xpage_disappear() throws Exception {
        // Either banner may never have been set up, so each one is checked on its own before
        // pausing.
        if (adBanner.IsInitialized()) {
            adBanner.Pause();
        }

        if (adBannerSecondary.IsInitialized()) {
            adBannerSecondary.Pause();
        }
        // This runs only while the typing timer is running, so a page that leaves mid-animation
        // still shows the whole text instead of a partly written label.
        if (progressTimer.IsInitialized() && progressTimer.getEnabled()) {
            try {
                progressTimer.setEnabled(false); // Pausar o timer
                charIndex = 0; // Resetar o índice
                _lbtextoia.setText(BA.ObjectToCharSequence(fullText)); // Reexibir o texto completo
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("81703947", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnacessartextoia_click() throws Exception {
        // Inclui o nome do app apenas se o produto não foi adquirido
        String appInfo = !funcoes.isPurchased(ba, starter.premiumProduct) ? "(App: Figurinhas Religiosas)" : "";
        IntentWrapper i = new IntentWrapper();
        String longText = _lbtextoia.getText() + "\n\n" + appInfo;

        // ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick the target
        // app every time.
        i.Initialize("android.intent.action.SEND", "");
        i.PutExtra("android.intent.extra.TEXT", longText);
        i.SetType("text/plain");
        i.WrapAsIntentChooser("Compartilhar");
        Common.StartActivity(ba, i.getObject());

        return "";
    }

    public String _btnavaliar_click() throws Exception {

        // Only the exact caption "Avaliar" opens the store listing. Any other caption sends
        // feedback by email instead.
        if (_btnavaliar.getText().equals("Avaliar")) {
            openStoreListing();
        } else {
            _email_feedback();
        }

        b4xmainpage mainPage = b4xpages._getmainpage(ba);
        // Both the rating and the feedback paths store avisorank2 as false. The "later" and close
        // buttons store true together with a lastrank time.
        mainPage.keyValueStore._put("avisorank2", false);
        starter.analytics.SendEvent("stkamem_avaliar_sim", AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));

        return "";
    }

    public String _btncancelartextoia_click() throws Exception {
        closeTextoIa();
        return "";
    }

    public String _btnclosedialog_click() throws Exception {
        b4xmainpage mainPage = b4xpages._getmainpage(ba);
        mainPage.keyValueStore._put("avisorank2", true);
        // DateTime.getNow is in milliseconds, so lastrank holds the moment the prompt was
        // dismissed.
        mainPage.keyValueStore._put("lastrank", DateTime.getNow());
        dialog._close(-3);
        return "";
    }

    public String _btndepois_click() throws Exception {
        // The dialog closes first, and the event and stored values follow. These are the same keys
        // and values that _btnclosedialog_click writes.
        dialog._close(-3);
        starter.analytics.SendEvent("stkamem_avaliar_depois", AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));

        b4xmainpage mainPage = b4xpages._getmainpage(ba);
        mainPage.keyValueStore._put("avisorank2", true);
        mainPage.keyValueStore._put("lastrank", DateTime.getNow());
        return "";
    }

    public String _btnopendevocional_click() throws Exception {

        // The devotional button has no logic of its own and only reruns updatePage.
        updatePage();
        return "";
    }

    public boolean canHandleIntent(IntentWrapper i) throws Exception{
        PackageManagerWrapper pm = new PackageManagerWrapper();
        // The result is true as soon as at least one activity can receive the intent. An empty
        // query result gives false.
        List ret = pm.QueryIntentActivities(i.getObject());
        if (ret.getSize() > 0)
            return true;
        return false;
    }

    /**
     * Every field starts as null until this method runs, so it must run before any handler. For
     * example, _b4xpage_disappear reads adBanner and progressTimer directly.
     */
    public String _class_globals() throws Exception {
        mainView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        lastRefreshMillis = 0L;
        lastCheck = 0L;
        drawer = new b4xdrawer();
        _clvsticker = new customlistview();
        _clvmenu = new customlistview();
        _txt_info = "";
        _pnlab = new PanelWrapper();
        actionBar = new clsactionbar();
        _ivlogo = new ImageViewWrapper();
        _lbtipo = new LabelWrapper();
        _ivstick1 = new ImageViewWrapper();
        _ivstick2 = new ImageViewWrapper();
        _ivstick3 = new ImageViewWrapper();
        _ivstick4 = new ImageViewWrapper();
        _btnstickers1 = new ButtonWrapper();
        _lbinfo = new LabelWrapper();
        adBanner = new AdViewWrapper();
        _pbanner = new PanelWrapper();
        interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        _lbpremium = new LabelWrapper();
        _id_ad = 0;
        adShownCount = 0;
        _pstickers = new PanelWrapper();
        _pstickerad = new PanelWrapper();
        _ivstickad1 = new ImageViewWrapper();
        _ivstickad2 = new ImageViewWrapper();
        _ivstickad3 = new ImageViewWrapper();
        _lbad1 = new LabelWrapper();
        _lbad2 = new LabelWrapper();
        _lbad3 = new LabelWrapper();
        adStatusText = "";
        _ivfigdia = new ImageViewWrapper();
        _pnlfigdia = new PanelWrapper();
        _lbinfoinstall = new LabelWrapper();
        actionBarView = new ConcreteViewWrapper();
        adSize = new b4xmainpage._adsize();
        _id_pacote = 0;
        _lbpacote = new LabelWrapper();
        _lbnovo = new LabelWrapper();
        adPanel = new PanelWrapper();
        adBannerSecondary = new AdViewWrapper();
        _lbtxtanuncio = new LabelWrapper();
        _ivtxtanuncio = new ImageViewWrapper();
        _iviconanuncio = new ImageViewWrapper();
        _pnlavaliacao = new PanelWrapper();
        _lbavaliar = new LabelWrapper();
        _pstickersback = new PanelWrapper();
        dialog = new b4xdialog();
        dialogPanel = new B4XViewWrapper();
        _asratingbar1 = new asratingbar();
        _btnavaliar = new ButtonWrapper();
        _lbfeedback = new LabelWrapper();
        _lbgostando1 = new LabelWrapper();
        devocionalView = new B4XViewWrapper();
        _btnopendevocional = new B4XViewWrapper();
        _lbinfodevocional = new B4XViewWrapper();
        devotionalTimer = new Timer();
        _ptextoia = new PanelWrapper();
        _lbtitulotextoia = new B4XViewWrapper();
        _btncancelartextoia = new ButtonWrapper();
        _ptextoia2 = new PanelWrapper();
        _apbtextoia = new anotherprogressbar();
        _btnacessartextoia = new B4XViewWrapper();
        _pbanner2 = new B4XViewWrapper();
        _lbtextoia = new LabelWrapper();
        _b4xloadingindicator1 = new b4xloadingindicator();
        _lbdiadevocional = new LabelWrapper();
        devocionalTitle = "";
        year = 0;
        _dia_ano = 0;
        devocionalText = "";
        adLoaded = false;
        fullText = "";
        progressTimer = new Timer();
        charIndex = 0;
        return "";
    }

    public String _clvmenu_itemclick(int index, Object value) throws Exception {
        if (drawer._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1()) {
            drawer._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(false);
        }
        // Cada item do menu carrega um valor que identifica a ação
        switch (BA.switchObjectToInt(value, 6, 8, 10, 12, 14, 16, 20, 30)) {
            case 0:
                openHomePage();
                break;
            case 1:
                openTermsPage();
                break;
            case 2:
                _email_contato();
                break;
            case 3:
                openAboutPage();
                break;
            case 4:
                openHelpPage();
                break;
            case 5: {
                IntentWrapper i = new IntentWrapper();
                i.Initialize("android.intent.action.SEND", "");
                i.PutExtra("android.intent.extra.TEXT",
                        "Figurinhas, status e cart\u00f5es com mensagens b\u00edblicas.\nConfira este incr\u00edvel app na Play Store: \nhttps://play.google.com/store/apps/details?id=br.com.zenreren.bibliastickers");
                i.SetType("text/plain");
                i.WrapAsIntentChooser("Compartilhar");
                Common.StartActivity(ba, i.getObject());
                break;
            }
            case 6:
                openMoreApps();
                break;
            case 7:
                b4xpages._vvvvvvvvvvvv1(ba, "Page_Abertura");
                break;
            default:
                break;
        }
        return "";
    }

    public String _clvsticker_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // This fires on every change of the visible range, so the ad can be shown again each time
        // the last visible index comes back to 2. Nothing happens if noAdsProduct was bought, a
        // reload is pending, or adPanel was never initialized.
        if (lastIndex == 2 && !funcoes.isPurchased(ba, starter.noAdsProduct) && !starter._recarrega_ad
                && adPanel.IsInitialized()) {
            showStickerAd();
        }
        return "";
    }

    public void consultaTextoOnline() throws Exception {
        // The call returns when the resumable sub first pauses, not when the online lookup ends.
        // The rest runs later on the same ba.
        new ResumableSub_ConsultaTextoOnline(this).resume(ba, null);
    }

    public String _create_actionbar() throws Exception {
        actionBarView = actionBar.addMenuItem(Common.LoadBitmap(Common.File.getDirAssets(), "ic_menu_white_24dp.png").getObject(), "", (byte) (5), (short) (1), "Home_Click", "", 0);
        // The title is moved right by the home button's height so that its text does not start
        // underneath that button.
        actionBar.titleView.setLeft(actionBar.getHomeButton().getHeight());
        actionBar.titleView.setTextColor(Common.Colors.White);
        actionBar.titleView.setTypeface(Common.Typeface.DEFAULT_BOLD);
        actionBar.titleView.setTextSize(19);
        actionBar.titleView.setText(BA.ObjectToCharSequence("Figurinhas da Bíblia"));
        funcoes.setViewShadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) actionBar.titleView.getObject()), 2, 1, 1, Common.Colors.Black);
        // Colours are applied last, after the title text, font and shadow are set.
        _actionbar_cor();
        return "";
    }

}

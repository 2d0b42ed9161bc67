/*
 * Drives the main page of a B4XPages sticker app. _b4xpage_created loads the layouts, drawer menu
 * and action bar, sets up the banner, interstitial and rectangle ads, and fills the customlistview
 * with day, pack, devotional, ad, content and rating cells built by the _create... helpers. Pack
 * cells carry their pack number as list value, and _pstickers_click copies it into
 * starter._currentpack before opening Page_Sticker2. The text-for-sticker panel (updatePage) shows
 * a text cached under the day of year in the main page's _kvs_ia store, or fetches one over HTTP,
 * then types it out with typingTimer while devotionalTimer drains a progress bar before unlocking
 * the share button. Dialogs, ad loading and the HTTP request run as ResumableSub state machines:
 * resume returns at each WaitFor and is re-entered with the awaited result, continuing at the
 * state it stored. The review prompt is driven by the main page's _kvs keys lastrank, avisorank
 * and avisorank2.
 */
package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.lang.reflect.Method;
import java.util.HashMap;

// Main page: sets up the layouts, drawer, action bar, ads and the sticker pack list,
// and chooses the seasonal ad text.
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Map from sub names to methods. The first instance's innerInitialize loads it and every later
     * instance reuses it, because the field is static.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Page root handed in by _b4xpage_created. The dialog and the main layout are both attached to
     * it.
     */
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI xui = null;
    public long lastRefreshMillis = 0L;
    public long lastCheck = 0L;
    /**
     * Drawer whose left panel receives the leftmenu layout, which binds _clvmenu.
     */
    public b4xdrawer _drawer = null;
    /**
     * Sticker list. Pack cells are added with their pack number as item value and every other cell
     * with -1, and _pstickers_click reads this value back.
     */
    public customlistview _clvsticker = null;
    public customlistview _clvmenu = null;
    public String _txt_info = "";
    /**
     * Action bar panel from the main layout. Its height sizes both clsactionbar and the sticker
     * list.
     */
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ImageViewWrapper _ivlogo = null;
    /**
     * Like the other view fields, these are bound by LoadLayout to the views of the layout loaded
     * most recently, so each _createpackpanel call points them at the cell it has just built.
     */
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ImageViewWrapper _ivstick4 = null;
    public ButtonWrapper _btnstickers1 = null;
    public LabelWrapper _lbinfo = null;
    public AdViewWrapper _adview = null;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper.InterstitialAdWrapper _mwadi = null;
    public LabelWrapper _lbpremium = null;
    /**
     * Image number picked by _createadpanel with Rnd(1, 3), which gives 1 or 2. The AnuncioSticker
     * dialogs read it, so each dialog shows the same <app>-<n>.webp image as the ad cell.
     */
    public int _id_ad = 0;
    /**
     * Decides which app the third image of the ad cell promotes. _createadpanel sets it and
     * _ivstickad3_click dispatches on it.
     */
    public int _stickad3_type = 0;
    public PanelWrapper _pstickers = null;
    public PanelWrapper _pstickerad = null;
    public ImageViewWrapper _ivstickad1 = null;
    public ImageViewWrapper _ivstickad2 = null;
    public ImageViewWrapper _ivstickad3 = null;
    public LabelWrapper _lbad1 = null;
    public LabelWrapper _lbad2 = null;
    public LabelWrapper _lbad3 = null;
    // "<sticker id>/..." shown on the first day label
    public String _dailyimagefile = "";
    public ImageViewWrapper _ivfigdia = null;
    public PanelWrapper _pnlfigdia = null;
    public LabelWrapper _lbinfoinstall = null;
    public ConcreteViewWrapper _homebutton = null;
    /**
     * Banner size from funcoes._getadsize. Its Native value creates the banner and its Height
     * sizes _pbanner.
     */
    public b4xmainpage._adsize _bannersize = null;
    /**
     * Counts _createpackpanel calls over the page's life. The count, not the pack number, decides
     * which cells get the cream background.
     */
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    /**
     * Holder of the native ad. It is created in _b4xpage_created, placed in the list by
     * _createcontentpanel, and emptied and refilled by NativeAd250.
     */
    public PanelWrapper adPanel = null;
    /**
     * Rectangle (IAB MRECT) ad shown inside _pbanner2 on the text panel. Page appear and disappear
     * resume and pause it, and updatePage loads it on demand.
     */
    public AdViewWrapper adBannerSecondary = null;
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    public PanelWrapper _pnlavaliacao = null;
    public LabelWrapper _lbavaliar = null;
    public PanelWrapper _pstickersback = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper _dialogpanel = null;
    public asratingbar _asratingbar1 = null;
    public ButtonWrapper _btnavaliar = null;
    public LabelWrapper _lbfeedback = null;
    public LabelWrapper _lbgostando1 = null;
    public B4XViewWrapper devocionalView = null;
    public B4XViewWrapper _btnopendevocional = null;
    public B4XViewWrapper _lbinfodevocional = null;
    /**
     * Timer2, ticking every 120 ms while enabled. Each tick takes 2 from _apbtextoia until the bar
     * reaches 0.
     */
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
    /**
     * Fresh id from funcoes._gera_guid for each online text request, sent as the gid parameter.
     */
    public String devocionalGuid = "";
    public int year = 0;
    /**
     * Day of year, refreshed on every appear. It is the key of the cached text in _kvs_ia and is
     * sent as both param1 and dia_ano.
     */
    public int _dia_ano = 0;
    /**
     * Unstyled form of the day label, sent as the assunto parameter of the text request.
     */
    public String devocionalTitle = "";
    /**
     * Only the Adv250 events write this flag. updatePage reads it to decide whether the rectangle
     * ad still needs LoadAd.
     */
    public boolean adLoaded = false; // indica se o anúncio do banner já foi carregado
    public String fullText = ""; // vai guardar o texto completo
    public Timer typingTimer = null; // timer que simula a digitação do texto
    /**
     * Also reset to 0 by _timer1_tick and _b4xpage_disappear whenever typing stops, so the next
     * start begins from an empty label.
     */
    public int charIndex = 0; // apontador por caracteres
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
     * Creates this instance's BA on the first call and shares htSubs across instances. It then
     * runs _class_globals, either directly by reflection in shell mode or through the
     * class_globals event. Every view and timer field is null until this has run.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.zenreren.bibliastickers.pagemain");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is reached through reflection, and the method returns
        // without raising the event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the announcement dialog. The call returns at the dialog's first WaitFor, and the
     * button choice is handled when the sub resumes.
     */
    public void _abrir_comunicado() throws Exception {
        new ResumableSub_Abrir_Comunicado(this).resume(ba, null);
    }

    /**
     * Builds a two-stop gradient, top to bottom from the darker to the lighter blue, with square
     * corners, and hands it to the action bar as its background. Called last by _create_actionbar.
     */
    public String _actionbar_cor() throws Exception {
        GradientDrawable drawable = new GradientDrawable();
        int[] colors = new int[2];
        colors[0] = Colors.RGB(10, 110, 210);
        colors[1] = Colors.RGB(40, 140, 240);
        drawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), colors);
        drawable.setCornerRadius(Common.DipToCurrent(0));
        _actionbar._setbackground(drawable.getObject());
        return "";
    }

    public String _adv1_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * The error text is logged only in debug mode. Nothing here retries the banner load.
     */
    public String _adv1_failedtoreceivead(String errorCode) throws Exception {
        String errorText = funcoes._geterrortext(ba, errorCode);
        if (funcoes._isdebugmode(ba)) {
            Common.LogImpl("83604485", "Adv1 failed code : " + errorText, 0);
        }
        return "";
    }

    public String _adv1_receivead() throws Exception {
        return "";
    }

    /**
     * A dismissed rectangle ad counts as not loaded, so the next updatePage calls LoadAd again
     * instead of only resuming it.
     */
    public String _adv250_adscreendismissed() throws Exception {
        adLoaded = false;
        return "";
    }

    /**
     * A failed load clears the flag, so updatePage tries LoadAd again the next time the text panel
     * opens.
     */
    public String _adv250_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("879560706", "Ad250 failed: " + errorCode, 0);
        adLoaded = false;
        return "";
    }

    /**
     * With the flag set, updatePage skips LoadAd and only resumes the ad that is already filled.
     */
    public String _adv250_receivead() throws Exception {
        Common.LogImpl("879495169", "Adv250_ReceiveAd", 0);
        adLoaded = true;
        return "";
    }

    /**
     * Handlers named after the ad name "AdvLista250", which NativeAd250 passes to _loadnativead
     * for the ad listener. Both only log.
     */
    public String _advlista250_failedtoreceivead(String errorCode) throws Exception {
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
     * Each of these starts a dialog promoting another app. The dialog's image uses _id_ad, so
     * _createadpanel must have run first; otherwise _id_ad is still 0.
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

    /**
     * A rating of 1 to 3 labels the button "Enviar" (e-mail feedback) and 4 or 5 labels it
     * "Avaliar" (store page). _btnavaliar_click branches on this exact text. Every change also
     * enables the button that DialogReview left disabled.
     */
    public String _asratingbar1_ratingchange(int ratingNew) throws Exception {
        _btnavaliar.setEnabled(true);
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

    /**
     * Runs each time the page is shown. It resumes both ads, reloads the native ad when more than
     * a minute has passed, refreshes the day fields and labels used by the text request, and
     * redirects to Page_Abertura while show_onboard is false.
     */
    public String _b4xpage_appear() throws Exception {
        if (_adview.IsInitialized()) {
            _adview.Resume();
        }
        if (adBannerSecondary.IsInitialized()) {
            adBannerSecondary.Resume();
        }
        // More than a minute since the last reload: reload the ads
        if (!funcoes._ispremium(this.ba, starter._premiumid) && starter._elapsedtime > 60000) {
            // Clearing _recarrega_ad re-arms the reload in _clvsticker_visiblerangechanged.
            // NativeAd250 sets the flag again after placing a new ad.
            starter._recarrega_ad = false;
            // The native ad is reloaded only after the ad panel exists. The reload time is still
            // recorded either way, so the next reload waits another minute.
            if (adPanel.IsInitialized()) {
                _nativead250();
            }
            starter._starttime = DateTime.getNow();
        }
        // year and _dia_ano are refreshed here rather than only at creation, so a page left open
        // past midnight picks up the new day when it next appears. For example, 1 February gives
        // _dia_ano 32.
        long now = DateTime.getNow();
        year = DateTime.GetYear(now);
        _dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
        // Only the weekday and date are bold: Bold pushes a style over the following Append and
        // PopAll closes it. The result reads like "Texto do dia:  <weekday>, 5/<month>".
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        builder.Append(BA.ObjectToCharSequence("Texto do dia:  "));
        CSBuilder boldBuilder = builder.Bold();
        String weekday = funcoes._getweekday(ba, DateTime.getNow());
        String day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        boldBuilder.Append(BA.ObjectToCharSequence(weekday + ", " + day + "/"
                + funcoes._formatmonth(ba, dateutils._getmonthname(ba, DateTime.getNow()))));
        builder.PopAll();
        _lbdiadevocional.setText(BA.ObjectToCharSequence(builder.getObject()));
        String weekdayTitle = funcoes._getweekday(ba, DateTime.getNow());
        String dayTitle = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
        // Same wording without styling, kept in devocionalTitle for the request's assunto
        // parameter.
        devocionalTitle = "Texto do dia: " + weekdayTitle + ", " + dayTitle + "/"
                + funcoes._formatmonth(ba, dateutils._getmonthname(ba, DateTime.getNow()));
        // A show_onboard value that is false or unset sends the user to Page_Abertura every time
        // the page appears.
        if (b4xpages._mainpage(this.ba)._kvs
                ._getdefault("show_onboard", false)
                .equals(false)) {
            b4xpages._showpage(this.ba, "Page_Abertura");
        }
        // Scrolls to item 1, the second entry in the list. This happens only when the starter flag
        // asks for it and the list already exists.
        if (starter._jump_ad && _clvsticker.IsInitialized()) {
            _clvsticker._jumptoitem(1);
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Returns a wrapper whose completion value decides the close. It is false when an open drawer,
     * a visible text panel or a visible dialog was closed instead, and true otherwise.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

	/**
	 * Builds the page once, when B4XPages creates it. Order matters: default keys are written
	 * before any read, LoadLayout("main") binds the views every later step uses, and the action
	 * bar is sized from _pnlab only after that. List items are then added in display order.
	 */
	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		_root = root;
		// The dialog is attached to the page root, so it covers the whole page when shown.
		_dialog._initialize(ba, _root);
		// Resets starter._starttime, the same field _b4xpage_appear resets after its one-minute
		// native ad reload.
		starter._starttime = DateTime.getNow();
		// adPanel has to exist before _createcontentpanel adds it to the list further down, and
		// before appear or the visible-range handler can call NativeAd250.
		adPanel.Initialize(ba, "pnlAdmob250");
		ColorDrawable background = new ColorDrawable();
		// A white fill with a 5 px corner radius and a 2 px light grey border.
		background.Initialize2(Colors.White, 5, 2, Colors.LightGray);
		adPanel.setBackground(background.getObject());
		// Runs before any _kvs read below. On first run, lastrank is therefore already now and
		// avisorank already 0.
		ensureDefaultKeys();
		_root.LoadLayout("main", ba);
		// The drawer's left panel spans the full screen width.
		_drawer._initialize(ba, this, "Drawer", _root, Common.PerXToCurrent(100.0F, ba));
		_drawer._getleftpanel().LoadLayout("leftmenu", ba);
		_criar_menu();
		// _pnlab.getHeight() only has a meaningful value once the main layout is loaded, which is
		// why this follows LoadLayout.
		_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
		_create_actionbar();
		_bannersize = funcoes._getadsize(ba);
		// When _fl_v is true, all ad setup is skipped here. The ad promo cell further down is
		// skipped by the same flag.
		if (!starter._fl_v) {
			try {
				// Developer devices use the public test ad units
				if (funcoes._check_device_developer(ba)) {
					_mwadi.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
					_adview.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", _bannersize.Native);
					adBannerSecondary.Initialize2(ba, "Adv250", "ca-app-pub-3940256099942544/6300978111",
							AdViewWrapper.SIZE_IAB_MRECT);
				} else {
					_mwadi.Initialize(ba, "mwadi", "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT");
					_adview.Initialize2(ba, "Adv1", "ca-app-pub-0000000000000000/BANNER_AD_UNIT", _bannersize.Native);
					adBannerSecondary.Initialize2(ba, "Adv250", "ca-app-pub-0000000000000000/MRECT_AD_UNIT",
							AdViewWrapper.SIZE_IAB_MRECT);
				}
				// Loading starts before the views are placed; the banner view is added to _pbanner
				// a few steps later.
				_adview.LoadAd();
				_mwadi.LoadAd(ba);
				_pbanner.setHeight(_bannersize.Height);
				// The list fills the space between the action bar and the banner
				_clvsticker._asview().setHeight(Common.PerYToCurrent(100.0F, ba)
						- (_pnlab.getHeight() + _pbanner.getHeight() + Common.DipToCurrent(3)));
				// Example: on a 2000 px screen with a 150 px action bar, a 150 px banner and 3 dip
				// = 9 px at density 3, the list gets 2000 − 309 = 1691 px. The banner's top
				// becomes 2000 − 150 = 1850, pinning it to the bottom edge.
				_pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - _pbanner.getHeight());
				_pbanner.setVisible(true);
				_pbanner.AddView(_adview.getObject(), 0, 0, _pbanner.getWidth(), _bannersize.Height);
				// The rectangle ad has not loaded yet. _adv250_receivead sets this flag once it
				// has.
				adLoaded = false;
				// The rectangle ad's top offset is half the difference between its panel's height
				// and the rectangle ad height.
				double freeHeight = _pbanner2.getHeight() - Common.DipToCurrent(250);
				// Example: a 900 px _pbanner2 with 250 dip = 750 px leaves 150 px free, so the ad
				// sits 75 px from the panel's top and spans the full screen width.
				_pbanner2.AddView(adBannerSecondary.getObject(), 0, (int) (freeHeight / 2.0),
						Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(250));
			} catch (Exception e) {
				// Any failure during ad setup is logged, and page building goes on with whatever
				// ad views were already placed.
				ba.setLastException(e);
				Common.LogImpl("81900606", BA.ObjectToString(Common.LastException(ba)), 0);
			}
		}
		// The text panel starts hidden; only updatePage shows it.
		_ptextoia.setVisible(false);
		// Both timers are created disabled: Timer2 ticks at 120 ms and Timer1 at 70 ms. updatePage
		// and _showtextoia enable them, and their own tick handlers stop them.
		devotionalTimer.Initialize(ba, "Timer2", 120L);
		typingTimer.Initialize(ba, "Timer1", 70L);
		// The first list item is the daily sticker cell, with value -1. Its width follows the list
		// view.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createdaypanel(_clvsticker._asview().getWidth()).getObject()), -1);
		// Must come after the day cell, whose layout binds _ivfigdia. The bitmap is sampled down
		// to that view's size to limit memory.
		_dailyimagefile = funcoes._getdailyimagefile(ba);
		_ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), _dailyimagefile, _ivfigdia.getWidth(),
				_ivfigdia.getHeight()).getObject());
		// Packs 8 (Easter) and 7 (Christmas) are added only in season, which shifts every later
		// item by one or two positions. Titles and info lists are zero-based while pack numbers
		// start at 1, so list index 7 pairs with pack 8.
		if (funcoes._iseasterseason(ba)) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(7)),
					BA.ObjectToString(starter._packinfo.Get(7)), 8, "").getObject()), 8);
		}
		if (funcoes._ischristmasseason(ba)) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(6)),
					BA.ObjectToString(starter._packinfo.Get(6)), 7, "").getObject()), 7);
		}
		// Devotional block with a margin of 1.5% of screen height. Its layout binds
		// _btnopendevocional and _lbinfodevocional, which are styled right after.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createcellpanel(_clvsticker._asview().getWidth(), "blocodevoc",
				Common.PerYToCurrent(1.5F, ba)).getObject()), -1);
		funcoes._setshadow(ba,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) _btnopendevocional.getObject()), 1.0F, 1.0F, 1.0F, B4XViewWrapper.XUI.Color_RGB(50, 50, 50));
		// The subtitle is one of the nine phrases in getRandomMessage, drawn again on each page
		// creation.
		_lbinfodevocional.setText(BA.ObjectToCharSequence(getRandomMessage()));
		_btnopendevocional.setText(BA.ObjectToCharSequence("\ud83d\udcac\ud83d\ude4c Texto para as Figurinhas"));
		// Packs 11 and 9 get the " NOVO " badge. Packs 10 and 4 pass strings of spaces, which are
		// non-empty, so their badge label is made visible with blank text.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(10)),
				BA.ObjectToString(starter._packinfo.Get(10)), 11, " NOVO ").getObject()), 11);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(9)),
				BA.ObjectToString(starter._packinfo.Get(9)), 10, "  ").getObject()), 10);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(3)),
				BA.ObjectToString(starter._packinfo.Get(3)), 4, " ").getObject()), 4);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		// One builder is reused for all three seasonal texts below; each branch calls Initialize
		// to start it empty.
		CSBuilder builder = new CSBuilder();
		// Ad block cell. It binds _ivtxtanuncio, _lbtxtanuncio and _iviconanuncio, which the code
		// below fills.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createcellpanel(_clvsticker._asview().getWidth(), "blocoanuncio",
				Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
		// The banner picture is resized to 98% of screen width at the image view's height, keeping
		// its aspect ratio, and then gets 6 dip rounded corners.
		B4XViewWrapper.B4XBitmapWrapper bannerBitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
				"banner-insta1.jpg", Common.PerXToCurrent(98.0F, ba), _ivtxtanuncio.getHeight(), true);
		B4XViewWrapper.B4XBitmapWrapper roundedBitmap = funcoes._roundbitmapcorners(ba, bannerBitmap,
				Common.DipToCurrent(6));
		_ivtxtanuncio.setBitmap(roundedBitmap.getObject());
		// Seasonal ad text and a random seasonal icon
		if (funcoes._iseasterseason(ba)) {
			builder.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para a P\u00e1scoa?"))
					.Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12))
					.Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
			_lbtxtanuncio.setText(BA.ObjectToCharSequence(builder.getObject()));
			// Rnd excludes its upper bound, so the Easter and gratitude icons are numbered 1 to 4
			// and the Christmas one 1 to 6. The bitmap is kept in starter._img_bmp, which
			// pAnuncio_Click later shows in its dialog.
			int i = Common.Rnd(1, 5);
			starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "easter" + BA.NumberToString(i) + ".webp",
					Common.DipToCurrent(200), Common.DipToCurrent(200));
			_iviconanuncio.setBitmap(starter._img_bmp.getObject());
		} else if (!funcoes._ischristmasseason(ba) && !funcoes._isnewyearseason(ba)) {
			builder.Initialize().Append(BA.ObjectToCharSequence("Quer lindas figurinhas de Gratid\u00e3o?"))
					.Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12))
					.Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
			_lbtxtanuncio.setText(BA.ObjectToCharSequence(builder.getObject()));
			int i = Common.Rnd(1, 5);
			starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(), "gratidao" + BA.NumberToString(i) + ".webp",
					Common.DipToCurrent(200), Common.DipToCurrent(200));
			_iviconanuncio.setBitmap(starter._img_bmp.getObject());
		} else {
			builder.Initialize().Append(BA.ObjectToCharSequence("Quer mais lindas figurinhas para o Natal e Ano Novo?"))
					.Append(BA.ObjectToCharSequence("\n")).Size(17).VerticalAlign(Common.DipToCurrent(12))
					.Append(BA.ObjectToCharSequence("Clique e confira")).PopAll();
			_lbtxtanuncio.setText(BA.ObjectToCharSequence(builder.getObject()));
			int i = Common.Rnd(1, 7);
			starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
					"christmas" + BA.NumberToString(i) + ".webp", Common.DipToCurrent(200), Common.DipToCurrent(200));
			_iviconanuncio.setBitmap(starter._img_bmp.getObject());
		}
		// The remaining packs follow in the fixed order 9, 1, 6, then 3, 2, 5 after the ad cell
		// and a separator.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(8)),
				BA.ObjectToString(starter._packinfo.Get(8)), 9, " NOVO ").getObject()), 9);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(0)),
				BA.ObjectToString(starter._packinfo.Get(0)), 1, "").getObject()), 1);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(5)),
				BA.ObjectToString(starter._packinfo.Get(5)), 6, "").getObject()), 6);
		// The ad promo cell exists only in the free version. Building it sets _id_ad and
		// _stickad3_type.
		if (!starter._fl_v) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createadpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		}
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(2)),
				BA.ObjectToString(starter._packinfo.Get(2)), 3, "").getObject()), 3);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(1)),
				BA.ObjectToString(starter._packinfo.Get(1)), 2, "").getObject()), 2);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(4)),
				BA.ObjectToString(starter._packinfo.Get(4)), 5, "").getObject()), 5);
		// Holds adPanel, which NativeAd250 fills with the native ad.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createcontentpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		// avisorank is stored as 0 by ensureDefaultKeys on first run. Among the shown handlers,
		// only the "Depois" answer in lbNaoAvaliar writes 1, which is what this check needs to add
		// the rating block and a blank trailing item.
		if (1.0 == BA.ObjectToNumber(b4xpages._mainpage(ba)._kvs._getdefault("avisorank", 1))) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createratingpanel(_clvsticker._asview().getWidth()).getObject()), -1);
			// Blank trailing text item with value -1, added after the rating block.
			_clvsticker._addtextitem("", -1);
		}
		// True when show_onboard is false or unset. In that case appear redirects to Page_Abertura
		// and no review is requested below.
		boolean onboardHidden = b4xpages._mainpage(ba)._kvs._getdefault("show_onboard", false).equals(false);
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("81900733",
					"lastrank: " + BA.ObjectToString(b4xpages._mainpage(ba)._kvs._get("lastrank")), Common.Colors.Yellow);
			Common.LogImpl("81900734",
					BA.ObjectToString(b4xpages._mainpage(ba)._kvs._getdefault("lastrank", DateTime.getNow())), Common.Colors.Yellow);
			Common.LogImpl("81900735", BA.NumberToString(DateTime.getNow()), 0);
			long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(ba)._kvs._getdefault("lastrank",
					DateTime.getNow()));
			Common.LogImpl("81900736", BA.NumberToString(funcoes._daysbetween(ba, lastRank, DateTime.getNow())), 0);
			Common.LogImpl("81900737",
					"avisorank2: " + BA.ObjectToString(b4xpages._mainpage(ba)._kvs._get("avisorank2")), 0);
		}
		// A missing lastrank defaults to now, which gives 0 days and no prompt.
		long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(ba)._kvs._getdefault("lastrank",
				DateTime.getNow()));
		// Asks for a review only when at least one day has passed since lastrank, avisorank2 is
		// still true and onboarding is marked done. For example, a lastrank two days old gives a
		// positive count and opens the dialog.
		if (funcoes._daysbetween(ba, lastRank, DateTime.getNow()) > 0
				&& b4xpages._mainpage(ba)._kvs._getdefault("avisorank2", true).equals(true)
				&& !onboardHidden) {
			_askreview();
		}
		return "";
	}

    /**
     * Pauses both ads. If typing is running, it stops the typing and shows the whole text at once,
     * so the label is never left half-typed.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_adview.IsInitialized()) {
            _adview.Pause();
        }

        if (adBannerSecondary.IsInitialized()) {
            adBannerSecondary.Pause();
        }
        // Only acts while typing is in progress; a finished or never-started timer is left alone.
        if (typingTimer.IsInitialized() && typingTimer.getEnabled()) {
            try {
                typingTimer.setEnabled(false); // Pausar o timer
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

    /**
     * Example: label text "Paz" gives "Paz\n\n(App: Figurinhas Religiosas)" for non-premium users
     * and "Paz\n\n" for premium ones.
     */
    public String _btnacessartextoia_click() throws Exception {
        // Inclui o nome do app apenas se o produto não foi adquirido
        String appInfo = !funcoes._ispremium(ba, starter._premiumid) ? "(App: Figurinhas Religiosas)" : "";
        IntentWrapper i = new IntentWrapper();
        String longText = _lbtextoia.getText() + "\n\n" + appInfo;

        // SEND with an empty URI. The text travels as EXTRA_TEXT, and the chooser is titled
        // "Compartilhar".
        i.Initialize("android.intent.action.SEND", "");
        i.PutExtra("android.intent.extra.TEXT", longText);
        i.SetType("text/plain");
        i.WrapAsIntentChooser("Compartilhar");
        Common.StartActivity(ba, i.getObject());

        return "";
    }

    /**
     * Sends the user to the store for ratings of 4 or 5, or to an e-mail draft for lower ratings,
     * based on the label _asratingbar1_ratingchange set. Both paths then stop the startup prompt.
     */
    public String _btnavaliar_click() throws Exception {

        if (_btnavaliar.getText().equals("Avaliar")) {
            _openstorelisting();
        } else {
            _email_feedback();
        }

        b4xmainpage mainPage = b4xpages._mainpage(ba);
        // avisorank2 false makes the startup check in _b4xpage_created skip the review dialog
        // until one of the two dismiss buttons writes true again.
        mainPage._kvs._put("avisorank2", false);
        starter._analytics.SendEvent("stkamem_avaliar_sim", AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));

        return "";
    }

    public String _btncancelartextoia_click() throws Exception {
        _closetextoia();
        return "";
    }

    /**
     * Postpones the prompt: avisorank2 stays true and lastrank becomes now, so the startup check
     * fires again once at least a day has passed.
     */
    public String _btnclosedialog_click() throws Exception {
        b4xmainpage mainPage = b4xpages._mainpage(ba);
        mainPage._kvs._put("avisorank2", true);
        mainPage._kvs._put("lastrank", DateTime.getNow());
        _dialog._close(DialogResponse.CANCEL);
        return "";
    }

    /**
     * Same postponement as the close button, with an analytics event. The dialog is closed before
     * the keys are written.
     */
    public String _btndepois_click() throws Exception {
        _dialog._close(DialogResponse.CANCEL);
        starter._analytics.SendEvent("stkamem_avaliar_depois", AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));

        b4xmainpage mainPage = b4xpages._mainpage(ba);
        mainPage._kvs._put("avisorank2", true);
        mainPage._kvs._put("lastrank", DateTime.getNow());
        return "";
    }

    public String _btnopendevocional_click() throws Exception {

        updatePage();
        return "";
    }

    /**
     * True when at least one installed activity resolves the intent. _openstorelisting uses it to
     * choose between the market: link and the https page.
     */
    public boolean canHandleIntent(IntentWrapper i) throws Exception{
        PackageManagerWrapper pm = new PackageManagerWrapper();
        List ret = pm.QueryIntentActivities(i.getObject());
        if (ret.getSize() > 0)
            return true;
        return false;
    }

    /**
     * Every field starts as null until this method runs, so it must run before any handler. For
     * example, _b4xpage_disappear reads _adview and typingTimer directly.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        lastRefreshMillis = 0L;
        lastCheck = 0L;
        _drawer = new b4xdrawer();
        _clvsticker = new customlistview();
        _clvmenu = new customlistview();
        _txt_info = "";
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _ivlogo = new ImageViewWrapper();
        _lbtipo = new LabelWrapper();
        _ivstick1 = new ImageViewWrapper();
        _ivstick2 = new ImageViewWrapper();
        _ivstick3 = new ImageViewWrapper();
        _ivstick4 = new ImageViewWrapper();
        _btnstickers1 = new ButtonWrapper();
        _lbinfo = new LabelWrapper();
        _adview = new AdViewWrapper();
        _pbanner = new PanelWrapper();
        _mwadi = new AdViewWrapper.InterstitialAdWrapper();
        _lbpremium = new LabelWrapper();
        _id_ad = 0;
        _stickad3_type = 0;
        _pstickers = new PanelWrapper();
        _pstickerad = new PanelWrapper();
        _ivstickad1 = new ImageViewWrapper();
        _ivstickad2 = new ImageViewWrapper();
        _ivstickad3 = new ImageViewWrapper();
        _lbad1 = new LabelWrapper();
        _lbad2 = new LabelWrapper();
        _lbad3 = new LabelWrapper();
        _dailyimagefile = "";
        _ivfigdia = new ImageViewWrapper();
        _pnlfigdia = new PanelWrapper();
        _lbinfoinstall = new LabelWrapper();
        _homebutton = new ConcreteViewWrapper();
        _bannersize = new b4xmainpage._adsize();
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
        _dialog = new b4xdialog();
        _dialogpanel = new B4XViewWrapper();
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
        devocionalGuid = "";
        year = 0;
        _dia_ano = 0;
        devocionalTitle = "";
        adLoaded = false;
        fullText = "";
        typingTimer = new Timer();
        charIndex = 0;
        return "";
    }

    /**
     * Closes the drawer, then maps the item value to its action: 6 paid-version message, 8
     * technical info, 10 contact e-mail, 12 credits, 14 about, 16 share, 20 review dialog, 30
     * Page_Abertura. Any other value, such as the developer-only 500, falls to default and does
     * nothing. These values must stay in step with _criar_menu.
     */
    public String _clvmenu_itemclick(int index, Object value) throws Exception {
        if (_drawer._getleftopen()) {
            _drawer._setleftopen(false);
        }
        // Cada item do menu carrega um valor que identifica a ação
        switch (BA.switchObjectToInt(value, 6, 8, 10, 12, 14, 16, 20, 30)) {
            case 0:
                _msgversaopaga();
                break;
            case 1:
                _infotecnica();
                break;
            case 2:
                _email_contato();
                break;
            case 3:
                _creditos();
                break;
            case 4:
                _sobre();
                break;
            // Shares a fixed invitation text containing the app's store address through a chooser.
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
                _askreview();
                break;
            case 7:
                b4xpages._showpage(ba, "Page_Abertura");
                break;
            default:
                break;
        }
        return "";
    }

    public String _clvsticker_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // This fires on every change of the visible range, so the ad can be shown again each time
        // the last visible index comes back to 2. Nothing happens if the premium product was bought, a
        // reload is pending, or adPanel was never initialized.
        if (lastIndex == 2 && !funcoes._ispremium(ba, starter._premiumid) && !starter._recarrega_ad
                && adPanel.IsInitialized()) {
            _nativead250();
        }
        return "";
    }

    /**
     * Starts the online request. It returns at the first WaitFor, before any response arrives, and
     * the sub continues when jobdone fires.
     */
    public void consultaTextoOnline() throws Exception {
        new ResumableSub_ConsultaTextoOnline(this).resume(ba, null);
    }

    /**
     * Adds the menu button, whose clicks raise Home_Click, then styles the title in bold white at
     * size 19 with a black shadow and applies the gradient.
     */
    public String _create_actionbar() throws Exception {
        _homebutton = _actionbar._addbutton(Common.LoadBitmap(Common.File.getDirAssets(), "ic_menu_white_24dp.png").getObject(), "", (byte) (5), (short) (1), "Home_Click", "", 0);
        // The title is shifted right by the home button's height so it starts past the button.
        _actionbar._lbltitle.setLeft(_actionbar.getHomeButton().getHeight());
        _actionbar._lbltitle.setTextColor(Common.Colors.White);
        _actionbar._lbltitle.setTypeface(Common.Typeface.DEFAULT_BOLD);
        _actionbar._lbltitle.setTextSize(19);
        _actionbar._lbltitle.setText(BA.ObjectToCharSequence("Figurinhas da Bíblia"));
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _actionbar._lbltitle.getObject()), 2, 1, 1, Common.Colors.Black);
        _actionbar_cor();
        return "";
    }

// Builders for the sticker pack, cell, ad, content, rating, day and separator panels shown on the main page.
public anywheresoftware.b4a.objects.PanelWrapper  _createpackpanel(int _width,String _tipo,String _figstrinho,int _numpack,String _stringnovo) throws Exception{
// Builds one pack cell. It first measures cell5's height in a throwaway full-screen holder, then
// loads cell5 again into the real cell and fills the views it binds: the title, "<description>  -
// <n> figurinhas", the tray icon and four random stickers. _figstrinho must hold a comma and a
// count of at least four, because parts[1] and list entries 0 to 3 are read.
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _sticker_panel_height = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
String[] _parts = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell5",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// Height of the layout's root panel, used as the cell's starting height.
_sticker_panel_height = _dummy.getHeight();
// Empties the holder so the measuring copy of the layout is discarded.
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
// The cell is placed at left 0, top 2 dip, before cell5 is loaded into it again.
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_width,_sticker_panel_height);
_cell.LoadLayout("cell5",ba);
// Example: a 600 px _pstickersback on a 2000 px screen gives a 600 + 20 = 620 px cell.
_cell.setHeight(_pstickersback.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// These setters act on the views cell5 just bound, which belong to this new cell.
_lbtipo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_tipo));
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
// Expected format: "<description>,<number of stickers>"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_figstrinho);
// Example: "Paz,12" is split into "Paz" and "12" and shown as "Paz  -  12 figurinhas".
_lbinfo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_parts[(int) (0)]+"  -  "+_parts[(int) (1)]+" figurinhas"));
_list = new anywheresoftware.b4a.objects.collections.List();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list2.Initialize();
{
final int step = (int) (1);
// The count is parsed as a double and truncated, so "12" and "12.0" both give 12. A non-numeric
// count throws.
final int limit = (int) (double)(Double.parseDouble(_parts[(int) (1)]));
// Fills the list with 1 through the count. step is fixed at 1, so only the first half of the
// condition ever applies.
for (int _i = (int) (1) ;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_list.Add((Object)(_i));
 }
};
// Shuffled copy whose first four entries choose the stickers, so each build can show different
// images.
_list2.AddAll(funcoes._shufflelist(ba,_list));
// Example for pack 4: the tray icon is "4/tray_4.png" and stickers are names like "4/4-17.webp",
// each resized to its image view with the aspect ratio kept.
_ivlogo.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/tray_"+anywheresoftware.b4a.BA.NumberToString(_numpack)+".png",_ivlogo.getWidth(),_ivlogo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (0)))+".webp",_ivstick1.getWidth(),_ivstick1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (1)))+".webp",_ivstick2.getWidth(),_ivstick2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (2)))+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (3)))+".webp",_ivstick4.getWidth(),_ivstick4.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
// Icon glyph at size 19 in FontAwesome, then "  Ver todas" in the button's own font after both
// styles are popped.
_csbuilder1.Initialize().Size((int) (19)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002)))).Pop().Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("  Ver todas")).PopAll();
_btnstickers1.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// Hidden first, because the label belongs to a fresh cell and only cells with a badge string
// should show it.
_lbnovo.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_stringnovo.length()>0) { 
_lbnovo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbnovo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_stringnovo));
// Size the label to its text and align it to the right edge of the pack panel
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_lbnovo.getObject()));
_lbnovo.setWidth((int) (_cv.MeasureStringWidth(_lbnovo.getText(),_lbnovo.getTypeface(),_lbnovo.getTextSize())));
// Example: a 1000 px _pstickers, a 120 px wide badge and 2% of a 1000 px screen width = 20 px give
// left = 1000 − 140 = 860.
_lbnovo.setLeft((int) (_pstickers.getWidth()-(_lbnovo.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba))));
 };
// The counter runs across all calls, so the cream background follows the cell's build order, not
// _numpack.
_id_pacote = (int) (_id_pacote+1);
_lbpacote.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_id_pacote));
// Build positions 1, 3, 5, 7 and 9 get a cream colour with a 10 px corner radius; the others keep
// the layout's background.
if (_id_pacote==1 || _id_pacote==3 || _id_pacote==5 || _id_pacote==7 || _id_pacote==9) { 
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (250),(int) (240)),(int) (10));
_pstickers.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 };
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
/**
 * Loads _layout twice: once into a full-screen holder to read its root panel's height, then into a
 * cell placed _margin from the left whose height gains twice the margin. For example, a 300 px
 * root with a 15 px margin gives a 330 px cell.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createcellpanel(int _p_width,String _layout,int _margin) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout(_layout,ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),_margin,(int) (0),_p_width,_newheight);
_cell.LoadLayout(_layout,ba);
// Twice the margin is added, so the layout height plus one margin on each side.
_cell.setHeight((int) (_newheight+_margin*2));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
/**
 * Builds the promo cell for other sticker apps from the cell2 layout. It sets _id_ad and
 * _stickad3_type, which the click handlers and the AnuncioSticker dialogs read later.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createadpanel(int _p_width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell2",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p_width,_newheight);
_cell.LoadLayout("cell2",ba);
// Final height comes from _pstickerad, the root panel of the layout just loaded into the cell.
_cell.setHeight(_pstickerad.getHeight());
// Picks which sticker image of each advertised pack is shown
_id_ad = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
// Images "1-<id>.webp" and "2-<id>.webp" are sized to _ivstick1 and _ivstick2. Those views come
// from the last _createpackpanel call, so at least one pack cell must have been built before this.
_ivstickad1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick1.getWidth(),_ivstick1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstickad2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick2.getWidth(),_ivstick2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Amor e Cantadas")).PopAll();
_lbad1.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de")).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("\n")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Jesus")).PopAll();
_lbad2.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// Christmas and New Year both show image "6-<id>.webp" and set type 6, which _ivstickad3_click
// opens with AnuncioSticker6.
if (funcoes._ischristmasseason(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Natal e Ano Novo")).PopAll();
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_stickad3_type = (int) (6);
 }else if(funcoes._isnewyearseason(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Natal e Ano Novo")).PopAll();
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_stickad3_type = (int) (6);
 }else {
// The drawn value is both the asset prefix of the third image and the key of the switch below, so
// prefixes 4 and 5 must stay matched to their captions. _stickad3_type keeps this value after the
// call.
_stickad3_type = anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (5));
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_stickad3_type)+"-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
// switchObjectToInt gives 0 for type 4 (Pets caption) and 1 for type 5 (Top caption). Any other
// value leaves the builder as the previous Initialize left it.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_stickad3_type,(int) (4),(int) (5))) {
case 0: {
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Pets")).PopAll();
 break; }
case 1: {
_csbuilder1.Initialize().Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Top Figurinhas")).PopAll();
 break; }
}
;
 };
// Whichever branch ran above left its caption in the builder, and that caption becomes the third
// label.
_lbad3.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// "CLIQUE" and "PARA INSTALAR" are blue; Pop returns the middle words to the label's default
// colour.
_csbuilder1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("CLIQUE")).Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence(" NA IMAGEM ABAIXO ")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("PARA INSTALAR")).PopAll();
_lbinfoinstall.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
/**
 * Wraps the shared adPanel in a 254 dip cell without loading any layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createcontentpanel(int _width) throws Exception{
int _height = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
// The height is a fixed 254 dip whatever adPanel contains.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (254));
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_width,_height);
// The child is inset 2 dip on the left, top and right. Its height is the holder height less 2 dip,
// so it ends flush with the bottom. adPanel must not already have a parent, since Android refuses
// to add a view that has one.
_holder.AddView((android.view.View)(adPanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.getObject())));
}
/**
 * Builds the rating invitation cell from blocoAvalia. It measures the layout's root panel plus 10
 * dip of padding, loads the layout again into the cell, and fills the star label and the caption
 * label.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createratingpanel(int _pwidth) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("blocoAvalia",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// 10 dip of padding is added to the measured height, e.g. a 400 px root at density 3 gives 430 px.
_newheight = (int) (_dummy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_holder.RemoveAllViews();
// Both the holder and its root panel are emptied, so the measuring copy keeps no views.
_dummy.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_pwidth,_newheight);
_cell.LoadLayout("blocoAvalia",ba);
// The cell finally takes _pnlavaliacao's height, replacing the padded measurement.
_cell.setHeight(_pnlavaliacao.getHeight());
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The root panel of the loaded layout; its children are reached by index below.
_panel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.GetView((int) (0)).getObject())));
// Five FontAwesome stars followed by the caption
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
_csbuilder1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))))).Pop().Pop().Size((int) (15)).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(" Avaliar")).PopAll();
_lbavaliar.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
// The caption is the root panel's second child (index 1), so the layout must keep that child
// order.
_lb2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject())));
_csbuilder1.Initialize().Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Poderia avali\u00e1-lo na Play Store?")).Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("\n")).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("A sua boa avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o app.")).PopAll();
_lb2.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
/**
 * Builds the daily sticker cell from cell_dia. Loading binds _pnlfigdia and _ivfigdia, and the
 * cell takes _pnlfigdia's height.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createdaypanel(int _p_width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell_dia",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p_width,_newheight);
_cell.LoadLayout("cell_dia",ba);
// Height comes from _pnlfigdia, the panel the layout has just bound.
_cell.setHeight(_pnlfigdia.getHeight());
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
/**
 * Fixed 40 dip separator cell using the laySepara layout at the given width.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createseparatorpanel(int _width) throws Exception{
int _h = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_h);
_holder.LoadLayout("laySepara",ba);
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.getObject())));
}

    /**
     * Fills the drawer list. Each item's value is the code _clvmenu_itemclick switches on, in
     * display order: remove ads 6, Informativo 30, technical info 8, contact 10, credits 12, about
     * 14, review 20, share 16.
     */
    public String _criar_menu() throws Exception {
        // Icon size for the Informativo glyph: the designer label's text size plus 8, e.g. 16
        // gives 24.
        int i = (int) _clvmenu._designerlabel.getTextSize() + 8;
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61758))).Pop()
                .Bold().Append(BA.ObjectToCharSequence("  Remover An\u00fancios")).PopAll();
        // The value 6 opens the paid-version message.
        _clvmenu._addtextitem(builder.getObject(), 6);
        builder.Initialize();
        builder.Bold().Size(i).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59535))).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\t")).VerticalAlign(-Common.DipToCurrent(5));
        builder.Append(BA.ObjectToCharSequence("Informativo"));
        builder.PopAll();
        _clvmenu._addtextitem(builder.getObject(), 30);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 8);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Fale Conosco")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 10);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Cr\u00e9ditos")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 12);
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Sobre")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 14);
        builder.Initialize();
        builder.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61445))).Pop()
                .Bold().Append(BA.ObjectToCharSequence("  Gostando do App? Avalie..."));
        builder.PopAll();
        _clvmenu._addtextitem(builder.getObject(), 20);
        builder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61920))).Pop()
                .Bold().Append(BA.ObjectToCharSequence("  Compartilhe este App")).PopAll();
        _clvmenu._addtextitem(builder.getObject(), 16);
        // Developer devices get an extra item with value 500, which the click handler's switch
        // does not list.
        if (funcoes._check_device_developer(ba)) {
            _clvmenu._addtextitem("Notifica\u00e7\u00f5es", 500);
        }
        return "";
    }

    /**
     * Starts the review dialog; the call returns once the dialog is shown.
     */
    public void _dialogreview() throws Exception {
        new ResumableSub_DialogReview(this).resume(ba, null);
    }

    /**
     * Restores the menu icon when the drawer closes. _drawer_draweropened swaps in the close icon.
     */
    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        _actionbar._seticon(_homebutton, wrapper.getObject());
        return "";
    }

    /**
     * Shows the close icon while the drawer is open.
     */
    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        _actionbar._seticon(_homebutton, wrapper.getObject());
        return "";
    }

    public String _email_contato() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        String labelName = B4AApplication.getLabelName();
        String versionName = B4AApplication.getVersionName();
        // Subject reads "<label> <version> (<version code>)", e.g. "App 2.1 (21)".
        wrapper.PutExtra("android.intent.extra.SUBJECT",
                labelName + " " + versionName + " (" + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        wrapper.PutExtra("android.intent.extra.TEXT", "Informa\u00e7\u00f5es, d\u00favidas ou sugest\u00f5es...\n");
        wrapper.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    public String _email_feedback() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        String labelName = B4AApplication.getLabelName();
        wrapper.PutExtra("android.intent.extra.SUBJECT", labelName + " " + B4AApplication.getVersionName());
        wrapper.PutExtra("android.intent.extra.TEXT",
                "D\u00ea seu feedback e sugest\u00f5es de melhorias para o app...\n");
        wrapper.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    /**
     * The body is _txt_info, which InfoTecnica fills before offering this e-mail, followed by the
     * app log from starter._log.
     */
    public String _email_info() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        wrapper.PutExtra("android.intent.extra.SUBJECT",
                "Informa\u00e7\u00f5es T\u00e9cnicas: " + B4AApplication.getLabelName());
        // If this runs before InfoTecnica, _txt_info is still empty and only the log follows the
        // header.
        wrapper.PutExtra("android.intent.extra.TEXT",
                _txt_info + "\n\nLOGS DO APLICATIVO:\n" + BA.ObjectToString(starter._log));
        wrapper.WrapAsIntentChooser("Enviar");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    public String _email_versaopaga() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        String labelName = B4AApplication.getLabelName();
        wrapper.PutExtra("android.intent.extra.SUBJECT", labelName + " " + B4AApplication.getVersionName());
        wrapper.PutExtra("android.intent.extra.TEXT", "Tenho interesse na vers\u00e3o paga sem an\u00fancios...\n");
        wrapper.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    // Shows the interstitial on every other call, unless the paid version is active.
    public String _showinterstitial() throws Exception {
        if (!starter._fl_v) {
            // Example: with exibe_ad at 0 the ad shows, at 1 it is skipped, at 2 it shows. The
            // counter advances even when the ad is not ready, so a missed turn is not made up.
            if (starter._exibe_ad % 2 == 0 && _mwadi.IsInitialized()
                    && _mwadi.getReady()) {
                _mwadi.Show(ba);
            }
            starter._exibe_ad++;
        }
        return "";
    }

    /**
     * Stops the countdown and refills the bar to 100 for the next opening. It then pauses the
     * rectangle ad, clears the text and fades the panel out over 100 ms.
     */
    public String _closetextoia() throws Exception {
        if (devotionalTimer.getEnabled()) {
            devotionalTimer.setEnabled(false);
        }
        _apbtextoia._setvalue(100);
        if (adBannerSecondary.IsInitialized()) {
            adBannerSecondary.Pause();
        }
        _lbtextoia.setText(BA.ObjectToCharSequence(""));
        _ptextoia.SetVisibleAnimated(100, false);
        return "";
    }

    // Shows the fetched text the way the cached path does: kept for the day, then typed by Timer1.
    public String _showtextoia() throws Exception {
        // Saves before typing, so a later updatePage on the same day finds the text under _dia_ano
        // and skips the request.
        _savedata();
        // The typing timer reads fullText, so the text must be set before the timer is enabled.
        fullText = b4xpages._mainpage(ba)._resposta_lista;
        typingTimer.setEnabled(true);
        return "";
    }

    /**
     * Toggles the drawer. The icon swap happens in the drawer's opened and closed events.
     */
    public String _home_click(clsactionbar clsactionbar1, ConcreteViewWrapper wrapper) throws Exception {
        b4xdrawer drawer = _drawer;
        drawer._setleftopen(Common.Not(drawer._getleftopen()));
        return "";
    }

    public String _creditos() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize()
                .Append(BA.ObjectToCharSequence("- Icons made by Freepik from www.flaticon.com is licensed by CC 3.0 BY"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- Os \u00edcones utilizados no aplicativo est\u00e3o dispon\u00edveis nos sites:"))
                .Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("iconsdb.com, shareicon.net, flaticon.com e flaticons.net"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- Imagens adicionais: pixabay.com | pngtree.com")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Cr\u00e9ditos"), ba);
        return "";
    }

    public String _sobre() throws Exception {
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Append(BA.ObjectToCharSequence("Aplicativo desenvolvido por: "))
                .Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Estudio Exemplo")).Pop()
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("devstudio.example"))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("Confira outros aplicativos:")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- apps.example")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("- cards.example")).PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(builder.getObject()), BA.ObjectToCharSequence("Sobre"), ba);
        return "";
    }

    public void _infotecnica() throws Exception {
        new ResumableSub_InfoTecnica(this).resume(ba, null);
    }

    /**
     * Public entry point. It must be called once before the instance is used and returns the
     * instance itself.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _ivstickad1_click() throws Exception {
        _anunciosticker1();
        return "";
    }

    public String _ivstickad2_click() throws Exception {
        _anunciosticker2();
        return "";
    }

    // The action of the third sticker ad depends on its current type.
    public String _ivstickad3_click() throws Exception {
        // Types 5 and 6 both open the dialog of AnuncioSticker6. Any type other than 3 to 6 makes the
        // click do nothing.
        int i = _stickad3_type;
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i == 6) {
                        _anunciosticker6();
                    }
                } else {
                    _anunciosticker6();
                }
            } else {
                _anunciosticker4();
            }
        } else {
            _anunciosticker3();
        }
        return "";
    }

    /**
     * avisorank 0 keeps the rating block out of the list the next time the page is built.
     */
    public String _lbavaliar_click() throws Exception {
        b4xpages._mainpage(ba)._kvs
                ._put("avisorank", 0);
        starter._analytics.SendEvent("avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _openstorelisting();
        return "";
    }

    /**
     * Requires network. It takes the pack number from the part of _dailyimagefile before the first
     * "/", e.g. "7/7-3.webp" gives 7, then shows the interstitial on alternate calls and opens
     * Page_Sticker2 marked as opened from main.
     */
    public String _lbdia1_click() throws Exception {
        if (!funcoes._isonline(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        int indexOf = _dailyimagefile.indexOf("/");
        // A name without "/" gives indexOf -1, and substring then throws.
        starter._currentpack = (int) Double.parseDouble(_dailyimagefile.substring(0, indexOf));
        _showinterstitial();
        b4xpages._mainpage(ba)._openedfrommain = true;
        b4xpages._showpage(ba, "Page_Sticker2");
        return "";
    }

    public void _lbnaoavaliar_click() throws Exception {
        new ResumableSub_lbNaoAvaliar_Click(this).resume(ba, null);
    }

    public void _lbtextoia_longclick() throws Exception {
        new ResumableSub_lbTextoIA_LongClick(this).resume(ba, null);
    }

    /**
     * Starts the loader and returns a wrapper straight away. Callers wait for its complete event
     * to receive the NativeAdView panel.
     */
    public Common.ResumableSubWrapper _loadnativead(String _adname, String _idad, String _lay, int _wid, int _heig)
            throws Exception {
        ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(this, _adname, _idad, _lay, _wid, _heig);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _askreview() throws Exception {
        _dialogreview();
        return "";
    }

    public void _msgversaopaga() throws Exception {
        new ResumableSub_MsgVersaoPaga(this).resume(ba, null);
    }

    /**
     * Requests the next interstitial as soon as one closes, so a later _showinterstitial can find
     * it ready.
     */
    public String _mwadi_adclosed() throws Exception {
        if (_mwadi.IsInitialized()) {
            _mwadi.LoadAd(ba);
        }
        return "";
    }

    /**
     * Load failures are logged only while the device is online.
     */
    public String _mwadi_adfailedtoload(String errorCode) throws Exception {
        if (funcoes._isonline(ba)) {
            Common.LogImpl("83997700", "mwadi failed: " + funcoes._geterrortext(ba, errorCode), 0);
        }
        return "";
    }

    public String _mwadi_adloaded() throws Exception {
        Common.LogImpl("84128769", "mwadi loaded", 0);
        return "";
    }

    public String _mwadi_receivead() throws Exception {
        if (funcoes._isonline(ba)) {
            Common.LogImpl("84194306", "mwadi received", 0);
        }
        return "";
    }

    public void _nativead250() throws Exception {
        new ResumableSub_NativeAd250(this).resume(ba, null);
    }

    public void _panuncio_click() throws Exception {
        new ResumableSub_pAnuncio_Click(this).resume(ba, null);
    }

    /**
     * Finds the list item that owns the tapped view through Sender and uses its value, the pack
     * number given to _add, as starter._currentpack.
     */
    public String _pstickers_click() throws Exception {
        if (!funcoes._isonline(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        // Sender is the clicked _pstickers view of whichever pack cell was tapped.
        int i = _clvsticker._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        starter._currentpack = (int) BA.ObjectToNumber(_clvsticker._getvalue(i));
        _showinterstitial();
        b4xpages._mainpage(ba)._openedfrommain = true;
        b4xpages._showpage(ba, "Page_Sticker2");
        return "";
    }

    public String _ptextoia_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Stores the last response under the day-of-year key, e.g. 1 February becomes "32".
     */
    public String _savedata() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("86488065", "(DEV) SaveData", Common.Colors.Green);
        }
        b4xpages._mainpage(ba)._kvs_ia
                ._put(BA.NumberToString(_dia_ano),
                b4xpages._mainpage(ba)._resposta_lista);
        return "";
    }

	/**
	 * Writes each review and reward key only when reading it returns the supplied default, so
	 * values already stored are never overwritten.
	 */
	public String ensureDefaultKeys() throws Exception {
		// Stored as Integer, so avisorank reads back as the number 0 for the == 1.0 check in
		// _b4xpage_created.
		Integer zero = 0;
		if (b4xpages._mainpage(ba)._kvs
				._getdefault("lastrank",
						"")
				.equals("")) {
			b4xpages._mainpage(ba)._kvs
					._put("lastrank", 
							DateTime.getNow());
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

	/**
	 * Picks one of nine fixed phrases for the devotional block's subtitle.
	 */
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

		// Rnd excludes the upper bound, so Rnd(0, 9) gives indexes 0 to 8, covering every phrase.
		int index = Common.Rnd(0, mensagens.getSize());

		return BA.ObjectToString(mensagens.Get(index));
	}




	/**
	 * Types fullText one character per 70 ms tick. Example: for "Paz", ticks show "", "P", "Pa",
	 * "Paz"; on the fifth tick charIndex is 4 > 3 and the timer stops. A 140-character text
	 * therefore takes 142 ticks, about 10 s.
	 */
	public String _timer1_tick() throws Exception {
		try {
			// The check is strictly greater than, so the full text itself is shown once, at
			// charIndex equal to the length, before the stop.
			if (charIndex > fullText.length()) {
				// terminou de digitar
				typingTimer.setEnabled(false);
				// Reset so the next start of typingTimer types again from an empty prefix.
				charIndex = 0;
				// Writes the whole text only when the label differs, e.g. after a tick whose
				// substring failed.
				if (!_lbtextoia.getText().equals(fullText)) {
					_lbtextoia.setText(BA.ObjectToCharSequence(fullText));
				}
				return "";
			}

			// mostra o prefixo de fullText
			_lbtextoia.setText(BA.ObjectToCharSequence(fullText.substring(0, charIndex)));
			charIndex++;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("86684683", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

	/**
	 * From 100, each 120 ms tick takes 2, reaching 0 after 50 ticks, about 6 s. The timer then
	 * stops, the bar is forced to 0 without animation, and the share button is enabled and turned
	 * green with 40 dip corners.
	 */
	public String _timer2_tick() throws Exception {
		// Diminui a barra de progresso aos poucos
		_apbtextoia._setvalue(
				_apbtextoia._getvalue() - 2);

		// Para ao chegar a zero
		if (_apbtextoia._getvalue() <= 0) {
			devotionalTimer.setEnabled(false);

			_apbtextoia._setvalue(
					0);
			_apbtextoia._setvaluenoanimation(
					0);
			_btnacessartextoia.setEnabled(true); // habilita o botão
			_btnacessartextoia.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB(0, 210, 0), 0, 0,
					Common.DipToCurrent((int) (20 * 2)));
		}
		return "";
	}

	/**
	 * Returns one of 31 themes for the online prompt, chosen by day of month.
	 */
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

		// Example: day 15 gives index 14, "Motivação para recomeçar"; day 31 uses the last entry,
		// index 30.
		int dayOfMonth = DateTime.GetDayOfMonth(DateTime.getNow());
		Common.LogImpl("879953970", "d: " + BA.NumberToString(dayOfMonth), Common.Colors.Magenta);

		// The list is zero-based while days start at 1, hence the minus one.
		return BA.ObjectToString(texto_dia_a_dia.Get(dayOfMonth - 1));

	}

	/**
	 * Opens the text panel. It checks connectivity, styles the title and buttons, then locks or
	 * unlocks the share button depending on the version. Finally it shows the text cached for
	 * today or starts the online request.
	 */
	public String updatePage() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("86094849", "(DEV) VerTextoFigurinha", 0);
		}

		// When offline, non-developer devices stop after the toast, while developer devices go on
		// so the panel can be exercised.
		if (funcoes._isonline(ba) == false) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor, conecte-se a internet..."), false);
			if (Common.Not(funcoes._check_device_developer(ba)) == true) {
				return "";
			}
		}

		// Shadows are reapplied on every opening; funcoes._setshadow receives each view as a
		// ConcreteViewWrapper.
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

		// With _sb_cp false, the rectangle ad is loaded if still empty and resumed, and the share
		// button stays grey and disabled until devotionalTimer drains the bar. Otherwise the
		// button is usable at once and both the bar and the ad panel are hidden.
		if (starter._sb_cp == false) {
			if (funcoes._check_device_developer(ba)) {
				Common.LogImpl("86094875", "(DEV) ad250: " + BA.ObjectToString(adLoaded), 0);
			}
			// LoadAd is skipped once Adv250_ReceiveAd has marked the ad loaded, so reopening the
			// panel does not request a new ad.
			if (!adLoaded && adBannerSecondary.IsInitialized()) {
				adBannerSecondary.LoadAd();
			}
			if (adBannerSecondary.IsInitialized()) {
				adBannerSecondary.Resume();
			}
			_pbanner2.setVisible(true);
			_btnacessartextoia.setEnabled(false); // desabilita botão
			_btnacessartextoia.SetColorAndBorder(Common.Colors.Gray, 0, 0, Common.DipToCurrent((int) (10 * 2)));
			_apbtextoia._setvalue(100);
			devotionalTimer.setEnabled(true);
		} else {
			_btnacessartextoia.setEnabled(true); // habilita botão

			_apbtextoia._setvisible(
					false);
			_pbanner2.setVisible(false);
		}

		// texto do dia já salvo no storage
		String savedText = BA.ObjectToString(b4xpages._mainpage(ba)._kvs_ia
				._getdefault(BA.NumberToString(_dia_ano), ""));

		Common.LogImpl("86094898", "dia_ano: " + BA.NumberToString(_dia_ano), Common.Colors.Green);
		Common.LogImpl("86094899", "" + savedText, Common.Colors.Green);

		// The indicator starts hidden; ConsultaTextoOnline shows it while the request runs.
		_b4xloadingindicator1._hide();
		_lbtextoia.setVisible(false);
		// No cached text means a request; the typing then starts from _showtextoia once the
		// response arrives. A cached text starts typing immediately.
		if (savedText.length() == 0) {
			consultaTextoOnline();
		} else {
			fullText = savedText;
			typingTimer.setEnabled(true);
		}

		// The panel is moved to the page origin and faded in over 400 ms together with the text
		// label.
		_ptextoia.setLeft(0);
		_ptextoia.setTop(0);
		_ptextoia.SetVisibleAnimated(400, true);
		_lbtextoia.SetVisibleAnimated(400, true);

		return "";
	}

	/**
	 * Calls only B4XPAGE_CREATED directly, with the root in args[0]. Any other name returns
	 * SubNotFound and is left to the framework.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender so that Sender(ba) inside the handler returns it.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return this._b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Empty handlers carrying the event names that WaitFor uses in the resumable subs below.
	 */
	public void _complete(int result) throws Exception {}

	public void _jobdone(httpjob job) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _unifiedadloaded_event(String name, Object[] args) throws Exception {}

/**
 * Shows starter._pendingmessage with an image in a dialog. If the positive button is pressed, it
 * opens the URL kept in _lbad3's tag and sends an analytics event; a failure there is logged.
 */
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
// starter._img_bmp is shared with pAnuncio_Click and _b4xpage_created, so an icon already loaded
// there is reused.
if (!this.parent._starter._img_bmp.IsInitialized()) {
this.state = 3;
}if (true) break;

case 3:
state = 4;
this.parent._starter._img_bmp = this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"mobile-phone-8-128.png");
if (true) break;

case 4:
state = 5;
this._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(this.parent.__c.Colors.Black).Bold().Append(BA.ObjectToCharSequence(this.parent._starter._pendingmessage)).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent._starter._img_bmp.getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent._starter._analytics.SendEvent("Dica_Com_Show",this.parent.__c.createMap(new Object[] {"app","app_natal"}));
// The arguments are message, title, positive, cancel and negative texts. The call returns at once
// and the pressed button comes back in state 14.
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence(""),this.parent._starter._positivebuttontext,"","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
this.parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 14;
return;

case 5:
state = 8;
// Any answer other than POSITIVE ends the sub in state 7.
if (this._result!=this.parent.__c.DialogResponse.POSITIVE) {
this.state = 7;
}if (true) break;

case 7:
state = 8;
return;

case 8:
state = 13;
this.catchState = 12;
state = 10;
 if (true) break;

case 10:
state = 13;
this.catchState = 12;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
// The target URL is whatever tag _lbad3 carries. An exception from opening it jumps to state 12,
// which logs it.
this._it.Initialize("android.intent.action.VIEW",BA.ObjectToString(this.parent._lbad3.getTag()));
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
this.parent._starter._analytics.SendEvent("Dica_Com_Install",this.parent.__c.createMap(new Object[] {"app","app_natal"}));
 if (true) break;

case 12:
state = 13;
this.catchState = 0;
this.parent.__c.LogImpl("84653080",BA.ObjectToString(this.parent.__c.LastException(ba)),0);
 if (true) break;

case 13:
state = -1;
this.catchState = 0;
 if (true) break;

case 14:
state = 5;
this._result = (Integer) result[0];
 if (true) break;
}
} 
       catch (Exception e) {
			// catchState 0 means no Try block is active, so the exception escapes. Otherwise
			// resume continues at the catch state with LastException set.
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e); }
		}
}
}
}
/**
 * Dialog promoting another sticker app, opened from the first image of the ad cell. Only the
 * POSITIVE button opens its store page, and errors from that step are logged.
 */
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
// The image "1-<_id_ad>.webp" matches the one _createadpanel put in the ad cell.
this._cs.Initialize().Append(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases de amor e cantadas...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence("\n")).Color(this.parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Amor e Cantadas  ")).Typeface(this.parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(this.parent.__c.Chr((int) (0xf004)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"1-"+BA.NumberToString(this.parent._id_ad)+".webp").getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent._starter._analytics.SendEvent("Sticker_Show",this.parent.__c.createMap(new Object[] {"com.example.stickerapp1",(Object)1}));
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
this.parent.__c.WaitFor("msgbox_result", ba, this, null);
// Resumes in state 10, which stores the button code and moves on to the check in state 1.
this.state = 10;
return;

case 1:
state = 4;
// Cancel, negative or dismissing the dialog ends the sub without opening the store.
if (this._result!=this.parent.__c.DialogResponse.POSITIVE) {
this.state = 3;
}if (true) break;

case 3:
state = 4;
return;

case 4:
state = 9;
this.catchState = 8;
state = 6;
 if (true) break;

case 6:
state = 9;
this.catchState = 8;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the store app directly with a market: link; if no activity handles it, the catch state
// logs the error.
this._it.Initialize("android.intent.action.VIEW","market://details?id=com.example.stickerapp1");
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
this.parent._starter._analytics.SendEvent("Sticker_Install",this.parent.__c.createMap(new Object[] {"com.example.stickerapp1",(Object)1}));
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
			// Outside the Try states the exception propagates to the caller of resume.
			if (this.catchState == 0)
				throw e;
			else {
				state = this.catchState;
				ba.setLastException(e); }
		}
}
}
}
/**
 * Same flow as AnuncioSticker1 for the second image of the ad cell, with image "2-<_id_ad>.webp"
 * and its own store link.
 */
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
// Image number _id_ad ties the dialog to the picture the ad cell shows.
this._cs.Initialize().Append(BA.ObjectToCharSequence("Compartilhe lindas figurinhas e imagens para status com frases crist\u00e3s...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence("\n")).Color((int) (0xff055fab)).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Jesus  ")).Typeface(this.parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(this.parent.__c.Chr((int) (0xe3e4)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(this.parent.__c.LoadBitmap(this.parent.__c.File.getDirAssets(),"2-"+BA.NumberToString(this.parent._id_ad)+".webp").getObject(),this.parent.__c.DipToCurrent((int) (200)),this.parent.__c.DipToCurrent((int) (200)),false).PopAll();
this.parent._starter._analytics.SendEvent("Sticker_Show",this.parent.__c.createMap(new Object[] {"app","jesusstickers"}));
this.parent.__c.Msgbox2Async(BA.ObjectToCharSequence(this._cs.getObject()),BA.ObjectToCharSequence("Figurinhas e Status..."),"Instalar App","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(this.parent.__c.Null)),ba,true);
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
this.catchState = 8;
state = 6;
 if (true) break;

case 6:
state = 9;
this.catchState = 8;
this._it = new anywheresoftware.b4a.objects.IntentWrapper();
// Reached only after POSITIVE; a failure jumps to state 8 and is logged.
this._it.Initialize("android.intent.action.VIEW","market://details?id=com.example.stickerapp2");
this.parent.__c.StartActivity(ba,(Object)(this._it.getObject()));
this.parent._starter._analytics.SendEvent("Sticker_Install",this.parent.__c.createMap(new Object[] {"app","jesusstickers"}));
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

	/**
	 * Dialog for type 3 of the third ad image, opened from _ivstickad3_click. The resumed result
	 * is read in state 10 before the POSITIVE check.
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
while (true) {
try {

		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
_cs = new CSBuilder();
// Image "3-<_id_ad>.webp" is shown at 200 × 200 dip below the centred call to action.
_cs.Initialize().Append(BA.ObjectToCharSequence("Demonstre todo o seu apreço pelos amigos e pelos vinhos compartilhando figurinhas e imagens temáticas...")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Vinhos ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf000)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"3-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._analytics.SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("com.example.winestickers"),(Object)(1)}));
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
// ACTION_VIEW with a market: link; exceptions go to state 8.
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.winestickers");
parent.__c.StartActivity(ba,_it.getObject());
parent._starter._analytics.SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("com.example.winestickers"),(Object)(1)}));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("84390933",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
;
if (true) break;

			}
		} 
       catch (Exception e) {
			// Without an active Try the exception is rethrown, otherwise execution moves to the
			// catch state.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			ba.setLastException(e);
		}
}
}
}

	/**
	 * Dialog for type 4 of the third ad image, which _createadpanel pairs with the Pets caption.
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
// Image "4-<_id_ad>.webp", the same picture the ad cell shows for type 4.
_cs.Initialize().Append(BA.ObjectToCharSequence("Demonstre todo o seu amor pelos pets compartilhando figurinhas e imagens...")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (205),(int) (20),(int) (55))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas e Status de Pets ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1b0)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"4-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._analytics.SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("com.example.petstickers"),(Object)(1)}));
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
// Opens the store page for the pets app only after POSITIVE.
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.petstickers");
parent.__c.StartActivity(ba,_it.getObject());
parent._starter._analytics.SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("com.example.petstickers"),(Object)(1)}));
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
	 * Dialog shown for both types 5 and 6 of the third ad image; in season, _createadpanel sets
	 * type 6.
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
// Fixed Christmas text, used whatever season produced the type.
_txt = "O Natal está chegando! Espalhe bons sentimentos compartilhando lindas figurinhas de Natal e Ano Novo...";
// Image "6-<_id_ad>.webp" matches the ad cell's Christmas picture.
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("Instale o aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Color(parent.__c.Colors.RGB((int) (190),(int) (0),(int) (0))).Bold().Size((int) (22)).Append(BA.ObjectToCharSequence("Figurinhas de Natal e Ano Novo  ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1bb)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Image((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"6-"+BA.NumberToString(parent._id_ad)+".webp").getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
parent._starter._analytics.SendEvent("Sticker_Show",parent.__c.createMap(new Object[]{(Object)("com.example.natalstickers"),(Object)(1)}));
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
// Store link opened after POSITIVE; errors are logged in state 8.
_it.Initialize(_it.ACTION_VIEW,"market://details?id=com.example.natalstickers");
parent.__c.StartActivity(ba,_it.getObject());
parent._starter._analytics.SendEvent("Sticker_Install",parent.__c.createMap(new Object[]{(Object)("com.example.natalstickers"),(Object)(1)}));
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

	/**
	 * Back-button logic for the page. Each check returns false after dismissing one layer, so a
	 * press closes at most one of: drawer, text panel, dialog. Only when none is open does it
	 * return true and let the page close.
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
								catchState = 9;
								state = 3;
								continue;
							case 3:
								state = 4;
								catchState = 9;
								continue;
							case 4:
								state = 7;
								if (parent._drawer._getleftopen()) {
									state = 6;
								}
								continue;
							case 6:
								// an open drawer is closed instead of the page
								state = 7;
								parent._drawer._setleftopen(false);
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
								parent._closetextoia();
								Common.ReturnFromResumableSub(this, false);
								return;
							case 16:
								state = 17;
								continue;
							case 17:
								state = 30;
								if (parent._dialog.IsInitialized()) {
									state = 19;
								}
								continue;
							case 19:
								state = 20;
								continue;
							case 20:
								state = 29;
								if (parent._dialog._getvisible()) {
									state = 22;
								}
								continue;
							case 22:
								state = 23;
								continue;
							case 23:
								state = 28;
								// _close reports whether the dialog really closed; only then is
								// the page close refused.
								if (parent._dialog._close(DialogResponse.CANCEL)) {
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
								// Nothing was left to dismiss, so true lets B4XPages close the
								// page.
								Common.ReturnFromResumableSub(this, true);
								return;
							default:
								continue;
						}
					}
				} catch (Exception e) {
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
	 * Shows the loading indicator and builds the request fields: time of day, version letter,
	 * weekday, a new gid, the theme of the day and the prompt. It sends them with download2 and
	 * waits for jobdone. On success the body becomes the main page's _resposta_lista and is shown
	 * and handed to _showtextoia; either way the indicator is hidden and the job released.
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
						// funcoes._getmomento returns the time-of-day code that state 1 maps to a
						// word.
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
						// When _sb_cp is false, versao is "G" and momento is forced to "dia"
						// whatever the hour. Otherwise versao is "P" and the computed time of day
						// is kept.
						if (!starter._sb_cp) {
							state = 11;
							continue;
						}
						state = 13;
						continue;
					case 11:
						state = 14;
						// This overwrite discards the "noite" or "tarde" chosen above.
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
						Common.LogImpl("86422553", BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow())), Common.Colors.Magenta);
						_dia_semana = funcoes._getweekday(ba, DateTime.getNow());
						Common.LogImpl("86422556", _dia_semana, Common.Colors.Magenta);
						// A new gid on each call, so two requests on the same day carry different
						// ids.
						this.parent.devocionalGuid = funcoes._gera_guid(ba);
						_texto_prompt = "";
						// The theme follows the day of month, e.g. day 15 gives "Motivação para
						// recomeçar".
						_tema = this.parent.getTextOfDay();
						Common.LogImpl("86422566", _tema, Common.Colors.Magenta);
						// SmartStringFormatter with an empty format simply inserts the theme's
						// text into the prompt.
						_texto_prompt = "Crie uma mensagem curta e inspiradora, com at\u00e9 4 linhas, baseada nos ensinamentos da B\u00edblia, adequada para ser compartilhada junto com uma figurinha religiosa.\nVarie o vocabul\u00e1rio e busque trazer diferentes abordagens a cada mensagem, utilizando como tema: "
								+ Common.SmartStringFormatter("", _tema)
								+ ". \nEvite palavras como: 'luz', 'iluminar' ou 'brilhar'.\nA mensagem deve ser acolhedora, positiva e aben\u00e7oada, transmitindo paz, f\u00e9 e esperan\u00e7a. \nUse uma linguagem simples, emocional e fa\u00e7a refer\u00eancia a valores b\u00edblicos.'";
						// Fixed app identifier sent as the aplicativo parameter.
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
						Common.LogImpl("86422587", "momento2: " + _momento2, Common.Colors.Yellow);
						Common.LogImpl("86422589", "assunto: " + this.parent.devocionalTitle, Common.Colors.Cyan);
						Common.LogImpl("86422590", "id_app: " + _id_app, Common.Colors.Yellow);
						Common.LogImpl("86422591", "versao: " + _versao, Common.Colors.Yellow);
						Common.LogImpl("86422592", "ano: " + BA.NumberToString(this.parent.year), Common.Colors.Yellow);
						Common.LogImpl("86422593", "dia_ano: " + BA.NumberToString(this.parent._dia_ano), Common.Colors.Yellow);
						Common.LogImpl("86422594", "url_api2: " + b4xpages._mainpage(ba)._url_api2, Common.Colors.Yellow);
						Common.LogImpl("86422595", "gid: " + this.parent.devocionalGuid, Common.Colors.Yellow);
						continue;
					case 18:
						state = 19;
						(_j = new httpjob())._initialize(ba, "", this.parent);
						// download2 sends the name and value pairs as a GET query. The day of year
						// appears twice, as param1 and as dia_ano, and the URL and token come from
						// the main page.
						_j._download2(b4xpages._mainpage(ba)._url_api2,
								new String[]{"token", b4xpages._mainpage(ba)._token, "aplicativo",
								_id_app, "assunto", this.parent.devocionalTitle, "gid",
								this.parent.devocionalGuid, "param1",
								BA.NumberToString(this.parent._dia_ano), "param2", _momento2, "do", "addrecord",
								"prompt", _texto_prompt, "versao", _versao, "ano",
								BA.NumberToString(this.parent.year), "dia_ano",
								BA.NumberToString(this.parent._dia_ano)});
						// Resumes in state 23 with the finished job, which then leads to state 19.
						Common.WaitFor("jobdone", ba, this, _j);
						state = 23;
						return;
					case 19:
						state = 22;
						// An unsuccessful job skips to state 22: the indicator is hidden and no
						// text or message is shown.
						if (_j._success) {
							state = 21;
						}
						continue;
					case 21:
						state = 22;
						Common.LogImpl("86422604", _j._getstring(), Common.Colors.Magenta);
						// Stored on the main page so that _showtextoia and _savedata read the same
						// response.
						b4xpages._mainpage(ba)._resposta_lista = _j._getstring();
						this.parent._lbtextoia.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._resposta_lista));
						// _showtextoia saves the response under today's key and restarts the
						// typing from the first character.
						this.parent._showtextoia();
						continue;
					case 22:
						state = -1;
						this.parent._b4xloadingindicator1._hide();
						// Runs after both success and failure, freeing the job's resources.
						_j._release();
						continue;
					case 23:
						// resumed by the job's completion
						state = 19;
						_j = (httpjob) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Measures laydialogreview in a full-screen panel, then loads it again into a panel 96% of
	 * screen width and that height. It fills the texts and star icons, resets the rating to 0 and
	 * shows the panel borderless and untitled. The buttons' own click handlers act on the answer;
	 * this sub only stores the dialog's result.
	 */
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
						// Clears title and border so only the custom panel's own styling shows.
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
						_p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p1.GetView(0).getObject());
						// Height of the layout's root panel, reused as the dialog panel's height.
						_altura = _p2.getHeight();
						parent._dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
						// The dialog panel is rebuilt on every call, so the views the layout binds
						// are fresh each time.
						parent._dialogpanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(96.0F, ba), _altura);
						parent._dialogpanel.LoadLayout("laydialogreview",ba);
						_cs = new CSBuilder();
						_cs.Initialize();
						_cs.Size(16).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
						_cs.PopAll();
						parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs.Initialize();
						_cs.Bold().Size(19).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(17).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
						_cs.PopAll();
						parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
						// Filled stars in yellow, empty ones in light grey, both at size 30.
						parent._asratingbar1._setstaricons(
								parent._asratingbar1._buildstaricon(BA.ObjectToString(Common.Chr(61445)), false, 30.0F, B4XViewWrapper.XUI.Color_RGB(240, 210, 15)),
								parent._asratingbar1._buildstaricon(BA.ObjectToString(Common.Chr(61445)), false, 30.0F, Common.Colors.LightGray));
						// Starts at 0 stars, so the button stays disabled until the user picks a
						// rating.
						parent._asratingbar1._setrating(0);
						parent._btnavaliar.setTag("Avaliar");
						_rs = parent._dialog._showcustom(parent._dialogpanel, "", "", "");
						// Disabled after showing. _asratingbar1_ratingchange enables it on the
						// first rating.
						parent._btnavaliar.setEnabled(false);
						// Waits for the dialog to close through any of its buttons.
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

	/**
	 * Builds _txt_info from the version name and code, the device info and the date and time
	 * formats, then shows it. On the positive button "Enviar e-mail" it calls _email_info, which
	 * puts the same text in the message body.
	 */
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
						// Must be set before _email_info runs, since that method reads the field.
						parent._txt_info = "Vers\u00e3o: " + B4AApplication.getVersionName() + "\nC\u00f3digo da Vers\u00e3o: " + BA.NumberToString(B4AApplication.getVersionCode()) + "\nDispositivo: \n" + funcoes._getdeviceinfo(ba) + "\nFormato Data/Hora: \n" + DateTime.getDateFormat() + " - " + DateTime.getTimeFormat();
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
						// Only the positive button sends the e-mail; cancel or dismissal ends the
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

	/**
	 * Shown when the user declines to rate. "Mudei de ideia !" opens the store, "Não avaliar"
	 * records a refusal, and "Depois" sets avisorank to 1 so the rating block returns to the list.
	 */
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
						// Centred sad-face image at 80 dip, followed by two line breaks before the
						// text.
						_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s.")).PopAll();
						// The button order is positive "Mudei de ideia !", cancel "Não avaliar",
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
						// switchObjectToInt returns the position of the match: POSITIVE 0, CANCEL
						// 1, NEGATIVE 2. Any other value keeps state 8 and the sub ends.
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
						// Changing one's mind clears avisorank and goes straight to the store
						// listing.
						b4xpages._mainpage(ba)._kvs._put("avisorank", 0);
						starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						parent._openstorelisting();
						break;

					case 5:
						this.state = 8;
						// Refusal also writes 0, keeping the rating block out of the list.
						b4xpages._mainpage(ba)._kvs._put("avisorank", 0);
						starter._analytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						break;

					case 7:
						this.state = 8;
						// "Depois" writes 1, the value _b4xpage_created checks before adding the
						// rating block.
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

	/**
	 * Developer-only deletion of today's cached text. On confirmation the _dia_ano key is removed
	 * from _kvs_ia, so the next updatePage fetches a new text.
	 */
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
						// On other devices the long click does nothing.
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
						// Only today's entry is removed; texts cached for other days stay in
						// place.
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

/**
 * Loads one native ad through the mobile ads SDK, reached by reflection with JavaObject, then
 * waits for the UnifiedAdLoaded event. It fills a NativeAdView with headline, body, icon or image,
 * optional media, price and stars, plus the action button, and returns the view. When no ad
 * arrives it returns the empty view.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {

    public ResumableSub_LoadNativeAd(pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
        this.parent = parent;
        this._adname = _adname;
        this._idad = _idad;
        this._lay = _lay;
        this._wid = _wid;
        this._heig = _heig;
    }
    pagemain parent;
    String _adname;
    String _idad;
    String _lay;
    int _wid;
    int _heig;
    String _adunitid = "";
    anywheresoftware.b4j.object.JavaObject _ctxt = null;
    anywheresoftware.b4j.object.JavaObject _builder = null;
    Object _onunifiedadloadedlistener = null;
    anywheresoftware.b4j.object.JavaObject _listener = null;
    anywheresoftware.b4j.object.JavaObject _adloader = null;
    anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
    String _methodname = "";
    Object[] _args = null;
    anywheresoftware.b4j.object.JavaObject _nativeadview = null;
    anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
    anywheresoftware.b4j.object.JavaObject _nativead = null;
    anywheresoftware.b4a.objects.PanelWrapper _content = null;
    anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
    anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
    anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
    anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
    anywheresoftware.b4j.object.JavaObject _logo = null;
    anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
    anywheresoftware.b4a.objects.collections.List _images = null;
    anywheresoftware.b4j.object.JavaObject _image = null;
    anywheresoftware.b4j.object.JavaObject _mediacontent = null;
    anywheresoftware.b4j.object.JavaObject _vid = null;
    boolean _hasvid = false;
    anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
    anywheresoftware.b4j.object.JavaObject _mediaview = null;
    int _esq = 0;
    String _pr = "";
    anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
    float _sr = 0f;
    int _i = 0;
    anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
    anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
    anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
// The ad unit id is passed to the AdLoader.Builder constructor together with the activity context.
_adunitid = _idad;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
// The builder is created by class name, so this code depends on the SDK class names staying the
// same.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// CreateEventFromUI builds a proxy for OnNativeAdLoadedListener that raises UnifiedAdLoaded on the
// UI thread. The builder object is the sender that the WaitFor below listens to.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// The ad listener is a class nested in this app's main module, created with the ad name.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
// build returns the AdLoader, which is then given a fresh default AdRequest.
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The request is sent before WaitFor is registered. The event is delivered later through the
// message loop, so it is not missed.
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// resumes in state 52 once the native ad has been loaded
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 52;
return;
case 1:
this.state = 6;
// _args is null when the event carried no arguments; state 5 then returns the empty ad view.
if (_args!= null) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
 if (true) break;

case 5:
this.state = 6;
// no ad arrived: return the empty ad view
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);return;};
 if (true) break;

case 6:
this.state = 7;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills _wid by _heig inside the NativeAdView, then _lay is loaded into it. The
// layout's first child (_padmob2) must keep its children in this order: ad label 0, icon 1,
// headline 2, body 3, action button 4, media placeholder 5, price 6, stars 7.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
_padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject()));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
// The "ad" marker label at index 0 is always made visible.
_lblad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject()));
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Each text view is registered with the NativeAdView after it is filled, so the SDK can tie taps
// and tracking to it.
_nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject()));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
if (true) break;

case 7:
// errors while setting the icon or image are logged in state 21
this.state = 22;
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
_logo = new anywheresoftware.b4j.object.JavaObject();
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 10:
this.state = 19;
// Uses the ad's icon when it has one; otherwise state 14 falls back to the first image, using the
// same panel at index 1.
if (_logo.IsInitialized()) { 
this.state = 12;
}
else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
// The icon's drawable becomes the panel background instead of being drawn in an ImageView.
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
 if (true) break;

case 14:
// no icon: use the first image of the ad instead
this.state = 15;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 15:
this.state = 18;
// An empty or missing image list leaves the icon panel blank.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_image = new anywheresoftware.b4j.object.JavaObject();
_image = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _images.Get((int) (0)));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The fallback is registered as the image view rather than the icon view.
_nativeadview.RunMethod("setImageView",new Object[]{(Object)(_logoview.getObject())});
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("85177444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
_mediacontent = new anywheresoftware.b4j.object.JavaObject();
// Read for every layout, although only the layadmob250 branch uses it.
_mediacontent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 23:
this.state = 26;
// Without media content, _vid stays null and the hasvid test below short-circuits before touching
// it.
if (_mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_vid = new anywheresoftware.b4j.object.JavaObject();
_vid = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 26:
// only the large layout shows media, price and rating
this.state = 51;
// Only the layadmob250 layout gets media, price and star rating; other layouts go straight to the
// action button.
if (_lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
// The video flag only feeds the developer log below.
_hasvid = _mediacontent.IsInitialized() && BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 29:
this.state = 34;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("85177458","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
 if (true) break;

case 34:
this.state = 35;
_pimg = new anywheresoftware.b4a.objects.PanelWrapper();
// The media placeholder at child index 5 provides only the top position; the MediaView is added to
// _content, not into the placeholder.
_pimg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (5)).getObject()));
_mediaview = new anywheresoftware.b4j.object.JavaObject();
// The MediaView is created with the same context as the loader.
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = (int) (0);
// centers the 300dip wide media view
_esq = (int) (_padmob2.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Example: a 1000 px _padmob2 at density 3 gives left = 500 − 450 = 50 px for the 300 by 130 dip
// MediaView.
_content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
 if (true) break;

case 35:
this.state = 42;
// getPrice is called twice, once for the check and once for the value.
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 38:
this.state = 41;
// The literal text "null" is excluded as well as a null or empty price.
if (parent._funcoes._isnullorempty(ba,_pr)==anywheresoftware.b4a.keywords.Common.False && _pr.toLowerCase().equals("null")==false) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (6)).getObject()));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = 43;
_sr = (float) (0);
 if (true) break;

case 43:
this.state = 50;
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// A star rating present but not above 3 leaves the stars label untouched.
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 46:
// stars are shown only for ratings above 3
this.state = 49;
if (_sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_i = (int) (0);
// Floor drops the fraction, e.g. 4.6 gives 4 orange stars.
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sr));
_lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstars = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject()));
// funcoes._buildstars returns the styled stars that the label at child index 7 shows.
_lblstars.setText(BA.ObjectToCharSequence(parent._funcoes._buildstars(ba,(float) (_i),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 49:
this.state = 50;
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = -1;
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Green background with 8 dip corners and bold white text for the call-to-action button.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (170),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
// setNativeAd is called last, after every asset view above has been registered.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);return;};
if (true) break;

case 52:
this.state = 1;
// The event arguments are the listener method's name and its argument array; state 1 reads the
// array.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
// The NativeAdView is created here, on resume, so both the empty and the filled return give back
// this same view.
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject()));
_nativead = new anywheresoftware.b4j.object.JavaObject();
 if (true) break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

    /**
     * Invites the user to e-mail about a paid version without ads. The positive button "Enviar
     * e-mail" calls _email_versaopaga; any other answer ends the sub.
     */
    public static class ResumableSub_MsgVersaoPaga extends BA.ResumableSub {
        public ResumableSub_MsgVersaoPaga(br.com.zenreren.bibliastickers.pagemain parent) {
            this.parent = parent;
        }
        br.com.zenreren.bibliastickers.pagemain parent;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                // Shows the app's version code in the message so the reply can cite it.
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Estamos analisando o desenvolvimento de uma versão paga sem a exibição de anúncios.\n\nCaso tenha interesse nesta versão encaminhe e-mail para:\ncontato@app.example\n\nVersão do App:  "+BA.NumberToString(parent.__c.Application.getVersionCode())),BA.ObjectToCharSequence("Versão sem Anúncios"),"Enviar e-mail","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                this.state = 5;
                return;

            case 1:
                state = 4;
                // Only POSITIVE leads to the e-mail; the result arrives in state 5 before this
                // check.
                if (_res==parent.__c.DialogResponse.POSITIVE) {
                    state = 3;
                }if (true) break;

            case 3:
                state = 4;
                parent._email_versaopaga();
                if (true) break;

            case 4:
                state = -1;
                if (true) break;

            case 5:
                // resumed with the dialog's result
                state = 1;
                _res = (Integer) result[0];
                if (true) break;
            }
        }
        
    }
}
/**
 * Requests a native ad for the list slot and, when a panel comes back, replaces adPanel's content
 * with it and marks the ad as loaded in starter._recarrega_ad.
 */
public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
    public ResumableSub_NativeAd250(br.com.zenreren.bibliastickers.pagemain parent) {
        this.parent = parent;
    }
    br.com.zenreren.bibliastickers.pagemain parent;
    String _ad_id = "";
    anywheresoftware.b4a.objects.PanelWrapper _result = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                break;
            case 1:
                state = 6;
                if (parent._funcoes._check_device_developer(ba)) { 
                    state = 3;
                }if (true) break;

            case 3:
                state = 6;
                parent.__c.LogImpl("84980737","(DEV) NativeAd250",0);
                if (true) break;

            case 6:
                state = 7;
                _ad_id = "";
                if (true) break;

            case 7:
                state = 12;
                if (parent._funcoes._check_device_developer(ba)) { 
                    state = 9;
                }else { 
                    state = 11;
                }if (true) break;

            case 9:
                // test ad unit for developer devices
                state = 12;
                _ad_id = "ca-app-pub-3940256099942544/1044960115";
                if (true) break;

            case 11:
                state = 12;
                _ad_id = "ca-app-pub-0000000000000000/0000000000";
                if (true) break;

            case 12:
                state = 13;
                // Waits on the wrapper returned by _loadnativead with the layadmob250 layout, 99%
                // of screen width and 250 dip of height.
                parent.__c.WaitFor("complete", ba, this, (Object)(parent._loadnativead("AdvLista250",_ad_id,"layadmob250",parent.__c.PerXToCurrent((float) (99),ba),parent.__c.DipToCurrent((int) (250)))));
                this.state = 17;
                return;
            case 13:
                this.state = 16;
                // A null result leaves the current ad in place.
                if (_result!= null) {
                    this.state = 15;
                }if (true) break;

            case 15:
                this.state = 16;
                // The old ad view is removed before the new one is added at the same size.
                parent.adPanel.RemoveAllViews();
                parent.adPanel.AddView(_result.getObject(),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (99),ba),parent.__c.DipToCurrent((int) (250)));
                // This blocks further reloads from _clvsticker_visiblerangechanged until
                // _b4xpage_appear clears the flag after a minute.
                parent._starter._recarrega_ad = parent.__c.True;
                if (true) break;

            case 16:
                this.state = -1;
                if (true) break;

            case 17:
                // resumed with the loaded ad panel
                this.state = 13;
                _result = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
                if (true) break;
            }
        }
        
    }
}
/**
 * Promotes a seasonal sticker app from the ad block cell: Easter, Christmas or New Year, or
 * gratitude otherwise. POSITIVE opens its store page in the browser or store app and sends
 * analytics; a failure is logged.
 */
public static class ResumableSub_pAnuncio_Click extends BA.ResumableSub {
    public ResumableSub_pAnuncio_Click(br.com.zenreren.bibliastickers.pagemain parent) {
        this.parent = parent;
    }
    br.com.zenreren.bibliastickers.pagemain parent;
    anywheresoftware.b4a.objects.CSBuilder _cs = null;
    String _txt_msg = "";
    String _id_app = "";
    String _url_app = "";
    int _result = 0;
    anywheresoftware.b4a.objects.IntentWrapper _it = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                _cs = new anywheresoftware.b4a.objects.CSBuilder();
                if (true) break;

            case 1:
                this.state = 4;
                // Once _b4xpage_created has run, this field holds the seasonal icon it loaded, so
                // the phone image is only a fallback.
                if (parent._starter._img_bmp.IsInitialized()==parent.__c.False) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                parent._starter._img_bmp = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"mobile-phone-8-128.png");
                if (true) break;

            case 4:
                this.state = 5;
                _txt_msg = "";
                _id_app = "";
                _url_app = "";
                if (true) break;

            case 5:
                // pick the advertised app by season
                this.state = 12;
                // Same season test order as the ad block text in _b4xpage_created, so the dialog
                // matches the caption the user tapped.
                if (parent._funcoes._iseasterseason(ba)) { 
                    this.state = 7;
                }else if(parent._funcoes._ischristmasseason(ba)==parent.__c.True || parent._funcoes._isnewyearseason(ba)==parent.__c.True) { 
                    this.state = 9;
                }else {
                    this.state = 11;
                }if (true) break;

            case 7:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para a Páscoa...";
                _id_app = "app_fig_pascoa";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.as2.aplicativos.easterstickers";
                if (true) break;

            case 9:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para o Natal e Ano Novo...";
                _id_app = "app_fig_natal";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.zenreren.natalstickers";
                if (true) break;

            case 11:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas de Gratidão...";
                _id_app = "app_fig_gratidao";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.zenreren.stickers.gratitude";
                if (true) break;

            case 12:
                this.state = 13;
                _cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent.__c.Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image((android.graphics.Bitmap)(parent._starter._img_bmp.getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
                // The analytics event names the app id chosen above, both when the dialog is shown
                // and when the install is chosen.
                parent._starter._analytics.SendEvent("Anuncio_Show",parent.__c.createMap(new Object[]{(Object)("app"),(Object)(_id_app)}));
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"Instalar","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                this.state = 22;
                return;
            case 13:
                this.state = 16;
                // Any answer but POSITIVE ends the sub in state 15.
                if (_result!=parent.__c.DialogResponse.POSITIVE) { 
                    this.state = 15;
                }if (true) break;

            case 15:
                this.state = 16;
                return;
            case 16:
                this.state = 21;
                this.catchState = 20;
                this.state = 18;
                if (true) break;

            case 18:
                this.state = 21;
                this.catchState = 20;
                _it = new anywheresoftware.b4a.objects.IntentWrapper();
                // The https store page is opened with ACTION_VIEW; exceptions go to state 20,
                // which logs them.
                _it.Initialize(_it.ACTION_VIEW,_url_app);
                parent.__c.StartActivity(ba,(Object)(_it.getObject()));
                parent._starter._analytics.SendEvent("Anuncio_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)(_id_app)}));
                if (true) break;

            case 20:
                this.state = 21;
                this.catchState = 0;
                parent.__c.LogImpl("85242922",BA.ObjectToString(parent.__c.LastException(ba)),0);
                if (true) break;

            case 21:
                this.state = -1;
                this.catchState = 0;
                if (true) break;

            case 22:
                // resumed with the dialog's result
                this.state = 13;
                _result = (Integer) result[0];
                if (true) break;
            }
        }
}
catch (Exception e) {
    // outside a Try block the error propagates; inside one it jumps to the Catch state
    if (this.catchState == 0) {
        throw e;
    }
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}
}

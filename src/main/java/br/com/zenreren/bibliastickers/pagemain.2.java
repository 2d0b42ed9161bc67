package br.com.zenreren.bibliastickers;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

// Main page: sets up the layouts, drawer, action bar, ads and the sticker pack list,
// and chooses the seasonal ad text.
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper _root = null;
	public b4xdrawer _drawer = null;
	public customlistview _clvsticker = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public AdViewWrapper _adview = null;
	public PanelWrapper _pbanner = null;
	public AdViewWrapper.InterstitialAdWrapper _interstitial = null;
	public String _dailyimagefile = "";
	public ImageViewWrapper _ivfigdia = null;
	public b4xmainpage._adsize _bannersize = null;
	public PanelWrapper _pnladmob250 = null;
	public AdViewWrapper _adview250 = null;
	public LabelWrapper _lbtxtanuncio = null;
	public ImageViewWrapper _ivtxtanuncio = null;
	public ImageViewWrapper _iviconanuncio = null;
	public b4xdialog _dialog = null;
	public B4XViewWrapper _btnopendevocional = null;
	public B4XViewWrapper _lbinfodevocional = null;
	public Timer _timer2 = null;
	public PanelWrapper _ptextoia = null;
	public B4XViewWrapper _pbanner2 = null;
	public boolean _bannerloaded = false;
	public Timer _timer1 = null;

	/**
	 * Rows appear in the order they are added. Pack rows pass their one-based pack number (list
	 * index + 1) as the item value, and all other rows pass -1.
	 */
	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		_root = root;
		_dialog._initialize(ba, _root);
		starter._opentime = (int) DateTime.getNow();
		_pnladmob250.Initialize(ba, "pnlAdmob250");
		ColorDrawable background = new ColorDrawable();
		// The fill is white (-1 = 0xFFFFFFFF), with a 5 px corner radius and a 2 px border in
		// 0xFFCCCCCC.
		background.Initialize2(-1, 5, 2, -3355444);
		_pnladmob250.setBackground(background.getObject());
		_preparepage();
		_root.LoadLayout("main", ba);
		// The drawer is as wide as the full screen.
		_drawer._initialize(ba, this, "Drawer", _root, Common.PerXToCurrent(100.0F, ba));
		_drawer._getleftpanel().LoadLayout("leftmenu", ba);
		_criar_menu();
		// This reads _pnlab's height, so it must come after the main layout is loaded.
		_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
		_create_actionbar();
		_bannersize = funcoes._getadsize(ba);
		if (!starter._fl_v) {
			try {
				// Developer devices use the public test ad units
				if (funcoes._check_device_developer(ba)) {
					_interstitial.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
					_adview.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", _bannersize.Native);
					_adview250.Initialize2(ba, "Adv250", "ca-app-pub-3940256099942544/6300978111",
							AdViewWrapper.SIZE_IAB_MRECT);
				} else {
					_interstitial.Initialize(ba, "mwadi", "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT");
					_adview.Initialize2(ba, "Adv1", "ca-app-pub-0000000000000000/BANNER_AD_UNIT", _bannersize.Native);
					_adview250.Initialize2(ba, "Adv250", "ca-app-pub-0000000000000000/MRECT_AD_UNIT",
							AdViewWrapper.SIZE_IAB_MRECT);
				}
				_adview.LoadAd();
				_interstitial.LoadAd(ba);
				_pbanner.setHeight(_bannersize.Height);
				// The list fills the space between the action bar and the banner
				_clvsticker._asview().setHeight(Common.PerYToCurrent(100.0F, ba)
						- (_pnlab.getHeight() + _pbanner.getHeight() + Common.DipToCurrent(3)));
				// This pins the banner to the bottom edge of the screen.
				_pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - _pbanner.getHeight());
				_pbanner.setVisible(true);
				_pbanner.AddView(_adview.getObject(), 0, 0, _pbanner.getWidth(), _bannersize.Height);
				_bannerloaded = false;
				// The rectangle ad's top offset is half the difference between the banner panel
				// height and the rectangle ad height.
				double freeHeight = _pbanner.getHeight() - _adview250.getHeight();
				_pbanner2.AddView(_adview250.getObject(), 0, (int) (freeHeight / 2.0),
						Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(250));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("81900606", BA.ObjectToString(Common.LastException(ba)), 0);
			}
		}
		_ptextoia.setVisible(false);
		// Timers stay disabled after Initialize, so these only set the 120 ms and 70 ms intervals.
		_timer2.Initialize(ba, "Timer2", 120L);
		_timer1.Initialize(ba, "Timer1", 70L);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createheaderpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		_dailyimagefile = funcoes._getdailyimagefile(ba);
		// Sampling to the image view's size keeps the decoded bitmap small.
		_ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), _dailyimagefile, _ivfigdia.getWidth(),
				_ivfigdia.getHeight()).getObject());
		// Seasonal packs go near the top of the list, and only while their season is active.
		if (funcoes._iseasterseason(ba)) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(7)),
					BA.ObjectToString(starter._packnames.Get(7)), 8, "").getObject()), 8);
		}
		if (funcoes._ischristmasseason(ba)) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(6)),
					BA.ObjectToString(starter._packnames.Get(6)), 7, "").getObject()), 7);
		}
		// Loading this cell layout fills the devotional button and label, so the code that styles
		// them must come after it.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createcellpanel(_clvsticker._asview().getWidth(), "blocodevoc",
				Common.PerYToCurrent(1.5F, ba)).getObject()), -1);
		funcoes._setshadow(ba,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) _btnopendevocional.getObject()), 1.0F, 1.0F, 1.0F, B4XViewWrapper.XUI.Color_RGB(50, 50, 50));
		_lbinfodevocional.setText(BA.ObjectToCharSequence(_getdevotionalinfo()));
		_btnopendevocional.setText(BA.ObjectToCharSequence("\ud83d\udcac\ud83d\ude4c Texto para as Figurinhas"));
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(10)),
				BA.ObjectToString(starter._packnames.Get(10)), 11, " NOVO ").getObject()), 11);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(9)),
				BA.ObjectToString(starter._packnames.Get(9)), 10, "  ").getObject()), 10);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(3)),
				BA.ObjectToString(starter._packnames.Get(3)), 4, " ").getObject()), 4);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		// The builder is initialized again in each branch, so one instance is enough.
		CSBuilder builder = new CSBuilder();
		// This cell fills the ad image and label views, and the next lines read _ivtxtanuncio's
		// height.
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createcellpanel(_clvsticker._asview().getWidth(), "blocoanuncio",
				Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
		// Aspect ratio is kept, and the width is 98% of the screen.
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
			// Rnd excludes its upper bound, so this picks easter1 to easter4. Christmas below
			// picks christmas1 to christmas6.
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
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(8)),
				BA.ObjectToString(starter._packnames.Get(8)), 9, " NOVO ").getObject()), 9);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(0)),
				BA.ObjectToString(starter._packnames.Get(0)), 1, "").getObject()), 1);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(5)),
				BA.ObjectToString(starter._packnames.Get(5)), 6, "").getObject()), 6);
		// The in-list ad row only appears when the banner ads are also set up.
		if (!starter._fl_v) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createadpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		}
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(2)),
				BA.ObjectToString(starter._packnames.Get(2)), 3, "").getObject()), 3);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(1)),
				BA.ObjectToString(starter._packnames.Get(1)), 2, "").getObject()), 2);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createpackpanel(_clvsticker._asview().getWidth(), BA.ObjectToString(starter._packtitles.Get(4)),
				BA.ObjectToString(starter._packnames.Get(4)), 5, "").getObject()), 5);
		_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_createfooterpanel(_clvsticker._asview().getWidth()).getObject()), -1);
		// Rank rows appear while "avisorank" is 1, which is also its default when the key is
		// absent.
		if (1.0 == BA.ObjectToNumber(b4xpages._mainpage(ba)._kvs._getdefault("avisorank", 1))) {
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createseparatorpanel(_clvsticker._asview().getWidth()).getObject()), -1);
			_clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					_createrankpanel(_clvsticker._asview().getWidth()).getObject()), -1);
			// An empty text row is added after the rank panel.
			_clvsticker._addtextitem("", -1);
		}
		// This is true when "show_onboard" is stored as false or is absent, because the default is
		// false.
		boolean onboardHidden = b4xpages._mainpage(ba)._kvs._getdefault("show_onboard", false).equals(false);
		// These logs only run on developer devices.
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("81900733",
					"lastrank: " + BA.ObjectToString(b4xpages._mainpage(ba)._kvs._get("lastrank")), -256);
			Common.LogImpl("81900734",
					BA.ObjectToString(b4xpages._mainpage(ba)._kvs._getdefault("lastrank", DateTime.getNow())), -256);
			Common.LogImpl("81900735", BA.NumberToString(DateTime.getNow()), 0);
			long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(ba)._kvs._getdefault("lastrank",
					DateTime.getNow()));
			Common.LogImpl("81900736", BA.NumberToString(funcoes._daysbetween(ba, lastRank, DateTime.getNow())), 0);
			Common.LogImpl("81900737",
					"avisorank2: " + BA.ObjectToString(b4xpages._mainpage(ba)._kvs._get("avisorank2")), 0);
		}
		// A missing "lastrank" defaults to now, so on first run the dialog check compares now with
		// now.
		long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(ba)._kvs._getdefault("lastrank",
				DateTime.getNow()));
		// The rank dialog needs three things: "lastrank" is at least one day old, "avisorank2" is
		// true or absent, and "show_onboard" is stored as true.
		if (funcoes._daysbetween(ba, lastRank, DateTime.getNow()) > 0
				&& b4xpages._mainpage(ba)._kvs._getdefault("avisorank2", true).equals(true)
				&& !onboardHidden) {
			_showrankdialog();
		}
		return "";
	}
}

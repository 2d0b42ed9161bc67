package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public b4xdrawer _drawer = null;
    public customlistview _clvsticker = null;
    public customlistview _clvmenu = null;
    public String _txt_info = "";
    public clsactionbar _actionbar = null;
    public AdViewWrapper.InterstitialAdWrapper _mwadi = null;
    public int _stickad3_type = 0;
    // "<sticker id>/..." shown on the first day label
    public String _dia1_sticker = "";
    public ConcreteViewWrapper _homebutton = null;
    public AdViewWrapper _adview = null;
    public Timer _timertextoia = null;
    public PanelWrapper _ptextoia = null;
    public anotherprogressbar _apbtextoia = null;
    public LabelWrapper _lbtextoia = null;
    public int _dia_ano = 0;

    public String _criar_menu() throws Exception {
        // The icon size follows the list's label size plus 8, truncated to int. For example, 16.5
        // gives 24.
        int i = (int) _clvmenu._designerlabel.getTextSize() + 8;
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61758))).Pop()
                .Bold().Append(BA.ObjectToCharSequence("  Remover An\u00fancios")).PopAll();
        // The second argument is the value the list stores for the item. Items appear in the order
        // they are added.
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
        // This entry is only added on developer devices.
        if (funcoes._check_device_developer(ba)) {
            _clvmenu._addtextitem("Notifica\u00e7\u00f5es", 500);
        }
        return "";
    }

    public void _dialogreview() throws Exception {
        new ResumableSub_DialogReview(this).resume(ba, null);
    }

    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        // The menu icon is restored on close, matching the close icon set when the drawer opens.
        wrapper.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        _actionbar._seticon(_homebutton, wrapper.getObject());
        return "";
    }

    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        _actionbar._seticon(_homebutton, wrapper.getObject());
        return "";
    }

    public String _email_contato() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        // SENDTO with "mailto:" limits the chooser to mail apps. EXTRA_EMAIL takes a String array,
        // not a single String.
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        String labelName = B4AApplication.getLabelName();
        String versionName = B4AApplication.getVersionName();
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

    public String _email_info() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SENDTO", "mailto:");
        wrapper.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@devstudio.example"});
        wrapper.PutExtra("android.intent.extra.SUBJECT",
                "Informa\u00e7\u00f5es T\u00e9cnicas: " + B4AApplication.getLabelName());
        wrapper.PutExtra("android.intent.extra.TEXT",
                _txt_info + "\n\nLOGS DO APLICATIVO:\n" + BA.ObjectToString(starter._applogs));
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
            // The counter still advances when the ad is not ready, so an even slot with no loaded
            // ad is skipped, not retried. With _fl_v set, the counter never moves.
            if (starter._exibe_ad % 2 == 0 && _mwadi.IsInitialized()
                    && _mwadi.getReady()) {
                _mwadi.Show(ba);
            }
            // Every sticker opening runs through here, so the counter effectively counts openings
            // since start.
            starter._exibe_ad++;
        }
        return "";
    }

    public String _closetextoia() throws Exception {
        // The timer is stopped before the progress and text are reset, so no further tick runs
        // while the panel closes.
        if (_timertextoia.getEnabled()) {
            _timertextoia.setEnabled(false);
        }
        _apbtextoia._setvalue(100);
        // Pause only runs on an initialized banner, so closing before the ad was created does not
        // fail.
        if (_adview.IsInitialized()) {
            _adview.Pause();
        }
        _lbtextoia.setText(BA.ObjectToCharSequence(""));
        // The panel fades out over 100 ms.
        _ptextoia.SetVisibleAnimated(100, false);
        return "";
    }

    public String _home_click(clsactionbar clsactionbar1, ConcreteViewWrapper wrapper) throws Exception {
        b4xdrawer drawer = _drawer;
        // Each tap toggles the left drawer, whatever its current state.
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

    public Object _initialize(BA ba) throws Exception {
        // The BA must be bound before the instance is returned, since every other sub here uses
        // ba.
        innerInitialize(ba);
        return this;
    }

    public String _ivstickad1_click() throws Exception {
        _openstickad1();
        return "";
    }

    public String _ivstickad2_click() throws Exception {
        _openstickad2();
        return "";
    }

    // The action of the third sticker ad depends on its current type.
    public String _ivstickad3_click() throws Exception {
        // Types 5 and 6 both run option 5. Any type other than 3 to 6 makes the click do nothing.
        int i = _stickad3_type;
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i == 6) {
                        _stickadoption5();
                    }
                } else {
                    _stickadoption5();
                }
            } else {
                _stickadoption4();
            }
        } else {
            _stickadoption3();
        }
        return "";
    }

    public String _lbavaliar_click() throws Exception {
        // Stores 0 under "avisorank" before the store is opened.
        b4xpages._mainpage(ba)._kvs
                ._put("avisorank", 0);
        starter._analytics.SendEvent("avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        _openstorelisting();
        return "";
    }

    public String _lbdia1_click() throws Exception {
        // Returns before the interstitial, so an offline tap does not advance the ad counter.
        if (!funcoes._isonline(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        int indexOf = _dia1_sticker.indexOf("/");
        // Takes the text before the first "/" as the sticker index, e.g. "12/..." gives 12. It is
        // parsed as a double and truncated, so "12.0/..." also gives 12. If there is no "/",
        // indexOf returns -1 and substring throws.
        starter._sticker_index = (int) Double.parseDouble(_dia1_sticker.substring(0, indexOf));
        // The interstitial is requested before the page switch, so it is shown over the sticker
        // page as it opens.
        _showinterstitial();
        // The flag is set before the page is shown.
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

    public Common.ResumableSubWrapper _loadnativead(String s, String s1, String s2, int i, int i1)
            throws Exception {
        ResumableSub_LoadNativeAd ad = new ResumableSub_LoadNativeAd(this, s, s1, s2, i, i1);
        ad.resume(ba, null);
        // The wrapper lets callers wait for the native ad load to finish. The sub has already run
        // up to its first wait by this point.
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), ad);
    }

    public String _askreview() throws Exception {
        _dialogreview();
        return "";
    }

    public void _msgversaopaga() throws Exception {
        new ResumableSub_MsgVersaoPaga(this).resume(ba, null);
    }

    public String _mwadi_adclosed() throws Exception {
        if (_mwadi.IsInitialized()) {
            // A new ad is loaded as soon as one closes, so the next even slot can find it ready.
            _mwadi.LoadAd(ba);
        }
        return "";
    }

    public String _mwadi_adfailedtoload(String s) throws Exception {
        // Failures are only logged while online, so offline load failures leave no log.
        if (funcoes._isonline(ba)) {
            Common.LogImpl("83997700", "mwadi failed: " + funcoes._formaterror(ba, s), 0);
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

    public String _pstickers_click() throws Exception {
        if (!funcoes._isonline(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar as figurinhas!"),
                    false);
            return "";
        }
        // Sender is the tapped view; its list item holds the sticker index as its value.
        int i = _clvsticker._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                Common.Sender(ba)));
        // The stored value is converted to a number and truncated to int.
        starter._sticker_index = (int) BA.ObjectToNumber(_clvsticker._getvalue(i));
        _showinterstitial();
        b4xpages._mainpage(ba)._openedfrommain = true;
        b4xpages._showpage(ba, "Page_Sticker2");
        return "";
    }

    public String _ptextoia_touch(int i, float f, float f1) throws Exception {
        return "";
    }

    public String _savedata() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            // -16711936 is opaque green (0xFF00FF00).
            Common.LogImpl("86488065", "(DEV) SaveData", -16711936);
        }
        b4xpages._mainpage(ba)._kvs_ia
                ._put(BA.NumberToString(_dia_ano),
                b4xpages._mainpage(ba)._resposta_lista);
        return "";
    }
}

/*
 * Sets up the app's shared state and its pages for B4XPages. _initialize runs first: it builds the
 * BA for this instance, opens two key-value stores in the internal folder, reads the text
 * service's address and token from the string resources, and only constructs the three page
 * objects. _b4xpage_created runs later, once B4XPages creates this page. It initializes each page,
 * registers it under a name and shows Page_Main.
 */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The main page of B4XPages: keeps the app's stores and settings, adds the pages and shows the
 * main list.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass {
    /**
     * The sub table is loaded by the first instance and handed to every later BA, so reflection
     * over the class runs only once per process.
     */
    private static HashMap<String, Method> htSubs;
    public keyvaluestore _kvs = null;
    public keyvaluestore _kvs_ia = null;
    public boolean _openedfrommain = false;
    public String _resposta_lista = "";
    public String _url_api2 = "";
    public String _token = "";
    public pagemain _page_main = null;
    public pageabertura _page_abertura = null;
    public pagesticker2 _page_sticker2 = null;

    /** The banner size: the ad library's size object and its height in pixels. */
    public static class _adsize {
        public Object Native;
        public int Height;

        public void Initialize() {
            Native = null;
            Height = 0;
        }
    }

    public Object _initialize(BA ba) throws Exception {
        // Only the first call builds the BA. A repeated call keeps that BA but still replaces the
        // stores and the page objects below.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.zenreren.bibliastickers.b4xmainpage");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        _kvs = new keyvaluestore();
        _kvs_ia = new keyvaluestore();
        // The stores use two separate files, datastore and datastore_ia, so they never share keys.
        _kvs._initialize(this.ba, File.getDirInternal(), "datastore");
        _kvs_ia._initialize(this.ba, File.getDirInternal(), "datastore_ia");
        // The text service's address and token are settings of the app (res/values).
        _url_api2 = BA.applicationContext.getString(R.string.url_api2);
        _token = BA.applicationContext.getString(R.string.api_token);
        // The pages are only constructed here; their own _initialize calls wait until
        // _b4xpage_created.
        _page_main = new pagemain();
        _page_abertura = new pageabertura();
        _page_sticker2 = new pagesticker2();
        return this;
    }

    public String _b4xpage_created(B4XViewWrapper root1) throws Exception {
        _page_main._initialize(ba);
        b4xpages._addpage(ba, "Page_Main", _page_main);
        _page_abertura._initialize(ba);
        b4xpages._addpage(ba, "Page_Abertura", _page_abertura);
        _page_sticker2._initialize(ba);
        b4xpages._addpage(ba, "Page_Sticker2", _page_sticker2);
        // The name must match the one given to _addpage above, and the page must already be added
        // when it is shown.
        b4xpages._showpageandremovepreviouspages(ba, "Page_Main");
        return "";
    }
}

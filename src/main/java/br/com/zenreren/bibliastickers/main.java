/*
 * A launcher activity that links Android's callbacks to B4A's event subs through the static
 * processBA and mostCurrent. onCreate builds the BA and an absolute-layout panel as the content.
 * If the starter service does not exist yet, it starts the service and waits for the first layout.
 * Otherwise it raises activity_create at once, which hands the panel to B4XPages. Key presses and
 * permission results become events whose subs pass them to B4XPages, and activity results go to
 * BA.
 */
package br.com.zenreren.bibliastickers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.nio.charset.StandardCharsets;

/**
 * The launcher activity. It starts the starter service and builds its page once the starter
 * exists; B4XPages then shows the pages in it. Activity results, permission results and the back
 * key are handed on.
 */
@SuppressWarnings("deprecation")
public class main extends Activity {
    static main mostCurrent;
    public static BA processBA;
    static boolean processGlobalsRun;
    public PanelWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any event is raised, because _activity_create reads mostCurrent._activity.
        mostCurrent = this;
        processBA = new BA(this, null, null, "br.com.zenreren.bibliastickers", "br.com.zenreren.bibliastickers.main");
        processBA.loadHtSubs(main.class);
        _activity = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), new AbsoluteLayout(this));
        setContentView(_activity.getObject());
        // A null starter.processBA means the starter has not been created in this process.
        // activity_create must come after it, so the call is queued for the first layout.
        if (starter.processBA == null) {
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(this::afterFirstLayout);
            startService(new Intent(this, starter.class));
        } else
            afterFirstLayout();
    }

    private void afterFirstLayout() {
        processBA.raiseEvent(null, "activity_create", true);
    }

    public static void initializeProcessGlobals() {
        // Runs once per process. App.reset and App.restart clear the flag so it runs again.
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            starter._process_globals();
            cholidays._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            // Checked exceptions are wrapped so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** B4A's string hiding: the bytes are returned as they are; no key is applied. */
    public static String decodeString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a true result from activity_keypress consumes the key. False or null lets the
        // activity handle it as usual.
        if (Boolean.TRUE.equals(processBA.raiseEvent(null, "activity_keypress", keyCode)))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BA.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission, paired by index with its grant result.
        for (int i = 0; i < permissions.length; i++)
            processBA.raiseEvent(null, "activity_permissionresult", permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        b4xpages._initialize(processBA, mostCurrent._activity);
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed and given to B4XPages, so the default handler never sees it.
            b4xpages._backpressed(processBA);
            return true;
        }
        return false;
    }

    public static String _activity_permissionresult(String permission, boolean result) throws Exception {
        b4xpages._permissionresult(processBA, permission, result);
        return "";
    }

    /** Listener of the native ads: tells the page on top that the ad named `name` arrived. */
    public static class MyAdListener extends com.google.android.gms.ads.AdListener {
        private final String name;

        public MyAdListener(String name) {
            this.name = name;
        }

        @Override
        public void onAdLoaded() {
            try {
                // The sub name is the ad's name plus _ReceiveAd, so a listener made with "Native"
                // calls Native_ReceiveAd. It is called on whichever page is on top when the ad
                // arrives.
                anywheresoftware.b4a.keywords.Common.CallSubNew(processBA, b4xpages._gettoppage(processBA), name + "_ReceiveAd");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

/*
 * A Robolectric driver for the app's tests. reset clears the static markers of a started process
 * and the recording wrappers' lists, and fixes DateTime's clock. start then launches main, creates
 * by hand every service the app asked for, and drains the main looper several times. The other
 * helpers find views by their B4A tag, click and settle, read list rows and dialogs, press back,
 * and fake installed apps or a missing network. Call reset before start; restart keeps the stores
 * to model a second launch.
 */
package br.com.zenreren.bibliastickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Starts the app as a device would under Robolectric, and reads what it shows. */
public class App {
    /**
     * The text service is started once per test JVM on port 8765 and is left running for later
     * tests.
     */
    private static boolean textService;
    public static ActivityController<main> controller;

    /** A new process: the modules' state is cleared and the clock is set to the date given. */
    public static void reset(int year, int month, int day) {
        // Clearing these makes main start the starter again and rerun the process globals, as in a
        // new process.
        starter.processBA = null;
        firebasemessaging.processBA = null;
        main.processGlobalsRun = false;
        FirebaseAnalyticsWrapper.sent.clear();
        FirebaseMessagingWrapper.topics.clear();
        BillingClientWrapper.purchased.clear();
        // A fixed date format, so every test parses and shows dates the same way whatever an
        // earlier test set.
        DateTime.setDateFormat("MM/dd/yyyy");
        // Every test day starts at ten in the morning, which _getmomento maps to 0.
        setClock(LocalDateTime.of(year, month, day, 10, 0));
    }

    public static void setClock(LocalDateTime t) {
        ZoneId zone = ZoneId.systemDefault();
        // A fixed clock: time only moves when setClock is called again.
        DateTime.clock = Clock.fixed(t.atZone(zone).toInstant(), zone);
    }

    /** Launches main, creates the services it starts (the host's part) and lets the app settle. */
    public static main start() throws Exception {
        if (!textService) {
            textservice.TextService.start(8765);
            textService = true;
        }
        controller = Robolectric.buildActivity(main.class).setup();
        startServices();
        settle();
        return controller.get();
    }

    public static void startServices() throws Exception {
        Intent i;
        // Robolectric only records startService calls. Each recorded intent is built, created and
        // started here, in the order the app asked.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<?> cls = Class.forName(i.getComponent().getClassName());
            // startCommand runs with flags 0 and start id 1.
            Robolectric.buildService(cls.asSubclass(android.app.Service.class), i).create().startCommand(0, 1);
        }
    }

    /** Runs what the main thread has to do now, a few times over. */
    public static void settle() throws Exception {
        // Several rounds, because work run in one round may post more work or start further
        // services.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            startServices();
        }
    }

    /** Lets time pass on the main thread (timers, sleeps) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Each step moves the looper clock 100 ms, so 500 steps allow about 50 seconds of app
            // time. The short real sleep lets other threads run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean())
            throw new AssertionError("timed out");
    }

    public static pagemain pageMain() {
        return b4xpages._mainpage(null)._page_main;
    }

    public static Object topPage() {
        return b4xpages._gettoppage(null);
    }

    /** The texts a view shows, its children's included, joined by " | ". */
    public static String texts(View v) {
        ArrayList<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, ArrayList<String> out) {
        // Hidden views and their children are skipped, so only what a user sees is read.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are left out, so blank labels add no empty parts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The rows of the main list, as texts. */
    public static ArrayList<String> rows() throws Exception {
        ArrayList<String> rows = new ArrayList<>();
        b4a.example3.customlistview list = pageMain()._clvsticker;
        for (int i = 0; i < list._getsize(); i++)
            rows.add(texts(list._getrawlistitem(i).Panel.getObject()));
        return rows;
    }

    public static Activity activity() {
        return controller.get();
    }

    /** The first view under root whose B4A name (tag) is name. */
    public static View find(View root, String name) {
        // Depth first, in child order: the root is checked before its children, and the first
        // match wins.
        if (name.equals(root.getTag()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), name);
                if (v != null)
                    return v;
            }
        return null;
    }

    public static View find(String name) {
        // Searches the whole window of the current main activity.
        return find(activity().getWindow().getDecorView(), name);
    }

    public static void click(View v) throws Exception {
        v.performClick();
        // Settles after the click, so the event's effects are visible to the next assertion.
        settle();
    }

    public static void click(String name) throws Exception {
        click(find(name));
    }

    /** The row of the main list that opens the pack. */
    public static View packRow(int pack) throws Exception {
        b4a.example3.customlistview list = pageMain()._clvsticker;
        for (int i = 0; i < list._getsize(); i++)
            if (Integer.valueOf(pack).equals(list._getvalue(i)))
                return find(list._getrawlistitem(i).Panel.getObject(), "pStickers");
        return null;
    }

    /** Closes the onboarding with its close button, as a user does on the first start. */
    public static void closeOnboarding() throws Exception {
        click(find(((View) b4xpages._mainpage(null)._page_abertura._root.getObject()), "btnFechar1"));
    }

    public static android.app.AlertDialog dialog() {
        return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Answers the message box with one of DialogInterface's BUTTON_ values. */
    public static void answer(int button) throws Exception {
        // ShadowAlertDialog gives null when no alert dialog has been shown, so this call then
        // fails.
        dialog().getButton(button).performClick();
        settle();
    }

    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static keyvaluestore kvs() {
        return b4xpages._mainpage(null)._kvs;
    }

    public static void back() throws Exception {
        // Goes through main.onKeyDown, so the back key reaches B4XPages as it does on a device.
        activity().onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Taps the menu item that carries the value. */
    public static void menu(int value) throws Exception {
        b4a.example3.customlistview list = pageMain()._clvmenu;
        for (int i = 0; i < list._getsize(); i++)
            if (Integer.valueOf(value).equals(list._getvalue(i)))
                click(list._getrawlistitem(i).Panel.getObject());
    }

    /** An app that takes the intent filter's action and MIME type or scheme. */
    public static void install(String component, String action, String type, String scheme) {
        // The component is in package/class form, as ComponentName.unflattenFromString reads it.
        android.content.ComponentName cn = android.content.ComponentName.unflattenFromString(component);
        android.content.IntentFilter f = new android.content.IntentFilter(action);
        try {
            // A malformed MIME type becomes an unchecked error, so tests need not catch it.
            if (type != null)
                f.addDataType(type);
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new RuntimeException(e);
        }
        if (scheme != null)
            f.addDataScheme(scheme);
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The activity is registered before the filter is attached to it. Intents with that action
        // and type then resolve to it.
        shadowOf(pm).addActivityIfNotPresent(cn);
        shadowOf(pm).addIntentFilterForActivity(cn, f);
    }

    public static void offline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes funcoes._isonline report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Starts the app again on the same device: its stores stay. */
    public static main restart() throws Exception {
        // Unlike reset, this leaves the stores, the clock and the recorded lists alone and clears
        // only the process markers before starting again.
        starter.processBA = null;
        firebasemessaging.processBA = null;
        main.processGlobalsRun = false;
        return start();
    }
}

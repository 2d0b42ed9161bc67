/*
 * Robolectric tests of the main page's text panel: opening it, typing the text into the label from
 * a fetch or from the _kvs_ia cache under key "196", the countdown that enables sharing, the share
 * chooser, cancel, offline and failed fetches, and deleting the cached text by long-click. setUp
 * resets and restarts the app before each test, with the main page showing, and the tests wait on
 * the main looper because typing, countdown and fetch all run asynchronously.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text of the day to send with the stickers. */
@RunWith(RobolectricTestRunner.class)
public class TextoTest {
    private pagemain page;
    private b4xmainpage mainPage;

    @Before
    public void setUp() throws Exception {
        // The app is reset with fixed date values before it starts, so every test runs against the
        // same day.
        App.reset(2026, 7, 15);
        App.start();
        App.closeOnboarding();
        page = App.pageMain();
        mainPage = b4xpages._mainpage(null);
    }

    private void openText() throws Exception {
        App.click(page._btnopendevocional.getObject());
    }

    private String label() {
        return page._lbtextoia.getText();
    }

    @Test
    public void theDaysTextIsFetchedWithTheThemeTypedAndKept() throws Exception {
        openText();
        assertTrue(page._ptextoia.getVisible());
        assertEquals("Texto para sua Figurinha...", ((android.widget.TextView) page._lbtitulotextoia.getObject()).getText().toString());
        // The label is typed out gradually, so the test waits until a response has arrived and the
        // label holds all of it before checking.
        App.waitFor(() -> !mainPage._resposta_lista.isEmpty() && label().equals(mainPage._resposta_lista));
        assertTrue(label(), label().contains(page.getTextOfDay()));
        // A fetched text is kept in the cache under "196", the same key the cached-text tests
        // preload.
        assertEquals(label(), mainPage._kvs_ia._get("196"));
        assertEquals(View.GONE, App.find("b4xloadingindicator1").getVisibility());
    }

    @Test
    public void aCachedTextIsTypedWithoutARequest() throws Exception {
        mainPage._kvs_ia._put("196", "Texto guardado");
        openText();
        // Right after opening, the label does not yet hold the whole cached text, which shows the
        // text is typed rather than set at once.
        assertFalse(label().equals("Texto guardado"));
        App.waitFor(() -> label().equals("Texto guardado"));
        // _resposta_lista stays empty, so no request was made when the cache already had a text.
        assertEquals("", mainPage._resposta_lista);
    }

    @Test
    public void leavingMidTypingShowsTheWholeText() throws Exception {
        mainPage._kvs_ia._put("196", "Texto guardado");
        openText();
        // Letting 300 ms pass starts the typing without finishing it; switching pages must then
        // stop typingTimer and show the full text.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        b4xpages._showpage(null, "Page_Abertura");
        assertEquals("Texto guardado", label());
        assertFalse(page.typingTimer.getEnabled());
    }

    @Test
    public void theCountdownEnablesShareForNonSubscribers() throws Exception {
        openText();
        View share = (View) page._btnacessartextoia.getObject();
        assertFalse(share.isEnabled());
        assertTrue(page._pbanner2.getVisible());
        App.waitFor(share::isEnabled);
        assertEquals(Common.Colors.RGB(0, 210, 0), ((GradientDrawable) share.getBackground()).getColor().getDefaultColor());
        // The progress bar reaches 0 at the end of the countdown; opening the panel again starts
        // the countdown over, so share is disabled again.
        assertEquals(0, page._apbtextoia._getvalue());
        openText();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(share.isEnabled());
    }

    @Test
    public void subscribersCanShareAtOnce() throws Exception {
        starter._sb_cp = true;
        openText();
        assertTrue(((View) page._btnacessartextoia.getObject()).isEnabled());
        assertFalse(page._pbanner2.getVisible());
    }

    @Test
    public void shareSendsTheTextWithTheAppsNameUnlessPurchased() throws Exception {
        mainPage._kvs_ia._put("196", "Texto guardado");
        openText();
        App.waitFor(() -> label().equals("Texto guardado"));
        App.click((View) page._btnacessartextoia.getObject());
        Intent chooser = App.nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Texto guardado\n\n(App: Figurinhas Religiosas)", send.getStringExtra(Intent.EXTRA_TEXT));
        // Adding the premium id to the purchased set makes the next share leave out the app's name
        // but keep the two newlines.
        BillingClientWrapper.purchased.add(starter._premiumid);
        App.click((View) page._btnacessartextoia.getObject());
        send = App.nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Texto guardado\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cancelClosesThePanel() throws Exception {
        mainPage._kvs_ia._put("196", "Texto guardado");
        openText();
        App.waitFor(() -> label().equals("Texto guardado"));
        App.click(page._btncancelartextoia.getObject());
        assertFalse(page._ptextoia.getVisible());
        assertEquals("", label());
        assertFalse(page.devotionalTimer.getEnabled());
        assertEquals(100, page._apbtextoia._getvalue());
    }

    @Test
    public void offlineOnlyShowsTheToast() throws Exception {
        App.offline();
        openText();
        assertEquals("Por favor, conecte-se a internet...", App.toast());
        assertFalse(page._ptextoia.getVisible());
    }

    @Test
    public void aFailedFetchKeepsThePanelsText() throws Exception {
        // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
        // the fetch fails quickly with a refused connection.
        int closedPort;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        mainPage._url_api2 = "http://127.0.0.1:" + closedPort + "/texto";
        openText();
        // The loading indicator hiding marks the end of the failed fetch; the label must stay
        // empty and nothing may be cached.
        App.waitFor(() -> App.find("b4xloadingindicator1").getVisibility() == View.GONE);
        assertEquals("", label());
        assertNull(mainPage._kvs_ia._get("196"));
    }

    @Test
    public void aDeveloperCanDeleteTheCachedText() throws Exception {
        mainPage._kvs_ia._put("196", "Texto guardado");
        ((View) page._lbtextoia.getObject()).performLongClick();
        App.settle();
        assertNull(App.dialog());
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ((View) page._lbtextoia.getObject()).performLongClick();
        App.settle();
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(mainPage._kvs_ia._get("196"));
        assertEquals("Mensagem excluída!", App.toast());
    }
}

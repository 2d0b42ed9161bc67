/*
 * Exercises the main page's drawer menu and its rating dialog. Each test starts from a freshly
 * reset app on a fixed day with the onboarding already closed. Menu entries are chosen by index
 * through App.menu, dialogs are answered through App.answer, and started intents are read back
 * through App.nextActivity; mail and share intents arrive wrapped in a chooser, which chosen
 * unwraps. Outcomes are checked against the key-value store from App.kvs and the events collected
 * in FirebaseAnalyticsWrapper.sent, so the order of clicks and answers within a test matters.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, the review and the rating. */
@RunWith(RobolectricTestRunner.class)
public class MenuReviewTest {
    private pagemain page;

    @Before
    public void setUp() throws Exception {
        App.reset(2026, 7, 15);
        App.start();
        App.closeOnboarding();
        page = App.pageMain();
    }

    /**
     * Pops the next started intent, requires it to be a chooser and returns the intent it wraps
     * under EXTRA_INTENT. If nothing was started, the call fails on the null chooser.
     */
    private Intent chosen() {
        Intent chooser = App.nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * String.valueOf turns the shadow's CharSequence, which may be styled text, into a plain
     * string for equality checks.
     */
    private String title() {
        return String.valueOf(shadowOf(App.dialog()).getTitle());
    }

    private String message() {
        return String.valueOf(shadowOf(App.dialog()).getMessage());
    }

    @Test
    public void theMenuButtonTogglesTheDrawerAndItsIcon() throws Exception {
        // The same ImageView is clicked twice. Its icon is compared pixel by pixel with sameAs
        // against the asset bitmaps, because the drawable objects themselves always differ.
        ImageView button = (ImageView) page._homebutton.getObject();
        App.click(button);
        assertTrue(page._drawer._getleftopen());
        assertTrue(((BitmapDrawable) button.getDrawable()).getBitmap().sameAs(
                Common.LoadBitmap(Common.File.getDirAssets(), "ic_close_white_24dp.png").getObject()));
        App.click(button);
        assertFalse(page._drawer._getleftopen());
        assertTrue(((BitmapDrawable) button.getDrawable()).getBitmap().sameAs(
                Common.LoadBitmap(Common.File.getDirAssets(), "ic_menu_white_24dp.png").getObject()));
    }

    @Test
    public void eachMenuItemDoesItsJob() throws Exception {
        // Opens the drawer first, so the next check proves that choosing an entry closes it.
        App.click(page._homebutton.getObject());
        // Entry 6 shows a confirmation dialog, and the mail chooser is started only after the
        // positive answer.
        App.menu(6);
        assertFalse(page._drawer._getleftopen());
        assertEquals("Versão sem Anúncios", title());
        App.answer(DialogInterface.BUTTON_POSITIVE);
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Tenho interesse na versão paga sem anúncios...\n", mail.getStringExtra(Intent.EXTRA_TEXT));

        App.menu(8);
        assertEquals("Informações Técnicas", title());
        // The message prefix pins the version name, the version code and an empty device line as
        // they read in the test environment.
        assertTrue(message(), message().startsWith("Versão: 1.0\nCódigo da Versão: 1\nDispositivo: \n"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Accepting the technical-info dialog shares a text with an app log section after the
        // info.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).contains("\n\nLOGS DO APLICATIVO:\n"));

        // Entry 10 starts the contact mail directly, with no dialog to answer first.
        App.menu(10);
        mail = chosen();
        assertEquals("contato@devstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Informações, dúvidas ou sugestões...\n", mail.getStringExtra(Intent.EXTRA_TEXT));

        App.menu(12);
        assertEquals("Créditos", title());
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.menu(14);
        assertEquals("Sobre", title());
        App.answer(DialogInterface.BUTTON_POSITIVE);

        App.menu(16);
        // Only the tail is checked: the shared text ends with the store query for this package id.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=br.com.zenreren.bibliastickers"));

        // Entry 20 shows the in-page rating dialog rather than a system dialog, and back hides it
        // without leaving the page.
        App.menu(20);
        assertTrue(page._dialog._getvisible());
        App.back();
        assertFalse(page._dialog._getvisible());

        // Entry 30 brings the onboarding page back over the main list.
        App.menu(30);
        assertTrue(App.topPage() instanceof pageabertura);
    }

    /**
     * Stars are the children of the first child of the asRatingBar1 view, so star n is child n -
     * 1; star(1) is index 0.
     */
    private ImageView star(int n) {
        return (ImageView) ((ViewGroup) ((ViewGroup) App.find("asRatingBar1")).getChildAt(0)).getChildAt(n - 1);
    }

    /**
     * The send button stays disabled until a star is tapped. At three stars it reads Enviar and at
     * four it reads Avaliar, and the later test shows two stars also take the Enviar path.
     */
    @Test
    public void theRatingSetsTheReviewButton() throws Exception {
        App.menu(20);
        assertFalse(page._btnavaliar.getEnabled());
        assertEquals("Gostando do App?\nPoderia avaliá-lo?", page._lbgostando1.getText());
        App.click(star(3));
        assertTrue(page._btnavaliar.getEnabled());
        assertEquals("Enviar", page._btnavaliar.getText());
        App.click(star(4));
        assertEquals("Avaliar", page._btnavaliar.getText());
    }

    /**
     * Five stars and the button open the store. With no market handler installed the https page is
     * used; once one is installed, the market scheme is used.
     */
    @Test
    public void avaliarOpensTheStoreAndEnviarTheFeedbackMail() throws Exception {
        App.menu(20);
        App.click(star(5));
        App.click(page._btnavaliar.getObject());
        assertEquals("https://play.google.com/store/apps/details?id=br.com.zenreren.bibliastickers",
                App.nextActivity().getDataString());
        // Rating through the dialog stores false under avisorank2, which
        // theReviewOpensByItselfADayLater shows keeps the dialog from opening by itself.
        assertEquals(false, App.kvs()._get("avisorank2"));
        assertTrue(FirebaseAnalyticsWrapper.sent.contains("stkamem_avaliar_sim"));

        // Registers an activity for ACTION_VIEW on the market scheme, so the second tap can
        // resolve a market link.
        App.install("com.android.vending/com.android.vending.AssetBrowserActivity", Intent.ACTION_VIEW, null, "market");
        App.menu(20);
        App.click(star(5));
        App.click(page._btnavaliar.getObject());
        assertEquals("market://details?id=br.com.zenreren.bibliastickers", App.nextActivity().getDataString());

        // Two stars take the feedback path, which mails through a chooser instead of opening the
        // store.
        App.menu(20);
        App.click(star(2));
        App.click(page._btnavaliar.getObject());
        assertEquals("Dê seu feedback e sugestões de melhorias para o app...\n", chosen().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void laterAndCloseAskAgainLater() throws Exception {
        App.menu(20);
        App.click(App.find("btnDepois"));
        assertFalse(page._dialog._getvisible());
        assertEquals(true, App.kvs()._get("avisorank2"));
        assertEquals(DateTime.getNow(), App.kvs()._get("lastrank"));
        assertTrue(FirebaseAnalyticsWrapper.sent.contains("stkamem_avaliar_depois"));
        App.kvs()._put("avisorank2", false);
        App.menu(20);
        App.click(App.find("btnCloseDialog"));
        assertFalse(page._dialog._getvisible());
        assertEquals(true, App.kvs()._get("avisorank2"));
    }

    @Test
    public void theReviewOpensByItselfADayLater() throws Exception {
        assertEquals(0, App.kvs()._get("avisorank"));
        assertEquals(0, App.kvs()._get("aviso_premiado"));
        assertFalse(page._dialog._getvisible());
        App.setClock(java.time.LocalDateTime.of(2026, 7, 16, 10, 0));
        App.restart();
        assertTrue(App.pageMain()._dialog._getvisible());

        App.kvs()._put("avisorank2", false);
        App.restart();
        assertFalse(App.pageMain()._dialog._getvisible());

        App.kvs()._put("avisorank2", true);
        App.kvs()._put("show_onboard", false);
        App.restart();
        assertFalse(App.pageMain()._dialog._getvisible());
    }

    @Test
    public void theRatingPanelStoresTheAnswers() throws Exception {
        App.kvs()._put("avisorank", 1);
        App.restart();
        page = App.pageMain();
        assertTrue(String.join("\n", App.rows()).contains("Poderia avaliá-lo na Play Store?"));
        App.click(App.find("lbAvaliar"));
        assertEquals(0, App.kvs()._get("avisorank"));
        assertEquals("https://play.google.com/store/apps/details?id=br.com.zenreren.bibliastickers",
                App.nextActivity().getDataString());
        // The three arrays run in parallel: answering with buttons[i] must store stored[i] and log
        // events[i]. Positive and neutral store 0 and negative stores 1, each pass starting again
        // from 5.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        int[] stored = {0, 0, 1};
        String[] events = {"avaliar_sim", "avaliar_nao", "avaliar_depois"};
        for (int i = 0; i < 3; i++) {
            App.kvs()._put("avisorank", 5);
            App.click(App.find("lbNaoAvaliar"));
            App.answer(buttons[i]);
            assertEquals(stored[i], App.kvs()._get("avisorank"));
            assertTrue(FirebaseAnalyticsWrapper.sent.contains(events[i]));
        }
    }
}

/*
 * Covers the sticker page pagesticker2. Opening a pack copies its files to the provider's shared
 * folder and registers it. The add button sends WhatsApp's enable-pack intent and handles the
 * result. The content provider serves the pack's metadata, sticker list and files, and each share
 * button writes a card image and starts a send intent. Opening finishes asynchronously, so open
 * clicks a row and waits for the add button to become visible before anything is checked.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import ferdari.stickerComm.StickerCommander;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

/** Open a pack, add it to WhatsApp, share a sticker card, and back on the sticker page. */
@RunWith(RobolectricTestRunner.class)
public class StickerPackTest {
    private pagesticker2 page;

    @Before
    public void setUp() throws Exception {
        App.reset(2026, 7, 15);
        App.start();
        App.closeOnboarding();
        // The page object comes from the main page and is reused, so its views keep their state
        // across packs within one test.
        page = b4xpages._mainpage(null)._page_sticker2;
    }

    private void open(View row) throws Exception {
        App.click(row);
        // The add button's visibility is the sign that the pack has loaded.
        App.waitFor(() -> page._btnwhatsstk.getVisible());
    }

    /**
     * Sticker cells sit two levels inside pcontent's first child, and this group's child count is
     * the number of stickers shown.
     */
    private ViewGroup cells() {
        return (ViewGroup) ((ViewGroup) page._pcontent.getObject().getChildAt(0)).getChildAt(0);
    }

    @Test
    public void tappingAPackShowsItsStickersCopiedAndRegistered() throws Exception {
        open(App.packRow(3));
        assertEquals(page, App.topPage());
        assertEquals("Palavras do Senhor", page._lbtipo2.getText());
        assertEquals("Palavras do Senhor para o dia  -  4 figurinhas", page._lbinfo2.getText());
        assertEquals(4, cells().getChildCount());
        // Pack 3 shows four cells, and the progress bar stands at 100 once they are in.
        assertEquals(100, page._pb1.getProgress());
        String[] files = new File(starter._provider._sharedfolder).list();
        // File.list returns names in no set order, so they are sorted before the exact comparison
        // with the four pack-index files and the tray icon.
        Arrays.sort(files);
        assertArrayEquals(new String[]{"3-1.webp", "3-2.webp", "3-3.webp", "3-4.webp", "tray_3.png"}, files);
        StickerCommander.Pack pack = StickerCommander.getPack(RuntimeEnvironment.getApplication(), "3");
        assertEquals("Palavras do Senhor", pack.name);
        assertEquals(4, pack.stickerFiles.size());
    }

    @Test
    public void theDaysStickerOpensItsPack() throws Exception {
        String file = App.pageMain()._dailyimagefile;
        open(App.find("lbDia1"));
        // The pack id is the part of the daily image path before its first slash; a path like
        // 3/3-1.webp would give 3.
        assertEquals(file.substring(0, file.indexOf("/")), page.packIdentifier);
    }

    @Test
    public void offlineTapOnlyShowsTheToast() throws Exception {
        // Offline, the tap only shows the toast: the main page stays on top and _exibe_ad stays 0.
        App.offline();
        App.click(App.packRow(3));
        assertEquals("É necessário conexão de internet para acessar as figurinhas!", App.toast());
        assertEquals(App.pageMain(), App.topPage());
        assertEquals(0, starter._exibe_ad);
    }

    @Test
    public void packZeroIsShownAsPackOne() throws Exception {
        // Sets pack 0 and shows the page directly instead of tapping a row. The page warns with a
        // toast and falls back to pack 1, titled Mensagens da Bíblia.
        starter._currentpack = 0;
        b4xpages._mainpage(null)._openedfrommain = true;
        b4xpages._showpage(null, "Page_Sticker2");
        assertTrue(App.toast().startsWith("O pacote não foi carregado corretamente!"));
        assertEquals("Mensagens da Bíblia", page._lbtipo2.getText());
    }

    @Test
    public void addToWhatsAppSendsThePackAndClosesThePage() throws Exception {
        open(App.packRow(3));
        ShadowActivity activity = shadowOf(App.activity());
        App.click(page._btnwhatsstk.getObject());
        // The enable intent is started for a result and may come after the click returns, so the
        // test waits until Robolectric records it.
        App.waitFor(() -> activity.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sent = activity.getNextStartedActivityForResult();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("3", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals("br.com.zenreren.bibliastickers.stickercontentprovider", sent.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Palavras do Senhor", sent.intent.getStringExtra("sticker_pack_name"));
        int dialogs = ShadowDialog.getShownDialogs().size();
        // RESULT_OK carrying validation_error closes the sticker page, logs the error under the
        // B4A tag and shows exactly one more dialog than the count taken just before.
        activity.receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("validation_error", "bad tray"));
        App.settle();
        assertEquals(App.pageMain(), App.topPage());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Validation-Error: bad tray")));
    }

    @Test
    public void aCancelledAddShowsNoAd() throws Exception {
        open(App.packRow(3));
        ShadowActivity activity = shadowOf(App.activity());
        App.click(page._btnwhatsstk.getObject());
        App.waitFor(() -> activity.peekNextStartedActivityForResult() != null);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Cancelling also returns to the main page, but the dialog count stays the same.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        App.settle();
        assertEquals(App.pageMain(), App.topPage());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theProviderAnswersWhatsAppsQueries() throws Exception {
        open(App.packRow(3));
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        String base = "content://br.com.zenreren.bibliastickers.stickercontentprovider/";
        // The metadata query describes the opened pack 3 by id, name, publisher and tray file.
        try (Cursor c = cr.query(Uri.parse(base + "metadata"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("3", c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Palavras do Senhor", c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("Figurinhas da Bíblia", c.getString(c.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("tray_3.png", c.getString(c.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        // The stickers query for id 3 yields one row per sticker, starting with 3-1.webp.
        try (Cursor c = cr.query(Uri.parse(base + "stickers/3"), null, null, null, null)) {
            assertEquals(4, c.getCount());
            c.moveToFirst();
            assertEquals("3-1.webp", c.getString(c.getColumnIndexOrThrow("sticker_file_name")));
        }
        byte[] expected;
        // Bytes served through stickers_asset must equal the bundled asset at the same relative
        // path.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("3/3-1.webp")) {
            expected = in.readAllBytes();
        }
        try (InputStream in = cr.openInputStream(Uri.parse(base + "stickers_asset/3/3-1.webp"))) {
            assertArrayEquals(expected, in.readAllBytes());
        }
    }

    @Test
    public void eachShareButtonSendsTheCard() throws Exception {
        // Each row holds the button id, the activity to install for ACTION_SEND with an image
        // type, and the event prefix. The generic share button has no target, so nothing is
        // installed for it and its package is not checked.
        String[][] targets = {
                {"btnWhats", "com.whatsapp/com.whatsapp.ContactPicker", "PostWhatsApp"},
                {"btnInsta", "com.instagram.android/com.instagram.share.ShareHandlerActivity", "PostInstagram"},
                {"btnTelegram", "org.telegram.messenger/org.telegram.ui.LaunchActivity", "PostTelegram"},
                {"btnFace", "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", "PostFacebook"},
                {"btnTwitter", "com.twitter.android/com.twitter.composer.ComposerActivity", "PostTwitter"},
                {"btnShare2", null, "PostShare"}};
        for (String[] t : targets)
            if (t[1] != null)
                App.install(t[1], Intent.ACTION_SEND, "image/*", null);
        open(App.packRow(3));
        // Index 1 is the second cell, sticker 3-2, which is why every event ends in fig=3-2.
        App.click(cells().getChildAt(1));
        App.waitFor(() -> page._btnshare2.getVisible());
        assertTrue(page._pcompartilha.getVisible());
        File card = new File(starter._provider._sharedfolder, "cartaomensagem.jpg");
        for (String[] t : targets) {
            // The card is deleted before each button, so a length above zero proves that this
            // button wrote it again.
            card.delete();
            App.click(App.find(t[0]));
            assertTrue(t[0], card.length() > 0);
            Intent i = App.nextActivity();
            assertEquals(Intent.ACTION_SEND, i.getAction());
            // The image goes out through the provider's content URI, not a file path.
            assertEquals("content://br.com.zenreren.bibliastickers.provider/cartaomensagem.jpg",
                    String.valueOf(i.getParcelableExtra(Intent.EXTRA_STREAM)));
            if (t[1] != null) {
                String pkg = t[1].substring(0, t[1].indexOf('/'));
                // A targeted intent may name its app by component or by package, so either one is
                // accepted.
                assertEquals(pkg, i.getComponent() != null ? i.getComponent().getPackageName() : i.getPackage());
            }
            assertTrue(FirebaseAnalyticsWrapper.sent.contains(t[2] + " {fig=3-2}"));
        }
    }

    @Test
    public void aMissingAppGetsAToast() throws Exception {
        // checkActivities makes starting an unresolvable intent throw; with these apps not
        // installed, the buttons fall back to toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(App.packRow(3));
        App.click(cells().getChildAt(0));
        App.click(App.find("btnWhats"));
        assertEquals("Whatsapp não disponível!", App.toast());
        App.click(App.find("btnTelegram"));
        assertEquals("Telegram não disponível!", App.toast());
    }

    @Test
    public void theSharePanelClosesByButtonTapAndBack() throws Exception {
        open(App.packRow(3));
        App.click(cells().getChildAt(0));
        App.click(App.find("btnFechar2"));
        assertFalse(page._pcompartilha.getVisible());
        App.click(cells().getChildAt(0));
        App.click(page._pcompartilha.getObject());
        assertFalse(page._pcompartilha.getVisible());
        App.click(cells().getChildAt(0));
        App.back();
        assertFalse(page._pcompartilha.getVisible());
        assertEquals(page, App.topPage());
        App.back();
        assertEquals(App.pageMain(), App.topPage());
        assertEquals("", page._lbtipo2.getText());
        assertEquals(0, cells().getChildCount());
        open(App.packRow(10));
        assertEquals("Salmo 23", page._lbtipo2.getText());
        assertEquals(4, cells().getChildCount());
    }
}

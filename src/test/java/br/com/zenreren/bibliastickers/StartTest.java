/*
 * Checks the first start on a day outside both seasons. The onboarding covers the main page; once
 * it is closed, the list shows the day's sticker first, the text row, the checked packs, the
 * gratitude promotion and an ad banner. Starting also subscribes to exactly one push topic.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The start, and the push topics. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        App.reset(2026, 7, 15);
    }

    @Test
    public void startShowsTheMainListUnderTheOnboarding() throws Exception {
        App.start();
        assertTrue(App.topPage() instanceof pageabertura);
        App.closeOnboarding();
        pagemain page = App.pageMain();
        assertEquals(page, App.topPage());
        assertEquals("Figurinhas da Bíblia", page._actionbar._lbltitle.getText());
        ArrayList<String> rows = App.rows();
        String all = String.join("\n", rows);
        assertTrue(rows.get(0), rows.get(0).startsWith("Figurinha do dia"));
        assertTrue(all, all.contains("Texto para as Figurinhas"));
        // Packs are numbered 1 to 11 while packinfo and packtitles are zero-based, so pack n reads
        // entry n - 1. Packs 7 and 8 are left out of the check.
        for (int pack = 1; pack <= 11; pack++) {
            if (pack == 7 || pack == 8)
                continue;
            // The part of the packinfo entry before the first comma is the text shown ahead of the
            // sticker count.
            String[] info = String.valueOf(starter._packinfo.Get(pack - 1)).split(",");
            assertTrue(all, all.contains(starter._packtitles.Get(pack - 1) + ""));
            assertTrue(all, all.contains(info[0] + "  -  4 figurinhas"));
            assertTrue(App.packRow(pack) != null);
        }
        assertFalse(all, all.contains("Versículos de Natal"));
        assertTrue(all, all.contains("Quer lindas figurinhas de Gratidão?"));
        assertTrue(all, all.contains("CLIQUE NA IMAGEM ABAIXO PARA INSTALAR"));
        assertTrue(page._pbanner.getObject().getChildAt(0) instanceof AdView);
        // The banner panel's height must equal the height held in bannersize.
        assertEquals(page._pbanner.getHeight(), page._bannersize.Height);
    }

    @Test
    public void starterSubscribesToThePushTopic() throws Exception {
        App.start();
        // The whole list is compared as one string, so any extra or repeated topic fails.
        assertEquals("[general]", FirebaseMessagingWrapper.topics.toString());
    }
}

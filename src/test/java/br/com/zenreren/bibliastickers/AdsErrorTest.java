/*
 * Robolectric tests of the main page's ads and of the error screen. Each test starts from a fresh
 * process with a fixed clock, launches the app, closes the onboarding and keeps the main page.
 * Interstitials are counted as shown dialogs that are not alert dialogs. The tests check the
 * interstitial's pacing, the banners' placement and pausing, the native ad's reload after time
 * passes, the path from an uncaught error to msgerro, and how much of the captured log is kept.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

/** Ads through the stand-in, and the error screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsErrorTest {
    private pagemain page;

    @Before
    public void setUp() throws Exception {
        App.reset(2026, 7, 15);
        App.start();
        App.closeOnboarding();
        page = App.pageMain();
    }

    private long interstitials() {
        // Alert dialogs are excluded, so message boxes shown during a test do not raise the count.
        return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof android.app.AlertDialog)).count();
    }

    private void openAndLeavePack() throws Exception {
        App.click(App.packRow(3));
        App.back();
    }

    @Test
    public void theInterstitialShowsOnEveryOtherOpeningWhenReady() throws Exception {
        openAndLeavePack();
        assertEquals(1, interstitials());
        // ShadowDialog keeps every dialog ever shown, so the counts below are running totals, not
        // open dialogs.
        ShadowDialog.getLatestDialog().dismiss();
        App.settle();
        openAndLeavePack();
        assertEquals(1, interstitials());
        openAndLeavePack();
        assertEquals(2, interstitials());
        openAndLeavePack();
        openAndLeavePack();
        assertEquals(2, interstitials());
        // Equals the number of pack openings above, whether or not an interstitial followed.
        assertEquals(5, starter._exibe_ad);
    }

    @Test
    public void bannersSitInTheirPanels() throws Exception {
        AdView banner = (AdView) page._pbanner.getObject().getChildAt(0);
        assertEquals(1, banner.getRequests());
        // The banner panel sits at the bottom: its top is the full height (100%y) minus its own
        // height.
        assertEquals(Common.PerYToCurrent(100, null) - page._pbanner.getHeight(), page._pbanner.getTop());
        // The sticker list fills what is left above the pnlab panel, the banner and a 3 dip gap.
        assertEquals(Common.PerYToCurrent(100, null) - (page._pnlab.getHeight() + page._pbanner.getHeight() + Common.DipToCurrent(3)),
                page._clvsticker._asview().getHeight());
        AdView rectangle = (AdView) ((android.view.ViewGroup) page._pbanner2.getObject()).getChildAt(0);
        assertEquals(AdSize.MEDIUM_RECTANGLE, rectangle.getAdSize());
    }

    @Test
    public void bannersPauseWithTheirPage() throws Exception {
        AdView banner = (AdView) page._pbanner.getObject().getChildAt(0);
        App.click(App.packRow(3));
        assertTrue(banner.isPaused());
        assertTrue(page.adBannerSecondary.getObject().isPaused());
        App.back();
        assertFalse(banner.isPaused());
    }

    @Test
    public void theNativeAdFillsTheFooterAndReloadsAfterAMinute() throws Exception {
        NativeAdView first = (NativeAdView) page.adPanel.getObject().getChildAt(0);
        assertEquals("Test Ad", ((TextView) first.getHeadlineView()).getText().toString());
        assertTrue(starter._recarrega_ad);
        App.click(App.packRow(3));
        // Two minutes after the start time, so more than a minute has passed when the page comes
        // back.
        App.setClock(LocalDateTime.of(2026, 7, 15, 10, 2));
        App.back();
        NativeAdView second = (NativeAdView) page.adPanel.getObject().getChildAt(0);
        assertNotSame(first, second);
        // The new ad view replaces the old one instead of being added beside it.
        assertEquals(1, page.adPanel.getObject().getChildCount());
    }

    @Test
    public void anUncaughtErrorOpensTheErrorScreenWithTheLog() throws Exception {
        // The test expects a file name without a slash to make the click handler throw
        // StringIndexOutOfBoundsException, with nothing catching it.
        page._dailyimagefile = "no-slash";
        App.click(App.find("lbDia1"));
        Intent i = App.nextActivity();
        assertEquals(msgerro.class.getName(), i.getComponent().getClassName());
        msgerro screen = Robolectric.buildActivity(msgerro.class, i).setup().get();
        String shown = screen._lblog.getText().toString();
        // The stack trace in the log must name both the exception and the failing sub.
        assertTrue(shown, shown.contains("StringIndexOutOfBoundsException"));
        assertTrue(shown, shown.contains("_lbdia1_click"));
    }

    @Test
    public void theCapturedLogKeepsItsLastPart() throws Exception {
        // 4503 bytes go in, and the log must keep only its last 3000 characters, so the tail "end"
        // survives.
        byte[] data = ("x".repeat(4500) + "end").getBytes(StandardCharsets.UTF_8);
        starter._logcat_logcatdata(data, data.length);
        assertEquals(3000, starter._log.getLength());
        assertTrue(starter._log.ToString().endsWith("end"));
    }
}

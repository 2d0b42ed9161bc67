/*
 * Checks how the day given to App.reset or App.setClock changes the main list and the promoted
 * apps: a seasonal pack and banner around Easter and Christmas, and a gratitude app the rest of
 * the year. startOn builds a fresh app on a given day and returns its rows joined by newlines for
 * substring checks. seasonalApp taps the banner, accepts the install dialog and reads the store
 * URL that was opened. Holiday dates come from cholidays, called directly with a null first
 * argument.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Seasons (worked out by cholidays) and promotions. */
@RunWith(RobolectricTestRunner.class)
public class SeasonPromotionTest {
    /**
     * Each call rebuilds the app, so the season is set by this day until setClock moves the clock.
     */
    private String startOn(int year, int month, int day) throws Exception {
        App.reset(year, month, day);
        App.start();
        App.closeOnboarding();
        return String.join("\n", App.rows());
    }

    /** Taps the seasonal banner and installs: the URL the store is opened on. */
    private String seasonalApp() throws Exception {
        App.click(App.find("pAnuncio"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        return App.nextActivity().getDataString();
    }

    /** The seasonal banner's app on each side of the seasons' edges (Easter 2027 is on March 28). */
    @Test
    public void seasonBoundaries() throws Exception {
        // The app starts only once. After that only the clock moves, so the banner's app follows
        // the clock without a restart.
        startOn(2027, 3, 1);
        // Each pair holds a day and the expected suffix of the app id, one day on each side of
        // each edge. The Easter app runs from 21 days before Easter through Easter day, the
        // Christmas app from the first of December through the sixth of January, and the gratitude
        // app covers the rest.
        String[][] days = {{"2027-03-06", "gratitude"}, {"2027-03-07", "easterstickers"}, {"2027-03-28", "easterstickers"},
                {"2027-03-29", "gratitude"}, {"2026-11-30", "gratitude"}, {"2026-12-01", "natalstickers"},
                {"2027-01-06", "natalstickers"}, {"2027-01-07", "gratitude"}};
        for (String[] day : days) {
            App.setClock(LocalDate.parse(day[0]).atTime(10, 0));
            assertTrue(day[0], seasonalApp().endsWith(day[1]));
        }
    }

    /** The module's lookups read dates as day/month/year. */
    @Test
    public void holidayLookupsGiveTheirDates() throws Exception {
        anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd/MM/yyyy");
        // This logs every holiday of the year; its output is not checked, so the call only has to
        // complete.
        cholidays._logallholidays(null, 2026);
        cholidays._tholidayis friday = cholidays._whenis_blackfriday(null, 2026);
        // Fields are joined as month/day/day-of-week. The 27th of November is a Friday and reads
        // 6, while the Sundays below read 1, so this numbering counts Sunday as 1.
        assertEquals("11/27/6", friday.Month + "/" + friday.Day + "/" + friday.DayOfWeek);
        // _whenis_blackfriday2 returns epoch milliseconds, turned back into a calendar day in the
        // default time zone.
        assertEquals(LocalDate.of(2026, 11, 27), LocalDate.ofInstant(java.time.Instant.ofEpochMilli(
                cholidays._whenis_blackfriday2(null, 2026)), java.time.ZoneId.systemDefault()));
        cholidays._tholidayis mothers = cholidays._whenis_mothersday(null, 2027);
        assertEquals("5/9/1", mothers.Month + "/" + mothers.Day + "/" + mothers.DayOfWeek);
        cholidays._tholidayis easter = cholidays._whenis_easterday(null, 2027);
        assertEquals("3/28/1", easter.Month + "/" + easter.Day + "/" + easter.DayOfWeek);
    }

    @Test
    public void easterAddsItsPackBannerAndApp() throws Exception {
        // In the Easter season the list gains its pack row and banner and has no Christmas pack.
        String rows = startOn(2027, 3, 20);
        assertTrue(rows, rows.contains("Uma Páscoa Abençoada | Mensagens para a Páscoa  -  4 figurinhas"));
        assertFalse(rows, rows.contains("Versículos de Natal"));
        assertTrue(rows, rows.contains("Quer mais lindas figurinhas para a Páscoa?"));
        assertTrue(seasonalApp().endsWith("id=br.com.as2.aplicativos.easterstickers"));
    }

    @Test
    public void christmasAddsItsPackBannerAndApps() throws Exception {
        String rows = startOn(2026, 12, 10);
        assertTrue(rows, rows.contains("Versículos de Natal | Versículos para o Natal  -  4 figurinhas"));
        assertTrue(rows, rows.contains("Quer mais lindas figurinhas para o Natal e Ano Novo?"));
        assertTrue(rows, rows.contains("Figurinhas de Natal e Ano Novo"));
        assertTrue(seasonalApp().endsWith("id=br.com.zenreren.natalstickers"));
        // In this season ivStickAd3 promotes a Christmas app, where out of season it promotes the
        // pet app.
        App.click(App.find("ivStickAd3"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.natalstickers", App.nextActivity().getDataString());
    }

    @Test
    public void newYearKeepsTheChristmasBannerWithoutThePack() throws Exception {
        // In early January the Christmas pack is gone, but its banner and app remain.
        String rows = startOn(2027, 1, 3);
        assertFalse(rows, rows.contains("Versículos de Natal"));
        assertTrue(rows, rows.contains("Quer mais lindas figurinhas para o Natal e Ano Novo?"));
        assertTrue(seasonalApp().endsWith("id=br.com.zenreren.natalstickers"));
    }

    @Test
    public void outOfSeasonTheGratitudeAppIsPromoted() throws Exception {
        String rows = startOn(2026, 7, 15);
        assertTrue(rows, rows.contains("Quer lindas figurinhas de Gratidão?"));
        assertTrue(seasonalApp().endsWith("id=br.com.zenreren.stickers.gratitude"));
        // The event is recorded as its name followed by its parameters in braces.
        assertTrue(FirebaseAnalyticsWrapper.sent.contains("Anuncio_Install {app=app_fig_gratidao}"));
    }

    @Test
    public void eachPromotedImageOpensItsAppsStorePage() throws Exception {
        startOn(2026, 7, 15);
        // Each image maps to its own package, and every tap shows the same titled dialog first.
        String[][] ads = {{"ivStickAd1", "com.example.stickerapp1"}, {"ivStickAd2", "com.example.stickerapp2"},
                {"ivStickAd3", "com.example.petstickers"}};
        for (String[] ad : ads) {
            App.click(App.find(ad[0]));
            assertEquals("Figurinhas e Status...", String.valueOf(org.robolectric.Shadows.shadowOf(App.dialog()).getTitle()));
            App.answer(DialogInterface.BUTTON_POSITIVE);
            assertEquals("market://details?id=" + ad[1], App.nextActivity().getDataString());
        }
        // Only the first image's event is checked, keyed by its package with the value 1.
        assertTrue(FirebaseAnalyticsWrapper.sent.contains("Sticker_Install {com.example.stickerapp1=1}"));
        App.click(App.find("ivStickAd1"));
        // Declining starts nothing, so nextActivity returns null.
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(App.nextActivity());
    }
}

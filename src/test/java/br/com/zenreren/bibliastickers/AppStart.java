/*
 * Runs the app once on the current real day and time, then draws the root content view into an
 * ARGB bitmap saved as a PNG, and prints the top page and every main-list row. Rows are numbered
 * from zero, with line breaks flattened to spaces. Nothing is asserted, so the run passes whenever
 * start-up completes without throwing.
 */
package br.com.zenreren.bibliastickers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.time.LocalDate;

/**
 * The start command (see README): launches the app as a device would, with the text service's
 * stand-in running, then writes the screen to target/screen.png and prints the main list's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        LocalDate today = LocalDate.now();
        // Both reset and setClock are fed from the current moment, so the screen and rows can
        // differ from one run to the next.
        App.reset(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        App.setClock(java.time.LocalDateTime.now());
        App.start();
        View screen = App.activity().findViewById(android.R.id.content);
        // The size comes from the laid-out content view, and createBitmap throws on a zero width
        // or height, so start must have finished layout by this point.
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Object top = App.topPage();
        System.out.println("Page on top: " + top.getClass().getSimpleName()
                + (top instanceof pageabertura ? " (the onboarding, shown over the list until it is done)" : ""));
        System.out.println("Main list:");
        int i = 0;
        for (String row : App.rows())
            System.out.println("  " + i++ + ": " + row.replace("\n", " "));
        System.out.println("Screen written to target/screen.png");
    }
}

/*
 * Drives the onboarding page pageabertura, which start places over the main page, through its two
 * slides, its start and notification buttons and the back key, then checks back handling on the
 * main page. Every way of closing the onboarding stores true under show_onboard, which keeps it
 * away after a restart. The notification button's behaviour follows the NotificationManager
 * shadow's enabled flag. Permission results are delivered by calling onRequestPermissionsResult
 * directly, followed by App.settle, so queued work runs before the toast is read.
 */
package br.com.zenreren.bibliastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Onboarding, notifications, and back on the main page. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private pageabertura page;
    private asslidingonboarding slides;

    @Before
    public void setUp() throws Exception {
        App.reset(2026, 7, 15);
        App.start();
        // The onboarding page and its slider are reached through the main page's field, so start
        // must run first.
        page = b4xpages._mainpage(null)._page_abertura;
        slides = page._asslidingonboarding1;
    }

    /**
     * Zero-based: 1 is the second and last of the two slides.
     */
    private int slide() {
        return slides._getindex();
    }

    private String caption() {
        return ((android.widget.TextView) page._btn3.getObject()).getText().toString();
    }

    @Test
    public void getStartedAsksAboutNotificationsThenStoresAndCloses() throws Exception {
        assertEquals(page, App.topPage());
        assertEquals(2, slides._getpages()._getsize());
        assertEquals("A Palavra de Deus se vive, se sente e se compartilha.", page._lbinfo11.getText());
        // Next moves from slide 0 to slide 1. The start button on the last slide then asks before
        // leaving.
        App.click((View) slides._getnextbutton().getObject());
        assertEquals(1, slide());
        App.click((View) slides._startbutton().getObject());
        assertEquals("Notificações", String.valueOf(shadowOf(App.dialog()).getTitle()));
        assertTrue(String.valueOf(shadowOf(App.dialog()).getMessage()).startsWith("Deseja sair sem ativar as notificações?"));
        // Positive means leaving without enabling: show_onboard is stored, the slider rewinds to 0
        // and the main page comes on top, where it stays after a restart.
        App.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(true, App.kvs()._get("show_onboard"));
        assertEquals(0, slide());
        assertEquals(App.pageMain(), App.topPage());
        App.restart();
        assertEquals(App.pageMain(), App.topPage());
    }

    @Test
    public void closeStoresWithoutAsking() throws Exception {
        App.closeOnboarding();
        // Closing directly shows no dialog, unlike the start button.
        assertNull(App.dialog());
        assertEquals(true, App.kvs()._get("show_onboard"));
        assertEquals(App.pageMain(), App.topPage());
    }

    @Test
    public void backMovesToTheNextSlideThenCloses() throws Exception {
        // On the first slide back advances rather than leaving; on the last slide it closes the
        // onboarding like the close action.
        App.back();
        assertEquals(1, slide());
        assertEquals(page, App.topPage());
        App.back();
        assertEquals(true, App.kvs()._get("show_onboard"));
        assertEquals(App.pageMain(), App.topPage());
    }

    /**
     * Turns notifications off so btn3 offers to enable them, taps it and returns the permission
     * request the activity recorded. The caption is matched by suffix, two spaces included,
     * because other text comes before it.
     */
    private ShadowActivity.PermissionsRequest askForNotifications() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        assertTrue(caption(), caption().endsWith("  ATIVAR AGORA"));
        App.click((View) page._btn3.getObject());
        return shadowOf(App.activity()).getLastRequestedPermission();
    }

    @Test
    public void theButtonAsksForTheNotificationPermission() throws Exception {
        ShadowActivity.PermissionsRequest request = askForNotifications();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The grant is set on the application before the result is delivered, so anything that
        // checks the permission again sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        App.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        App.settle();
        assertEquals("Permissão ativada!", App.toast());
        App.closeOnboarding();
        // Reopening the onboarding through menu entry 30 rebuilds the caption, which now reports
        // notifications as enabled.
        App.menu(30);
        assertTrue(caption(), caption().endsWith("  NOTIFICAÇÕES ATIVADAS"));
    }

    @Test
    public void aRefusedPermissionIsReported() throws Exception {
        ShadowActivity.PermissionsRequest request = askForNotifications();
        App.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        App.settle();
        assertEquals("no permission", App.toast());
    }

    /**
     * Negative in the get-started dialog requests the permission instead of leaving: show_onboard
     * stays unset and the onboarding stays on top.
     */
    @Test
    public void activarInTheGetStartedBoxAsksAndStays() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        App.click((View) slides._startbutton().getObject());
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(App.activity()).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(App.kvs()._get("show_onboard"));
        assertEquals(page, App.topPage());
    }

    @Test
    public void enabledNotificationsNeedNoRequest() throws Exception {
        // With the shadow's notification flag left untouched, the button requests nothing and only
        // confirms with the toast.
        App.click((View) page._btn3.getObject());
        assertNull(shadowOf(App.activity()).getLastRequestedPermission());
        assertEquals("Permissão ativada!", App.toast());
    }

    @Test
    public void backClosesDrawerThenTextThenDialogThenLeaves() throws Exception {
        App.closeOnboarding();
        pagemain main = App.pageMain();
        // A value under key 196 in kvs_ia gives btnopendevocional stored text to show in ptextoia.
        b4xpages._mainpage(null)._kvs_ia._put("196", "Texto guardado");
        App.click(main._btnopendevocional.getObject());
        App.menu(20);
        App.click(main._homebutton.getObject());
        App.back();
        assertFalse(main._drawer._getleftopen());
        assertTrue(main._ptextoia.getVisible());
        App.back();
        assertFalse(main._ptextoia.getVisible());
        assertTrue(main._dialog._getvisible());
        App.back();
        assertFalse(main._dialog._getvisible());
        assertFalse(App.activity().isFinishing());
        App.back();
        assertTrue(App.activity().isFinishing());
    }
}

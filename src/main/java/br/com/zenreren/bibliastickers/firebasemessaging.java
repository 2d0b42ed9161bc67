/*
 * An Android service that joins push messaging. On creation it builds the process BA and the
 * messaging wrapper once, then raises service_create, which initializes the wrapper with the event
 * prefix fm. _subscribetotopics adds the device to the general topic. It needs onCreate to have
 * run first, because _fm is only built there.
 */
package br.com.zenreren.bibliastickers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

/** The push service: subscribes the device to the app's topic. */
public class firebasemessaging extends Service {
    public static BA processBA;
    public static FirebaseMessagingWrapper _fm = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Guarded so that a service recreated in the same process keeps its BA and wrapper.
        // App.reset clears processBA to start afresh.
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.zenreren.bibliastickers", "br.com.zenreren.bibliastickers.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
            _fm = new FirebaseMessagingWrapper();
        }
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        processBA.raiseEvent(null, "service_start");
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    public static String _service_create() throws Exception {
        _fm.Initialize("fm");
        return "";
    }

    public static String _subscribetotopics() throws Exception {
        _fm.SubscribeToTopic("general");
        return "";
    }
}

package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Replacement for B4A's service helpers: the starter service and what waits for it. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /**
     * The body is empty in this stub, so the call does nothing; in B4A,
     * Service.StopAutomaticForeground takes the service out of the automatic foreground mode.
     */
    public void StopAutomaticForeground() {
    }

    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /** Work (an activity's layout) that waits until the starter service has been created. */
        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.clear();
        }

        public static boolean runWaitForLayouts() {
            ArrayList<Runnable> rs = new ArrayList<>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : rs)
                r.run();
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }

        /** The intent the service was started with, or the one a receiver passed on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            Intent i = intent != null && intent.hasExtra("b4a_internal_intent")
                    ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent;
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), i);
        }
    }
}

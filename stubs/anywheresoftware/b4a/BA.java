package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Replacement for the B4A runtime core, written from the project's callers. One BA stands for an
 * activity, a service or a class instance; events ("subs") are the target's public methods named
 * "_" + event, found by reflection and keyed in lower case.
 */
public class BA {
    public static Application applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    private static final ArrayList<Waiting> waiting = new ArrayList<>();
    private static final HashMap<Integer, IOnActivityResult> activityResults = new HashMap<>();
    private static int lastRequestCode;
    private static final HashMap<String, ArrayList<String>> delayedForService = new HashMap<>();

    public final Context context;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Service service;
    private Exception lastException;

    /** The BA of an activity or service: its subs are the static methods of className. */
    public BA(Context context, Object layout, BA parent, String packageName, String className) {
        this.context = context;
        this.processBA = null;
        this.eventsTarget = null;
        this.className = className;
        applicationContext = (Application) context.getApplicationContext();
    }

    /** The BA of a class instance, whose subs are the instance methods of target. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that waits: each resume runs it on from its state until it waits again or ends. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    private static class Waiting {
        final BA ba;
        final ResumableSub sub;
        final String event;
        final Object sender;

        Waiting(BA ba, ResumableSub sub, String event, Object sender) {
            this.ba = ba;
            this.sub = sub;
            this.event = event;
            this.sender = sender;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    /**
     * Always false in this stub, unlike B4A, where it is true while the app runs in the rapid
     * debugger's shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public void runHook(String hook, Object target, Object[] args) {
    }

    public void setActivityPaused(boolean paused) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes the subs that wait for the event and calls the sub of that name when the target has
     * one. An error that reaches here goes to the starter's Application_Error.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        // allowDuringPause and throwErrorIfMissingSub are ignored here: an event is raised even
        // while an activity is paused and a missing sub just gives null, whereas B4A drops events
        // for a paused activity and, when asked, throws for a missing sub.
        event = event.toLowerCase(Locale.ROOT);
        resumeWaiting(this, sender, event, params);
        try {
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            Object r = m == null ? null : m.invoke(eventsTarget, params);
            if (event.equals("service_create"))
                runDelayed();
            return r;
        } catch (Throwable e) {
            handleError(e);
            return null;
        }
    }

    /** Gives an uncaught error to the starter's Application_Error; rethrows it when not handled. */
    public static void handleError(Throwable e) {
        Throwable cause = e;
        while ((cause instanceof java.lang.reflect.InvocationTargetException || cause instanceof UncheckedError)
                && cause.getCause() != null)
            cause = cause.getCause();
        Log.e("B4A", "Error in event", cause);
        try {
            Class<?> starter = Class.forName(applicationContext.getPackageName() + ".starter");
            BA sba = (BA) starter.getField("processBA").get(null);
            if (sba != null && sba.subExists("application_error")) {
                anywheresoftware.b4a.objects.B4AException ex = new anywheresoftware.b4a.objects.B4AException();
                ex.setObject(cause instanceof Exception ? (Exception) cause : new Exception(cause));
                // Here a True answer from Application_Error swallows the error and anything else
                // rethrows it, whereas B4A's starter returns True to hand the exception on to the
                // OS default handler.
                Object handled = sba.htSubs.get("application_error").invoke(null, ex, Log.getStackTraceString(cause));
                if (Boolean.TRUE.equals(handled))
                    return;
            }
        } catch (Exception ignored) {
            Log.e("B4A", "Application_Error failed", ignored);
        }
        throw cause instanceof UncheckedError ? (UncheckedError) cause : new UncheckedError(cause);
    }

    public static class UncheckedError extends RuntimeException {
        public UncheckedError(Throwable cause) {
            super(cause);
        }
    }

    // ---------- resumable subs ----------

    public static void registerWaitFor(String event, BA ba, ResumableSub sub, Object sender) {
        waiting.add(new Waiting(ba, sub, event.toLowerCase(Locale.ROOT), sender));
    }

    private static boolean senderMatches(Object waitedFor, Object sender) {
        if (waitedFor == sender)
            return true;
        Object w = waitedFor instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) waitedFor).getObjectOrNull() : waitedFor;
        Object s = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
        return w != null && w == s;
    }

    /** ba is null for an event that has no BA of its own (a resumable sub's completion). */
    public static void resumeWaiting(BA ba, Object sender, String event, Object[] params) {
        for (Iterator<Waiting> it = waiting.iterator(); it.hasNext(); ) {
            Waiting w = it.next();
            if (!w.event.equals(event))
                continue;
            if (w.sender == null ? w.ba == ba : senderMatches(w.sender, sender)) {
                it.remove();
                post(() -> {
                    try {
                        w.sub.resume(w.ba, params);
                    } catch (Throwable e) {
                        handleError(e);
                    }
                });
                return;
            }
        }
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    // ---------- CallSubDelayed to a service that is not running yet ----------

    public static void addDelayed(String className, String sub) {
        delayedForService.computeIfAbsent(className, k -> new ArrayList<>()).add(sub);
    }

    private void runDelayed() {
        ArrayList<String> subs = delayedForService.remove(className);
        if (subs != null)
            for (String s : subs)
                raiseEvent(null, s);
    }

    // ---------- activity results ----------

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int code = ++lastRequestCode;
        activityResults.put(code, callback);
        ((Activity) context).startActivityForResult(intent, code);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = activityResults.remove(requestCode);
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    // ---------- conversions ----------

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            throw new RuntimeException("Cannot parse: " + o + " as number");
        return Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    /** The index of the first value equal to o, or -1 (Select Case). */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (String.valueOf(o).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** "[Field1=value, Field2=value]" for the public fields of a type. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(f.getName());
            }
        }
        return sb.append(']').toString();
    }
}

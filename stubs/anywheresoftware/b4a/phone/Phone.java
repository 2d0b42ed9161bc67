package anywheresoftware.b4a.phone;

import android.os.Build;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Replacement for B4A's Phone: the SDK version and the log capture. */
public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Reads the system log (the logcat command) and raises <event>_logcatdata with each chunk. */
    public static class LogCat {
        private static Process process;

        public static void LogCatStart(BA ba, String[] args, String eventName) {
            ArrayList<String> cmd = new ArrayList<>();
            cmd.add("logcat");
            for (String a : args)
                if (a.length() > 0)
                    cmd.add(a);
            try {
                process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (IOException e) {
                Log.w("B4A", "No system log to read: " + e.getMessage());
                return;
            }
            Process p = process;
            Thread t = new Thread(() -> {
                try (InputStream in = p.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        byte[] data = java.util.Arrays.copyOf(buffer, n);
                        BA.post(() -> ba.raiseEvent(null, eventName + "_logcatdata", data, data.length));
                    }
                } catch (IOException ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
        }

        public static void LogCatStop() {
            if (process != null)
                process.destroy();
            process = null;
        }
    }
}

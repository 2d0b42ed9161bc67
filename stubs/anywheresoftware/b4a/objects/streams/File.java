package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Replacement for B4A's File keywords; DirAssets stands for the app's assets. */
public class File {
    private static final String DIR_ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return DIR_ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (DIR_ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper o = new OutputStreamWrapper();
        o.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return o;
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (DIR_ASSETS.equals(dir)) {
            try (InputStream in = OpenInput(dir, fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null)
            for (String n : names)
                l.Add(n);
        return l;
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).getPath();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
    }

    /** Copies the file, then raises complete(success) with the returned object as sender. */
    public static Object CopyAsync(BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
        Object sender = new Object();
        boolean success;
        try {
            // The copy runs on the calling thread, so the call blocks until it is done and only
            // the complete event is deferred through BA.post; B4A's CopyAsync does the copy in the
            // background.
            Copy(dirSource, fileSource, dirTarget, fileTarget);
            success = true;
        } catch (IOException e) {
            ba.setLastException(e);
            success = false;
        }
        boolean result = success;
        BA.post(() -> ba.raiseEvent(sender, "complete", result));
        return sender;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}

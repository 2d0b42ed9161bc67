package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.io.File;

/** Replacement for B4A's RuntimePermissions; results reach the activity's onRequestPermissionsResult. */
public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the user unless already granted; either way the activity gets the result. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = (Activity) ba.context;
        if (Check(permission))
            BA.post(() -> activity.onRequestPermissionsResult(1, new String[]{permission},
                    new int[]{PackageManager.PERMISSION_GRANTED}));
        else
            activity.requestPermissions(new String[]{permission}, 1);
    }

    /** A folder of the app's own on external storage, or internal storage when there is none. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File base = BA.applicationContext.getExternalFilesDir(null);
        File dir = new File(base != null ? base : BA.applicationContext.getFilesDir(), subFolder);
        dir.mkdirs();
        return dir.getPath();
    }
}

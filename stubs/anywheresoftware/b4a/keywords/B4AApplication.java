package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/** Replacement for B4A's Application keyword: the app's package, label and version. */
public class B4AApplication {
    private static PackageInfo info() throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        return info().versionName;
    }

    public static int getVersionCode() throws PackageManager.NameNotFoundException {
        return info().versionCode;
    }
}

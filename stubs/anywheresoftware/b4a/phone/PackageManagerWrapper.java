package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Replacement for B4A's PackageManager: the activities that take an intent, as "package/class". */
public class PackageManagerWrapper {
    public List QueryIntentActivities(Intent intent) {
        List l = new List();
        l.Initialize();
        for (ResolveInfo r : BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0))
            l.Add(r.activityInfo.packageName + "/" + r.activityInfo.name);
        return l;
    }
}

package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

/** Replacement for B4A's Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof String[])
            i.putExtra(name, (String[]) value);
        else if (value instanceof CharSequence)
            i.putExtra(name, (CharSequence) value);
        else if (value instanceof Parcelable)
            i.putExtra(name, (Parcelable) value);
        else
            i.putExtra(name, (Serializable) value);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public Object GetExtra(String name) {
        return getObject().getExtras().get(name);
    }

    /** Sets the MIME type and keeps the data URI. */
    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }

    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}

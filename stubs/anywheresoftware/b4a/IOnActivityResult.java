package anywheresoftware.b4a;

import android.content.Intent;

/** Replacement for B4A's activity-result callback, handed to BA.startActivityForResult. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}

package anywheresoftware.b4a.objects;

import android.widget.Button;

/** Replacement for B4A's Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
}

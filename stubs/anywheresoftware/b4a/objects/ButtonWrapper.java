package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Replacement for B4A's Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new Button(ba.context));
    }
}

/*
 * An activity that shows the text collected in starter._log under a fixed heading. The text sits
 * in a selectable text view inside a scroll view, so long traces can be read and copied. onCreate
 * sets mostCurrent before raising activity_create, because that sub builds the views on this
 * instance.
 */
package br.com.zenreren.bibliastickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** The error screen: shows the app's log, with the stack trace of the error. */
public class msgerro extends Activity {
    static msgerro mostCurrent;
    public static BA processBA;
    public TextView _lblog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        processBA = new BA(this, null, null, "br.com.zenreren.bibliastickers", "br.com.zenreren.bibliastickers.msgerro");
        processBA.loadHtSubs(msgerro.class);
        processBA.raiseEvent(null, "activity_create", true);
    }

    public static Class<?> getObject() {
        return msgerro.class;
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        ScrollView scroll = new ScrollView(mostCurrent);
        mostCurrent._lblog = new TextView(mostCurrent);
        mostCurrent._lblog.setTextIsSelectable(true);
        // The log is read once, when the screen is created; text appended later is not shown.
        mostCurrent._lblog.setText("Ocorreu um erro no aplicativo.\n\n" + starter._log.ToString());
        scroll.addView(mostCurrent._lblog);
        mostCurrent.setContentView(scroll);
        return "";
    }
}

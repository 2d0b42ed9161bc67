package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

/**
 * Stand-in for Firebase Analytics: events are recorded here (name and parameters) and nothing
 * leaves the machine.
 */
public class FirebaseAnalyticsWrapper {
    public static final ArrayList<String> sent = new ArrayList<>();

    public void Initialize() {
    }

    public void SendEvent(String name, Map parameters) {
        sent.add(name + (parameters != null && parameters.IsInitialized() ? " " + parameters.getObject() : ""));
    }
}

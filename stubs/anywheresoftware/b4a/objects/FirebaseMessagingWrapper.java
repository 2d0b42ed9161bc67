package anywheresoftware.b4a.objects;

import java.util.ArrayList;

/** Stand-in for Firebase Cloud Messaging: topic subscriptions are recorded here; nothing leaves the machine. */
public class FirebaseMessagingWrapper {
    public static final ArrayList<String> topics = new ArrayList<>();

    /**
     * The event name is ignored here, so no <eventName>_MessageArrived event is ever raised,
     * unlike the real library.
     */
    public void Initialize(String eventName) {
    }

    public void SubscribeToTopic(String topic) {
        topics.add(topic);
    }
}

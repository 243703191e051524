// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x), which isn't served here:
// only the members the app calls. A push opened by the user is handed to the opened handler.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class OneSignal {

    /** The device user's state as the SDK keeps it (external user id, tags). */
    static final Map<String, String> userState = new HashMap<>();

    private static OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    /** Called when the app signs the customer out: forgets the user's state. */
    public static void M() {
        userState.clear();
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** The user opened a push carrying this payload (null: none). */
    public static void openNotification(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData)));
        }
    }
}

// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x), which isn't served here:
// only the members the app calls. Pushes are never received.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {

    /** The device user's state as the SDK keeps it (external user id, tags). */
    static final Map<String, String> userState = new HashMap<>();

    private OneSignal() {
    }

    /** Called when the app signs the customer out: forgets the user's state. */
    public static void M() {
        userState.clear();
    }
}

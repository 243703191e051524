// Stand-in for OneSignal 4.x (not served): a push; i is its payload (R8's name).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final JSONObject i;

    OSNotification(JSONObject additionalData) {
        i = additionalData;
    }
}

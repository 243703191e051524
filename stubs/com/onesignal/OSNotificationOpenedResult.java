// Stand-in for OneSignal 4.x (not served): an opened push; c is its notification (R8's name).
package com.onesignal;

public class OSNotificationOpenedResult {
    public final OSNotification c;

    OSNotificationOpenedResult(OSNotification notification) {
        c = notification;
    }
}

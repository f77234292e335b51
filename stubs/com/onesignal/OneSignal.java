// Stand-in for the OneSignal push service: asks nothing.
package com.onesignal;

public class OneSignal {
    public static void promptForPushNotifications() {
    }
}

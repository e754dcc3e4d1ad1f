/*
 * Binds the airplane-mode tile action to the shared notification transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationAirplaneTransferActivity extends NotificationTransferActivity {
    public NotificationAirplaneTransferActivity() {
        super("com.dordevik.airplaneMode");
    }
}

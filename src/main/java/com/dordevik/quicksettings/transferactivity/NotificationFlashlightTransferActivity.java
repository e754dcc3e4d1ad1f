/*
 * Binds the flashlight tile action to the shared notification transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationFlashlightTransferActivity extends NotificationTransferActivity {
    public NotificationFlashlightTransferActivity() {
        super("com.dordevik.flashlight");
    }
}

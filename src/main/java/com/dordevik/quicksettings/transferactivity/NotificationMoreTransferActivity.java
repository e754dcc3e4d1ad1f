/*
 * Binds the more tile action to the shared transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationMoreTransferActivity extends NotificationTransferActivity {
    public NotificationMoreTransferActivity() {
        super("com.dordevik.more");
    }
}

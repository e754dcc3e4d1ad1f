/*
 * Binds the mobile data tile action to the shared transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationDataTransferActivity extends NotificationTransferActivity {
    public NotificationDataTransferActivity() {
        super("com.dordevik.data");
    }
}

/*
 * Binds the ringtone tile action to the shared notification transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationRingtoneTransferActivity extends NotificationTransferActivity {
    public NotificationRingtoneTransferActivity() {
        super("com.dordevik.ringtone");
    }
}

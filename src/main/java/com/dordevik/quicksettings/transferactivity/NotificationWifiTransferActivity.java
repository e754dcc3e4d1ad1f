/*
 * Binds the Wi-Fi tile action to the shared transfer activity.
 */
package com.dordevik.quicksettings.transferactivity;

public class NotificationWifiTransferActivity extends NotificationTransferActivity {
    public NotificationWifiTransferActivity() {
        super("com.dordevik.wifi");
    }
}

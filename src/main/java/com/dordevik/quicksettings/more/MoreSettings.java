/*
 * Builds the more screen in code: a title bar with a back arrow, then two inflated rows whose
 * checkboxes mirror the notification toolbar's showing flag and the stored selectedTheme value.
 * Tapping a row runs toggleNotification or toggleTheme, which change that state and then set the
 * row's checkbox to match. Both boxes are filled from stored state each time the screen is
 * created.
 */
package com.dordevik.quicksettings.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevik.quicksettings.BroadcastReceiverService;

import app.quicksettings.DeviceToggles;
import app.quicksettings.QuickSettingsNotification;
import app.res.MipmapIds;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleRes;

/**
 * The "more" screen: turns the notification toolbar on and off and switches the main screen
 * between the transparent (wallpaper) theme and the plain one. Opening it clears the badge of the
 * main screen's "more" icon.
 */
public class MoreSettings extends Activity {
    /**
     * Built once per screen; its showing flag decides both the notification checkbox and which
     * branch toggleNotification takes.
     */
    public QuickSettingsNotification notification;
    /**
     * Kept so the toggle methods can set the boxes after each change; the boxes themselves have no
     * listeners, only their rows do.
     */
    public CheckBox notificationCheck;
    public CheckBox themeCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stamps the time of each visit, in milliseconds since the epoch, under enterMoreLastTime.
        DeviceToggles.saveLong(this, "enterMoreLastTime", System.currentTimeMillis());
        notification = new QuickSettingsNotification(this);

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setBackgroundResource(MipmapIds.img_more_title_bg);
        ImageView back = new ImageView(this);
        back.setImageResource(MipmapIds.ic_back_arrow);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(StringIds.more_page_title);
        titleBar.addView(back);
        titleBar.addView(title);
        page.addView(titleBar);
        // Rows are added after the title bar, so they sit below it in this order: toolbar, then
        // theme.
        notificationCheck = addRow(page, StringIds.more_setting_notification_toolbar, v -> toggleNotification());
        themeCheck = addRow(page, StringIds.transparent_theme, v -> toggleTheme());
        setContentView(page);
        // Filled from current state after setContentView, not from the saved instance state, so
        // every opening shows the present flag.
        notificationCheck.setChecked(notification.isNotificationShowing());
        // A missing selectedTheme falls back to WallPaperTheme, so on a first opening the
        // transparent box is checked.
        themeCheck.setChecked(DeviceToggles.getInt(this, "selectedTheme", StyleRes.WallPaperTheme) == StyleRes.WallPaperTheme);
    }

    /**
     * Inflates one list_item row against page without attaching it, labels it, makes the whole row
     * the click target, adds it and hands back its checkbox for the caller to keep in sync.
     */
    private CheckBox addRow(LinearLayout page, int text, View.OnClickListener listener) {
        View row = getLayoutInflater().inflate(LayoutIds.list_item, page, false);
        ((TextView) row.findViewById(IdRes.list_item_text)).setText(text);
        row.setOnClickListener(listener);
        page.addView(row);
        return row.findViewById(IdRes.list_item_check);
    }

    /**
     * When showing, cancels the notification and stops the service; otherwise marks it showing
     * before starting the service.
     */
    public void toggleNotification() {
        Intent service = new Intent(this, BroadcastReceiverService.class);
        if (notification.isNotificationShowing()) {
            notification.cancelNotification();
            stopService(service);
        } else {
            // The service's worker posts the notification only while it is marked as showing.
            notification.setNotificationShowing(true);
            // From Android O on, a service started while the app may be in the background must be
            // started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        }
        // Reads the flag back rather than assuming the flip, so the box shows what
        // cancelNotification or setNotificationShowing left.
        notificationCheck.setChecked(notification.isNotificationShowing());
    }

    public void toggleTheme() {
        // The box, not the stored value, decides: an unchecked box means WallPaperTheme is saved
        // and the box checked, a checked one means AppTheme and unchecked.
        boolean transparent = !themeCheck.isChecked();
        DeviceToggles.saveInt(this, "selectedTheme", transparent ? StyleRes.WallPaperTheme : StyleRes.AppTheme);
        themeCheck.setChecked(transparent);
    }
}

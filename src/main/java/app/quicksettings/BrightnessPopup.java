/*
 * Shows a popup whose seek bar is preset to the current screen brightness; callers attach their
 * own listener to react to drags. The constructor inflates the layout, sets the bar's range by
 * platform level, and then configures the window.
 */
package app.quicksettings;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;

import app.res.DrawableIds;
import app.res.IdRes;
import app.res.LayoutIds;

public class BrightnessPopup extends PopupWindow {
    public SeekBar brightnessSeekBar;
    public View contentView;

    public BrightnessPopup(final Activity context) {
        // With a null activity the constructor returns early. The popup then has no content and
        // both fields stay null, which setSeekBarListener tolerates.
        if (context == null) {
            return;
        }

        contentView = context.getLayoutInflater().inflate(LayoutIds.item_popup_brightness, null);
        brightnessSeekBar = contentView.findViewById(IdRes.sb_item_brightness);
        int screenBrightness = DeviceToggles.getScreenBrightness(context);
        // From Android P the bar spans 0–1023, and below it 0–255. The raw brightness value is
        // used as progress without scaling.
        if (DeviceToggles.getSdkVersion() >= Build.VERSION_CODES.P) {
            brightnessSeekBar.setMax(1023);
        } else {
            brightnessSeekBar.setMax(255);
        }

        brightnessSeekBar.setProgress(screenBrightness);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), DrawableIds.brightness_shape, null));
        setFocusable(true);
    }

    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener listener) {
        if (brightnessSeekBar != null) {
            brightnessSeekBar.setOnSeekBarChangeListener(listener);
        }
    }
}

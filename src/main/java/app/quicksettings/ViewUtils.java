/*
 * Sets a view's background drawable, doing nothing for a null view and passing a null drawable
 * through unchanged.
 */
package app.quicksettings;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class ViewUtils {

    public static void setBackground(@Nullable View view, @Nullable Drawable drawable) {
        if (view == null) {
            return;
        }

        view.setBackground(drawable);
    }

}

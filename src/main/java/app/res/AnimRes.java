package app.res;

import com.dordevik.quicksettings.R;

/**
 * Holds animation resource ids read from R.anim when this class is first initialized.
 */
public abstract class AnimRes {
    public static int slide_open_enter = R.anim.slide_open_enter;
    public static int slide_open_exit = R.anim.slide_open_exit;
}

package app.res;

import com.dordevik.quicksettings.R;

/**
 * Holds style resource ids read from R.style when this class is first initialized.
 */
public abstract class StyleIds {
    public static int AlertDialogThem = R.style.AlertDialogThem;
}

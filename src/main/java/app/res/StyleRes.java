package app.res;

import com.dordevik.quicksettings.R;

/**
 * Holds style resource ids read from R.style when this class is first initialized.
 */
public abstract class StyleRes {
    public static int WallPaperTheme = R.style.WallPaperTheme;
    public static int AppTheme = R.style.AppTheme;
    public static int AlertDialogThem = R.style.AlertDialogThem;
}

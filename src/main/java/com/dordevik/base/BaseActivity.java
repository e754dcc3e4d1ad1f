package com.dordevik.base;

import android.app.Activity;

/**
 * Base of the app's own activities.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Whether back closes the activity as usual. Subclasses that must stay on screen return false.
     */
    protected boolean isBackPressEnabled() {
        return true;
    }
}

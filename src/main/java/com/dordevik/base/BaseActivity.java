package com.dordevik.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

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

    /**
     * Clears the InputMethodManager's references to the activity's views, which otherwise keep a
     * destroyed activity alive. Views of other activities are left alone; a field that this
     * release lacks, or that cannot be read, is skipped.
     */
    public static void clearImmReferences(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // Not every release has every field.
            }
        }
    }
}

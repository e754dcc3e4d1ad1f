/*
 * Connects BasePermissionHint to its inflated layout. Utils fails with an exception as soon as a
 * required id is missing or the view has the wrong type. The click listeners are
 * DebouncingOnClickListener instances, which drop rapid repeated clicks across bound views. The
 * binding holds the target and both clickable views so that unbind can reverse exactly what the
 * constructor set up. unbind works only once.
 */
package com.dordevik.permission.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordevik.quicksettings.R;

/**
 * Binds cancel and confirm to fields and to onButtonClicked. content_container is bound only to
 * its field. unbind clears the fields and the listeners.
 */
public class BasePermissionHint_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind checks it to reject a second call.
     */
    private BasePermissionHint target;
    /**
     * Kept only so that unbind can detach this listener.
     */
    private View closeView;
    private View confirmView;

    public BasePermissionHint_ViewBinding(BasePermissionHint hint, View view) {
        target = hint;

        // The description string only appears in the exception raised when the id is missing.
        View closeView = Utils.findRequiredView(view, R.id.cancel, "field 'mCloseButton' and method 'onButtonClicked'");
        hint.mCloseButton = Utils.castView(closeView, R.id.cancel, "field 'mCloseButton'", ImageView.class);
        this.closeView = closeView;
        // Both buttons share onButtonClicked, which tells them apart by view id.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hint.onButtonClicked(view);
            }
        });

        View confirmView = Utils.findRequiredView(view, R.id.confirm, "field 'mConfirmButton' and method 'onButtonClicked'");
        hint.mConfirmButton = Utils.castView(confirmView, R.id.confirm, "field 'mConfirmButton'", Button.class);
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                hint.onButtonClicked(view);
            }
        });

        hint.mContentContainer = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'mContentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BasePermissionHint target = this.target;
        // A second unbind throws here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseButton = null;
        target.mConfirmButton = null;
        target.mContentContainer = null;

        // Removing the listeners stops later clicks from reaching a target that has been unbound.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

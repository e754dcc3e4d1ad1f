/*
 * Base for a dialog that explains a permission and offers a confirm button and a close icon. The
 * constructor takes the activity from a HintCallback and attaches itself to that callback.
 * setUpView binds the views, tints the close icon, sets the confirm label and hands the content
 * container to the subclass to fill. Both buttons lead to onButtonClicked, which runs either the
 * confirm path or onOtherClicked and always dismisses afterwards.
 */
package com.dordevik.permission.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dordevik.base.BaseDialog;
import com.dordevik.quicksettings.MainApplication;
import com.dordevik.quicksettings.R;

public abstract class BasePermissionHint extends BaseDialog {
    private final HintCallback callback;
    @BindView(R.id.cancel)
    ImageView mCloseButton;
    @BindView(R.id.confirm)
    Button mConfirmButton;
    @BindView(R.id.content_container)
    FrameLayout mContentContainer;

    public BasePermissionHint(HintCallback callback) {
        // The callback must be non-null, since its activity is read before anything else.
        super(callback.activity);
        this.callback = callback;
        this.callback.attach(this);
    }

    @Override
    protected View createView() {
        return View.inflate(getContext(), R.layout.dialog_permission_hint, null);
    }

    protected int getCloseIconTint() {
        // Opaque ARGB color, with 0xFF as the alpha byte.
        return 0xFFA4ACB2;
    }

    protected String getConfirmText() {
        return MainApplication.getInstance().getString(R.string.enable);
    }

    /**
     * Runs after callback.onConfirm and receives the callback's activity.
     */
    protected void onAttached(Activity activity) {
    }

    protected abstract void onContentContainerReady(FrameLayout container);

    @OnClick({R.id.cancel, R.id.confirm})
    void onButtonClicked(View view) {
        if (view.getId() == R.id.confirm) {
            callback.onConfirm();
            onAttached(callback.activity);
        } else {
            onOtherClicked();
        }
        // Dismiss runs for both buttons, after their handlers have finished.
        dismiss();
    }

    protected void onOtherClicked() {
    }

    @Override
    protected void setUpView(View view) {
        // Binding must come first, because the fields used below are null until it runs.
        ButterKnife.bind(this);
        Drawable closeDrawable = ContextCompat.getDrawable(view.getContext(), R.mipmap.close);
        // Wrapping before setTint lets DrawableCompat apply the tint on platform versions that
        // lack native drawable tinting.
        closeDrawable = DrawableCompat.wrap(closeDrawable);
        DrawableCompat.setTint(closeDrawable, getCloseIconTint());
        mCloseButton.setImageDrawable(closeDrawable);

        mConfirmButton.setText(getConfirmText());
        // Called last, so the subclass gets the container after the buttons are already set up.
        onContentContainerReady(mContentContainer);
    }
}

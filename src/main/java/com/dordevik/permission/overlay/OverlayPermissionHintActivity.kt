/*
 * Shows a bottom-anchored, dimmed hint dialog and hands the base class a 5000 ms auto-dismiss
 * delay. createContentView builds a full-size FrameLayout that closes on tap. The frame holds the
 * inflated hint card with a tinted close icon, the app icon beside the text and a hand image at
 * the bottom-end corner.
 */
package com.dordevik.permission.overlay

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.dordevik.base.BaseDialogActivity
import com.dordevik.quicksettings.R
import com.dordevik.quicksettings.config.AppConfig
import com.dordevik.utils.DpUtils

class OverlayPermissionHintActivity : BaseDialogActivity() {

  override fun isFullHeight() = true
  override fun getAutoDismissDelay() = 5000L
  override fun getGravity() = Gravity.BOTTOM
  override fun getWindowAnimation() = R.style.SlideBottom_Animation
  override fun getDimAmount() = 0.6f

  override fun createContentView(): View {
    val applicationIcon = applicationInfo.loadIcon(packageManager)

    val contentView = FrameLayout(this)
    // Taps that reach the full-size frame close the dialog.
    contentView.setOnClickListener {
      finish()
    }

    val dialogView = layoutInflater.inflate(R.layout.activity_overlay_operation_hint, contentView, false)
    val icon: Drawable? = ContextCompat.getDrawable(contentView.context, R.mipmap.close)
    if (icon != null) {
      val wrap = DrawableCompat.wrap(icon)
      // Alpha 160 out of 255 gives a semi-transparent white close icon.
      DrawableCompat.setTint(wrap, ColorUtils.setAlphaComponent(Color.WHITE, 160))

      // requireViewById throws if the layout lacks this id instead of returning null.
      val close = dialogView.requireViewById<ImageView>(R.id.close_button)
      close.setImageDrawable(wrap)
      close.setOnClickListener {
        finish()
      }
    }

    val contentText = dialogView.requireViewById<TextView>(R.id.content_view)
    val iconWidth = DpUtils.dpToPx(40f)
    // setCompoundDrawables draws using the drawable's bounds, so the icon is fixed to a 40dp
    // square first.
    applicationIcon.setBounds(0, 0, iconWidth, iconWidth)
    contentText.setCompoundDrawables(applicationIcon, null, null, null)
    contentText.setBackgroundColor(Color.WHITE)

    val contentTitle = dialogView.requireViewById<TextView>(R.id.content_title)
    contentTitle.text = contentTitle.context.getString(R.string.usage_stats_guide_action)

    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      gravity = Gravity.BOTTOM
      // The margin comes from AppConfig and keeps the card that far above the frame's bottom edge.
      bottomMargin = AppConfig.getBottomMargin()
    }

    contentView.addView(dialogView, lp)

    val iconView = ImageView(contentView.context)
    iconView.setImageResource(R.mipmap.icon_usage_stats_hint_hand)

    val lpHint = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      gravity = Gravity.END or Gravity.BOTTOM
    }
    // Added last, so the hand image is drawn above the card where the two overlap.
    contentView.addView(iconView, lpHint)

    return contentView
  }
}

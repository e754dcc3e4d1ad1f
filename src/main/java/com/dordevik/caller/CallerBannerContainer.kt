/*
 * After each layout, scales an AdView in the first child slot so it spans the container's width
 * minus 40dp.
 */
package com.dordevik.caller

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.gms.ads.AdView
import com.dordevik.utils.DensityUtils

class CallerBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    if (childCount > 0) {
      val childAt = getChildAt(0)
      if (childAt is AdView) {
        val adView = childAt
        val layoutParams = layoutParams

        // Scale the 300dp-wide banner to fill the container width minus 40dp
        val scale = (width - DensityUtils.dpToPx(40f)) * 1.0f / DensityUtils.dpToPx(300f)
        // A top-centre pivot keeps the banner horizontally centred and anchored to the top edge.
        adView.pivotX = adView.width / 2.0f
        adView.pivotY = 0f
        adView.scaleX = scale
        adView.scaleY = scale
        // Sets the container's own height, not the AdView's, to the scaled banner height.
        layoutParams.height = (adView.height * scale).toInt()
      }
    }
  }
}

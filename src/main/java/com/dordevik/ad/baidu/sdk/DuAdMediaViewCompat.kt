/*
 * Lays out and gates the media view of a native ad. Each setNativeAd overload stores the ad before
 * passing it up. addView then reads that ad to give a MediaView child its own size. The canClicked
 * flag can swallow all touches, and attaching wires a close button in the window's view tree to
 * finish the hosting activity.
 */
package com.dordevik.ad.baidu.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.duapps.ad.DuAdMediaView
import com.duapps.ad.DuNativeAd
import com.duapps.ad.entity.strategy.NativeAd
import com.facebook.ads.MediaView
import com.dordevik.quicksettings.R
import com.dordevik.utils.ActivityUtils
import com.dordevik.utils.DpUtils

class DuAdMediaViewCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet) : DuAdMediaView(context, attrs) {
    private var nativeAd: NativeAd? = null
    var canClicked = true

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (nativeAd != null && child is MediaView) {
            val realData = nativeAd!!.realData as com.facebook.ads.NativeAd
            val h = realData.h()

            if (h != null) {
                val width = h.b()
                val height = h.c()
                val displayMetrics = context.resources.displayMetrics
                var targetWidth = displayMetrics.widthPixels - DpUtils.dpToPx(20f)
                var targetHeight = displayMetrics.heightPixels

                // Fit the media to the screen width, but never taller than a third of the screen
                var realHeight = (targetWidth.toDouble() / width.toDouble() * height.toDouble()).toInt()
                targetHeight /= 3
                realHeight = Math.min(realHeight, targetHeight)

                // These params carry the computed size and replace the caller's. If h() is null or
                // no ad is stored, the caller's params are used unchanged.
                val _layoutParams = RelativeLayout.LayoutParams(targetWidth, realHeight)
                super.addView(child, _layoutParams)
                return
            }
        }

        super.addView(child, params)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When false, touches reach neither this view nor its children.
        return if (canClicked) {
            super.dispatchTouchEvent(ev)
        } else false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after attach so rootView is the window's hierarchy rather than just this view.
        val _parent = rootView
        if (_parent != null) {
            val view = _parent.findViewById<View>(R.id.close_button)
            view?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val activity = ActivityUtils.findActivity(this@DuAdMediaViewCompat)
                    activity?.finish()
                }
            })
        }
    }

    override fun setNativeAd(duNativeAd: DuNativeAd?) {
        // Stored before delegating so any addView made during super's call already sees the ad.
        this.nativeAd = duNativeAd?.realSource
        super.setNativeAd(duNativeAd)
    }

    override fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        super.setNativeAd(nativeAd)
    }
}

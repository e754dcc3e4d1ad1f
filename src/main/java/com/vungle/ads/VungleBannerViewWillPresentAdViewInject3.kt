package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.platform.Platform
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the Platform service from the ServiceLocator for the given context.
class `VungleBannerView$willPresentAdView$$inlined$inject$3`(
    private val context: Context
) : Lambda<Platform>(0), Function0<Platform> {

    /**
     * Each call repeats the lookup; this class keeps no result, so callers needing one instance
     * must store it.
     */
    override fun invoke(): Platform {
        return ServiceLocator.getInstance(context).getService(Platform::class.java)
    }
}

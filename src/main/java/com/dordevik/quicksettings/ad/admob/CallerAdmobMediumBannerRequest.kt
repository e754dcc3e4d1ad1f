/*
 * Banner request that passes its unit id to the parent and fixes one ad size.
 */
package com.dordevik.quicksettings.ad.admob

import com.google.android.gms.ads.d as AdSize
import com.library.caller.ad.Admob.CallerAdmobBannerRequest

class CallerAdmobMediumBannerRequest(unitId: String) : CallerAdmobBannerRequest(unitId) {
    init {
        // Runs after the parent constructor has finished.
        setAdSize(AdSize.e)
    }
}

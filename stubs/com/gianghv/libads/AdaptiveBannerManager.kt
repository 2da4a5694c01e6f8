// Stand-in for the ad library's banner manager (an ad service, not rebuilt): there is no ad, so
// every load reports failure.
package com.gianghv.libads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdaptiveBannerManager(val activity: Activity, val idHigh: String, val idNormal: String) {
    fun loadBanner(
        frameBanner: FrameLayout?,
        onLoadSuccess: (AdManagerAdView) -> Unit,
        onLoadFail: () -> Unit
    ) {
        answerLater(onLoadFail)
    }
}

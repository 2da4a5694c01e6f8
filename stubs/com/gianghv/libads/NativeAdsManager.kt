// Stand-in for the ad library's native ad manager (an ad service, not rebuilt): there is no ad, so
// every load fails and mNativeAd stays null.
package com.gianghv.libads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsManager(val context: Context, val idHigh: String, val idNormal: String) {
    var mNativeAd: NativeAd? = null
    private var isFailed = false

    fun isLoadingAdsFailed() = isFailed

    fun loadAds(onLoadSuccess: (NativeAd) -> Unit, onLoadFail: () -> Unit) {
        answerLater {
            isFailed = true
            onLoadFail()
        }
    }
}

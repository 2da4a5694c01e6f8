// Stand-in for the ad library's splash app-open ad manager (an ad service, not rebuilt): there is
// no ad, so every load reports failure.
package com.gianghv.libads

import android.app.Activity

class AppOpenAdPlashManager(val activity: Activity, val idHigh: String, val idNormal: String) {
    fun loadAd(onLoadSuccess: () -> Unit, onLoadFail: () -> Unit) {
        answerLater(onLoadFail)
    }

    fun showAdIfAvailable(activity: Activity, onAdClosed: () -> Unit) {
        onAdClosed()
    }
}

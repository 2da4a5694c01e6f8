// Stand-in for the ad library's app-open ad manager (an ad service, not rebuilt): there is no ad,
// so every load reports failure and there is never an ad to show.
package com.gianghv.libads

import android.app.Activity
import android.app.Application

open class AppOpenAdManager(val application: Application, val adId: String) {
    fun loadAd(onLoadSuccess: () -> Unit, onLoadFail: () -> Unit) {
        answerLater(onLoadFail)
    }

    fun showAdIfAvailable(activity: Activity) {
    }
}

// Stand-in for the ad library's interstitial manager (an ad service, not rebuilt): there is no ad
// to show, so the caller goes on as after an ad, through onAdsDismiss.
package com.gianghv.libads

import android.app.Activity
import android.content.Context

class InterstitialSingleReqAdManager(val context: Context, val idHigh: String, val idNormal: String) {
    fun showAds(
        activity: Activity,
        onAdsShowed: () -> Unit,
        onAdsDismiss: () -> Unit,
        onAdsFail: () -> Unit
    ) {
        answerLater(onAdsDismiss)
    }
}

// Stand-in for the ad library's rewarded ad manager (an ad service, not rebuilt): there is no ad,
// so showing reports failure. Only a test sets rewardForTest, to have the ad show, earn its reward
// and close.
package com.gianghv.libads

import android.app.Activity
import android.content.Context

class RewardAdsManager(val context: Context, val idHigh: String, val idNormal: String) {
    fun showAds(
        activity: Activity,
        onAdsShowed: () -> Unit,
        onAdsDismiss: () -> Unit,
        onUserEarnedReward: () -> Unit,
        onAdsFail: () -> Unit
    ) {
        if (rewardForTest) {
            answerLater {
                onAdsShowed()
                onUserEarnedReward()
                onAdsDismiss()
            }
        } else {
            answerLater(onAdsFail)
        }
    }

    companion object {
        var rewardForTest = false
    }
}

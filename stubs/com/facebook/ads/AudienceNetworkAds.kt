// Stand-in for Meta Audience Network (an ad service, not rebuilt): nothing to initialise.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    fun initialize(context: Context) {
    }
}

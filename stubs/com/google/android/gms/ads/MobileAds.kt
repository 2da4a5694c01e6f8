// Stand-in for Google Mobile Ads (an ad service, not rebuilt): initialisation completes at once
// and the settings are ignored.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context, onInitializationComplete: () -> Unit) {
        onInitializationComplete()
    }

    fun setAppMuted(muted: Boolean) {
    }

    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
    }
}

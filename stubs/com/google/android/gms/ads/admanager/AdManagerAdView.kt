// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt): a plain view.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout

class AdManagerAdView(context: Context) : FrameLayout(context) {
    fun pause() {
    }

    fun resume() {
    }

    fun destroy() {
    }
}

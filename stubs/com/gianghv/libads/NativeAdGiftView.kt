// Stand-in for the ad library's native ad view (an ad service, not rebuilt): a plain view that is
// shown while an ad loads or shows, and hidden when there is none.
package com.gianghv.libads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdGiftView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setNativeAd(nativeAd: NativeAd) {
        visibility = View.VISIBLE
    }

    fun showShimmer(isShow: Boolean) {
        if (isShow) visibility = View.VISIBLE
    }

    fun hideAdsAndShimmer() {
        visibility = View.GONE
    }
}

// Stand-in for the Adjust SDK (an attribution service, not rebuilt): tracks nothing.
package com.adjust.sdk

object Adjust {
    fun onCreate(config: AdjustConfig) {
    }

    fun onResume() {
    }

    fun onPause() {
    }
}

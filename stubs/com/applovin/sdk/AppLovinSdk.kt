// Stand-in for the AppLovin SDK (an ad service, not rebuilt): initialisation completes at once.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null

    fun initializeSdk(onSdkInitialized: () -> Unit) {
        onSdkInitialized()
    }

    companion object {
        private val instance = AppLovinSdk()

        fun getInstance(context: Context) = instance
    }
}

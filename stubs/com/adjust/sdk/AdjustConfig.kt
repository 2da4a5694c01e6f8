// Stand-in for the Adjust SDK's configuration (an attribution service, not rebuilt).
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    fun setLogLevel(logLevel: LogLevel) {
    }

    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

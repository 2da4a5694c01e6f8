// Stand-in for the ad library's helpers (an ad service, not rebuilt): asks ConnectivityManager
// whether a network is connected.
package com.gianghv.libads.utils

import android.content.Context
import android.net.ConnectivityManager

object Utils {
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}

// Stand-in for the ad library's constants (an ad service, not rebuilt): no test devices.
package com.gianghv.libads.utils

object Constants {
    fun testDevices(): List<String> = emptyList()
}

// Stand-in for the ad library's config store (an ad service, not rebuilt): keeps the number the
// app hands it in its own preferences.
package com.gianghv.libads.utils

import android.content.Context

class AdsConfigUtils(val context: Context) {
    fun putDefConfigNumber(number: Int) {
        context.getSharedPreferences("ads_config", Context.MODE_PRIVATE).edit()
            .putInt("def_config_number", number).apply()
    }
}

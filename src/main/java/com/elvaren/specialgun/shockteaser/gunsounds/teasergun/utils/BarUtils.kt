package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

import android.app.Activity
import android.view.WindowManager

object BarUtils {
    /**
     * Hiding the status bar makes the window full screen; showing it clears that flag.
     */
    fun setStatusBarVisibility(activity: Activity, isVisible: Boolean) {
        if (isVisible) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

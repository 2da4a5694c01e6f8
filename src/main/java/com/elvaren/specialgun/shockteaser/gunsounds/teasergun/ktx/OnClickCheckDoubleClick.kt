/*
 * Click listener base that runs onClickNoDoubleClick once, then ignores clicks and keeps the view
 * disabled for timeDelay milliseconds (500 by default) until a main-looper callback restores both.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

abstract class OnClickCheckDoubleClick(private var canClick: Boolean = true, var timeDelay: Long = 500) : View.OnClickListener {

    override fun onClick(view: View) {
        if (canClick) {
            Log.d(javaClass.name, "canClick: $canClick")
            // The flag belongs to the listener instance, so one instance shared by several views
            // blocks all of them during the delay.
            canClick = false
            view.isEnabled = false
            onClickNoDoubleClick(view)
            // Re-enable the view once the delay has passed
            Handler(Looper.getMainLooper()).postDelayed({
                canClick = true
                try {
                    view.isEnabled = true
                } catch (e: Exception) {
                    Log.d(javaClass.name, "${e.message}")
                }
                Log.d(javaClass.name, "canClick2: $canClick")
            }, timeDelay)
        }
    }

    abstract fun onClickNoDoubleClick(view: View)
}

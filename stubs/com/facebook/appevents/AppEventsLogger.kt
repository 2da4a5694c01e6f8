// Stand-in for Meta's app event logger (an analytics service, not rebuilt): logs nothing.
package com.facebook.appevents

import android.app.Application

object AppEventsLogger {
    fun activateApp(application: Application) {
    }
}

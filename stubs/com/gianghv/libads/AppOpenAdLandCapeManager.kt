// Stand-in for the ad library's landscape app-open ad manager (an ad service, not rebuilt): no ad,
// as AppOpenAdManager.
package com.gianghv.libads

import android.app.Application

class AppOpenAdLandCapeManager(application: Application, adId: String) :
    AppOpenAdManager(application, adId)

// Stand-in for Google Mobile Ads' full-screen ad activity (an ad service, not rebuilt).
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()

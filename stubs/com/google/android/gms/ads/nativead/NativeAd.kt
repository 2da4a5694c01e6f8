// Stand-in for Google Mobile Ads' native ad (an ad service, not rebuilt): the stand-ins never load one.
package com.google.android.gms.ads.nativead

abstract class NativeAd

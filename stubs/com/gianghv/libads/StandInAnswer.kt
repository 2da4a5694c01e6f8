// Stand-in for the ad library com.gianghv.libads (an ad service, not rebuilt): helper of its
// stand-ins, which answer on the main thread a moment later, as a network answer would come.
package com.gianghv.libads

import android.os.Handler
import android.os.Looper

internal fun answerLater(answer: () -> Unit) {
    Handler(Looper.getMainLooper()).post(answer)
}

// Stand-in for the ad library's loading dialog (an ad service, not rebuilt): a plain dialog with a
// progress bar, built in code.
package com.gianghv.libads.utils

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

class DialogLoadingAds(val activity: Activity) {
    private val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }

    fun showDialogLoading() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

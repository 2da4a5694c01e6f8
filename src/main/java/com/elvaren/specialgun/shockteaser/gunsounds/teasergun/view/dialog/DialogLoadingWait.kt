/*
 * Builds a non-cancelable, untitled loading dialog with a transparent window background, centred
 * and stretched to full width with content height.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogLoadingBinding

object DialogLoadingWait {
    /**
     * No button or listener is attached, so back press and outside touches never close it. The
     * caller must show the returned dialog and later dismiss it.
     */
    fun createDialogLoading(mContext: Context): Dialog {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogLoadingBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }
}

/*
 * Builds a centered, full-width dialog that warns about a missing connection, but does not show
 * it. The caller must call show() and decide when to dismiss it, because the OK button only
 * forwards the click to the listener.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogWarningInternetBinding

object DialogWarningInternet {
    fun createDialogWarning(
        mContext: Context,
        listener: OnNoInternetListener
    ): Dialog {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogWarningInternetBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        // Back presses and outside taps cannot close it, so the OK callback is the only way out
        // that the dialog itself offers.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.btnOk.setOnClickListener {
            listener.onClickOkNoInternet()
        }

        return dialog
    }

    interface OnNoInternetListener {
        fun onClickOkNoInternet()
    }
}

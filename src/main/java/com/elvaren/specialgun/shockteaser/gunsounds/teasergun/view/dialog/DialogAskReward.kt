/*
 * Builds an untitled, centred, non-cancelable prompt dialog and routes its two buttons to an
 * OnDialogOption listener. The caller gets the dialog back unshown and must call show itself.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogAskPreviewRewardBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick

object DialogAskReward {

    interface OnDialogOption {
        fun acceptAds()
        fun cancel()
    }

    /**
     * The window fills the screen width and is as tall as its content. Back press and touches
     * outside are ignored, so only the two buttons close it.
     */
    fun createDialogAskReward(mContext: Context, listener: OnDialogOption): Dialog {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogAskPreviewRewardBinding.inflate(dialog.layoutInflater)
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

        // Accepting notifies the listener before dismissing, while declining dismisses first and
        // then notifies.
        binding.btnYes.setOnClickNoDoubleClick {
            listener.acceptAds()
            dialog.dismiss()
        }

        binding.btnNo.setOnClickNoDoubleClick {
            dialog.dismiss()
            listener.cancel()
        }

        return dialog
    }
}

/*
 * Builds a full-screen, non-cancelable warning dialog that holds a native ad and two action
 * buttons. The buttons start hidden and are revealed by either result callback of
 * NativeAdsManager.loadAds, so they appear whether the ad loads or fails. Neither button dismisses
 * the dialog, so the OnChargeListener implementation decides what happens next, including closing
 * it.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.gianghv.libads.NativeAdsManager
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogWarningBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick

object DialogBullet {

    interface OnChargeListener {
        fun onCharge()
        fun onCloseDialog()
    }

    /**
     * The dialog is returned unshown, and the ad request starts here, when the dialog is created,
     * not when it is shown.
     */
    fun createDialogWarning(mContext: Context, listener: OnChargeListener): Dialog {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogWarningBinding.inflate(dialog.layoutInflater)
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
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Buttons stay hidden until the native ad has loaded or failed
        binding.btnCloseDialog.visibility = View.GONE
        binding.btnCharge.visibility = View.GONE

        binding.btnCharge.setOnClickNoDoubleClick {
            listener.onCharge()
        }
        binding.btnCloseDialog.setOnClickNoDoubleClick {
            listener.onCloseDialog()
        }

        //load ads
        val idHigh = mContext.getString(R.string.native_reload_id)
        val idNormal = mContext.getString(R.string.native_reload_id2)
        // The first lambda handles a loaded ad by stopping the shimmer placeholder and binding the
        // ad. The second handles failure by hiding both the ad and the shimmer, which leaves only
        // the buttons.
        NativeAdsManager(mContext, idHigh, idNormal).loadAds({ nativeAd ->
            binding.btnCloseDialog.visibility = View.VISIBLE
            binding.btnCharge.visibility = View.VISIBLE
            binding.nativeAdView.showShimmer(false)
            binding.nativeAdView.setNativeAd(nativeAd)
        }, {
            binding.btnCloseDialog.visibility = View.VISIBLE
            binding.btnCharge.visibility = View.VISIBLE
            binding.nativeAdView.hideAdsAndShimmer()
        })
        return dialog
    }
}

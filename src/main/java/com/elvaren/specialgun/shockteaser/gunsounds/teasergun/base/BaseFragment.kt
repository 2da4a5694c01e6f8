/*
 * Adds shared UI helpers on top of BaseFrameFragment: a loading dialog and a no-internet dialog,
 * an optional banner ad tied to the fragment lifecycle, and a store-rating shortcut. In the
 * connection-check helpers, the loading dialog shows while CheckInternet answers, and then either
 * the caller's callback runs or the warning dialog appears. The dialogs are built in onViewCreated
 * and dropped in onDestroyView.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.gianghv.libads.AdaptiveBannerManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.CheckInternet
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogLoadingWait
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogWarningInternet

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFrameFragment<VB, VM>(), DialogWarningInternet.OnNoInternetListener {

    companion object {
        const val TAG_DIALOG_INTERNET = "TAG_DIALOG_INTERNET"
        const val TAG_DIALOG_LOADING = "TAG_DIALOG_LOADING"
    }

    var dialogNoInternet: Dialog? = null
    var dialogLoading: Dialog? = null
    var adView: AdManagerAdView? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
    }

    /**
     * Builds new dialog instances each time a view is created, because onDestroyView clears the
     * old ones. This fragment is the listener for the warning dialog's OK button.
     */
    fun initDialog() {
        dialogLoading = DialogLoadingWait.createDialogLoading(requireContext())
        dialogNoInternet =
            DialogWarningInternet.createDialogWarning(requireContext(), this)
    }

    /**
     * Show is called only when the dialog is not already showing, so overlapping checks reuse one
     * dialog.
     */
    fun showDialogLoading() {
        if (dialogLoading != null && !dialogLoading!!.isShowing) dialogLoading!!.show()
    }

    fun dismissDialogLoading() {
        if (dialogLoading != null && dialogLoading!!.isShowing) dialogLoading!!.dismiss()
    }

    private fun showDialogInternet() {
        if (dialogNoInternet != null && !dialogNoInternet!!.isShowing) dialogNoInternet!!.show()
    }

    fun dismissDialogInternet() {
        if (dialogNoInternet != null && dialogNoInternet!!.isShowing) dialogNoInternet!!.dismiss()
    }

    /**
     * The banner is kept in adView only when isAutoOff is true. With false, adView keeps its older
     * value or null, and the lifecycle methods never touch that banner. A later call with true
     * replaces the stored reference.
     */
    fun loadBanner(frameBanner: FrameLayout?, isAutoOff: Boolean) {
        AdaptiveBannerManager(
            requireActivity(),
            getString(R.string.banner_app_id),
            getString(R.string.banner_app_id2)
        ).loadBanner(frameBanner, {
            if (isAutoOff) {
                adView = it
            }
        }, {})

    }

    /**
     * The dialogs go with the view they were built for; a check that answers later finds none to
     * show.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialogLoading()
        dismissDialogInternet()
        dialogLoading = null
        dialogNoInternet = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each step uses a safe call, so nothing happens when no banner was stored.
        adView?.visibility = View.GONE
        adView?.destroy()
        adView?.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }


    fun checkConnectionStartAction(
        hasConnection: (() -> Unit)? = null,
        noConnection: (() -> Unit)? = null
    ) {
        showDialogLoading()
        val checkInternet = CheckInternet()
        checkInternet.check {
            if (it) {
                // The dialog is dismissed first, so the caller's action doesn't run under the
                // spinner.
                dismissDialogLoading()
                hasConnection?.invoke()
            } else {
                // The caller's failure action runs before the warning dialog appears.
                noConnection?.invoke()
                dismissDialogLoading()
                showDialogInternet()
            }
        }
    }

    /**
     * On success the loading dialog stays up, so hasConnection is expected to call
     * dismissDialogLoading when its own work ends.
     */
    fun checkConnectionStartActionNoDismiss(
        hasConnection: (() -> Unit)? = null,
        noConnection: (() -> Unit)? = null
    ) {
        showDialogLoading()
        val checkInternet = CheckInternet()
        checkInternet.check {
            if (it) {
                hasConnection?.invoke()
            } else {
                noConnection?.invoke()
                dismissDialogLoading()
                showDialogInternet()
            }
        }

    }

    override fun onClickOkNoInternet() {
        dialogNoInternet?.dismiss()
    }

    /**
     * Opens the store page through the market scheme. If no activity handles it, the web address
     * of the same page is opened instead.
     */
    fun rateInStore() {
        val uri: Uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                )
            )
        }
    }
}

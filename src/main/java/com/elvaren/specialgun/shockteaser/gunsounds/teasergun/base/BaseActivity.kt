package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.gianghv.libads.utils.DialogLoadingAds
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.BarUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.RuntimeLocaleChanger
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.CheckInternet
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogWarningInternet

/**
 * Every screen runs in the saved language: the base context is wrapped before anything is
 * inflated.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseFrameActivity<VB, VM>(), DialogWarningInternet.OnNoInternetListener {

    val sharedPreferences = SharedPreferencesUtils()
    /** Built on first use: only the splash's ad path shows it. */
    val dialogLoadingAds by lazy { DialogLoadingAds(this) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RuntimeLocaleChanger.wrapContext(newBase))
    }

    fun fullScreenActivity() {
        BarUtils.setStatusBarVisibility(this, false)
    }

    /**
     * Runs onConnected once the check succeeds. Without a connection the no-internet dialog opens,
     * and its OK button calls onClickOkNoInternet.
     */
    fun checkConnectionPlash(onConnected: () -> Unit) {
        CheckInternet().check {
            if (it) {
                onConnected()
            } else {
                DialogWarningInternet.createDialogWarning(this, this).show()
            }
        }
    }
}

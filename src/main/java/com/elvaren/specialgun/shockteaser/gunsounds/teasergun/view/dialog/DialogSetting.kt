/*
 * Shows a settings dialog fragment with a close button and three toggles for sound, vibration and
 * flash, stored through SharedPreferencesUtils. When the view is set up, each icon is chosen from
 * its stored flag, which defaults to true when unset. Each tap reads the current flag, inverts it,
 * swaps the icon and writes the new value back, so the stored preference, not the icon, decides
 * the next state. Closing notifies the optional listener and then dismisses.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogSettingBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragmentDialog
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils

class DialogSetting(var listener: OnClickDismissDialog? = null) :
    BaseFragmentDialog<DialogSettingBinding>() {
    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSettingBinding {
        return DialogSettingBinding.inflate(inflater)
    }

    override fun initRequestData() {

    }

    override fun DialogSettingBinding.initView() {

        // The listener is notified before the dialog is dismissed. A dialog the system recreates
        // has none: its screen was recreated too.
        mBinding.btnCloseDialog.setOnClickNoDoubleClick {
            listener?.onClickDismiss()
            dismiss()
        }
        // With cancelability turned off, back press and outside touches do nothing, so the close
        // button is the only way out.
        isCancelable = false
        // Icons are set from the stored values before any tap, because the tap handlers flip
        // whatever is stored, not what is shown.
        initDefaultSetting()
        mBinding.viewVolume.setOnClickListener {
            // An unset flag reads as true, so the first tap turns sound off: true becomes false,
            // the disabled icon is shown and false is stored.
            val isEnableVolume = SharedPreferencesUtils().getBoolean(
                AppConstants.PREF_ENABLE_VOLUME,
                true
            )
            val isChange = !isEnableVolume
            if (isChange) {
                mBinding.imgVolume.setImageResource(R.drawable.ic_volume)
            } else {
                mBinding.imgVolume.setImageResource(R.drawable.ic_volume_disable)
            }
            SharedPreferencesUtils().putBoolean(
                AppConstants.PREF_ENABLE_VOLUME,
                isChange
            )
        }

        // This runs the same read, invert and write cycle as volume, on the vibrate flag, and the
        // icon is chosen from the new value.
        mBinding.viewHaptic.setOnClickListener {
            val isEnableVibrate = SharedPreferencesUtils().getBoolean(
                AppConstants.PREF_ENABLE_VIBRATE,
                true
            )
            val isChange = !isEnableVibrate
            if (isChange) {
                mBinding.imgVibrate.setImageResource(R.drawable.ic_vibrate)
            } else {
                mBinding.imgVibrate.setImageResource(R.drawable.ic_vibrate_disable)
            }
            SharedPreferencesUtils().putBoolean(AppConstants.PREF_ENABLE_VIBRATE, isChange)
        }

        // This runs the same cycle for the flash flag. For example, a stored false becomes true,
        // the enabled flash icon shows and true is written.
        mBinding.viewFlash.setOnClickListener {
            val isEnableFlash = SharedPreferencesUtils().getBoolean(
                AppConstants.PREF_ENABLE_FLASH,
                true
            )
            val isChange = !isEnableFlash
            if (isChange) {
                mBinding.imgFlash.setImageResource(R.drawable.ic_plash)
            } else {
                mBinding.imgFlash.setImageResource(R.drawable.ic_plash_disable)
            }
            SharedPreferencesUtils().putBoolean(AppConstants.PREF_ENABLE_FLASH, isChange)
        }
    }

    /**
     * Chooses each icon from the current stored flag without changing it. It uses the same true
     * defaults as the tap handlers, so the first tap always starts from the state that is shown.
     */
    private fun initDefaultSetting() {
        val isEnableVolume = SharedPreferencesUtils().getBoolean(
            AppConstants.PREF_ENABLE_VOLUME,
            true
        )
        if (isEnableVolume) {
            mBinding.imgVolume.setImageResource(R.drawable.ic_volume)
        } else {
            mBinding.imgVolume.setImageResource(R.drawable.ic_volume_disable)
        }

        val isEnableVibrate = SharedPreferencesUtils().getBoolean(
            AppConstants.PREF_ENABLE_VIBRATE,
            true
        )
        if (isEnableVibrate) {
            mBinding.imgVibrate.setImageResource(R.drawable.ic_vibrate)
        } else {
            mBinding.imgVibrate.setImageResource(R.drawable.ic_vibrate_disable)
        }

        val isEnableFlash = SharedPreferencesUtils().getBoolean(
            AppConstants.PREF_ENABLE_FLASH,
            true
        )
        if (isEnableFlash) {
            mBinding.imgFlash.setImageResource(R.drawable.ic_plash)
        } else {
            mBinding.imgFlash.setImageResource(R.drawable.ic_plash_disable)
        }
    }

    override fun initObserve() {

    }

    /**
     * Implemented by the host so it can react when the user closes the settings dialog.
     */
    interface OnClickDismissDialog {
        fun onClickDismiss()
    }
}

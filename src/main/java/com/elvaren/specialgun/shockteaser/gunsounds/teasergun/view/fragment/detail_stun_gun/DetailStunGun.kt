/*
 * Shows one gun's Lottie animation full screen in landscape and turns a press on it into a shot:
 * sound, repeated vibration and flash, and animation that advances only while the finger is down.
 * A press starts a main-thread loop that repeats every TIME_OUT while both the press and canShot
 * hold, and lifting the finger stops it after one more delay. When the laser animation reaches its
 * end, the gun is marked spent and a recharge dialog appears; its charge action shows a
 * full-screen ad and rewinds both animations. Lifecycle callbacks switch canShot and the
 * application's landscape flag, and release the sound, torch and vibration.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.detail_stun_gun

import android.animation.Animator
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.RenderMode
import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.FragmentDetailStunGunBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.BarUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio.FlashUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio.SoundPoolUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogBullet
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogSetting
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.DetailNormalGunViewModel

/**
 * Registers itself as the touch listener of the gun animation, so one onTouch handles both press
 * and release.
 */
class DetailStunGun : BaseFragment<FragmentDetailStunGunBinding, DetailNormalGunViewModel>(),
    OnTouchListener {

    lateinit var soundPoolUtils: SoundPoolUtils
    private var gunItem: GunItem? = null
    /**
     * True from a press until its release has waited TIME_OUT; mAction reads it on each tick to
     * decide whether to keep going.
     */
    private var isOnHover = false
    /**
     * False once the laser animation has finished, and while false a press opens the recharge
     * dialog instead of firing; set true in initView and after a charge.
     */
    private var canPlayAnim = false
    private var dialogWarningBullet: Dialog? = null
    /**
     * Non-null while a loop is scheduled; onTouch treats null as "no loop running" and
     * resetRunnable sets it back to null.
     */
    private var mHandler: Handler? = null
    lateinit var flashUtils: FlashUtils
    var vibrator: Vibrator? = null
    /**
     * Checked on every tick of mAction; cleared in onStop and while the settings dialog is open,
     * set in onResume and when that dialog is dismissed.
     */
    var canShot: Boolean = false

    /**
     * Each tick fires vibration and flash as the settings allow, resumes both animations and
     * reposts itself TIME_OUT later, so a one-second hold at 200 ms gives about five ticks. Any
     * tick that finds canShot or isOnHover false tears the loop down instead.
     */
    private val mAction: Runnable = object : Runnable {
        override fun run() {
            if (canShot) {
                if (isOnHover) {
                    applySetting()
                    mBinding?.lottieGunFile?.resumeAnimation()
                    mBinding?.lottieLazer?.resumeAnimation()
                    mHandler!!.postDelayed(this, TIME_OUT)
                } else {
                    resetRunnable()
                }
            } else resetRunnable()
        }
    }

    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailStunGunBinding {
        return FragmentDetailStunGunBinding.inflate(inflater)
    }

    override fun initObserve() {
    }

    override fun initRequestData() {

    }

    override fun FragmentDetailStunGunBinding.initView() {
        // load banner ads detail fragment
        loadBanner(mBinding?.frameAds, true)
        canPlayAnim = true
        // Every later use of the item is null-safe, so without it the name, animation and sound
        // are simply left unset.
        gunItem = arguments?.getParcelable(AppConstants.DETAIL_GUN_ITEM)
        mBinding?.lottieGunFile?.renderMode = RenderMode.HARDWARE
        mBinding?.lottieGunFile?.enableMergePathsForKitKatAndAbove(true)
        mBinding?.lottieLazer?.enableMergePathsForKitKatAndAbove(true)
        mBinding?.lottieLazer?.renderMode = RenderMode.HARDWARE
        // When the item has both a bundled animation and a URL, the URL is applied second; only
        // the URL path shows the loading view.
        gunItem?.animRes?.let { mBinding?.lottieGunFile?.setAnimation(it) }
        gunItem?.animUrl?.let {
            mBinding?.lottieGunFile?.setAnimationFromUrl(it)
            mBinding?.loadingView?.root?.visibility = View.VISIBLE
        }
        // Gun, toggle and laser are made visible here, once the gun composition has loaded; on
        // failure the listener below hides the loading view and shows the error text instead.
        mBinding?.lottieGunFile?.addLottieOnCompositionLoadedListener {
            mBinding?.loadingView?.root?.visibility = View.GONE
            mBinding?.lottieGunFile?.visibility = View.VISIBLE
            mBinding?.imgToggle?.visibility = View.VISIBLE
            mBinding?.lottieLazer?.visibility = View.VISIBLE
        }

        mBinding?.lottieGunFile?.setFailureListener {
            mBinding?.loadingView?.root?.visibility = View.GONE
            mBinding?.tvError?.visibility = View.VISIBLE
        }

        // The laser reaching its end means the charge is used up: the loop stops, later presses
        // are refused and the recharge dialog appears.
        mBinding?.lottieLazer?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                canPlayAnim = false
                resetRunnable()
                showDialogReCharge()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        mBinding?.tvNameGun?.text = gunItem?.name

        // setup sound pool
        soundPoolUtils = SoundPoolUtils(requireContext())
        // The looping sound is prepared once here; onTouch resumes and pauses it rather than
        // restarting it.
        soundPoolUtils.initSoundPool()
        gunItem?.soundRes?.let {
            soundPoolUtils.initSoundLooper(soundFile = it)
        }

        flashUtils = FlashUtils(requireActivity())

        onClickEvent()
    }

    private fun onClickEvent() {
        mBinding?.btnSetting?.setOnClickNoDoubleClick {
            // Blocks firing while settings are open; the dismiss callback enables it again.
            canShot = false
            DialogSetting(object : DialogSetting.OnClickDismissDialog {
                override fun onClickDismiss() {
                    canShot = true
                }
            }).show(childFragmentManager, "SETTING")
        }

        mBinding?.btnBack?.setOnClickNoDoubleClick { NavHostFragment.findNavController(this).popBackStack() }
        mBinding?.lottieGunFile?.setOnTouchListener(this)
    }

    override fun onStop() {
        super.onStop()
        canShot = false
    }

    override fun onResume() {
        super.onResume()
        canShot = true
        // Set again here as well as in onStart; the status bar is hidden each time the fragment
        // resumes.
        BaseApplication.appInstance.isLandCapeFragment = true
        BarUtils.setStatusBarVisibility(requireActivity(), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        canShot = false
        BaseApplication.appInstance.isLandCapeFragment = false
        // Stops sound, torch and any running vibration when the fragment is destroyed; the
        // landscape flag is cleared only here.
        soundPoolUtils.releaseSoundPool()
        flashUtils.torchToggle("off")
        vibrator?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Forces landscape every time the fragment becomes visible.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        BaseApplication.appInstance.isLandCapeFragment = true
    }

    /**
     * Cancels any pending tick, pauses sound and both animations, and nulls mHandler so the next
     * press starts a fresh loop.
     */
    private fun resetRunnable() {
        mHandler?.removeCallbacks(mAction)
        soundPoolUtils.pauseSound()
        mBinding?.lottieGunFile?.pauseAnimation()
        mBinding?.lottieLazer?.pauseAnimation()
        mHandler = null
    }

    private fun applySetting() {
        // Both effects default to on when the preference has never been written.
        if (sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VIBRATE, true)) {
            vibrate()
        }
        if (sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_FLASH, true)) {
            toggleFlash()
        }
    }

    private fun toggleFlash() {
        flashUtils.blink(50, 2)

    }

    private fun vibrate() {
        // The pattern starts at once, vibrates 250 ms, then pauses 250 ms, and repeat index -1
        // plays it once. The service is looked up on each tick and kept in the field so onDestroy
        // can cancel it.
        val pattern = longArrayOf(0, 250, 250, 0)
        vibrator = context?.let {
            ContextCompat.getSystemService(it, Vibrator::class.java)
        }
        vibrator?.vibrate(pattern, -1)
    }

    private fun showDialogReCharge() {
        // The null check keeps repeated presses or end events from stacking dialogs; both dialog
        // callbacks clear the field so the dialog can be shown again.
        if (dialogWarningBullet == null) {
            initDialogWarning()
            dialogWarningBullet?.show()
        }
    }

    fun initDialogWarning() {
        dialogWarningBullet =
            DialogBullet.createDialogWarning(requireContext(), object : DialogBullet.OnChargeListener {
                override fun onCharge() {
                    dialogWarningBullet?.dismiss()
                    dialogWarningBullet = null

                    // The dialog field is cleared before the ad, so a later empty charge can build
                    // a new dialog.
                    checkConnectionStartActionNoDismiss( {
                        BaseApplication.appInstance.interReloadBullet?.showAds(
                            requireActivity(),
                            onAdsShowed = { dismissDialogLoading(); BaseApplication.appInstance.isShowAdsFull = true
                            },
                            onAdsDismiss = {
                                lifecycleScope.launchWhenResumed {
                                    // Runs only once the fragment is resumed again after the
                                    // full-screen ad closes, while the onAdsFail branch does the
                                    // same reset at once. Rewinding both animations to 0 and
                                    // setting canPlayAnim arms the gun again.
                                    canPlayAnim = true
                                    mBinding?.lottieLazer?.progress = 0.0f
                                    mBinding?.lottieGunFile?.progress = 0.0f
                                    dismissDialogLoading()
                                    BaseApplication.appInstance.isShowAdsFull = false

                                }
                            },
                            onAdsFail = {
                                canPlayAnim = true
                                mBinding?.lottieLazer?.progress = 0.0f
                                mBinding?.lottieGunFile?.progress = 0.0f
                                dismissDialogLoading()
                                BaseApplication.appInstance.isShowAdsFull = false
                            }
                        )
                    }
                    )
                }

                override fun onCloseDialog() {
                    dialogWarningBullet?.dismiss()
                    dialogWarningBullet = null
                }
            })
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            // Sound resumes at once, but the loop is posted only when mHandler is null, so
            // repeated presses never start parallel loops.
            MotionEvent.ACTION_DOWN -> {
                if (canPlayAnim) {
                    mBinding?.imgToggle?.setImageResource(R.drawable.on)
                    if (sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VOLUME, true)) {
                        soundPoolUtils.playResume()
                    }
                    if (mHandler == null) {
                        mHandler = Handler(Looper.getMainLooper())
                        mHandler?.post(mAction)
                    }
                    isOnHover = true
                } else {
                    showDialogReCharge()
                }
            }
            // Release takes effect after TIME_OUT. If no loop is pending, one is posted just to
            // run a single tick, which finds isOnHover false and calls resetRunnable; a running
            // loop stops itself the same way.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding?.imgToggle?.setImageResource(R.drawable.off)
                    isOnHover = false
                    if (sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VOLUME, true)) {
                        soundPoolUtils.pauseSound()
                    }
                    if (mHandler == null) {
                        mHandler = Handler(Looper.getMainLooper())
                        mHandler?.postDelayed(mAction, TIME_OUT)
                    }
                }, TIME_OUT)
            }

        }
        // Returning true consumes ACTION_DOWN, which Android requires for this listener to receive
        // the later UP and CANCEL events.
        return true
    }

    companion object {
        /**
         * Period of the fire loop and the delay before a release takes effect, in milliseconds.
         */
        private const val TIME_OUT = 200L
    }
}

/*
 * Shows an animated gun and simulates firing it, with sound, vibration, a torch blink and a
 * delayed casing sound, while counting down a magazine and offering a recharge through a warning
 * dialog and an interstitial ad. Touches on the animation or detected shakes create a main-looper
 * Handler and post mAction. mAction checks the magazine and canShot, fires according to
 * currentMode, and then either reposts itself or calls resetRunnable, which clears the handler so
 * the next input can start a new sequence. bulletCount, isRecharge, isOnHover, burstCount and
 * canShot are shared between the touch, shake, dialog and lifecycle paths. initView must run
 * before any shot, because it creates the lateinit sound pools and flashUtils.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.detail_normal_gun

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.airbnb.lottie.RenderMode
import com.github.nisrulz.sensey.Sensey
import com.github.nisrulz.sensey.ShakeDetector
import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication.Companion.appInstance
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.FragmentDetailNormalGunBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants.GunMode
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants.GunType
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.BarUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio.FlashUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio.SoundPoolUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogBullet
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogSetting
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.DetailNormalGunViewModel

class DetailNormalGun :
    BaseFragment<FragmentDetailNormalGunBinding, DetailNormalGunViewModel>(),
    View.OnTouchListener {
        companion object{
            private const val DELAY_BURST = 500L
            /**
             * Used both as the delay before the first shot after a touch and as the gap between
             * repeated shots in Hold and Burst modes.
             */
            private const val TIME_OUT = 150L
            /**
             * A burst fires on three runs and resets on the fourth. If the sequence is posted at
             * release, shots land at about 150, 300 and 450 ms, and the reset happens at 600 ms.
             */
            private const val MAX_BURST = 3
            /**
             * Magazine size for every gun except the one named GATLING, which uses
             * MAX_BULLET_GATLING.
             */
            private const val MAX_BULLET = 24
            private const val MAX_BULLET_GATLING = 50
        }

    /**
     * Set from the moment recharge is chosen until the reload animation or one-second delay ends.
     * Touch and shake input are ignored while it is set, and showDialogReCharge will not reopen
     * the dialog.
     */
    private var isRecharge = false
    /**
     * False while the fragment is stopped or the settings dialog is open. A pending mAction then
     * ends the sequence instead of firing.
     */
    private var canShot : Boolean = false
    private var gunItem: GunItem? = null
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. In Hold mode, mAction keeps
     * repeating only while this is true.
     */
    private var isOnHover = false
    private var bulletCount: Int = MAX_BULLET
    /**
     * Holds a GunMode ordinal, which mAction and onTouch compare against the enum's ordinals.
     */
    private var currentMode = 0
    /**
     * A non-null value marks a shot sequence in progress. onTouch only starts a sequence when this
     * is null, so repeated presses cannot stack runnables, and resetRunnable sets it back to null.
     */
    private var mHandler: Handler? = null
    private var shakeListener: ShakeDetector.ShakeListener? = null
    /**
     * Kept in a field so onDestroy can cancel a vibration that is still running.
     */
    var vibrator: Vibrator? = null
    // Fires one shot step according to the current gun mode and reschedules itself for burst and hold
    private var mAction: Runnable = object : Runnable{
        override fun run() {
            // An empty magazine ends the sequence and offers a recharge instead of firing.
            if(bulletCount > 0){
                if(canShot){
                    when(currentMode){
                        // Fires exactly once, 150 ms after the press, then ends the sequence.
                        GunMode.Single.ordinal -> {
                            playBulletDrop()
                            playSound()
                            resetRunnable()
                        }
                        GunMode.Burst.ordinal -> {
                            if(burstCount < MAX_BURST){
                                burstCount++
                                playSound()
                                playBulletDrop()
                                mHandler!!.postDelayed(this, TIME_OUT)
                            }else{
                                burstCount = 0
                                resetRunnable()
                            }
                        }
                        // With 24 bullets held down, one shot fires every 150 ms for about 3.6 s.
                        // The next run then finds bulletCount at 0 and opens the recharge dialog.
                        GunMode.Hold.ordinal -> {
                            if(isOnHover){
                                playBulletDrop()
                                playSound()
                                mHandler!!.postDelayed(this, TIME_OUT)
                            }else{
                                resetRunnable()
                            }
                        }
                        // Each detected shake posts one run, so it fires one shot.
                        GunMode.Shake.ordinal -> {
                            playSound()
                            playBulletDrop()
                            resetRunnable()
                        }
                    }
                }else{
                    resetRunnable()
                }
            }else{
                resetRunnable()
                showDialogReCharge()
            }
        }
    }
    lateinit var soundPoolUtils: SoundPoolUtils
    /**
     * A second pool, separate from soundPoolUtils, that plays only the casing sound. Both pools
     * are created in initView and released in onDestroy.
     */
    lateinit var soundPoolDropBullet: SoundPoolUtils
    /**
     * Non-null while a warning dialog exists; showDialogReCharge checks this before building
     * another one.
     */
    var dialogWarningBullet: Dialog? = null
    /**
     * Number of shots fired in the current burst, from 0 to MAX_BURST.
     */
    private var burstCount = 0
    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailNormalGunBinding {
        return FragmentDetailNormalGunBinding.inflate(inflater)
    }

    /**
     * Plays the casing sound 150 ms after the call, only when the volume preference is on (default
     * true when unset). This delay is posted on a fresh Handler, so resetRunnable does not cancel
     * it.
     */
    fun playBulletDrop(){
        if(sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VOLUME, true)){
            Handler(Looper.getMainLooper()).postDelayed({
                soundPoolDropBullet.playSound(R.raw.audio_bullet_drop)
            }, 150)
        }
    }

    /**
     * Every sequence ends here. It also turns the torch off so a flash cannot stay lit after the
     * last shot, and a burst cut short leaves no count for the next one.
     */
    private fun resetRunnable(){
        burstCount = 0
        flashUtils.torchToggle("off")
        mHandler?.removeCallbacks(mAction)
        mHandler = null
    }

    lateinit var flashUtils: FlashUtils

    override fun FragmentDetailNormalGunBinding.initView() {
        // This starting value is overwritten when onClickEvent checks a radio button, because that
        // check fires the change listener.
        currentMode = GunMode.Hold.ordinal
        arguments?.apply {
             gunItem = getParcelable(AppConstants.DETAIL_GUN_ITEM)
        }
        mBinding?.lottieGunFile?.setRenderMode(RenderMode.HARDWARE)
        mBinding?.lottieGunFile?.enableMergePathsForKitKatAndAbove(true)
        // A URL animation also shows the loading view. Both the loaded listener and the failure
        // listener hide it again, and a failure shows the error text instead of the gun.
        gunItem?.animRes?.let {
            mBinding?.lottieGunFile?.setAnimation(it)
        }
        gunItem?.animUrl?.let {
            mBinding?.lottieGunFile?.setAnimationFromUrl(it)
            mBinding?.loadingView?.root?.visibility = View.VISIBLE
        }
        mBinding?.lottieGunFile?.addLottieOnCompositionLoadedListener {
            mBinding?.loadingView?.root?.visibility = View.GONE
            mBinding?.lottieGunFile?.visibility = View.VISIBLE
        }
        mBinding?.lottieGunFile?.setFailureListener {
            mBinding?.loadingView?.root?.visibility = View.GONE
            mBinding?.tvError?.visibility = View.VISIBLE
        }
        // A null item or null name compares unequal here, so it takes the ordinary branch. The
        // GATLING gun gets a 50-round magazine and only the hold option.
        if(gunItem?.name.equals("GATLING")){
            bulletCount = MAX_BULLET_GATLING
            ckbSingleShot.visibility = View.GONE
            ckbBurstMode.visibility = View.GONE
            ckbShake.visibility = View.GONE
        }else{
            ckbSingleShot.visibility = View.VISIBLE
            ckbBurstMode.visibility = View.VISIBLE
            ckbShake.visibility = View.VISIBLE
            bulletCount = MAX_BULLET
        }
        mBinding?.tvCountBullet?.text = bulletCount.toString()

        // These lateinit fields are used by mAction, resetRunnable, chargeBullet and onDestroy, so
        // they must exist before any input is wired up.
        soundPoolUtils = SoundPoolUtils(requireContext())
        soundPoolUtils.initSoundPool()
        soundPoolDropBullet = SoundPoolUtils(requireContext())
        soundPoolDropBullet.initSoundPool()
        flashUtils = FlashUtils(requireActivity())
        onClickEvent()
        loadBanner(mBinding?.frameAds, true)
    }

    /**
     * Choosing charge sets isRecharge, closes the dialog and runs the connection check. Its first
     * lambda shows the ad and its second only clears isRecharge. Of the ad callbacks, the first
     * just marks isShowAdsFull, which keeps showDialogReCharge from opening. The second recharges
     * inside launchWhenResumed, so the UI work waits until the fragment is resumed. The third
     * recharges at once.
     */
    private fun initDialogWarning(){
        dialogWarningBullet = DialogBullet.createDialogWarning(requireContext(), object : DialogBullet.OnChargeListener{
            override fun onCharge() {
                isRecharge = true
                dialogWarningBullet?.dismiss()
                dialogWarningBullet = null
                checkConnectionStartActionNoDismiss({
                    dialogWarningBullet?.dismiss()
                    dialogWarningBullet = null
                    showDialogLoading()
                    appInstance.interReloadBullet?.showAds(requireActivity(), {
                        dismissDialogLoading()
                        appInstance.isShowAdsFull = true
                    }, {
                        lifecycleScope.launchWhenResumed {
                            dismissDialogLoading()
                            chargeBullet()
                            appInstance.isShowAdsFull = false
                        }
                    }, {
                        dismissDialogLoading()
                        chargeBullet()
                        appInstance.isShowAdsFull = false
                    })
                },{
                    isRecharge = false
                })
            }

            // Closing without charging only clears the flags, so the magazine stays empty and the
            // next shot attempt shows the dialog again.
            override fun onCloseDialog() {
                isRecharge = false
                dialogWarningBullet?.dismiss()
                dialogWarningBullet = null
            }
        })
    }


    /**
     * Refills the magazine to the size matching the gun and shows the new count.
     */
    fun chargeBullet(){
        dialogWarningBullet?.dismiss()
        dialogWarningBullet = null
        bulletCount = if(gunItem?.name.equals("GATLING")) MAX_BULLET_GATLING else MAX_BULLET
        mBinding?.tvCountBullet?.text = bulletCount.toString()
        // Plays the reload animation with the view disabled. When it ends, the listener is removed
        // first, because playSound calls playAnimation on the same view and would otherwise rerun
        // this restore on every later shot.
        gunItem?.f5Res?.let {
            mBinding?.lottieGunFile?.setAnimation(it)
            mBinding?.lottieGunFile?.playAnimation()
            mBinding?.lottieGunFile?.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    mBinding?.lottieGunFile?.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding?.lottieGunFile?.removeAllAnimatorListeners()
                    gunItem?.animRes?.let {
                        mBinding?.lottieGunFile?.setAnimation(it)
                    }
                    gunItem?.animUrl?.let {
                        mBinding?.lottieGunFile?.setAnimationFromUrl(it)
                        mBinding?.loadingView?.root?.visibility = View.GONE
                    }
                    mBinding?.lottieGunFile?.isEnabled = true
                    isRecharge = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        } ?: run {
            mBinding?.lottieGunFile?.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.lottieGunFile?.isEnabled = true
                isRecharge = false
            }, 1000)
        }
        if(sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VOLUME, true)){
            // The reload sound depends on whether the item's mode equals the GunType.Machine
            // ordinal; a null item gets the special reload sound.
            if(gunItem != null && gunItem!!.mode == GunType.Machine.ordinal){
                soundPoolUtils.playSound(R.raw.audio_machine_gun_reload)
            }else{
                soundPoolUtils.playSound(R.raw.audio_special_gun_reload)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A runnable still posted after this point resets rather than firing while the fragment is
        // not visible.
        canShot = false
    }

    override fun onResume() {
        super.onResume()
        appInstance.isLandCapeFragment = true
        BarUtils.setStatusBarVisibility(requireActivity(), false)
        // Turned back on here rather than in onStart, so shots resume only once the fragment is in
        // the foreground.
        canShot = true
    }

    override fun onStart() {
        super.onStart()
        // Locks the activity to landscape each time the fragment starts.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        appInstance.isLandCapeFragment = true
    }

    /**
     * Releases both sound pools and stops the torch, the vibration and the shake detection.
     */
    override fun onDestroy() {
        super.onDestroy()
        appInstance.isLandCapeFragment = false
        canShot = false
        soundPoolUtils.releaseSoundPool()
        soundPoolDropBullet.releaseSoundPool()
        flashUtils.torchToggle("off")
        vibrator?.cancel()
        offShake()
        Sensey.getInstance().stop()
        if(dialogWarningBullet != null && dialogWarningBullet!!.isShowing){
            dialogWarningBullet?.dismiss()
            dialogWarningBullet = null
        }
    }

    private fun onClickEvent() {
        // onTouch returns true, so the animation view receives the full gesture, including
        // ACTION_UP, which Burst mode needs.
        mBinding?.lottieGunFile?.setOnTouchListener(this)
        mBinding?.btnTapToShot?.setOnClickListener {
            mBinding?.btnTapToShot?.visibility = View.GONE
        }
        mBinding?.btnSetting?.setOnClickNoDoubleClick {
            // Shooting is blocked while the settings dialog is open and restored when it reports
            // dismissal.
            canShot = false
            val dialogSetting = DialogSetting(object : DialogSetting.OnClickDismissDialog{
                override fun onClickDismiss() {
                    canShot = true
                }

            })
            dialogSetting.show(childFragmentManager, "SETTING")
        }

        mBinding?.btnBack?.setOnClickNoDoubleClick {
            NavHostFragment.findNavController(this).popBackStack()
        }

        // Every mode change stops shake detection first, so only Shake mode keeps a listener
        // registered, and choosing Shake registers a new one.
        mBinding?.groupCkb?.setOnCheckedChangeListener { _, checkedId ->
            offShake()
            when(checkedId){
                R.id.ckbAutoHold -> {
                    currentMode = GunMode.Hold.ordinal
                }
                R.id.ckbBurstMode -> {
                    currentMode = GunMode.Burst.ordinal
                }
                R.id.ckbSingleShot -> {
                    currentMode = GunMode.Single.ordinal
                }
                R.id.ckbShake -> {
                    currentMode = GunMode.Shake.ordinal
                    initShakeReceiver()
                }
            }
            sharedPreferences.putInt(AppConstants.PREF_GUN_MODE, currentMode)
        }
        // This initial check runs the listener above, so currentMode and the saved preference are
        // set here: Hold for GATLING and Single for every other gun.
        if(gunItem?.name.equals("GATLING")){
            mBinding?.groupCkb?.check(R.id.ckbAutoHold)
        }else{
            mBinding?.groupCkb?.check(R.id.ckbSingleShot)
        }
    }

    /**
     * Values 3f and 2000 are passed to the library's shake detection.
     */
    private fun initShakeReceiver(){
        Sensey.getInstance().init(context)
        Sensey.getInstance().init(context, 3)
        shakeListener = object : ShakeDetector.ShakeListener{
            // Shakes are ignored while recharging or while the animation is hidden, which covers
            // loading or a failed load. Otherwise a sequence is posted after 50 ms with a new
            // handler, without the null check that onTouch uses.
            override fun onShakeDetected() {
                if(!isRecharge){
                    if(mBinding?.lottieGunFile?.visibility == View.VISIBLE){
                        if(bulletCount > 0){
                            mHandler = Handler(Looper.getMainLooper())
                            mHandler?.postDelayed(mAction, 50)
                        }else{
                            showDialogReCharge()
                        }
                    }
                }
            }

            override fun onShakeStopped() {

            }

        }
        Sensey.getInstance().startShakeDetection(3f, 2000, shakeListener)
    }

    private fun offShake(){
        Sensey.getInstance().stopShakeDetection(shakeListener)
    }

    /**
     * Applies one shot's effects, each gated by its own preference, which defaults to true. The
     * count decreases but never drops below zero.
     */
    private fun playSound(){
        if(sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VOLUME, true)){
            gunItem?.let {gunItem ->
                soundPoolUtils.playSound(gunItem.soundRes)
            }
        }
        if(sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_VIBRATE, true)){
            vibrate()
        }
        if(sharedPreferences.getBoolean(AppConstants.PREF_ENABLE_FLASH, true)){
            toggleFlash()
        }
        mBinding?.lottieGunFile?.playAnimation()
        if(bulletCount > 0)
            bulletCount--
        mBinding?.tvCountBullet?.text = bulletCount.toString()
    }

    private fun toggleFlash(){
        // Turned off by resetRunnable when the sequence ends, and again in onDestroy.
        flashUtils.blink(50, 2)
    }

    private fun vibrate(){
        val duration = 150L
        // In the platform pattern format, this means wait 0 ms, vibrate 150 ms, wait 150 ms,
        // vibrate 0 ms; the -1 means the pattern is not repeated.
        val pattern : LongArray = longArrayOf(0, duration , duration ,  0)
        vibrator = context?.let { ContextCompat.getSystemService(it, Vibrator::class.java) }
        vibrator?.vibrate(pattern, -1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
       when(event?.action){
            MotionEvent.ACTION_DOWN -> {
                if(!isRecharge){
                    if(bulletCount > 0){
                        if(currentMode != GunMode.Burst.ordinal){
                            if(mHandler == null){
                                mHandler = Handler(Looper.getMainLooper())
                                mHandler?.postDelayed(mAction, TIME_OUT)
                            }
                        }
                        isOnHover = true
                    }else{
                        // Pressing with an empty magazine opens the recharge dialog instead of
                        // starting a sequence.
                        showDialogReCharge()
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                if(!isRecharge){
                    isOnHover = false
                    // The burst starts only when no sequence is running, so taps during a burst
                    // are dropped.
                    if(currentMode== GunMode.Burst.ordinal){
                        if(mHandler == null){
                            mHandler = Handler(Looper.getMainLooper())
                            mHandler?.postDelayed(mAction, TIME_OUT)
                        }
                    }
                }
            }
            // A gesture the system takes away ends the hold as a release would.
            MotionEvent.ACTION_CANCEL -> isOnHover = false
       }
        // Consuming every event keeps this view as the gesture's target, so the matching ACTION_UP
        // arrives here.
        return true
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
        
    }

    /**
     * Called from mAction, onTouch and the shake listener. It opens the dialog only when none
     * exists, no recharge is in progress and no full-screen ad is showing.
     */
    private fun showDialogReCharge(){
        if(dialogWarningBullet == null && !isRecharge && !appInstance.isShowAdsFull){
            initDialogWarning()
            dialogWarningBullet?.show()
        }
    }
}

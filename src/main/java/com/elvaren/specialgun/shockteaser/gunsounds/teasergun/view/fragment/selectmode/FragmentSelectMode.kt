/*
 * A mode-selection screen with three entries, each of which opens the collection screen after a
 * connection check and passes the chosen gun type's ordinal as an argument. Back presses go
 * through exit(), which either finishes the activity or shows a rating dialog. The choice depends
 * on two stored preferences: a don't-show flag and the time of the last cancel. The isRate flag
 * links the rating button to onResume: once the user has chosen to rate, the next resume of this
 * fragment opens TutorialActivity and finishes the current activity.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.selectmode

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.FragmentSelectModeBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial.TutorialActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.SelectModeViewModel

class FragmentSelectMode : BaseFragment<FragmentSelectModeBinding, SelectModeViewModel>() {
    var dialogRating: Dialog? = null
    /**
     * Holds the time of the last accepted mode tap, from SystemClock.elapsedRealtime(). All three
     * mode buttons share it, so a tap on any one blocks the others for a second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set only when the rate button is pressed, and read in onResume.
     */
    var isRate = false

    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectModeBinding {
        return FragmentSelectModeBinding.inflate(inflater)
    }

    override fun initObserve() {
    }

    override fun FragmentSelectModeBinding.initView() {
        loadBanner(mBinding?.frameBanner, false)
        initAnimationStart()
        onClickEvent()
    }


    override fun onResume() {
        super.onResume()
        if (isRate) {
            Log.e("LoadAdsPlash", "onResume SelectMode")
            startActivity(Intent(requireActivity(), TutorialActivity::class.java))
            requireActivity().finish()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed together with the
        // fragment's view.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                exit()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    override fun initRequestData() {
    }

    private fun exit() {

        // Kiểm tra xem 30 phút đã trôi qua chưa
        val startLatterThirtyMinute = sharedPreferences.getLong(AppConstants.PREF_TIME_LATTER_30_MIN, 0)
        if (!sharedPreferences.getBoolean(AppConstants.PREF_DONT_SHOW_RATE, false)) {
            // 1800000 ms is 30 minutes. With no stored cancel time the start is 0, so the
            // difference is huge and the dialog shows on the first back press.
            if (System.currentTimeMillis() - startLatterThirtyMinute > 1800000L) {
                showDialogRating()
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    private fun showDialogRating() {
        dialogRating = Dialog(requireContext())
        dialogRating?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRating?.setContentView(R.layout.rating_dialog)
        dialogRating?.setCanceledOnTouchOutside(true)
        dialogRating?.setCancelable(false)
        dialogRating?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogRating?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val btnRating = dialogRating?.findViewById<TextView>(R.id.btn_rating)
        val btnCancel = dialogRating?.findViewById<TextView>(R.id.btn_cancel)
        btnRating?.setOnClickListener {
            // Rating stores the don't-show flag, so later exits finish directly. The activity is
            // not finished here; instead, isRate makes the next onResume open the tutorial and
            // finish.
            sharedPreferences.putBoolean(AppConstants.PREF_DONT_SHOW_RATE, true)
            rateInStore()
            isRate = true
            dialogRating?.dismiss()
        }
        btnCancel?.setOnClickListener {
            // Cancel records the current time, so back presses skip the dialog and just finish for
            // the next 30 minutes, and it exits immediately.
            sharedPreferences.putLong(AppConstants.PREF_TIME_LATTER_30_MIN, System.currentTimeMillis())
            dialogRating?.dismiss()
            requireActivity().finish()
        }

        dialogRating?.show()
    }


    private fun onClickEvent() {
        mBinding?.viewMachineGun?.setOnClickNoDoubleClick {
            // This is a one-second guard on top of setOnClickNoDoubleClick. The time is stored
            // whether or not checkConnectionStartAction runs the navigation lambda.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                checkConnectionStartAction({
                    // The gun type enum's ordinal is passed as an Int, so the receiving screen
                    // depends on the enum's declaration order.
                    val bundle = bundleOf(AppConstants.GunTypeArg to AppConstants.GunType.Machine.ordinal)
                    NavHostFragment.findNavController(this).navigate(R.id.fragmentCollection, bundle)
                })
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }

        mBinding?.viewSpecialGun?.setOnClickNoDoubleClick {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                checkConnectionStartAction({
                    val bundle = bundleOf(AppConstants.GunTypeArg to AppConstants.GunType.Special.ordinal)
                    NavHostFragment.findNavController(this).navigate(R.id.fragmentCollection, bundle)
                })
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }

        mBinding?.viewStunGun?.setOnClickNoDoubleClick {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                checkConnectionStartAction({
                    val bundle = bundleOf(AppConstants.GunTypeArg to AppConstants.GunType.Stun.ordinal)
                    NavHostFragment.findNavController(this).navigate(R.id.fragmentCollection, bundle)
                })
                mLastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    private fun initAnimationStart() {
        // Flashes btnSelectMode over 2 s after a 0.5 s delay, repeating indefinitely.
        YoYo.with(Techniques.Flash).duration(2000).delay(500).repeat(Animation.INFINITE).playOn(mBinding?.btnSelectMode)
    }
}

/*
 * Shows one category of guns in a two-column grid, picked by an int argument under
 * AppConstants.GunTypeArg, with a banner, a native ad passed into the adapter, and ad-gated item
 * clicks. A click on a premium item offers a reward ad; any other click shows an interstitial.
 * After the ad, the item's position is removed from the adapter's premium list, that list is saved
 * under the item's mode, and the app navigates to the normal or stun detail screen. Both click
 * handlers share mLastClickTime for throttling and set BaseApplication.appInstance.isShowAdsFull
 * around full-screen ads.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.fragment.collection

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.gianghv.libads.InterstitialSingleReqAdManager
import com.gianghv.libads.NativeAdsManager
import com.gianghv.libads.RewardAdsManager
import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.FragmentCollectionBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter.GunAdapter
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter.GunAdapter.OnGunItemClickListener
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.getDp
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.ToastUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogSetting
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog.DialogAskReward
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.CollectionViewModel
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.widget.GridSpanDecoration

class FragmentCollection : BaseFragment<FragmentCollectionBinding, CollectionViewModel>(), OnGunItemClickListener{

    /**
     * Shared by onGunItemClick and onStunItemClick, so a click of either kind within 1000 ms of
     * the last accepted one is dropped. Example: accepted at 5000 ms, next at 5800 ms gives 800 <
     * 1000, so it is ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Filled by loadListGun and handed to the adapter in initGunAdapter, so it must be loaded
     * first.
     */
    val listGun = ArrayList<GunItem>()
    /**
     * Set in initGunAdapter; the native ad callbacks and updatePref read it, so initAds and any
     * click must come after.
     */
    lateinit var gunAdapter: GunAdapter

    var rewardAdsManager: RewardAdsManager? = null
    var nativeAdsManager: NativeAdsManager? = null
    var interSelectGun: InterstitialSingleReqAdManager? = null

    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    var dialogAskReward: Dialog? = null

    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCollectionBinding {
        // The container is not passed, so the view is inflated without parent layout params.
        return FragmentCollectionBinding.inflate(inflater)

    }

    override fun onStart() {
        super.onStart()
        // Portrait is requested again on every start, including when returning from another
        // screen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun FragmentCollectionBinding.initView() {
        // Order matters: the list must exist before the adapter takes it, and the adapter must
        // exist before initAds, whose native ad callbacks write into it.
        loadListGun()
        initGunAdapter()
        onClickEvent()
        loadBanner(mBinding?.frameBanner, false)
        initAds()
    }

    private fun initAds(){
        // Each manager takes two ad unit ids from string resources.
        rewardAdsManager = RewardAdsManager(requireContext(), getString(R.string.reward_unlock_gun_id), getString(R.string.reward_unlock_gun_id2))
        interSelectGun = InterstitialSingleReqAdManager(requireContext(), getString(R.string.inter_sellect_gun_id), getString(R.string.inter_sellect_gun_id2))
        nativeAdsManager = NativeAdsManager(requireContext(), getString(R.string.native_sellect_gun_id), getString(R.string.native_sellect_gun_id2))
        // On success the loaded ad goes to the adapter; on failure the adapter is given null.
        nativeAdsManager?.loadAds({
            gunAdapter.setNativeAd(it)
        }, {
            gunAdapter.setNativeAd(null)
        })
    }

    private fun onClickEvent() {
        mBinding?.btnBack?.setOnClickNoDoubleClick {
            findNavController().popBackStack()
        }
        mBinding?.btnSetting?.setOnClickNoDoubleClick {
            DialogSetting(object : DialogSetting.OnClickDismissDialog{
                override fun onClickDismiss() {
                }
            }).show(childFragmentManager, "SETTING")
        }
    }

    private fun loadListGun() {
        // If arguments is null, type is null, no branch matches and listGun keeps its current
        // contents.
        val type = arguments?.getInt(AppConstants.GunTypeArg)
        when (type) {
            AppConstants.GunType.Machine.ordinal -> {
                listGun.clear()
                listGun.addAll(AppConstants.listMachineGun())
            }
            AppConstants.GunType.Special.ordinal -> {
                listGun.clear()
                listGun.addAll(AppConstants.listSpecialGun())
            }
            AppConstants.GunType.Stun.ordinal -> {
                listGun.clear()
                listGun.addAll(AppConstants.listStunGun())
            }
        }
    }

    private fun initGunAdapter() {
        gunAdapter = GunAdapter(requireContext(), this)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        // Adds 12 dp of spacing between grid cells.
        mBinding?.rvCollection?.addItemDecoration(GridSpanDecoration(12.getDp()))
        // Header rows span both columns
        gridLayoutManager.spanSizeLookup = (object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A header takes both columns of its row, so the items after it start a new pair
                // of cells.
                return if (gunAdapter.isHeader(position)) 2 else 1
            }
        })
        mBinding?.rvCollection?.layoutManager = gridLayoutManager
        mBinding?.rvCollection?.adapter = gunAdapter
        gunAdapter.setListGun(listGun)
        // Loads the premium list for the mode of the first item, so the list must hold at least
        // one item here.
        gunAdapter.getListPremium(gunAdapter.listGunItem[0].mode)

    }

    override fun onGunItemClick(item: GunItem, isPremium: Boolean, pos: Int) {
        // Ignore clicks within a second of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        checkConnectionStartActionNoDismiss({
                // Premium items ask first whether to watch a reward ad; the ad runs only through
                // acceptAds.
                if (isPremium) {
                    dialogAskReward = DialogAskReward.createDialogAskReward(requireContext(), object: DialogAskReward.OnDialogOption{
                        override fun cancel() {
                            dismissDialogLoading()
                            dialogAskReward?.dismiss()
                        }

                        override fun acceptAds() {
                            showAdsReward(item, pos)
                        }
                    })
                    dialogAskReward?.show()
                } else {
                    // First callback marks a full-screen ad as showing; second unlocks and
                    // navigates; third reports an error and does nothing else.
                    interSelectGun?.showAds(requireActivity(), {
                        BaseApplication.appInstance.isShowAdsFull = true
                        dismissDialogLoading()
                    }, {
                        // launchWhenResumed holds the unlock and navigation until the fragment is
                        // resumed again after the full-screen ad closes, so navigation does not
                        // run while it is in the background.
                        lifecycleScope.launchWhenResumed {
                            dismissDialogLoading()
                            updatePref(pos, item)
                            postActionGunItem(item)
                            BaseApplication.appInstance.isShowAdsFull = false
                        }
                    }, {
                        dismissDialogLoading()
                        ToastUtils.showMessage(getString(R.string.error_please_try_again))
                    })
                }

        })
        // Records the time of this accepted click for the 1000 ms check in both handlers.
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    fun showAdsReward(item: GunItem, pos: Int) {
        // Four callbacks: the first marks the ad as showing; the second navigates and unlocks once
        // resumed; the third only unlocks, with no navigation; the fourth shows an error toast.
        rewardAdsManager?.showAds(requireActivity(), {
            BaseApplication.appInstance.isShowAdsFull = true
            dismissDialogLoading()
        }, {
            lifecycleScope.launchWhenResumed {
                postActionGunItem(item)
                updatePref(pos, item)
                BaseApplication.appInstance.isShowAdsFull = false
                dismissDialogLoading()
            }
        }, {
            updatePref(pos, item)
        }, {
            dismissDialogLoading()
            ToastUtils.showMessage(getString(R.string.error_please_try_again))
        })
    }

    /**
     * Passes the item in a bundle under DETAIL_GUN_ITEM to the normal gun detail destination.
     */
    private fun postActionGunItem(item: GunItem){
        val bundle = bundleOf(AppConstants.DETAIL_GUN_ITEM to item)
        // Logged at error level only as a trace that navigation was reached.
        Log.e("PostAction",true.toString())
        findNavController().navigate(R.id.fragmentDetailNormalGun, bundle)
    }

    /**
     * Same flow as onGunItemClick, but it leads to the stun detail screen, and here navigation
     * runs before updatePref.
     */
    override fun onStunItemClick(item: GunItem, isPremium: Boolean, pos: Int) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }

        checkConnectionStartActionNoDismiss({
            if (isPremium) {
                dialogAskReward = DialogAskReward.createDialogAskReward(requireContext(), object: DialogAskReward.OnDialogOption{
                    override fun cancel() {
                        dismissDialogLoading()
                        dialogAskReward?.dismiss()
                    }

                    override fun acceptAds() {
                        showAdsRewardStunGun(item, pos)
                    }
                })
                dialogAskReward?.show()
            } else {
                interSelectGun?.showAds(requireActivity(), {
                    BaseApplication.appInstance.isShowAdsFull = true
                    dismissDialogLoading()
                }, {
                    lifecycleScope.launchWhenResumed {
                        postActionStun(item)
                        updatePref(pos, item)
                        BaseApplication.appInstance.isShowAdsFull = false
                        dismissDialogLoading()
                    }
                }, {
                    dismissDialogLoading()
                    ToastUtils.showMessage(getString(R.string.error_please_try_again))
                })
            }
        })
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Like showAdsReward, but it navigates to the stun detail screen, and its third callback also
     * tells the user the gun is unlocked.
     */
    fun showAdsRewardStunGun(item: GunItem, pos: Int) {
        rewardAdsManager?.showAds(requireActivity(), {
            BaseApplication.appInstance.isShowAdsFull = true
            dismissDialogLoading()
        }, {
            lifecycleScope.launchWhenResumed {
                postActionStun(item)
                updatePref(pos, item)
                BaseApplication.appInstance.isShowAdsFull = false
                dismissDialogLoading()
            }
        }, {
            updatePref(pos, item)
            ToastUtils.showMessage(getString(R.string.you_have_unlock_the_gun))
        }, {
            dismissDialogLoading()
            ToastUtils.showMessage(getString(R.string.error_please_try_again))
        })
    }

    private fun updatePref(pos: Int, item: GunItem) {
        // The premium list is keyed by adapter position as a string, so pos 3 removes "3"; the key
        // is tied to the item's position, not to the item.
        gunAdapter.listPremium.remove(pos.toString())
        // Saves the reduced list under the clicked item's mode, so each gun category keeps its own
        // unlocked set.
        sharedPreferences.updatePremiumList(item.mode, gunAdapter.listPremium)
        // Reloads the premium list in the adapter from the first item's mode, matching how
        // initGunAdapter loaded it.
        gunAdapter.getListPremium(gunAdapter.listGunItem[0].mode)
    }

    private fun postActionStun(item: GunItem) {
        // Uses the same bundle key as postActionGunItem but the stun detail destination.
        val bundle = bundleOf(AppConstants.DETAIL_GUN_ITEM to item)
        findNavController().navigate(R.id.fragmentDetailStunGun,bundle)
    }
}

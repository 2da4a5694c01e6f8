/*
 * Runs a three-page tutorial pager with a native ad below it, and opens the main screen when the
 * start button is tapped. Ad loading starts before the pager is built. Both the ad callbacks and
 * the page-change listener set the visibility of the start button, the next button and the waiting
 * animation. On the last page the start button is shown once the ad has loaded or failed, and the
 * waiting animation is shown while the ad is still loading. Back presses are ignored.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.gianghv.libads.NativeAdsManager
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ActivityTutorialBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter.PagerTutorialAdapter
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main.MainActivity

class TutorialActivity : BaseActivity<ActivityTutorialBinding, TutorialViewModel>() {
    /**
     * Kept so the page listener can tell whether an ad has arrived through mNativeAd or whether
     * loading failed.
     */
    var nativeIntro: NativeAdsManager? = null
    override val mViewModel: TutorialViewModel by viewModels()

    override fun bindingProvider(inflater: LayoutInflater): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(inflater)
    }

    override fun ActivityTutorialBinding.initView() {
        loadAds()
        initViewPager()
        mViewBinding.btnLetStart.setOnClickNoDoubleClick(700) {
            // Finishing after starting MainActivity keeps the tutorial out of the back stack.
            startActivity(Intent(this@TutorialActivity, MainActivity::class.java))
            finish()
        }
        mViewBinding.btnNext.setOnClickNoDoubleClick(700) {
            // Index 2 is the last of the three pages, so from page 1 this moves to page 2, and on
            // page 2 it does nothing.
            if (mViewBinding.viewPager.currentItem < 2) {
                mViewBinding.viewPager.currentItem = mViewBinding.viewPager.currentItem + 1
            }
        }
    }

    private fun loadAds() {
        nativeIntro = NativeAdsManager(
            this, getString(R.string.native_intro_id1), getString(R.string.native_intro_id2)
        )
        mViewBinding.nativeTutorial.showShimmer(true)
        // The first lambda handles success and the trailing one handles failure. Each checks the
        // current page because the result can arrive after the user is already on the last page,
        // and onPageSelected will not run again there.
        nativeIntro?.loadAds({
            mViewBinding.nativeTutorial.showShimmer(false)
            mViewBinding.nativeTutorial.setNativeAd(it)
            mViewBinding.loadingWaitAds.visibility = View.GONE
            if (mViewBinding.viewPager.currentItem == 2) {
                mViewBinding.btnLetStart.visibility = View.VISIBLE
            }
        }) {
            mViewBinding.nativeTutorial.hideAdsAndShimmer()
            // INVISIBLE keeps the ad area's space in the layout, unlike GONE.
            mViewBinding.nativeTutorial.visibility = View.INVISIBLE
            if (mViewBinding.viewPager.currentItem == 2) {
                mViewBinding.btnLetStart.visibility = View.VISIBLE
                mViewBinding.loadingWaitAds.visibility = View.GONE
                mViewBinding.btnNext.visibility = View.GONE
            }
        }
    }

    private fun initViewPager() {
        pagerAdapter = PagerTutorialAdapter(supportFragmentManager)
        val tuto = AppConstants.listTutorialItem(this)
        // Needs listTutorialItem to return at least three items, or indexing throws.
        pagerAdapter.addFragment(FragmentTutorial(tuto[0]), "tuto0")
        pagerAdapter.addFragment(FragmentTutorial(tuto[1]), "tuto1")
        pagerAdapter.addFragment(FragmentTutorial(tuto[2]), "tuto2")
        mViewBinding.viewPager.adapter = pagerAdapter
        // With three pages the limit is 2, so every page stays in memory.
        mViewBinding.viewPager.offscreenPageLimit = pagerAdapter.count - 1
        mViewBinding.dotsIndicator.setViewPager(mViewBinding.viewPager)
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mViewBinding.btnNext.visibility = if (position == 2) View.INVISIBLE
                else View.VISIBLE
                // An ad that has loaded and a failed load are handled the same way, so only a load
                // still in progress keeps the start button hidden on the last page.
                if (nativeIntro?.mNativeAd != null) {
                    mViewBinding.loadingWaitAds.visibility = View.GONE
                    mViewBinding.btnLetStart.visibility = if (position == 2) View.VISIBLE
                    else View.GONE
                } else if (nativeIntro?.isLoadingAdsFailed() == true) {
                    mViewBinding.loadingWaitAds.visibility = View.GONE
                    mViewBinding.btnLetStart.visibility = if (position == 2) View.VISIBLE
                    else View.GONE
                } else {
                    // Ad still loading: show the waiting animation on the last page instead of the start button
                    mViewBinding.loadingWaitAds.visibility = if (position == 2) View.VISIBLE
                    else View.GONE
                    mViewBinding.btnLetStart.visibility = View.GONE

                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Assigned in initViewPager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: PagerTutorialAdapter
    override fun initRequestData() {
    }

    override fun initObserve() {
    }

    override fun onClickOkNoInternet() {
    }

    // Back navigation is disabled during the tutorial
    override fun onBackPressed() {
    }
}

/*
 * Lets the user pick the app language from a two-column grid while a native ad loads. The adapter
 * reports taps through onSelectLanguage, which only updates currentLanguage. Nothing is stored
 * until Next is pressed. Then the choice is saved, applied to the locale and resources, and
 * TutorialActivity replaces this screen.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.gianghv.libads.NativeAdsManager
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ActivityLanguageBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter.AdapterLanguage
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.LanguageItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial.TutorialActivity

import java.util.Locale

class LanguageActivity :
    BaseActivity<ActivityLanguageBinding, LanguageViewModel>(),
    AdapterLanguage.OnSelectLanguageListener {
    override val mViewModel: LanguageViewModel by viewModels()
    lateinit var adapter: AdapterLanguage
    /**
     * Starts as the saved language and is replaced by every adapter callback, which may pass null.
     */
    var currentLanguage: LanguageItem? = null
    var nativeLanguage: NativeAdsManager? = null
    var listDefLang: ArrayList<LanguageItem> = arrayListOf()

    override fun bindingProvider(inflater: LayoutInflater): ActivityLanguageBinding = ActivityLanguageBinding.inflate(layoutInflater)

    override fun ActivityLanguageBinding.initView() {
        loadAds()
        // If no language was saved yet, getDefLang gives null and "en" is preselected.
        currentLanguage =
            LanguageItem("", R.drawable.ic_def_language, sharedPreferences.getDefLang() ?: "en")
        adapter = AdapterLanguage(this@LanguageActivity)
        mViewBinding.rvLanguage.setHasFixedSize(true)
        mViewBinding.rvLanguage.layoutManager = GridLayoutManager(this@LanguageActivity, 2)
        mViewBinding.rvLanguage.adapter = adapter
        listDefLang.clear()
        listDefLang.addAll(AppConstants.listLanguage(this@LanguageActivity))
        adapter.setListLang(listDefLang, currentLanguage)
        mViewBinding.rvLanguage.isNestedScrollingEnabled = false
        // The code is saved, then applied, then the tutorial starts. finish() removes this screen,
        // so back from the tutorial does not return here.
        mViewBinding.btnNext.setOnClickNoDoubleClick {
            // A null selection or key turns into the text "null" through toString.
            sharedPreferences.saveDefLanguage(currentLanguage?.key.toString())
            changeLanguage(currentLanguage?.key, this@LanguageActivity)
            val intent = Intent(
                this@LanguageActivity, TutorialActivity::class.java
            )
            startActivity(intent)
            finish()

        }
    }

    /**
     * The shimmer shows until the request settles. On success the ad replaces the shimmer; on
     * failure the ad view is hidden. Both paths hide the wait indicator and show btnNext.
     */
    private fun loadAds() {
        nativeLanguage = NativeAdsManager(
            this,
            getString(R.string.native_language_id1),
            getString(R.string.native_language_id2)
        )

        mViewBinding.nativeAdsLanguage.showShimmer(true)
        nativeLanguage?.loadAds(onLoadSuccess = {
            mViewBinding.nativeAdsLanguage.showShimmer(false)
            mViewBinding.nativeAdsLanguage.setNativeAd(it)
            mViewBinding.loadingWaitAds.visibility = View.GONE
            mViewBinding.btnNext.visibility = View.VISIBLE
        }, onLoadFail = {
            mViewBinding.nativeAdsLanguage.hideAdsAndShimmer()
            mViewBinding.nativeAdsLanguage.visibility = View.GONE
            mViewBinding.btnNext.visibility = View.VISIBLE
            mViewBinding.loadingWaitAds.visibility = View.GONE
        })
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun onClickOkNoInternet() {
    }

    override fun onResume() {
        super.onResume()
        setupLanguage()
    }

    /**
     * Refills listDefLang and gives the adapter a fresh list with the current selection, so the
     * choice stays marked after a pause. It needs adapter already set by initView, since reading
     * an unset lateinit throws.
     */
    private fun setupLanguage() {
        listDefLang.clear()
        listDefLang.addAll(AppConstants.listLanguage(this))
        adapter.setListLang(AppConstants.listLanguage(this), currentLanguage)
    }

    override fun onSelectLanguage(languageItem: LanguageItem?) {
        currentLanguage = languageItem
    }

    /**
     * Changes the default locale and the application resources' configuration, so screens created
     * afterwards resolve strings in that language.
     */
    private fun changeLanguage(languageCode: String?, context: Context) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        context.applicationContext.resources.updateConfiguration(
            configuration, context.resources.displayMetrics
        )
    }

    /**
     * It is empty and does not call super, so system back is ignored and Next is the only way out.
     */
    override fun onBackPressed() {
    }

    companion object{
        const val OPEN_FROM_SETTING : String = "open_from_setting"
    }
}

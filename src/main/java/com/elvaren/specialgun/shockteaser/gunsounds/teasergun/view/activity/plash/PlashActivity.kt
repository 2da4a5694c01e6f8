/*
 * Runs the splash screen that decides when to load an app-open ad and then hands off to
 * LanguageActivity. When online, initView posts a ten-second fallback runnable and starts a
 * remote-config fetch. Whichever of the fallback, the fetch-complete listener or the fetch-failure
 * listener runs first clears handler and calls loadAds; the others then see handler as null and do
 * nothing. When offline no handler is created, so neither path loads ads. loadAds ends in
 * openLanguage on both success and failure, and onDestroy cancels any pending fallback.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.plash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.gianghv.libads.AppOpenAdPlashManager
import com.gianghv.libads.utils.AdsConfigUtils
import com.gianghv.libads.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ActivityPlashBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language.LanguageActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.PlashViewModel

class PlashActivity : BaseActivity<ActivityPlashBinding, PlashViewModel>() {

    override val mViewModel: PlashViewModel by viewModels()
    /**
     * Created anew in each loadAds call with the two splash ad unit ids from resources.
     */
    private var openAdsPlashManager: AppOpenAdPlashManager? = null
    /**
     * Set on the first load failure so openLanguage runs only once, even if the failure
     * callback fires again.
     */
    var isLoadAdsError = false
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Fallback delay in milliseconds for postDelayed: 10000 ms is ten seconds, twice the
     * five-second fetch timeout set below.
     */
    private val TIME_OUT: Long = 10000
    /**
     * Doubles as a once-only flag: non-null means ads have not been requested yet.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    override fun bindingProvider(inflater: LayoutInflater): ActivityPlashBinding {
        return ActivityPlashBinding.inflate(inflater)
    }

    override fun ActivityPlashBinding.initView() {
        fullScreenActivity()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@PlashActivity)
        if (Utils.isOnline(this@PlashActivity)) {
            handler = Handler(Looper.getMainLooper())
            // Fallback: load ads anyway if remote config has not answered in time
            runnable = Runnable {
                // The fallback does nothing if a config listener has already started loading and
                // cleared handler.
                if (handler != null) {
                    Log.e("LoadAdsPlash", "handle")
                    if (runnable != null && handler != null) handler!!.removeCallbacks(runnable!!)
                    handler = null
                    loadAds()
                }
            }
            handler?.postDelayed(runnable!!, TIME_OUT)
        }
        fetchRemoteConfig()
    }

    private fun loadAds() {
        openAdsPlashManager = AppOpenAdPlashManager(
                this, getString(R.string.open_splash_id1),
                getString(R.string.open_splash_id2)
        )

        openAdsPlashManager!!.loadAd({
            Log.e("LoadAdsPlash", "onAdLoader")
            dialogLoadingAds?.showDialogLoading()
            // Keeps the loading dialog up for 1000 ms before trying to show the ad, with
            // openLanguage passed as the callback that follows it.
            Handler(Looper.getMainLooper()).postDelayed({
                dialogLoadingAds?.dismissDialog()
                openAdsPlashManager?.showAdIfAvailable(this) { openLanguage() }
            }, 1000)
        }, {
            if (!isLoadAdsError) {
                isLoadAdsError = true
                Log.e("LoadAdsPlash", "onAdLoadFail")
                openLanguage()
            }
        })
    }

    private fun fetchRemoteConfig() {

        checkConnectionPlash {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum interval makes each launch fetch from the server instead of using a
            // cached result, and the five-second fetch timeout normally lets the config answer
            // before the fallback.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .setFetchTimeoutInSeconds(5)
                    .build()
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this) {
                        val defPosition: Long =
                                FirebaseRemoteConfig.getInstance().getLong("def_position")
                        // toInt truncates the Long, which comes from the activated config or the
                        // XML defaults.
                        AdsConfigUtils(this).putDefConfigNumber(defPosition.toInt())

                        if (handler != null) {
                            Log.e("LoadAdsPlash", "addOnCompleteListener")
                            if (runnable != null && handler != null) handler!!.removeCallbacks(
                                    runnable!!
                            )
                            handler = null
                            loadAds()
                        }

                    }.addOnFailureListener {
                        AdsConfigUtils(this).putDefConfigNumber(2)

                        if (handler != null) {
                            Log.e("LoadAdsPlash", "addOnFailureListener")
                            if (runnable != null && handler != null) handler!!.removeCallbacks(
                                    runnable!!
                            )
                            handler = null
                            loadAds()
                        }
                    }
        }
    }


    override fun onClickOkNoInternet() {
        // This goes straight to LanguageActivity without loading an ad.
        startActivity(Intent(this, LanguageActivity::class.java))
        finish()

    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }


    /** Leaving before the timeout or the config answers cancels both, so neither loads ads. */
    override fun onDestroy() {
        runnable?.let { handler?.removeCallbacks(it) }
        handler = null
        super.onDestroy()
    }

    internal fun openLanguage() {
        startActivity(Intent(this, LanguageActivity::class.java))
        // finish removes the splash so back navigation does not return to it.
        finish()
    }
}

/*
 * Sets up the application process: it wires locale handling and module start-up through a proxy,
 * initialises the ad, attribution and event SDKs, and shows an app-open ad whenever the process
 * returns to the foreground. Android calls attachBaseContext first and then onCreate. That order
 * fills the static context and application references and creates the proxy before anything else
 * uses them. The process lifecycle observer and the activity callbacks share mutable state:
 * callbacks record the current activity, and the ON_START handler reads it along with the ad flags
 * and managers.
 */
package com.elvaren.specialgun.shockteaser.gunsounds

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.facebook.appevents.AppEventsLogger
import com.gianghv.libads.AppOpenAdLandCapeManager
import com.gianghv.libads.AppOpenAdManager
import com.gianghv.libads.InterstitialSingleReqAdManager
import com.gianghv.libads.utils.Constants
import com.gianghv.libads.utils.DialogLoadingAds
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.app.LoadModuleProxy
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.RuntimeLocaleChanger
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.ToastUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.plash.PlashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.system.measureTimeMillis

class BaseApplication : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Unsynchronised lazy is enough because the first access is on the main thread in
     * attachBaseContext, before the background coroutine in initDepends reads it.
     */
    private val mLoadModuleProxy by lazy(LazyThreadSafetyMode.NONE) {
        LoadModuleProxy()
    }

    private val mCoroutineScope by lazy(LazyThreadSafetyMode.NONE) {
        MainScope()
    }

    companion object {
        /**
         * Reading either lateinit reference before attachBaseContext has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var application: BaseApplication

        val appInstance: BaseApplication get() = application
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        application = this
        // The proxy receives the locale-wrapped context, while super keeps the unwrapped base.
        mLoadModuleProxy.onAttachBaseContext(RuntimeLocaleChanger.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app's chosen locale so a system configuration change does not replace it.
        RuntimeLocaleChanger.overrideLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        mLoadModuleProxy.onCreate(this)
        ToastUtils.configDefaultToast()
        // installDefaultEventBus throws if the default EventBus already exists, so this must run
        // only once per process.
        EventBus.builder().installDefaultEventBus()
        initDepends()
        // The callback runs after initialisation completes; from then on, ads are muted and the
        // listed test device ids are applied to requests.
        MobileAds.initialize(this) {
            MobileAds.setAppMuted(true)
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(Constants.testDevices())
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        initAdjust()
        initFBApp()
        initApplovinMediation()
        // Process ON_START arrives when the first activity starts, after onCreate has created the
        // ad managers below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
        interReloadBullet = InterstitialSingleReqAdManager(this,getString(R.string.inter_reload_id),getString(
            R.string.inter_reload_id2))
        appOpenAdManager = AppOpenAdManager(this, getString(R.string.ads_open_id))
        appOpenAdLandcapeManager = AppOpenAdLandCapeManager(this, getString(R.string.ads_open_id))

    }

    private fun initFBApp() {
        AudienceNetworkAds.initialize(context)
        AppEventsLogger.activateApp(this)
    }

    private fun initApplovinMediation() {
        AppLovinSdk.getInstance( this ).mediationProvider = "max"
        AppLovinSdk.getInstance( this ).initializeSdk {  }
    }

    private fun initAdjust() {
        val config = AdjustConfig(this,getString(R.string.adjust_token_key), AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(config)
    }

    // Shows an app-open ad when the app comes back to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppResume() {
        // Skips the ad while a full-screen ad is showing, on the splash screen, and when the
        // foreground activity is the ad activity itself.
        if (!isShowAdsFull && currentActivity !is PlashActivity && currentActivity !is AdActivity){
            // Closes any earlier loading dialog before replacing the reference, so that dialog is
            // not left open.
            dialogLoadingAds?.dismissDialog()
            // With no current activity there is no dialog, but the ad load below still runs.
            dialogLoadingAds = currentActivity?.let { DialogLoadingAds(it) }
            dialogLoadingAds?.showDialogLoading()
            // The landscape flag decides which manager loads the ad. Both branches dismiss the
            // dialog on success and on failure.
            if (isLandCapeFragment){
                appOpenAdLandcapeManager?.loadAd( {
                    dialogLoadingAds?.dismissDialog()
                    // Shows the ad on whichever activity is current when loading finishes, which
                    // may differ from the one at ON_START.
                    currentActivity?.let { appOpenAdLandcapeManager?.showAdIfAvailable(it) }
                },{
                    dialogLoadingAds?.dismissDialog()
                })
            }else{
                appOpenAdManager?.loadAd( {
                    dialogLoadingAds?.dismissDialog()
                    currentActivity?.let { appOpenAdManager?.showAdIfAvailable(it) }
                },{
                    dialogLoadingAds?.dismissDialog()
                })
            }
        }
    }


    var isAdsClick = false
    var isShowAdsFull = false
    var dialogLoadingAds: DialogLoadingAds? = null
    var appOpenAdManager: AppOpenAdManager? = null
    var isLandCapeFragment: Boolean = false
    var interReloadBullet: InterstitialSingleReqAdManager? = null
    /**
     * Holds the most recently started or resumed activity and is not cleared in the shown
     * callbacks.
     */
    var currentActivity: Activity? = null
    var appOpenAdLandcapeManager : AppOpenAdLandCapeManager?= null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // The resume and pause hooks forward session tracking to Adjust.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun initDepends() {
        // Background initialisation runs on Dispatchers.Default, concurrently with the front-desk
        // functions below.
        mCoroutineScope.launch(Dispatchers.Default) {
            mLoadModuleProxy.initByBackstage()

        }

        measureTimeMillis {
            // The front-desk functions run synchronously on the calling main thread, in array
            // order, before onCreate continues.
            val functionArray = mLoadModuleProxy.initByFrontDesk()
            for (func in functionArray) {
                measureTimeMillis {
                    func.invoke()
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        mLoadModuleProxy.onTerminate(this)
        // Cancelling the scope stops the background initialisation if it is still running.
        mCoroutineScope.cancel()
    }

}

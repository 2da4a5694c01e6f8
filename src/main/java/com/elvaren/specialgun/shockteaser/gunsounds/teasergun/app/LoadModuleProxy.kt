package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.app

import android.app.Application
import android.content.Context
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.NetworkStateClient

/**
 * The start-up work BaseApplication hands off: front-desk functions run on the main thread during
 * onCreate, the backstage one in a Default-dispatcher coroutine beside them.
 */
class LoadModuleProxy {

    fun onAttachBaseContext(context: Context) {
    }

    fun onCreate(application: Application) {
    }

    fun onTerminate(application: Application) {
    }

    fun initByBackstage() {
    }

    /**
     * The network callback is registered here, once per process, so every activity's
     * AutoRegisterNetListener has a callback to listen to.
     */
    fun initByFrontDesk(): List<() -> Unit> = listOf({ NetworkStateClient.register() })
}

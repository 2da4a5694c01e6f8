/*
 * Keeps one process-wide network callback, registers it with the system ConnectivityManager in
 * register(), and exposes what it has recorded. setListener hands a single listener to that
 * callback and removeListener clears it with null. getNetworkType and isConnected read the
 * callback's current state, so they only reflect changes seen after register() has run.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication

object NetworkStateClient {

    private val mNetworkCallback =
        NetworkCallbackImpl()

    fun register() {
        // The request is built with no criteria added to the builder.
        val builder = NetworkRequest.Builder()
        val request = builder.build()

        val cm = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        cm.registerNetworkCallback(request, mNetworkCallback)
    }

    fun setListener(listener: NetworkStateChangeListener) {
        mNetworkCallback.setChangeCall(listener)
    }

    fun removeListener() {
        mNetworkCallback.setChangeCall(null)
    }

    fun getNetworkType(): NetworkTypeEnum {
        return mNetworkCallback.getCurrentNetworkType()
    }

    fun isConnected(): Boolean {
        return mNetworkCallback.isConnected()
    }

}

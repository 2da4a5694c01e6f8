package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

/**
 * Records the connection state and transport, and tells the current listener of each change on
 * the main thread (the system calls back on its own thread).
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
    private var mListener: NetworkStateChangeListener? = null
    private var mIsConnected = false
    private var mNetworkType = NetworkTypeEnum.OTHER
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun setChangeCall(listener: NetworkStateChangeListener?) {
        mListener = listener
    }

    fun getCurrentNetworkType(): NetworkTypeEnum = mNetworkType

    fun isConnected(): Boolean = mIsConnected

    override fun onAvailable(network: Network) {
        mIsConnected = true
        mMainHandler.post { mListener?.networkConnectChange(true) }
    }

    override fun onLost(network: Network) {
        mIsConnected = false
        mMainHandler.post { mListener?.networkConnectChange(false) }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // NetworkTypeEnum lists the transports in the order of the NetworkCapabilities constants,
        // so each ordinal is its TRANSPORT_* value.
        val type = NetworkTypeEnum.values().firstOrNull {
            it != NetworkTypeEnum.OTHER && capabilities.hasTransport(it.ordinal)
        } ?: NetworkTypeEnum.OTHER
        if (type != mNetworkType) {
            mNetworkType = type
            mMainHandler.post { mListener?.networkTypeChange(type) }
        }
    }
}

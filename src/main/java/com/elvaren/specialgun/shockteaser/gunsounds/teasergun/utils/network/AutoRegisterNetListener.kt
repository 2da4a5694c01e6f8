/*
 * Ties a NetworkStateChangeListener to a lifecycle owner. The listener is handed to
 * NetworkStateClient on resume and removed on pause and destroy, so it gets changes only while the
 * owner is resumed.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleObserver {
    private var mListener: NetworkStateChangeListener? = listener

    @OnLifecycleEvent(
        Lifecycle.Event.ON_RESUME
    )
    fun register() {
        mListener?.let { NetworkStateClient.setListener(it) }
    }

    @OnLifecycleEvent(
        Lifecycle.Event.ON_PAUSE
    )
    fun unregister() {
        NetworkStateClient.removeListener()
    }

    @OnLifecycleEvent(
        Lifecycle.Event.ON_DESTROY
    )
    fun clean() {
        NetworkStateClient.removeListener()
        // Once the reference is dropped, later resumes register nothing.
        mListener = null
    }
}

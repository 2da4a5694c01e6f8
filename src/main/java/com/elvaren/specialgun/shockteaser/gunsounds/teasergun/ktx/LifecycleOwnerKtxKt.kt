/*
 * Observes LiveData for as long as this owner's lifecycle allows, and passes only non-null values
 * to the action.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(
        this,
        Observer {
            if (it != null) action(it)
        })
}

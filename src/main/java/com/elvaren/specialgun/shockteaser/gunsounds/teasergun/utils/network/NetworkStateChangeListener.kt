/*
 * Callback pair called when connectivity or the network type changes.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

interface NetworkStateChangeListener {

    fun networkConnectChange(isConnected: Boolean)
    fun networkTypeChange(type: NetworkTypeEnum)
}

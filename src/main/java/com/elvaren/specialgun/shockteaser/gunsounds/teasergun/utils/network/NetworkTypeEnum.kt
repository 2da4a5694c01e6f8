/*
 * Kinds of transport a network may use, with OTHER for anything else.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network

enum class NetworkTypeEnum {
    TRANSPORT_CELLULAR,  // 蜂窝移动网络
    TRANSPORT_WIFI,
    TRANSPORT_BLUETOOTH,
    TRANSPORT_ETHERNET,
    TRANSPORT_VPN,
    TRANSPORT_WIFI_AWARE,
    TRANSPORT_LOWPAN,
    OTHER,
}

/*
 * Routes registration, posting and sticky-event access through the default greenrobot EventBus, so
 * every caller shares one bus instance.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * The bus keeps the latest sticky event per type, so later subscribers and getStickyEvent
     * still see it.
     */
    fun postStickyEvent(stickyEvent: Any) {
        EventBus.getDefault().postSticky(stickyEvent)
    }

    fun <T> getStickyEvent(stickyEventType: Class<T>): T {
        return EventBus.getDefault().getStickyEvent(stickyEventType)
    }

    fun <T> removeStickyEvent(stickyEventType: Class<T>): T {
        return EventBus.getDefault().removeStickyEvent(stickyEventType)
    }
}

/*
 * Setup steps that the base activity and fragment call, in this order.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import androidx.viewbinding.ViewBinding

interface FrameView<VB : ViewBinding> {
    fun VB.initView()
    fun initObserve()
    fun initRequestData()
}

/*
 * Subclasses supply bindingProvider; the base keeps its result in mBinding, returns the binding's
 * root as the dialog's view, and then runs the FrameView hooks.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose binding is inflated in onCreateView and set up once the view exists.
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment(), FrameView<VB> {
    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException; it is replaced
     * each time the view is recreated.
     */
    lateinit var mBinding: VB

    abstract fun bindingProvider(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = bindingProvider(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three hooks run in this order, after mBinding is set, on each view creation.
        mBinding.initView()
        initObserve()
        initRequestData()
    }
}

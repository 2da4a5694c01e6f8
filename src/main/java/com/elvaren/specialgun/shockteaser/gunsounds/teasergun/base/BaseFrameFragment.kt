/*
 * Base DialogFragment that inflates its view binding once per instance and keeps the root view.
 * Because of this, initView, initObserve and initRequestData run only on the first view creation.
 * Subclasses annotated with EventBusRegister are registered when the view is created and
 * unregistered in onDestroy.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus.EventBusRegister
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus.EventBusUtils

abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> :
    DialogFragment() , FrameView<VB> {
    /**
     * Null by default; subclasses override it to supply their view model.
     */
    protected open val mViewModel: VM? = null
    private var _binding: VB? = null
    val mBinding get() = _binding


    abstract fun bindingProvider(inflater: LayoutInflater, container: ViewGroup?): VB

    private var mIsFirstLoad = false
    private var mRootView: ViewGroup? = null

    val sharedPreferences = SharedPreferencesUtils()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A later onCreateView, such as on return from the back stack, returns the cached root. It
        // also clears mIsFirstLoad, so onViewCreated skips setup.
        if (mRootView == null) {
            Log.e("Frg", "onCreateView")
            _binding = bindingProvider(inflater, container)
            mRootView = mBinding?.root as ViewGroup?
            mIsFirstLoad = true
        } else {
            mIsFirstLoad = false
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
        if (mIsFirstLoad) {
            Log.e("Frg", "onViewCreated")
            mBinding?.initView()
            initObserve()
            initRequestData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("Frg", "onDestroyView")
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
        super.onDestroy()
    }
}

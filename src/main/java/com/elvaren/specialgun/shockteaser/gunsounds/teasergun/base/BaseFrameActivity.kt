/*
 * Base activity that inflates a view binding, sets it as content and runs the FrameView setup
 * steps. Subclasses annotated with EventBusRegister get event-bus registration, and every
 * connectivity change shows a toast.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.ToastUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus.EventBusRegister
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus.EventBusUtils
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.AutoRegisterNetListener
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.NetworkStateChangeListener
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.network.NetworkTypeEnum

abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> :
    AppCompatActivity(), FrameView<VB>, NetworkStateChangeListener {
    protected abstract val mViewModel: VM?
    private var mRootView: ViewGroup? = null

    lateinit var mViewBinding: VB
    private var mIsFirstLoad = false
    abstract fun bindingProvider(inflater: LayoutInflater): VB

    open fun setStatusBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this pass the binding is inflated and set as content before initView. That way
        // initView, initObserve and initRequestData all see a live view, in that order.
        if (mRootView == null) {
            mViewBinding = bindingProvider(layoutInflater)
            mRootView = mViewBinding.root as ViewGroup
            mIsFirstLoad = true
            setContentView(mRootView)
            mViewBinding.initView()
            // Only subclasses annotated with EventBusRegister are registered. onDestroy checks the
            // same annotation, so each register has a matching unregister.
            if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
                EventBusUtils.register(this)
            }
            setStatusBar()
            initNetworkListener()
            initObserve()
            initRequestData()
        } else {
            mIsFirstLoad = false
        }
    }

    private fun initNetworkListener() {
        // Passes this activity as the NetworkStateChangeListener, which is how the two callbacks
        // below receive changes.
        lifecycle.addObserver(AutoRegisterNetListener(this))
    }

    /**
     * Empty by default; subclasses may override it to react to the network type.
     */
    override fun networkTypeChange(type: NetworkTypeEnum) {

    }

    /**
     * Shows one toast per change, with either the connected or the no-connection message.
     */
    override fun networkConnectChange(isConnected: Boolean) {
        val s = if (isConnected) {
            getString(R.string.mess_has_connect)
        } else {
            getString(R.string.mess_no_conection)
        }
        ToastUtils.showMessage(s)
    }
    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
        super.onDestroy()
    }
}

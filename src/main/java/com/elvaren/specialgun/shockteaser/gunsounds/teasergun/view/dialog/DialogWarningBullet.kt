/*
 * A dialog fragment with two buttons: the charge button closes the dialog and then calls the
 * listener's onCharge, while the close button only closes it.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.DialogWarningBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragmentDialog
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick

class DialogWarningBullet(var listener: OnChargeListener) : BaseFragmentDialog<DialogWarningBinding>() {
    interface OnChargeListener {
        fun onCharge()
    }

    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWarningBinding {
        return DialogWarningBinding.inflate(inflater)
    }

    override fun DialogWarningBinding.initView() {
        mBinding.btnCharge.setOnClickNoDoubleClick {
            // The dialog is dismissed before the callback runs, so whatever onCharge opens or
            // changes happens with this dialog already closed.
            dismiss()
            listener.onCharge()
        }

        mBinding.btnCloseDialog.setOnClickNoDoubleClick {
            dismiss()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}

/*
 * Shows one tutorial page by storing a TutorialModel in the fragment arguments and reading it back
 * through item. Its image resource and text then fill the binding in initView, while the observe
 * and data hooks do nothing.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ItemTutorialBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseFragment
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.TutorialModel

class FragmentTutorial() :
    BaseFragment<ItemTutorialBinding, TutorialViewModel>() {
    /** The item travels in the arguments, so a page the system recreates keeps it. */
    constructor(item: TutorialModel) : this() {
        arguments = bundleOf("tutorial_item" to item)
    }

    /**
     * The getter reads the arguments again on every access, and it throws if the fragment has no
     * arguments.
     */
    val item get() = requireArguments().getSerializable("tutorial_item") as TutorialModel

    override val mViewModel: TutorialViewModel by viewModels()
    override fun bindingProvider(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItemTutorialBinding {
        return ItemTutorialBinding.inflate(inflater)
    }

    override fun ItemTutorialBinding.initView() {
        // The safe calls skip both assignments when mBinding is null.
        mBinding?.imgTutorial?.setImageResource(item.res)
        mBinding?.tvContentTutorial?.text = item.content
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }
}

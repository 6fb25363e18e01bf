/*
 * Presents the application-form step. bindView and getLayoutResourceId describe its view.
 * initAfterView connects a view model to the data binding and the host activity, then exposes that
 * view model as the fragment's lifecycle listener. getViewModel hands the same instance back under
 * the base view model type and works only after initAfterView has set it.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentMembershipApplicationBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel

/**
 * 填写申请
 */
class MembershipApplicationFragment : BusinessApplyingBaseFragment<FragmentMembershipApplicationBinding,
        MembershipApplicationFragmentViewModel, MembershipApplyingStepsResult.MembershipApplication>() {

    private lateinit var mMembershipApplicationFragmentViewModel: MembershipApplicationFragmentViewModel

    /**
     * A null view makes the !! throw NullPointerException.
     */
    override fun bindView(view: View?): FragmentMembershipApplicationBinding {
        return FragmentMembershipApplicationBinding.bind(view!!)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_membership_application
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // Assigned before use because the binding, the init call and the lifecycle cast below all
        // depend on this field.
        mMembershipApplicationFragmentViewModel = findOrCreateViewModel()
        mViewDataBinding.viewmodel = mMembershipApplicationFragmentViewModel
        //关联生命周期
        mMembershipApplicationFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding)
        // Throws ClassCastException unless this view model type implements IFragmentLifecycle.
        fragmentLifecycle = (mMembershipApplicationFragmentViewModel as IFragmentLifecycle)
    }

    override fun createViewModel(): MembershipApplicationFragmentViewModel {
        return MembershipApplicationFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.MembershipApplication> {
        // Throws UninitializedPropertyAccessException if called before initAfterView.
        return mMembershipApplicationFragmentViewModel
    }

    companion object {
        /**
         * These are compile-time constants, readable without creating the fragment.
         */
        const val FRAGMENT_KEY = "membershipApplication"
        const val FRAGMENT_TAG = "加盟申请"
    }
}

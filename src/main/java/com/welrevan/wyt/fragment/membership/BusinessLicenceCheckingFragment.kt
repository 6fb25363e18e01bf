/*
 * Shows the licence-checking step, supplying its layout and binding. In initAfterView it links its
 * view model to the binding, to the host activity and to the fragment lifecycle callbacks. Inside
 * initAfterView the view model is fetched first, because the binding assignment, the init call and
 * the lifecycle cast all read it.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentBusinessLicenceCheckingBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.BusinessLicenceCheckingFragmentViewModel
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel

/**
 * 核名执照审核
 */
class BusinessLicenceCheckingFragment: BusinessApplyingBaseFragment<FragmentBusinessLicenceCheckingBinding,
        BusinessLicenceCheckingFragmentViewModel, MembershipApplyingStepsResult.BusinessLicenceChecking>() {

    private lateinit var mBusinessLicenceCheckingFragmentViewModel: BusinessLicenceCheckingFragmentViewModel


    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_business_licence_checking
    }

    override fun bindView(view: View?): FragmentBusinessLicenceCheckingBinding {
        return FragmentBusinessLicenceCheckingBinding.bind(view!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // This must come first: the next three lines read this field, and getViewModel returns it.
        mBusinessLicenceCheckingFragmentViewModel = findOrCreateViewModel()
        mViewDataBinding.viewmodel = mBusinessLicenceCheckingFragmentViewModel
        //关联生命周期
        mBusinessLicenceCheckingFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding)
        fragmentLifecycle = (mBusinessLicenceCheckingFragmentViewModel as IFragmentLifecycle)
    }

    override fun createViewModel(): BusinessLicenceCheckingFragmentViewModel {
        return BusinessLicenceCheckingFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.BusinessLicenceChecking> {
        // The declared return type is the shared base view model type, so callers see only that
        // API.
        return mBusinessLicenceCheckingFragmentViewModel
    }

    companion object {
        /**
         * These are compile-time constants, so other code can read them without an instance of the
         * fragment.
         */
        const val FRAGMENT_KEY = "businessLicenceChecking"
        const val FRAGMENT_TAG = "核名执照"
    }
}

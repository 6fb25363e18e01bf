/*
 * Builds the screen for one step of the applying flow and links it to its view model. The layout
 * id and bindView produce the data-binding object. initAfterView then obtains the view model, sets
 * it as the binding's viewmodel variable, and initialises it with the host activity and the
 * binding. It also stores the view model as the fragment lifecycle listener. The view model field
 * is filled only in initAfterView, so getViewModel must not run before that.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentBusinessCertificateCheckingBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.BusinessCertificateCheckingFragmentViewModel
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel

/**
 * 业务经营许可证审核
 */
class BusinessCertificateCheckingFragment: BusinessApplyingBaseFragment<FragmentBusinessCertificateCheckingBinding,
        BusinessCertificateCheckingFragmentViewModel, MembershipApplyingStepsResult.BusinessCertificateChecking>() {

    /**
     * Late-initialised in initAfterView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBusinessCertificateCheckingFragmentViewModel: BusinessCertificateCheckingFragmentViewModel


    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_business_certificate_checking
    }

    override fun bindView(view: View?): FragmentBusinessCertificateCheckingBinding {
        // The view must be non-null, or the !! throws NullPointerException.
        return FragmentBusinessCertificateCheckingBinding.bind(view!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mBusinessCertificateCheckingFragmentViewModel = findOrCreateViewModel()
        mViewDataBinding.viewmodel = mBusinessCertificateCheckingFragmentViewModel
        //关联生命周期
        mBusinessCertificateCheckingFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding)
        // This cast fails unless the view model implements IFragmentLifecycle.
        fragmentLifecycle = (mBusinessCertificateCheckingFragmentViewModel as IFragmentLifecycle)
    }

    override fun createViewModel(): BusinessCertificateCheckingFragmentViewModel {
        return BusinessCertificateCheckingFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.BusinessCertificateChecking> {
        return mBusinessCertificateCheckingFragmentViewModel
    }

    companion object {
        const val FRAGMENT_KEY = "businessCertificateChecking"
        const val FRAGMENT_TAG = "许可证办理"
    }
}

/*
 * Drives the signature step's screen. It gives its layout id and binding, then in initAfterView
 * places its view model into the binding. The view model is initialised with the host activity and
 * the binding, then registered as the fragment lifecycle listener. The single view model field is
 * shared by initAfterView and getViewModel, so the latter depends on the former having run.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentMembershipSignatureBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.inter.IFragmentLifecycle
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel
import com.welrevan.wyt.mvvm.vm.MembershipSignatureFragmentViewModel

/**
 * 加盟签约
 */
class MembershipSignatureFragment : BusinessApplyingBaseFragment <FragmentMembershipSignatureBinding, MembershipSignatureFragmentViewModel,
        MembershipApplyingStepsResult.MembershipSignature>() {

    /**
     * Set only in initAfterView and read by getViewModel, which therefore fails if it runs first.
     */
    private lateinit var mMembershipSignatureFragmentViewModel : MembershipSignatureFragmentViewModel

    override fun bindView(view: View?): FragmentMembershipSignatureBinding {
        return FragmentMembershipSignatureBinding.bind(view!!)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_membership_signature
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mMembershipSignatureFragmentViewModel = findOrCreateViewModel()
        // The binding's viewmodel variable is set before init runs, so the layout already refers
        // to this instance.
        mViewDataBinding.viewmodel = mMembershipSignatureFragmentViewModel
        //关联生命周期
        mMembershipSignatureFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding)
        // This cast requires the view model to implement IFragmentLifecycle and otherwise throws.
        fragmentLifecycle = (mMembershipSignatureFragmentViewModel as IFragmentLifecycle)
    }

    override fun createViewModel(): MembershipSignatureFragmentViewModel {
        return MembershipSignatureFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.MembershipSignature> {
        // Returns the same instance created in initAfterView, typed as the shared base view model.
        return mMembershipSignatureFragmentViewModel
    }

    companion object {
        /**
         * These are compile-time constants, so code elsewhere can read them without an instance.
         */
        const val FRAGMENT_KEY = "membershipSignature"
        const val FRAGMENT_TAG = "加盟签约"
    }
}

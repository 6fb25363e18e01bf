/*
 * Drives the signboard-making step of the membership application. The layout resource is bound to
 * its generated binding. initAfterView then obtains the step view model, puts it on the binding,
 * initialises it with the host activity and binding, and finally passes it to
 * setFragmentLifecycle.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentSignboardMakingBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel
import com.welrevan.wyt.mvvm.vm.SignboardMakingFragmentViewModel

class SignboardMakingFragment : BusinessApplyingBaseFragment<FragmentSignboardMakingBinding, SignboardMakingFragmentViewModel, MembershipApplyingStepsResult.SignboardMaking>()
{
    companion object {
        const val FRAGMENT_KEY = "signboardMaking"
        const val FRAGMENT_TAG = "制作招牌"
    }

    private lateinit var mSignboardMakingFragmentViewModel: SignboardMakingFragmentViewModel

    override fun bindView(root: View?): FragmentSignboardMakingBinding {
        // root!! makes a null root view throw instead of producing a binding.
        return FragmentSignboardMakingBinding.bind(root!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mSignboardMakingFragmentViewModel = findOrCreateViewModel() as SignboardMakingFragmentViewModel
        mViewDataBinding.viewmodel = mSignboardMakingFragmentViewModel
        // The activity cast throws if the fragment is detached or hosted by another activity type.
        mSignboardMakingFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding as FragmentSignboardMakingBinding)
        // This call comes last, after the view model has been initialised.
        setFragmentLifecycle(mSignboardMakingFragmentViewModel)
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_signboard_making

    override fun createViewModel(): SignboardMakingFragmentViewModel {
        return SignboardMakingFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.SignboardMaking> {
        // Reading this lateinit field before initAfterView throws
        // UninitializedPropertyAccessException.
        return mSignboardMakingFragmentViewModel
    }
}

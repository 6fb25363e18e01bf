/*
 * Provides one step screen of the membership application. It binds its layout to a generated
 * binding, and initAfterView connects a step view model to that binding, the host
 * MembershipApplyingActivity and setFragmentLifecycle. The view model is held in a lateinit field,
 * so getViewModel works only after initAfterView has run.
 */
package com.welrevan.wyt.fragment.membership

import android.os.Bundle
import android.view.View
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.MembershipApplyingActivity
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult
import com.welrevan.wyt.databinding.FragmentOnlineTrainingChoosingBinding
import com.welrevan.wyt.fragment.base.BusinessApplyingBaseFragment
import com.welrevan.wyt.mvvm.vm.MembershipApplyingBaseFragmentViewModel
import com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel

class OnlineTrainingChoosingFragment : BusinessApplyingBaseFragment<FragmentOnlineTrainingChoosingBinding, OnlineTrainingChoosingFragmentViewModel, MembershipApplyingStepsResult.OnlineTrainingChoosing>()
{
    companion object {
        const val FRAGMENT_KEY = "onlineTrainingChoosing"
        const val FRAGMENT_TAG = "系统上线"
    }

    private lateinit var mOnlineTrainingChoosingFragmentViewModel: OnlineTrainingChoosingFragmentViewModel

    override fun bindView(root: View?): FragmentOnlineTrainingChoosingBinding {
        // The root view must be non-null; a null root throws here.
        return FragmentOnlineTrainingChoosingBinding.bind(root!!)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // The returned model is cast to the concrete type, and this same instance is later
        // returned by getViewModel.
        mOnlineTrainingChoosingFragmentViewModel = findOrCreateViewModel() as OnlineTrainingChoosingFragmentViewModel
        mViewDataBinding.viewmodel = mOnlineTrainingChoosingFragmentViewModel
        // init runs after the binding already holds the view model. The cast fails unless the host
        // activity is a MembershipApplyingActivity.
        mOnlineTrainingChoosingFragmentViewModel.init(activity as MembershipApplyingActivity, mViewDataBinding as FragmentOnlineTrainingChoosingBinding)
        setFragmentLifecycle(mOnlineTrainingChoosingFragmentViewModel)
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_online_training_choosing

    override fun createViewModel(): OnlineTrainingChoosingFragmentViewModel {
        return OnlineTrainingChoosingFragmentViewModel()
    }

    override fun getViewModel(): MembershipApplyingBaseFragmentViewModel<MembershipApplyingStepsResult.OnlineTrainingChoosing> {
        return mOnlineTrainingChoosingFragmentViewModel
    }
}

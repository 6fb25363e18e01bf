/*
 * Hosts the membership application home page: initAfterView obtains a
 * BusinessApplyingHomePageViewModel through findOrCreateViewModel, sets it on the layout binding,
 * then calls init with this activity and the binding. No setActivityLifecycle call is made here.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityMembershipHomepageBinding
import com.welrevan.wyt.mvvm.vm.BusinessApplyingHomePageViewModel

/**
 * 新客之社会统一信用代码办证页
 */
class MembershipApplyingHomePageActivity : BaseMVVMActivity<ActivityMembershipHomepageBinding, BusinessApplyingHomePageViewModel>() {


    private lateinit var mBusinessApplyingHomePageViewModel: BusinessApplyingHomePageViewModel

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_membership_homepage
    }

    override fun createViewModel(): BusinessApplyingHomePageViewModel {
        return BusinessApplyingHomePageViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {

        mBusinessApplyingHomePageViewModel = findOrCreateViewModel() as BusinessApplyingHomePageViewModel
        mViewDataBinding.viewmodel = mBusinessApplyingHomePageViewModel
        mBusinessApplyingHomePageViewModel.init(this, mViewDataBinding)

    }

    /**
     * Reading this before initAfterView has assigned the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: BusinessApplyingHomePageViewModel
        get() = mBusinessApplyingHomePageViewModel
}

/*
 * Hosts the membership success page: initAfterView obtains a BusinessFinishedViewModel through
 * findOrCreateViewModel, sets it as the binding's viewmodel variable and then initializes it with
 * the activity and binding, in that order.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityMembershipFinishedBinding
import com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel

/**
 * 新客社会统一信用代码办证成功页
 */
class MembershipFinishedActivity : BaseMVVMActivity<ActivityMembershipFinishedBinding, BusinessFinishedViewModel>() {


    private lateinit var mBusinessFinishedViewModel: BusinessFinishedViewModel

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_membership_finished
    }

    override fun createViewModel(): BusinessFinishedViewModel {
        return BusinessFinishedViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {

        mBusinessFinishedViewModel = findOrCreateViewModel() as BusinessFinishedViewModel
        mViewDataBinding.viewmodel = mBusinessFinishedViewModel
        mBusinessFinishedViewModel.init(this, mViewDataBinding)

    }

    /**
     * Exposes the ViewModel to outside callers; valid only after initAfterView has run, since the
     * backing field is lateinit.
     */
    val viewModel: BusinessFinishedViewModel
        get() = mBusinessFinishedViewModel
}

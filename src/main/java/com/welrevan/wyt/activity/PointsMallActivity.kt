/*
 * Hosts the points exchange screen, wiring a fresh PointsMallViewModel into the
 * activity_points_mall binding, initializing it and registering it with setActivityLifecycle.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityPointsMallBinding
import com.welrevan.wyt.inter.IActivityLifecycle
import com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel

/**
 * 积分兑换
 */
class PointsMallActivity : BaseMVVMActivity<ActivityPointsMallBinding, PointsMallViewModel>() {

    override fun getLayoutResourceId() = R.layout.activity_points_mall

    private lateinit var viewModel: PointsMallViewModel

    override fun createViewModel(): PointsMallViewModel {
        return PointsMallViewModel()
    }

    /**
     * Built with createViewModel directly rather than findOrCreateViewModel, so each run of this
     * hook makes a new instance.
     */
    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        mViewDataBinding.viewmodel = viewModel
        viewModel.init(mViewDataBinding, this)
        setActivityLifecycle(viewModel as IActivityLifecycle)
    }

}

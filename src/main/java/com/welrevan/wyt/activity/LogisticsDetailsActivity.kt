/*
 * Shows the logistics details screen: it inflates activity_logistics_details_layout, builds a
 * LogisticsDetailsViewModel, sets it on the layout binding, initializes it and hands it to
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityLogisticsDetailsLayoutBinding
import com.welrevan.wyt.inter.IActivityLifecycle
import com.welrevan.wyt.mvvm.vm.list.LogisticsDetailsViewModel

/**
 * 物流-详细界面
 *
 */
class LogisticsDetailsActivity : BaseMVVMActivity<ActivityLogisticsDetailsLayoutBinding, LogisticsDetailsViewModel>() {


    private var viewModel: LogisticsDetailsViewModel? = null


    /**
     * The binding gets the ViewModel before init runs with that same binding; createViewModel is
     * called directly, so each run of this hook makes a new instance rather than reusing one.
     */
    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        mViewDataBinding.viewmodel = viewModel
        viewModel?.init(mViewDataBinding, this)

        setActivityLifecycle(viewModel as IActivityLifecycle)
    }

    override fun createViewModel(): LogisticsDetailsViewModel {
        return LogisticsDetailsViewModel()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_logistics_details_layout
    }

}

/*
 * Hosts the successful exchange screen: initAfterView creates a SuccessfulExchangeViewModel, binds
 * it, initializes it with the binding and activity, and registers it through setActivityLifecycle.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivitySuccessfulExchangeBinding
import com.welrevan.wyt.inter.IActivityLifecycle
import com.welrevan.wyt.mvvm.vm.SuccessfulExchangeViewModel

/**
 * Nullable type arguments make mViewDataBinding nullable here, hence the !! uses, which throw
 * NullPointerException if it is null.
 */
class SuccessfulExchangeActivity : BaseMVVMActivity<ActivitySuccessfulExchangeBinding?, SuccessfulExchangeViewModel?>() {


    var viewModel: SuccessfulExchangeViewModel? = null

    override fun getLayoutResourceId() = R.layout.activity_successful_exchange

    override fun createViewModel(): SuccessfulExchangeViewModel {
        return SuccessfulExchangeViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        mViewDataBinding!!.viewmodel = viewModel
        viewModel?.init(mViewDataBinding!!, this)

        setActivityLifecycle(viewModel as IActivityLifecycle)
    }

}

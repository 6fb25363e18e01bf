/*
 * Customer join list screen. The view model drives the UI, and the activity answers
 * ICustomerJoinList queries by reading the view model's observable search text and month.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityCustomerJoinListBinding
import com.welrevan.wyt.inter.ICustomerJoinList
import com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel

class CustomerJoinListAcivity : BaseMVVMActivity<ActivityCustomerJoinListBinding, CustomerJoinListViewModel>(),
    ICustomerJoinList {
    private var mCustomerJoinListViewModel : CustomerJoinListViewModel? = null
    override fun createViewModel(): CustomerJoinListViewModel {
        return CustomerJoinListViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // Until this runs the field is null and both getters return null.
        mCustomerJoinListViewModel = findOrCreateViewModel()
        mViewDataBinding.viewmodel = mCustomerJoinListViewModel
        mCustomerJoinListViewModel?.init(this, mViewDataBinding)
        activityLifecycle = mCustomerJoinListViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told only after the framework's own teardown.
        mCustomerJoinListViewModel?.onDestroyed()
    }

    override fun getContent(): String? {
        return mCustomerJoinListViewModel?.content?.get()
    }

    override fun getTime(): String? {
        val time = mCustomerJoinListViewModel?.dateTime?.get()
        // Formats as a four-digit year, a dash and a two-digit month; a missing view model or date
        // yields null.
        return time?.toString("yyyy-MM")
    }

    override fun getLayoutResourceId() = R.layout.activity_customer_join_list
}

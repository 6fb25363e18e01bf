/*
 * Hosts the address screen: initAfterView creates a MyAddressViewModel, binds it to
 * activity_my_address, initializes it with the binding and the activity, and hands it to
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityMyAddressBinding
import com.welrevan.wyt.inter.IActivityLifecycle
import com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel

class MyAddressActivity : BaseMVVMActivity<ActivityMyAddressBinding, MyAddressViewModel>() {

    override fun getLayoutResourceId() = R.layout.activity_my_address

    /**
     * Public and nullable; it stays null until initAfterView assigns it.
     */
    var viewModel: MyAddressViewModel? = null

    override fun createViewModel(): MyAddressViewModel {
        return MyAddressViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        mViewDataBinding.viewmodel = viewModel
        viewModel?.init(mViewDataBinding, this)

        setActivityLifecycle(viewModel as IActivityLifecycle)
    }

}

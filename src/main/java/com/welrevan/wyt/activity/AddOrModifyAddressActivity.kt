/*
 * Screen for adding or editing an address; the activity only wires its view model to the binding
 * and the lifecycle hooks, and the view model does the work.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityAddOrModifyAddressLayoutBinding
import com.welrevan.wyt.inter.IActivityLifecycle
import com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel

class AddOrModifyAddressActivity : BaseMVVMActivity<ActivityAddOrModifyAddressLayoutBinding, AddOrModifyAddressViewModel>() {

    var viewModel: AddOrModifyAddressViewModel? = null

    override fun createViewModel() = AddOrModifyAddressViewModel()

    override fun initAfterView(savedInstanceState: Bundle?) {
        // A new view model is built directly, so the field stays null until this runs.
        viewModel = createViewModel()
        mViewDataBinding.viewmodel = viewModel
        viewModel?.init(mViewDataBinding, this)
        // A non-null view model that lacks IActivityLifecycle makes this cast throw.
        activityLifecycle = viewModel as IActivityLifecycle?
    }

    override fun getLayoutResourceId() = R.layout.activity_add_or_modify_address_layout
}

/*
 * Product management tab screen whose setup is done entirely in the view model.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityProductManagementTabBinding
import com.welrevan.wyt.mvvm.vm.GXXTProductManagementTabViewModel

class GXXTProductManagementTabActivity : BaseMVVMActivity<ActivityProductManagementTabBinding , GXXTProductManagementTabViewModel>() {

    /**
     * lateinit, so reading it before initAfterView throws.
     */
    lateinit var mGXXTProductManagementTabViewModel: GXXTProductManagementTabViewModel

    override fun initAfterView(savedInstanceState: Bundle?) {
        mGXXTProductManagementTabViewModel = findOrCreateViewModel()
        // init takes the activity before the binding, and binding.viewmodel and activityLifecycle
        // are left unset here.
        mGXXTProductManagementTabViewModel.init(this ,mViewDataBinding)
    }

    override fun createViewModel(): GXXTProductManagementTabViewModel {
        return GXXTProductManagementTabViewModel()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_product_management_tab
    }
}

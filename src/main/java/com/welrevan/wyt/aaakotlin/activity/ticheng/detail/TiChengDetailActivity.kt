/*
 * Hosts the detail screen. The MVVM base activity inflates activity_ti_cheng_detail, and
 * initAfterView passes this activity and its binding to TiChengDetailViewModel.config, which
 * starts loading.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng.detail

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityTiChengDetailBinding

class TiChengDetailActivity : BaseMVVMActivity<ActivityTiChengDetailBinding, TiChengDetailViewModel>() {
    override fun initAfterView(savedInstanceState: Bundle?) {
        findOrCreateViewModel().config(this, mViewDataBinding)
    }

    override fun createViewModel(): TiChengDetailViewModel = TiChengDetailViewModel()

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_ti_cheng_detail
    }
}

/*
 * Hosts the list screen: the MVVM base activity takes its layout from getLayoutResourceId and a
 * new TiChengListViewModel from createViewModel, while initAfterView adds nothing.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityTiChengListBinding

class YesterdayTiChengActivity : BaseMVVMActivity<ActivityTiChengListBinding, TiChengListViewModel>() {
    override fun initAfterView(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): TiChengListViewModel = TiChengListViewModel()

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_ti_cheng_list
    }
}

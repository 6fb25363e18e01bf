/*
 * Points spending page, shown as the second tab of ThisMonthTiChengActivity. It binds its layout
 * and passes the host activity and binding to UsingIntegralViewModel's config.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.FragmentUsingIntegralBinding
import com.welrevan.wyt.fragment.base.LazyFragment

class UsingIntegralFragment : LazyFragment<FragmentUsingIntegralBinding, UsingIntegralViewModel>() {

    override fun createViewModel(): UsingIntegralViewModel {
        return UsingIntegralViewModel()
    }

    override fun bindView(root: View?): FragmentUsingIntegralBinding {
        // Throws if the root view is null or is not a data-binding layout.
        return DataBindingUtil.bind(root!!)!!
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // The host must be a BaseActivity, or this cast throws.
        findOrCreateViewModel().config(activity as BaseActivity, mViewDataBinding)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_using_integral
    }

    override fun initData() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

}

/*
 * Income list page for the points screens. It picks Month or Yesterday from the hosting activity.
 * It then hands the host activity, its binding and that choice to TiChengListViewModel, which does
 * all loading and display.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.FragmentTiChengListBinding
import com.welrevan.wyt.fragment.base.LazyFragment

class TiChengListFragment : LazyFragment<FragmentTiChengListBinding, TiChengListViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = TiChengListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun createViewModel(): TiChengListViewModel {
        return TiChengListViewModel()
    }

    override fun bindView(root: View?): FragmentTiChengListBinding {
        // Throws if the root view is null or is not a data-binding layout.
        return DataBindingUtil.bind(root!!)!!
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        // Inside ThisMonthTiChengActivity the list covers the month; in any other activity it
        // covers yesterday.
        val type =
            when (activity) {
                is ThisMonthTiChengActivity -> TiChengListType.Month
                else -> TiChengListType.Yesterday
            }
        // The host must be a BaseActivity, or this cast throws.
        findOrCreateViewModel().config(activity as BaseActivity, mViewDataBinding, type)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_ti_cheng_list
    }

    override fun initData() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

}

/*
 * Points detail screen whose pager shows two fixed tabs, each an IntegralExChangeDetailsFragment
 * built from a tab id. The tab list lives in a companion, so each position's title and id always
 * come from the same entry.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityIntegralExchangeDetailsLayoutBinding
import com.welrevan.wyt.fragment.IntegralExChangeDetailsFragment
import com.welrevan.wyt.mvvm.vm.IntegralExChangeDetailsViewModel

class IntegralExChangeDetailsActivity : BaseMVVMActivity<ActivityIntegralExchangeDetailsLayoutBinding, IntegralExChangeDetailsViewModel>() {

    override fun createViewModel() = IntegralExChangeDetailsViewModel()


    override fun initAfterView(savedInstanceState: Bundle?) {
        // A new view model is built each time, not looked up through findOrCreateViewModel.
        val viewModel = createViewModel()
        mViewDataBinding.viewmodel = viewModel
        viewModel.init(mViewDataBinding, this)
        activityLifecycle = viewModel
    }

    override fun getLayoutResourceId() = R.layout.activity_integral_exchange_details_layout


    /**
     * Passing a null FragmentManager throws at construction.
     */
    class PagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!){
        companion object {
            /**
             * Position 0 is the expense tab with id 1 and position 1 is the income tab with id 0,
             * so getCurrentId(0) returns 1.
             */
            private val tabTitles = listOf(IntegralDetailsState(1, "支出记录"), IntegralDetailsState(0 ,"收入记录"))
        }

        override fun getItem(position: Int): Fragment = IntegralExChangeDetailsFragment.newInstance(tabTitles[position].id)

        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(position: Int): String = tabTitles[position].text

        fun getCurrentId(position: Int): Int = tabTitles[position].id
    }

    /**
     * Pairs a tab's id, which is handed to the fragment, with its title.
     */
    class IntegralDetailsState(var id: Int, var text: String)
}

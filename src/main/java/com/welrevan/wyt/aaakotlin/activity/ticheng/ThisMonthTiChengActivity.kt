/*
 * Shows this month's points on two swipeable tabs. The first page lists income through
 * TiChengListFragment and the second lists spending through UsingIntegralFragment. The tab strip
 * takes its labels from the pager adapter's page titles.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityThisMonthTiChengBinding

class ThisMonthTiChengActivity : BaseMVVMActivity<ActivityThisMonthTiChengBinding, TiChengListViewModel>() {

    override fun createViewModel(): TiChengListViewModel {
        return TiChengListViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mViewDataBinding.run {
            // The tab strip builds its tabs from this pager's adapter, so the tab labels are the
            // titles returned below.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getPageTitle(position: Int): CharSequence? {
                    // The titles read "points income" and "points spent". Position 0 is income and
                    // 1 is spending, matching getItem.
                    return when (position) {
                        0 -> "积分收入"
                        1 -> "积分支出"
                        else -> null
                    }
                }

                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> TiChengListFragment()
                        1 -> UsingIntegralFragment()
                        else -> Fragment()
                    }
                }

                // Because the count is 2, only positions 0 and 1 are ever requested, so the
                // fallback branches above are not reached.
                override fun getCount(): Int {
                    return 2
                }
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_this_month_ti_cheng
    }
}

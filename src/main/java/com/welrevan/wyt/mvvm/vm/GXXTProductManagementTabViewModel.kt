/*
 * Builds a swipeable tab screen of product-management pages from a list passed in the launching
 * intent, with one page and one tab title per list entry. `init` stores the activity and binding,
 * then `setUpViewPager` builds `PagerAdapter` and a `CommonNavigator` tab strip and binds both to
 * the same view pager. The navigator adapter reads its count and titles from `mPagerAdapter`, so
 * the pager adapter must exist before the strip is attached. Tapping the tab that is already
 * selected posts a `VisitMomentEvent` on the Rx bus; tapping any other tab only switches page.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.activity.GXXTProductManagementTabActivity
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult
import com.welrevan.wyt.databinding.ActivityProductManagementTabBinding
import com.welrevan.wyt.event.VisitMomentEvent
import com.welrevan.wyt.fragment.ProductManagementFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView

import java.util.ArrayList

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GXXTProductManagementTabViewModel : SimpleActivityLifecycle {

    lateinit var mActivityProductManagementTabBinding: ActivityProductManagementTabBinding
    lateinit var mGXXTProductManagementTabActivity: GXXTProductManagementTabActivity
    private lateinit var mPagerAdapter: PagerAdapter

    /**
     * The activity and binding must be assigned before `setUpViewPager` runs, because that method
     * reads the intent and view pager through these fields.
     */
    fun init(
        gXXTProductManagementTabActivity: GXXTProductManagementTabActivity,
        activityProductManagementTabBinding: ActivityProductManagementTabBinding
    ) {
        mActivityProductManagementTabBinding = activityProductManagementTabBinding
        mGXXTProductManagementTabActivity = gXXTProductManagementTabActivity
        setUpViewPager()
        // The starting page is selected only after the adapter is attached, so the index refers to
        // a real page; without the extra, the first tab (0) is shown.
        val position =
            mGXXTProductManagementTabActivity.intent.getIntExtra("position", 0)
        mActivityProductManagementTabBinding.viewPager.currentItem = position
    }

    private fun setUpViewPager() {
        // The "list" extra supplies one entry per tab; its order sets both page order and title
        // order.
        val serializableExtra =
            mGXXTProductManagementTabActivity.intent.getSerializableExtra("list") as ArrayList<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>
        mPagerAdapter = PagerAdapter(
            mGXXTProductManagementTabActivity.supportFragmentManager,
            serializableExtra
        )
        val magicIndicator =  mActivityProductManagementTabBinding.tabLayout
        magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mGXXTProductManagementTabActivity)
        // With adjust mode off, tabs keep their own padded width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Mirrors the pager adapter so the tab strip and the pages always have the same number
            // of entries.
            override fun getCount(): Int =  mPagerAdapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                // Converts 12dp to pixels for the left and right padding of each title.
                val dip2px = UIUtil.dip2px(context, 12.0).toInt()
                colorTransitionPagerTitleView.setPadding(dip2px, 0, dip2px, 0)
                colorTransitionPagerTitleView.gravity = Gravity.CENTER
                colorTransitionPagerTitleView.text =
                    mPagerAdapter.getPageTitle(index)
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#999999")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FF6F21")
                // The page shown before the tap is read first, because the next step changes it
                // and the comparison needs the old value.
                colorTransitionPagerTitleView.setOnClickListener { v ->
                    val currentItem =  mActivityProductManagementTabBinding.viewPager.currentItem
                     mActivityProductManagementTabBinding.viewPager.currentItem =
                        index
                    // Only a tap on the already selected tab posts the event
                    if (currentItem != index) {
                        return@setOnClickListener
                    }
                    // For example, with tab 2 already selected, a tap on tab 2 posts
                    // `VisitMomentEvent(2)`; a tap on tab 1 switches pages and posts nothing.
                    RxBusManager.getInstance()
                        .post(VisitMomentEvent(index))
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                // Wrap-content mode sizes the underline to the title text width rather than the
                // whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // During a swipe the line's start accelerates and its end decelerates, which
                // stretches the underline between tabs.
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(Color.parseColor("#FF6F34"))
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        val viewPager =  mActivityProductManagementTabBinding.viewPager
        viewPager.adapter =  mPagerAdapter
        // Keeps every other page alive, so switching never recreates a fragment; with 4 tabs the
        // limit is 3.
        viewPager.offscreenPageLimit = (mPagerAdapter.count-1)
        // Links pager scroll and selection events to the strip so the underline and title colors
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator,  mActivityProductManagementTabBinding.viewPager)
    }

    /**
     * A null fragment manager fails at construction because of the non-null assertion.
     */
    class PagerAdapter(
        fm: FragmentManager?,
        private val list: List<GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto>
    ) :
        FragmentStatePagerAdapter(fm!!) {

        /**
         * Each page's fragment is keyed by the entry's `type`, not by its position in the list.
         */
        override fun getItem(position: Int): Fragment {
            return ProductManagementFragment.newInstance(getId(position)) as Fragment
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Builds the title as label followed by the total in parentheses, for instance label "X"
         * with total 5 gives "X(5)".
         */
        override fun getPageTitle(position: Int): String {
            return list[position].label + "(" + list[position].total + ")"
        }

        /**
         * Returns the entry's `type` field, which `getItem` passes to the new fragment.
         */
        fun getId(position: Int): Int {
            return list[position].type
        }
    }

    class TabObject(var id: Int, var text: String)
}

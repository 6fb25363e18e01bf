/*
 * Sets up the tab strip and view pager for the integral exchange details screen, using the pager
 * adapter defined by the activity class. `init` creates that adapter from the activity's fragment
 * manager, stores the binding and activity, and only then calls `setUpViewPager`, which needs all
 * three. The tab strip takes its count and titles from the same adapter and is bound to the pager,
 * so swipes and tab taps stay in step. Title colors and the underline color come from color
 * resources, so the selected title and the underline share one color.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.welrevan.wyt.R
import com.welrevan.wyt.activity.IntegralExChangeDetailsActivity
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.ActivityIntegralExchangeDetailsLayoutBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class IntegralExChangeDetailsViewModel : SimpleActivityLifecycle {
    private var pagerAdapter: IntegralExChangeDetailsActivity.PagerAdapter? = null
    private var binding: ActivityIntegralExchangeDetailsLayoutBinding? = null
    /**
     * Set in `init` before `setUpViewPager`; used as the context for the navigator and for
     * resolving colors.
     */
    private lateinit var mBaseActivity: BaseActivity

    fun init(
        mViewDataBinding: ActivityIntegralExchangeDetailsLayoutBinding,
        mBaseActivity: BaseActivity
    ) {
        // The adapter is created before `setUpViewPager`, which reads its count and titles and
        // attaches it to the pager.
        pagerAdapter = IntegralExChangeDetailsActivity.PagerAdapter(mBaseActivity.supportFragmentManager)
        binding = mViewDataBinding
        this.mBaseActivity = mBaseActivity
        setUpViewPager()
    }

    private fun setUpViewPager() {
        // Without a binding there is nothing to configure, so setup is skipped entirely.
        val activityBinding = binding ?: return

        activityBinding.tabLayout?.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mBaseActivity)
        // Adjust mode on spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // Falls back to zero tabs if the adapter has not been created.
            override fun getCount(): Int = pagerAdapter?.count ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView: ColorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                // Titles come from the activity's adapter, so tab labels match the pages.
                colorTransitionPagerTitleView.text = pagerAdapter!!.getPageTitle(index)
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(mBaseActivity, R.color.text_999999)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(mBaseActivity, R.color.text_222222)
                // A tap only switches the pager to this tab; unlike a swipe, it does not depend on
                // the current page.
                colorTransitionPagerTitleView.setOnClickListener {
                    val currentItem = binding!!.viewPager.currentItem
                    binding!!.viewPager.currentItem = index

                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // The underline is 3dp high with a 1.5dp corner radius, so its ends are fully
                // rounded.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                // Uses the same color as the selected title so the underline matches the active
                // tab.
                indicator.setColors(ContextCompat.getColor(mBaseActivity, R.color.text_222222))
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                return indicator
            }

        }

        activityBinding.tabLayout?.navigator = commonNavigator
        val viewPager = activityBinding.viewPager
        // The adapter is attached after the navigator so the bind below links a populated pager to
        // a configured strip.
        viewPager.adapter = pagerAdapter!!
        // Keeps the underline and title colors following page swipes and selection changes.
        ViewPagerHelper.bind(activityBinding.tabLayout, activityBinding.viewPager)
    }
}

/*
 * Drives a customer join list screen with two tabbed pages, a search box and a date picker. init
 * must run first: it stores the activity and binding, sets the date to now, wires the search field
 * and clear button through RxBinding subscriptions, and then builds the pager. The tab strip and
 * the ViewPager share one PagerAdapter, are kept in step by ViewPagerHelper, and mIndex records
 * the selected page. Searching or picking a date posts a CustomerJoinListEvent on the RxBus rather
 * than calling the pages from here, and onDestroyed releases the subscriptions.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.ActivityCustomerJoinListBinding
import com.welrevan.wyt.event.CustomerJoinListEvent
import com.welrevan.wyt.fragment.CustomerJoinListFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.TextUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.Arrays
import java.util.HashMap

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.joda.time.DateTime

class CustomerJoinListViewModel : SimpleActivityLifecycle {

    val content= ObservableField<String>()
    /**
     * Holds the selected date: init sets it to the current moment, doChooseTime replaces it, and
     * its value is passed to the dialog as the starting date.
     */
    val dateTime = ObservableField<DateTime>()

    private lateinit var mBaseActivity:BaseActivity
    private var compositeDisposable: CompositeDisposable? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    private var mPagerAdapter: PagerAdapter? = null

    private lateinit var mViewDataBinding: ActivityCustomerJoinListBinding
    /**
     * Index of the selected page, updated by tab clicks and page changes; a value set before init
     * becomes the page that setUpViewPager opens.
     */
    var mIndex: Int = 0

    /**
     * Must run before doSearch or doChooseTime, because both read the lateinit binding and
     * activity assigned here.
     */
    fun init(activity: BaseActivity, viewDataBinding: ActivityCustomerJoinListBinding){
        mBaseActivity = activity
        mViewDataBinding = viewDataBinding

        dateTime.set(DateTime())

        // Returning true consumes the search action; any other action returns false so the default
        // editor handling still runs.
        mViewDataBinding.editSearch.setOnEditorActionListener({ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBaseActivity)
                doSearch(v)
                true
            }else
                false
        })

        compositeDisposable = CompositeDisposable()
        compositeDisposable?.add(
            RxTextView.textChanges(mViewDataBinding.editSearch)
                .subscribe {
                    // Shows the clear button only while the field has text.
                    if (TextUtils.isEmpty(it.toString())) {
                        mViewDataBinding.ibClear1.visibility = View.GONE
                    } else {
                        mViewDataBinding.ibClear1.visibility = View.VISIBLE
                    }
                }
        )

        compositeDisposable?.add(
            RxView.clicks(mViewDataBinding.ibClear1)
                .subscribe {
                    // Clearing the text emits a new textChanges value, and the subscriber above
                    // then hides the clear button.
                    mViewDataBinding.editSearch.setText("")
                }
        )

        initData()
        setUpViewPager()
    }

    private fun initData(){
        mCompositeDisposable = CompositeDisposable()
    }

    private fun setUpViewPager(){
        val fragmentManager = mBaseActivity.supportFragmentManager
        mPagerAdapter = PagerAdapter(fragmentManager)

        val commonNavigator = CommonNavigator(mBaseActivity)
        // Adjust mode spreads the titles across the full width, dividing the space by the weights
        // from getTitleWeight.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The !! relies on mPagerAdapter being assigned above, before this navigator is
                // attached to the indicator.
                return mPagerAdapter!!.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(
                    context
                )
                colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
                colorTransitionPagerTitleView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                colorTransitionPagerTitleView.text = mPagerAdapter!!.getPageTitle(index)
                colorTransitionPagerTitleView.setTextSize(14f)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#999999")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#F67000")
                // Moves the pager to the tapped tab and records the index at once.
                colorTransitionPagerTitleView.setOnClickListener {
                    mViewDataBinding.viewPager.currentItem = index
                    mIndex = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#F67000"))
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                return linePagerIndicator
            }

            // Gives the first tab a weight of 0.85, while the other tab keeps the base adapter's
            // weight, so the width is not split evenly.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return if (index == 0) {
                    0.85f
                } else super.getTitleWeight(context, index)
            }
        }
        val magicIndicator=mViewDataBinding.tabLayout
        magicIndicator.navigator = commonNavigator
        mViewDataBinding.viewPager.adapter = mPagerAdapter
        // A limit of 2 covers every page here, since there are only two tabs, so neither page is
        // torn down while the user switches between them.
        mViewDataBinding.viewPager.offscreenPageLimit = 2
        mViewDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mIndex = position
            }
        })
        // Forwards the pager's scroll and selection to the indicator, so the line and the title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewDataBinding.viewPager)

        // Opens the page stored in mIndex, which is 0 unless it was set earlier.
        mViewDataBinding.viewPager.currentItem = mIndex
    }

    /**
     * Disposes the second container if it is still live and clears the one that holds the search
     * field and clear button subscriptions, so neither view keeps a subscriber after destruction.
     */
    override fun onDestroyed() {
        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable?.dispose()
        }
        compositeDisposable?.clear()
    }

    fun doSearch(view: View){
        mViewDataBinding.editSearch.clearFocus()
        mViewDataBinding.layoutParent.isFocusable = true
        mViewDataBinding.layoutParent.isFocusableInTouchMode = true
        // The event carries no data; it only signals that the list should react to the new search.
        RxBusManager.getInstance().post(CustomerJoinListEvent())
    }

    fun doChooseTime(view: View){
        // On confirm, wraps the picked date in a DateTime, then takes the same focus steps and
        // posts the same event as doSearch.
        DialogUtils.showTimeDialogJoin(mBaseActivity, dateTime.get()) { date, v ->
            dateTime.set(DateTime(date))
            mViewDataBinding.editSearch.clearFocus()
            mViewDataBinding.layoutParent.isFocusable = true
            mViewDataBinding.layoutParent.isFocusableInTouchMode = true
            RxBusManager.getInstance().post(CustomerJoinListEvent())
        }
    }

    /**
     * Creates one CustomerJoinListFragment per tab, built from that tab's status; the state
     * adapter may recreate a page later, and each getItem call overwrites the map entry for that
     * position.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        val fragmentList: MutableMap<Int, Fragment> = HashMap()

        override fun getItem(position: Int): Fragment {
            // For example, position 1 maps to status 2 through tabTitles.
            val fragment: Fragment = CustomerJoinListFragment.newInstance(getStatus(position))
            fragmentList[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): String {
            return tabTitles[position].text
        }

        fun getStatus(position: Int): Int {
            return tabTitles[position].status
        }

        /**
         * Tab order is taken from this list: position 0 has status 1 and position 1 has status 2.
         * It is set when the adapter is constructed, before any getItem or getCount call.
         */
        private val tabTitles = Arrays.asList(
            TabObject(1, "\u52a0\u76df\u4e2d"),
            TabObject(2, "\u5f00\u4e1a\u5b8c\u6210")
        )
    }

    /**
     * Pairs the status value passed to a page's fragment with the title shown on its tab.
     */
    class TabObject(var status: Int, var text: String)
}

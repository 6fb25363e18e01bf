/*
 * Drives a screen that lists order states, lets the user toggle each one, and posts the whole list
 * back over the RxBus when confirmed. getObservable supplies the order-state request, and getList
 * turns its result into rows. getList also pre-marks the states whose codes appear in the
 * comma-separated "orderStates" intent extra. Row clicks flip isSelect and redraw that row.
 * doAfterItemConvert uses isSelect as the child index of the row's ViewAnimator, so isSelect must
 * stay 0 or 1.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.view.View
import android.widget.ViewAnimator

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.SearchOrderStateActivity
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.databinding.ActivitySearchOrderStateBinding
import com.welrevan.wyt.databinding.SearchOrderStateItemBinding
import com.welrevan.wyt.event.SearchOrderStateEvent
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder

import io.reactivex.Observable

class SearchOrderStateViewModel : ViewBindingListViewModel<SearchOrderStateListResult.Bean, SearchOrderStateListResult.DataBean, SearchOrderStateListResult, SearchOrderStateItemBinding, ActivitySearchOrderStateBinding>(), SimpleActivityLifecycle {

    /**
     * Runs the base init, wires the back button to close the screen, and starts the first load at
     * once.
     */
    fun init(baseActivity: SearchOrderStateActivity, viewDataBinding: ActivitySearchOrderStateBinding) {
        super.init(baseActivity, viewDataBinding)
        mBaseActivity.findViewById<View>(R.id.back).setOnClickListener(){mBaseActivity.finish()}
        initData()
    }

    fun initData() {
        query(true, false, true)
    }

    fun onClickRight(view: View) {
        // Submitting is refused with a toast when the list is null or empty. Otherwise the event
        // carries every row, selected or not, so isSelect is what tells which ones were chosen.
        if (mAdapter.data == null || mAdapter.data.isEmpty()) {
            ToastUtils.showShort("数据为空无法提交")
            return
        }
        RxBusManager.getInstance().post(SearchOrderStateEvent(mAdapter.data))
        mBaseActivity.finish()
    }

    override fun getAdapter(): BaseQuickAdapter<SearchOrderStateListResult.Bean, BaseBindingViewHolder<SearchOrderStateItemBinding>> {
        return ViewBindingAdapter(R.layout.search_order_state_item)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBinding.list
    }

    override fun getList(result: SearchOrderStateListResult?): List<SearchOrderStateListResult.Bean> {
        val orderStates = mBaseActivity.intent.getStringExtra("orderStates")
        if (orderStates != null && !orderStates.isEmpty()) {
            val split = orderStates.split(",")
            for (s in split) {
                // Each code from the extra is matched against every state, and the !! here and
                // below throw if the result, its data or its list is null. For example, "A,C" sets
                // isSelect to 1 on the states coded A and C and leaves the rest as delivered.
                val size = result?.data?.orderStateList?.size!!
                for (i in 0 until size) {
                    if (s == result?.data?.orderStateList!![i].orderStateCode) {
                        result?.data?.orderStateList!![i].isSelect = 1
                    }
                }
            }
        }
        return result?.data?.orderStateList!!
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SearchOrderStateListResult.Bean, BaseBindingViewHolder<SearchOrderStateItemBinding>>, view: View, position: Int) {
        // Toggles between 1 and 0; any other value is treated as unselected and becomes 1.
        if (mAdapter.data[position].isSelect == 1) {
            mAdapter.data[position].isSelect = 0
        } else {
            mAdapter.data[position].isSelect = 1
        }
        // Only the clicked row is rebound, which reruns doAfterItemConvert so its animator shows
        // the new state.
        mAdapter.notifyItemChanged(position)
    }

    override fun doAfterItemConvert(helper: BaseBindingViewHolder<SearchOrderStateItemBinding>?, item: SearchOrderStateListResult.Bean?) {
        super.doAfterItemConvert(helper, item)
        val view = helper?.getView<View>(R.id.scope_view_animator) as ViewAnimator?
        if (view != null) {
            // isSelect picks the animator child: 0 shows the first child, 1 the second. A null
            // item throws here.
            view.displayedChild = item?.isSelect!!
        }
    }

    override fun getObservable(mPageControl: PageControl<SearchOrderStateListResult.Bean>): Observable<SearchOrderStateListResult> {
        return AccountRepository.getInstance().orderStateList
    }

}

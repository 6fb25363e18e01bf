/*
 * Shows the logistics tracks of one order, identified by the branchId and orderCode extras of the
 * launching activity's intent. Every query makes the same OrderRepository.getLogisticsInfo request
 * and ignores paging. getList publishes the order code and status string to observable fields, and
 * it shows any server message when success is not true. Each outer row holds its own nested
 * RecyclerView with a LogisticsInfoAdapter fed from the item's childList. The first row is styled
 * with dark text and a hidden top line, and the other rows use grey text.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.adapter.LogisticsInfoAdapter
import com.welrevan.wyt.cgi.data.LogisticsDetailsResult
import com.welrevan.wyt.cgi.data.source.OrderRepository
import com.welrevan.wyt.databinding.ActivityLogisticsDetailsLayoutBinding
import com.welrevan.wyt.databinding.ItemLogisticsLayoutBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder
import com.welrevan.wyt.utils.FrescoHelper
import io.reactivex.Observable

class LogisticsDetailsViewModel :
    ViewBindingListViewModel<LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics, LogisticsDetailsResult.LogisticsDetailsDataBean, LogisticsDetailsResult, ItemLogisticsLayoutBinding, ActivityLogisticsDetailsLayoutBinding>(),
    SimpleActivityLifecycle {


    /**
     * Intent extra keys that init reads; a caller must put both as strings on the intent that
     * starts the activity.
     */
    companion object {
        const val BRANCH_ID = "branchId"
        const val ORDER_CODE = "orderCode"
    }

    var orderNum = ObservableField<String>()

    private var branchId:String? = null
    private var orderCode:String? = null
    var logisticsStatusStr = ObservableField<String>()

    fun init(
        mViewDataBinding: ActivityLogisticsDetailsLayoutBinding,
        baseActivity: BaseActivity
    ) {
        super.init(baseActivity, mViewDataBinding)
        // Both ids are read after super.init and before query, because getObservable sends them as
        // they are, null if the extra is absent.
        branchId = baseActivity.intent.getStringExtra(BRANCH_ID)
        orderCode = baseActivity.intent.getStringExtra(ORDER_CODE)
        query(true, false, true)

    }

    override fun getAdapter(): BaseQuickAdapter<LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics, BaseBindingViewHolder<ItemLogisticsLayoutBinding?>> {
        return ViewBindingAdapter(R.layout.item_logistics_layout)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBinding.list
    }

    override fun getList(result: LogisticsDetailsResult?): List<LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics>? {
        orderNum.set(result?.data?.orderCode)
        logisticsStatusStr.set(result?.data?.logisticsStatusStr)

        // The response is still listed when success is false or missing; the server message is
        // only toasted, and only when it is not blank.
        if (result?.data?.success == null || result.data?.success == false) {
            if (result?.data?.msg?.isNotBlank() == true) {
                ToastUtils.showShort(result?.data?.msg)
            }
        }
            // The !! throws a NullPointerException when the result, its data or logisticsList is
            // null.
            return result?.data?.logisticsList!!
    }

    override fun getObservable(mPageControl: PageControl<LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics>?): Observable<LogisticsDetailsResult?> {
        // mPageControl is not used, so every refresh or load sends the identical request.
        return OrderRepository.getInstance().getLogisticsInfo(branchId,orderCode)
    }

    override fun doAfterItemConvert(
        helper: BaseBindingViewHolder<ItemLogisticsLayoutBinding?>?,
        item: LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics?
    ) {
        super.doAfterItemConvert(helper, item)
        val itemLayout = helper?.getView<ConstraintLayout>(
            R.id.itemLayout
        )
        val bottomView = helper?.getView<View>(
            R.id.bottomView
        )
        val logisticsStatusIv = helper?.getView<SimpleDraweeView>(
            R.id.logisticsStatusIv
        )
        val logisticsInfoRV = helper?.getView<RecyclerView>(
            R.id.logisticsInfoRV
        )
        val topLienView = helper?.getView<View>(
            R.id.topLienView
        )
        val logisticsStatusTv = helper?.getView<TextView>(
            R.id.logisticsStatusTv
        )
        // A new layout manager and a new child adapter are created on every bind, so the child
        // adapter is never reused across rows.
        logisticsInfoRV?.layoutManager = LinearLayoutManager(mBaseActivity)
        FrescoHelper.fetchImage(logisticsStatusIv, item?.iconUrl,  false, 0, R.drawable.logistics_status)
        val logisticsInfoAdapter = LogisticsInfoAdapter()
        logisticsInfoRV?.adapter = logisticsInfoAdapter
        val position = helper?.layoutPosition
        // With 3 rows: row 0 takes this branch, row 2 the last-row branch, and row 1 the else
        // branch. A single row comes here, so parentLastPosition becomes true, but the row does
        // not get bottom corners or bottomView.
        if (position == 0) {
            itemLayout?.setBackgroundResource(R.drawable.bg_corners_4_top_fff)
            bottomView?.visibility = View.GONE
            // helper is null-checked because position is only null, and so not 0, when helper is
            // null; the check satisfies the compiler.
            if (helper != null) {
                logisticsInfoAdapter.parentLastPosition = helper.layoutPosition == mAdapter.data.size - 1
            }
            logisticsInfoAdapter.parentFirstPosition = true
            topLienView?.visibility = View.INVISIBLE
            logisticsStatusTv?.setTextColor(
                ContextCompat.getColor(
                    mBaseActivity,
                    R.color.text_333333
                )
            )
        } else if (position == mAdapter.data.size - 1) {
            itemLayout?.setBackgroundResource(R.drawable.bg_corners_4_bottom_fff)
            bottomView?.visibility = View.VISIBLE
            topLienView?.visibility = View.VISIBLE
            logisticsInfoAdapter.parentLastPosition = true
            logisticsInfoAdapter.parentFirstPosition = false
            logisticsStatusTv?.setTextColor(
                ContextCompat.getColor(
                    mBaseActivity,
                    R.color.text_999999
                )
            )

        }else{
            itemLayout?.setBackgroundResource(R.color.white)
            bottomView?.visibility = View.GONE
            topLienView?.visibility = View.VISIBLE
            logisticsInfoAdapter.parentLastPosition = false
            logisticsInfoAdapter.parentFirstPosition = false
            logisticsStatusTv?.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.text_999999))
        }
        // The child data is set last, after both position flags, so the child adapter's rows bind
        // with the flags already chosen for this parent row. A null childList goes straight to
        // setNewData.
        logisticsInfoAdapter.setNewData(item?.childList)
    }

    override fun getEmptyText(): String {
        return mBaseActivity.resources.getString(R.string.empty_data)
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.empty_default
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics, BaseBindingViewHolder<ItemLogisticsLayoutBinding?>>?,
        view: View?,
        position: Int
    ) {
    }

}

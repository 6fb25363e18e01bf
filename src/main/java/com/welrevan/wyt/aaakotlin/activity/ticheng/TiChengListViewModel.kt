/*
 * Drives the income list. config wires the RecyclerView adapter, the empty view and the refresh
 * layout, then starts the first load. Each refresh or load-more moves the shared PageRequest and
 * calls requestData. requestData cancels any earlier request, fetches a page, and replaces or
 * appends rows depending on whether that page is the first. Pending requests are dropped when the
 * lifecycle reports destruction.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.customview.DividerItemDecoration
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TiChengModel
import com.welrevan.wyt.aaakotlin.tools.ApiTool
import com.welrevan.wyt.aaakotlin.tools.PageRequest
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.FragmentTiChengListBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.DateUtils
import com.welrevan.wyt.utils.SchedulerProviderUtil
import io.reactivex.disposables.CompositeDisposable

class TiChengListViewModel : SimpleActivityLifecycle {

    /**
     * Set only in config, together with binding and adapter. Calling requestData before config
     * throws on these uninitialized fields.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * Shared by refresh, load-more and the error path, which steps it back when a later page
     * fails.
     */
    private val page: PageRequest = PageRequest()
    private lateinit var binding: FragmentTiChengListBinding
    private lateinit var adapter: BaseQuickAdapter<TiChengModel, BaseViewHolder>
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays Month unless config passes Yesterday, which changes the date arguments of each
     * request.
     */
    private var type: TiChengListType = TiChengListType.Month

    fun config(baseActivity: BaseActivity, binding: FragmentTiChengListBinding, type: TiChengListType) {
        this.baseActivity = baseActivity
        this.binding = binding
        this.type = type

        binding.listView.addItemDecoration(
            DividerItemDecoration(
                baseActivity, 1, SizeUtils.dp2px(10f), R.color.transparent
            )
        )

        // Each row shows the order and customer fields, with the amount prefixed by ￥ and the
        // points prefixed by +.
        adapter = object : BaseQuickAdapter<TiChengModel, BaseViewHolder>(R.layout.cell_ti_cheng_list_item) {
            override fun convert(holder: BaseViewHolder, model: TiChengModel) {
                holder.setText(R.id.type, model.orderType)
                holder.setText(R.id.orderCode, model.orderCode)
                holder.setText(R.id.branchName, model.branchName)
                holder.setText(R.id.custName, model.custName)
                holder.setText(R.id.orderPrice, "￥" + model.orderAmount)
                holder.setText(R.id.linkMan, model.salesmanName)
                holder.setText(R.id.jifen, "+" + model.integralNumber)
            }
        }
        // Inflated without a parent. Its message says there are no related points yet.
        val emptyView = LayoutInflater.from(baseActivity).inflate(R.layout.empty_view, null, false)
        emptyView.findViewById<TextView>(R.id.empty_view_txt).text = "您还没有相关积分"
        emptyView.findViewById<ImageView>(R.id.empty_view_img).setImageResource(R.drawable.empty_order)
        adapter.apply {
            setEmptyView(emptyView)
            // Keeps the empty view hidden until a response has arrived, so no placeholder shows
            // during the first load.
            isUseEmpty(false)
            addHeaderView(Tools.getVSpacer(baseActivity, 15))
            addFooterView(Tools.getVSpacer(baseActivity, 35))
            setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // A missing item sends an empty id to the detail screen instead of failing.
                val integralIncomeId = if (item == null) "" else item.integralIncomeId
                ARouter.getInstance().build("/activity/TiChengDetail").withString("integralIncomeId", integralIncomeId)
                    .navigation()
            }
            bindToRecyclerView(binding.listView)
        }

        binding.refreshLayout.apply {
            setEnableOverScrollBounce(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            // Pull-to-refresh returns to the first page, so the result replaces the list.
            setOnRefreshListener {
                page.reset()
                requestData()
            }
            setOnLoadMoreListener {
                // Load more advances the page before requesting, so the response is appended to
                // the list.
                page.plus()
                requestData()
            }
        }

        // Only this first load shows the blocking loading animation. Refresh and load-more rely on
        // the refresh layout's own indicators.
        requestData(true)
    }

    private fun requestData(isShowLoading: Boolean = false) {
        // Drops any request still in flight, so a stale response cannot replace or extend the list
        // after a newer request starts.
        disposable.clear()
        if (isShowLoading) baseActivity.startAnimator(false, "请求数据中...")
        disposable.add(ApiTool.getIntegralList(
            page, when (type) {
                TiChengListType.Yesterday -> DateUtils.createDate(-1)
                else -> null
            }, when (type) {
                TiChengListType.Yesterday -> DateUtils.createDate(-1)
                else -> null
            }
        ).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui()).doFinally {
            baseActivity.stopAnimator()
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }.subscribe({
            it.data?.let {
                // The first page replaces the existing rows; later pages are appended.
                when (page.isStart()) {
                    true -> adapter.replaceData(it.integralInfoList)
                    else -> adapter.addData(it.integralInfoList)
                }
                binding.totalIntegralNumber.text = "+" + it.totalIntegralNumber
            }
            // Once the list is empty the empty view is switched on, and nothing in this class
            // switches it off again.
            if (adapter.data.isEmpty()) adapter.isUseEmpty(true)
            // The total bar is hidden while there are no rows.
            binding.bottomBar.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
        }, {
            // A failed later page is rolled back, so the next load more asks for it again.
            if (!page.isStart()) page.page--
            it.printStackTrace()
        }))
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Clears pending requests so a late response is not delivered to the binding after the
        // screen is gone.
        disposable.clear()
    }
}

/*
 * Shows a paged list of integral spending records in a pull-to-refresh list. config must run
 * first. It stores the activity and binding, builds the adapter with its empty view and spacers,
 * wires refresh and load-more to the shared PageRequest, and starts the first load. requestData
 * sends the current page to ApiTool, then replaces the list on the first page or appends to it on
 * later pages. Its subscription is kept in a CompositeDisposable, which onDestroyed clears.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.customview.DividerItemDecoration
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeResult
import com.welrevan.wyt.aaakotlin.data.IntegralUsingModel
import com.welrevan.wyt.aaakotlin.tools.ApiTool
import com.welrevan.wyt.aaakotlin.tools.PageRequest
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.FragmentUsingIntegralBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.SchedulerProviderUtil
import io.reactivex.disposables.CompositeDisposable

class UsingIntegralViewModel : SimpleActivityLifecycle {
    private lateinit var baseActivity: BaseActivity

    private lateinit var binding: FragmentUsingIntegralBinding

    /**
     * Assigned only in config, and requestData and its callbacks read it, so no request may run
     * before config.
     */
    private lateinit var adapter: BaseQuickAdapter<IntegralUsingModel, BaseViewHolder>

    /**
     * A shared page cursor: the refresh and load-more listeners move it before each request, and
     * the response handler reads it to choose between replacing and appending.
     */
    private val page = PageRequest()

    fun config(baseActivity: BaseActivity, binding: FragmentUsingIntegralBinding) {
        this@UsingIntegralViewModel.baseActivity = baseActivity
        this@UsingIntegralViewModel.binding = binding

        with(baseActivity) {
            binding.listView.addItemDecoration(DividerItemDecoration(this, 1, SizeUtils.dp2px(10F), R.color.transparent))
        }

        adapter = object : BaseQuickAdapter<IntegralUsingModel, BaseViewHolder>(R.layout.cell_using_integral) {
            override fun convert(holder: BaseViewHolder, model: IntegralUsingModel) {
                holder.setText(R.id.usingTime, model.operationTime)
                holder.setText(R.id.usingMan, model.operator)
                // Amounts are shown as spent, so an integralExchangeNumber of 20 appears as "-20".
                holder.setText(R.id.usingNumber, "-" + model.integralExchangeNumber)
            }
        }

        with(baseActivity) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false)
            emptyView.findViewById<TextView>(R.id.empty_view_txt).setText("您还没有相关积分支出")
            emptyView.findViewById<ImageView>(R.id.empty_view_img).setImageResource(R.drawable.empty_order)
            adapter.emptyView = emptyView
            // The empty view stays off until a successful response leaves the list empty, so it
            // does not appear before the first load finishes.
            adapter.isUseEmpty(false)
            adapter.addHeaderView(Tools.getVSpacer(this, 15))
            adapter.addFooterView(Tools.getVSpacer(this, 35))
        }

        adapter.bindToRecyclerView(binding.listView)

        with(binding.refreshLayout) {
            setEnableOverScrollBounce(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            // Pull-to-refresh resets the cursor and reloads without the loading overlay, because
            // the refresh header already shows progress.
            setOnRefreshListener {
                page.reset()
                requestData()
            }
            setOnLoadMoreListener {
                page.plus()
                requestData()
            }
        }
        // The first load is the only one that shows the overlay.
        requestData(true)
    }

    private var disposable = CompositeDisposable()

    private fun requestData(isShowLoading: Boolean = false) {
        // Disposes any request still in flight, so an older, slower response cannot write into the
        // list after a newer one; clear keeps the container usable for the add below.
        disposable.clear()
        if (isShowLoading) {
            baseActivity.startAnimator(false, "请求数据中...")
        }
        val d = ApiTool.getIntegralExchangeList(page)
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally {
                    baseActivity.stopAnimator()
                    with(binding.refreshLayout) {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
                .subscribe({
                    val result = it.data as IntegralExchangeResult?
                    result?.run {
                        // The first page replaces the list, as on a refresh, and any later page is
                        // appended to it.
                        if (page.isStart()) {
                            adapter.replaceData(result.integralExchangeList)
                        } else {
                            adapter.addData(result.integralExchangeList)
                        }
                    }

                    if (adapter.data.isEmpty()) {
                        // Once enabled it stays enabled, and the adapter shows the empty view only
                        // while its data is empty.
                        adapter.isUseEmpty(true)
                    }

                }, {
                    // A failed later page is rolled back, so the next load more asks for it again.
                    if (!page.isStart()) page.page--
                    it.printStackTrace()
                })
        disposable.add(d)
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Drops the pending request so its callbacks do not touch this activity's views after
        // destruction.
        disposable.clear()
    }

}

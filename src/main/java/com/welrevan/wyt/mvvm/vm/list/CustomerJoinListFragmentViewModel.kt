/*
 * Drives a paged, pull-to-refresh list of WandianUnionList entries for one fragment, whose "type"
 * argument is kept in queryStateOb. The list is narrowed by a status popup, a sort mode and the
 * search content and time taken from the host activity. getObservable reads all of these when it
 * builds each request. Any change to them, or a CustomerJoinListEvent on the RxBus, calls
 * refreshData, which resets paging and queries again. init must run before initData, and the host
 * activity must implement ICustomerJoinList.
 */
package com.welrevan.wyt.mvvm.vm.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welrevan.b2b.platform.customview.DividerItemDecoration
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.CustomerJoinListAcivity
import com.welrevan.wyt.adapter.B2bArrayAdapter
import com.welrevan.wyt.builder.ListPopupWindowBuilder
import com.welrevan.wyt.cgi.data.CustomerJoinListResult
import com.welrevan.wyt.cgi.data.CustomerJoinListResult.DataBean
import com.welrevan.wyt.cgi.data.CustomerJoinListResult.WandianUnionList
import com.welrevan.wyt.cgi.data.source.VisitManageRepository
import com.welrevan.wyt.databinding.CustomerItemJoinListBinding
import com.welrevan.wyt.databinding.FragmentCustomerJoinBinding
import com.welrevan.wyt.entity.SortType
import com.welrevan.wyt.event.CustomerJoinListEvent
import com.welrevan.wyt.fragment.CustomerJoinListFragment
import com.welrevan.wyt.impl.SimpleFragmentLifecycle
import com.welrevan.wyt.inter.ICustomerJoinList
import com.welrevan.wyt.list.pager.PageControl
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class CustomerJoinListFragmentViewModel : ViewBindingListViewModel<WandianUnionList, DataBean, CustomerJoinListResult, CustomerItemJoinListBinding, FragmentCustomerJoinBinding>(),
    SimpleFragmentLifecycle {
    private var mCustomerJoinListFragment: CustomerJoinListFragment? = null
    private var mICustomerJoinList: ICustomerJoinList? = null
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * 0 means no sort, 1 and 2 toggle the monthly-sales sort, and 3 and 4 toggle the
     * sellable-stock sort; any nonzero value is sent as a string.
     */
    var comprehensiveSort: ObservableField<Int> = ObservableField(0)
    var totalNum: ObservableField<Int> = ObservableField(0)
    var queryStateOb: ObservableField<Int> = ObservableField(1)
    private var branchPopupWindow: ListPopupWindow? = null
    /**
     * Null means the "全部" option, so no status filter is sent.
     */
    private var status: String? = null

    fun init(
        mFragmentCustomerJoinBinding: CustomerJoinListFragment,
        baseActivity: CustomerJoinListAcivity,
        viewDataBinding: FragmentCustomerJoinBinding
    ) {
        super.init(baseActivity, viewDataBinding)
        mCustomerJoinListFragment = mFragmentCustomerJoinBinding
        // This throws if the fragment has no arguments; a missing "type" key yields 0.
        queryStateOb.set(mFragmentCustomerJoinBinding.arguments?.getInt("type")!!)
        // The cast throws ClassCastException if the hosting activity does not implement
        // ICustomerJoinList.
        mICustomerJoinList = mCustomerJoinListFragment?.activity as ICustomerJoinList
        mCompositeDisposable.add(
            RxBusManager.getInstance()
                .registerEvent(CustomerJoinListEvent::class.java, {
                    // Any event of this type reloads the list from its first page.
                    refreshData()
                }, {
                    it.printStackTrace()
                })
        )
        val adapter =
            PpwAdapter(mBaseActivity, R.layout.item_branch_customer_join)

        // "全部" carries a null value, which clears the filter; the other options send "1" to "6" as
        // status.
        adapter.add(SortType("全部", null))
        adapter.add(
            SortType(
                "待加盟签约",
                "1"
            )
        )
        adapter.add(
            SortType(
                "待核名营业执照",
                "2"
            )
        )
        adapter.add(
            SortType(
                "待系统培训/上线",
                "3"
            )
        )
        adapter.add(
            SortType(
                "待申请制作招牌",
                "4"
            )
        )
        adapter.add(
            SortType(
                "待统一品牌形象",
                "5"
            )
        )
        adapter.add(
            SortType(
                "待许可证办理",
                "6"
            )
        )

        // The first option is highlighted at the start, which matches the initial null status.
        adapter.chosenPosition = 0

        branchPopupWindow =
            ListPopupWindowBuilder()
                .anchorView(viewDataBinding.textStatus)
                .backView(viewDataBinding.vSpace)
                .adapter(adapter)
                .onItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                    val itemStatus = adapter.getItem(position)
                    // chosenPosition decides the text color in PpwAdapter.getView, so the adapter
                    // is notified to repaint.
                    adapter.chosenPosition = position
                    adapter.notifyDataSetChanged()
                    viewDataBinding.textStatus.text = itemStatus?.title
                    status = itemStatus?.value
                    // The popup closes before the reload, which starts from page one with the new
                    // status.
                    branchPopupWindow!!.dismiss()
                    refreshData()
                })
                .build(mBaseActivity)

        mSmartRefreshLayout.setOnRefreshListener { refreshData() }
    }

    fun initData() {
        query(true, false, true)
    }

    override fun doAfterCorrectlyRefresh(result: CustomerJoinListResult) {
        super.doAfterCorrectlyRefresh(result)
        // Jumps back to the top so the freshly loaded first page is in view.
        mDataBinding.list.scrollToPosition(0)
        mCustomerJoinListFragment?.finishFirstLoad()
    }

    override fun getAdapter(): BaseQuickAdapter<WandianUnionList, BaseBindingViewHolder<CustomerItemJoinListBinding>> {
        return ViewBindingAdapter(R.layout.customer_item_join_list)
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mDataBinding.refreshLayout
    }

    override fun getEmptyText(): String {
        return "暂无内容"
    }

    override fun getEmptyDrawable(): Int {
        return super.getEmptyDrawable()
    }

    override fun getRecyclerView(): RecyclerView {
        // Separates the items with a 5dp divider in the main_bg color.
        mDataBinding.list.addItemDecoration(
            DividerItemDecoration(
                mBaseActivity, 1,
                SizeUtils.dp2px(5F), mBaseActivity.resources.getColor(
                    R.color.main_bg
                )
            )
        )
        return mDataBinding.list
    }

    override fun getList(result: CustomerJoinListResult): List<WandianUnionList> {
        // When the server reports no further page, the footer is replaced with the "no more" view;
        // removing it first keeps only one such footer.
        if (!result.data.isCanGoNext) {
            mAdapter.removeAllFooterView()
            mAdapter.addFooterView(
                LayoutInflater.from(mBaseActivity)
                    .inflate(R.layout.nomore_recommend, null, false)
            )
        }

        totalNum.set(result.data.totalNum)

        // 加顶部的空view
        if (mAdapter.headerLayoutCount == 0) {
            mAdapter.addHeaderView(
                LayoutInflater.from(mBaseActivity)
                    .inflate(R.layout.head_empty, null, false)
            )
        }

        return result.data.wandianUnionList
    }

    /**
     * Builds the request from the activity's search content and time, the type, the sort, the
     * current page and the status; for example, comprehensiveSort 3 is sent as "3" and 0 is sent
     * as null.
     */
    override fun getObservable(mPageControl: PageControl<WandianUnionList>): Observable<CustomerJoinListResult> {
        return VisitManageRepository.getInstance()
            .getWandianUnionList(
                mICustomerJoinList?.getContent(),
                mICustomerJoinList?.getTime(),
                queryStateOb.get()!!,
                if (comprehensiveSort.get() != 0) comprehensiveSort.get()
                    .toString() else null,
                mPageControl.pageSize,
                mPageControl.pageIndex,
                status
            )
    }

    override fun clearList() {

    }

    override fun doAfterItemConvert(
        helper: BaseBindingViewHolder<CustomerItemJoinListBinding>?,
        item: WandianUnionList?
    ) {
        // Units are appended for display; isYibao "1" shows 是, and any other value, including
        // null, shows 否.
        helper?.setText(R.id.text_monthly_sales, item?.monthlySales.toString() + "万")
        helper?.setText(R.id.text_manage_area, item?.manageArea.toString() + "㎡")
        helper?.setText(R.id.text_is_yibao, if (item?.isYibao == "1") "是" else "否")
    }

    override fun onDestroyView() {
        // Ends the RxBus subscription that was made in init.
        mCompositeDisposable.dispose()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<WandianUnionList, BaseBindingViewHolder<CustomerItemJoinListBinding>>?,
        view: View?,
        position: Int
    ) {
        // Opens the application detail for the tapped entry; memberId must be non-null or the !!
        // throws, and is_first is true only for type 1.
        ARouter.getInstance().build("/activity/membershipApplying")
            .withString(
                "memberId",
                adapter?.getData()?.get(position)?.memberId!!
            )
            .withBoolean("is_fetch_detail", true)
            .withBoolean("is_first", queryStateOb.get() != null && queryStateOb.get() == 1)
            .navigation(mBaseActivity)
    }

    fun clickStatus(view: View) {
        branchPopupWindow?.show()
    }

    /**
     * 本月销量排序
     */
    fun clickThisMonthSaleSort(view: View) {
        // Starting from 0 or a stock sort, a tap gives 1, a second tap gives 2, and a third gives
        // 1 again.
        when (comprehensiveSort.get()) {
            0, 3, 4 -> comprehensiveSort.set(1)
            1 -> comprehensiveSort.set(2)
            2 -> comprehensiveSort.set(1)
        }
        refreshData()
    }

    /**
     * 可售库存排序
     */
    fun clickStorageCanSellSort(view: View) {
        // Starting from 0 or a sales sort, a tap gives 3, and further taps alternate between 4 and
        // 3.
        when (comprehensiveSort.get()) {
            0, 1, 2 -> comprehensiveSort.set(3)
            3 -> comprehensiveSort.set(4)
            4 -> comprehensiveSort.set(3)
        }
        refreshData()
    }


    fun refreshData() {
        // Paging is reset before the query so that the first page is fetched again.
        mPageControl.pageReset()
        initData()
    }

    /**
     * Renders each status option, showing the chosen one in the main color and the rest in the
     * default filter color.
     */
    class PpwAdapter(context: Context, resource: Int) :
        B2bArrayAdapter<SortType>(context, resource, R.id.tv_name) {
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val rootView: View = super.getView(position, convertView, parent)
            val tvName = rootView.findViewById<TextView>(R.id.tv_name)
            val sort = getItem(position)
            tvName.text = sort?.title
            if (chosenPosition == position) {
                tvName.setTextColor(context.resources.getColor(R.color.main))
            } else {
                tvName.setTextColor(context.resources.getColor(R.color.item_filter_def))
            }
            return rootView
        }
    }
}

/*
 * Holds the filters for a team order summary search and loads its results page by page. setup()
 * seeds the filters from the caller and reloads. While the view model lives, bus events update the
 * date range, the department and the order states. onActivityResult() fills in the salesman
 * filter. fetchItems() sends whatever filters are current in one searchOrderSummary request.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.data.SearchTeamOrderResult
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.cgi.data.SalesManResult
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult
import com.welrevan.wyt.cgi.data.StructureResult
import com.welrevan.wyt.event.SearchOrderStateEvent
import com.welrevan.wyt.event.StructChoiceEvent
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class SearchTeamOrderViewModel: BasePaginationViewModel<OrderModel>() {

    /**
     * Computed once, when the view model is created. It is the moment 90 days before then and
     * serves as the start of the default custom date range, both here and in setup().
     */
    private val preWeek = Calendar.getInstance().also {
        it.time = Date()
        it.add(Calendar.DAY_OF_YEAR, -90)
    }.time


    /**
     * 来源
     */
    var sourceFrom: String? = null

    /**
     * 查询条件
     */
    var dateType by mutableStateOf<DateFilterType>(DateFilterType.Custom(preWeek, Date()))

    /**
     * 选择的部门
     */
    var department by mutableStateOf<StructureResult.DataBean.TreeListBean?>(null)

    /**
     * 选择的订单状态编码
     */
    var orderStates by mutableStateOf<String>("")

    /**
     * 选择的订单状态名称
     */
    var orderStatesName by mutableStateOf<String>("")

    /**
     * 搜索客户
     */
    var custName by mutableStateOf<String>("")

    /**
     * 业务员
     */
    var supCustName by mutableStateOf("")
    /**
     * Comma-joined salesman ids set by onActivityResult() and sent by fetchItems(). supCustName
     * holds the matching names.
     */
    var supCustId by mutableStateOf("")

    /**
     * 请求结果
     */
    var result by mutableStateOf<SearchTeamOrderResult?>(null)

    /**
     * Owns both RxBus subscriptions made in init, so onCleared() can cancel them together.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        viewModelScope.launch {
            launch {
                // Each value posted under this key replaces dateType. The payload is cast
                // directly, so it has to be a DateFilterType.
                SharedFlowBus.on<Any?>("/activity/SearchOrderSummary")
                    .collect {
                        dateType = it as DateFilterType
                    }
            }

            launch {
                // A department chosen elsewhere replaces the current one. Bus errors are only
                // printed.
                compositeDisposable.add(
                    RxBusManager.getInstance().registerEvent(StructChoiceEvent::class.java, { structChoiceEvent: StructChoiceEvent ->
                        department = structChoiceEvent.department
                    }, { obj: Throwable -> obj.printStackTrace() })
                )

                // Rebuilds the order state filter from the event's full list, keeping only entries
                // whose isSelect is 1.
                compositeDisposable.add(RxBusManager.getInstance().registerEvent(
                    SearchOrderStateEvent::class.java, { searchOrderStateEvent: SearchOrderStateEvent ->
                        var i: Int
                        val newList: MutableList<SearchOrderStateListResult.Bean?> = ArrayList<SearchOrderStateListResult.Bean?>()
                        i = 0
                        var orderStateCodeStr = ""
                        var orderStateDesStr = ""
                        val listSize = searchOrderStateEvent.list.size
                        while (i < listSize) {

                            if (searchOrderStateEvent.list[i].isSelect == 1) {
                                newList.add(searchOrderStateEvent.list[i])
                                // Entries are joined in list order with a trailing comma, which is
                                // trimmed below. For example, selecting codes 14 and 32 builds
                                // "14,32," and then "14,32".
                                orderStateCodeStr = orderStateCodeStr + searchOrderStateEvent.list[i].orderStateCode + ","
                                orderStateDesStr = orderStateDesStr + searchOrderStateEvent.list[i].orderStateDes + ","
                            }
                            i++
                        }
                        if (orderStateCodeStr.isNotEmpty()) {
                            orderStateCodeStr = orderStateCodeStr.substring(0, orderStateCodeStr.length - 1)
                            orderStateDesStr = orderStateDesStr.substring(0, orderStateDesStr.length - 1)

                            orderStatesName = orderStateDesStr
                            orderStates = orderStateCodeStr
                        } else {
                            orderStatesName = "全部"
                            orderStates = ""
                        }

                        // Selecting nothing and selecting every entry both reset to the label 全部
                        // with an empty code string. A full selection is therefore sent the same
                        // way as no selection.
                        if (newList.isEmpty() || newList.size == searchOrderStateEvent.list.size) {
                            orderStatesName = "全部"
                            orderStates = ""
                        }
                    }, { obj: Throwable -> obj.printStackTrace() })
                )
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // 取消订阅，释放资源
        compositeDisposable.dispose()
    }


    fun setup(
        supplierId: String?,
        supplierName: String?,
        date: DateFilterType?,
        orderStates: String?,
        orderStatesStr: String?,
        sourceFrom: String?
    ) {
        // A non-empty supplier id is wrapped in a new TreeListBean that is given only an id and a
        // name. fetchItems() then reads its supplierId. A null or empty id clears the department.
        department = if (supplierId.isNullOrEmpty()) null else StructureResult.DataBean.TreeListBean().also {
            it.supplierId = supplierId
            it.supplierName = supplierName
        }
        this.dateType = date ?: DateFilterType.Custom(preWeek, Date())
        // Only null falls back to these defaults. An empty string passed by the caller is kept as
        // it is.
        this.orderStates = orderStates ?: "10-50,14,32,31,9,40,6"
        this.orderStatesName = orderStatesStr ?: "审核中,订单开票中,订单出库中,待出库,部分出库,已出库,已完成"
        this.sourceFrom = sourceFrom
        // Called last, so the reload reads every filter set above.
        refresh()
    }

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        // On the first page the list is cleared, so a refresh replaces the previous results
        // instead of extending them.
        if (pagination.isStart()) {
            requestState = RequestState.loading
            items.clear()
        }
        val supplierId = department?.supplierId
        val structureId = department?.structureId

        val netWorkResponse = networking.searchOrderSummary(
            dateType.getStartTime(),
            dateType.getEndTime(),
            supplierId,
            structureId,
            supCustId,
            pagination.page,
            pagination.pageSize,
            custName,
            orderStates,
            dateType.value,
            sourceFrom
        )
        // result is replaced by each page's response, while items accumulate across pages.
        result = netWorkResponse.data
        items.addAll(result?.salesOrderMainList ?: emptyList())
        requestState = RequestState.ok
        // A null result, or an isCanGoNext other than true, ends paging with EndedNoMore.
        loadState = if (result?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore
    }

    /**
     * Fills the salesman filter from the picker's SUPPLIERS list. requestCode and resultCode are
     * not consulted.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cleared first, so a missing intent, a missing extra or an empty list leaves no salesman
        // filter.
        supCustName = ""
        supCustId = ""
        data?.let {
            it.getParcelableArrayListExtra<SalesManResult.SalesmanListBean>("SUPPLIERS")?.let { list->
                if (list.isNotEmpty()) {
                    val supCustNameStr = StringBuilder()
                    val supCustIdStr = StringBuilder()
                    // For example, salesmen with supUserId 7 and 9 give supCustId "7,9,". Only the
                    // name string has its trailing comma trimmed below.
                    for (salesman in list) {
                        supCustNameStr.append(salesman.linkMan).append(",")
                        supCustIdStr.append(salesman.supUserId).append(",")
                    }
                    supCustId = supCustIdStr.toString()
                    supCustName = supCustNameStr.toString()
                    supCustName = supCustName.substring(0, supCustName.length - 1)
                }
            }
        }
    }
}

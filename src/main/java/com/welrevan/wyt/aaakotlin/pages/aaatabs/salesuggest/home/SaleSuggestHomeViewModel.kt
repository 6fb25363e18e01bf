/*
 * Backs a sales-suggestion home screen: it keeps Compose state for this month's sales summary, the
 * warning counts and the warehouse overview, and builds dashboard cell lists from that state.
 * Setup reads the user's manager flag and limits non-managers to their own data, then calls
 * refresh. refresh launches the summary, warning and warehouse requests in viewModelScope and
 * passes paging to the base class, whose fetchItems loads the product sales list. Each request
 * writes its own state field when it finishes, so cells show "-" or empty text until then.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleSuggestDashboardCellData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningCustData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningMerchandiseData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningTeamData
import kotlinx.coroutines.launch

/**
 * With inPreview true the user lookup is skipped, so isManager and onlySelf stay false and refresh
 * still runs.
 */
class SaleSuggestHomeViewModel(inPreview: Boolean = false) : BasePaginationViewModel<ThisMonthSalesRowData>() {
    /**
     * Only fetchItems clears this, after the page's items are stored; nothing in this class sets
     * it to true.
     */
    var refreshing by mutableStateOf(false)

    var keyword by mutableStateOf("")
    var onlySelf by mutableStateOf(false)
    var isManager by mutableStateOf(false)

    /**
     * mod is replaced as a whole only when the summary response carries data; otherwise it keeps
     * its previous value, starting from an empty ThisMonthSalesData().
     */
    var mod by mutableStateOf(ThisMonthSalesData())
    var warningMerchandiseData by mutableStateOf<WarningMerchandiseData?>(null)
    var warningCustData by mutableStateOf<WarningCustData?>(null)
    var warningTeamData by mutableStateOf<WarningTeamData?>(null)
    /**
     * This is read only when onlySelf is false: true gives the merchandise, customer and team
     * groups, and false gives only the merchandise group.
     */
    var isShowAll by mutableStateOf(true)
    var wareHouse by mutableStateOf<WareHouseResult?>(null)

    init {
        if (!inPreview) {
            val userInfo = LocalUserManager.shared.userInfo
            isManager = userInfo?.isManager() ?: false
            // If userInfo is null, isManager is false, so that user is also limited to their own
            // data. A manager starts with onlySelf false.
            if (!isManager) {
                onlySelf = true
            }
        }
        // refresh runs after the flags are set, so the first requests already use them.
        refresh()
    }

    /// 看板Cell
    fun getDashboardItems(): List<SaleSuggestDashboardCellData> {
        // Null counts become empty strings: todaySalesSpecNum "5" gives the subValue "5今日", and
        // null gives "今日".
        return listOf(
            SaleSuggestDashboardCellData(
                icon = R.drawable.ic_dashboard_1,
                title = SaleSuggestSaleType.商品.getHomeDashBoardText(),
                value = mod.thisMonthSalesSpecNum ?: "",
                subValue = (mod.todaySalesSpecNum ?: "") + "今日",
            ),
            SaleSuggestDashboardCellData(
                icon = R.drawable.ic_dashboard_2,
                title = SaleSuggestSaleType.客户.getHomeDashBoardText(),
                value = mod.thisMonthSalesCustNum ?: "",
                subValue = (mod.todaySalesCustNum ?: "") + "今日",
            ),
            SaleSuggestDashboardCellData(
                icon = R.drawable.ic_dashboard_3,
                title = SaleSuggestSaleType.区域.getHomeDashBoardText(),
                value = mod.thisMonthSalesAreaNum ?: "",
                subValue = (mod.todaySalesAreaNum ?: "") + "今日",
            ),
        )
    }

    // 应收Cell
    fun getYingshouItems(): List<SaleSuggestDashboardCellData> {
        // A null amount still shows the "¥" prefix with nothing after it.
        return listOf(
            SaleSuggestDashboardCellData(
                title = "应收帐款总额",
                value = "¥" + (mod.accountsReceivableAmount ?: ""),
                routerUrl = mod.accountsReceivableRouteUrl ?: "",
            ),
            SaleSuggestDashboardCellData(
                title = "逾期客户",
                value = (mod.overdueCustNum ?: ""),
                routerUrl = mod.overdueCustRouteUrl ?: "",
            ),
        )
    }

    // 数据预警Cell
    fun getDataWarningItems(): List<List<SaleSuggestDashboardCellData>> {
        val merchandiseItems = listOf(
            // 商品
            SaleSuggestDashboardCellData(
                icon = R.drawable.warning_zxsp,
                title = "滞销商品",
                value = warningMerchandiseData?.unSaleProdCount ?: "-",
                routerUrl = ProjectConfig.滞销商品品种,
            ),
            SaleSuggestDashboardCellData(
                icon = R.drawable.warning_kcgj,
                title = "库存告急",
                value = warningMerchandiseData?.storageAlertProdCount ?: "-",
                routerUrl = ProjectConfig.库存告急品种,
            ),
            SaleSuggestDashboardCellData(
                icon = R.drawable.warning_jxq,
                title = "近效期",
                value = warningMerchandiseData?.nearExpiryProdCount ?: "-",
                routerUrl = ProjectConfig.近效期品种,
            ),
        )

        // The customer group always has the two cells above plus one more, appended with + as a
        // single element. With onlySelf it is the licence-warning cell and otherwise the
        // risk-customer cell, each with its own count and route.
        val customerItems = listOf(
            // 客户
            SaleSuggestDashboardCellData(
                icon = R.drawable.warning_xmkh,
                title = "休眠客户",
                value = warningCustData?.sleepCustNum ?: "-",
                routerUrl = ProjectConfig.休眠客户,
            ),
            SaleSuggestDashboardCellData(
                icon = R.drawable.warning_lskh,
                title = "流失客户",
                value = warningCustData?.lostCustNum ?: "-",
                routerUrl = ProjectConfig.流失客户,
            ),
        ) + if (onlySelf) SaleSuggestDashboardCellData(
            icon = R.drawable.warning_fxkh,
            title = "证照预警",
            value = warningCustData?.licenceWarningNum ?: "-",
            routerUrl = ProjectConfig.证照预警,
        ) else SaleSuggestDashboardCellData(
            icon = R.drawable.warning_fxkh,
            title = "风险客户",
            value = warningCustData?.dangerCustNum ?: "-",
            routerUrl = ProjectConfig.风险客户,
        )

        // 仅看自己：只显示客户项；否则按展开状态决定是否显示客户、团队项
        return if (onlySelf) {
            // When onlySelf is true, only the customer group is returned and isShowAll is ignored.
            listOf(customerItems)
        } else if (isShowAll) {
            listOf(
                merchandiseItems,
                customerItems,
                listOf(
                    // 团队
                    SaleSuggestDashboardCellData(
                        icon = R.drawable.warning_lsgfxtd,
                        title = "流失高风险团队",
                        value = warningTeamData?.riskSupplierNum ?: "-",
                        routerUrl = ProjectConfig.流失高风险团队,
                    ),
                    SaleSuggestDashboardCellData(
                        icon = R.drawable.warning_lsyey,
                        title = "流失高风险业务员",
                        value = warningTeamData?.riskSalesmanNum ?: "-",
                        routerUrl = ProjectConfig.流失高风险业务员,
                    ),
                ),
            )
        } else {
            listOf(merchandiseItems)
        }
    }

    /**
     * Each of the three loaders only launches a coroutine and returns, so super.refresh runs
     * without waiting for their results.
     */
    override fun refresh() {
        getThisMonthSalesData()
        getWarningData()
        getWareHouse()
        super.refresh()
    }

    /// 请求数据 - 本月销售数据
    private fun getThisMonthSalesData() {
        viewModelScope.launch {
            // The request state covers only this summary call: it is set to loading before the
            // call and to ok after it.
            setRequestState(RequestState.loading)

            // onlySelf is sent as an integer: 1 for own data only, 0 otherwise.
            val ONLY_SELF = if (onlySelf) 1 else 0 //是否仅查看自己名下数据
            networking.getThisMonthSalesData(onlySelf = ONLY_SELF).data?.apply {
                mod = this
            }

            setRequestState(RequestState.ok)
        }
    }

    /// 请求数据 - 数据预警
    private fun getWarningData() {
        // The three child coroutines run at the same time, and each writes only its own field.
        // Merchandise and team data are requested only for managers, so for other users those
        // fields stay null and their cells show "-".
        viewModelScope.launch {
            launch {
                if (isManager) {
                    // 滞销商品,近效期,库存告急
                    warningMerchandiseData = networking.getMerchandiseOverview().data
                }
            }

            launch {
                // 休眠/流失/证照预警/风险客户
                val REQUEST_RANGE = if (onlySelf) 2 else 1
                warningCustData = networking.getCustReportCount(identityType = REQUEST_RANGE).data
            }

            launch {
                if (isManager) {
                    // 流失高风险业务员、流失高风险团队
                    warningTeamData = networking.getInformationWarn().data
                }
            }
        }
    }

    /// 请求数据 - 库存概况
    private fun getWareHouse() {
        viewModelScope.launch {
            // The overview is requested only for a manager who is not limited to their own data;
            // otherwise wareHouse keeps its current value, which starts as null.
            if (isManager && !onlySelf) {
                wareHouse = networking.wareHouseOverview().data
            }
        }
    }

    /// 请求数据 - 本月商品销售
    override suspend fun fetchItems() {
        // The list request uses the base pagination's current page and pageSize, and onlySelf as 1
        // or 0.
        setLoadState(FantasyPaginationState.Loading)

        val ONLY_SELF = if (onlySelf) 1 else 0 //是否仅查看自己名下数据
        val response = networking.getThisMonthProdSalesOverview(
            onlySelf = ONLY_SELF,
            page = pagination.page,
            pageSize = pagination.pageSize
        )

        // The first page clears the list before appending, so a refresh replaces the old rows,
        // while later pages add to them.
        if (pagination.isStart()) {
            items.clear()
        }
        // A response without data adds no rows, but the load state is still updated below.
        items.addAll(response.data?.list ?: listOf())

        // Only an explicit isCanGoNext of true keeps paging open; false or missing data ends the
        // list as EndedNoMore.
        setLoadState(
            if (response.data?.isCanGoNext == true) {
                FantasyPaginationState.Loaded
            } else {
                FantasyPaginationState.EndedNoMore
            }
        )

        /// 更新完再取消刷新中状态
        refreshing = false
    }
}

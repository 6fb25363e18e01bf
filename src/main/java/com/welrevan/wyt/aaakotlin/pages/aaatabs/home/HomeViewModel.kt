/*
 * Holds the home tab's state as Compose-observable properties and loads each section from the
 * network in its own coroutine on viewModelScope. Construction reads the manager and guide flags
 * (outside preview), subscribes to message-count events, marks the screen loading and calls
 * refresh, which starts every section fetch at once without waiting on any other. The order list
 * is paged through the base class: fetchOrderCount picks a default order status from the server
 * counts the first time, then fetchOrderStatus resets paging and loads the first page via
 * fetchItems. The identifier properties choose personal or team scope for the sales overview,
 * counts and order requests.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.HomeOrderCount
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MyInformationResult
import com.welrevan.wyt.inPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class HomeViewModel : BasePaginationViewModel<OrderModel>() {
    /**
     * Cleared by fetchItems at the end of every load, including the path where no order status is
     * set yet.
     */
    var refreshing by mutableStateOf(false)

    var isManager by mutableStateOf(false)
    var messageCount: Int by mutableIntStateOf(0)

    var information by mutableStateOf<MyInformationResult.DataBean?>(null)
        private set

    var menus: List<MenuModel> by mutableStateOf(emptyList())

    var banners: List<BannerModel> by mutableStateOf(emptyList())

    var circleMsg: NewCircleMsgResult? by mutableStateOf(null)

    var myTodos: MyTodos by mutableStateOf(MyTodos())

    var myIntegral: MyIntegralModel? by mutableStateOf(null)

    /**
     * Starts as 个人 and init switches it to 团队 for managers; its value is sent with the sales
     * overview request.
     */
    var saleIdentifier: IdentifierType by mutableStateOf(IdentifierType.个人)
    var saleOverview: HomeSalesOverview? by mutableStateOf(null)
    var homeBussinessOverview:HomeBussinessOverview? by mutableStateOf(null)

    /**
     * Scope sent with both the order count and the order list requests, switched to 团队 for
     * managers in init.
     */
    var orderStatusIdentifier: IdentifierType by mutableStateOf(IdentifierType.个人)
    /**
     * Null until fetchOrderCount fills it from defaultOrderState; while null, fetchItems makes no
     * order request.
     */
    var orderStatus: HomeOrderStatus? by mutableStateOf(null)

    var orderCount: HomeOrderCount by mutableStateOf(HomeOrderCount())

    /**
     * Stays true in preview; otherwise read from storage, where a missing key gives false.
     */
    var hasReadGuid by mutableStateOf(true)

    init {
        if (!inPreview) {
            // A null userInfo counts as not a manager.
            isManager = LocalUserManager.shared.userInfo?.isManager() == true
            if (isManager) {
                saleIdentifier = IdentifierType.团队
                orderStatusIdentifier = IdentifierType.团队
            }
            hasReadGuid =
                SPUtils.getInstance().getBoolean("hasReadGuid-700", false)
        }
        // The collector runs for the lifetime of viewModelScope, and each event on this key
        // replaces messageCount with the bean's totalCount.
        viewModelScope.launch {
            SharedFlowBus.on<Any>("MessageCountRefresh").collect {
                val bean = it as MainActivity.DynamicMessageCountBean
                messageCount = bean.totalCount
            }

        }
        // Set before refresh so that the first completed fetchItems switches the state to ok.
        requestState = RequestState.loading
        refresh()
    }

    /**
     * Each call launches its own coroutine, so completion order is not fixed; fetchCircleMsg is
     * not part of this set.
     */
    override fun refresh() {
        fetchInformation()
        fetchMenus()
        fetchBanners()
        fetchMyTodos()
        fetchMyIntegral()
        getHomeSalesOverview()
        fetchOrderCount()
        fetchOrderStatus()
        getHomeBussinessOverview()
    }

    /**
     * 获取我的 Information
     */
    fun fetchInformation() {
        viewModelScope.launch {
            val info = networking.getMyInformation()
            information = info.data
        }
    }

    /**
     * 获取 menus
     */
    fun fetchMenus() {
       viewModelScope.launch {
           // Menus are replaced only when both user info and its homeResourceList are non-null;
           // otherwise the previous list stays.
           LocalUserManager.shared.fetchUserInfo()?.let {
               it.homeResourceList?.let { list -> menus = list }
           }
       }
    }

    /**
     * 获取 banners
     */
    fun fetchBanners() {
        viewModelScope.launch {
            val list = networking.getBannerList().data
            // A null list from the response becomes an empty list.
            banners = list ?: emptyList()
        }
    }

    fun fetchCircleMsg() {
        viewModelScope.launch {
            circleMsg = networking.getNewCircleMsg().data
        }
    }

    fun fetchMyTodos() {
        viewModelScope.launch {
            val todos = networking.getSupUserTodoList().data
            myTodos = todos ?: MyTodos()
        }
    }

    fun fetchMyIntegral() {
        viewModelScope.launch {
            myIntegral = networking.getMyIntegral().data
        }
    }

    fun getHomeSalesOverview() {
        viewModelScope.launch {
            // Uses the identifier at launch time, so after changing saleIdentifier this must be
            // called again.
            saleOverview = networking.getHomeSaleOverview(saleIdentifier.value).data
        }

    }

    fun getHomeBussinessOverview() {
        viewModelScope.launch {
            homeBussinessOverview = networking.getHomeBussinessOverview().data
        }
    }

    fun fetchOrderCount() {
        viewModelScope.launch {
            val orderCount = networking.getOrderDynamicCount(orderStatusIdentifier.value).data
            // A null response leaves the previous counts and status unchanged.
            if (orderCount != null) {
                this@HomeViewModel.orderCount = orderCount
                // Only the first successful count picks a status and reloads the list; later calls
                // keep the status already chosen.
                if (orderStatus == null) {
                    orderStatus = HomeOrderStatus.fromInt(this@HomeViewModel.orderCount.defaultOrderState)
                    fetchOrderStatus()
                }
            }
        }
    }

    fun fetchOrderStatus() {
        viewModelScope.launch {
            // Resetting first makes isStart true, so fetchItems clears the old items before adding
            // the first page.
            pagination.reset()
            fetchItems()
        }
    }


    override suspend fun fetchItems() {
        // Without a status, this waits 2000 ms, then ends the loading and refreshing states with
        // no items loaded.
        if (orderStatus == null) {
            delay(2000)
            requestState = RequestState.ok
            refreshing = false
            return
        }
        loadState = FantasyPaginationState.Loading
        if (pagination.isStart()) {
            items.clear()
        }
        val orderDynamic = networking.getOrderDynamic(orderStatus!!.value, orderStatusIdentifier.value, pagination.page, pagination.pageSize).data
        items.addAll(orderDynamic?.orderList ?: emptyList())
        // A null response, or an isCanGoNext that is false or null, gives EndedNoMore; only true
        // allows another page.
        loadState = when (orderDynamic?.isCanGoNext) {
            true -> FantasyPaginationState.Loaded
            else -> FantasyPaginationState.EndedNoMore
        }
        requestState = RequestState.ok
        refreshing = false
    }


    fun clickUsing() {
        // The state changes at once, while the flag is written to storage inside a coroutine.
        hasReadGuid = true
        viewModelScope.launch {
            SPUtils.getInstance().put("hasReadGuid-700", true)
        }
    }

    /**
     * 跳圈子列表
     */
    fun clickTeamCircle() {
        val supplierList = LocalUserManager.shared.userInfo?.supplierList
        // Exactly one supplier opens its circle list; an empty list, several suppliers or a null
        // list opens FindActivity.
        if (supplierList?.size == 1) {
            val supplier = LocalUserManager.shared.userInfo?.supplierList?.firstOrNull()
            routeToPage("/activity/CircleMessageList") {
                withString("supplierName", supplier?.supplierName)
                    .withString("supplierId", supplier?.supplierId)
            }
        } else {
            routeToPage("/activity/FindActivity")
        }
    }
}

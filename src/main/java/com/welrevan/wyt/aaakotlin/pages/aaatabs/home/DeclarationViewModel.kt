/*
 * Backs a home screen that lists merchandise for the chosen branch, supplier team, customer and
 * filters, along with banners, news, badge counts and the cart count. Every field the screen reads
 * is Compose state, so assigning a field updates the screen. The init block resolves the branch,
 * starts a full load and subscribes to bus events for websocket messages, branch or customer
 * picks, cart additions and message counts. Each filter change sets requestState to loading and
 * then calls the base class refresh; fetchItems supplies the search behind each page. Every
 * network call runs in its own viewModelScope coroutine, so results arrive in any order.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.network.NetworkResponse
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.b2b.platform.kit.util.SPUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.components.NDIndexTitleNavBarViewModel
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CategoryModel
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.data.WebsocketMessageType
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.aaakotlin.tools.WebScoketMessage
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.activity.MainActivity
import com.welrevan.wyt.cgi.data.CartNumResult
import com.welrevan.wyt.cgi.data.CustomerSerachResult
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult
import com.welrevan.wyt.cgi.data.MyInformationResult
import com.welrevan.wyt.cgi.data.OrderStatusNumResult
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.entity.ShareUrlEntity
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.ShoppingCartUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeclarationViewModel : BasePaginationViewModel<MerchandiseModel>() {
    
    /**
     * Set from outside; passed to ShoppingCartUtils when adding to the cart. It can still be null
     * at that point.
     */
    var activity: Activity? = null
    var userInfo by mutableStateOf(UserInfoForCgiUtils.getLocalUserInfo())
        private set
    
    /**
     * Whether the guide has been finished. It is read once from SPUtils and gates
     * checkGuidAndAlert.
     */
    var hasUse by mutableStateOf(SPUtils.getInstance().getBoolean("new-wyt-has-use-6.0.0", false))
        private set
    
    var isRefreshing by mutableStateOf(false)

    var banners by mutableStateOf<List<BannerModel>>(emptyList())
        private set

    var information by mutableStateOf<MyInformationResult.DataBean?>(null)
        private set
    var userRedCount by mutableStateOf(0)
        private set
    var orderNumberModel by mutableStateOf(OrderStatusNumResult.DataBean())
        private set

    /**
     * Starts as the mockAll team. Init replaces it only when the user has exactly one supplier.
     */
    var currentTeam by mutableStateOf(TeamModel.mockAll())
        private set

    /**
     * Loaded from local storage and may be null. A null branch makes fetchItems finish with no
     * search and keeps cartNumber at 0.
     */
    var currentBranch by mutableStateOf(BranchForCgiUtils.getLocalBranch())
        private set
    
    var currentCustomer by mutableStateOf(CustomerRepository.getInstance().currentCustomer)
        private set

    /**
     * Set by init when the stored branch cannot be matched. chooseBranch clears it.
     */
    var showAlertChooseBranch by mutableStateOf(false)

    var cartNumber by mutableIntStateOf(0)
        private set

    var isActivity by mutableStateOf(false)
        private set

    /**
     * Sent to the search as 1 or 0, as isActivity is. resetFilterCondition does not clear this
     * one.
     */
    var isHaveStorage by mutableStateOf(false)
        private set

    var sortType by mutableStateOf<SortType?>(null)
        private set

    /**
     * Falls back to a single mockAll entry when the category request returns no data.
     */
    var categoryList by mutableStateOf(listOf(CategoryModel.mockAll()))
        private set

    var currentCategory by mutableStateOf(CategoryModel.mockAll())
        private set

    /**
     * Publicly settable; the MessageCountRefresh bus event overwrites it.
     */
    var messageCount by mutableIntStateOf(0)

    val navVM = NDIndexTitleNavBarViewModel()

    init {
        ndLog("HomeViewModel init ")

        val viewModel = this
        // The stored branch must be one of the user's branches. For example, if branch 7 is stored
        // and the list holds only branch 3, it is picked automatically. With two or more branches,
        // or with no user or list, the picker alert is shown instead.
        if (userInfo?.branchList?.find { it.branchId == currentBranch?.branchId } == null) {
            if (viewModel.userInfo != null && viewModel.userInfo?.branchList != null) {
                if (viewModel.userInfo!!.branchList!!.size == 1) {
                    // chooseBranch already sets loading and calls refresh, so the localRefresh
                    // below triggers a second refresh.
                    chooseBranch(viewModel.userInfo!!.branchList!!.firstOrNull())
                } else {
                    viewModel.showAlertChooseBranch = true
                }
            } else {
                viewModel.showAlertChooseBranch = true
            }
        }
        // With zero or several suppliers, currentTeam stays as the mockAll team.
        if (viewModel.userInfo?.supplierList != null && viewModel.userInfo!!.supplierList!!.size == 1) {
            viewModel.currentTeam = viewModel.userInfo!!.supplierList!![0]
        }


        requestState = RequestState.loading
        // Starts the first full load with the default filters, without refetching user info.
        localRefresh()

        // Does nothing until the guide is finished. clickOverGuid calls it again once it is.
        checkGuidAndAlert()


        // These collectors run in viewModelScope, so they stop when the view model is cleared.
        // Only two message types trigger work; any other type, or a null message, is ignored.
        viewModelScope.launch {
            SharedFlowBus.on<WebScoketMessage?>("wsMessage").collect {
                when (it?.websocketMessageType) {
                    WebsocketMessageType.订单审核 -> {
                        getOrderStateNum()
                    }

                    WebsocketMessageType.红包活动 -> {
                        getSupRedWithdrawCount()
                    }


                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<BranchModel>("chooseBranch").collect {
                chooseBranch(it)
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<CustomerSerachResult.DataBean.SalesManCustListBean?>("chooseCustomer").collect {
                chooseCustomer(it)
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<DialogUtils.DialogParams?>("addCartCompletion").collect {
                // Refreshes only when the added item matches both the current customer and the
                // current branch. An add for customer A while B is selected leaves the badge
                // alone. Two nulls also count as a match.
                if (it?.custId == currentCustomer?.custId && it?.branchId == currentBranch?.branchId) {
                    refreshCartNumber()
                }
            }
        }

        viewModelScope.launch {
            SharedFlowBus.on<MainActivity.DynamicMessageCountBean>("MessageCountRefresh").collect {
                messageCount = it.totalCount
            }
        }
    }

    /**
     * Filled by checkGuidAndAlert from the adImageUrl key. It stays null when the response has no
     * data or no such key.
     */
    var scienceImageUrl by mutableStateOf<String?>(null)

    override fun onCleared() {
        super.onCleared()
        ndLog("HomeViewModel de init ")
    }

    /**
     * hasUse is set in memory before checkGuidAndAlert runs so that its gate passes. The write to
     * SPUtils happens in a coroutine and is not awaited.
     */
    fun clickOverGuid() {
        hasUse = true
        viewModelScope.launch {
            SPUtils.getInstance().put("new-wyt-has-use-6.0.0", true)
        }
        checkGuidAndAlert()
    }

    private fun checkGuidAndAlert() {
        if (!hasUse) {
            return
        }
        viewModelScope.launch {
            var cgiResult: NetworkResponse<Map<String, Any?>?>? = null
            cgiResult = networking.getScienceAdvertise()
            val adImageUrl = cgiResult.data?.get("adImageUrl") as String?
            scienceImageUrl = adImageUrl
        }
    }

    /**
     * resetFilterCondition runs synchronously, so the search started by refresh already uses the
     * cleared filters. refreshBasicInfo is only launched, so the other requests do not wait for
     * new user info.
     */
    fun localRefresh(
        resetFilterCondition: Boolean = false, refreshUserInfo: Boolean = false
    ) {
        if (refreshUserInfo) {
            refreshBasicInfo()
        }
        if (resetFilterCondition) {
            resetFilterCondition()
        }
        fetchBanner()
        fetchInformation()
        refreshCartNumber()
        fetchCategory()
        getOrderStateNum()
        getSupRedWithdrawCount()
        getCircleUnReadCount()
        refresh()
    }

    fun getCircleUnReadCount() {
        viewModelScope.launch {
            val cgiResult = networking.supplierCircleUnReadCount()
            cgiResult.data?.let {
                // The badge keeps its old value when the response has no data.
                navVM.secondBadge = it.count
            }
        }
    }

    fun getOrderStateNum() {
        viewModelScope.launch {
            val cgiResult: NetworkResponse<OrderStatusNumResult.DataBean?> = networking.getOrderStateNum()
            val data = cgiResult.data
            // A null response resets the counts to an empty DataBean instead of keeping stale
            // numbers.
            orderNumberModel = data ?: OrderStatusNumResult.DataBean()
        }
    }

    fun getSupRedWithdrawCount() {
        viewModelScope.launch {
            val cgiResult: NetworkResponse<Map<String, Any>> = networking.getSupRedWithdrawCount()
            val data = cgiResult.data
            // The count arrives as a string. "3" becomes 3, while a missing or non-numeric value
            // becomes 0.
            userRedCount = (data?.get("userRedCount") as String?)?.toIntOrNull() ?: 0
        }
    }

    private fun refreshBasicInfo() {
        viewModelScope.launch {
            // userInfo is replaced only when a user comes back; a null result keeps the old one.
            LocalUserManager.shared.fetchUserInfo()?.let { user ->
                userInfo = user
            }
        }
    }

    private fun fetchBanner() {
        viewModelScope.launch {
            val cgiResult: NetworkResponse<List<BannerModel>?> = networking.getBannerList()

            banners = cgiResult.data ?: emptyList()
        }
    }

    private fun fetchInformation() {
        viewModelScope.launch {
            val cgiResult: NetworkResponse<MyInformationResult.DataBean?> = networking.getMyInformation()

            information = cgiResult.data
        }
    }

    private fun fetchCategory() {
        viewModelScope.launch {
            val cgiResult: NetworkResponse<List<CategoryModel>?> =
                networking.getSearchMerchandiseCategory(currentTeam.supplierId)

            categoryList = cgiResult.data ?: listOf(CategoryModel.mockAll())
        }
    }

    /**
     * Holds the search in flight so that a newer search can cancel it.
     */
    private var fetchItemsJob: Job? = null

    override suspend fun fetchItems() {
        // Without a branch, the loading state ends and the current items stay as they are.
        if (currentBranch == null) {
            requestState = RequestState.ok
            return
        }
        // The search runs in its own coroutine, so this function returns before the results
        // arrive. A newer search replaces the one still running.
        fetchItemsJob?.cancel()
        fetchItemsJob = viewModelScope.launch {
            loadState = FantasyPaginationState.Loading

            val cgiResult: NetworkResponse<MerchandiseSearchResult.DataBean?> =
                networking.searchMerchandise(
                    page = pagination.page,
                    pageSize = pagination.pageSize,
                    branchId = currentBranch?.branchId,
                    supplierId = currentTeam.supplierId,
                    custId = currentCustomer?.custId,
                    isHaveStorage = if (isHaveStorage) 1 else 0,
                    isActivity = if (isActivity) 1 else 0,
                    sortType = sortType?.value,
                    categoryName = currentCategory.categoryName

                )

            // Another page is allowed only when isCanGoNext is true. Null data ends the list.
            loadState = if (cgiResult.data?.isCanGoNext == true) {
                FantasyPaginationState.Loaded
            } else {
                FantasyPaginationState.EndedNoMore
            }
            // The first page replaces the list and later pages append to it. Clearing happens
            // after the response arrives, so old items stay visible while loading.
            if (pagination.isStart()) {
                items.clear()
            }
            items.addAll(cgiResult.data?.merchandiseList ?: emptyList())

            isRefreshing = false
            requestState = RequestState.ok
        }
    }

    fun refreshCartNumber() {
        ndLog("refreshCartNumber")
        // With no branch or no customer, the count is zeroed without a request.
        if (currentBranch == null || currentCustomer == null) {
            cartNumber = 0
        } else {
            viewModelScope.launch {
                val cgiResult: NetworkResponse<CartNumResult.DataBean?> = networking.custCartCount(
                    branchId = currentBranch?.branchId, custId = currentCustomer?.custId
                )
                val data = cgiResult.data
                cartNumber = data?.cartNum ?: 0
            }
        }
    }

    /**
     * The alert closes even when the same branch is picked again, but then nothing reloads. A new
     * branch is saved to local storage before the cart count and the list reload.
     */
    fun chooseBranch(model: BranchModel?) {
        showAlertChooseBranch = false
        if (currentBranch == model) {
            return
        }

        currentBranch = model
        BranchForCgiUtils.putLocalBranch(model)
        refreshCartNumber()
        requestState = RequestState.loading
        refresh()
    }

    /**
     * Unlike chooseBranch, this has no same-value check, so it always reloads. The customer is
     * also stored in CustomerRepository.
     */
    internal fun chooseCustomer(model: CustomerSerachResult.DataBean.SalesManCustListBean?) {
        currentCustomer = model
        CustomerRepository.getInstance().currentCustomer = model
        
        // 从加入购物车跳转来选择客户时，选完客户后继续加入购物车
        model?.merchandiseModel?.let { merchandiseModel ->
            if (merchandiseModel.isClickAddCartButChooseCustomerSource == 1) {
                clickAddCart(merchandiseModel)
            }
        }
        
        refreshCartNumber()
        requestState = RequestState.loading
        refresh()
    }

    /**
     * Categories depend on the supplier, so the list and the selection reset to mockAll before
     * they are fetched for the new team.
     */
    fun chooseTeam(model: TeamModel) {
        if (currentTeam == model) {
            return
        }

        currentTeam = model
        categoryList = listOf(CategoryModel.mockAll())
        currentCategory = CategoryModel.mockAll()
        fetchCategory()

        requestState = RequestState.loading
        refresh()
    }

    /**
     * isHaveStorage is left unchanged here.
     */
    private fun resetFilterCondition() {
        isActivity = false
        sortType = null
        currentCategory = CategoryModel.mockAll()
    }

    fun chooseIsActivity(isActivity: Boolean) {
        this.isActivity = isActivity
        requestState = RequestState.loading
        refresh()
    }

    fun chooseIsHaveStorage(isHaveStorage: Boolean) {
        this.isHaveStorage = isHaveStorage
        requestState = RequestState.loading
        refresh()
    }

    fun chooseSortType(type: SortType) {
        sortType = type
        requestState = RequestState.loading
        refresh()
    }

    fun chooseCategory(category: CategoryModel) {
        currentCategory = category
        requestState = RequestState.loading
        refresh()
    }

    /**
     * A banner without a URL does nothing. Otherwise it opens the webview route, passing the
     * title, the URL, the banner's activity fields, the branch id and a share entity.
     */
    fun clickBanner(bannerData: BannerModel) {
        val addr = bannerData.activityUrl
        if (addr.isNullOrEmpty()) {
            return
        }
        val entity = ShareUrlEntity(
            bannerData.title, bannerData.activityUrl, R.drawable.lby
        )
        val build = ARouter.getInstance().build("/activity/webview")
            .withString("title", bannerData.title).withString("url", bannerData.activityUrl)
            .withString("TYPE", bannerData.activityType)
            .withString("activityId", bannerData.activityId)
        build.withString("branchId", currentBranch?.branchId).withString("zhugeType", "banner分享")
            .withSerializable(
                "shareEntity", entity
            ).navigation()
    }

    /**
     * With no customer selected, the item is flagged 1 and sent along to the customer search.
     * chooseCustomer resumes the add when the returned customer carries a merchandise model with
     * that flag.
     */
    fun clickAddCart(item: MerchandiseModel) {
        // 未选择客户时，带着商品数据先去选择客户，选完后继续加入购物车
        if (currentCustomer == null) {
            item.isClickAddCartButChooseCustomerSource = 1
            routeToPage("/activity/searchCustomerNew") {
                withBoolean("tip", true)
                withSerializable("merchandiseModel", item)
            }
            return
        }

        // The cart item is built from the current branch id and the customer's id and name.
        val cartItem = Tools.buildCartItemWith(
            item,
            currentBranch?.branchId,
            currentCustomer?.custId,
            currentCustomer?.custName
        )

        ShoppingCartUtils.addToShoppingCart(
            activity, cartItem, false
        )

    }

}

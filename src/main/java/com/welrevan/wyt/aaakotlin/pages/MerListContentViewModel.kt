/*
 * Drives a paged merchandise search screen: it holds the filters (branch, customer, keyword,
 * activity, stock, sort, supplier team and warehouse owner) and sends them all with each search in
 * fetchItems, which fills the inherited items list. config must run first. It picks the supplier
 * team and branch name, then localRefresh loads that supplier's warehouses before refreshing, so
 * the search carries their ownerId. Customer choice and cart completion come in as SharedFlowBus
 * events collected from init. Adding to the cart with no customer goes through the customer search
 * page and is finished later in chooseCustomer.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.data.WarehouseModel
import com.welrevan.wyt.aaakotlin.data.WarehouseResponse
import com.welrevan.wyt.aaakotlin.model.LocalUserManager
import com.welrevan.wyt.aaakotlin.pages.oder.DefaultSupplierIdHelper
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.CustomerSerachResult
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.utils.ShoppingCartUtils
import kotlinx.coroutines.launch

class MerListContentViewModel : BasePaginationViewModel<MerchandiseModel>() {

    var isRefreshing by mutableStateOf(false)

    @JvmField
    var branchId: String? = null
    @JvmField
    var custId: String? = null
    @JvmField
    var custName: String? = null
    @JvmField
    var keyword: String? = null
    @JvmField
    var activityId: String? = null
    @JvmField
    var activityType: String? = null
    @JvmField
    var ownerId: String? = null

    /**
     * Starts as TeamModel.mockAll() until config or chooseTeam replaces it; its supplierId goes
     * into both the warehouse and the search requests.
     */
    var currentTeam by mutableStateOf(TeamModel.mockAll())
        private set
    var userInfo by mutableStateOf(LocalUserManager.shared.userInfo)
        private set

    /**
     * Replaced only when the start page loads, so later pages keep the tips of the first.
     */
    var deliverTips by mutableStateOf<MerchandiseSearchResult.DeliverTips?>(null)
        private set

    // 仓库选择相关
    var warehouseResponse by mutableStateOf<WarehouseResponse?>(null)
        private set
    var showWarehouseDialog by mutableStateOf(false)
        private set
    var currentWarehouseList by mutableStateOf<List<WarehouseModel>>(emptyList())
        private set

    // 仓库弹窗中展示的当前商品库存信息
    var currentMerchandiseHasStorageInfo by mutableStateOf<String?>(null)

    var showTeamSelectionDialog by mutableStateOf(false)

    // callback
    private var cartNumBlock: ((Int) -> Unit)? = null
    private var custBlock: ((CustomerSerachResult.DataBean.SalesManCustListBean) -> Unit)? = null
    private var activity: Activity? = null

    init {
        // Each collector runs in its own child launch, because collect suspends until the scope
        // ends and a second collect in the same coroutine would never start.
        viewModelScope.launch {
            launch {
                SharedFlowBus.on<Any>("chooseCustomer").collect { data ->
                    chooseCustomer(data as CustomerSerachResult.DataBean.SalesManCustListBean?)
                }
            }

            launch {
                SharedFlowBus.on<Any>("addCartCompletion").collect { data ->
                    requestState = RequestState.loading
                    refresh()
                }
            }
        }
    }

    // filters
    var isActivity by mutableStateOf(false)
        private set
    var isHaveStorage by mutableStateOf(false)
        private set
    var sortType by mutableStateOf<SortType?>(null)
        private set

    var branchName by mutableStateOf("")

    fun configCartNumBlock(block: (Int) -> Unit) {
        this.cartNumBlock = block
    }

    fun configChooseCustBlock(block: (CustomerSerachResult.DataBean.SalesManCustListBean) -> Unit) {
        this.custBlock = block
    }

    fun config(
        branchId: String?,
        custId: String?,
        custName: String?,
        keyword: String?,
        supplierId: String?,
        activityId: String?,
        activityType: String?,
        ownerId: String?
    ) {
        this.branchId = branchId
        this.custId = custId
        this.custName = custName
        this.keyword = keyword
        this.activityId = activityId
        this.activityType = activityType
        this.ownerId = ownerId

        // 设置默认供应商；商户只有 1 个的时候就是它（同帮客下单）
        userInfo?.supplierList?.let { list -> list.firstOrNull { it.supplierId == supplierId } ?: list.singleOrNull() }?.let { team ->
            currentTeam = team
            // Storing the match here makes the check below pick it, so the helper's earlier value
            // only wins when nothing matched.
            DefaultSupplierIdHelper.currentSupplier = currentTeam
        }

        // Example: with two suppliers and no matching supplierId, both lookups above yield null.
        // The team then comes from the helper's current supplier, or else from the saved default
        // id, or else it stays as it was.
        val currentSupplier = DefaultSupplierIdHelper.currentSupplier
        if (currentSupplier != null) {
            currentTeam = currentSupplier
        } else {
            val defaultSupplierId = DefaultSupplierIdHelper.getDefaultSupplierId() ?: ""
            if (defaultSupplierId.isNotEmpty()) {
                userInfo?.supplierList?.firstOrNull { it.supplierId == defaultSupplierId }?.let { team ->
                    currentTeam = team
                }
            }
        }

        // If no branch in the user's list matches, branchName keeps its previous value.
        userInfo?.branchList?.firstOrNull { it.branchId == branchId }?.branchName?.let { name ->
            branchName = name
        }

        requestState = RequestState.loading
        localRefresh()
    }

    fun refreshWithKeyword(keyword: String?) {
        this.keyword = keyword
        refresh()
    }

    fun chooseTeam(model: TeamModel) {
        // Choosing the same team again, by TeamModel equality, skips the warehouse reload and the
        // search.
        if (currentTeam == model) return
        currentTeam = model
        DefaultSupplierIdHelper.currentSupplier = model
        requestState = RequestState.loading
        // 先获取仓库信息，再刷新商品列表
        localRefresh()
    }

    /**
     * Counts started fetches so that only the newest one may apply its result.
     */
    private var fetchGeneration = 0

    /**
     * Runs in the caller's coroutine; results are applied when the request finishes, unless a newer
     * search has started. The start page replaces items and deliverTips; later pages only append.
     */
    override suspend fun fetchItems() {
        run {
            // Example: fetch A takes generation 1, then a keyword change starts fetch B with
            // generation 2. When A returns, 1 differs from 2, so A is dropped and B's result is
            // the one applied.
            val generation = ++fetchGeneration
            loadState = FantasyPaginationState.Loading
            val result = networking.searchMerchandise(
                page = pagination.page,
                pageSize = pagination.pageSize,
                branchId = branchId,
                supplierId = currentTeam.supplierId,
                custId = custId,
                isHaveStorage = if (isHaveStorage) 1 else 0,
                isActivity = if (isActivity) 1 else 0,
                sortType = sortType?.value,
                keyWord = keyword,
                activityId = activityId,
                activityType = activityType,
                ownerId = ownerId
            )
            // A dropped result leaves isRefreshing and requestState untouched; the newer fetch
            // sets them.
            if (generation != fetchGeneration) return@run

            // A missing data body counts as no more pages, and nothing is appended below.
            if (result.data?.isCanGoNext == true) {
                loadState = FantasyPaginationState.Loaded
            } else {
                loadState = FantasyPaginationState.EndedNoMore
            }

            if (pagination.isStart()) {
                items.clear()
            }
            items.addAll(result.data?.merchandiseList ?: emptyList())

            if (pagination.isStart()) {
                deliverTips = result.data?.deliverTips
            }
            isRefreshing = false
            requestState = RequestState.ok
        }
    }

    internal fun chooseCustomer(model: CustomerSerachResult.DataBean.SalesManCustListBean?) {
        // A null model clears the customer fields, while custBlock runs only for a non-null one.
        custId = model?.custId
        custName = model?.custName
        CustomerRepository.getInstance().setCurrentCustomer(model)
        refresh()
        model?.let { custBlock?.invoke(it) }
        
        // 处理从客户选择页面返回的逻辑
        model?.merchandiseModel?.let { merchandiseModel ->
            if (merchandiseModel.isClickAddCartButChooseCustomerSource == 2) {
                // 从客户选择页面返回，继续执行加购逻辑
                clickAddCart(merchandiseModel, activity)
                // The activity is kept for one resumed add only, so the view model stops holding
                // it once that is done.
                activity = null
            }
        }
    }

    fun chooseIsActivity(isActivity: Boolean) {
        this.isActivity = isActivity
        refresh()
    }

    fun chooseIsHaveStorage(isHaveStorage: Boolean) {
        this.isHaveStorage = isHaveStorage
        refresh()
    }

    fun chooseSortType(type: SortType) {
        sortType = type
        refresh()
    }

    fun clickAddCart(item: MerchandiseModel, context: Activity?) {
        // With no customer, the item is marked with 2 and the activity kept. The customer page is
        // opened, and chooseCustomer resumes the add-to-cart when it sees that mark, then lets the
        // activity go.
        if (custId.isNullOrEmpty()) {
            activity = context // 保存activity引用以便在客户选择完成后使用
            // 标记需要执行加购逻辑，但先选择客户
            item.isClickAddCartButChooseCustomerSource = 2 // 添加标记
            routeToPage("/activity/searchCustomerNew") {
                withBoolean("tip", true)
                withSerializable("merchandiseModel", item) // 传递商品信息以便后续使用
            }
            return
        }

        // Shadows the parameter with the cart item built from the current branch and customer.
        val item = Tools.buildCartItemWith(item, branchId, custId, custName)
        // A null customer name is stored as an empty string.
        item.checkNewCart.custName = custName ?: ""

        ShoppingCartUtils.addToShoppingCart(
            context,
            { size, bagCount ->
                cartNumBlock?.invoke(size)
            },
            item,
            false,
            false
        )
    }

    fun localRefresh() {
        //先获取仓库信息，然后再刷新商品列表
        viewModelScope.launch {
            // Both steps run in one coroutine in order, so the search sees the ownerId and
            // supplier warehouses just loaded.
            fetchWarehouse()
            refresh()
        }
    }

    /**
     * With fromSelectCustomer true, only the list is replaced, and warehouseResponse and ownerId
     * keep their values.
     */
    private suspend fun fetchWarehouse(fromSelectCustomer: Boolean = false) {
        try {
            val response = networking.getSupWareHouse(
                branchId,
                currentTeam.supplierId,
                custId
            )
            val data = response.data
            if (fromSelectCustomer) {
                // 从选择客户页面返回，直接更新仓库列表
                currentWarehouseList = data?.wareHouseList ?: emptyList()
            } else {
                warehouseResponse = data
                currentWarehouseList = data?.wareHouseList ?: emptyList()
                // 更新 ownerId
                ownerId = data?.ownerId
            }
        } catch (e: Exception) {
            // On failure the response and ownerId are cleared so the next search runs without an
            // owner filter; currentWarehouseList keeps its old entries.
            ndLog("fetchWarehouse error: ${e.message}")
            warehouseResponse = null
            ownerId = null
        }
    }

    fun showWarehouseDialog(hasStorageInfo: String? = null) {
        // Stock text for the item that opened the dialog; null when none is given.
        currentMerchandiseHasStorageInfo = hasStorageInfo
        showWarehouseDialog = true
    }

    fun hideWarehouseDialog() {
        showWarehouseDialog = false
    }

    fun selectWarehouse(warehouse: WarehouseModel?) {
        // If no warehouse response was loaded this stays null, but ownerId still follows the
        // chosen warehouse, and a null choice clears it.
        warehouseResponse = warehouseResponse?.selectWarehouse(warehouse)
        ownerId = warehouse?.ownerId
        hideWarehouseDialog()
        // 切换仓库后重新刷新商品列表
        requestState = RequestState.loading
        refresh()
    }
}

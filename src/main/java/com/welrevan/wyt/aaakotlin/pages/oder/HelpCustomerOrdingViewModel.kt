/*
 * Runs the screen where a salesperson places orders for a customer, holding Compose state for the
 * chosen supplier team, branch, customer, list filters, warehouse and cart count. The merchandise
 * list is paged through BasePaginationViewModel, whose refresh leads to fetchItems here. On
 * creation, init restores the saved team, branch and customer, subscribes to SharedFlowBus events
 * for branch, customer and add-to-cart changes, and then loads everything through localRefresh.
 * Every path that can change the warehouse awaits fetchWarehouse before it refreshes, because the
 * search sends the effective warehouse's ownerId taken from warehouseResponse.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CategoryModel
import com.welrevan.wyt.aaakotlin.data.SortType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.data.WarehouseModel
import com.welrevan.wyt.aaakotlin.data.WarehouseResponse
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.CartItem
import com.welrevan.wyt.cgi.data.CartNumResult
import com.welrevan.wyt.cgi.data.CustomerSerachResult.DataBean.SalesManCustListBean
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult
import com.welrevan.wyt.cgi.data.source.CustomerRepository
import com.welrevan.wyt.inPreview
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.ShoppingCartUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import java.io.Serializable
import kotlinx.coroutines.launch

class HelpCustomerOrdingViewModel: BasePaginationViewModel<MerchandiseModel>() {

    /**
     * Set back to false when fetchItems finishes, including the early return taken when there is
     * no branch.
     */
    var refreshing by mutableStateOf(false)

    var userInfo: UserInfoModel? by mutableStateOf(null)
        private set

    /**
     * Starts as the "all" placeholder; its supplierId is sent to the category, warehouse and
     * merchandise requests.
     */
    var currentTeam: TeamModel by mutableStateOf(TeamModel.mockAll())
        private set

    var currentBranch: BranchModel? by mutableStateOf(null)
        private set

    var currentCustomer: SalesManCustListBean? by mutableStateOf(null)
        private set

    var showAlertChooseBranch by mutableStateOf(false)

    /**
     * Set to true only by presetCustomerAndBranch; init reads it to decide whether to prompt for a
     * branch.
     */
    private var hasExternalParams by mutableStateOf(false)

    var isActivity by mutableStateOf(false)
        private set

    var isHaveStorage by mutableStateOf(false)
        private set

    var sortType: SortType? by mutableStateOf(null)
        private set

    var categoryList by mutableStateOf(emptyList<CategoryModel>())
        private set

    var currentCategory by mutableStateOf(CategoryModel.mockAll())
        private set

    var isShowXQ by mutableStateOf(true)

    /**
     * Written only by refreshCartInfo, and only when both a branch and a customer are set.
     */
    var cartNum: CartNumResult.DataBean? by mutableStateOf(null)

    /**
     * Taken only from the first page of a search, so later pages never change it.
     */
    var deliverTips: MerchandiseSearchResult.DeliverTips? by mutableStateOf(null)
        private set
    
    // 仓库相关状态
    var warehouseResponse: WarehouseResponse? by mutableStateOf(null)
        private set
    
    var showWarehouseDialog by mutableStateOf(false)
        private set
    
    /**
     * Replaced after every successful warehouse fetch, including the customer-change path that
     * leaves warehouseResponse alone; it is kept as it was when the fetch throws.
     */
    var currentWarehouseList by mutableStateOf(emptyList<WarehouseModel>())
        private set
    
    // 当前商品的有库存状态
    var currentMerchandiseHasStorageInfo: String? by mutableStateOf(null)
    
    var showTeamSelectionDialog by mutableStateOf(false)

    /**
     * Kept from the last clickAddCart call that passed an activity, so an add-to-cart resumed from
     * chooseCustomer can still use it.
     */
    var activity: Activity? = null

    init {
        // Local storage and repositories are skipped in preview, so the defaults declared above
        // stay in place.
        if (!inPreview) {
            userInfo = UserInfoForCgiUtils.getLocalUserInfo()
            currentBranch = BranchForCgiUtils.getLocalBranch()
            currentCustomer = CustomerRepository.getInstance().currentCustomer

            //商户只有 1 个的时候
            userInfo?.let {
                // With exactly one supplier it is chosen and written to DefaultSupplierIdHelper,
                // so the next block keeps it.
                if (it.supplierList?.size == 1) {
                    currentTeam = userInfo?.supplierList?.first()!!
                    DefaultSupplierIdHelper.currentSupplier = currentTeam
                }
            }

            //已设置当前商户时选择它，否则按默认商户 id 查找
            DefaultSupplierIdHelper.currentSupplier?.let {
                currentTeam = it
            } ?: run {
                // A missing default id becomes "", which skips the lookup and leaves currentTeam
                // as it was.
                val defaultSupplierId = DefaultSupplierIdHelper.getDefaultSupplierId() ?: ""
                if (defaultSupplierId.isNotEmpty()) {
                    val team: TeamModel? = userInfo?.supplierList?.firstOrNull {
                        it.supplierId == defaultSupplierId
                    }
                    team?.let {
                        currentTeam = it
                    }
                }
            }

            // Checks that the saved branch is still in the user's branch list. If it is not, a
            // list with exactly one branch is chosen at once; an empty, null or longer list shows
            // the branch prompt instead.
            val existBranch = userInfo?.branchList?.firstOrNull { it.branchId == currentBranch?.branchId }
            if (existBranch == null) {
                if (!hasExternalParams) {
                    val branchListNullable = userInfo?.branchList
                    branchListNullable?.takeIf { it.size == 1 }?.let {
                        chooseBranch(it.firstOrNull())
                    } ?: run {
                        showAlertChooseBranch = true
                    }
                }
            }
        }

        // Each bus event gets its own child coroutine, so the three collectors run side by side
        // for the life of the view model.
        viewModelScope.launch {
            launch {
                SharedFlowBus.on<Any?>("chooseBranch").collect {
                    // Payloads are cast straight to the expected type, so a poster must send a
                    // BranchModel, a SalesManCustListBean or null.
                    chooseBranch(it as BranchModel?)
                }
            }
            launch {
                SharedFlowBus.on<Any?>("chooseCustomer").collect {
                    chooseCustomer(it as SalesManCustListBean?)
                }
            }
            launch {
                SharedFlowBus.on<Any?>("addCartCompletion").collect { params ->
                    val dialogParams = params as DialogUtils.DialogParams?
                    requestState = RequestState.loading

                    //刷新列表
                    refresh()

                    // The list always reloads, but the cart count reloads only when the event's
                    // customer and branch match the current ones.
                    if (dialogParams?.custId == currentCustomer?.custId
                        && dialogParams?.branchId == currentBranch?.branchId
                    ) {
                        //加入购物车后，刷新购物车药品数量
                        refreshCartInfo()
                    }
                }
            }
        }
        // The cart refresh is skipped here; refreshCartInfo would also reapply the stored supplier
        // through chooseTeam.
        localRefresh(refreshCart = false)
    }

    /**
     * Categories load in their own coroutine. The warehouse fetch is awaited before refresh, so
     * the first page already carries ownerId.
     */
    fun localRefresh(resetFilterCondition: Boolean = false, refreshCart: Boolean = true) {
        if (resetFilterCondition) {
            resetFilterCondition()
        }

        fetchCategory()

        viewModelScope.launch {
            fetchWarehouse(false) // 传递 false，完整初始化
            refresh()
        }

        if (refreshCart) {
            refreshCartInfo()
        }
    }

    //region 分类
    private fun fetchCategory() {
        viewModelScope.launch {
            val response = networking.getSearchMerchandiseCategory(currentTeam.supplierId)
            // A null category response falls back to a one-item list holding the "all" category.
            categoryList = response.data ?: listOf(CategoryModel.mockAll())
        }
    }
    //endregion

    //region 仓库
    private suspend fun fetchWarehouse(fromSelectCustomer: Boolean = false) {
        // Any exception is logged and clears warehouseResponse, so the next search sends a null
        // ownerId.
        try {
            val branchId = currentBranch?.branchId
            val supplierId = currentTeam.supplierId
            val custId = currentCustomer?.custId
            
            val response = networking.getSupWareHouse(branchId, supplierId, custId)
            val result = response.data
            
            if (fromSelectCustomer) {
                // chooseCustomer 时调用 fetchWarehouse，不需要覆盖 warehouseResponse
                // 因为它只会用于生成 ownerId
                currentWarehouseList = result?.wareHouseList ?: emptyList()
            } else {
                // 初始化完成时调用 fetchWarehouse，需要给 warehouseResponse 赋值
                warehouseResponse = result
                currentWarehouseList = result?.wareHouseList ?: emptyList()
            }
        } catch (e: Exception) {
            ndLog("fetchWarehouse error: ${e.message}")
            warehouseResponse = null
        }
    }
    
    /**
     * 显示仓库选择弹窗
     * @param hasStorageInfo 当前商品的有库存状态（可选）
     */
    fun showWarehouseDialog(hasStorageInfo: String? = null) {
        currentMerchandiseHasStorageInfo = hasStorageInfo
        showWarehouseDialog = true
    }
    
    /**
     * 隐藏仓库选择弹窗
     */
    fun hideWarehouseDialog() {
        showWarehouseDialog = false
    }
    
    /**
     * 选择仓库
     */
    fun selectWarehouse(warehouse: WarehouseModel) {
        // If no warehouse response was loaded, this stays null, and the list still reloads without
        // an ownerId.
        warehouseResponse = warehouseResponse?.selectWarehouse(warehouse)
        hideWarehouseDialog()
        requestState = RequestState.loading
        refresh()
    }
    //endregion

    //region 商品列表
    override suspend fun fetchItems() {
        //分支信息获取不到，啥都不用干了
        if (currentBranch == null) {
            // Without a branch no request is made and the current items stay as they are; only the
            // loading flags are cleared.
            refreshing = false
            requestState = RequestState.ok
            return
        }

        // The request runs in its own coroutine, so fetchItems returns before the page arrives and
        // every state update happens inside this block.
        viewModelScope.launch {
            loadState = FantasyPaginationState.Loading
            val response = networking.searchMerchandise(pagination.page,
                pageSize = pagination.pageSize,
                branchId = currentBranch?.branchId,
                supplierId = currentTeam.supplierId,
                custId = currentCustomer?.custId,
                isHaveStorage = if (isHaveStorage) 1 else 0,
                isActivity = if (isActivity) 1 else 0,
                sortType = sortType?.value,
                categoryName = currentCategory.categoryName,
                ownerId = warehouseResponse?.getEffectiveWarehouse()?.ownerId)
            val searchMerchandiseResult = response.data

            // isCanGoNext being true keeps paging open; false or a null result marks the end of
            // the list.
            loadState = if (searchMerchandiseResult?.isCanGoNext == true) FantasyPaginationState.Loaded else FantasyPaginationState.EndedNoMore

            // The first page replaces the list and later pages append to it, so a refresh that
            // starts back at the first page never shows stale items.
            if (pagination.isStart()) {
                items.clear()
            }
            items.addAll(searchMerchandiseResult?.merchandiseList ?: listOf())

            if (pagination.isStart()) {
                deliverTips = searchMerchandiseResult?.deliverTips
            }
            refreshing = false
            requestState = RequestState.ok
        }
    }
    //endregion

    //region 购物车
    fun refreshCartInfo() {
        // The cart count needs both ids; without them the old cartNum stays.
        if (currentBranch != null && currentCustomer != null) {
            ndLog("refreshCartNumber")
            viewModelScope.launch {
                val response = networking.custCartCount(currentBranch?.branchId, currentCustomer?.custId)
                cartNum = response.data
            }
        }
        // This runs whether or not the count was fetched. chooseTeam returns at once when the
        // supplier is unchanged; otherwise it reloads categories, warehouse and list.
        DefaultSupplierIdHelper.currentSupplier?.let {
            chooseTeam(it)
        }
    }
    //endregion

    //region 选项切换（商家/分支/客户自动切换）
    fun chooseBranch(branch: BranchModel?) {
        showAlertChooseBranch = false
        // Choosing the branch that is already current only hides the prompt, with no storage write
        // and no reload.
        if (currentBranch == branch) {
            return
        }
        currentBranch = branch
        BranchForCgiUtils.putLocalBranch(branch)
        refreshCartInfo()
        viewModelScope.launch {
            fetchWarehouse(false) // 传递 false，完整初始化
            requestState = RequestState.loading
            refresh()
        }
    }

    /**
     * No equality check here, so choosing the same customer again still reloads.
     */
    private fun chooseCustomer(customer: SalesManCustListBean?) {
        currentCustomer = customer

        CustomerRepository.getInstance().setCurrentCustomer(customer)

        customer?.merchandiseModel?.let {
            // A customer sent back from the add-to-cart redirect carries the flagged merchandise.
            // currentCustomer is already set to that non-null customer, so clickAddCart takes its
            // adding branch this time, using the stored activity.
            if (it.isClickAddCartButChooseCustomerSource == 1) {
                clickAddCart(it)
            }
        }

        viewModelScope.launch {
            // Only the warehouse list is refreshed here, so the ownerId of the earlier selection
            // stays in use.
            fetchWarehouse(true) // 传递 true，只更新 warehouseList，不覆盖 warehouseResponse
            requestState = RequestState.loading
            refresh()
        }

        // This reload starts at once with the current warehouse state, and the launched block
        // reloads again once the warehouse list returns.
        refresh()
    }

    fun chooseTeam(team: TeamModel) {
        // Selecting the current team again does nothing, which also keeps refreshCartInfo from
        // reloading every time it runs.
        if (currentTeam == team) return

        currentTeam = team
        DefaultSupplierIdHelper.currentSupplier = team

        // The old categories are cleared so none from the previous supplier show while the new
        // ones load.
        categoryList = listOf()
        fetchCategory()

        viewModelScope.launch {
            fetchWarehouse(false) // 传递 false，完整初始化（切换supplier时需要）

            //重置分类
            currentCategory = CategoryModel.mockAll()
            requestState = RequestState.loading
            refresh()
        }
    }

    /**
     * Each filter setter stores its value, marks the request as loading and reloads the list from
     * the first page.
     */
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

    fun chooseSortType(sortType: SortType) {
        this.sortType = sortType
        requestState = RequestState.loading
        refresh()
    }

    fun chooseCategory(category: CategoryModel) {
        currentCategory = category
        requestState = RequestState.loading
        refresh()
    }

    /**
     * Does not reload by itself; localRefresh calls this before its own fetches.
     */
    private fun resetFilterCondition() {
        isActivity = false
        isHaveStorage = false
        sortType = null
        currentCategory = CategoryModel.mockAll()
    }
    //endregion

    //region Cart
    fun clickAddCart(model: MerchandiseModel, activity: Activity? = null) {
        // A null argument keeps the activity stored earlier.
        activity?.let {
            this.activity = it
        }

        // With no customer, the model is flagged and sent to the customer search page; the later
        // chooseCustomer event then completes the add.
        if (currentCustomer == null) {
            model.isClickAddCartButChooseCustomerSource = 1

            routeToPage("/activity/searchCustomerNew") {
                withBoolean("tip", true)
                withSerializable("merchandiseModel", model as Serializable)
            }
        }
        else {
            // The cart item takes the current branch and customer, so what is added follows the
            // selections at the time of the tap.
            val cartItem: CartItem = Tools.buildCartItemWith(model,
                currentBranch?.branchId,
                currentCustomer?.custId, currentCustomer?.custName)

            ShoppingCartUtils.addToShoppingCart(this.activity, cartItem, false)
        }
    }
    //endregion

    //region 外部参数预设置客户和分支
    /**
     * 从字符串参数预设置客户和分支信息，并标记 hasExternalParams。
     */
    fun presetCustomerAndBranch(
        custId: String,
        custName: String?,
        branchId: String,
        branchName: String?
    ) {
        // Marks that branch and customer came from outside and hides any pending branch prompt.
        hasExternalParams = true
        showAlertChooseBranch = false

        // 构建 SalesManCustListBean（仅用于 UI 显示和网络请求）
        val customer = SalesManCustListBean().apply {
            this.custId = custId
            this.custName = custName
        }
        // 构建 BranchModel（仅用于 UI 显示和网络请求）
        val branch = BranchModel().apply {
            this.branchId = branchId
            this.branchName = branchName
        }

        // 设置状态（不经过 chooseCustomer/chooseBranch）
        currentCustomer = customer
        currentBranch = branch

        // 单例保存
        CustomerRepository.getInstance().setCurrentCustomer(customer)
        BranchForCgiUtils.putLocalBranch(branch)

        // 刷新购物车和列表
        refreshCartInfo()
        viewModelScope.launch {
            // A full warehouse fetch, since the branch and customer may both have changed.
            fetchWarehouse(false)
            requestState = RequestState.loading
            refresh()
        }
    }
    //endregion
}

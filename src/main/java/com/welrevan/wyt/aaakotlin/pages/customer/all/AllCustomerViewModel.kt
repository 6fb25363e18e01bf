/*
 * Drives a paged customer list filtered by branch, sale status and three optional ids given at
 * init. commonInit stores the ids, loads branches in the background and calls refresh. fetchItems
 * asks for one page with the current filters and either replaces or extends items. Both pickers
 * change a filter, set showLoading and refresh again; fetchItems clears showLoading once a page
 * arrives.
 */
package com.welrevan.wyt.aaakotlin.pages.customer.all

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalrelin.components.widget.FantasyPaginationState
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BasePaginationViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.SaleStatus
import com.welrevan.wyt.utils.DialogUtils
import kotlinx.coroutines.launch

class AllCustomerViewModel : BasePaginationViewModel<CustomerModel>() {

    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        val data = networking.getMyCustList(
            pagination.page,
            pagination.pageSize,
            currentBranch.branchId,
            saleStatue.value,
            supplierId,
            structureId,
            identityType
        ).data
        data?.let {
            totalSize = it.totalCount
        }
        // The first page replaces the old rows, so a changed filter never mixes old and new
        // results; later pages append.
        if (pagination.isStart()) {
            items.clear()
        }
        items += data?.custList ?: listOf()
        // A null response or a missing isCanGoNext counts as the end of the list.
        loadState = if (data?.isCanGoNext == true) {
            FantasyPaginationState.Loaded
        } else {
            FantasyPaginationState.EndedNoMore
        }
        requestState = RequestState.ok
        showLoading = false
    }

    private var supplierId: String? = null
    private var structureId: String? = null
    private var identityType: String? = null

    var totalSize by mutableStateOf(0)
    /**
     * Starts with only the "all" placeholder, so a size of one or less means the real branches
     * have not arrived or came back empty.
     */
    var branchList: List<BranchModel> = listOf(BranchModel())
    var currentBranch by mutableStateOf(BranchModel())
    var saleStatue by mutableStateOf(SaleStatus.All)
    var showLoading by mutableStateOf(false)

    fun commonInit(supplierId: String?, structureId: String?, identityType: String?) {
        this.supplierId = supplierId
        this.structureId = structureId
        this.identityType = identityType

        // Runs alongside the first refresh; if the picker opens before it finishes, clickGongSi
        // fetches the branches again itself.
        viewModelScope.launch {
            branchList = fetchBranchList()
        }
        showLoading = true
        refresh()
    }

    private suspend fun fetchBranchList(): List<BranchModel> {
        val list = networking.getBranchList(supplierId, structureId, identityType).data?.list ?: listOf()
        // The empty leading entry stands for "all branches"
        return listOf(BranchModel()) + list
    }

    fun clickGongSi(activity: Activity?) {
        viewModelScope.launch {
            // Only refetches while just the placeholder is present, so a loaded list is reused on
            // each open.
            if (branchList.size <= 1) {
                requestState = RequestState.loading
                branchList = fetchBranchList()
                requestState = RequestState.ok
            }
            val onListener = OnOptionsSelectListener { options1, _, _, _ ->
                currentBranch = branchList[options1]
                showLoading = true
                refresh()
            }
            // Names are built in branchList order, so the picked index options1 maps straight back
            // to branchList; unnamed entries such as the placeholder get the fallback label.
            val branchNameList = branchList.map { it.branchName ?: "全部" }
            DialogUtils.showSelections(activity, onListener, 0, branchNameList, "选择商业公司")
        }
    }

    fun clickCustStatus(activity: Activity?) {
        // The picker shows titles in this order, so options1 indexes this same list.
        val list = listOf(SaleStatus.All, SaleStatus.HasSale, SaleStatus.Waiting)
        val onListener = OnOptionsSelectListener { options1, _, _, _ ->
            saleStatue = list[options1]
            showLoading = true
            refresh()
        }
        val saleStatusList = list.map { it.title }
        DialogUtils.showSelections(activity, onListener, 0, saleStatusList, "选择客户状态")
    }
}

/*
 * Holds the filter state, option lists and paged results for a flow/bill query screen, backed by
 * the base pagination view model. The filter fields are Compose state and are read by fetchItems
 * for listing and by clickSendExcel for export, so both requests use the same criteria. The option
 * lists start with an entry for "all", with an empty code, at index 0. The choose-index methods
 * map the current selection back to a list position, and null maps to that first entry.
 * queryDistributor, queryTeam and fetchBillType fill the store, team and bill-type lists, and they
 * must run before the store, team or bill indexes can match anything past 0.
 */
package com.welrevan.wyt.aaakotlin.activity.flow

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zalrelin.components.widget.FantasyPaginationState
import com.zalrelin.components.widget.FantasyPaginationViewModel
import com.welrevan.b2b.platform.kit.util.RegexUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.data.BillTypeModel
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory
import com.welrevan.wyt.aaakotlin.data.FlowQueryModel
import com.welrevan.wyt.aaakotlin.data.FlowQueryResult
import com.welrevan.wyt.aaakotlin.data.FlowQueryStore
import com.welrevan.wyt.aaakotlin.data.FlowQueryType
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.UserInfoForCgiUtils
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class FlowQueryViewModel : FantasyPaginationViewModel<FlowQueryModel>() {

    var store: FlowQueryStore? by mutableStateOf(null)

    var bill: BillTypeModel? by mutableStateOf(null)

    var startTime: DateTime? by mutableStateOf(null)

    var endTime: DateTime? by mutableStateOf(null)

    var keyword: String by mutableStateOf("")

    var customerType: CustomerType? by mutableStateOf(null)

    var flowQueryType: FlowQueryType? by mutableStateOf(null)

    var isShowLoading: Boolean by mutableStateOf(false)

    /**
     * Unlike the other filters, batchNo is a plain property, so changing it does not trigger
     * recomposition. It is still sent with every list and export request.
     */
    var batchNo: String? = ""

    var totalSize: Int by mutableStateOf(0)

    val dateFormat = "yyyy-MM-dd"

    var allFlowQueryStore: List<FlowQueryStore> = listOf()

    var allBillType: List<BillTypeModel> = listOf(BillTypeModel("全部", ""))

    val allCustomerType: List<CustomerType> = listOf(CustomerType("全部客户类型", ""))
        .plus(CustomerTypeFactory.allCustomerType())

    val allFlowQueryType: List<FlowQueryType> = listOf(FlowQueryType("全部", ""))
        .plus(FlowQueryType.allTypes)

    var allFlowQueryTeam: List<TeamModel> = listOf()

    /**
     * Matches by storeNo, not by object identity, so a store object that was recreated still finds
     * its position. For example, a selected storeNo equal to the list's third entry returns 2.
     */
    fun getStoreChooseIndex(): Int {
        if (store == null) {
            return 0
        }
        allFlowQueryStore.forEachIndexed { index, providerModel ->
            if (providerModel.storeNo == store!!.storeNo) {
                return index
            }
        }
        // Gives -1 when a selection exists but is not in the list, for example when it was set
        // before queryDistributor loaded the list.
        return -1
    }

    var team: TeamModel? by mutableStateOf(null)

    fun getTeamChooseIndex() : Int {
        if (team == null) {
            return 0
        }
        allFlowQueryTeam.forEachIndexed { index, team ->
            if (team.supplierId == this.team?.supplierId) {
                return index
            }
        }
        return -1
    }

    fun getBillTypeChooseIndex(): Int {
        if (bill == null) {
            return 0
        }
        allBillType.forEachIndexed { index, billTypeModel ->
            if (billTypeModel.billType == bill?.billType) {
                return index
            }
        }
        return -1
    }

    fun getCustomerTypeChooseIndex(): Int {
        if (customerType == null) {
            return 0
        }
        allCustomerType.forEachIndexed { index, customerType ->
            if (customerType.no == this.customerType!!.no) {
                return index
            }
        }
        return -1
    }

    fun getFlowQueryTypeChooseIndex() : Int{
        if (flowQueryType == null) {
            return 0
        }
        allFlowQueryType.forEachIndexed { index, type ->
            if (type.id == this.flowQueryType!!.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Non-factory users go to the leader endpoint, which also takes the selected team's
     * supplierId, structureId and supplierName. Factory users get the plain bill list without team
     * filters. Dates are sent as year-month-day strings, and unset filters go as null.
     */
    override suspend fun fetchItems() {
        loadState = FantasyPaginationState.Loading
        var result: FlowQueryResult? = null
        val isFactory = UserInfoForCgiUtils.getLocalUserInfo().isFactory()
        if (!isFactory) {
            result = getNetworking().getErpBillListByLeader(
                pagination.page,
                pagination.pageSize,
                store?.storeNo,
                startTime?.toString(dateFormat),
                endTime?.toString(dateFormat),
                customerType?.no,
                flowQueryType?.id,
                keyword,
                batchNo,
                bill?.billType,
                team?.supplierId,
                team?.structureId,
                team?.supplierName
            ).data
        } else {
            result = getNetworking().getBillList(
                pagination.page,
                pagination.pageSize,
                store?.storeNo,
                startTime?.toString(dateFormat),
                endTime?.toString(dateFormat),
                customerType?.no,
                flowQueryType?.id,
                keyword,
                batchNo,
                bill?.billType
            ).data
        }
        // A null payload ends the load as Loaded and leaves the existing items and totalSize
        // untouched.
        result ?: run {
            loadState = FantasyPaginationState.Loaded
            return
        }

        this.totalSize = result.totalSize
        // When isCanGoNext is false the state becomes EndedNoMore, which stops the base class from
        // asking for further pages.
        loadState = result.isCanGoNext.let {
            if (it) {
                FantasyPaginationState.Loaded
            } else {
                FantasyPaginationState.EndedNoMore
            }
        }
        // On the first page the old rows are cleared before appending, so a new filter replaces
        // the results instead of extending them.
        if (pagination.isStart()) {
            items.clear()
        }

        items.addAll(result.list ?: listOf())
        BranchForCgiUtils.getLocalBranch()
    }


    suspend fun queryDistributor() {
        // Returns early once anything beyond the leading "all" entry is loaded. An empty server
        // list leaves only that entry, so the next call fetches again.
        if (allFlowQueryStore.size > 1) {
            return
        }
        isShowLoading = true
        var response = getNetworking().getStoreList()
        val data = response.data?.filterNotNull() ?: listOf()
        // Rebuilds the list with the "all shippers" entry first, so index 0 stays the "no store
        // filter" choice. Null elements in the response are dropped.
        allFlowQueryStore = (listOf(FlowQueryStore("", "", "全部发货方")).plus(data))
        isShowLoading = false
    }

    suspend fun queryTeam() {
        if (allFlowQueryTeam.size > 1) {
            return
        }
        isShowLoading = true
        var response = getNetworking().getLeaderSupplierInfoVoList()
        val data = response.data?.filterNotNull() ?: listOf()
        // A default TeamModel is placed first as the "no team" choice. Its supplierId is what
        // getTeamChooseIndex compares against.
        allFlowQueryTeam = (listOf(TeamModel()).plus(data))
        isShowLoading = false
    }

    suspend fun fetchBillType() {
        if (allBillType.size > 1) {
            return
        }
        isShowLoading = true
        val response = getNetworking().getErpBillTypeList()
        val data = response.data?.filterNotNull() ?: listOf()
        // Keeps the same empty-code "all" entry that the property starts with, so the index of a
        // null selection stays 0 after loading.
        allBillType = (listOf(BillTypeModel("全部", "")).plus(data))
        isShowLoading = false
    }

    /**
     * Opens a dialog prefilled with the current account's email. The callback checks the entered
     * text in order: empty, then not a valid email, then containing Chinese characters. The dialog
     * stays open on any failure.
     */
    fun clickSendExcel(activity: Context) {
        KTDialogTool.openSendExcelToEmail(activity, AccountRepository.getInstance().mCurrentAccount.email) { result, dialog ->
            if (result.isEmpty()) {
                ToastUtils.showLong("email不能为空")
            } else if (!RegexUtils.isEmail(result)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
            } else if (RegexUtils.isContainZh(result)) {
                ToastUtils.showShort("请输入正确的邮箱格式")
            } else {
                // The export runs in viewModelScope, so it is cancelled if the view model is
                // cleared. It sends the same filters as the leader list except supplierName.
                viewModelScope.launch {
                    isShowLoading = true
                    val response = getNetworking().exportErpBillListByLeader(
                        result,
                        store?.storeNo,
                        startTime?.toString(dateFormat),
                        endTime?.toString(dateFormat),
                        customerType?.no,
                        flowQueryType?.id,
                        keyword,
                        batchNo,
                        bill?.billType,
                        team?.supplierId,
                        team?.structureId,
                    )
                    // The dialog is closed only after the export call returns, and the server's
                    // message is shown as the toast.
                    dialog.dismiss()
                    ToastUtils.showLong(response.msg)
                    isShowLoading = false
                }
            }

        }
    }
}

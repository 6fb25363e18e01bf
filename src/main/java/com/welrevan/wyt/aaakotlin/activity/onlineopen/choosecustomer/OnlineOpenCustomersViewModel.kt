/*
 * Holds the Compose state for a customer-picking screen: a keyword search list, a flag for
 * unopened customers and a list of nearby customers. Two things start a search: a keyword change,
 * debounced by 100 ms, and an open-account completion event from FlowEventBus. Each search cancels
 * the previous one, so only the latest result is applied. setup stores the branch and loads nearby
 * customers, and the suspend detail fetchers each return null when the response data has an
 * unexpected type.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.Apis
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustApplyInfoModel
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoDetailResult
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.LocationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class OnlineOpenCustomersViewModel : BaseViewModel() {
    var keyword by mutableStateOf("")

    var items by mutableStateOf(listOf<CustomerModel>())

    var hasUnOpenCust by  mutableStateOf(false)

    var isSearchLoading by  mutableStateOf(false)

    var getDetailLoading by  mutableStateOf(false)

    var nearByCust by mutableStateOf(listOf<CustomerModel>())

    /**
     * When this is empty, search and nearby requests fall back to the local branch id from
     * BranchForCgiUtils. The detail fetchers pass it unchanged.
     */
    private var branchId = ""

    /**
     * Kept so the next search can cancel this one. Otherwise a slower, older response could
     * overwrite newer items.
     */
    private var searchJob: Job? = null

    init {
        // Re-run the search when the keyword settles or an account has been opened
        viewModelScope.launch {
            // snapshotFlow emits the current keyword at once, so the first collection runs with an
            // empty keyword and clears the results. Keystrokes less than 100 ms apart collapse
            // into one search, while completion events skip the debounce.
            merge(
                snapshotFlow { keyword }.debounce(100),
                FlowEventBus.shared.openAccountCompletion
            ).collect {
                associateAccount()
           }
        }
    }
    /**
     * Assigning keyword here also starts a search through the init collector, after the debounce.
     */
    fun setup(keyword: String, branchId: String) {
        this.keyword = keyword
        this.branchId = branchId
        nearby()
    }

    /**
     * If no location is cached, longitude and latitude are sent as null.
     */
    private fun nearby() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val response = networking.searchNearbyAccount(
                branchId = branchId.ifEmpty { BranchForCgiUtils.getLocalBranchId() },
                longitude = LocationUtils.getInstance().locationCache?.longitude?.toString(),
                latitude = LocationUtils.getInstance().locationCache?.latitude?.toString()
            )
            // Missing response data leaves an empty list, not an error.
            nearByCust = response.data?.salesManCustList ?: listOf()
            setRequestState(RequestState.ok)
        }
    }

    private fun associateAccount() {
        searchJob?.cancel()
        // An empty keyword resets everything at once, with no request. Because the old job was
        // cancelled first, its pending result cannot repopulate the list.
        if (keyword.isEmpty()) {
            items = listOf()
            hasUnOpenCust = false
            isSearchLoading = false
            return
        }
        searchJob = viewModelScope.launch {
            isSearchLoading = true

            val response = networking.onlineOpenAssociateAccount(
                keyWord = keyword,
                branchId = branchId.ifEmpty { BranchForCgiUtils.getLocalBranchId() },
            )
            // Any data that is not an OnlineSeachCustInfoResult counts as no result, which gives
            // an empty list and a false flag.
            val result = when (response.data) {
                is Apis.OnlineSeachCustInfoResult -> response.data
                else -> null
            }
            items = result?.custInfoList ?: listOf()
            hasUnOpenCust = result?.hasUnOpenCust == true

            isSearchLoading = false
        }
    }

    /**
     * getDetailLoading is true only while the request is in flight. The caller receives null when
     * the data is not a CustomerLicenceModel.
     */
    suspend fun getDetailForShouYinRenZhen(
        customer: CustomerModel,
        licenceReviewType: LicenceReviewType?
    ): CustomerLicenceModel? {
        getDetailLoading = true
        val result = networking.dzsyGetTempRecordInfo(
            branchId,
            customer.custId,
            customer.custName,
            licenceReviewType?.value,
        )

        getDetailLoading = false
        return result.data as? CustomerLicenceModel
    }

    /**
     * Same flow as the method above, but without branch or review type.
     */
    suspend fun getDetailForShouYinRenZhen_old(customer: CustomerModel): CustomerLicenceModel? {
        getDetailLoading = true
        val result = networking.dzsyGetTempRecordInfo_old(
            customer.custId,
            customer.custName
        )

        getDetailLoading = false
        return result.data as? CustomerLicenceModel
    }

    suspend fun getLatestCustApplyInfo(
        customer: CustomerModel,
    ): CustApplyInfoModel? {
        getDetailLoading = true
        val result = networking.getLatestCustApplyInfo(
            branchId,
            customer.custId,
        )
        getDetailLoading = false
        return result.data as? CustApplyInfoModel
    }

    suspend fun getDzsyAuthLicenceCust(
        customer: CustomerModel
    ): CustomerModel? {
        getDetailLoading = true
        val result = networking.getDzsyAuthLicenceCust(
            customer.custId,
            customer.custName,
        )
        getDetailLoading = false
        return result.data as? CustomerModel
    }

    /**
     * The customer's custId is sent as the ERP customer id, and the third argument is always null
     * here.
     */
    suspend fun getDetailFor(
        customer: CustomerModel,
        queryType: String?
    ): CustOpenAccountInfoModel? {
        getDetailLoading = true
        val result = networking.getCustOpenAccountInfoByErpCustId(
            customer.custId,
            queryType,
            null,
        )
        getDetailLoading = false
        // The info is unwrapped from the detail result, and null is returned when the data has any
        // other type.
        return (result.data as? OnlineOpenCustInfoDetailResult)?.custOpenAccountInfo
    }

    fun modifyReject(info: CustApplyInfoModel) {
        viewModelScope.launch {
            // A null or non-numeric authType, such as "abc", becomes 1. If fromValue finds no
            // match, the 开户 type is used.
            val licenceReviewType = LicenceReviewType.fromValue(info.authType?.toIntOrNull() ?: 1) ?: LicenceReviewType.开户
            setRequestState(RequestState.loading)
            val response = networking.getRecordInfoById(
                info.recordId,
                licenceReviewType.value,
            )

            // Loading ends before the result is checked, so a failed lookup still clears it.
            setRequestState(RequestState.ok)
            val cust = response.data as? CustomerLicenceModel
            // Navigation happens only for a CustomerLicenceModel, and otherwise the call ends
            // silently. The type's name is passed as a string, so the receiving page must match
            // enum names.
            if (cust != null) {
                routeToPage("/activity/licenceReview", config = {
                    withString("licenceReviewType", licenceReviewType.name)
                    withParcelable("customer", cust)
                    withString("failReason", info.failReason)
                })
            }
        }
    }
}

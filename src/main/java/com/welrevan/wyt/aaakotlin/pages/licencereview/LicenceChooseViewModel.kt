/*
 * Holds the state of the licence picking page. setup stores where the page was opened from, the
 * review type and the customer, then requestData loads the licence types for that customer's name,
 * id and chosen type. Licences the customer already holds come back marked as chosen, and the user
 * toggles entries of licenceList. clickSure copies the chosen entries back onto the customer and
 * hands it either back to an open review page over the shared bus or to a newly opened review page
 * as intent extras.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ActivityUtils
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class LicenceChooseViewModel : BaseViewModel() {
    /**
     * Only setup and clickSure replace the customer.
     */
    var customer by mutableStateOf(CustomerLicenceModel())
        private set
    var isFromLicenceReview by mutableStateOf(false)
    var keyword by mutableStateOf("")
    val licenceList = mutableStateListOf<LicenceModel>()
    var otherList by mutableStateOf(listOf<LicenceModel>())
    /**
     * Recomputed on each read. A non-empty keyword keeps only entries whose licenceTypeName
     * contains it, case-sensitively, and drops entries with a null name; an empty keyword returns
     * licenceList itself.
     */
    val licenceListShow: List<LicenceModel>
        get() = if (keyword.isNotEmpty()) licenceList.filter { it.licenceTypeName?.contains(keyword) == true } else licenceList
    var showDontWantView by mutableStateOf(false)
    var licenceReviewType by mutableStateOf(LicenceReviewType.开户)
        private set

    fun setup(isFromLicenceReview: Boolean, type: LicenceReviewType, cust: CustomerLicenceModel) {
        this.isFromLicenceReview = isFromLicenceReview
        this.licenceReviewType = type
        this.customer = cust
        // The fields must be set before this call, because requestData reads customer.
        requestData()
    }

    fun requestData() {
        // Taken before the launch, so matching uses the customer's lists as they were when the
        // call started; a null list counts as empty and pre-selects nothing.
        val originAddList = customer.additionalLicenseList ?: listOf()
        val originOtherAddList = customer.otherLicenseList ?: listOf()
        viewModelScope.launch {
            requestState = RequestState.loading
            val response = networking.getDzsyLicenceList(customer.custInfo?.custName, customer.custInfo?.custId, customer.chooseCustType?.custTypeId)
            val data = response.data
            // Set to ok whenever the call returns, even when data is null.
            requestState = RequestState.ok
            // Licences already on the customer are pre-selected
            licenceList += data?.licenceTypeList?.map { model ->
                val isChoosed = originAddList.any { it.licenceType == model.licenceType }
                // Matching is by licenceType alone. A held licence of type X marks the listed
                // entry of type X as chosen through copy, and the listed entry keeps its other
                // fields.
                if (isChoosed) {
                    model.copy(isChoice = 1)
                } else {
                    model
                }
            } ?: mutableListOf()
            // Replaced as a whole, unlike licenceList, and matched against otherLicenseList.
            otherList = data?.explainLicenceTypeList?.map { model ->
                val isChoosed = originOtherAddList.any { it.licenceType == model.licenceType }
                if (isChoosed) {
                    model.copy(isChoice = 1)
                } else {
                    model
                }
            } ?: listOf()
        }
    }

    /** 勾选/取消一条资质；licenceList 中该项换成切换后的副本 */
    fun licenceCellClick(item: LicenceModel) {
        // indexOf finds the first element equal to item. If the list no longer holds an equal
        // element, the result is -1 and the click does nothing.
        val index = licenceList.indexOf(item)
        if (index >= 0) {
            licenceList[index] = item.copy(isChoice = if (item.isChoice == 0) 1 else 0)
        }
    }

    fun clickSure() {
        // Any non-zero isChoice counts as chosen, matching the 0/1 toggle above.
        val additionalLicenseList = licenceList.filter { it.isChoice != 0 }
        val otherLicenseList = otherList.filter { it.isChoice != 0 }
        customer = customer.copy(additionalLicenseList = additionalLicenseList, otherLicenseList = otherLicenseList)
        if (isFromLicenceReview) {
            // tryEmit does not suspend. After emitting, the call finishes whatever activity is on
            // top.
            SharedFlowBus.with<Any?>("licenceReviewRefreshAddLicences").tryEmit(customer)
            ActivityUtils.getTopActivity()?.finish()
        } else {
            routeToPage("/activity/licenceReview") {
                // The enum name, which the review page turns back into a constant with valueOf.
                withString("licenceReviewType", licenceReviewType.name)
                withParcelable("customer", customer)
            }
        }
    }
}

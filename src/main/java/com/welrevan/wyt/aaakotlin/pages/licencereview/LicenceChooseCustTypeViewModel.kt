/*
 * Holds the customer whose type is being chosen for a licence review, and decides where to go when
 * the choice is confirmed. setup must be called first to load the review type, the customer and
 * whether the page was opened from the licence review. chooseCustomerType rewrites the customer's
 * type tree so that one top-level type, and optionally one of its subtypes, is marked as chosen.
 * clickSure then either sends the customer back over the shared bus or opens the next review page
 * with it.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.mutableStateOf
import com.welrevan.b2b.platform.kit.util.ActivityUtils
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class LicenceChooseCustTypeViewModel : BaseViewModel() {
    private val licenceReviewTypeState = mutableStateOf(LicenceReviewType.开户)
    var licenceReviewType: LicenceReviewType
        get() = licenceReviewTypeState.value
        private set(newValue){
            licenceReviewTypeState.value = newValue
        }

    private val customerState = mutableStateOf(CustomerLicenceModel())
    var customer: CustomerLicenceModel
        get() = customerState.value
        private set(newValue){
            customerState.value = newValue
        }

    private val isFromLicenceReviewState = mutableStateOf(false)
    var isFromLicenceReview: Boolean
        get() = isFromLicenceReviewState.value
        set(newValue){
            isFromLicenceReviewState.value = newValue
        }

    /**
     * Records whether the customer already had a type chosen when setup ran; only setup sets it.
     */
    private val hasInitialDefaultSelectedState = mutableStateOf(false)
    var hasInitialDefaultSelected: Boolean
        get() = hasInitialDefaultSelectedState.value
        private set(newValue) {
            hasInitialDefaultSelectedState.value = newValue
        }

    /** 选了客户类型才能确定 */
    val clickableForChooseCustType: Boolean
        get() = customer.chooseCustType != null

    fun setup(isFromLicenceReview: Boolean, type: LicenceReviewType, cust: CustomerLicenceModel){
        this.isFromLicenceReview = isFromLicenceReview
        this.licenceReviewType = type
        this.customer = cust
        hasInitialDefaultSelected = cust.chooseCustType != null
    }

    /**
     * Example: with top-level ids A and B, chooseCustomerType(B, b2) sets A's isChoice to 0 and
     * B's to 1, and inside B sets b2 to 1 and every other subtype to 0, while the subtypes under A
     * keep their old flags. A null one marks every entry with a non-null id as not chosen, and a
     * null list stays null.
     */
    fun chooseCustomerType(one: CustomerTypeDZSYModel?, deep: CustomerTypeDZSYModel? = null){
        customer = customer.copy(custTypeLicenceInfoList = customer.custTypeLicenceInfoList?.map { typeOne ->
            if (typeOne.custTypeId == one?.custTypeId){
                var nextCustTypeList = typeOne.custTypeList
                // Without deep, the chosen entry keeps its subtypes' flags as they were.
                deep?.let {
                    nextCustTypeList = nextCustTypeList?.map { typeDeep -> typeDeep.copy(isChoice = if (typeDeep.custTypeId == it.custTypeId) 1 else 0) }
                }
                typeOne.copy(isChoice = 1, custTypeList = nextCustTypeList)
            }else{
                typeOne.copy(isChoice = 0)
            }
        })
    }

    fun clickSure(){
        //从资质审核那边过来的就回传客户类型，然后关闭这一页
        if (isFromLicenceReview){
            SharedFlowBus.with<Any?>("licenceReviewRefreshCustType").tryEmit(customer)
            ActivityUtils.getTopActivity()?.finish()
        }else{
            // clickSure does nothing for review types other than the two handled below.
            if (licenceReviewType == LicenceReviewType.开户){
                routeToPage("/activity/licenceReview"){
                    this.withString("licenceReviewType", licenceReviewType.name)
                      .withParcelable("customer", customer)
                }
            }else if (licenceReviewType == LicenceReviewType.补充_更新资质){
                if (customer.custInfo?.custStatusNew == 3){
                    //直接进入资质提交
                    routeToPage("/activity/licenceReview"){
                        this.withParcelable("customer", customer)
                          .withString("licenceReviewType", licenceReviewType.name)
                    }
                }else{
                    //选择资质
                    routeToPage("/activity/licenceChooseLicence"){
                        this.withParcelable("customer", customer)
                          .withString("licenceReviewType", licenceReviewType.name)
                    }
                }
            }
        }
    }
}

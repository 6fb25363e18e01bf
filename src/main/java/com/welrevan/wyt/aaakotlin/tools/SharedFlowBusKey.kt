/*
 * Defines the string keys that pages use to publish and subscribe to events on a shared-flow event
 * bus. An event reaches a listener only when both sides use the same string value, so the string
 * value is what matters, not the constant's name. The keys form one flat namespace with no
 * per-page grouping. Each constant is a compile-time string, so it can be inlined at the places
 * that use it.
 */
package com.welrevan.wyt.aaakotlin.tools

//为了区分一些页面使用的事件总线key，这里使用字符串来区分，key相同的即可监听同一事件
object SharedFlowBusKey{
    const val test = "test"

    const val wsMessage = "wsMessage"
    /**
     * The string value matches the constant's name exactly here, but that does not hold for every
     * key in this object.
     */
    const val custApproveUpdateSuccess = "custApproveUpdateSuccess"
    const val custSXSubmitSuccess = "custSXSubmitSuccess"

    const val authWechat = "authWechat"

    const val licenceReviewSuccess = "licenceReviewSuccess"
    const val licenceUpdateSuccess = "licenceUpdateSuccess"
    const val licenceReviewRefreshAddLicences = "licenceReviewRefreshAddLicences"
    const val licenceReviewRefreshCustomer = "licenceReviewRefreshCustomer"
    const val licenceReviewRefreshCustType = "licenceReviewRefreshCustType"
    const val uploadOutStockSuccess = "uploadOutStockSuccess"
    const val WeekPlanChooseTeam = "WeekPlanChooseTeam"
    const val VisitTabChooseTeam = "VisitTabChooseTeam"
    const val licenceNewChooseCustomer = "licenceNewChooseCustomer"

    const val addCartCompletion = "addCartCompletion"

    const val chooseLicenceForNewLicence = "chooseLicenceForNewLicence"
    const val chooseLicenceForUpdateLicence = "chooseLicenceForUpdateLicence"
    const val chooseLicencesForSendLicence = "chooseLicencesForSendLicence"
    const val chooseCustomer = "chooseCustomer"


    const val liccenceUpdateChooseCustomer = "liccenceUpdateChooseCustomer"
    const val licenceSendChooseCustomer = "licenceSendChooseCustomer"
    /**
     * The value drops the "omer" of the name ("custApproveChooseCustomer"), so a listener must use
     * this constant or that exact string.
     */
    const val customerApproveChooseCustomer = "custApproveChooseCustomer"
    const val custzxChooseCustomer = "custzxChooseCustomer"
    const val chooseTransferAddressModel = "chooseTransferAddressModel"
    const val deleteTransferAddressModel = "deleteTransferAddressModel"

    const val chooseBranch = "chooseBranch"
    /**
     * The value is "deleteTransferAddress", which differs from this name and from
     * deleteTransferAddressModel's value, so it matches neither of those.
     */
    const val updateTransferAddress = "deleteTransferAddress"
    const val openAccountChooseCustomer = "openAccountChooseCustomer"
    const val statisticAmountSettingCompletion = "statisticAmountSettingCompletion"
    const val supplierOrderCancelSuccess = "supplierOrderCancelSuccess"
    const val MessageCountRefresh = "MessageCountRefresh"

    const val webviewReload = "webviewReload"
    const val publishMessageSuccess = "publishMessageSuccess"
    const val weekPlanSearchCustomerToResult = "weekPlanSearchCustomerToResult"
    /**
     * The value starts with a capital G and differs from the name's casing, because keys are
     * compared as exact strings.
     */
    const val giveMerchandiseSearchBack = "GiveMerchandiseSearchBack"
    const val screenOrientationChange = "screenOrientationChange"
    const val memberAreaSearchChoose = "memberAreaSearchChoose"
    /**
     * As with giveMerchandiseSearchBack, the value is capitalised ("OrderSubmitSuccess"), unlike
     * the constant name.
     */
    const val orderSubmitSuccess = "OrderSubmitSuccess"
    const val flowDataDateFilterChooseType = "flowDataDateFilterChooseType"
    const val orderStatusDateFilterChooseType = "orderStatusDateFilterChooseType"
    const val saleSuggestDateFilterChooseType = "saleSuggestDateFilterChooseType"
    const val managerYeJiDateFilterChooseType = "managerYeJiDateFilterChooseType"
    const val sureReturnOrderSuccess = "sureReturnOrderSuccess"
}

/*
 * Declares the app's HTTP endpoints as one Retrofit interface, where each annotated method maps to
 * one server path and Retrofit builds the request from its annotations. @Query adds URL
 * parameters, @Field adds form fields (only under @FormUrlEncoded), @Part adds multipart parts and
 * @Body sends an object through the configured converter. Every method except the streaming
 * dialogAli call is a suspend function returning NetworkResponse, so it is called from a
 * coroutine; dialogAli returns a raw Call whose streamed body the caller must read and close.
 * Request and response shapes with no type of their own are nested in the interface. Top-level
 * helpers turn Strings and content Uris into the RequestBody and MultipartBody.Part values the
 * multipart methods take, and uploadBatchFile chains them with uploadFileAuth to upload a list of
 * images and collect their URLs.
 */
package com.welrevan.wyt.aaakotlin.api

import com.zalrelin.components.network.NetworkResponse
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.SaveLicenceParams
import com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis.more.ShareUserResult
import com.welrevan.wyt.aaakotlin.data.AddressRecognitionModel
import com.welrevan.wyt.aaakotlin.data.BankCardModel
import com.welrevan.wyt.aaakotlin.data.BannerModel
import com.welrevan.wyt.aaakotlin.data.BillTypeModel
import com.welrevan.wyt.aaakotlin.data.BranchModel
import com.welrevan.wyt.aaakotlin.data.BuMenAreaResult
import com.welrevan.wyt.aaakotlin.data.CartDetailModel
import com.welrevan.wyt.aaakotlin.data.CategoryModel
import com.welrevan.wyt.aaakotlin.data.ChooseLicenceResult
import com.welrevan.wyt.aaakotlin.data.CreditRepaymentResult
import com.welrevan.wyt.aaakotlin.data.CustApplyInfoModel
import com.welrevan.wyt.aaakotlin.data.CustCreditListResult
import com.welrevan.wyt.aaakotlin.data.CustCreditModel
import com.welrevan.wyt.aaakotlin.data.CustCreditRepaymentModel
import com.welrevan.wyt.aaakotlin.data.CustLicencesResult
import com.welrevan.wyt.aaakotlin.data.CustVisitListResult
import com.welrevan.wyt.aaakotlin.data.CustVisitPostResult
import com.welrevan.wyt.aaakotlin.data.CustZiXingModel
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.aaakotlin.data.CustomerResult
import com.welrevan.wyt.aaakotlin.data.DisplayTaskModel
import com.welrevan.wyt.aaakotlin.data.EmployeeModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceParams
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenDetailModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchOpenResult
import com.welrevan.wyt.aaakotlin.data.FelectronSearchResult
import com.welrevan.wyt.aaakotlin.data.FindMessageDetailModel
import com.welrevan.wyt.aaakotlin.data.FindModelResult
import com.welrevan.wyt.aaakotlin.data.FindTeamResult
import com.welrevan.wyt.aaakotlin.data.FindUnReadCount
import com.welrevan.wyt.aaakotlin.data.FlowQueryResult
import com.welrevan.wyt.aaakotlin.data.FlowQueryStore
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseResult
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import com.welrevan.wyt.aaakotlin.data.HintWordModel
import com.welrevan.wyt.aaakotlin.data.HomeOrderCount
import com.welrevan.wyt.aaakotlin.data.HomeOrderResult
import com.welrevan.wyt.aaakotlin.data.IntegralDetail
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeDetail
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeResult
import com.welrevan.wyt.aaakotlin.data.IntegralListResult
import com.welrevan.wyt.aaakotlin.data.InvitationCodeCheckModel
import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.aaakotlin.data.LeaderPerformanceModel
import com.welrevan.wyt.aaakotlin.data.LearningProjectAttendorModel
import com.welrevan.wyt.aaakotlin.data.LearningProjectDetailResult
import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel
import com.welrevan.wyt.aaakotlin.data.LicenceDetailModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.data.LicenceSendDetailModel
import com.welrevan.wyt.aaakotlin.data.LimitSaleBranch
import com.welrevan.wyt.aaakotlin.data.MallSecondCategoryNumber
import com.welrevan.wyt.aaakotlin.data.MendOrderDetailModel
import com.welrevan.wyt.aaakotlin.data.MyDashboardModel
import com.welrevan.wyt.aaakotlin.data.MyIntegralExchangeRecordResult
import com.welrevan.wyt.aaakotlin.data.MyIntegralExchangeResult
import com.welrevan.wyt.aaakotlin.data.MyIntegralModel
import com.welrevan.wyt.aaakotlin.data.MyInviteResult
import com.welrevan.wyt.aaakotlin.data.MyLedgerModel
import com.welrevan.wyt.aaakotlin.data.OnAccountPayPopupStatus
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchResult
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoDetailResult
import com.welrevan.wyt.aaakotlin.data.OnlineOpenQueryResult
import com.welrevan.wyt.aaakotlin.data.OrderAuditModel
import com.welrevan.wyt.aaakotlin.data.OrderAuditResult
import com.welrevan.wyt.aaakotlin.data.OrderModel
import com.welrevan.wyt.aaakotlin.data.OrderNextResult
import com.welrevan.wyt.aaakotlin.data.OrderSubmitResult
import com.welrevan.wyt.aaakotlin.data.OutStockListResult
import com.welrevan.wyt.aaakotlin.data.RedPacketResult
import com.welrevan.wyt.aaakotlin.data.SaleDataResult
import com.welrevan.wyt.aaakotlin.data.SaleSuggestDashboardModel
import com.welrevan.wyt.aaakotlin.data.SaleWarningMessageResult
import com.welrevan.wyt.aaakotlin.data.SearchAreaBean
import com.welrevan.wyt.aaakotlin.data.SearchCustomerResult
import com.welrevan.wyt.aaakotlin.data.SearchTeamOrderResult
import com.welrevan.wyt.aaakotlin.data.SendCodeModel
import com.welrevan.wyt.aaakotlin.data.ShareAnalysisResult
import com.welrevan.wyt.aaakotlin.data.SpiderProdModel
import com.welrevan.wyt.aaakotlin.data.SupAccountWithdrawCheckList
import com.welrevan.wyt.aaakotlin.data.SupplierCreditVo
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.data.TiChengListResult
import com.welrevan.wyt.aaakotlin.data.TransferAddressResult
import com.welrevan.wyt.aaakotlin.data.UserInfoModel
import com.welrevan.wyt.aaakotlin.data.VotingContestResult
import com.welrevan.wyt.aaakotlin.data.WSTChatModel
import com.welrevan.wyt.aaakotlin.data.WarehouseResponse
import com.welrevan.wyt.aaakotlin.data.WarningMessageResult
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckDetail
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckItem
import com.welrevan.wyt.aaakotlin.data.WithdrawCheckListResult
import com.welrevan.wyt.aaakotlin.data.WuliuTrackResult
import com.welrevan.wyt.aaakotlin.data.request.AddCartGroupParams
import com.welrevan.wyt.aaakotlin.data.request.AddCartHaunGouParams
import com.welrevan.wyt.aaakotlin.data.request.LastCartParam
import com.welrevan.wyt.aaakotlin.data.request.NextCartParams
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.FaceRecognitionModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeBussinessOverview
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeCmOverview
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeGdOrderOverview
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeGdTodo
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeGdWarning
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeSalesOverview
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.MyTodos
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.NewCircleMsgResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.FindTaskModel
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleAreaResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleCustomerResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleMembersResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleProductResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.SaleTeamResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.ThisMonthSalesRowDataResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WareHouseResult
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningCustData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningMerchandiseData
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.home.sales.data.WarningTeamData
import com.welrevan.wyt.aaakotlin.pages.oder.invoice.OrderInvoiceModel
import com.welrevan.wyt.aaakotlin.pages.oder.quality.QualityInspectionResult
import com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive.VoucherDetail
import com.welrevan.wyt.aaakotlin.pages.oder.uploadreceive.VouchersModel
import com.welrevan.wyt.aaakotlin.pages.structure.FStructureResult
import com.welrevan.wyt.aaakotlin.pages.teamaashboard.TeamDashboardResult
import com.welrevan.wyt.aaakotlin.pages.wst.WSTReportModel
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.cgi.data.AssociateSearchCustResult
import com.welrevan.wyt.cgi.data.CartCompaniesResult
import com.welrevan.wyt.cgi.data.CartNumResult
import com.welrevan.wyt.cgi.data.CheckAccountResult
import com.welrevan.wyt.cgi.data.LogicalResponseBasePage
import com.welrevan.wyt.cgi.data.MainMenuResult
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult
import com.welrevan.wyt.cgi.data.MyInformationResult
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult
import com.welrevan.wyt.cgi.data.NewMemberAuditResult
import com.welrevan.wyt.cgi.data.OperationResult
import com.welrevan.wyt.cgi.data.OrderStatusNumResult
import com.welrevan.wyt.cgi.data.PaymentQrResult
import com.welrevan.wyt.cgi.data.SearchCustomersResult
import com.welrevan.wyt.cgi.data.UserStructureInfoResult
import com.welrevan.wyt.cgi.data.VisitCustomerResult
import com.welrevan.wyt.utils.BranchForCgiUtils
import com.welrevan.wyt.utils.LocationUtils

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import android.net.Uri
import com.welrevan.b2b.platform.kit.util.FileUtils
import com.welrevan.wyt.MainApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

interface Apis {

    /**
     * unionId is always sent; openId and supAccountId may be null and are then left out of the
     * form, so a call with only unionId still works. The result is the same UserInfoModel shape
     * that addUserRegist, switchSupplier, switchAccountRole and getBaseInfo return.
     */
    @FormUrlEncoded
    @POST("mobile/v2/weChat/login.json")
    suspend fun wechatLogin(@Field("unionId") unionId: String, @Field("openId") openId: String?, @Field("supAccountId") supAccountId : String?): NetworkResponse<UserInfoModel>

    /**
     * Returns the same InvitationCodeCheckModel as checkInvitationCode but reads a different path,
     * so swapping one call for the other changes which server check runs.
     */
    @GET("mobile/v2/salesman/joinNewSupplierCheckInvitationCode.json")
    suspend fun joinNewSupplierCheckInvitationCode(@Query("invitationCode") invitationCode: String): NetworkResponse<InvitationCodeCheckModel>

    /**
     * Sends the phone number as a query parameter; the reply is parsed as SendCodeModel, the type
     * weChatBindingAccount and getVerificationCodeNew also return.
     */
    @GET("mobile/v2/weChat/sendCode.json")
    suspend fun weChatSendCode(@Query("phoneNo") phoneNo: String): NetworkResponse<SendCodeModel>

    /**
     * Every field except openId is non-null, so the call cannot be made without phone, code,
     * unionId and nick name; a null openId is simply omitted from the form.
     */
    @FormUrlEncoded
    @POST("mobile/v2/weChat/bindingAccount.json")
    suspend fun weChatBindingAccount(
        @Field("phoneNo") phoneNo: String,
        @Field("code") code: String,
        @Field("unionId") unionId: String,
        @Field("openId") openId: String?,
        @Field("nickName") nickName: String
    ): NetworkResponse<SendCodeModel>

    /**
     * Only bindingFlag is required; unionId, openId and nickName drop out of the form when null.
     * The reply is typed Any, so callers get no typed fields back.
     */
    @FormUrlEncoded
    @POST("mobile/v2/weChat/bindOrUnbindAccount.json")
    suspend fun wechatBindOrUnbindAccount(
        @Field("bindingFlag") bindingFlag: String,
        @Field("unionId") unionId: String?,
        @Field("openId") openId: String?,
        @Field("nickName") nickName: String?
    ): NetworkResponse<Any>

    /**
     * Phone, verification code and name are all required form fields, and the reply is a
     * UserInfoModel like the login calls.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/addUserRegist.json")
    suspend fun addUserRegist(@Field("phone") phone: String, @Field("verificationCode") verificationCode: String, @Field("name") name: String): NetworkResponse<UserInfoModel>

    /**
     * Returns a BankCardModel, the same type goAuthentication posts as its body, so a loaded
     * record can be edited and sent back without conversion.
     */
    @GET("mobile/v2/salesman/getUserAuthenticationInfo.json")
    suspend fun getUserAuthenticationInfo(): NetworkResponse<BankCardModel>

    @Multipart
    @POST("mobile/v2/basic/uploadFileAuth.json")
    suspend fun uploadFileAuth(@Part uri: MultipartBody.Part?): NetworkResponse<UploadFileRes>

    /**
     * Sends the whole BankCardModel as the request body; nothing typed comes back.
     */
    @POST("mobile/v2/salesman/goAuthentication.json")
    suspend fun goAuthentication(@Body body: BankCardModel): NetworkResponse<Any>

    //商品查询
    @GET("mobile/v2/salesman/searchMerchandise.json")
    suspend fun searchMerchandise(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("branchId") branchId: String?,
        @Query("supplierId") supplierId: String? = null,
        @Query("custId") custId: String? = null,
        @Query("isHaveStorage") isHaveStorage: Int = 0,
        @Query("isActivity") isActivity: Int = 0,
        @Query("sortType") sortType: Int? = null,
        @Query("categoryName") categoryName: String? = null,
        @Query("keyWord") keyWord: String? = null,
        @Query("activityId") activityId: String? = null,
        @Query("activityType") activityType: String? = null,
        @Query("ownerId") ownerId: String? = null
    ): NetworkResponse<MerchandiseSearchResult.DataBean>

    //商品详情
    @GET("mobile/v2/salesman/getMerchandiseDetail.json")
    suspend fun getMerchandiseDetail(
        @Query("supplierId") supplierId: String,
        @Query("branchId") branchId: String,
        @Query("custId") custId: String,
        @Query("storeProdNo") prodNo: String,
        @Query("ownerId") ownerId: String,

        ): NetworkResponse<MerchandiseModel>

    //商品二级类目数量
    @POST("mobile/v2/salesman/searchMerchandiseCategoryCount.json")
    @FormUrlEncoded
    suspend fun getSearchMerchandiseCategoryCount(
        @Field("branchId") branchId: String,
        @Field("level1Code") level1Code: String,
    ): NetworkResponse<List<MallSecondCategoryNumber>>

    //获取sup账号的structure结构信息
    @GET("mobile/v2/structure/getSupUserStructureInfo.json")
    suspend fun getSupUserStructureInfo(@Query("needStructureInfo") needStructureInfo: Int = 0): NetworkResponse<UserStructureInfoResult.DataBean>

    /**
     * nodeArea is a required query value; the reply is parsed into BuMenAreaResult.
     */
    @GET("mobile/v2/structure/getBusiAreaTree.json")
    suspend fun getBusiAreaTree(@Query("nodeArea") nodeArea: String): NetworkResponse<BuMenAreaResult>

    //支付二维码信息
    @FormUrlEncoded
    @POST("mobile/v2/payment/goPay.json")
    suspend fun paymentQrCode(@Field("orderCodeSplits") orderCodeSplits: String?, @Field("payWay") payWay: String?): NetworkResponse<PaymentQrResult.DataBean>

    //切换业务员结构的省市区
    @FormUrlEncoded
    @POST("mobile/v2/structure/saveSalesmanArea.json")
    suspend fun saveSalesmanArea(@Field("adCode") adCode: String, @Field("structureCode") structureCode: String, @Field("supUserId") supUserId: String, @Field("supplierId") supplierId: String): NetworkResponse<Map<String, String>>

    /**
     * Takes no parameters and parses into MyDashboardModel; getSaleDataPanelDetail reads a
     * separate path into TeamDashboardResult.
     */
    @GET("mobile/v2/salesman/getSaleDataPanel.json")
    suspend fun getSaleDataPanel(): NetworkResponse<MyDashboardModel>

    /**
     * supUserRegistApplyId is always sent. flag may be null and refuseReason defaults to null, and
     * each is dropped from the form when null, so refuseReason reaches the server only when the
     * caller supplies one.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/getAuditState4RegistApply.json")
    suspend fun getAuditState4RegistApply(@Field("supUserRegistApplyId") supUserRegistApplyId: String,
                                          @Field("flag") flag: Int?,
                                          @Field("refuseReason") refuseReason: String? = null): NetworkResponse<NewMemberAuditResult.DataBean>

    /**
     * Returns WarningTeamData; the sibling report calls getMerchandiseOverview and
     * getCustReportCount return WarningMerchandiseData and WarningCustData.
     */
    @GET("mobile/v2/report/supplier/warn/informationWarn.json")
    suspend fun getInformationWarn(): NetworkResponse<WarningTeamData>

    /**
     * type defaults to 1, so a call with no arguments still sends type=1; pass another value to
     * change the list requested.
     */
    @GET("mobile/v2/salesman/salesData/getSupplierInfoList.json")
    suspend fun getSupplierInfoList(@Query("type") type: Int = 1): NetworkResponse<List<TeamModel>>

    /**
     * startTime, endTime, supUserId and the analyze, source and customer filters are nullable and
     * omitted when null, but page and pageSize are non-null Ints and always sent, so every call is
     * paged.
     */
    @GET("mobile/v2/salesman/custVisit/getVisitRecord4Cust.json")
    suspend fun custVisitGetVisitRecord4Cust(
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("supUserId") supUserId: String?,
        @Query("analyzeType") analyzeType: Int?,
        @Query("analyzeId") analyzeId: String?,
        @Query("custSource") custSource: String?,
        @Query("custId") custId: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<CustVisitPostResult>

    /**
     * Overloads getBranchList(): this three-argument form reads custReport/getBranchList and wraps
     * the rows in BranchListResult, while the no-argument form reads a felectron path and returns
     * a bare list. Kotlin picks the overload by the arguments given. The Kotlin name identityTyp
     * is still sent under the identityType key.
     */
    @GET("mobile/v2/custReport/getBranchList")
    suspend fun getBranchList(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("identityType") identityTyp: String?,
    ): NetworkResponse<BranchListResult>

    /**
     * centerLat and centerLng default to the cached location, read again on every call. When no
     * location is cached the ?. chain yields null and both coordinates are left out, so the list
     * is requested without a centre. custType, branchId and the other nullable filters are
     * likewise only sent when set.
     */
    @GET("mobile/v2/custReport/getMyCustList")
    suspend fun getMyCustList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("branchId") branchId: String?,
        @Query("custType") custType: String?,
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("identityType") identityTyp: String?,
        @Query("centerLat") centerLat: Double? = LocationUtils.getInstance().getLocationCache()?.latitude,
        @Query("centerLng") centerLng: Double? = LocationUtils.getInstance().getLocationCache()?.longitude,

    ): NetworkResponse<SearchCustomersResult.DataBean>

    /**
     * No parameters; the rows come back as a plain List of SpiderProdModel rather than inside a
     * wrapper.
     */
    @GET("mobile/v2/spider/getSpiderProdWarnList")
    suspend fun getSpiderProdWarnList(): NetworkResponse<List<SpiderProdModel>>

    /**
     * identityType is an Int here, as in getOrderDynamic and getOrderDynamicCount, while
     * getBranchList and getMyCustList send the same key as a String.
     */
    @GET("mobile/v2/salesman/salesData/getHomeSaleOverview.json")
    suspend fun getHomeSaleOverview(@Query("identityType") identityType: Int): NetworkResponse<HomeSalesOverview>

    /**
     * No parameters; the reply is parsed into HomeBussinessOverview.
     */
    @GET("mobile/v2/salesman/salesData/getHomeBussinessOverview.json")
    suspend fun getHomeBussinessOverview(): NetworkResponse<HomeBussinessOverview>

    /**
     * supplierId defaults to null and is then omitted, so a no-argument call asks for the tree
     * without a supplier filter. The MutableList result lets callers edit the rows in place.
     */
    @GET("mobile/v2/structure/getMyStructureTree.json")
    suspend fun getMyStructureTree(@Query("supplierId") supplierId: String? = null): NetworkResponse<MutableList<TeamModel>>

    /**
     * Defaults ask for page 1 with pageSize 1000, so a no-argument call fetches up to 1000 warning
     * bills in one request instead of paging; the count alone comes from getWarningErpBillNum.
     */
    @GET("mobile/v2/erpBill/getWarningErpBillList")
    suspend fun getWarningErpBillList(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 1000): NetworkResponse<FlowQueryResult>

    /**
     * No parameters; the bill types come back as a MutableList of BillTypeModel.
     */
    @GET("mobile/v2/bindingErpSalesman/getErpBillTypeList.json")
    suspend fun getErpBillTypeList(): NetworkResponse<MutableList<BillTypeModel>>

    /**
     * Reads a supplier list from the supplierCircle path; supplierCircleList reads from the circle
     * path into FindTeamResult instead.
     */
    @GET("mobile/v2/supplierCircle/supplierCircleMessageSuppliers.json")
    suspend fun supplierCircleMessageSuppliers(): NetworkResponse<MutableList<TeamModel>>

    /**
     * supplierId is required; messageId may be null and is then left out. includesMessage defaults
     * to 0 and pageSize to 5, so a call with only supplierId and a null messageId sends
     * supplierId, includesMessage=0 and pageSize=5.
     */
    @GET("mobile/v2/circle/circleMessageList.json")
    suspend fun circleMessageList(@Query("supplierId") supplierId: String, @Query("messageId") messageId: String?, @Query("includesMessage") includesMessage: Int = 0, @Query("pageSize") pageSize: Int = 5): NetworkResponse<FindModelResult>

    /**
     * No parameters; parses into MyTodos, while getIndexTodo reads HomeGdTodo from a separate
     * path.
     */
    @GET("mobile/v2/supUserTodo/index.json")
    suspend fun getSupUserTodoList(): NetworkResponse<MyTodos>

    /**
     * No paging arguments; the banners come back as a plain List of BannerModel.
     */
    @GET("mobile/v2/salesman/getBannerUrlListByUser.json")
    suspend fun getBannerList(): NetworkResponse<List<BannerModel>>

    //获取门店列表
    @GET("mobile/v2/salesman/getBranchStatusByCustId.json")
    suspend fun getBranchStatusByCustId(@Query("custId") id: String): NetworkResponse<OnlineOpenBranchResult>

    //按客户类型分组的证照
    @GET("mobile/v2/salesman/getLicencesGroupByCustType.json")
    suspend fun getLicencesGroupByCustType(): NetworkResponse<CustLicencesResult>

    /**
     * Each text field is its own multipart part named by its annotation and built by the caller,
     * for example with String.toRequestBody. custName, adCode, address, custTypeId, lon and lat
     * are nullable and skipped when null, while linkMan, linkPhone and licenceList are always
     * present. This request carries no file part.
     */
    @Multipart
    @POST("mobile/v2/salesman/custOpenAccount.json")
    suspend fun custOpenAccount(
        @Part("custName") custName: RequestBody?, // 客户名称
        @Part("linkMan") linkMan: RequestBody,   // 联系人
        @Part("linkPhone") linkPhone: RequestBody, // 联系电话
        @Part("adCode") adCode: RequestBody?,     // 地区编号
        @Part("address") address: RequestBody?,   // 地址
        @Part("custTypeId") custTypeId: RequestBody?, // 客户类型
        @Part("lon") lon: RequestBody?,
        @Part("lat") lat: RequestBody?,
        @Part("licenceList") licenceList: RequestBody, //证件信息

    ): NetworkResponse<Map<String,String>>

    /**
     * Adds file parts to the custOpenAccount pattern: the unnamed list adds each
     * MultipartBody.Part under the name it was created with, and a null list adds none. linkPhone
     * is the only required text part; erpCustId, licenceList and branchId are skipped when null.
     */
    @Multipart
    @POST("mobile/v2/salesman/custQualityUpdate.json")
    suspend fun custQualityUpdate(
        @Part("erpCustId") erpCustId: RequestBody?, // 客户erpId
        @Part("licenceList") licenceList: RequestBody?, // 证件信息
        @Part("branchId") branchId: RequestBody?,
        @Part("linkPhone") linkPhone: RequestBody,
        @Part parts: List<MultipartBody.Part>?

    ): NetworkResponse<Map<String,String>>

    //查询客户线上开户
    @GET("mobile/v2/salesman/getCustOpenAccountInfoByErpCustId.json")
    suspend fun getCustOpenAccountInfoByErpCustId(@Query("erpCustId") id: String?, @Query("queryType") queryType: String?, @Query("custApplyId") custApplyId: String? = null): NetworkResponse<OnlineOpenCustInfoDetailResult>

    //查询客户线上开户进度
    @GET("mobile/v2/salesman/selectCustOpenAccountRecordList.json")
    suspend fun getCustOpenAccountRecordList(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30, @Query("dateType") dateType: Int?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("custName") custName: String, @Query("custOpenType") custOpenType: Int?): NetworkResponse<OnlineOpenQueryResult>

    /**
     * The same path is also called by searchCust, as a POST form with paging and Double
     * coordinates; here it is a GET with coordinates as nullable Strings. isDzsy defaults to "1"
     * and is sent unless the caller overrides it. The reply is OnlineSeachCustInfoResult, shared
     * with onlineOpenAssociateAccount.
     */
    @GET("mobile/v2/salesman/searchAccount.json")
    suspend fun searchNearbyAccount(
        @Query("branchId") branchId: String,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("isDzsy") isDzsy: String = "1",
    ): NetworkResponse<OnlineSeachCustInfoResult>

    //联想搜索客户
    @GET("mobile/v2/salesman/newAssociateAccount.json")
    suspend fun onlineOpenAssociateAccount(
        @Query("keyWord") keyWord: String,
        @Query("branchId") branchId: String = BranchForCgiUtils.getLocalBranchId(),
    ): NetworkResponse<OnlineSeachCustInfoResult>

    //查询已授权的客户信息
    @GET("mobile/v2/felectron/getDzsyAuthLicenceCust.json")
    suspend fun getDzsyAuthLicenceCust(@Query("custId") custId: String?,@Query("custName") custName: String?): NetworkResponse<CustomerModel>

    //查询客户认证信息
    @GET("mobile/v2/felectron/getDzsyAuthLicenceList.json")
    suspend fun getDzsyAuthLicenceList(@Query("custName") custName: String? = null,@Query("custId") custId: String? = null): NetworkResponse<MutableList<LicenceModel>>

    //查询新办资质列表
    @GET("mobile/v2/dzsy/new/getDzsyLicenceList.json")
    suspend fun getDzsyLicenceList(
        @Query("custName") custName: String? = null,
        @Query("custId") custId: String? = null,
        @Query("custTypeId") custTypeId: String? = null,
    ): NetworkResponse<ChooseLicenceResult>

    /**
     * recordId may be null and is then omitted; type defaults to null, so it is sent only when the
     * caller chooses a value.
     */
    @GET("mobile/v2/dzsy/new/getRecordInfoById.json")
    suspend fun getRecordInfoById(
        @Query("recordId") recordId: String?,
        @Query("type") type: Int? = null,
    ): NetworkResponse<CustomerLicenceModel>

    //查询商品类目
    @GET("mobile/v2/salesman/merchandiseCategory.json")
    suspend fun getSearchMerchandiseCategory(@Query("supplierId") supplierId: String): NetworkResponse<MutableList<CategoryModel>>

    //查询商品限销门店
    @GET("mobile/v2/salesman/getMerchandiseLimitSaleInfo.json")
    suspend fun getMerchandiseLimitSaleInfo(@Query("prodNo") prodNo: String): NetworkResponse<MutableList<LimitSaleBranch>>

    //获取菜单
    @GET("mobile/v2/salesman/getMenus.json")
    suspend fun getMenus(): NetworkResponse<MainMenuResult.DataBean>

    /**
     * The reply is an untyped Map<String, Any>, so callers read values by key and cast them; the
     * other getDzsy...PicUrl calls return the same shape.
     */
    @GET("mobile/v2/dzsy/file/getDzsyPtfwxyPicUrl.json")
    suspend fun getDzsyPtfwxyPicUrl(@Query("custName") custName: String?): NetworkResponse<Map<String, Any>>

    /**
     * All five values are nullable query parameters and each is dropped when null, so the server
     * receives only the fields the caller filled in.
     */
    @GET("mobile/v2/dzsy/file/getDzsyTgrsqsPicUrl.json")
    suspend fun getDzsyTgrsqsPicUrl(
        @Query("consignerName") consignerName: String?,
        @Query("consignerIdcardNo") consignerIdcardNo: String?,
        @Query("consignerLinkPhone") consignerLinkPhone: String?,
        @Query("custName") custName: String?,
        @Query("branchId") branchId: String?
    ): NetworkResponse<Map<String, Any>>

    /**
     * Same pattern as getDzsyTgrsqsPicUrl with name, address, link man and branch instead of
     * consigner fields; every parameter is optional.
     */
    @GET("mobile/v2/dzsy/file/getDzsyZdxshtPicUrl.json")
    suspend fun getDzsyZdxshtPicUrl(
        @Query("custName") custName: String?,
        @Query("custAddress") custAddress: String?,
        @Query("custLinkman") custLinkman: String?,
        @Query("branchId") branchId: String?
    ): NetworkResponse<Map<String, Any>>


    /**
     * Takes the same consigner fields as getDzsyTgrsqsPicUrl but with branchId before custName, so
     * positional calls must follow this order.
     */
    @GET("mobile/v2/dzsy/file/getDzsyConsignerPicUrl.json")
    suspend fun getDzsyConsignerPicUrl(
        @Query("consignerName") consignerName: String?, //委托人姓名
        @Query("consignerIdcardNo") consignerIdcardNo: String?,//委托人身份证
        @Query("consignerLinkPhone") consignerLinkPhone: String?,//委托人手机号
        @Query("branchId") branchId: String?,
        @Query("custName") custName: String?,
    ): NetworkResponse<Map<String, Any>>

    //获取门店信息
    @GET("mobile/v2/branchLicence/getBranchList.json")
    suspend fun branchLicenceGetBranchList(): NetworkResponse<List<BranchModel>>

    //获取员工列表
    @GET("mobile/v2/branchLicence/getEmployeeList.json")
    suspend fun branchLicenceGetEmployeeList(@Query("keyword") keyword: String?,@Query("branchId") branchId: String?): NetworkResponse<List<EmployeeModel>>

    //获取新办资质
    @GET("mobile/v2/branchLicence/getLicenceTypeList.json")
    suspend fun getErpLicenceList(): NetworkResponse<MutableList<ErpBranchLicenceModel>>

    /**
     * 判断证件是否永久和临期资质
     */
    @POST("mobile/v2/dzsy/new/checkValidityend.json")
    suspend fun checkCertification(
        @Body body: SaveLicenceParams
    ): NetworkResponse<MutableList<LicenceModel>>

    /**
     * Posts SaveLicenceParams as the body. The same body type goes to checkCertification, both
     * saveTemp calls, dzsynewsubmit, addQualification, updateQualification, submitCertification
     * and sendDzsyCertification, so one params object built by a form can be sent to any of them.
     * This call returns Any, so no typed data comes back.
     */
    @POST("mobile/v2/dzsy/certificationCheck.json")
    suspend fun certificationCheck(
        @Body body: SaveLicenceParams
    ): NetworkResponse<Any>

    /**
     * 临时保存
     */
    @POST("mobile/v2/dzsy/new/saveTemp.json")
    suspend fun dzsynewsaveTemp(
        @Body body: SaveLicenceParams
    ): NetworkResponse<Any>

    /**
     * 提交办证
     */
    @POST("mobile/v2/dzsy/new/submit.json")
    suspend fun dzsynewsubmit(
        @Body body: SaveLicenceParams
    ): NetworkResponse<LicenceRectorItemModel>

    /**
     * 证件附加资质
     */
    @POST("mobile/v2/dzsy/addQualification.json")
    suspend fun addQualification(
        @Body body: SaveLicenceParams
    ): NetworkResponse<LicenceRectorItemModel>

    /**
     * 更新资质
     */
    @POST("mobile/v2/dzsy/updateQualification.json")
    suspend fun updateQualification(
        @Body body: SaveLicenceParams
    ): NetworkResponse<LicenceRectorItemModel>

    /**
     * 提交认证
     */
    @POST("mobile/v2/dzsy/submitCertification.json")
    suspend fun submitCertification(
        @Body body: SaveLicenceParams
    ): NetworkResponse<LicenceRectorItemModel>

    /**
     * 保存草稿
     */
    @POST("mobile/v2/dzsy/saveTemp.json")
    suspend fun saveTemp(
        @Body body: SaveLicenceParams

    ): NetworkResponse<Any>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, whereas dzsyGetTempRecordInfo uses a relative path under dzsy/new.
     * custId defaults to an empty string, which is still sent as a parameter rather than omitted;
     * custName is sent only when non-null.
     */
    @GET("/mobile/v2/dzsy/getTempRecordInfo.json")
    suspend fun dzsyGetTempRecordInfo_old(@Query("custId") id: String? = "",@Query("custName") custName: String? = null): NetworkResponse<CustomerLicenceModel>



    /**
     * 查询草稿的最新一条
     */
    @GET("mobile/v2/dzsy/new/getTempRecordInfo.json")
    suspend fun dzsyGetTempRecordInfo(
        @Query("branchId") branchId: String? = "",
        @Query("custId") custId: String? = "",
        @Query("custName") custName: String? = null,
        @Query("type") type: Int? = null,
        @Query("expLicenceCodes") expLicenceCodes: String? = null,
    ): NetworkResponse<CustomerLicenceModel>

    /**
     * 查询最新的客户申请信息
     */
    @GET("mobile/v2/dzsy/new/getLatestCustApplyInfo.json")
    suspend fun getLatestCustApplyInfo(
        @Query("branchId") branchId: String = "",
        @Query("custId") custId: String? = "",
    ): NetworkResponse<CustApplyInfoModel>

    /**
     * dictType defaults to "mastone_report", so a no-argument call loads that dictionary type into
     * a list of WSTReportModel; pass another type to read other entries.
     */
    @GET("mobile/v2/basic/dict/getByDictType.json")
    suspend fun getByDictType(@Query("dictType") dictType: String = "mastone_report"): NetworkResponse<MutableList<WSTReportModel>>

    /**
     * Both parts are optional and each is left out when null, so a request can carry text only, an
     * image only, or both.
     */
    @POST("mobile/v2/salesman/addressRecognition")
    @Multipart
    suspend fun addressRecognition(
        @Part("text") text: RequestBody?,
        @Part pic: MultipartBody.Part?
    ): NetworkResponse<AddressRecognitionModel>


    /**
     * phone is the only form field; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("mobile/v2/dzsy/getDzsyVerificationCode.json")
    suspend fun getDzsyVerificationCode(@Field("phone") phone: String): NetworkResponse<Any>

    /**
     * page and pageSize are always sent; activityState is sent only when non-null.
     */
    @GET("mobile/v2/salesman/activity/vote/activityTypeList.json")
    suspend fun getActivityTypeList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("activityState") activityState: String?
    ): NetworkResponse<VotingContestResult>

    /**
     * supUserId is required; both dates, page and pageSize are nullable and dropped when null, so
     * a call with all of those null sends only supUserId.
     */
    @GET("mobile/v2/integral/getIntegralExchangeList.json")
    suspend fun getIntegralExchangeList(
        @Query("supUserId") supUserId: String,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): NetworkResponse<IntegralExchangeResult>

    /**
     * Same parameters as getIntegralExchangeList against the income path; the rows come back as
     * TiChengListResult.
     */
    @GET("mobile/v2/integral/getIntegralIncomeList.json")
    suspend fun getIntegralList(
        @Query("supUserId") supUserId: String,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): NetworkResponse<TiChengListResult>

    /**
     * supUserId is always sent; page and pageSize are omitted when null.
     */
    @GET("mobile/v2/integral/getSalesmanInviterInfo.json")
    suspend fun getSalesmanInviterInfo(
        @Query("supUserId") supUserId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): NetworkResponse<MyInviteResult>

    /**
     * No parameters; the reply is parsed straight into MyInformationResult.DataBean.
     */
    @GET("mobile/v2/information/myInformation.json")
    suspend fun getMyInformation(): NetworkResponse<MyInformationResult.DataBean>

    /**
     * pageSize comes before page in this signature, unlike most list calls here, so positional
     * arguments must be given in that order.
     */
    @GET("mobile/v2/salesman/getInvitaionList.json")
    suspend fun getMyInvitationCode(@Query("pageSize") pageSize: Int,@Query("page") page: Int): NetworkResponse<MyInvitationCodeResult.DataBean>

    //查询客户收货信息
    @GET("/mobile/v2/cart/getCustDelivery.json")
    suspend fun getCustInfoByCustId(@Query("custId") custId: String?): NetworkResponse<CustomerModel>

    //修改客户收货信息
    @FormUrlEncoded
    @POST("mobile/v2/cart/updateCustDelivery.json")
    suspend fun updateCustDelivery(@Field("custId") custId: String?, @Field("linkMan") linkMan: String, @Field("linkPhone") linkPhone: String): NetworkResponse<Any>

    /**
     * Sends the setting as one String form field and returns an untyped map read by key.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/statisticAmountSetting.json")
    suspend fun statisticAmountSetting(@Field("statisticAmountSetting") statisticAmountSetting: String): NetworkResponse<Map<String,Any>>

    //获取对账单列表
    @GET("mobile/v2/salesman/returnMoney/getAccountBookList.json")
    suspend fun getAccountBookList(@Query("billType") billType: Int = 1, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("custName") custName: String, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30): NetworkResponse<MyLedgerModel>

    /**
     * orderCodes is a required single query value; confirmReturnOrderMoney posts a form field
     * under the same key.
     */
    @GET("mobile/v2/salesman/returnMoney/getAccountBookDetail.json")
    suspend fun getAccountBookDetail(@Query("orderCodes") orderCodes: String): NetworkResponse<LedgerDetailModel>

    /**
     * startDate and endDate may be null and are then left out; custName is non-null, so it is
     * always sent. page defaults to 1 and pageSize to 30.
     */
    @GET("mobile/v2/salesman/creditBill/getAccountBookOutStockList.json")
    suspend fun getAccountBookOutStockList(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("custName") custName: String, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30): NetworkResponse<OutStockListResult>

    //原始单据详情
    @GET("mobile/v2/salesman/getOrderSnapshotInfo.json")
    suspend fun getOrderSnapshotInfo(@Query("orderCodeSplit") orderCodeSplit: String): NetworkResponse<VoucherDetail>

    /**
     * Posts orderCodes as a form field, the key getAccountBookDetail also uses; the reply is
     * untyped.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/returnMoney/confirmReturnOrderMoney.json")
    suspend fun confirmReturnOrderMoney(@Field("orderCodes") orderCodes: String): NetworkResponse<Any>

    /**
     * No parameters; the reply is parsed into FaceRecognitionModel.
     */
    @GET("mobile/v2/supUserTodo/faceRecognition.json")
    suspend fun getFaceRecognition(): NetworkResponse<FaceRecognitionModel>

    /**
     * orderCodeSplit is required; the invoice comes back as OrderInvoiceModel.
     */
    @GET("mobile/v2/salesman/getOrderInvoice.json")
    suspend fun getOrderInvoice(@Query("orderCodeSplit") orderCodeSplit: String): NetworkResponse<OrderInvoiceModel>

    //送电子售药表
    @POST("mobile/v2/dzsy/sendDzsyCertification.json")
    suspend fun sendDzsyCertification(@Body body: SaveLicenceParams): NetworkResponse<Map<String, String>>

    //电子售药表信息查询
    @GET("mobile/v2/dzsy/getSendDzsyCertificationDetail.json")
    suspend fun getSendDzsyCertificationDetail(@Query("sendCompanyId") sendCompanyId: String, @Query("recordId") recordId: String, @Query("branchId") branchId: String): NetworkResponse<LicenceSendDetailModel>

    /**
     * relationOrderCode is required; the inspection data parses into QualityInspectionResult.
     */
    @GET("mobile/v2/salesman/getOrderProdQualityInspection.json")
    suspend fun getOrderProdQualityInspection(@Query("relationOrderCode") relationOrderCode: String): NetworkResponse<QualityInspectionResult>

    /**
     * Both filters default to null, so a no-argument call sends no query at all; the parameters
     * follow the same order as getDzsyAuthLicenceList.
     */
    @GET("mobile/v2/felectron/getDzsyIncreaseLicenceList.json")
    suspend fun getDzsyIncreaseLicenceList(@Query("custName") custName: String? = null,@Query("custId") custId: String? = null): NetworkResponse<MutableList<LicenceModel>>

    /**
     * Every filter defaults to null and paging to page 1 with pageSize 30, so getDzsyRecordList()
     * with no arguments asks for the first 30 records with no filter parameters.
     */
    @GET("mobile/v2/dzsy/getDzsyRecordList.json")
    suspend fun getDzsyRecordList(@Query("dateType") dateType: Int? = null, @Query("startDate") startDate: String? = null, @Query("endDate") endDate: String? = null, @Query("custName") custName: String? = null, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30): NetworkResponse<FelectronSearchResult>

    /**
     * Extends the getDzsyRecordList filters with branchId, authType and authStatus. Because
     * authType and authStatus follow page and pageSize, callers usually pass them by name.
     */
    @GET("mobile/v2/felectron/getFelectronRecordList.json")
    suspend fun getFelectronRecordList(@Query("dateType") dateType: Int? = null, @Query("startDate") startDate: String? = null, @Query("endDate") endDate: String? = null, @Query("custName") custName: String? = null, @Query("branchId") branchId: String? = null, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30,@Query("authType") authType: Int? = null,@Query("authStatus") authStatus: Int? = null): NetworkResponse<FelectronSearchResult>

    /**
     * Posts OnAccountPayPopupStatus as the body and reads an OperationResult back.
     */
    @POST("mobile/v2/cart/onAccountPayAfterSettle.json")
    suspend fun onAccountPayAfterSettle(
        @Body onAccountPayPopupStatus: OnAccountPayPopupStatus
    ): NetworkResponse<OperationResult>

    /**
     * No parameters; the reply parses into MyIntegralModel.
     */
    @GET("mobile/v2/split/myIntegral.json")
    suspend fun getMyIntegral(): NetworkResponse<MyIntegralModel>

    /**
     * Both form fields are nullable and skipped when null; the reply is a single
     * WithdrawCheckItem.
     */
    @FormUrlEncoded
    @POST("mobile/v2/split/exchange/exchangeIntegral.json")
    suspend fun submitExchangeIntegral(@Field("supplierId") supplierId: String?, @Field("integralNumber") integralNumber: String?): NetworkResponse<WithdrawCheckItem>

    /**
     * applyMan is non-null and always sent; dateType, the dates, auditStatus and paging are
     * nullable and each is omitted when null.
     */
    @GET("mobile/v2/split/exchange/supAccountWithdrawCheckList.json")
    suspend fun supAccountWithdrawCheckList(@Query("dateType") dateType: Int?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("applyMan") applyMan: String, @Query("auditStatus") auditStatus: Int?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): NetworkResponse<SupAccountWithdrawCheckList>


    /**
     * The Kotlin names checkStatus and checkRemark are sent under the form keys auditStatus and
     * auditMsg, so renaming the parameters leaves the request unchanged but editing the annotation
     * strings does not. All three fields are required.
     */
    @FormUrlEncoded
    @POST("mobile/v2/split/exchange/withdrawCheck.json")
    suspend fun withdrawCheck(@Field("recordId") recordId: String, @Field("auditStatus") checkStatus: Int, @Field("auditMsg") checkRemark: String): NetworkResponse<Any>

    /**
     * recordId is required; the detail comes back as WithdrawCheckDetail.
     */
    @GET("mobile/v2/split/exchange/withdrawCheckDetail.json")
    suspend fun withdrawCheckDetail(@Query("recordId") recordId: String): NetworkResponse<WithdrawCheckDetail>

    //获取业务员的供应商及邀请码
    @GET("mobile/v2/salesman/getSupplierAndInvitationCodeList.json")
    suspend fun getSupplierAndInvitationCodeList(@Query("hasManufacture") hasManufacture: Int = 1): NetworkResponse<MutableList<TeamModel>>

    /**
     * dateType is required and the other filters are omitted when null. page and pageSize default
     * to 1 and 500, so one call returns up to 500 rows.
     */
    @GET("mobile/v2/salesman/getTeamPerformanceByLeader.json")
    suspend fun getTeamPerformanceByLeader(@Query("dateType") dateType: Int, @Query("structureId") structureId: String?, @Query("supplierId") supplierId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("page") page: Int? = 1, @Query("pageSize") pageSize: Int? = 500): NetworkResponse<LeaderPerformanceModel>


    //按证照类型识别内容
    @Multipart
    @POST("mobile/v2/dzsy/contentRecognitionByLicenceType.json")
    suspend fun contentRecognitionByLicenceTypeNew(@Part("licenceTypeId") licenceTypeId: RequestBody,
                                                   @Part("isIdentify") isIdentify: RequestBody = "1".toRequestBody(),
                                                   @Part("type") type: RequestBody? = null,
                                                   @Part file: MultipartBody.Part?): NetworkResponse<MutableMap<String, Any>>


    /**
     * 上传图片
     */
    @Multipart
    @POST("mobile/v2/dzsy/file/uploadPic.json")
    suspend fun uploadPics(
        @Part parts: List<MultipartBody.Part>,
        @Part("licenceTypeId") licenceTypeId: RequestBody?,
        @Part("isIdentify") isIdentify: RequestBody,
        @Part("type") type: RequestBody? = null,
        @Part("felectronStatus") felectronStatus: RequestBody? = null,
        @Part("custTypeId") custTypeId: RequestBody? = null,
    ): NetworkResponse<Map<String,Any>>
    /**
     * 红包提现数量
     */
    @GET("mobile/v2/salesman/activity/red/getSupRedWithdrawCount.json")
    suspend fun getSupRedWithdrawCount(): NetworkResponse<MutableMap<String, String>>


    /**
     * 红包提现接口
     */
    @POST("mobile/v2/salesman/activity/red/supRedWithdraw.json")
    suspend fun tiXian(): NetworkResponse<Any>

    /**
     * Values come back as Strings in a mutable map, so callers convert them as needed.
     */
    @GET("mobile/v2/salesman/comment/getUnRechargeCount.json")
    suspend fun getUnRechargeCount(): NetworkResponse<MutableMap<String, String>>

    /**
     * Same map-of-Strings shape as getUnRechargeCount on a different path.
     */
    @GET("mobile/v2/salesman/comment/getUserRegistCount.json")
    suspend fun getUserRegistCount(): NetworkResponse<MutableMap<String, String>>

    /**
     * page and pageSize default to 1 and 30, but type has no default and follows them, so a call
     * that keeps the defaults must name it, as in getSupRedWithdrawRecord(type = 2).
     */
    @GET("mobile/v2/salesman/activity/red/getSupRedWithdrawRecord.json")
    suspend fun getSupRedWithdrawRecord(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 30, @Query("type") type: Int): NetworkResponse<RedPacketResult>


    /**
     * The leading slash resolves the path from the host root rather than under the base URL's
     * path. Every filter, including email, is nullable and left out when null; the reply is
     * untyped.
     */
    @GET("/mobile/v2/custReport/exportNewCustList.json")
    suspend fun exportNewCustomerExcelEmail(@Query("email") email: String?,@Query("startDate") startDate: String?,@Query("endDate") endDate: String?,@Query("areaCode") areaCode: String?,@Query("supplierId") supplierId: String?,@Query("structureId") structureId: String?,@Query("supUserId") supUserId: String?,@Query("dateType") dateType: String?,@Query("identityType") identityType: String?): NetworkResponse<Any>

    /**
     * page and pageSize lead with defaults of 1 and 30, so the remaining arguments are normally
     * passed by name. prod is the only non-null filter and is always sent; the others drop out
     * when null.
     */
    @GET("mobile/v2/bindingErpSalesman/getErpBillList.json")
    suspend fun getBillList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 30,
        @Query("storeNo") storeNo: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("custType") custType: String?,
        @Query("checkedResult") checkedResult: String?,
        @Query("prod") prod: String,
        @Query("batchNo") batchNo: String?,
        @Query("billType") billType: String?
    ): NetworkResponse<FlowQueryResult>

    /**
     * Takes getBillList's filters without paging, plus a required email and the supplierId and
     * structureId filters; email and prod are the non-null values and are always sent.
     */
    @GET("mobile/v2/bindingErpSalesman/exportErpBillListByLeader.json")
    suspend fun exportErpBillListByLeader(
        @Query("email") email: String,
        @Query("storeNo") storeNo: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("custType") custType: String?,
        @Query("checkedResult") checkedResult: String?,
        @Query("prod") prod: String,
        @Query("batchNo") batchNo: String?,
        @Query("billType") billType: String?,
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?
    ): NetworkResponse<Any>


    //订单变更原因类型接口
    @GET("mobile/v2/salesMan/orderAuditRuleList.json")
    suspend fun orderAuditRuleList(@Query("keyword") keyword: String
    ): NetworkResponse<OrderAuditResult>



    /**
     * relationOrderCode is required; the tracking data comes back as WuliuTrackResult.
     */
    @GET("mobile/v2/salesman/getLogisticsInfo.json")
    suspend fun getLogisticsInfo(@Query("relationOrderCode") relationOrderCode: String): NetworkResponse<WuliuTrackResult>
    /**
     * 查询供应商待审核订单日志
     */
    @GET("mobile/v2/salesman/getOrderAuditInfos.json")
    suspend fun getOrderAuditInfos(@Query("orderCodeSplit") orderCodeSplit: String): NetworkResponse<MutableList<OrderAuditModel>>

    /**
     * 查询供应商待审核订单详情
     */
    @GET("mobile/v2/salesman/getOrderDetailInfo.json")
    suspend fun searchOrderDetail(@Query("orderCodeSplit") orderCodeSplit: String?): NetworkResponse<OrderModel>

    /**
     * orderCode is nullable and omitted when null; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/buyAgain.json")
    suspend fun buyAgain(@Field("orderCode") orderCode: String?): NetworkResponse<Any>

    //购物车
    @FormUrlEncoded
    @POST("mobile/v2/cart/checkedCartDetail.json")
    suspend fun checkedCart4Detail(@Field("custId") custId: String?, @Field("branchId") branchId: String?, @Field("checked") checked: Int, @Field("cartId") cartId: String?): NetworkResponse<CartDetailModel>

    //购物车
    @FormUrlEncoded
    @POST("mobile/v2/cart/batchDeleteCart.json")
    suspend fun batchDelCart(@Field("cartIds") cartIds: String?, @Field("custId") custId: String?, @Field("branchId") branchId: String?): NetworkResponse<CartDetailModel>

    /**
     * Both ids are nullable and dropped when null; the count comes back as CartNumResult.DataBean.
     */
    @GET("mobile/v2/cart/custCartCount.json")
    suspend fun custCartCount(@Query("branchId") branchId: String?, @Query("custId") custId: String?): NetworkResponse<CartNumResult.DataBean>

    /**
     * All four filters are nullable, so only the non-null ones reach the server; the rows come
     * back as a MutableList of KPTypeList.
     */
    @GET("mobile/v2/cart/getKpTypeList.json")
    suspend fun getKpTypeList(@Query("prePaymentType") prePaymentType: Int?, @Query("invoiceType") invoiceType: String?, @Query("custId") custId: String?, @Query("branchId") branchId: String?): NetworkResponse<MutableList<KPTypeList>>

    //购物车
    @GET("mobile/v2/cart/custCartDetail.json")
    suspend fun getCartDetail(@Query("custId") custId: String?, @Query("branchId") branchId: String?): NetworkResponse<CartDetailModel>


    /**
     * Posts LastCartParam as the body to submitOrder.json and returns OrderSubmitResult, so this
     * is the call that reaches the order-submit path.
     */
    @POST("mobile/v2/order/submitOrder.json")
    suspend fun mobileLastCart(@Body body: LastCartParam): NetworkResponse<OrderSubmitResult>
    //搜索门店
    @FormUrlEncoded
    @POST("mobile/v2/salesman/searchAccount.json")
    suspend fun searchCust(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("branchId") branchId: String?,
        @Field("keyWord") keyWord: String? = null
    ): NetworkResponse<SearchCustomerResult>

    /**
     * Posts AddCartHaunGouParams to addCartMz.json; the reply is untyped.
     */
    @POST("mobile/v2/cart/addCartMz.json")
    suspend fun checkActivityNewCart(@Body body: AddCartHaunGouParams): NetworkResponse<Any>
    /**
     * Posts AddCartGroupParams to addCartGroup.json; the reply is untyped.
     */
    @POST("mobile/v2/cart/addCartGroup.json")
    suspend fun checkGroupNewCart(@Body body: AddCartGroupParams): NetworkResponse<Any>

    /**
     * Sends SupplierOrderCancelParams as the body; cancelOrder cancels through a single form field
     * on a different path.
     */
    @POST("mobile/v2/order/supplierOrderCancel.json")
    suspend fun supplierOrderCancel(@Body body: SupplierOrderCancelParams): NetworkResponse<Any>

    //下一步
    @POST("mobile/v2/cart/MobileNextCart.json")
    suspend fun mobileNextCart(@Body body: NextCartParams): NetworkResponse<OrderNextResult>

    //地址
    @GET("mobile/v2/salesman/getTransferStationList.json")
    suspend fun getTransferStationList(): NetworkResponse<TransferAddressResult>

    /**
     * The path has no .json suffix, unlike most here; Retrofit sends it exactly as written.
     */
    @GET("mobile/v2/index/getIndexTodo")
    suspend fun getIndexTodo(): NetworkResponse<HomeGdTodo>
    /**
     * Also written without a .json suffix; the reply parses into HomeGdWarning.
     */
    @GET("mobile/v2/index/getIndexWarn")
    suspend fun getIndexWarn(): NetworkResponse<HomeGdWarning>

    /**
     * transferStationId is a nullable Long and is left out of the form when null, as is adCode;
     * linkMan, linkPhone, address and isDefault are always sent. isDefault is a String here, while
     * setDefaultTransferStation takes it as Int?.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/insertOrUpdateTransferStation.json")
    suspend fun insertOrUpdateTransferStation(@Field("transferStationId") transferStationId: Long?, @Field("linkMan") linkMan: String, @Field("linkPhone") linkPhone: String, @Field("adCode") adCode: String?, @Field("address") address: String, @Field("isDefault") isDefault: String): NetworkResponse<TransferAddressResult>

    /**
     * address, linkMan and linkPhone are required; custId, adCode and custTypeId drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/updateCustInfo.json")
    suspend fun updateCustInfo(@Field("custId") custId: String?, @Field("address") address: String, @Field("adCode") adCode: String?, @Field("custTypeId") custTypeId: String?, @Field("linkMan") linkMan: String, @Field("linkPhone") linkPhone: String): NetworkResponse<Any>

    //transfer
    @FormUrlEncoded
    @POST("mobile/v2/salesman/deleteTransferStationById.json")
    suspend fun deleteTransferStationById(@Field("transferStationId") transferStationId: Long?): NetworkResponse<Any>

    //transfer
    @FormUrlEncoded
    @POST("mobile/v2/cart/updateTransferStationOpenStatus.json")
    suspend fun updateTransferStationOpenStatus(@Field("transferStationOpenStatus") transferStationOpenStatus: Int): NetworkResponse<Any>


    /**
     * onlySelf defaults to 0 and is always sent, so a no-argument call sends onlySelf=0.
     */
    @GET("mobile/v2/salesAnalysis/getThisMonthSalesData.json")
    suspend fun getThisMonthSalesData(@Query("onlySelf") onlySelf: Int = 0): NetworkResponse<ThisMonthSalesData>

    /**
     * No parameters; the branches come back as a MutableList of BranchModel.
     */
    @GET("mobile/v2/salesAnalysis/getBranchInfoList.json")
    suspend fun salesAnalysisGetBranchInfoList(): NetworkResponse<MutableList<BranchModel>>

    /**
     * supplierId, page and pageSize are always sent; yearMonth, customTime, structureId and
     * branchId are omitted when null.
     */
    @GET("mobile/v2/salesAnalysis/salesmanSalesData.json")
    suspend fun salesAnalysisSalesmanSalesData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("yearMonth") yearMonth: String?,
        @Query("customTime") customTime: String?,
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("branchId") branchId: String?,
    ): NetworkResponse<SaleMembersResult>

    /**
     * Same parameters as salesAnalysisSalesmanSalesData plus supplierLevelType, which defaults to
     * null and is sent only when given.
     */
    @GET("mobile/v2/salesAnalysis/supplierSalesData.json")
    suspend fun supplierSalesData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("yearMonth") yearMonth: String?,
        @Query("customTime") customTime: String?,
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("branchId") branchId: String?,
        @Query("supplierLevelType") supplierLevelType: Int? = null,
    ): NetworkResponse<SaleTeamResult>

    /**
     * Adds a required onlySelf and an optional areaType to the shared sales-analysis filters; the
     * rows parse into SaleAreaResult.
     */
    @GET("mobile/v2/salesAnalysis/areaSalesData.json")
    suspend fun salesAnalysisAreaSalesData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("onlySelf") onlySelf: Int,
        @Query("yearMonth") yearMonth: String?,
        @Query("customTime") customTime: String?,
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("branchId") branchId: String?,
        @Query("areaType") areaType: Int?,
    ): NetworkResponse<SaleAreaResult>

    /**
     * Same filters as salesAnalysisAreaSalesData without areaType; the rows parse into
     * SaleProductResult.
     */
    @GET("mobile/v2/salesAnalysis/prodSalesData.json")
    suspend fun prodSalesData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("onlySelf") onlySelf: Int,
        @Query("yearMonth") yearMonth: String?,
        @Query("customTime") customTime: String?,
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("branchId") branchId: String?,
    ): NetworkResponse<SaleProductResult>

    /**
     * Identical parameter list to prodSalesData; only the path and the SaleCustomerResult type
     * differ.
     */
    @GET("mobile/v2/salesAnalysis/custSalesData.json")
    suspend fun salesAnalysisCustSalesData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("onlySelf") onlySelf: Int,
        @Query("yearMonth") yearMonth: String?,
        @Query("customTime") customTime: String?,
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("branchId") branchId: String?,
    ): NetworkResponse<SaleCustomerResult>

    /**
     * Both ids are required; the reply is a UserInfoModel, the same shape the login calls return.
     */
    @GET("mobile/v2/salesman/switchSupplier.json")
    suspend fun switchSupplier(@Query("supAccountId") supAccountId: String, @Query("supUserId") supUserId: String): NetworkResponse<UserInfoModel>

    /**
     * dateType and both dates are nullable and omitted when null; the overview rows come back as a
     * MutableList of HomeCmOverview.
     */
    @GET("mobile/v2/erpBill/branchLevelProdPurchaseSaleOverview.json")
    suspend fun getGdBusinessFlowOverview(@Query("dateType") dateType: Int?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): NetworkResponse<MutableList<HomeCmOverview>>

    /**
     * No parameters; the reply parses into WareHouseResult.
     */
    @GET("mobile/v2/salesman/wareHouse/overview.json")
    suspend fun wareHouseOverview(): NetworkResponse<WareHouseResult>

    /**
     * No .json suffix; the reply is WarningNum, whose single Int field warnNum holds the number.
     */
    @GET("mobile/v2/erpBill/getWarningErpBillNum")
    suspend fun getWarningErpBillNum(): NetworkResponse<WarningNum>

    /**
     * Sends BindingBranchCustRelationParamters as the body; its branchIds is one String, so
     * several branches travel in a single value.
     */
    @POST("mobile/v2/salesman/batchBindingBranchCustRelation.json")
    suspend fun batchBindingBranchCustRelation
        (@Body body: BindingBranchCustRelationParamters): NetworkResponse<Any>

    /**
     * dateType, startDate and endDate are omitted when null, while page and pageSize are always
     * sent; flowDataMerchandiseData and flowDataAreaData follow the same pattern and return the
     * same SaleDataResult.
     */
    @GET("mobile/v2/erpBill/activityStoreList")
    suspend fun flowDataBranchData(
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same parameters and result type as flowDataBranchData, on the activityProdList path.
     */
    @GET("mobile/v2/erpBill/activityProdList")
    suspend fun flowDataMerchandiseData(
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Adds areaType after the paging arguments, so it is passed by name or last; null leaves it
     * out.
     */
    @GET("mobile/v2/erpBill/activityAreaList")
    suspend fun flowDataAreaData(
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaType") areaType: Int?,
    ): NetworkResponse<SaleDataResult>

    /**
     * supplierId is always sent; structureId and the date filters are omitted when null.
     * flowDataDashboard returns the same SaleSuggestDashboardModel from an erpBill path.
     */
    @GET("mobile/v2/salesman/salesData/performanceDashboard.json")
    suspend fun performanceDashboard(
        @Query("supplierId") supplierId: String,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): NetworkResponse<SaleSuggestDashboardModel>

    /**
     * Takes only the optional date filters, each left out when null.
     */
    @GET("mobile/v2/erpBill/count")
    suspend fun flowDataDashboard(
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): NetworkResponse<SaleSuggestDashboardModel>

    /**
     * Unlike the flowData calls, nullable supplierId and structureId come first, and page and
     * pageSize are always sent. merchandiseData, supplierData, salesmanData and custData share
     * this parameter list and the SaleDataResult type.
     */
    @GET("mobile/v2/salesman/salesData/branchData.json")
    suspend fun branchData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same parameter list as branchData on the merchandiseData path.
     */
    @GET("mobile/v2/salesman/salesData/merchandiseData.json")
    suspend fun merchandiseData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same parameter list as branchData on the supplierData path.
     */
    @GET("mobile/v2/salesman/salesData/supplierData.json")
    suspend fun supplierData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same parameter list as branchData on the salesmanData path.
     */
    @GET("mobile/v2/salesman/salesData/salesmanData.json")
    suspend fun salesmanData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same as branchData with areaType inserted before page, so positional callers must shift
     * their paging arguments by one.
     */
    @GET("mobile/v2/salesman/salesData/areaData.json")
    suspend fun areaData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("areaType") areaType: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * Same parameter list as branchData on the custData path.
     */
    @GET("mobile/v2/salesman/salesData/custData.json")
    suspend fun custData(
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<SaleDataResult>

    /**
     * No parameters; the reply parses into SaleWarningMessageResult.
     */
    @GET("mobile/v2/salesman/salesData/warningMessage.json")
    suspend fun warningMessage(): NetworkResponse<SaleWarningMessageResult>

    /**
     * Both form fields are nullable and dropped when null; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/deleteOrderVouchers.json")
    suspend fun deleteOrderVouchers(
        @Field("orderCodeSplit") orderCodeSplit: String?,
        @Field("vouchersId") vouchersId: String?,
    ): NetworkResponse<Any>

    /**
     * 上传凭证
     */
    @POST("mobile/v2/salesman/uploadOrderVouchers.json")
    @Multipart
    suspend fun uploadOrderVouchers(
        @Part("orderCodeSplit") orderCodeSplit: RequestBody?,
        @Part file: MultipartBody.Part?,
    ): NetworkResponse<VouchersModel>

    /**
     * orderCode is optional, unModifyPics is a required text part, and the unnamed list adds each
     * file part under its own name; an empty list sends no files.
     */
    @POST("mobile/v2/creditBill/uploadAccountBookOutStock.json")
    @Multipart
    suspend fun uploadAccountBookOutStock(
        @Part("orderCode") orderCode: RequestBody?,
        @Part("unModifyPics") unModifyPics: RequestBody,
        @Part parts: List<MultipartBody.Part>,
    ): NetworkResponse<Any>

    /**
     * phone, verificationCode, name and businessAreaCodes are always sent; invitationCode,
     * businessCategory, supplierId and structureId are left out when null.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/onlineRegister.json")
    suspend fun onlineRegister(
        @Field("phone") phone: String,
        @Field("verificationCode") verificationCode: String,
        @Field("invitationCode") invitationCode: String?,
        @Field("name") name: String,
        @Field("businessCategory") businessCategory: Int?,
        @Field("businessAreaCodes") businessAreaCodes: String,
        @Field("supplierId") supplierId: String?,
        @Field("structureId") structureId: String?,
    ): NetworkResponse<LogicalResponseBasePage>

    /**
     * Same return type as joinNewSupplierCheckInvitationCode but on the checkInvitationCode path.
     */
    @GET("mobile/v2/salesman/checkInvitationCode.json")
    suspend fun checkInvitationCode(@Query("invitationCode") invitationCode: String): NetworkResponse<InvitationCodeCheckModel>

    /**
     * Only businessAreaCodes is non-null; the other four fields drop out when null. The reply is a
     * MutableMap read by key.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/applyJoinNewSupplier.json")
    suspend fun applyJoinNewSupplier(
        @Field("invitationCode") invitationCode: String?,
        @Field("businessAreaCodes") businessAreaCodes: String,
        @Field("businessCategory") businessCategory: Int?,
        @Field("structureId") structureId: String?,
        @Field("supplierId") supplierId: String?,
    ): NetworkResponse<MutableMap<String, Any>>

    //新办资质
    @POST("mobile/v2/branchLicence/branchCustOpenAccount.json")
    suspend fun branchLicenceBranchCustOpenAccount(
        @Body body: ErpBranchLicenceParams
    ): NetworkResponse<Any>


    //新办资质
    @GET("mobile/v2/branchLicence/branchCustOpenAccountDetail.json")
    suspend fun branchCustOpenAccountDetail(
        @Query("recordId") recordId: String?
    ): NetworkResponse<ErpBranchOpenDetailModel>

    /**
     * page and pageSize default to 1 and 30; custName is non-null and always sent, the date
     * filters only when set.
     */
    @GET("mobile/v2/branchLicence/branchCustOpenAccountRecordList.json")
    suspend fun branchCustOpenAccountRecordList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 30,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("custName") custName: String,
    ): NetworkResponse<ErpBranchOpenResult>

    /**
     * branchId is required; the reply is OperationResult.DataBean, the same type modifyWeekPlan
     * returns.
     */
    @GET("mobile/v2/salesman/checkBranchIsEnabled.json")
    suspend fun checkBranchIsEnabled(
        @Query("branchId") branchId: String
    ): NetworkResponse<OperationResult.DataBean>

    /**
     * Both parameters default to null, so a caller can pass the user name, the phone number or
     * both, and only the non-null ones are sent.
     */
    @GET("mobile/v2/salesman/resetPassword/checkAccount.json")
    suspend fun checkAccount(@Query("userName") userName: String?=null, @Query("phoneNo") phoneNo: String?=null): NetworkResponse<CheckAccountResult.DataBean>


    /**
     * branchId is sent only when non-null; page 1 and pageSize 1000 by default, so the cart is
     * normally fetched in a single request.
     */
    @GET("mobile/v2/cart/salesManCartList.json")
    suspend fun getMainCart(
        @Query("branchId") branchId: String?,
        @Query("page") page: Int? = 1,
        @Query("pageSize") pageSize: Int? = 1000
    ): NetworkResponse<CartCompaniesResult.DataBean>

    /**
     * currentRole is omitted when null; the reply is a UserInfoModel.
     */
    @GET("mobile/v2/salesman/switchAccountRole.json")
    suspend fun switchAccountRole(@Query("currentRole") currentRole: String?): NetworkResponse<UserInfoModel>

    /**
     * taskId is nullable and left out when null; the reply parses into DisplayTaskModel.
     */
    @GET("mobile/v2/task/taskDetail.json")
    suspend fun displayTaskDetail(@Query("taskId") taskId: String?): NetworkResponse<DisplayTaskModel>

    /**
     * Uses the same cached-location defaults as getMyCustList, but the longitude key here is
     * centerLon rather than centerLng, so the two calls cannot share one key name.
     */
    @GET("mobile/v2/salesman/custVisit/searchAssociateCust.json")
    suspend fun searchAssociateCust(
        @Query("keyword") keyword: String,
        @Query("centerLat") centerLat: Double? = LocationUtils.getInstance().getLocationCache()?.latitude,
        @Query("centerLon") centerLon: Double? = LocationUtils.getInstance().getLocationCache()?.longitude): NetworkResponse<AssociateSearchCustResult.DataBean>

    /**
     * Posts SaveCustInfoParams as the body and reads back VisitCustomerResult.CustBean.
     */
    @POST("mobile/v2/salesman/custVisit/saveCustInfo.json")
    suspend fun custVisitSaveCustInfo(@Body body: SaveCustInfoParams): NetworkResponse<VisitCustomerResult.CustBean>

    /**
     * Every parameter up to centerLat has a default, and supplierId and supUserId follow without
     * one, so callers that skip any default must name those two. Unlike searchAssociateCust, the
     * coordinates default to null rather than to the cached location, so they are sent only when
     * given.
     */
    @GET("mobile/v2/salesman/custVisit/searchCustInfo.json")
    suspend fun custVisitSearchCustInfo(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 30,
        @Query("dayPlanTime") dayPlanTime: String? = null,
        @Query("keyword") keyword: String? = null,
        @Query("isNearBy") isNearBy: Int? = null,
        @Query("centerLon") centerLon: Double? = null,
        @Query("centerLat") centerLat: Double? = null,
        @Query("supplierId") supplierId: String?,
        @Query("supUserId") supUserId: String?,
    ): NetworkResponse<VisitCustomerResult.DataBean>


    /**
     * The header value defaults to "60" and is sent on every call. Because this defaulted
     * parameter comes first, dialogContent must be passed by name unless a timeout is also given.
     */
    @FormUrlEncoded
    @POST("mobile/v2/mastone/dialogRecord/start")
    suspend fun dialog(@Header("jzt_b2b_time_out") timeout: String = "60", @Field("dialogContent") dialogContent: String): NetworkResponse<WSTChatModel>

    /**
     * The Kotlin name id is sent as dialogRequestId; both fields are nullable and omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("mobile/v2/mastone/dialogRecord/report")
    suspend fun report(@Field("dialogRequestId") id: String?, @Field("reportContent") reportContent: String?): NetworkResponse<Any>

    /**
     * A POST with no body or parameters; the reply is untyped.
     */
    @POST("mobile/v2/mastone/dialogRecord/clean")
    suspend fun dialogClean(): NetworkResponse<Any>

    //DashScope 流式文本生成
    @POST("https://dashscope.aliyuncs.com/api/v1/services/aigc/text-generation/generation")
    @Streaming
    fun dialogAli(@Header("jzt_b2b_time_out") timeout: String = "60",
                  @Header("Authorization") auth: String = "<DASHSCOPE_API_KEY>",
                  @Header("X-DashScope-SSE") sse: String="enable",
                  @Body body:AliDialogParams
                  ): Call<ResponseBody>

    /**
     * No parameters; the unread count parses into FindUnReadCount.
     */
    @GET("mobile/v2/circle/supplierCircleUnReadCount.json")
    suspend fun supplierCircleUnReadCount(): NetworkResponse<FindUnReadCount>

    /**
     * No parameters; the reply parses into NewCircleMsgResult.
     */
    @GET("mobile/v2/circle/getLatestMessage.json")
    suspend fun getNewCircleMsg(): NetworkResponse<NewCircleMsgResult>

    /**
     * No parameters; the supplier list parses into FindTeamResult.
     */
    @GET("mobile/v2/circle/supplierCircleList.json")
    suspend fun supplierCircleList(): NetworkResponse<FindTeamResult>

    /**
     * supplierId is required; the tasks come back as a MutableList of FindTaskModel.
     */
    @GET("mobile/v2/circle/getCurrentlyExecutingTaskInfoList.json")
    suspend fun getCurrentlyExecutingTaskInfoList(@Query("supplierId") supplierId: String): NetworkResponse<MutableList<FindTaskModel>>

    /**
     * messageId may be null and is then left out of the form, while supplierId is always sent. The
     * path is under supplierCircle, whereas the list calls use circle.
     */
    @FormUrlEncoded
    @POST("mobile/v2/supplierCircle/deleteMessage.json")
    suspend fun circleDeleteMessage(
        @Field("messageId") messageId: String?,
        @Field("supplierId") supplierId: String,
    ): NetworkResponse<Any>

    /**
     * Both ids are required; the number comes back in LatestMessagesCountModel.
     */
    @GET("mobile/v2/circle/getLatestMessagesCount.json")
    suspend fun getLatestMessagesCount(
        @Query("supplierId") supplierId: String,
        @Query("messageId") messageId: String,
    ): NetworkResponse<LatestMessagesCountModel>

    /**
     * Both ids are nullable and omitted when null; the reply parses into FindMessageDetailModel.
     */
    @GET("mobile/v2/circle/readUserList.json")
    suspend fun circelReadUserList(
        @Query("supplierId") supplierId: String?,
        @Query("messageId") messageId: String?,
    ): NetworkResponse<FindMessageDetailModel>

    /**
     * imageType is a required text part and the file part is optional; the recognised fields come
     * back in CustVisitImageOCR, where each one is nullable.
     */
    @Multipart
    @POST("mobile/v2/salesman/custVisit/imageOcr.json")
    suspend fun custVisitImageOCR(
        @Part("imageType") imageType: RequestBody,
        @Part file: MultipartBody.Part?,
    ): NetworkResponse<CustVisitImageOCR>

    /**
     * dateType defaults to 8, the same default getCustReportCount uses for its dateType.
     */
    @GET("mobile/v2/report/merchandise/overview.json")
    suspend fun getMerchandiseOverview(@Query("dateType") dateType: Int = 8): NetworkResponse<WarningMerchandiseData>

    /**
     * status is nullable and omitted when null; the reply is a plain List of LearningProjectModel.
     */
    @GET("mobile/v2/salesman/science/list.json")
    suspend fun getScienceList(@Query("status") status: Int?,

    ): NetworkResponse<List<LearningProjectModel>>

    /**
     * scienceId is required; the detail parses into LearningProjectDetailResult.
     */
    @GET("mobile/v2/salesman/science/detail.json")
    suspend fun getScienceDetail(@Query("scienceId") scienceId: String,

    ): NetworkResponse<LearningProjectDetailResult>

    /**
     * No parameters; the reply is a mutable map of Strings read by key.
     */
    @GET("mobile/v2/salesman/science/advertise.json")
    suspend fun getScienceAdvertise(): NetworkResponse<MutableMap<String, String>>

    /**
     * supAccountId defaults to null and is sent only when given; attendorExport sends the same
     * pair of keys plus an email.
     */
    @GET("mobile/v2/salesman/science/attendorList.json")
    suspend fun getScienceAttendors(@Query("scienceId") scienceId: String, @Query("supAccountId") supAccountId: String? = null): NetworkResponse<MutableList<LearningProjectAttendorModel>>

    /**
     * email is required, and supAccountId has no default here, unlike getScienceAttendors, so
     * callers must pass it even when it is null.
     */
    @GET("mobile/v2/salesman/science/attendorExport.json")
    suspend fun attendorExport(@Query("scienceId") scienceId: String, @Query("supAccountId") supAccountId: String?,@Query("email") email: String): NetworkResponse<Any>

    /**
     * Posts scienceId as a form field; nothing typed comes back.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/science/goShare.json")
    suspend fun scienceShare(@Field("scienceId") scienceId: String): NetworkResponse<Any>

    /**
     * page, pageSize and scienceName are always sent; the date filters only when non-null.
     * shareAnalysis4Manager takes the identical list on its own path.
     */
    @GET("mobile/v2/salesman/science/shareAnalysis.json")
    suspend fun shareAnalysis(@Query("dateType") dateType: Int?,
                              @Query("startDate") startDate: String?,
                              @Query("endDate") endDate: String?,
                              @Query("page") page: Int,
                              @Query("pageSize") pageSize: Int,
                              @Query("scienceName") scienceName: String,
                          ): NetworkResponse<ShareAnalysisResult>

    /**
     * Same parameters and ShareAnalysisResult type as shareAnalysis, on the shareAnalysis4Manager
     * path.
     */
    @GET("mobile/v2/salesman/science/shareAnalysis4Manager.json")
    suspend fun shareAnalysis4Manager(
                              @Query("dateType") dateType: Int?,
                              @Query("startDate") startDate: String?,
                              @Query("endDate") endDate: String?,
                              @Query("page") page: Int,
                              @Query("pageSize") pageSize: Int,
                              @Query("scienceName") scienceName: String,
                          ): NetworkResponse<ShareAnalysisResult>

    /**
     * All three parameters are required, so every call is paged and tied to one scienceId.
     */
    @GET("mobile/v2/salesman/science/shareUserList.json")
    suspend fun shareUserList(@Query("page") page: Int,
        @Query("pageSize") pageSize: Int,@Query("scienceId") scienceId: String,): NetworkResponse<ShareUserResult>

    /**
     * Sends loginName and loginPwd as form fields to the branchReport path; cancelAccount posts
     * the same two fields plus sign to the salesman path.
     */
    @FormUrlEncoded
    @POST("mobile/v2/branchReport/cancelAccount.json")
    suspend fun businessCancelAccount(@Field("loginName") loginName: String, @Field("loginPwd") loginPwd: String): NetworkResponse<Any>

    /**
     * Returns WYTLoginResult, whose login user and customer service members are both nullable.
     */
    @FormUrlEncoded
    @POST("mobile/v2/branchReport/login.json")
    suspend fun businessLogin(@Field("loginName") loginName: String, @Field("loginPwd") loginPwd: String): NetworkResponse<WYTLoginResult>

    /**
     * All three form fields are required; the reply is an untyped map.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/cancelAccount.json")
    suspend fun cancelAccount(@Field("loginName") loginName: String, @Field("loginPwd") loginPwd: String, @Field("sign") sign: String): NetworkResponse<Map<String, Any>>

    /**
     * orderCodeSplit is nullable and left out when null; supplierOrderCancel is the body-based
     * cancel that carries detail ids.
     */
    @FormUrlEncoded
    @POST("mobile/v2/order/cancelOrder.json")
    suspend fun cancelOrder(@Field("orderCodeSplit") orderCodeSplit: String?): NetworkResponse<Any>

    /**
     * taskId, custName and custId are optional text parts, and every entry in parts is added as
     * its own file part. The reply's routeUrl is nullable.
     */
    @Multipart
    @POST("mobile/v2/task/createProdArrangementTask.json")
    suspend fun createProdArrangementTask(
        @Part("taskId") taskId: RequestBody?,
        @Part("custName") custName: RequestBody?,
        @Part("custId") custId: RequestBody?,
        @Part parts: List<MultipartBody.Part>,
    ): NetworkResponse<CreateTaskResult>

    /**
     * Both ids are nullable and omitted when null; the reply parses into CustCreditRepaymentModel.
     */
    @GET("mobile/v2/creditRepayment/getDetail.json")
    suspend fun creditRepaymentGetDetail(@Query("custId") custId: String?, @Query("supplierId") supplierId: String?): NetworkResponse<CustCreditRepaymentModel>

    /**
     * Returns a map of Strings, so any number in it must be parsed by the caller.
     */
    @GET("mobile/v2/creditRepayment/overdueCustCount.json")
    suspend fun creditRepaymentOverdueCustCount(): NetworkResponse<Map<String, String>>

    /**
     * repaymentAmount and repaymentType are required Strings; the voucher URLs, order codes, party
     * type, supplier and customer fields drop out when null. The amount travels as text, so its
     * formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("mobile/v2/creditRepayment/submit.json")
    suspend fun creditRepaymentSubmit(
        @Field("repaymentAmount") repaymentAmount: String,
        @Field("repaymentVoucherUrls") repaymentVoucherUrls: String?,
        @Field("repaymentType") repaymentType: String,
        @Field("orderCodeSplits") orderCodeSplits: String?,
        @Field("repaymentPartyType") repaymentPartyType: String?,
        @Field("supplierId") supplierId: String?,
        @Field("custId") custId: String?,
    ): NetworkResponse<CreditRepaymentResult>

    /**
     * keyWord, page and pageSize are all required.
     */
    @GET("mobile/v2/custCredit/custList.json")
    suspend fun custCreditCustList(@Query("keyWord") keyWord: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): NetworkResponse<CustomerResult>

    /**
     * custId is nullable and then omitted; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("mobile/v2/custCredit/delete.json")
    suspend fun custCreditDelete(@Field("custId") custId: String?): NetworkResponse<Any>

    /**
     * custId is omitted when null; the detail parses into CustCreditModel.
     */
    @GET("mobile/v2/custCredit/detail.json")
    suspend fun custCreditDetail(@Query("custId") custId: String?): NetworkResponse<CustCreditModel>

    /**
     * custName, page and pageSize are always sent; settlementType and responsiblePartyType only
     * when non-null.
     */
    @GET("mobile/v2/custCredit/list.json")
    suspend fun custCreditList(
        @Query("custName") custName: String,
        @Query("settlementType") settlementType: Int?,
        @Query("responsiblePartyType") responsiblePartyType: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<CustCreditListResult>

    /**
     * Posts CustCreditSaveParams, which bundles a type flag, customer ids and SupplierCreditVo
     * entries.
     */
    @POST("mobile/v2/custCredit/save.json")
    suspend fun custCreditSave(@Body body: CustCreditSaveParams): NetworkResponse<Any>

    /**
     * startTime, endTime and custName are required here, unlike custVisitGetVisitRecord4Cust where
     * the times are nullable; the other filters drop out when null.
     */
    @GET("mobile/v2/salesman/custVisit/getVisitCustStat.json")
    suspend fun custVisitGetVisitCustStat(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("supUserId") supUserId: String?,
        @Query("analyzeType") analyzeType: Int?,
        @Query("analyzeId") analyzeId: String?,
        @Query("custName") custName: String,
        @Query("adCode") adCode: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<CustVisitListResult>

    /**
     * dialogRecordId is required and pageSize defaults to 10; the records come back as
     * WSTChatModel, the type dialog also returns.
     */
    @GET("mobile/v2/mastone/dialogRecord/list")
    suspend fun fetchDialogList(@Query("dialogRecordId") dialogRecordId: String, @Query("pageSize") pageSize: Int = 10): NetworkResponse<List<WSTChatModel>>

    /**
     * change defaults to 0 and is always sent.
     */
    @GET("mobile/v2/mastone/hintWord/list")
    suspend fun fetchHintWord(@Query("change") change: Int = 0): NetworkResponse<List<HintWordModel>>

    /**
     * countyNeed defaults to null, in which case it is not sent.
     */
    @GET("mobile/v2/address/getAllAreaInfo.json")
    suspend fun getAddrTreeAll(@Query("countyNeed") countyNeed: String? = null): NetworkResponse<AreaTreeResult.DataBean>

    /**
     * No parameters; the reply is a UserInfoModel, like the login and switch calls.
     */
    @GET("mobile/v2/salesman/getSalesmanBasicInfo.json")
    suspend fun getBaseInfo(): NetworkResponse<UserInfoModel>

    /**
     * No-argument overload of getBranchList on the felectron path, returning a bare List instead
     * of BranchListResult.
     */
    @GET("mobile/v2/felectron/getBranchList.json")
    suspend fun getBranchList(): NetworkResponse<List<BranchModel>>

    /**
     * No parameters; the reply parses into FStructureResult.
     */
    @GET("mobile/v2/salesman/getBuinessSalesmanStructure.json")
    suspend fun getBuinessSalesmanStructure(): NetworkResponse<FStructureResult>

    /**
     * All three ids are nullable and each is left out when null.
     */
    @GET("mobile/v2/salesman/getBuyGiveMerchandiseInfoByActivityId.json")
    suspend fun getBuyGiveMerchandiseInfoByActivityId(@Query("activityId") activityId: String?, @Query("custId") custId: String?, @Query("ownerId") ownerId: String?): NetworkResponse<GiveMerchandiseResult>

    /**
     * recordId defaults to an empty string, which is still sent rather than omitted.
     */
    @GET("mobile/v2/dzsy/getCertificationRecordDetail.json")
    suspend fun getCertificationRecordDetail(@Query("recordId") id: String = ""): NetworkResponse<LicenceDetailModel>

    /**
     * Defaults send identityType=1 and dateType=8 when the call has no arguments.
     */
    @GET("mobile/v2/custReport/getCount")
    suspend fun getCustReportCount(@Query("identityType") identityType: Int = 1, @Query("dateType") dateType: Int = 8): NetworkResponse<WarningCustData>

    /**
     * Same filters as getBillList plus supplierId, structureId and supplierName, on the leader
     * path; prod is the only non-null filter.
     */
    @GET("mobile/v2/bindingErpSalesman/getErpBillListByLeader.json")
    suspend fun getErpBillListByLeader(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 30,
        @Query("storeNo") storeNo: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("custType") custType: String?,
        @Query("checkedResult") checkedResult: String?,
        @Query("prod") prod: String,
        @Query("batchNo") batchNo: String?,
        @Query("billType") billType: String?,
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("supplierName") supplierName: String?,
    ): NetworkResponse<FlowQueryResult>

    /**
     * All three date parameters are nullable and omitted when null.
     */
    @GET("mobile/v2/salesAnalysis/orderOverviewByManufacturer.json")
    suspend fun getGdOrderOverview(@Query("dateType") dateType: Int?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): NetworkResponse<HomeGdOrderOverview>

    /**
     * custId, activityId and supplierId are all required; the path has no .json suffix.
     */
    @GET("mobile/v2/salesman/getGroupInfoByActivityId")
    suspend fun getGroupInfoByActivityId(@Query("custId") custId: String, @Query("activityId") activityId: String, @Query("supplierId") supplierId: String): NetworkResponse<GroupItemModel>

    /**
     * No parameters; the reply is a plain List of TeamModel, the row type getSupplierInfoList also
     * returns.
     */
    @GET("mobile/v2/bindingErpSalesman/getLeaderSupplierInfoVoList.json")
    suspend fun getLeaderSupplierInfoVoList(): NetworkResponse<List<TeamModel>>

    /**
     * orderCodeSplit is nullable and omitted when null.
     */
    @GET("mobile/v2/salesman/getMendOrderDetailInfo.json")
    suspend fun getMendOrderDetailInfo(@Query("orderCodeSplit") orderCodeSplit: String?): NetworkResponse<MendOrderDetailModel>

    /**
     * integralRecordId is required; the detail parses into IntegralDetail.
     */
    @GET("mobile/v2/split/myIntegralDetail.json")
    suspend fun getMyIntegralDetail(@Query("integralRecordId") integralRecordId: String): NetworkResponse<IntegralDetail>

    /**
     * Takes the same integralRecordId key as getMyIntegralDetail but reads the settlement path
     * into IntegralExchangeDetail.
     */
    @GET("mobile/v2/split/myIntegralSettlementDetail.json")
    suspend fun getMyIntegralExchangeDetail(@Query("integralRecordId") integralRecordId: String): NetworkResponse<IntegralExchangeDetail>

    /**
     * supplierId is required and comes last after the defaulted paging, so callers name it or pass
     * every earlier argument.
     */
    @GET("mobile/v2/split/myIntegralFlow.json")
    suspend fun getMyIntegralFlow(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 30,
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("integralType") integralType: String?,
        @Query("supplierId") supplierId: String,
    ): NetworkResponse<IntegralListResult>

    /**
     * All four parameters are required Ints; getOrderDynamicCount takes the same identityType.
     */
    @GET("mobile/v2/salesman/orderDynamic.json")
    suspend fun getOrderDynamic(@Query("orderState") orderState: Int, @Query("identityType") identityType: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): NetworkResponse<HomeOrderResult>

    /**
     * identityType is required; the counts parse into HomeOrderCount.
     */
    @GET("mobile/v2/salesman/orderDynamicCount.json")
    suspend fun getOrderDynamicCount(@Query("identityType") identityType: Int): NetworkResponse<HomeOrderCount>

    /**
     * No parameters; the reply parses into OrderStatusNumResult.DataBean.
     */
    @GET("mobile/v2/salesman/getOrderStateNum.json")
    suspend fun getOrderStateNum(): NetworkResponse<OrderStatusNumResult.DataBean>

    /**
     * No parameters; the reply is a map of Strings read by key.
     */
    @GET("mobile/v2/enciphermentController/getPubKey.json")
    suspend fun getPubKey(): NetworkResponse<Map<String, String>>

    /**
     * No parameters; the reply parses into TeamDashboardResult.
     */
    @GET("mobile/v2/salesman/getSaleDataPanelDetail.json")
    suspend fun getSaleDataPanelDetail(): NetworkResponse<TeamDashboardResult>

    /**
     * branchId defaults to null and is omitted, so a no-argument call sends no filter.
     */
    @GET("mobile/v2/bindingErpSalesman/getStoreList.json")
    suspend fun getStoreList(@Query("branchId") branchId: String? = null): NetworkResponse<List<FlowQueryStore>>

    /**
     * supplierId is required; branchId and custId are omitted when null. The path has no .json
     * suffix.
     */
    @GET("mobile/v2/salesman/getSupWareHouse")
    suspend fun getSupWareHouse(@Query("branchId") branchId: String?, @Query("supplierId") supplierId: String, @Query("custId") custId: String?): NetworkResponse<WarehouseResponse>

    /**
     * onlySelf, page and pageSize are all required.
     */
    @GET("mobile/v2/salesAnalysis/getThisMonthProdSalesOverview.json")
    suspend fun getThisMonthProdSalesOverview(@Query("onlySelf") onlySelf: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): NetworkResponse<ThisMonthSalesRowDataResult>

    /**
     * phone is required; the reply is SendCodeModel, like weChatSendCode.
     */
    @GET("mobile/v2/salesman/getVerificationCodeNew.json")
    suspend fun getVerificationCodeNew(@Query("phone") phone: String): NetworkResponse<SendCodeModel>

    /**
     * erpOrderCode is required; the reply parses into WarningMessageResult.
     */
    @GET("mobile/v2/bindingErpSalesman/getWarningMessageDetail.json")
    suspend fun getWarningMessageDetail(@Query("erpOrderCode") erpOrderCode: String): NetworkResponse<WarningMessageResult>

    /**
     * No parameters; the reply parses into MyIntegralExchangeResult.
     */
    @GET("mobile/v2/split/exchange/index.json")
    suspend fun integralExchange(): NetworkResponse<MyIntegralExchangeResult>

    /**
     * supplierId, page and pageSize are always sent; dateType, the dates and exchangeStatus only
     * when non-null.
     */
    @GET("mobile/v2/split/exchange/record.json")
    suspend fun integralExchangeRecord(
        @Query("dateType") dateType: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("supplierId") supplierId: String,
        @Query("exchangeStatus") exchangeStatus: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<MyIntegralExchangeRecordResult>

    /**
     * A GET with four required values and an optional supUserId; the reply is
     * OperationResult.DataBean.
     */
    @GET("mobile/v2/salesman/custVisit/modifyWeekPlan.json")
    suspend fun modifyWeekPlan(
        @Query("custId") custId: String,
        @Query("dayPlanTime") dayPlanTime: String,
        @Query("modifyType") modifyType: String,
        @Query("custSource") custSource: String,
        @Query("supUserId") supUserId: String?,
    ): NetworkResponse<OperationResult.DataBean>

    /**
     * title and content are optional text parts, supplierIds is required, and each file part in
     * parts is added under its own name.
     */
    @Multipart
    @POST("mobile/v2/supplierCircle/publishMessage.json")
    suspend fun publishMessage(
        @Part("title") title: RequestBody?,
        @Part("content") content: RequestBody?,
        @Part("supplierIds") supplierIds: RequestBody,
        @Part parts: List<MultipartBody.Part>,
    ): NetworkResponse<Any>

    /**
     * Both form fields are required; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/salesData/readMessage.json")
    suspend fun readMessage(@Field("messageId") messageId: String, @Field("messageType") messageType: String): NetworkResponse<Any>

    /**
     * Posts a CustZiXingModel as the body; the reply is untyped.
     */
    @POST("mobile/v2/salesman/custMapTowVersion/saveReturnMoneyRule.json")
    suspend fun saveReturnMoneyRule(@Body body: CustZiXingModel): NetworkResponse<Any>

    /**
     * Both query values are required; the rows come back as a plain List of SearchAreaBean.
     */
    @GET("mobile/v2/structure/searchBusinessAreaInfo.json")
    suspend fun searchBusinessAreaInfo(@Query("structureAreaCode") structureAreaCode: String, @Query("keyWord") keyWord: String): NetworkResponse<List<SearchAreaBean>>

    /**
     * The Kotlin name supUserId is sent under the key supUserIds. custName and orderStates are
     * non-null and always sent; the remaining filters drop out when null.
     */
    @GET("mobile/v2/salesman/searchSalesmanBusinessByStructure.json")
    suspend fun searchOrderSummary(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("supplierId") supplierId: String?,
        @Query("structureId") structureId: String?,
        @Query("supUserIds") supUserId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("custName") custName: String,
        @Query("orderStates") orderStates: String,
        @Query("dateType") dateType: Int?,
        @Query("sourceFrom") sourceFrom: String?,
    ): NetworkResponse<SearchTeamOrderResult>

    /**
     * Both fields are nullable and left out when null; isDefault is an Int here but a String in
     * insertOrUpdateTransferStation.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/setDefaultTransferStation.json")
    suspend fun setDefaultTransferStation(@Field("transferStationId") transferStationId: Long?, @Field("isDefault") isDefault: Int?): NetworkResponse<Any>

    /**
     * Both fields are nullable and left out when null; the path has no .json suffix.
     */
    @FormUrlEncoded
    @POST("mobile/v2/spider/spiderProdInspection")
    suspend fun spiderProdInspection(@Field("supplierId") supplierId: String?, @Field("prodNo") prodNo: String?): NetworkResponse<Any>

    /**
     * Overloads the body-based submitCertification: this one posts multipart to the felectron path
     * with three required text parts and a list of file parts, and Kotlin picks between them by
     * argument types.
     */
    @Multipart
    @POST("mobile/v2/felectron/submitCertification.json")
    suspend fun submitCertification(
        @Part("custId") custId: RequestBody,
        @Part("authStatus") authStatus: RequestBody,
        @Part("licenceList") licenceList: RequestBody,
        @Part parts: List<MultipartBody.Part>,
    ): NetworkResponse<Map<String, String>>

    /**
     * Posts TrackParams, whose project and channel default to "wyt" and "android", so callers give
     * only eventId.
     */
    @POST("mobile/v2/track/event.json")
    suspend fun track(@Body body: TrackParams): NetworkResponse<Any>

    /**
     * No parameters; the reply parses into WithdrawCheckListResult.
     */
    @GET("mobile/v2/split/exchange/withdrawCheckList.json")
    suspend fun withdrawCheckList(): NetworkResponse<WithdrawCheckListResult>

    /**
     * Returns an untyped map; callers read the number by key.
     */
    @GET("mobile/v2/split/exchange/withdrawCheckNum.json")
    suspend fun withdrawCheckNum(): NetworkResponse<Map<String, Any>>

    /**
     * Shared result of searchNearbyAccount and onlineOpenAssociateAccount: two nullable customer
     * lists and hasUnOpenCust, which defaults to false.
     */
    data class OnlineSeachCustInfoResult(val custInfoList: MutableList<CustomerModel>?, val salesManCustList: MutableList<CustomerModel>?, val hasUnOpenCust: Boolean = false)

    /**
     * Result of uploadFileAuth; uploadBatchFile reads only picUrl and turns a null one into an
     * empty string.
     */
    data class UploadFileRes(val picUrl: String?, val fileUrl: String?)

    /**
     * Body for track; only eventId has no default.
     */
    data class TrackParams(
        val eventId: String,
        val project: String = "wyt",
        val channel: String = "android",
    )

    /**
     * Result of custVisitImageOCR; every field is nullable and defaults to null, so any subset may
     * be filled.
     */
    data class CustVisitImageOCR(val companyName: String?=null, val businessSite: String?=null, val licenseUrl: String?=null, val name: String?=null, val idNumber: String?=null,val bankCardNumber: String?=null)

    /**
     * Body for the streaming dialogAli request; model has a fixed default and parameters defaults
     * to an empty map, so only input must be supplied.
     */
    data class AliDialogParams(val model: String="qwen-turbo", val parameters: Map<String, String> = mapOf(), val input: Input) {
        // Holds the message list carried under input.
        data class Input(val messages: List<Message>)
        // role and content both have defaults, so Message() yields a system message with the
        // default content text.
        data class Message(val role: String="system", val content: String="You are a helpful assistant.")
    }

    /**
     * Body for batchBindingBranchCustRelation; all three values are required and branchIds is one
     * String.
     */
    data class BindingBranchCustRelationParamters(val custId: String, val branchIds: String, val custSurveyId: String)

    /**
     * Wrapper returned by the three-argument getBranchList; list is nullable.
     */
    data class BranchListResult(val list: List<BranchModel>?)

    /**
     * Result of createProdArrangementTask; routeUrl is nullable.
     */
    data class CreateTaskResult(val routeUrl: String?)

    /**
     * Body for custCreditSave: an Int type, the customer ids and a list of SupplierCreditVo
     * entries, all required.
     */
    data class CustCreditSaveParams(val type: Int, val custIdList: List<String>, val supplierCreditVoList: List<SupplierCreditVo>)

    /**
     * Result of getLatestMessagesCount; count defaults to 0.
     */
    data class LatestMessagesCountModel(val count: Int = 0)

    /**
     * Body for custVisitSaveCustInfo; licenseUrl is the only optional value.
     */
    data class SaveCustInfoParams(val custName: String, val address: String, val licenseUrl: String?)

    /**
     * Body for supplierOrderCancel: the split order code, an isAllCancel flag as Int and the
     * detail ids.
     */
    data class SupplierOrderCancelParams(val orderCodeSplit: String, val isAllCancel: Int, val detailIds: List<String>)

    /**
     * Result of businessLogin; both members reuse nested types of UserInfoModel and are nullable.
     */
    data class WYTLoginResult(val loginResult: UserInfoModel.WycUser?, val customerServiceInfo: UserInfoModel.ContactDataBean?)

    /**
     * Result of getWarningErpBillNum.
     */
    data class WarningNum(val warnNum: Int)
}


/**
 * Uploads each Uri through uploadFileAuth on the IO dispatcher and returns one String per input in
 * the same order: the picUrl from the reply, or an empty string when the reply has no data or no
 * picUrl. An empty input list returns an empty list without making any request.
 */
suspend fun uploadBatchFile(files: List<Uri>): List<String> {
    // Starts empty and is replaced inside withContext, which returns only after the uploads inside
    // it have finished.
    var uploadResults = listOf<String>()
    withContext(Dispatchers.IO) {
        // A single async block runs the whole map, so the uploads go one after another inside it
        // and await resumes after the last one. If any call throws, await rethrows and no list is
        // returned.
        val uploadJobs = async {
            // Each Uri becomes a part named file through toPart and is passed to uploadFileAuth,
            // whose part parameter accepts null.
            files.map { networking.uploadFileAuth(it.toPart("file")) }
        }
        // Maps replies by position, so result index i belongs to files[i]; a missing data or
        // picUrl becomes an empty string instead of dropping the entry, which keeps the indexes
        // aligned.
        uploadResults = uploadJobs.await().map { it.data?.picUrl ?: "" }
    }
    return uploadResults
}

/**
 * Wraps the string as a text/plain request body, the form the multipart text parts take, for
 * example "1".toRequestBody() as the isIdentify default.
 */
fun String.toRequestBody(): RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), this)

/**
 * Resolves the content Uri to a filesystem path with FileUtils, passing the application instance
 * as context.
 */
fun Uri.toFilePath(): String = FileUtils.getFilePathFromUri(this, MainApplication.getInstance())

/**
 * Builds a File from that path without checking that it exists.
 */
fun Uri.toFile() = File(this.toFilePath())

/**
 * Turns the Uri into a form-data part named name, with the file's own name as filename and the
 * content type defaulting to image/jpg whatever the file's actual format.
 */
fun Uri.toPart(name: String, type: MediaType? = "image/jpg".toMediaTypeOrNull()): MultipartBody.Part? {
    val file = this.toFile()
    return if (file != null) {
        // asRequestBody reads the file when the request is written, so the file must still exist
        // and be readable at upload time.
        val fileBody: RequestBody =
            file.asRequestBody(type)
        // createFormData sets the part's Content-Disposition name and filename from the arguments.
        MultipartBody.Part.createFormData(name, file.name, fileBody)
    } else {
        null
    }
}

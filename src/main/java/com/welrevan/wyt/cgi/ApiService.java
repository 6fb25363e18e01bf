/*
 * Declares the Retrofit contract for every backend call the app makes. Each method is one HTTP
 * request whose path resolves against the base URL of the Retrofit instance that implements the
 * interface. Each returns an RxJava Observable that sends nothing until subscribed and sends again
 * on each new subscription. Parameters reach the wire in one of four shapes: GET query parameters,
 * URL-encoded form fields, multipart parts, or a request body passed through the converter. Boxed
 * or String parameters are left out of the request when null, while primitive int, double and
 * boolean are always sent. Several paths are bound by more than one method, so one response can be
 * read into different result types.
 */
package com.welrevan.wyt.cgi;

import com.welrevan.wyt.aaakotlin.data.BuMenAreaResult;
import com.welrevan.wyt.aaakotlin.data.HomeLabel;
import com.welrevan.wyt.aaakotlin.data.IntegralExchangeResult;
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult;
import com.welrevan.wyt.aaakotlin.data.MySalesmanIntegralModel;
import com.welrevan.wyt.aaakotlin.data.SeckillArea;
import com.welrevan.wyt.aaakotlin.data.SendCodeModel;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.data.TiChengDetailResult;
import com.welrevan.wyt.aaakotlin.data.TiChengListResult;
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams;
import com.welrevan.wyt.activity.EditCustomActivity;
import com.welrevan.wyt.activity.EditMerchandiseActivity;
import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.AccountInfoResult;
import com.welrevan.wyt.cgi.data.AccountSubmitResult;
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;
import com.welrevan.wyt.cgi.data.AddStructureResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.ArrivalNoOrderUserListResult;
import com.welrevan.wyt.cgi.data.AssistCodeResult;
import com.welrevan.wyt.cgi.data.AssociateSearchCustResult;
import com.welrevan.wyt.cgi.data.AssociateSearchMerchandiseResult;
import com.welrevan.wyt.cgi.data.AttendanceSignInResult;
import com.welrevan.wyt.cgi.data.BannerResult;
import com.welrevan.wyt.cgi.data.BannerSourcesResult;
import com.welrevan.wyt.cgi.data.BasicTypeResult;
import com.welrevan.wyt.cgi.data.BindAccountAddResult;
import com.welrevan.wyt.cgi.data.BindAccountResult;
import com.welrevan.wyt.cgi.data.BonusPointsListResult;
import com.welrevan.wyt.cgi.data.BranchResponseResult;
import com.welrevan.wyt.cgi.data.BusinessScopeResult;
import com.welrevan.wyt.cgi.data.BuyAgainResult;
import com.welrevan.wyt.cgi.data.CancelOrderResult;
import com.welrevan.wyt.cgi.data.CartAddResult;
import com.welrevan.wyt.cgi.data.CartCompaniesResult;
import com.welrevan.wyt.cgi.data.CartDetailResult;
import com.welrevan.wyt.cgi.data.CartNumResult;
import com.welrevan.wyt.cgi.data.CartStatusResult;
import com.welrevan.wyt.cgi.data.CheckAccountResult;
import com.welrevan.wyt.cgi.data.CheckCodeResult;
import com.welrevan.wyt.cgi.data.CheckLicenseResult;
import com.welrevan.wyt.cgi.data.CheckNewCartResult;
import com.welrevan.wyt.cgi.data.CheckOuterHasCustomersResult;
import com.welrevan.wyt.cgi.data.CheckSellableInfoResult;
import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.cgi.data.ClubResult;
import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.cgi.data.CommentResult;
import com.welrevan.wyt.cgi.data.ConfirmCodeResult;
import com.welrevan.wyt.cgi.data.CustBizTypeResult;
import com.welrevan.wyt.cgi.data.CustClueResult;
import com.welrevan.wyt.cgi.data.CustContactResult;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.CustMapCountResult;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;
import com.welrevan.wyt.cgi.data.CustMapDistributionResult;
import com.welrevan.wyt.cgi.data.CustMapLicenseResult;
import com.welrevan.wyt.cgi.data.CustMapNearbySellResult;
import com.welrevan.wyt.cgi.data.CustMapResult;
import com.welrevan.wyt.cgi.data.CustPortraitResult;
import com.welrevan.wyt.cgi.data.CustSurveyInfoResult;
import com.welrevan.wyt.cgi.data.CustSurveyResult;
import com.welrevan.wyt.cgi.data.CustomerJoinListResult;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult;
import com.welrevan.wyt.cgi.data.CustomerRegisterResult;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.CustomerServiceResult;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.DeleteCommentResult;
import com.welrevan.wyt.cgi.data.DepartmentResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult;
import com.welrevan.wyt.cgi.data.DeptOrEnterpriseInfoResult;
import com.welrevan.wyt.cgi.data.DictItemResult;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.EditCustResult;
import com.welrevan.wyt.cgi.data.EditMerchandiseResult;
import com.welrevan.wyt.cgi.data.EditSellingPointsResult;
import com.welrevan.wyt.cgi.data.EditShipperResult;
import com.welrevan.wyt.cgi.data.ErpUserStatusResult;
import com.welrevan.wyt.cgi.data.EsbTokenResult;
import com.welrevan.wyt.cgi.data.ExchangeGiftResult;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.cgi.data.GeneralOperationResult;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.welrevan.wyt.cgi.data.InnerTaskResult;
import com.welrevan.wyt.cgi.data.IntegralDetailsResult;
import com.welrevan.wyt.cgi.data.IntegralExChangeDetailsResult;
import com.welrevan.wyt.cgi.data.IntegralResult;
import com.welrevan.wyt.cgi.data.InvitationCodeResult;
import com.welrevan.wyt.cgi.data.InvoiceListResult;
import com.welrevan.wyt.cgi.data.InvoiceResult;
import com.welrevan.wyt.cgi.data.LicenseResult;
import com.welrevan.wyt.cgi.data.LiveListResult;
import com.welrevan.wyt.cgi.data.LoginResponseResult;
import com.welrevan.wyt.cgi.data.LogisticsDetailsResult;
import com.welrevan.wyt.cgi.data.MainMenuResult;
import com.welrevan.wyt.cgi.data.MainMyTaskResult;
import com.welrevan.wyt.cgi.data.ManInfoResult;
import com.welrevan.wyt.cgi.data.MapCustBillDetailResult;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.MapCustCreditResult;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.cgi.data.MapSearchUpdateLocationResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;
import com.welrevan.wyt.cgi.data.MatterInfoResult;
import com.welrevan.wyt.cgi.data.MatterTypeResult;
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult;
import com.welrevan.wyt.cgi.data.MembershipApplyingSubmitResult;
import com.welrevan.wyt.cgi.data.MembershipUploadImgsResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.cgi.data.MerchandiseDetailResult;
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.MobileCommerceTokenResult;
import com.welrevan.wyt.cgi.data.MsgCountResult;
import com.welrevan.wyt.cgi.data.MsgOrderResult;
import com.welrevan.wyt.cgi.data.MsgSettingResult;
import com.welrevan.wyt.cgi.data.MsgSystemInfoResult;
import com.welrevan.wyt.cgi.data.MyAddressResult;
import com.welrevan.wyt.cgi.data.MyAvailableCouponResult;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.MyInformationResult;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.cgi.data.MyPerformanceCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceProductsResult;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabProductsResult;
import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;
import com.welrevan.wyt.cgi.data.NewMemberAddResult;
import com.welrevan.wyt.cgi.data.NewMemberAuditResult;
import com.welrevan.wyt.cgi.data.NewMemberDetailResult;
import com.welrevan.wyt.cgi.data.NewMemberListResult;
import com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrderAuditOpResult;
import com.welrevan.wyt.cgi.data.OrderAuditResult;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.OrderDeleteResult;
import com.welrevan.wyt.cgi.data.OrderDetailResult;
import com.welrevan.wyt.cgi.data.OrderInfoResult;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.cgi.data.OrderStatusNumResult;
import com.welrevan.wyt.cgi.data.OrderStatusResult;
import com.welrevan.wyt.cgi.data.OrderSummaryResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.cgi.data.OverdueUserListResult;
import com.welrevan.wyt.cgi.data.PartnerPerformanceResult;
import com.welrevan.wyt.cgi.data.PaymentChannelListResult;
import com.welrevan.wyt.cgi.data.PaymentCheckStatusResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.PersonalInfoResult;
import com.welrevan.wyt.cgi.data.PointsMallResult;
import com.welrevan.wyt.cgi.data.PraiseResult;
import com.welrevan.wyt.cgi.data.ProclamationLabelsResult;
import com.welrevan.wyt.cgi.data.ProclamationListResult;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.cgi.data.ProductRenewResult;
import com.welrevan.wyt.cgi.data.PubKeyResult;
import com.welrevan.wyt.cgi.data.ReceivableDetailResult;
import com.welrevan.wyt.cgi.data.RegisterResult;
import com.welrevan.wyt.cgi.data.ReportShareOrderDetailResult;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseStandardContent;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.cgi.data.SalesBillResult;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.cgi.data.SalesChanceResult;
import com.welrevan.wyt.cgi.data.SalesCreditAccountsReceivableResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;
import com.welrevan.wyt.cgi.data.SalesCreditMerListResult;
import com.welrevan.wyt.cgi.data.SalesInfoResult;
import com.welrevan.wyt.cgi.data.SalesManRelationResult;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.SaveDeclarationResult;
import com.welrevan.wyt.cgi.data.SearchAssociateAccountResult;
import com.welrevan.wyt.cgi.data.SearchCustomersOfDistributionResult;
import com.welrevan.wyt.cgi.data.SearchCustomersResult;
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult;
import com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.cgi.data.ShortReceiveCustResult;
import com.welrevan.wyt.cgi.data.ShowProdSectionResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.StartPageResult;
import com.welrevan.wyt.cgi.data.StockOutCustResult;
import com.welrevan.wyt.cgi.data.StockOutDetResult;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.StockoutUserListResult;
import com.welrevan.wyt.cgi.data.StructureFunctionarySettingObject;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.StructureUserInfoResult;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.SubmitRepayingResult;
import com.welrevan.wyt.cgi.data.SummaryAreayResult;
import com.welrevan.wyt.cgi.data.SummaryMerAreaResult;
import com.welrevan.wyt.cgi.data.SummaryMerResult;
import com.welrevan.wyt.cgi.data.SummarySalesResult;
import com.welrevan.wyt.cgi.data.SummaryVarietyResult;
import com.welrevan.wyt.cgi.data.TargetSaleSaveResult;
import com.welrevan.wyt.cgi.data.TaskDetailResult;
import com.welrevan.wyt.cgi.data.TaskListResult;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult;
import com.welrevan.wyt.cgi.data.TaskProgressResult;
import com.welrevan.wyt.cgi.data.TaskSalesManResult;
import com.welrevan.wyt.cgi.data.TaskTargetResult;
import com.welrevan.wyt.cgi.data.TaskTodaySalesResult;
import com.welrevan.wyt.cgi.data.Top100Result;
import com.welrevan.wyt.cgi.data.TrainingDataResult;
import com.welrevan.wyt.cgi.data.UploadImgsResult;
import com.welrevan.wyt.cgi.data.UserStructureInfoResult;
import com.welrevan.wyt.cgi.data.VerificationCodeResult;
import com.welrevan.wyt.cgi.data.VerifyIdResult;
import com.welrevan.wyt.cgi.data.VersionResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeResult;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult;
import com.welrevan.wyt.cgi.data.VisitMsgListResult;
import com.welrevan.wyt.cgi.data.VisitMsgUnreadResult;
import com.welrevan.wyt.cgi.data.VisitPlanRealityRateResult;
import com.welrevan.wyt.cgi.data.VisitSubmitResult;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.VisitWeekResult;
import com.welrevan.wyt.cgi.data.WechatCodeResult;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.WorkSummaryMainResult;
import com.welrevan.wyt.cgi.data.WorkSummaryResult;
import com.welrevan.wyt.cgi.data.WorkSummaryUploadImgsResult;
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit's create() builds the implementation as a runtime proxy from these annotations. Each
 * method is parsed on its first call, so a method with a missing or conflicting annotation fails
 * then, not at startup. Errors reach the subscriber through onError: a non-2xx status arrives as
 * an HttpException and a network failure as an IOException. Query parameters and form fields go
 * out in declaration order, with nulls skipped.
 */
public interface ApiService {

    /**
     * Sends 22 form fields in one URL-encoded POST. isShareToWechat, isCheck, storeType and
     * superCreditAudit are primitives and so always present. isOnlinePay, isCheckIntegral and
     * every String field are dropped when null. Money values such as totalPrice, postage and
     * fullCutDiscount are passed on as the caller formatted them. The Java name isCheckInegral
     * does not matter, because the annotation string isCheckIntegral is the key sent. Example:
     * isOnlinePay null and isShareToWechat true give no isOnlinePay key and isShareToWechat=true.
     */
    @POST("mobile/v2/order/submitOrder.json")
    @FormUrlEncoded
    Observable<OrderProduceResult> produceOrder(@Field("payWay") String payWay, @Field("isOnlinePay") Integer isOnlinePay, @Field("isShareToWechat") boolean isShareToWechat,
                                                @Field("notes") String notes, @Field("isCheck") boolean isCheck, @Field("custId") String custId,
                                                @Field("cartIds") String cartIds, @Field("branchId") String branchId, @Field("storeType") int storeType,
                                                @Field("superCreditAudit") int superCreditAudit, @Field("consigneeAdd") String consigneeAdd, @Field("couponId") String couponId,
                                                @Field("fullCutDiscount") String fullCutDiscount,@Field("custStoreId") String custStoreId,
                                                @Field("totalPrice") String totalPrice, @Field("custInvoiceId") String custInvoiceId, @Field("postage") String postage,
                                                @Field("isCheckIntegral") Integer isCheckInegral, @Field("invoiceType") String invoiceType,
                                                @Field("openTransferStation") String openTransferStation,@Field("transferStationId") String transferStationId,
                                                @Field("kpType") String kpType);

    // 获取数据面板
    @GET("mobile/v2/salesman/getSaleDataPanel.json")
    Observable<MainSaleDataPanelResult> getSaleDataPanel();

    //获取意见箱类型信息
    @GET("mobile/v2/salesman/info/typeInfo/getTypeInfo.json")
    Observable<MatterTypeResult> getTypeInfo();

    //添加意见和建议
    @FormUrlEncoded
    @POST("mobile/v2/salesman/info/typeInfo/addMatterInfo.json")
    Observable<OperationResult> addFeedback(@Field("infoTitle") String title, @Field("infoMessage") String msg, @Field("typeId") String typeId);

    //获取意见箱列表信息
    @GET("mobile/v2/salesman/info/typeInfo/getMatterInfoRecord.json")
    Observable<MatterInfoResult> searchFeedback(@Query("page") String curPager, @Query("pageSize") String pageSize);

    //回复建议
    @FormUrlEncoded
    @POST("mobile/v2/salesman/info/typeInfo/setMatterRecord.json")
    Observable<OperationResult> replyFeedback(@Field("infoId") String infoId, @Field("recordMessage") String msg);

    // 公告列表
    @GET("mobile/v2/information/getInformationList.json")
    Observable<ProclamationListResult> proclamationList(@Query("informationTypeId") String informationTypeId, @Query("page") int page, @Query("pageSize") int pageSize);

    // 公告标签
    @GET("mobile/v2/information/informationTypeList.json")
    Observable<ProclamationLabelsResult> proclamationLabels();

    // 修改自营客户的客户位置
    @FormUrlEncoded
    @POST("mobile/v2/salesman/flowdownCustInfo/updateCustLocation.json")
    Observable<OperationResult> updateCustLocation(@Field("custId") String custId, @Field("lng") String lng, @Field("lat") String lat,
                                                   @Field("province") String provinceName, @Field("city") String cityName, @Field("area") String areaName, @Field("address") String custAddr);

    //获取公告信息
    @GET("mobile/v2/information/myInformation.json")
    Observable<MyInformationResult> getMyInformation();


    //修改密码
    @FormUrlEncoded
    @POST("mobile/v2/salesman/editSalesManLoginPass.json")
    Observable<OperationResult> editSalesManLoginPass(@Field("loginPwd") String loginPwd, @Field("newLoginPwd") String newLoginPwd);

    //重置密码
    @POST("mobile/v2/salesman/resetPassword/editSalesManPwd.json")
    @FormUrlEncoded
    Observable<OperationResult> editSalesManPwd(@Field("imei") String imei,@Field("userName") String userName,@Field("newPassword") String newPassword);

    /**
     * Posts seven String form fields. Any null field is left out of the body entirely rather than
     * sent empty. The split of the Field annotation across two lines does not change the key,
     * which is still pwd.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/onlineRegister.json")
    Observable<RegisterResult> onlineRegister(@Field("phone") String phone, @Field("verificationCode") String verificationCode,
                                              @Field("verifyId") String verifyId, @Field("invitationCode") String invitationCode, @Field(
                                                      "pwd") String pwd, @Field("name") String name, @Field("remark") String remark);

    // 获取邀请码
    @GET("mobile/v2/salesman/getInvitaionList.json")
    Observable<MyInvitationCodeResult> getMyInvitationCode(@Query("pageSize") String pageSize, @Query("page") String page);

    //获取我的优惠券信息
    @GET("mobile/v2/salesman/coupon/getSalesmanCouponInfo.json")
    Observable<MyCouponResult> getSalesmanCouponInfo(@Query("page") String curPager, @Query("pageSize") String pageSize);

    //账号切换
    @GET("mobile/v2/salesman/switchAccount.json")
    Observable<LoginResponseResult> switchAccount(@Query("accountId") String accountId,@Query("appVersion") String appVersion);

    //获取启动页
    @GET("mobile/v2/salesman/getAppStartupConfigInfo.json")
    Observable<StartPageResult> getAppStartupConfigInfo();

    /**
     * count is an int, so it is sent even when 0; branchId is left out when null. Example: ("c1",
     * "u9", 3, null) builds getCartStatus.json?cartIds=c1&custId=u9&count=3.
     */
    @GET("mobile/v2/cart/getCartStatus.json")
    Observable<CartStatusResult> getCartStatus(@Query("cartIds") String cartIds, @Query("custId") String custId,@Query("count") int count,@Query("branchId") String branchId);

    // 获取红包总数信息
    @GET("mobile/v2/salesman/activity/red/getSupRedWithdrawCount.json")
    Observable<ResponseBaseResult<Map<String, String>>> getSupRedWithdrawCount();

    // 获取待审核信息
    @GET("mobile/v2/salesman/comment/getUserRegistCount.json")
    Observable<ResponseBaseResult<Map<String, String>>> getUserRegistCount();

    // 科普广告
    @GET("mobile/v2/salesman/science/advertise.json")
    Observable<ResponseBaseResult<Map<String, String>>> getScienceAdvertise();

    /**
     * GET with three query values. The Java parameter productNo is sent under the key prodNo, so
     * callers must match the annotation, not the variable name.
     */
    @GET("mobile/v2/salesman/chooseCustProdCheck.json")
    Observable<ProductRenewResult> fetchProductRenewResult(@Query("branchId") String branchId,
                                                           @Query("custId") String custId, @Query("prodNo") String productNo);

    /**
     * curPager goes out as page. Both page and pageSize are ints and always present, while
     * branchId, custId and type drop out when null.
     */
    @GET("mobile/v2/salesman/getSaleAwardZone.json")
    Observable<SalesBonusResult> fetchSalesBonusList(@Query("branchId") String branchId,
                                                     @Query("custId") String custId,
                                                     @Query("type") String type,
                                                     @Query("page") int curPager,
                                                     @Query("pageSize") int pageSize);

    /**
     * The Java name showStockLessThanZero is sent as the form field isOnlyResponse, as an int.
     * searchMerchandise sends the same key as a String. Retrofit hands the full generic type
     * ResponseBaseResult<SeckillArea> to the converter, so the wrapped data is read as
     * SeckillArea.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/merchandiseSeckillArea.json")
    Observable<ResponseBaseResult<SeckillArea>> getMerchandiseSeckillArea(@Field("isOnlyResponse") int showStockLessThanZero,
                                                            @Field("branchId") String branchId,
                                                            @Field("custId") String custId);

    /**
     * Posts one form field. If orderCodeSplit is null, Retrofit still sends a POST, but with an
     * empty form body. cancelOrder reaches a different order path by GET with the same key.
     */
    @POST("mobile/v2/order/deleteOrder.json")
    @FormUrlEncoded
    Observable<OrderDeleteResult> deleteOrder(@Field("orderCodeSplit") String orderCodeSplit);

    /**
     * The caller builds the RequestBody, so this method serialises nothing itself. The caller must
     * supply JSON text, because the Content-Type and Accept headers declared here claim JSON for
     * every request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/cart/checkNewCartBatch.json")
    Observable<CartAddResult> batchAddToCart(@Body() RequestBody body);

    /**
     * Unlike the JSON-body methods, this one takes a typed AddCartParams. That object becomes the
     * body through whichever converter factory the Retrofit instance holds. No Content-Type is
     * declared here, so the converter's own media type is sent. checkNewWithReturnCart reads the
     * same result type from a form POST to addCart4Detail.json.
     */
    @POST("mobile/v2/cart/addCart.json")
    Observable<CheckNewCartResult> checkNewCart(@Body() AddCartParams params);

    /**
     * Takes no parameters, so every subscription sends an identical request. It shares the
     * declaration path family with editShipper and deleteShipper.
     */
    @GET("mobile/v2/salesman/declaration/companyList.json")
    Observable<ShipperListResult> declarationCompanyList();

    /**
     * The body is a type nested in an activity class, turned into the request by the Retrofit
     * converter. Any change to that class's fields can change what is posted to
     * saveThirdCompany.json.
     */
    @POST("mobile/v2/salesman/declaration/saveThirdCompany.json")
    Observable<EditShipperResult> editShipper(@Body() EditShipperActivity.ShipperEdit shipperEdit);

    /**
     * Converts the nested CustEdit object into the request body, the same way editShipper does.
     * Edits to that class reach the wire directly.
     */
    @POST("mobile/v2/salesman/declaration/saveThirdCust.json")
    Observable<EditCustResult> editCust(@Body() EditCustomActivity.CustEdit custEdit);

    /**
     * Posts the converted MerchandiseEdit object. Field changes there change the body sent to
     * saveThirdMerchandise.json.
     */
    @POST("mobile/v2/salesman/declaration/saveThirdMerchandise.json")
    Observable<EditMerchandiseResult> editMerchandise(@Body() EditMerchandiseActivity.MerchandiseEdit merchandiseEdit);

    /**
     * centerLat and centerLng are primitive doubles, so they are always sent, formatted by
     * Double.toString (30.0 becomes 30.0, not 30). searchType, page and pageSize are always
     * present too, and queryKeyWorld goes out as keyWord.
     */
    @GET("mobile/v2/salesman/declaration/searchThirdList.json")
    Observable<DeclarationCustResult> declarationCustList(@Query("centerLat") double centerLat,
                                                          @Query("centerLng") double centerLng,
                                                          @Query("searchType") int searchType,
                                                          @Query("keyWord") String queryKeyWorld,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * Only the keyword may be omitted, when null. page and pageSize are ints and always sent.
     */
    @GET("mobile/v2/salesman/declaration/searchThirdMerchandise.json")
    Observable<DeclarationProductResult> declarationProductList(@Query("keyWord") String queryKeyworld,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * Like batchAddToCart, this takes a caller-built RequestBody under fixed JSON headers. The
     * caller is responsible for serialising the declaration list.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/salesman/declaration/saveDeclaration.json")
    Observable<SaveDeclarationResult> submitDeclarationProductList(@Body() RequestBody body);

    /**
     * All six values are Strings and can each be omitted. pageSize comes before page in this
     * signature, the reverse of most paged methods here, so positional callers must keep that
     * order.
     */
    @GET("mobile/v2/salesman/declaration/declarationList.json")
    Observable<ReportShareRecordResult> getReportShareRecord(@Query("queryType") String queryType,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("keyWord") String queryKeyworld,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("page") String page);

    /**
     * Sends one query value; a null declarationId yields a bare declarationDetail.json request
     * with no query string.
     */
    @GET("mobile/v2/salesman/declaration/declarationDetail.json")
    Observable<ReportShareOrderDetailResult> getReportShareOrderDetail(@Query("declarationId") String declarationId);

    /**
     * page and pageSize are ints and always present; branchId drops out when null.
     */
    @GET("mobile/v2/salesman/declaration/getShortReceive.json")
    Observable<ShortReceiveCustResult> getShortReceiveCust(@Query("branchId") String branchId,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Posts one form field. A null id produces an empty form body rather than a client-side error.
     */
    @POST("mobile/v2/salesman/declaration/deleteThirdMerchandise.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> deleteMerchandise(@Field("merchandiseId") String merchandiseId);

    /**
     * Same one-field form shape as deleteMerchandise, keyed custId and posted to
     * deleteThirdCust.json.
     */
    @POST("mobile/v2/salesman/declaration/deleteThirdCust.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> deleteCust(@Field("custId") String custId);

    /**
     * Same one-field form shape as deleteMerchandise, keyed declarationId and posted to
     * delDeclaration.json.
     */
    @POST("mobile/v2/salesman/declaration/delDeclaration.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> deleteReport(@Field("declarationId") String declarationId);

    /**
     * Same one-field form shape as deleteMerchandise, keyed companyId and posted to
     * deleteThirdCompany.json.
     */
    @POST("mobile/v2/salesman/declaration/deleteThirdCompany.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> deleteShipper(@Field("companyId") String companyId);

    /**
     * Posts ten form fields. flag is a boolean and always sent as true or false. The List-named
     * fields are single Strings, so Retrofit sends each as one value and the caller must join
     * several items beforehand. The Java saleAreaCode is sent as salesManAreaCode.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/addUser4RegistApply.json")
    Observable<NewMemberAddResult> addUser4RegistApply(
            @Field("supUserRegistApplyId") String supUserRegistApplyId,
            @Field("branchIdList") String branchIdList,
            @Field("flag") boolean flag,
            @Field("fromSupUserType") String fromSupUserType,
            @Field("storeNoList") String storeNoList,
            @Field("firmNameList") String firmNameList,
            @Field("salesManAreaCode") String saleAreaCode,
            @Field("supplierId") String supplierId,
            @Field("structureId") String structureId,
            @Field("forbidProdNoList") String forbidProdNoList);



    /**
     * page and pageSize are Integer, so null leaves them out instead of sending 0. The key here is
     * lowercase keyword, unlike the keyWord key used by several other endpoints, and Retrofit
     * sends each spelling exactly as written.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/searchCustBykeyword.json")
    Observable<SearchCustomersResult> getAddCustByExternalData(@Query("branchId") String branchId,
                                                               @Query("page") Integer page,
                                                               @Query("pageSize") Integer pageSize,
                                                               @Query("keyword") String keyWorld,
                                                               @Query("centerLat") String centerLat,
                                                               @Query("centerLng") String centerLng);

    /**
     * The jzt_b2b_time_out header sits among the query parameters. Its position does not affect
     * the URL: the other thirteen values still form the query string in order. innerAccountFlag is
     * the only primitive among them. custMapList binds this same path with a different parameter
     * set and result type.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/basicCustInfoList.json")
    Observable<SearchCustomersResult> basicCustInfoList(
            @Query("branchId") String branchId,
            @Header("jzt_b2b_time_out") String token,
            @Query("areaCode") String areaCode,
            @Query("centerLat") String centerLat,
            @Query("centerLng") String centerLng,
            @Query("innerAccountFlag") int innerAccountFlag,
            @Query("adCode") String adCode,
            @Query("zoom") Integer zoom,
            @Query("custStatusNew") Integer custStatusNew,
            @Query("vipStatus") Integer vipStatus,
            @Query("supplierId") String supplierId,
            @Query("keyword") String keyWord,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize
    );

    /**
     * Same header as basicCustInfoList, followed by twelve query values. innerAccountFlag is
     * always sent, while the Integer sort and status filters drop out when null, which lets a
     * caller apply no filter.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getMyCustList.json")
    Observable<SearchCustomersResult> getMyCustListByExternal(@Header("jzt_b2b_time_out") String token,
                                                              @Query("branchId") String branchId,
                                                              @Query("innerAccountFlag") int innerAccountFlag,
                                                              @Query("page") Integer page,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("sortItem") Integer sortItem,
                                                              @Query("sortOrder") Integer sortOrder,
                                                              @Query("supplierId") String supplierId,
                                                              @Query("centerLat") String centerLat,
                                                              @Query("centerLng") String centerLng,
                                                              @Query("custStatusNew") Integer custStatusNew,
                                                              @Query("vipStatus") Integer vipStatus,
                                                              @Query("keyword")String keyword);

    /**
     * The Java name erpCustId is sent as the form key erpId. deleteMyCust uses the same key, so
     * one id works for both calls.
     */
    @POST("mobile/v2/salesman/custMapTowVersion/addMyCust.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> addMyCust(@Field("erpId") String erpCustId);

    /**
     * Counterpart of addMyCust: same erpId key and one-field form body, posted to
     * deleteMyCustByCustId.json.
     */
    @POST("mobile/v2/salesman/custMapTowVersion/deleteMyCustByCustId.json")
    @FormUrlEncoded
    Observable<SimpleSubmitResult> deleteMyCust(@Field("erpId") String erpCustId);

    /**
     * storeType is Integer here, so null omits it. Coordinates go as caller-formatted Strings
     * under latitude and longitude, not the centerLat and centerLng keys of the map endpoints.
     */
    @GET("mobile/v2/salesman/associateAccount.json")
    Observable<AssociateSearchCustResult> associateSearchCust(@Query("branchId") String branchId,
                                                              @Query("keyWord") String keyWord,
                                                              @Query("storeType") Integer storeType,
                                                              @Query("latitude") String latitude,
                                                              @Query("longitude") String longitude);

    /**
     * Takes no parameters; the bindingErpSalesman path family it shares with bindErpUser and
     * unbindErpUser is sent exactly as written.
     */
    @GET("mobile/v2/bindingErpSalesman/chcekErpSalesman.json")
    Observable<ErpUserStatusResult> getErpUserStatus();

    /**
     * Maps username to loginName, password to loginPwd and storeId to branchId. The password is
     * sent as given, since nothing here transforms it. The reply is a LoginResponseResult, the
     * type also returned by login, loginByPhone, switchAccount and getBaseInfo.
     */
    @POST("mobile/v2/bindingErpSalesman/bindingErpSalesman.json")
    @FormUrlEncoded
    Observable<LoginResponseResult> bindErpUser(@Field("loginName") String username,
                                                @Field("loginPwd") String password,
                                                @Field("branchId") String storeId);

    /**
     * Uses GET with no parameters, so repeating the subscription repeats the request.
     */
    @GET("mobile/v2/bindingErpSalesman/unbindErpSalesman.json")
    Observable<OperationResult> unbindErpUser();

    /**
     * time is a String here; getCustByArea sends a key of the same name as Integer. page and
     * pageSize are ints and always sent.
     */
    @GET("mobile/v2/merchandise/merchandiseTop.json")
    Observable<Top100Result> merchandiseTop(@Query("custType") String custType,
                                            @Query("erpUserBranchId") String erpUserBranchId,
                                            @Query("salesOrderType") String salesOrderType,
                                            @Query("time") String time,
                                            @Query("page") int curPager,
                                            @Query("pageSize") int pageSize);

    /**
     * Reads the same TrainingDataResult type that submitSellingPoints and submitTrainingData
     * return.
     */
    @GET("mobile/v2/merMaterialAudit/getMerTrainLink.json")
    Observable<TrainingDataResult> getTrainingData(@Query("prodNo") String prodNo);

    /**
     * Posts four String form fields and reads a RegisterResult, the type onlineRegister also
     * returns.
     */
    @POST("mobile/v2/supplierApply/saveSupplierApply.json")
    @FormUrlEncoded
    Observable<RegisterResult> saveSupplierApply(@Field("linkPhone") String linkPhone,
                                                @Field("linkMan") String linkMan,
                                                @Field("supplierName") String supplierName,
                                                @Field("areaName") String areaName);

    /**
     * storeType is passed as a String here, while other methods send storeType as int or Integer.
     * Formatting the value is up to the caller.
     */
    @GET("mobile/v2/salesman/getBannerUrlListByUser.json")
    Observable<BannerSourcesResult> getBannerSources(@Query("branchId") String branchId,
                                                     @Query("storeType") String storeType);

    /**
     * bindingFlag is a String, so the caller picks its text, and the Java name is sent as
     * nickName. The generic return type gives the converter SendCodeModel as the wrapped data
     * type.
     */
    @POST("mobile/v2/weChat/bindOrUnbindAccount.json")
    @FormUrlEncoded
    Observable<ResponseBaseResult<SendCodeModel>> wechatBindOrUnbindAccount(@Field("bindingFlag") String bindingFlag,
                                                                            @Field("unionId") String unionId,
                                                                            @Field("openId") String openId,
                                                                            @Field("nickName") String name);
    @GET
    Observable<VersionResult> checkUpdate(@Header("jzt_b2b_time_out") String token, @Url String url);

    /**
     * moduleType, page and pageSize are ints and always sent; custId and branchId drop out when
     * null.
     */
    @GET("mobile/v2/recommendMerchandise/getRecommendMerchandiseInfo.json")
    Observable<ProductRecommendationResult> getProductRecommendation(@Query("moduleType") int moduleType,
                                                                     @Query("custId") String custId,
                                                                     @Query("branchId") String branchId,
                                                                     @Query("page") int curPager,
                                                                     @Query("pageSize") int pageSize);
    /**
     * Adds dateTime and saleType to the parameters of getProductRecommendation. Both are ints, so
     * they are always sent, and a default of 0 still appears in the URL.
     */
    @GET("mobile/v2/recommendMerchandise/getProdSectionRecommendInfo.json")
    Observable<ProductNewRecommendationResult> getProductNewRecommendation(@Query("moduleType") int moduleType,
                                                                     @Query("custId") String custId,
                                                                     @Query("branchId") String branchId,
                                                                     @Query("dateTime") int dateTime,
                                                                     @Query("saleType") int saleType,
                                                                     @Query("page") int curPager,
                                                                     @Query("pageSize") int pageSize);


//===============================================  organizational_management begin =========================================================//
    //获取营业范围信息
    @GET("mobile/v2/salesman/getBusinessScope.json")
    Observable<BusinessScopeResult> getBusinessScopeTree(@Query("keyWord") String keyWord, @Query("scopeType") String scopeType);

    //获取业务区域树
    @GET("mobile/v2/structure/getBusiAreaTree.json")
    Observable<ResponseBaseResult<BuMenAreaResult>> getBusiAreaTree(@Query("supplierId") String supplierId, @Query("nodeId") String nodeId,
                                                                    @Query("nodeArea") String nodeArea, @Query("nodeLevel") String nodeLevel);

    //获取结构信息
    @GET("mobile/v2/structure/getSupUserStructurePersion.json")
    Observable<OrganizationalManagementResult> getOrganizational(@Query("structureCode") String structureCode, @Query("supplierUserId") String supplierUserId);

    //获取结构树结信息
    @GET("mobile/v2/structure/getSupUserStructureInfo.json")
    Observable<UserStructureInfoResult> getSupUserStructureInfo(@Query("needStructureInfo") int needStructureInfo);

    //获取结构下人员信息
    @GET("mobile/v2/structure/getSupUserStructureAllPersion.json")
    Observable<OrganizationalManagementPersonnelResult> getPersonnel(@Query("pageSize") String pageSize, @Query("page") String page, @Query("structureCode") String structureCode,
                                                                     @Query("supplierUserId")String supplierUserId);

    //搜索结构人员个人信息
    @GET("mobile/v2/structure/searchStructureUser.json")
    Observable<StructureUserSearchListResult> getSearchStructureUser(@Query("keyWord") String keyWord, @Query("page") String page, @Query("pageSize") String pageSize,
                                                                     @Query("type") String type, @Query("structureCode") String structureCode, @Query("supplierUserId") String supplierUserId);

    //获取结构人员详细信息
    @GET("mobile/v2/structure/getStructureUserDetail.json")
    Observable<StructureUserInfoResult> getStructureUserDetail(@Query("supUserId") String supUserId, @Query("structureCode") String structureCode,
                                                               @Query("supplierId") String supplierId);

    //设置绑定结构人员基本信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/structure/setStructureUserInfo.json")
    Observable<OperationResult> setStructureUserInfo(@Body() RequestBody param);

    //删除绑定结构
    @POST("mobile/v2/structure/removeUserStructure.json")
    @FormUrlEncoded
    Observable<OperationResult> removeUserStructure(@Field("supUserId") String supUserId, @Field("structureCode") String structureCode, @Field("supplierUserId") String supplierUserId);

    //根据供应商ID获取业务对应的组织架构树
    @GET("mobile/v2/salesman/getStructureTreeBySupplierId.json")
    Observable<StructureResult> getStructureTreeBySupplierId(@Query("supplierId") String supplierId, @Query("structureId") String structureId);

    // 部门运营信息
    @GET("mobile/v2/workReportStatistics/workReportData.json")
    Observable<DeptDailyReportInfoHeadResult> getDeptDailyReportInfoHead(@Query("time") String time,
                                                                         @Query("nodeId") String nodeId,
                                                                         @Query("nodeType") String nodeType,
                                                                         @Query("roleType") int roleType);

    // 部门的运营部门的运动人员数据列表
    @GET("mobile/v2/workReportStatistics/workReportDataDetail.json")
    Observable<DeptDailyReportInfoListResult> getDeptDailyReportInfoList(@Query("time") String time,
                                                                         @Query("nodeId") String nodeId,
                                                                         @Query("nodeType") String nodeType,
                                                                         @Query("roleType") int roleType,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("page") int page);

    // 根据部门id获取去部属数据
    @GET("mobile/v2/structure/getStructureDetail.json")
    Observable<DeptOrEnterpriseInfoResult> getDeptOrEnterpriseInfo(@Query("structureCode") String structureCode,
                                                                   @Query("supplierUserId") String supplierUserId);
    // 删除部门
    @POST("mobile/v2/structure/deleteStructure.json")
    @FormUrlEncoded
    Observable<ResponseBaseResult<ResponseStandardContent>> delDept(@Field("structureCode") String structureCode,
                                                       @Field("supplierUserId") String supplierUserId);

    // 新增部门
    @POST("mobile/v2/structure/addStructure.json")
    @FormUrlEncoded
    Observable<AddStructureResult> addStructure(@Field("structureName") String departName,
                                                @Field("parentStructureCode") String parentStructureCode,
                                                @Field("structureAreaCode") String departAreaCode,
                                                @Field("supplierUserId") String supplierUserId);

    //编辑部门成员
    @POST("mobile/v2/structure/setStructureFunctionary.json")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<ResponseBaseResult<ResponseStandardContent>> setStructureFunctionary(@Body() StructureFunctionarySettingObject settingObject);

    //添加部门成员
    @POST("mobile/v2/structure/addStructurePersion.json")
    @FormUrlEncoded
    Observable<AddStructureResult> addPerson(@Field("structureCode") String structureCode,
                                             @Field("supUserIds") String supUserIds,
                                             @Field("supplierUserId") String supplierUserId);
//===============================================  organizational_management end =========================================================//

    // 统计相关的api

    //===============================================  SearchOrder begin =========================================================//
    //查询运营销售订单汇总
    @GET("mobile/v2/salesman/searchSalesmanBusinessByStructure.json")
    Observable<OrderSummaryResult> searchOrderSummary(@Query("startDate") String startDate,
                                                      @Query("endDate") String endDate,
                                                      @Query("supplierId") String supplierId,
                                                      @Query("structureId") String structureId,
                                                      @Query("supUserIds") String supUserIds,
                                                      @Query("page") String page,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("custName") String custName,
                                                      @Query("orderStates") String orderStates,
                                                      @Query("dateType") int dateType);

    /**
     * Takes the filters of searchOrderSummary without custName and orderStates. dateType is the
     * only primitive, so it is always present.
     */
    @GET("mobile/v2/salesman/searchSalesmanSummaryByStructure.json")
    Observable<SummarySalesResult> searchSalesSummary(@Query("startDate") String startDate,
                                                      @Query("endDate") String endDate,
                                                      @Query("supplierId") String supplierId,
                                                      @Query("structureId") String structureId,
                                                      @Query("supUserIds") String supUserIds,
                                                      @Query("page") String page,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("dateType") int dateType);
    //导出业务订单
    @GET("mobile/v2/salesman/exportSalesmanBusinessByStructure.json")
    Observable<EditCustResult> exportSalesmanBusinessByStructure(@Query("startDate") String startDate,
                                                                @Query("endDate") String endDate,
                                                                @Query("supplierId") String supplierId,
                                                                @Query("structureId") String structureId,
                                                                @Query("supUserIds") String supUserIds,
                                                                @Query("custName") String custName,
                                                                @Query("orderStates") String orderStates,
                                                                @Query("email") String email,
                                                                @Query("dateType") int dateType,
                                                                @Query("exportType") String exportType,
                                  @Query("validOrderFlag")int validOrderFlag);

    /**
     * Sends five String query values; null ones, including paging, are left out.
     */
    @GET("mobile/v2/salesman/getMerchandiseOrderDetail.json")
    Observable<MerchandiseOrderDetailResult> searchSaleOrderDetail(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("keyWord") String keyWord, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * The path segment is salesMan, mixed-case, as in the next two methods, while
     * searchVarietySummary uses salesman; Retrofit sends each exactly as written. There are no
     * parameters.
     */
    @GET("mobile/v2/salesMan/searchOneMerchandiseSalesSummary.json")
    Observable<SummaryMerResult> searchMerSummary();

    /**
     * Two String query values, each omitted when null.
     */
    @GET("mobile/v2/salesMan/searchOneMerOneAreaySummary.json")
    Observable<SummaryMerAreaResult> searchMerAreaySummary(@Query("cityCode") String cityCode, @Query("merchandiseId") String merchandiseId);

    /**
     * A single optional cityCode query value.
     */
    @GET("mobile/v2/salesMan/searchAreaySummary.json")
    Observable<SummaryAreayResult> searchAreaySummary(@Query("cityCode") String cityCode);

    /**
     * No parameters; the path is lowercase salesman, unlike the three methods above.
     */
    @GET("mobile/v2/salesman/searchVarietySalesSummary.json")
    Observable<SummaryVarietyResult> searchVarietySummary();

    /**
     * The path segment searchStorckOutMerchandise is sent as written. All four values are nullable
     * Strings.
     */
    @GET("mobile/v2/salesman/searchStorckOutMerchandise.json")
    Observable<StockOutProdResult> searchStorckOutProd(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Same time-window keys as searchStorckOutProd, plus branchId and prodNo.
     */
    @GET("mobile/v2/salesman/searchCustStock.json")
    Observable<StockOutCustResult> searchStorckOutCust(@Query("branchId") String branchId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("prodNo") String prodNo);

    /**
     * Takes one custId query value.
     */
    @GET("mobile/v2/salesman/custStockDetail.json")
    Observable<StockOutDetResult> searchStorckOutDet(@Query("custId") String custId);

    /**
     * Takes one branchId query value.
     */
    @GET("mobile/v2/salesman/searchMerClassify.json")
    Observable<MerClassifyResult> searchMerClassify(@Query("branchId") String branchId);

    /**
     * The Java parameter supReceiveCode is sent under the key orderCode.
     */
    @GET("mobile/v2/salesman/getLogisticsInfo.json")
    Observable<LogisticsDetailsResult> getLogisticsInfo(@Query("branchId") String branchId, @Query("orderCode") String supReceiveCode);

    //===============================================  SearchOrder end =========================================================//
    // 统计相关的api end
    //===============================================   receivable begin =========================================================//

    //获取应收账款数据
    @GET("mobile/v2/salesman/receivableDetail.json")
    Observable<ReceivableDetailResult> getReceivableDetail(@Query("branchId") String branchId, @Query("custName") String custName, @Query("page") String page, @Query("pageSize") String pageSize);


    /**
     * signType is an int and always sent; the location and picture values are Strings. signPic
     * travels as a plain form string, not as a file; the sign path's file upload is uploadPicSign.
     */
    @FormUrlEncoded
    @POST("mobile/v2/sign/saveSalesmanSign.json")
    Observable<OperationResult> saveSalesmanSign(@Field("signType") int signType, @Field("signAddr") String signAddr,
                                                 @Field("signLon") String signLon,
                                                 @Field("signLat") String signLat, @Field("signPic") String signPic);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/sign/getSalesmanSignToday.json")
    Observable<AttendanceSignInResult> getSalesmanSignToday();

    /**
     * Multipart POST. position becomes a part named position. The unnamed List parts are added as
     * they are, so each MultipartBody.Part must already carry its own Content-Disposition;
     * Retrofit rejects a name on a MultipartBody.Part parameter.
     */
    @Multipart
    @POST("mobile/v2/sign/uploadPic.json")
    Observable<UploadImgsResult> uploadPicSign(@Header("jzt_b2b_time_out") String token,
                                               @Part("position") RequestBody position,
                                               @Part List<MultipartBody.Part> parts);


    //===============================================   visit begin =========================================================//
    //查询客户访问
    @GET("mobile/v2/salesMan/visit/searchCurrentSalesManVisit.json")
    Observable<CustomerVisitResult> searchCustVisit(@QueryMap Map<String, String> map);

    /**
     * structureId and supUserId come first here, while searchSummaryLeader takes the time window
     * first, so the two cannot share a positional call.
     */
    @GET("mobile/v2/salesMan/visit/searchPlaceSalesManVisit.json")
    Observable<CustomerVisitResult> searchCustVisitLeader(@Query("structureId") String structureId,
                                                          @Query("supUserId") String supUserId,
                                                          @Query("startTime") String startTime,
                                                          @Query("endTime") String endTime,
                                                          @Query("page") String page,
                                                          @Query("pageSize") String pageSize);

    /**
     * Five named RequestBody parts followed by file parts. Each RequestBody's media type becomes
     * its part's content type, so text values need a text media type from the caller.
     */
    @Multipart
    @POST("mobile/v2/salesMan/visit/addVisit.json")
    Observable<OperationResult> addCustVisit(@Part("branchId") RequestBody branchId, @Part("content") RequestBody content,
                                             @Part("latitude") RequestBody latitude,
                                             @Part("longitude") RequestBody longitude, @Part("supplierCustId") RequestBody supplierCustId,
                                             @Part List<MultipartBody.Part> parts);

    //===============================================   visit end=========================================================//

    //===============================================  summary begin =========================================================//
    @GET("mobile/v2/salesMan/workSummary/searchWorkSummary.json")
    Observable<WorkSummaryResult> searchSummary(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * startTime and endTime come before structureId and supUserId here, the reverse of
     * searchCustVisitLeader.
     */
    @GET("mobile/v2/salesMan/workSummary/searchPlaceSalesManWorkSummary.json")
    Observable<WorkSummaryResult> searchSummaryLeader(@Query("startTime") String startTime,
                                                      @Query("endTime") String endTime,
                                                      @Query("structureId") String structureId,
                                                      @Query("supUserId") String supUserId,
                                                      @Query("page") String page,
                                                      @Query("pageSize") String pageSize);
    //查获取工作总结列表
    @GET("mobile/v2/workReport/selectWorkReportList.json")
    Observable<DynamicListResult> searchSummaryNew(@Query("startTime") String startTime,
                                                   @Query("endTime") String endTime,
                                                   @Query("page") String page,
                                                   @Query("pageSize") String pageSize);

    @Multipart
    @POST("mobile/v2/salesMan/workSummary/addSummary.json")
    Observable<OperationResult> addSummary(@Part("content") RequestBody content, @Part() List<MultipartBody.Part> parts);

    //===============================================  summary end=========================================================//

    //===============================================  customer begin =========================================================//
    //初始化客户位置
    @FormUrlEncoded
    @POST("mobile/v2/salesman/initCustPosition.json")
    Observable<OperationResult> initCustPosition(@Field("branchId") String branchId,
                                                 @Field("danwNm") String danwNm,
                                                 @Field("latitude") String latitude,
                                                 @Field("longitude") String longitude);

    //查询客户
    @FormUrlEncoded
    @POST("mobile/v2/salesman/searchAccount.json")
    Observable<CustomerSerachResult> searchCust(@Field("branchId") String branchId,
                                                @Field("keyWord") String keyWord,
                                                @Field("latitude") String latitude,
                                                @Field("longitude") String longitude,
                                                @Field("page") String page,
                                                @Field("pageSize") String pageSize);

    //查询二级客户
    @FormUrlEncoded
    @POST("mobile/v2/salesman/searchSecondLevelCust.json")
    Observable<CustomerSerachResult> searchCustTwo(@Field("branchId") String branchId,
                                                   @Field("keyWord") String keyWord,
                                                   @Field("danwBh") String danwBh,
                                                   @Field("danwNm") String danwNm,
                                                   @Field("page") String page,
                                                   @Field("pageSize") String pageSize);

    //新客户登记
    @Multipart
    @POST("mobile/v2/salesman/newCustomer/register.json")
    Observable<OperationResult> addCustRegister(@Part("branchId") RequestBody content,
                                                @Part("custAddress") RequestBody attachment,
                                                @Part("custName") RequestBody custName,
                                                @Part("linkMan") RequestBody linkMan,
                                                @Part("linkPhone") RequestBody telephone,
                                                @Part("notes") RequestBody notes,
                                                @Part() List<MultipartBody.Part> parts);

    //===============================================  customer end =========================================================//

    //===============================================  merchandise begin =========================================================//
    //通过关键字模糊查询商品
    @FormUrlEncoded
    @POST("mobile/v2/salesman/searchMerchandise.json")
    Observable<MerchandiseSearchResult> searchMerchandise(@Field("branchId") String branchId, @Field("classifyId") String classifyId,
                                                          @Field("custId") String supplierBh, @Field("isHaveStorage") String isHaveStorage,
                                                          @Field("isOnlyResponse") String isOnlyResponse, @Field("keyWord") String keyWord,
                                                          @Field("page") String page, @Field("pageSize") String pageSize, @Field(
                                                                  "prodBarCode") String prodBarCode, @Field("sortType") String sortType,
                                                          @Field("storeType") String storeType, @Field("merTypeId") String merTypeId, @Field(
                                                                  "topicCategoryId") String topicCategoryId,
                                                          @Field("level2Code") String level2Code, @Field("activityType") String activityType,
                                                          @Field("activityId") String activityId, @Field("isActivity") int isActivity);

    //搜索客户已申请商品
    @GET("mobile/v2/salesman/getCustWantPurchaseMerList.json")
    Observable<MerchandiseSearchResult> getCustWantPurchaseMerList(@Query("branchId") String branchId, @Query("custId") String supplierBh,
                                                                   @Query("sortType") String sortType, @Query("searchType") String searchType,
                                                                   @Query("isHaveStorage") String isHaveStorage, @Query("storeType") String storeType, @Query("page") String page, @Query("pageSize") String pageSize);

    //联想搜索客户
    @GET("mobile/v2/salesman/custMapTowVersion/searchAssociateAccount.json")
    Observable<SearchAssociateAccountResult> searchAssociateAccount(@Query("branchId") String branchId,
                                                                    @Query("keyWord") String keyWord,
                                                                    @Query("storeType") String storeType,
                                                                    @Query("type") String type);

    //联想搜索商品
    @GET("mobile/v2/salesman/associateSearchMerchandise.json")
    Observable<AssociateSearchMerchandiseResult> associateSearchMer(@Query("branchId") String branchId,
                                                                    @Query("keyWord") String keyWord,
                                                                    @Query("custId") String custId);

    //保存发票信息
    @POST("mobile/v2/cart/saveInvoice.json")
    @FormUrlEncoded
    Observable<InvoiceResult> submitInvoice(@Field("invoiceCompany") String invoiceCompany,
                                            @Field("invoiceNo") String invoiceNo,
                                            @Field("invoiceAddress") String invoiceAddress,
                                            @Field("invoiceTel") String invoiceTel,
                                            @Field("invoiceBank") String invoiceBank,
                                            @Field("invoiceBankno") String invoiceBankno,
                                            @Field("invoiceType") String invoiceType,
                                            @Field("custInvoiceId") String custInvoiceId,
                                            @Field("custId") String custId);

    /**
     * Reads InvoiceListResult from one custId query value.
     */
    @GET("mobile/v2/cart/getThirdInvoiceByCustId.json")
    Observable<InvoiceListResult> getInvoice(@Query("custId") String custId);

    /**
     * Five optional String query values.
     */
    @GET("mobile/v2/salesman/getMerchandiseDetail.json")
    Observable<MerchandiseDetailResult> getMerchandiseDetail(@Query("supplierId") String supplierId,
                                                             @Query("branchId") String branchId,
                                                             @Query("custId") String custId,
                                                             @Query("storeProdNo") String storeProdNo,
                                                             @Query("ownerId") String ownerId);

    /**
     * merArray is a single String field, so the caller serialises the item list into it. blurCart
     * and storeType are ints and always sent. The result type matches checkNewCart, though this
     * call sends a form and not a converted object.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/addCart4Detail.json")
    Observable<CheckNewCartResult> checkNewWithReturnCart(@Field("blurCart") int blurCart,
                                                          @Field("branchId") String branchId,
                                                          @Field("custId") String custId,
                                                          @Field("merArray") String merArray,
                                                          @Field("storeType") int storeType);

    /**
     * Same merArray single-string convention as checkNewWithReturnCart, plus supplierId and
     * orderCode. storeType is always sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/buyAgain.json")
    Observable<BuyAgainResult> buyAgain(@Field("branchId") String branchId,
                                        @Field("custId") String custId,
                                        @Field("merArray") String merArray,
                                        @Field("supplierId") String supplierId,
                                        @Field("storeType") int storeType,
                                        @Field("orderCode") String orderCode);

    //商品详情小程序码
    @GET("mobile/v2/salesman/getWechatCode.json")
    Observable<WechatCodeResult> getMerchandiseDetailWXcode(@Query("prodNo") String prodNo,
                                                            @Query("storageNumber") String storageNumber,
                                                            @Query("activityType") String activityType,
                                                            @Query("activityContent") String activityContent,
                                                            @Query("endTime") String endTime,
                                                            @Query("price") String price,
                                                            @Query("branchId") String branchId,
                                                            @Query("packageUnit") String packageUnit,
                                                            @Query("storeProdNo") String storeNumber,
                                                            @Query("custId") String custId,
                                                            @Query("supplierId") String supplierId);

    /**
     * The Java supplierBh is sent as custId. activitySource and activityType are ints and always
     * present, while page and pageSize are Strings and may drop out.
     */
    @GET("mobile/v2/salesman/addOnMerchandiseList.json")
    Observable<MerchandiseSearchResult> getActivityMer(@Query("activityId") String activityId,
                                                       @Query("custId") String supplierBh,
                                                       @Query("activitySource") int activitySource,
                                                       @Query("page") String page,
                                                       @Query("pageSize") String pageSize,
                                                       @Query("activityType") int activityType);

    /**
     * isOnlyResponse is Integer here, so it can be omitted. searchMerchandise sends the same key
     * as a String and getMerchandiseSeckillArea as an int form field.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getCustMapMerList.json")
    Observable<SearchProductsOfDistributionResult> getCustMapMerList(@Query("branchId") String branchId,
                                                                     @Query("isOnlyResponse") Integer isOnlyResponse,
                                                                     @Query("keyWord") String keyWord,
                                                                     @Query("page") Integer page,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Same as getCustMapMerList but without isOnlyResponse, and against the custMapSalesRate path.
     */
    @GET("mobile/v2/salesman/custMapSalesRate/getBusinessCustMapMerList.json")
    Observable<SearchProductsOfDistributionResult> getBusinessCustMapMerList(@Query("branchId") String branchId,
                                                                     @Query("keyWord") String keyWord,
                                                                     @Query("page") Integer page,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * The path has no .json suffix. isOnlyToSeeMyCust and isInnerAccount are primitives and always
     * sent, the boolean as true or false. custStatus goes out as custStatusNew, and every Integer
     * filter is optional.
     */
    @GET("mobile/v2/custReport/getMyCustList")
    Observable<SearchCustomersResult> custList(@Query("areaCode") String areaCode,
                                               @Query("centerLat") String centerLat,
                                               @Query("centerLng") String centerLng,
                                               @Query("isOnlyToSeeMyCust") int isOnlyToSeeMyCust,
                                               @Query("isInnerAccount") boolean isInnerAccount,
                                               @Query("custStatusNew") Integer custStatus,
                                               @Query("vipStatus") Integer vipStatus,
                                               @Query("creditStatus") Integer creditStatus,
                                               @Query("targetStatus") Integer targetStatus,
                                               @Query("sortItem") Integer sortItem,
                                               @Query("sortOrder") Integer sortOrder,
                                               @Query("keyword") String keyword,
                                               @Query("querySupUserId") String querySupUserId,
                                               @Query("zoom") Integer zoom,
                                               @Query("adCode") String adCode,
                                               @Query("supplierId") String supplierId,
                                               @Query("page") Integer page,
                                               @Query("pageSize") Integer pageSize);

    //===============================================  merchandise end=========================================================//

    @GET("mobile/v2/salesman/getInfoCount")
    Observable<MsgCountResult> getInfoCount();

    /**
     * The path segment getOrderTypeDeatil is sent as spelled; it takes two String paging values.
     */
    @GET("mobile/v2/salesman/getOrderTypeDeatil.json")
    Observable<MsgOrderResult> getOrderTypeDeatil(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * id is sent as priId and isLoadHeader as loadHeadEnable. pointType and the boolean are always
     * present.
     */
    @GET("mobile/v2/salesman/rewardPointActivity/pointDetail.json")
    Observable<IntegralDetailsResult> getPointDetail(@Query("priId") String id, @Query("page") String page, @Query("pageSize") String pageSize, @Query("pointType") int pointType, @Query("loadHeadEnable") boolean isLoadHeader);

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/salesman/rewardPointActivity/proRewardList.json")
    Observable<BonusPointsListResult> proRewardList(@Query("branchId") String branchId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * loadHeadEnable is always sent as true or false, because the parameter is a primitive
     * boolean.
     */
    @GET("mobile/v2/salesman/rewardPointActivity/salesmanSelfPoint.json")
    Observable<IntegralResult> getSelfPoint(@Query("page") String page, @Query("pageSize") String pageSize, @Query("loadHeadEnable") boolean isLoadHeader);

    /**
     * The body is declared as Object, so any value can be passed and the registered converter
     * decides its JSON form, while the headers declare JSON.
     */
    @POST("mobile/v2/salesman/custVisit/saveCustVisit.json")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<VisitSubmitResult> submitVisit(@Body Object object);

    //点赞
    @GET("mobile/v2/salesman/comment/goVisitSmile.json")
    Observable<PraiseResult> like(@Query("smileEnable") boolean smileEnable,
                                  @Query("supUserId") String supUserId,
                                  @Query("bizType") String bizType,
                                  @Query("bizId") String bizId);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/custVisit/loadWeekListInfo.json")
    Observable<VisitWeekResult> loadWeekListInfo();

    /**
     * Takes a caller-built JSON RequestBody and reads a VisitSubmitResult, the same type
     * submitVisit returns.
     */
    @POST("mobile/v2/workReport/saveWorkReport.json")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<VisitSubmitResult> submitWorkSummary(@Body RequestBody body);

    /**
     * Nine query values, none primitive, so any null is left out; roleType is an Integer.
     * DynamicListResult is also the result type of searchSummaryNew, getDailyDetailList,
     * getDynamic and getVisitedByCust.
     */
    @GET("mobile/v2/salesman/custVisit/getCustVisitInfo.json")
    Observable<DynamicListResult> getVisitHomeOrPersonalVisitInfo(@Query("page") String page,
                                                                 @Query("pageSize") String pageSize,
                                                                 @Query("type") String type,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime,
                                                                 @Query("supUserId") String supUserId,
                                                                 @Query("month") String month,
                                                                  @Query("custType") String custType,
                                                                  @Query("roleType") Integer roleType);


    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/custVisit/getVisitDetail.json")
    Observable<VisitDetailResult> getVisitDetailInfo(@Query("visitInfoId") String visitInfoId,
                                                     @Query("supUserId") String supUserId);

    /**
     * Two optional String paging values.
     */
    @GET("mobile/v2/salesman/custVisit/myWeekPlanCustInfo.json")
    Observable<VisitCustomerResult> myWeekPlanCustInfo(@Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /**
     * The four status filters and robotType are Integer and so optional. getRobotCustList sends
     * robotType as an int, always present.
     */
    @GET("mobile/v2/salesman/custVisit/myCustInfo.json")
    Observable<VisitCustomerResult> myCustInfo(@Query("custStatusNew") Integer custStatusNew,
                                               @Query("vipStatus") Integer vipStatus,
                                               @Query("creditStatus") Integer creditStatus,
                                               @Query("targetStatus") Integer targetStatus,
                                               @Query("page") String page,
                                               @Query("pageSize") String pageSize,
                                               @Query("dayPlanTime") String dayPlanTime,
                                               @Query("robotType") Integer robotType);

    /**
     * page and pageSize are ints here, while myCustInfo passes them as Strings.
     */
    @GET("mobile/v2/salesman/custVisit/searchCustInfo.json")
    Observable<VisitCustomerResult> searchCustInfo(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("keyword") String keyword,
                                                   @Query("dayPlanTime") String dayPlanTime);

    /**
     * All three int filters, orderType, robotType and the paging values, are always sent;
     * dayPlanTime and erpCustId may drop out.
     */
    @GET("mobile/v2/salesman/custVisit/getRobotCustList.json")
    Observable<VisitCustomerResult> getRobotCustList(@Query("page") int page,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("dayPlanTime") String dayPlanTime,
                                                     @Query("erpCustId") String erpCustId,
                                                     @Query("orderType") int orderType,
                                                     @Query("robotType") int robotType);

    /**
     * Takes one custId query value.
     */
    @GET("mobile/v2/salesman/custVisit/getCustInfoToVisit.json")
    Observable<VisitCustomerDialogResult> getCustInfoToVisit(@Query("custId") String custId);

    /**
     * A GET that carries a modification in five String query values. Any null value is simply
     * missing from the URL.
     */
    @GET("mobile/v2/salesman/custVisit/modifyWeekPlan.json")
    Observable<OperationResult> modifyWeekPlan(@Query("custId") String custId,@Query("dayPlanTime") String dayPlanTime, @Query("modifyType") String modifyType, @Query("custSource") String custSource, @Query("supUserId") String supUserId);

    /**
     * page and pageSize are Integer, so null omits them.
     */
    @GET("mobile/v2/salesman/comment/getVisitMsgList.json")
    Observable<VisitMsgListResult> getVisitMsgList(@Query("page") Integer page,
                                                   @Query("pageSize") Integer pageSize,
                                                   @Query("supUserId") String supUserId);

    /**
     * GET with no parameters; repeating the subscription repeats the call.
     */
    @GET("mobile/v2/salesman/comment/readAllComment.json")
    Observable<GeneralOperationResult> readAllComment();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/comment/getVisitMsgUnreadCount.json")
    Observable<VisitMsgUnreadResult> getVisitMsgUnreadCount();

    /**
     * A GET that carries a change in one msgType query value.
     */
    @GET("mobile/v2/salesman/updateMsgType.json")
    Observable<OperationResult> updateMsgType(@Query("msgType") String msgType);

    /**
     * The Java commentId is sent as the form key id; type is a String.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/comment/deleteVisitCommentOrReply.json")
    Observable<DeleteCommentResult> deleteComment(@Field("id") String commentId,
                                                  @Field("type") String type);

    /**
     * Three String query values, each omitted when null.
     */
    @GET("mobile/v2/salesman/custVisit/dayOfWeekPlanList.json")
    Observable<VisitWeekPlanResult> dayOfWeekPlanList(@Query("supUserId") String supUserId,
                                                      @Query("weekStartTime") String weekStartTime,
                                                      @Query("weekEndTime") String weekEndTime);


    /**
     * Sends both toSupUserId and supUserId as separate form fields, plus the comment and business
     * identifiers; all six can drop out when null.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/comment/saveVisitCommentOrReply.json")
    Observable<CommentResult> submitComment(@Field("commentId") String commentId,
                                            @Field("toSupUserId") String toSupUserId,
                                            @Field("supUserId") String supUserId,
                                            @Field("content") String content,
                                            @Field("bizType") String bizType,
                                            @Field("bizId") String bizId);

    //===============================================  account begin =========================================================//
    // 可用优惠券列表
    @GET("mobile/v2/salesman/coupon/useCouponList.json")
    Observable<MyAvailableCouponResult> useCouponList(@Query("cartIds") String cartIds,
                                                      @Query("custId") String custId);

    //按组织结构获取业务员列表
    @GET("mobile/v2/salesman/getSalesmanListByStructure.json")
    Observable<SalesManResult> getSalesman(@Query("supplierId") String supplierId,
                                           @Query("structureId") String structureId);

    //search bill
    @GET("mobile/v2/salesman/myPerformanceSaleOrder.json")
    Observable<SalesInfoResult> getSalesInfo(@Query("billType") String billType,
                                             @Query("custName") String custName,
                                             @Query("branchId") String branchId,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("page") int curPage,
                                             @Query("pageSize") int pageSize);

    /**
     * The path segment myPerformanceSaleOrdeDetail is sent as spelled.
     */
    @GET("mobile/v2/salesman/myPerformanceSaleOrdeDetail.json")
    Observable<SalesBillResult> myPerformanceSaleOrdeDetail(@Query("orderCode") String orderCode, @Query("invoicesDate") String invoicesDate);

    /**
     * Posts the same path and the same three fields as getCustInvoicesDetail below. This method
     * reads the reply as SalesBillResult; that one reads it as MapCustBillDetailResult.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMapTowVersion/getCustInvoicesDetail.json")
    Observable<SalesBillResult> getSalesInvoicesDetail(@Field("branchId") String branchId, @Field("orderCode") String orderCode, @Field("invoicesDate") String invoicesDate);

    //search bill detail
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMapTowVersion/getCustInvoicesDetail.json")
    Observable<MapCustBillDetailResult> getCustInvoicesDetail(@Field("branchId") String branchId, @Field("orderCode") String orderCode, @Field("invoicesDate") String invoicesDate);

    /**
     * orderCodeSplits is a single String, so several codes must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("mobile/v2/payment/goPay.json")
    Observable<PaymentQrResult> paymentQrCode(@Field("orderCodeSplits") String orderCodeSplits, @Field("payWay") String payWay);
    //===============================================  account end =========================================================//
    @GET("mobile/v2/cart/custCartCount.json")
    Observable<CartNumResult> custCartCount(@Query("custId") String custId, @Query("branchId") String branchId);

    /**
     * page and pageSize are ints and always sent.
     */
    @GET("mobile/v2/controlSale/getCustReturnBillList.json")
    Observable<CustomerOnlineRepayingListResult> getRepayingList(@Query("danwNm") String danwNm,
                                                                 @Query("branchId") String branchId,
                                                                 @Query("supplierNm") String supplierNm,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Shares billId, billType and billDate with getControlSaleOrderDetail but targets
     * getBillDetailForReturned.json and reads a different result type. billType is always sent.
     */
    @GET("mobile/v2/controlSale/getBillDetailForReturned.json")
    Observable<SalesCreditCustBillReceiveDetailResult> getControlSaleOrderReceiveDetail(@Query("billId") String billId,
                                                                                        @Query("billType") int billType,
                                                                                        @Query("billDate") String billDate);

    /**
     * Same three keys as the call above, against getBillDetail.json.
     */
    @GET("mobile/v2/controlSale/getBillDetail.json")
    Observable<SalesCreditCustBillDetailResult> getControlSaleOrderDetail(@Query("billId") String billId,
                                                                          @Query("billType") int billType,
                                                                          @Query("billDate") String billDate);

    /**
     * The Java supplierName is sent as supplierNm. billType, page and pageSize are ints and always
     * present.
     */
    @GET("mobile/v2/controlSale/getCustTransactionDetail.json")
    Observable<SalesCreditCustBillResult> getControlSaleOrderList(@Query("branchId") String branchId,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("danwNm") String danwNm,
                                                                  @Query("supplierNm") String supplierName,
                                                                  @Query("billType") int billType,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Reads SalesCreditListResult, as getSalesCreditList does, but from a different path and with
     * no parameters.
     */
    @GET("mobile/v2/controlSale/getControlSaleSupplierStateList.json")
    Observable<SalesCreditListResult> getSalesCredit();

    /**
     * supplierName goes out as supplierNm; branchId is last in this signature.
     */
    @GET("mobile/v2/controlSale/getCustReceivableBills.json")
    Observable<SalesCreditAccountsReceivableResult> getSalesCreditAccountsReceivableList(@Query("page") int page,
                                                                                         @Query("pageSize") int pageSize,
                                                                                         @Query("supplierNm") String supplierName,
                                                                                         @Query("danwNm") String danwNm,
                                                                                         @Query("branchId")String branchId);

    /**
     * Same supplierNm mapping as the list calls above; page and pageSize are always sent.
     */
    @GET("mobile/v2/controlSale/getControlSaleSupplierList.json")
    Observable<SalesCreditListResult> getSalesCreditList(@Query("page") int page,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("supplierNm") String supplierName,
                                                         @Query("branchId") String branchId);

    /**
     * creditFlag and overdueFlag are Integer here, so null leaves them out. saveAboutCreditCust
     * sends creditFlag as an int.
     */
    @GET("mobile/v2/controlSale/searchAboutCreditCust.json")
    Observable<SalesCreditCustomerListResult> getSalesCreditCustList(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("supplierNm") String supplierName,
                                                                     @Query("creditFlag") Integer creditFlag,
                                                                     @Query("keyword")String keyword,
                                                                     @Query("branchId") String  branchId,
                                                                     @Query("overdueFlag") Integer overdueFlag);

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/controlSale/getControlCustInfo.json")
    Observable<SalesCreditCustDetailResult> getSalesCreditCustDetail(@Query("supplierNm") String supplierNm, @Query("danwNm") String danwNm, @Query("branchId")String branchId);

    /**
     * creditFlag is an int here and always sent, unlike the optional Integer filter in
     * getSalesCreditCustList.
     */
    @FormUrlEncoded
    @POST("mobile/v2/controlSale/saveAboutCreditCust.json")
    Observable<OperationResult> saveAboutCreditCust(@Field("supplierNm") String supplierNm, @Field("erpCustId") String erpCustId, @Field("creditFlag") int creditFlag, @Field("branchId") String branchId, @Field("danwNm") String danwNm, @Field("supplierBh") String supplierBh);

    /**
     * Takes a caller-built JSON RequestBody under fixed JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/controlSale/custShareReturnBill.json")
    Observable<SubmitRepayingResult> submitRepayingList(@Body RequestBody body);

    /**
     * The caller builds the JSON body under fixed JSON headers; getCustomerPortrait reads the same
     * path family.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/customerPortrait/saveCustomerPortrait.json")
    Observable<OperationResult> saveCustomerPortrait(@Body RequestBody body);

    /**
     * page and pageSize are always sent.
     */
    @GET("mobile/v2/controlSale/getControlSaleProd.json")
    Observable<SalesCreditMerListResult> getControlSaleProd(@Query("supplierNm") String supplierNm, @Query("branchId") String branchId, @Query("page") int page, @Query("pageSize") int pageSize);
//===============================================  send begin =========================================================//

    @GET("mobile/v2/salesman/getBasicTypeInfo.json")
    Observable<BasicTypeResult> getBasicTypeInfo();

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/openAccount/searchLicense.json")
    Observable<LicenseResult> searchLicense(@Query("branchId") String branchId, @Query("custTypeName") String custTypeName, @Query("keyWord") String keyWord);
    //必要证照类型查询
    @GET("mobile/v2/openAccount/getNecsssaryLicense.json")
    Observable<NecsssaryLicenseResult> getNecsssaryLicense(@Query("branchId") String branchId, @Query("custTypeName") String custTypeName);

    /**
     * Takes one phone query value.
     */
    @GET("mobile/v2/salesman/getConfirmCodeByPhone.json")
    Observable<ConfirmCodeResult> getConfirmCodeByPhone(@Query("phone") String phone);

    /**
     * Takes one phone query value.
     */
    @GET("mobile/v2/salesman/getVerifyId.json")
    Observable<VerifyIdResult> getVerifyId(@Query("phone") String phone);

    /**
     * Sends phone and verifyId together.
     */
    @GET("mobile/v2/salesman/getVerificationCode.json")
    Observable<VerificationCodeResult> getVerificationCode(@Query("phone") String phone, @Query("verifyId") String verifyId);

    //获取部门
    @GET("mobile/v2/openAccount/getManDepartment.json")
    Observable<DepartmentResult> getDepartment(@Query("branchId") String branchId, @Query("keyWord") String keyWord);

    /**
     * AreaTreeResult is also returned by getOwnerareaTreeAll, getAddrTree, getAddrTreeAll and
     * getTerritoriesTree, against five different paths.
     */
    @GET("mobile/v2/openAccount/getAreaTree.json")
    Observable<AreaTreeResult> getOwnerareaTree(@Query("provinceCode") String provinceCode);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/openAccount/getAllAreaTree.json")
    Observable<AreaTreeResult> getOwnerareaTreeAll();

    /**
     * Same provinceCode key and result type as getOwnerareaTree, against the salesman path.
     */
    @GET("mobile/v2/salesman/getAreaInfo.json")
    Observable<AreaTreeResult> getAddrTree(@Query("provinceCode") String provinceCode);

    /**
     * countyNeed is a String, so the caller chooses its text.
     */
    @GET("mobile/v2/address/getAllAreaInfo.json")
    Observable<AreaTreeResult> getAddrTreeAll(@Query("countyNeed") String countyNeed);

    /**
     * curPager is sent as page.
     */
    @GET("mobile/v2/openAccount/getManInfo.json")
    Observable<ManInfoResult> getManInfo(@Query("branchId") String branchId,
                                         @Query("keyWord") String keyWord,
                                         @Query("type") String type, @Query("page") String curPager, @Query("pageSize") String pageSize);

    /**
     * curPager is sent as page; all four values are optional Strings.
     */
    @GET("mobile/v2/salesman/getRewardCashDetail.json")
    Observable<RewardCashResult> searchExchangeDetail(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") String curPager,
                                                      @Query("pageSize") String pageSize);


    /**
     * Every map entry becomes a query parameter, its value turned to text with toString. Retrofit
     * rejects a null map, key or value with an IllegalArgumentException when it builds the
     * request, so callers must leave out unused entries instead of mapping them to null.
     */
    @GET("mobile/v2/salesman/getOrderMainInfo.json")
    Observable<OrderInfoResult> searchOrder(@QueryMap Map<String, Object> params);

    /**
     * Binds the same path as searchOrderDetailBean, which also sends storeType.
     */
    @GET("mobile/v2/salesman/getOrderDetailInfo.json")
    Observable<OrderDetailResult> searchOrderDetail(@Query("orderCodeSplit") String orderCodeSplit);

    /**
     * The same order detail, read into OrderDetailResult.DataBean for the View order screen.
     */
    @GET("mobile/v2/salesman/getOrderDetailInfo.json")
    Observable<ResponseBaseResult<OrderDetailResult.DataBean>> searchOrderDetailBean(@Query("orderCodeSplit") String orderCodeSplit, @Query("storeType") int storeType);

    /**
     * Reads OrderInfoResult, as searchOrder does, but with explicit parameters against
     * getOrderList.json. dateType and validOrderFlag are always present.
     */
    @GET("mobile/v2/salesman/getOrderList.json")
    Observable<OrderInfoResult> searchOrderNew(@Query("orderCodeSplits") String orderCodeSplits, @Query("orderState") String orderState,
                                               @Query("page") int page, @Query("pageSize") int pageSize,
                                               @Query("supplierId") String supplierId, @Query("branchId") String branchId,
                                               @Query("custName") String custName, @Query("dateType") int dateType,
                                               @Query("startDate") String startDate, @Query("endDate") String endDate,
                                               @Query("validOrderFlag") int validOrderFlag,
                                               @Query("sourceFrom") String sourceFrom);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getOrderStateList.json")
    Observable<SearchOrderStateListResult> getOrderStateList();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getOrderStateNum.json")
    Observable<OrderStatusNumResult> getOrderStateNum();


    /**
     * A GET without .json in its path, carrying four String query values.
     */
    @GET("mobile/v2/salesman/deleteStockOutInfo")
    Observable<OperationResult> deleteStockOut(@Query("branchId") String branchId, @Query("basketId") String basketId, @Query("custId") String custId, @Query("prodNo") String prodNo);

    /**
     * The Java pordNo is sent as prodId and the Java prodNo as prodNo. These are two distinct
     * keys, so swapping the arguments swaps them on the wire.
     */
    @GET("mobile/v2/salesman/addNewstockout.json")
    Observable<OperationResult> addToStockout(@Query("branchId") String branchId, @Query("custId") String custId, @Query("merNum") String num, @Query("merPrice") String merPrice, @Query("prodId") String pordNo, @Query("prodName") String prodName, @Query("prodNo") String prodNo);


    //获取公钥
    @GET("mobile/v2/enciphermentController/getPubKey.json")
    Observable<PubKeyResult> getPubKey();


    //==============for cust account===============
    //创建账号
    @FormUrlEncoded
    @POST("mobile/v2/salesman/createBindAccount.json")
    Observable<BindAccountAddResult> createBindAccount(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd);

    /**
     * cellphone goes out as phoneNo, flag as validateCodeFlag and accountId as supAccountId. The
     * int flag is always sent.
     */
    @GET("mobile/v2/phoneValidate/save.json")
    Observable<BindAccountAddResult> createBindAccountByPhone(@Query("phoneNo") String cellphone,
                                                              @Query("code") String code,
                                                              @Query("validateCodeFlag") int flag,
                                                              @Query("supUserId") String supUserId,
                                                              @Query("supAccountId") String accountId);

    /**
     * Six optional String query values.
     */
    @GET("mobile/v2/salesman/account/getAccountInfo.json")
    Observable<AccountInfoResult> getAccountInfo(@Query("accountStatu") String accountStatu,
                                                 @Query("custName") String custName,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("page") String page,
                                                 @Query("pageSize") String pageSize);

    //校验账号
    @FormUrlEncoded
    @POST("mobile/v2/salesman/resetPassword/checkAccount.json")
    Observable<CheckAccountResult> checkAccount(@Field("phoneNo") String phoneNo, @Field("userName") String userName);

    /**
     * The whole account payload is one form field, jsonStr, so the caller serialises it first. The
     * path has no .json suffix, and the jzt_b2b_time_out header is set from token.
     */
    @POST("mobile/v2/salesman/account/saveAccountInfoByNative")
    @FormUrlEncoded
    Observable<AccountSubmitResult> submitAccount(@Header("jzt_b2b_time_out") String token, @Field("jsonStr") String jsonStr);

    //验证码校验
    @POST("mobile/v2/salesman/resetPassword/checkCode.json")
    @FormUrlEncoded
    Observable<CheckCodeResult> checkCode(@Field("code") String code, @Field("phoneNo") String phoneNo, @Field("isFindAccountLIst") boolean isFindAccountList);

    //发送验证码
    @GET("mobile/v2/salesman/resetPassword/sendCode.json")
    Observable<OperationResult> sendCode(@Query("phoneNo") String phoneNo);

    // ============商品被搜索记录===================================
    @GET("mobile/v2/clue/getMerchandiseClueDetail.json")
    Observable<ClueDetailResult> getClueDetail(@Query("prodNo") String key,
                                               @Query("type") int type,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("branchId") String branchId);

    // ============可能流失客户===================================
    @GET("mobile/v2/clue/getExtendedCustInfos.json")
    Observable<OverdueUserListResult> getOverdueUserListResult(
            @Query("custId") String key,
            @Query("branchId") String branchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * key is sent as custId, matching the neighbouring clue lookups. page and pageSize are always
     * present.
     */
    @GET("mobile/v2/clue/getShortageCustDetail.json")
    Observable<StockoutUserListResult> getStockoutUserListResult(
            @Query("custId") String key,
            @Query("branchId") String branchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    // ============意向用户===================================
    @GET("mobile/v2/clue/getCustCartClueDetail.json")
    Observable<AddCartStillCustResult> getCartStillCust(
            @Query("branchId") String branchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Same key to custId mapping and paging as getStockoutUserListResult, against
     * getArrivalCustDetail.json.
     */
    @GET("mobile/v2/clue/getArrivalCustDetail.json")
    Observable<ArrivalNoOrderUserListResult> getArrivalNoOrderUserList(
            @Query("custId") String key,
            @Query("branchId") String branchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Same parameter shape as the two clue lookups above.
     */
    @GET("mobile/v2/clue/getCustClueBrowse.json")
    Observable<OnlineBrowsedUserListResult> getOnlineBrowsedUserList(
            @Query("custId") String key,
            @Query("branchId") String branchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Takes one invitationCode query value.
     */
    @GET("mobile/v2/salesman/checkInvitationCode.json")
    Observable<InvitationCodeResult> checkInvitationCode(@Query("invitationCode") String invitationCode);


    /**
     * Sixteen query values. Only innerAccountFlag is primitive; every Integer, including time, is
     * optional. getAreaSalesRate sends time as a String.
     */
    @GET("mobile/v2/salesman/custMapSalesRate/getCustByArea.json")
    Observable<SearchCustomersOfDistributionResult> getCustByArea(@Query("branchId") String branchId,
                                                                  @Query("filterCust") Integer filterCust,
                                                                  @Query("adCode") String adCode,
                                                                  @Query("areaCode") String areaCode,
                                                                  @Query("centerLat") String centerLat,
                                                                  @Query("centerLng") String centerLng,
                                                                  @Query("innerAccountFlag") int innerAccountFlag,
                                                                  @Query("custStatus") Integer custStatus,
                                                                  @Query("isSale") Integer isSale,
                                                                  @Query("custType") String custType,
                                                                  @Query("prodNo") String prodNo,
                                                                  @Query("time") Integer time,
                                                                  @Query("keyWord") String keyWord,
                                                                  @Query("searchType") Integer searchType,
                                                                  @Query("page") Integer page,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * Takes the same sixteen parameters as getCustByArea, but against getBusinessCustList.json.
     */
    @GET("mobile/v2/salesman/custMapSalesRate/getBusinessCustList.json")
    Observable<SearchCustomersOfDistributionResult> getBusinessCustList(@Query("branchId") String branchId,
                                                                  @Query("filterCust") Integer filterCust,
                                                                  @Query("adCode") String adCode,
                                                                  @Query("areaCode") String areaCode,
                                                                  @Query("centerLat") String centerLat,
                                                                  @Query("centerLng") String centerLng,
                                                                  @Query("innerAccountFlag") int innerAccountFlag,
                                                                  @Query("custStatus") Integer custStatus,
                                                                  @Query("isSale") Integer isSale,
                                                                  @Query("custType") String custType,
                                                                  @Query("prodNo") String prodNo,
                                                                  @Query("time") Integer time,
                                                                  @Query("keyWord") String keyWord,
                                                                  @Query("searchType") Integer searchType,
                                                                  @Query("page") Integer page,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * Fifteen query values. time and zoom are Strings here, while searchType and innerAccountFlag
     * are optional Integers.
     */
    @GET("mobile/v2/salesman/custMapSalesRate/getAreaSalesRate.json")
    Observable<CustMapDistributionResult> getAreaSalesRate(@Query("filterCust") Integer filterCust,
                                                           @Query("branchId") String branchId,
                                                           @Query("centerLat") String centerLat,
                                                           @Query("centerLng") String centerLng,
                                                           @Query("custType") String custType,
                                                           @Query("prodNo") String prodNo,
                                                           @Query("time") String time,
                                                           @Query("zoom") String zoom,
                                                           @Query("searchType") Integer searchType,
                                                           @Query("innerAccountFlag") Integer innerAccountFlag,
                                                           @Query("isTopArea") String isTopArea,
                                                           @Query("supplierId") String supplierId,
                                                           @Query("structureId") String structureId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate);

    /**
     * A subset of getAreaSalesRate's keys, without filterCust, innerAccountFlag or the structure
     * and date filters.
     */
    @GET("mobile/v2/salesman/custMapSalesRate/getBusinessAreaSalesRate.json")
    Observable<CustMapDistributionResult> getBusinessAreaSalesRate(@Query("branchId") String branchId,
                                                           @Query("centerLat") String centerLat,
                                                           @Query("centerLng") String centerLng,
                                                           @Query("custType") String custType,
                                                           @Query("prodNo") String prodNo,
                                                           @Query("time") String time,
                                                           @Query("zoom") String zoom,
                                                           @Query("searchType") Integer searchType);

    /**
     * Shares the Java name updateCustLocation with the earlier method, but posts to custMap, not
     * flowdownCustInfo. Java picks the overload by argument types: the call taking two doubles
     * lands here and always sends lat and lon, while the seven-String call goes to the other path.
     * searchMapSearchUpdateLocation sends a GET to this same path.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMap/updateCustLocation.json")
    Observable<CustomerSerachResult> updateCustLocation(@Field("address") String address,
                                               @Field("area") String area,
                                               @Field("city") String city,
                                               @Field("custSurveyId") String custSurveyId,
                                               @Field("lat") double lat,
                                               @Field("lon") double lon,
                                               @Field("province") String province,
                                               @Field("supCustId") String supCustId);

    /**
     * The longitude key here is centerLon, not the centerLng used by most map calls, so the
     * caller's value must go into this parameter.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/nearBestSell.json")
    Observable<CustMapNearbySellResult> getMapCustNearbySell(@Query("zoom") String zoom,
                                                             @Query("time") String time,
                                                             @Query("custType") String custType,
                                                             @Query("branchId") String branchId,
                                                             @Query("custId") String custId,
                                                             @Query("centerLon") String centerLon,
                                                             @Query("centerLat") String centerLat);

    /**
     * Four optional String query values.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/searchLicenseInfo.json")
    Observable<CustMapLicenseResult> searchLicenseInfo(@Query("erpCustId") String erpCustId,
                                                       @Query("branchId") String branchId,
                                                       @Query("danwNm") String danwNm,
                                                       @Query("source") String source);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/searchCreditInfo.json")
    Observable<MapCustCreditResult> searchCreditInfo(@Query("branchId") String branchId,
                                                     @Query("danwNm") String danwNm);

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getCustMeans.json")
    Observable<CustMapCustDataResult> getMapCustData(@Query("erpCustId") String erpCustId,
                                                     @Query("branchId") String branchId,
                                                     @Query("danwNm") String danwNm);

    /**
     * innerAccountFlag is an int and always sent; the sort and paging values are optional Strings.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getCustHistorySalesInfo.json")
    Observable<MapCustHistoryResult> getMapCustHirstory(@Query("erpCustId") String erpCustId,
                                                        @Query("supplierId") String supplierId,
                                                        @Query("branchId") String branchId,
                                                        @Query("danwNm") String danwNm,
                                                        @Query("page") String page,
                                                        @Query("pageSize") String pageSize,
                                                        @Query("sortItem") String sortItem,
                                                        @Query("sortOrder") String sortOrder,
                                                        @Query("innerAccountFlag") int innerAccountFlag);

    /**
     * Seven optional String query values.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getCustDetails.json")
    Observable<MapCustInfoResult> searchMapCustInfo(@Query("branchId") String branchId,
                                                    @Query("supplierId") String supplierId,
                                                    @Query("supCustId") String supCustId,
                                                    @Query("custSurveyId") String custSurveyId,
                                                    @Query("centerLat") String centerLat,
                                                    @Query("centerLng") String centerLng,
                                                    @Query("adCode") String adCode);

    /**
     * moduleType, page and pageSize are ints and always present.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/behaviorOnline.json")
    Observable<CustomerOnlineBehaviorsResult> behaviorOnline(@Query("custId") String custId,
                                                             @Query("branchId") String branchId,
                                                             @Query("moduleType") int moduleType,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    //最近订单
    @GET("mobile/v2/salesman/getHistoryOrderCust.json")
    Observable<CustomerSerachResult> searchHistoryOrderCust(@Query("page") String curPager, @Query("pageSize") String pageSize, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("branchId") String branchId);

    //修改用户
    @FormUrlEncoded
    @POST("mobile/v2/salesman/editSalesManInfo.json")
    Observable<OperationResult> editSalesManInfo(@Field("linkPhone") String linkPhone, @Field("linkMan") String linkMan);

    //获取客服信息
    @FormUrlEncoded
    @POST("mobile/v2/salesman/getCustomerServiceInfo.json")
    Observable<CustomerServiceResult> getCustomerServiceInfo(@Field("telephone") String telephone, @Field("userName") String userName);

    /**
     * Uses centerLng and centerLat keys; page and pageSize are always sent.
     */
    @GET("mobile/v2/controlSale/searchCust4HandleCreditCust.json")
    Observable<SalesCreditCustomerListResult> searchCust4HandleCreditCust(@Query("supplierNm") String supplierNm,
                                                                          @Query("branchId") String branchId,
                                                                          @Query("centerLng") String centerLng,
                                                                          @Query("centerLat") String centerLat,
                                                                          @Query("keyword") String keyword,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Takes visitAnalyze's first five parameters but no supUserId. roleType and analyzeType are
     * Integer and may be left out.
     */
    @GET("mobile/v2/salesman/custVisit/visitAnalyzeForABCust.json")
    Observable<VisitAnalyzeForABCustResult> visitAnalyzeForABCust(@Query("analyzeId") String analyzeId,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("roleType") Integer roleType,
                                                                  @Query("analyzeType") Integer analyzeType);

    /**
     * 拜访相关统计
     */
    @GET("mobile/v2/salesman/custVisit/visitAnalyze.json")
    Observable<VisitAnalyzeResult> visitAnalyze(@Query("analyzeId") String analyzeId,
                                                @Query("startTime") String startTime,
                                                @Query("endTime") String endTime,
                                                @Query("roleType") Integer roleType,
                                                @Query("analyzeType") Integer analyzeType,
                                                @Query("supUserId") String supUserId);
    /**
     * 拜访覆盖客户统计
     */
    @GET("mobile/v2/salesman/custVisit/getVisitCustDetail.json")
    Observable<VisitCoverageResult> getVisitCoverage(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("type") int type,
                                                   @Query("startTime") String startTime,
                                                   @Query("endTime") String endTime,
                                                   @Query("analyzeId") String analyzeId,
                                                   @Query("analyzeType") Integer analyzeType,
                                                   @Query("roleType") Integer roleType,
                                                   @Query("supUserId") String supUserId);

    /**
     * 拜访覆盖AB类客户统计
     */
    @GET("mobile/v2/salesman/custVisit/visitAnalyzeDetailForABCust.json")
    Observable<VisitAnalyzeDetailForABCustResult> visitAnalyzeDetailForABCust(
            @Query("visitNodeId") String visitNodeId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("sortItem") String sortItem,
            @Query("sortOrder") Integer sortOrder,
            @Query("roleType") Integer roleType,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize);

    /**
     * 拜访计划客户明细
     */
    @GET("mobile/v2/salesman/custVisit/getVisitPlanCustDetail.json")
    Observable<VisitPlanRealityRateResult> getVisitPlanRealityRate(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("type") int type,
                                                       @Query("startTime") String startTime,
                                                       @Query("endTime") String endTime,
                                                       @Query("analyzeId") String analyzeId,
                                                       @Query("analyzeType") Integer analyzeType,
                                                       @Query("roleType") Integer roleType,
                                                       @Query("supUserId") String supUserId
    );

    /**
     * page and pageSize are always present.
     */
    @GET("mobile/v2/liveroom/getRoomList.json")
    Observable<LiveListResult> getRoomList(@Query("slideConfigId") String slideConfigId,
                                           @Query("branchId") String branchId,
                                           @Query("page") int page,
                                           @Query("pageSize") int pageSize);

    /**
     * Reads a WechatCodeResult, the type getMerchandiseDetailWXcode also returns.
     */
    @GET("mobile/v2/liveroom/getLiveWeChatCode.json")
    Observable<WechatCodeResult> getLiveWeChatCode(@Query("roomId") String roomId);



    /**
     * Form POST of five Strings to the capitalised path segment MobileNextCart, sent exactly as
     * written.
     */
    @POST("mobile/v2/cart/MobileNextCart.json")
    @FormUrlEncoded
    Observable<OrderCheckResult> submitOrder(@Field("branchId") String branchId,
                                             @Field("cartIds") String cartIds,
                                             @Field("custId") String custId,
                                             @Field("couponId") String couponId,
                                             @Field("totalPrice") String totalPrice);

    /**
     * curPager is sent as page.
     */
    @GET("mobile/v2/cart/salesManCartList.json")
    Observable<CartCompaniesResult> getMainCart(@Query("branchId") String branchId,
                                                @Query("page") String curPager,
                                                @Query("pageSize") String pageSize);

    /**
     * Removes cart entries with a GET. cartIds is one String, so the caller joins several ids.
     */
    @GET("mobile/v2/cart/deleteCustCart.json")
    Observable<OperationResult> delCart(@Query("cartIds") String cartIds, @Query("custId") String custId);

    /**
     * The Java isFromShoppingCart is sent under the form key isFromDetail, as a boolean that is
     * always present.
     */
    @POST("mobile/v2/cart/batchDeleteCart.json")
    @FormUrlEncoded
    Observable<OperationResult> batchDelCart(@Field("cartIds") String cartIds,
                                             @Field("custId") String custId,
                                             @Field("branchId") String branchId,
                                             @Field("isFromDetail") boolean isFromShoppingCart);

    /**
     * The path has no .json suffix; it takes one applyCode query value.
     */
    @GET("mobile/v2/salesman/account/queryAccountInfoByCode")
    Observable<AccountDetailResult> getApplyDet(@Query("applyCode") String applyCode);

    /**
     * The Java parameter name becomes a part named branchId. The path has no .json suffix, and the
     * file parts must carry their own Content-Disposition.
     */
    @Multipart
    @POST("mobile/v2/salesman/account/uploadImgs")
    Observable<UploadImgsResult> uploadImgs(@Header("jzt_b2b_time_out") String token,
                                            @Part("branchId") RequestBody name,
                                            @Part List<MultipartBody.Part> parts);


    /**
     * Two String query values on a GET.
     */
    @GET("mobile/v2/salesman/getBindFlowAccount.json")
    Observable<OperationResult> custFlowBind(@Query("flag") String flag,
                                             @Query("flowAccount") String flowAccount);

    /**
     * Cancels by GET, using the same orderCodeSplit key that deleteOrder posts as a form field.
     */
    @GET("mobile/v2/order/cancelOrder.json")
    Observable<CancelOrderResult> cancelOrder(@Query("orderCodeSplit") String orderCodeSplit);

    /**
     * topicCategoryId is sent as activityId. isHomePage is a primitive boolean, always true or
     * false in the URL.
     */
    @GET("mobile/v2/salesman/getActivityInfoAndWechatCode.json")
    Observable<BannerResult> getHomePageBanner(@Query("branchId") String branchId,
                                               @Query("activityId") String topicCategoryId,
                                               @Query("isHomePage") boolean isHomePage);

    /**
     * shareType is an int and always present.
     */
    @GET("mobile/v2/salesman/shareFrequencyCountAdd.json")
    Observable<OperationResult> shareFrequencyCountAdd(@Query("activityId") String activityId, @Query("shareType") int shareType);

    /**
     * getMenus and getMenu hit different paths and read different result types.
     */
    @GET("mobile/v2/salesman/getMenus.json")
    Observable<MainMenuResult> getMenus();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getAppResourceMenu.json")
    Observable<MenuResponseResult> getMenu();

    /**
     * The Java name is sent as a part named name, followed by unnamed file parts.
     */
    @Multipart
    @POST("mobile/v2/wandian/upload.json")
    Observable<MembershipUploadImgsResult> uploadMembershipImgs(@Header("jzt_b2b_time_out") String token,
                                                                @Part("name") RequestBody name,
                                                                @Part List<MultipartBody.Part> parts);

    /**
     * Takes a caller-built JSON body under fixed JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/wandian/saveWandianUnion.json")
    Observable<MembershipApplyingSubmitResult> submitMembershipStep(@Body RequestBody mp);

    // 加入俱乐部列表
    @GET("mobile/v2/wandian/getWandianUnionList.json")
    Observable<CustomerJoinListResult> getWandianUnionList(@QueryMap Map<String, Object> params);

    // 加入俱乐部详情
    @GET("mobile/v2/wandian/getWandianUnionDetail.json")
    Observable<MembershipApplyingStepsResult> getMembershipDetail(@Query("memberId") String memberId);

    /**
     * status, page and pageSize are ints and always sent.
     */
    @GET("mobile/v2/task/getTaskDetailList.json")
    Observable<TaskListResult> getTaskList(@Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The raw ResponseBaseResult type gives the converter no type for the wrapped data, so callers
     * can rely only on the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("mobile/v2/task/updateTaskDetailStatus.json")
    Observable<ResponseBaseResult> startTask(@Field("taskDetailId") String taskDetailId);

    /**
     * Takes one taskDetailId query value.
     */
    @GET("mobile/v2/task/getTaskDetail.json")
    Observable<TaskDetailResult> getTaskDetail(@Query("taskDetailId") String taskDetailId);

    /**
     * Takes one targetUserId query value.
     */
    @GET("mobile/v2/salesman/queryInnerTask.json")
    Observable<InnerTaskResult> queryInnerTask(@Query("targetUserId") String targetUserId);

    /**
     * orgnizationalId is sent as supBranchRangeCode.
     */
    @GET("mobile/v2/salesman/myPerformance4mBussiness.json")
    Observable<MyPerformanceResult> myPerformance(@Query("supBranchRangeCode") String orgnizationalId);

    /**
     * dateType is sent as type; all three ints are always present.
     */
    @GET("mobile/v2/salesman/queryCustSaleBySupUser.json")
    Observable<MyPerformanceTabCustomersResult> myPerformanceTabCustomers(@Query("type") int dateType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same type, page and pageSize mapping as myPerformanceTabCustomers.
     */
    @GET("mobile/v2/salesman/queryProdSpecBySupUser.json")
    Observable<MyPerformanceTabProductsResult> myPerformanceTabProducts(@Query("type") int dateType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * dateType is sent as type. The custId and billType Strings are optional.
     */
    @GET("mobile/v2/salesman/queryCustSaleDetailByPage.json")
    Observable<MyPerformanceCustomersResult> myPerformanceCustomers(@Query("type") int dateType, @Query("custId") String custId, @Query("billType") String billType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Adds prodNo and branchId to the performance detail shape.
     */
    @GET("mobile/v2/salesman/queryProdSpecDetailByPage.json")
    Observable<MyPerformanceProductsResult> myPerformanceProducts(@Query("type") int dateType, @Query("prodNo") String prodNo, @Query("billType") String billType, @Query("branchId") String branchId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/task/getHomeTaskDetailList.json")
    Observable<MainMyTaskResult> getHomeTaskDetailList();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/myPerTaskProgressDayMonth.json")
    Observable<TaskProgressDayMonthResult> getTaskProgressChart();

    /**
     * time is sent as taskStartTime, time1 as taskEndTime and value as taskTarget. The argument
     * order sets which date is which.
     */
    @POST("mobile/v2/salesman/setSalesManTaskTarget.json")
    @FormUrlEncoded
    Observable<OperationResult> setSalesManTaskTarget(@Field("taskStartTime") String time,
                                                      @Field("taskEndTime") String time1,
                                                      @Field("taskTarget") String value);

    /**
     * accountId is sent as supAccountId. validateCodeFlag and saveFlag are ints and always
     * present, and a null token omits the header.
     */
    @FormUrlEncoded
    @POST("mobile/v2/phoneValidate/login.json")
    Observable<LoginResponseResult> loginByPhone(@Header("jzt_b2b_time_out") String token,
                                                 @Field("phoneNo") String phoneNo,
                                                 @Field("code") String code,
                                                 @Field("supAccountId") String accountId,
                                                 @Field("validateCodeFlag") int validateCodeFlag,
                                                 @Field("saveFlag") int saveFlag);

    /**
     * username goes out as loginName and eSign as sign. loginPwd is sent as passed, and saveFlag
     * is always present.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/mobileLogin.json")
    Observable<LoginResponseResult> login(@Header("jzt_b2b_time_out") String token,
                                          @Field("loginName") String username,
                                          @Field("loginPwd") String loginPwd,
                                          @Field("saveFlag") int saveFlag,
                                          @Field("sign") String eSign);

    /**
     * isCheck is a String here, not a boolean, so the caller sets its text.
     */
    @GET("mobile/v2/salesman/getSalesmanBasicInfo.json")
    Observable<LoginResponseResult> getBaseInfo(@Query("imei") String imei, @Query("isCheck") String isCheck);

    //获取创建账号列表
    @GET("mobile/v2/salesman/getBindAccountListByImei.json")
    Observable<BindAccountResult> getBindAccountList(@Query("imei") String imei);

    /**
     * Takes one accountId query value.
     */
    @GET("mobile/v2/salesman/deleteBindAccount.json")
    Observable<OperationResult> deleteBindAccount(@Query("accountId") String accountId);

    //获取地址列表
    @GET("mobile/v2/address/getAddressList.json")
    Observable<MyAddressResult> getAddressList();

    //保存地址
    @GET("mobile/v2/address/saveAddress.json")
    Observable<SimpleSubmitResult> saveAddress(@QueryMap Map<String, String> map);

    //删除地址
    @GET("mobile/v2/address/deleteAddress.json")
    Observable<SimpleSubmitResult> deleteAddress(@Query("id") String id);

    //设为默认地址
    @GET("mobile/v2/address/setDefault.json")
    Observable<SimpleSubmitResult> setDefault(@Query("id") String id);

    /**
     * Two optional String paging values.
     */
    @GET("mobile/v2/salesMan/searchAuditOrder.json")
    Observable<OrderAuditResult> searchAuditOrder(@Query("page") String page,
                                                  @Query("pageSize") String pageSize);

    /**
     * The Java msgUuid is sent under the form key orderCodeSplit.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesMan/auditOrder.json")
    Observable<OrderAuditOpResult> auditOrder(@Field("orderCodeSplit") String msgUuid,
                                              @Field("message") String message,
                                              @Field("type") String type,
                                              @Field("rejectType") String rejectType);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getMedicalOrgAssistCodeList.json")
    Observable<AssistCodeResult> getMedicalOrgAssistCodeList();

    /**
     * The path has no .json suffix. pageSize precedes curPage, which is sent as page.
     */
    @GET("mobile/v2/salesman/healthClub/getHealthClubList")
    Observable<ClubResult> getClub(@Query("queryType") String queryType,
                                   @Query("startTime") String startTime,
                                   @Query("endTime") String endTime,
                                   @Query("keyWord") String keyWord,
                                   @Query("pageSize") String pageSize,
                                   @Query("page") String curPage,
                                   @Query("branchId") String branchId);

    /**
     * The path has no .json suffix; activityId is sent as healthClubActivityId.
     */
    @GET("mobile/v2/salesman/healthClub/getHealthClubInfo")
    Observable<ClubDetailResult> getClubDetail(@Query("healthClubActivityId") String activityId);

    /**
     * Same map rules as searchOrder: every key and value must be non-null or Retrofit throws an
     * IllegalArgumentException.
     */
    @GET("mobile/v2/jfmall/queryjfGiftPageList.json")
    Observable<PointsMallResult> queryjfGiftPageList(@QueryMap Map<String, String> params);

    /**
     * All three values are ints and always present.
     */
    @GET("mobile/v2/jfmall/queryjfDetail.json")
    Observable<IntegralExChangeDetailsResult> queryJfDetail(
            @Query("jfRecordType") int jfRecordType,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/openAccount/getSalesmanRelationInfo.json")
    Observable<SalesManRelationResult> getSalesmanInfo();

    /**
     * A GET that carries an exchange. num is an int, always sent.
     */
    @GET("mobile/v2/jfmall/jfExchangeGift.json")
    Observable<ExchangeGiftResult> exchangeGift(@Query("addressId") String addressId,
                                                @Query("giftId") String giftId,
                                                @Query("num") int num);

    /**
     * Shares this relative path with three other methods here. The path resolves against the base
     * URL, and the response is read as ResponseBaseResult<MySalesmanIntegralModel>.
     */
    @GET("feiqi")
    Observable<ResponseBaseResult<MySalesmanIntegralModel>> getSalesmanSelfIntegral();

    /**
     * Same path as getSalesmanSelfIntegral. curPage is sent as page, and the Integer paging values
     * can be omitted.
     */
    @GET("feiqi")
    Observable<ResponseBaseResult<TiChengListResult>> getIntegralList(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("page") Integer curPage,
            @Query("pageSize") Integer pageSize);

    /**
     * Same path and parameters as getIntegralList, but the reply is read into
     * IntegralExchangeResult.
     */
    @GET("feiqi")
    Observable<ResponseBaseResult<IntegralExchangeResult>> getIntegralExchangeList(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("page") Integer curPage,
            @Query("pageSize") Integer pageSize);

    /**
     * The header comes first, then seven form fields. invoicesType, page and pageSize are always
     * present.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMapTowVersion/getCustInvoicesInfo.json")
    Observable<MapCustBillResult> getCustInvoicesInfo(
            @Header("jzt_b2b_time_out") String token,
            @Field("branchId") String branchId,
            @Field("danwNm") String danwNm,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("invoicesType") int invoicesType,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * The Java erpCutId is sent as erpCustId.
     */
    @GET("mobile/v2/customerPortrait/getCustomerPortrait.json")
    Observable<CustPortraitResult> getCustomerPortrait(
            @Query("erpCustId") String erpCutId);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getInternalCustSalesInfo.json")
    Observable<MapCustSalesInfoResult> getInternalCustSalesInfo(
            @Query("branchId") String branchId,
            @Query("danwNm") String danwNm);

    /**
     * curPager is sent as page.
     */
    @GET("mobile/v2/salesman/getSystemInfo.json")
    Observable<MsgSystemInfoResult> getSystemInfo(
            @Query("page") String curPager,
            @Query("pageSize") String pageSize);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/msgSetting.json")
    Observable<MsgSettingResult> msgSetting();

    /**
     * A GET that carries an update in two String query values.
     */
    @GET("mobile/v2/salesman/updateMsgSetting.json")
    Observable<OperationResult> updateMsgSetting(@Query("isRecive") String isRecive, @Query("msgType") String msgType);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/getIsShowProdSectionByCust.json")
    Observable<ShowProdSectionResult> getIsShowProdSectionByCust(@Query("custId") String custId,
                                                                 @Query("custFlag") String custFlag);
    /**
     * The key here is modelType, while the recommendation getters send moduleType. modelType and
     * clickType are ints and always present.
     */
    @FormUrlEncoded
    @POST("mobile/v2/recommendMerchandise/handleRecommendMerchandise.json")
    Observable<ResponseBaseResult<ResponseStandardContent>> recommend(@Field("modelType") int modelType,
                                                @Field("custId") String custId,
                                                @Field("branchId") String branchId,
                                                @Field("prodNo") String prodNo,
                                                @Field("clickType") int clickType);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/cart/getPaymentChannel.json")
    Observable<PaymentChannelListResult> paymentChannelList(@Query("custId") String custId,
                                                            @Query("orderCode") String orderCode);

    /**
     * Two String form fields; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("mobile/v2/payment/payStatus.json")
    Observable<PaymentCheckStatusResult> paymentStatus(@Field("outTradeNo") String outTradeNo,
                                                       @Field("orderPayNo") String orderPayNo);

    /**
     * Takes one branchId query value.
     */
    @GET("mobile/v2/clue/getCustClueSaleChance.json")
    Observable<SalesChanceResult> getCustClueSaleChance(@Query("branchId") String branchId);

    /**
     * Takes one branchId query value.
     */
    @GET("mobile/v2/clue/getCustClueOverview.json")
    Observable<CustClueResult> getCustClueOverview(@Query("branchId") String branchId);

    //获取地址树
    @GET("mobile/v2/structure/getSalesManAreaTree.json")
    Observable<ResponseBaseResult<BuMenAreaResult>> getSalesManAreaTree(@Query("structureAreaCode") String structureAreaCode,
                                                                             @Query("structureAreaLevel") String structureAreaLevel,
                                                                             @Query("supUserId") String supUserId);

    /**
     * Uses the same relative path as the three integral methods above, with one integralIncomeId
     * query value.
     */
    @GET("feiqi")
    Observable<ResponseBaseResult<TiChengDetailResult>> getOrderIntegralDetail(@Query("integralIncomeId") String integralIncomeId);

    /**
     * Three String form fields.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/checkLicenseForSuplier.json")
    Observable<CheckLicenseResult> checkLicense(@Field("branchId") String branchId,
                                                @Field("danwBh") String danwBh,
                                                @Field("danwNm") String danwNm);

    /**
     * Takes a caller-built JSON body under fixed JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("mobile/v2/teamMerchandise/checkSalesmanSellableConflict.json")
    Observable<CheckSellableInfoResult> checkSalesmanSellableConflict(@Body RequestBody body);

    /**
     * The Java method name says store, but the path says branch; the branchId value is passed
     * through unchanged.
     */
    @GET("mobile/v2/salesman/checkBranchIsEnabled.json")
    Observable<OperationResult> checkStoreIsEnabled(@Query("branchId") String branchId);

    /**
     * 一个客户在一个营业部的购物车
     */
    @GET("mobile/v2/cart/custCartDetail.json")
    Observable<CartDetailResult> getCartDetail(@Query("custId") String custId, @Query("branchId") String branchId);

    /**
     * Reads the CartDetailResult type that getCartDetail returns. checked is an int and always
     * sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/checkedCartDetail.json")
    Observable<CartDetailResult> checkedCart4Detail(@Field("custId") String custId,
                                                    @Field("checked") int checked,
                                                    @Field("branchId") String branchId,
                                                    @Field("cartId") String cartId);

    /**
     * innerAccountFlag is a String here, where most map calls use an int, so a null leaves it out.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/custInfoStatitic.json")
    Observable<CustMapCountResult> custInfoStatitic(@Query("adCode") String adCode,
                                                    @Query("centerLat") String centerLat,
                                                    @Query("centerLng") String centerLng,
                                                    @Query("innerAccountFlag") String innerAccountFlag,
                                                    @Query("zoom") String zoom);

    /**
     * invoicesType is always sent, alongside the email address the caller supplies.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMapTowVersion/custInvoicesInfoExport.json")
    Observable<OperationResult> custInvoicesInfoExport(@Field("branchId") String branchId,
                                                       @Field("danwNm") String danwNm,
                                                       @Field("startTime") String startTime,
                                                       @Field("endTime") String endTime,
                                                       @Field("invoicesType") int invoicesType,
                                                       @Field("email") String email);

    /**
     * Six String form fields posted to custMap/custList.json.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/custMap/custList.json")
    Observable<CustomerMapResult> custMapCustList(@Field("custSurveyId") String custSurveyId,
                                                  @Field("custType") String custType,
                                                  @Field("lat") String lat,
                                                  @Field("lng") String lng,
                                                  @Field("supCustId") String supCustId,
                                                  @Field("zoom") String zoom);

    /**
     * Same path as basicCustInfoList with a different parameter set. vipStatus is an int here and
     * always sent, while basicCustInfoList's Integer vipStatus can be omitted.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/basicCustInfoList.json")
    Observable<CustMapResult> custMapList(@Query("branchId") String branchId,
                                          @Query("custType") String custType,
                                          @Query("areaCode") String areaCode,
                                          @Query("centerLat") String centerLat,
                                          @Query("centerLng") String centerLng,
                                          @Query("custSurveyId") String custSurveyId,
                                          @Query("keyword") String keyword,
                                          @Query("myLat") String myLat,
                                          @Query("myLng") String myLng,
                                          @Query("page") String page,
                                          @Query("pageSize") String pageSize,
                                          @Query("supCustId") String supCustId,
                                          @Query("adCode") String adCode,
                                          @Query("zoom") String zoom,
                                          @Query("custStatusNew") String custStatusNew,
                                          @Query("vipStatus") int vipStatus);

    /**
     * flag is a boolean and always present; refuseReason drops out when null.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/getAuditState4RegistApply.json")
    Observable<NewMemberAuditResult> getAuditState4RegistApply(@Field("supUserRegistApplyId") String supUserRegistApplyId,
                                                               @Field("flag") boolean flag,
                                                               @Field("refuseReason") String refuseReason);

    /**
     * Takes one supUserRegistApplyId query value.
     */
    @GET("mobile/v2/salesman/getRegistApplyDetail.json")
    Observable<NewMemberDetailResult> getRegistApplyDetail(@Query("supUserRegistApplyId") String supUserRegistApplyId);

    /**
     * page and pageSize are always sent.
     */
    @GET("mobile/v2/salesman/getRegistApplyList.json")
    Observable<NewMemberListResult> getRegistApplyList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getCustBizType.json")
    Observable<CustBizTypeResult> getCustBizType();

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/custVisit/getCustContactWay.json")
    Observable<CustContactResult> getCustContact(@Query("branchId") String branchId, @Query("danwNm") String danwNm);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/salesman/custMap/getCustInfo.json")
    Observable<CustInfoResult> getCustInfo(@Query("custSurveyId") String custSurveyId, @Query("supCustId") String supCustId);

    /**
     * Four optional String query values.
     */
    @GET("mobile/v2/salesman/getCustSurveyByName.json")
    Observable<CustSurveyResult> getCustSurveyByName(@Query("branchId") String branchId,
                                                     @Query("keyWord") String keyWord,
                                                     @Query("page") String page,
                                                     @Query("pageSize") String pageSize);

    /**
     * Takes one custSurveyId query value.
     */
    @GET("mobile/v2/salesman/getCustSurveyInfo.json")
    Observable<CustSurveyInfoResult> getCustSurveyInfo(@Query("custSurveyId") String custSurveyId);

    /**
     * page comes second and pageSize last in this signature. dailyStatus and roleType are ints and
     * always present.
     */
    @GET("mobile/v2/workReportStatistics/workReportStatisticsDetail.json")
    Observable<DynamicListResult> getDailyDetailList(@Query("time") String time,
                                                     @Query("page") int page,
                                                     @Query("nodeId") String nodeId,
                                                     @Query("dailyStatus") int dailyStatus,
                                                     @Query("roleType") int roleType,
                                                     @Query("pageSize") int pageSize);

    /**
     * Takes one branchId query value.
     */
    @GET("mobile/v2/salesman/getDictitemInfo.json")
    Observable<DictItemResult> getDictitems(@Query("branchId") String branchId);

    /**
     * roleType is Integer and optional; page, pageSize and type are always sent.
     */
    @GET("mobile/v2/cicle/getCicleList.json")
    Observable<DynamicListResult> getDynamic(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query("type") int type,
                                             @Query("roleType") Integer roleType);

    /**
     * Takes one flowAccount query value.
     */
    @GET("mobile/v2/salesman/getNewFlowSysToken.json")
    Observable<EsbTokenResult> getEsbToken(@Query("flowAccount") String flowAccount);

    /**
     * dateType and saleType are ints and always present.
     */
    @GET("mobile/v2/salesman/custMapTowVersion/getFrequentPurchaseList.json")
    Observable<FrequentPurchaseListResult> getFrequentPurchaseList(@Query("custId") String custId,
                                                                   @Query("branchId") String branchId,
                                                                   @Query("dateType") int dateType,
                                                                   @Query("saleType") int saleType);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/index/label/getLabel.json")
    Observable<ResponseBaseResult<HomeLabel>> getHomeLabel();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getErpUserOuthToken.json")
    Observable<MobileCommerceTokenResult> getMobileCommerceToken();

    /**
     * getOrderStatus and getOrderStatusNew send the same orderMainCode key to different paths and
     * read different types.
     */
    @GET("mobile/v2/cart/getOrderStatus.json")
    Observable<OrderStatusResult> getOrderStatus(@Query("orderMainCode") String orderMainCode);

    /**
     * Same orderMainCode key as getOrderStatus, against getOrderStatusByMultipleOrder.json.
     */
    @GET("mobile/v2/cart/getOrderStatusByMultipleOrder.json")
    Observable<OrderStatusNewResult> getOrderStatusNew(@Query("orderMainCode") String orderMainCode);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getPersonalCenterInfo.json")
    Observable<PersonalInfoResult> getPersonalCenterInfo();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getSalesmanTaskTarget.json")
    Observable<TaskSalesManResult> getSalesmanTaskTarget();

    /**
     * Reads EditSellingPointsResult, while submitSellingPoints posts to a sibling path and reads
     * TrainingDataResult.
     */
    @GET("mobile/v2/merMaterialAudit/getMerIntroduction.json")
    Observable<EditSellingPointsResult> getSellingPoints(@Query("prodNo") String prodNo);

    /**
     * Reads the StructureResult type that getStructureTreeBySupplierId also returns.
     */
    @GET("mobile/v2/salesman/getSalesmanStructure.json")
    Observable<StructureResult> getStructure();

    /**
     * The generic List<TeamModel> reaches the converter, so the data is read as a typed list.
     * hasManufacture is always sent.
     */
    @GET("mobile/v2/salesman/getSupplierAndInvitationCodeList.json")
    Observable<ResponseBaseResult<List<TeamModel>>> getSupplierAndInvitationCodeList(@Query("hasManufacture") int hasManufacture);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/myPerTaskProgress.json")
    Observable<TaskProgressResult> getTaskProgress();

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/getMyTaskTarget.json")
    Observable<TaskTargetResult> getTaskTarget();

    /**
     * Reads the same AreaTreeResult as the other area trees, with one branchId query value.
     */
    @GET("mobile/v2/openAccount/districtManagerTree.json")
    Observable<AreaTreeResult> getTerritoriesTree(@Query("branchId") String branchId);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/myPerTodaySales.json")
    Observable<TaskTodaySalesResult> getTodaySales();

    /**
     * Six optional String query values.
     */
    @GET("mobile/v2/salesman/custVisit/getVisitedByCust.json")
    Observable<DynamicListResult> getVisitedByCust(@Query("page") String page,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("custId") String custId,
                                                   @Query("custSource") String custSource,
                                                   @Query("dayPlanTime") String dayPlanTime,
                                                   @Query("supUserId") String supUserId);

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/workReport/getWorkReportDetail.json")
    Observable<WorkSummaryDetailResult> getWorkReportDetail(@Query("supWorkReportId") String supWorkReportId,
                                                            @Query("date") String date,
                                                            @Query("supUserId") String supUserId);

    /**
     * Two optional String query values.
     */
    @GET("mobile/v2/workReport/getWorkTemplateDetail.json")
    Observable<WorkSummaryWholeResult> getWorkSummaryTemplate(@Query("date") String date,
                                                              @Query("supWorkTemplateId") String supWorkTemplateId);

    /**
     * Takes one date query value.
     */
    @GET("mobile/v2/workReport/getWorkTemplateList.json")
    Observable<WorkSummaryMainResult> getWorkTemplateList(@Query("date") String date);

    /**
     * Binds the same path as goToWholeVisit but sends only type and reads GoToVisitResult.
     */
    @GET("mobile/v2/salesman/custVisit/toCustVisit.json")
    Observable<GoToVisitResult> goToVisit(@Query("type") int type);

    /**
     * Adds supUserId and reads GoToWholeVisitResult from the same path as goToVisit.
     */
    @GET("mobile/v2/salesman/custVisit/toCustVisit.json")
    Observable<GoToWholeVisitResult> goToWholeVisit(@Query("type") int type, @Query("supUserId") String supUserId);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/checkMyPerformanceJump.json")
    Observable<CheckOuterHasCustomersResult> ifOuterHasCustomers();

    /**
     * storeType is Integer here, so null omits it; the coordinates are Strings.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/getBranch.json")
    Observable<BranchResponseResult> matchBranch(@Field("branchId") String branchId,
                                                 @Field("latitude") String latitude,
                                                 @Field("longitude") String longitude,
                                                 @Field("storeType") Integer storeType);

    /**
     * Uses the raw ResponseBaseResult, like startTask, so the wrapped data is untyped. type is
     * always sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/cart/validBusiness.json")
    Observable<ResponseBaseResult> notifyServerToValidateCarts(@Field("supUserId") String supUserId, @Field("type") int type);

    /**
     * Two String query values.
     */
    @GET("mobile/v2/salesman/selectyMyPerformanceByxternal.json")
    Observable<MyOuterPerformanceResult> outerPerformance(@Query("supUserId") String supUserId, @Query("month") String month);

    /**
     * Takes no parameters.
     */
    @GET("mobile/v2/salesman/partnerPerformance.json")
    Observable<PartnerPerformanceResult> partnerPerformance();

    /**
     * saleTarget is one String, formatted by the caller.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/saveThisMonthTask.json")
    Observable<TargetSaleSaveResult> saveThisMonthTask(@Field("saleTarget") String saleTarget);

    /**
     * Four String form fields; null ones drop out.
     */
    @FormUrlEncoded
    @POST("mobile/v2/salesman/saveInnerAccountTask.json")
    Observable<SimpleSubmitResult> saveThisMonthTaskByInner(@Field("saleTarget") String saleTarget,
                                                            @Field("grossTarget") String grossTarget,
                                                            @Field("grossRateTarget") String grossRateTarget,
                                                            @Field("targetUserId") String targetUserId);

    /**
     * Five optional String query values.
     */
    @GET("mobile/v2/salesman/newCustomer/search.json")
    Observable<CustomerRegisterResult> searchCustRegister(@Query("branchId") String branchId,
                                                          @Query("startTime") String startTime,
                                                          @Query("endTime") String endTime,
                                                          @Query("page") String page,
                                                          @Query("pageSize") String pageSize);

    /**
     * Sends a GET to the path that the second updateCustLocation posts to. Coordinates go out as
     * lng and lat Strings here, rather than lat and lon doubles.
     */
    @GET("mobile/v2/salesman/custMap/updateCustLocation.json")
    Observable<MapSearchUpdateLocationResult> searchMapSearchUpdateLocation(@Query("erpCustId") String erpCustId,
                                                                            @Query("supCustId") String supCustId,
                                                                            @Query("province") String province,
                                                                            @Query("lng") String lng,
                                                                            @Query("lat") String lat,
                                                                            @Query("custSurveyId") String custSurveyId,
                                                                            @Query("city") String city,
                                                                            @Query("area") String area,
                                                                            @Query("address") String address);

    /**
     * Three optional String query values.
     */
    @GET("mobile/v2/salesman/custMap/searchCusts.json")
    Observable<MapSearchUserAlResult> searchMapSearchUserAl(@Query("custName") String custName,
                                                            @Query("page") String page,
                                                            @Query("pageSize") String pageSize);

    /**
     * Takes the same three keys as searchMapSearchUserAl, against noLocationCustList.json.
     */
    @GET("mobile/v2/salesman/custMap/noLocationCustList.json")
    Observable<MapSearchUserUnResult> searchMapSearchUserUn(@Query("custName") String custName,
                                                            @Query("page") String page,
                                                            @Query("pageSize") String pageSize);

    /**
     * Four named text parts plus unnamed files. Each part's media type comes from the caller's
     * RequestBody.
     */
    @Multipart
    @POST("mobile/v2/salesman/custMapTowVersion/submitCustAudit.json")
    Observable<OperationResult> submitCustAudit(@Part("custNameNew") RequestBody custNameNew,
                                                @Part("custNameOld") RequestBody custNameOld,
                                                @Part("custStatus") RequestBody custStatus,
                                                @Part("custSurveyId") RequestBody custSurveyId,
                                                @Part List<MultipartBody.Part> parts);

    /**
     * Five String form fields.
     */
    @FormUrlEncoded
    @POST("mobile/v2/merMaterialAudit/addMerIntroduction.json")
    Observable<TrainingDataResult> submitSellingPoints(@Field("prodNo") String prodNo,
                                                       @Field("brandName") String brandName,
                                                       @Field("prodAlias") String prodAlias,
                                                       @Field("merIntroduction") String merIntroduction,
                                                       @Field("salesTalk") String salesTalk);

    /**
     * Three String form fields.
     */
    @FormUrlEncoded
    @POST("mobile/v2/merMaterialAudit/addMerTrainLink.json")
    Observable<TrainingDataResult> submitTrainingData(@Field("prodNo") String prodNo,
                                                      @Field("trainLink") String trainLink,
                                                      @Field("trainName") String trainName);

    /**
     * Four named parts precede the files. The token sets the jzt_b2b_time_out header and is
     * omitted when null.
     */
    @Multipart
    @POST("mobile/v2/salesman/custVisit/uploadPic.json")
    Observable<UploadImgsResult> upVisitLoadImgs(@Header("jzt_b2b_time_out") String token,
                                                 @Part("name") RequestBody name,
                                                 @Part("custName") RequestBody custName,
                                                 @Part("userName") RequestBody userName,
                                                 @Part("position") RequestBody position,
                                                 @Part List<MultipartBody.Part> parts);

    /**
     * The header, one named part, then file parts.
     */
    @Multipart
    @POST("mobile/v2/workReport/uploadPic.json")
    Observable<WorkSummaryUploadImgsResult> upWorkSummaryLoadImgs(@Header("jzt_b2b_time_out") String token,
                                                                  @Part("name") RequestBody name,
                                                                  @Part List<MultipartBody.Part> parts);

    /**
     * Takes the same eight parameters as visitAnalyzeDetailForABCust plus a trailing supUserId,
     * against visitAnalyzeDetail.json. The Integer values can be omitted.
     */
    @GET("mobile/v2/salesman/custVisit/visitAnalyzeDetail.json")
    Observable<VisitAnalyzeDetailResult> visitAnalyzeDetail(@Query("visitNodeId") String visitNodeId,
                                                            @Query("startTime") String startTime,
                                                            @Query("endTime") String endTime,
                                                            @Query("sortItem") String sortItem,
                                                            @Query("sortOrder") Integer sortOrder,
                                                            @Query("roleType") Integer roleType,
                                                            @Query("page") Integer page,
                                                            @Query("pageSize") Integer pageSize,
                                                            @Query("supUserId") String supUserId);

}

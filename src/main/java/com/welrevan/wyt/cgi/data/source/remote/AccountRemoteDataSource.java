/*
 * Wraps the remote calls for login, accounts, registration, sales performance, member
 * applications, banners, live rooms and membership qualification into RxJava Observables. Each
 * public method gets the shared ApiServiceInstance and forwards its arguments. Most methods then
 * compose the stream with a new GlobalTransformer and map it through a new GlobalMapFunction, so
 * every such endpoint shares one pipeline. A few methods build request data first: merchandiseTop
 * reads the branch id of the current account from AccountRepository, submitMembershipStep
 * assembles a JSON body, and uploadMembershipImgs turns local file paths into multipart parts. The
 * class keeps no state except its lazily created singleton from getInstance.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.BannerResult;
import com.welrevan.wyt.cgi.data.BannerSourcesResult;
import com.welrevan.wyt.cgi.data.BindAccountAddResult;
import com.welrevan.wyt.cgi.data.BindAccountResult;
import com.welrevan.wyt.cgi.data.BranchResponseResult;
import com.welrevan.wyt.cgi.data.CheckAccountResult;
import com.welrevan.wyt.cgi.data.CheckCodeResult;
import com.welrevan.wyt.cgi.data.CheckOuterHasCustomersResult;
import com.welrevan.wyt.cgi.data.CustomerServiceResult;
import com.welrevan.wyt.cgi.data.DeptOrEnterpriseInfoResult;
import com.welrevan.wyt.cgi.data.ErpUserStatusResult;
import com.welrevan.wyt.cgi.data.EsbTokenResult;
import com.welrevan.wyt.cgi.data.InnerTaskResult;
import com.welrevan.wyt.cgi.data.InvitationCodeResult;
import com.welrevan.wyt.cgi.data.LiveListResult;
import com.welrevan.wyt.cgi.data.LoginResponseResult;
import com.welrevan.wyt.cgi.data.MainMenuResult;
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult;
import com.welrevan.wyt.cgi.data.MembershipApplyingSubmitResult;
import com.welrevan.wyt.cgi.data.MembershipUploadImgsResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.MobileCommerceTokenResult;
import com.welrevan.wyt.cgi.data.MyInformationResult;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;
import com.welrevan.wyt.cgi.data.MyPerformanceCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceProductsResult;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabCustomersResult;
import com.welrevan.wyt.cgi.data.MyPerformanceTabProductsResult;
import com.welrevan.wyt.cgi.data.NewMemberAddResult;
import com.welrevan.wyt.cgi.data.NewMemberAuditResult;
import com.welrevan.wyt.cgi.data.NewMemberDetailResult;
import com.welrevan.wyt.cgi.data.NewMemberListResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PartnerPerformanceResult;
import com.welrevan.wyt.cgi.data.PersonalInfoResult;
import com.welrevan.wyt.cgi.data.PubKeyResult;
import com.welrevan.wyt.cgi.data.RegisterResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseStandardContent;
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult;
import com.welrevan.wyt.cgi.data.ShowProdSectionResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.StartPageResult;
import com.welrevan.wyt.cgi.data.StructureFunctionarySettingObject;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.TargetSaleSaveResult;
import com.welrevan.wyt.cgi.data.Top100Result;
import com.welrevan.wyt.cgi.data.VerificationCodeResult;
import com.welrevan.wyt.cgi.data.VerifyIdResult;
import com.welrevan.wyt.cgi.data.WechatCodeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields besides INSTANCE, so one shared object is enough and every method only builds a
 * request chain per call.
 */
public class AccountRemoteDataSource {
    /**
     * Must stay volatile for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile AccountRemoteDataSource INSTANCE;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private AccountRemoteDataSource() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static AccountRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<PubKeyResult> getPubKey() {
        // The pattern used throughout: compose runs the GlobalTransformer on the raw service
        // stream, then map applies GlobalMapFunction to its output. A change to either global
        // class therefore affects every method that uses this chain.
        return ApiServiceInstance.getInstance().getPubKey()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<LoginResponseResult> login(String username, String password, int saveFlag, String sign) {
        // The first argument is the fixed literal "5", the same one loginByPhone sends; callers
        // cannot choose it. The password and sign strings are forwarded unchanged, so any signing
        // must happen before this call.
        return ApiServiceInstance.getInstance().login("5", username, password, saveFlag, sign)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<LoginResponseResult> getBaseInfo(String imei, String isCheck) {
        // isCheck is a String rather than a boolean and is forwarded exactly as given.
        return ApiServiceInstance.getInstance().getBaseInfo(imei, isCheck)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<LoginResponseResult> loginByPhone(String phoneNo, String code, String supUserId, int validateCodeFlag, int saveFlag) {
        // Sends the same fixed "5" as login, then the caller's arguments in their declared order:
        // phoneNo, code, supUserId, validateCodeFlag, saveFlag.
        return ApiServiceInstance.getInstance().loginByPhone("5", phoneNo, code, supUserId, validateCodeFlag, saveFlag)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MyPerformanceResult> myPerformance(String supBranchRangeCode) {
        // supBranchRangeCode is the only input; the result type differs from partnerPerformance
        // even though both chains are identical.
        return ApiServiceInstance.getInstance().myPerformance(supBranchRangeCode).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 合作伙伴业绩
     */
    public Observable<PartnerPerformanceResult> partnerPerformance() {
        return ApiServiceInstance.getInstance().partnerPerformance().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<InvitationCodeResult> checkInvitationCode(String invitationCode) {
        // Sends the raw invitation code; validity is decided by the service and reported in
        // InvitationCodeResult.
        return ApiServiceInstance.getInstance().checkInvitationCode(invitationCode).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<VerifyIdResult> getVerifyId(String phone) {
        // The verifyId obtained from this call's result is what getVerificationCode and
        // onlineRegister take as their verifyId argument.
        return ApiServiceInstance.getInstance().getVerifyId(phone).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<VerificationCodeResult> getVerificationCode(String phone, String verifyId) {
        return ApiServiceInstance.getInstance().getVerificationCode(phone, verifyId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    
    public Observable<RegisterResult> onlineRegister(String phone, String verificationCode, String verifyId, String invitationCode, String pwd, String name, String remark) {
        // All seven parameters are Strings forwarded by position, so swapping two at a call site
        // still compiles but fills the wrong fields.
        return ApiServiceInstance.getInstance().onlineRegister(phone, verificationCode, verifyId, invitationCode, pwd, name, remark)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    
    public Observable<RegisterResult> saveSupplierApply(String linkPhone, String linkMan, String supplierName, String areaName) {
        // Returns the same RegisterResult type as onlineRegister. The four Strings are forwarded
        // by position, so their order must match the service.
        return ApiServiceInstance.getInstance().saveSupplierApply(linkPhone, linkMan, supplierName, areaName)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CheckOuterHasCustomersResult> ifOuterHasCustomers() {
        return ApiServiceInstance.getInstance().ifOuterHasCustomers().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<BranchResponseResult> matchBranch(String branchId, String latitude, String longitude, Integer storeType) {
        // storeType is a boxed Integer, so a caller may pass null and it is forwarded unchanged
        // alongside the coordinate strings.
        return ApiServiceInstance.getInstance().matchBranch(branchId, latitude, longitude, storeType).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }



    public Observable<OperationResult> checkStoreIsEnabled(String storeNo) {
        // Reports the outcome only through the generic OperationResult, like several other
        // commands in this class.
        return ApiServiceInstance.getInstance().checkStoreIsEnabled(storeNo).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取菜单
     */
    public Observable<MenuResponseResult> getMenu() {
        return ApiServiceInstance.getInstance().getMenu()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 绑定或解绑模拟账号
     */
    public Observable<OperationResult> custFlowBind(String flag, String flowAccount) {
        // flag is a String forwarded as given; whether it means bind or unbind is decided by the
        // value the caller passes.
        return ApiServiceInstance.getInstance().custFlowBind(flag, flowAccount).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取ESB token
     */
    public Observable<EsbTokenResult> getEsbToken(String flowAccount) {
        return ApiServiceInstance.getInstance().getEsbToken(flowAccount).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<StructureResult> getStructure() {
        return ApiServiceInstance.getInstance().getStructure().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<DeptOrEnterpriseInfoResult> getDeptOrEnterpriseInfo(String structureCode, String supplierUserId) {
        return ApiServiceInstance.getInstance().getDeptOrEnterpriseInfo(structureCode, supplierUserId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    
    public Observable<ResponseBaseResult<ResponseStandardContent>> delDept(String structureCode, String supplierUserId) {
        // Returns the generic ResponseBaseResult wrapped around ResponseStandardContent instead of
        // a dedicated result class.
        return ApiServiceInstance.getInstance().delDept(structureCode, supplierUserId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    
    public Observable<ResponseBaseResult<ResponseStandardContent>> setStructureFunctionary(StructureFunctionarySettingObject jsonObject) {
        // The StructureFunctionarySettingObject goes to the service as an object. Unlike
        // submitMembershipStep, no RequestBody is built here.
        return ApiServiceInstance.getInstance().setStructureFunctionary(jsonObject).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取个人中心信息
     */
    public Observable<PersonalInfoResult> getPersonalCenterInfo() {
        return ApiServiceInstance.getInstance().getPersonalCenterInfo().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 修改业务员信息
     */
    public Observable<OperationResult> editSalesManInfo(String linkPhone, String linkman) {
        return ApiServiceInstance.getInstance().editSalesManInfo(linkPhone, linkman).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 修改密码
     */
    public Observable<OperationResult> editSalesManLoginPass(String loginPwd, String newLoginPwd) {
        return ApiServiceInstance.getInstance().editSalesManLoginPass(loginPwd, newLoginPwd).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取账号列表
     */
    public Observable<BindAccountResult> getBindAccountList(String imei) {
        return ApiServiceInstance.getInstance().getBindAccountList(imei).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 删除账号
     */
    public Observable<OperationResult> deleteBindAccount(String accountId) {
        return ApiServiceInstance.getInstance().deleteBindAccount(accountId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 添加绑定账号
     */
    public Observable<BindAccountAddResult> createBindAccount(String loginName, String loginPwd) {
        return ApiServiceInstance.getInstance().createBindAccount(loginName, loginPwd).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<BindAccountAddResult> createBindAccountByPhone(String phoneNo, String code, int validateCodeFlag, String supUserId, String supAccountId) {
        // Argument order differs from loginByPhone: validateCodeFlag comes before supUserId here.
        // supAccountId is added last.
        return ApiServiceInstance.getInstance().createBindAccountByPhone(phoneNo, code, validateCodeFlag, supUserId, supAccountId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 检测账号
     */
    public Observable<CheckAccountResult> checkAccount(String phoneNo, String userName) {
        // Both phoneNo and userName are sent, and either may be what the service checks.
        return ApiServiceInstance.getInstance().checkAccount(phoneNo, userName).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 发送验证码
     */
    public Observable<OperationResult> sendCode(String phoneNo) {
        return ApiServiceInstance.getInstance().sendCode(phoneNo).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 商品销量top100
     */
    public Observable<Top100Result> merchandiseTop(String custType, String salesOrderType, String time, int page, int pageSize) {

        // Starts as null so the request is still sent when the current account cannot be read.
        String erpUserBranchId = null;
        try {
            // Reads the field directly from the repository's current account. If mCurrentAccount
            // is null, the resulting NullPointerException is caught here rather than reaching the
            // caller.
            erpUserBranchId = AccountRepository.getInstance().mCurrentAccount.erpUserBranchId;
        } catch (Exception e) {
            // Only prints the stack trace, so a failed lookup is silent to the caller apart from
            // the null branch id sent.
            e.printStackTrace();
        }
        // The branch id is inserted as the second service argument, between custType and
        // salesOrderType; callers of merchandiseTop never pass it themselves.
        return ApiServiceInstance.getInstance().merchandiseTop(custType, erpUserBranchId, salesOrderType, time, page, pageSize).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取我的业绩的商品数据
     */
    public Observable<MyPerformanceTabProductsResult> myPerformanceTabProducts(int type, int page, int pageSize) {
        // type, page and pageSize are forwarded unchanged; no paging bounds are checked on this
        // side.
        return ApiServiceInstance.getInstance().myPerformanceTabProducts(type, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取我的业绩的客户数据
     */
    public Observable<MyPerformanceTabCustomersResult> myPerformanceTabCustomers(int type, int page, int pageSize) {
        return ApiServiceInstance.getInstance().myPerformanceTabCustomers(type, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的业绩-商品详情
     */
    public Observable<MyPerformanceProductsResult> myPerformanceProducts(int type, String prodNo, String billType, String branchId, int page, int pageSize) {
        // Takes a branchId, while the customer variant myPerformanceCustomers takes a custId
        // instead and no branch.
        return ApiServiceInstance.getInstance().myPerformanceProducts(type, prodNo, billType, branchId, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 商品、客户详情-客户
     */
    public Observable<MyPerformanceCustomersResult> myPerformanceCustomers(int type, String custId, String billType, int page, int pageSize) {
        return ApiServiceInstance.getInstance().myPerformanceCustomers(type, custId, billType, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 保存月目标
     * @param saleTarget  业务员设置的业务员月销售目标
     */
    public Observable<TargetSaleSaveResult> saveThisMonthTask(String saleTarget) {
        // The target is sent as a String, so any number formatting must be done by the caller.
        return ApiServiceInstance.getInstance().saveThisMonthTask(saleTarget).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 保存本月目标
     */
    public Observable<SimpleSubmitResult> saveThisMonthTaskByInner(String saleTarget, String grossTarget, String grossRateTarget, String targetUserId) {
        // The three targets and targetUserId are all Strings forwarded by position, so their order
        // at the call site matters.
        return ApiServiceInstance.getInstance().saveThisMonthTaskByInner(saleTarget, grossTarget, grossRateTarget, targetUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 查询本月任务
     */
    public Observable<InnerTaskResult> queryInnerTask(String targetUserId) {
        // Pairs with saveThisMonthTaskByInner through the same targetUserId value.
        return ApiServiceInstance.getInstance().queryInnerTask(targetUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取客服信息
     */
    public Observable<CustomerServiceResult> getCustomerServiceInfo(String telephone, String userName) {
        return ApiServiceInstance.getInstance().getCustomerServiceInfo(telephone, userName)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 校验短信验证码
     */
    public Observable<CheckCodeResult> checkCode(String code, String phoneNo, boolean isFindAccountLIst) {
        // The boolean is forwarded unchanged and decides on the service side whether an account
        // list is wanted.
        return ApiServiceInstance.getInstance().checkCode(code, phoneNo, isFindAccountLIst)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 修改业务员密码
     */
    public Observable<OperationResult> editSalesManPwd(String imei, String userName, String newPassword) {
        // The imei and userName identify the account whose password is replaced by newPassword;
        // the old password is not sent.
        return ApiServiceInstance.getInstance().editSalesManPwd(imei, userName, newPassword)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<StartPageResult> getAppStartupConfigInfo() {
        // Unlike the other standard endpoints, this chain has no GlobalTransformer step, so
        // whatever that transformer does elsewhere is not applied to the startup config. Only
        // GlobalMapFunction runs.
        return ApiServiceInstance.getInstance().getAppStartupConfigInfo()
                .map(new GlobalMapFunction<>());
    }

    /**
     * 绑定ERP用户
     * @param loginName 登录名
     * @param loginPwd 登录密码
     * @param branchId 分公司ID
     */
    public Observable<LoginResponseResult> bindErpUser(String loginName, String loginPwd, String branchId) {
        // Returns a LoginResponseResult, the same type as the login calls, rather than a plain
        // OperationResult.
        return ApiServiceInstance.getInstance().bindErpUser(loginName, loginPwd, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 查看当前绑定ERP用户状态
     */
    public Observable<ErpUserStatusResult> getErpUserStatus() {
        return ApiServiceInstance.getInstance().getErpUserStatus()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 解绑ERP用户
     */
    public Observable<OperationResult> unbindErpUser() {
        return ApiServiceInstance.getInstance().unbindErpUser()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<BannerResult> getHomePageBanner(String branchId, String activityId, boolean isHomePage) {
        // isHomePage is forwarded as a boolean together with the optional-looking branchId and
        // activityId strings, unchecked.
        return ApiServiceInstance.getInstance().getHomePageBanner(branchId, activityId, isHomePage)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> shareFrequencyCountAdd(String activityId, int shareType) {
        // shareType is an int forwarded as given; the counter is kept on the service side.
        return ApiServiceInstance.getInstance().shareFrequencyCountAdd(activityId, shareType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<BannerSourcesResult> getBannerSources(String branchId, String storeType) {
        // storeType is a String here, while matchBranch takes it as an Integer.
        return ApiServiceInstance.getInstance().getBannerSources(branchId, storeType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    /**
     * 获取首页概览
     */
    public Observable<MainSaleDataPanelResult> getSaleDataPanel(){
        // Takes no arguments, so the service must determine the scope of the panel from its own
        // session state.
        return ApiServiceInstance.getInstance().getSaleDataPanel().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的模块，模块菜单
     */
    public Observable<MainMenuResult> getMenus(){
        // Different from getMenu above: it returns MainMenuResult rather than MenuResponseResult.
        return ApiServiceInstance.getInstance().getMenus()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 是否显示购买专区
     */
    public Observable<ShowProdSectionResult> getIsShowProdSectionByCust(
            String custId,
            String custFlag
    ) {
        // custId and custFlag are forwarded as Strings in the declared order.
        return ApiServiceInstance.getInstance().getIsShowProdSectionByCust(custId, custFlag)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MyInvitationCodeResult> getMyInvitationCode(
            String pageSize,
            String page
    ) {
        // Parameter order is pageSize then page, both Strings, the reverse of getRegistApplyList.
        // For example, getMyInvitationCode("20", "1") asks for page 1 with 20 entries.
        return ApiServiceInstance.getInstance().getMyInvitationCode(pageSize, page)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取待审核列表
     */
    public Observable<NewMemberListResult> getRegistApplyList(
            int page,
            int pageSize
    ) {
        // Here page precedes pageSize and both are ints.
        return ApiServiceInstance.getInstance().getRegistApplyList(page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取申请详情
     */
    public Observable<NewMemberDetailResult> getRegistApplyDetail(
            String supUserRegistApplyId
    ) {
        // The id passed here is the same supUserRegistApplyId used by the audit and add-user calls
        // below.
        return ApiServiceInstance.getInstance().getRegistApplyDetail(supUserRegistApplyId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取审核拒绝审核结果
     */
    public Observable<NewMemberAuditResult> getAuditState4RegistApply(
            String supUserRegistApplyId,
            boolean flag,
            String refuseReason
    ) {
        // flag carries the approve or reject choice. refuseReason is forwarded even when flag does
        // not call for it.
        return ApiServiceInstance.getInstance().getAuditState4RegistApply(supUserRegistApplyId, flag, refuseReason)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 根据注册申请添加用户
     */
    public Observable<NewMemberAddResult> addUser4RegistApply(
            String supUserRegistApplyId,
            String branchIdList,
            boolean flag,
            String fromSupUserType,
            String storeNoList,
            String firmNameList,
            String salesManAreaCode,
            String supplierId,
            String structureId,
            String forbidProdNoList
    ) {
        // Ten arguments forwarded by position, nine of them Strings; list-like values such as
        // branchIdList travel as single Strings whose format the caller must prepare.
        return ApiServiceInstance.getInstance().addUser4RegistApply(supUserRegistApplyId, branchIdList, flag, fromSupUserType, storeNoList, firmNameList, salesManAreaCode, supplierId, structureId, forbidProdNoList)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取移动商务token
     */
    public Observable<MobileCommerceTokenResult> getMobileCommerceToken(){
        // No arguments; the token comes wholly from the service's view of the current session.
        return ApiServiceInstance.getInstance().getMobileCommerceToken()
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<LiveListResult> getRoomList(
            String slideConfigId,
            String branchId,
            int page,
            int pageSize
    ){
        // page and pageSize are ints, in the same order as getRegistApplyList.
        return ApiServiceInstance.getInstance().getRoomList(slideConfigId,branchId,page,pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    
    public Observable<WechatCodeResult> getLiveWeChatCode(String roomId){
        // roomId is forwarded as the only argument.
        return ApiServiceInstance.getInstance().getLiveWeChatCode(roomId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的资质
     */
    public Observable<MyInformationResult> getMyInformation() {
        // Entry point for the membership qualification flow, followed by getMembershipDetail and
        // submitMembershipStep.
        return ApiServiceInstance.getInstance().getMyInformation().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的资质-资质申请详情
     *
     * @param memberId
     */
    public Observable<MembershipApplyingStepsResult> getMembershipDetail(String memberId) {
        // memberId is forwarded unchanged and later reused by submitMembershipStep.
        return ApiServiceInstance.getInstance().getMembershipDetail(memberId).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的资质-入会申请-步骤提交
     *
     * @param memberId
     * @param key
     * @param step
     */
    public Observable<MembershipApplyingSubmitResult> submitMembershipStep(String memberId, String key, MembershipApplyingStepsResult.Available step) {
        // Created before the try block so a request body exists even when building its content
        // fails.
        JSONObject jsonObject = new JSONObject();
        try {
            // Gson serializes the step to JSON text, which is reparsed into a JSONObject so it
            // nests as an object instead of a quoted string.
            String stepJsonStr = HttpClient.getGson().toJson(step);
            JSONObject stepObject = new JSONObject(stepJsonStr);
            // memberId is added only after the step parses. If key is itself "memberId", the next
            // put overwrites the id with the step object.
            jsonObject.put("memberId", memberId);
            jsonObject.put(key, stepObject);
        } catch (JSONException e) {
            // On failure the stack trace is printed and whatever was added so far is still sent.
            // For example, a null step becomes the text "null", its parse throws, and the body
            // sent is "{}".
            e.printStackTrace();
        }
        // Fully qualified but the same okhttp3 MediaType as the import; the body is declared as
        // UTF-8 JSON.
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        // Sends the assembled body as the only argument, through the usual transformer and map
        // chain.
        return ApiServiceInstance.getInstance().submitMembershipStep(body)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 我的资质-入会申请-资质等步骤上传图片
     *
     * @param timeout
     * @param nameStr
     * @param filePaths
     */
    public Observable<MembershipUploadImgsResult> uploadMembershipImgs(String timeout, String nameStr, List<String> filePaths) {
        // The name part is built before any file is examined, so it is sent even when no image
        // qualifies.
        RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), nameStr);
        new LinkedHashMap<>();
        // Starts empty; a null filePaths list leaves it empty and the upload request is still made
        // with only the name part.
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (filePaths != null) {
            // The loop index, not a count of accepted files, names each part.
            for (int i = 0; i < filePaths.size(); i++) {
                if (filePaths.get(i) != null) {
                    File file = new File(filePaths.get(i));
                    // Paths whose file does not exist are skipped silently. With paths [a,
                    // missing, c], the parts sent are uploadFile0 and uploadFile2, leaving a gap.
                    if (file.exists()) {
                        // Every file is declared image/jpeg, whatever its extension or actual
                        // content.
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The form field is "uploadFile" plus the index, and the file name sent is
                        // only the last segment of the path.
                        partList.add(MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), body));
                    }

                }
            }

        }
        // Returns the service Observable directly, with neither GlobalTransformer nor
        // GlobalMapFunction applied, so callers receive the stream exactly as the service produces
        // it. timeout is forwarded as a String.
        return ApiServiceInstance.getInstance().uploadMembershipImgs(timeout, nameBody, partList);

    }

    public Observable<SearchOrderStateListResult> getOrderStateList() {
        // Uses the same transformer and map chain as the other standard endpoints, with no
        // arguments.
        return ApiServiceInstance.getInstance().getOrderStateList().compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}

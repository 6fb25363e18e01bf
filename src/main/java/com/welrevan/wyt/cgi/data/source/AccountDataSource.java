/*
 * Declares the account operations as RxJava Observables, so each call hands back a stream that
 * carries its result or error to the subscriber instead of blocking. The operations cover SMS
 * sign-in, binding and unbinding an ERP user, switching between and managing bound sub-accounts,
 * salesman profile edits, menus, banners, customer-service data and the cached current account.
 * The cached account comes wrapped in a Guava Optional, so having no account is an absent value,
 * not null.
 */
package com.welrevan.wyt.cgi.data.source;

import com.google.common.base.Optional;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.BannerResult;
import com.welrevan.wyt.cgi.data.BindAccountAddResult;
import com.welrevan.wyt.cgi.data.BindAccountResult;
import com.welrevan.wyt.cgi.data.BranchResponseResult;
import com.welrevan.wyt.cgi.data.CheckAccountResult;
import com.welrevan.wyt.cgi.data.CheckCodeResult;
import com.welrevan.wyt.cgi.data.CustomerServiceResult;
import com.welrevan.wyt.cgi.data.ErpUserStatusResult;
import com.welrevan.wyt.cgi.data.EsbTokenResult;
import com.welrevan.wyt.cgi.data.LoginResponseResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PersonalInfoResult;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.StructureResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AccountDataSource {

    /**
     * The SMS code comes first and the phone second; both are plain strings, so swapped arguments
     * still compile.
     */
    Observable<LoginResponseResult> login(String smsCode, String phone);

    Observable<OperationResult> sendCode(String phone);

    /**
     * bindErpUser, switchAccount and login all emit LoginResponseResult, so a caller can handle
     * their results the same way.
     */
    Observable<LoginResponseResult> bindErpUser(String userName, String userPass ,String erpUserId);

    Observable<OperationResult> unbindErpUser();

    Observable<LoginResponseResult> switchAccount(String supUserId, String loginName);

    Observable<CheckAccountResult> checkAccount(String loginName, String userName);

    Observable<CheckCodeResult> checkCode(String code, String loginName, boolean isLogin);

    Observable<BindAccountAddResult>  createBindAccount(String loginName, String branchId, String userName, String userPhone, String remark);

    Observable<OperationResult>  deleteBindAccount(String supUserId);

    /**
     * Unlike the other calls, this emits the bare ArrayList of MenuResponseResult.DataBean rather
     * than a wrapper result object.
     */
    Observable<ArrayList<MenuResponseResult.DataBean>> getMenu();

    Observable<BindAccountResult>getBindAccountList(String loginName);

    Observable<SalesManResult> getSalesman(String salesmanId);

    Observable<BranchResponseResult> matchBranch(String loginName, String branchId, String supUserId);

    Observable<OperationResult> editSalesManInfo(String salesmanId, String salesManName);

    Observable<OperationResult> editSalesManLoginPass(String salesManId, String password);

    /**
     * Takes no arguments, as do getStructure and getErpUserStatus.
     */
    Observable<PersonalInfoResult> getPersonalCenterInfo();

    //获取客户二维码
    Observable<MyInvitationCodeResult> getMyInvitationCode(String custType, String custId);

    Observable<EsbTokenResult> getEsbToken(String esbUserName);

    //客服
    Observable<CustomerServiceResult> getCustomerServiceInfo(String branchId, String custId);

    //绑定现有客户到业务员名下
    Observable<OperationResult> custFlowBind(String custId, String supUserId);

    Observable<StructureResult> getStructure();

    Observable<ErpUserStatusResult> getErpUserStatus();

    //主页获取banner
    Observable<BannerResult> getHomePageBanner(String branchId, boolean isBasket);

    //从缓存获取当前账号
    Observable<Optional<UserInfoModel>> getCurrentAccountFromCache();
}

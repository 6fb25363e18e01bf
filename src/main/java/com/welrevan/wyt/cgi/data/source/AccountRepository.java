/*
 * Acts as the account data layer: a lazily created singleton that forwards login, registration,
 * performance, organisation, banner, membership and other requests to AccountRemoteDataSource and
 * returns its RxJava Observables unchanged. The one exception is getEsbToken, which unwraps the
 * token and caches it. Besides the calls, it keeps the signed-in UserInfoModel in mCurrentAccount,
 * loading it from local storage on first use through getCurrentAccount, and most predicates about
 * account kind, role and supplier branch read that cached model. Two check/put pairs use JSON
 * records in SPUtils storage, keyed by supUserId and day; a put makes the matching check return
 * false for that account for the rest of the day.
 */
package com.welrevan.wyt.cgi.data.source;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.base.Optional;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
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
import com.welrevan.wyt.cgi.data.StructureFunctionarySettingObject;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.TargetSaleSaveResult;
import com.welrevan.wyt.cgi.data.Top100Result;
import com.welrevan.wyt.cgi.data.VerificationCodeResult;
import com.welrevan.wyt.cgi.data.VerifyIdResult;
import com.welrevan.wyt.cgi.data.WechatCodeResult;
import com.welrevan.wyt.cgi.data.source.remote.AccountRemoteDataSource;
import com.welrevan.wyt.entity.AccountSafety;
import com.welrevan.wyt.utils.GXXTBranchForCgiUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 账号相关操作数据层类
 */
public class AccountRepository {
    /**
     * Holds the shared instance. It is volatile so the double-checked creation in getInstance
     * publishes a fully constructed object to other threads.
     */
    private static volatile AccountRepository INSTANCE;
    /**
     * Every network method delegates to this source. It is set once, by the constructor.
     */
    private AccountRemoteDataSource mRemoteDataSource;
    /**
     * Cached signed-in account. getCurrentAccount fills it lazily from local storage.
     * getCurrentAccountFromCache, isManager and getReportCenterList read it directly and do not
     * trigger that load. It is public, so code elsewhere may also assign it.
     */
    public UserInfoModel mCurrentAccount;
    /**
     * Last token unwrapped by getEsbToken. It is written only when that Observable emits, so it
     * stays null until a subscription has delivered a value.
     */
    private EsbTokenResult.DataBean esbToken;

    /**
     * Public, so instances other than the singleton can be built, for example with a different
     * remote source; isManager and getReportCenterList still read the singleton's account rather
     * than this instance's.
     */
    public AccountRepository(AccountRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AccountRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountRepository(AccountRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns a new list on each call. It reads the singleton's field directly, so it never
     * triggers the local load in getCurrentAccount, and with no instance or no cached account it
     * returns the empty list.
     */
    public static List<MultiItemEntity> getReportCenterList() {
        List<MultiItemEntity> results = new ArrayList<>();
        if (INSTANCE != null && INSTANCE.mCurrentAccount != null) {
            List<MenuModel> ywyResourceList = INSTANCE.mCurrentAccount.ywyResourceList;
        }
        return results;
    }

    /**
     * Appends one menu group as flat MultiItemEntity entries: a type-99 entry only while the list
     * is empty, the group tagged type 2, each child tagged type 1 with the last flagged isLastOne,
     * then a type-3 and a closing type-99 entry. Example: an empty list and a group with two
     * children end as [99, group, child, child(last), 3, 99], six items; a second two-child group
     * then adds five more, with no leading 99.
     */
    private static void composeItems(List<MultiItemEntity> results, MenuResponseResult.YwyResourceListBean ywyResourceListBean) {
        if (results.size() == 0)
            results.add(() -> 99);
        ywyResourceListBean.type = 2;
        results.add(ywyResourceListBean);
        // The children list must be non-null; an empty one adds no children and marks none as
        // last, but the type-3 and type-99 entries are still appended.
        for (int i = 0; i < ywyResourceListBean.children.size(); i++) {
            MenuResponseResult.ChildrenBean bean = ywyResourceListBean.children.get(i);
            bean.type = 1;
            // Only the final index is flagged here; nothing resets isLastOne, so a bean flagged by
            // an earlier call stays true.
            if (i == ywyResourceListBean.children.size() - 1) {
                bean.isLastOne = true;
            }
            results.add(bean);
        }
        // Each lambda implements getItemType, so these entries carry only a type value and no
        // data.
        results.add(() -> 3);
        results.add(() -> 99);
    }

    public Observable<PubKeyResult> getPubKey() {
        return mRemoteDataSource.getPubKey();
    }

    /**
     * 账号密码登录
     */
    public Observable<LoginResponseResult> login(String username, String password, int saveFlag, String sign) {
        // The login response is returned as is; mCurrentAccount is not updated here, so the cached
        // account changes only through getCurrentAccount's local load or direct assignment.
        return mRemoteDataSource.login(username, password, saveFlag, sign);
    }

    /**
     * 手机号验证码登录
     */
    public Observable<LoginResponseResult> loginByPhone(String phoneNo, String code, String supUserId, int validateCodeFlag, int saveFlag) {
        // Both int flags are forwarded without being read or checked here, in the same order as
        // received.
        return mRemoteDataSource.loginByPhone(phoneNo, code, supUserId, validateCodeFlag, saveFlag);
    }

    /**
     * 当前账号的基础信息
     */
    public Observable<LoginResponseResult> getBaseInfo(String imei, String isCheck) {
        // Same response type as login, and again the result is not written into mCurrentAccount by
        // this class.
        return mRemoteDataSource.getBaseInfo(imei, isCheck);
    }

    public Observable<MyPerformanceResult> myPerformance(String supBranchRangeCode) {
        return mRemoteDataSource.myPerformance(supBranchRangeCode);
    }

    public Observable<PartnerPerformanceResult> partnerPerformance() {

        return mRemoteDataSource.partnerPerformance();
    }


    public Observable<InvitationCodeResult> checkInvitationCode(String invitationCode) {

        return mRemoteDataSource.checkInvitationCode(invitationCode);
    }

    public Observable<VerifyIdResult> getVerifyId(String phone) {
        return mRemoteDataSource.getVerifyId(phone);
    }

    /**
     * verifyId is not stored in this class; callers carry it themselves into getVerificationCode
     * and onlineRegister.
     */
    public Observable<VerificationCodeResult> getVerificationCode(String phone, String verifyId) {
        return mRemoteDataSource.getVerificationCode(phone, verifyId);
    }

    public Observable<RegisterResult> onlineRegister(String phone, String verificationCode, String verifyId, String invitationCode, String pwd, String name, String remark) {
        // All seven arguments are forwarded in order with no validation here, so null or empty
        // values reach the remote source as given.
        return mRemoteDataSource.onlineRegister(phone, verificationCode, verifyId, invitationCode, pwd, name, remark);
    }

    public Observable<RegisterResult> saveSupplierApply(String linkPhone,
                                                        String linkMan,
                                                        String supplierName,
                                                        String areaName) {
        return mRemoteDataSource.saveSupplierApply(linkPhone, linkMan, supplierName, areaName);
    }

    public Observable<CheckOuterHasCustomersResult> ifOuterHasCustomers() {
        return mRemoteDataSource.ifOuterHasCustomers();
    }

    public Observable<BranchResponseResult> matchBranch(String branchId, String latitude, String longitude, Integer storeType) {
        // storeType is a boxed Integer, so null can be passed and is forwarded unchanged.
        return mRemoteDataSource.matchBranch(branchId, latitude, longitude, storeType);
    }

    public Observable<OperationResult> checkStoreIsEnabled(String storeNo) {
        return mRemoteDataSource.checkStoreIsEnabled(storeNo);
    }

    /**
     * 从缓存中拿当前账号信息
     */
    public Observable<Optional<UserInfoModel>> getCurrentAccountFromCache() {
        // Observable.just captures mCurrentAccount at call time, so a later subscriber sees the
        // value from when this was called. Optional.fromNullable turns a null account into absent,
        // since RxJava 2 rejects null items. Unlike getCurrentAccount, it never loads from local
        // storage.
        return Observable.just(Optional.fromNullable(mCurrentAccount));
    }

    /**
     * 获取当前登录账号信息
     */
    public UserInfoModel getCurrentAccount() {
        // Loads from local storage only while the cache is null. If the stored user is also null,
        // the load is retried on the next call; once the cache is set, it is returned without
        // rereading storage.
        if (mCurrentAccount == null) {
            mCurrentAccount = UserInfoForCgiUtils.getLocalUserInfo();
        }
        return mCurrentAccount;
    }


    /**
     * 是否为仅仅第三方地点的账号
     */
    public boolean isOnlyThirdBranch() {
        // No account or an empty branch list counts as third-party only, and returns true.
        if (getCurrentAccount() != null && ObjectUtils.isNotEmpty(getCurrentAccount().branchList)) {
            boolean isOnlyThird = true;
            // Any single branch with storeType 1 makes the result false; for example, store types
            // [2, 1, 2] give false and [2, 2] give true. The loop does not stop early, so every
            // branch is visited.
            for (BranchModel branchModel : getCurrentAccount().branchList) {
                if (branchModel.storeType == 1) {
                    isOnlyThird = false;
                }
            }
            return isOnlyThird;
        }
        return true;
    }

    public boolean isGeneralAgency() {
        // flowDownUser alone decides the result; with no account it is false.
        return getCurrentAccount() != null && getCurrentAccount().flowDownUser;
    }

    /**
     * 判断是否内部用账号
     */
    public boolean isInnerAccount() {
        return getCurrentAccount() != null && getCurrentAccount().innerAccountFlag == 3;
    }

    /**
     * 当前账号身份是否为经理
     */
    public boolean isManager() {
        // Reads the singleton's field rather than calling getCurrentAccount, so no local load
        // happens; with nothing cached, roleType counts as 0 and the result is false. Roles 1, 3
        // and 5 qualify, so 2 or 4 give false.
        int roleType = getInstance().mCurrentAccount == null ? 0 : getInstance().mCurrentAccount.roleType;
        return roleType == 1 || roleType == 3 || roleType == 5;

    }

    /**
     * 判断外部账号
     */
    public boolean isOutterAccount() {
        // Only innerAccountFlag 1 qualifies; partner accounts (flag 4) return false here and are
        // covered by isOutterAndPartner.
        return getCurrentAccount() != null && getCurrentAccount().innerAccountFlag == 1;

    }

    /**
     * 判断是外部账号或者合作伙伴账号
     */
    public boolean isOutterAndPartner() {
        return getCurrentAccount() != null && (getCurrentAccount().innerAccountFlag == 1 || getCurrentAccount().innerAccountFlag == 4);
    }

    /**
     * 判断是否合作伙伴
     */
    public boolean isPartnerAccount() {
        return getCurrentAccount() != null && getCurrentAccount().innerAccountFlag == 4;
    }

    public boolean isOpenAccount() {
        // openAccountFlag 3 is the only value that returns true; isNewAccount tests 1, so no
        // account satisfies both.
        return getCurrentAccount() != null && getCurrentAccount().openAccountFlag == 3;
    }

    /**
     * 判断是否新用户
     */
    public boolean isNewAccount() {
        return getCurrentAccount() != null && getCurrentAccount().openAccountFlag == 1;
    }

    /**
     * 是否内部账号及未绑定ERP
     */
    public boolean isInnerBindErpAccount() {
        // Flag 2 qualifies whatever erpUserState is, and flag 3 qualifies only while erpUserState
        // is false. A flag-3 account with ERP bound is caught by isInnerAndBindErp instead, and
        // flags 1 and 4 never qualify.
        return getCurrentAccount() != null && (getCurrentAccount().innerAccountFlag == 2 || (getCurrentAccount().innerAccountFlag == 3 && !getCurrentAccount().erpUserState));
    }

    /**
     * 判断当前登录账号是否属于内部账号(innerAccountFlag为2或3)
     */
    public boolean isNotExternalAccount() {
        // Unlike isInnerAccount, this also accepts flag 2 and ignores erpUserState.
        return getCurrentAccount() != null && (getCurrentAccount().innerAccountFlag == 2 || getCurrentAccount().innerAccountFlag == 3);
    }

    /**
     * 是否内部账号且已绑定ERP
     */
    public boolean isInnerAndBindErp() {
        // For any flag-3 account, exactly one of this method and isInnerBindErpAccount is true,
        // split by erpUserState.
        return getCurrentAccount() != null && getCurrentAccount().innerAccountFlag == 3 && getCurrentAccount().erpUserState;
    }

    /**
     * 判断账号是否有拜访组织
     */
    public boolean isHaveVisitOrganization() {
        // With no account the result is false; otherwise the model's haveVisistOrganization field
        // is returned as is.
        return getCurrentAccount() != null ? getCurrentAccount().haveVisistOrganization : false;
    }

    /**
     * 判断是否为GXXT账号
     */
    public boolean isGXXTAccount() {
        // True when either the supplier or the purchaser check passes; each check calls
        // getCurrentAccount separately.
        return isGXXTSupplyAccount() || isGXXTPurchaseAccount();
    }

    /**
     * 判断是否为GXXT供应商账号
     */
    public boolean isGXXTSupplyAccount() {
        // USERTYPE_SUPPLIER is read through the model instance, while the purchaser check below
        // compares against the literal 1.
        return getCurrentAccount() != null && getCurrentAccount().userType == getCurrentAccount().USERTYPE_SUPPLIER;
    }

    /**
     * 判断是否为GXXT采购商账号
     */
    public boolean isGXXTPurchaseAccount() {
        // 平台(userType 1)的采购员
        return getCurrentAccount() != null && getCurrentAccount().userType == 1;
    }

    public String getGXXTBranchId() {
        // getLocalBranch is called twice, once for the null test and once for the id; a
        // non-supplier account or a missing branch gives null.
        if (isGXXTSupplyAccount() && GXXTBranchForCgiUtils.getLocalBranch() != null) {
            return GXXTBranchForCgiUtils.getLocalBranch().branchId;
        }
        return null;
    }

    /**
     * 获取GXXT供应商绑定地点的简称
     */
    public String getGXXTShortName() {
        // Returns branchName, the same field getGXXTBranchName returns. A non-supplier account or
        // a missing branch gives the empty string, not null as in getGXXTBranchId.
        if (isGXXTSupplyAccount() && GXXTBranchForCgiUtils.getLocalBranch() != null) {
            return GXXTBranchForCgiUtils.getLocalBranch().branchName;
        }
        return "";
    }

    /**
     * 获取GXXT供应商绑定地点
     */
    public String getGXXTBranchName() {
        if (isGXXTSupplyAccount() && GXXTBranchForCgiUtils.getLocalBranch() != null) {
            // Same guard and same field as getGXXTShortName, so the two methods always agree.
            return GXXTBranchForCgiUtils.getLocalBranch().branchName;
        }
        return "";
    }

    /**
     * 是否需要弹账号安全提示
     */
    public boolean isShowAccountSafetyTips() {
        // pwdLevel 2 is the only value that triggers the tip; the same test gates
        // isShowAccountSafetyDialog.
        return getCurrentAccount() != null && getCurrentAccount().pwdLevel == 2;
    }

    /**
     * 控制安全弹窗可能出现的情况
     * 如果本地没有记录的supId,弹窗
     * 记录的当天永不显示并且也是同一个账号,不显示;非同一个账号或过了一天了,显示
     */
    public boolean isShowAccountSafetyDialog() {
        // Starts false, so a different pwdLevel, a parsed record without supUserIds, or a parse
        // failure all suppress the dialog.
        boolean isShow = false;
        if (getCurrentAccount() != null && getCurrentAccount().pwdLevel == 2) {
            String accountSafetyJson = SPUtils.getInstance().getString("accountSafety");
            // With no stored record, the dialog has never been recorded as shown for anyone, so it
            // is shown.
            if (TextUtils.isEmpty(accountSafetyJson)) {
                isShow = true;
            } else {
                try {
                    AccountSafety info = HttpClient.getGson().fromJson(accountSafetyJson, AccountSafety.class);
                    if (info != null && info.supUserIds != null) {
                        // Hidden only when the record is from today and lists this supUserId. For
                        // example, a record from yesterday holding this id shows the dialog, as
                        // does one from today holding only other ids.
                        if (TimeUtils.isToday(info.millis) && info.supUserIds.contains(getCurrentAccount().supUserId)) {
                            isShow = false;
                        } else {
                            isShow = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return isShow;
    }

    /**
     * 本地保存启用信息
     */
    public void putAccountSafetyInfo() {
        if (getCurrentAccount() != null) {
            String accountSafetyJson = SPUtils.getInstance().getString("accountSafety");
            try {
                // If parsing yields null, the else branch below starts a new set.
                AccountSafety info = HttpClient.getGson().fromJson(accountSafetyJson, AccountSafety.class);
                AccountSafety newInfo = new AccountSafety();
                HashSet<String> supUserIds;
                if (info != null && TimeUtils.isToday(info.millis)) {
                    // A set stored today is reused and extended. If the stored JSON has no supUserIds,
                    // the add below throws, the catch swallows it, and nothing is written.
                    supUserIds = info.supUserIds;
                } else {
                    supUserIds = new HashSet<>();
                }
                // Adding an id already present leaves the set unchanged, but the timestamp below
                // is still refreshed.
                supUserIds.add(getCurrentAccount().supUserId);
                newInfo.supUserIds = (supUserIds);
                // One timestamp covers every id in the set. Only ids from a record written today
                // are carried over; a record from an earlier day is replaced by a fresh set.
                newInfo.millis = System.currentTimeMillis();
                LoggerUtils.i("TAG", "accountSafetyJson: " + HttpClient.getGson().toJson(newInfo));
                // Written under the same key the check method reads. A malformed stored value
                // makes fromJson throw before this point; the catch swallows it and the old value
                // stays in place.
                SPUtils.getInstance().put("accountSafety", HttpClient.getGson().toJson(newInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 控制课堂弹窗可能出现的情况
     * 如果本地没有记录的supId,弹窗
     * 记录的当天永不显示并且也是同一个账号,不显示;非同一个账号或过了一天了,显示
     */
    public boolean isMaybeShowLearningDialog() {
        boolean isShow = false;
        // Uses the learningInfo key, separate from accountSafety, so the two dialogs are tracked
        // independently; unlike the safety dialog, no pwdLevel condition applies.
        String accountSafetyJson = SPUtils.getInstance().getString("learningInfo");
        if (TextUtils.isEmpty(accountSafetyJson)) {
            isShow = true;
        } else {
            try {
                AccountSafety info = HttpClient.getGson().fromJson(accountSafetyJson, AccountSafety.class);
                if (info != null && info.supUserIds != null) {
                    // getCurrentAccount is called here without a null test; with no account, the
                    // exception it raises is caught below and the method returns false.
                    if (TimeUtils.isToday(info.millis) && info.supUserIds.contains(getCurrentAccount().supUserId)) {
                        isShow = false;
                    } else {
                        isShow = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isShow;
    }

    /**
     * 本地保存启用信息
     */
    public void putLearningInfo() {
        if (getCurrentAccount() != null) {
            String accountSafetyJson = SPUtils.getInstance().getString("learningInfo");
            try {
                // Mirrors putAccountSafetyInfo on the learningInfo key: a record from today is
                // extended, and an older one is replaced by a set holding only the current id.
                AccountSafety info = HttpClient.getGson().fromJson(accountSafetyJson, AccountSafety.class);
                AccountSafety newInfo = new AccountSafety();
                HashSet<String> supUserIds;
                if (info != null && TimeUtils.isToday(info.millis)) {
                    supUserIds = info.supUserIds;
                } else {
                    supUserIds = new HashSet<>();
                }
                supUserIds.add(getCurrentAccount().supUserId);
                newInfo.supUserIds = (supUserIds);
                // Example: ids {a} stored today plus current id b give {a, b} stamped now, while
                // the same {a} stored yesterday gives just {b}.
                newInfo.millis = System.currentTimeMillis();
                LoggerUtils.i("TAG", "learningInfoJson: " + HttpClient.getGson().toJson(newInfo));
                SPUtils.getInstance().put("learningInfo", HttpClient.getGson().toJson(newInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created on first use and then reused, so every caller receives the same map object and sees
     * changes made by the others.
     */
    private Map<String, String> accountFlagParams;

    public Map<String, String> getAccountFlagParams() {
        if (accountFlagParams == null) {
            accountFlagParams = new HashMap<>();
        }

        // With no account, the map is returned unchanged: it keeps any business_category written
        // earlier, or stays empty.
        if (getCurrentAccount() != null) {
            // The flag is stored as text, so innerAccountFlag 3 becomes "3"; each call overwrites
            // the previous value.
            accountFlagParams.put("business_category", getCurrentAccount().innerAccountFlag + "");

        }

        return accountFlagParams;
    }

    public Observable<OperationResult> custFlowBind(String flag, String flowAccount) {
        return mRemoteDataSource.custFlowBind(flag, flowAccount);
    }

    public Observable<EsbTokenResult.DataBean> getEsbToken(String flowAccount) {
        // map keeps only result.data, and doOnNext caches it in esbToken before it reaches the
        // subscriber. Under RxJava 2 a null data makes map signal an error, so esbToken keeps its
        // previous value and nothing is emitted. Nothing is cached until subscription.
        return mRemoteDataSource.getEsbToken(flowAccount)
                .map(result -> result.data)
                .doOnNext(esbToken -> this.esbToken = esbToken);
    }

    public Observable<MenuResponseResult> getMenu() {
        // getMenu and getMenus go to separate remote calls with different result types.
        return mRemoteDataSource.getMenu();
    }

    public Observable<StructureResult> getStructure() {
        return mRemoteDataSource.getStructure();
    }

    public Observable<DeptOrEnterpriseInfoResult> getDeptOrEnterpriseInfo(String structureCode,
                                                                          String supplierUserId) {
        return mRemoteDataSource.getDeptOrEnterpriseInfo(structureCode, supplierUserId);
    }

    public Observable<ResponseBaseResult<ResponseStandardContent>> delDept(String structureCode,
                                                                           String supplierUserId) {
        return mRemoteDataSource.delDept(structureCode, supplierUserId);
    }

    public Observable<ResponseBaseResult<ResponseStandardContent>> setStructureFunctionary(StructureFunctionarySettingObject jsonObject) {
        return mRemoteDataSource.setStructureFunctionary(jsonObject);
    }

    /**
     * @return 获取的我的信息
     */
    public Observable<PersonalInfoResult> getPersonalCenterInfo() {
        return mRemoteDataSource.getPersonalCenterInfo();
    }

    public Observable<OperationResult> editSalesManInfo(String linkPhone,
                                                        String linkman) {
        return mRemoteDataSource.editSalesManInfo(linkPhone, linkman);
    }

    public Observable<OperationResult> editSalesManLoginPass(String loginPwd,
                                                             String newLoginPwd) {
        // Old and new passwords are forwarded unchanged; no comparison or validation happens here.
        return mRemoteDataSource.editSalesManLoginPass(loginPwd, newLoginPwd);
    }

    public Observable<BindAccountResult> getBindAccountList(String imei) {
        return mRemoteDataSource.getBindAccountList(imei);
    }

    public Observable<OperationResult> deleteBindAccount(String accountId) {
        return mRemoteDataSource.deleteBindAccount(accountId);
    }

    public Observable<BindAccountAddResult> createBindAccount(String loginName,
                                                              String loginPwd) {
        return mRemoteDataSource.createBindAccount(loginName, loginPwd);
    }

    public Observable<BindAccountAddResult> createBindAccountByPhone(String phoneNo,
                                                                     String code,
                                                                     int validateCodeFlag,
                                                                     String supUserId,
                                                                     String supAccountId) {
        // validateCodeFlag comes before supUserId here, the reverse of loginByPhone's order, and
        // is passed on in exactly this order.
        return mRemoteDataSource.createBindAccountByPhone(phoneNo, code, validateCodeFlag, supUserId, supAccountId);
    }

    public Observable<CheckAccountResult> checkAccount(String phoneNo,
                                                       String userName) {
        return mRemoteDataSource.checkAccount(phoneNo, userName);
    }

    public Observable<OperationResult> sendCode(String phoneNo) {
        return mRemoteDataSource.sendCode(phoneNo);
    }

    public Observable<CustomerServiceResult> getCustomerServiceInfo(
            String telephone, String userName) {
        return mRemoteDataSource.getCustomerServiceInfo(telephone, userName);
    }

    public Observable<CheckCodeResult> checkCode(String code,
                                                 String phoneNo, boolean isFindAccountLIst) {
        // isFindAccountLIst is forwarded as given; this class does not branch on it.
        return mRemoteDataSource.checkCode(code, phoneNo, isFindAccountLIst);
    }

    public Observable<OperationResult> editSalesManPwd(String imei,
                                                       String userName, String newPassword) {
        return mRemoteDataSource.editSalesManPwd(imei, userName, newPassword);
    }

    public Observable<Top100Result> merchandiseTop(
            String custType,
            String salesOrderType,
            String time,
            int page,
            int pageSize
    ) {
        // page and pageSize pass through without bounds checks, so zero or negative values reach
        // the remote call.
        return mRemoteDataSource.merchandiseTop(custType, salesOrderType, time, page, pageSize);
    }

    public Observable<LoginResponseResult> bindErpUser(String loginName,
                                                       String loginPwd,
                                                       String branchId) {
        return mRemoteDataSource.bindErpUser(loginName, loginPwd, branchId);
    }

    public Observable<ErpUserStatusResult> getErpUserStatus() {
        return mRemoteDataSource.getErpUserStatus();
    }

    public Observable<OperationResult> unbindErpUser() {
        return mRemoteDataSource.unbindErpUser();
    }

    public Observable<BannerResult> getHomePageBanner(String branchId, String activityId, boolean isHomePage) {
        return mRemoteDataSource.getHomePageBanner(branchId, activityId, isHomePage);
    }

    public Observable<OperationResult> shareFrequencyCountAdd(String activityId, int shareType) {
        return mRemoteDataSource.shareFrequencyCountAdd(activityId, shareType);
    }

    public Observable<BannerSourcesResult> getBannerSources(String branchId, String storeType) {
        return mRemoteDataSource.getBannerSources(branchId, storeType);
    }

    public Observable<MyPerformanceTabProductsResult> myPerformanceTabProducts(int type, int page, int pageSize) {
        return mRemoteDataSource.myPerformanceTabProducts(type, page, pageSize);
    }

    public Observable<MyPerformanceTabCustomersResult> myPerformanceTabCustomers(int type, int page, int pageSize) {
        return mRemoteDataSource.myPerformanceTabCustomers(type, page, pageSize);
    }

    public Observable<MyPerformanceProductsResult> myPerformanceProducts(int type, String prodNo, String billType, String branchId, int page, int pageSize) {
        return mRemoteDataSource.myPerformanceProducts(type, prodNo, billType, branchId, page, pageSize);
    }

    public Observable<MyPerformanceCustomersResult> myPerformanceCustomers(int type, String custId, String billType, int page, int pageSize) {
        return mRemoteDataSource.myPerformanceCustomers(type, custId, billType, page, pageSize);
    }

    public Observable<TargetSaleSaveResult> saveThisMonthTask(String saleTarget) {
        return mRemoteDataSource.saveThisMonthTask(saleTarget);
    }

    public Observable<SimpleSubmitResult> saveThisMonthTaskByInner(String saleTarget, String grossTarget, String grossRateTarget, String targetUserId) {
        // All targets are strings, so no numeric parsing or range check happens here.
        return mRemoteDataSource.saveThisMonthTaskByInner(saleTarget, grossTarget, grossRateTarget, targetUserId);
    }

    public Observable<InnerTaskResult> queryInnerTask(String targetUserId) {
        return mRemoteDataSource.queryInnerTask(targetUserId);
    }

    public Observable<MainSaleDataPanelResult> getSaleDataPanel() {
        return mRemoteDataSource.getSaleDataPanel();
    }

    public Observable<MainMenuResult> getMenus() {
        return mRemoteDataSource.getMenus();
    }

    public Observable<ShowProdSectionResult> getIsShowProdSectionByCust(String custId, String custFlag) {
        return mRemoteDataSource.getIsShowProdSectionByCust(custId, custFlag);
    }

    public Observable<MyInvitationCodeResult> getMyInvitationCode(String pageSize, String page) {
        // pageSize comes before page here, the reverse of the other paged methods such as
        // getRegistApplyList.
        return mRemoteDataSource.getMyInvitationCode(pageSize, page);
    }

    /**
     * 会员管理 APP
     */
    public Observable<NewMemberListResult> getRegistApplyList(int page, int pageSize) {
        return mRemoteDataSource.getRegistApplyList(page, pageSize);
    }

    public Observable<NewMemberDetailResult> getRegistApplyDetail(String supUserRegistApplyId) {
        return mRemoteDataSource.getRegistApplyDetail(supUserRegistApplyId);
    }

    public Observable<NewMemberAuditResult> getAuditState4RegistApply(String supUserRegistApplyId, boolean flag, String refuseReason) {
        return mRemoteDataSource.getAuditState4RegistApply(supUserRegistApplyId, flag, refuseReason);
    }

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
        // All ten arguments are forwarded in declared order; the parameters ending in List are
        // plain Strings, so any joining of values is left to the caller.
        return mRemoteDataSource.addUser4RegistApply(supUserRegistApplyId, branchIdList, flag, fromSupUserType, storeNoList, firmNameList, salesManAreaCode, supplierId, structureId, forbidProdNoList);
    }

    /**
     * 获取电商token
     */
    public Observable<MobileCommerceTokenResult> getMobileCommerceToken() {
        return mRemoteDataSource.getMobileCommerceToken();
    }

    public Observable<LiveListResult> getRoomList(String slideConfigId, String branchId, int page, int pageSize) {
        return mRemoteDataSource.getRoomList(slideConfigId, branchId, page, pageSize);
    }


    public Observable<WechatCodeResult> getLiveWeChatCode(String roomId) {
        return mRemoteDataSource.getLiveWeChatCode(roomId);
    }

    public Observable<MyInformationResult> getMyInformation() {
        return mRemoteDataSource.getMyInformation();
    }

    public Observable<MembershipApplyingStepsResult> getMembershipDetail(String memberId) {
        return mRemoteDataSource.getMembershipDetail(memberId);
    }

    public Observable<MembershipApplyingSubmitResult> submitMembershipStep(String memberId, String key, MembershipApplyingStepsResult.Available step) {
        return mRemoteDataSource.submitMembershipStep(memberId, key, step);
    }

    public Observable<MembershipUploadImgsResult> uploadMembershipImgs(String name, List<String> filePaths) {
        // The first remote argument is fixed to "30" for every upload; callers supply only the
        // name and the file paths, and the path list is forwarded as is.
        return mRemoteDataSource.uploadMembershipImgs("30", name, filePaths);
    }

    public Observable<SearchOrderStateListResult> getOrderStateList() {
        return mRemoteDataSource.getOrderStateList();
    }

    /**
     * Public field on the singleton, so a team set through one reference is visible to any other
     * code holding the instance; no method in this class reads or writes it.
     */
    public TeamModel currentSelectedTeam;
}

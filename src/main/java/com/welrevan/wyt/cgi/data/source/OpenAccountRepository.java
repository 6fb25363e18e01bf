/*
 * Gives callers one object for the account-opening calls: each method passes its arguments
 * unchanged to the remote data source and returns that source's Observable as is. It adds no
 * caching, checks or thread switching. getInstance builds the shared instance once, around the
 * remote source's own shared instance. The constructor is public, so code can also wrap a
 * different remote source. Because the Observable is passed back untouched, subscription,
 * threading and error handling are left to the remote source and to whoever subscribes.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.AccountInfoResult;
import com.welrevan.wyt.cgi.data.AccountSubmitResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.AssistCodeResult;
import com.welrevan.wyt.cgi.data.BasicTypeResult;
import com.welrevan.wyt.cgi.data.BusinessScopeResult;
import com.welrevan.wyt.cgi.data.ConfirmCodeResult;
import com.welrevan.wyt.cgi.data.CustBizTypeResult;
import com.welrevan.wyt.cgi.data.CustSurveyInfoResult;
import com.welrevan.wyt.cgi.data.CustSurveyResult;
import com.welrevan.wyt.cgi.data.DepartmentResult;
import com.welrevan.wyt.cgi.data.DictItemResult;
import com.welrevan.wyt.cgi.data.LicenseResult;
import com.welrevan.wyt.cgi.data.ManInfoResult;
import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;
import com.welrevan.wyt.cgi.data.SalesManRelationResult;
import com.welrevan.wyt.cgi.data.UploadImgsResult;
import com.welrevan.wyt.cgi.data.source.remote.OpenAccountRemoteDataSource;

import io.reactivex.Observable;

import java.util.List;

public class OpenAccountRepository  implements OpenAccountDataSource{
    /**
     * Shared instance, set at most once by getInstance. volatile makes the fully built object
     * visible to threads that read it without taking the lock.
     */
    private static volatile OpenAccountRepository INSTANCE = null;

    /**
     * Target of every call below. It is set only in the constructor and never replaced, so a null
     * passed in would make each method throw NullPointerException when called.
     */
    private OpenAccountRemoteDataSource mRemoteDataSource;

    /**
     * Public, so a repository can be built around another remote source. Such an instance is
     * separate from the one getInstance returns.
     */
    public OpenAccountRepository(OpenAccountRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building a repository.
     */
    public static OpenAccountRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (OpenAccountRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OpenAccountRepository(OpenAccountRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }


    /**
     * page and pageSize are strings and pass through unparsed, so any format rules belong to the
     * remote source.
     */
    @Override
    public Observable<ManInfoResult> getManInfo(String branchId, String keyWord, String type, String page, String pageSize) {
        return mRemoteDataSource.getManInfo(branchId, keyWord, type, page, pageSize);
    }

    @Override
    public Observable<DepartmentResult> getDepartment(String branchId, String keyWord) {
        return mRemoteDataSource.getDepartment(branchId, keyWord);
    }

    @Override
    public Observable<LicenseResult> searchLicense(String branchId, String custTypeName, String keyWord) {
        return mRemoteDataSource.searchLicense(branchId, custTypeName, keyWord);
    }

    @Override
    public Observable<SalesManRelationResult> getSalesmanInfo() {
        return mRemoteDataSource.getSalesmanInfo();
    }

    @Override
    public Observable<AreaTreeResult> getOwnerareaTree(String provinceCode) {
        return mRemoteDataSource.getOwnerareaTree(provinceCode);
    }

    @Override
    public Observable<AreaTreeResult> getOwnerareaTreeAll() {
        return mRemoteDataSource.getOwnerareaTreeAll();
    }

    @Override
    public Observable<AreaTreeResult> getTerritoriesTree(String branchId) {
        return mRemoteDataSource.getTerritoriesTree(branchId);
    }

    @Override
    public Observable<AreaTreeResult> getAddrTree(String provinceCode) {
        return mRemoteDataSource.getAddrTree(provinceCode);
    }

    @Override
    public Observable<AreaTreeResult> getAddrTreeAll(String countyNeed) {
        return mRemoteDataSource.getAddrTreeAll(countyNeed);
    }

    /**
     * Argument order matches the remote call exactly. All six are Strings, so swapping any two on
     * either side would still compile but send the wrong values.
     */
    @Override
    public Observable<AccountInfoResult> getAccountInfo(String accountStatu, String custName, String startTime, String endTime, String page,String pageSize) {
        return mRemoteDataSource.getAccountInfo(accountStatu,custName,startTime,endTime,page,pageSize);
    }

    @Override
    public Observable<CustSurveyResult> getCustSurveyByName(String branchId, String keyWord, String page, String pageSize) {
        return mRemoteDataSource.getCustSurveyByName(branchId, keyWord, page, pageSize);
    }

    @Override
    public Observable<CustSurveyInfoResult> getCustSurveyInfo(String custSurveyId) {
        return mRemoteDataSource.getCustSurveyInfo(custSurveyId);
    }

    @Override
    public Observable<DictItemResult> getDictitems(String branchId) {
        return mRemoteDataSource.getDictitems(branchId);
    }

    @Override
    public Observable<BasicTypeResult> getBasicTypeInfo() {
        return mRemoteDataSource.getBasicTypeInfo();
    }

    @Override
    public Observable<CustBizTypeResult> getCustBizType() {
        return mRemoteDataSource.getCustBizType();
    }

    @Override
    public Observable<ConfirmCodeResult> getConfirmCodeByPhone(String linkPhone) {
        return mRemoteDataSource.getConfirmCodeByPhone(linkPhone);
    }

    @Override
    public Observable<AssistCodeResult> getMedicalOrgAssistCodeList() {
        return mRemoteDataSource.getMedicalOrgAssistCodeList();
    }

    @Override
    public Observable<BusinessScopeResult> getBusinessScopeTree(String keyWord, String scopeType) {
        return mRemoteDataSource.getBusinessScopeTree(keyWord, scopeType);
    }

    @Override
    public Observable<NecsssaryLicenseResult> getNecsssaryLicense(String branchId, String custTypeName) {
        return mRemoteDataSource.getNecsssaryLicense(branchId, custTypeName);
    }

    @Override
    public Observable<AccountDetailResult> getApplyDet(String applyCode) {
        return mRemoteDataSource.getApplyDet(applyCode);
    }

    /**
     * The detail bean reaches the remote source as the same object reference. This layer neither
     * copies nor validates it.
     */
    @Override
    public Observable<AccountSubmitResult> submitAccount(AccountDetailResult.AccountDetailBean data) {
        return mRemoteDataSource.submitAccount(data);
    }

    /**
     * The path list is handed on as is, and this layer does not reject an empty or null list.
     */
    @Override
    public Observable<UploadImgsResult> uploadImgs(String branchId, List<String> filePaths) {
        return mRemoteDataSource.uploadImgs(branchId,filePaths);
    }
}

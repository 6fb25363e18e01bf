/*
 * Declares the reactive remote calls behind opening a customer account: area trees, type, scope,
 * licence and dictionary lookups, customer survey and salesman queries, a phone confirmation code,
 * and finally submitting the account and uploading images. Each call returns an Observable of its
 * own result type, and every parameter except the submitted account and the image list is a
 * string, paging included.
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

import io.reactivex.Observable;

import java.util.List;

public interface OpenAccountDataSource {
    Observable<AccountInfoResult> getAccountInfo(String branchId, String accountType, String custKey,
                                                 String pageNo, String erpCustId, String medicineType);

    /**
     * Five methods return AreaTreeResult: the parent-code variants take a parentCode,
     * getAddrTreeAll takes a code, and getOwnerareaTreeAll takes nothing.
     */
    Observable<AreaTreeResult> getAddrTree(String parentCode);

    Observable<AreaTreeResult> getAddrTreeAll(String code);

    Observable<AccountDetailResult> getApplyDet(String applyId);

    Observable<BasicTypeResult> getBasicTypeInfo();

    /**
     * getBusinessScopeTree and getNecsssaryLicense take the same custTypeId and branchId pair.
     */
    Observable<BusinessScopeResult> getBusinessScopeTree(String custTypeId, String branchId);

    Observable<ConfirmCodeResult> getConfirmCodeByPhone(String phoneNumber);

    Observable<CustBizTypeResult> getCustBizType();

    /**
     * Takes a pageSize but no page number, unlike getManInfo, which takes both pageNo and
     * pageSize.
     */
    Observable<CustSurveyResult> getCustSurveyByName(String custName, String surveyStatus, String erpAuditStatus,
                                                     String pageSize);

    Observable<CustSurveyInfoResult> getCustSurveyInfo(String surveyId);

    Observable<DepartmentResult> getDepartment(String branchId, String keyword);

    Observable<DictItemResult> getDictitems(String itemCode);

    Observable<ManInfoResult> getManInfo(String checkStatusId, String businessControl, String manKey,
                                         String pageNo, String pageSize);

    Observable<AssistCodeResult> getMedicalOrgAssistCodeList();

    Observable<NecsssaryLicenseResult> getNecsssaryLicense(String custTypeId, String branchId);

    Observable<AreaTreeResult> getOwnerareaTree(String parentCode);

    Observable<AreaTreeResult> getOwnerareaTreeAll();

    Observable<SalesManRelationResult> getSalesmanInfo();

    Observable<AreaTreeResult> getTerritoriesTree(String parentCode);

    Observable<LicenseResult> searchLicense(String licenceNumber, String custNm, String businessType);

    /**
     * The only call that sends a whole object, typed as the bean nested in AccountDetailResult,
     * the same result type that getApplyDet returns.
     */
    Observable<AccountSubmitResult> submitAccount(AccountDetailResult.AccountDetailBean accountDetail);

    /**
     * Images go as a List<String> together with a businessType string, and the call returns an
     * UploadImgsResult.
     */
    Observable<UploadImgsResult> uploadImgs(String businessType, List<String> imgStr);
}

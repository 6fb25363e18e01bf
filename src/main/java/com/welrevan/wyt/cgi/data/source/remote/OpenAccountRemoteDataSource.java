/*
 * Forwards account-opening requests to the shared API service through a lazily created singleton,
 * and each method returns an RxJava Observable. Each method passes its arguments to the matching
 * call on ApiServiceInstance.getInstance(), then applies GlobalTransformer through compose and
 * GlobalMapFunction through map, always in that order. The class keeps no state between calls
 * beyond the singleton reference. Only submitAccount and uploadImgs reshape their input before
 * sending: submitAccount turns a bean into a JSON string, and uploadImgs builds multipart parts
 * from local files.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.ApiServiceInstance;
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
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One shared instance serves all callers, and its only field is the singleton reference.
 */
public class OpenAccountRemoteDataSource {

    /**
     * Volatile so that a thread reading a non-null reference outside the synchronized block sees a
     * fully constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile OpenAccountRemoteDataSource INSTANCE;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private OpenAccountRemoteDataSource() {
    }

    public static OpenAccountRemoteDataSource getInstance() {
        // The first null check skips locking once the instance exists, so later calls cost only a
        // volatile read.
        if (INSTANCE == null) {
            synchronized (OpenAccountRemoteDataSource.class) {
                // Checked again under the lock because two threads can both pass the outer check,
                // and without this the second thread would replace the instance the first had
                // already returned.
                if (INSTANCE == null) {
                    INSTANCE = new OpenAccountRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    //查询企业法人与负责人
    public Observable<ManInfoResult> getManInfo(String branchId, String keyWord, String type, String page, String pageSize) {
        // Paging values arrive as strings and are forwarded unchanged, with no parsing or range
        // check on page and pageSize here.
        return ApiServiceInstance.getInstance().getManInfo(branchId, keyWord, type, page, pageSize).compose(
                new GlobalTransformer<ManInfoResult>()).map(new GlobalMapFunction<>());
    }

    //查询部门
    public Observable<DepartmentResult> getDepartment(String branchId, String keyWord) {
        return ApiServiceInstance.getInstance().getDepartment(branchId, keyWord).compose(
                new GlobalTransformer<DepartmentResult>()).map(new GlobalMapFunction<>());
    }

    //组织机构（工商执照类型）查询
    public Observable<LicenseResult> searchLicense(String branchId, String custTypeName, String keyWord) {
        return ApiServiceInstance.getInstance().searchLicense(branchId, custTypeName, keyWord).compose(
                new GlobalTransformer<LicenseResult>()).map(new GlobalMapFunction<>());
    }

    //获取商务信息
    public Observable<SalesManRelationResult> getSalesmanInfo() {
        return ApiServiceInstance.getInstance().getSalesmanInfo().compose(
                new GlobalTransformer<SalesManRelationResult>()).map(new GlobalMapFunction<>());
    }

    //根据经营地获取省市区
    public Observable<AreaTreeResult> getOwnerareaTree(String provinceCode) {
        return ApiServiceInstance.getInstance().getOwnerareaTree(provinceCode).compose(
                new GlobalTransformer<AreaTreeResult>()).map(new GlobalMapFunction<>());
    }

    //获取所有省市区，树形关系
    public Observable<AreaTreeResult> getOwnerareaTreeAll() {
        return ApiServiceInstance.getInstance().getOwnerareaTreeAll().compose(
                new GlobalTransformer<AreaTreeResult>()).map(new GlobalMapFunction<>());
    }

    //取所有销售区，树形关系
    public Observable<AreaTreeResult> getTerritoriesTree(String branchId) {
        return ApiServiceInstance.getInstance().getTerritoriesTree(branchId).compose(
                new GlobalTransformer<AreaTreeResult>()).map(new GlobalMapFunction<>());
    }

    //获取法人住址详细
    public Observable<AreaTreeResult> getAddrTree(String provinceCode) {
        return ApiServiceInstance.getInstance().getAddrTree(provinceCode).compose(
                new GlobalTransformer<AreaTreeResult>()).map(new GlobalMapFunction<>());
    }

    //获取所有省市区，树形关系
    public Observable<AreaTreeResult> getAddrTreeAll(String countyNeed) {
        // The countyNeed flag is passed exactly as given, as a string.
        return ApiServiceInstance.getInstance().getAddrTreeAll(countyNeed).compose(
                new GlobalTransformer<AreaTreeResult>()).map(new GlobalMapFunction<>());
    }

    //开户记录管理
    public Observable<AccountInfoResult> getAccountInfo(String accountStatu, String custName, String startTime,
                                                        String endTime, String page, String pageSize) {
        // All six filters are forwarded in the order received, and the time bounds are strings in
        // whatever format the caller supplies.
        return ApiServiceInstance.getInstance().getAccountInfo(accountStatu, custName, startTime, endTime,
                page, pageSize).compose(
                new GlobalTransformer<AccountInfoResult>()).map(new GlobalMapFunction<>());
    }

    //根据客户名称获取客户调查表信息
    public Observable<CustSurveyResult> getCustSurveyByName(String branchId, String keyWord, String page, String pageSize) {
        return ApiServiceInstance.getInstance().getCustSurveyByName(branchId, keyWord, page, pageSize).compose(
                new GlobalTransformer<CustSurveyResult>()).map(new GlobalMapFunction<>());
    }

    //根据客户调查表编号id获取调查表明细
    public Observable<CustSurveyInfoResult> getCustSurveyInfo(String custSurveyId) {
        return ApiServiceInstance.getInstance().getCustSurveyInfo(custSurveyId).compose(
                new GlobalTransformer<CustSurveyInfoResult>()).map(new GlobalMapFunction<>());
    }

    //获取数据字典列表
    public Observable<DictItemResult> getDictitems(String branchId) {
        return ApiServiceInstance.getInstance().getDictitems(branchId).compose(
                new GlobalTransformer<DictItemResult>()).map(new GlobalMapFunction<>());
    }

    //获取基础数据列表
    public Observable<BasicTypeResult> getBasicTypeInfo() {
        return ApiServiceInstance.getInstance().getBasicTypeInfo().compose(
                new GlobalTransformer<BasicTypeResult>()).map(new GlobalMapFunction<>());
    }

    //客户经营品种查询
    public Observable<CustBizTypeResult> getCustBizType() {
        return ApiServiceInstance.getInstance().getCustBizType().compose(
                new GlobalTransformer<CustBizTypeResult>()).map(new GlobalMapFunction<>());
    }

    //根据联系电话获取确认码
    public Observable<ConfirmCodeResult> getConfirmCodeByPhone(String linkPhone) {
        return ApiServiceInstance.getInstance().getConfirmCodeByPhone(linkPhone).compose(
                new GlobalTransformer<ConfirmCodeResult>()).map(new GlobalMapFunction<>());
    }

    //获取医疗机构辅助码列表
    public Observable<AssistCodeResult> getMedicalOrgAssistCodeList() {
        return ApiServiceInstance.getInstance().getMedicalOrgAssistCodeList().compose(
                new GlobalTransformer<AssistCodeResult>()).map(new GlobalMapFunction<>());
    }

    //获取经营范围树
    public Observable<BusinessScopeResult> getBusinessScopeTree(String keyWord, String scopeType) {
        return ApiServiceInstance.getInstance().getBusinessScopeTree(keyWord, scopeType).compose(
                new GlobalTransformer<BusinessScopeResult>()).map(new GlobalMapFunction<>());
    }


    //获取客户必填执照信息（随客户类型变化而变化）
    public Observable<NecsssaryLicenseResult> getNecsssaryLicense(String branchId, String custTypeName) {
        return ApiServiceInstance.getInstance().getNecsssaryLicense(branchId, custTypeName).compose(
                new GlobalTransformer<NecsssaryLicenseResult>()).map(new GlobalMapFunction<>());
    }

    //根据申请单号查询开户信息
    public Observable<AccountDetailResult> getApplyDet(String applyCode) {
        return ApiServiceInstance.getInstance().getApplyDet(applyCode).compose(
                new GlobalTransformer<AccountDetailResult>()).map(new GlobalMapFunction<>());
    }

    //提交开户信息
    public Observable<AccountSubmitResult> submitAccount(AccountDetailResult.AccountDetailBean data) {
        // The bean is serialized to a JSON string with the shared Gson from HttpClient and sent
        // with the fixed first argument "60", the same value uploadImgs passes.
        return ApiServiceInstance.getInstance().submitAccount("60", HttpClient.getGson().toJson(data)).compose(
                new GlobalTransformer<AccountSubmitResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * 多张图片上传
     */
    public Observable<UploadImgsResult> uploadImgs(String branchIdStr, List<String> filePaths) {
        // The branch id becomes a plain-text part that is sent alongside the image parts.
        RequestBody userBody = RequestBody.create(MediaType.parse("text/plain"), branchIdStr);
        LinkedHashMap<String, RequestBody> params = new LinkedHashMap<>();
        List<MultipartBody.Part> files = new ArrayList<>();
        // A null list is treated like an empty one: the request still goes out, carrying the
        // branch part and no files.
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                // Null entries, and paths with no existing file, are skipped silently rather than
                // failing the whole upload.
                if (filePaths.get(i) != null) {
                    File file = new File(filePaths.get(i));
                    if (file.exists()) {
                        // Every file is labeled image/jpeg whatever its actual format.
                        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // Part names use the original list index, so skipped entries leave gaps:
                        // for paths [a, null, c] where a and c both exist, the parts are
                        // uploadFile0 and uploadFile2.
                        files.add(MultipartBody.Part.createFormData("uploadFile"+i, file.getName(), imgBody));
                    }
                }
            }
        }
        // The file parts keep list order, and the result type is inferred from the API call before
        // going through the same compose and map steps as the other methods.
        return ApiServiceInstance.getInstance().uploadImgs("60", userBody, files)
                .compose(new GlobalTransformer<>()).map(new GlobalMapFunction<>());
    }

}

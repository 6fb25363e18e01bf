/*
 * Forwards structure and personnel requests to the shared API service through a lazily created
 * singleton, returning Observables that pass through GlobalTransformer and then GlobalMapFunction.
 * Two lookups fill in a missing id from AccountRepository's currentSelectedTeam, so they depend on
 * that team being set whenever they are called without one. The two JSON methods wrap a JSON
 * string built by the caller in a request body instead of serializing an object.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.AddStructureResult;
import com.welrevan.wyt.cgi.data.CheckSellableInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.cgi.data.StructureUserInfoResult;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.UserStructureInfoResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrganizationalManagementRemoteDataSource {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile OrganizationalManagementRemoteDataSource INSTANCE;

    private OrganizationalManagementRemoteDataSource() {
    }

    public static OrganizationalManagementRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (OrganizationalManagementRemoteDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrganizationalManagementRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<OrganizationalManagementResult> getOrganizational(String structureCode,String supplierUserId) {
        // Falls back to the selected team's supplier user id when the argument is null or empty,
        // so getOrganizational(code, "") sends the team's id. The fallback reads
        // currentSelectedTeam, which must be non-null in that case.
        if (supplierUserId==null || supplierUserId.isEmpty()){
            supplierUserId = AccountRepository.getInstance().currentSelectedTeam.getSupUserId();
        }
        return ApiServiceInstance.getInstance().getOrganizational(structureCode,supplierUserId).compose(new GlobalTransformer<OrganizationalManagementResult>()).map(new GlobalMapFunction<>());
    }

    public Observable<OrganizationalManagementPersonnelResult> getPersonnel(String pageSize,String page,String structureCode,String supplierUserId) {
        // pageSize comes before page in both this signature and the forwarded call.
        return ApiServiceInstance.getInstance().getPersonnel(pageSize, page, structureCode,supplierUserId).compose(new GlobalTransformer<OrganizationalManagementPersonnelResult>()).map(new GlobalMapFunction<>());
    }

    public Observable<UserStructureInfoResult> getSupUserStructureInfo(int needStructureInfo) {
        // The needStructureInfo int flag is forwarded unchanged.
        return ApiServiceInstance.getInstance().getSupUserStructureInfo(needStructureInfo).compose(new GlobalTransformer<UserStructureInfoResult>()).map(new GlobalMapFunction<>());
    }
    public Observable<StructureUserInfoResult> getStructureUserDetail(String supUserId,String  structureCode,String supplierId) {
        // Only null triggers the fallback here, unlike getOrganizational, so an empty supplierId
        // is sent as is.
        if (supplierId==null){
            supplierId = AccountRepository.getInstance().currentSelectedTeam.getSupplierId();
        }
        return ApiServiceInstance.getInstance().getStructureUserDetail(supUserId,structureCode,supplierId).compose(new GlobalTransformer<StructureUserInfoResult>()).map(new GlobalMapFunction<>());
    }




    public Observable<OperationResult> setStructureUserInfo(String json) {
        // The string is sent as the request body with a JSON content type and is not parsed or
        // validated here, so the caller must pass well-formed JSON.
        RequestBody jsonData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return ApiServiceInstance.getInstance().setStructureUserInfo(jsonData).compose(new GlobalTransformer<OperationResult>()).map(new GlobalMapFunction<>());
    }


    public Observable<CheckSellableInfoResult> checkSalesmanSellableConflict(String json) {
        // Built the same way as the body in setStructureUserInfo.
        RequestBody jsonData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return ApiServiceInstance.getInstance().checkSalesmanSellableConflict(jsonData).compose(new GlobalTransformer<CheckSellableInfoResult>()).map(new GlobalMapFunction<>());
    }

    public Observable<StructureUserSearchListResult> getSearchStructureUser(String keyword,String page,String pageSize,String type,String structureCode,String supplierUserId) {
        return ApiServiceInstance.getInstance().getSearchStructureUser(keyword,page,pageSize,type,structureCode,supplierUserId).compose(new GlobalTransformer<StructureUserSearchListResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * This and the calls below have no fallback, so a null supplierUserId is forwarded unchanged.
     */
    public Observable<OperationResult> removeUserStructure(String supUserId,String structureCode,String supplierUserId) {
        return ApiServiceInstance.getInstance().removeUserStructure(supUserId,structureCode,supplierUserId).compose(new GlobalTransformer<OperationResult>()).map(new GlobalMapFunction<>());
    }

    public Observable<AddStructureResult> addStructure(String structureName,String parentStructureCode,String structureAreaCode,String supplierUserId) {
        return ApiServiceInstance.getInstance().addStructure(structureName,parentStructureCode,structureAreaCode,supplierUserId).compose(new GlobalTransformer<AddStructureResult>()).map(new GlobalMapFunction<>());
    }

    /**
     * supUserIds is a single string, so several users are sent in whatever joined form the caller
     * builds.
     */
    public Observable<AddStructureResult> addPerson(String structureCode,String supUserIds,String supplierUserId) {
        return ApiServiceInstance.getInstance().addPerson(structureCode,supUserIds,supplierUserId).compose(new GlobalTransformer<AddStructureResult>()).map(new GlobalMapFunction<>());
    }
}

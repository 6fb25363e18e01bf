/*
 * Forwards organization and salesman structure calls to one remote source, returning each
 * Observable unchanged. Only getOrganizational and getPersonnel are reachable through
 * OrganizationalManagementDataSource. The remaining calls, including the JSON-string updates and
 * the add calls, need an OrganizationalManagementRepository reference. getInstance builds the
 * shared instance once, around the remote source's shared instance.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.AddStructureResult;
import com.welrevan.wyt.cgi.data.CheckSellableInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.cgi.data.StructureUserInfoResult;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.UserStructureInfoResult;
import com.welrevan.wyt.cgi.data.source.remote.OrganizationalManagementRemoteDataSource;

import io.reactivex.Observable;

public class OrganizationalManagementRepository  implements OrganizationalManagementDataSource{
    /**
     * volatile shared instance, so threads reading it outside the lock see the completed object.
     */
    private static volatile OrganizationalManagementRepository INSTANCE = null;

    /**
     * The only collaborator; every method delegates to it with arguments in the same order.
     */
    private OrganizationalManagementRemoteDataSource mRemoteDataSource;

    public OrganizationalManagementRepository(OrganizationalManagementRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Double-checked locking. The lock is taken only while the instance is still null, and the
     * inner check prevents a second construction.
     */
    public static OrganizationalManagementRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (OrganizationalManagementRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrganizationalManagementRepository(OrganizationalManagementRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<OrganizationalManagementResult> getOrganizational(String structureCode, String supUserId) {
        return mRemoteDataSource.getOrganizational(structureCode,supUserId);
    }

    @Override
    public Observable<OrganizationalManagementPersonnelResult> getPersonnel(String pageSize, String page, String structureCode, String supplierUserId) {
        return mRemoteDataSource.getPersonnel(pageSize,page,structureCode,supplierUserId);
    }

    /*获取业务员的所属结构机构列表*/
    public Observable<UserStructureInfoResult> getSupUserStructureInfo(int needStructureInfo) {
        return mRemoteDataSource.getSupUserStructureInfo(needStructureInfo);

    }

    /*根据 业务员supUserId+结构机构structureCode 获取该业务员在该结构机构下的信息*/
    public Observable<StructureUserInfoResult> getStructureUserDetail(String supUserId,String structureCode,String supplierId) {
        return mRemoteDataSource.getStructureUserDetail(supUserId, structureCode, supplierId);

    }

    /*维护业务员在结构机构下的信息 */
    public Observable<OperationResult> setStructureUserInfo(String json) {
        return mRemoteDataSource.setStructureUserInfo(json);

    }

    /*判断业务员是否存在可售权限冲突*/
    public Observable<CheckSellableInfoResult> checkSalesmanSellableConflict(String json) {
        return mRemoteDataSource.checkSalesmanSellableConflict(json);

    }

    /*删除业务员在指定结构机构下的信息*/
    public Observable<OperationResult> removeUserStructure(String supUserId,String structureCode,String supplierUserId) {
        return mRemoteDataSource.removeUserStructure(supUserId, structureCode, supplierUserId);

    }

    /**
     * Six String arguments forwarded positionally; page and pageSize sit between keyword and type,
     * so argument order matters.
     */
    public Observable<StructureUserSearchListResult> getSearchStructureUser(String keyword, String page, String pageSize, String type, String structureCode,String supplierUserId) {
        return mRemoteDataSource.getSearchStructureUser(keyword, page, pageSize, type,structureCode,supplierUserId);

    }

    public Observable<AddStructureResult> addStructure(String structureName, String parentStructureCode, String structureAreaCode, String supplierUserId) {
        return mRemoteDataSource.addStructure(structureName, parentStructureCode, structureAreaCode, supplierUserId);
    }

    /**
     * Returns the same result type as addStructure. supUserIds is one String passed through
     * without being split or checked here.
     */
    public Observable<AddStructureResult> addPerson(String structureCode, String supUserIds, String supplierUserId) {
        return mRemoteDataSource.addPerson(structureCode, supUserIds, supplierUserId);
    }

}

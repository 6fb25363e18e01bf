/*
 * Declares two organization queries, a structure lookup and a paged personnel list, each returned
 * as an Observable.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;

import io.reactivex.Observable;

public interface OrganizationalManagementDataSource {
    Observable<OrganizationalManagementResult> getOrganizational(String structureCode, String supUserId);

    /**
     * pageSize comes before page, so callers must pass them in this order.
     */
    Observable<OrganizationalManagementPersonnelResult> getPersonnel(String pageSize, String page, String structureCode, String supplierUserId);
}

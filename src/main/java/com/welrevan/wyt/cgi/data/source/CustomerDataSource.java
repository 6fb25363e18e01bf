/*
 * Declares the customer operations as Observables: several kinds of customer search, licence
 * checks, a map listing of customers around a coordinate, visit records and their listing,
 * registration of new customers, setting a customer's position and looking up customer details.
 * Almost every value travels as a String, including coordinates, times and page sizes.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.AssociateSearchCustResult;
import com.welrevan.wyt.cgi.data.CheckLicenseResult;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.CustomerRegisterResult;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.OperationResult;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerDataSource {

    /**
     * searchCust, searchCustTwo and searchHistoryOrderCust all emit CustomerSerachResult. Of the
     * three, only searchCustTwo takes a page number and page size.
     */
    Observable<CustomerSerachResult> searchCust(String supUserId, String shortBranchName, String keyWord, String noCredit, String venderNo, String custName);

    Observable<CustomerSerachResult> searchCustTwo(String shortBranchName, String searchContent, String supUserId, String pageNo, String pageSize, String noCredit);

    Observable<CustomerSerachResult> searchHistoryOrderCust(String shortBranchName, String searchContent, String supUserId, String noCredit, String venderNo);

    Observable<CheckLicenseResult> checkLicense(String licenseNo, String custId, String branchIdCameFrom);

    /**
     * latitude, longitude and time are strings, so no numeric range is checked by the type.
     */
    Observable<CustomerMapResult> custMapCustList(String userId, String branchId, String time, String latitude, String longitude, String spStatus);

    Observable<CustomerVisitResult> searchCustVisit(String custId, String banChid, String status, String num, String size);

    Observable<CustomerVisitResult> searchCustVisitLeader(String custId, String branchId, String num, String size, String userId, String role);

    /**
     * Feedback is a list of strings and the visit time a single string.
     */
    Observable<OperationResult> addCustVisit(String custId, String visitLeaderName, String visitLeaderRole, String visitStatus, String visitTime, List<String> custVisitFeedback);


    /**
     * Also takes a List<String> named custVisitFeedback, although the call registers a customer.
     */
    Observable<OperationResult> addCustRegister(String supUserId, String shortBranchName, String contactUserMobile, String branchName, String contactUserName, String remark, List<String> custVisitFeedback);

    Observable<CustomerRegisterResult> searchCustRegister(String custId, String branchId, String status, String num, String size);

    Observable<OperationResult> initCustPosition(String supUserId, String branchId, String longitude, String latitude);

    Observable<CustInfoResult> getCustInfo(String custId, String loginName);

    /**
     * pageNo is a boxed Integer, so it can be null, unlike the String pageSize beside it.
     */
    Observable<AssociateSearchCustResult> associateSearchCustResult(String custId, String shortBranchName, Integer pageNo, String pageSize, String custName);
}

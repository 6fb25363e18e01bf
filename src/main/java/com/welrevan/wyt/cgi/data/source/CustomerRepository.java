/*
 * Gives callers one shared entry point for customer, proclamation, task, portrait, coupon and
 * distribution-map requests. Each method passes its arguments unchanged to a
 * CustomerRemoteDataSource and returns that call's Observable without subscribing to it. The only
 * branching is in searchCustomers, which picks one of three remote endpoints by requestType, and
 * in its third branch reads the current account from AccountRepository. The singleton also holds
 * one chosen customer: setCurrentCustomer stores it, and the static customerId and customerName
 * read it back through getInstance.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.activity.EditCustomActivity;
import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;
import com.welrevan.wyt.cgi.data.ArrivalNoOrderUserListResult;
import com.welrevan.wyt.cgi.data.AssociateSearchCustResult;
import com.welrevan.wyt.cgi.data.CheckLicenseResult;
import com.welrevan.wyt.cgi.data.CustClueResult;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.CustMapCountResult;
import com.welrevan.wyt.cgi.data.CustMapLicenseResult;
import com.welrevan.wyt.cgi.data.CustPortraitResult;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.CustomerRegisterResult;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.EditCustResult;
import com.welrevan.wyt.cgi.data.EditShipperResult;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OverdueUserListResult;
import com.welrevan.wyt.cgi.data.ProclamationLabelsResult;
import com.welrevan.wyt.cgi.data.ProclamationListResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.SalesChanceResult;
import com.welrevan.wyt.cgi.data.SearchCustomersOfDistributionResult;
import com.welrevan.wyt.cgi.data.SearchCustomersResult;
import com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult;
import com.welrevan.wyt.cgi.data.ShortReceiveCustResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.StockoutUserListResult;
import com.welrevan.wyt.cgi.data.TaskDetailResult;
import com.welrevan.wyt.cgi.data.TaskListResult;
import com.welrevan.wyt.cgi.data.source.remote.CustomerRemoteDataSource;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements CustomerDataSource by forwarding to the remote source. The constructor is public, so
 * an instance can be built around any remote source. The static helpers customerId and
 * customerName, however, always read the getInstance singleton and never such a separately built
 * instance.
 */
public class CustomerRepository implements CustomerDataSource {
    /**
     * Lazily created singleton. Because the field is volatile, a thread that passes the unlocked
     * null check in getInstance sees a fully constructed repository.
     */
    private static volatile CustomerRepository INSTANCE = null;

    /**
     * Set once in the constructor. Every request method forwards to this source.
     */
    private CustomerRemoteDataSource mRemoteDataSource;

    /**
     * Customer stored by setCurrentCustomer. It is null until that call, and it is shared by
     * everything that reaches this repository through getInstance.
     */
    private CustomerSerachResult.DataBean.SalesManCustListBean mCurrentCustomer;

    public CustomerRepository(CustomerRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Uses double-checked locking. The outer null check skips the class lock once the instance
     * exists. The inner check, made inside the lock, stops two threads that both saw null from
     * each building a repository. The instance wraps CustomerRemoteDataSource.getInstance().
     */
    public static CustomerRepository getInstance() {
        if (null == INSTANCE) {
            synchronized (CustomerRepository.class) {
                if (null == INSTANCE) {
                    INSTANCE = new CustomerRepository(CustomerRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the stored customer's custId, or null when no customer is stored. It calls
     * getInstance twice, and both calls return the same singleton once it exists.
     */
    public static String customerId() {
        return getInstance().mCurrentCustomer != null ? getInstance().mCurrentCustomer.custId : null;
    }

    /**
     * Same lookup as customerId, but returns custName. It is also null when nothing is stored.
     */
    public static String customerName() {
        return getInstance().mCurrentCustomer != null ? getInstance().mCurrentCustomer.custName : null;
    }

    /**
     * Paging and coordinates all travel as strings, for example page "1", pageSize "20" and
     * latitude "31.2". All six values reach the remote searchCust in the order received.
     */
    @Override
    public Observable<CustomerSerachResult> searchCust(String branchId, String keyWord,
                                                       String latitude, String longitude,
                                                       String page, String pageSize) {
        return mRemoteDataSource.searchCust(branchId, keyWord, latitude, longitude, page, pageSize);
    }

    /**
     * The parameter order here (page, pageSize, latitude, longitude, branchId) differs from
     * searchCust but matches the remote method. Because every parameter is a String, a caller
     * using searchCust's order would compile and silently send the wrong values.
     */
    @Override
    public Observable<CustomerSerachResult> searchHistoryOrderCust(String page, String pageSize, String latitude, String longitude, String branchId) {
        return mRemoteDataSource.searchHistoryOrderCust(page, pageSize, latitude, longitude, branchId);
    }

    /**
     * Forwards to the remote associateSearchCust. storeType is the only non-string filter and is
     * passed on as a nullable Integer.
     */
    @Override
    public Observable<AssociateSearchCustResult> associateSearchCustResult(String branchId, String keyWord, Integer storeType, String latitude, String longitude) {
        return mRemoteDataSource.associateSearchCust(branchId, keyWord, storeType, latitude, longitude);
    }

    /**
     * Works like searchCust, but filters by danwBh and danwNm where searchCust takes latitude and
     * longitude.
     */
    @Override
    public Observable<CustomerSerachResult> searchCustTwo(String branchId, String keyWord,
                                                          String danwBh, String danwNm,
                                                          String page, String pageSize) {
        return mRemoteDataSource.searchCustTwo(branchId, keyWord, danwBh, danwNm, page, pageSize);
    }

    /**
     * The customer is identified by the pair custSurveyId and supCustId, and both are passed
     * straight through.
     */
    @Override
    public Observable<CustInfoResult> getCustInfo(String custSurveyId, String supCustId) {

        return mRemoteDataSource.getCustInfo(custSurveyId, supCustId);
    }

    /**
     * informationTypeId chooses the list to fetch. page and pageSize are primitive ints here,
     * unlike the string paging used by the customer searches.
     */
    public Observable<ProclamationListResult> proclamationList(String informationTypeId, int page, int pageSize) {
        return mRemoteDataSource.proclamationList(informationTypeId, page, pageSize);
    }

    public Observable<ProclamationLabelsResult> proclamationLabels() {
        return mRemoteDataSource.proclamationLabels();
    }


    /**
     * Coordinates arrive here as doubles, whereas the search methods take them as strings. The
     * reply uses the same CustomerSerachResult type as the searches.
     */
    public Observable<CustomerSerachResult> updateCustLocation(String address, String area, String city,
                                                               String custSurveyId, double lat, double lon, String province, String supCustId) {

        return mRemoteDataSource.updateCustLocation(address, area, city, custSurveyId, lat, lon, province, supCustId);
    }


    /**
     * Sends branchId with the danwBh and danwNm pair, in that order.
     */
    @Override
    public Observable<CheckLicenseResult> checkLicense(String branchId, String danwBh, String danwNm) {
        return mRemoteDataSource.checkLicense(branchId, danwBh, danwNm);
    }

    /**
     * Latitude and longitude are strings here, sent after branchId and danwNm.
     */
    @Override
    public Observable<OperationResult> initCustPosition(String branchId, String danwNm, String latitude, String longitude) {
        return mRemoteDataSource.initCustPosition(branchId, danwNm, latitude, longitude);
    }

    /**
     * filePaths is passed to the remote source together with the six text fields, in the declared
     * order.
     */
    @Override
    public Observable<OperationResult> addCustRegister(String branchIdStr, String custAddressStr, String custNameStr,
                                                       String linkManStr, String linkPhoneStr, String notesStr, List<String> filePaths) {

        return mRemoteDataSource.addCustRegister(branchIdStr, custAddressStr, custNameStr, linkManStr, linkPhoneStr, notesStr, filePaths);
    }

    /**
     * startTime and endTime are strings that bound the search window. They are forwarded with the
     * branch and paging values without being checked.
     */
    @Override
    public Observable<CustomerRegisterResult> searchCustRegister(String branchId, String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchCustRegister(branchId, startTime, endTime, page, pageSize);
    }

    /**
     * Same shape as addCustRegister, but for a visit. The customer is named by supplierCustIdStr,
     * and the attachments are passed in filePaths.
     */
    @Override
    public Observable<OperationResult> addCustVisit(String branchIdStr, String contentStr, String latitudeStr, String longitudeStr, String supplierCustIdStr, List<String> filePaths) {
        return mRemoteDataSource.addCustVisit(branchIdStr, contentStr, latitudeStr, longitudeStr, supplierCustIdStr, filePaths);

    }

    @Override
    public Observable<CustomerVisitResult> searchCustVisit(String supCustId, String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchCustVisit(supCustId, startTime, endTime, page, pageSize);
    }

    /**
     * Unlike searchCustVisit, which is keyed by supCustId, this variant is keyed by structureId
     * and supUserId, then the same time window and paging.
     */
    @Override
    public Observable<CustomerVisitResult> searchCustVisitLeader(String structureId, String supUserId, String startTime, String endTime, String page, String pageSize) {
        return mRemoteDataSource.searchCustVisitLeader(structureId, supUserId, startTime, endTime, page, pageSize);

    }

    /**
     * zoom is a string here, while searchCustomers takes it as an Integer.
     */
    @Override
    public Observable<CustomerMapResult> custMapCustList(String custSurveyId, String custType, String lat, String lng, String supCustId, String zoom) {

        return mRemoteDataSource.custMapCustList(custSurveyId, custType, lat, lng, supCustId, zoom);
    }

    // requestType 1: basic customer info, 2: customer list, otherwise: external customer list
    public Observable<SearchCustomersResult> searchCustomers(Integer requestType,
                                                             String areaCode,
                                                             Integer custStatus,
                                                             Integer vipStatus,
                                                             Integer creditStatus,
                                                             Integer targetStatus,
                                                             String supCustId,
                                                             String keyword,
                                                             String querySupUserId,
                                                             Integer sortItem,
                                                             Integer sortOrder,
                                                             String custSurveyId,
                                                             String centerLat,
                                                             String centerLng,
                                                             Integer isOnlyToSeeMyCust,
                                                             boolean isInnerAccount,
                                                             Integer zoom,
                                                             Integer page,
                                                             Integer pageSize,
                                                             String branchId
    ) {
        // The test unboxes requestType, so a null value throws NullPointerException before any
        // request is made. Any value other than 1 or 2, such as 0 or 3, falls to the external
        // branch. Branch 1 forwards branchId, areaCode, the map centre, zoom, custStatus,
        // vipStatus, keyword and paging.
        if (requestType == 1) {
            return mRemoteDataSource.basicCustInfoList(branchId, areaCode,
                    centerLat, centerLng, zoom, custStatus,
                    vipStatus, keyword, page, pageSize);

        } else if (requestType == 2) {
            // This branch is the only one that uses isOnlyToSeeMyCust, the isInnerAccount
            // argument, creditStatus, targetStatus and querySupUserId. It forwards no branchId.
            return mRemoteDataSource.custList(areaCode, centerLat, centerLng,
                    isOnlyToSeeMyCust, isInnerAccount, custStatus, vipStatus, creditStatus,
                    targetStatus, sortItem, sortOrder, keyword, querySupUserId,
                    zoom, page, pageSize);
        } else {
            // The external branch reads the inner-account flag from AccountRepository's current
            // account instead of from the isInnerAccount argument, calling getCurrentAccount once
            // for the null test and again for the read. It forwards paging, sort, centre,
            // custStatus, vipStatus and keyword, but not areaCode, zoom or branchId.
            return mRemoteDataSource.getMyCustListByExternal((AccountRepository.getInstance().getCurrentAccount() == null ? (Integer) null : AccountRepository.getInstance().getCurrentAccount().innerAccountFlag),
                    page, pageSize, sortItem, sortOrder, centerLat,
                    centerLng, custStatus, vipStatus, keyword);
        }
    }

    /**
     * 分销客户地图 商品列表
     */
    public Observable<SearchProductsOfDistributionResult> getCustMapMerList(Integer isOnlyResponse,
                                                                            String keyword,
                                                                            Integer page,
                                                                            Integer pageSize) {
        // isOnlyResponse is passed as a nullable Integer ahead of keyword and the Integer paging
        // values.
        return mRemoteDataSource.getCustMapMerList(isOnlyResponse, keyword, page, pageSize);
    }

    /**
     * 获取附近客户数据(分销)
     */
    public Observable<SearchCustomersOfDistributionResult> getCustByArea(Integer filterCust,
                                                                         String areaCode,
                                                                         String centerLat,
                                                                         String centerLng,
                                                                         Integer custStatus,
                                                                         Integer isSale,
                                                                         String custType,
                                                                         String prodNo,
                                                                         Integer time,
                                                                         String keyword,
                                                                         Integer searchType,
                                                                         Integer page,
                                                                         Integer pageSize) {
        // Forwards all thirteen arguments in declaration order. A new filter therefore has to be
        // added here, in the remote method and at every caller together.
        return mRemoteDataSource.getCustByArea(filterCust, areaCode, centerLat, centerLng,
                custStatus, isSale, custType, prodNo, time, keyword, searchType, page, pageSize);

    }

    public Observable<CustMapCountResult> custInfoStatitic(String adCode,
                                                           String centerLat,
                                                           String centerLng,
                                                           String zoom) {
        // Every input, including zoom, is a string, and all four are passed to the remote
        // custInfoStatitic unchanged.
        return mRemoteDataSource.custInfoStatitic(adCode, centerLat, centerLng, zoom);
    }

    // 业务员提交客户审核
    public Observable<OperationResult> submitCustAudit(String custNameNewStr, String custNameOldStr, String custStatusStr,
                                                       String custSurveyIdStr, List<String> filePaths) {

        // Sends both the new and the old customer name with the status and survey id, followed by
        // filePaths as the last argument.
        return mRemoteDataSource.submitCustAudit(custNameNewStr, custNameOldStr, custStatusStr, custSurveyIdStr, filePaths);
    }

    // 协谈客户-搜索执照信息
    public Observable<CustMapLicenseResult> searchLicenseInfo(String erpCustId, String branchId, String danwNm, String source) {

        // The lookup combines erpCustId, branchId, danwNm and source, in that order.
        return mRemoteDataSource.searchLicenseInfo(erpCustId, branchId, danwNm, source);
    }

    /**
     * 获取优惠券列表
     */
    public Observable<MyCouponResult> getSalesmanCouponInfo(String page, String pageSize) {
        // Paging values are strings here, as in searchCust.
        return mRemoteDataSource.getSalesmanCouponInfo(page, pageSize);
    }


    // 获取任务详情
    public Observable<TaskDetailResult> getTaskDetail(String taskDetailId) {
        return mRemoteDataSource.getTaskDetail(taskDetailId);
    }


    // 开始执行任务
    public Observable<ResponseBaseResult> startTask(String taskDetailId) {
        // Returns only a ResponseBaseResult. A caller needing the task's updated state has to call
        // getTaskDetail again.
        return mRemoteDataSource.startTask(taskDetailId);
    }

    // 获取任务列表
    public Observable<TaskListResult> getTaskList(int status, int page, int pageSize) {
        // status is an int that filters the list, followed by int paging.
        return mRemoteDataSource.getTaskList(status, page, pageSize);
    }

    /**
     * Returns the stored bean itself, not a copy. Changing its custId or custName fields therefore
     * changes what customerId and customerName return.
     */
    public CustomerSerachResult.DataBean.SalesManCustListBean getCurrentCustomer() {
        return mCurrentCustomer;
    }

    /**
     * Replaces the stored customer. Passing null clears it, after which customerId and
     * customerName return null.
     */
    public void setCurrentCustomer(CustomerSerachResult.DataBean.SalesManCustListBean currentCustomer) {
        this.mCurrentCustomer = currentCustomer;
    }

    public Observable<CustPortraitResult> getCustomerPortrait(String erpCustId) {
        return mRemoteDataSource.getCustomerPortrait(erpCustId);
    }

    /**
     * Takes the DataBean type that CustPortraitResult carries, so a bean read with
     * getCustomerPortrait can be edited and sent back.
     */
    public Observable<OperationResult> saveCustomerPortrait(CustPortraitResult.DataBean data) {
        return mRemoteDataSource.saveCustomerPortrait(data);
    }

    /**
     * 编辑客户
     */
    public Observable<EditCustResult> editCust(EditCustomActivity.CustEdit custEdit) {
        // The argument type is nested in EditCustomActivity, so this data layer depends on that
        // activity class.
        return mRemoteDataSource.editCust(custEdit);
    }

    /**
     * 编辑发货人
     */
    public Observable<EditShipperResult> editShipper(EditShipperActivity.ShipperEdit shipperEdit) {
        // As with editCust, the argument type is nested in EditShipperActivity.
        return mRemoteDataSource.editShipper(shipperEdit);
    }

    /**
     * 获取客户资料 > 线上浏览得用户 列表
     */
    public Observable<OnlineBrowsedUserListResult> getOnlineBrowsedUserList(String custId, String branchId, int page, int pageSize) {
        // This and the next three list methods share one signature: custId, branchId, int page,
        // int pageSize.
        return mRemoteDataSource.getOnlineBrowsedUserList(custId, branchId, page, pageSize);
    }

    /**
     * 获取客户资料 > 到货无单的用户列表
     */
    public Observable<ArrivalNoOrderUserListResult> getArrivalNoOrderUserList(String custId, String branchId, int page, int pageSize) {
        return mRemoteDataSource.getArrivalNoOrderUserList(custId, branchId, page, pageSize);
    }

    /**
     * 获取客户资料 > 缺货下单的用户列表
     */
    public Observable<StockoutUserListResult> getStockoutUserListResult(String custId, String branchId, int page, int pageSize) {
        return mRemoteDataSource.getStockoutUserListResult(custId, branchId, page, pageSize);
    }

    /**
     * 获取客户资料 > 过期补货得用户列表
     */
    public Observable<OverdueUserListResult> getOverdueUserListResult(String custId, String branchId, int page, int pageSize) {
        return mRemoteDataSource.getOverdueUserListResult(custId, branchId, page, pageSize);
    }

    /**
     * 删除客户
     */
    public Observable<SimpleSubmitResult> deleteCust(String custId) {
        // Keyed by custId, whereas addMyCust and deleteMyCust below are keyed by erpId.
        return mRemoteDataSource.deleteCust(custId);
    }

    public Observable<SimpleSubmitResult> deleteShipper(String companyId) {
        return mRemoteDataSource.deleteShipper(companyId);
    }

    public Observable<SimpleSubmitResult> addMyCust(String erpId) {
        return mRemoteDataSource.addMyCust(erpId);
    }

    public Observable<SimpleSubmitResult> deleteMyCust(String erpId) {
        return mRemoteDataSource.deleteMyCust(erpId);
    }

    public Observable<SearchCustomersResult> getAddCustByExternalData(Integer page, Integer pageSize, String keyword,
                                                                      String centerLat, String centerLng) {
        // Returns the same SearchCustomersResult type as searchCustomers, so both results can be
        // handled by the same code.
        return mRemoteDataSource.getAddCustByExternalData(page, pageSize, keyword, centerLat, centerLng);
    }

    public Observable<CustClueResult> getCustClueOverview(String branchId) {
        // This and the next three methods are all keyed by branchId. Only the cart and
        // short-receive lists take paging.
        return mRemoteDataSource.getCustClueOverview(branchId);
    }

    public Observable<AddCartStillCustResult> getCartStillCust(String branchId, int page, int pageSize) {
        return mRemoteDataSource.getCartStillCust(branchId, page, pageSize);
    }

    public Observable<ShortReceiveCustResult> getShortReceiveCust(String branchId, int page, int pageSize) {
        return mRemoteDataSource.getShortReceiveCust(branchId, page, pageSize);
    }

    public Observable<SalesChanceResult> getCustClueSaleChance(String branchId) {
        return mRemoteDataSource.getCustClueSaleChance(branchId);
    }


}

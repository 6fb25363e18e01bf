/*
 * Wraps each server endpoint exposed by ApiServiceInstance in a method that returns an RxJava
 * Observable. Every call is passed through compose(new GlobalTransformer()) and then map(new
 * GlobalMapFunction()), so all responses here go through the same two shared steps in that order.
 * Callers reach the class through the lazily created singleton from getInstance. Several list
 * queries fill in values the caller does not pass: the cached location area code, the current
 * account's supplier id or inner-account flag, or the local branch id. These are read when the
 * method is called, not later when the Observable is subscribed. Upload methods build okhttp
 * multipart parts from text fields and from image paths that exist on disk.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import android.text.TextUtils;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.activity.EditCustomActivity;
import com.welrevan.wyt.activity.EditShipperActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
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
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//远程数据源_业务相关
public class CustomerRemoteDataSource {
    /**
     * Single shared instance. Volatile makes the fully constructed object visible to other threads
     * once the double-checked lock in getInstance assigns it.
     */
    private volatile static CustomerRemoteDataSource INSTANCE;
    /**
     * Private so that getInstance is the only way to get an instance. The class keeps no
     * per-instance fields, so one instance serves every caller.
     */
    private CustomerRemoteDataSource() { }
    public static CustomerRemoteDataSource getInstance() {
        // This first check runs without the lock, so calls made after the instance exists never
        // pay for synchronization.
        if (INSTANCE == null) {
            synchronized (CustomerRemoteDataSource.class) {
                // Rechecked inside the lock so that two threads that both passed the first check
                // cannot each create an instance.
                if (INSTANCE == null) {
                    INSTANCE = new CustomerRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Forwards the map query unchanged. Occupation, customer type, current coordinates and
     * province and city codes go to the endpoint as strings, with no local defaults added.
     */
    public Observable<CustomerMapResult> custMapCustList(String occupationType, String custType, String currentLat, String currentLng, String provCode, String cityCode){
        return ApiServiceInstance.getInstance().custMapCustList(occupationType, custType, currentLat, currentLng, provCode, cityCode)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Builds the basic customer list query. A branchId that StringUtils.isEmpty reports as empty
     * is replaced by the local branch id, and the second argument is always the literal "20". The
     * area code, supplier id and inner-account flag come from local state, and each becomes null
     * when its source is missing or throws.
     */
    public Observable<SearchCustomersResult> basicCustInfoList(String branchId, String allotType, String lat, String lng, Integer customCategory, Integer customerStatus, Integer upgradeType, String custName, int pageNo, int pageSize){
        String localAdCode = null;
        try{
            // If reading the cached area code throws, the exception is printed and localAdCode
            // stays null, so the request is still sent without it.
            localAdCode = LocationUtils.getInstance().getLocationAdCodeCache();
        }catch (Exception e){
            e.printStackTrace();
        }
        String supUserId = null;
        try{
            // Throws when mCurrentAccount is null. The catch keeps supUserId null so the list
            // request still goes out.
            supUserId = AccountRepository.getInstance().mCurrentAccount.supplierId;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Arguments must follow the endpoint's order: branch, "20", allotType, coordinates,
        // inner-account flag, area code, the three filters, supplier id, name, then paging. The
        // flag is boxed from getCurrentAccount(), or null when that returns null.
        return ApiServiceInstance.getInstance().basicCustInfoList(
                StringUtils.isEmpty(branchId) ? BranchForCgiUtils.getLocalBranchId() : branchId,
                "20",
                allotType,
                lat,
                lng,
                AccountRepository.getInstance().getCurrentAccount()!=null ? ((Integer)(AccountRepository.getInstance().getCurrentAccount().innerAccountFlag)) : null,
                localAdCode,
                customCategory,
                customerStatus,
                upgradeType,
                supUserId,
                custName,
                pageNo,
                pageSize)

                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }



    /**
     * Only the sort flag, language code and paging come from the caller. The first endpoint
     * argument is fixed by this method and cannot be set by callers.
     */
    public Observable<SearchProductsOfDistributionResult> getCustMapMerList(int orderFlag, String langCode, int pageNo, int pageSize) {
        return ApiServiceInstance.getInstance().getCustMapMerList("", orderFlag, langCode, pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());

    }
    /**
     * The area query is always scoped to the local branch id. Unlike basicCustInfoList, it takes
     * no branch parameter that could override this. The remaining filters pass through unchanged
     * apart from the area code and inner-account flag added here.
     */
    public Observable<SearchCustomersOfDistributionResult> getCustByArea(
            Integer filterCust,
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
            int page,
            int pageSize) {
        String localAdCode = null;
        try{
            // A failure while reading the location cache is printed and leaves localAdCode null
            // instead of aborting the query.
            localAdCode = LocationUtils.getInstance().getLocationAdCodeCache();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Order sent: local branch, filterCust, cached area code, caller's areaCode, center point,
        // inner-account flag (null without a current account), then the caller's filters and
        // paging.
        return ApiServiceInstance.getInstance().getCustByArea(BranchForCgiUtils.getLocalBranchId(), filterCust, localAdCode, areaCode, centerLat, centerLng,
                AccountRepository.getInstance().getCurrentAccount()!=null ? ((Integer)(AccountRepository.getInstance().getCurrentAccount().innerAccountFlag)) : null,
                custStatus, isSale, custType, prodNo, time, keyword, searchType, page, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());

    }

    /**
     * Here the inner-account state comes from the caller as a boolean. The cached area code and
     * the current supplier id are appended after zoom, just before the paging values.
     */
    public Observable<SearchCustomersResult> custList(
            String areaCode,
            String centerLat,
            String centerLng,
            int isOnlyToSeeMyCust,
            boolean isInnerAccount,
            Integer custStatus,
            Integer vipStatus,
            Integer creditStatus,
            Integer targetStatus,
            Integer sortItem,
            Integer sortOrder,
            String keyword,
            String querySupUserId,
            Integer zoom,
            Integer page,
            Integer pageSize) {
        String localAdCode = null;
        try{
            // A missing or failing location cache yields a null area code rather than an error.
            localAdCode = LocationUtils.getInstance().getLocationAdCodeCache();
        }catch (Exception e){
            e.printStackTrace();
        }
        String supplierId = null;
        try{
            // A null current account raises an exception that the catch turns into a null
            // supplierId.
            supplierId = AccountRepository.getInstance().mCurrentAccount.supplierId;
        }catch (Exception e){
            e.printStackTrace();
        }
        return ApiServiceInstance.getInstance().custList(
                areaCode,
                centerLat,
                centerLng,
                isOnlyToSeeMyCust,
                isInnerAccount,
                custStatus,
                vipStatus,
                creditStatus,
                targetStatus,
                sortItem,
                sortOrder,
                keyword,
                querySupUserId,
                zoom,
                localAdCode,
                supplierId,
                page,
                pageSize)

                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());

    }

    /**
     * The value "0" counts as absent and is sent as null. For example, ("0", "E12") sends (null,
     * "E12") and ("A1", "0") sends ("A1", null). Every other value, including null or an empty
     * string, is passed as given.
     */
    public Observable<CustInfoResult> getCustInfo(String custId, String erpId) {
        final String countedCustId = "0".equals(custId) ? null : custId;
        final String countedErpId = "0".equals(erpId) ? null : erpId;
        return ApiServiceInstance.getInstance().getCustInfo(countedCustId, countedErpId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }


    /**
     * Pass-through search. The page number and page size travel as strings, not ints.
     */
    public Observable<CustomerSerachResult> searchCust(String branchId, String company, String latitude, String longitude, String pageNum, String numPerPage){
        return ApiServiceInstance.getInstance().searchCust(branchId, company, latitude, longitude, pageNum, numPerPage)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /*历史采购客户*/
    public Observable<CustomerSerachResult> searchHistoryOrderCust(String pageNum, String numPerPage, String latitude, String longitude,String branchId) {
        // Argument order here is paging first, then coordinates, then branch last. This differs
        // from searchCust, so swapping values between the two calls needs care.
        return ApiServiceInstance.getInstance().searchHistoryOrderCust(pageNum, numPerPage, latitude, longitude,branchId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /*联想客户*/
    public Observable<AssociateSearchCustResult> associateSearchCust(String branchId, String company, Integer storeType, String latitude, String longitude) {
        // The caller's branch, name text, store type and coordinates go through unchanged.
        // storeType is the only non-string filter.
        return ApiServiceInstance.getInstance().associateSearchCust(branchId, company, storeType,latitude, longitude)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }


    /**
     * Every argument, including pageSize, is a string passed unchanged to the endpoint.
     */
    public Observable<CustomerSerachResult> searchCustTwo(String erpCustId, String type, String searchType,String company,String cityCode,String pageSize){
        return ApiServiceInstance.getInstance().searchCustTwo(erpCustId,type,searchType,company,cityCode,pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Latitude and longitude are sent as doubles here, while the other location methods in this
     * class send coordinates as strings.
     */
    public Observable<CustomerSerachResult> updateCustLocation(String address, String city, String cityCode, String erpCustId, double lat, double lon, String province, String provinceCode) {
        return ApiServiceInstance.getInstance().updateCustLocation(address, city, cityCode,erpCustId, lat,lon, province,provinceCode)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Pass-through. The license number and type are sent with the customer id exactly as given.
     */
    public Observable<CheckLicenseResult> checkLicense(String custId, String licenseNum, String licenseType) {
        return ApiServiceInstance.getInstance().checkLicense(custId,licenseNum,licenseType)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Paging uses a start index plus page size. No page number is converted to an index here, so
     * callers must compute startIndex themselves.
     */
    public Observable<ProclamationListResult> proclamationList(String label,int startIndex,int pageSize) {
        return ApiServiceInstance.getInstance().proclamationList(label,startIndex,pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Takes no parameters. The same label request is sent on every call.
     */
    public Observable<ProclamationLabelsResult> proclamationLabels() {
        return ApiServiceInstance.getInstance().proclamationLabels()
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Coordinates are passed as strings with no conversion between coordinate systems in this
     * method.
     */
    public Observable<OperationResult> initCustPosition(String erpCustId, String mineBargaining, String wgs84Lat, String wgs84Lng) {
        return ApiServiceInstance.getInstance().initCustPosition(erpCustId,mineBargaining,wgs84Lat,wgs84Lng)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());

    }

    public Observable<OperationResult> addCustRegister(String custId,String regExpl,String custNm,String regManNm,String regManTel,String regUsrType,List<String> pathList) {
        // Each text field becomes its own text/plain request body, built when the method is
        // called.
        RequestBody custIdBody = RequestBody.create(MediaType.parse("text/plain"), custId);
        RequestBody regExplBody= RequestBody.create(MediaType.parse("text/plain"), regExpl);
        RequestBody custNmBody= RequestBody.create(MediaType.parse("text/plain"),  custNm);
        RequestBody regManNmBody= RequestBody.create(MediaType.parse("text/plain"),  regManNm);
        RequestBody regManTelBody= RequestBody.create(MediaType.parse("text/plain"),  regManTel);
        RequestBody regUsrTypeBody= RequestBody.create(MediaType.parse("text/plain"),  regUsrType);
        List<MultipartBody.Part> partList = new ArrayList<>();
        // A null pathList adds no image parts, and the request is still sent with the six text
        // parts only.
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                if(pathList.get(i)!=null) {
                    File file = new File(pathList.get(i));
                    // Null entries and paths whose file does not exist are skipped silently, with
                    // no error reported to the caller.
                    if(file.exists()){
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The part name uses the index in pathList, not the number of parts added
                        // so far, so skipped entries leave gaps. For paths [a, null, c] with both
                        // files present, the parts are uploadFile0 and uploadFile2.
                        MultipartBody.Part fileData = MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile);
                        partList.add(fileData);
                    }
                }
            }
        }
        // The text bodies are passed in the same order they were built, followed by the list of
        // image parts, which may be empty.
        return ApiServiceInstance.getInstance().addCustRegister(custIdBody,regExplBody,custNmBody,regManNmBody,regManTelBody,regUsrTypeBody,partList)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Pass-through. Time range and paging strings are sent unchanged.
     */
    public Observable<CustomerRegisterResult> searchCustRegister(String erpCustId, String beginTime, String endTime, String pageNum, String numPerPage) {
        return ApiServiceInstance.getInstance().searchCustRegister(erpCustId,beginTime,endTime,pageNum,numPerPage)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Same upload pattern as addCustRegister, with five text parts and the same index-based part
     * names.
     */
    public Observable<OperationResult> addCustVisit(String custId,String visitExpl,String latitude,String longitude,String supCustNo,List<String> pathList) {
        RequestBody custIdBody = RequestBody.create(MediaType.parse("text/plain"), custId);
        RequestBody visitExplBody= RequestBody.create(MediaType.parse("text/plain"), visitExpl);
        RequestBody latitudeBody= RequestBody.create(MediaType.parse("text/plain"),  latitude);
        RequestBody longitudeBody= RequestBody.create(MediaType.parse("text/plain"),  longitude);
        RequestBody supCustNoBody= RequestBody.create(MediaType.parse("text/plain"),  supCustNo);
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                if(pathList.get(i)!=null) {
                    File file = new File(pathList.get(i));
                    if(file.exists()){
                        // The media type declared for visit images is "image/jpg". The other two
                        // upload methods declare "image/jpeg".
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part fileData = MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile);
                        partList.add(fileData);
                    }
                }
            }
        }
        // The image list is empty when pathList is null or no listed file exists. The visit is
        // still submitted in that case.
        return ApiServiceInstance.getInstance().addCustVisit(custIdBody,visitExplBody,latitudeBody,longitudeBody,supCustNoBody,partList)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Builds a query map in which only non-empty values become entries, so a blank filter is left
     * out rather than sent empty. Keys differ from parameter names: supCustNo becomes supCustId,
     * beginTime becomes startTime, pageNum becomes page, and numPerPage becomes pageSize.
     */
    public Observable<CustomerVisitResult> searchCustVisit(String supCustNo,String beginTime, String endTime, String pageNum, String numPerPage) {
        HashMap<String,String> params = new HashMap<String,String>();
        // TextUtils.isEmpty is true for both null and an empty string. For example, (null, "",
        // null, "1", "20") yields the map {page=1, pageSize=20}.
        if(!TextUtils.isEmpty(supCustNo)) {
            params.put("supCustId",supCustNo);
        }
        if(!TextUtils.isEmpty(beginTime)) {
            params.put("startTime",beginTime);
        }
        if(!TextUtils.isEmpty(endTime)) {
            params.put("endTime",endTime);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("page",pageNum);
        }
        if(!TextUtils.isEmpty(numPerPage)) {
            params.put("pageSize",numPerPage);
        }
        return ApiServiceInstance.getInstance().searchCustVisit(params)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Unlike searchCustVisit, all six values are passed as given, blank ones included.
     */
    public Observable<CustomerVisitResult> searchCustVisitLeader(String branchId,String supCustNo,String beginTime, String endTime, String pageNum, String numPerPage) {
        return ApiServiceInstance.getInstance().searchCustVisitLeader(branchId,supCustNo,beginTime,endTime,pageNum,numPerPage)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<CustMapCountResult> custInfoStatitic(String provCode, String cityCode, String tmpCust, String membershipType){
        // The inner-account flag is sent as a string built by concatenation, or as an empty string
        // when getCurrentAccount returns null.
        return ApiServiceInstance.getInstance().custInfoStatitic(provCode, cityCode, tmpCust , (AccountRepository.getInstance().getCurrentAccount()!=null ? ("" + AccountRepository.getInstance().getCurrentAccount().innerAccountFlag) : ""),membershipType)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    /**
     * Same multipart pattern as the other uploads, with four text parts followed by image parts
     * named by their index in pathList.
     */
    public Observable<OperationResult> submitCustAudit(String erpCustName2, String erpCustName, String custAudit, String custNo, List<String> pathList) {
        RequestBody erpCustName2Body = RequestBody.create(MediaType.parse("text/plain"), erpCustName2);
        RequestBody erpCustNameBody= RequestBody.create(MediaType.parse("text/plain"), erpCustName);
        RequestBody custAuditBody= RequestBody.create(MediaType.parse("text/plain"),  custAudit);
        RequestBody custNoBody= RequestBody.create(MediaType.parse("text/plain"),  custNo);
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                if(pathList.get(i)!=null) {
                    File file = new File(pathList.get(i));
                    // Only files that exist at call time are attached. Missing paths drop out
                    // without notice.
                    if(file.exists()){
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        MultipartBody.Part fileData = MultipartBody.Part.createFormData("uploadFile" + i, file.getName(), requestFile);
                        partList.add(fileData);
                    }

                }
            }
        }
        return ApiServiceInstance.getInstance().submitCustAudit(erpCustName2Body,erpCustNameBody,custAuditBody,custNoBody,partList)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());

    }

    public Observable<CustMapLicenseResult> searchLicenseInfo(String wytCustId, String mineBargaining, String sourceFrom, String realTimeType) {
        // A null or empty mineBargaining is replaced by the local branch id. For example, "" sends
        // the local branch id, while "B7" is sent as is.
        return ApiServiceInstance.getInstance().searchLicenseInfo(wytCustId, (mineBargaining==null||mineBargaining.isEmpty()) ? BranchForCgiUtils.getLocalBranchId() : mineBargaining, sourceFrom, realTimeType)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<MyCouponResult> getSalesmanCouponInfo(String pageNum, String pageSize) {
        // Pass-through. Paging values are strings.
        return ApiServiceInstance.getInstance().getSalesmanCouponInfo(pageNum, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<TaskDetailResult> getTaskDetail(String taskId) {
        // The task id goes through unchanged. The result carries one task's details.
        return ApiServiceInstance.getInstance().getTaskDetail(taskId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<ResponseBaseResult> startTask(String taskId) {
        // Sends only the task id. The response is the shared base result type, not a task-specific
        // one.
        return ApiServiceInstance.getInstance().startTask(taskId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<TaskListResult> getTaskList(int taskState, int page, int pageSize) {
        // The state filter and paging are ints passed unchanged.
        return ApiServiceInstance.getInstance().getTaskList(taskState, page, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<CustPortraitResult> getCustomerPortrait(String custId) {
        // The portrait is fetched by customer id alone. saveCustomerPortrait sends back this
        // result's DataBean type.
        return ApiServiceInstance.getInstance().getCustomerPortrait(custId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<OperationResult> saveCustomerPortrait(CustPortraitResult.DataBean custPortraitDataBean) {
        // The bean is serialized to JSON with HttpClient's shared Gson at call time, so later
        // changes to the bean are not included. It is then sent as the request body with a UTF-8
        // JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                HttpClient.getGson().toJson(custPortraitDataBean));
        return ApiServiceInstance.getInstance().saveCustomerPortrait(body)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<EditCustResult> editCust(EditCustomActivity.CustEdit custEdit) {
        // The activity's edit object is handed straight to the endpoint, and no request body is
        // built here.
        return ApiServiceInstance.getInstance().editCust(custEdit)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<EditShipperResult> editShipper(EditShipperActivity.ShipperEdit shipperEdit) {
        // The shipper edit object is handed straight to the endpoint, as in editCust.
        return ApiServiceInstance.getInstance().editShipper(shipperEdit)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SimpleSubmitResult> deleteCust(String custId) {
        // Pass-through delete by customer id.
        return ApiServiceInstance.getInstance().deleteCust(custId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<OnlineBrowsedUserListResult> getOnlineBrowsedUserList(String determineFlagOne, String determineFlagTwo, int pageNo, int pageSize) {
        // This method and the next three share one shape: two determine flags and int paging, all
        // passed unchanged to their own endpoints.
        return ApiServiceInstance.getInstance().getOnlineBrowsedUserList(determineFlagOne,determineFlagTwo,pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<ArrivalNoOrderUserListResult> getArrivalNoOrderUserList(String determineFlagOne, String determineFlagTwo, int pageNo, int pageSize) {
        // Same parameters as getOnlineBrowsedUserList, sent to the arrival-without-order list
        // endpoint.
        return ApiServiceInstance.getInstance().getArrivalNoOrderUserList(determineFlagOne,determineFlagTwo,pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<StockoutUserListResult> getStockoutUserListResult(String determineFlagOne, String determineFlagTwo, int pageNo, int pageSize) {
        // Same parameters as the list methods above it, sent to the stockout list endpoint.
        return ApiServiceInstance.getInstance().getStockoutUserListResult(determineFlagOne,determineFlagTwo,pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<OverdueUserListResult> getOverdueUserListResult(String determineFlagOne, String determineFlagTwo, int pageNo, int pageSize) {
        // Same parameters as the list methods above it, sent to the overdue list endpoint.
        return ApiServiceInstance.getInstance().getOverdueUserListResult(determineFlagOne,determineFlagTwo,pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SimpleSubmitResult> deleteShipper(String custId) {
        // Pass-through delete by the id given, named custId here.
        return ApiServiceInstance.getInstance().deleteShipper(custId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SimpleSubmitResult> addMyCust(String wytCustId) {
        // Sends only the customer id. The result is the shared simple-submit type.
        return ApiServiceInstance.getInstance().addMyCust(wytCustId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SimpleSubmitResult> deleteMyCust(String wytCustId) {
        // Counterpart of addMyCust, taking the same single id.
        return ApiServiceInstance.getInstance().deleteMyCust(wytCustId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SearchCustomersResult> getMyCustListByExternal(
            int innerAccountFlag, Integer page, Integer pageSize, Integer sortItem, Integer sortOrder,
            String centerLat,String centerLng, Integer custStatus, Integer vipStatus, String keyword) {
        // A null current account makes this read throw. The catch leaves supUserId null so the
        // query still runs.
        String supUserId = null;
        try{
            supUserId = AccountRepository.getInstance().mCurrentAccount.supplierId;
        }catch (Exception e){
            e.printStackTrace();
        }
        // The first two arguments are fixed here: the literal "20" and the local branch id. The
        // inner-account flag comes from the caller, not from the account, and the supplier id is
        // inserted between sort order and the center point.
        return ApiServiceInstance.getInstance().getMyCustListByExternal("20",BranchForCgiUtils.getLocalBranchId(), innerAccountFlag,
                page, pageSize, sortItem, sortOrder,
                supUserId, centerLat, centerLng, custStatus, vipStatus, keyword
        )
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SearchCustomersResult> getAddCustByExternalData(Integer orderFlag, Integer orderBy,
                                                                        String keyWord, String wgs84Lat, String wgs84Lng) {
        // The branch is always the local branch id. The sort flags, keyword and coordinates pass
        // through unchanged.
        return ApiServiceInstance.getInstance().getAddCustByExternalData(BranchForCgiUtils.getLocalBranchId(), orderFlag, orderBy, keyWord, wgs84Lat, wgs84Lng)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<CustClueResult> getCustClueOverview(String branchId) {
        // Uses the caller's branchId directly, with no fallback to the local branch.
        return ApiServiceInstance.getInstance().getCustClueOverview(branchId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<AddCartStillCustResult> getCartStillCust(String branchId, int pageNo, int pageSize) {
        // The caller's branch and int paging are passed unchanged.
        return ApiServiceInstance.getInstance().getCartStillCust(branchId, pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<ShortReceiveCustResult> getShortReceiveCust(String branchId, int pageNo, int pageSize) {
        // Same shape as getCartStillCust, sent to the short-receive endpoint.
        return ApiServiceInstance.getInstance().getShortReceiveCust(branchId, pageNo, pageSize)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }

    public Observable<SalesChanceResult> getCustClueSaleChance(String branchId) {
        // Takes only the branch id, with no local fallback, like getCustClueOverview.
        return ApiServiceInstance.getInstance().getCustClueSaleChance(branchId)
                .compose(new GlobalTransformer())
                .map(new GlobalMapFunction());
    }
}

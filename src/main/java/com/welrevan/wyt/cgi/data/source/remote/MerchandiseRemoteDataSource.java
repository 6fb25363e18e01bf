/*
 * Wraps ApiServiceInstance calls for merchandise classification, cart counts, product and activity
 * searches, wanted-purchase lists, associated accounts, product renewal, sales bonuses, clue
 * details, selling points, training data, and editing or deleting merchandise, each returned as an
 * RxJava Observable. Every method forwards its arguments, in some cases putting the local branch
 * id from BranchForCgiUtils in the branch position, then runs compose with a new GlobalTransformer
 * followed by map with a new GlobalMapFunction. The only shared state is the lazily created single
 * instance.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.wyt.activity.EditMerchandiseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CartNumResult;
import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.cgi.data.EditMerchandiseResult;
import com.welrevan.wyt.cgi.data.EditSellingPointsResult;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.ProductRenewResult;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.cgi.data.SearchAssociateAccountResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.TrainingDataResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

public class MerchandiseRemoteDataSource {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile MerchandiseRemoteDataSource INSTANCE;


    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private MerchandiseRemoteDataSource(){}

    /**
     * Double-checked locking: the inner check under the class lock keeps two threads that both saw
     * null from creating two instances.
     */
    public static MerchandiseRemoteDataSource getInstance(){
        if (INSTANCE==null){
            synchronized (MerchandiseRemoteDataSource.class){
                if (INSTANCE==null){
                    INSTANCE=new MerchandiseRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<MerClassifyResult> searchMerClassify(String branchId){
        return ApiServiceInstance.getInstance().searchMerClassify(branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    public Observable<CartNumResult> custCartCount(String custId, String storeType){
        return ApiServiceInstance.getInstance().custCartCount(custId, storeType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<MerchandiseSearchResult> searchMerchandise(String fwId, String custId, String page, String pageSize, String storeType, String prodBarCode, String sortType, String fitner, String keyword, String isHaveStorage, String isOnlyResponse, String activityId, String activityType, String level2Code, String classifyId, String serviceType, int isActivity){
        // The first argument sent is the local branch id read from BranchForCgiUtils at call time;
        // the other sixteen values follow in their declared order, with isActivity the only int.
        return ApiServiceInstance.getInstance().searchMerchandise(BranchForCgiUtils.getLocalBranchId(), custId, page, pageSize, storeType, prodBarCode, sortType, fitner, keyword, isHaveStorage, isOnlyResponse,activityId, activityType, level2Code,classifyId, serviceType,isActivity)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * Here the branch id comes from the caller, and activityId and activityType are ints, while
     * searchMerchandise takes them as strings.
     */
    public Observable<MerchandiseSearchResult> getActivityMer(String branchId, String custId, int activityId, String pageSize ,String pageIndex,int activityType){
        return ApiServiceInstance.getInstance().getActivityMer(branchId, custId, activityId, pageSize ,pageIndex,activityType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    /**
     * Yields the same MerchandiseSearchResult type as the two searches above, with paging given as
     * the strings isPage, currentPage and pageSize.
     */
    public Observable<MerchandiseSearchResult> getCustWantPurchaseMerList(String custId, String storeType, String isPage, String currentPage, String pageSize, String sortType, String fitner, String keyword){
        return ApiServiceInstance.getInstance().getCustWantPurchaseMerList(custId, storeType,isPage,currentPage,pageSize,sortType,fitner,keyword)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    public Observable<SearchAssociateAccountResult> searchAssociateAccount(String keyword, String nyLv, String custNm, String custId){
        return ApiServiceInstance.getInstance().searchAssociateAccount(keyword, nyLv, custNm, custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<ProductRenewResult> fetchProductRenewResult(String branchId, String erpCustId, String prodBarCode){
        // A null or empty branchId is replaced by the local branch id: passing "" sends
        // BranchForCgiUtils.getLocalBranchId(), while any non-empty value is sent as given; the
        // null test comes first so equals is never called on null.
        if(branchId == null || branchId.equals("")) branchId = BranchForCgiUtils.getLocalBranchId();
        return ApiServiceInstance.getInstance().fetchProductRenewResult(branchId,erpCustId, prodBarCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
    /**
     * likemer and productKindType are ints; the other filters are strings passed unchanged.
     */
    public Observable<SalesBonusResult> fetchSalesBonusList(String merId, String keyword, String sorttype, int likemer, int productKindType){
        return ApiServiceInstance.getInstance().fetchSalesBonusList(merId, keyword, sorttype, likemer, productKindType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * clueId and pageType are strings and the three flags are ints, all forwarded in the declared
     * order.
     */
    public Observable<ClueDetailResult> getClueDetail(String clueId, int defaultDataBoth, int clueType, int flag, String pageType) {
        return ApiServiceInstance.getInstance().getClueDetail(clueId, defaultDataBoth, clueType, flag, pageType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<EditSellingPointsResult> getSellingPoints(String merchandiseId) {
        return ApiServiceInstance.getInstance().getSellingPoints(merchandiseId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TrainingDataResult> getTrainingData(String merchandiseId) {
        return ApiServiceInstance.getInstance().getTrainingData(merchandiseId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TrainingDataResult> submitTrainingData(String merchandiseId, String trainingDataUrl, String name) {
        // The submit yields the same TrainingDataResult type that getTrainingData reads.
        return ApiServiceInstance.getInstance().submitTrainingData(merchandiseId, trainingDataUrl, name)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<TrainingDataResult> submitSellingPoints(String merchandiseCode, String brandNm, String aliasNm, String merchandiseInfo, String reference) {
        // Also yields TrainingDataResult rather than the EditSellingPointsResult that
        // getSellingPoints returns, so callers of both submit methods handle one result type.
        return ApiServiceInstance.getInstance().submitSellingPoints(merchandiseCode, brandNm, aliasNm, merchandiseInfo, reference)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<EditMerchandiseResult> editMerchandise(EditMerchandiseActivity.MerchandiseEdit merchandiseEdit) {
        // Passes the whole EditMerchandiseActivity.MerchandiseEdit object to the API as one
        // argument instead of as separate fields.
        return ApiServiceInstance.getInstance().editMerchandise(merchandiseEdit)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<SimpleSubmitResult> deleteMerchandise(String merchandiseId) {
        // Identifies the item by merchandiseId alone and yields a SimpleSubmitResult.
        return ApiServiceInstance.getInstance().deleteMerchandise(merchandiseId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}

/*
 * Serves the merchandise screens with reactive remote calls: classification and product searches,
 * activity and want-to-purchase lists, cart count, renewal and sales bonus data, clue details,
 * selling points and training material, and editing or deleting an item. Each method except
 * custCartCount passes its arguments to MerchandiseRemoteDataSource in the same order and returns
 * its Observable unchanged. getInstance lazily builds one shared instance around the remote
 * source's getInstance.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.activity.EditMerchandiseActivity;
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
import com.welrevan.wyt.cgi.data.source.remote.MerchandiseRemoteDataSource;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

public class MerchandiseRepository implements MerchandiseDataSource {

    /**
     * Assigned only in the constructor; all calls route through it.
     */
    private MerchandiseRemoteDataSource mRemoteDataSource;

    private volatile static MerchandiseRepository INSTANCE = null;

    public MerchandiseRepository(MerchandiseRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Double-checked locking on the class object; volatile on INSTANCE makes the published
     * instance fully visible to threads that skip the lock.
     */
    public static MerchandiseRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MerchandiseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MerchandiseRepository(MerchandiseRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<MerClassifyResult> searchMerClassify(String branchId)
    {
        return mRemoteDataSource.searchMerClassify(branchId);
    }

    public Observable<SearchAssociateAccountResult> searchAssociateAccount(String branchId, String keyword, String storeType, String type)
    {
        return mRemoteDataSource.searchAssociateAccount(branchId,keyword,storeType,type);
    }

    // the branch sent is always the locally selected one, not the argument
    public Observable<CartNumResult> custCartCount(String custId, String branchId)
    {
        // The branch is read when custCartCount is called, not when the returned Observable is
        // subscribed, so a branch switched between those two moments is not picked up.
        return mRemoteDataSource.custCartCount(custId,BranchForCgiUtils.getLocalBranchId());
    }

    @Override
    public Observable<MerchandiseSearchResult> searchMerchandise(String branchId, String classifyId, String custId,
                                                                 String isHaveStorage, String isOnlyResponse,
                                                                 String keyWord, String page,
                                                                 String pageSize, String prodBarCode, String sortType,
                                                                 String storeType, String merTypeId, String topicCategoryId,
                                                                 String level2Code,String activityType,
                                                                 String activityId,int isActivity)
    {
        // Seventeen arguments are forwarded by position and all but isActivity are strings, so a
        // reordering on either side still compiles but puts values into the wrong fields.
        return mRemoteDataSource.searchMerchandise(branchId,classifyId,custId,isHaveStorage,isOnlyResponse,keyWord,page,pageSize,prodBarCode,sortType,storeType,merTypeId,topicCategoryId,
                level2Code,activityType,activityId,isActivity);
    }

    /**
     * activitySource and activityType are ints while page and pageSize stay strings, unlike
     * fetchSalesBonusList and getClueDetail, which take int paging.
     */
    public Observable<MerchandiseSearchResult> getActivityMer(String activityId, String custId, int activitySource, String page, String pageSize, int activityType)
    {
        return mRemoteDataSource.getActivityMer(activityId,custId,activitySource,page,pageSize,activityType);
    }

    public Observable<MerchandiseSearchResult> getCustWantPurchaseMerList(String branchId, String custId,
                                                                          String sortType, String searchType,
                                                                          String isHaveStorage, String storeType,
                                                                          String page, String pageSize)
    {
        // Eight string arguments are forwarded by position; sortType and searchType sit next to
        // each other, so keep their order aligned with the remote method.
        return mRemoteDataSource.getCustWantPurchaseMerList(branchId,custId,sortType,searchType,isHaveStorage,storeType,page,pageSize);
    }

    public Observable<ProductRenewResult> fetchProductRenewResult(String branchId, String custId, String prodNo)
    {
        return mRemoteDataSource.fetchProductRenewResult(branchId,custId,prodNo);
    }

    public Observable<SalesBonusResult> fetchSalesBonusList(String branchId, String custId, String type, int page, int pageSize)
    {
        return mRemoteDataSource.fetchSalesBonusList(branchId,custId,type,page,pageSize);
    }

    @Override
    public Observable<ClueDetailResult> getClueDetail(String prodNo, int type, int page, int pageSize, String branchId)
    {
        return mRemoteDataSource.getClueDetail(prodNo,type,page,pageSize,branchId);
    }

    public Observable<EditSellingPointsResult> getSellingPoints(String prodNo)
    {
        return mRemoteDataSource.getSellingPoints(prodNo);
    }

    public Observable<TrainingDataResult> getTrainingData(String prodNo)
    {
        return mRemoteDataSource.getTrainingData(prodNo);
    }

    public Observable<TrainingDataResult> submitTrainingData(String prodNo, String trainLink,
                                                             String trainName)
    {
        return mRemoteDataSource.submitTrainingData(prodNo,trainLink,trainName);
    }

    /**
     * Answers with a TrainingDataResult, the same type as submitTrainingData, while reads go
     * through getSellingPoints.
     */
    public Observable<TrainingDataResult> submitSellingPoints(String prodNo, String brandName, String prodAlias,
                                                              String merIntroduction, String salesTalk)
    {
        return mRemoteDataSource.submitSellingPoints(prodNo,brandName,prodAlias,merIntroduction,salesTalk);
    }

    /**
     * Takes the MerchandiseEdit type nested in EditMerchandiseActivity, so this data layer depends
     * on that activity class.
     */
    public Observable<EditMerchandiseResult> editMerchandise(EditMerchandiseActivity.MerchandiseEdit merchandiseEdit)
    {
        return mRemoteDataSource.editMerchandise(merchandiseEdit);
    }

    /**
     * Deletes by merchandiseId alone, with no branch argument, and reports back through a
     * SimpleSubmitResult.
     */
    public Observable<SimpleSubmitResult> deleteMerchandise(String merchandiseId)
    {
        return mRemoteDataSource.deleteMerchandise(merchandiseId);
    }
}

/*
 * Declares three product requests: the product classification of a branch, a paged product search,
 * and the paged clue detail of one product. Each returns an RxJava Observable of its result type,
 * which the caller subscribes to for the answer.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult;

import io.reactivex.Observable;

public interface MerchandiseDataSource {//商品

    Observable<MerClassifyResult> searchMerClassify(String branchId);

    /**
     * Every filter, page and pageSize included, is a string; only isActivity is an int. The
     * arguments are positional, so keep their order when calling.
     */
    Observable<MerchandiseSearchResult> searchMerchandise(String branchId, String classifyId, String custId,
                                                          String isHaveStorage, String isOnlyResponse,
                                                          String keyWord, String page,
                                                          String pageSize, String prodBarCode, String sortType,
                                                          String storeType, String merTypeId, String topicCategoryId,
                                                          String level2Code, String activityType,
                                                          String activityId, int isActivity);

    Observable<ClueDetailResult> getClueDetail(String prodNo, int type, int page, int pageSize, String branchId);
}

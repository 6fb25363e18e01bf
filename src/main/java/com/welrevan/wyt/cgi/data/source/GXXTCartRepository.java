/*
 * Forwards cart and purchase-order requests to a GXXTCartRemoteDataSource and returns each remote
 * Observable without subscribing. The requests cover reading the cart and its item count, listing
 * suppliers for a product, adding or re-adding items, deleting cart rows, submitting cart rows as
 * an order, and reading order lists, status and detail. The class is a lazily created singleton.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTCartConfirmResult;
import com.welrevan.wyt.cgi.data.GXXTCartCountResult;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;
import com.welrevan.wyt.cgi.data.GXXTOrderDetailResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStateResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStatusResult;
import com.welrevan.wyt.cgi.data.ReAddParams;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.source.remote.GXXTCartRemoteDataSource;

import io.reactivex.Observable;

public class GXXTCartRepository {
    /**
     * volatile, so that a thread passing getInstance's unlocked null check sees a fully
     * constructed repository.
     */
    private static volatile GXXTCartRepository INSTANCE = null;

    private GXXTCartRemoteDataSource mRemoteDataSource;

    public GXXTCartRepository(GXXTCartRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Uses double-checked locking. The outer check avoids the lock once the instance exists, and
     * the inner check prevents a second instance.
     */
    public static GXXTCartRepository getInstance() {
        if (null == INSTANCE) {
            synchronized (GXXTCartRepository.class) {
                if (null == INSTANCE) {
                    INSTANCE = new GXXTCartRepository(GXXTCartRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The cart is identified by the pair custId and branchId.
     */
    public Observable<GXXTCartDetailResult> getCartDetail(String custId, String branchId) {
        return mRemoteDataSource.getCartDetail(custId, branchId);
    }

    /**
     * Looks up suppliers for one prodNo within branchId, with thisErpId passed last.
     */
    public Observable<GXXTAccountListResult> getMerchandiseSupplier(String branchId, String prodNo, String thisErpId) {
        return mRemoteDataSource.getMerchandiseSupplier(branchId, prodNo, thisErpId);
    }

    /**
     * All ten values, including price and number, are strings and reach the remote addCart in this
     * order. Because every parameter is a String, swapping two of them, such as price and number,
     * still compiles.
     */
    public Observable<ResponseBaseResult> addCart(String branchId, String prodNo, String prodId, String cartId,
                                                  String price, String number, String custId, String supplierType,
                                                  String prodscopeno, String danwNm) {
        return mRemoteDataSource.addCart(branchId, prodNo, prodId, cartId, price, number, custId, supplierType, prodscopeno, danwNm);
    }

    /**
     * All re-add values travel together in one ReAddParams object.
     */
    public Observable<ResponseBaseResult> reAddToCart(ReAddParams params) {
        return mRemoteDataSource.reAddToCart(params);
    }

    /**
     * cartIds is one String rather than a list, the same form that deleteShoppingCart takes.
     * remark is sent alongside it.
     */
    public Observable<GXXTCartConfirmResult> submitPurchaseOrder(String cartIds, String remark) {
        return mRemoteDataSource.submitPurchaseOrder(cartIds, remark);
    }

    /**
     * The order is identified by orderCode, as it is in getOrderDetail.
     */
    public Observable<GXXTOrderStateResult> getOrderStatus(String orderCode) {
        return mRemoteDataSource.getOrderStatus(orderCode);
    }

    public Observable<ResponseBaseResult> deleteShoppingCart(String cartIds) {
        return mRemoteDataSource.deleteShoppingCart(cartIds);
    }

    /**
     * orderStatus filters the list. Paging is given as ints named pageIndex and pageSize.
     */
    public Observable<GXXTOrderStatusResult> queryOrderListPage(int orderStatus, int pageIndex, int pageSize) {
        return mRemoteDataSource.queryOrderListPage(orderStatus, pageIndex, pageSize);
    }

    /**
     * Only branchId is sent. No customer id is passed, unlike getCartDetail.
     */
    public Observable<GXXTCartCountResult> getCountCartNum(String branchId) {
        return mRemoteDataSource.getCountCartNum(branchId);
    }

    public Observable<GXXTOrderDetailResult> getOrderDetail(String orderCode) {
        return mRemoteDataSource.getOrderDetail(orderCode);
    }
}

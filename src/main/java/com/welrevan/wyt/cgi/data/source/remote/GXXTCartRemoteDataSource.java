/*
 * Builds the cart and order requests against GXXTApiServiceInstance behind a singleton that is
 * created lazily by getInstance. Each method starts the matching service call and returns it
 * composed with a new GlobalTransformer and mapped with a new GlobalMapFunction. Arguments reach
 * the service in one of three forms. Most are passed straight through. addCart and
 * submitPurchaseOrder put theirs into an org.json JSONObject that becomes a JSON RequestBody.
 * queryOrderListPage collects its values into an HttpParams. The instance keeps no state besides
 * itself.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.wyt.cgi.GXXTApiServiceInstance;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTCartConfirmResult;
import com.welrevan.wyt.cgi.data.GXXTCartCountResult;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;
import com.welrevan.wyt.cgi.data.GXXTOrderDetailResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStateResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStatusResult;
import com.welrevan.wyt.cgi.data.ReAddParams;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车网络请求
 */
public class GXXTCartRemoteDataSource {

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to an object that is not fully constructed.
     */
    private static volatile GXXTCartRemoteDataSource INSTANCE = null;

    /**
     * The outer check avoids locking once the instance exists. The inner check, made while holding
     * the class lock, keeps two threads that both saw null from creating two instances.
     */
    public static GXXTCartRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (GXXTCartRemoteDataSource.class) {
                if (INSTANCE == null) INSTANCE = new GXXTCartRemoteDataSource();
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so every caller shares the one instance from getInstance.
     */
    private GXXTCartRemoteDataSource() {

    }

    /**
     * 获取购物车详情
     *
     * @param custId
     * @param branchId
     * @return
     */
    public Observable<GXXTCartDetailResult> getCartDetail(String custId, String branchId) {
        // Both ids are forwarded unchanged as query values for the service call.
        return GXXTApiServiceInstance.getInstance()
                .getCartDetail(custId, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取供应商列表
     *
     * @param branchId
     * @param prodNo
     * @param thisErpId
     * @return
     */
    public Observable<GXXTAccountListResult> getMerchandiseSupplier(String branchId, String prodNo, String thisErpId) {
        // The branch, product number and thisErpId values go to the service in the same order they
        // arrive.
        return GXXTApiServiceInstance.getInstance()
                .getMerchandiseSupplier(branchId, prodNo, thisErpId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 加入到购物车
     *
     * @param branchId
     * @param prodNo
     * @param prodId
     * @param cartId
     * @param price
     * @param number
     * @param custId
     * @param supplierType
     * @param prodscopeno
     * @param danwNm
     * @return
     */
    public Observable<ResponseBaseResult> addCart(String branchId, String prodNo, String prodId, String cartId, String price,
            String number, String custId, String supplierType, String prodscopeno, String danwNm) {
        // Every argument is stored as a string under its own name. So numeric values such as price
        // and number reach the server exactly as the caller formatted them, for example price
        // "12.50" and number "3".
        JSONObject parmas = new JSONObject();
        try {
            parmas.put("branchId", branchId);
            parmas.put("prodNo", prodNo);
            parmas.put("prodId", prodId);
            parmas.put("cartId", cartId);
            parmas.put("price", price);
            parmas.put("number", number);
            parmas.put("custId", custId);
            parmas.put("supplierType", supplierType);
            parmas.put("prodscopeno", prodscopeno);
            parmas.put("danwNm", danwNm);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type has no charset. OkHttp then encodes the string as UTF-8 and adds that
        // charset to the content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), parmas.toString());
        return GXXTApiServiceInstance.getInstance()
                .addCart(body)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());

    }

    /**
     * 重新加入购物车
     *
     * @param readProd
     * @return
     */
    public Observable<ResponseBaseResult> reAddToCart(ReAddParams readProd) {
        // The ReAddParams object is handed to the service as it is. Its encoding is set by the
        // service interface, not by this method.
        return GXXTApiServiceInstance.getInstance()
                .reAddToCart(readProd)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 提交订单
     *
     * @param cartIds 购物车id
     * @param note    备注
     * @return
     */
    public Observable<GXXTCartConfirmResult> submitPurchaseOrder(String cartIds, String note) {
        // The note argument is sent under the key remark. deviceType is the fixed string "1", so
        // every order submitted here carries that same value.
        JSONObject parmas = new JSONObject();
        try {
            parmas.put("cartIds", cartIds);
            parmas.put("remark", note);
            parmas.put("deviceType", "1");
        } catch (JSONException e) {
            // As in addCart, the failure is only logged, and the body is built from whatever was
            // put before the exception.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), parmas.toString());
        return GXXTApiServiceInstance.getInstance()
                .submitPurchaseOrder(body)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }


    /**
     * 查询订单状态
     *
     * @param orderCode 订单编码
     * @return
     */
    public Observable<GXXTOrderStateResult> getOrderStatus(String orderCode) {
        // The order code is forwarded unchanged. The result type is GXXTOrderStateResult, which
        // differs from the GXXTOrderStatusResult returned by queryOrderListPage.
        return GXXTApiServiceInstance.getInstance()
                .getOrderStatus(orderCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 从购物车删除
     *
     * @param cartIds 购物车Id
     * @return
     */
    public Observable<ResponseBaseResult> deleteShoppingCart(String cartIds) {
        // cartIds is one string passed through as it is, and this method does not split or check
        // it.
        return GXXTApiServiceInstance.getInstance()
                .deleteShoppingCart(cartIds)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 查询订单列表
     *
     * @param orderStatus
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<GXXTOrderStatusResult> queryOrderListPage(int orderStatus, int pageIndex, int pageSize) {
        // Unlike addCart and submitPurchaseOrder, these three values go into an HttpParams keyed
        // by field name, not into a JSON body. For example, status 0, page 1 and size 20 are
        // stored as boxed Integers 0, 1 and 20.
        HttpParams<String, Object> params = new HttpParams<>();
        params.put("orderStatus", orderStatus);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        return GXXTApiServiceInstance.getInstance()
                .queryOrderListPage(params)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 获取购物车数量
     *
     * @param branchId
     * @return
     */
    public Observable<GXXTCartCountResult> getCountCartNum(String branchId) {
        // Only the branch id is needed to ask for the cart count.
        return GXXTApiServiceInstance.getInstance()
                .getCountCartNum(branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 查询订单详情
     *
     * @param orderCode
     * @return
     */
    public Observable<GXXTOrderDetailResult> getOrderDetail(String orderCode) {
        // Takes the same order code as getOrderStatus but returns the detail result type.
        return GXXTApiServiceInstance.getInstance()
                .getOrderDetail(orderCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}

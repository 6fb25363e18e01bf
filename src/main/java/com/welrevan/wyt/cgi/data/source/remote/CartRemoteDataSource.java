/*
 * Wraps the cart, order-status, repayment and invoice endpoints of ApiServiceInstance behind one
 * lazily created singleton. Each method forwards its arguments to the matching API call and
 * returns the resulting Observable. All but getCartStatus, getOrderStatus and getOrderStatusNew
 * are composed with GlobalTransformer before being mapped through GlobalMapFunction. Two methods
 * build a JSON RequestBody themselves. getMainCart and getCartStatus take the branch id from
 * BranchForCgiUtils rather than from the caller, and no state is kept besides the singleton.
 */
package com.welrevan.wyt.cgi.data.source.remote;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.BuyAgainResult;
import com.welrevan.wyt.cgi.data.CartAddResult;
import com.welrevan.wyt.cgi.data.CartCompaniesResult;
import com.welrevan.wyt.cgi.data.CartDetailResult;
import com.welrevan.wyt.cgi.data.CartStatusResult;
import com.welrevan.wyt.cgi.data.CheckNewCartResult;
import com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult;
import com.welrevan.wyt.cgi.data.InvoiceListResult;
import com.welrevan.wyt.cgi.data.InvoiceResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.cgi.data.OrderStatusResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.SubmitRepayingResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CartRemoteDataSource {

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed instance under
     * double-checked locking.
     */
    private static volatile CartRemoteDataSource INSTANCE;

    private CartRemoteDataSource() {
    }

    public static CartRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (CartRemoteDataSource.class) {
                // Rechecked inside the lock so two threads that both saw null create only one
                // instance.
                if (INSTANCE == null) {
                    INSTANCE = new CartRemoteDataSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<CartAddResult> batchAddToCart(String blurCart, String branchId, String custId, List<CartAddResult.AddBean> addList) {
        // The body is built by hand with blurCart, branchId and custId as top-level fields.
        // merArray holds addList serialized by Gson, so it is stored as one quoted JSON string
        // value rather than as a nested array.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("blurCart", blurCart);
            jsonObject.put("branchId", branchId);
            jsonObject.put("custId", custId);
            jsonObject.put("merArray", HttpClient.getGson().toJson(addList));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The object's text is sent as the body; okhttp's create(MediaType, String) encodes it
        // with the UTF-8 charset named in the media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return ApiServiceInstance.getInstance().batchAddToCart(requestBody)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * Unlike batchAddToCart, the goods list arrives already serialized as the merArray string and
     * is passed straight to the API call along with the int flags.
     */
    public Observable<CheckNewCartResult> checkNewWithReturnCart(int blurCart, String branchId, String custId, String merArray, int storeType) {
        return ApiServiceInstance.getInstance().checkNewWithReturnCart(blurCart, branchId, custId, merArray, storeType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CartCompaniesResult> getMainCart(String page, String pageSize) {
        // The branch comes from BranchForCgiUtils.getLocalBranchId() at call time, not from the
        // caller, so results follow whatever branch that helper returns.
        return ApiServiceInstance.getInstance().getMainCart(BranchForCgiUtils.getLocalBranchId(), page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<ResponseBaseResult> notifyServerToValidateCarts(String supUserId, int type) {
        return ApiServiceInstance.getInstance().notifyServerToValidateCarts(supUserId, type)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CartDetailResult> getCartDetail(String custId, String branchId) {
        return ApiServiceInstance.getInstance().getCartDetail(custId, branchId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CartDetailResult> checkedCart4Detail(String custId, int checked, String branchId, String cartId) {
        return ApiServiceInstance.getInstance().checkedCart4Detail(custId, checked, branchId, cartId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> delCart(String cartIds, String custId) {
        return ApiServiceInstance.getInstance().delCart(cartIds, custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<OperationResult> batchDelCart(String cartIds, String custIds, String branchId, boolean isFromDetail) {
        return ApiServiceInstance.getInstance().batchDelCart(cartIds, custIds, branchId, isFromDetail)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<CartStatusResult> getCartStatus(String cartIds, String custId, int count) {
        // The branch id is read at call time, as in getMainCart, rather than passed in.
        String branchId = BranchForCgiUtils.getLocalBranchId();
        // Only GlobalMapFunction is applied here, without the GlobalTransformer composition used
        // by the cart calls. getOrderStatus and getOrderStatusNew follow the same pattern, so
        // whatever that transformer adds is absent on these three.
        return ApiServiceInstance.getInstance().getCartStatus(cartIds, custId, count, branchId)
                .map(new GlobalMapFunction<>());
    }

    public Observable<OrderStatusResult> getOrderStatus(String orderMainCode) {
        return ApiServiceInstance.getInstance().getOrderStatus(orderMainCode)
                .map(new GlobalMapFunction<>());

    }

    public Observable<OrderStatusNewResult> getOrderStatusNew(String orderMainCode) {
        return ApiServiceInstance.getInstance().getOrderStatusNew(orderMainCode)
                .map(new GlobalMapFunction<>());

    }

    /**
     * page and pageSize are ints here, while getMainCart takes them as strings; both are forwarded
     * unchanged.
     */
    public Observable<CustomerOnlineRepayingListResult> getRepayingList(String danwNm, String branchId, String supplierNm, int page,
                                                                        int pageSize) {
        return ApiServiceInstance.getInstance().getRepayingList(danwNm, branchId, supplierNm, page, pageSize)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<SubmitRepayingResult> submitRepayingList(CustomerOnlineRepayingViewModel.SubmitObject submitObject) {
        // The whole SubmitObject is serialized by HttpClient's Gson as the JSON body, so the
        // body's shape follows how that Gson instance writes SubmitObject. Unlike batchAddToCart,
        // no JSONObject is built and no exception is caught here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                HttpClient.getGson().toJson(submitObject));
        return ApiServiceInstance.getInstance().submitRepayingList(requestBody)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<InvoiceResult> submitInvoice(String invoiceCompany, String invoiceNo, String invoiceAddress,
                                                   String invoiceTel, String invoiceBank, String invoiceBankno,
                                                   String invoiceType, String custInvoiceId, String custId) {
        // All nine invoice fields are forwarded in the order received, and custInvoiceId is passed
        // as given, with no check for null or empty.
        return ApiServiceInstance.getInstance().submitInvoice(invoiceCompany, invoiceNo, invoiceAddress,
                invoiceTel, invoiceBank, invoiceBankno,
                invoiceType, custInvoiceId, custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    public Observable<InvoiceListResult> getInvoice(String custId) {
        return ApiServiceInstance.getInstance().getInvoice(custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    /**
     * 再来一单：merArray is the order's goods as one JSON string.
     */
    public Observable<BuyAgainResult> buyAgain(String branchId, String custId, String merArray, String supplierId, int storeType, String orderCode) {
        // merArray and orderCode are forwarded unchanged; nothing is serialized here, so the
        // caller must supply the JSON string already built.
        return ApiServiceInstance.getInstance().buyAgain(branchId, custId, merArray, supplierId, storeType, orderCode)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }
}

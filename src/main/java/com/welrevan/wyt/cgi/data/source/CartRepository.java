/*
 * Gives access to cart, order-status, repayment, invoice and reorder requests by delegating each
 * to CartRemoteDataSource and returning its Observable unchanged. checkNewWithReturnCart turns its
 * CheckNewCart into a JSON string before forwarding it. Many methods here are not declared in
 * CartDataSource, so callers need the CartRepository type to reach them. getInstance hands out one
 * shared instance built on CartRemoteDataSource.getInstance(), while the public constructor
 * accepts any remote source.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.cgi.data.BuyAgainResult;
import com.welrevan.wyt.cgi.data.CartAddResult;
import com.welrevan.wyt.cgi.data.CartCompaniesResult;
import com.welrevan.wyt.cgi.data.CartDetailResult;
import com.welrevan.wyt.cgi.data.CartStatusResult;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.CheckNewCartResult;
import com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult;
import com.welrevan.wyt.cgi.data.InvoiceListResult;
import com.welrevan.wyt.cgi.data.InvoiceResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.cgi.data.OrderStatusResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.SubmitRepayingResult;
import com.welrevan.wyt.cgi.data.source.remote.CartRemoteDataSource;
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

import io.reactivex.Observable;

import java.util.List;

public class CartRepository implements CartDataSource {

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * repository.
     */
    private volatile static CartRepository INSTANCE;

    /**
     * Set once by the constructor. Every request method goes through it.
     */
    private CartRemoteDataSource mRemoteDataSource;

    public CartRepository(CartRemoteDataSource mRemoteDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
    }

    /**
     * The outer null check avoids locking once the instance exists. The inner check, under the
     * class lock, keeps two threads that both saw null from creating two repositories.
     */
    public static CartRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CartRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CartRepository(CartRemoteDataSource.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<CartAddResult> batchAddToCart(String appendCart, String custId, String branchId, List<CartAddResult.AddBean> addList) {
        return mRemoteDataSource.batchAddToCart(appendCart, custId, branchId, addList);
    }

    /**
     * Here appendCart and isCart are ints, while batchAddToCart takes appendCart as a String.
     */
    public Observable<CheckNewCartResult> checkNewWithReturnCart(int appendCart, String custId, String branchId, CheckNewCart list, int isCart) {
        // Serialised with the shared Gson from HttpClient.getGson(), so the remote receives the
        // whole list as one JSON string shaped by that Gson's settings.
        String json = HttpClient.getGson().toJson(list);
        return mRemoteDataSource.checkNewWithReturnCart(appendCart, custId, branchId, json, isCart);
    }

    public Observable<ResponseBaseResult> notifyServerToValidateCarts(String custId, int isCart) {
        return mRemoteDataSource.notifyServerToValidateCarts(custId, isCart);
    }
    /**
     * The cart of the customer at the branch; the third value is not sent, the cart being named
     * by customer and branch alone.
     */
    public Observable<CartDetailResult> getCartDetail(String custId, String branchId, String activityId) {
        return mRemoteDataSource.getCartDetail(custId, branchId);
    }

    /**
     * Emits the same CartDetailResult type as getCartDetail, so a caller can treat either response
     * the same way.
     */
    public Observable<CartDetailResult> checkedCart4Detail(String cartId, int custState, String branchId, String custId) {
        return mRemoteDataSource.checkedCart4Detail(cartId, custState, branchId, custId);
    }

    @Override
    public Observable<OperationResult> delCart(String custId, String cartId) {
        return mRemoteDataSource.delCart(custId, cartId);
    }

    @Override
    public Observable<OperationResult> batchDelCart(String custId, String cartId, String branchId, boolean isFromDetail) {
        // isFromDetail reaches the remote call untouched. No branching on it happens here.
        return mRemoteDataSource.batchDelCart(custId, cartId, branchId, isFromDetail);
    }

    @Override
    public Observable<CartStatusResult> getCartStatus(String cartId, String custId, int count) {
        return mRemoteDataSource.getCartStatus(cartId, custId, count);
    }

    @Override
    public Observable<OrderStatusResult> getOrderStatus(String orderCode) {
        return mRemoteDataSource.getOrderStatus(orderCode);
    }

    /**
     * Emits OrderStatusNewResult, a separate type from getOrderStatus's result, and is not part of
     * CartDataSource.
     */
    public Observable<OrderStatusNewResult> getOrderStatusNew(String orderCode) {
        return mRemoteDataSource.getOrderStatusNew(orderCode);
    }

    /**
     * page and rows are ints here, whereas getMainCart takes its page and pageSize as strings.
     */
    public Observable<CustomerOnlineRepayingListResult> getRepayingList(String custId, String payCenterId, String supUserId, int page, int rows) {
        return mRemoteDataSource.getRepayingList(custId, payCenterId, supUserId, page, rows);
    }

    /**
     * Takes the SubmitObject type declared in CustomerOnlineRepayingViewModel, so this repository
     * depends on that view-model class.
     */
    public Observable<SubmitRepayingResult> submitRepayingList(CustomerOnlineRepayingViewModel.SubmitObject submitObject) {
        return mRemoteDataSource.submitRepayingList(submitObject);
    }

    public Observable<InvoiceResult> submitInvoice(String invoiceCompanyTax, String invoiceCompany, String invoiceCompanyAddress, String invoiceCompanyPhone,
                                                   String invoiceBankOfDeposit, String invoiceBankAccount, String invoiceType, String custInvoiceId,String custId) {
        // All nine values are strings passed in the same order they arrive. A swapped pair would
        // compile without error, so the order must match the remote method's parameters.
        return mRemoteDataSource.submitInvoice(
                invoiceCompanyTax,
                invoiceCompany,
                invoiceCompanyAddress,
                invoiceCompanyPhone,
                invoiceBankOfDeposit,
                invoiceBankAccount,
                invoiceType,
                custInvoiceId,
                custId);
    }

    public Observable<InvoiceListResult> getInvoice(String custId) {
        return mRemoteDataSource.getInvoice(custId);
    }

    /**
     * Unlike the other cart calls, this takes no customer or branch, only paging strings.
     */
    public Observable<CartCompaniesResult> getMainCart(String page, String pageSize) {
        return mRemoteDataSource.getMainCart(page, pageSize);
    }

    /**
     * merArray is a single string, not a list, and is forwarded as is together with storeType and
     * orderCode.
     */
    public Observable<BuyAgainResult> buyAgain(String branchId, String custId, String merArray, String supplierId, int storeType, String orderCode) {
        return mRemoteDataSource.buyAgain(branchId, custId, merArray, supplierId, storeType, orderCode);
    }

}

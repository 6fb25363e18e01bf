/*
 * Declares the cart operations as Observables: adding a batch of items, deleting one or several
 * entries, and reading cart and order status.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.CartAddResult;
import com.welrevan.wyt.cgi.data.CartStatusResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.OrderStatusResult;

import io.reactivex.Observable;

import java.util.List;

public interface CartDataSource {

    /**
     * Every item to add goes in addList, in one request.
     */
    Observable<CartAddResult> batchAddToCart(String appendCart, String branchId, String custId, List<CartAddResult.AddBean> addList);

    Observable<OperationResult> delCart(String custId, String cartId);

    Observable<OperationResult> batchDelCart(String custId, String cartId, String branchId, boolean isFromDetail);

    Observable<CartStatusResult> getCartStatus(String cartId, String custId, int isCart);

    Observable<OrderStatusResult> getOrderStatus(String orderCode);

}

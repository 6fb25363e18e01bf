/*
 * Represents one row of item type 2 in a multi-type list, built in one of three shapes: a group
 * row holding a product list, a single product with isFailure false, or a single product with
 * isFailure true linked to a count row. Both selection statuses start as unChosen.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.entity.CartItemStatus;

import java.util.List;

public class CartDetailItem implements MultiItemEntity {

    public CartItemStatus cartItemStatus = CartItemStatus.unChosen;
    public CartItemStatus delCartItemStatus = CartItemStatus.unChosen;
    public boolean isGroup = false;
    public CartDetailResult.ActivityBean activityBean;

    public MerchandiseModel cartListBean;
    public boolean isFirst;
    public boolean isHaunGouShowLine;

    //购物车失效商品
    public CartDetailInvalidNum mCartDetailInvalidNum;
    public boolean isFailure;// true: 失效商品
    public List<MerchandiseModel> products;//失效商品集合


    /**
     * Group shape: cartListBean stays null, and the Boolean arguments are auto-unboxed, so passing
     * null for either throws NullPointerException.
     */
    public CartDetailItem(Boolean isGroup, Boolean isFailure, CartDetailResult.ActivityBean activityBean, List<MerchandiseModel> products, CartDetailInvalidNum mCartDetailInvalidNum) {
        this.isGroup = isGroup;
        this.activityBean = activityBean;
        this.products = products;
        this.isFailure = isFailure;
        this.mCartDetailInvalidNum = mCartDetailInvalidNum;
    }


    public CartDetailItem(MerchandiseModel bean, CartDetailResult.ActivityBean activityBean) {
        cartListBean = bean;
        this.activityBean = activityBean;
        isFailure = false;
    }

    /**
     * Same fields as the two-argument form plus the count row, but sets isFailure true instead of
     * false.
     */
    public CartDetailItem(MerchandiseModel cartListBean, CartDetailResult.ActivityBean activityBean, CartDetailInvalidNum invalidNum) {
        this.cartListBean = cartListBean;
        this.mCartDetailInvalidNum = invalidNum;
        this.activityBean = activityBean;
        isFailure = true;
    }

    @Override
    public int getItemType() {
        return 2;
    }


    /**
     * Throws NullPointerException when activityBean is null, which every constructor accepts.
     */
    public String cartId(){
        return activityBean.cartId;
    }
}

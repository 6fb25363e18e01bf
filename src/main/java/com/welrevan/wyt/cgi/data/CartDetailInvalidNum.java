/*
 * Wraps a count passed in at construction as a list row reporting item type 3, with a selection
 * status that starts as unChosen.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.entity.CartItemStatus;

public class CartDetailInvalidNum implements MultiItemEntity {

    public CartItemStatus cartItemStatus = CartItemStatus.unChosen;
    public int mFailureNum;


    public CartDetailInvalidNum(int failureNum) {
        mFailureNum = failureNum;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}

/*
 * One product row of the expandable cart list, always reporting item type 3 and starting unChosen.
 * The constructor stores the product and its parent supplier title but does not add the row to
 * fatherLevel.list, so callers must do that themselves.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.entity.GXXTCartItemStatus;

public class GXXTCartDetailItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 3;
    }

    public boolean isFirst;
    public GXXTCartDetailResult.DataBean.CartListBean cartListBean;
    public GXXTCartDetailSupplierTitle fatherLevel;

    public GXXTCartItemStatus cartItemStatus = GXXTCartItemStatus.unChosen;

    public GXXTCartDetailItem(GXXTCartDetailResult.DataBean.CartListBean bean, GXXTCartDetailSupplierTitle fatherLevel) {
        this.cartListBean = bean;
        this.fatherLevel = fatherLevel;
    }
}

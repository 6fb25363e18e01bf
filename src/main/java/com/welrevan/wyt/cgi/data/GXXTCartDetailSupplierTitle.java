/*
 * The supplier header of the expandable cart list, with item type 2 at level 2, wrapping one
 * SupplierBean. Its list field is separate from the sub-items kept by AbstractExpandableItem, so
 * rows meant to appear when the header expands must also be added as sub-items. Selection starts
 * as unChosen.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.entity.GXXTCartItemStatus;

import java.util.ArrayList;
import java.util.List;

public class GXXTCartDetailSupplierTitle extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }

    public GXXTCartDetailResult.DataBean.SupplierBean supplierBean;

    public List<GXXTCartDetailItem> list = new ArrayList<>();

    public GXXTCartItemStatus cartItemStatus = GXXTCartItemStatus.unChosen;

    public GXXTCartDetailSupplierTitle(GXXTCartDetailResult.DataBean.SupplierBean bean) {
        this.supplierBean = bean;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}

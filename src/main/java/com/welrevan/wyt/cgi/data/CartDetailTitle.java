/*
 * Serves as an expandable header row (item type 1, level 1) wrapping a CartItemModel; child rows
 * go into the list inherited from AbstractExpandableItem, and the four contact strings start null.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;

public class CartDetailTitle extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    public CartItemModel listCompanyBean;

    public String linkMan;
    public String linkPhone;
    public String kpyName;
    public String kpyLinkPhone;

    public CartDetailTitle(CartItemModel listCompanyBean) {
        this.listCompanyBean = listCompanyBean;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}

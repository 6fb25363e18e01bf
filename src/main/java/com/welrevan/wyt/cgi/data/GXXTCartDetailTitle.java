/*
 * The top header of the expandable cart list, holding only a branch name; item type 1 at level 1
 * places it above the supplier titles at level 2.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GXXTCartDetailTitle extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }

    public String branchName;

    public GXXTCartDetailTitle(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}

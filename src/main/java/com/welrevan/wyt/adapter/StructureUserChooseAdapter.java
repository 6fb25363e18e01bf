/*
 * Shows the chosen people as a sequence of names, each cut to five characters, with dividers
 * between them.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;

/**
 * describe: 已选人物结构适配器
 */
public class StructureUserChooseAdapter extends BaseQuickAdapter<StructureUserSearchListResult.StructureUserBean, BaseViewHolder> {

    public StructureUserChooseAdapter() {
        super(R.layout.item_structure_user_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureUserSearchListResult.StructureUserBean item) {
        // A name longer than 5 chars, for example 7, shows its first 5 followed by "..."; a name
        // of 5 or fewer shows unchanged.
        helper.setText(R.id.tv_user_name, item.userName.length() > 5 ? item.userName.substring(0, 5) + "..." : item.userName);

        // The divider shows on every row except the last. The count is read at bind time, so a row
        // bound as last stays without a divider until it is rebound.
        helper.setGone(R.id.tv_divider, helper.getAdapterPosition() != getItemCount() - 1);
    }
}

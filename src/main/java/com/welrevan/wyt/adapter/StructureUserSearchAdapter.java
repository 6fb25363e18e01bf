/*
 * Lists people found in a structure search, with avatar, name, phone, department and an optional
 * position. The right-side icons depend on the type string set through setType. Types "1", "2" and
 * "5" show a chosen or not-chosen icon, type "3" hides it, and type "4" also marks people in the
 * current structureCode with a disabled icon. A bind that carries payloads refreshes only the
 * status icon.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.widget.HeadImageView;

import java.util.List;

/**
 * describe: 人物结构搜索列表适配器
 */
public class StructureUserSearchAdapter extends BaseQuickAdapter<StructureUserSearchListResult.StructureUserBean, BaseViewHolder> {

    private String type;

    private String structureCode;

    public StructureUserSearchAdapter() {
        super(R.layout.item_structure_user_search_list);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.size() > 0) {
            holder.setImageResource(R.id.iv_status, mData.get(position).hasChoose ? R.drawable.ic_structure_user_choose : R.drawable.ic_structure_user_choose_not);

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureUserSearchListResult.StructureUserBean item) {
        // Hides the separator line on the first row only.
        helper.setGone(R.id.v_line, helper.getAdapterPosition() != 0);

        helper.setText(R.id.tv_user_name, item.userName);
        helper.setText(R.id.tv_phone, item.userPhone);
        helper.setText(R.id.tv_department, item.structureName);
        HeadImageView headImageView = helper.getView(R.id.avatar);
        headImageView.setData(item.userPic, item.userName, "#C72830");

        // Reset first because holders are reused. The position is shown only when userPosition is
        // non-empty, and setVisible(false) makes it INVISIBLE, so the row keeps its height.
        helper.setVisible(R.id.tv_position, false);
        if (!StringUtils.isEmpty(item.userPosition)) {
            helper.setVisible(R.id.tv_position, true);
            helper.setText(R.id.tv_position, item.userPosition);
        }

        // setType must be called before any row binds. A type other than the five listed leaves
        // both icons as the layout or the previous binding left them.
        switch (type){
            case "1":
            case "2":
            case "5":
                helper.setGone(R.id.iv_arrow, false);
                helper.setImageResource(R.id.iv_status, item.hasChoose ? R.drawable.ic_structure_user_choose : R.drawable.ic_structure_user_choose_not);
                break;
            case "3":
                helper.setGone(R.id.iv_status, false);
                break;
            case "4":
                helper.setGone(R.id.iv_arrow, false);
                // structureCode must be set when the type is "4". A row whose code matches gets
                // the disabled icon regardless of hasChoose.
                if (structureCode.equals(item.structureCode))
                    helper.setImageResource(R.id.iv_status, R.drawable.ic_structure_user_choose_disable);
                else
                    helper.setImageResource(R.id.iv_status, item.hasChoose ? R.drawable.ic_structure_user_choose : R.drawable.ic_structure_user_choose_not);
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }
}

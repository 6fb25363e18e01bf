/*
 * Shows an organization list made of mixed rows, where each bean's item type picks the layout.
 * Type 1 is a group title, 2 a person, 3 a structure, 4 a "see more" row and 5 a spacer. Types 4
 * and 5 only inflate their layouts and bind nothing. Person rows show name, phone, an optional
 * position, the structure name and an avatar. Structure rows show the name with a member count and
 * a tag styled by teamType().
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.widget.HeadImageView;

import java.util.List;

public class OrganizationalManagementAdapter extends BaseMultiItemQuickAdapter<OrganizationalManagementResult.LocalListBean, BaseViewHolder> {
    /**
     * Item type values from getItemType map to these layouts, so a bean's type must be one of 1 to
     * 5 to get a registered layout.
     */
    public OrganizationalManagementAdapter(List<OrganizationalManagementResult.LocalListBean> data) {
        super(data);
        addItemType(1, R.layout.item_organizational_management_title);
        addItemType(2, R.layout.item_organizational_management_people);
        addItemType(3, R.layout.item_organizational_management_structure);
        addItemType(4, R.layout.item_organizational_management_more);
        addItemType(5, R.layout.item_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationalManagementResult.LocalListBean item) {
        switch (item.getItemType()) {
            case 1://分组
                helper.setText(R.id.tv_title, item.title);
                break;
            case 2://人员
                //姓名
                helper.setText(R.id.tv_user_name, item.userName);
                //手机号
                helper.setText(R.id.tv_phone, item.userPhone);
                //人员在部门里的职务
                helper.setVisible(R.id.tv_position, false);
                // Both optional fields are hidden first so a recycled row does not keep the
                // previous person's values. The position is shown again only when it is non-empty.
                helper.setVisible(R.id.tv_department_name, false);
                if (!StringUtils.isEmpty(item.userPosition)) {
                    helper.setVisible(R.id.tv_position, true);
                    helper.setText(R.id.tv_position, item.userPosition);
                }

                helper.setVisible(R.id.tv_department_name, true);
                //部门名称
                helper.setText(R.id.tv_department_name, item.userStructureName);
                //图标
                ((HeadImageView) helper.getView(R.id.iv_photo)).setData(item.userPic, item.userName, "#C72830");
                // The divider follows each bean's showLine flag and is set on every bind for the
                // same recycling reason.
                helper.setVisible(R.id.v_line, item.showLine);
                break;
            case 3://结构
                // For example, name "Sales" with user number 12 shows "Sales（12）". A null number
                // shows just "Sales", and a null name becomes an empty base.
                String name = item.structureName == null ? "" : item.structureName;
                helper.setText(R.id.tv_name, item.structureUserNum == null ? name : name + "（" + item.structureUserNum + "）");
                // Tag text, text color and background all come from teamType(), so the three stay
                // consistent for each team kind.
                helper.setText(R.id.tv_tag, item.teamType().getTagText());
                helper.setTextColor(R.id.tv_tag, item.teamType().getTagXmlColor());
                helper.setBackgroundRes(R.id.tv_tag, item.teamType().getTagXmlBg());
                helper.setVisible(R.id.v_line, item.showLine);
                break;
            case 4://查看更多
                break;
            case 5:
                break;
            default:
                break;
        }
    }

}

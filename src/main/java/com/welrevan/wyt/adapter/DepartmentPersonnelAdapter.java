/*
 * Shows department members with name, phone, department name, avatar and an optional position, and
 * hides the divider under the last row.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.widget.HeadImageView;

import java.util.List;

public class DepartmentPersonnelAdapter extends BaseQuickAdapter<OrganizationalManagementPersonnelResult.UserListBean, BaseViewHolder> {


    public DepartmentPersonnelAdapter(List<OrganizationalManagementPersonnelResult.UserListBean> datas) {
        super(R.layout.item_organizational_management_people, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationalManagementPersonnelResult.UserListBean item) {
        helper.setText(R.id.tv_user_name, item.userName);
        helper.setText(R.id.tv_phone, item.userPhone);
        // The position view is hidden first and shown only for a non-empty value, so a recycled
        // holder never shows the previous person's position.
        helper.setVisible(R.id.tv_position, false);
        if (!StringUtils.isEmpty(item.userPosition)) {
            helper.setVisible(R.id.tv_position, true);
            helper.setText(R.id.tv_position, item.userPosition);
        }
        // The department name is always made visible and set, even when it is null.
        helper.setVisible(R.id.tv_department_name, true);
        helper.setText(R.id.tv_department_name, item.structureName);
        ((HeadImageView) helper.getView(R.id.iv_photo)).setData(item.userPic, item.userName, "#C72830");
        // Only the last data row hides its divider; for example, with 4 members, position 3 hides
        // it and positions 0–2 show it.
        if (helper.getAdapterPosition() == mData.size() - 1) {

            helper.setVisible(R.id.v_line, false);
        } else {
            helper.setVisible(R.id.v_line, true);
        }
    }


}

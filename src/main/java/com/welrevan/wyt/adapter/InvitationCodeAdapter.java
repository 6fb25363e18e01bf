/*
 * Binds invitation records to a multi-type list with a row layout and half-height empty and error
 * layouts. Binding branches on each record's status field rather than on the item type. Status 0
 * fills name, phone, creation time, target team and an audit-state icon, status 1 writes the
 * empty-state message, and any other status binds nothing.
 */
package com.welrevan.wyt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;

import java.util.List;

/**
 * 邀请码记录适配器
 */

public class InvitationCodeAdapter extends BaseMultiItemQuickAdapter<MyInvitationCodeResult.InvitationListBean,BaseViewHolder>{

    public InvitationCodeAdapter(List<MyInvitationCodeResult.InvitationListBean> data) {
        super(data);
        addItemType(0, R.layout.item_my_invitation_code);
        addItemType(1, R.layout.empty_view_half);
        addItemType(2, R.layout.error_view_half);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvitationCodeResult.InvitationListBean item) {
        // Each case touches views of one registered layout, so status must agree with the item's
        // type: status 0 uses the row's ids and status 1 the empty view's text.
        switch (item.status){
            case 0:
                helper.setText(R.id.tv_registrant_name, item.registrantName);
                helper.setText(R.id.tv_registrant_phone, item.registrantPhone);
                helper.setText(R.id.tv_create_at, item.createAt);
                // The supplier name is appended to a fixed label, so a null supplierName shows as
                // the text "null".
                helper.setText(R.id.tv_registrant_team, "邀请至："+item.supplierName);
                // auditState is compared as a string. Any other value, including null, clears the
                // icon.
                if ("0".equals(item.auditState)){
                    helper.setImageResource(R.id.iv_audit_state,R.drawable.ic_invitation_dsh);
                }else if ("1".equals(item.auditState)){
                    helper.setImageResource(R.id.iv_audit_state,R.drawable.ic_invitation_yjj);
                }else if ("2".equals(item.auditState)){
                    helper.setImageResource(R.id.iv_audit_state,R.drawable.ic_invitation_yty);
                }else {
                    ((ImageView) helper.getView(R.id.iv_audit_state)).setImageDrawable(null);
                }
                break;
            case 1:
                // The message comes from a string resource, not from the record.
                helper.setText(R.id.empty_view_txt, R.string.empty_my_invitation_code);
                break;
        }
    }
}

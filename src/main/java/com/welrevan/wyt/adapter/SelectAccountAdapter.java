/*
 * Lists accounts by login name and gives the selected one a distinct background. The caller
 * decides which item has isSelect and must notify the adapter after changing it.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;

import java.util.List;

public class SelectAccountAdapter extends BaseQuickAdapter<UserInfoModel.UserMapDataList, BaseViewHolder> {
    public SelectAccountAdapter(List<UserInfoModel.UserMapDataList> data) {
        super(R.layout.item_select_account,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel.UserMapDataList item) {
        helper.setText(R.id.tv_account,item.loginName);
        // Both branches set the background, so a reused row never keeps the selected look.
        if(item.isSelect){
            helper.setBackgroundRes(R.id.cl_content,R.drawable.bg_select_account_select);
        }else{
            helper.setBackgroundRes(R.id.cl_content,R.drawable.bg_select_account_unselect);
        }
    }
}

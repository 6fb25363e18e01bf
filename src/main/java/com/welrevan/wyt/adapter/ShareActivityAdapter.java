/*
 * Shows each share activity's type and description in a row layout that the caller chooses.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MerchandiseModel;

import java.util.List;

/**
 * describe: 商品分享活动adapter
 */
public class ShareActivityAdapter extends BaseQuickAdapter<MerchandiseModel.ShareActivity , BaseViewHolder> {
    /**
     * The layout passed here must contain tv_share_activity_type and tv_share_activity_des,
     * because convert looks up both on every row.
     */
    public ShareActivityAdapter(int layoutResId, List<MerchandiseModel.ShareActivity > data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchandiseModel.ShareActivity item) {
        helper.setText(R.id.tv_share_activity_type,item.getShareActType());
        helper.setText(R.id.tv_share_activity_des,item.getShareActDes());
    }
}

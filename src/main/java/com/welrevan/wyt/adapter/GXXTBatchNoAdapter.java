package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseBatchNoResult;

import java.util.List;

/**
 * Binds inventory batch rows, showing each bean's lot number, quantity on hand and expiry date as
 * text.
 */
public class GXXTBatchNoAdapter extends BaseQuickAdapter<GXXTMerchandiseBatchNoResult.MerchandiseBatchNoBean, BaseViewHolder> {

    boolean hasMore = false;

    BaseMVVMActivity activity;

    /**
     * The raw List is passed to the base adapter as the row data.
     */
    public GXXTBatchNoAdapter(List data) {
        super(R.layout.item_gxxt_batch_no, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GXXTMerchandiseBatchNoResult.MerchandiseBatchNoBean item) {
        helper.setText(R.id.tv_batchno_no, item.lotno);
        helper.setText(R.id.tv_batchno_storage, item.invbalqty);
        helper.setText(R.id.tv_batchno_date, item.expirydate);
    }

}

/*
 * Binds each declaration record into a row of item_report_share_record. Each row shows the
 * customer, company, creation time, a "¥"-prefixed price, an acceptance state and an optional
 * leave-word. Tapping the delete icon does not remove the row here; it posts a DeleteReportEvent
 * on the app's RxBus for a subscriber to handle.
 */
package com.welrevan.wyt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.event.DeleteReportEvent;

import java.util.List;

/**
 * describe: 上报分享记录adapter
 */
public class ReportShareRecordAdapter extends BaseQuickAdapter<ReportShareRecordResult.DataBean.DeclarationListBean, BaseViewHolder> {

    /**
     * Copied unchanged into every DeleteReportEvent, so subscribers receive the value this adapter
     * was constructed with.
     */
    public int type;

    public ReportShareRecordAdapter(List<ReportShareRecordResult.DataBean.DeclarationListBean> data, int type) {
        super(R.layout.item_report_share_record, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportShareRecordResult.DataBean.DeclarationListBean item) {
        helper.setText(R.id.tv_cust_name,item.custName);
        helper.setText(R.id.tv_company_name,item.companyName);
        helper.setText(R.id.tv_create_at_time,item.createAt);
        helper.setText(R.id.tv_declaration_price,"¥" + item.declarationPrice);
        // State 0 shows "待受理"; any other value shows "已受理".
        helper.setText(R.id.tv_state,item.state == 0?"待受理":"已受理");
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, so the title and the
        // text appear together only when the message is non-empty.
        if(!TextUtils.isEmpty(item.leaveWord)){
            helper.setGone(R.id.tv_leave_word,true);
            helper.setGone(R.id.tv_leave_word_title,true);
            helper.setText(R.id.tv_leave_word,item.leaveWord);
        }else{
            helper.setGone(R.id.tv_leave_word,false);
            helper.setGone(R.id.tv_leave_word_title,false);
        }

        // getAdapterPosition is read when the click happens, so the event carries the row's
        // current position even after earlier rows were removed.
        helper.getView(R.id.iv_del).setOnClickListener(v -> RxBusManager.getInstance().post(new DeleteReportEvent(helper.getAdapterPosition(),type,true)));
    }
}

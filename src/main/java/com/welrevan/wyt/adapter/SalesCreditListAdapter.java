/*
 * Renders supplier credit summaries, each with an optional prompt above the figures. For prompt
 * type "1", the prompt is extended with a contact phone whose tail is a tappable span that opens
 * the dialer. Other types show the prompt as plain text. The fallback phone comes from the service
 * number given at construction or through setmCenterServicePhone. Clicks on tv_data_update_time go
 * to the adapter's child-click listener.
 */
package com.welrevan.wyt.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;

import java.util.List;

/**
 * describe: 信销模块adapter
 */
public class SalesCreditListAdapter extends BaseQuickAdapter<SalesCreditListResult.ControlSaleSupplierListBean, BaseViewHolder> {

    private String mCenterServicePhone;
    public SalesCreditListAdapter(List<SalesCreditListResult.ControlSaleSupplierListBean> data, String centerServicePhone) {
        super(R.layout.item_sales_credit_supplier,data);
        mCenterServicePhone = centerServicePhone;
    }

    /**
     * Only stores the number; rows already bound keep the span built from the old value until they
     * are rebound.
     */
    public void setmCenterServicePhone(String centerServicePhone) {
        this.mCenterServicePhone = centerServicePhone;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCreditListResult.ControlSaleSupplierListBean item) {

        if(ObjectUtils.isEmpty(item.promptMsg)) {
            helper.setGone(R.id.tv_tips, false);
        } else {
            helper.setGone(R.id.tv_tips, true);

            // The phone is buyerPhone when that is not empty, otherwise mCenterServicePhone when
            // that is not empty, otherwise a fixed literal. The contact name in bxPhone is the
            // buyer when buyerPhone exists, and otherwise a fixed customer-service label.
            if("1".equals(item.promptMsgType)){
                String bxPhone = ObjectUtils.isNotEmpty(item.buyerPhone)?",请联系示例平台采购员维护,联系人："+item.buyer:",请联系示例平台采购员维护,联系人：客服 ";
                String tips = item.promptMsg+bxPhone;
                String phone = ObjectUtils.isNotEmpty(item.buyerPhone)?item.buyerPhone:TextUtils.isEmpty(mCenterServicePhone)?"客服-电话-tel":mCenterServicePhone;
                tips = tips + phone;
                // The text is promptMsg + bxPhone + phone. Example: with a 4-char promptMsg and a
                // 20-char bxPhone, the color span covers 0 to 24 and the clickable span covers 24
                // to the end, that is, only the phone.
                SpannableString spannableString = new SpannableString(tips);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED8A00"));
                spannableString.setSpan(foregroundColorSpan,0,item.promptMsg.length()+bxPhone.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The LinkMovementMethod set on the TextView below is what passes taps to this
                // ClickableSpan; without it the phone would not respond.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse(String.format("tel:%s", phone));
                        intent.setData(data);
                        mContext.startActivity(intent);
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#ED8A00"));
                        ds.setUnderlineText(true);
                    }
                },(item.promptMsg+bxPhone).length(),spannableString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                ((TextView)helper.getView(R.id.tv_tips)).setMovementMethod(LinkMovementMethod.getInstance());
                ((TextView)helper.getView(R.id.tv_tips)).setText(spannableString);
            }else{
                helper.setText(R.id.tv_tips,item.promptMsg);
            }
        }

        helper.setText(R.id.tv_supplier_name,item.supplierName);
        helper.setText(R.id.tv_supplier_bh,item.supplierBh);
        helper.setText(R.id.tv_total_rece_amount, com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(item.totalReceAmount));
        helper.setText(R.id.tv_overdue_amount,com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(item.overdueAmount));
        helper.setText(R.id.tv_surplus_amount,com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(item.surplusAmount));
        helper.setText(R.id.tv_control_sale_cust_count,com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(item.controlSaleCustCount));
        // controlSaleProdCount is converted to a String first, unlike the other figures, which are
        // passed through as they are.
        helper.setText(R.id.tv_control_sale_prod_count,com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(String.valueOf(item.controlSaleProdCount)));
        helper.setText(R.id.tv_data_source,item.dataSource);
        helper.addOnClickListener(R.id.tv_data_update_time);
    }
}

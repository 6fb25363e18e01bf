/*
 * Shows expiring-licence rows, each a title plus a coloured status phrase. The formatting lives in
 * a static helper that other screens can also call with their own TextView.
 */
package com.welrevan.wyt.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;

import java.util.List;

public class CustDataExpriedLicenceAdapter extends BaseQuickAdapter<CustMapCustDataResult.DataBean.ExpriedLicenceListBean, BaseViewHolder> {
    public CustDataExpriedLicenceAdapter(List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> data) {
        super(R.layout.item_cust_data_expried_licence, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustMapCustDataResult.DataBean.ExpriedLicenceListBean item) {
        TextView custLicence = helper.getView(R.id.tv_cust_licence);
        // Passes the row's status code and title into the shared formatter below.
        licenseDisplay(custLicence, item.licenceValidStatus, item.title);
    }

    /**
     * "0" appends a green all-normal phrase and "-1" a red expired phrase. Any other value is put
     * in as a day count, so "15" renders as title + grey "还剩" + red "15天" + grey "过期".
     */
    public static void licenseDisplay(TextView tv_cust_licence, String licence_valid_status, String licensename) {
        if ("0".equals(licence_valid_status)) {
            tv_cust_licence.setText(Html.fromHtml(licensename + "<font color=#22AC38> 全部正常</font>"));
        } else if ("-1".equals(licence_valid_status)) {
            tv_cust_licence.setText(Html.fromHtml(licensename + "<font color=#F91E1E> 已过期</font>"));
        } else {
            tv_cust_licence.setText(Html.fromHtml(licensename + "<font color=#666666> 还剩</font>" +
                    "<font color=#F91E1E>" + licence_valid_status + "天</font><font color=#666666>过期</font>"));
        }
    }
}

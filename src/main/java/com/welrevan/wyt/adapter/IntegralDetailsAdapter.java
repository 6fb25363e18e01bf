/*
 * Binds customer point records to a list. Type 0 items fill the customer name, creation time and
 * quantity into the details row, and type 1 items get a placeholder layout with nothing bound.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.IntegralDetailsResult;

import java.util.List;

/**
 * 积分明细适配器
 */

public class IntegralDetailsAdapter extends BaseMultiItemQuickAdapter<IntegralDetailsResult.DataBean.PointCustListBean,BaseViewHolder>{

    public IntegralDetailsAdapter(List<IntegralDetailsResult.DataBean.PointCustListBean> data) {
        super(data);
        addItemType(0, R.layout.item_integral_details);
        addItemType(1, R.layout.item_placeholder);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsResult.DataBean.PointCustListBean item) {
        // Placeholder items skip binding, so their layout is shown exactly as inflated.
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_cust_name, item.custName);
            helper.setText(R.id.tv_create_time, item.createTime);
            helper.setText(R.id.tv_quantity, item.quantity);

        }
    }

}

/*
 * Renders a bill list that mixes date header rows and bill rows. The layout for each row comes
 * from the bean's item type, TYPE_TITLE or TYPE_LIST, both registered in the constructor. Bill
 * rows show the type, id and amount, and reveal two receivable labels when balanceLable is "2".
 * Once setCanGoNext(false) has been called, the final row hides its trailing separator.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesCreditAccountsReceivableResult;

import java.util.List;

/**
 * describe: 信销账款adapter
 */
public class SalesCreditAccountsReceivableAdapter extends BaseMultiItemQuickAdapter<SalesCreditAccountsReceivableResult.BillListBean, BaseViewHolder> {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_LIST = 2;

    /**
     * Starts true, so every bill row shows its separator until the caller turns the flag off.
     */
    private boolean isCanGoNext = true;

    /**
     * Only stores the flag; rows already bound keep their separator until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setCanGoNext(boolean canGoNext) {
        isCanGoNext = canGoNext;
    }

    public SalesCreditAccountsReceivableAdapter(List<SalesCreditAccountsReceivableResult.BillListBean> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_sales_credit_accounts_receivable_title);
        addItemType(TYPE_LIST, R.layout.item_sales_credit_accounts_receivable);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCreditAccountsReceivableResult.BillListBean item) {
        int position = helper.getLayoutPosition();
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                helper.setText(R.id.tv_data_time,item.billDateStr);
                break;
            case TYPE_LIST:
                helper.setText(R.id.tv_bill_type_des,item.billTypeDes);
                helper.setText(R.id.tv_bill_id,item.billId);
                helper.setText(R.id.tv_bill_amount,item.billMoneyStr);
                // Both labels follow the same rule: VISIBLE only when balanceLable equals "2",
                // GONE for any other value, including null.
                helper.setGone(R.id.tv_part_receivable,"2".equals(item.balanceLable));
                helper.setGone(R.id.tv_residual_receivable,"2".equals(item.balanceLable));
                // The line stays visible unless the flag is false and this is the last data row.
                // With 6 items and the flag false, position 5 becomes INVISIBLE, which keeps its
                // space, while positions 0 to 4 keep the line.
                if (isCanGoNext || position != getData().size() - 1)
                    helper.setVisible(R.id.v_line, true);
                else
                    helper.setVisible(R.id.v_line, false);
                break;
        }
    }
}

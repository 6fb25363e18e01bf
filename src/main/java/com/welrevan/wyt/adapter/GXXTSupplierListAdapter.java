/*
 * Lists supplier accounts for selection and shows each supplier's name, number, contact person,
 * buyer and identifier. Tapping a row posts a selection event on RxBus and then closes the hosting
 * activity. setHasMore shows or removes a "no more" footer.
 */
package com.welrevan.wyt.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.event.GXXTSupplierCloseEvent;
import com.welrevan.wyt.event.GXXTSupplierSelEvent;

import java.util.List;

public class GXXTSupplierListAdapter extends BaseQuickAdapter<GXXTAccountListResult.AccountObject, BaseViewHolder> {


    boolean hasMore = false;

    BaseMVVMActivity activity;

    boolean isList;

    /**
     * isList selects the list mode. When it is false, a tap also posts a close event.
     */
    public GXXTSupplierListAdapter(List data, BaseMVVMActivity activity, boolean isList) {
        super(R.layout.item_gxxt_supplier, data);
        this.activity = activity;
        this.isList = isList;
        footerView = LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.customer_footer_nomore, getFooterLayout(), false);

    }

    @Override
    protected void convert(BaseViewHolder helper, GXXTAccountListResult.AccountObject item) {
        // Both events are posted before activity.finish(), so subscribers receive them while the
        // activity is finishing.
        helper.itemView.setOnClickListener(view -> {
            RxBusManager.getInstance().post(new GXXTSupplierSelEvent(item));
            if (!isList) {
                RxBusManager.getInstance().post(new GXXTSupplierCloseEvent());

            }
            activity.finish();
        });
        helper.setText(R.id.tv_supplier_name, item.supplierName);
        helper.setText(R.id.tv_supplier_bh, item.supplierBh);
        helper.setText(R.id.tv_supplier_linkman, "联系人 " + item.contactPerson);
        helper.setText(R.id.tv_supplier_buyer, "采购员 " + item.staffname);
        helper.setText(R.id.tv_supplier_dw, item.custIdentify);
    }


    public void setHasMore(boolean isHasMore) {
        this.hasMore = isHasMore;
        refreshFooterView();
    }

    /**
     * Inflated once in the constructor and reused for every add and remove.
     */
    View footerView;

    private void refreshFooterView() {

        // The footer is added only when no pages remain, none is shown and rows exist. When pages
        // remain or no rows exist, it is removed.
        if (!hasMore && getData().size() > 0) {
            if (getFooterLayoutCount() == 0) {
                addFooterView(footerView);
            }
        } else {
            removeFooterView(footerView);
        }
        // Runs after every branch, so rows are redrawn even when the footer does not change.
        notifyDataSetChanged();
    }
}

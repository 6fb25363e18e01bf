/*
 * Binds each CustomerModel into one row of a quick-adapter list: a status-aware display name,
 * distance, address and an add-or-delete icon. Taps on that icon are handed to the adapter's
 * child-click listener.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.utils.CustomerUtils;

import java.util.List;

public class AddCustByExternalAdapter extends BaseQuickAdapter<CustomerModel, BaseViewHolder> {


    public AddCustByExternalAdapter(List<CustomerModel> data) {
        super(R.layout.item_search_customers_by_add_cust_external, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerModel item) {
        helper.setText(R.id.tv_name, CustomerUtils.transferCustomerName(item.custName, item.custStatusNew+""));
        // Customers already marked as mine show the delete icon, and all others show the add icon,
        // so the same view toggles by state.
        if (item.isMyCustFlag){
            helper.setImageResource(R.id.iv_add_or_delete, R.drawable.ic_delete_cust_by_external);
        }else{
            helper.setImageResource(R.id.iv_add_or_delete, R.drawable.ic_add_cust_by_external);
        }
        helper.setText(R.id.tv_distance, item.distanceStr);
        helper.setText(R.id.tv_address, item.address);
        // The icon is registered as a child view so the owner can tell an icon tap from a row tap.
        helper.addOnClickListener(R.id.iv_add_or_delete);
    }
}

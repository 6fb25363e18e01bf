/*
 * Shows a filtered order list by placing an OrderListFragment in R.id.container and serving it
 * query values through IOrderStateData. The start time, end time and sup user id come from intent
 * extras. The fragment is created with this activity as its data source, and the getters return
 * the current contents of the observable fields.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentTransaction;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOrderListBinding;
import com.welrevan.wyt.fragment.OrderListFragment;
import com.welrevan.wyt.inter.IOrderStateData;

public class OrderListActivity extends BaseEmptyMVVMActivity<ActivityOrderListBinding> implements IOrderStateData {

    /**
     * These are the intent extra names read in initAfterView; a missing extra leaves the matching
     * field null.
     */
    public static final String KEY_BEGIN_TIME = "BEGIN_TIME";
    public static final String KEY_EDN_TIME = "EDN_TIME";
    public static final String KEY_SUP_USER_ID = "supUserId";

    public final ObservableField<String> orderStartTime = new ObservableField<>();
    public final ObservableField<String> orderEndTime = new ObservableField<>();
    /**
     * orderCustNameKwd and orderBranchId are never set in this class, so their getters return null
     * unless other code sets these public fields.
     */
    public final ObservableField<String> orderCustNameKwd = new ObservableField<>();
    public final ObservableField<String> orderBranchId = new ObservableField<>();
    public final ObservableField<String> orderSupUserId = new ObservableField<>();


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        orderStartTime.set(intent.getStringExtra(KEY_BEGIN_TIME));
        orderEndTime.set(intent.getStringExtra(KEY_EDN_TIME));
        orderSupUserId.set(intent.getStringExtra(KEY_SUP_USER_ID));
        // replace removes any fragment already in the container before this one is shown.
        transaction.replace(R.id.container, OrderListFragment.newInstance(false, "4", this));
        transaction.commit();
    }


    @Override
    public String getStartTime() {
        return orderStartTime.get();
    }

    @Override
    public String getEndTime() {
        return orderEndTime.get();
    }

    @Override
    public String getBranchId() {
        return orderBranchId.get();
    }

    @Override
    public String getCustNameKwd() {
        return orderCustNameKwd.get();
    }

    @Override
    public String getSupUserId() {
        return orderSupUserId.get();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_list;
    }
}

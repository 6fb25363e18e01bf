/*
 * Shows a list of addresses passed in through the "list" parcelable array extra of the launching
 * intent. Each row is bound to its AddressObject via data binding. Tapping a row posts a
 * SelectAddressEvent carrying that address on the RxBus and then closes the activity, so the
 * caller receives the choice through the event and not through an activity result.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ThirdAddressActivity;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.databinding.ActivityThirdAddressListBinding;
import com.welrevan.wyt.databinding.ItemThirdAddressBinding;
import com.welrevan.wyt.event.SelectAddressEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;

public class ThirdAddressViewModel implements SimpleActivityLifecycle {
    private BaseDataBindingAdapter mAdapter;
    private ThirdAddressActivity mBaseActivity;
    private ActivityThirdAddressListBinding mDataBinding;


    public void init(ThirdAddressActivity baseActivity, ActivityThirdAddressListBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;
        initData();
    }

    private void initData() {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // The list comes straight from the intent, so the extra must hold
        // OrderCheckResult.DataBean.AddressObject parcelables.
        mAdapter = new BaseDataBindingAdapter<OrderCheckResult.DataBean.AddressObject, ItemThirdAddressBinding>(R.layout.item_third_address, mBaseActivity.getIntent().getParcelableArrayListExtra("list")) {
            @Override
            protected void convert(ItemThirdAddressBinding itemDataBinding, OrderCheckResult.DataBean.AddressObject address) {
                itemDataBinding.setViewmodel(address);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The event is posted before finish so that subscribers get the address while this
            // screen is closing.
            RxBusManager.getInstance().post(new SelectAddressEvent((OrderCheckResult.DataBean.AddressObject) adapter.getItem(i)));
            mBaseActivity.finish();
        });
        // Attaching through bindToRecyclerView sets the adapter on the list and lets it use that
        // RecyclerView.
        mAdapter.bindToRecyclerView(mDataBinding.list);
    }
}

/*
 * Shows the orders for one order state and can load them lazily. initAfterView reads the state and
 * the lazy flag from the arguments. It initialises the view model with the binding, the loading
 * animator and the IOrderStateData callback. It then subscribes to OrderListEvent on the RxBus, so
 * that an event carrying the same order state triggers a filtered refresh. initData runs the plain
 * refresh, resetToLoadingLayout resets the view model, and onDetach ends the bus subscription.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentOrderListBinding;
import com.welrevan.wyt.event.OrderListEvent;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.inter.IOrderStateData;
import com.welrevan.wyt.mvvm.vm.OrderListViewModel;

import io.reactivex.disposables.Disposable;

public class OrderListFragment extends LazyFragment<FragmentOrderListBinding, OrderListViewModel> {
    /**
     * These are argument keys. KEY_SUP_USER_ID is also reused by OuterSupplierPerformanceFragment
     * as its own argument key.
     */
    public static final String KEY_ORDER_STATE = "order_state";
    public static final String KEY_SUP_USER_ID = "supUserId";
    public static final String KEY_START_TIME = "START_TIME";
    public static final String KEY_END_TIME = "END_TIME";

    private OrderListViewModel viewModel;
    private Disposable disposable;
    /**
     * This callback lives only in a field, not in the arguments. It is present only when
     * newInstance or setIOrderStateData set it.
     */
    private IOrderStateData iOrderStateData;

    public void setIOrderStateData(IOrderStateData iOrderStateData) {
        this.iOrderStateData = iOrderStateData;
    }

    public static OrderListFragment newInstance(boolean isLazy,
                                                String orderState,
                                                IOrderStateData iOrderStateData) {
        Bundle args = new Bundle();
        // The lazy flag is read back in initAfterView, which uses a default of true when the key
        // is missing.
        args.putBoolean("lazy_switch", isLazy);
        args.putString(KEY_ORDER_STATE, orderState);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        fragment.setIOrderStateData(iOrderStateData);
        return fragment;
    }

    @Override
    protected OrderListViewModel createViewModel() {
        return new OrderListViewModel();
    }

    @Override
    protected FragmentOrderListBinding bindView(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        Bundle bundle = getArguments();
        // Missing keys become empty strings, so orderState is never null when the event filter
        // below calls equals on it.
        String orderState = bundle.getString(KEY_ORDER_STATE, "");
        String supUserId = bundle.getString(KEY_SUP_USER_ID, "");
        boolean lazy = bundle.getBoolean("lazy_switch", true);

        viewModel.init(this, mViewDataBinding, getAnimatorLoading(), lazy, orderState, iOrderStateData);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);


        // Any earlier subscription is disposed before a new one is made. Without this, running
        // initAfterView again would leave two listeners that each refresh the list.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = RxBusManager.getInstance().registerEvent(OrderListEvent.class, event -> {
            // Only events for this tab's state get through. For example, a tab created with state
            // "A" ignores an event whose orderState is "B".
            if (orderState.equals(event.orderState)) {
                // The refresh is driven by the event's filters: branch, customer keyword, time
                // range, state and supplier user. The final true is a fixed flag for the event
                // path, unlike the argument-free refresh in initData.
                viewModel.refresh(event.branchId, event.custNameKwd, event.startTime, event.endTime, event.orderState, event.supUserId, true);
            }
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This is the only place the subscription is disposed after use. Removing it would keep
        // the fragment receiving events after it is detached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void initData() {
        viewModel.refresh();
    }

    @Override
    protected void resetToLoadingLayout() {
        viewModel.reset();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}

/*
 * Shows an order list configured in one of two ways: by a single order state, or by a team flag,
 * an identity type and an order-code string. initAfterView reads all of these from the arguments
 * and initialises the view model with them. It also subscribes to OrderListEventNew on the RxBus
 * and refreshes with the whole event when the event's order state matches. initData and
 * resetToLoadingLayout delegate to the view model, and onDetach disposes the subscription.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentOrderListNewBinding;
import com.welrevan.wyt.event.OrderListEventNew;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.OrderListNewViewModel;

import io.reactivex.disposables.Disposable;

public class OrderListNewFragment extends LazyFragment<FragmentOrderListNewBinding, OrderListNewViewModel> {

    public static final String KEY_ORDER_STATE = "order_state";

    private OrderListNewViewModel viewModel;
    private Disposable disposable;

    /**
     * This factory sets only the order state. The team flag, identity type and order codes stay
     * absent and are read as false, null and null.
     */
    public static OrderListNewFragment newInstance(String orderState) {
        Bundle args = new Bundle();
        args.putString(KEY_ORDER_STATE, orderState);
        OrderListNewFragment fragment = new OrderListNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This factory forces lazy_switch to false and stores no order state. orderState therefore
     * becomes "", and only events whose orderState is "" refresh this instance. isTeamAll is
     * unboxed by putBoolean, so passing null throws NullPointerException.
     */
    public static OrderListNewFragment newInstance(Boolean isTeamAll, String identityType, String unConfirm) {
        Bundle args = new Bundle();
        args.putBoolean("lazy_switch", false);
        args.putBoolean("isTeamAll", isTeamAll);
        args.putString("identityType", identityType);
        // unConfirm is stored under "orderCodes", which is the key initAfterView reads it back
        // from.
        args.putString("orderCodes", unConfirm);
        OrderListNewFragment fragment = new OrderListNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderListNewViewModel createViewModel() {
        return new OrderListNewViewModel();
    }

    @Override
    protected FragmentOrderListNewBinding bindView(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = findOrCreateViewModel();
        Bundle bundle = getArguments();
        String orderState = bundle.getString(KEY_ORDER_STATE, "");
        Boolean isTeamAll = bundle.getBoolean("isTeamAll", false);
        // These two keys have no default, so they are null when the single-state factory was used.
        String identityType = bundle.getString("identityType");
        String unConfirm = bundle.getString("orderCodes");
        viewModel.init(this, mViewDataBinding, getAnimatorLoading(), orderState, isTeamAll, identityType, unConfirm);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);

        // The earlier subscription is disposed first so that re-running initAfterView does not
        // register a second listener.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = RxBusManager.getInstance().registerEvent(OrderListEventNew.class, olen -> {
            if (orderState.equals(olen.orderState)) {
                // The whole event is passed on together with this fragment's own order state,
                // rather than picking out single fields as OrderListFragment does.
                viewModel.refresh(olen, orderState, true);
            }
        }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
        return R.layout.fragment_order_list_new;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }
}

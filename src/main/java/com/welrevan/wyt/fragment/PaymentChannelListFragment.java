/*
 * Lists payment channels and lets the host read the chosen one or switch the list to an empty
 * state. initAfterView assigns the view model field that both getPaymentChannel and initEmpty call
 * into. Until it has run, that field is null and those calls throw NullPointerException.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentPaymentChannelListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.list.PaymentChannelListViewModel;

public class PaymentChannelListFragment extends BaseMVVMFragment<FragmentPaymentChannelListBinding, PaymentChannelListViewModel> {

    private PaymentChannelListViewModel mPaymentChannelListViewModel;

    public static PaymentChannelListFragment newInstance() {
        Bundle args = new Bundle();
        PaymentChannelListFragment fragment = new PaymentChannelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PaymentChannelListViewModel createViewModel() {
        return new PaymentChannelListViewModel();
    }

    @Override
    protected FragmentPaymentChannelListBinding bindView(View view) {
        return FragmentPaymentChannelListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mPaymentChannelListViewModel = findOrCreateViewModel();
        mPaymentChannelListViewModel.init((BaseActivity) getActivity(), mViewDataBinding);
        setFragmentLifecycle(mPaymentChannelListViewModel);
    }

    /**
     * The fragment keeps no channel of its own; the value comes only from the view model.
     */
    public String getPaymentChannel() {
        return mPaymentChannelListViewModel.getPaymentChannel();
    }

    /**
     * Shows the empty view with msg first and then clears the list held by the view model.
     */
    public void initEmpty(String msg) {
        mPaymentChannelListViewModel.initEmpty(msg);
        mPaymentChannelListViewModel.setListNull();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_payment_channel_list;
    }
}

/*
 * Shows the coupons that can be used for an order. The order check result and the currently chosen
 * coupon id travel in the fragment arguments. MyAvailableCouponListViewModel receives that whole
 * bundle in init. The fragment itself only builds the arguments, creates the view model, and
 * exposes postEvent for the host.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.databinding.FragmentMyAvailableCouponListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.list.MyAvailableCouponListViewModel;

public class MyAvailableCouponListFragment extends BaseMVVMFragment<FragmentMyAvailableCouponListBinding, MyAvailableCouponListViewModel> {

    /**
     * Null until initAfterView, and postEvent depends on it.
     */
    private MyAvailableCouponListViewModel mMyAvailableCouponListViewModel;

    /**
     * Both values are stored in the arguments Bundle, under "orderCheckResult" and "couponId", so
     * they are kept when the framework recreates the fragment. Code that reads them must use these
     * same keys.
     */
    public static MyAvailableCouponListFragment newInstance(OrderCheckResult orderCheckResult, String couponId) {
        Bundle args = new Bundle();
        args.putParcelable("orderCheckResult", orderCheckResult);
        args.putString("couponId", couponId);
        MyAvailableCouponListFragment fragment = new MyAvailableCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyAvailableCouponListViewModel createViewModel() {
        return new MyAvailableCouponListViewModel();
    }

    @Override
    protected FragmentMyAvailableCouponListBinding bindView(View view) {
        return FragmentMyAvailableCouponListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mMyAvailableCouponListViewModel = findOrCreateViewModel();
        // Unlike the other fragments here, the binding's setViewmodel is never called. The view
        // model gets the binding and the full arguments bundle through init instead.
        mMyAvailableCouponListViewModel.init((BaseActivity) getActivity(), mViewDataBinding, getArguments());
        setFragmentLifecycle(mMyAvailableCouponListViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_my_available_coupon_list;
    }

    /**
     * Delegates to postNoEvent. This is valid only after initAfterView has set the field; before
     * that it throws NullPointerException.
     */
    public void postEvent() {
        mMyAvailableCouponListViewModel.postNoEvent();
    }
}

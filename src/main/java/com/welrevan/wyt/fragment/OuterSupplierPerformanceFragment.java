/*
 * Hosts a supplier performance view that can be scoped by an optional supplier user id. One
 * factory stores the id under OrderListFragment.KEY_SUP_USER_ID and the other stores nothing.
 * initAfterView reads the id back, binds the view model to the layout, then initialises it with
 * the binding, the host activity and the id.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentOuterSupplierPerformanceBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel;

public class OuterSupplierPerformanceFragment extends BaseMVVMFragment<FragmentOuterSupplierPerformanceBinding, OuterSupplierPerformanceFragmentViewModel> {

    /**
     * This field is public so other code can reach the view model. It stays null until
     * initAfterView has run.
     */
    public OuterSupplierPerformanceFragmentViewModel mOuterSupplierPerformanceFragmentViewModel;

    private String supUserId;

    /**
     * No id is stored here, so initAfterView reads supUserId as null.
     */
    public static OuterSupplierPerformanceFragment newInstance() {
        Bundle args = new Bundle();
        OuterSupplierPerformanceFragment fragment = new OuterSupplierPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static OuterSupplierPerformanceFragment newInstance(String supUserId) {
        Bundle args = new Bundle();
        args.putString(OrderListFragment.KEY_SUP_USER_ID, supUserId);
        OuterSupplierPerformanceFragment fragment = new OuterSupplierPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OuterSupplierPerformanceFragmentViewModel createViewModel() {
        return new OuterSupplierPerformanceFragmentViewModel();
    }

    @Override
    protected FragmentOuterSupplierPerformanceBinding bindView(View view) {
        return FragmentOuterSupplierPerformanceBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        // getArguments is non-null for instances from either factory because both call
        // setArguments, even when the Bundle is empty.
        supUserId = getArguments().getString(OrderListFragment.KEY_SUP_USER_ID);
        mOuterSupplierPerformanceFragmentViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mOuterSupplierPerformanceFragmentViewModel);
        // The cast requires a BaseActivity host. The view model is bound to the layout before init
        // is called.
        mOuterSupplierPerformanceFragmentViewModel.init(mViewDataBinding, (BaseActivity) getActivity(), supUserId);
        setFragmentLifecycle(mOuterSupplierPerformanceFragmentViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_outer_supplier_performance;
    }
}

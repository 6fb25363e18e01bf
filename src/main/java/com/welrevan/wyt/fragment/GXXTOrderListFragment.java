/*
 * Shows one page of an order list; the page's status int is stored in the arguments under
 * "status". Each view creation obtains the view model and passes it the fragment itself, the host
 * activity, the binding and the saved state. It then registers the view model for lifecycle
 * callbacks. initData forwards to the view model's initData.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.GxxtFragmentOrderListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.GXXTOrderListFragmentViewModel;

public class GXXTOrderListFragment extends LazyFragment<GxxtFragmentOrderListBinding, GXXTOrderListFragmentViewModel> {

    public static GXXTOrderListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        // This class never reads "status" itself; the key must match whatever reads the fragment's
        // arguments.
        bundle.putInt("status", status);
        GXXTOrderListFragment fragment = new GXXTOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GXXTOrderListFragmentViewModel createViewModel() {
        return new GXXTOrderListFragmentViewModel();
    }

    @Override
    protected GxxtFragmentOrderListBinding bindView(View view) {
        return GxxtFragmentOrderListBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_fragment_order_list;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private GXXTOrderListFragmentViewModel mGXXTOrderListFragmentViewModel;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGXXTOrderListFragmentViewModel = findOrCreateViewModel();
        // The view model receives this fragment, so it can reach the arguments; the host must be a
        // BaseActivity.
        mGXXTOrderListFragmentViewModel.init(this, (BaseActivity) getActivity(), mViewDataBinding, savedInstanceState);
        setFragmentLifecycle(mGXXTOrderListFragmentViewModel);
    }

    @Override
    protected void initData() {
        // Uses the field set in initAfterView, so that method must have run first.
        mGXXTOrderListFragmentViewModel.initData();
    }
}

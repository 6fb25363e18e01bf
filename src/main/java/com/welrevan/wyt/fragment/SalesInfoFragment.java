/*
 * Shows one sales-state page as a lazily loaded fragment whose work is done by a
 * SalesInfoFragmentViewModel. newInstance puts the page type and a lazy flag into the arguments
 * and hands over the ISalesStateData callback, which is kept only in a field. Once the view
 * exists, initAfterView builds the view model and gives it the callback, the binding, the host
 * activity and the type. It then binds the view model to the layout, and data loading and reset
 * are forwarded to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.SalesStateActivity;
import com.welrevan.wyt.databinding.FragmentSalesInfoBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.inter.ISalesStateData;
import com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel;

public class SalesInfoFragment extends LazyFragment<FragmentSalesInfoBinding, SalesInfoFragmentViewModel> {
    private SalesInfoFragmentViewModel mSalesInfoFragmentViewModel;
    private ISalesStateData iSalesStateData;

    public void setISalesStateData(ISalesStateData iSalesStateData) {
        this.iSalesStateData = iSalesStateData;
    }

    /**
     * The type string and the "lazy_switch" flag go into the arguments, so they are kept if the
     * system recreates the fragment. The callback is set directly on the instance and is not part
     * of the arguments.
     */
    public static SalesInfoFragment newInstance(String type, ISalesStateData iSalesStateData) {
        Bundle bundle = new Bundle();
        SalesInfoFragment fragment = new SalesInfoFragment();
        bundle.putString("type", type);
        bundle.putBoolean("lazy_switch", true);
        fragment.setArguments(bundle);
        fragment.setISalesStateData(iSalesStateData);
        return fragment;
    }

    @Override
    protected SalesInfoFragmentViewModel createViewModel() {
        return new SalesInfoFragmentViewModel();
    }

    @Override
    protected FragmentSalesInfoBinding bindView(View baseView) {
        return FragmentSalesInfoBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSalesInfoFragmentViewModel = createViewModel();
        // The host must be a SalesStateActivity, or the cast throws ClassCastException;
        // getArguments() must be non-null, which newInstance ensures.
        mSalesInfoFragmentViewModel.init(iSalesStateData, mViewDataBinding, (SalesStateActivity) getActivity(), getArguments().getString("type"));
        mViewDataBinding.setViewmodel(mSalesInfoFragmentViewModel);
        setFragmentLifecycle(mSalesInfoFragmentViewModel);
    }

    @Override
    protected void initData() {
        mSalesInfoFragmentViewModel.initData();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected void resetToLoadingLayout() {
        mSalesInfoFragmentViewModel.reset();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_sales_info;
    }
}

/*
 * Lazy-loading fragment that hands its work for inner supplier performance to a view model.
 * initAfterView obtains and binds the model, initializes it with the binding, the host activity
 * and this fragment, sets its skip-location flag, registers location handling and ties it to the
 * fragment lifecycle. initData then asks the model to load data. Visibility changes switch the
 * model's location listener on and off, and onDestroyView tells the model the view is gone.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentInnerSupplierPerformanceBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel;

@SuppressWarnings("ALL")
public class InnerSupplierPerformanceFragment extends LazyFragment<FragmentInnerSupplierPerformanceBinding, InnerSupplierPerformanceFragmentViewModel> {

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static InnerSupplierPerformanceFragment newInstance() {
        Bundle bundle = new Bundle();
        InnerSupplierPerformanceFragment mInnerSupplierPerformanceFragment = new InnerSupplierPerformanceFragment();
        mInnerSupplierPerformanceFragment.setArguments(bundle);
        return mInnerSupplierPerformanceFragment;
    }

    private InnerSupplierPerformanceFragmentViewModel mInnerSupplierPerformanceFragmentViewModel;

    @Override
    protected InnerSupplierPerformanceFragmentViewModel createViewModel() {
        return new InnerSupplierPerformanceFragmentViewModel();
    }

    /**
     * Left empty, so nothing is done with a default title from the base class.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_inner_supplier_performance;
    }


    @Override
    protected FragmentInnerSupplierPerformanceBinding bindView(View contentView) {
        return FragmentInnerSupplierPerformanceBinding.bind(contentView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mInnerSupplierPerformanceFragmentViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mInnerSupplierPerformanceFragmentViewModel);
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        mInnerSupplierPerformanceFragmentViewModel.init(mViewDataBinding, ((BaseActivity)getActivity()),this);
        // The skip flag is set before registerLocation so that registration already sees it.
        mInnerSupplierPerformanceFragmentViewModel.setSkipLocation(true);
        mInnerSupplierPerformanceFragmentViewModel.registerLocation();
        setFragmentLifecycle(mInnerSupplierPerformanceFragmentViewModel);
    }

    @Override
    protected void initData() {
        mInnerSupplierPerformanceFragmentViewModel.initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInnerSupplierPerformanceFragmentViewModel.onDestroyed();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The null check covers visibility callbacks that arrive before initAfterView has assigned
        // the view model.
        if (mInnerSupplierPerformanceFragmentViewModel != null) {
            mInnerSupplierPerformanceFragmentViewModel.toggleLocationListener(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (mInnerSupplierPerformanceFragmentViewModel != null) {
            mInnerSupplierPerformanceFragmentViewModel.toggleLocationListener(false);
        }
    }


}

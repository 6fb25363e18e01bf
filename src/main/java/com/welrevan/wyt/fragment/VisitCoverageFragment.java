/*
 * Shows one visit coverage page as a lazily loaded fragment backed by a
 * VisitCoverageFragmentViewModel. newInstance puts the page type into the arguments. initAfterView
 * reads the type and passes it to the view model, with the host VisitCoverageActivity, the binding
 * and the fragment itself, before binding the view model to the layout.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.VisitCoverageActivity;
import com.welrevan.wyt.databinding.FragmentVisitCoverageBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.VisitCoverageFragmentViewModel;

/**
 * 商务拜访
 */
public class VisitCoverageFragment extends LazyFragment<FragmentVisitCoverageBinding, VisitCoverageFragmentViewModel> {
    private VisitCoverageFragmentViewModel mViewModel;

    public static VisitCoverageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        VisitCoverageFragment baseMVVMFragment = new VisitCoverageFragment();
        baseMVVMFragment.setArguments(bundle);
        return baseMVVMFragment;
    }

    @Override
    protected VisitCoverageFragmentViewModel createViewModel() {
        return new VisitCoverageFragmentViewModel();
    }

    @Override
    protected FragmentVisitCoverageBinding bindView(View baseView) {
        return FragmentVisitCoverageBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        // getInt returns 0 when the type argument is missing. The host must be a
        // VisitCoverageActivity, or the cast throws ClassCastException.
        mViewModel.init((VisitCoverageActivity) getActivity(), mViewDataBinding, getArguments().getInt("type"), this);
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
    }

    /**
     * Depends on initAfterView having set mViewModel; a call before that throws
     * NullPointerException.
     */
    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_visit_coverage;
    }
}

/*
 * Lazily loaded list page whose view model is created once and kept across view re-creation. The
 * first initAfterView calls init with the "type" argument, and later ones rebind the same instance
 * and call reInit with the new binding. initData hands loading to the view model, and onDetach
 * ends it by calling onDestroyed.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentDynamicBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.DynamicFragmentViewModel;

public class DynamicFragment extends LazyFragment<FragmentDynamicBinding, DynamicFragmentViewModel> {

    public static DynamicFragment newInstance(int type) {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    DynamicFragmentViewModel viewModel;
    private int mType;

    @Override
    protected DynamicFragmentViewModel createViewModel() {
        return new DynamicFragmentViewModel();
    }

    @Override
    protected FragmentDynamicBinding bindView(View view) {
        return FragmentDynamicBinding.bind(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Without arguments mType stays 0, and a missing key also yields 0 from getInt.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }

        if (viewModel == null) {
            viewModel = findOrCreateViewModel();
            viewModel.init((BaseActivity) getActivity(), mViewDataBinding, this, mType);
            mViewDataBinding.setViewmodel(viewModel);
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit((BaseActivity) getActivity(), mViewDataBinding, this, mType);
        }
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_dynamic;
    }

    /**
     * Relies on initAfterView having run first, since viewModel is only assigned there.
     */
    @Override
    protected void initData() {
        viewModel.initData();
    }

    /**
     * Left empty so this page sets no title.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (viewModel != null) {
            viewModel.onDestroyed();
        }
    }

}

/*
 * Main customer map fragment. Each view setup creates a new view model, initialises it with the
 * host activity and the binding, binds it to the layout and registers it for the fragment
 * lifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentCusmapMainBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel;

import org.jetbrains.annotations.NotNull;

public class CusMapMainFragment
        extends BaseMVVMFragment<FragmentCusmapMainBinding, CusmapNewViewmodel> {

    public CusMapMainFragment() {
    }


    /**
     * The arguments bundle is attached empty and is not read.
     */
    public static CusMapMainFragment newInstance() {
        Bundle args = new Bundle();

        CusMapMainFragment fragment = new CusMapMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CusmapNewViewmodel createViewModel() {
        return new CusmapNewViewmodel();
    }

    @Override
    protected FragmentCusmapMainBinding bindView(@NotNull View rootView) {
        return FragmentCusmapMainBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        // A new model on every view setup, so earlier model state is not carried into a rebuilt
        // view.
        viewModel = createViewModel();
        // The host activity is passed without a cast.
        viewModel.init(getActivity(), mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cusmap_main;
    }

    CusmapNewViewmodel viewModel;
}

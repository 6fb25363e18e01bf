/*
 * Customer map detail fragment that makes a new view model on each view setup. It initialises the
 * model with the hosting CustMapDetailActivity and the binding, binds it to the layout and
 * registers it for the fragment lifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.databinding.FragmentCusmapDetailBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.CusmapDetailViewmodel;

import org.jetbrains.annotations.NotNull;

public class CusMapDetailFragment
        extends BaseMVVMFragment<FragmentCusmapDetailBinding, CusmapDetailViewmodel> {

    public CusMapDetailFragment() {
    }


    /**
     * Attaches an empty arguments bundle that nothing here reads.
     */
    public static CusMapDetailFragment newInstance() {
        Bundle args = new Bundle();

        CusMapDetailFragment fragment = new CusMapDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CusmapDetailViewmodel createViewModel() {
        return new CusmapDetailViewmodel();
    }

    @Override
    protected FragmentCusmapDetailBinding bindView(@NotNull View rootView) {
        return FragmentCusmapDetailBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        // Created directly on each view setup, so every rebuilt view gets a fresh model.
        viewModel = createViewModel();
        // The cast requires a CustMapDetailActivity host.
        viewModel.init((CustMapDetailActivity) getActivity(), mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setFragmentLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cusmap_detail;
    }

    CusmapDetailViewmodel viewModel;
}

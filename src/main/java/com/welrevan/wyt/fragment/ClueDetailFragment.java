/*
 * Clue detail fragment that gets its view model through findOrCreateViewModel and attaches it to
 * the binding. It then initialises the model with the hosting ClueDetailActivity and the pageType
 * argument and registers it for the fragment lifecycle.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClueDetailActivity;
import com.welrevan.wyt.databinding.FragmentClueDetailBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.ClueDetailFragmentViewModel;

import org.jetbrains.annotations.NotNull;

public class ClueDetailFragment extends BaseMVVMFragment<FragmentClueDetailBinding, ClueDetailFragmentViewModel>{

    private ClueDetailFragmentViewModel mViewModel;

    /**
     * pageType is the only argument, and it travels in the bundle so it is kept when the fragment
     * is recreated from its arguments.
     */
    public static  ClueDetailFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        ClueDetailFragment fragment = new ClueDetailFragment();
        args.putInt("pageType",pageType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected FragmentClueDetailBinding bindView(@NotNull View rootView) {
        return FragmentClueDetailBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        // A missing pageType key reads as -1, and the cast requires a ClueDetailActivity host.
        mViewModel.init(mViewDataBinding, (ClueDetailActivity)getActivity(),  getArguments().getInt("pageType",-1));
        setFragmentLifecycle(mViewModel);
    }

    @Override
    protected ClueDetailFragmentViewModel createViewModel() {
        return new ClueDetailFragmentViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_clue_detail;
    }
}

/*
 * Lazily loaded club page. initAfterView only creates the view model. The first time the fragment
 * becomes visible, the model is initialised with the binding, the hosting ClubActivity and the
 * type argument, and the activity's app bar is set up. Each later change to visible calls initData
 * to reload.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClubActivity;
import com.welrevan.wyt.databinding.FragmentClubBinding;
import com.welrevan.wyt.fragment.base.BaseLazyFragment;
import com.welrevan.wyt.mvvm.vm.ClubFragmentViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 俱乐部主页
 */
public class ClubFragment extends BaseLazyFragment<FragmentClubBinding, ClubFragmentViewModel> {

    public static ClubFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("type", param1);
        ClubFragment fragment = new ClubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentClubBinding bindView(@NotNull View rootView) {
        return FragmentClubBinding.bind(rootView);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Needs the arguments from newInstance and a ClubActivity host; a missing "type" key reads
        // as 0.
        mViewModel.init(mViewDataBinding, (ClubActivity)getActivity(), getArguments().getInt("type"));
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
        ((ClubActivity)getActivity()).setAppbarLayout();
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every change to visible, so data is fetched again each time the page returns
        // into view.
        if (isVisible) {
            mViewModel.initData();
        }
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = createViewModel();

    }

    @Override
    protected ClubFragmentViewModel createViewModel() {
        return new ClubFragmentViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_club;
    }


    private ClubFragmentViewModel mViewModel;
}

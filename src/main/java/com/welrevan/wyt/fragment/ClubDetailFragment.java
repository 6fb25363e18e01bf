/*
 * Detail page fragment that reads an int type from its arguments in onCreate. Once the view
 * exists, it hands that type, the binding and the hosting ClubDetailActivity to its view model.
 * setData forwards detail results to that view model, so it may only be called after initAfterView
 * has run.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClubDetailActivity;
import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.databinding.FragmentClubDetailBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.ClubDetailFragmentViewModel;

import org.jetbrains.annotations.NotNull;

public class ClubDetailFragment extends BaseMVVMFragment<FragmentClubDetailBinding, ClubDetailFragmentViewModel> {
    private ClubDetailFragmentViewModel mViewModel;
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "type";

    private int mType;

    public static ClubDetailFragment newInstance(int param1) {
        ClubDetailFragment fragment = new ClubDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);

        }
    }

    @Override
    protected FragmentClubDetailBinding bindView(@NotNull View rootView) {
        return FragmentClubDetailBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        // The cast requires the host activity to be a ClubDetailActivity, and init runs before the
        // model is attached to the binding.
        mViewModel.init(mViewDataBinding, (ClubDetailActivity) getActivity(), mType);
        mViewDataBinding.setViewmodel(mViewModel);


    }

    @Override
    protected ClubDetailFragmentViewModel createViewModel() {
        return new ClubDetailFragmentViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_club_detail;
    }

    /**
     * Throws NullPointerException if called before initAfterView, since mViewModel is assigned
     * there.
     */
    public void setData(ClubDetailResult.DataBean info) {
        mViewModel.setData(info);
    }
}

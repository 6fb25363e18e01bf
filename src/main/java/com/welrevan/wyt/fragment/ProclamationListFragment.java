/*
 * Shows a list of proclamations for the id passed to newInstance. initAfterView only links the
 * view model to the fragment, the host activity and the binding. Loading is left to initData,
 * which calls the view model's initData.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentProclamationListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.ProclamationListViewModel;

public class ProclamationListFragment extends LazyFragment<FragmentProclamationListBinding, ProclamationListViewModel> {
    private ProclamationListViewModel mProclamationListViewModel;

    public static ProclamationListFragment newInstance(String id) {
        Bundle args = new Bundle();
        ProclamationListFragment fragment = new ProclamationListFragment();
        // The id is stored under "id". initAfterView itself never reads this key; it passes the
        // fragment to the view model instead.
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ProclamationListViewModel createViewModel() {
        return new ProclamationListViewModel();
    }

    @Override
    protected FragmentProclamationListBinding bindView(View view) {
        return FragmentProclamationListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mProclamationListViewModel = findOrCreateViewModel();
        // The cast requires a BaseActivity host. The fragment is passed first, so the view model
        // can reach it and its arguments.
        mProclamationListViewModel.init(this, (BaseActivity) getActivity(), mViewDataBinding);
        setFragmentLifecycle(mProclamationListViewModel);
    }

    @Override
    protected void initData() {
        mProclamationListViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_proclamation_list;
    }

    /**
     * Ignores the title it is given.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {
    }
}

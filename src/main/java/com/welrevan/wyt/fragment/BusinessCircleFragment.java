/*
 * Lazily shown screen with two tabs built by the nested PagerAdapter: tab 0 comes from
 * MyPerformanceFragment and tab 1 from ReportCenterFragment. On view setup it styles the status
 * bar. When the field is empty it builds the view model with a new adapter from the child fragment
 * manager; when the field already holds one, it rebinds that model and calls reInit so the model
 * outlives a view rebuild. initData and setDefaultFragmentTitle do nothing here.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentBusinessCircleBinding;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.BusCircleFrgViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * 商圈界面 有我的业绩和报表中心
 */
public class BusinessCircleFragment
        extends LazyImmersionFragment<FragmentBusinessCircleBinding, BusCircleFrgViewModel> {

    public BusinessCircleFragment() {
    }

    /**
     * The arguments bundle is attached but left empty, and nothing in this class reads it.
     */
    public static BusinessCircleFragment newInstance() {
        Bundle args = new Bundle();

        BusinessCircleFragment fragment = new BusinessCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BusCircleFrgViewModel createViewModel() {
        return new BusCircleFrgViewModel();
    }

    @Override
    protected FragmentBusinessCircleBinding bindView(@NotNull View rootView) {
        return FragmentBusinessCircleBinding.bind(rootView);
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        // Status-bar styling runs only when the binding holds the vSb view.
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }
        // Null only on the first view setup of this instance; later setups reuse the model, so no
        // second adapter is made.
        if (viewModel == null) {
            viewModel = createViewModel();
            PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
            viewModel.init(getActivity(), mViewDataBinding, adapter);
            mViewDataBinding.setViewmodel(viewModel);
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit(getActivity(), mViewDataBinding);
        }


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_business_circle;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are index-aligned with getItem, and their size of 2 is the page count.
         */
        private static final List<String> tabTitles = Arrays.asList("我的业绩", "报表中心");

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 map to a fragment, and getCount keeps the pager within them.
            Fragment fragment = null;
            if (position == 0) {
                fragment = MyPerformanceFragment.newInstance();
            } else if (position == 1) {
                fragment = ReportCenterFragment.newInstance();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * Kept on the fragment instance so a rebuilt view can reuse it.
     */
    BusCircleFrgViewModel viewModel;
}

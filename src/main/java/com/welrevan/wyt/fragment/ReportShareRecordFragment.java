/*
 * A lazily loaded page inside ReportShareRecordActivity that creates its view model early but
 * defers all wiring. initAfterView only builds the view model. onFragmentFirstVisible then
 * initializes it with the binding and host activity, binds it, registers it with the lifecycle and
 * asks the activity to set its app bar. Each time the page turns visible, onFragmentVisibleChange
 * calls initData, so the data refreshes on every return to the page.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.databinding.FragmentReportShareRecordBinding;
import com.welrevan.wyt.fragment.base.BaseLazyFragment;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordFragmentViewModel;

public class ReportShareRecordFragment extends BaseLazyFragment<FragmentReportShareRecordBinding, ReportShareRecordFragmentViewModel> {

    /**
     * Assigned in initAfterView; stays uninitialized until the fragment is first shown.
     */
    private ReportShareRecordFragmentViewModel mViewModel;

    public static ReportShareRecordFragment newInstance() {
        return new ReportShareRecordFragment();
    }

    @Override
    protected FragmentReportShareRecordBinding bindView(View view) {
        return FragmentReportShareRecordBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
    }

    @Override
    protected ReportShareRecordFragmentViewModel createViewModel() {
        return new ReportShareRecordFragmentViewModel();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Both casts require ReportShareRecordActivity as the host.
        mViewModel.init(mViewDataBinding, (ReportShareRecordActivity) getActivity());
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
        ((ReportShareRecordActivity) getActivity()).setAppbarLayout();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only a change to visible triggers a reload; hiding the page leaves the current data in
        // place.
        if (isVisible) {
            mViewModel.initData();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_report_share_record;
    }
}

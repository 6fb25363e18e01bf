/*
 * A lazily loaded page of ReportShareRecordActivity with the same flow as its sibling record
 * pages. The view model is created in initAfterView. It is initialized with the binding and host
 * activity, bound and registered with the lifecycle only in onFragmentFirstVisible, which also
 * lets the activity set up its app bar. Whenever the page becomes visible, onFragmentVisibleChange
 * reloads its data through the view model, which must already exist from initAfterView.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.databinding.FragmentReportShareRecordPendingBinding;
import com.welrevan.wyt.fragment.base.BaseLazyFragment;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordPendingFragmentViewModel;

public class ReportShareRecordPendingFragment extends BaseLazyFragment<FragmentReportShareRecordPendingBinding, ReportShareRecordPendingFragmentViewModel> {

    /**
     * Created in initAfterView; initialized with the binding and activity on first visibility.
     */
    private ReportShareRecordPendingFragmentViewModel mViewModel;

    public static ReportShareRecordPendingFragment newInstance() {
        // Nothing is passed in, so no arguments Bundle is set.
        return new ReportShareRecordPendingFragment();
    }

    @Override
    protected FragmentReportShareRecordPendingBinding bindView(View view) {
        return FragmentReportShareRecordPendingBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The host activity must be a ReportShareRecordActivity, otherwise the casts here throw.
        mViewModel.init(mViewDataBinding, (ReportShareRecordActivity) getActivity());
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
        ((ReportShareRecordActivity) getActivity()).setAppbarLayout();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // A reload runs on every change to visible, not only the first; becoming hidden is
        // ignored.
        if (isVisible) {
            mViewModel.initData();
        }
    }

    @Override
    protected ReportShareRecordPendingFragmentViewModel createViewModel() {
        return new ReportShareRecordPendingFragmentViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_report_share_record_pending;
    }
}

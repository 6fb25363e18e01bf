/*
 * One lazily initialized tab of ReportShareRecordActivity. initAfterView only creates the view
 * model. Initializing it, binding it to the layout and tying it to the lifecycle all wait for
 * onFragmentFirstVisible, which also has the host activity set up its app bar. Every time the page
 * becomes visible, onFragmentVisibleChange reloads data through the view model. That reload relies
 * on initAfterView having already created mViewModel.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.databinding.FragmentReportShareRecordAlreadyBinding;
import com.welrevan.wyt.fragment.base.BaseLazyFragment;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordAlreadyFragmentViewModel;

public class ReportShareRecordAlreadyFragment extends BaseLazyFragment<FragmentReportShareRecordAlreadyBinding, ReportShareRecordAlreadyFragmentViewModel> {
    /**
     * Created in initAfterView but only initialized on first visibility.
     */
    private ReportShareRecordAlreadyFragmentViewModel mViewModel;

    public static ReportShareRecordAlreadyFragment newInstance() {
        // No arguments are needed, so no Bundle is attached.
        return new ReportShareRecordAlreadyFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_report_share_record_already;
    }

    @Override
    protected FragmentReportShareRecordAlreadyBinding bindView(View view) {
        return FragmentReportShareRecordAlreadyBinding.bind(view);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The host must be a ReportShareRecordActivity; attaching this fragment to any other
        // activity makes both casts in this method fail.
        mViewModel.init(mViewDataBinding, (ReportShareRecordActivity) getActivity());
        mViewDataBinding.setViewmodel(mViewModel);
        setFragmentLifecycle(mViewModel);
        ((ReportShareRecordActivity) getActivity()).setAppbarLayout();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming hidden does nothing; each time the tab becomes visible, its data is loaded
        // again.
        if (isVisible) {
            mViewModel.initData();
        }
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
    }

    @Override
    protected ReportShareRecordAlreadyFragmentViewModel createViewModel() {
        return new ReportShareRecordAlreadyFragmentViewModel();
    }


}

/*
 * Shows a performance chart built from a TaskProgressDayMonthResult.DataBean stored in the
 * arguments as a Parcelable. It uses its own layout and binding instead of LineChartFragment's.
 * The key comes from LineChartViewModel rather than LineChartViewWithHeadModel. On each view
 * creation it calls createViewModel directly, so a new view model is made every time instead of
 * going through findOrCreateViewModel.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult;
import com.welrevan.wyt.databinding.FragmentMyperformanceChartBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel;
import com.welrevan.wyt.mvvm.vm.LineChartViewModel;

public class LineChartMyPerformanceFragment extends BaseMVVMFragment<FragmentMyperformanceChartBinding, LineChartMyPerformanceModel> {
    public static LineChartMyPerformanceFragment newInstance(Parcelable lineData) {
        Bundle bundle = new Bundle();
        // The same LineChartViewModel key is read back in initAfterView, so both sides must use
        // this constant.
        bundle.putParcelable(LineChartViewModel.KEY_LINE_CHART_DATA, lineData);
        LineChartMyPerformanceFragment fragment = new LineChartMyPerformanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_myperformance_chart;
    }

    @Override
    protected FragmentMyperformanceChartBinding bindView(View view) {
        return FragmentMyperformanceChartBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        LineChartMyPerformanceModel model = createViewModel();
        mViewDataBinding.setViewmodel(model);
        // The stored Parcelable must be a DataBean or null, or the cast throws; with no arguments,
        // init receives null.
        model.init(mViewDataBinding, (BaseActivity) getActivity(), (TaskProgressDayMonthResult.DataBean) (null == getArguments() ? null : getArguments().getParcelable(LineChartViewModel.KEY_LINE_CHART_DATA)));
    }

    @Override
    protected LineChartMyPerformanceModel createViewModel() {
        return new LineChartMyPerformanceModel();
    }
}

/*
 * Shared base for line chart fragments with a fixed layout and binding; each subclass chooses its
 * view model through createViewModel. initAfterView binds the view model to the layout, then
 * initialises it with the host activity and the Parcelable stored under KEY_LINE_CHART_DATA. The
 * data is null when there are no arguments.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentLineChartBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel;

public abstract class LineChartFragment<T extends LineChartViewWithHeadModel> extends BaseMVVMFragment<FragmentLineChartBinding, T> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_line_chart;
    }

    @Override
    protected FragmentLineChartBinding bindView(View view) {
        return FragmentLineChartBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Whatever subclass view model comes back is used through the common
        // LineChartViewWithHeadModel type.
        LineChartViewWithHeadModel lineChartViewWithHeadModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(lineChartViewWithHeadModel);
        lineChartViewWithHeadModel.init(mViewDataBinding, (BaseActivity) getActivity(), null == getArguments() ? null : getArguments().getParcelable(LineChartViewWithHeadModel.KEY_LINE_CHART_DATA));
    }
}

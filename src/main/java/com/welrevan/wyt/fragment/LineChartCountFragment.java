/*
 * Count variant of the line chart: it stores the chart data under the shared key and supplies the
 * count view model. The layout, binding and initialisation come from LineChartFragment.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrevan.wyt.mvvm.vm.LineChartCountViewWithHeadModel;
import com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel;

public class LineChartCountFragment extends LineChartFragment {
    public static LineChartCountFragment newInstance(Parcelable lineData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LineChartViewWithHeadModel.KEY_LINE_CHART_DATA, lineData);
        LineChartCountFragment fragment = new LineChartCountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The raw superclass lets this override return Object, but the instance must still be a
     * LineChartViewWithHeadModel for the base initAfterView to use it.
     */
    @Override
    protected Object createViewModel() {
        return new LineChartCountViewWithHeadModel();
    }
}

/*
 * Sales variant of the line chart: it stores the chart data under the shared key and supplies the
 * sales view model. Everything else comes from LineChartFragment.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrevan.wyt.mvvm.vm.LineChartSaleViewWithHeadModel;
import com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel;

public class LineChartSaleFragment extends LineChartFragment{
    public static LineChartSaleFragment newInstance(Parcelable lineData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LineChartViewWithHeadModel.KEY_LINE_CHART_DATA, lineData);
        LineChartSaleFragment fragment = new LineChartSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object createViewModel() {
        return new LineChartSaleViewWithHeadModel();
    }
}

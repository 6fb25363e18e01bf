/*
 * Draws sales statistics charts through a StatisticalChartViewModel, in portrait or in landscape.
 * The three factories set fields directly instead of arguments: landscape mode, optional data and
 * the selected chart for landscape, or a type that hides a divider line. initAfterView creates and
 * initialises the view model once and hands it these fields. Later load calls either fetch data by
 * organisation and customer type or push a ready data bean. The view model is extended here only
 * to format the marker text for a touched chart entry.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.databinding.FragmentStatisticalChartBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.StatisticalChartViewModel;

import io.reactivex.disposables.Disposable;

public class StatisticalChartFragment extends BaseMVVMFragment<FragmentStatisticalChartBinding, StatisticalChartViewModel> {
    StatisticalChartViewModel viewModel;
    boolean isLandscape;//是否是横屏
    MapCustSalesInfoResult.DataBean mapCustSalesInfoResult;//横屏时用到的数据
    int curchart = 1;//横屏时的选中图表
    int type;
    Disposable disposable;

    public static StatisticalChartFragment newInstance(boolean isLandscape) {
        Bundle bundle = new Bundle();
        StatisticalChartFragment baseMVVMFragment = new StatisticalChartFragment();
        baseMVVMFragment.setArguments(bundle);
        baseMVVMFragment.isLandscape = isLandscape;
        return baseMVVMFragment;
    }

    public static StatisticalChartFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        StatisticalChartFragment baseMVVMFragment = new StatisticalChartFragment();
        baseMVVMFragment.setArguments(bundle);
        baseMVVMFragment.type = type;
        return baseMVVMFragment;
    }

    public static StatisticalChartFragment newInstance(boolean isLandscape, MapCustSalesInfoResult.DataBean mapCustSalesInfoResult, int curchart) {
        Bundle bundle = new Bundle();
        StatisticalChartFragment baseMVVMFragment = new StatisticalChartFragment();
        baseMVVMFragment.setArguments(bundle);
        baseMVVMFragment.isLandscape = isLandscape;
        baseMVVMFragment.mapCustSalesInfoResult = mapCustSalesInfoResult;
        baseMVVMFragment.curchart = curchart;
        return baseMVVMFragment;
    }

    @Override
    protected StatisticalChartViewModel createViewModel() {
        return new StatisticalChartViewModel() {
            @Override
            protected void showMarker(TextView tvSalesInfo, Entry e, Highlight h) {
                // Each entry's data must be a MapCustSalesInfoResult.DataBean.Bean. The full time
                // appears as a first line only when it is non-empty; three labelled lines follow
                // for getSalesPrice, getOrderNum and getMerNum, each ending in a newline. With an
                // empty full time, price 100, 5 orders and 8 items, the text starts directly at
                // the price line and holds three lines.
                tvSalesInfo.setText((StringUtils.isEmpty(((MapCustSalesInfoResult.DataBean.Bean) e.getData()).getFullTime()) ? "" : ((MapCustSalesInfoResult.DataBean.Bean) e.getData()).getFullTime() + "\n") + "采购额:" + ((MapCustSalesInfoResult.DataBean.Bean) e.getData()).getSalesPrice() + "\n" +
                        "出库订单数:" + ((MapCustSalesInfoResult.DataBean.Bean) e.getData()).getOrderNum() + "\n" +
                        "出库品规数:" + ((MapCustSalesInfoResult.DataBean.Bean) e.getData()).getMerNum() + "\n");
            }
        };
    }

    @Override
    protected FragmentStatisticalChartBinding bindView(View baseView) {
        return FragmentStatisticalChartBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The null check makes the set-up run once per fragment instance; a fragment built with
        // newInstance(int) and type 1 hides the vLine divider.
        if (viewModel == null) {
            viewModel = createViewModel();
            viewModel.init(getActivity(), mViewDataBinding, isLandscape, mapCustSalesInfoResult, curchart);
            if (type == 1) {
                mViewDataBinding.vLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_statistical_chart;
    }

    /**
     * Requires initAfterView to have run, because viewModel is null before then. After starting
     * the load it selects chart 2.
     */
    public void load(String orgId, String cType) {
        viewModel.load(orgId, cType);
        viewModel.selectChart(2);
    }

    public void load(MapCustSalesInfoResult.DataBean mapCustSalesInfoResult) {
        viewModel.setData(mapCustSalesInfoResult);
    }

    public int getCurchart() {
        return viewModel.getCurchart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

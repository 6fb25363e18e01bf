/*
 * Shows one statistical chart full screen in landscape. The launching intent carries a chart id
 * under "curchart" and the chart data as JSON under "chart"; initAfterView parses the JSON with
 * Gson into MapCustSalesInfoResult.DataBean and places a StatisticalChartFragment built from both
 * into fragment_container. Leaving by the back icon or the back key goes through finish, which
 * posts a SelectChartEvent with the fragment's current chart id on the RxBus before closing.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.databinding.ActivityStatisticalChartBinding;
import com.welrevan.wyt.event.SelectChartEvent;
import com.welrevan.wyt.fragment.StatisticalChartFragment;
import com.welrevan.wyt.mvvm.vm.StatisticalChartActivityViewModel;

public class StatisticalChartActivity extends BaseMVVMActivity<ActivityStatisticalChartBinding, StatisticalChartActivityViewModel> {

    StatisticalChartActivityViewModel viewModel;
    StatisticalChartFragment statisticalChartFragment;
    /**
     * Chart id to open with; stays 1 when the intent has no "curchart" extra.
     */
    int curchart = 1;//当前显示图表的id
    MapCustSalesInfoResult.DataBean mapCustSalesInfoResult;
    @Override
    protected StatisticalChartActivityViewModel createViewModel() {
        return new StatisticalChartActivityViewModel();
    }

    @Override
    protected void initequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        curchart = intent.getIntExtra("curchart",1);
        Gson gson =new Gson();
        // If the "chart" extra is absent, Gson's fromJson on a null string returns null, so the
        // fragment receives null data.
        mapCustSalesInfoResult = gson.fromJson(intent.getStringExtra("chart"),MapCustSalesInfoResult.DataBean.class);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so only this chart fragment is
        // shown.
        statisticalChartFragment =StatisticalChartFragment.newInstance(true,mapCustSalesInfoResult,curchart);
        transaction.replace(R.id.fragment_container,statisticalChartFragment);
        transaction.commit();
        mViewDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            // The back key is routed through finish so the chart event is posted on this exit too;
            // the default handling in super is skipped for this key.
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void finish() {
        // The posted id is what the fragment reports at exit, which may differ from the curchart
        // it was opened with; the fragment field is set in initAfterView, which has run before
        // finish.
        RxBusManager.getInstance().post(new SelectChartEvent(statisticalChartFragment.getCurchart()));
        super.finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_statistical_chart;
    }
}

/*
 * Implements SimpleActivityLifecycle for the statistical chart screen and declares fields for a
 * chart fragment and an activity, but its init and back methods have empty bodies and set neither
 * field.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MapCustSalesInfoResult;
import com.welrevan.wyt.fragment.StatisticalChartFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

public class StatisticalChartActivityViewModel implements SimpleActivityLifecycle {

    StatisticalChartFragment statisticalChartFragment;

    BaseActivity mContext;

    public void init(BaseActivity context, MapCustSalesInfoResult.DataBean mapCustSalesInfoResult) {
    }


    public void back() {
    }

}

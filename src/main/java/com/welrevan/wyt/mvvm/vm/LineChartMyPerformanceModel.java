/*
 * Feeds the sales line chart on the performance screen, reusing the two-series layout of
 * LineChartViewModel. configLineData fills the first series from the seven-day sales list and the
 * second from the current month's list, with the sale price as the y value and the list position
 * as x. Switching tabs runs the base behaviour and then posts MyPerformanceChartEvent with true
 * for the first tab and false for the second.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult.DataBean;
import com.welrevan.wyt.cgi.data.TaskProgressDayMonthResult.DataBean.RecentSalesListBean;
import com.welrevan.wyt.databinding.FragmentMyperformanceChartBinding;
import com.welrevan.wyt.event.MyPerformanceChartEvent;
import com.welrevan.wyt.utils.MathUtils;

public class LineChartMyPerformanceModel extends LineChartViewModel<DataBean> {

    public void init(final FragmentMyperformanceChartBinding fragmentLineChartBinding, BaseActivity baseActivity, DataBean dataBean) {
        // Only the binding's lineChart is handed to the base class; the rest of the binding is not
        // used here.
        super.init(fragmentLineChartBinding.lineChart, baseActivity, dataBean);
    }

    @Override
    protected void configLineData() {
        if (mLineChartData == null) {
            return;
        }
        int i = 0;
        // The seven-day list fills the series the base class calls this month, and the current
        // month's list below fills the one it calls last month. Each series is skipped when its
        // container or its list is null.
        if (mLineChartData.sevenDays != null && mLineChartData.sevenDays.recentSalesList != null) {
            for (RecentSalesListBean bean : mLineChartData.sevenDays.recentSalesList) {
                Entry entry = new Entry();
                entry.setY(bean.price);
                entry.setX(i++);
                entry.setData(bean);
                thisMonthLineData.add(entry);
            }
        }
        i = 0;
        if (mLineChartData.thisMonth != null && mLineChartData.thisMonth.recentSalesList != null) {

            Entry entry;
            for (RecentSalesListBean bean : mLineChartData.thisMonth.recentSalesList) {
                entry = new Entry();
                entry.setY(bean.price);
                entry.setX(i++);
                entry.setData(bean);
                lastMonthLineData.add(entry);
            }

        }

    }

    @Override
    protected void showMarker(TextView tvContent, Entry e, Highlight highlight) {
        // Entries without a RecentSalesListBean show the amount alone; otherwise the bean's day
        // comes first. In both cases the y value is converted to text and passed through
        // MathUtils.subZeroAndDot.
        if (e.getData() == null || !(e.getData() instanceof RecentSalesListBean)) {
            tvContent.setText("销售额 " + MathUtils.subZeroAndDot(e.getY() + ""));
        } else {
            tvContent.setText(((RecentSalesListBean) e.getData()).getDay() + " 销售额 " + MathUtils.subZeroAndDot(e.getY() + ""));
        }
    }

    @Override
    public void clickThisMonthTab(View view) {
        super.clickThisMonthTab(view);
        // Posted after the base tab switch, so listeners receive the event once this chart has
        // already changed series.
        RxBusManager.getInstance().post(new MyPerformanceChartEvent(true));
    }

    @Override
    public void clickLastMonthTab(View view) {
        super.clickLastMonthTab(view);
        RxBusManager.getInstance().post(new MyPerformanceChartEvent(false));
    }
}

/*
 * Drives the purchase-count line chart with its header. configLineData turns the current-month and
 * last-month purchase lists into chart entries, one point per list item. The header and marker
 * getters read from mLineChartData, and isThisMonth selects which month's count, growth rate,
 * arrow and colour are shown.
 */
package com.welrevan.wyt.mvvm.vm;

import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.BuyCountDataBean;
import com.welrevan.wyt.utils.MathUtils;

public class LineChartCountViewWithHeadModel extends LineChartViewWithHeadModel<BuyCountDataBean> {

    @Override
    protected void configLineData() {
        // Without data no entries are built, which leaves both series as they were.
        if (mLineChartData == null) {
            return;
        }
        int i = 0;
        if (mLineChartData.currentMonthBuyList != null) {
            Entry entry;
            for (BuyCountDataBean.CurrentMonthBuyListBean bean : mLineChartData.currentMonthBuyList) {
                entry = new Entry();
                entry.setY((float) bean.count);
                // The x index restarts at 0 for each series, so point n of this month lines up
                // with point n of last month, whatever day it stands for. The bean is attached for
                // showMarker.
                entry.setX(i++);
                entry.setData(bean);
                thisMonthLineData.add(entry);
            }
        }
        i = 0;
        if (mLineChartData.lastMonthBuyList != null) {

            Entry entry;
            for (BuyCountDataBean.CurrentMonthBuyListBean bean : mLineChartData.lastMonthBuyList) {
                entry = new Entry();
                entry.setY((float) bean.count);
                entry.setX(i++);
                entry.setData(bean);
                lastMonthLineData.add(entry);
            }

        }

    }

    @Override
    protected void showMarker(TextView tvContent, Entry e, Highlight highlight) {
        // The day and a space are prefixed only when the attached bean implements IFetchDay. The
        // count is then read by casting the data to CurrentMonthBuyListBean, which is what
        // configLineData attaches.
        tvContent.setText((e.getData() instanceof CustInfoResult.DataBean.IFetchDay ? ((CustInfoResult.DataBean.IFetchDay) e.getData()).getDay() + " " : "") + " 采购次数 " + ((BuyCountDataBean.CurrentMonthBuyListBean) e.getData()).count);
    }

    @Override
    public boolean hasRealTitleIcon() {
        return false;
    }

    @Override
    public String getRealTitleName() {
        return (isThisMonth.get() ? "当月" : "上月") + "采购次数";
    }

    @Override
    public String getRealTitleCount() {
        return isThisMonth.get() ? mLineChartData.currentMonthBuyCount : mLineChartData.lastMonthBuyCount;
    }

    @Override
    public String getRealCompareName() {
        // Both branches give the same prefix, so the label reads the same in either month.
        return (isThisMonth.get() ? "较" : "较") + "上月";
    }

    @Override
    public int getRealCompareIcon() {
        // Arrow, colour and number all come from the growth rate of the selected month, so the
        // three always describe the same value.
        if (isThisMonth.get()) {
            return MathUtils.getArrow(mLineChartData.currentGrowthRate);
        } else {
            return MathUtils.getArrow(mLineChartData.lastGrowthRate);
        }
    }

    @Override
    public int getRealCompareColor() {
        if (isThisMonth.get()) {
            return MathUtils.getColor(mLineChartData.currentGrowthRate);
        } else {
            return MathUtils.getColor(mLineChartData.lastGrowthRate);
        }
    }

    @Override
    public String getRealCompareNum() {
        return isThisMonth.get() ? mLineChartData.currentGrowthRate : mLineChartData.lastGrowthRate;
    }
}

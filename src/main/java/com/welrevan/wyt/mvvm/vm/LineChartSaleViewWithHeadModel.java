/*
 * Turns sale data into chart entries for the current-month and last-month charts, and supplies the
 * header and marker text for them. configLineData maps each price to Y (a null price becomes 0)
 * and each list position to X. It stores the bean as the entry's data so that the axis labels and
 * showMarker can read it back. Every header getter checks isThisMonth to choose between the
 * current-month and last-month fields of mLineChartData, so the header follows the selected tab.
 */
package com.welrevan.wyt.mvvm.vm;

import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.utils.MathUtils;

import java.util.Iterator;

public class LineChartSaleViewWithHeadModel extends
        LineChartViewWithHeadModel<CustInfoResult.DataBean.SaleDataBean> {

    @Override
    protected void configLineData() {
        // With no data nothing is appended, and the base init has already returned before this
        // call.
        if (mLineChartData == null) {
            return;
        }
        // Appends and never clears, so it expects one call per instance, which is how the base
        // init calls it.
        if (mLineChartData.currentMonthSaleList != null) {
            CustInfoResult.DataBean.SaleDataBean.CurrentMonthSaleListBean currentMonthSaleListBean;
            Entry entry;
            int i = 0;
            // The update clause adds the entry after the body runs, so each bean gives one entry
            // in list order; a list of 3 beans gives X = 0, 1, 2.
            for (Iterator iterator = mLineChartData.currentMonthSaleList.iterator(); iterator.hasNext(); thisMonthLineData.add(entry)) {
                currentMonthSaleListBean = (CustInfoResult.DataBean.SaleDataBean.CurrentMonthSaleListBean) iterator.next();
                entry = new Entry();
                entry.setY(currentMonthSaleListBean.price == null ? 0.0f : currentMonthSaleListBean.price.floatValue());
                entry.setX((float) i);
                // Keeping the bean lets setData cast the data to IFetchDay for the X labels and
                // lets showMarker read the price.
                entry.setData(currentMonthSaleListBean);
                ++i;
            }
        }

        if (mLineChartData.lastMonthSaleList != null) {
            CustInfoResult.DataBean.SaleDataBean.CurrentMonthSaleListBean currentMonthSaleListBean;
            Entry entry;
            int i = 0;
            // Last-month elements are cast to the same bean type as the current-month ones, and
            // their X positions again start at 0.
            for (Iterator iterator = mLineChartData.lastMonthSaleList.iterator(); iterator.hasNext(); lastMonthLineData.add(entry)) {
                currentMonthSaleListBean = (CustInfoResult.DataBean.SaleDataBean.CurrentMonthSaleListBean) iterator.next();
                entry = new Entry();
                entry.setY(currentMonthSaleListBean.price == null ? 0.0f : currentMonthSaleListBean.price.floatValue());
                entry.setX((float) i);
                entry.setData(currentMonthSaleListBean);
                ++i;
            }
        }
    }

    @Override
    protected void showMarker(TextView tvContent, Entry e, Highlight highlight) {
        // The day prefix is added only when the data implements IFetchDay; the amount is formatted
        // from the bean's price by MathUtils.subZeroAndDot.
        tvContent.setText(
                ((e.getData() instanceof CustInfoResult.DataBean.IFetchDay) ? ((CustInfoResult.DataBean.IFetchDay) e.getData()).getDay() + " " : "")
                        + " 销售金额 " + MathUtils.subZeroAndDot(((CustInfoResult.DataBean.SaleDataBean.CurrentMonthSaleListBean) e.getData()).price));
    }

    @Override
    public boolean hasRealTitleIcon() {
        return false;
    }

    @Override
    public String getRealTitleName() {
        // Picks the current-month or last-month word by the tab flag and appends the sales word.
        return (isThisMonth.get() ? "当月" : "上月") + "销售";
    }

    @Override
    public String getRealTitleCount() {
        // Adds the currency sign to the selected month's sum; the base getTitleCount then passes
        // the whole string through MathUtils.subZeroAndDot.
        return "¥" + (isThisMonth.get() ? mLineChartData.currentMonthSaleSum : mLineChartData.lastMonthSaleSum);
    }

    @Override
    public String getRealCompareName() {
        isThisMonth.get().booleanValue();
        return "较上月";
    }

    @Override
    public int getRealCompareIcon() {
        // The arrow resource comes from the selected month's growth rate, the same value that
        // getRealCompareColor and getRealCompareNum use.
        return isThisMonth.get() ? MathUtils.getArrow(mLineChartData.currentGrowthRate) : MathUtils.getArrow(mLineChartData.lastGrowthRate);
    }

    @Override
    public int getRealCompareColor() {
        return isThisMonth.get() ? MathUtils.getColor(mLineChartData.currentGrowthRate) : MathUtils.getColor(mLineChartData.lastGrowthRate);
    }

    @Override
    public String getRealCompareNum() {
        // The rate string is returned as stored and is not formatted.
        return isThisMonth.get() ? mLineChartData.currentGrowthRate : mLineChartData.lastGrowthRate;
    }

}

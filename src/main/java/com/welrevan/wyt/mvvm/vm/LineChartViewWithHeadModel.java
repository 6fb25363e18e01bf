/*
 * Adds a header (title, total and month-over-month comparison) on top of the two-tab chart, using
 * a fragment binding whose lineChart include is the chart binding the base class drives. Each
 * @Bindable getter returns null, false or 0 while there is no data and otherwise asks the
 * subclass's getReal* method. Those subclass methods read isThisMonth, so after each tab click the
 * fragment binding is given this view-model again so that the header is read again for the new
 * month.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Parcelable;
import android.view.View;

import androidx.databinding.Bindable;

import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentLineChartBinding;
import com.welrevan.wyt.utils.MathUtils;

public abstract class LineChartViewWithHeadModel<T extends Parcelable> extends LineChartViewModel<T> {

    private FragmentLineChartBinding mFragmentLineChartBinding;

    public void init(FragmentLineChartBinding mFragmentLineChartBinding,
                     BaseActivity baseActivity, T lineChartData) {
        // The base init runs before the field below is set; it only uses the chart include, so
        // this order works.
        super.init(mFragmentLineChartBinding.lineChart, baseActivity, lineChartData);
        // The tab handlers need this field, so init has to run before any tab click.
        this.mFragmentLineChartBinding = mFragmentLineChartBinding;
    }

    @Override
    public void clickThisMonthTab(View view) {
        super.clickThisMonthTab(view);
        // Setting the view-model again makes the binding read the header getters again after
        // isThisMonth changes.
        mFragmentLineChartBinding.setViewmodel(this);
    }

    @Override
    public void clickLastMonthTab(View view) {
        super.clickLastMonthTab(view);
        mFragmentLineChartBinding.setViewmodel(this);
    }

    public void onClick(View view) {
    }

    @Bindable
    public String getTitleName() {
        if (mLineChartData == null) {
            return null;
        }
        return getRealTitleName();
    }

    @Bindable
    public boolean getTitleIcon() {
        if (mLineChartData == null) {
            return false;
        }
        return hasRealTitleIcon();
    }

    @Bindable
    public String getTitleCount() {
        if (mLineChartData == null) {
            return null;
        }
        // The subclass's count string, such as a currency-prefixed sum, is passed through
        // MathUtils.subZeroAndDot here.
        return MathUtils.subZeroAndDot(getRealTitleCount());
    }

    @Bindable
    public String getCompareName() {
        if (mLineChartData == null) {
            return null;
        }
        return getRealCompareName();
    }

    @Bindable
    public int getCompareIcon() {
        if (mLineChartData == null) {
            // 0 is returned as the icon and colour values when there is no data.
            return 0;
        }
        return getRealCompareIcon();
    }

    @Bindable
    public int getCompareColor() {
        if (mLineChartData == null) {
            return 0;
        }
        return getRealCompareColor();
    }

    @Bindable
    public String getCompareNum() {
        if (mLineChartData == null) {
            return null;
        }
        return getRealCompareNum();
    }

    public abstract boolean hasRealTitleIcon();

    public abstract String getRealTitleName();

    public abstract String getRealTitleCount();

    public abstract String getRealCompareName();

    public abstract int getRealCompareIcon();

    public abstract int getRealCompareColor();

    public abstract String getRealCompareNum();

}

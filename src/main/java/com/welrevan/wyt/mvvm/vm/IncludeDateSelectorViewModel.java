/*
 * Date bar that steps one day back or forward, or opens a picker, and never goes past today. Each
 * source of change calls checkCallback and then setDate. checkCallback notifies ISelectDate only
 * when the date changes, and setDate stores it truncated to midnight and updates the right arrow.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.IncludeDateSelectBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

import org.joda.time.DateTime;

public class IncludeDateSelectorViewModel implements SimpleFragmentLifecycle {
    public static final String f_date_format_str = "yyyy年MM月dd日";
    private IncludeDateSelectBinding mIncludeDateSelectBinding;
    private BaseActivity mBaseActivity;
    private DateTime mDateTime;
    private DateTime mToday;// 今日
    private ISelectDate mISelectDate;

    public IncludeDateSelectorViewModel(BaseActivity baseActivity, IncludeDateSelectBinding includeDateSelectBinding, DateTime dateTime, ISelectDate iSelectDate) {
        mBaseActivity = baseActivity;
        mIncludeDateSelectBinding = includeDateSelectBinding;
        mISelectDate = iSelectDate;
        // The picker callback calls checkCallback before setDate so the comparison is made against
        // the old date.
        includeDateSelectBinding.date.setISelectDate((localDateTime -> {
            checkCallback(localDateTime);
            setDate(localDateTime);
        }));
        mToday = new DateTime();
        // Subtracting the millis of the day gives today at 00:00, e.g. 14:30 becomes 00:00.
        mToday = mToday.minusMillis(mToday.getMillisOfDay());
        setDate(dateTime == null ? new DateTime() : dateTime);
        // 设置时间
        mIncludeDateSelectBinding.date.setAllTime(mToday.toString(f_date_format_str),
                mDateTime.toString(f_date_format_str)
                , null);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left) { // 向前
            changeDate(-1);
        } else if (id == R.id.right) { // 向后
            changeDate(1);
        } else if (id == R.id.ll_date) {
            // 时间选择器
            mIncludeDateSelectBinding.date.showPvTime();
        }
    }

    private void changeDate(int state) {
        if (state > 0) { // 向后
            // Forward is blocked once the date is today or later; backward steps have no lower
            // limit.
            if (!mToday.isAfter(mDateTime)) {
                return;
            }
        }
        DateTime time = state > 0 ? mDateTime.plusDays(1) : mDateTime.minusDays(1);
        checkCallback(time);
        setDate(time);

    }

    private void checkCallback(DateTime time) {
        if (mDateTime == null
                || !mDateTime.equals(time)) {// 时间改变才回调
            if (mISelectDate != null) {
                mISelectDate.DateSelected(time);
            }
        }
    }

    private void checkBounds() {
        // The right arrow shows only while the date is before today, matching the check in
        // changeDate.
        if (mDateTime.isBefore(mToday)) { // 当前时间在今天以前
            mIncludeDateSelectBinding.right.setVisibility(View.VISIBLE);
        } else {
            mIncludeDateSelectBinding.right.setVisibility(View.GONE);
        }
    }

    private void setDate(DateTime dateTime) {
        if (dateTime == null) {
            return;
        }

        // Keeps only the start of the day, so changeDate and checkBounds compare whole days.
        mDateTime = dateTime.minusMillis(dateTime.getMillisOfDay());
        mIncludeDateSelectBinding.date.setCurrentTimeWithPrefix(mDateTime);
        checkBounds();
    }

    public interface ISelectDate {
        void DateSelected(DateTime date);
    }
}

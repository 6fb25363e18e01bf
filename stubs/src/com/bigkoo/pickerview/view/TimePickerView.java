// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the year, month, day, hour,
// minute and second that its type shows, kept within the start and end dates. Confirming hands the date to the
// OnTimeSelectListener; each wheel move hands it to the OnTimeSelectChangeListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] mTimeWheels = new WheelView[FIELDS.length];
    private final int[] mFirst = new int[FIELDS.length];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mCurrent = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                mTimeWheels[i] = addWheel(options.labels[i]);
                mTimeWheels[i].setOnItemSelectedListener(index -> onWheelChanged());
            }
        }
        setDate(options.date);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public void setDate(Calendar date) {
        mCurrent.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clampAndShow();
    }

    private void onWheelChanged() {
        int day = mCurrent.get(Calendar.DAY_OF_MONTH);
        mCurrent.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mTimeWheels[i] != null && i != 2) {
                mCurrent.set(FIELDS[i], mFirst[i] + mTimeWheels[i].getCurrentItem());
            }
        }
        int wheelDay = mTimeWheels[2] != null ? mFirst[2] + mTimeWheels[2].getCurrentItem() : day;
        mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(wheelDay, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampAndShow();
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mCurrent.getTime());
        }
    }

    /** Keeps the date within the range and shows it on the wheels, each wheel listing only the values in range. */
    private void clampAndShow() {
        if (mCurrent.before(mStart)) {
            mCurrent.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mCurrent.after(mEnd)) {
            mCurrent.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStart.get(field) : mCurrent.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mCurrent.getActualMaximum(field);
            int value = mCurrent.get(field);
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
            mFirst[i] = min;
            if (mTimeWheels[i] != null) {
                List<String> values = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    int shown = field == Calendar.MONTH ? v + 1 : v;
                    values.add(shown < 10 && field != Calendar.YEAR ? "0" + shown : String.valueOf(shown));
                }
                mTimeWheels[i].setItems(values);
                mTimeWheels[i].setCurrentItem(value - min);
            }
        }
    }

    public Date getDate() {
        return mCurrent.getTime();
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mCurrent.getTime(), getClickView());
        }
    }
}

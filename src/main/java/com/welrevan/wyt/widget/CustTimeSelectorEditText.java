/*
 * Presents a date as text in a Chinese year-month-day or year-month pattern and lets the user pick
 * it from wheels. A layout attribute chooses the pattern once at construction. setMinTime,
 * setMaxTime or setAllTime store bound and current strings, and each showPvTime builds a fresh
 * picker from them: it first clamps the text into range, then writes each selection back as text.
 * Bound strings must match the chosen pattern, and the parent must be a ConstraintLayout that
 * holds the fragmen_fragment view hosting the picker.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrevan.wyt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择EditText
 */

public class CustTimeSelectorEditText extends AppCompatEditText {

    private String formatPattern = "yyyy年MM月dd日";//默认格式: 年月日
    private String formatPatternYM = "yyyy年MM月";//默认格式: 年月
    private LayoutInflater mInflater;
    /**
     * Set once by initCustomTextView; parsing bounds and formatting picks both use it, so the text
     * round-trips.
     */
    private SimpleDateFormat sdf;
    private Context context;
    private TimePickerView mPvTime;
    private int mTimeType;
    private String minTime; //时间最小值
    private String maxTime; //时间最大值
    private String curTime; //显示时间

    public CustTimeSelectorEditText(Context context) {
        this(context, null);
    }

    public CustTimeSelectorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustTimeSelectorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustTimeSelectorEditText, defStyleAttr, defStyleAttr);
        // For the time type, 1 selects year and month; anything else
        // selects year, month and day.
        mTimeType = typedArray.getInteger(R.styleable.CustTimeSelectorEditText_ctsTimeType, 0);
        typedArray.recycle();
        initCustomTextView();
    }

    private void initCustomTextView() {
        if (mTimeType == 1) {
            sdf = new SimpleDateFormat(formatPatternYM, Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat(formatPattern, Locale.CHINA);
        }
    }

    //初始化时间控件
    private void initPvTime(String maxTime, String minTime) {
        // All three stay null unless their strings are set and parse; a ParseException skips every
        // later step in the try block, so a bad minTime also leaves maxTime and curTime unapplied.
        Calendar startDate = null;
        Calendar endDate = null;
        Calendar selectedDate = null;
        try {
            if (minTime != null) {
                //如果有最小时间，需要修改edittext的数值
                startDate = Calendar.getInstance();
                startDate.setTime(sdf.parse(minTime));
                if (!"".equals(getText().toString().trim())) {
                    // Example: text one day before minTime gives a diff of -86,400,000 ms, so the
                    // text becomes minTime; equal or later text is kept.
                    long diff = sdf.parse(getText().toString()).getTime() - startDate.getTimeInMillis();
                    if (diff < 0) {
                        this.setText(minTime);
                    }
                }
            }

            if (maxTime != null) {
                endDate = Calendar.getInstance();
                endDate.setTime(sdf.parse(maxTime));
                if (!"".equals(getText().toString().trim())) {
                    long diff2 = sdf.parse(getText().toString()).getTime() - endDate.getTimeInMillis();
                    // A positive difference means the text lies after maxTime, so it is replaced
                    // by maxTime.
                    if (diff2 > 0) {
                        this.setText(maxTime);
                    }
                }
            }
            // curTime is applied last, so it overwrites any clamped text and becomes the picker's
            // initial selection.
            if (!TextUtils.isEmpty(curTime)) {
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(sdf.parse(curTime));
                this.setText(curTime);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches build the same picker except for the wheels: type 1 shows only year and
        // month, and any other type adds day.
        if (mTimeType == 1) {
            // Each confirmed date is formatted with sdf and written into this field.
            mPvTime = new TimePickerBuilder(context, (date, v) -> {
                setText(getTime(date));
            }).
                    setLayoutRes(R.layout.pickerview_custom_time, view1 -> {
                    })
                    .setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "", "", "", "")
                    .setDividerColor(0XFFCDCDCD)
                    .setRangDate(startDate, endDate)
                    .setDecorView(((ConstraintLayout) getParent()).findViewById(R.id.fragmen_fragment))
                    .setContentTextSize(23).setTextXOffset(-40, 0, 40, 0, 0, 0)
                    .setOutSideCancelable(false)
                    .setTimeSelectChangeListener(date -> {
                        // returnData pushes the current wheel value through the select callback,
                        // so the text follows the wheels while they scroll.
                        if (mPvTime != null) {
                            mPvTime.returnData();
                        }
                    })
                    .build();
            // With outside taps and Back both disabled, neither closes the picker.
            mPvTime.setKeyBackCancelable(false);
            mPvTime.setDate(selectedDate);
        } else {
            mPvTime = new TimePickerBuilder(context, (date, v) -> {
                setText(getTime(date));
            }).
                    setLayoutRes(R.layout.pickerview_custom_time, view1 -> {
                    })
                    .setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(0XFFCDCDCD)
                    .setRangDate(startDate, endDate)
                    .setDecorView(((ConstraintLayout) getParent()).findViewById(R.id.fragmen_fragment))
                    .setContentTextSize(23).setTextXOffset(-40, 0, 40, 0, 0, 0)
                    .setOutSideCancelable(false)
                    .setTimeSelectChangeListener(date -> {
                        if (mPvTime != null) {
                            mPvTime.returnData();
                        }
                    })
                    .build();
            mPvTime.setKeyBackCancelable(false);
            mPvTime.setDate(selectedDate);
        }
    }

    /**
     * Any earlier picker is dismissed and a new one built, so bounds changed since the last call
     * take effect.
     */
    public void showPvTime() {
        if (mPvTime != null) {
            mPvTime.dismiss();
        }
        initPvTime(maxTime, minTime);
        mPvTime.show(false);
    }

    private String getTime(Date date) {
        return sdf.format(date);
    }

    /**
     * Stores a lower bound and clears any upper bound; setMaxTime does the reverse and setAllTime
     * sets both. Nothing is applied until showPvTime.
     */
    public void setMinTime(String minTime, String curTime) {//设置时间最小值
        this.minTime = minTime;
        this.maxTime = null;
        this.curTime = curTime;
    }

    public void setMaxTime(String maxTime, String curTime) {//设置时间最大值
        this.maxTime = maxTime;
        this.minTime = null;
        this.curTime = curTime;
    }

    public void setAllTime(String maxTime, String curTime, String minTime) {//设置最大、当前、最小时间
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.curTime = curTime;
    }

    /**
     * Clears mPvTime only when it was showing; a hidden picker is kept until the next showPvTime
     * replaces it.
     */
    public void pvTimeDismiss() {
        if (mPvTime != null && mPvTime.isShowing()) {
            mPvTime.dismiss();
            mPvTime = null;
        }
    }
}

package com.welrevan.wyt.entity;

import android.text.Editable;

import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.utils.SimpleTextWatcher;

/**
 * Keeps two date pickers a range: a picked start becomes the end picker's minimum, a picked end
 * becomes the start picker's maximum.
 */
public class TimeRangeMediator {

    private final DatePickerTextView mStart;
    private final DatePickerTextView mEnd;

    public TimeRangeMediator(DatePickerTextView start, DatePickerTextView end) {
        mStart = start;
        mEnd = end;
        mStart.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) mEnd.setMinDate(s.toString());
            }
        });
        mEnd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) mStart.setMaxDate(s.toString());
            }
        });
    }
}

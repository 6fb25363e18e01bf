// Stand-in for PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview.listener): a wheel of a time picker
// moved to a new date.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

// Stand-in for PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener): the choice confirmed in an
// options picker (the chosen index of each wheel, and the clicked view).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

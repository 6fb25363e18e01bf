// Stand-in for PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener): a wheel of an options
// picker moved to new indices.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

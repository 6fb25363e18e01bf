// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener): hands the inflated custom layout of a
// picker to the code.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

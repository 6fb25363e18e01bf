// Stand-in for PickerView's WheelView (com.contrarywind.view): one wheel of a picker, on Android's NumberPicker.
// Items show their IPickerViewData text (else toString()) followed by the wheel's label.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<?> mItems = new ArrayList<>();
    private String mLabel = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setItems(mItems);
    }

    public void setItems(List<?> items) {
        mItems = items != null ? items : new ArrayList<>();
        int count = Math.max(1, mItems.size());
        String[] texts = new String[count];
        texts[0] = "";
        for (int i = 0; i < mItems.size(); i++) {
            Object item = mItems.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = text + mLabel;
        }
        int current = Math.min(getValue(), count - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(texts);
        setValue(current);
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setLabel(String label) {
        mLabel = label != null ? label : "";
        setItems(mItems);
    }

    public void setContentTextSize(float sp) {
        // Below Android Q this stub leaves the text size unchanged, because NumberPicker only has
        // setTextSize from that version on. PickerView's own wheel draws its text itself and takes
        // a new size on any Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && sp > 0) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        }
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}

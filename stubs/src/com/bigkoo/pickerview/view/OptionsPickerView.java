// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three linked wheels of options
// (the second wheel lists the options under the first's choice, the third those under the second's). Confirming
// hands the chosen index of each wheel to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mOptions1;
    private List<? extends List<T>> mOptions2;
    private List<? extends List<? extends List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel("");
        mWheel2 = addWheel("");
        mWheel3 = addWheel("");
        mWheel1.setOnItemSelectedListener(index -> {
            fillWheel2(index, 0);
            fillWheel3(index, 0, 0);
            changed();
        });
        mWheel2.setOnItemSelectedListener(index -> {
            fillWheel3(mWheel1.getCurrentItem(), index, 0);
            changed();
        });
        mWheel3.setOnItemSelectedListener(index -> changed());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheel1.setItems(options1);
        mWheel2.setVisibility(options2 == null ? WheelView.GONE : WheelView.VISIBLE);
        mWheel3.setVisibility(options3 == null ? WheelView.GONE : WheelView.VISIBLE);
        setSelectOptions(mOptions.option1, mOptions.option2, mOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOptions.option1 = option1;
        mOptions.option2 = option2;
        mOptions.option3 = option3;
        mWheel1.setCurrentItem(option1);
        int first = mWheel1.getCurrentItem();
        fillWheel2(first, option2);
        fillWheel3(first, mWheel2.getCurrentItem(), option3);
    }

    private void fillWheel2(int first, int select) {
        if (mOptions2 != null) {
            mWheel2.setItems(first < mOptions2.size() ? mOptions2.get(first) : null);
            mWheel2.setCurrentItem(select);
        }
    }

    private void fillWheel3(int first, int second, int select) {
        if (mOptions3 != null) {
            List<? extends List<T>> under = first < mOptions3.size() ? mOptions3.get(first) : null;
            mWheel3.setItems(under != null && second < under.size() ? under.get(second) : null);
            mWheel3.setCurrentItem(select);
        }
    }

    private void changed() {
        if (mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(mWheel1.getCurrentItem(),
                    mWheel2.getCurrentItem(), mWheel3.getCurrentItem());
        }
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(),
                    mWheel3.getCurrentItem(), getClickView());
        }
    }
}

/*
 * Keeps a picker view together with its first-level options and the last chosen index at each of
 * three levels, each starting at 0. isDialogCreate reports ready only when the picker exists and
 * the option list is non-null and non-empty.
 */
package com.welrevan.wyt.entity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrevan.wyt.cgi.data.StructureResult;

import java.util.ArrayList;

/**
 * 汇总三级状态
 */
public class StructureDialogWrapper {
    public OptionsPickerView pickerView;
    public ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions;
    public int lastOptions1 = 0;
    public int lastOptions2 = 0;
    public int lastOptions3 = 0;

    public boolean isDialogCreate() {
        return pickerView != null && firstOptions != null && firstOptions.size() > 0;
    }
}

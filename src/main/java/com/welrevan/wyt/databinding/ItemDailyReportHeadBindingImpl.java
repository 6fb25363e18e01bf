/*
 * Connects the item_daily_report_head layout to its binding. A static id table gives each of
 * twenty views a slot, and mapBindings fills a 21-slot array with slot 0 as the root
 * ConstraintLayout. The constructor then hands the slots to the superclass in the superclass's
 * field order. Dirty state is a bit set read and cleared under synchronized(this). setViewmodel
 * stores the object, and executeBindings clears the flags without writing any view values.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemDailyReportHeadBindingImpl extends ItemDailyReportHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the constructor, since both index
        // the same bindings array. Changing one requires changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.detail_area, 2);
        sViewsWithIds.put(R.id.label_head_txt, 3);
        sViewsWithIds.put(R.id.label_head_bar, 4);
        sViewsWithIds.put(R.id.head_divider, 5);
        sViewsWithIds.put(R.id.label_title_1, 6);
        sViewsWithIds.put(R.id.label_title_2, 7);
        sViewsWithIds.put(R.id.label_title_3, 8);
        sViewsWithIds.put(R.id.ll_value_1, 9);
        sViewsWithIds.put(R.id.value_1, 10);
        sViewsWithIds.put(R.id.value_1_sub, 11);
        sViewsWithIds.put(R.id.ll_value_2, 12);
        sViewsWithIds.put(R.id.value_2, 13);
        sViewsWithIds.put(R.id.value_2_sub, 14);
        sViewsWithIds.put(R.id.ll_value_3, 15);
        sViewsWithIds.put(R.id.value_3, 16);
        sViewsWithIds.put(R.id.value_3_sub, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.label_head_2_txt, 19);
        sViewsWithIds.put(R.id.label_head_2_bar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDailyReportHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: the root at 0 plus the twenty ids mapped to slots 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDailyReportHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the superclass's alphabetical order. For
        // example, slot 2 (detail_area) goes first and slot 18 (divider) second, because the
        // superclass lists detailArea before divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The constructor calls this, so the binding starts
                // with pending work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.WorkReportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.WorkReportData Viewmodel) {
        // Stores the object for getViewmodel. No dirty bit is set and no rebind is requested here.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect, which makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

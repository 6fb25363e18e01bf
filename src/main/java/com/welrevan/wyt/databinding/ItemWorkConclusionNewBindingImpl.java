/*
 * Concrete binding for the work-conclusion item: it locates the fifteen id-carrying views plus the
 * root and hands them to the superclass fields. No view is written from the DynamicBean.
 * setViewmodel only stores it, and executeBindings just clears the dirty flags. hasPendingBindings
 * therefore reports true from construction until the first pass has run.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemWorkConclusionNewBindingImpl extends ItemWorkConclusionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.cl_name, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_leader_type, 4);
        sViewsWithIds.put(R.id.tv_department, 5);
        sViewsWithIds.put(R.id.temp_icon, 6);
        sViewsWithIds.put(R.id.tv_sub_state, 7);
        sViewsWithIds.put(R.id.tv_call, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.cl_daily_content, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.ll_work_conclusion_top3, 12);
        sViewsWithIds.put(R.id.rv_pictures, 13);
        sViewsWithIds.put(R.id.tv_picture_num, 14);
        sViewsWithIds.put(R.id.divider_2, 15);
    }

    public ItemWorkConclusionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWorkConclusionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, and bindings[0], the root,
        // becomes itemCl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welrevan.wyt.widget.HeadImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Only the root, which has no entry in sViewsWithIds, has its tag reset.
        this.itemCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one invalidate bit so the next pass runs; executeBindings then clears
                // it.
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
        // 75 is the viewmodel variable id, and any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.DynamicListResult.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DynamicListResult.DynamicBean Viewmodel) {
        // Stores the bean without marking a dirty bit or requesting a rebind, so setting it alone
        // starts no pass. getViewmodel returns it afterwards.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because 0 local fields are passed up, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, and hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

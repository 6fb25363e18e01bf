/*
 * Builds the binding for the product-management item by letting ViewDataBinding.mapBindings walk
 * the inflated tree into a 22-slot array, with the root at slot 0 and the 21 views with ids at the
 * slots listed in sViewsWithIds. The private constructor then casts each slot to its field and
 * calls invalidateAll. That call sets a one-bit dirty flag and asks for a rebind. executeBindings
 * only clears the flag, because the layout has no expressions, no variables and no observed
 * fields, so hasPendingBindings reports true only until the first binding pass runs.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtItemFirstPageProductManagementBindingImpl extends GxxtItemFirstPageProductManagementBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index in the bindings array; the slot numbers must match the indexes
     * the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.type_1, 3);
        sViewsWithIds.put(R.id.value_1, 4);
        sViewsWithIds.put(R.id.click_area_1, 5);
        sViewsWithIds.put(R.id.type_2, 6);
        sViewsWithIds.put(R.id.value_2, 7);
        sViewsWithIds.put(R.id.click_area_2, 8);
        sViewsWithIds.put(R.id.type_3, 9);
        sViewsWithIds.put(R.id.value_3, 10);
        sViewsWithIds.put(R.id.click_area_3, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.type_4, 13);
        sViewsWithIds.put(R.id.value_4, 14);
        sViewsWithIds.put(R.id.click_area_4, 15);
        sViewsWithIds.put(R.id.type_5, 16);
        sViewsWithIds.put(R.id.value_5, 17);
        sViewsWithIds.put(R.id.click_area_5, 18);
        sViewsWithIds.put(R.id.type_6, 19);
        sViewsWithIds.put(R.id.value_6, 20);
        sViewsWithIds.put(R.id.click_area_6, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 22 is the slot count: the root at index 0 plus the 21 ids registered above, numbered 1 to
     * 21.
     */
    public GxxtItemFirstPageProductManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GxxtItemFirstPageProductManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first super argument is the local field count, 0 here. After it, the casts follow
        // the parameter order of the abstract constructor, not the slot order; for example,
        // R.id.click_area_1 was put at slot 5, so bindings[5] becomes clickArea1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is always the root, the ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped, leaving the tag free before setRootTag
        // stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take the instance lock, so a scheduled rebind and
        // these calls see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Empty switch: no observable fields are registered, so a change never calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No expressions to evaluate; resetting the flags to 0 is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

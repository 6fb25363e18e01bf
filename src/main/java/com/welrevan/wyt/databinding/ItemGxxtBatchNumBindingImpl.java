/*
 * Locates the views of the item_gxxt_batch_num layout once and passes them to the parent's fields.
 * The layout has no binding expressions, so a binding pass does nothing but clear the dirty flags.
 * mapBindings fills a twelve-slot array using the id-to-slot table built in the static block. The
 * private constructor casts each slot to its view type in the parent's argument order, then
 * invalidates so the base class sees one pending pass.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGxxtBatchNumBindingImpl extends ItemGxxtBatchNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Maps each view id to its slot. The root takes slot 0, so ids use slots 1 to 11, and the
        // table's size plus the root gives the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.bottom, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_1, 1);
        sViewsWithIds.put(com.welrevan.wyt.R.id.value_1, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_3, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.value_3, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_4, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.value_4, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_5, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.value_5, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_6, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.value_6, 10);
    }

    public ItemGxxtBatchNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven id-mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGxxtBatchNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent constructor. Slot 11 (bottom) comes first and slot 0
        // (the root) sits between the labels and the values.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the inflation tag on the root ConstraintLayout now that it has been found.
        this.storageAndSales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind in parts.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flags marks the pass as done so hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}

/*
 * Concrete binding for item_gxxt_prod_management that locates fourteen identified views plus the
 * root and keeps one dirty bit for pending rebinds. The root is the ConstraintLayout stored as
 * clMer, taken from slot 0. The static id table places every other view in slots 1 to 14 of the
 * array that mapBindings fills. With no variables or observable fields declared, setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings just clears the flag set by
 * invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemGxxtProdManagementBindingImpl extends ItemGxxtProdManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the layout, and the constructor casts by them.
        // For example, R.id.batch_list at slot 14 becomes batchList, the first view argument to
        // super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mer, 1);
        sViewsWithIds.put(R.id.tv_mer_title, 2);
        sViewsWithIds.put(R.id.tv_mer_code, 3);
        sViewsWithIds.put(R.id.tv_mer_desc, 4);
        sViewsWithIds.put(R.id.storage_and_sales, 5);
        sViewsWithIds.put(R.id.tv_storenum_title, 6);
        sViewsWithIds.put(R.id.tv_storenum_desc1, 7);
        sViewsWithIds.put(R.id.tv_storenum_desc2, 8);
        sViewsWithIds.put(R.id.tv_storenum_desc3, 9);
        sViewsWithIds.put(R.id.tv_sale_title, 10);
        sViewsWithIds.put(R.id.tv_sale_desc1, 11);
        sViewsWithIds.put(R.id.tv_sale_desc2, 12);
        sViewsWithIds.put(R.id.tv_sale_desc3, 13);
        sViewsWithIds.put(R.id.batch_list, 14);
    }

    public ItemGxxtProdManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGxxtProdManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so clMer and the root view passed in are the same view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Because clMer is the root, this clears the root's tag after mapBindings has read it, so
        // that setRootTag can store this binding on the root instead.
        this.clMer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The field starts at all ones, so even before this call
                // the binding counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and its value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag only marks the pending
            // rebind as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

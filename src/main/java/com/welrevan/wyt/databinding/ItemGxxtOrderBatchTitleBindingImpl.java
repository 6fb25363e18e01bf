/*
 * Concrete binding for item_gxxt_order_batch_title that locates eight identified views plus the
 * root LinearLayout and tracks whether a rebind is pending. The static id table maps each view id
 * to a slot in the array that mapBindings fills from the root. The private constructor then passes
 * those slots to the parent's fields. The layout binds no variables or observable fields, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemGxxtOrderBatchTitleBindingImpl extends ItemGxxtOrderBatchTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 8. The constructor
        // casts by these same numbers; for example, R.id.iv_batch_arr at slot 8 becomes
        // ivBatchArr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_batch_title, 1);
        sViewsWithIds.put(R.id.ll_batch1, 2);
        sViewsWithIds.put(R.id.tv_batchno_title1, 3);
        sViewsWithIds.put(R.id.tv_batchno_desc1, 4);
        sViewsWithIds.put(R.id.ll_batch2, 5);
        sViewsWithIds.put(R.id.tv_batchno_title2, 6);
        sViewsWithIds.put(R.id.tv_batchno_desc2, 7);
        sViewsWithIds.put(R.id.iv_batch_arr, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGxxtOrderBatchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGxxtOrderBatchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, so that setRootTag can then store
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with bit 0, the only flag this binding
                // uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll and hasPendingBindings use, so a check
            // from another thread sees either the pending flag or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

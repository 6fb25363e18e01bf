/*
 * Concrete binding for the sales-credit list layout. The constructor maps the view tree into a
 * four-slot array and passes slot 1 (the include view), slot 3 (the RecyclerView) and slot 2 (the
 * SmartRefreshLayout) to the superclass. It keeps one dirty-flag word. No expression here writes
 * data into a view, so executeBindings only clears that word.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySalesCreditListBindingImpl extends ActivitySalesCreditListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, with slot 0 as the root ConstraintLayout.
     * The size 4 passed to mapBindings must stay one above the highest slot used here.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrevan.wyt.R.id.include, 1);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySalesCreditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot. Delegating to the private
        // constructor lets that array exist before the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange ignoring every
        // notification. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with the single full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value, so a fresh
            // binding reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75: id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditListViewModel Viewmodel) {
        // Only stores the reference; it sets no dirty bit and schedules no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing just zeroes the flags so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

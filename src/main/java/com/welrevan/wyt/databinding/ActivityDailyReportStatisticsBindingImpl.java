/*
 * Implements the statistics screen binding with no binding expressions: the root FrameLayout is
 * the only mapped view and no field is observed. The view model is only stored, and
 * executeBindings just clears the dirty flags, so the layout looks the same whatever model is set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailyReportStatisticsBindingImpl extends ActivityDailyReportStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a one-slot array; since sViewsWithIds is null, only the tagged root is
     * found.
     */
    public ActivityDailyReportStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReportStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 1 (0x2) so hasPendingBindings reports work until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 75 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.DailyReportStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DailyReportStatisticsViewModel Viewmodel) {
        // Stores the model without setting dirty bits, notifying listeners or requesting a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads nothing from the model; clearing mDirtyFlags makes hasPendingBindings return false
     * after this pass.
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

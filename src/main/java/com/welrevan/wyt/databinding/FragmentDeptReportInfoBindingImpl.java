/*
 * Binds the dept report info layout. It finds the views, holds the included date selector as a
 * child binding and keeps that child in step with this one. Invalidation, pending-binding checks,
 * lifecycle owner changes and the bind pass are each passed on to date. The view model is stored,
 * but no view in this binding reads it.
 */
package com.welrevan.wyt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.DeptDailyReportInfoViewModel;

public class FragmentDeptReportInfoBindingImpl extends FragmentDeptReportInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots. The include_date_select layout is included under the root at slot
        // 0, and its binding lands at slot 2, which the constructor passes as date.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_date_select"},
            new int[] {2},
            new int[] {R.layout.include_date_select});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 1, 3, 4, 5 and 6.
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.label_report, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDeptReportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeptReportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is one observable slot, which onFieldChange maps to the date binding.
        super(bindingComponent, root, 1
            , (com.welrevan.wyt.databinding.IncludeDateSelectBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers date as a child binding so its pending work runs as part of this binding's
        // pass.
        setContainedBinding(this.date);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. date is invalidated too, so its views are rebound on
                // the first pass as well.
                mDirtyFlags = 0x4L;
        }
        date.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside date also counts, even when this binding's own flags are clear.
        if (date.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.DeptDailyReportInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DeptDailyReportInfoViewModel Viewmodel) {
        // The reference is only stored: no bit is set and no rebind is requested, since
        // executeBindings reads nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // date gets the same lifecycle owner as this binding.
        date.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.welrevan.wyt.databinding.IncludeDateSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.welrevan.wyt.databinding.IncludeDateSelectBinding Date, int fieldId) {
        // A whole-object change in date sets bit 0x1, and returning true reports that the change
        // was taken.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the only work is running date's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(date);
    }
}

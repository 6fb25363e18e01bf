/*
 * Concrete binding for the landscape visit analysis layout. It maps the root LinearLayout, the
 * refresh layout and the table into fields and tags the root, but binds no values, since
 * executeBindings only clears the dirty flags. The view model passed to setViewmodel is kept for
 * getViewmodel and has no effect on the views.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityLandscapeVisitAnalysisBindingImpl extends ActivityLandscapeVisitAnalysisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the table take slots 1 and 2; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.table, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // State field.
    private long mDirtyFlags = -1L;

    public ActivityLandscapeVisitAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeVisitAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables: this binding watches no fields, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bin.david.form.core.SmartTable) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, meaning a full invalidation.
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

    /**
     * Id 75 is the view model; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitAnalysisLandscapeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitAnalysisLandscapeViewModel Viewmodel) {
        // Stores the reference only: it sets no dirty bit, sends no change notification and
        // requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

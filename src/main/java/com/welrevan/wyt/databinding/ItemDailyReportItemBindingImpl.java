/*
 * Binds the daily report item layout, a ConstraintLayout root holding four TextViews that the
 * constructor passes to the parent class from slots one to four. A ListBean can be set through
 * setVariable with id 75 or through setViewmodel, and it is only stored. executeBindings clears
 * the dirty flags and writes nothing to the views. Every method shares mDirtyFlags, which is read
 * and written while synchronized on the binding.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemDailyReportItemBindingImpl extends ItemDailyReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, which is why five slots are requested below.
        sViewsWithIds.put(R.id.value_1, 1);
        sViewsWithIds.put(R.id.value_2, 2);
        sViewsWithIds.put(R.id.value_3, 3);
        sViewsWithIds.put(R.id.value_4, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDailyReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed as above, and the
        // private constructor then casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDailyReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings runs.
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
        // Any other id returns false, telling the caller this layout has no such variable. A
        // wrongly typed object passed with id 75 throws ClassCastException at the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state that invalidateAll raised.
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

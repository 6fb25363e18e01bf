/*
 * Concrete binding for title_search_order_state: the constructor looks up views by id, passes them
 * to the abstract parent and marks the binding dirty, and executeBindings later clears that mark.
 * No view property is written and no field is observed, so all pending state sits in one flag
 * word. That word is all ones at field initialisation, becomes 0x2 in the constructor and becomes
 * zero after executeBindings.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleSearchOrderStateBindingImpl extends TitleSearchOrderStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array built by mapBindings; the root takes slot 0 and
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.back, 1);
        sViewsWithIds.put(com.welrevan.wyt.R.id.activity_title, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.activity_right, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleSearchOrderStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleSearchOrderStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false. Slots follow the id table, not the argument order: activityRight is slot 3 and
        // back is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast throws if the layout's root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x2, which is still non-zero, so
        // hasPendingBindings returns true until the first executeBindings.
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
        // 75 is the generated binding id of the viewmodel variable
        if (75 == variableId) {
            // A null variable passes the cast and clears the viewmodel; an object of another type
            // throws ClassCastException.
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.SearchOrderStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SearchOrderStateViewModel Viewmodel) {
        // Only stores the reference; the dirty flags are not touched.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

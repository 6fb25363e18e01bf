/*
 * Implements the fragment_1 binding. It finds all eight views in one mapping pass, casts them into
 * the parent's final fields, and tracks pending work in a single dirty-flag word guarded by the
 * instance lock. Setting the view model only stores it, and executeBindings just clears the flags
 * without writing to any view. So a rebind, once scheduled by invalidateAll, marks the binding
 * clean and changes nothing on screen.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrevan.wyt.R;

public class Fragment1BindingImpl extends Fragment1Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 plus slot 0 for the root LinearLayout give the count of 8 passed to
        // mapBindings. The casts in the private constructor read these exact indices, so any
        // number changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.dropDownMenu, 4);
        sViewsWithIds.put(R.id.singleChosen, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.filters_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Fragment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of length 8,
        // indexed as in sViewsWithIds, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Fragment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.baiiu.filter.DividedDropDownMenu) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker used during mapping, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction means the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 sets the binding's single flag bit, so hasPendingBindings reports
                // true until executeBindings resets it to 0.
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
        // Only variable id 75 is accepted. Any other id leaves state untouched and returns false,
        // which tells the caller this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.main.home.Main1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.main.home.Main1ViewModel Viewmodel) {
        // Only the field is written; the flags and requestRebind are left alone.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock that hasPendingBindings reads keeps both methods in
            // agreement across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

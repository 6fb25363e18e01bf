/*
 * Maps the nearby-sell views into their abstract binding. mapBindings fills an eight-slot array,
 * with slot 0 holding the root FrameLayout and slots 1 to 7 holding the id-tagged views. The
 * private constructor reorders those slots into the parent's constructor parameters. Pending work
 * is tracked in one synchronized dirty-flag long that invalidateAll sets to 0x2 and
 * executeBindings clears without touching any view, and the stored view model is not read here.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentCusDetailNearbySellBindingImpl extends FragmentCusDetailNearbySellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these put calls and start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.dropDownMenu1, 2);
        sViewsWithIds.put(R.id.tv_customer_type, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.filters_list, 5);
        sViewsWithIds.put(R.id.filters_list_cust, 6);
        sViewsWithIds.put(R.id.iv_top, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCusDetailNearbySellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCusDetailNearbySellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 2 (dropDownMenu1) comes first and
        // slot 1 (tabs) sixth. Swapping same-typed entries such as slots 5 and 6 would still
        // compile but would bind the wrong FrameLayout.
        super(bindingComponent, root, 0
            , (com.baiiu.filter.DividedDropDownMenu) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass; mDirtyFlags then stays 0x2 until executeBindings clears it.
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
        // Any id other than 75 returns false, and 75 goes to setViewmodel through a cast that
        // throws on a wrong type.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusDetailNearbySellFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusDetailNearbySellFragmentViewModel Viewmodel) {
        // Only stores the reference, so getViewmodel sees the new value at once, but no dirty flag
        // is set and no rebind is requested.
        mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the bonus points list layout that only locates its views. The static id
 * table assigns slots in the bindings array, and the private constructor hands the located views
 * to the parent; nothing in the layout is bound to data. setViewmodel stores the reference for
 * getViewmodel without scheduling work, and executeBindings just clears the dirty mask, so the
 * view model changes no view through this class.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.BonusPointsListViewModel;

public class ActivityBonusPointsListBindingImpl extends ActivityBonusPointsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root LinearLayout, so these
        // start at 1 and the array needs 8 entries.
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.invalid_product_num, 2);
        sViewsWithIds.put(R.id.ll_erpbranch, 3);
        sViewsWithIds.put(R.id.erp_branch, 4);
        sViewsWithIds.put(R.id.erp_branch_sel, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1;
    public ActivityBonusPointsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBonusPointsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, and only invalidateAll sets it; no setter
                // marks any bit.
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
        // Only id 75 is accepted; any other variable returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((BonusPointsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BonusPointsListViewModel Viewmodel) {
        // The reference is only stored for getViewmodel; no flag is set and no rebind is
        // requested, since no view reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a pass does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}

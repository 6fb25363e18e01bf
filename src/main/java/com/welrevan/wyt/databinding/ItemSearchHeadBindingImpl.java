/*
 * Fills the search header with a total-count line. setViewmodel stores the DataBean, sets bit 0x1
 * and schedules a rebind. executeBindings then formats item_search_customers_head with totalCount
 * into the first TextView. invalidateAll sets bit 0x2, which the constructor uses to force the
 * first pass, and both bits fall inside the 0x3 mask that the pass tests.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemSearchHeadBindingImpl extends ItemSearchHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tip view has no binding expression, so it is found by its id and lands in slot 2 of
        // the three-slot array.
        sViewsWithIds.put(R.id.tip, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after mboundView0 and mboundView1 are assigned, so the first pass can write to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2; executeBindings treats this bit the same
                // as a changed viewmodel.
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
        // Accepts only id 75. Any other id returns false, and a value of another class throws
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs bit 0x1, so a pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a viewmodel set during the pass leaves a fresh
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGetTotalCountVmViewmodelTotalCountStr = null;
        com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean viewmodel = mViewmodel;
        int viewmodelTotalCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel, totalCount stays 0 and the header is still formatted,
                // with 0 as the count.
                if (viewmodel != null) {
                    // read viewmodel.totalCount
                    viewmodelTotalCount = viewmodel.totalCount;
                }


                // read resources.getString(R.string.item_search_customers_head, viewmodel.totalCount)
                viewmodelGetTotalCountVmViewmodelTotalCountStr = mboundView1.getResources().getString(R.string.item_search_customers_head, viewmodelTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a totalCount of 12 puts item_search_customers_head formatted with 12
            // into mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGetTotalCountVmViewmodelTotalCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

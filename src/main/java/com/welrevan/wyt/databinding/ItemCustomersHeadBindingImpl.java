/*
 * Fills the single TextView of a customers-list header from a Head object, building the header
 * line by formatting a string resource with the object's time, tag and num. Setting the object
 * raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings rewrites the text whenever
 * either bit is set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemCustomersHeadBindingImpl extends ItemCustomersHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCustomersHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 is the root LinearLayout and 1 is the TextView. The id map is
        // null, so neither view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomersHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. The constructor calls this, so the text is set on
                // the first pass even before any Head is given.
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel.Head) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel.Head Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 75 and then asks for a rebind, which will find
        // bit 0x1 set.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so bits set by a concurrent setViewmodel
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTag = null;
        java.lang.String viewmodelTime = null;
        com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel.Head viewmodel = mViewmodel;
        java.lang.String viewmodelNum = null;
        java.lang.String androidRes0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.tag
                    viewmodelTag = viewmodel.tag;
                    // read viewmodel.num
                    viewmodelNum = viewmodel.num;
                    // read viewmodel.time
                    viewmodelTime = viewmodel.time;
                }


                // Format arguments go in the order time, tag, num. For example, a Head with time
                // t, tag g and num n gives getString(id, t, g, n). A null Head passes three nulls,
                // and the text is still set.
                androidRes0 = mboundView1.getResources().getString(R.string.item_search_customers_of_distribution_head, viewmodelTime, viewmodelTag, viewmodelNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidRes0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

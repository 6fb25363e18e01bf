/*
 * Binds the browse item row, whose root LinearLayout holds two included layouts: a common
 * customer-detail block and a browse-info block, each with its own child binding. Setting the list
 * entry marks a dirty bit and schedules a rebind. executeBindings then splits the entry into its
 * stockout and browse-info parts and hands them to the children before running their bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to both children, so the
 * row and its includes stay in step.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemCustomerOnlineBehaviorsBrowseBindingImpl extends ItemCustomerOnlineBehaviorsBrowseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout, and 1 and 2 are the two includes,
        // matching the bindings array the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_customer_detail_item_common", "include_customer_online_behaviors_browse_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_customer_detail_item_common, R.layout.include_customer_online_behaviors_browse_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsBrowseInfoBinding mboundView02;

    public ItemCustomerOnlineBehaviorsBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-element array using sIncludes; the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomerOnlineBehaviorsBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding) bindings[1];
        // Registered as a contained binding so the child is tied to this parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsBrowseInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes current values to the includes even
        // when both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is enough to rebind both includes: executeBindings
                // tests the mask 0x6, and 0x4 & 0x6 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if it has any dirty bit or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 routes to setVm and 75 to setViewmodel; any other id returns false so the caller
        // knows this layout does not use it.
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel Vm) {
        // Only stores the reference; no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass forwards the new entry to both
            // includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner, so any lifecycle-aware data they observe follows
        // the row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.CustBrowseInfo viewmodelCustBrowseInfo = null;
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.StockoutInfo viewmodelStockoutInfo = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entry both parts stay null, so the includes are bound to null rather
                // than keeping the previous row's values.
                if (viewmodel != null) {
                    // read viewmodel.custBrowseInfo
                    viewmodelCustBrowseInfo = viewmodel.custBrowseInfo;
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setStockoutInfo(viewmodelStockoutInfo);
            this.mboundView0.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelCustBrowseInfo);
        }
        // Runs the children's own bindings after they receive values, so their updates apply
        // within this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

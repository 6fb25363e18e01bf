/*
 * Binds one frequent-purchase row by forwarding its list entry into two included layouts: the
 * common customer-detail header and the frequent-purchase item. Setting the entry marks a dirty
 * bit and requests a rebind. On the next pass, executeBindings copies and clears the bits under a
 * lock, pushes the entry into the header and its frequentPurchaseList into the item layout, and
 * then runs both children's bindings at once. The lifecycle owner, full invalidation and
 * pending-binding checks are all passed on to both children.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFrequentPurchaseListBindingImpl extends ItemFrequentPurchaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes two layouts, which are stored in binding slots 1 and 2 in the
        // order of the names listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_customer_detail_item_common", "include_frequent_purchase_list_item"},
            new int[] {1, 2},
            new int[] {com.welrevan.wyt.R.layout.include_customer_detail_item_common,
                com.welrevan.wyt.R.layout.include_frequent_purchase_list_item});
        // No view in this layout is looked up by id, so only the root and the two includes fill
        // slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeFrequentPurchaseListItemBinding mboundView02;

    public ItemFrequentPurchaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the two included bindings into a three-slot array, then hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFrequentPurchaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding) bindings[1];
        // Registers the included binding as a child so its views are managed together with this
        // binding's root.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the tag no longer
        // marks it.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeFrequentPurchaseListItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Forces the first bind so both children receive their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests it alone for the stockout
                // reset, and together with 0x2 (mask 0x6) to push the row data.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own dirty flags, so they must be invalidated separately to refresh
        // too.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs their bindings as
        // part of this pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe lifecycle-aware data with the
        // same lifetime.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 and 75 are the ids behind setVm and setViewmodel (75 is also announced by
        // setViewmodel). Any other id returns false, so callers know this layout has no such
        // variable.
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.FrequentPurchaseListResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel Vm) {
        // Only stores the reference. No dirty bit is set and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.FrequentPurchaseListResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Locked because executeBindings reads and clears the same flags under this monitor.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers the entry changed, then schedules executeBindings rather than
        // binding right away.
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
        // Taking a snapshot and clearing it under the lock means any bit set while binding runs is
        // kept for the next pass. For example, after setViewmodel alone, dirtyFlags is 0x2.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.FrequentPurchaseListResult.DataBean.ListBean viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.FrequentPurchaseListResult.FrequentPurchaseList viewmodelFrequentPurchaseList = null;

        // With dirtyFlags 0x2, 0x2 & 0x6 is 2, so the list is read. A null entry leaves it null,
        // and the item layout then gets null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.frequentPurchaseList
                    viewmodelFrequentPurchaseList = viewmodel.frequentPurchaseList;
                }
        }
        // 0x2 & 0x4 is 0, so the stockout info is cleared to null only on a full refresh, never on
        // a plain entry change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setStockoutInfo(null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelFrequentPurchaseList);
        }
        // Runs the children's pending bindings now, so the included views update in the same frame
        // as this row.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}

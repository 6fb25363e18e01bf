/*
 * Binds the cart item row: a root LinearLayout containing the shared customer-detail include and a
 * cart-info include, each driven by its own child binding. Assigning the list entry raises a dirty
 * bit and requests a rebind. executeBindings then pulls the stockout and cart-info parts out of
 * the entry, passes them to the children and runs the children's bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to both children, keeping the row and its
 * includes consistent.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemCustomerOnlineBehaviorsCartBindingImpl extends ItemCustomerOnlineBehaviorsCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 and 2 are the includes, the same indices the
        // private constructor reads from bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_customer_detail_item_common", "include_customer_online_behaviors_cart_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_customer_detail_item_common, R.layout.include_customer_online_behaviors_cart_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsCartInfoBinding mboundView02;

    public ItemCustomerOnlineBehaviorsCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root view into a three-element array guided by sIncludes; the
        // private constructor casts each element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomerOnlineBehaviorsCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsCartInfoBinding) bindings[2];
        // Each include is registered as a contained binding of this row.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Forces a full first pass, so both includes are bound even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet that triggers the include update: 0x4 & 0x6 = 0x4,
                // which is non-zero.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this row is dirty or either child still has bindings to run.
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
        // 77 dispatches to setVm and 75 to setViewmodel; any other id yields false, meaning this
        // layout has no such variable.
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
        // Just keeps the reference; nothing is marked dirty and executeBindings does not read mVm.
        this.mVm = Vm;
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so the next pass sends the new entry to both
            // includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both child bindings observe with the same lifecycle as the
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so any change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a setter called mid-pass set new
            // bits for a later pass rather than be overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.CustCartInfo viewmodelCustCartInfo = null;
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.StockoutInfo viewmodelStockoutInfo = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves both parts null, so the includes are cleared instead of
                // showing stale data from a recycled row.
                if (viewmodel != null) {
                    // read viewmodel.custCartInfo
                    viewmodelCustCartInfo = viewmodel.custCartInfo;
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setStockoutInfo(viewmodelStockoutInfo);
            this.mboundView0.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelCustCartInfo);
        }
        // The children's bindings run right after they receive their values, so the whole row
        // updates in one pass.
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

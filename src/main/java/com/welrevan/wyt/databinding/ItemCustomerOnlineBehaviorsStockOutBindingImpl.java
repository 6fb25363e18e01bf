/*
 * Binds one list row whose root LinearLayout holds two included layouts, a common customer-detail
 * block and an out-of-stock info block, and passes a ListBean row to both of them. setViewmodel
 * marks the row dirty and asks for a rebind. executeBindings then reads stockoutInfo from the row
 * and gives the row and that info to the included bindings, which it asks to flush on every pass.
 * Dirty state is a bit set guarded by synchronized(this), and pending work, the lifecycle owner
 * and invalidation are all passed on to the two child bindings.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemCustomerOnlineBehaviorsStockOutBindingImpl extends ItemCustomerOnlineBehaviorsStockOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used: slot 0 is the root, which contains the includes placed in
        // slots 1 and 2. The casts in the constructor depend on this order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_customer_detail_item_common", "include_customer_online_behaviors_out_of_stock_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_customer_detail_item_common,
                R.layout.include_customer_online_behaviors_out_of_stock_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsOutOfStockInfoBinding mboundView02;

    public ItemCustomerOnlineBehaviorsStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomerOnlineBehaviorsStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsOutOfStockInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside the 0x6 mask in
                // executeBindings, so a refresh pushes values to both includes even when no row
                // was ever set.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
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
        // Ids 77 and 75 are the only variables this layout accepts. Any other id returns false so
        // the caller can tell the variable was not set here.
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

    @Override
    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the row as changed. Together with the refresh bit 0x4 it forms the 0x6
            // mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor gets a local field
        // count of 0, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and binding then runs outside it. A
            // setter called meanwhile sets fresh bits and triggers another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.DataBean.ListBean viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult.StockoutInfo viewmodelStockoutInfo = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setViewmodel the flags are 0x2, and 0x2 & 0x6 is nonzero. The common
            // block then gets both the row and its stockoutInfo, while the out-of-stock block gets
            // only the stockoutInfo. A null row sends null to both includes.
            this.mboundView01.setStockoutInfo(viewmodelStockoutInfo);
            this.mboundView01.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelStockoutInfo);
        }
        // Children are flushed on every pass, not only when this binding's bits are set, so
        // changes pending inside an include are applied too.
        executeBindingsOn(mboundView01);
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

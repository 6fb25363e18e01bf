/*
 * Concrete binding for the stockout item row: a LinearLayout root that contains two included
 * layouts. One include receives the whole list entry and the other receives only its stockoutInfo.
 * setViewmodel sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits, passes the entry and its stockout part to the two child bindings, and then flushes their
 * own pending work. The vm variable is only stored; it is not passed to either child.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

public class ItemProductNewRecommendationStockoutInfoBindingImpl extends ItemProductNewRecommendationStockoutInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and the two includes inside it go into slots 1
        // and 2 together with their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_new_recommendation_common", "include_product_recommendation_item_stockout_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_product_new_recommendation_common,
                R.layout.include_product_recommendation_item_stockout_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IncludeProductNewRecommendationCommonBinding mboundView01;
    @NonNull
    private final IncludeProductRecommendationItemStockoutInfoBinding mboundView02;

    public ItemProductNewRecommendationStockoutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the three-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductNewRecommendationStockoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeProductNewRecommendationCommonBinding) bindings[1];
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (IncludeProductRecommendationItemStockoutInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Links the root view to this binding so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the all-ones starting value, and
                // executeBindings treats it like an entry change because 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; without this their views would keep the values from
        // the previous bind.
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
        // Ids 77 and 75 go to the two typed setters. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (77 == variableId) {
            setVm((ProductNewRecommendationFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((ProductNewRecommendationResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductNewRecommendationFragmentViewModel Vm) {
        // Stores vm without setting a dirty bit or requesting a rebind, so changing it alone
        // starts no binding pass.
        this.mVm = Vm;
    }

    @Override
    public void setViewmodel(@Nullable ProductNewRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records the entry change. It is OR-ed in so that a pending full refresh
            // (0x4) is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding of id 75 before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets new bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductNewRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        ProductRecommendationResult.StockoutInfo viewmodelStockoutInfo = null;

        // Example: after setViewmodel the flags are 0x2, and 0x2 & 0x6 = 0x2; after invalidateAll,
        // 0x4 & 0x6 = 0x4. Both cases enter. With no bits set, the includes keep their current
        // values.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves stockoutInfo null, so both includes receive null instead of
                // the read failing.
                if (viewmodel != null) {
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelStockoutInfo);
        }
        // Runs whatever the flags are, so pending work inside either include is flushed in the
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a root LinearLayout holding two included layouts and passes both bindable variables down
 * to them. Unlike the entry setter alone, both setters here mark a dirty bit and request a rebind.
 * executeBindings reads and clears the bits under a lock and then, depending on which bits are
 * set, gives the entry to the common include, its frequentPurchaseList field to the second
 * include, and the view model to the common include. Invalidation, pending-binding checks and the
 * lifecycle owner are passed down to both includes.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemProductNewRecommendationLastMonthBestSellerInfoBindingImpl extends ItemProductNewRecommendationLastMonthBestSellerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, with its two includes at 1 and 2 as the index array lists.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_product_new_recommendation_common", "include_product_new_recommendation_item_last_month_best_seller_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_product_new_recommendation_common,
                R.layout.include_product_new_recommendation_item_last_month_best_seller_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding mboundView02;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeProductNewRecommendationCommonBinding mboundView0;

    public ItemProductNewRecommendationLastMonthBestSellerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root LinearLayout at index 0 and the two include bindings at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductNewRecommendationLastMonthBestSellerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welrevan.wyt.databinding.IncludeProductNewRecommendationCommonBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after its slot is read; setRootTag then ties the root view to this
        // binding.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes both variables, even if they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used in executeBindings, 0x6 and 0x5, so assigning it
                // alone refreshes every include.
                mDirtyFlags = 0x4L;
        }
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
        // 77 goes to setVm and 75 to setViewmodel; any other id returns false.
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so a change here refreshes the common
            // include's vm without re-reading the entry.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with id 77, the id setVariable maps to setVm.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps bits already pending from invalidateAll or setVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
            // Copy-and-clear under the lock, so a setter that runs mid-pass sets its bit again and
            // is handled by the next pass.
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel vm = mVm;
        com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.FrequentPurchaseList viewmodelFrequentPurchaseList = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null entry leaves the nested list null, and the second include receives null.
                if (viewmodel != null) {
                    // read viewmodel.frequentPurchaseList
                    viewmodelFrequentPurchaseList = viewmodel.frequentPurchaseList;
                }
        }
        // Example: after only setVm the flags are 0x1, and 0x1 & 0x6 = 0, so the entry branch is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewmodel(viewmodel);
            // read viewmodel.frequentPurchaseList
            this.mboundView02.setViewmodel(viewmodelFrequentPurchaseList);
        }
        // 0x5 is 0x1|0x4; with flags 0x1, 0x1 & 0x5 = 0x1, so only the vm is pushed to the common
        // include.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVm(vm);
        }
        // Runs the includes' own pending bindings in this same pass, so their views update along
        // with the parent.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

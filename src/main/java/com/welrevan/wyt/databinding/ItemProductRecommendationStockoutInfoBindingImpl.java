/*
 * Binds one stockout row: a LinearLayout containing two included layouts. The common block is
 * given the whole ListBean, and the detail block only the entry's stockoutInfo. setViewmodel
 * records a dirty bit and requests a rebind. executeBindings takes and clears the bits under lock,
 * pushes the entry into both children when bit 1 or 2 is set, and then flushes each child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both children.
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
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public class ItemProductRecommendationStockoutInfoBindingImpl extends ItemProductRecommendationStockoutInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0 and the two included bindings at 1 and 2, as the
        // arrays below assign them.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_product_recommendation_common", "include_product_recommendation_item_stockout_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_product_recommendation_common,
                R.layout.include_product_recommendation_item_stockout_info});
        // No id-tagged views need capturing, so the array stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IncludeProductRecommendationCommonBinding mboundView01;
    @NonNull
    private final IncludeProductRecommendationItemStockoutInfoBinding mboundView02;

    public ItemProductRecommendationStockoutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-element array in one walk of the inflated tree, guided by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductRecommendationStockoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding holds no observable objects of its own.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (IncludeProductRecommendationCommonBinding) bindings[1];
        // Registers the child under this binding so the child's rebind requests are handled by the
        // parent.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root carried from the layout file; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView02 = (IncludeProductRecommendationItemStockoutInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Must follow both child assignments, since invalidateAll calls into each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; since 0x4 & 0x6 is nonzero, the next pass still
                // re-pushes the entry.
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
        // Children are consulted outside the lock and only after this binding's own flags are
        // found clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 77 = vm, 75 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false with no change; a mismatched value type fails at the cast with
        // ClassCastException.
        if (77 == variableId) {
            setVm((ProductRecommendationFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((ProductRecommendationResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductRecommendationFragmentViewModel Vm) {
        // Only stores the value. No dirty bit or notification follows, and executeBindings never
        // reads mVm, so neither included layout receives it.
        this.mVm = Vm;
    }

    public void setViewmodel(@Nullable ProductRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing preserves bits already pending; for example, a pending 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no locally observed fields, every field change is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter that runs mid-pass leaves its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        ProductRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        ProductRecommendationResult.StockoutInfo viewmodelStockoutInfo = null;

        // Matches flags 0x2 from setViewmodel or 0x4 from invalidateAll; bit 0x1 alone does not
        // match.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entry, stockoutInfo stays null, and the detail layout is bound with
                // null.
                if (viewmodel != null) {
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelStockoutInfo);
        }
        // Always runs, so changes pending inside either child are applied even when this binding
        // had no dirty bits.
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

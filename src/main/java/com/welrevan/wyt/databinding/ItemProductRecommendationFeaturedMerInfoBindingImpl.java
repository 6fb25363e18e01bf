/*
 * Binds one featured-info row: a LinearLayout holding two included layouts. The shared common
 * block receives the whole ListBean, and the detail block receives only that entry's
 * featuredMerInfo. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, pushes the current
 * entry into both children when a matching bit is set, and then flushes each child. invalidateAll
 * and hasPendingBindings cascade to both children, so one call covers the whole row.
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

public class ItemProductRecommendationFeaturedMerInfoBindingImpl extends ItemProductRecommendationFeaturedMerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 and the two included layouts at indexes 1 and
        // 2, as the arrays below map them.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_product_recommendation_common", "include_product_recommendation_item_featured_mer_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_product_recommendation_common,
                R.layout.include_product_recommendation_item_featured_mer_info});
        // No views with ids are looked up, so only the root and the two included bindings are
        // captured.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final IncludeProductRecommendationCommonBinding mboundView01;
    @NonNull
    private final IncludeProductRecommendationItemFeaturedMerInfoBinding mboundView02;

    public ItemProductRecommendationFeaturedMerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-element array in the slot
        // order that sIncludes defines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductRecommendationFeaturedMerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no objects itself; see onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (IncludeProductRecommendationCommonBinding) bindings[1];
        // Links the child to this binding so the child's rebind requests go through the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout file; setRootTag below then
        // associates this binding with the root.
        this.mboundView0.setTag(null);
        this.mboundView02 = (IncludeProductRecommendationItemFeaturedMerInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Must come after both children are assigned, because invalidateAll dereferences
        // mboundView01 and mboundView02.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, not every bit. The executeBindings mask 0x6 includes it (0x4 &
                // 0x6 = 0x4), so a full invalidation still re-pushes the entry.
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
        // The children are checked outside the lock, so a child with pending work makes this
        // return true even when this binding's own flags are clear.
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
        // An unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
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
        // Only stores the value. It sets no dirty bit and notifies nothing, and executeBindings
        // never reads mVm, so the new value reaches neither included layout.
        this.mVm = Vm;
    }

    public void setViewmodel(@Nullable ProductRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing keeps bits that earlier setters left pending; for example, 0x4 after
            // invalidateAll becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included bindings follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so any field change reports that no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        ProductRecommendationResult.FeaturedMerInfo viewmodelFeaturedMerInfo = null;

        // 0x6 covers the entry bit and the invalidate bit, so this fires after setViewmodel (0x2)
        // or invalidateAll (0x4), but never for bit 0x1 alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entry leaves featuredMerInfo null, so the detail layout is bound with
                // null rather than throwing.
                if (viewmodel != null) {
                    // read viewmodel.featuredMerInfo
                    viewmodelFeaturedMerInfo = viewmodel.featuredMerInfo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewmodel(viewmodel);
            this.mboundView02.setViewmodel(viewmodelFeaturedMerInfo);
        }
        // Runs unconditionally, so work pending inside either child is flushed even when this
        // binding had nothing dirty.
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

/*
 * Binds a row whose content is made of two included layouts inside a root LinearLayout. Setting
 * the ListBean sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4 and also invalidates
 * both child bindings. executeBindings passes the whole bean to the common include and the bean's
 * custAttentionInfo to the second include, then runs any pending work on both children.
 * hasPendingBindings and setLifecycleOwner also reach both children, so the children are kept in
 * step with this binding.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemProductNewRecommendationCustAttentionInfoBindingImpl extends ItemProductNewRecommendationCustAttentionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 0 is the root, and it declares the two included layouts, which fill
        // slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The tag names, slot numbers and layout ids are matched by position: the common include
        // goes to slot 1 and the attention-info include goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_product_new_recommendation_common", "include_product_recommendation_item_cust_attention_info"},
            new int[] {1, 2},
            new int[] {R.layout.include_product_new_recommendation_common,
                R.layout.include_product_recommendation_item_cust_attention_info});
        sViewsWithIds = null;
    }
    /**
     * Set to -1 so the binding counts as pending until invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeProductNewRecommendationCommonBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.welrevan.wyt.databinding.IncludeProductRecommendationItemCustAttentionInfoBinding mboundView02;

    public ItemProductNewRecommendationCustAttentionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 and 2 with child binding objects rather than views, which is
        // why the constructor casts them to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductNewRecommendationCustAttentionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Despite its name, this field holds the include from slot 1, while the root LinearLayout
        // is kept in mboundView01.
        this.mboundView0 = (com.welrevan.wyt.databinding.IncludeProductNewRecommendationCommonBinding) bindings[1];
            // Registers the child with this binding, so that it is handled together with its
            // parent.
            setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.welrevan.wyt.databinding.IncludeProductRecommendationItemCustAttentionInfoBinding) bindings[2];
            setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidateAll bit, discarding a pending 0x2. The 0x6
                // mask still causes a full pass.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full refresh also rebinds the included layouts.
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
        // A pending child counts as pending here, even when this binding's own flags are clear.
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
        // Id 77 selects the vm setter and id 75 the item setter. Any other id returns false.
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
        // Stores the view model without setting a flag, notifying listeners or requesting a
        // rebind, so setting only vm schedules no pass.
        this.mVm = Vm;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. 0x1 is not set by any setter in this class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes, so they observe with the same lifecycle as this
        // row.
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
            mDirtyFlags = 0;
        }
        // viewmodel
        com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        // viewmodel.custAttentionInfo
        com.welrevan.wyt.cgi.data.ProductRecommendationResult.CustAttentionInfo viewmodelCustAttentionInfo = null;

        // 0x6 matches either the item bit 0x2 or the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the item is null, custAttentionInfo stays null, and both includes then
                // receive null.
                if (viewmodel != null) {
                    // read viewmodel.custAttentionInfo
                    viewmodelCustAttentionInfo = viewmodel.custAttentionInfo;
                }
        }
        // The child setters run only in the same passes as the read above, so they never receive
        // stale values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewmodel(viewmodel);
            // The second include receives only the nested custAttentionInfo, not the whole item.
            this.mboundView02.setViewmodel(viewmodelCustAttentionInfo);
        }
        // Runs on every pass, even when no bit matched, so pending work in the children is carried
        // out at the same time as this row's.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}

/*
 * Fills a header text from a search result count. setViewmodel stores the bean, sets bit 0x1 and
 * requests a rebind. invalidateAll sets the flags to 0x2. executeBindings takes and clears the
 * flags under a lock, and when either bit is set it formats the item_search_products_head string
 * with totalSize and writes it to the single TextView.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemProductHeadBindingImpl extends ItemProductHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The bindings array holds only the root LinearLayout in
        // slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }
    /**
     * The value -1 marks everything dirty until the constructor's invalidateAll sets the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots, 0 and 1, and the constructor reads each one as a fixed view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both views are kept privately and their tags are cleared after capture. setRootTag then
        // ties the root to this binding.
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
                // Overwrites the flags, dropping any pending 0x1. The 0x3 mask still triggers a
                // full pass.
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
        // Accepts only variable id 75 and returns false for any other id.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORed into the flags, so an invalidateAll bit that is already set survives.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags in one lock means a later setViewmodel call schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean viewmodel = mViewmodel;
        // viewmodel.totalSize
        int viewmodelTotalSize = 0;
        // @string/item_search_products_head formatted with viewmodel.totalSize
        java.lang.String headText = null;

        // Recomputes whenever the item bit or the invalidateAll bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, totalSize stays 0, and the header is still formatted,
                // using 0 as the count.
                if (viewmodel != null) {
                    // read viewmodel.totalSize
                    viewmodelTotalSize = viewmodel.totalSize;
                }


                // read @string/item_search_products_head with viewmodel.totalSize
                headText = mboundView1.getResources().getString(R.string.item_search_products_head, viewmodelTotalSize);
        }
        // The format argument is totalSize. For example, 12 is passed to getString together with
        // the item_search_products_head resource, and the result is set as the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headText);
        }
    }
}

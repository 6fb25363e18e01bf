/*
 * Binds a sales-credit product row to a SalesCreditMerBean. The name goes to tvName directly,
 * while the specification and manufacturer pass through TextUtils.checkEmptyReturn__ before
 * reaching tvDesc and tvManufacture. setViewmodel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings snapshots and clears them under the lock. It then rewrites the three
 * TextViews whenever bit 0x1 or 0x2 was set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemSalesCreditMerBindingImpl extends ItemSalesCreditMerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivMer is found by its id and placed in slot 4. Its tag is not cleared and executeBindings
     * never writes to it, so its image is set elsewhere.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSalesCreditMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0, tvName at 1, tvDesc at 2, tvManufacture at 3 and ivMer
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSalesCreditMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, slot 1 becomes tvName but
        // is passed last, so both the slot numbers and the argument positions must be kept in step
        // when the layout changes.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvManufacture.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces the next pass to rewrite every text from the
                // current bean.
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
        // Only id 75 is accepted, and the object must be a SalesCreditMerBean or the cast fails.
        // Any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SalesCreditMerListResult.SalesCreditMerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SalesCreditMerListResult.SalesCreditMerBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is nothing to handle and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear runs under the lock, so a new bean set mid-pass raises bits
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodName = null;
        java.lang.String viewmodelManufacture = null;
        java.lang.String checkEmptyReturnTextUtilsCheckEmptyReturn__ViewmodelManufactureString = null;
        java.lang.String viewmodelProdSpecification = null;
        java.lang.String checkEmptyReturnProdSpecificationString = null;
        com.welrevan.wyt.cgi.data.SalesCreditMerListResult.SalesCreditMerBean viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three fields null. The two nulls still go through
                // checkEmptyReturn__, while tvName receives null directly.
                if (viewmodel != null) {
                    // read viewmodel.manufacture
                    viewmodelManufacture = viewmodel.manufacture;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.prodName
                    prodName = viewmodel.prodName;
                }


                // read TextUtils.checkEmptyReturn__(viewmodel.manufacture)
                checkEmptyReturnTextUtilsCheckEmptyReturn__ViewmodelManufactureString = com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(viewmodelManufacture);
                // read TextUtils.checkEmptyReturn__(viewmodel.prodSpecification)
                checkEmptyReturnProdSpecificationString = com.welrevan.wyt.utils.TextUtils.checkEmptyReturn__(viewmodelProdSpecification);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvDesc shows the product specification rather than a separate description field, and
            // tvManufacture shows the checked manufacturer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, checkEmptyReturnProdSpecificationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacture, checkEmptyReturnTextUtilsCheckEmptyReturn__ViewmodelManufactureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, prodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

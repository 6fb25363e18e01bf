/*
 * Fills one product search row. setViewmodel sets bit 0x2 and schedules a rebind, and
 * executeBindings copies the product name and branch name into their TextViews. It also formats
 * the specification and manufacturer into a description line. invalidateAll writes bit 0x4, and
 * the constructor calls it last for the first pass. Both bits fall inside the 0x6 mask that the
 * pass tests.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ItemSearchProductsOfDistributionBindingImpl extends ItemSearchProductsOfDistributionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is matched by id; mapBindings fills its slots from binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSearchProductsOfDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the product name, 2 the description, and 3 the
        // branch name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchProductsOfDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass's branchName field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.branchName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must follow every view assignment, because the first pass writes to branchName,
        // mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 outright; it lies inside the 0x6 mask, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Routes the variable id: 74 goes to setType and 75 to setViewmodel, and any other id
        // returns false. A null for 74 throws NullPointerException when the Integer is unboxed,
        // and a value of the wrong class throws ClassCastException.
        if (74 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        mType = Type;
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs bit 0x2, so a pending refresh bit 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's own properties that id 75 changed, then schedules
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and zeroes the bits under the lock, so a setter that runs during this pass
            // causes another one.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelManufacturer = null;
        java.lang.String viewmodelProdSpecification = null;
        java.lang.String resourcesGetStringJavaLangStringViewmodelProdSpecificationViewmodelManufacturer = null;
        java.lang.String viewmodelProdName = null;
        com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution viewmodel = mViewmodel;
        java.lang.String viewmodelBranchName = null;

        // Either bit 0x2 or 0x4 recomputes all four values.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewmodel all four strings stay null, and the description is still
                // formatted with those nulls as its arguments.
                if (viewmodel != null) {
                    // read viewmodel.manufacturer
                    viewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.prodName;
                    // read viewmodel.branchName
                    viewmodelBranchName = viewmodel.branchName;
                }


                // read resources.getString(R.string.list_item_desc, viewmodel.prodSpecification, viewmodel.manufacturer)
                resourcesGetStringJavaLangStringViewmodelProdSpecificationViewmodelManufacturer = mboundView2.getResources().getString(R.string.list_item_desc, viewmodelProdSpecification, viewmodelManufacturer);
        }
        // Uses the same mask as the block above, so views are written only when their values were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, viewmodelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelProdName);
            // mboundView2 gets list_item_desc formatted with prodSpecification first and
            // manufacturer second, in that argument order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resourcesGetStringJavaLangStringViewmodelProdSpecificationViewmodelManufacturer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

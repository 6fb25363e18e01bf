/*
 * Binds a sales-chance row to a CustClueBean: the clue name, the customer count as text and the
 * unit. The count is coloured by whether it is above zero. setViewmodel and invalidateAll raise
 * dirty bits and request a rebind. executeBindings then snapshots and clears those bits and writes
 * all three TextViews whenever bit 0x1 or 0x2 was set.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSalesChancesBindingImpl extends ItemSalesChancesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all four slots come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSalesChancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: slot 0 is the root, and slots 1 to 3 hold itemName, itemNum and
        // itemUnit in that order, matching the superclass parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSalesChancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemName.setTag(null);
        this.itemNum.setTag(null);
        this.itemUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards other pending bits and forces a full rewrite from the
                // current mViewmodel on the next pass.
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
        // Only id 75 is handled, and the object must be a CustClueBean or the cast throws. Any
        // other id returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.CustClueResult.CustClueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustClueResult.CustClueBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so no field change is
     * ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a bean set during binding
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelCustNum = 0;
        java.lang.String viewmodelCustClueName = null;
        java.lang.String usCustNum = null;
        int colorColorColorCustNum1F42003c999 = 0;
        java.lang.String viewmodelUnit = null;
        com.welrevan.wyt.cgi.data.CustClueResult.CustClueBean viewmodel = mViewmodel;
        boolean viewmodelCustNum1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, custNum stays 0 while the name and unit stay null. The row
                // then shows "0" in grey with empty name and unit texts.
                if (viewmodel != null) {
                    // read viewmodel.custNum
                    viewmodelCustNum = viewmodel.custNum;
                    // read viewmodel.unit
                    viewmodelUnit = viewmodel.unit;
                    // read viewmodel.custClueName
                    viewmodelCustClueName = viewmodel.custClueName;
                }


                // read String.valueOf(custNum)
                usCustNum = String.valueOf(viewmodelCustNum);

                // read (custNum > 0)
                viewmodelCustNum1 = (viewmodelCustNum > 0);
            // The count itself decides the colour: 3 gives "3" in #F42003, while 0 or -1 gives
            // #999999. Bits 0x8 and 0x4 only record which branch was taken in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelCustNum1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }




                // read custNum1 ? "#F42003" : "#999999"
                colorColorColorCustNum1F42003c999 = (viewmodelCustNum1) ? (Color.parseColor("#F42003")) : (Color.parseColor("#999999"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is set on itemNum only; the name and unit keep the colour defined in the
            // layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewmodelCustClueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNum, usCustNum);
            this.itemNum.setTextColor(colorColorColorCustNum1F42003c999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnit, viewmodelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): (custNum > 0) ? "#F42003" : "#999999"
        flag 3 (0x8L): (custNum > 0) ? "#F42003" : "#999999"
    flag mapping end*/
}

/*
 * Concrete binding for item_search_customers that maps seventeen view slots, keeps the root and
 * the name view privately, and writes a CustomerModel into the name and the two address texts. The
 * constructor marks everything dirty, so a first pass runs even with no model. setViewmodel sets a
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits under a lock, then
 * writes the name built by CustomerUtils.transferCustomerName, the address and the distance.
 * setType only stores its value, and the bound views never depend on it.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrevan.wyt.R;

public class ItemSearchCustomersBindingImpl extends ItemSearchCustomersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 4 to 16. Slots 0 to 3 are the root, the name view and the two
        // address views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guaZhangSetting, 4);
        sViewsWithIds.put(R.id.tv_cust_licence, 5);
        sViewsWithIds.put(R.id.tv_cust_credit, 6);
        sViewsWithIds.put(R.id.ll_purchase, 7);
        sViewsWithIds.put(R.id.tv_purchase1, 8);
        sViewsWithIds.put(R.id.tv_purchase3, 9);
        sViewsWithIds.put(R.id.tv_purchase4, 10);
        sViewsWithIds.put(R.id.tv_purchase2, 11);
        sViewsWithIds.put(R.id.ll_purchase_2, 12);
        sViewsWithIds.put(R.id.tv_purchase5, 13);
        sViewsWithIds.put(R.id.tv_purchase6, 14);
        sViewsWithIds.put(R.id.tv_purchase7, 15);
        sViewsWithIds.put(R.id.address_line, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchCustomersBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 17 covers indexes 0 to 16, the highest of which is used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers do not follow field order: slot 16 becomes addressLine, slot 3 becomes
     * tvAddress1 and slot 2 becomes tvAddress2.
     */
    private ItemSearchCustomersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root and the name view have no public field. They are kept here because
        // executeBindings writes the customer name into mboundView1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no model, the name, address and distance views receive the
        // result for a null name and status 0.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4 only. That bit lies inside the 0x6 mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setViewmodel or invalidateAll call until the next executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends id 74 to setType and id 75 to setViewmodel. The Integer cast is unboxed, so a null
     * value for id 74 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setType((Integer) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.aaakotlin.data.CustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type only. It sets no dirty bit and requests no rebind, and executeBindings never
     * reads mType.
     */
    @Override
    public void setType(int Type) {
        this.mType = Type;
    }

    /**
     * Sets bit 0x2, notifies listeners of variable 75 and schedules a rebind. For example, flags
     * of 0x4 become 0x6, which the next pass sees through the 0x6 mask.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.aaakotlin.data.CustomerModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Takes and clears the flags together under the lock, so a setter that runs during the
        // pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.aaakotlin.data.CustomerModel viewmodel = mViewmodel;
        java.lang.CharSequence customerName = null;
        java.lang.String distanceStr = null;
        java.lang.String custName = null;
        java.lang.String address = null;
        // Stays 0 when the model is null, and is still passed on to transferCustomerName.
        int custStatusNew = 0;

        // Unlike the sales row, the name is computed even when the model is null;
        // transferCustomerName then receives a null name and status 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.custName
                    custName = viewmodel.custName;
                    // read viewmodel.distanceStr
                    distanceStr = viewmodel.distanceStr;
                    // read viewmodel.custStatusNew
                    custStatusNew = viewmodel.custStatusNew;
                    // read viewmodel.address
                    address = viewmodel.address;
                }


                // read CustomerUtils.transferCustomerName(custName, custStatusNew)
                customerName = com.welrevan.wyt.utils.CustomerUtils.transferCustomerName(custName, custStatusNew);
        }
        // Writes all three views on every pass, whether the model bit 0x2 or the invalidate bit
        // 0x4 triggered it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress1, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, distanceStr);
        }
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x2L viewmodel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

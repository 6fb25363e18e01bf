/*
 * Binds one customer search row. setViewmodel or invalidateAll sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later reads the CustomerModel fields and fills the name,
 * address, distance and purchase views, then shows or hides the purchase block. The dirty bits are
 * the only state the setters share with the binding pass, and both sides read and write them under
 * the instance lock. The constructor calls invalidateAll only after every view field is assigned,
 * so the first pass can reach all of them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Keeps the root LinearLayout and the name TextView as private fields; the other five views arrive
 * through the superclass constructor.
 */
public class ItemSearchCustomersOfDistributionBindingImpl extends ItemSearchCustomersOfDistributionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The address_line view is matched by id rather than by a binding tag, and it ends up in
        // slot 6 of the bindings array.
        sViewsWithIds.put(R.id.address_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchCustomersOfDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, indices 0 to 6, with one
        // slot per bound or id-matched view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchCustomersOfDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots 6, 2, 5, 4 and 3 are handed over in the order the
        // superclass constructor declares its views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view. The address_line view in
        // slot 6 was found by id and gets no setTag call.
        this.llPurchase.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddress1.setTag(null);
        this.tvAddress2.setTag(null);
        this.tvPurchase1.setTag(null);
        // Records this binding on the root view, so the view can be mapped back to it later.
        setRootTag(root);
        // Must come last: it sets the dirty bits and requests the first pass, and that pass writes
        // to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside the 0x6 mask that executeBindings
                // tests, so every view is rebound even when no viewmodel was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x2 from setViewmodel or 0x4 from invalidateAll, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the layout variable id: 74 goes to setType and 75 to setViewmodel, and any other
        // id returns false. A value of the wrong class throws ClassCastException, and a null for
        // id 74 throws NullPointerException when the Integer is unboxed.
        if (74 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.aaakotlin.data.CustomerModel) variable);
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
    public void setViewmodel(@Nullable com.welrevan.wyt.aaakotlin.data.CustomerModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs bit 0x2, so a pending full-refresh bit 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's own properties that id 75 changed, then schedules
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
            // Snapshots the bits and zeroes them under the lock. A setter that runs during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustName = null;
        android.text.Spannable customersOfDistributionCustNameJavaLangStringInt = null;
        java.lang.String viewmodelAddress = null;
        com.welrevan.wyt.aaakotlin.data.CustomerModel viewmodel = mViewmodel;
        int viewmodelCustStatusNew = 0;
        int viewmodelVISIBLEViewmodelCustSalesNumGONE = 0;
        java.lang.String viewmodelDistanceStr = null;
        java.lang.String viewmodelCustSalesNum = null;
        java.lang.String resourcesGetStringJavaLangStringStringViewmodelCustSalesNumViewmodelPackageUnit = null;
        boolean viewmodelcustSalesNumIsEmpty = false;
        java.lang.String viewmodelPackageUnit = null;

        // Either bit 0x2 or 0x4 recomputes every value. With a null viewmodel the strings stay
        // null and custStatusNew stays 0, and those defaults still go through the TextUtils,
        // CustomerUtils and getString calls below. The purchase text is formatted from
        // custSalesNum and packageUnit whether or not the number is empty.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.address;
                    // read viewmodel.distanceStr
                    viewmodelDistanceStr = viewmodel.distanceStr;
                    // read viewmodel.custSalesNum
                    viewmodelCustSalesNum = viewmodel.custSalesNum;
                    // read viewmodel.custStatusNew
                    viewmodelCustStatusNew = viewmodel.custStatusNew;
                    // read viewmodel.packageUnit
                    viewmodelPackageUnit = viewmodel.packageUnit;
                }


                // read com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodel.custSalesNum)
                viewmodelcustSalesNumIsEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelCustSalesNum);
                // read CustomerUtils.transferCustomerName(viewmodel.custName, viewmodel.custStatusNew)
                customersOfDistributionCustNameJavaLangStringInt = com.welrevan.wyt.utils.CustomerUtils.transferCustomerName(viewmodelCustName, viewmodelCustStatusNew);
                // read resources.getString(R.string.item_search_customers_of_distribution_purchase_num, viewmodel.custSalesNum, viewmodel.packageUnit)
                resourcesGetStringJavaLangStringStringViewmodelCustSalesNumViewmodelPackageUnit = tvPurchase1.getResources().getString(R.string.item_search_customers_of_distribution_purchase_num, viewmodelCustSalesNum, viewmodelPackageUnit);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelcustSalesNumIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.custSalesNum) ? View.GONE : View.VISIBLE
                viewmodelVISIBLEViewmodelCustSalesNumGONE = ((viewmodelcustSalesNumIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so views are written exactly when their values
        // were recomputed; if no bit in 0x6 is set, the pass changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE when TextUtils reported custSalesNum empty and VISIBLE otherwise, so an empty
            // sales number hides the whole purchase block along with its text.
            this.llPurchase.setVisibility(viewmodelVISIBLEViewmodelCustSalesNumGONE);
            // The name is shown as the Spannable that CustomerUtils.transferCustomerName builds
            // from custName and custStatusNew.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customersOfDistributionCustNameJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress1, viewmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress2, viewmodelDistanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchase1, resourcesGetStringJavaLangStringStringViewmodelCustSalesNumViewmodelPackageUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.custSalesNum.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewmodel.custSalesNum.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Concrete binding for item_sales_info that finds the row's views and writes a
 * SalesInfoResult.ListBean into them. The constructor maps fourteen view slots, passes them to the
 * parent constructor and marks everything dirty, so the first binding pass always runs.
 * setViewmodel sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under a lock, reads the bean once, and writes its texts and amount color. mDirtyFlags is
 * the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each
 * of these methods touches it only inside synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrevan.wyt.R;

public class ItemSalesInfoBindingImpl extends ItemSalesInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound value get the fixed slots 10 to 13. Slots 0 to 9 hold
        // the root and the nine views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_location, 10);
        sViewsWithIds.put(R.id.divider_1, 11);
        sViewsWithIds.put(R.id.order_sum_tag, 12);
        sViewsWithIds.put(R.id.order_invoice_clerk_tag, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSalesInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 14 has to cover the highest slot index used below, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. The local field count is 0
     * because this binding observes no observable fields.
     */
    private ItemSalesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout's binding tags on every view that executeBindings writes to and on the
        // root layout.
        this.branchName.setTag(null);
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateTag.setTag(null);
        this.orderDateValue.setTag(null);
        this.orderInvoiceClerkValue.setTag(null);
        this.orderNumTag.setTag(null);
        this.orderNumValue.setTag(null);
        this.orderSumValue.setTag(null);
        this.status.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, so a row is written even before setViewmodel is called; with a null
        // bean every bound text is set to null.
        invalidateAll();
    }

    /**
     * Replaces all the bits with 0x4 instead of OR-ing, which also drops the all-ones starting
     * value. Because 0x4 lies inside the 0x6 mask, the next executeBindings rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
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
     * Sends id 77 to setVm and id 75 to setViewmodel. Any other id returns false, meaning the
     * variable does not belong to this layout. A value of the wrong class throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SalesInfoResult.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mVm.
     */
    @Override
    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Sets bit 0x2, notifies listeners of variable 75 and schedules a rebind, so the views change
     * on the next pass rather than inside this call. For example, if the flags are 0x4 right after
     * construction, they become 0x6 here.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SalesInfoResult.ListBean Viewmodel) {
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
        // Copies and then zeroes the flags under the lock. A setter that runs during binding
        // therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so both blocks below use the same bean even if
        // setViewmodel runs in the meantime.
        com.welrevan.wyt.cgi.data.SalesInfoResult.ListBean viewmodel = mViewmodel;
        java.lang.String tagName2 = null;
        java.lang.String amount = null;
        java.lang.String custName = null;
        // Stays 0 when the bean is null. setTextColor(0) then draws the amount fully transparent.
        int amountColor = 0;
        java.lang.String kpy = null;
        java.lang.String branchName = null;
        java.lang.String orderCode = null;
        java.lang.String tagName1 = null;
        java.lang.String billingDate = null;
        java.lang.String billTypeName = null;

        // The mask 0x6 covers the viewmodel bit 0x2 and the invalidate-all bit 0x4, so either bit
        // refreshes all ten values below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.kpy
                    kpy = viewmodel.kpy;
                    // read viewmodel.billingDate
                    billingDate = viewmodel.billingDate;
                    // read viewmodel.custName
                    custName = viewmodel.custName;
                    // read viewmodel.AmountColor
                    amountColor = viewmodel.getAmountColor();
                    // read viewmodel.Amount
                    amount = viewmodel.getAmount();
                    // read viewmodel.branchName
                    branchName = viewmodel.branchName;
                    // read viewmodel.tagName2
                    tagName2 = viewmodel.getTagName2();
                    // read viewmodel.BillTypeName
                    billTypeName = viewmodel.getBillTypeName();
                    // read viewmodel.tagName1
                    tagName1 = viewmodel.getTagName1();
                    // read viewmodel.orderCode
                    orderCode = viewmodel.orderCode;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, branchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, custName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateTag, tagName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateValue, billingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderInvoiceClerkValue, kpy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTag, tagName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumValue, orderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSumValue, amount);
            // Applied together with the amount text, from the same bean, so the text and its color
            // always change in the same pass.
            this.orderSumValue.setTextColor(amountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, billTypeName);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x2L viewmodel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

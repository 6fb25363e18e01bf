/*
 * Fills an order-list row from an OrderListBean. The constructor maps the layout into eighteen
 * slots, passes the typed views to the superclass, clears the tags on the root and the four text
 * views that carry data, and schedules a first bind. setViewmodel stores the bean, sets dirty bit
 * 0x1, notifies and requests a rebind. executeBindings reads five bean values and writes four text
 * views; the customer name goes through CustomerUtils.transferCustomerName. Images, flags and
 * totals are not written here.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.CustomerUtils;

public class GxxtItemOrderListBindingImpl extends GxxtItemOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 17 are found by id. Slots 0 to 4 are filled without this table: the root at
        // 0, custName at 1, status at 2, branchName at 3 and time at 4. That gives the 18 slots
        // asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supplier_enable_flag, 5);
        sViewsWithIds.put(R.id.company_enable_flag, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.medicine_ll_1, 8);
        sViewsWithIds.put(R.id.medicine_icon_1, 9);
        sViewsWithIds.put(R.id.medicine_ll_2, 10);
        sViewsWithIds.put(R.id.medicine_icon_2, 11);
        sViewsWithIds.put(R.id.medicine_ll_3, 12);
        sViewsWithIds.put(R.id.medicine_icon_3, 13);
        sViewsWithIds.put(R.id.icon_more, 14);
        sViewsWithIds.put(R.id.ll_product_num, 15);
        sViewsWithIds.put(R.id.total_fee, 16);
        sViewsWithIds.put(R.id.total_num, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GxxtItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GxxtItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base constructor's parameters; for example,
        // bindings[3] becomes branchName and bindings[6] becomes companyEnableFlag. Reordering
        // either side assigns the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Tags are cleared only on the views this class writes text to, plus the root.
        this.branchName.setTag(null);
        this.custName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass after construction reads
                // the bean even though setViewmodel was never called.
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
        // 75 is the binding id of the viewmodel variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.GXXTOrderStatusResult.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.GXXTOrderStatusResult.OrderListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
                long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a concurrent setViewmodel
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null viewmodel binds null to all four text views and
        // clears the previous row's text.
        java.lang.String viewmodelCustomerName = null;
        android.text.Spannable CustomerUtilsTransferCustomerNameViewmodelSupplierNameViewmodelDanwBhSuffix = null;
        com.welrevan.wyt.cgi.data.GXXTOrderStatusResult.OrderListBean viewmodel = mViewmodel;
        java.lang.String viewmodelOrderStatusName = null;
        java.lang.String viewmodelOrderTime = null;
        java.lang.String viewmodelBranchName = null;
        java.lang.String viewmodelDanwBhSuffix = null;

        // transferCustomerName is called whether or not the bean is null. With no bean it receives
        // two nulls, and whatever it returns for that becomes custName's text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Four values are read as plain fields, while branch name comes through
                // getBranchName().
                if (viewmodel != null) {
                    // read viewmodel.supplierName
                    viewmodelCustomerName = viewmodel.supplierName;
                    // read viewmodel.danwBhSuffix
                    viewmodelDanwBhSuffix = viewmodel.danwBhSuffix;
                    // read viewmodel.orderStatusName
                    viewmodelOrderStatusName = viewmodel.orderStatusName;
                    // read viewmodel.orderTime
                    viewmodelOrderTime = viewmodel.orderTime;
                    // read viewmodel.branchName
                    viewmodelBranchName = viewmodel.getBranchName();
                }


                // read CustomerUtils.transferCustomerName(viewmodel.supplierName, viewmodel.danwBhSuffix)
                CustomerUtilsTransferCustomerNameViewmodelSupplierNameViewmodelDanwBhSuffix = CustomerUtils.transferCustomerName(viewmodelCustomerName, viewmodelDanwBhSuffix);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // custName takes a Spannable, so any styling from transferCustomerName is kept; the
            // other three views take plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, viewmodelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custName, CustomerUtilsTransferCustomerNameViewmodelSupplierNameViewmodelDanwBhSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewmodelOrderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewmodelOrderTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false with no tracked local fields means changes inside the bean do not
        // trigger a rebind; setViewmodel has to be called again for the row to refresh.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

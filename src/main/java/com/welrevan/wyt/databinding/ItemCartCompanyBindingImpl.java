/*
 * Fills the cart company row from a CartItemModel. The constructor maps the inflated views into a
 * 22-slot array, hands most of them to the parent, and schedules a first pass. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and writes the customer name and branch name into three TextViews. Every read
 * and write of mDirtyFlags happens under the instance lock, so a bit set while a pass runs is
 * either taken by that pass or left for the next one.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.CustomerUtils;

public class ItemCartCompanyBindingImpl extends ItemCartCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_company_info, 4);
        sViewsWithIds.put(R.id.supplier_enable_flag, 5);
        sViewsWithIds.put(R.id.supplier_unable_flag, 6);
        sViewsWithIds.put(R.id.supplier_self_company_ll, 7);
        sViewsWithIds.put(R.id.company_enable_flag, 8);
        sViewsWithIds.put(R.id.company_unable_flag, 9);
        sViewsWithIds.put(R.id.expand_icon, 10);
        sViewsWithIds.put(R.id.medicine_ll_1, 11);
        sViewsWithIds.put(R.id.medicine_icon_1, 12);
        sViewsWithIds.put(R.id.medicine_ll_2, 13);
        sViewsWithIds.put(R.id.medicine_icon_2, 14);
        sViewsWithIds.put(R.id.medicine_ll_3, 15);
        sViewsWithIds.put(R.id.medicine_icon_3, 16);
        sViewsWithIds.put(R.id.medicine_ll_4, 17);
        sViewsWithIds.put(R.id.medicine_icon_4, 18);
        sViewsWithIds.put(R.id.icon_more, 19);
        sViewsWithIds.put(R.id.ll_product_num, 20);
        sViewsWithIds.put(R.id.item_company_product_num, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCartCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index used below (0 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCartCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched. The casts follow the slot
        // numbers set in sViewsWithIds: for example, slot 8 is company_enable_flag and slot 0 is
        // the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapping is done, the tags on the bound views are cleared so they no longer carry
        // the markers that mapping relied on.
        this.companyThirdCompanyName.setTag(null);
        this.llItemCartCompany.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.supplierThirdCompanyName.setTag(null);
        // setRootTag stores this binding on the root view, which is where DataBindingUtil looks it
        // up later. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces both the all-ones starting value and any
                // pending 0x1. Nothing is lost, because 0x2 on its own still passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, from setViewmodel (0x1) or invalidateAll (0x2), means a pass is
        // still due.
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
        // 75 is the only variable id this row accepts. Any other id leaves the binding untouched
        // and returns false. A value of the wrong class under id 75 throws ClassCastException at
        // the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.aaakotlin.data.CartItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.aaakotlin.data.CartItemModel Viewmodel) {
        // Trace: right after construction the flags are 0x2. This call ORs in 0x1 to give 0x3, and
        // the next pass takes 0x3 and resets the flags to 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the row watches no observable fields
        // (localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set while this pass runs survive for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBranchName = null;
        java.lang.CharSequence viewmodelCustNameCustomerUtilsTransferCustomerNameViewmodelCustNameViewmodelDanwBhSuffix = null;
        com.welrevan.wyt.aaakotlin.data.CartItemModel viewmodel = mViewmodel;
        java.lang.String viewmodelCustName = null;
        java.lang.String viewmodelDanwBhSuffix = null;

        // Either bit, 0x1 or 0x2, is enough to rebind all three texts; changes are not split by
        // property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null. transferCustomerName is still
                // called, with two null arguments.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.danwBhSuffix
                    viewmodelDanwBhSuffix = viewmodel.danwBhSuffix;
                    // read viewmodel.branchName
                    viewmodelBranchName = viewmodel.branchName;
                }

                // read CustomerUtils.transferCustomerName(viewmodel.custName,viewmodel.danwBhSuffix)
                viewmodelCustNameCustomerUtilsTransferCustomerNameViewmodelCustNameViewmodelDanwBhSuffix = CustomerUtils.transferCustomerName(viewmodelCustName,viewmodelDanwBhSuffix);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // companyThirdCompanyName gets the converted customer name, while mboundView2 and
            // supplierThirdCompanyName both get the same branchName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyThirdCompanyName, viewmodelCustNameCustomerUtilsTransferCustomerNameViewmodelCustNameViewmodelDanwBhSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierThirdCompanyName, viewmodelBranchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a ConstraintLayout of ten text views from one WandianUnionList object, which arrives
 * through setViewmodel or setVariable. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags under a lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, reads every getter of the object once, and writes all the texts. Bit 0x1 means the object
 * changed and bit 0x2 means a full redraw, and either bit leads to the same refresh of every view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class CustomerItemJoinListBindingImpl extends CustomerItemJoinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gives the slot of the bindings array where mapBindings stores that view; for
        // example R.id.line goes to slot 11, which the constructor passes as the first view to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.text_owner_name_tips, 12);
        sViewsWithIds.put(R.id.text_store_phone_tips, 13);
        sViewsWithIds.put(R.id.text_monthly_sales_tips, 14);
        sViewsWithIds.put(R.id.text_manage_area_tips, 15);
        sViewsWithIds.put(R.id.text_store_address_tips, 16);
        sViewsWithIds.put(R.id.text_sales_man_tips, 17);
        sViewsWithIds.put(R.id.text_is_yibao_tips, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomerItemJoinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the array as slots 0 to 18; the highest slot in sViewsWithIds is 18, so adding
        // a view with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CustomerItemJoinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false; the view slots must stay in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on each bound text view are reset to null once mapBindings has used
        // them to place the views.
        this.mboundView0.setTag(null);
        this.textIsYibao.setTag(null);
        this.textManageArea.setTag(null);
        this.textMonthlySales.setTag(null);
        this.textOwnerName.setTag(null);
        this.textSalesMan.setTag(null);
        this.textStatus.setTag(null);
        this.textStoreAddress.setTag(null);
        this.textStoreName.setTag(null);
        this.textStorePhone.setTag(null);
        this.textTime.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root);
        // Called last so that the first pass runs with every view in place and writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces the all-ones starting value of
            // mDirtyFlags with the single full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings has cleared the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 75 is accepted, and its object is cast to WandianUnionList, so a value of
     * another type throws ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.CustomerJoinListResult.WandianUnionList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustomerJoinListResult.WandianUnionList Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized (this) {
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so later setter calls set fresh
            // bits and start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelManageArea = null;
        java.lang.String viewmodelMonthlySales = null;
        java.lang.String viewmodelOwnerName = null;
        int viewmodelStatus = 0;
        java.lang.String viewmodelStatusStr = null;
        java.lang.String viewmodelStoreName = null;
        boolean viewmodelStatusIsSeven = false;
        java.lang.String viewmodelCreateAt = null;
        java.lang.String viewmodelStorePhone = null;
        java.lang.String viewmodelStoreAddress = null;
        java.lang.String viewmodelSalesman = null;
        // The object is read once into a local, so every view in this pass comes from the same
        // object even if setViewmodel runs meanwhile.
        com.welrevan.wyt.cgi.data.CustomerJoinListResult.WandianUnionList viewmodel = mViewmodel;
        java.lang.String viewmodelIsYibao = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null object skips every getter, so every text receives null and status keeps
                // its default of 0.
                if (viewmodel != null) {
                    // read viewmodel.manageArea
                    viewmodelManageArea = viewmodel.getManageArea();
                    // read viewmodel.monthlySales
                    viewmodelMonthlySales = viewmodel.getMonthlySales();
                    // read viewmodel.ownerName
                    viewmodelOwnerName = viewmodel.getOwnerName();
                    // read viewmodel.storeName
                    viewmodelStoreName = viewmodel.getStoreName();
                    // read viewmodel.createAt
                    viewmodelCreateAt = viewmodel.getCreateAt();
                    // read viewmodel.storePhone
                    viewmodelStorePhone = viewmodel.getStorePhone();
                    // read viewmodel.storeAddress
                    viewmodelStoreAddress = viewmodel.getStoreAddress();
                    // read viewmodel.salesman
                    viewmodelSalesman = viewmodel.getSalesman();
                    // read viewmodel.isYibao
                    viewmodelIsYibao = viewmodel.isYibao();
                    // read viewmodel.status
                    viewmodelStatus = viewmodel.getStatus();
                    // read viewmodel.statusStr
                    viewmodelStatusStr = viewmodel.getStatusStr();
                }

            // status 7 hides the status text
            viewmodelStatusIsSeven = viewmodelStatus == 7;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelStatusIsSeven) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Both bits lead to the same full write: for example, 0x1 from setViewmodel and 0x2 from
        // invalidateAll each give (flags & 0x3) != 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIsYibao, viewmodelIsYibao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textManageArea, viewmodelManageArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthlySales, viewmodelMonthlySales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOwnerName, viewmodelOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSalesMan, viewmodelSalesman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewmodelStatusStr);
            // Status 7 gives GONE, and any other value, such as 3 or the null-object default 0,
            // gives VISIBLE; the text is still set while the view is hidden.
            this.textStatus.setVisibility(viewmodelStatusIsSeven ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreAddress, viewmodelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreName, viewmodelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStorePhone, viewmodelStorePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewmodelCreateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

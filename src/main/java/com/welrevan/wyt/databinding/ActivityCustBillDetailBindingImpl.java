/*
 * Binds the customer bill detail screen's views to a CustBillDetailViewModel. The constructor
 * collects 21 views from the inflated layout, then invalidateAll schedules a first full bind. The
 * view model's four observable fields (custName, detail, amountTotal, showEmpty) are watched under
 * local field ids 0 to 3, and each change sets one bit in mDirtyFlags; replacing the view model
 * sets bit 0x10. executeBindings takes and clears those bits in one step, reads only the groups
 * whose mask hits a set bit, and pushes text and visibility into the matching views. After
 * construction the dirty bits are read and changed only inside synchronized(this) blocks.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityCustBillDetailBindingImpl extends ActivityCustBillDetailBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 12 to 20 of the bindings array; these views carry no binding
     * expressions and are handed to the base class as public fields, while slots 0 to 11 hold the
     * views that do and are located by mapBindings through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_fpzt, 14);
        sViewsWithIds.put(R.id.ll_fpje, 15);
        sViewsWithIds.put(R.id.ll_ywlx, 16);
        sViewsWithIds.put(R.id.ll_fph, 17);
        sViewsWithIds.put(R.id.ll_djbh, 18);
        sViewsWithIds.put(R.id.ll_bz, 19);
        sViewsWithIds.put(R.id.list, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewmodel.custName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible while showEmpty is false and gone while it is true, the opposite of mboundView8 and
     * mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows viewmodel.amountTotal.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView2 to mboundView7 show, in that order, invoicesStatus, the invoicesMoney with the
     * rmb_prefix string in front, businessType, invoicesCode, orderCode and note of the current
     * detail item.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Together with mboundView9, visible only while showEmpty is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 21-slot array (indexes 0 to 20) before the private
     * constructor unpacks it by index.
     */
    public ActivityCustBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCustBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots, matching local ids 0 to 3 in
        // onFieldChange; the view arguments follow the base constructor's parameter order, not
        // slot order, so slot 20 comes first.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-located view has its tag cleared once it has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links root to this binding; invalidateAll comes last so every view field is
        // assigned before the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so the next bind refreshes all views; assigning rather than OR-ing also
                // drops bits set earlier, which the full refresh covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustBillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustBillDetailViewModel Viewmodel) {
        // Bit 0x10 appears in all four group masks, so a new view model (or null) makes the next
        // bind re-read and re-register all four observable fields and rewrite every bound view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MapCustBillResult.ListBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelAmountTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, the id a plain ObservableField change carries, sets bit
     * 0x1 and returns true; other ids are ignored. The three handlers below follow the same rule
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MapCustBillResult.ListBean> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAmountTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelAmountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustNameGet = null;
        java.lang.String viewmodelDetailGetInvoicesCode = null;
        java.lang.String rmbPrefixViewmodelDetailGetInvoicesMoney = null;
        java.lang.String viewmodelAmountTotalGet = null;
        java.lang.String viewmodelDetailGetInvoicesStatus = null;
        com.welrevan.wyt.mvvm.vm.CustBillDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailGetBusinessType = null;
        com.welrevan.wyt.cgi.data.MapCustBillResult.ListBean viewmodelDetailGet = null;
        java.lang.String viewmodelDetailGetOrderCode = null;
        int viewmodelShowEmptyViewGONEViewVISIBLE = 0;
        boolean viewmodelShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAmountTotal = null;
        int viewmodelShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MapCustBillResult.ListBean> viewmodelDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        java.lang.String viewmodelDetailGetInvoicesMoney = null;
        java.lang.String viewmodelDetailGetNote = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;

        // 0x3f covers bits 0 to 5. Each group below pairs one field bit with 0x10 and 0x20; for
        // example, after detail.set(...) only 0x2 is set, so 0x2 & 0x32 is nonzero while the other
        // masks give zero, and only mboundView2 to mboundView7 are rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    // Registration runs whether or not a view model is present, so slot 0 is moved
                    // to the custName field the current view model holds and later set() calls on
                    // it come back through onFieldChange with id 0.
                    updateRegistration(0, viewmodelCustName);


                    // With no view model or no field the text stays null.
                    if (viewmodelCustName != null) {
                        // read viewmodel.custName.get()
                        viewmodelCustNameGet = viewmodelCustName.get();
                    }
            }
            // The money text is built even when detail or its item is null; Java string
            // concatenation then gives the rmb_prefix string followed by the four characters null,
            // while an invoicesMoney of "12.50" gives the prefix followed by 12.50.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.detail
                        viewmodelDetail = viewmodel.detail;
                    }
                    updateRegistration(1, viewmodelDetail);


                    if (viewmodelDetail != null) {
                        // read viewmodel.detail.get()
                        viewmodelDetailGet = viewmodelDetail.get();
                    }


                    // A null detail item leaves all six strings null, so those views are set to
                    // null text.
                    if (viewmodelDetailGet != null) {
                        // read viewmodel.detail.get().invoicesMoney
                        viewmodelDetailGetInvoicesMoney = viewmodelDetailGet.invoicesMoney;
                        // read viewmodel.detail.get().invoicesCode
                        viewmodelDetailGetInvoicesCode = viewmodelDetailGet.invoicesCode;
                        // read viewmodel.detail.get().note
                        viewmodelDetailGetNote = viewmodelDetailGet.note;
                        // read viewmodel.detail.get().orderCode
                        viewmodelDetailGetOrderCode = viewmodelDetailGet.orderCode;
                        // read viewmodel.detail.get().businessType
                        viewmodelDetailGetBusinessType = viewmodelDetailGet.businessType;
                        // read viewmodel.detail.get().invoicesStatus
                        viewmodelDetailGetInvoicesStatus = viewmodelDetailGet.invoicesStatus;
                    }


                    // read rmb_prefix + viewmodel.detail.get().invoicesMoney
                    rmbPrefixViewmodelDetailGetInvoicesMoney = (mboundView3.getResources().getString(R.string.rmb_prefix))
                        + (viewmodelDetailGetInvoicesMoney);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.amountTotal
                        viewmodelAmountTotal = viewmodel.amountTotal;
                    }
                    // Slot 2 follows the amountTotal field of the current view model, the same way
                    // slot 0 follows custName.
                    updateRegistration(2, viewmodelAmountTotal);


                    if (viewmodelAmountTotal != null) {
                        // read viewmodel.amountTotal.get()
                        viewmodelAmountTotalGet = viewmodelAmountTotal.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showEmpty
                        viewmodelShowEmpty = viewmodel.showEmpty;
                    }
                    // Slot 3 follows showEmpty; its changes set bit 0x8.
                    updateRegistration(3, viewmodelShowEmpty);


                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value shows mboundView10 and hides mboundView8 and mboundView9.
                    if (viewmodelShowEmpty != null) {
                        // read viewmodel.showEmpty.get()
                        viewmodelShowEmptyGet = ViewDataBinding.safeUnbox(viewmodelShowEmpty.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelShowEmptyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.showEmpty.get() ? View.GONE : View.VISIBLE
                    viewmodelShowEmptyViewGONEViewVISIBLE = ((viewmodelShowEmptyGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewmodelShowEmptyViewVISIBLEViewGONE = ((viewmodelShowEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The two visibility values are always opposite: showEmpty true gives GONE for
        // mboundView10 and VISIBLE for mboundView8 and mboundView9, and false swaps them, so the
        // two sets are never shown together.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView10.setVisibility(viewmodelShowEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewmodelShowEmptyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewmodelShowEmptyViewVISIBLEViewGONE);
        }
        // Each write below is guarded by the same mask that computed its value, so a view is
        // touched only when its source or the view model changed, or after invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelAmountTotalGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDetailGetInvoicesStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rmbPrefixViewmodelDetailGetInvoicesMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelDetailGetBusinessType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelDetailGetInvoicesCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelDetailGetOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDetailGetNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.custName
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): viewmodel.amountTotal
        flag 3 (0x8L): viewmodel.showEmpty
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.showEmpty.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.showEmpty.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

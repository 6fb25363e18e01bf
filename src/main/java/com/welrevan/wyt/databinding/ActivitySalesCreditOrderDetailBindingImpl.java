/*
 * Binds the sales-credit order detail layout to SalesCreditOrderDetailViewModel. Customer name,
 * business type, bill id, note and bill date become text, and showEmpty shows an image and a text
 * view while hiding a frame and a constraint layout, or the reverse. Each of the five observable
 * fields has its own local slot and dirty bit, so a change to one reruns only its expressions;
 * setting the model or invalidateAll reruns all of them. Changes OR bits into mDirtyFlags under
 * the lock and schedule a rebind. executeBindings snapshots and clears the flags, re-reads and
 * re-registers the affected fields, then writes to the views whose masks match.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySalesCreditOrderDetailBindingImpl extends ActivitySalesCreditOrderDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids map to slots 10 through 21. Slots 0 to 9 hold views without ids that only this
     * class writes, so mapBindings is given size 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_line, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_title, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_ywlx, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_djbh, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_bz, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_zdsj, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_price_title1, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_price1, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_price_title2, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_price2, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_balance_label, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ActivitySalesCreditOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, 0 to 4, match the cases in onFieldChange: billDate, custName,
        // billInfo, billId, showEmpty. The view arguments follow the superclass parameter order,
        // not slot order, so list comes from slot 16 and vLine from slot 10.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Slots 0 to 9 are kept here because the expressions below write to them; each one's tag
        // is cleared once mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so a full rebind refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero includes the initial all-ones value, so a new binding reports pending until its
        // first executeBindings.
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
        // 75: id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditOrderDetailViewModel Viewmodel) {
        // Bit 0x20 is also part of every per-field mask, so a new model causes all five fields to
        // be re-read and re-registered on the new model's observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change of the bindable viewmodel property to listeners on this binding.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case sets only its own bit,
        // so a change in one field does not re-read the others.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBillDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelBillInfo((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult.BillInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewmodelBillId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set. Any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewmodelBillDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Setting a new BillInfoBean sets 0x4, which refreshes both business type and note because
     * both come from this one object.
     */
    private boolean onChangeViewmodelBillInfo(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult.BillInfoBean> ViewmodelBillInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelBillId(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change during this pass sets new bits
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SalesCreditOrderDetailViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;
        java.lang.Boolean viewmodelShowEmptyGet = null;
        boolean viewmodelShowEmptyGetUnboxed = false;
        int viewmodelShowEmptyBooleanTrueViewGONEViewVISIBLE = 0;
        int viewmodelShowEmptyBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillDate = null;
        java.lang.String viewmodelBillDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        java.lang.String viewmodelCustNameGet = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult.BillInfoBean> viewmodelBillInfo = null;
        com.welrevan.wyt.cgi.data.SalesCreditCustBillDetailResult.BillInfoBean viewmodelBillInfoGet = null;
        java.lang.String viewmodelBillInfoNote = null;
        java.lang.String viewmodelBillInfoBusinessType = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillId = null;
        java.lang.String viewmodelBillIdGet = null;

        // 0x7f covers the five field bits plus the model and full-rebind bits. The bits from 0x80
        // upward are only ever set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only custName changed, dirtyFlags is 0x2. This block (0x61) is skipped,
            // the custName block (0x62) runs, and only mboundView1 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billDate
                        viewmodelBillDate = viewmodel.billDate;
                    }
                    // Re-registering moves the listener to the current model's field. Passing null
                    // when there is no model drops the previous listener.
                    updateRegistration(0, viewmodelBillDate);


                    if (viewmodelBillDate != null) {
                        // read viewmodel.billDate.get()
                        viewmodelBillDateGet = viewmodelBillDate.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    updateRegistration(1, viewmodelCustName);


                    if (viewmodelCustName != null) {
                        // read viewmodel.custName.get()
                        viewmodelCustNameGet = viewmodelCustName.get();
                    }
            }
            // Note and business type are both read from the same bean, so this one bit refreshes
            // both.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billInfo
                        viewmodelBillInfo = viewmodel.billInfo;
                    }
                    updateRegistration(2, viewmodelBillInfo);


                    if (viewmodelBillInfo != null) {
                        // read viewmodel.billInfo.get()
                        viewmodelBillInfoGet = viewmodelBillInfo.get();
                    }


                    // A null bean leaves note and business type null, so both of their text views
                    // receive null text.
                    if (viewmodelBillInfoGet != null) {
                        // read viewmodel.billInfo.get().note
                        viewmodelBillInfoNote = viewmodelBillInfoGet.note;
                        // read viewmodel.billInfo.get().businessType
                        viewmodelBillInfoBusinessType = viewmodelBillInfoGet.businessType;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billId
                        viewmodelBillId = viewmodel.billId;
                    }
                    updateRegistration(3, viewmodelBillId);


                    if (viewmodelBillId != null) {
                        // read viewmodel.billId.get()
                        viewmodelBillIdGet = viewmodelBillId.get();
                    }
            }
            // One boolean yields two opposite visibilities, one for each pair of views.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showEmpty
                        viewmodelShowEmpty = viewmodel.showEmpty;
                    }
                    updateRegistration(4, viewmodelShowEmpty);


                    if (viewmodelShowEmpty != null) {
                        // read viewmodel.showEmpty.get()
                        viewmodelShowEmptyGet = viewmodelShowEmpty.get();
                    }


                    // null counts as false
                    viewmodelShowEmptyGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelShowEmptyGetUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.showEmpty.get() ? View.GONE : View.VISIBLE
                    viewmodelShowEmptyBooleanTrueViewGONEViewVISIBLE = ((viewmodelShowEmptyGetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewmodelShowEmptyBooleanTrueViewVISIBLEViewGONE = ((viewmodelShowEmptyGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the block that computed its value. A value left null by
        // a skipped read is therefore never written.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBillInfoBusinessType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelBillInfoNote);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelBillIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelBillDateGet);
        }
        // mboundView6 and mboundView7 take one value and mboundView8 and mboundView9 the opposite,
        // so exactly one pair is visible. For example, showEmpty TRUE shows 6 and 7 and hides 8
        // and 9, while FALSE or null does the reverse.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView6.setVisibility(viewmodelShowEmptyBooleanTrueViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewmodelShowEmptyBooleanTrueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewmodelShowEmptyBooleanTrueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewmodelShowEmptyBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.billDate
        0x2L: viewmodel.custName
        0x4L: viewmodel.billInfo
        0x8L: viewmodel.billId
        0x10L: viewmodel.showEmpty
        0x20L: viewmodel
        0x40L: full rebind
        0x80L, 0x200L / 0x100L, 0x400L: viewmodel.showEmpty.get() is false / true
    */
}

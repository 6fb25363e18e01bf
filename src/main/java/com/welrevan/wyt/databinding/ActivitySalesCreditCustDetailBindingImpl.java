/*
 * Connects a SalesCreditCustDetailViewModel to a detail layout. It shows an error view from the
 * model's isError flag, fills text views from the DataBean in mData, styles tvState by whether
 * creditFlag equals 1, and sends four clicks to view model methods. A change to either observable,
 * a new view model or a full invalidation ORs its own bit into mDirtyFlags. executeBindings clears
 * the flags and recomputes only the groups those bits reach, so an isError change leaves the text
 * views alone and a data change leaves the error view alone.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.TextUtils;

public class ActivitySalesCreditCustDetailBindingImpl extends ActivitySalesCreditCustDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table fills slots 13 to 25 of the bindings array by view id; slots 0 to 12 are the
        // views located through their binding tags.
        sViewsWithIds.put(R.id.include, 13);
        sViewsWithIds.put(R.id.error_view, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.coordinator, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.appbar_layout, 18);
        sViewsWithIds.put(R.id.view7, 19);
        sViewsWithIds.put(R.id.linearLayout4, 20);
        sViewsWithIds.put(R.id.linearLayout6, 21);
        sViewsWithIds.put(R.id.linearLayout5, 22);
        sViewsWithIds.put(R.id.view8, 23);
        sViewsWithIds.put(R.id.textView90, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView10, 11 and 12 get the click listeners with source ids 2, 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView6, 7 and 8 show receAmount, overdueAmount and overdueDays after each passes
     * through TextUtils.checkEmptyReturn__.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;

    public ActivitySalesCreditCustDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25 from both lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditCustDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: isError as local field 0 and mData as local
        // field 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // These views were found by tag, like the ones held in this class, so their tags are
        // cleared too; the views found by id are not touched here.
        this.textView83.setTag(null);
        this.textView84.setTag(null);
        this.textView85.setTag(null);
        this.textView88.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback174 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so the first pass fills every view and attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because every mask tested in executeBindings (0xd, 0xe
                // and 0x8) contains it.
                mDirtyFlags = 0x8L;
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
        // Variable id 75 is the view model; other ids are refused with false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both isError and mData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is isError and case 1 is mData, matching the indexes passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMData((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsError, int fieldId) {
        // Only a whole-value change (field id 0) raises bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMData(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult.DataBean> ViewmodelMData, int fieldId) {
        // Field id 0 arrives when a new value is set on mData; bit 0x2 then makes the next pass
        // re-read every DataBean field shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change during the update raises
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null strings, a creditFlag of 0 and GONE-less zero values, so a
        // missing view model or DataBean falls through to the "not 1" styling.
        java.lang.Boolean isErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> isError = null;
        com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel viewmodel = mViewmodel;
        boolean mDataCreditFlagEq1 = false;
        java.lang.String mDataGetCustName = null;
        java.lang.String mDataGetUpdateMsg = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsErrorGetViewVISIBLEViewGONE = 0;
        java.lang.String mDataGetReceAmount = null;
        android.graphics.drawable.Drawable mDataCreditFlagEq1MDataCreditFlagEq1Tvst = null;
        com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult.DataBean mDataGet = null;
        java.lang.String mDataGetDanwBh = null;
        java.lang.String mDataGetOverdueAmount = null;
        int mDataCreditFlagEq1TvstandroidColorMainTvstAndroidColor444444 = 0;
        java.lang.String mDataCreditFlagEq1Tvst = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditCustDetailResult.DataBean> mData = null;
        java.lang.String mDataGetOverdueDays = null;
        int mDataCreditFlag = 0;
        java.lang.String mDataAddress = null;
        java.lang.String receAmountText = null;
        java.lang.String overdueDaysText = null;
        java.lang.String overdueAmountText = null;

        // 0xf means anything at all is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an isError change (0x1), a new view model (0x4) or a full rebind (0x8);
            // an mData change (0x2) is not included, so it never touches the error view.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.isError
                        isError = viewmodel.isError;
                    }
                    // Registers the observer on local field 0; a null isError drops any earlier
                    // registration.
                    updateRegistration(0, isError);


                    if (isError != null) {
                        // read Viewmodel.isError.get()
                        isErrorGet = isError.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.isError.get())
                    androidxDatabindingViewDataBindingSafeUnboxIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(isErrorGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsErrorGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel.isError.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsErrorGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers an mData change (0x2), a new view model or a full rebind; an isError
            // change alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read Viewmodel.mData
                        mData = viewmodel.mData;
                    }
                    // Registers the observer on local field 1, so a new value set on mData reaches
                    // onFieldChange case 1.
                    updateRegistration(1, mData);


                    if (mData != null) {
                        // read Viewmodel.mData.get()
                        mDataGet = mData.get();
                    }


                    // With no DataBean every value read below keeps its default: null text and
                    // creditFlag 0.
                    if (mDataGet != null) {
                        // read Viewmodel.mData.get().creditFlag
                        mDataCreditFlag = mDataGet.creditFlag;
                        // read Viewmodel.mData.get().updateMsg
                        mDataGetUpdateMsg = mDataGet.updateMsg;
                        // read Viewmodel.mData.get().address
                        mDataAddress = mDataGet.address;
                        // read Viewmodel.mData.get().custName
                        mDataGetCustName = mDataGet.custName;
                        // read Viewmodel.mData.get().receAmount
                        mDataGetReceAmount = mDataGet.receAmount;
                        // read Viewmodel.mData.get().overdueDays
                        mDataGetOverdueDays = mDataGet.overdueDays;
                        // read Viewmodel.mData.get().danwBh
                        mDataGetDanwBh = mDataGet.danwBh;
                        // read Viewmodel.mData.get().overdueAmount
                        mDataGetOverdueAmount = mDataGet.overdueAmount;
                    }


                    // read (Viewmodel.mData.get().creditFlag) == (1)
                    mDataCreditFlagEq1 = (mDataCreditFlag) == (1);
                // Example: a creditFlag of 1 gives tvState bg_credit_customer,
                // sales_credit_facility and the main color. A flag of 0, 2 or a missing DataBean
                // gives bg_credit_customer_cancel, sales_credit_cancel and text_444444.
                if((dirtyFlags & 0xeL) != 0) {
                    if(mDataCreditFlagEq1) {
                            dirtyFlags |= 0x800L;
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x200L;
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x100L;
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }


                // read TextUtils.checkEmptyReturn__(Viewmodel.mData.get().receAmount)
                receAmountText = TextUtils.checkEmptyReturn__(mDataGetReceAmount);
                // read TextUtils.checkEmptyReturn__(Viewmodel.mData.get().overdueDays)
                overdueDaysText = TextUtils.checkEmptyReturn__(mDataGetOverdueDays);
                // read TextUtils.checkEmptyReturn__(Viewmodel.mData.get().overdueAmount)
                overdueAmountText = TextUtils.checkEmptyReturn__(mDataGetOverdueAmount);
                // read ((Viewmodel.mData.get().creditFlag) == (1)) ? @drawable/bg_credit_customer : @drawable/bg_credit_customer_cancel
                mDataCreditFlagEq1MDataCreditFlagEq1Tvst = ((mDataCreditFlagEq1) ? (AppCompatResources.getDrawable(tvState.getContext(), R.drawable.bg_credit_customer)) : (AppCompatResources.getDrawable(tvState.getContext(), R.drawable.bg_credit_customer_cancel)));

                // read ((Viewmodel.mData.get().creditFlag) == (1)) ? @string/sales_credit_facility : @string/sales_credit_cancel
                mDataCreditFlagEq1Tvst = ((mDataCreditFlagEq1) ? (tvState.getResources().getString(R.string.sales_credit_facility)) : (tvState.getResources().getString(R.string.sales_credit_cancel)));
                // read ((Viewmodel.mData.get().creditFlag) == (1)) ? @color/main : @color/text_444444
                mDataCreditFlagEq1TvstandroidColorMainTvstAndroidColor444444 = ((mDataCreditFlagEq1) ? (getColorFromResource(tvState, R.color.main)) : (getColorFromResource(tvState, R.color.text_444444)));
            }
        }
        // errorView is VISIBLE only when isError holds true; false, a null value, a null field or
        // no view model all give GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.errorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsErrorGetViewVISIBLEViewGONE);
        }
        // The listeners are fixed objects that read mViewmodel on click, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback173);
            this.mboundView11.setOnClickListener(mCallback174);
            this.mboundView12.setOnClickListener(mCallback175);
            this.tvState.setOnClickListener(mCallback172);
        }
        // Uses the same mask as the computation above, so every value written here was read in
        // this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // Only these three amounts go through checkEmptyReturn__; custName, danwBh, address
            // and updateMsg below are set as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, receAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, overdueAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, overdueDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView83, mDataGetCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, mDataGetDanwBh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, mDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView88, mDataGetUpdateMsg);
            // Background, text and text color of tvState all come from the same creditFlag test,
            // and are resolved through tvState's own context and resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvState, mDataCreditFlagEq1MDataCreditFlagEq1Tvst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, mDataCreditFlagEq1Tvst);
            this.tvState.setTextColor(mDataCreditFlagEq1TvstandroidColorMainTvstAndroidColor444444);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SalesCreditCustDetailViewModel viewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull;



        // The source id picks the view model method. Each case reads mViewmodel afresh and does
        // nothing when none is set.
        switch(sourceId) {
            // Source 4 is mboundView12.
            case 4: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToPayBackMoney();
                }
                break;
            }
            // Source 3 is mboundView11.
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToOrderImmediately();
                }
                break;
            }
            // Source 2 is mboundView10.
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToTransactionDetails();
                }
                break;
            }
            // Source 1 is tvState, whose look is chosen from creditFlag.
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.saveAboutCreditCust();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

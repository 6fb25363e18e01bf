/*
 * Binds the sales credit detail screen to a SalesCreditDetailViewModel. It resolves the layout's
 * views into typed fields, watches three observable fields of the view model (isError, mData,
 * showEmpowerCust), and pushes their values into view visibility, text, color and text size. A
 * change only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes just the views whose masks match. Seven click listeners are
 * created once in the constructor and attached on the first full pass. They route through
 * _internalCallbackOnClick to view-model methods, so the view model must be supplied through
 * setViewmodel or setVariable before the views show data or clicks reach anything.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Acts both as the concrete binding and as the click-callback listener, so every listener built in
 * the constructor calls back into this same instance, told apart only by its source id.
 */
public class ActivitySalesCreditDetailBindingImpl extends ActivitySalesCreditDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings receives no included-layout information and no child bindings are
     * created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 23 to 45 are filled through
     * this table, while slots 0 to 22 belong to views that mapBindings locates by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads from
        // bindings, e.g. R.id.appbar_layout goes to slot 28, which is cast to AppBarLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.include, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.error_view, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.coordinator, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.appbar_layout, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_tips, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.constraintLayout10, 30);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView72, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView76, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView77, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView78, 34);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_expand, 35);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_line, 36);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView71, 37);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView74, 38);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView75, 39);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView81, 40);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textView82, 41);
        sViewsWithIds.put(com.welrevan.wyt.R.id.view6, 42);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_data_update_time, 43);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tabs, 44);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_add_cust, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because it is reached only through its bindings slot (1), not through a public
     * field of the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 21; a click on it calls goToSearchCust through source id 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Slot 4; a click on it calls goToExplain through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    /**
     * Each mCallback field wraps one source id from 1 to 7. The number in the field name is not
     * the source id: mCallback405 carries 1, mCallback407 carries 3 and mCallback411 carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback406;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;

    /**
     * Resolves the 46 slots of the layout under root into one array (indices 0 to 45), then hands
     * that array to the private constructor.
     */
    public ActivitySalesCreditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The value 3 is the number of observable fields this binding can watch, matching local field
     * ids 0 to 2 in onFieldChange and updateRegistration. Each slot is cast to the view type the
     * base-class field expects, so the layout must keep those view types at those slots.
     */
    private ActivitySalesCreditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            );
        // Clears the tag on every view that carries a binding expression, since those tags were
        // only used to locate the views in mapBindings.
        this.ivCreditCust.setTag(null);
        this.ivExpandOrCollapse.setTag(null);
        this.ivTvCreditCustDetach.setTag(null);
        this.llSalesMdList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddCust.setTag(null);
        this.tvCeiling.setTag(null);
        this.tvControlSaleCustCount.setTag(null);
        this.tvControlSaleProdCount.setTag(null);
        this.tvCreditCust.setTag(null);
        this.tvCreditCustDetach.setTag(null);
        this.tvCreditGrantMode.setTag(null);
        this.tvCreditPeriod.setTag(null);
        this.tvDataSource.setTag(null);
        this.tvFixedPayPeriod.setTag(null);
        this.tvOverdueAmount.setTag(null);
        this.tvSupplierBh.setTag(null);
        this.tvSupplierName.setTag(null);
        this.tvSurplusAmount.setTag(null);
        this.tvTotalReceAmount.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find the
        // existing binding instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback411 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback407 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback408 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback405 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback410 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback406 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback409 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. That bit is in every update mask in executeBindings (0x19, 0x1a, 0x1c)
     * and alone gates listener attachment, so one bit forces a full refresh. It assigns rather
     * than ORs because a full pass already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are handled in one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. No child bindings need checking because
     * this binding has no included layouts.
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
     * Accepts only variable id 75, the same id setViewmodel notifies, and casts the value, so an
     * object of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view-model reference itself as changed. It is in all three masks, so a new
     * view model, or null, makes the next pass re-read isError, mData and showEmpowerCust and move
     * the field registrations to the new objects. notifyPropertyChanged(75) tells observers of
     * this binding about the swap.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. The local field id is the slot given to
     * updateRegistration in executeBindings: 0 for isError, 1 for mData and 2 for showEmpowerCust.
     * Returning true tells the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMData((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditListResult.ControlSaleSupplierListBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowEmpowerCust((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField sends when its value is replaced, by
     * setting bit 0x1; any other property id leaves the flags untouched.
     */
    private boolean onChangeViewmodelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for isError, but it sets bit 0x2, which refreshes every mData-driven text and
     * the store-list visibility.
     */
    private boolean onChangeViewmodelMData(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditListResult.ControlSaleSupplierListBean> ViewmodelMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again; bit 0x4 refreshes the customer-tab colors, sizes and icons.
     */
    private boolean onChangeViewmodelShowEmpowerCust(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpowerCust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        // Values are computed only for groups whose mask meets the snapshot, and are written under
        // the same masks.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCreditPeriodandroidCreditPeriod = null;
        int ViewmodelShowEmpowerCust = 0;
        int tvTotalReceAmountAndroidVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsError = null;
        float tvCreditCustDetachAndroidTextSize = 0f;
        int tvCreditCustTvCreditCustDetachAndroidTextColor = 0;
        int tvCreditCustTvCreditCustDetachAndroidVisibility = 0;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesCreditListResult.ControlSaleSupplierListBean> ViewmodelMData = null;
        boolean showEmpowerCust = false;
        int isTvCreditCustTvCreditCustDetachAndroidTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpowerCust1 = null;
        float tvCreditCustAndroidTextSize = 0f;
        int errorViewAndroidVisibility = 0;
        // Read once, so every group in this pass works from the same view model even if
        // setViewmodel runs at the same time.
        com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;
        java.lang.String supplierName = null;
        java.lang.String stringCheckEmptyReturn__SupplierSupplierBh = null;
        java.lang.String stringCheckEmptyReturn__OverdueAmount = null;
        java.lang.Integer controlSaleProdCount = null;
        java.lang.String java_lang_Integer_controlSaleProdCount = null;
        java.lang.String tvCeilingandroidCeiling = null;
        int superiorityControlSaleProdCount = 0;
        java.lang.String stringCheckEmptyReturn__FixedPayPeriod = null;
        java.lang.String tvDataSourceandroidDataSource = null;
        java.lang.String stringCheckEmptyReturn__CreditGrantMode = null;
        java.lang.String stringCheckEmptyReturn__SurplusAmount = null;
        java.lang.String stringCheckEmptyReturn__TotalReceAmount = null;
        java.lang.String stringCheckEmptyReturn__ControlSaleCustCount = null;
        com.welrevan.wyt.cgi.data.SalesCreditListResult.ControlSaleSupplierListBean mDataGet = null;

        // 0x1f is the union of the five bits: isError 0x1, mData 0x2, showEmpowerCust 0x4, view
        // model 0x8 and full refresh 0x10. If none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // isError group. Its mask is 0x19 = full refresh 0x10 + view model 0x8 + isError 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.isError
                            ViewmodelIsError = viewmodel.isError;
                        }
                        // Registers slot 0 on the current isError field, or on nothing when the
                        // view model is null, so that onFieldChange tracks the object actually in
                        // use.
                        updateRegistration(0, ViewmodelIsError);


                        // safeUnbox turns a missing field or a null value into false, so with no
                        // view model the error view ends up GONE; true gives VISIBLE.
                        if ((dirtyFlags & 0x19L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsError != null ? ViewmodelIsError.get() : null)) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isError.get())
                        errorViewAndroidVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelIsError != null ? ViewmodelIsError.get() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mData group. Its mask is 0x1a = full refresh 0x10 + view model 0x8 + mData 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                            if (viewmodel != null) {
                                // read viewmodel.mData
                                ViewmodelMData = viewmodel.mData;
                            }
                            // Slot 1 follows the current mData field. A new bean set on it arrives
                            // through onChangeViewmodelMData and bit 0x2.
                            updateRegistration(1, ViewmodelMData);


                        // With no view model or no current bean, every field value below stays
                        // null, and those nulls are still passed to the TextUtils calls that
                        // follow.
                        if (ViewmodelMData != null) {
                            // read viewmodel.mData.get()
                            mDataGet = ViewmodelMData.get();
                        }


                        // supplierName, supplierBh and dataSource go to their views exactly as
                        // read here; unlike the other strings, they are not passed through
                        // checkEmptyReturn__.
                        if (mDataGet != null) {
                            // read viewmodel.mData.get().creditPeriod
                            tvCreditPeriodandroidCreditPeriod = mDataGet.creditPeriod;
                            // read viewmodel.mData.get().supplierName
                            supplierName = mDataGet.supplierName;
                            // read viewmodel.mData.get().surplusAmount
                            stringCheckEmptyReturn__SurplusAmount = mDataGet.surplusAmount;
                            // read viewmodel.mData.get().totalReceAmount
                            stringCheckEmptyReturn__TotalReceAmount = mDataGet.totalReceAmount;
                            // read viewmodel.mData.get().ceiling
                            tvCeilingandroidCeiling = mDataGet.ceiling;
                            // read viewmodel.mData.get().creditGrantMode
                            stringCheckEmptyReturn__CreditGrantMode = mDataGet.creditGrantMode;
                            // read viewmodel.mData.get().controlSaleCustCount
                            stringCheckEmptyReturn__ControlSaleCustCount = mDataGet.controlSaleCustCount;
                            // read viewmodel.mData.get().overdueAmount
                            stringCheckEmptyReturn__OverdueAmount = mDataGet.overdueAmount;
                            // read viewmodel.mData.get().controlSaleProdCount
                            controlSaleProdCount = mDataGet.controlSaleProdCount;
                            // read viewmodel.mData.get().fixedPayPeriod
                            stringCheckEmptyReturn__FixedPayPeriod = mDataGet.fixedPayPeriod;
                            // read viewmodel.mData.get().supplierBh
                            stringCheckEmptyReturn__SupplierSupplierBh = mDataGet.supplierBh;
                            // read viewmodel.mData.get().dataSource
                            tvDataSourceandroidDataSource = mDataGet.dataSource;
                        }


                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().creditPeriod)
                        tvCreditPeriodandroidCreditPeriod = TextUtils.checkEmptyReturn__(tvCreditPeriodandroidCreditPeriod);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().surplusAmount)
                        stringCheckEmptyReturn__SurplusAmount = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__SurplusAmount);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().totalReceAmount)
                        stringCheckEmptyReturn__TotalReceAmount = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__TotalReceAmount);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().ceiling)
                        tvCeilingandroidCeiling = TextUtils.checkEmptyReturn__(tvCeilingandroidCeiling);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().creditGrantMode)
                        stringCheckEmptyReturn__CreditGrantMode = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__CreditGrantMode);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().controlSaleCustCount)
                        stringCheckEmptyReturn__ControlSaleCustCount = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__ControlSaleCustCount);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().overdueAmount)
                        stringCheckEmptyReturn__OverdueAmount = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__OverdueAmount);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mData.get().controlSaleProdCount)
                        superiorityControlSaleProdCount = androidx.databinding.ViewDataBinding.safeUnbox(controlSaleProdCount);
                        // read com.welrevan.wyt.utils.TextUtils.toString(viewmodel.mData.get().controlSaleProdCount)
                        java_lang_Integer_controlSaleProdCount = com.welrevan.wyt.utils.TextUtils.toString(controlSaleProdCount);
                        // read TextUtils.checkEmptyReturn__(viewmodel.mData.get().fixedPayPeriod)
                        stringCheckEmptyReturn__FixedPayPeriod = TextUtils.checkEmptyReturn__(stringCheckEmptyReturn__FixedPayPeriod);
                        // read TextUtils.checkEmptyReturn__(TextUtils.toString(viewmodel.mData.get().controlSaleProdCount))
                        java_lang_Integer_controlSaleProdCount = TextUtils.checkEmptyReturn__(java_lang_Integer_controlSaleProdCount);


                        if ((dirtyFlags & 0x1aL) != 0) {
                            // The store-list row depends on controlSaleProdCount. safeUnbox maps
                            // null to 0, so a count of 3 shows llSalesMdList, while 0, a negative
                            // value or a missing count makes it GONE.
                            if(superiorityControlSaleProdCount > 0) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read ((superiorityControlSaleProdCount) > (0)) ? (View.VISIBLE) : (View.GONE)
                        tvTotalReceAmountAndroidVisibility = ((superiorityControlSaleProdCount) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // showEmpowerCust group. Its mask is 0x1c = full refresh 0x10 + view model 0x8 +
            // showEmpowerCust 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                            if (viewmodel != null) {
                                // read viewmodel.showEmpowerCust
                                ViewmodelShowEmpowerCust1 = viewmodel.showEmpowerCust;
                            }
                            updateRegistration(2, ViewmodelShowEmpowerCust1);


                            if ((dirtyFlags & 0x1cL) != 0) {
                                if(androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelShowEmpowerCust1 != null ? ViewmodelShowEmpowerCust1.get() : null)) {
                                        dirtyFlags |= 0x155040L;
                                }
                                else {
                                        dirtyFlags |= 0xaa820L;
                                }
                            }


                        // One flag swaps emphasis between the two customer tabs. When true,
                        // tvCreditCust gets text_222222 at text_size_normal and ivCreditCust is
                        // shown, while tvCreditCustDetach gets text_666666 at text_size_small_plus
                        // and ivTvCreditCustDetach is GONE. False reverses every pair, and a null
                        // field counts as false. Colors and sizes come from each view's own
                        // resources.
                        showEmpowerCust = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelShowEmpowerCust1 != null ? ViewmodelShowEmpowerCust1.get() : null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? @color/text_666666 : @color/text_222222
                        tvCreditCustTvCreditCustDetachAndroidTextColor = ((showEmpowerCust) ? (getColorFromResource(tvCreditCustDetach, R.color.text_666666)) : (getColorFromResource(tvCreditCustDetach, R.color.text_222222)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? @color/text_222222 : @color/text_666666
                        isTvCreditCustTvCreditCustDetachAndroidTextColor = ((showEmpowerCust) ? (getColorFromResource(tvCreditCust, R.color.text_222222)) : (getColorFromResource(tvCreditCust, R.color.text_666666)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? @dimen/text_size_small_plus : @dimen/text_size_normal
                        tvCreditCustDetachAndroidTextSize = ((showEmpowerCust) ? (tvCreditCustDetach.getResources().getDimension(R.dimen.text_size_small_plus)) : (tvCreditCustDetach.getResources().getDimension(R.dimen.text_size_normal)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? View.GONE : View.VISIBLE
                        tvCreditCustTvCreditCustDetachAndroidVisibility = ((showEmpowerCust) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        tvCreditCustAndroidTextSize = ((showEmpowerCust) ? (tvCreditCust.getResources().getDimension(R.dimen.text_size_normal)) : (tvCreditCust.getResources().getDimension(R.dimen.text_size_small_plus)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpowerCust.get()) ? View.VISIBLE : View.GONE
                        ViewmodelShowEmpowerCust = ((showEmpowerCust) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when a value it
        // depends on may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.errorView.setVisibility(errorViewAndroidVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivCreditCust.setVisibility(ViewmodelShowEmpowerCust);
            this.ivTvCreditCustDetach.setVisibility(tvCreditCustTvCreditCustDetachAndroidVisibility);
            this.tvCreditCust.setTextColor(isTvCreditCustTvCreditCustDetachAndroidTextColor);
            // TextViewBindingAdapter.setTextSize applies the float as a pixel size, which matches
            // getDimension returning pixels.
            TextViewBindingAdapter.setTextSize(this.tvCreditCust, tvCreditCustAndroidTextSize);
            this.tvCreditCustDetach.setTextColor(tvCreditCustTvCreditCustDetachAndroidTextColor);
            TextViewBindingAdapter.setTextSize(this.tvCreditCustDetach, tvCreditCustDetachAndroidTextSize);
        }
        // Listeners are attached only on a full refresh (0x10). A new view model alone does not
        // reattach them, and need not, because each callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivExpandOrCollapse.setOnClickListener(mCallback407);
            this.llSalesMdList.setOnClickListener(mCallback406);
            this.mboundView21.setOnClickListener(mCallback410);
            this.mboundView4.setOnClickListener(mCallback405);
            this.tvAddCust.setOnClickListener(mCallback411);
            this.tvCreditCust.setOnClickListener(mCallback408);
            this.tvCreditCustDetach.setOnClickListener(mCallback409);
        }
        // mData texts. TextViewBindingAdapter.setText compares against the current text and skips
        // values that have not changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Despite its name, tvTotalReceAmountAndroidVisibility holds the value computed from
            // controlSaleProdCount > 0.
            this.llSalesMdList.setVisibility(tvTotalReceAmountAndroidVisibility);
            TextViewBindingAdapter.setText(this.tvCeiling, stringCheckEmptyReturn__OverdueAmount);
            TextViewBindingAdapter.setText(this.tvControlSaleCustCount, stringCheckEmptyReturn__ControlSaleCustCount);
            TextViewBindingAdapter.setText(this.tvControlSaleProdCount, java_lang_Integer_controlSaleProdCount);
            TextViewBindingAdapter.setText(this.tvCreditGrantMode, stringCheckEmptyReturn__CreditGrantMode);
            TextViewBindingAdapter.setText(this.tvCreditPeriod, tvCreditPeriodandroidCreditPeriod);
            TextViewBindingAdapter.setText(this.tvDataSource, tvDataSourceandroidDataSource);
            TextViewBindingAdapter.setText(this.tvFixedPayPeriod, stringCheckEmptyReturn__FixedPayPeriod);
            TextViewBindingAdapter.setText(this.tvOverdueAmount, tvCeilingandroidCeiling);
            TextViewBindingAdapter.setText(this.tvSupplierBh, stringCheckEmptyReturn__SupplierSupplierBh);
            TextViewBindingAdapter.setText(this.tvSupplierName, supplierName);
            TextViewBindingAdapter.setText(this.tvSurplusAmount, stringCheckEmptyReturn__SurplusAmount);
            TextViewBindingAdapter.setText(this.tvTotalReceAmount, stringCheckEmptyReturn__TotalReceAmount);
        }
    }
    /**
     * Single entry point for all seven click listeners. sourceId selects the view-model action,
     * and mViewmodel is read at click time, so a click before any view model is set, or after it
     * is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goToExplain();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goToSalesMdList();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.expandOrCollapse();
                }
                break;
            }
            // Ids 4 (tvCreditCust) and 5 (tvCreditCustDetach) both call switchCust and differ only
            // in the flag passed.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.switchCust(true);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.switchCust(false);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goToSearchCust();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goToAddCust();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

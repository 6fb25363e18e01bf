/*
 * Binds the delivery confirmation screen's views to two sources: a DeliveryConfirmViewModel (the
 * data variable), which supplies click handlers, a note text and a count text, and an
 * OrderCheckResult (the viewmodel variable), which supplies the price, discount and points
 * figures. Setters and observable-field changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then refreshes just the views whose
 * bits were set. Clicks on the payment, scan and setting views reach _internalCallbackOnClick
 * through a numeric source id, which dispatches to the view model. The notes field is two-way:
 * typed text is written back into data.inputText.
 */
package com.welrevan.wyt.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel;
import com.welrevan.wyt.utils.MathUtils;

import java.math.BigDecimal;

/**
 * Also implements OnClickListener.Listener, so each OnClickListener built with (this, id) calls
 * back into _internalCallbackOnClick with that id.
 */
public class ActivityDeliveryConfirmBindingImpl extends ActivityDeliveryConfirmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views 21 to 38 their slot in the 39-entry bindings array by resource id. Views 0
        // to 20 have no entry here and are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 21);
        sViewsWithIds.put(R.id.composeView, 22);
        sViewsWithIds.put(R.id.coupon_choose_tip, 23);
        sViewsWithIds.put(R.id.coupon_desc, 24);
        sViewsWithIds.put(R.id.button_guazhang_animator, 25);
        sViewsWithIds.put(R.id.button_offline_animator, 26);
        sViewsWithIds.put(R.id.button_share_animator, 27);
        sViewsWithIds.put(R.id.button_online_animator, 28);
        sViewsWithIds.put(R.id.button_scan_animator, 29);
        sViewsWithIds.put(R.id.msWrap, 30);
        sViewsWithIds.put(R.id.msYhPrice, 31);
        sViewsWithIds.put(R.id.tcWrap, 32);
        sViewsWithIds.put(R.id.tcYhPrice, 33);
        sViewsWithIds.put(R.id.ll_postage, 34);
        sViewsWithIds.put(R.id.postageTV, 35);
        sViewsWithIds.put(R.id.tip_name, 36);
        sViewsWithIds.put(R.id.ll_bottom, 37);
        sViewsWithIds.put(R.id.coupon_price, 38);
    }
    /**
     * Each of these six click forwarders is built once in the constructor with a fixed source id
     * from 1 to 6. executeBindings attaches them only when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * Views with no field in the base binding, kept here so executeBindings can set their text;
     * each field's suffix matches its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView8;

    // Writes the text typed into notes back to data.inputText
    private InverseBindingListener notesTextAttrChanged = new InverseBindingListener() {
        // Returns early, with no write, when mData or its inputText field is null, so typing
        // before a view model is bound is simply not saved.
        @Override
        public void onChange() {
            // Inverse of data.inputText.get()
            //         is data.inputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(notes);
            // data.inputText
            ObservableField<String> dataInputText = null;
            // data
            DeliveryConfirmViewModel data = mData;
            // data.inputText != null
            boolean dataInputTextJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataInputText = data.inputText;

                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {




                    // The set notifies observers, which reaches onChangeDataInputText and marks
                    // bit 0x2. The rebind that follows writes the same text back, and
                    // TextViewBindingAdapter.setText skips text that has not changed.
                    dataInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached listener adapters, created the first time a non-null data is bound and re-pointed at
     * the current data on later binds rather than rebuilt.
     */
    private OnTextChangedImpl mDataOnTextChangedAndroidWidgetTextViewOnTextChangedValue;
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListenerValue;

    public ActivityDeliveryConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 39 view slots, indexes 0 to 38, which the private constructor casts
        // into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch. They are the
        // registration ids 0 (inputTextNum) and 1 (inputText) used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ViewAnimator) bindings[25]
            , (android.widget.ViewAnimator) bindings[26]
            , (android.widget.ViewAnimator) bindings[28]
            , (android.widget.ViewAnimator) bindings[29]
            , (android.widget.ViewAnimator) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the layout tag that mapBindings used to locate each tagged view, so the views
        // keep no binding tag after lookup.
        this.availableList.setTag(null);
        this.invalidProductNum.setTag(null);
        this.llCoupon.setTag(null);
        this.llGj.setTag(null);
        this.llInvalidNum.setTag(null);
        this.llMj.setTag(null);
        this.llPaymentGuazhang.setTag(null);
        this.llPaymentOffline.setTag(null);
        this.llPaymentOnline.setTag(null);
        this.llPaymentShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.notes.setTag(null);
        this.scanCode.setTag(null);
        this.settingZiXing.setTag(null);
        this.submit.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback237 = new OnClickListener(this, 1);
        mCallback241 = new OnClickListener(this, 5);
        mCallback238 = new OnClickListener(this, 2);
        mCallback242 = new OnClickListener(this, 6);
        mCallback239 = new OnClickListener(this, 3);
        mCallback240 = new OnClickListener(this, 4);
        // Runs last, after every view and callback field is assigned, because it schedules
        // executeBindings, which uses all of them.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask tested in executeBindings, so this one value makes the next
     * pass refresh every view and attach every listener. It replaces, rather than ORs into,
     * whatever flags were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only bits 0x1 to 0x10 are ever stored in mDirtyFlags; the higher bits exist only in
     * executeBindings' local copy. So this reports true exactly when some setter, field change or
     * invalidateAll has not yet been bound.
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
     * Returns false for any other id so the caller knows the variable does not belong to this
     * layout. The ids 31 and 75 are the same ones the two setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.OrderCheckResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 reaches the 0x14, 0x15 and 0x16 sections: the listeners are rebuilt, and
            // both observable fields of the new object are re-registered and re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        // The field is assigned before the flag is set, so any pass that sees bit 0x4 also sees
        // the new object.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OrderCheckResult viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x18 section, which recomputes every price, discount and
            // points view from the new OrderCheckResult.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration used: 0 for inputTextNum and 1 for
     * inputText. Returning true tells the caller a rebind is needed; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataInputTextNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputTextNum(androidx.databinding.ObservableField<java.lang.String> DataInputTextNum, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change of its whole value, marks the
        // field dirty. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInputText(androidx.databinding.ObservableField<java.lang.String> DataInputText, int fieldId) {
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
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputTextNumGet = null;
        com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
        int viewmodelDataEditPriceDiscountViewGONEViewVISIBLE = 0;
        java.lang.String dataInputTextGet = null;
        int viewmodelDataSumIntegralViewGONEViewVISIBLE = 0;
        int viewmodelDataFullCutDiscountViewGONEViewVISIBLE = 0;
        int viewmodelDataCouponFeeViewGONEViewVISIBLE = 0;
        boolean viewmodelDataSumIntegralIsEmpty = false;
        boolean viewmodelDataSumIntegralIsZero = false;
        boolean viewmodelDataSumIntegralHidden = false;
        ObservableField<String> dataInputTextNum = null;
        com.welrevan.wyt.cgi.data.OrderCheckResult.DataBean viewmodelData = null;
        ObservableField<String> dataInputText = null;
        boolean viewmodelDataEditPriceDiscountIsEmpty = false;
        boolean viewmodelDataFullCutDiscountIsEmpty = false;
        boolean viewmodelDataCouponFeeIsEmpty = false;
        java.lang.String viewmodelDataEditPriceDiscount = null;
        java.lang.String viewmodelDataFullCutDiscount = null;
        java.lang.String viewmodelDataCouponFee = null;
        java.lang.String viewmodelDataSumIntegral = null;
        java.lang.String viewmodelDataTotalPrice = null;
        BigDecimal viewmodelDataOriginalPrice = null;
        java.lang.String viewmodelDataEditPriceDiscountResourcesGetStringR2StringListCartSubmitPriceNeg = null;
        java.lang.String viewmodelDataFullCutDiscountResourcesGetStringR2StringListCartSubmitPriceNeg = null;
        java.lang.String viewmodelDataCouponFeeResourcesGetStringR2StringListCartSubmitPriceNeg = null;
        java.lang.String viewmodelDataSumIntegralSubZeroAndDot = null;
        java.lang.String viewmodelDataSumIntegralResourcesGetStringR2StringCartDeliverySubmitPoints = null;
        java.lang.String viewmodelDataOriginalPriceFormatNumber = null;
        java.lang.String viewmodelDataOriginalPriceResourcesGetStringR2StringListCartSubmitPrice = null;
        OnClickListenerImpl dataOnClickAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.cgi.data.OrderCheckResult viewmodel = mViewmodel;
        OnTextChangedImpl dataOnTextChangedAndroidWidgetTextViewOnTextChanged = null;

        // 0x17 covers inputTextNum, inputText, data and the all-bindings bit. Any of these means
        // something from data must be read again.
        if ((dirtyFlags & 0x17L) != 0) {


            // The adapters are filled in only for a non-null data; otherwise the locals stay null,
            // and the listeners attached below are cleared.
            if (((dirtyFlags & 0x14L) != 0)) {
                if (data != null) {
                    // read data::onTextChanged
                    dataOnTextChangedAndroidWidgetTextViewOnTextChanged = (((mDataOnTextChangedAndroidWidgetTextViewOnTextChangedValue == null) ? (mDataOnTextChangedAndroidWidgetTextViewOnTextChangedValue = new OnTextChangedImpl()) : mDataOnTextChangedAndroidWidgetTextViewOnTextChangedValue).setValue(data));
                    // read data::onClick
                    dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListenerValue == null) ? (mDataOnClickAndroidViewViewOnClickListenerValue = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListenerValue).setValue(data));
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                if (data != null) {
                    // read data.inputTextNum
                    dataInputTextNum = data.inputTextNum;
                }
                // Re-registering in slot 0 on each pass moves the watch from an old inputTextNum
                // object to the current one, or drops it when data or the field is null.
                updateRegistration(0, dataInputTextNum);


                // read data.inputTextNum.get()
                dataInputTextNumGet = (dataInputTextNum != null) ? dataInputTextNum.get() : null;
            }
            // Same pattern for inputText in slot 1, so edits made through the inverse listener
            // keep being observed after data is replaced.
            if ((dirtyFlags & 0x16L) != 0) {



                if (data != null) {
                    // read data.inputText
                    dataInputText = data.inputText;
                }
                updateRegistration(1, dataInputText);


                // read data.inputText.get()
                dataInputTextGet = (dataInputText != null) ? dataInputText.get() : null;
            }
        }
        // Mask 0x18 means the viewmodel changed or a full rebind is pending. A null viewmodel, or
        // a null data inside it, leaves every value null, so each discount view is hidden.
        if ((dirtyFlags & 0x18L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.data
                viewmodelData = viewmodel.data;
            }


            // All six values are read together, so a single pass never mixes fields from two
            // different DataBean objects.
            if (viewmodelData != null) {
                // read viewmodel.data.editPriceDiscount
                viewmodelDataEditPriceDiscount = viewmodelData.editPriceDiscount;
                // read viewmodel.data.fullCutDiscount
                viewmodelDataFullCutDiscount = viewmodelData.fullCutDiscount;
                // read viewmodel.data.couponFee
                viewmodelDataCouponFee = viewmodelData.couponFee;
                // read viewmodel.data.sumIntegral
                viewmodelDataSumIntegral = viewmodelData.sumIntegral;
                // read viewmodel.data.totalPrice
                viewmodelDataTotalPrice = viewmodelData.totalPrice;
                // read viewmodel.data.originalPrice
                viewmodelDataOriginalPrice = viewmodelData.originalPrice;
            }


            // read TextUtils.isEmpty(viewmodel.data.editPriceDiscount)
            viewmodelDataEditPriceDiscountIsEmpty = TextUtils.isEmpty(viewmodelDataEditPriceDiscount);
            // read context.getString(R.string.list_cart_submit_price_neg, viewmodel.data.editPriceDiscount)
            viewmodelDataEditPriceDiscountResourcesGetStringR2StringListCartSubmitPriceNeg = mboundView10.getResources().getString(R.string.list_cart_submit_price_neg, viewmodelDataEditPriceDiscount);
            // read context.getString(R.string.list_cart_submit_price_neg, viewmodel.data.fullCutDiscount)
            viewmodelDataFullCutDiscountResourcesGetStringR2StringListCartSubmitPriceNeg = mboundView12.getResources().getString(R.string.list_cart_submit_price_neg, viewmodelDataFullCutDiscount);
            // read TextUtils.isEmpty(viewmodel.data.fullCutDiscount)
            viewmodelDataFullCutDiscountIsEmpty = TextUtils.isEmpty(viewmodelDataFullCutDiscount);
            // read TextUtils.isEmpty(viewmodel.data.couponFee)
            viewmodelDataCouponFeeIsEmpty = TextUtils.isEmpty(viewmodelDataCouponFee);
            // read context.getString(R.string.list_cart_submit_price_neg, viewmodel.data.couponFee)
            viewmodelDataCouponFeeResourcesGetStringR2StringListCartSubmitPriceNeg = mboundView14.getResources().getString(R.string.list_cart_submit_price_neg, viewmodelDataCouponFee);
            // read TextUtils.isEmpty(viewmodel.data.sumIntegral)
            viewmodelDataSumIntegralIsEmpty = TextUtils.isEmpty(viewmodelDataSumIntegral);
            // read MathUtils.subZeroAndDot(viewmodel.data.sumIntegral)
            viewmodelDataSumIntegralSubZeroAndDot = MathUtils.subZeroAndDot(viewmodelDataSumIntegral);
            // read MathUtils.formatNumber(viewmodel.data.originalPrice)
            viewmodelDataOriginalPriceFormatNumber = MathUtils.formatNumber(viewmodelDataOriginalPrice);
            // The bits 0x20 to 0x4000 set here and below only record which branch each condition
            // took in the local copy; only 0x800 is tested again later.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelDataEditPriceDiscountIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelDataFullCutDiscountIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelDataCouponFeeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: sumIntegral "" sets 0x1000, so the zero test below is skipped; sumIntegral
            // "12" sets 0x800, so the zero test runs.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelDataSumIntegralIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: couponFee null or "" gives GONE for llCoupon; couponFee "5" gives
                // VISIBLE, and mboundView14 shows list_cart_submit_price_neg formatted with "5".
                viewmodelDataEditPriceDiscountViewGONEViewVISIBLE = viewmodelDataEditPriceDiscountIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                viewmodelDataFullCutDiscountViewGONEViewVISIBLE = viewmodelDataFullCutDiscountIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                viewmodelDataCouponFeeViewGONEViewVISIBLE = viewmodelDataCouponFeeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read context.getString(R.string.cart_delivery_submit_points, MathUtils.subZeroAndDot(viewmodel.data.sumIntegral))
                viewmodelDataSumIntegralResourcesGetStringR2StringCartDeliverySubmitPoints = invalidProductNum.getResources().getString(R.string.cart_delivery_submit_points, viewmodelDataSumIntegralSubZeroAndDot);
                // read context.getString(R.string.list_cart_submit_price, MathUtils.formatNumber(viewmodel.data.originalPrice))
                viewmodelDataOriginalPriceResourcesGetStringR2StringListCartSubmitPrice = mboundView8.getResources().getString(R.string.list_cart_submit_price, viewmodelDataOriginalPriceFormatNumber);
        }
        // Runs only for a non-empty sumIntegral; it compares MathUtils.subZeroAndDot's result with
        // the string "0".
        if((dirtyFlags & 0x800L) != 0) {
                // read String.valueOf(0).equals(MathUtils.subZeroAndDot(viewmodel.data.sumIntegral))
                viewmodelDataSumIntegralIsZero = String.valueOf(0)
                                .equals(viewmodelDataSumIntegralSubZeroAndDot);
        }
        if((dirtyFlags & 0x18L) != 0) {

                // Points are hidden when sumIntegral is empty, or when its MathUtils.subZeroAndDot
                // form equals "0"; otherwise they are shown. Example: if that form is "12", the
                // flag stays false and llInvalidNum is VISIBLE.
                viewmodelDataSumIntegralHidden = viewmodelDataSumIntegralIsEmpty ? true : viewmodelDataSumIntegralIsZero;
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelDataSumIntegralHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewmodelDataSumIntegralViewGONEViewVISIBLE = viewmodelDataSumIntegralHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // availableList and submit share one listener, data's onClick, so a replaced data takes
        // over both views in the same pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.availableList.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            // Adds data's onTextChanged handler together with notesTextAttrChanged, so each edit
            // is reported to the view model and also copied into data.inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)dataOnTextChangedAndroidWidgetTextViewOnTextChanged
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , notesTextAttrChanged);
            this.submit.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind reattaches these; they need no refresh on setData because each click
        // reads mData when it happens. Source ids: settingZiXing 1, llPaymentGuazhang 2,
        // llPaymentOffline 3, llPaymentShare 4, llPaymentOnline 5, scanCode 6.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llPaymentGuazhang.setOnClickListener(mCallback238);
            this.llPaymentOffline.setOnClickListener(mCallback239);
            this.llPaymentOnline.setOnClickListener(mCallback241);
            this.llPaymentShare.setOnClickListener(mCallback240);
            this.scanCode.setOnClickListener(mCallback242);
            this.settingZiXing.setOnClickListener(mCallback237);
        }
        // Text is written even for views hidden above, so a view shown by a later pass already
        // holds current text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidProductNum, viewmodelDataSumIntegralResourcesGetStringR2StringCartDeliverySubmitPoints);
            this.llCoupon.setVisibility(viewmodelDataCouponFeeViewGONEViewVISIBLE);
            this.llGj.setVisibility(viewmodelDataEditPriceDiscountViewGONEViewVISIBLE);
            this.llInvalidNum.setVisibility(viewmodelDataSumIntegralViewGONEViewVISIBLE);
            this.llMj.setVisibility(viewmodelDataFullCutDiscountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelDataEditPriceDiscountResourcesGetStringR2StringListCartSubmitPriceNeg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelDataFullCutDiscountResourcesGetStringR2StringListCartSubmitPriceNeg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelDataCouponFeeResourcesGetStringR2StringListCartSubmitPriceNeg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelDataOriginalPriceResourcesGetStringR2StringListCartSubmitPrice);
            // totalPrice is shown exactly as the string arrives, with no format resource, unlike
            // originalPrice, which is formatted through MathUtils.formatNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, viewmodelDataTotalPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataInputTextNumGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs after the text watcher is attached, so on a full rebind this first write also
            // passes through data's onTextChanged and the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, dataInputTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData at click time and does nothing when it is null, so clicks before
        // setData, or after setData(null), are ignored.
        switch(sourceId) {
            case 1: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    data.clickZiXingSetting();
                }
                break;
            }
            case 2: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    // Source id 2, llPaymentGuazhang, passes code "4".
                    data.chosePayMethod("4");
                }
                break;
            }
            case 3: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    // Source id 3, llPaymentOffline, passes code "0".
                    data.chosePayMethod("0");
                }
                break;
            }
            case 4: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    // Source id 4, llPaymentShare, passes code "1".
                    data.chosePayMethod("1");
                }
                break;
            }
            case 5: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    // Source id 5, llPaymentOnline, passes code "2".
                    data.chosePayMethod("2");
                }
                break;
            }
            case 6: {
                // data
                com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel data = mData;
                // data != null




                boolean dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {


                    // Source id 6, scanCode, also goes through chosePayMethod, with code "3".
                    data.chosePayMethod("3");
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model that the text-change callbacks are forwarded to; it is replaced on
         * each setValue.
         */
        private com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel value;
        public OnTextChangedImpl setValue(com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no watcher callback instead
            // of one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // Forwards the text, start, before and count arguments unchanged, in the same order.
            this.value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel value) {
            this.value = value;
            // Same null rule as the text adapter: a null view model gives a null listener, which
            // clears the click handler on the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every view this adapter is attached to reports to the same onClick; the clicked view
            // is passed on so the view model receives it.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.inputTextNum
        0x2L: data.inputText
        0x4L: data
        0x8L: viewmodel
        0x10L: bindings without variables
    flag mapping end*/
}

/*
 * Connects the confirm-order-status layout to a ConfirmOrderStatusViewModel. The constructor
 * gathers views from the inflated tree into a 37-slot array and hands them to the superclass, and
 * executeBindings pushes view-model state onto them. mDirtyFlags is a bit mask of pending work:
 * 0x1 means the observed isOnlinePayable field changed, 0x2 means the view model was replaced, and
 * 0x4 means a full invalidation. Setters and field callbacks set bits and request a rebind, and
 * executeBindings consumes them. isOnlinePayable drives the visibility of one text view and the
 * enabled state of onlinePay, and six cached listener objects forward clicks to view-model
 * methods.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityConfirmOrderStatusBindingImpl extends ActivityConfirmOrderStatusBinding {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it fills in the bindings array. Slots 8 to 36 are found by id,
     * while slots 0 to 7 are bound views that mapBindings finds by their tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_tip, 8);
        sViewsWithIds.put(R.id.ll_scroll, 9);
        sViewsWithIds.put(R.id.icon_status, 10);
        sViewsWithIds.put(R.id.audit_txt, 11);
        sViewsWithIds.put(R.id.verify_order, 12);
        sViewsWithIds.put(R.id.ll_order_1, 13);
        sViewsWithIds.put(R.id.order_1_tip, 14);
        sViewsWithIds.put(R.id.order_1_third_tip, 15);
        sViewsWithIds.put(R.id.dzsy, 16);
        sViewsWithIds.put(R.id.order_1_num, 17);
        sViewsWithIds.put(R.id.order_1_fee, 18);
        sViewsWithIds.put(R.id.ll_order_1_payment_method, 19);
        sViewsWithIds.put(R.id.order_1_payment_method, 20);
        sViewsWithIds.put(R.id.order_1_extra_info, 21);
        sViewsWithIds.put(R.id.ll_order_1_failure, 22);
        sViewsWithIds.put(R.id.order_1_failure_txt, 23);
        sViewsWithIds.put(R.id.ll_order_2, 24);
        sViewsWithIds.put(R.id.order_2_tip, 25);
        sViewsWithIds.put(R.id.order_2_num, 26);
        sViewsWithIds.put(R.id.order_2_fee, 27);
        sViewsWithIds.put(R.id.ll_order_2_payment_method, 28);
        sViewsWithIds.put(R.id.order_2_payment_method, 29);
        sViewsWithIds.put(R.id.order_2_extra_info, 30);
        sViewsWithIds.put(R.id.ll_order_2_failure, 31);
        sViewsWithIds.put(R.id.order_2_failure_txt, 32);
        sViewsWithIds.put(R.id.ll_btns, 33);
        sViewsWithIds.put(R.id.ll_payment, 34);
        sViewsWithIds.put(R.id.online_payment_ll, 35);
        sViewsWithIds.put(R.id.online_payment_amount, 36);
    }
    /**
     * The root view from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 7 text view, whose visibility follows isOnlinePayable.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener field starts null and is created on the first bind that has a non-null view
     * model. Later binds reuse it and repoint it with setValue.
     */
    private OnClickListenerImpl3 mViewmodelClickOrder1ArrowAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelClickOrder2ArrowAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelGoToCartAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelGoToOrderDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelShareAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 37-entry array, one slot per tagged or id-listed view.
     * Slots for views it does not find stay null.
     */
    public ActivityConfirmOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots this binding watches; only slot 0
        // (isOnlinePayable) is handled in onFieldChange. Each cast fixes which array slot becomes
        // which superclass view field, so this argument list must stay in step with sViewsWithIds
        // and with the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Setting the tag to null removes the layout tag that mapBindings used to find this view,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.onlinePay.setTag(null);
        this.order1FailureArrow.setTag(null);
        this.order2FailureArrow.setTag(null);
        this.scanPay.setTag(null);
        this.tvDialogNegative.setTag(null);
        this.tvDialogPositive.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // this instance.
        setRootTag(root);
        // Makes the first executeBindings pass run every branch, and replaces the all-ones
        // starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because field callbacks and setters may set bits while
        // executeBindings reads and clears them under the same lock.
        synchronized(this) {
                // Uses assignment rather than OR, so any pending bits are replaced by 0x4, which
                // lies inside both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, that is, between a setter or field change and the
        // next executeBindings pass.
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
        // 75 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false to tell the caller the variable is not part of this layout, and an object
        // of the wrong type under id 75 fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel Viewmodel) {
        // The field is assigned before the lock. Bit 0x2 makes the next pass re-read
        // isOnlinePayable from the new view model and repoint all six listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewmodel property before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateRegistration(0, …) in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOnlinePayable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOnlinePayable(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsOnlinePayable, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true. Any other id
        // returns false and leaves nothing pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a bit set while this pass runs
        // is not lost; it leaves mDirtyFlags non-zero and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsOnlinePayableGet = null;
        boolean viewmodelIsOnlinePayableGetBoolean = false;
        com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel viewmodel = mViewmodel;
        int viewmodelIsOnlinePayableGetBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsOnlinePayable = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl3 viewmodelClickOrder1ArrowAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl viewmodelClickOrder2ArrowAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl5 viewmodelGoToCartAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl1 viewmodelGoToOrderDetailAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl4 viewmodelPayAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl2 viewmodelShareAndroidViewViewOnClickListener = null;

        // Any of the three bits means the visibility and enabled state must be recomputed, because
        // each can change what isOnlinePayable reads.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the observable stays null, so the rest of this block
                // falls through to the not-payable result.
                if (viewmodel != null) {
                    // read viewmodel.isOnlinePayable
                    viewmodelIsOnlinePayable = viewmodel.isOnlinePayable;
                }
                // Called even when the observable is null, so the watched field always follows the
                // current view model. Later changes to that field arrive at onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewmodelIsOnlinePayable);


                // A null field leaves the Boolean null, and safeUnbox then yields false. A missing
                // view model, a missing field and a stored false therefore all read as not
                // payable.
                if (viewmodelIsOnlinePayable != null) {
                    // read viewmodel.isOnlinePayable.get()
                    viewmodelIsOnlinePayableGet = viewmodelIsOnlinePayable.get();
                }


                // read viewmodel.isOnlinePayable.get()
                viewmodelIsOnlinePayableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsOnlinePayableGet);
            // Records in the local copy of the flags which branch of the visibility choice was
            // taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsOnlinePayableGetBoolean) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isOnlinePayable.get() ? View.GONE : View.VISIBLE
                viewmodelIsOnlinePayableGetBooleanViewGONEViewVISIBLE = ((viewmodelIsOnlinePayableGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when the view model was replaced or everything was invalidated. A change to
        // isOnlinePayable alone (0x1) leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, all six locals stay null, so the listener block
                // below removes every click listener.
                if (viewmodel != null) {
                    // The ternary creates the listener once, and setValue points it at the current
                    // view model and returns it.
                    viewmodelClickOrder2ArrowAndroidViewViewOnClickListener = ((mViewmodelClickOrder2ArrowAndroidViewViewOnClickListener == null) ? (mViewmodelClickOrder2ArrowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClickOrder2ArrowAndroidViewViewOnClickListener).setValue(viewmodel);
                }
                if (viewmodel != null) {
                    viewmodelGoToOrderDetailAndroidViewViewOnClickListener = ((mViewmodelGoToOrderDetailAndroidViewViewOnClickListener == null) ? (mViewmodelGoToOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelGoToOrderDetailAndroidViewViewOnClickListener).setValue(viewmodel);
                }
                if (viewmodel != null) {
                    viewmodelShareAndroidViewViewOnClickListener = ((mViewmodelShareAndroidViewViewOnClickListener == null) ? (mViewmodelShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelShareAndroidViewViewOnClickListener).setValue(viewmodel);
                }
                if (viewmodel != null) {
                    viewmodelClickOrder1ArrowAndroidViewViewOnClickListener = ((mViewmodelClickOrder1ArrowAndroidViewViewOnClickListener == null) ? (mViewmodelClickOrder1ArrowAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelClickOrder1ArrowAndroidViewViewOnClickListener).setValue(viewmodel);
                }
                if (viewmodel != null) {
                    viewmodelPayAndroidViewViewOnClickListener = ((mViewmodelPayAndroidViewViewOnClickListener == null) ? (mViewmodelPayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelPayAndroidViewViewOnClickListener).setValue(viewmodel);
                }
                if (viewmodel != null) {
                    viewmodelGoToCartAndroidViewViewOnClickListener = ((mViewmodelGoToCartAndroidViewViewOnClickListener == null) ? (mViewmodelGoToCartAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelGoToCartAndroidViewViewOnClickListener).setValue(viewmodel);
                }
        }
        // Example: with isOnlinePayable true, mboundView7 becomes GONE and onlinePay is enabled.
        // With false, or with no value, mboundView7 is VISIBLE and onlinePay is disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView7.setVisibility(viewmodelIsOnlinePayableGetBooleanViewGONEViewVISIBLE);
            this.onlinePay.setEnabled(viewmodelIsOnlinePayableGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // onlinePay clicks go to viewmodel.share, scanPay clicks to pay, and the two dialog
            // text views to goToCart and goToOrderDetail.
            this.onlinePay.setOnClickListener(viewmodelShareAndroidViewViewOnClickListener);
            this.order1FailureArrow.setOnClickListener(viewmodelClickOrder1ArrowAndroidViewViewOnClickListener);
            this.order2FailureArrow.setOnClickListener(viewmodelClickOrder2ArrowAndroidViewViewOnClickListener);
            this.scanPay.setOnClickListener(viewmodelPayAndroidViewViewOnClickListener);
            this.tvDialogNegative.setOnClickListener(viewmodelGoToCartAndroidViewViewOnClickListener);
            this.tvDialogPositive.setOnClickListener(viewmodelGoToOrderDetailAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on every bind through setValue.
         */
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        /**
         * Returns null for a null value, so a caller that installs the result sets no listener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so the click goes to whichever view model the last bind
            // set.
            this.value.click_order_2_arrow(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToOrderDetail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click_order_1_arrow(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        public OnClickListenerImpl4 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value;
        public OnClickListenerImpl5 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToCart(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

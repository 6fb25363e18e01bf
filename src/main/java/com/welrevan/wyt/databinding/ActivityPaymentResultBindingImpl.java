/*
 * Binds the payment result layout to a PaymentResultViewModel by giving the two dialog buttons
 * click listeners that call goToCart and goToOrderDetail. setViewmodel and invalidateAll set bits
 * in a dirty-flag mask, guarded by synchronizing on the binding, and request a rebind.
 * executeBindings then takes and clears the mask and sets or removes both listeners together. Each
 * listener object is created on first need, kept in a field and repointed at the current view
 * model on later passes, so rebinding allocates no new listeners.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives id'd views slots 3 to 13. Slot 0 (the root), slot 1 (tvDialogNegative) and slot 2
        // (tvDialogPositive) have no entry here and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_icon, 3);
        sViewsWithIds.put(R.id.result_txt, 4);
        sViewsWithIds.put(R.id.result_tip, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.ll_order, 8);
        sViewsWithIds.put(R.id.order_num, 9);
        sViewsWithIds.put(R.id.ll_fee, 10);
        sViewsWithIds.put(R.id.order_fee, 11);
        sViewsWithIds.put(R.id.ll_btns, 12);
        sViewsWithIds.put(R.id.composeView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelGoToCartAndroidViewViewOnClickListener;
    /**
     * Needs its own class because each listener class's onClick calls one fixed view-model method.
     */
    private OnClickListenerImpl1 mViewmodelGoToOrderDetailAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the two buttons at 1 and 2, and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameters. For example, slot 13
        // becomes composeView and slot 1 becomes tvDialogNegative.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two buttons now that they have been found, leaving the
        // tags free for app use.
        this.tvDialogNegative.setTag(null);
        this.tvDialogPositive.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass leaves both buttons
        // without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces any other bits. executeBindings
                // catches it through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, for example 0x1 after setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the one id handled. Other ids return false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.PaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.PaymentResultViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps a pending 0x2: right after construction, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 75 are told before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setViewmodel arriving
            // mid-pass sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.PaymentResultViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelGoToCartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelGoToOrderDetailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both locals null.
                if (viewmodel != null) {
                    // read viewmodel::goToCart
                    viewmodelGoToCartAndroidViewViewOnClickListener = (((mViewmodelGoToCartAndroidViewViewOnClickListener == null) ? (mViewmodelGoToCartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelGoToCartAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::goToOrderDetail
                    viewmodelGoToOrderDetailAndroidViewViewOnClickListener = (((mViewmodelGoToOrderDetailAndroidViewViewOnClickListener == null) ? (mViewmodelGoToOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelGoToOrderDetailAndroidViewViewOnClickListener).setValue(viewmodel));
                }

            // Both setters sit inside the 0x3 check, so the two buttons always change together.
            // With a null view model, both lose their listeners.
            this.tvDialogNegative.setOnClickListener(viewmodelGoToCartAndroidViewViewOnClickListener);
            this.tvDialogPositive.setOnClickListener(viewmodelGoToOrderDetailAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PaymentResultViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.PaymentResultViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed that would call into
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Calls goToCart on the view model from the last setValue, passing in the clicked
             // view.
             value.goToCart(arg0);
        }
    }
    /**
     * Same reuse and null handling as OnClickListenerImpl, but its onClick calls goToOrderDetail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PaymentResultViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.PaymentResultViewModel value) {
            this.value = value;
            // Returning this lets executeBindings assign and install the listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Calls goToOrderDetail on the view model from the last setValue, passing in the
             // clicked view.
             value.goToOrderDetail(arg0);
        }
    }
}

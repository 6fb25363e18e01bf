/*
 * Wires the payment channel list views to a PaymentChannelViewModel; its one binding is a click
 * handler on the pay button. A long dirty-flag mask, guarded by synchronizing on the binding,
 * records what has changed. setViewmodel and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask and applies the listener. A single
 * OnClickListenerImpl is created on first need and reused across rebinds, pointing at the current
 * view model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityPaymentChannelListBindingImpl extends ActivityPaymentChannelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the
        // pay button) are absent here, so mapBindings finds those two through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_time, 2);
        sViewsWithIds.put(R.id.total_fee, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.payment_fee, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewmodelPayAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is the pay button, and 2 to 5 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. The slot
        // order must match the superclass constructor's parameters; for example, slot 4 goes to
        // the FrameLayout list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for lookup so they are free for app use. setRootTag then marks the
        // root so a later bind on it can find this binding.
        this.llPayBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. The listener therefore starts out null until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 marks a full refresh, which the 0x3 mask in
                // executeBindings catches along with the view-model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, for example 0x1 right after
            // setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the one variable id handled here. Other ids return false so the caller knows the
        // variable is not part of this layout. A value of another type fails the cast with
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: right after construction, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setViewmodel that arrives during the
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelPayAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the local stays null, so the pay button's listener is
                // cleared below.
                if (viewmodel != null) {
                    // read viewmodel::pay
                    viewmodelPayAndroidViewViewOnClickListener = (((mViewmodelPayAndroidViewViewOnClickListener == null) ? (mViewmodelPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelPayAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.llPayBtn.setOnClickListener(viewmodelPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.PaymentChannelViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener at all rather
            // than one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Calls pay on the view model stored by the last setValue, passing in the clicked
             // view.
             value.pay(arg0);
        }
    }
}

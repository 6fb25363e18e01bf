/*
 * Connects an order-detail screen layout to an OrderDetailViewModel. The constructor resolves the
 * inflated view tree into a 12-slot array, passes the typed views to the base binding and
 * schedules a full first pass. setViewmodel, or setVariable with id 80, stores the model, observes
 * it, sets dirty bit 0x1 and requests a rebind. executeBindings then takes mDirtyFlags under the
 * instance lock and attaches click listeners. Three buttons get reusable listener objects that
 * forward to the model's goPay, submit and goSharePay. Two other views use numbered callbacks that
 * reach showDialog or showPop through _internalCallbackOnClick.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrderDetailViewModel;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7–11 of the bindings array for views that have ids but no bind
        // expressions; slots 0–6 are filled by mapBindings from the other views, for 12 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.activity_title, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.cancelOrder, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelGoPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelGoSharePayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelSubmitAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    // dirty flags: 0x1L viewmodel, 0x2L initial binding
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange. The cast order of bindings must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.buyAgain.setTag(null);
        this.goPay.setTag(null);
        this.goSharePay.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvKpy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2, so the first executeBindings attaches both the fixed callbacks
        // and, if a model is already set, the model listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 masks in executeBindings, so a full invalidation
                // rebuilds the model-dependent listeners too.
                mDirtyFlags = 0x2L;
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
        // 80 is the same id that setViewmodel reports through notifyPropertyChanged; any other id
        // is left unhandled, and the method returns false.
        if (80 == variableId) {
            setViewmodel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OrderDetailViewModel Viewmodel) {
        // Registers the model in observed slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, so only that marks the model dirty; any other
     * property change returns false and sets no flag.
     */
    private boolean onChangeViewmodel(OrderDetailViewModel Viewmodel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewmodel = mViewmodel;
        OnClickListenerImpl1 viewmodelSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelGoPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelGoSharePayAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three locals stay null, so the setOnClickListener calls
                // below clear the buttons' listeners. Each listener object is created once and
                // reused; only its target is replaced through setValue.
                if (viewmodel != null) {
                    // read viewmodel.goPay(android.view.View)
                    viewmodelGoPayAndroidViewViewOnClickListener = (((mViewmodelGoPayAndroidViewViewOnClickListener == null) ? (mViewmodelGoPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelGoPayAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.submit(android.view.View)
                    viewmodelSubmitAndroidViewViewOnClickListener = ((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel.goSharePay(android.view.View)
                    viewmodelGoSharePayAndroidViewViewOnClickListener = (((mViewmodelGoSharePayAndroidViewViewOnClickListener == null) ? (mViewmodelGoSharePayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelGoSharePayAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Example: after setViewmodel only 0x1 is set, so 0x1 & 0x3 is non-zero and the three
        // buttons are rebound, while 0x1 & 0x2 is zero and the fixed callbacks are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buyAgain.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
            this.goPay.setOnClickListener(viewmodelGoPayAndroidViewViewOnClickListener);
            this.goSharePay.setOnClickListener(viewmodelGoSharePayAndroidViewViewOnClickListener);
        }
        // mCallback65 and mCallback66 hold no model; they read mViewmodel when clicked, so
        // attaching them once on the initial bind is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.items.setOnClickListener(mCallback66);
            this.tvKpy.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        OrderDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The model is read at click time, so a click made while no model is set does nothing, and
        // so does any source id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                // viewmodel.showDialog()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showDialog();
                }
                break;
            }
            case 2: {
                // viewmodel.showPop()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showPop();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        /**
         * Returns null for a null model, so the view ends up with no listener rather than one
         * whose onClick would call a method on null; otherwise returns itself for chaining.
         */
        public OnClickListenerImpl2 setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goSharePay(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, forwarding clicks to the model's submit; in
     * executeBindings it is attached to buyAgain.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public OnClickListenerImpl1 setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to the model's goPay; in executeBindings it is attached to
     * goPay.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goPay(arg0); 
        }
    }
}

/*
 * Concrete binding for the confirm-order-status screen. It resolves the layout's views into a slot
 * array, then keeps four views' visibility and two click listeners in step with the view model.
 * State flows through the mDirtyFlags bit set: setViewmodel, invalidateAll and changes to the view
 * model's isProcessing field each set a bit, and setViewmodel and invalidateAll request a rebind
 * themselves. executeBindings later snapshots and clears the bits under the lock and applies only
 * the updates those bits call for. The processing flag picks which views show, and the listeners
 * forward clicks to goToOrderList and goToSupply on the current view model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtActivityConfirmOrderStatusBindingImpl extends GxxtActivityConfirmOrderStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 14 of the bindings array for views reached only by id. The
        // views in slots 0 to 7 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bottom, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.animation_view, 11);
        sViewsWithIds.put(R.id.state_txt, 12);
        sViewsWithIds.put(R.id.state_ellipse, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    private GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl mViewmodelGoToOrderListAndroidViewViewOnClickListener;
    private GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl1 mViewmodelGoToSupplyAndroidViewViewOnClickListener;

    public GxxtActivityConfirmOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one for each index 0 to 14 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GxxtActivityConfirmOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only viewmodel.isProcessing is registered, as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Binding tags are only needed while mapBindings resolves the views, so they are cleared
        // once each view is held in a field.
        this.barOutter.setTag(null);
        this.goToCart.setTag(null);
        this.goToOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.scroll.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings computes every visibility and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone satisfies both the 0x7 and 0x6 masks in
                // executeBindings, so every update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel Viewmodel) {
        mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and 0x6 masks, so a new view model reruns the
            // visibility block and the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsProcessing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange when local field 0 notifies. Only fieldId 0 sets bit 0x1, and
     * returning true has the base class schedule a rebind.
     */
    private boolean onChangeViewmodelIsProcessing(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsProcessing, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel viewmodel = mViewmodel;
        boolean viewmodelIsProcessingBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsProcessing = null;
        boolean notViewmodelIsProcessing = false;
        java.lang.Boolean viewmodelIsProcessingGet = null;
        int processingVisibility = 0;
        int notProcessingVisibility = 0;
        int scrollVisibility = 0;
        GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl viewmodelGoToOrderList = null;
        GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl1 viewmodelGoToSupply = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isProcessing
                    viewmodelIsProcessing = viewmodel.isProcessing;
                }
                // Registers the current field as local field 0 so its changes reach onFieldChange.
                // A null here, when there is no view model, drops any earlier registration, so a
                // replaced view model's field stops driving this binding.
                updateRegistration(0, viewmodelIsProcessing);

                if (viewmodelIsProcessing != null) {
                    // read viewmodel.isProcessing.get()
                    viewmodelIsProcessingGet = viewmodelIsProcessing.get();
                }

                // A null view model, null field or null stored value all unbox to false, so the
                // screen then shows its not-processing state.
                viewmodelIsProcessingBoolean = ViewDataBinding.safeUnbox(viewmodelIsProcessingGet);
                dirtyFlags |= viewmodelIsProcessingBoolean ? 0x40L : 0x20L;

                // read !viewmodel.isProcessing.get()
                notViewmodelIsProcessing = !viewmodelIsProcessingBoolean;
                // read viewmodel.isProcessing.get() ? View.VISIBLE : View.GONE
                processingVisibility = viewmodelIsProcessingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                dirtyFlags |= notViewmodelIsProcessing ? 0x110L : 0x88L;
                // INVISIBLE rather than GONE keeps scroll's space in the layout. Example:
                // isProcessing true gives barOutter and mboundView4 GONE, mboundView5 VISIBLE and
                // scroll INVISIBLE; false gives barOutter, mboundView4 and scroll VISIBLE and
                // mboundView5 GONE.
                scrollVisibility = notViewmodelIsProcessing ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                notProcessingVisibility = notViewmodelIsProcessing ? android.view.View.VISIBLE : android.view.View.GONE;

                // Listeners are rebuilt only when the view model changed or everything was
                // invalidated, so an isProcessing change alone (bit 0x1) keeps the current ones.
                // With a null view model both locals stay null and the buttons' click listeners
                // are cleared.
                if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                    if (mViewmodelGoToOrderListAndroidViewViewOnClickListener == null) {
                        mViewmodelGoToOrderListAndroidViewViewOnClickListener = new GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the wrapper only for a non-null view model, so the cached
                    // instance is re-pointed instead of a new one being allocated.
                    viewmodelGoToOrderList = mViewmodelGoToOrderListAndroidViewViewOnClickListener.setValue(viewmodel);
                    if (mViewmodelGoToSupplyAndroidViewViewOnClickListener == null) {
                        mViewmodelGoToSupplyAndroidViewViewOnClickListener = new GxxtActivityConfirmOrderStatusBindingImpl.OnClickListenerImpl1();
                    }
                    viewmodelGoToSupply = mViewmodelGoToSupplyAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        // Any of the three bits rewrites all four visibilities; this is the only path by which an
        // isProcessing change reaches the views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.barOutter.setVisibility(notProcessingVisibility);
            this.mboundView4.setVisibility(notProcessingVisibility);
            this.mboundView5.setVisibility(processingVisibility);
            this.scroll.setVisibility(scrollVisibility);
        }
        // Uses the same mask as listener creation, so the locals passed here are null only when
        // the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.goToCart.setOnClickListener(viewmodelGoToSupply);
            this.goToOrder.setOnClickListener(viewmodelGoToOrderList);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each listener
         * rebind.
         */
        private com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel value) {
            this.value = value;
            // Returning null lets the caller install no listener rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null view model.
            value.goToOrderList(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl but forwards to goToSupply; executeBindings
            // attaches it to goToCart.
            value.goToSupply(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isProcessing
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a ConfirmOrderStatusNewViewModel to the views of its layout. The constructor maps the
 * inflated views into an array. setViewmodel and three observed fields (isSupportSharePay,
 * isProcessing, isOnlinePayable) set bits in mDirtyFlags. executeBindings later copies and clears
 * those bits, then updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for
 * the three fields, 0x8 for a new viewmodel and 0x10 for invalidateAll, and each group of view
 * updates is guarded by a mask of the bits it depends on. Four reusable click-listener classes
 * forward taps to viewmodel methods.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfirmOrderStatusNewBindingImpl extends ActivityConfirmOrderStatusNewBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding-array indices 14 to 22 to views found by id; indices 0 to 13 are located by
     * mapBindings without this table, and 23 in the constructor is the total array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.welrevan.wyt.R.id.head_bottom, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.back, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.animation_view, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.state_txt, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.state_ellipse, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.online_payment_ll, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.online_payment_amount, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.txt_share, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are not passed to the superclass constructor; executeBindings changes their
     * visibility and, for mboundView12 and mboundView13, their click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelGoToOrderDetailAndroidViewViewOnClickListener;
    /**
     * Each listener cache is created on the first bind with a non-null viewmodel and re-pointed by
     * setValue on later binds, so the same instance is reused instead of allocating a new listener
     * per pass.
     */
    @Nullable
    private OnClickListenerImpl1 mViewmodelShareAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelPayAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelGoToCartAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 23-slot view array with mapBindings and hands it to the private constructor.
     */
    public ActivityConfirmOrderStatusNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderStatusNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange; each view argument is picked out of the array by
        // its index.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each mapped view's tag removes the marker mapBindings used to find it.
        this.barOutter.setTag(null);
        this.goToCart.setTag(null);
        this.goToOrder.setTag(null);
        this.llBottom.setTag(null);
        this.llPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.onlinePay.setTag(null);
        this.scanPay.setTag(null);
        this.scroll.setTag(null);
        this.top.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone; because each of the masks 0x18, 0x19, 0x1a, 0x1c
     * and 0x1e includes 0x10, the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones starting value, means a bind is still due.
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
     * Only id 75, the viewmodel variable, is accepted; an object of another type under id 75 fails
     * the cast, and any other id returns false so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, marks bit 0x8 and notifies observers of id 75 before scheduling a rebind; the
     * next executeBindings then re-reads all three fields and replaces the click listeners.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called when a registered observable field reports a change; the local id picks the handler
     * that sets the matching dirty bit, and true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsSupportSharePay(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewmodelIsProcessing(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewmodelIsOnlinePayable(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsSupportSharePay(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSupportSharePay, int fieldId) {
        // ObservableField reports value changes under property id 0; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsProcessing(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsProcessing, int fieldId) {
        // Bit 0x2 feeds both the 0x1a visibility group and the 0x1e bottom-row group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOnlinePayable(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelIsOnlinePayable, int fieldId) {
        // Bit 0x4 feeds the 0x1c image group and the 0x1e bottom-row group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes view state in dependency order: listeners, the enable flag, the processing
     * visibilities, the payable checks, then the payable-and-not-processing visibilities, and
     * finally writes each group to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsSupportSharePay = null;
            java.lang.Boolean viewmodelIsSupportSharePayGet = null;
            boolean safeUnboxViewmodelIsSupportSharePayGet = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsProcessing = null;
            java.lang.Boolean viewmodelIsProcessingGet = null;
            boolean safeUnboxViewmodelIsProcessingGet = false;
            boolean notSafeUnboxViewmodelIsProcessingGet = false;
            int viewmodelIsProcessingViewVISIBLEViewGONE = 0;
            int notViewmodelIsProcessingViewVISIBLEViewINVISIBLE = 0;
            int notViewmodelIsProcessingViewVISIBLEViewGONE = 0;
            androidx.databinding.ObservableField<java.lang.Integer> viewmodelIsOnlinePayable = null;
            java.lang.Integer viewmodelIsOnlinePayableGet = null;
            int safeUnboxViewmodelIsOnlinePayableGet = 0;
            boolean viewmodelIsOnlinePayableInt1 = false;
            boolean viewmodelIsOnlinePayableInt2 = false;
            int viewmodelIsOnlinePayableInt2ViewVISIBLEViewGONE = 0;
            boolean viewmodelIsOnlinePayableInt1NotProcessing = false;
            boolean viewmodelIsOnlinePayableInt2NotProcessing = false;
            int viewmodelIsOnlinePayableInt1NotProcessingViewVISIBLEViewGONE = 0;
            int viewmodelIsOnlinePayableInt2NotProcessingViewVISIBLEViewGONE = 0;
            android.view.View.OnClickListener viewmodelGoToOrderDetailAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewmodelShareAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewmodelPayAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener viewmodelGoToCartAndroidViewViewOnClickListener = null;
            // The viewmodel is read once into a local, and every later step in this pass uses that
            // local.
            com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel viewmodel = mViewmodel;

        // Skips all reads when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on a new viewmodel (0x8) or a full invalidate (0x10); with a
            // null viewmodel all four locals stay null, so the views are given null listeners
            // below.
            if (((dirtyFlags & 0x18L) != 0) && (viewmodel != null)) {
                    // read viewmodel::goToOrderDetail
                    viewmodelGoToOrderDetailAndroidViewViewOnClickListener = (((mViewmodelGoToOrderDetailAndroidViewViewOnClickListener == null) ? (mViewmodelGoToOrderDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelGoToOrderDetailAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::share
                    viewmodelShareAndroidViewViewOnClickListener = (((mViewmodelShareAndroidViewViewOnClickListener == null) ? (mViewmodelShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelShareAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::pay
                    viewmodelPayAndroidViewViewOnClickListener = (((mViewmodelPayAndroidViewViewOnClickListener == null) ? (mViewmodelPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelPayAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::goToCart
                    viewmodelGoToCartAndroidViewViewOnClickListener = (((mViewmodelGoToCartAndroidViewViewOnClickListener == null) ? (mViewmodelGoToCartAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelGoToCartAndroidViewViewOnClickListener).setValue(viewmodel));
            }


                // Example: a change to isSupportSharePay alone leaves flags at 0x1, which enters
                // only this block (0x19) and later only calls onlinePay.setEnabled; 0x1 & 0x18 is
                // 0, so the listeners are untouched.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.isSupportSharePay
                            viewmodelIsSupportSharePay = viewmodel.isSupportSharePay;
                        }
                        // Re-registering with the current field object moves the observer onto a
                        // new viewmodel's field, and passing null drops it; local id 0 matches
                        // case 0 in onFieldChange.
                        updateRegistration(0, viewmodelIsSupportSharePay);


                        // A missing field or a null value unboxes to false, so onlinePay ends up
                        // disabled.
                        if (viewmodelIsSupportSharePay != null) {
                            // read viewmodel.isSupportSharePay.get()
                            viewmodelIsSupportSharePayGet = viewmodelIsSupportSharePay.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSupportSharePay.get())
                        safeUnboxViewmodelIsSupportSharePayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSupportSharePayGet);
                }
                // Runs on an isProcessing, viewmodel or full-invalidate change (0x1a) and derives
                // three visibility values from one boolean.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.isProcessing
                            viewmodelIsProcessing = viewmodel.isProcessing;
                        }
                        updateRegistration(1, viewmodelIsProcessing);


                        if (viewmodelIsProcessing != null) {
                            // read viewmodel.isProcessing.get()
                            viewmodelIsProcessingGet = viewmodelIsProcessing.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get())
                        safeUnboxViewmodelIsProcessingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsProcessingGet);


                        // Bits 0x4000 and 0x2000 go only into the local copy of the flags and
                        // record which way isProcessing went in this pass.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(safeUnboxViewmodelIsProcessingGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get())
                        notSafeUnboxViewmodelIsProcessingGet = !safeUnboxViewmodelIsProcessingGet;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get()) ? View.VISIBLE : View.GONE
                        viewmodelIsProcessingViewVISIBLEViewGONE = ((safeUnboxViewmodelIsProcessingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        if((dirtyFlags & 0x1aL) != 0) {
                            if(notSafeUnboxViewmodelIsProcessingGet) {
                                    dirtyFlags |= 0x11000L;
                            }
                            else {
                                    dirtyFlags |= 0x8800L;
                            }
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get()) ? View.VISIBLE : View.INVISIBLE
                        notViewmodelIsProcessingViewVISIBLEViewINVISIBLE = ((notSafeUnboxViewmodelIsProcessingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get()) ? View.VISIBLE : View.GONE
                        notViewmodelIsProcessingViewVISIBLEViewGONE = ((notSafeUnboxViewmodelIsProcessingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask includes 0x2 because the bottom-row visibilities below combine
                // isOnlinePayable with isProcessing, so a processing change must re-read
                // isOnlinePayable too.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.isOnlinePayable
                            viewmodelIsOnlinePayable = viewmodel.isOnlinePayable;
                        }
                        updateRegistration(2, viewmodelIsOnlinePayable);


                        // A null field or value unboxes to 0, which matches neither 1 nor 2, so
                        // both payment rows and both images end up GONE.
                        if (viewmodelIsOnlinePayable != null) {
                            // read viewmodel.isOnlinePayable.get()
                            viewmodelIsOnlinePayableGet = viewmodelIsOnlinePayable.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOnlinePayable.get())
                        safeUnboxViewmodelIsOnlinePayableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsOnlinePayableGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOnlinePayable.get()) == 2
                        viewmodelIsOnlinePayableInt2 = (safeUnboxViewmodelIsOnlinePayableGet) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOnlinePayable.get()) == 1
                        viewmodelIsOnlinePayableInt1 = (safeUnboxViewmodelIsOnlinePayableGet) == (1);


                        // Bit 0x400 marks payable == 2 and bit 0x40 below marks payable == 1;
                        // together (0x440) they decide whether isProcessing is read again after
                        // this block.
                        if((dirtyFlags & 0x1eL) != 0) {
                            if(viewmodelIsOnlinePayableInt2) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewmodelIsOnlinePayableInt2) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x1eL) != 0) {
                            if(viewmodelIsOnlinePayableInt1) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                    // mboundView12 and mboundView13 depend on isOnlinePayable alone, so 0x2 is not
                    // in this mask.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOnlinePayable.get()) == 2 ? View.VISIBLE : View.GONE
                            viewmodelIsOnlinePayableInt2ViewVISIBLEViewGONE = ((viewmodelIsOnlinePayableInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
        }
        // isProcessing is needed again when isOnlinePayable is 1 or 2
        if ((dirtyFlags & 0x440L) != 0) {

                // Covers a pass where isOnlinePayable changed but isProcessing did not: with flags
                // 0x4 the 0x1a block was skipped, so without this read
                // notSafeUnboxViewmodelIsProcessingGet would still be false and both rows would
                // hide.
                if (viewmodel != null) {
                    // read viewmodel.isProcessing
                    viewmodelIsProcessing = viewmodel.isProcessing;
                }
                updateRegistration(1, viewmodelIsProcessing);


                if (viewmodelIsProcessing != null) {
                    // read viewmodel.isProcessing.get()
                    viewmodelIsProcessingGet = viewmodelIsProcessing.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get())
                safeUnboxViewmodelIsProcessingGet = ViewDataBinding.safeUnbox(viewmodelIsProcessingGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewmodelIsProcessingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isProcessing.get())
                notSafeUnboxViewmodelIsProcessingGet = !safeUnboxViewmodelIsProcessingGet;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(notSafeUnboxViewmodelIsProcessingGet) {
                            dirtyFlags |= 0x11000L;
                    }
                    else {
                            dirtyFlags |= 0x8800L;
                    }
                }
        }

        // Example: payable 2 with processing false makes the second combined value true, so
        // llBottom is VISIBLE and llPayment GONE; payable 1 gives the reverse, and processing true
        // hides both rows.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewmodel.isOnlinePayable.get() == 1 ? !safeUnbox(viewmodel.isProcessing.get()) : false
                viewmodelIsOnlinePayableInt1NotProcessing = ((viewmodelIsOnlinePayableInt1) ? (notSafeUnboxViewmodelIsProcessingGet) : (false));
                // read viewmodel.isOnlinePayable.get() == 2 ? !safeUnbox(viewmodel.isProcessing.get()) : false
                viewmodelIsOnlinePayableInt2NotProcessing = ((viewmodelIsOnlinePayableInt2) ? (notSafeUnboxViewmodelIsProcessingGet) : (false));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewmodelIsOnlinePayableInt1NotProcessing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewmodelIsOnlinePayableInt2NotProcessing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                viewmodelIsOnlinePayableInt1NotProcessingViewVISIBLEViewGONE = ((viewmodelIsOnlinePayableInt1NotProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewmodelIsOnlinePayableInt2NotProcessingViewVISIBLEViewGONE = ((viewmodelIsOnlinePayableInt2NotProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // goToOrder and mboundView12 share one listener, as do goToCart and mboundView13;
        // onlinePay and scanPay each get their own.
        if ((dirtyFlags & 0x18L) != 0) {

            this.goToCart.setOnClickListener(viewmodelGoToCartAndroidViewViewOnClickListener);
            this.goToOrder.setOnClickListener(viewmodelGoToOrderDetailAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewmodelGoToOrderDetailAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewmodelGoToCartAndroidViewViewOnClickListener);
            this.onlinePay.setOnClickListener(viewmodelShareAndroidViewViewOnClickListener);
            this.scanPay.setOnClickListener(viewmodelPayAndroidViewViewOnClickListener);
        }
        // onlinePay stays enabled only while isSupportSharePay is true; a null value counts as
        // false.
        if ((dirtyFlags & 0x19L) != 0) {

            this.onlinePay.setEnabled(safeUnboxViewmodelIsSupportSharePayGet);
        }
        // While processing, mboundView11 shows and barOutter, mboundView4 and scroll hide; scroll
        // uses INVISIBLE so it keeps its layout space, while the others use GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.barOutter.setVisibility(notViewmodelIsProcessingViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewmodelIsProcessingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(notViewmodelIsProcessingViewVISIBLEViewGONE);
            this.scroll.setVisibility(notViewmodelIsProcessingViewVISIBLEViewINVISIBLE);
        }
        // Both images show only when isOnlinePayable is exactly 2.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView12.setVisibility(viewmodelIsOnlinePayableInt2ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewmodelIsOnlinePayableInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.llBottom.setVisibility(viewmodelIsOnlinePayableInt2NotProcessingViewVISIBLEViewGONE);
            this.llPayment.setVisibility(viewmodelIsOnlinePayableInt1NotProcessingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value;
        /**
         * Returns null for a null viewmodel, so the view gets no listener; otherwise it returns
         * this, so the same instance is reused.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed through setValue, because a
            // null value makes setValue return null.
            this.value.goToOrderDetail(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to share; executeBindings installs it on
     * onlinePay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to pay; installed on scanPay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to goToCart; installed on goToCart and mboundView13.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value;
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToCart(arg0); 
        }
    }
}

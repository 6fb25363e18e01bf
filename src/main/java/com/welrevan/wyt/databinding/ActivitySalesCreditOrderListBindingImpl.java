/*
 * Connects SalesCreditOrderListViewModel to the list screen. It reads the view model's showTip,
 * saleTotal, receiveTotal and dateRange observable fields into a tip's visibility and three text
 * views. A click on the date row goes to chooseDate, and a check change on any of the five radio
 * buttons goes to toggleState. setViewmodel, invalidateAll and field changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose bits are set. Event callbacks read mViewmodel when
 * the event fires, so a new view model needs no re-attachment of listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The six listener objects are built with this binding and a source id from 1 to 6, and the two
 * _internalCallback methods at the end switch on that id.
 */
public class ActivitySalesCreditOrderListBindingImpl extends ActivitySalesCreditOrderListBinding implements com.welrevan.wyt.generated.callback.OnCheckedChangeListener.Listener, com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 12 to 21 of the array
        // filled by mapBindings; slots 0 to 11 hold the views the constructor casts as bound views
        // and radio buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_toolbar, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_date_title, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_line1, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_sale_title, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_line2, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_receive_title, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_line3, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_should_title, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.rv_list, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows viewmodel.saleTotal; mboundView11 shows receiveTotal, mboundView3 shows dateRange,
     * mboundView9 is the tip shown or hidden by showTip, and mboundView2 is the row whose click
     * calls chooseDate.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback364;
    /**
     * Each listener is created once in the constructor with its source id and attached to its view
     * only during a full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback362;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback365;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback367;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback363;

    /**
     * mapBindings walks root and fills a 22-slot array; sIncludes is null because this layout
     * includes no other binding layouts.
     */
    public ActivitySalesCreditOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count because executeBindings registers exactly four
        // observable fields, in slots 0 to 3, which onFieldChange decodes.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // The tag of each bound view is cleared once the view is captured; setRootTag then stores
        // this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCk.setTag(null);
        this.rbHk.setTag(null);
        this.rbQb.setTag(null);
        this.rbTbj.setTag(null);
        this.rbTh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback364 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 3);
        // Source ids: 1 is the date row click, and 2 to 6 are rbQb, rbCk, rbHk, rbTh and rbTbj, as
        // wired in executeBindings.
        mCallback366 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback362 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback365 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback367 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback363 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 2);
        // Requests the first rebind, so that the first executeBindings pass attaches the listeners
        // and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x20, replacing any earlier bits;
                // every mask tested in executeBindings contains 0x20, so all six view updates run
                // on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this binding matches for its viewmodel variable, the same id setViewmodel
        // passes to notifyPropertyChanged; any other id returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of the masks for all four view-model-driven updates but not of the
            // listener check, so a new view model re-reads every field without re-attaching
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        // Announces the new viewmodel to observers of this binding, then schedules the pass that
        // moves the four field registrations onto the new model's fields.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a field was registered under in executeBindings: 0 showTip, 1
     * saleTotal, 2 receiveTotal, 3 dateRange. Returning true asks the base class for a rebind, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSaleTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelReceiveTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDateRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowTip, int fieldId) {
        // Only a change reported for the whole field, BR._all, sets bit 0x1; any other field id
        // returns false and schedules nothing. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSaleTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelSaleTotal, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReceiveTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelReceiveTotal, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDateRange(androidx.databinding.ObservableField<java.lang.String> ViewmodelDateRange, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSaleTotalGet = null;
        com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelReceiveTotalGet = null;
        java.lang.Boolean viewmodelShowTipGet = null;
        boolean viewmodelShowTipGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowTip = null;
        java.lang.String viewmodelDateRangeGet = null;
        int viewmodelShowTipViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSaleTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelReceiveTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateRange = null;

        // 0x3f covers all six bits; if none is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means showTip (0x1), a new view model (0x10) or a full refresh (0x20);
            // 0x32, 0x34 and 0x38 pair the same two bits with saleTotal, receiveTotal and
            // dateRange.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showTip
                        viewmodelShowTip = viewmodel.showTip;
                    }
                    // Points slot 0 at the showTip field just read, or at null when there is no
                    // view model, so later changes of that field reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewmodelShowTip);


                    if (viewmodelShowTip != null) {
                        // read viewmodel.showTip.get()
                        viewmodelShowTipGet = viewmodelShowTip.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showTip.get())
                    viewmodelShowTipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTipGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelShowTipGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.showTip.get() ? false : true
                    viewmodelShowTipGetBoolean = !(viewmodelShowTipGetBoolean);
                    // read !viewmodel.showTip.get() ? View.GONE : View.VISIBLE
                    viewmodelShowTipViewGONEViewVISIBLE = ((viewmodelShowTipGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.saleTotal
                        viewmodelSaleTotal = viewmodel.saleTotal;
                    }
                    // Slot 1 follows saleTotal the same way; slots 2 and 3 below follow
                    // receiveTotal and dateRange.
                    updateRegistration(1, viewmodelSaleTotal);


                    if (viewmodelSaleTotal != null) {
                        // read viewmodel.saleTotal.get()
                        viewmodelSaleTotalGet = viewmodelSaleTotal.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.receiveTotal
                        viewmodelReceiveTotal = viewmodel.receiveTotal;
                    }
                    updateRegistration(2, viewmodelReceiveTotal);


                    if (viewmodelReceiveTotal != null) {
                        // read viewmodel.receiveTotal.get()
                        viewmodelReceiveTotalGet = viewmodelReceiveTotal.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dateRange
                        viewmodelDateRange = viewmodel.dateRange;
                    }
                    updateRegistration(3, viewmodelDateRange);


                    if (viewmodelDateRange != null) {
                        // read viewmodel.dateRange.get()
                        viewmodelDateRangeGet = viewmodelDateRange.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Worked case: showTip true is negated to false and gives VISIBLE; showTip false, or a
            // null value that safeUnbox turns into false, gives GONE, so with no view model the
            // tip is hidden.
            this.mboundView9.setVisibility(viewmodelShowTipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // viewmodelSaleTotalGet stays null when the view model or its field is null, and the
            // text view is then left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelSaleTotalGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelReceiveTotalGet);
        }
        // Listeners are attached only on a full refresh, which invalidateAll in the constructor
        // guarantees for the first pass; setViewmodel does not repeat this because the callbacks
        // look up mViewmodel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback362);
            // A null InverseBindingListener installs only the check-change callback, so no two-way
            // binding writes the checked state back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCk, mCallback364, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbHk, mCallback365, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbQb, mCallback363, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTbj, mCallback367, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTh, mCallback366, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // dateRange text is refreshed when bit 0x8, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDateRangeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // all five radio buttons (sources 2 to 6) share the same handler
        switch (sourceId) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // With no view model the check change is dropped; otherwise toggleState receives
                // the button itself and its new checked state, and the button is the only value
                // here that tells the five sources apart.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the date row, id 1, is the only click source wired to this
     * handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SalesCreditOrderListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.chooseDate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

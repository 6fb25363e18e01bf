/*
 * Binds a CustBillViewModel to the views of the cust-bill layout. It keeps the views found by
 * mapBindings, watches five observable fields of the view model, and copies their values into text
 * views and into the visibility of clExport and vBg. A bit mask, mDirtyFlags, records what
 * changed. setViewmodel, invalidateAll and onFieldChange set bits under a lock and request a
 * rebind, and executeBindings later takes and clears the mask and refreshes only the views whose
 * bits are set. Clicks and checked changes pass through numbered callback objects to the two
 * _internalCallback methods, which forward them to whatever view model is set at that moment.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements both callback Listener interfaces so each callback object can route back here with
 * its source id. Ids 1 and 7 to 10 are clicks, and ids 2 to 6 are checked-state changes.
 */
public class ActivityCustBillBindingImpl extends ActivityCustBillBinding implements com.welrevan.wyt.generated.callback.OnCheckedChangeListener.Listener, com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has no binding here a fixed slot, 17 to 32, in the array built by
        // mapBindings. Slots 0 to 16 hold the views that receive text, visibility or listeners
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.tv_date_title, 19);
        sViewsWithIds.put(R.id.v_line1, 20);
        sViewsWithIds.put(R.id.tv_sale_title, 21);
        sViewsWithIds.put(R.id.v_line2, 22);
        sViewsWithIds.put(R.id.tv_receive_title, 23);
        sViewsWithIds.put(R.id.v_line3, 24);
        sViewsWithIds.put(R.id.tv_should_title, 25);
        sViewsWithIds.put(R.id.refreshLayout, 26);
        sViewsWithIds.put(R.id.rv_list, 27);
        sViewsWithIds.put(R.id.tv_export_title, 28);
        sViewsWithIds.put(R.id.tv_export_time_title, 29);
        sViewsWithIds.put(R.id.tv_export_type_title, 30);
        sViewsWithIds.put(R.id.tv_export_mail_title, 31);
        sViewsWithIds.put(R.id.et_export_mail, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback386;
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback390;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback387;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback388;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback389;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback385;

    public ActivityCustBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size, one slot for each index from 0 up to 32, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCustBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration and
        // onFieldChange. Each cast picks a view by slot, so this argument order must stay in step
        // with the base class constructor and with sViewsWithIds.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[32]
            , (android.view.View) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            );
        // Bound views have their tags cleared one by one, and setRootTag then marks the root with
        // this binding.
        this.clExport.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCk.setTag(null);
        this.rbJs.setTag(null);
        this.rbQb.setTag(null);
        this.rbTbj.setTag(null);
        this.rbTh.setTag(null);
        this.tvExportTime.setTag(null);
        this.tvExportType.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 2);
        // Each callback object is created once with a source id and calls back into this class
        // with that id when it fires. The id alone selects the view model method in the switches
        // below.
        mCallback394 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback390 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback387 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback391 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback388 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback392 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback389 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback393 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback385 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback field is assigned, so the first executeBindings
        // pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: every mask tested in
                // executeBindings includes 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change bit is set until executeBindings takes and clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same variable id that setViewmodel passes to notifyPropertyChanged. Any other
        // id returns false and the value is ignored.
        if (75 == variableId) {
            // A value of another type throws ClassCastException from this cast.
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustBillViewModel Viewmodel) {
        // The field is written before the bit is set, so the rebind it requests reads the new view
        // model. Bit 0x20 is in every section mask of executeBindings, so a new or null view model
        // makes all five fields be re-read and re-registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 saleTotal, 1
        // exportType, 2 receiveTotal, 3 dateRange, 4 showExport. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSaleTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelExportType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelReceiveTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDateRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowExport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSaleTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelSaleTotal, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set, and only that id
        // marks bit 0x1 dirty. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExportType(androidx.databinding.ObservableField<java.lang.String> ViewmodelExportType, int fieldId) {
        // Same rule as the sale total handler, marking bit 0x2 so tvExportType is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReceiveTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelReceiveTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDateRange(androidx.databinding.ObservableField<java.lang.String> ViewmodelDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowExport(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowExport, int fieldId) {
        // A showExport change marks 0x10, which drives the visibility of clExport and vBg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSaleTotalGet = null;
        java.lang.String viewmodelExportTypeGet = null;
        java.lang.String viewmodelDateRangeGet = null;
        java.lang.String viewmodelReceiveTotalGet = null;
        boolean viewmodelShowExportGet = false;
        int viewmodelShowExportInt0Int8 = 0;
        com.welrevan.wyt.mvvm.vm.CustBillViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowExport = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSaleTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelExportType = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelReceiveTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDateRange = null;

        // 0x7f covers bits 0 to 6. When none of them is set, nothing is read and the locals keep
        // their null, false and 0 defaults; every later mask is a subset of these bits, so no view
        // is touched either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is its field bit plus 0x20 (view model replaced) and 0x40
            // (invalidate all). For example, a dateRange change sets 0x8, which matches only 0x68,
            // so only the two date texts are re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.saleTotal
                        viewmodelSaleTotal = viewmodel.saleTotal;
                    }
                    // Runs even when the field is null, so after a view model swap slot 0 follows
                    // the current observable or drops the old one. Later changes come back through
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewmodelSaleTotal);


                    // With no view model or no field, the string stays null for the setText call
                    // further down.
                    if (viewmodelSaleTotal != null) {
                        // read viewmodel.saleTotal.get()
                        viewmodelSaleTotalGet = viewmodelSaleTotal.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.exportType
                        viewmodelExportType = viewmodel.exportType;
                    }
                    updateRegistration(1, viewmodelExportType);


                    if (viewmodelExportType != null) {
                        // read viewmodel.exportType.get()
                        viewmodelExportTypeGet = viewmodelExportType.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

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
            if ((dirtyFlags & 0x68L) != 0) {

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
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.showExport
                        viewmodelShowExport = viewmodel.showExport;
                    }
                    updateRegistration(4, viewmodelShowExport);


                    if (viewmodelShowExport != null) {
                        // read viewmodel.showExport.get()
                        viewmodelShowExportGet = ViewDataBinding.safeUnbox(viewmodelShowExport.get());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelShowExportGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.showExport.get() ? 0 : 8
                    viewmodelShowExportInt0Int8 = ((viewmodelShowExportGet) ? (0) : (8));
            }
        }
        // Listeners are attached only on an invalidate-all pass. The callback objects never change
        // and look up mViewmodel only when they fire, so a view model swap needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clExport.setOnClickListener(mCallback392);
            this.mboundView15.setOnClickListener(mCallback393);
            this.mboundView16.setOnClickListener(mCallback394);
            this.mboundView2.setOnClickListener(mCallback385);
            // With a null InverseBindingListener, checked state is not written back into any
            // field. The only reaction is the toggleState call made through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCk, mCallback387, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbJs, mCallback388, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbQb, mCallback386, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTbj, mCallback390, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTh, mCallback389, (androidx.databinding.InverseBindingListener)null);
            this.vBg.setOnClickListener(mCallback391);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE, so clExport and vBg show only while showExport
            // holds true.
            this.clExport.setVisibility(viewmodelShowExportInt0Int8);
            this.vBg.setVisibility(viewmodelShowExportInt0Int8);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // receiveTotal goes to mboundView10 and saleTotal to mboundView9. dateRange feeds both
            // mboundView3 and tvExportTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelReceiveTotalGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDateRangeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportTime, viewmodelDateRangeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelSaleTotalGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportType, viewmodelExportTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.CustBillViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 2 to 6 all call the same toggleState with the button and its new checked state, so
        // the view model has to tell rbQb, rbCk, rbJs, rbTh and rbTbj apart by the CompoundButton
        // argument. With no view model set the change is dropped, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleState(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.CustBillViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 7 (vBg) and 9 (mboundView15) both call hideExport. Id 8 (clExport) calls clickBlank,
        // 10 (mboundView16) calls submitExport, and 1 (mboundView2) calls chooseDate. Clicks do
        // nothing while no view model is set.
        switch(sourceId) {
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.hideExport();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickBlank();
                }
                break;
            }
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.hideExport();
                }
                break;
            }
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.submitExport();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.chooseDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.saleTotal
        flag 1 (0x2L): viewmodel.exportType
        flag 2 (0x4L): viewmodel.receiveTotal
        flag 3 (0x8L): viewmodel.dateRange
        flag 4 (0x10L): viewmodel.showExport
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewmodel.showExport.get() ? 0 : 8
        flag 8 (0x100L): viewmodel.showExport.get() ? 0 : 8
    flag mapping end*/
}

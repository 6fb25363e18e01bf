/*
 * Connects the order-summary screen's views to a SearchOrderSummaryViewModel. It maps the inflated
 * view tree into fixed slots, watches the view model and its customerName and stateName observable
 * fields, and records each change as a bit in mDirtyFlags. executeBindings later reads and clears
 * those bits and pushes only the affected values into the views. Clicks on three text views go
 * through numbered callbacks into _internalCallbackOnClick, which calls whichever view model is
 * set at click time. Edits in the customer name and the two date views are written back by the
 * inverse listeners at the end.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implementing the callback Listener interface lets each numbered OnClickListener hand its click
 * back to _internalCallbackOnClick together with its source id.
 */
public class ActivitySearchOrderSummaryBindingImpl extends ActivitySearchOrderSummaryBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get fixed slots: refreshLayout
        // takes index 11 and list takes 12, after the tagged views at 0 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are kept only here and are not exposed by the superclass: 6, 7 and 10 receive
     * the numbered click callbacks, 6 also shows supCustName, and 8 and 9 show totalNum and
     * totalPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each click callback has a fixed source id: mCallback37 is 1, mCallback38 is 2 and
     * mCallback39 is 3, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    /**
     * These cached method-reference listeners are created the first time executeBindings needs
     * them and are then reused, with setValue pointing them at the current view model.
     */
    private OnClickListenerImpl mViewmodelToStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelShowStructureDialogAndroidViewViewOnClickListener;

    public ActivitySearchOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 slots, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: customerName in slot 0, stateName in
        // slot 1 and the view model in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag cleared once it has been placed in its slot.
        this.customerName.setTag(null);
        this.departmentName.setTag(null);
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.start.setTag(null);
        this.statusName.setTag(null);
        // setRootTag ties this binding to root so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Instance field initializers, including the inverse listeners and the all-ones
        // mDirtyFlags, have already run at this point. invalidateAll therefore replaces that value
        // with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Every mask tested in executeBindings either contains
                // it or is it, so the next pass rewrites every view and reattaches the fixed
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation, a new view model or a field change, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 maps to the view model. Any other id returns false, which tells the
        // caller the variable was not applied here.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel Viewmodel) {
        // Moves the change registration in slot 2 from the previous view model to this one;
        // passing null just drops the old registration.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 passes the 0xc, 0xd and 0xe masks, so the next pass rereads every view-model
            // value and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that the view-model property itself has changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The return value tells
        // the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCustomerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustomerName, int fieldId) {
        // Only field id 0 counts here. The 0x1 bit reaches only the 0xd blocks, so just the
        // customerName text is reread and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStateName(androidx.databinding.ObservableField<java.lang.String> ViewmodelStateName, int fieldId) {
        // Bit 0x2 passes only the 0xe masks, so the next pass refreshes only the statusName text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel Viewmodel, int fieldId) {
        // Marks the whole view model dirty, the same as setViewmodel does, because its plain
        // fields have no finer flag.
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
        // The bits are copied and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustomerNameGet = null;
        com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEndTime = null;
        java.lang.String viewmodelStartTime = null;
        java.lang.String viewmodelStateNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustomerName = null;
        OnClickListenerImpl1 viewmodelShowStructureDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewmodelToStatusAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelSupCustName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStateName = null;
        java.lang.String viewmodelTotalNum = null;
        java.lang.String viewmodelTotalPrice = null;

        // When no bit is set, every local stays null and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xc mask matches a replaced view model or a full pass. With a null view model
            // every value stays null, so the views get null text and null click listeners.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::toStatus
                    viewmodelToStatusAndroidViewViewOnClickListener = (((mViewmodelToStatusAndroidViewViewOnClickListener == null) ? (mViewmodelToStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelToStatusAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.supCustName
                    viewmodelSupCustName = viewmodel.supCustName;
                    // read viewmodel::showStructureDialog
                    viewmodelShowStructureDialogAndroidViewViewOnClickListener = (((mViewmodelShowStructureDialogAndroidViewViewOnClickListener == null) ? (mViewmodelShowStructureDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelShowStructureDialogAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.totalNum
                    viewmodelTotalNum = viewmodel.totalNum;
                    // read viewmodel.totalPrice
                    viewmodelTotalPrice = viewmodel.totalPrice;
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                }
            }
            // The 0xd mask matches a customerName change (0x1) or any cause under 0xc. Example: a
            // customerName edit sets only 0x1, so the 0xc and 0xe tests fail and only this block
            // and its setText below run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.customerName
                    viewmodelCustomerName = viewmodel.customerName;
                }
                // Registering even a null field matters here: it unregisters the field of a
                // replaced view model, so that field's later changes no longer set bit 0x1.
                updateRegistration(0, viewmodelCustomerName);

                if (viewmodelCustomerName != null) {
                    // read viewmodel.customerName.get()
                    viewmodelCustomerNameGet = viewmodelCustomerName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.stateName
                    viewmodelStateName = viewmodel.stateName;
                }
                // This works the same way as slot 0 but for stateName; its changes set bit 0x2.
                updateRegistration(1, viewmodelStateName);

                if (viewmodelStateName != null) {
                    // read viewmodel.stateName.get()
                    viewmodelStateNameGet = viewmodelStateName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewmodelCustomerNameGet);
        }
        // This wiring is done only on a full pass. The text watchers feed the inverse listeners,
        // and the numbered callbacks never need replacing because they read mViewmodel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
        // departmentName and statusName get null listeners when the view model is null, because
        // setValue is never reached and the locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.departmentName.setOnClickListener(viewmodelShowStructureDialogAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSupCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTime);
            this.statusName.setOnClickListener(viewmodelToStatusAndroidViewViewOnClickListener);
        }
        // statusName text follows stateName, so it is refreshed by bit 0x2 as well as by the 0xc
        // causes.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, viewmodelStateNameGet);
        }
    }
    /**
     * Adapts the toStatus method reference to View.OnClickListener. setValue retargets the one
     * cached instance and returns null for a null view model, so the caller clears the view's
     * listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toStatus(arg0); 
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl but calls showStructureDialog; it is attached to
     * departmentName.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStructureDialog(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback at construction: 1 comes from mboundView6, 2
        // from mboundView7 and 3 from mboundView10. A click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toSalesMan();
                }
                break;
            }
            case 2: {
                com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.query();
                }
                break;
            }
            case 3: {
                com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickExcel();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the customerName text watcher on each edit and copies the text into the
        // observable field. When the value differs, the field's change notice sets bit 0x1 and
        // schedules a rebind of that same text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.customerName.get()
            //         is viewmodel.customerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerName);
            com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.customerName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustomerName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelCustomerName = viewmodel.customerName;

                if (viewmodelCustomerName != null) {
                    viewmodelCustomerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener endandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the end view's text into the plain endTime field. No notice follows, so nothing
        // is rebound until the view model is flagged again.
        @Override
        public void onChange() {
            // Inverse of viewmodel.endTime
            //         is viewmodel.endTime = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.endTime = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener startandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // As with end, startTime is a plain field written without a change notice.
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTime
            //         is viewmodel.startTime = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.startTime = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.customerName
        flag 1 (0x2L): viewmodel.stateName
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

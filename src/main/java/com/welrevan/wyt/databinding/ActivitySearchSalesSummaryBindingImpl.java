/*
 * Binds the search sales summary layout to a SearchSalesSummaryViewModel. It pushes the view
 * model's supCustName, totalNum, totalPrice, startTime and endTime into text views, and copies
 * edited start and end text back into the view model through inverse-binding listeners.
 * executeBindings reads mDirtyFlags to decide what to do: bit 0x1 marks a new or changed view
 * model, and bit 0x2, set by invalidateAll, also installs text watchers and click callbacks.
 * Clicks on mboundView4 and mboundView5 go through numbered callbacks into
 * _internalCallbackOnClick, which calls toSalesMan or query. A click on departmentName reaches
 * showStructureDialog through OnClickListenerImpl.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchSalesSummaryBindingImpl extends ActivitySearchSalesSummaryBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id: refreshLayout goes to
        // slot 8 and list to slot 9 of the bindings array, after slots 0 to 7 used by the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewmodelShowStructureDialogAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the end view's text changes once its watcher is installed and copies the text
        // into viewModel.endTime; the field is set directly without notifying, so no rebind
        // follows, and with no view model the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel viewModel = mViewmodel;

            if (viewModel != null) {
                viewModel.endTime = callbackArg_0;
            }
        }
    };
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the end listener but writes the start view's text into viewModel.startTime.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel viewModel = mViewmodel;

            if (viewModel != null) {
                viewModel.startTime = callbackArg_0;
            }
        }
    };
    @NonNull
    private final android.view.View.OnClickListener mCallback129;
    @NonNull
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full invalidation; the initial -1 is
     * replaced by 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchSalesSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array, indices 0 through 9, which the private constructor
        // then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSalesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot where setViewmodel
        // registers the view model; slots 3, 2, 9, 8 and 1 feed departmentName, end, list,
        // refreshLayout and start in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            );
        // Tags are cleared on each bound view once mapBindings has resolved it into a field, so no
        // leftover tag stays on the views.
        this.departmentName.setTag(null);
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Marking everything dirty here makes the first rebind install the watchers and listeners
        // as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings tests the 0x3 mask and reads every view model field when
                // either bit is set.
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
        // Only id 75 is accepted, the same id setViewmodel announces; any other id returns false
        // and leaves the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel Viewmodel) {
        // Registering at slot 0 makes onFieldChange receive this view model's notifications with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel Viewmodel, int fieldId) {
        // Only a notification for BR._all marks the view model dirty; a notification for any
        // single property returns false and schedules nothing, since executeBindings reads the
        // fields directly.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalNum = null;
        java.lang.String viewmodelEndTime = null;
        com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStartTime = null;
        java.lang.String viewmodelTotalPrice = null;
        java.lang.String viewmodelSupCustName = null;
        OnClickListenerImpl viewmodelShowStructureDialogListener = null;

        // Either bit causes a full read. With a null view model every value stays null, so the
        // texts are cleared and departmentName loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes; setValue
                // points it at the current view model.
                if (viewmodel != null) {
                    // read viewmodel::showStructureDialog
                    viewmodelShowStructureDialogListener = (((mViewmodelShowStructureDialogAndroidViewViewOnClickListener == null) ? (mViewmodelShowStructureDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelShowStructureDialogAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.supCustName
                    viewmodelSupCustName = viewmodel.supCustName;
                    // read viewmodel.totalNum
                    viewmodelTotalNum = viewmodel.totalNum;
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                    // read viewmodel.totalPrice
                    viewmodelTotalPrice = viewmodel.totalPrice;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.departmentName.setOnClickListener(viewmodelShowStructureDialogListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSupCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTime);
        }
        // Only a full invalidation reaches this block; the watchers and click callbacks look up
        // mViewmodel when they fire, so swapping the view model needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback129);
            this.mboundView5.setOnClickListener(mCallback130);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose showStructureDialog runs on click; it is replaced on each pass that
         * reads the view model.
         */
        private com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // attaching this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's showStructureDialog, with no null
            // check of its own.
            value.showStructureDialog(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the callback on mboundView4 and calls toSalesMan; 2 comes from
        // mboundView5 and calls query; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSalesMan();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.query();
                }
                break;
            }
        }
    }
}

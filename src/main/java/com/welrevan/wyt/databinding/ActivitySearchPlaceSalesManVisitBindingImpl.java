/*
 * Binds the sales-man visit search screen to a SearchPlaceSalesManVisitViewModel. It maps the
 * inflated views into eight slots, listens only to the view model as a whole, and tracks two dirty
 * bits: 0x1 when the view model is set or reports a change, and 0x2 for a full pass.
 * executeBindings copies the start and end times, supCustName and the structure-dialog listener
 * into the views. On a full pass it also attaches the text watchers and two numbered click
 * callbacks. Edits in the start and end date views flow back into the view model through the
 * inverse listeners.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * The callback Listener interface lets the two numbered OnClickListener instances route clicks to
 * _internalCallbackOnClick along with their source id.
 */
public class ActivitySearchPlaceSalesManVisitBindingImpl extends ActivitySearchPlaceSalesManVisitBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout and list have ids but no bindings, so they take slots 6 and 7, after the
        // tagged views at 0 through 5.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 shows supCustName and fires callback 1; mboundView5 fires callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback379;
    /**
     * mCallback379 carries source id 1 and mCallback380 carries source id 2; both are attached
     * once per full pass.
     */
    private final android.view.View.OnClickListener mCallback380;
    /**
     * Created on first use in executeBindings and then reused, with setValue pointing it at the
     * current view model.
     */
    private OnClickListenerImpl mViewmodelShowStructureDialogAndroidViewViewOnClickListener;

    public ActivitySearchPlaceSalesManVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from root, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPlaceSalesManVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            );
        this.departmentName.setTag(null);
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.start.setTag(null);
        // The root is tagged with this binding so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback379 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback380 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Field initializers have already run, so the all-ones mDirtyFlags is replaced here by the
        // full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. The 0x3 masks also contain it, so a full pass rereads
                // the view model as well as reattaching the listeners.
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
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel Viewmodel) {
        // Moves the slot-0 registration to the new view model; null just unregisters the old one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 passes only the 0x3 masks, so the fixed watchers and callbacks are left in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the view model dirty; other ids are ignored.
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
        // The bits are copied and cleared under the lock, so a change during the pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEndTime = null;
        java.lang.String viewmodelSupCustName = null;
        OnClickListenerImpl viewmodelShowStructureDialogAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelStartTime = null;

        // Both 0x1 and 0x2 lead here. Example: after setViewmodel the flags are 0x1, so the values
        // are reread and set, but the watchers and callbacks from the last full pass stay.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so the dates and supCustName are
                // cleared and departmentName loses its click listener.
                if (viewmodel != null) {
                    // read viewmodel::showStructureDialog
                    viewmodelShowStructureDialogAndroidViewViewOnClickListener = (((mViewmodelShowStructureDialogAndroidViewViewOnClickListener == null) ? (mViewmodelShowStructureDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelShowStructureDialogAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.supCustName
                    viewmodelSupCustName = viewmodel.supCustName;
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.departmentName.setOnClickListener(viewmodelShowStructureDialogAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSupCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTime);
        }
        // Runs only on a full pass. The watchers and callbacks do not depend on which view model
        // is set, because both read mViewmodel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback379);
            this.mboundView5.setOnClickListener(mCallback380);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
    }
    /**
     * setValue retargets the single cached instance and returns null for a null view model, so the
     * caller sets a null listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel value) {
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
        // Case 1 comes from mboundView4 and case 2 from mboundView5. A click with no view model
        // set does nothing.
        switch(sourceId) {
            case 1: {
                com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toSalesMan();
                }
                break;
            }
            case 2: {
                com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.query();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener endandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the end view and writes its text into the plain endTime field. No
        // change notice follows, so the views are not rebound from it.
        @Override
        public void onChange() {
            // Inverse of viewmodel.endTime
            //         is viewmodel.endTime = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.endTime = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener startandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the start view's text into startTime in the same way, again without setting any
        // dirty bit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTime
            //         is viewmodel.startTime = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel viewmodel = mViewmodel;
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

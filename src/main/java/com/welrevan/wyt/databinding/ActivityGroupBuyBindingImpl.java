/*
 * Binds a GroupBuyViewModel to the group-buy query screen in both directions. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and pushes the model's startTime, endTime, productName, batchNumber and
 * branchorgName into the views. Edits flow back through five InverseBindingListener fields, each
 * of which copies a view's text into the matching model field. Clicks on the query view reach
 * query(), and clicks on the branch-org view reach toBranchOrgDoc. The model is observed as local
 * field 0, so a change it reports with field id 0 also marks the binding dirty.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityGroupBuyBindingImpl extends ActivityGroupBuyBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. empty, error, refreshLayout and list go to slots 8 to 11, while slots 0 to 7 hold
        // the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.error, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentLayout;
    @NonNull
    private final android.widget.EditText productNameView;
    @NonNull
    private final android.widget.EditText batchNumberView;
    @NonNull
    private final android.widget.TextView branchOrgView;
    @NonNull
    private final android.widget.TextView queryView;
    // listeners
    private OnClickListenerImpl branchOrgDocClickListener;
    /**
     * Wraps this binding with source id 1. A click arrives in _internalCallbackOnClick, which
     * reads mViewmodel at click time, so this listener never has to be replaced when the model
     * changes.
     */
    private final android.view.View.OnClickListener mQueryCallback;

    public ActivityGroupBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: eight tagged views plus the four ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model. bindings[2] and
        // bindings[3] are the start and end date pickers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            );
        // Each tagged view has its binding tag cleared once it has been captured in a field.
        this.end.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.productNameView = (android.widget.EditText) bindings[4];
        this.productNameView.setTag(null);
        this.batchNumberView = (android.widget.EditText) bindings[5];
        this.batchNumberView.setTag(null);
        this.branchOrgView = (android.widget.TextView) bindings[6];
        this.branchOrgView.setTag(null);
        this.queryView = (android.widget.TextView) bindings[7];
        this.queryView.setTag(null);
        this.start.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mQueryCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x2, so the first executeBindings both fills the texts and attaches the
        // text watchers and the query listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning it instead of OR-ing is enough, because a
                // full rebind already covers everything bit 0x1 would refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, from a model swap or a full invalidate, means executeBindings has
            // not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was not taken.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GroupBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GroupBuyViewModel Viewmodel) {
        // Moves the slot 0 observer from the previous model to this one, so property callbacks
        // from a replaced model no longer reach this binding.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 refreshes only the model-driven texts and the branch-org click listener. The
            // watchers attached under bit 0x2 stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewmodel property that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it is registered in setViewmodel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.GroupBuyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.GroupBuyViewModel Viewmodel, int fieldId) {
        // Only field id 0, which signals that every property may have changed, marks the binding
        // dirty. A change reported for any single property id is ignored and returns false.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that lands while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost. Example: flags of 0x3 (a setViewmodel call before the first pass) run both
            // blocks below in one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBranchorgName = null;
        java.lang.String viewmodelBatchNumber = null;
        com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelEndTime = null;
        OnClickListenerImpl viewmodelToBranchOrgDocAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelStartTime = null;
        java.lang.String viewmodelProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model every local stays null, so the texts are cleared and the
                // branch-org view loses its click listener.
                if (viewmodel != null) {
                    // read viewmodel.branchorgName
                    viewmodelBranchorgName = viewmodel.branchorgName;
                    // read viewmodel.batchNumber
                    viewmodelBatchNumber = viewmodel.batchNumber;
                    // read viewmodel::toBranchOrgDoc
                    if (branchOrgDocClickListener == null) {
                        // One listener instance is reused across passes, and setValue only
                        // repoints it at the current model.
                        branchOrgDocClickListener = new OnClickListenerImpl();
                    }
                    viewmodelToBranchOrgDocAndroidViewViewOnClickListener = branchOrgDocClickListener.setValue(viewmodel);
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                    // read viewmodel.productName
                    viewmodelProductName = viewmodel.productName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This block runs when either bit is set, so both a model swap and a full invalidate
            // push the current values. The adapter's setText skips the write when the text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, viewmodelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumberView, viewmodelBatchNumber);
            this.branchOrgView.setOnClickListener(viewmodelToBranchOrgDocAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchOrgView, viewmodelBranchorgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTime);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watchers and the query listener are attached only on a full invalidate (bit
            // 0x2). They read mViewmodel when they fire, so they need no refresh when only the
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.batchNumberView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, batchNumberTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.branchOrgView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchOrgTextAttrChanged);
            this.queryView.setOnClickListener(mQueryCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
        // sourceId is not checked because mQueryCallback, with id 1, is the only callback routed
        // here. mViewmodel is read once into a local, so the null check and the call see the same
        // model, and the click is dropped when no model is set.
        boolean viewmodelJavaLangObjectNull = false;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.query();
        }
    }
    /**
     * Runs after a text change on end. It reads the view's current text and stores it in endTime,
     * doing nothing when no model is bound. The value is written straight to the field, so nothing
     * here raises a property change or requests a rebind.
     */
    private androidx.databinding.InverseBindingListener endTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.endTime
            //         is viewmodel.endTime = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.endTime = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Works like endTextAttrChanged, copying productNameView's text into productName.
     */
    private androidx.databinding.InverseBindingListener productNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.productName
            //         is viewmodel.productName = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNameView);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.productName = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Works like endTextAttrChanged, copying batchNumberView's text into batchNumber.
     */
    private androidx.databinding.InverseBindingListener batchNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.batchNumber
            //         is viewmodel.batchNumber = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(batchNumberView);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.batchNumber = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Copies branchOrgView's text into branchorgName. Text set on that view by executeBindings is
     * therefore written back to the model as well.
     */
    private androidx.databinding.InverseBindingListener branchOrgTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.branchorgName
            //         is viewmodel.branchorgName = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(branchOrgView);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.branchorgName = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Works like endTextAttrChanged, copying the start picker's text into startTime.
     */
    private androidx.databinding.InverseBindingListener startTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTime
            //         is viewmodel.startTime = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.GroupBuyViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.startTime = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose toBranchOrgDoc receives clicks. It is repointed on every bind pass
         * that has a model.
         */
        private com.welrevan.wyt.mvvm.vm.GroupBuyViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GroupBuyViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model.
            this.value.toBranchOrgDoc(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the edit screen's two text fields, their clear icons and a submit view to an
 * EditSalesManInfoViewModel in both directions. setViewmodel registers the viewmodel for change
 * callbacks and sets bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings later
 * consumes those bits: it pushes linkman and linkPhone into the EditTexts and attaches click
 * listeners that call clearLinkman, clearLinkPhone and submit. Typing flows back through the two
 * InverseBindingListener fields, which copy the EditText contents into the viewmodel fields. Every
 * method that touches mDirtyFlags does so while synchronized on the binding.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityEditSalesManInfoBindingImpl extends ActivityEditSalesManInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view at binding index 5; it has no field in the parent binding and receives the click
     * listener that forwards to submit.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewmodelClearLinkPhoneAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created on the first bind that has a viewmodel, then reused;
     * each later rebind only swaps the viewmodel they forward to.
     */
    private OnClickListenerImpl1 mViewmodelSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelClearLinkmanAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener linkManViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the linkManView text changes; the text is assigned straight to the viewmodel
        // field, so no dirty bit is set and nothing is written back to the view.
        @Override
        public void onChange() {
            // Inverse of ViewModel.linkman: writes the edited text back to the field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(linkManView);
            // ViewModel
            com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel viewmodel = mViewmodel;
            // viewModel.linkman
            java.lang.String viewmodelLinkman = null;
            viewmodelLinkman = callbackArg_0;
            // viewModel != null
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no viewmodel bound, the typed text is dropped.
            if (viewmodelJavaLangObjectNull) {
                viewmodel.linkman = viewmodelLinkman;
            }
        }
    };
    /**
     * Same write-back as the linkman listener, but from linkPhoneView into viewmodel.linkPhone; a
     * null viewmodel again discards the edit.
     */
    private InverseBindingListener linkPhoneViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.linkPhone: writes the edited text back to the field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(linkPhoneView);
            // ViewModel != null
            boolean viewmodelJavaLangObjectNull = false;
            // ViewModel
            com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel viewmodel = mViewmodel;
            // ViewModel.linkPhone
            java.lang.String viewmodelLinkPhone = null;
            viewmodelLinkPhone = callbackArg_0;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.linkPhone = viewmodelLinkPhone;
            }
        }
    };

    /**
     * Bit 0x1 marks a viewmodel change and bit 0x2 a full refresh that also installs the text
     * watchers; the starting -1 sets every bit, but the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityEditSalesManInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, from the inflated root; sIncludes
        // and sViewsWithIds are both null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditSalesManInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed object that setViewmodel
        // registers at slot 0; indices 1 to 4 become linkManView, linkManViewClear, linkPhoneClear
        // and linkPhoneView.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.linkManView.setTag(null);
        this.linkManViewClear.setTag(null);
        this.linkPhoneClear.setTag(null);
        this.linkPhoneView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which installs the text watchers even before any
        // viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 still passes the 0x3 test in
                // executeBindings, so texts and listeners are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75, the same id setViewmodel notifies, is accepted; any other id returns false
        // to report that the variable does not belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel Viewmodel) {
        // Registers the viewmodel as the observed object at local field 0, so its change events
        // reach onFieldChange.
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
                // Slot 0 is the only observed object, the one registered by setViewmodel.
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel Viewmodel, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other id returns
        // false and causes no rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLinkman = null;
        com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLinkPhone = null;
        com.welrevan.wyt.databinding.ActivityEditSalesManInfoBindingImpl.OnClickListenerImpl viewmodelClearLinkPhoneAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityEditSalesManInfoBindingImpl.OnClickListenerImpl1 viewmodelSubmitAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityEditSalesManInfoBindingImpl.OnClickListenerImpl2 viewmodelClearLinkmanAndroidViewViewOnClickListener = null;

        // Example: after setViewmodel dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewmodel every local stays null, so both EditTexts get null text
                // and all three views get null click listeners.
                if (viewmodel != null) {
                    // read ViewModel.linkman
                    viewmodelLinkman = viewmodel.linkman;
                    // read ViewModel::clearLinkPhone
                    viewmodelClearLinkPhoneAndroidViewViewOnClickListener = (((mViewmodelClearLinkPhoneAndroidViewViewOnClickListener == null) ? (mViewmodelClearLinkPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClearLinkPhoneAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read ViewModel::submit
                    viewmodelSubmitAndroidViewViewOnClickListener = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read ViewModel::clearLinkman
                    viewmodelClearLinkmanAndroidViewViewOnClickListener = (((mViewmodelClearLinkmanAndroidViewViewOnClickListener == null) ? (mViewmodelClearLinkmanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelClearLinkmanAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read ViewModel.linkPhone
                    viewmodelLinkPhone = viewmodel.linkPhone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.linkManView, viewmodelLinkman);
            this.linkManViewClear.setOnClickListener(viewmodelClearLinkmanAndroidViewViewOnClickListener);
            this.linkPhoneClear.setOnClickListener(viewmodelClearLinkPhoneAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.linkPhoneView, viewmodelLinkPhone);
            this.mboundView5.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
        // Watchers are attached only when bit 0x2 is set. With dirtyFlags 0x1 alone, 0x1 & 0x2 is
        // 0 and the existing watchers stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.linkManView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, linkManViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.linkPhoneView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, linkPhoneViewandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that a click forwards to; replaced on each rebind.
         */
        private com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value) {
            this.value = value;
            // Returning null for a null viewmodel makes executeBindings give the view a null
            // listener instead of this object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to clearLinkPhone on the last viewmodel set; attached to
            // linkPhoneClear.
            this.value.clearLinkPhone(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to submit; attached to
     * mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to clearLinkman; attached to linkManViewClear.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearLinkman(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds WorkConclusionViewModel to the conclusion layout in both directions. executeBindings
 * copies contentStr and textNum into the edit box and a text view, and it wires the third view's
 * click to submit; two inverse listeners write edited text back into those fields. Changes are
 * kept as bits in mDirtyFlags: 0x1 when the view model is replaced or reports a whole-object
 * change, and 0x2 for a full refresh from invalidateAll. Setters set bits and request a rebind,
 * and executeBindings later reads and clears the bits under the lock and applies only the affected
 * updates.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WorkConclusionViewModel;

public class ActivityWorkConclusionBindingImpl extends ActivityWorkConclusionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the tagged ones:
        // the image picker at 4 and the container at 5, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagepickerView, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private com.welrevan.wyt.databinding.ActivityWorkConclusionBindingImpl.OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

        private InverseBindingListener contentViewandroidTextAttrChanged = new InverseBindingListener() {
            // Runs after the edit box text changes, through the watcher installed in
            // executeBindings. It copies the text into contentStr without setting any dirty bit,
            // so the field follows the view but no rebind is triggered. With no view model bound,
            // the edit is not stored anywhere.
            @Override
            public void onChange() {
                // Inverse of viewmodel.contentStr
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentView);
                // localize variables for thread safety
                // viewmodel
                WorkConclusionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.contentStr = ((java.lang.String) (callbackArg_0));
                }
            }
        };
        /**
         * Does the same write-back for mboundView2 into textNum, so textNum tracks whatever that
         * text view shows.
         */
        private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewmodel.textNum
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // viewmodel
                WorkConclusionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.textNum = ((java.lang.String) (callbackArg_0));
                }
            }
        };
    // General
    private long mDirtyFlags = -1;

    public ActivityWorkConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 to 3 are views tagged in the layout, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWorkConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which setViewmodel uses for the view model at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[4]
            );
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.contentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the views and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone makes executeBindings run both the value
                // block (mask 0x3) and the watcher block (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is handled. Any other id returns false, telling the caller that this
        // binding has no such variable.
        if (75 == variableId) {
            setViewmodel((WorkConclusionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable WorkConclusionViewModel Viewmodel) {
        // Registers the new view model at slot 0 in place of the old one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is set, so the values and click listener are refreshed but the text
            // watchers are not installed again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its id-75 property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so every other slot returns false.
                return onChangeViewmodel((WorkConclusionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(WorkConclusionViewModel Viewmodel, int fieldId) {
        // Only field id 0, a change of the whole object, marks the views dirty. Notifications for
        // single properties return false and leave the views as they are.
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
            // Takes the bits and clears them under the lock. A change that arrives during this
            // pass then sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentStr = null;
        com.welrevan.wyt.databinding.ActivityWorkConclusionBindingImpl.OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelTextNum = null;
        com.welrevan.wyt.mvvm.vm.WorkConclusionViewModel viewmodel = mViewmodel;

        // With no view model, all three locals stay null. The edit box and text view then get null
        // text and the click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.contentStr
                    viewmodelContentStr = viewmodel.contentStr;
                    // read viewmodel.textNum
                    viewmodelTextNum = viewmodel.textNum;

                    {
                        // A single listener object is created on first use and is then repointed
                        // at whichever view model is current, instead of a new one being allocated
                        // on each pass.
                        if (mViewmodelSubmitAndroidViewViewOnClickListener == null) {
                            mViewmodelSubmitAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivityWorkConclusionBindingImpl.OnClickListenerImpl();
                        }
                        mViewmodelSubmitAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
                        viewmodelSubmitAndroidViewViewOnClickListener = mViewmodelSubmitAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with contentStr "abc" and textNum "3", the next pass after setViewmodel
            // puts those strings into the edit box and mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewmodelContentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTextNum);
            this.mboundView3.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
        // The watchers need no view model data because they read mViewmodel when the text changes.
        // For that reason they are installed only on a full refresh (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WorkConclusionViewModel value;
        /**
         * Returns null when given no view model, so a caller that uses the result clears the click
         * listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(WorkConclusionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls submit on the view model from the last setValue, passing the clicked view.
            this.value.submit(arg0);
        }
    }
}

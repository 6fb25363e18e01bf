/*
 * Keeps the out-of-store screen and its OutOfStoreViewModel in step in both directions. Setting
 * the model, or changing its sTime or eTime field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the affected values and
 * re-registers on the current fields. It writes the strings into the start and end pickers and a
 * click listener onto the button. Text edited in the pickers flows back through two inverse
 * listeners into whichever model and field are current at that moment.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welrevan.wyt.R;

public class ActivityOutOfStoreBindingImpl extends ActivityOutOfStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout and list are found by id. The root, the two pickers and the
        // button take slots 0 to 3 because executeBindings writes to them, so mapBindings needs 6
        // entries.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;

    public ActivityOutOfStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOutOfStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for eTime (0) and sTime (1), the ids that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            );
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // This runs only after all view fields are assigned, since the first pass touches every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no model value, yet it matches every mask in executeBindings:
                // 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all non-zero. So a full pass re-reads
                // everything, and it also installs the text watchers, which only this bit does.
                mDirtyFlags = 0x8L;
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 overlaps 0xc, 0xd and 0xe, so the next pass refreshes the click listener and
            // both times. It misses 0x8 and leaves the text watchers in place; they read
            // mViewmodel when fired, so they need no reinstalling.
            mDirtyFlags |= 0x4L;
        }
        // Property observers of this binding hear about the new model before the views are
        // refreshed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, which is how a notification
        // reaches the right dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelETime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelETime(androidx.databinding.ObservableField<java.lang.String> ViewmodelETime, int fieldId) {
        // Only fieldId 0 marks eTime dirty and returns true, which makes the superclass schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSTime, int fieldId) {
        // Same rule as for eTime, but it sets bit 0x2 so only the sTime masks match.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change that lands during
        // this pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelETimeGet = null;
        com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;
        OnClickListenerImpl viewmodelQueryAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;

        // 0xc is the model bit (0x4) or the full-pass bit (0x8); the listener depends on nothing
        // else, so eTime or sTime changes skip it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::query
                    viewmodelQueryAndroidViewViewOnClickListener = ((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel);
                }
        }
        // 0xd adds eTime's own bit 0x1. For example, after eTime.set alone the flags are 0x1, so
        // this block runs, the 0xe block does not, and only the end picker is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.eTime
                    viewmodelETime = viewmodel.eTime;
                }
                // Registering even when the field is null drops the watch on a field from a
                // previous model, so a replaced model's fields no longer trigger rebinds.
                updateRegistration(0, viewmodelETime);


                if (viewmodelETime != null) {
                    // read viewmodel.eTime.get()
                    viewmodelETimeGet = viewmodelETime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.sTime
                    viewmodelSTime = viewmodel.sTime;
                }
                updateRegistration(1, viewmodelSTime);


                if (viewmodelSTime != null) {
                    // read viewmodel.sTime.get()
                    viewmodelSTimeGet = viewmodelSTime.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelETimeGet);
        }
        // The watchers are installed only on a full pass, and each one reports edits to the
        // matching inverse listener below.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the local stays null, which removes any earlier listener from the
            // button.
            this.mboundView3.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelSTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller never attaches a listener with nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's query method.
            this.value.query(arg0);
        }
    }
    /**
     * Fires on edits to the end picker. It reads mViewmodel each time, so it follows a later
     * setViewmodel without being reinstalled, and it drops the text when no model or field is
     * present.
     */
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelETimeGet
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel viewmodel = mViewmodel;
            // viewmodel.eTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;

            if (viewmodel != null) {
                viewmodelETime = viewmodel.eTime;
                if (viewmodelETime != null) {
                    viewmodelETime.set(androidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Mirrors the end listener for the start picker and sTime. The set call notifies sTime's
     * observers, which marks flag 0x2 and leads to a rebind of the start picker.
     */
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelSTimeGet
            java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel viewmodel = mViewmodel;
            // viewmodel.sTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;

            if (viewmodel != null) {
                viewmodelSTime = viewmodel.sTime;
                if (viewmodelSTime != null) {
                    viewmodelSTime.set(androidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.eTime
        flag 1 (0x2L): viewmodel.sTime
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

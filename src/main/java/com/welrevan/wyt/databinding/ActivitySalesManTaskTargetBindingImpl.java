/*
 * Connects the task-target layout to its view model. Two text views show the start and end time,
 * an edit text shows the task target and writes edits back, and a fourth view forwards clicks to
 * the view model's submit. Dirty bit 0x1 means the view model was replaced or reported a change,
 * and 0x2 means a full refresh. executeBindings re-reads all four view-model fields when either
 * bit is set, but it attaches the inverse text listener and the click listener only on a full
 * refresh. Typed text flows back through the inverse listener into taskTarget.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivitySalesManTaskTargetBindingImpl extends ActivitySalesManTaskTargetBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every view the code touches is one of the five slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor with source id 1 and this binding as listener, so its clicks
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    // the view model's watcher, added once to the target field
    @Nullable
    private android.text.TextWatcher mboundView3TextWatcher;

    public ActivitySalesManTaskTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySalesManTaskTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved: slot 0, which setViewmodel registers the view
        // model under.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback416 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is built, because the first binding pass attaches it to the
        // fourth view.
        invalidateAll();
    }

    // two-way: the target typed goes back to viewmodel.taskTarget
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; when no view model is set, the edit is dropped
            // rather than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.taskTarget = callbackArg_0;
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; this also replaces the all-ones value the field holds
                // before the constructor body runs.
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel Viewmodel) {
        // Moves the change listener from the previous view model to this one under local field 0;
        // passing null only removes it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the fields without re-attaching the listeners
            // that bit 0x2 installs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 75 changed, then schedules a pass.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the view model's notifyChange marks it dirty
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // No other local field is observed, so any other id returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStartTime = null;
        java.lang.String viewmodelEndTime = null;
        java.lang.String viewmodelTaskTarget = null;
        android.text.TextWatcher viewmodelTextWatcher = null;

        // Mask 0x3 matches either bit, so after invalidateAll (0x2) or setViewmodel (0x1) all four
        // fields are read again; with a null view model they stay null and the three text views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelStartTime = viewmodel.startTime;
                viewmodelEndTime = viewmodel.endTime;
                viewmodelTaskTarget = viewmodel.taskTarget;
                viewmodelTextWatcher = viewmodel.textWatcher;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEndTime);
            // The library's setText returns early when the text has not changed, so writing back
            // the value the inverse listener just stored does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTaskTarget);
            // Example: swapping a view model whose watcher is A for one whose watcher is B removes
            // A and adds B; if the new one has no watcher, A is removed and nothing is added; the
            // same watcher stays in place.
            if (viewmodelTextWatcher != mboundView3TextWatcher) {
                if (mboundView3TextWatcher != null) {
                    this.mboundView3.removeTextChangedListener(mboundView3TextWatcher);
                }
                mboundView3TextWatcher = viewmodelTextWatcher;
                if (viewmodelTextWatcher != null) {
                    this.mboundView3.addTextChangedListener(viewmodelTextWatcher);
                }
            }
        }
        // Only a full refresh, including the first pass, installs these two listeners, because
        // neither depends on which view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
            // The adapter's watcher calls mboundView3androidTextAttrChanged after each text
            // change; the three null callbacks add no other handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback416);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback416 is the only callback; with no view model set
        // the click is ignored.
        com.welrevan.wyt.mvvm.vm.SalesManTaskTargetViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.submit(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a feedback layout: an EditText (et_cusname), an ImagePickerView and three RadioButtons
 * (rb_bcz, rb_wkh, rb_ykh), mapped by the ids in sViewsWithIds. It accepts one variable, a
 * CustMapFeedbackViewModel under variable id 75, which setViewmodel stores in mViewmodel.
 * executeBindings writes nothing to the views and only clears the dirty flags, so
 * hasPendingBindings turns false after it runs.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivityCustMapFeedbackBindingImpl extends ActivityCustMapFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_cusname, 1);
        sViewsWithIds.put(R.id.imagepickerView, 2);
        sViewsWithIds.put(R.id.rb_bcz, 3);
        sViewsWithIds.put(R.id.rb_wkh, 4);
        sViewsWithIds.put(R.id.rb_ykh, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityCustMapFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries: the root at index 0 and the five ids at 1 to 5. They are cast
        // in the same order to EditText, ImagePickerView and three RadioButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustMapFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout's invalidateAll sets bit 0x2 rather than 0x1; any nonzero value
                // still makes hasPendingBindings return true.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustMapFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustMapFeedbackViewModel Viewmodel) {
        // Only the field is set; no flag changes and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

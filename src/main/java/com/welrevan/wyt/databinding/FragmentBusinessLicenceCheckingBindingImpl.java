/*
 * Binds a fragment layout of thirteen id-tagged views and accepts one variable, a view model. The
 * views include an ImagePickerStateView, two ViewAnimators and a NestedScrollView. They are
 * located once in the public constructor and passed to the superclass. The view-model setter only
 * stores the reference. executeBindings clears the dirty mask without touching any view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentBusinessLicenceCheckingBindingImpl extends FragmentBusinessLicenceCheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 13 give each view's slot in the bindings array. Slot 0 is the root.
        sViewsWithIds.put(R.id.image_picker_view_new_licence_upload, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line_2, 3);
        sViewsWithIds.put(R.id.ll_need_check_name1, 4);
        sViewsWithIds.put(R.id.ll_need_check_name2, 5);
        sViewsWithIds.put(R.id.need_check_name_flag, 6);
        sViewsWithIds.put(R.id.need_check_name_tag, 7);
        sViewsWithIds.put(R.id.new_licence_upload_flag, 8);
        sViewsWithIds.put(R.id.new_licence_upload_tag, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.tag_divider, 11);
        sViewsWithIds.put(R.id.view_animator_need_check_name1, 12);
        sViewsWithIds.put(R.id.view_animator_need_check_name2, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentBusinessLicenceCheckingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the thirteen mapped views plus the root. It must stay one above the
        // highest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessLicenceCheckingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 11 are cast only to View, so any view type at those ids is accepted.
        // Every other slot throws ClassCastException if the view has the wrong type.
        super(bindingComponent, root, 0
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ViewAnimator) bindings[12]
            , (android.widget.ViewAnimator) bindings[13]
            );
        // A top element that is not a ViewGroup fails this cast. The root's tag is then cleared
        // before setRootTag attaches this binding.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate mark here. executeBindings resets the whole mask
                // to 0, not just this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so the result is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted. A value of another class for it throws ClassCastException, and
        // any other id returns false with nothing stored.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.BusinessLicenceCheckingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BusinessLicenceCheckingFragmentViewModel Viewmodel) {
        // Stores the reference, null allowed, in the inherited field. No rebind is requested from
        // here.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable exists whose change
        // could be reported. This always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves every view as inflated and only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

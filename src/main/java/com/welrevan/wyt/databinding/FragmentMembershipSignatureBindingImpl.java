/*
 * Binds the membership signature layout by finding eleven views by id, plus the root, and passing
 * them to the base binding's constructor. A dirty-flag word records whether a rebind is pending.
 * Nothing from the view model is written to any view: setViewmodel only stores it, and
 * executeBindings only clears the flags.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentMembershipSignatureBindingImpl extends FragmentMembershipSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to a slot in the bindings array. Slot 0 is kept for the root,
        // so the eleven ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_divider, 1);
        sViewsWithIds.put(R.id.line_1, 2);
        sViewsWithIds.put(R.id.membership_contract_upload_flag, 3);
        sViewsWithIds.put(R.id.require_membership_contract_upload_tag, 4);
        sViewsWithIds.put(R.id.imagePickerView_membership_contract_upload, 5);
        sViewsWithIds.put(R.id.line_2, 6);
        sViewsWithIds.put(R.id.prepare_notification_upload_flag, 7);
        sViewsWithIds.put(R.id.prepare_notification_upload_tag, 8);
        sViewsWithIds.put(R.id.imagePickerView_prepare_notification_upload, 9);
        sViewsWithIds.put(R.id.ic_tip, 10);
        sViewsWithIds.put(R.id.tip, 11);
    }

    public FragmentMembershipSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array to slots 0 through 11, which matches the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the base constructor takes them. For
        // example, R.id.tip lands in slot 11 and is passed last, and slot 0, the root, is cast to
        // NestedScrollView. The 0 is the local field count, and onFieldChange ignores every field
        // anyway.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[5]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the scroll view that the binding lookup already read. setRootTag then
        // tags the root with this binding.
        this.scroll.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, which is still non-zero, so
                // hasPendingBindings reports true until executeBindings clears it.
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
        // Only variable id 75 is accepted. Any other id returns false, which tells the caller this
        // layout does not declare that variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MembershipSignatureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MembershipSignatureFragmentViewModel Viewmodel) {
        // Only stores the view model: it sets no dirty bit and requests no rebind. Since
        // executeBindings writes nothing to views, the new value changes nothing on screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the comment dialog layout to a CommentViewModel so that tapping vBlank calls the model's
 * dismissDialog. The constructor maps the root and child views into five slots, passes four of
 * them to the superclass and marks the binding dirty. setViewmodel and setVariable store the
 * model, set a dirty bit and request a rebind. executeBindings takes and clears the flags under a
 * lock, then attaches or clears a cached click listener on vBlank.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welrevan.wyt.R;

public class FragmentCommentDialogBindingImpl extends FragmentCommentDialogBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 and 1 are filled without an entry
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewmodelDismissDialogAndroidViewViewOnClickListener;
    /**
     * Minus one has every bit set, so the binding starts dirty before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentCommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: the root, vBlank and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCommentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBlank.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even if no model is ever set, in which case the listener
        // stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 75 is accepted; any other id returns false, and a value of the wrong type for 75
        // throws ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CommentViewModel Viewmodel) {
        // No null check, so a null model is stored and later clears the click listener.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CommentViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelDismissDialogAndroidViewViewOnClickListener = null;

        // 0x3 covers both the model bit and the invalidate bit; after the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so this runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // reuse the cached listener, creating it on first use
                mViewmodelDismissDialogAndroidViewViewOnClickListener = (mViewmodelDismissDialogAndroidViewViewOnClickListener == null) ? (mViewmodelDismissDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelDismissDialogAndroidViewViewOnClickListener;
                viewmodelDismissDialogAndroidViewViewOnClickListener = mViewmodelDismissDialogAndroidViewViewOnClickListener.setValue(viewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener variable is still null here, which removes any click
            // listener from vBlank.
            this.vBlank.setOnClickListener(viewmodelDismissDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welrevan.wyt.mvvm.vm.CommentViewModel value;
        /**
         * Returns null for a null model, so no listener is attached without a target.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null model.
            this.value.dismissDialog(arg0);
        }
    }
}

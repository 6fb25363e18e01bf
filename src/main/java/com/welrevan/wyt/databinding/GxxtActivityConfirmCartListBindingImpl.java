/*
 * Concrete binding for the cart confirmation layout. It resolves the views into eight slots,
 * creates one click callback, and the first executeBindings attaches that callback to submit. When
 * submit is clicked, the callback reads the current view model and calls its submit method if one
 * is set. setViewmodel records a change bit and requests a rebind, but the listener, the only
 * binding here, is installed just on full invalidation.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class GxxtActivityConfirmCartListBindingImpl extends GxxtActivityConfirmCartListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is submit, found through its binding tag; the six ids here
        // fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.label_branch, 3);
        sViewsWithIds.put(R.id.branch_name, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.total_sum, 7);
    }
    /**
     * 0x1 marks a view model change and 0x2 a full rebind; -1 sets every bit until invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GxxtActivityConfirmCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GxxtActivityConfirmCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to submit and slot 7 to totalSum, matching the superclass's alphabetical
        // parameter order rather than layout order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and submit after mapBindings has found them.
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback49, since the pass it schedules installs that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so an earlier 0x1 is dropped; 0x2 alone covers the only
                // binding.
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
        // Any id other than 75 returns false, telling the caller that this layout has no such
        // variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets the change bit, then notifies listeners of property 75 and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel viewmodel = mViewmodel;
        // Only a full invalidation reattaches the listener. A view model change (0x1) needs no
        // rework, because the callback reads mViewmodel on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submit.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click with no view model set is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback49;
}

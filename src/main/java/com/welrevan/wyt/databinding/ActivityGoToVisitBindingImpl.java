/*
 * Binding for activity_go_to_visit, whose only mapped view is the FrameLayout root content. No
 * view expression reads the viewmodel, so nothing is observed: setViewmodel only stores it and
 * executeBindings only clears the pending bits. It exists mainly to hand callers a typed reference
 * to content.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGoToVisitBindingImpl extends ActivityGoToVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the single view at index 0, the root itself.
     */
    public ActivityGoToVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * 0 local fields, because nothing here is observed. bindings[0] is the root and becomes
     * content.
     */
    private ActivityGoToVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and requests a rebind, whose pass only clears the bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GoToVisitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the viewmodel for getViewmodel. It sets no bit, sends no notification and
     * schedules no rebind, because no view depends on it.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GoToVisitViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * The switch has no cases, so every notification returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the bits makes hasPendingBindings return false after a pass; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

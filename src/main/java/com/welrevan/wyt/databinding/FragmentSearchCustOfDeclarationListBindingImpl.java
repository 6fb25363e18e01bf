/*
 * Binds the declaration-list search layout, a SmartRefreshLayout root holding a RecyclerView, to a
 * CustOfDeclarationListViewModel. The constructor finds the views in the inflated tree, hands them
 * to the parent binding and marks itself dirty. executeBindings later only clears that mark,
 * because no layout expression reads the view model or any observable field.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustOfDeclarationListViewModel;

public class FragmentSearchCustOfDeclarationListBindingImpl extends FragmentSearchCustOfDeclarationListBinding {

    /**
     * No layouts come in through include tags, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts R.id.list in slot 1 of the bindings array; mapBindings fills slot 0 with the root
        // view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public FragmentSearchCustOfDeclarationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root refresh layout and 1 for the list, which matches
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCustOfDeclarationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root, so the view keeps no binding tag
        // afterwards.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings,
                // scheduled by requestRebind, sets it back to zero.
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
        // This binding accepts only this variable id; any other id returns false and stores
        // nothing.
        if (75 == variableId) {
            setViewmodel((CustOfDeclarationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CustOfDeclarationListViewModel Viewmodel) {
        // Only keeps the reference; it sets no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never handles
        // a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before the
     * binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

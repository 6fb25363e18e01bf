/*
 * Concrete binding for fragment_task_list. mapBindings fills a two-slot array, with the root
 * SmartRefreshLayout in slot 0 and the list in slot 1, and the constructor hands both to the
 * parent. A dirty mask is the only state behind hasPendingBindings: invalidateAll sets it to 0x2
 * and executeBindings clears it. setViewmodel records the ProclamationListViewModel without
 * marking anything dirty.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentTaskListBindingImpl extends FragmentTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public FragmentTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is bindings[0], the root view itself, so this clears the root's tag.
        // setRootTag then stores this binding on that same view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the generated binding id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.ProclamationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.ProclamationListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the parent was given a count of 0, so there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings would return true even before the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the distribution customer-search layout, a SmartRefreshLayout root with a RecyclerView
 * inside, to a SearchCustomersOfDistributionListViewModel. The constructor maps the two views,
 * passes them up to the parent binding and requests a first rebind. No layout expression reads the
 * view model, so executeBindings only clears the dirty flags.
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
import com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel;

public class FragmentSearchCustomersOfDistributionListBindingImpl extends FragmentSearchCustomersOfDistributionListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places the list in slot 1; mapBindings fills slot 0 with the root without needing an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public FragmentSearchCustomersOfDistributionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root refresh layout and the list, in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCustomersOfDistributionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Drops the tag mapBindings used to find the root after the mapping is done.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mark makes hasPendingBindings report true until executeBindings
                // clears it after requestRebind.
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
        // The single variable id this binding takes; for any other id it returns false and keeps
        // its state.
        if (75 == variableId) {
            setViewmodel((SearchCustomersOfDistributionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SearchCustomersOfDistributionListViewModel Viewmodel) {
        // Only stores the reference and schedules nothing, as no binding expression reads the view
        // model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so the method always returns
        // false.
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
     * Begins with all bits set, then the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

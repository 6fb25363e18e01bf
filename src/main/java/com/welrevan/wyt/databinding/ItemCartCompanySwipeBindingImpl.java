/*
 * Wires the swipe row to its included company row and forwards binding work to it. The constructor
 * registers smContentView as a contained binding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the child. executeBindings only clears this row's own
 * flags before running the child's pending bindings. Change notices from the child arrive in
 * onFieldChange as local field 0 and set bit 0x1.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemCartCompanySwipeBindingImpl extends ItemCartCompanySwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one include: the item_cart_company layout, whose binding goes
        // into slot 2 of the three-slot array. Slot 1 is smMenuViewRight, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"item_cart_company"}, new int[] {2}, new int[] {com.welrevan.wyt.R.layout.item_cart_company});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smMenuViewRight, 1);
    }

    public ItemCartCompanySwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCartCompanySwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for smContentView, which onFieldChange below
        // relies on.
        super(bindingComponent, root, 1
            , (com.welrevan.wyt.databinding.ItemCartCompanyBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (com.welrevan.wyt.widget.SwipeLayout) bindings[0]
            );
        // Registers the child so its changes reach onFieldChange and this binding can drive its
        // execution.
        setContainedBinding(this.smContentView);
        this.sml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this row also invalidates the child, so a full pass rebinds the inner row's
        // text as well.
        smContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole row, even when this binding's
        // own flags are zero.
        if (smContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner row is given the same lifecycle owner as this binding.
        smContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmContentView((com.welrevan.wyt.databinding.ItemCartCompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmContentView(com.welrevan.wyt.databinding.ItemCartCompanyBinding SmContentView, int fieldId) {
        // Only fieldId 0 marks this row dirty; any other id coming from the child returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not checked, so the child's bindings are executed every time this
        // runs.
        executeBindingsOn(smContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smContentView
        flag 1 (0x2L): null
    flag mapping end*/
}

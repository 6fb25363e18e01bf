/*
 * Maps the profile layout into a 5-slot array with mapBindings and hands the slots to the abstract
 * constructor. This layout's root, slot 0, is the clUser field itself, so no separate root field
 * is kept. invalidateAll sets the dirty flag to 1 and asks for a rebind, and executeBindings only
 * clears it, because there are no variables or expressions to evaluate.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtItemMineMyProfileBindingImpl extends GxxtItemMineMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here are the indexes the private constructor reads from bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.linkMan, 2);
        sViewsWithIds.put(R.id.switch_account, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
    }

    /**
     * 5 slots: the root at index 0 and the four ids registered above.
     */
    public GxxtItemMineMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GxxtItemMineMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter order: sub_title at slot 4 comes
        // before switch_account at slot 3.
        super(bindingComponent, root, 0
            , (com.welrevan.wyt.widget.HeadImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // clUser is the root here, so clearing its layout tag frees the root tag before setRootTag
        // stores this binding.
        this.clUser.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has reset the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The only work is clearing the dirty flags under the instance lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

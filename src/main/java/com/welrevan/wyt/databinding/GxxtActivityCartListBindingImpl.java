/*
 * Concrete binding for the cart list layout. It resolves thirteen slots through mapBindings and
 * keeps a dirty-flag word, but binds no expressions: executeBindings clears the flags and sets
 * nothing on any view. setViewmodel only stores the reference, without marking flags or requesting
 * a rebind. Any view updates from the cart view model must therefore be driven from outside this
 * class.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtActivityCartListBindingImpl extends GxxtActivityCartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view other than the root has an id here, filling slots 1 to 12, so slot 0 is the
        // only one found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.branch_name, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.button_view_animator, 7);
        sViewsWithIds.put(R.id.selection_display, 8);
        sViewsWithIds.put(R.id.bottom_content_view_animator, 9);
        sViewsWithIds.put(R.id.total_price, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.del_confirm, 12);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GxxtActivityCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GxxtActivityCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order. For example,
        // bottomContentViewAnimator comes from slot 9 and branchName from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewAnimator) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.tubb.smrv.SwipeMenuRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which executeBindings consumes without changing any
                // view.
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
        // Id 75 maps to setViewmodel, the only variable this binding accepts; any other id returns
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTCartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTCartListViewModel Viewmodel) {
        // Stores the reference only. It sets no dirty bit, sends no property-change notification
        // and requests no rebind, so hasPendingBindings does not change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending flags under the lock, which leaves hasPendingBindings
            // false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GXXTCartListViewModel viewmodel = mViewmodel;
    }
}

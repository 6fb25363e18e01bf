/*
 * Builds the work summary detail binding from an inflated tree. The static table gives each of the
 * twelve view ids a slot from 1 to 12. mapBindings fills a thirteen-slot array, and the
 * constructor casts the slots into the parent's fields, keeping slot 0 as the ConstraintLayout
 * root. setVariable sends one variable id to setViewmodel and rejects every other id. No fields
 * are observed, and executeBindings writes nothing to the views; it only clears the flags that
 * invalidateAll set.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class IncludeWorkSummaryDetailBindingImpl extends IncludeWorkSummaryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the casts in the private constructor, from bottom_ll at slot 1 to
        // v_blank at slot 12.
        sViewsWithIds.put(R.id.bottom_ll, 1);
        sViewsWithIds.put(R.id.bottom_shadow, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.et_comment, 4);
        sViewsWithIds.put(R.id.iv_praise, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.send_ll, 8);
        sViewsWithIds.put(R.id.send_shadow, 9);
        sViewsWithIds.put(R.id.tv_comment_number, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.v_blank, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeWorkSummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is root slot 0 plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeWorkSummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The root is cast to ConstraintLayout, so the layout's top view must be one or
        // construction fails with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 over the field's starting value of all ones. Any nonzero value makes
     * hasPendingBindings return true.
     */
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

    /**
     * Returns true only when variableId equals 75, after passing the value to setViewmodel. Every
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            // null passes the cast. A non-null object of another type passed under this id throws
            // ClassCastException.
            setViewmodel((com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel Viewmodel) {
        // Stores the reference that getViewmodel returns.
        this.mViewmodel = Viewmodel;
    }

    /**
     * Always returns false, because the parent was given a local field count of 0 and nothing is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads no variable and touches no view. Clearing the flags under the lock makes
     * hasPendingBindings return false.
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

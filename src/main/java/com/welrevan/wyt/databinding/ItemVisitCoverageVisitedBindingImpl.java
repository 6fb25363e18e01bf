/*
 * Implements the row binding by locating its views once at construction and keeping a dirty-flag
 * word that records whether a rebind is pending. The constructor maps the view tree, hands the
 * views to the parent class, clears the root's tag and calls invalidateAll, which schedules
 * executeBindings. That pass only resets the flags, since no view here is written from the
 * viewmodel.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;

public class ItemVisitCoverageVisitedBindingImpl extends ItemVisitCoverageVisitedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cust_name, 1);
        sViewsWithIds.put(R.id.cl_visited, 2);
        sViewsWithIds.put(R.id.textView80, 3);
        sViewsWithIds.put(R.id.textView86, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.tv_visit_count, 6);
        sViewsWithIds.put(R.id.tv_cover_order_rate, 7);
        sViewsWithIds.put(R.id.tv_last_visit_time, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemVisitCoverageVisitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVisitCoverageVisitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the slots out of numeric order to match the parent's parameter
        // list; for example tvCustName comes from slot 1 while clVisited comes from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the root, and then setRootTag records
        // this binding on the root so that lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which clears the same flags.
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
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 75: id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((VisitCoverageResult.VisitCustDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable VisitCoverageResult.VisitCustDetailListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

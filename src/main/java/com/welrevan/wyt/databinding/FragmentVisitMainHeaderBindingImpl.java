/*
 * Binds the visit main header layout to nine ID-tagged child views and has no data variables. The
 * public constructor lets mapBindings collect the root and the tagged views into a ten-slot array.
 * The private constructor passes slots one to nine to the base class, then marks the binding dirty
 * and asks for a rebind. Nothing is bound to expressions, so executeBindings only clears the dirty
 * flags.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentVisitMainHeaderBindingImpl extends FragmentVisitMainHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with its slot in the bindings array. Slot 0 holds the root, so
        // numbering starts at 1, and the size given to mapBindings must be one more than the
        // highest slot, here 9 + 1 = 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_customer, 1);
        sViewsWithIds.put(R.id.distanceTip, 2);
        sViewsWithIds.put(R.id.general_agency_locate, 3);
        sViewsWithIds.put(R.id.ll_visit_level_one_current_pos, 4);
        sViewsWithIds.put(R.id.ll_visit_level_one_tip, 5);
        sViewsWithIds.put(R.id.pos_reset, 6);
        sViewsWithIds.put(R.id.visit_customer_arrow, 7);
        sViewsWithIds.put(R.id.visit_customer_select, 8);
        sViewsWithIds.put(R.id.visit_level_one_visit_customer, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentVisitMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVisitMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above and the base constructor's parameter order.
        // The 0 says that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag that the layout put on the root, once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so the first binding pass runs and replaces the
        // all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags here and in the other methods happens under this instance's
        // lock. The field starts with every bit set, so the binding reports pending work before
        // the first pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is rejected and the method returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags. After it, hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the first page data board item layout to nine ID-tagged views: two constraint layouts, an
 * image view and six text views. The public constructor lets mapBindings fill a ten-slot array
 * from the root and the tagged views. The private one passes slots one to nine to the base class
 * in order, clears the root's tag, ties the binding to the root and schedules a rebind. The layout
 * binds no expressions, so executeBindings only clears the dirty flags and setVariable rejects
 * every id.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class GxxtItemFirstPageDataBoardBindingImpl extends GxxtItemFirstPageDataBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with its bindings array slot. Slot 0 is the root, so the nine
        // views take 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sjkb_content, 1);
        sViewsWithIds.put(R.id.cl_sjmb_main_inner, 2);
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.tv_byml_title_inner, 4);
        sViewsWithIds.put(R.id.tv_byml_unit_inner, 5);
        sViewsWithIds.put(R.id.tv_byml_value_inner, 6);
        sViewsWithIds.put(R.id.tv_byxs_title_inner, 7);
        sViewsWithIds.put(R.id.tv_byxs_unit_inner, 8);
        sViewsWithIds.put(R.id.tv_byxs_value_inner, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public GxxtItemFirstPageDataBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the top slot, 9, plus one. A new tagged view would need the next slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GxxtItemFirstPageDataBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order and must match the base constructor's parameter order.
        // The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which replaces the all-ones starting value with zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reached only once executeBindings has cleared every bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_report_order_cart that finds its views once when constructed and
 * binds no variables or expressions. A static table gives each view id a slot from 1 to 12 in a
 * 13-entry array, which mapBindings fills from the tree, with slot 0 for the root. The private
 * constructor casts those slots into the base class's positional parameters. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings under a lock on this.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class DialogReportOrderCartBindingImpl extends DialogReportOrderCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve id slots plus the root's slot 0 give the count of 13 passed to mapBindings.
        // Adding an id here needs a larger count and a new cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.ll_dialog_price, 2);
        sViewsWithIds.put(R.id.et_dialog_price, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.ll_dialog_count, 5);
        sViewsWithIds.put(R.id.subtract, 6);
        sViewsWithIds.put(R.id.et_dialog_count, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.tv_dialog_error, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_dialog_negative, 11);
        sViewsWithIds.put(R.id.tv_dialog_positive, 12);
    }

    public DialogReportOrderCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) argument because the views must exist before the
        // superclass constructor takes them, and nothing may run ahead of that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogReportOrderCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static table. For example, R.id.add maps to 8, so bindings[8] becomes
        // add, and R.id.et_dialog_count maps to 7, so bindings[7] becomes etDialogCount. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clears the root's plain tag after mapping has used it, then setRootTag records this
        // binding on the root so a later lookup on the same view returns it.
        this.reportOrderPurchaseDialog.setTag(null);
        setRootTag(root);
        // Schedules one executeBindings pass through requestRebind, even though nothing is bound.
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
            // Any nonzero flag means pending, which includes the all-ones starting value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
        // afterwards; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for dialog_declaration_product that finds each view once at construction and
 * carries no variables or expressions. A static table maps view ids to slots 1 to 19 of a 20-entry
 * array, which mapBindings fills by walking the tree; slot 0 holds the root. The private
 * constructor casts those slots into the base class's positional parameters. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this, and
 * executeBindings only clears it because nothing is bound.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class DialogDeclarationProductBindingImpl extends DialogDeclarationProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are distinct and slot 0 is kept for the root, which is why mapBindings is
        // asked for 20 entries. A new id here needs a larger count and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.ll_dialog_price, 3);
        sViewsWithIds.put(R.id.et_dialog_price, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.unit2, 6);
        sViewsWithIds.put(R.id.ll_dialog_count, 7);
        sViewsWithIds.put(R.id.subtract, 8);
        sViewsWithIds.put(R.id.et_dialog_count, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.ll_dialog_count2, 11);
        sViewsWithIds.put(R.id.subtract2, 12);
        sViewsWithIds.put(R.id.et_dialog_count2, 13);
        sViewsWithIds.put(R.id.add2, 14);
        sViewsWithIds.put(R.id.tv_dialog_tips, 15);
        sViewsWithIds.put(R.id.tv_dialog_error, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.tv_dialog_negative, 18);
        sViewsWithIds.put(R.id.tv_dialog_positive, 19);
    }

    public DialogDeclarationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because the views must exist before the
        // superclass constructor receives them, and Java allows no statement before that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogDeclarationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot chosen in the static table. For example, R.id.add was put at
        // 10, so bindings[10] becomes add; a wrong slot binds the wrong view or throws
        // ClassCastException. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clears the root's plain tag once mapping has read it. setRootTag then records this
        // binding on the root so a later lookup on the same view finds it.
        this.reportOrderPurchaseDialog.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass is scheduled
        // even though there is nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only a single pending state; the lock matches
                // the one held by hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so both arguments are ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the same lock makes hasPendingBindings report false afterwards; no view is
        // touched because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

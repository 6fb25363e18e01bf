/*
 * Concrete binding for the responsible-person choice layout. A static table assigns each named
 * view id a slot from 1 to 7, and mapBindings fills an eight-slot array in which slot 0 holds the
 * root LinearLayout. The private constructor reads those slots in the order that the superclass
 * constructor declares its parameters and keeps the root as mboundView0. There are no variables or
 * observed fields, so the dirty flag only moves between 0x1 and 0, and executeBindings updates no
 * view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemVisitTypeResponsiblePersonChoiceBindingImpl extends ItemVisitTypeResponsiblePersonChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to its slot in the bindings array; the slot numbers must stay
        // distinct and below the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.if_met_leader_yes, 1);
        sViewsWithIds.put(R.id.if_multi_choice_view_animator, 2);
        sViewsWithIds.put(R.id.if_single_choice_view_animator, 3);
        sViewsWithIds.put(R.id.single_choice_txt, 4);
        sViewsWithIds.put(R.id.help_text, 5);
        sViewsWithIds.put(R.id.product_recommendation, 6);
        sViewsWithIds.put(R.id.space, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVisitTypeResponsiblePersonChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven id slots, numbered 1 to 7, from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVisitTypeResponsiblePersonChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example,
        // help_text sits in slot 5 and is passed first as helpText, while if_met_leader_yes sits
        // in slot 1 and is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ViewAnimator) bindings[2]
            , (android.widget.ViewAnimator) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit because nothing is bound through variables.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only; no expressions exist to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

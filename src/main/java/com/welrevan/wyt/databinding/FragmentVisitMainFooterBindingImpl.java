/*
 * Concrete binding for the fragment_visit_main_footer layout, which maps nine views by id. The
 * constructor fills a ten-slot array and casts slots 1 to 9 to their view types: a divider View,
 * two LinearLayouts, two ViewAnimators, three TextViews and an EditText. It then passes them to
 * the base class in slot order and tags the root with this binding. No variables are declared, and
 * a lock-guarded dirty-flag word tracks pending rebinds.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentVisitMainFooterBindingImpl extends FragmentVisitMainFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are put in a fixed order, and each receives the next slot from 1 to 9. The nine
        // casts below follow the same order, so an id added here must also be added at the
        // matching position there.
        sViewsWithIds.put(R.id.if_met_leader_divider, 1);
        sViewsWithIds.put(R.id.if_met_leader_no, 2);
        sViewsWithIds.put(R.id.if_met_leader_no_view_animator, 3);
        sViewsWithIds.put(R.id.if_met_leader_title, 4);
        sViewsWithIds.put(R.id.if_met_leader_yes, 5);
        sViewsWithIds.put(R.id.if_met_leader_yes_view_animator, 6);
        sViewsWithIds.put(R.id.tip_name, 7);
        sViewsWithIds.put(R.id.visit_customer_customer_tel, 8);
        sViewsWithIds.put(R.id.visit_customer_tel_title, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentVisitMainFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVisitMainFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ViewAnimator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ViewAnimator) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It narrows the flags to 0x1 and
        // schedules the first rebind.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so false is returned for every call.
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
            // Resets the flags without touching any of the nine views. Their content is left to
            // code outside the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

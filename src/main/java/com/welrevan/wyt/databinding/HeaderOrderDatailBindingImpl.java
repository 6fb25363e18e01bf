/*
 * Maps fourteen views found by id into a fifteen-slot array and hands each one, cast to its widget
 * type, to the superclass. One of them is a ComposeView and one is a RecyclerView. It accepts an
 * OrderDetailViewModel through setVariable or setViewmodel, but executeBindings never reads that
 * model and only clears the dirty flags. Any content these views show therefore has to be set on
 * them directly by other code, not through this binding's pass.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class HeaderOrderDatailBindingImpl extends HeaderOrderDatailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 must match, one for one, the order of the casts in the private
        // constructor. If a slot is given to a view of another type, that cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.audi_container, 1);
        sViewsWithIds.put(R.id.btn_logistics, 2);
        sViewsWithIds.put(R.id.check_msg, 3);
        sViewsWithIds.put(R.id.check_Msg_ZK, 4);
        sViewsWithIds.put(R.id.cl_logistics, 5);
        sViewsWithIds.put(R.id.compose_view, 6);
        sViewsWithIds.put(R.id.ic_logistics, 7);
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.logistics_status, 9);
        sViewsWithIds.put(R.id.logistics_time, 10);
        sViewsWithIds.put(R.id.old_status_view, 11);
        sViewsWithIds.put(R.id.parcel_list, 12);
        sViewsWithIds.put(R.id.pay_container, 13);
        sViewsWithIds.put(R.id.tv_orderstate, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public HeaderOrderDatailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root in slot 0 plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderOrderDatailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit and schedules the first pass before the binding is returned to the
        // caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Bit 0x1 is kept for the model, but no method shown
                // here ever sets it.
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
        // Id 75 is the only id that is accepted, and it is routed to setViewmodel. A non-null
        // object of any other type makes the cast throw ClassCastException, while null passes the
        // cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OrderDetailViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so assigning
        // a model by itself changes no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the model, so a pass only resets the flags, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

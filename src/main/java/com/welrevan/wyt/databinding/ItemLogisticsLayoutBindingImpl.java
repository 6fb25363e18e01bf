/*
 * Concrete binding for item_logistics_layout that keeps the status TextView in step with the
 * Logistics value. mapBindings walks the inflated tree into a seven-slot array, the constructor
 * hands those views to the base class, and invalidateAll schedules the first pass. Both
 * setViewmodel and invalidateAll set bits in mDirtyFlags under the lock and call requestRebind.
 * The library later runs executeBindings, which takes a snapshot of the flags, clears them, and
 * writes getLogisticsStatusStr into the text view. No observable field is watched, so changes
 * inside the Logistics object show only after setViewmodel or invalidateAll is called again.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemLogisticsLayoutBindingImpl extends ItemLogisticsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are found through binding
        // tags in the layout instead, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.topLienView, 3);
        sViewsWithIds.put(R.id.logisticsStatusIv, 4);
        sViewsWithIds.put(R.id.logisticsInfoRV, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogisticsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 is the status TextView, and 2
        // to 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. The casts follow the
        // base constructor's order, for example bindings[6] is bottomView and bindings[1] is
        // logisticsStatusTv.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the layout used to locate this view during mapping.
        this.logisticsStatusTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the text is written even if setViewmodel is never called; in
        // that case it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x2. executeBindings handles that bit the same way as a viewmodel change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the snapshot-and-clear in executeBindings, so a
            // rebind that is queued but not yet run counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding uses id 75 for viewmodel, the same id it passes to notifyPropertyChanged.
        // Any other id returns false and leaves state unchanged. An object of the wrong type under
        // 75 throws ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs, so a pending full rebind survives. For example, right after the constructor the
            // flags are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step means a setViewmodel that
            // arrives during the rest of this method sets fresh bits. That triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLogisticsStatusStr = null;
        com.welrevan.wyt.cgi.data.LogisticsDetailsResult.LogisticsDetailsDataBean.Logistics viewmodel = mViewmodel;

        // The mask 0x3 covers both bits. With flags 0x3, after the constructor and one
        // setViewmodel, the text is written once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel leaves the string null, and setText then shows empty text.
                if (viewmodel != null) {
                    // read viewmodel.logisticsStatusStr
                    viewmodelLogisticsStatusStr = viewmodel.getLogisticsStatusStr();
                }


                // read TextViewBindingAdapter.setText(logisticsStatusTv, viewmodelLogisticsStatusStr)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsStatusTv, viewmodelLogisticsStatusStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a field ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

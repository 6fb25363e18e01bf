/*
 * Binds an order-state object to a failure-description row. The public constructor maps the
 * inflated view tree into a five-slot array, hands the typed views to the superclass and schedules
 * a first rebind. Setting the viewmodel marks bit 0x1 dirty and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and copies orderCode into the order1Num text
 * view. Only order1Num receives data; the other views are only located by id.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class GxxtItemOrderFailureDescBindingImpl extends GxxtItemOrderFailureDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot in the bindings array for a view found by id. Slots 0 and 1,
        // the root and order1Num, are filled without this table, which is why mapBindings is asked
        // for 5 slots (0 to 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_1_failure, 2);
        sViewsWithIds.put(R.id.order_1_failure_txt, 3);
        sViewsWithIds.put(R.id.order_1_failure_arrow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GxxtItemOrderFailureDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GxxtItemOrderFailureDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.welrevan.wyt.widget.ExpandTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to locate these views during mapping leaves them free
        // for other uses.
        this.mboundView0.setTag(null);
        this.order1Num.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but executeBindings tests the mask 0x3, so a full
                // rebind still reads the viewmodel again.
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
        // 75 is the binding id of the viewmodel variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.GXXTOrderStateResult.DataBean.OrderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.GXXTOrderStateResult.DataBean.OrderState Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from an earlier invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setViewmodel that runs during
        // binding then sets its bit for a later pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrderCode = null;
        com.welrevan.wyt.cgi.data.GXXTOrderStateResult.DataBean.OrderState viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the text stays null, so order1Num is given null rather
                // than keeping an earlier code.
                if (viewmodel != null) {
                    // read viewmodel.orderCode
                    viewmodelOrderCode = viewmodel.orderCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order1Num, viewmodelOrderCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

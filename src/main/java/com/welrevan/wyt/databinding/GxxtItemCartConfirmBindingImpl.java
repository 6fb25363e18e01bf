/*
 * Locates the views of gxxt_item_cart_confirm and writes a supplier's supplierName and supplierBh
 * into custName and custNo. The constructor maps the view tree once into a fixed array and hands
 * the slots to the abstract parent. It then calls invalidateAll so the first pass binds.
 * setViewmodel and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and writes the text
 * views when bit 0 or bit 1 is set.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtItemCartConfirmBindingImpl extends GxxtItemCartConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent because the
        // root and the two text views are found through binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.medicine_ll_1, 4);
        sViewsWithIds.put(R.id.medicine_icon_1, 5);
        sViewsWithIds.put(R.id.medicine_ll_2, 6);
        sViewsWithIds.put(R.id.medicine_icon_2, 7);
        sViewsWithIds.put(R.id.medicine_ll_3, 8);
        sViewsWithIds.put(R.id.medicine_icon_3, 9);
        sViewsWithIds.put(R.id.icon_more, 10);
        sViewsWithIds.put(R.id.ll_product_num, 11);
        sViewsWithIds.put(R.id.total_fee, 12);
        sViewsWithIds.put(R.id.total_num, 13);
    }
    /**
     * Root ConstraintLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GxxtItemCartConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots, 0 to 13, matching the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GxxtItemCartConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, freeing the
        // tag slot for app code.
        this.custName.setTag(null);
        this.custNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it
        // rather than building another.
        setRootTag(root);
        // Ensures executeBindings runs once even if no viewmodel is ever set, in which case both
        // text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh; assigning instead of ORing is harmless because
                // executeBindings treats bits 0 and 1 the same through the 0x3 mask.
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
        // 75 is the same variable id passed to notifyPropertyChanged in setViewmodel; any other id
        // returns false so a caller can tell the variable does not belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.GXXTCartDetailResult.DataBean.SupplierBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.GXXTCartDetailResult.DataBean.SupplierBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps a full-refresh bit already pending: after construction the flags are
            // 0x2, and a set before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then only schedules executeBindings instead
        // of writing the views here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the supplier is read as plain fields, so changes made inside it
        // after setting appear only after another setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewmodel arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both text views come from the same object even if setViewmodel
        // runs on another thread meanwhile.
        com.welrevan.wyt.cgi.data.GXXTCartDetailResult.DataBean.SupplierBean viewmodel = mViewmodel;
        java.lang.String viewmodelSupplierBh = null;
        java.lang.String viewmodelSupplierName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel leaves both strings null, which the adapter applies to the
                // views instead of throwing.
                if (viewmodel != null) {
                    // read viewmodel.supplierBh
                    viewmodelSupplierBh = viewmodel.supplierBh;
                    // read viewmodel.supplierName
                    viewmodelSupplierName = viewmodel.supplierName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares against the current text and skips setText when nothing
            // changed, avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custName, viewmodelSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custNo, viewmodelSupplierBh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

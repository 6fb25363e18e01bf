/*
 * Locates the views of gxxt_item_cart_confirm_dialog and binds no data. The constructor maps the
 * ten views into slots 0 to 9 and hands them to the parent. It then clears the root tag and calls
 * invalidateAll. With no variables, executeBindings only clears the dirty flags, and the views
 * keep whatever the caller writes to them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtItemCartConfirmDialogBindingImpl extends GxxtItemCartConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 is missing because the root LinearLayout is found through its binding tag; the
        // other nine views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medicine_icon, 1);
        sViewsWithIds.put(R.id.product_title, 2);
        sViewsWithIds.put(R.id.product_property, 3);
        sViewsWithIds.put(R.id.ll_product_price, 4);
        sViewsWithIds.put(R.id.et_product_price_unit, 5);
        sViewsWithIds.put(R.id.et_product_price, 6);
        sViewsWithIds.put(R.id.product_num, 7);
        sViewsWithIds.put(R.id.price_sum, 8);
        sViewsWithIds.put(R.id.package_spec, 9);
    }

    public GxxtItemCartConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GxxtItemCartConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is stored as smContentView, so its binding tag is cleared through that field
        // rather than a separate root field.
        this.smContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a full refresh sets just bit 0.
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
        // Nothing is stored, and the result is true whatever id and object are passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state reported by hasPendingBindings, since there is
        // nothing to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for gxxt_dialog_cart. The static block maps each view id to a slot index.
 * mapBindings fills a 38-slot array from the inflated root, with slot 0 holding the root
 * LinearLayout and slots 1 to 37 holding the views that have ids. The private constructor then
 * casts those slots into the parent's fields. The fragment variable is stored, but executeBindings
 * evaluates nothing and only clears the dirty flags. Each method here that touches the flag word
 * does so inside synchronized(this), because a rebind is requested in one call and runs later.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class GxxtDialogCartBindingImpl extends GxxtDialogCartBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array. For example,
        // R.id.account_area goes to slot 25, and the constructor passes that slot as accountArea.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_pic, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.product_title, 3);
        sViewsWithIds.put(R.id.product_property, 4);
        sViewsWithIds.put(R.id.price_label, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.product_package_unit, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.cl_product_desc, 9);
        sViewsWithIds.put(R.id.storage_label, 10);
        sViewsWithIds.put(R.id.storage_in, 11);
        sViewsWithIds.put(R.id.storage_on_passage, 12);
        sViewsWithIds.put(R.id.storage_available, 13);
        sViewsWithIds.put(R.id.sales_label, 14);
        sViewsWithIds.put(R.id.sales_this_month, 15);
        sViewsWithIds.put(R.id.sales_last_month, 16);
        sViewsWithIds.put(R.id.sales_last_last_month, 17);
        sViewsWithIds.put(R.id.package_label, 18);
        sViewsWithIds.put(R.id.package_middle, 19);
        sViewsWithIds.put(R.id.package_big, 20);
        sViewsWithIds.put(R.id.customer_label, 21);
        sViewsWithIds.put(R.id.account_name, 22);
        sViewsWithIds.put(R.id.icon_account_right, 23);
        sViewsWithIds.put(R.id.account_code, 24);
        sViewsWithIds.put(R.id.account_area, 25);
        sViewsWithIds.put(R.id.line_3, 26);
        sViewsWithIds.put(R.id.ll_dialog_price, 27);
        sViewsWithIds.put(R.id.et_dialog_price, 28);
        sViewsWithIds.put(R.id.ll_dialog_count, 29);
        sViewsWithIds.put(R.id.subtract, 30);
        sViewsWithIds.put(R.id.et_dialog_count, 31);
        sViewsWithIds.put(R.id.add, 32);
        sViewsWithIds.put(R.id.package_desc, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
        sViewsWithIds.put(R.id.total_price, 36);
        sViewsWithIds.put(R.id.submit, 37);
    }
    /**
     * The root LinearLayout from slot 0; the parent has no field for it, so this reference serves
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GxxtDialogCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must equal the root plus the 37 ids registered above; adding an id to the map without
        // raising this count leaves its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private GxxtDialogCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then passes the slots in
        // the parent's parameter order. For example, the first view argument is slot 25
        // (account_area) and the second is slot 24 (account_code).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then marks the root with
        // this binding so later lookups on the same view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value from the field
                // declaration is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type makes the cast below throw ClassCastException.
        if (40 == variableId) {
            setFragment((com.welrevan.wyt.fragment.GXXTAddCartDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.welrevan.wyt.fragment.GXXTAddCartDialogFragment Fragment) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind, so the
        // views do not change when the fragment is set.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only resets the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

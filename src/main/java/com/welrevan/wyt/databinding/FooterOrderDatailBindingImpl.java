/*
 * Binds an order-detail footer layout. Twenty-six id-tagged views are pulled out of the inflated
 * tree and handed to the superclass. Two variables, a view model and a data bean, can be stored
 * through setVariable or their own setters. Construction sets one dirty bit and requests a rebind.
 * executeBindings only resets the mask to zero and writes nothing to any view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FooterOrderDatailBindingImpl extends FooterOrderDatailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Indexes run from 1 to 26 with no gaps,
        // which leaves 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.branch_name, 2);
        sViewsWithIds.put(R.id.branch_space, 3);
        sViewsWithIds.put(R.id.branch_title, 4);
        sViewsWithIds.put(R.id.coupon_price, 5);
        sViewsWithIds.put(R.id.coupon_title, 6);
        sViewsWithIds.put(R.id.cust_invoice, 7);
        sViewsWithIds.put(R.id.cust_name, 8);
        sViewsWithIds.put(R.id.discount_title, 9);
        sViewsWithIds.put(R.id.full_cut_price, 10);
        sViewsWithIds.put(R.id.full_cut_title, 11);
        sViewsWithIds.put(R.id.msYhPrice, 12);
        sViewsWithIds.put(R.id.open_invoice_type, 13);
        sViewsWithIds.put(R.id.orderCode, 14);
        sViewsWithIds.put(R.id.order_note, 15);
        sViewsWithIds.put(R.id.order_total_price, 16);
        sViewsWithIds.put(R.id.price_space, 17);
        sViewsWithIds.put(R.id.third_postage, 18);
        sViewsWithIds.put(R.id.third_refund_sum, 19);
        sViewsWithIds.put(R.id.top_wrap, 20);
        sViewsWithIds.put(R.id.total_price, 21);
        sViewsWithIds.put(R.id.total_price_label, 22);
        sViewsWithIds.put(R.id.tv_price_change, 23);
        sViewsWithIds.put(R.id.tv_price_change_title, 24);
        sViewsWithIds.put(R.id.wuliu_guji_wrap, 25);
        sViewsWithIds.put(R.id.yunfei, 26);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FooterOrderDatailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the 26 mapped ids plus the root at slot 0. It must remain one above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FooterOrderDatailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the superclass in index order, so that order must match its
        // constructor's parameters. The casts differ from TextView only at Space slots 3 and 17
        // and LinearLayout slots 13, 20 and 25.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root must be a ViewGroup, otherwise the cast fails. Its tag is cleared so that
        // setRootTag can attach this binding to it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Because the constructor calls this method, the mask holds
                // 0x4 right after construction instead of the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 64-bit mask is read under the same lock as the writes in invalidateAll and
            // executeBindings, so the read never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 75 stores a view model and id 31 stores a data bean. Any other id leaves
        // both fields as they were and returns false, which tells the caller the id was not taken.
        // A value of the wrong class for a matched id throws ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OrderDetailViewModel) variable);
        }
        else if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.OrderDetailResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OrderDetailViewModel Viewmodel) {
        // Stores the reference, null included, in the inherited field. Nothing in this class reads
        // it back.
        this.mViewmodel = Viewmodel;
    }

    public void setData(@Nullable com.welrevan.wyt.cgi.data.OrderDetailResult.DataBean Data) {
        // Like setViewmodel, this only keeps the reference, and it accepts null.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id. This matches the local field count of 0 passed
        // to the superclass: no observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole rebind. After it, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

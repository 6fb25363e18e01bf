/*
 * Binds an inflated layout of seventeen named views to typed fields of the parent binding type: a
 * ConstraintLayout, a SimpleDraweeView, an ImageView and fourteen text views. The public
 * constructor has mapBindings fill an eighteen-slot array from the id table. The private one casts
 * each slot in table order, tags the root and requests a rebind. With no variable or observable
 * field, executeBindings writes nothing and only clears the dirty flag.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ItemGxxtMerchandiseBindingImpl extends ItemGxxtMerchandiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must line up with the argument order in the private constructor, since
        // slot n is cast to the nth view parameter; cl_mer is slot 1 and tv_unit slot 17.
        sViewsWithIds.put(R.id.cl_mer, 1);
        sViewsWithIds.put(R.id.iv_mer, 2);
        sViewsWithIds.put(R.id.iv_mer_addcart, 3);
        sViewsWithIds.put(R.id.tv_mer_desc, 4);
        sViewsWithIds.put(R.id.tv_mer_title, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_price_desc, 7);
        sViewsWithIds.put(R.id.tv_price_rmb, 8);
        sViewsWithIds.put(R.id.tv_sale_desc1, 9);
        sViewsWithIds.put(R.id.tv_sale_desc2, 10);
        sViewsWithIds.put(R.id.tv_sale_desc3, 11);
        sViewsWithIds.put(R.id.tv_sale_title, 12);
        sViewsWithIds.put(R.id.tv_storenum_desc1, 13);
        sViewsWithIds.put(R.id.tv_storenum_desc2, 14);
        sViewsWithIds.put(R.id.tv_storenum_desc3, 15);
        sViewsWithIds.put(R.id.tv_storenum_title, 16);
        sViewsWithIds.put(R.id.tv_unit, 17);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemGxxtMerchandiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17, the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGxxtMerchandiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class used in the layout; slot 2 is taken as a
        // SimpleDraweeView, so a mismatch there fails with a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding; any non-zero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Rejects every variable: the value, null or not, is ignored and false is returned.
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps thirty-four views of a product item layout to array slots and passes them, each cast to its
 * own widget type, to the superclass constructor. The views include a Compose host, an image view
 * for the product picture, two tag flow layouts and many text views. The constructor then clears
 * the root's tag, ties this binding to the root and schedules the first pass. No variables or
 * observable fields are handled, so that pass and every later one only reset the dirty flag. To
 * keep the layout and this class in step, the id table, the array size and the casts must all
 * agree.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ItemMerchandiseBindingImpl extends ItemMerchandiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers run from 1 to 34 with no gaps, and each one is the slot the constructor
        // casts. For example, compose_view is 6 and is read back as a ComposeView from
        // bindings[6].
        sViewsWithIds.put(R.id.addCartWrap, 1);
        sViewsWithIds.put(R.id.add_qhl, 2);
        sViewsWithIds.put(R.id.add_wh, 3);
        sViewsWithIds.put(R.id.apply_delegate, 4);
        sViewsWithIds.put(R.id.bonus_points_tip, 5);
        // The slot for compose_view is cast to androidx ComposeView. If the view with this id is
        // not that class, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.compose_view, 6);
        sViewsWithIds.put(R.id.hxPrice, 7);
        sViewsWithIds.put(R.id.iv_mer, 8);
        sViewsWithIds.put(R.id.iv_mer_act, 9);
        sViewsWithIds.put(R.id.iv_mer_addcart, 10);
        sViewsWithIds.put(R.id.ivMs0Storge, 11);
        sViewsWithIds.put(R.id.limit_sale, 12);
        sViewsWithIds.put(R.id.ll_mer_act, 13);
        sViewsWithIds.put(R.id.ll_mer_left, 14);
        sViewsWithIds.put(R.id.ll_mer_member_price, 15);
        sViewsWithIds.put(R.id.ll_mer_title, 16);
        sViewsWithIds.put(R.id.msAdd, 17);
        sViewsWithIds.put(R.id.msOriginAdd, 18);
        sViewsWithIds.put(R.id.rl_mer, 19);
        // tfl_clue and tfl_tag, at slots 20 and 21, are the two TagFlowLayout instances. Swapping
        // their numbers would swap the superclass fields they land in.
        sViewsWithIds.put(R.id.tfl_clue, 20);
        sViewsWithIds.put(R.id.tfl_tag, 21);
        sViewsWithIds.put(R.id.tv_mer_coupon, 22);
        sViewsWithIds.put(R.id.tv_mer_cust_rate, 23);
        sViewsWithIds.put(R.id.tv_mer_desc, 24);
        sViewsWithIds.put(R.id.tv_mer_introduction, 25);
        sViewsWithIds.put(R.id.tv_mer_member_price, 26);
        sViewsWithIds.put(R.id.tv_mer_mj, 27);
        sViewsWithIds.put(R.id.tv_mer_retail_price, 28);
        sViewsWithIds.put(R.id.tv_mer_reword, 29);
        sViewsWithIds.put(R.id.tv_mer_sales, 30);
        sViewsWithIds.put(R.id.tv_mer_title, 31);
        sViewsWithIds.put(R.id.tv_pricetag, 32);
        sViewsWithIds.put(R.id.tv_training, 33);
        sViewsWithIds.put(R.id.v_line, 34);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemMerchandiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 is the 34 id slots plus root slot 0. The last id, v_line, needs index 34 to
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemMerchandiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 through 34, and their order must match the superclass
        // constructor's parameters. Examples are the FrameLayout at 14, the RelativeLayout at 19
        // and the plain View at 34.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[20]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Slot 0 holds the layout root, read here as a ViewGroup. Its tag is cleared once the
        // mapping no longer needs it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all views are stored, so the first requested pass finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to the single bit 0x1 under the lock, so hasPendingBindings
                // reports true until executeBindings clears them.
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
        // No id is accepted, so any variable set on this binding returns false.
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
            // Clearing the flags is all this pass does, because no expression reads from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

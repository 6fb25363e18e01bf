/*
 * Fills the cart dialog from two inputs. A CheckNewCart supplies the product name, specification,
 * manufacturer and customer name. A DialogParams supplies the pihao and youxiaoqi values of its
 * cart item, the storage and store numbers, and two warehouse texts whose views are hidden when
 * empty. Setters store their input, set a bit in mDirtyFlags under a lock and request a rebind;
 * executeBindings takes and clears the bits and refreshes only the views tied to the changed
 * input. Bit 0x1 stands for the cart object, 0x2 for the parameters and 0x4 for a full refresh, so
 * 0x4 alone covers both groups.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;

public class DialogCartBindingImpl extends DialogCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gives the slot of the bindings array that receives that view; these slots, 11 to
        // 33, hold views that get no bound data, while executeBindings writes the views in slots 1
        // to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_pic, 11);
        sViewsWithIds.put(R.id.price_label, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.tv_dialog_negative, 14);
        sViewsWithIds.put(R.id.activityDesc, 15);
        sViewsWithIds.put(R.id.ll_dialog_price, 16);
        sViewsWithIds.put(R.id.et_dialog_price, 17);
        sViewsWithIds.put(R.id.hxPrice, 18);
        sViewsWithIds.put(R.id.price_help, 19);
        sViewsWithIds.put(R.id.previosPrice, 20);
        sViewsWithIds.put(R.id.price_tip, 21);
        sViewsWithIds.put(R.id.price_tip_right, 22);
        sViewsWithIds.put(R.id.price_tip_left, 23);
        sViewsWithIds.put(R.id.prevoisTipWrap, 24);
        sViewsWithIds.put(R.id.ll_dialog_count, 25);
        sViewsWithIds.put(R.id.subtract, 26);
        sViewsWithIds.put(R.id.et_dialog_count, 27);
        sViewsWithIds.put(R.id.add, 28);
        sViewsWithIds.put(R.id.previosNumber, 29);
        sViewsWithIds.put(R.id.line_jiajiagou, 30);
        sViewsWithIds.put(R.id.buyGiveActivityContent, 31);
        sViewsWithIds.put(R.id.tv_dialog_error, 32);
        sViewsWithIds.put(R.id.tv_dialog_positive, 33);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2, 3, 5, 6, 7 and 8 are bound text views that DialogCartBinding does not expose, so
     * this class keeps them privately.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public DialogCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 sizes the array for slots 0 to 33, matching the highest slot in sViewsWithIds, which
        // is 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private DialogCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order: for
        // example, slot 15 becomes activityDesc and slot 1 becomes productTitle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on every view that executeBindings writes are reset to null once
        // mapBindings has placed the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.productTitle.setTag(null);
        this.tvDialogStorenum.setTag(null);
        this.tvStorageWarehouseCount.setTag(null);
        this.tvStorageWarehouseInfo.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes both groups of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces all other bits, and because 0x4 lies inside both masks, 0x5 and 0x6,
            // the next pass refreshes the cart views and the parameter views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 15 takes a CheckNewCart and id 38 a DialogParams, each cast before its setter runs; a
        // value of the wrong type throws ClassCastException, and any other id returns false with
        // nothing changed.
        boolean variableSet = true;
        if (15 == variableId) {
            setCheckNewCart((com.welrevan.wyt.cgi.data.CheckNewCart) variable);
        } else if (38 == variableId) {
            setFilterParams((com.welrevan.wyt.utils.DialogUtils.DialogParams) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckNewCart(@Nullable CheckNewCart CheckNewCart) {
        this.mCheckNewCart = CheckNewCart;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass skips the parameter views unless another bit
            // is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFilterParams(@Nullable DialogUtils.DialogParams FilterParams) {
        this.mFilterParams = FilterParams;
        synchronized (this) {
            // Bit 0x2 limits the next pass to the parameter views; for example, flags 0x2 give 0x2
            // & 0x5 = 0, so the product texts keep their old values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs during the pass
        // sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero equals View.VISIBLE, but both visibilities are always assigned before use, because
        // they are only read when the 0x6 mask is set.
        int storageWareHouseCountVisibility = 0;
        int storageWareHouseInfoVisibility = 0;
        boolean utilsIsEmptyFilterParamsHasStorageWareHouseCountText = false;
        boolean utilsIsEmptyFilterParamsHasStorageWareHouseInfoText = false;
        java.lang.String filterParamsHasStorageWareHouseCountText = null;
        java.lang.String filterParamsCartItemYouxiaoqi = null;
        com.welrevan.wyt.cgi.data.CartItem filterParamsCartItem = null;
        java.lang.String checkNewCartManufacturer = null;
        java.lang.String checkNewCartCustName = null;
        java.lang.String checkNewCartProdSpecification = null;
        java.lang.String filterParamsStorageNumber = null;
        java.lang.String checkNewCartProdName = null;
        java.lang.String filterParamsHasStorageWareHouseInfoText = null;
        java.lang.String filterParamsCartItemPihao = null;
        java.lang.String filterParamsStoreNum = null;
        // Both inputs are read once into locals, so this pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.welrevan.wyt.utils.DialogUtils.DialogParams filterParams = mFilterParams;
        com.welrevan.wyt.cgi.data.CheckNewCart checkNewCart = mCheckNewCart;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null cart object leaves all four product strings null, and their views
                    // receive null text.
                    if (checkNewCart != null) {
                        // read checkNewCart.manufacturer
                        checkNewCartManufacturer = checkNewCart.manufacturer;
                        // read checkNewCart.custName
                        checkNewCartCustName = checkNewCart.custName;
                        // read checkNewCart.prodSpecification
                        checkNewCartProdSpecification = checkNewCart.prodSpecification;
                        // read checkNewCart.prodName
                        checkNewCartProdName = checkNewCart.prodName;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With null parameters, every string and the cart item stay null, so the pihao
                    // and youxiaoqi reads are skipped too.
                    if (filterParams != null) {
                        // read filterParams.cartItem
                        filterParamsCartItem = filterParams.cartItem;
                        // read filterParams.getStorageNumber()
                        filterParamsStorageNumber = filterParams.getStorageNumber();
                        // read filterParams.storeNum
                        filterParamsStoreNum = filterParams.storeNum;
                        // read filterParams.hasStorageWareHouseInfoText
                        filterParamsHasStorageWareHouseInfoText = filterParams.hasStorageWareHouseInfoText;
                        // read filterParams.hasStorageWareHouseCountText
                        filterParamsHasStorageWareHouseCountText = filterParams.hasStorageWareHouseCountText;
                    }

                if((dirtyFlags & 0x6L) != 0) {
                    // The cart item may be null even when the parameters are not; in that case
                    // pihao and youxiaoqi stay null.
                    if(filterParamsCartItem != null) {
                        // read filterParams.cartItem.youxiaoqi()
                        filterParamsCartItemYouxiaoqi = filterParamsCartItem.youxiaoqi();
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(filterParamsCartItem != null) {
                        // read filterParams.cartItem.pihao()
                        filterParamsCartItemPihao = filterParamsCartItem.pihao();
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // read TextUtils.isEmpty(filterParams.hasStorageWareHouseInfoText)
                    utilsIsEmptyFilterParamsHasStorageWareHouseInfoText = TextUtils.isEmpty(filterParamsHasStorageWareHouseInfoText);
                    // read TextUtils.isEmpty(filterParams.hasStorageWareHouseCountText)
                    utilsIsEmptyFilterParamsHasStorageWareHouseCountText = TextUtils.isEmpty(filterParamsHasStorageWareHouseCountText);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(utilsIsEmptyFilterParamsHasStorageWareHouseInfoText) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(utilsIsEmptyFilterParamsHasStorageWareHouseCountText) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                        // The count view is GONE when its text is empty according to
                        // TextUtils.isEmpty, otherwise VISIBLE; for example, a non-empty count
                        // text with an empty info text shows only the count view.
                        storageWareHouseCountVisibility = ((utilsIsEmptyFilterParamsHasStorageWareHouseCountText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        storageWareHouseInfoVisibility = ((utilsIsEmptyFilterParamsHasStorageWareHouseInfoText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Runs for bit 0x1 or 0x4, so a cart change or a full refresh rewrites the four product
        // texts.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkNewCartProdSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkNewCartManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, checkNewCartCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, checkNewCartProdName);
        }
        // Runs for bit 0x2 or 0x4; each warehouse text is written before its visibility, so a
        // hidden view still holds the latest text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, filterParamsCartItemPihao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, filterParamsCartItemYouxiaoqi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, filterParamsStorageNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogStorenum, filterParamsStoreNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageWarehouseCount, filterParamsHasStorageWareHouseCountText);
            this.tvStorageWarehouseCount.setVisibility(storageWareHouseCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageWarehouseInfo, filterParamsHasStorageWareHouseInfoText);
            this.tvStorageWarehouseInfo.setVisibility(storageWareHouseInfoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

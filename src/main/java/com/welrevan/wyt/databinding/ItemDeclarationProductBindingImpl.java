/*
 * Binds one declaration product row: a ProductBean set through setViewmodel or setVariable is
 * turned into texts, text colours and a visibility for the views found in the constructor. Setting
 * the bean ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * that mask under the object lock and reads the bean. It writes to the views only when the
 * viewmodel bit or the full-invalidation bit was set. The purchase price string decides the price
 * block's visibility, two text colours and a "--" placeholder, while the retail price is formatted
 * into a string resource.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemDeclarationProductBindingImpl extends ItemDeclarationProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_avatar, 8);
        sViewsWithIds.put(R.id.v_space, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x2. After that,
     * 0x1 marks a new viewmodel and 0x2 a full invalidation, and executeBindings reacts to either
     * through its 0x3 test.
     */
    private long mDirtyFlags = -1L;
    public ItemDeclarationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the expression-bearing views at 1–7 and the ID-only views
        // at 8–10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDeclarationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable field is tracked, then the views
        // the base class keeps as named fields, each cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tag of each bound view once mapBindings has located it.
        this.llPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.productManufacture.setTag(null);
        this.productProdspecofocation.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty and requests the first bind, so executeBindings runs even if
        // setViewmodel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; there are no
            // included layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 75 is the variable id this class routes to setViewmodel; passing another type under
            // that id throws ClassCastException at the cast. Any other id returns false so the
            // caller knows the variable was not taken.
            if (75 == variableId) {
                setViewmodel((com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2. The lock pairs with the snapshot in executeBindings, so a
            // bean set mid-bind leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 75 before requestRebind schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id can arrive and every change is reported as
        // not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits set by a concurrent setViewmodel
        // after this point cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean viewmodel = mViewmodel;
        java.lang.String textView1AndroidStringListCartLevelTwoRetailPriceRetailPrice = null;
        java.lang.String mboundView1AndroidStringListCartLevelTwoRetailPriceRetailPrice = null;
        int colorTextView7ColorRedItemPriceColorText222222 = 0;
        java.lang.CharSequence productTitleProdName = null;
        int llPriceAndroidVisibilityFinal = 0;
        java.lang.String purchasePriceStr = null;
        boolean purchasePriceStrIsNull = false;
        int colorTextView6ColorRedItemPriceColorText222222 = 0;
        boolean retailPriceIsNull = false;
        java.lang.String productManufactureManufacture = null;
        java.lang.String mboundView7AndroidStringListCartLevelTwoPurchasePricePurchasePriceStr1 = null;
        java.lang.String retailPrice = null;
        java.lang.String viewmodelManufacture = null;
        java.lang.String productProdspecofocationViewmodelProdSpecification = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read stays null, and the flags below are computed by the
                // app's TextUtils.isEmpty from those nulls.
                if (viewmodel != null) {
                    // read viewmodel.prodName
                    productTitleProdName = viewmodel.getProdName();
                    // read viewmodel.retailPrice
                    retailPrice = viewmodel.getRetailPrice();
                    // read viewmodel.manufacture
                    viewmodelManufacture = viewmodel.manufacture;
                    // read viewmodel.prodSpecification
                    productProdspecofocationViewmodelProdSpecification = viewmodel.getProdSpecification();
                    // read viewmodel.purchasePriceStr
                    purchasePriceStr = viewmodel.getPurchasePriceStr();
                }


                // read TextUtils.isEmpty(viewmodel.retailPrice)
                retailPriceIsNull = com.welrevan.wyt.utils.TextUtils.isEmpty(retailPrice);
                productManufactureManufacture = viewmodelManufacture;
                // read TextUtils.isEmpty(viewmodel.purchasePriceStr)
                purchasePriceStrIsNull = com.welrevan.wyt.utils.TextUtils.isEmpty(purchasePriceStr);
            if((dirtyFlags & 0x3L) != 0) {
                if(retailPriceIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(purchasePriceStrIsNull) {
                        dirtyFlags |= 0xa28L;
                }
                else {
                        dirtyFlags |= 0x514L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.purchasePriceStr) ? View.GONE : View.VISIBLE
                llPriceAndroidVisibilityFinal = ((purchasePriceStrIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.purchasePriceStr) ? @color/text_222222 : @color/item_price
                colorTextView7ColorRedItemPriceColorText222222 = ((purchasePriceStrIsNull) ? (getColorFromResource(mboundView7, R.color.text_222222)) : (getColorFromResource(mboundView7, R.color.item_price)));
                // read TextUtils.isEmpty(viewmodel.purchasePriceStr) ? @color/text_222222 : @color/item_price
                colorTextView6ColorRedItemPriceColorText222222 = ((purchasePriceStrIsNull) ? (getColorFromResource(mboundView6, R.color.text_222222)) : (getColorFromResource(mboundView6, R.color.item_price)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(viewmodel.purchasePriceStr) ? "--" : viewmodel.purchasePriceStr
                mboundView7AndroidStringListCartLevelTwoPurchasePricePurchasePriceStr1 = ((purchasePriceStrIsNull) ? ("--") : (purchasePriceStr));
                // read TextUtils.isEmpty(viewmodel.retailPrice) ? "--" : viewmodel.retailPrice
                mboundView1AndroidStringListCartLevelTwoRetailPriceRetailPrice = ((retailPriceIsNull) ? ("--") : (retailPrice));
                // read @string/list_cart_level_two_retail_price
                textView1AndroidStringListCartLevelTwoRetailPriceRetailPrice = mboundView1.getResources().getString(R.string.list_cart_level_two_retail_price, mboundView1AndroidStringListCartLevelTwoRetailPriceRetailPrice);
        }
        // All eight view writes share this one condition, so a pass with neither 0x1 nor 0x2 set
        // touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llPrice.setVisibility(llPriceAndroidVisibilityFinal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textView1AndroidStringListCartLevelTwoRetailPriceRetailPrice);
            this.mboundView6.setTextColor(colorTextView6ColorRedItemPriceColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringListCartLevelTwoPurchasePricePurchasePriceStr1);
            this.mboundView7.setTextColor(colorTextView7ColorRedItemPriceColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productManufacture, productManufactureManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productProdspecofocation, productProdspecofocationViewmodelProdSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitleProdName);
        }
    }
}

/*
 * Binds one sales-bonus list row to a SaleAwardListBean. setViewmodel stores the bean, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * later takes a copy of mDirtyFlags and clears it under the object lock, derives every display
 * value from the bean, and writes to the views only when either low bit was set. The stock level
 * decides whether addToCart or mboundView1 is shown. A null or zero member price switches both the
 * price text and the colour shared by price and unitTag.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.MathUtils;

public class ItemSalesBonusBindingImpl extends ItemSalesBonusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are located by resource id rather than by binding tag: item_pic goes to
     * slot 10 and remaining_days_bg to slot 11 of the bindings array. Neither view is re-tagged or
     * written in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_pic, 10);
        sViewsWithIds.put(R.id.remaining_days_bg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the image in slot 1. It is shown only when storageNumber is zero or below,
     * which is the opposite of addToCart.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSalesBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array for slots 0 through 11. Slot 0 is the root and
        // slot 11 is the highest index in sViewsWithIds, so a view added at a higher slot would
        // also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSalesBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views are passed by position, so each slot number and its place in this list
        // must stay aligned with the layout and with the superclass constructor. For example, slot
        // 9 is the ImageView later used as addToCart, and slot 10 is the SimpleDraweeView found by
        // id. The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Each view held in a field has its tag cleared once it has been captured. The two
        // id-located views in slots 10 and 11 are left alone.
        this.addToCart.setTag(null);
        this.bonusPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.productName.setTag(null);
        this.productSpec.setTag(null);
        this.remainingDays.setTag(null);
        this.storeNum.setTag(null);
        this.unitTag.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, so any pending bits are replaced. Because
     * executeBindings tests the mask 0x3, bit 0x2 alone is enough to rewrite every view from the
     * current mViewmodel, even when it is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. executeBindings clears all the
     * bits in one step, so this turns false after a bind pass until the next setViewmodel or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 75 is handled. The object is cast to SaleAwardListBean, so a value of
     * another type throws ClassCastException. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.SalesBonusResult.DataBean.SaleAwardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then falls back to defaults, which show the row as out of
     * stock and unpriced. The bean is stored before the dirty bit is raised.
     * notifyPropertyChanged(75) informs observers of this binding, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SalesBonusResult.DataBean.SaleAwardListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * With zero local fields registered in the constructor there are no observed fields to react
     * to, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared in one locked step. A setViewmodel that arrives during
     * the pass therefore sets fresh bits for the next pass instead of being lost. All the later
     * bit tests use the local copy, which this method extends with branch bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. When the bean is null they stay that way, so
        // strings bind as null, storageNumber reads as 0.0 and memberPrice reads as null.
        java.lang.String remainingDaysJavaLangStringRemainingDays = null;
        java.lang.String usStoreNum = null;
        int priceAndroidColorColor = 0;
        java.lang.String viewmodelPackageUnit = null;
        java.lang.String viewmodelManufacturer = null;
        java.lang.String memberPriceMathUtilsSubZeroAndDotMemberPurce = null;
        java.math.BigDecimal viewmodelMemberPrice1 = null;
        com.welrevan.wyt.cgi.data.SalesBonusResult.DataBean.SaleAwardListBean viewmodel = mViewmodel;
        boolean viewmodelMemberPriceNull = false;
        boolean viewmodelPackageUnitNull = false;
        boolean viewmodelManufacturerEmpty = false;
        boolean viewmodelProdSpecificationEmpty = false;
        boolean viewmodelPriceUnset = false;
        java.lang.String viewmodelIntegralAwardLabel = null;
        java.lang.String stringValueOfViewmodelStorageNumberViewmodelStorageNumber = null;
        double viewmodelStorageNumber = 0;
        int subZeroAndDotViewmodelStorageNumber1EmptyStringsGONEVISIBLE = 0;
        boolean viewmodelStorageNumberEmpty = false;
        java.lang.String price1PriceMemberPurce = null;
        java.lang.String viewmodelProdSpecification = null;
        java.lang.String productSpecText = null;
        int subZeroAndDotViewmodelStorageNumber1EmptyStringsVISIBLEGONE = 0;
        int viewmodelIntegralAwardLabelEmpty = 0;
        java.lang.String viewmodelProdName = null;
        boolean viewmodelIntegralAwardLabelEmpty1 = false;
        java.lang.String viewmodelRemainingDays = null;
        java.lang.String viewmodelBonusPoints = null;
        java.lang.String viewmodelStorageNumberD = null;

        // Mask 0x3 covers both a new bean (0x1) and a full invalidation (0x2). Either one
        // recomputes every derived value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only from a non-null bean. A null bean leaves storageNumber at
                // 0.0, which counts as out of stock, and memberPrice at null, which counts as
                // price unset.
                if (viewmodel != null) {
                    // read viewmodel.remainingDays
                    viewmodelRemainingDays = viewmodel.remainingDays;
                    // read viewmodel.bonusPoints
                    viewmodelBonusPoints = viewmodel.bonusPoints;
                    // read viewmodel.memberPrice
                    viewmodelMemberPrice1 = viewmodel.memberPrice;
                    // read viewmodel.integralAwardLabel
                    viewmodelIntegralAwardLabel = viewmodel.integralAwardLabel;
                    // read viewmodel.packageUnit
                    viewmodelPackageUnit = viewmodel.packageUnit;
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.prodName;
                    // read viewmodel.manufacturer
                    viewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.storageNumber
                    viewmodelStorageNumber = viewmodel.storageNumber;
                }


                // read remainingDays.getResources().getString(R.string.remaining_days_extension, viewmodel.remainingDays)
                remainingDaysJavaLangStringRemainingDays = remainingDays.getResources().getString(R.string.remaining_days_extension, viewmodelRemainingDays);

                // read viewmodel.memberPrice == null
                viewmodelMemberPriceNull = (viewmodelMemberPrice1) == (null);
                // read TextUtils.isEmpty(viewmodel.integralAwardLabel)
                viewmodelIntegralAwardLabelEmpty1 = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelIntegralAwardLabel);
                // read viewmodel.packageUnit == null
                viewmodelPackageUnitNull = (viewmodelPackageUnit) == (null);
                // read TextUtils.isEmpty(viewmodel.manufacturer)
                viewmodelManufacturerEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelManufacturer);
                // read TextUtils.isEmpty(viewmodel.prodSpecification)
                viewmodelProdSpecificationEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelProdSpecification);
                // read "" + viewmodel.storageNumber
                stringValueOfViewmodelStorageNumberViewmodelStorageNumber = "" + viewmodelStorageNumber;
                // read viewmodel.storageNumber <= 0
                viewmodelStorageNumberEmpty = ((viewmodelStorageNumber) <= (0.0));
            // The local flags gain one bit per branch taken. For memberPrice, 0x400 marks non-null
            // and 0x800 marks null, and only the 0x400 case later compares the price's float value
            // with zero.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelMemberPriceNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // When integralAwardLabel is empty the bonusPoints view is hidden, even though that
            // view's text comes from the separate bonusPoints field.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIntegralAwardLabelEmpty1) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // packageUnit is tested only for null here, so an empty unit passes through unchanged.
            // A null unit is replaced by "" before the stock string is formatted.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelPackageUnitNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Manufacturer and specification are checked with the project TextUtils.isEmpty. When
            // the check is true, each is swapped for "" in the next block, so their joined text
            // never carries the original value.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelManufacturerEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelProdSpecificationEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A storageNumber of zero or less sets 0x20 and 0x8000, and the same boolean drives
            // both visibilities. For 0.0 or -3.0, addToCart is GONE and mboundView1 is VISIBLE.
            // For 12.5, addToCart is VISIBLE, mboundView1 is GONE, and the string "12.5" is passed
            // to MathUtils.subZeroAndDot for the stock text.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelStorageNumberEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.integralAwardLabel) ? View.GONE : View.VISIBLE
                viewmodelIntegralAwardLabelEmpty = (viewmodelIntegralAwardLabelEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read MathUtils.subZeroAndDot("" + viewmodel.storageNumber)
                viewmodelStorageNumberD = MathUtils.subZeroAndDot(stringValueOfViewmodelStorageNumberViewmodelStorageNumber);
                // read viewmodel.storageNumber <= 0 ? View.GONE : View.VISIBLE
                subZeroAndDotViewmodelStorageNumber1EmptyStringsGONEVISIBLE = (viewmodelStorageNumberEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewmodel.storageNumber <= 0 ? View.VISIBLE : View.GONE
                subZeroAndDotViewmodelStorageNumber1EmptyStringsVISIBLEGONE = (viewmodelStorageNumberEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Derives the stock and specification strings. The subZeroAndDot result and the unit fill
        // the mer_detail_storagenumber_extension resource. The specification and manufacturer are
        // joined with one space, so spec "10mg" with an empty manufacturer gives "10mg ", and both
        // empty give " ".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(viewmodel.manufacturer) ? "" : viewmodel.manufacturer
                viewmodelManufacturer = (viewmodelManufacturerEmpty) ? ("") : (viewmodelManufacturer);
                // read viewmodel.packageUnit == null ? "" : viewmodel.packageUnit
                viewmodelPackageUnit = (viewmodelPackageUnitNull) ? ("") : (viewmodelPackageUnit);
                // read TextUtils.isEmpty(viewmodel.prodSpecification) ? "" : viewmodel.prodSpecification
                viewmodelProdSpecification = (viewmodelProdSpecificationEmpty) ? ("") : (viewmodelProdSpecification);
                // read storeNum.getResources().getString(R.string.mer_detail_storagenumber_extension, viewmodelStorageNumberD, packageUnit)
                usStoreNum = storeNum.getResources().getString(R.string.mer_detail_storagenumber_extension, viewmodelStorageNumberD, viewmodelPackageUnit);
                // read prodSpecification + " " + manufacturer
                productSpecText = ((viewmodelProdSpecification) + (" ")) + (viewmodelManufacturer);
        }
        // Reached only for a non-null price (bit 0x400). The price counts as unset when its float
        // value is 0.0f: BigDecimal 0.00 gives true, 19.90 gives false, and a value as tiny as
        // 1E-50 also underflows to 0.0f and so gives true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewmodel.memberPrice.floatValue() == 0
                viewmodelPriceUnset = (((viewmodelMemberPrice1) != (null)) ? (viewmodelMemberPrice1.floatValue()) : (0.0f)) == (0.0f);
        }
        // A null memberPrice forces unset to true here, because the float check above ran only for
        // non-null prices.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewmodel.memberPrice == null ? true : viewmodel.memberPrice.floatValue() == 0
                if (viewmodelMemberPriceNull) {
                    viewmodelPriceUnset = true;
                }
            // An unset price sets bits 0x20000 and 0x80000; otherwise 0x10000 and 0x40000 are set.
            // Bit 0x40000 gates the formatting step below, so subZeroAndDot receives only a
            // non-null, nonzero price.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelPriceUnset) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read price unset ? "#444444" : "#FF2E00"
                priceAndroidColorColor = Color.parseColor((viewmodelPriceUnset) ? ("#444444") : ("#FF2E00"));
        }
        else {
                // With neither low bit set, nothing is recomputed and no view is written. Setting
                // the flag to false here only keeps the local defined.
                viewmodelPriceUnset = false;
        }
        // The formatted price is computed only for a real price. For a null or zero price this
        // string stays null and the fixed escaped literal is shown instead.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read MathUtils.subZeroAndDot(viewmodel.memberPrice)
                memberPriceMathUtilsSubZeroAndDotMemberPurce = MathUtils.subZeroAndDot(viewmodelMemberPrice1);
        }
        // The price text is either the fixed escaped literal for an unset price or the formatted
        // member price. A null price therefore shows the literal in colour #444444, while 19.90
        // shows its subZeroAndDot form in #FF2E00.
        if ((dirtyFlags & 0x3L) != 0) {

                // read price unset ? "\u6682\u672a\u5b9a\u4ef7" : MathUtils.subZeroAndDot(viewmodel.memberPrice)
                price1PriceMemberPurce = (viewmodelPriceUnset) ? ("\u6682\u672a\u5b9a\u4ef7") : (memberPriceMathUtilsSubZeroAndDotMemberPurce);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on a pass triggered by 0x1 or 0x2. addToCart and mboundView1
            // take opposite visibilities from the same stock test, so exactly one of them is
            // shown.
            this.addToCart.setVisibility(subZeroAndDotViewmodelStorageNumber1EmptyStringsGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusPoints, viewmodelBonusPoints);
            this.bonusPoints.setVisibility(viewmodelIntegralAwardLabelEmpty);
            this.mboundView1.setVisibility(subZeroAndDotViewmodelStorageNumber1EmptyStringsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price1PriceMemberPurce);
            // The price and unitTag use the same colour value, so the unit always matches the
            // price, grey when unset and red-orange otherwise.
            this.price.setTextColor(priceAndroidColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewmodelProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSpec, productSpecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDays, remainingDaysJavaLangStringRemainingDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNum, usStoreNum);
            this.unitTag.setTextColor(priceAndroidColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewmodel.manufacturer)
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.manufacturer)
        flag 4 (0x10L): viewmodel.storageNumber <= 0
        flag 5 (0x20L): viewmodel.storageNumber <= 0
        flag 6 (0x40L): viewmodel.packageUnit == null
        flag 7 (0x80L): viewmodel.packageUnit == null
        flag 8 (0x100L): TextUtils.isEmpty(viewmodel.prodSpecification)
        flag 9 (0x200L): TextUtils.isEmpty(viewmodel.prodSpecification)
        flag 10 (0x400L): viewmodel.memberPrice == null
        flag 11 (0x800L): viewmodel.memberPrice == null
        flag 12 (0x1000L): TextUtils.isEmpty(viewmodel.integralAwardLabel)
        flag 13 (0x2000L): TextUtils.isEmpty(viewmodel.integralAwardLabel)
        flag 14 (0x4000L): viewmodel.storageNumber <= 0
        flag 15 (0x8000L): viewmodel.storageNumber <= 0
        flag 16 (0x10000L): viewmodel.memberPrice == null or zero
        flag 17 (0x20000L): viewmodel.memberPrice == null or zero
        flag 18 (0x40000L): viewmodel.memberPrice == null or zero
        flag 19 (0x80000L): viewmodel.memberPrice == null or zero
    flag mapping end*/
}

/*
 * Binds one recommended-product row. It fills the title, price, specification, manufacturer,
 * margin, reward and arrival-flag views from a ListBean held in mViewmodel. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags, under a lock on this object, and then
 * request a rebind. executeBindings later takes and clears those bits, derives every text, color,
 * size and visibility in one pass, and writes them to the views. Bit 0x2 marks a new viewmodel and
 * 0x4 a full refresh, and either one makes every bound value be recomputed.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.EmptyUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Assigns the view fields and the mVm and mViewmodel references that it does not declare itself,
 * so they live in the abstract parent.
 */
public class IncludeProductNewRecommendationCommonBindingImpl extends IncludeProductNewRecommendationCommonBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // starting at 10 after the ten expression-bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.price_unit, 12);
        sViewsWithIds.put(R.id.btn_animator, 13);
        sViewsWithIds.put(R.id.add_to_cart, 14);
        sViewsWithIds.put(R.id.limit_sale, 15);
        sViewsWithIds.put(R.id.add_qhl, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public IncludeProductNewRecommendationCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: ten tagged views plus seven id-mapped ones. mapBindings fills the
        // array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeProductNewRecommendationCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that there are no observable fields to watch. The casts hand the
        // parent its public views, both the id-only views in slots 10 to 16 and the tagged views
        // in slots 2, 3, 6 and 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ViewAnimator) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout of the row.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located this view during mapping, now that the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceValue.setTag(null);
        this.productArrivedFlag.setTag(null);
        this.productTitle.setTag(null);
        this.sellingPoint.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass, so every view is filled even before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x4 makes every 0x6-guarded block
                // run, so no other pending bit needs to be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the long under the same lock its writers use, so a half-written value is never
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 and 75 are the two variable ids this binding accepts. Any other id returns false so
        // the caller knows the variable was not taken.
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mVm, so a new value changes no view.
        this.mVm = Vm;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any bits already pending while adding the new-viewmodel bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 75 changed.
        notifyPropertyChanged(75);
        // Schedules executeBindings, which recomputes every value derived from the viewmodel.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules. It derives every displayed value first and only
     * then writes them to the views in the final block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags in one locked step. A setter that runs during
            // this pass then sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and these are the values the views receive for any
        // field not read below.
        java.lang.String viewmodelMerIntroduction = null;
        java.lang.String viewmodelPrice = null;
        java.lang.String custGrossMarginGrossjavaLangObjectNullabletrue = null;
        com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo viewmodelStockoutInfo = null;
        java.lang.String viewmodelRewardCash = null;
        int priceValueAndroidColorWhiteJavaLangStringFa0200JavaLangStringH444444 = 0;
        int viewmodelStockoutInfoArrivalGoodsFlagMIPRIntegerArrivalGoodsFlagViewVISIBLEViewINVISIBLE = 0;
        java.lang.String mboundView7AndroidStringGrossCustGrossMargin = null;
        float viewmodelIsNumberFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeTitleFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeSmallPlus = 0;
        java.lang.String viewmodelPriceEqualsDataBindingUtilNullObjectMATH = null;
        java.lang.String viewmodelRetailPrice = null;
        java.lang.String viewmodelManufacturer = null;
        java.lang.String viewmodelProdName = null;
        java.lang.String viewmodelProdSpecification = null;
        // Read once into a local so the whole pass works on one object, even if setViewmodel runs
        // meanwhile.
        com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        boolean viewmodelStockoutInfoArrivalGoodsFlag = false;
        int viewmodelCustGrossMarginTextUtilsIsEmpty_EmptyUtilsIsInt = 0;
        boolean viewmodelMerIntroductionJavaLangObjectNull = false;
        int viewmodelMerIntroductionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewmodelRewardCashTextUtilsIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean viewmodelStockoutInfoOBJECTViewVISIBLEViewINVISIBLE = false;
        java.lang.String viewmodelRetailPriceTextUtilsIsEmpty__ = null;
        java.lang.String viewmodelRetailPriceEqualsDataBindingUtilNull__1 = null;
        boolean viewmodelCustGrossMarginTextUtilsIsEmpty__ = false;
        boolean viewmodelRetailPriceTextUtilsIsEmpty_ = false;
        boolean viewmodelMemberPriceTextUtilsIsEmpty_ = false;
        boolean viewmodelMemberPrice = false;
        boolean viewmodelMemberPriceTextUtilsIsChangeColor = false;
        java.lang.String viewmodelMemberPriceTextUtilsIsChangeColorJavaLangStringH444444JavaLangStringFa0200 = null;
        java.lang.String viewmodelMemberPriceTextUtilsIsEmptyJavaLangStringH_H_ = null;
        boolean viewmodelRewardCashTextUtilsIsEmpty = false;

        // 0x6 covers both the viewmodel bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null viewmodel every field stays null, and the helper checks below run on
                // those nulls.
                if (viewmodel != null) {
                    // read viewmodel.merIntroduction
                    viewmodelMerIntroduction = viewmodel.merIntroduction;
                    // read viewmodel.stockoutInfo
                    viewmodelStockoutInfo = viewmodel.stockoutInfo;
                    // read viewmodel.rewardCash
                    viewmodelRewardCash = viewmodel.rewardCash;
                    // read viewmodel.memberPrice
                    viewmodelPrice = viewmodel.memberPrice;
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.prodName;
                    // read viewmodel.retailPrice
                    viewmodelRetailPrice = viewmodel.retailPrice;
                    // read viewmodel.manufacturer
                    viewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.custGrossMargin
                    custGrossMarginGrossjavaLangObjectNullabletrue = viewmodel.custGrossMargin;
                }


                // read TextUtils.isEmpty(viewmodel.merIntroduction)
                viewmodelMerIntroductionJavaLangObjectNull = TextUtils.isEmpty(viewmodelMerIntroduction);
                // read viewmodel.stockoutInfo != null
                viewmodelStockoutInfoOBJECTViewVISIBLEViewINVISIBLE = (viewmodelStockoutInfo) != (null);
                // read TextUtils.isEmpty(viewmodel.rewardCash)
                viewmodelRewardCashTextUtilsIsEmpty = TextUtils.isEmpty(viewmodelRewardCash);
                // read TextUtils.isEmpty(viewmodel.memberPrice)
                viewmodelMemberPriceTextUtilsIsEmpty_ = TextUtils.isEmpty(viewmodelPrice);
                // read EmptyUtils.isNumber(viewmodel.memberPrice)
                viewmodelMemberPrice = EmptyUtils.isNumber(viewmodelPrice);
                // read TextUtils.isChangeColor(viewmodel.memberPrice)
                viewmodelMemberPriceTextUtilsIsChangeColor = TextUtils.isChangeColor(viewmodelPrice);
                // read TextUtils.isEmpty(viewmodel.retailPrice)
                viewmodelRetailPriceTextUtilsIsEmpty_ = TextUtils.isEmpty(viewmodelRetailPrice);
                // read TextUtils.isEmpty__(viewmodel.custGrossMargin)
                viewmodelCustGrossMarginTextUtilsIsEmpty__ = TextUtils.isEmpty__(custGrossMarginGrossjavaLangObjectNullabletrue);
                // read mboundView7.getResources().getString(R.string.gross, viewmodel.custGrossMargin)
                mboundView7AndroidStringGrossCustGrossMargin = mboundView7.getResources().getString(R.string.gross, custGrossMarginGrossjavaLangObjectNullabletrue);
            // Each pair of bits records which branch a condition took; for example, an empty
            // merIntroduction sets 0x4000 and a non-empty one sets 0x2000. Only 0x10 and 0x800 are
            // tested later, to decide whether a dependent value must be computed.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMerIntroductionJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A non-null stockoutInfo sets 0x10, which later allows arrivalGoodsFlag to be
                // read.
                if(viewmodelStockoutInfoOBJECTViewVISIBLEViewINVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelRewardCashTextUtilsIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A memberPrice that is not empty sets 0x800, which later allows the call to
                // subZeroAndDot.
                if(viewmodelMemberPriceTextUtilsIsEmpty_) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMemberPrice) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMemberPriceTextUtilsIsChangeColor) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelRetailPriceTextUtilsIsEmpty_) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelCustGrossMarginTextUtilsIsEmpty__) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.merIntroduction) ? View.GONE : View.VISIBLE
                viewmodelMerIntroductionJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelMerIntroductionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewmodel.rewardCash) ? View.INVISIBLE : View.VISIBLE
                viewmodelRewardCashTextUtilsIsEmptyViewINVISIBLEViewVISIBLE = ((viewmodelRewardCashTextUtilsIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read EmptyUtils.isNumber(viewmodel.memberPrice) ? priceValue.getResources().getDimension(R.dimen.text_size_title) : priceValue.getResources().getDimension(R.dimen.text_size_small_plus)
                viewmodelIsNumberFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeTitleFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeSmallPlus = ((viewmodelMemberPrice) ? (priceValue.getResources().getDimension(R.dimen.text_size_title)) : (priceValue.getResources().getDimension(R.dimen.text_size_small_plus)));
                // read TextUtils.isChangeColor(viewmodel.memberPrice) ? "#444444" : "#fa0200"
                viewmodelMemberPriceTextUtilsIsChangeColorJavaLangStringH444444JavaLangStringFa0200 = ((viewmodelMemberPriceTextUtilsIsChangeColor) ? ("#444444") : ("#fa0200"));
                // read TextUtils.isEmpty__(viewmodel.custGrossMargin) ? View.GONE : View.VISIBLE
                viewmodelCustGrossMarginTextUtilsIsEmpty_EmptyUtilsIsInt = ((viewmodelCustGrossMarginTextUtilsIsEmpty__) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read Color.parseColor(TextUtils.isChangeColor(viewmodel.memberPrice) ? "#444444" : "#fa0200")
                priceValueAndroidColorWhiteJavaLangStringFa0200JavaLangStringH444444 = android.graphics.Color.parseColor(viewmodelMemberPriceTextUtilsIsChangeColorJavaLangStringH444444JavaLangStringFa0200);
        }
        // Reached only when stockoutInfo was found non-null, so this field read cannot hit a null;
        // otherwise the flag stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewmodelStockoutInfo != null) {
                    // read viewmodel.stockoutInfo.arrivalGoodsFlag
                    viewmodelStockoutInfoArrivalGoodsFlag = viewmodelStockoutInfo.arrivalGoodsFlag;
                }
        }
        // For example, an empty retailPrice becomes "--", which is then formatted into the
        // list_cart_level_two_retail_price string for mboundView1; a retailPrice that is not empty
        // passes through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(viewmodel.retailPrice) ? "--" : viewmodel.retailPrice
                viewmodelRetailPriceTextUtilsIsEmpty__ = ((viewmodelRetailPriceTextUtilsIsEmpty_) ? ("--") : (viewmodelRetailPrice));


                // read mboundView1.getResources().getString(R.string.list_cart_level_two_retail_price, TextUtils.isEmpty(viewmodel.retailPrice) ? "--" : viewmodel.retailPrice)
                viewmodelRetailPriceEqualsDataBindingUtilNull__1 = mboundView1.getResources().getString(R.string.list_cart_level_two_retail_price, viewmodelRetailPriceTextUtilsIsEmpty__);
        }
        // Computed only for a memberPrice that is not empty, so subZeroAndDot is never called on
        // an empty value.
        if ((dirtyFlags & 0x800L) != 0) {

                // read MathUtils.subZeroAndDot(viewmodel.memberPrice)
                viewmodelPriceEqualsDataBindingUtilNullObjectMATH = MathUtils.subZeroAndDot(viewmodelPrice);
        }
        // For example, a present stockoutInfo whose arrivalGoodsFlag is true gives VISIBLE, while
        // a missing stockoutInfo or a false flag gives INVISIBLE and keeps the space. An empty
        // memberPrice shows "--" instead of the trimmed price.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewmodel.stockoutInfo != null ? viewmodel.stockoutInfo.arrivalGoodsFlag : false ? View.VISIBLE : View.INVISIBLE
                viewmodelStockoutInfoArrivalGoodsFlagMIPRIntegerArrivalGoodsFlagViewVISIBLEViewINVISIBLE = ((viewmodelStockoutInfoOBJECTViewVISIBLEViewINVISIBLE) ? (viewmodelStockoutInfoArrivalGoodsFlag) : (false)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read TextUtils.isEmpty(viewmodel.memberPrice) ? "--" : MathUtils.subZeroAndDot(viewmodel.memberPrice)
                viewmodelMemberPriceTextUtilsIsEmptyJavaLangStringH_H_ = ((viewmodelMemberPriceTextUtilsIsEmpty_) ? ("--") : (viewmodelPriceEqualsDataBindingUtilNullObjectMATH));
        }
        // Views are written only on a viewmodel change or a full refresh; any other pass leaves
        // them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelRetailPriceEqualsDataBindingUtilNull__1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelProdSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelManufacturer);
            // The gross string is formatted even when the margin will be hidden. Visibility then
            // decides whether it shows: GONE when isEmpty__ holds, VISIBLE otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringGrossCustGrossMargin);
            this.mboundView7.setVisibility(viewmodelCustGrossMarginTextUtilsIsEmpty_EmptyUtilsIsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelRewardCash);
            // An empty reward uses INVISIBLE rather than GONE, so the row keeps its space.
            this.mboundView8.setVisibility(viewmodelRewardCashTextUtilsIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, viewmodelMemberPriceTextUtilsIsEmptyJavaLangStringH_H_);
            // The color is Color.parseColor applied to the hex string that isChangeColor chose:
            // "#444444" when it holds, "#fa0200" otherwise.
            this.priceValue.setTextColor(priceValueAndroidColorWhiteJavaLangStringFa0200JavaLangStringH444444);
            // The size comes from getDimension in pixels: text_size_title when isNumber accepts
            // memberPrice, text_size_small_plus otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.priceValue, viewmodelIsNumberFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeTitleFloatDpriceValueResgetDimensionMIPRFloatIdDimenTextSizeSmallPlus);
            this.productArrivedFlag.setVisibility(viewmodelStockoutInfoArrivalGoodsFlagMIPRIntegerArrivalGoodsFlagViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, viewmodelProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPoint, viewmodelMerIntroduction);
            // An empty merIntroduction hides the selling point with GONE, so it takes no space.
            this.sellingPoint.setVisibility(viewmodelMerIntroductionJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds one product recommendation entry onto a fixed set of views: retail and member price,
 * specification, manufacturer, gross margin, reward cash, title, a recommend icon, a selling-point
 * text and an arrival flag. The constructor maps the layout's views into fourteen slots, passes
 * eight of them to the superclass and keeps six as private fields, then marks everything dirty.
 * setViewmodel stores the entry, sets a dirty bit and requests a rebind. The data binding runtime
 * then calls executeBindings, which takes and clears the dirty bits under the lock, derives each
 * text, visibility, color, size and drawable from the entry, and writes them all in one pass.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.utils.EmptyUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Supplies the binding logic for the views and variables the superclass declares. mDirtyFlags
 * starts as all ones from its initializer and is replaced by the invalidate-all bit when the
 * constructor finishes.
 */
public class IncludeProductRecommendationCommonBindingImpl extends IncludeProductRecommendationCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means this layout has no included child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 hold views that have ids but no bound expressions. Listing them here lets
        // mapBindings find them by id, so the constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.ll_avatar, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.price_unit, 13);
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
    private final android.widget.TextView mboundView9;

    public IncludeProductRecommendationCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen slots cover indexes 0 to 13: the root, the expression-bound views and the
        // three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeProductRecommendationCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the eight views the superclass exposes, each
        // taken from a fixed slot index. If the layout's slot order changes, these indexes must
        // change with it.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            );
        // mapBindings has already located each bound view, so its layout tag is cleared once the
        // view is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceValue.setTag(null);
        this.productArrivedFlag.setTag(null);
        this.productTitle.setTag(null);
        this.recommend.setTag(null);
        this.sellingPoint.setTag(null);
        // Links this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view even if no
        // entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 alone is enough because executeBindings
                // tests the combined mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including branch bits and the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 goes to setVm and id 75 to setViewmodel. A value of the wrong type fails the cast
        // with ClassCastException. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (77 == variableId) {
            setVm((com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProductRecommendationResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel Vm) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductRecommendationResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the entry as changed. notifyPropertyChanged(75) informs listeners of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entry is read into a local once, so the whole pass works from one reference even if
        // setViewmodel runs meanwhile.
        ProductRecommendationResult.DataBean.ListBean viewmodel = mViewmodel;
        String viewmodelMerIntroduction = null;
        boolean viewmodelRecommendFlag = false;
        ProductRecommendationResult.StockoutInfo viewmodelStockoutInfo = null;
        String viewmodelRewardCash = null;
        String viewmodelMemberPrice = null;
        String viewmodelProdName = null;
        String viewmodelRetailPrice = null;
        String viewmodelManufacturer = null;
        String viewmodelProdSpecification = null;
        String viewmodelCustGrossMargin = null;
        boolean viewmodelStockoutInfoNotNull = false;
        boolean viewmodelStockoutInfoArrivalGoodsFlag = false;
        boolean viewmodelMemberPriceEmpty = false;
        boolean viewmodelRetailPriceEmpty = false;
        Drawable recommendDrawable = null;
        String grossText = null;
        float priceTextSize = 0f;
        int priceTextColor = 0;
        int sellingPointVisibility = 0;
        int rewardCashVisibility = 0;
        int grossMarginVisibility = 0;
        String retailPriceText = null;
        String memberPriceDisplay = null;
        String priceText = null;
        int arrivedFlagVisibility = 0;

        // 0x6 covers both the entry bit and the invalidate-all bit; either one recomputes
        // everything below.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null entry every field stays null or false, and all derived values are still
            // computed from those defaults.
            if (viewmodel != null) {
                // read viewmodel.merIntroduction
                viewmodelMerIntroduction = viewmodel.merIntroduction;
                // read viewmodel.recommendFlag
                viewmodelRecommendFlag = viewmodel.recommendFlag;
                // read viewmodel.stockoutInfo
                viewmodelStockoutInfo = viewmodel.stockoutInfo;
                // read viewmodel.rewardCash
                viewmodelRewardCash = viewmodel.rewardCash;
                // read viewmodel.memberPrice
                viewmodelMemberPrice = viewmodel.memberPrice;
                // read viewmodel.prodName
                viewmodelProdName = viewmodel.prodName;
                // read viewmodel.retailPrice
                viewmodelRetailPrice = viewmodel.retailPrice;
                // read viewmodel.manufacturer
                viewmodelManufacturer = viewmodel.manufacturer;
                // read viewmodel.prodSpecification
                viewmodelProdSpecification = viewmodel.prodSpecification;
                // read viewmodel.custGrossMargin
                viewmodelCustGrossMargin = viewmodel.custGrossMargin;
            }
            // The higher bits set here and below only record which branch each condition took in
            // the local copy. Of these, only 0x10 and 0x2000 are read later in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelRecommendFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            boolean viewmodelMerIntroductionEmpty = TextUtils.isEmpty(viewmodelMerIntroduction);
            // read viewmodel.recommendFlag ? icon_ytj : icon_tj
            recommendDrawable = viewmodelRecommendFlag ? AppCompatResources.getDrawable(recommend.getContext(), R.drawable.icon_ytj) : AppCompatResources.getDrawable(recommend.getContext(), R.drawable.icon_tj);
            // read viewmodel.stockoutInfo != null
            viewmodelStockoutInfoNotNull = (viewmodelStockoutInfo) != (null);
            boolean viewmodelRewardCashEmpty = TextUtils.isEmpty(viewmodelRewardCash);
            viewmodelMemberPriceEmpty = TextUtils.isEmpty(viewmodelMemberPrice);
            boolean viewmodelMemberPriceNumberBoolean = EmptyUtils.isNumber(viewmodelMemberPrice);
            boolean viewmodelMemberPriceChangeColor = TextUtils.isChangeColor(viewmodelMemberPrice);
            viewmodelRetailPriceEmpty = TextUtils.isEmpty(viewmodelRetailPrice);
            // Emptiness of the margin is tested with isEmpty__, unlike the other fields, which use
            // isEmpty.
            boolean viewmodelCustGrossMarginEmpty = TextUtils.isEmpty__(viewmodelCustGrossMargin);
            // The gross string is always formatted with the raw margin value. When the margin
            // counts as empty, grossMarginVisibility hides the view instead.
            grossText = mboundView7.getResources().getString(R.string.gross, viewmodelCustGrossMargin);

            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMerIntroductionEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 is set only when stockoutInfo is non-null, and it guards the
                // arrivalGoodsFlag read further down.
                if(viewmodelStockoutInfoNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelRewardCashEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x2000 means the member price is not empty, and it gates the subZeroAndDot call
                // below.
                if(viewmodelMemberPriceEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMemberPriceNumberBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelMemberPriceChangeColor) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelRetailPriceEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelCustGrossMarginEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The selling point and the gross margin collapse with GONE, while reward cash uses
            // INVISIBLE and keeps its space.
            sellingPointVisibility = viewmodelMerIntroductionEmpty ? View.GONE : View.VISIBLE;
            rewardCashVisibility = viewmodelRewardCashEmpty ? View.INVISIBLE : View.VISIBLE;
            // read EmptyUtils.isNumber(viewmodel.memberPrice) ? text_size_title : text_size_small_plus
            priceTextSize = viewmodelMemberPriceNumberBoolean ? priceValue.getResources().getDimension(R.dimen.text_size_title) : priceValue.getResources().getDimension(R.dimen.text_size_small_plus);
            // The price is drawn in one of two fixed colors, chosen by TextUtils.isChangeColor on
            // the member price.
            priceTextColor = Color.parseColor(viewmodelMemberPriceChangeColor ? "#444444" : "#fa0200");
            grossMarginVisibility = viewmodelCustGrossMarginEmpty ? View.GONE : View.VISIBLE;
        }

        // Example: with stockoutInfo present and arrivalGoodsFlag true, 0x10 is set above, so the
        // flag is read and the arrival view becomes VISIBLE. With stockoutInfo null, the flag
        // stays false.
        if ((dirtyFlags & 0x10L) != 0 && viewmodelStockoutInfo != null) {
            // read viewmodel.stockoutInfo.arrivalGoodsFlag
            viewmodelStockoutInfoArrivalGoodsFlag = viewmodelStockoutInfo.arrivalGoodsFlag;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an empty retailPrice formats the list_cart_level_two_retail_price string
            // with "--"; otherwise the raw retail price string is used.
            retailPriceText = mboundView1.getResources().getString(R.string.list_cart_level_two_retail_price, viewmodelRetailPriceEmpty ? "--" : viewmodelRetailPrice);
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only for a non-empty member price. For an empty one, memberPriceDisplay stays
            // null and is never shown.
            memberPriceDisplay = MathUtils.subZeroAndDot(viewmodelMemberPrice);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The product counts as arrived only when stockoutInfo is non-null and its
            // arrivalGoodsFlag is true.
            boolean productArrived = viewmodelStockoutInfoNotNull ? viewmodelStockoutInfoArrivalGoodsFlag : false;
            // Example: an empty memberPrice sets 0x4000, skips subZeroAndDot and shows "--". A
            // non-empty value shows the subZeroAndDot result.
            priceText = viewmodelMemberPriceEmpty ? "--" : memberPriceDisplay;

            if((dirtyFlags & 0x6L) != 0) {
                    if(productArrived) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            // INVISIBLE rather than GONE, so the flag's space stays reserved when the product has
            // not arrived.
            arrivedFlagVisibility = productArrived ? View.VISIBLE : View.INVISIBLE;
        }

        // All views are written under the same mask, so any entry change or invalidate-all
        // rewrites every view, including views whose value did not change.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, retailPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelProdSpecification);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelManufacturer);
            TextViewBindingAdapter.setText(this.mboundView7, grossText);
            this.mboundView7.setVisibility(grossMarginVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelRewardCash);
            this.mboundView9.setVisibility(rewardCashVisibility);
            TextViewBindingAdapter.setText(this.priceValue, priceText);
            this.priceValue.setTextColor(priceTextColor);
            // getDimension returned pixels, and this adapter applies the size in pixel units, so
            // it is not scaled a second time.
            TextViewBindingAdapter.setTextSize(this.priceValue, priceTextSize);
            this.productArrivedFlag.setVisibility(arrivedFlagVisibility);
            TextViewBindingAdapter.setText(this.productTitle, viewmodelProdName);
            // recommendFlag true shows icon_ytj. False, including the null-entry case, shows
            // icon_tj.
            ImageViewBindingAdapter.setImageDrawable(this.recommend, recommendDrawable);
            TextViewBindingAdapter.setText(this.sellingPoint, viewmodelMerIntroduction);
            this.sellingPoint.setVisibility(sellingPointVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

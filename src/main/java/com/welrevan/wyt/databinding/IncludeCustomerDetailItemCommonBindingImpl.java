/*
 * Binds two nullable inputs, a product record and a stock-out record, onto one product item
 * layout. Setters store the value, set a dirty bit and request a rebind, and executeBindings later
 * consumes all pending bits in a single pass. Bit 0x1 marks the stock-out record, 0x2 the product
 * record and 0x4 a full refresh, so the masks 0x5 and 0x6 each mean "this input or everything
 * changed". The product record drives the title, specification, manufacturer, margin, reward,
 * selling point and both price lines; the stock-out record only decides which of two arrival flags
 * is visible.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.utils.EmptyUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

public class IncludeCustomerDetailItemCommonBindingImpl extends IncludeCustomerDetailItemCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no expressions but are exposed as superclass fields are found by
        // resource id and put in slots 12 to 17 of the array that mapBindings fills; slots 0 to 11
        // hold the root and the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.btn_animator, 14);
        sViewsWithIds.put(R.id.add_to_cart, 15);
        sViewsWithIds.put(R.id.limit_sale, 16);
        sViewsWithIds.put(R.id.add_qhl, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views written only by this binding, named by their slot in the binding array: slot 1 gets
     * the retail price, 5 the specification, 6 the manufacturer, 9 the margin and 10 the reward
     * cash.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 at once;
     * every read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills an 18-slot array (indices 0 to 17), which
     * the private constructor then unpacks.
     */
    public IncludeCustomerDetailItemCommonBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }
    private IncludeCustomerDetailItemCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // Hands the superclass the views in slots 2, 3, 4, 7, 8, 11 and 12 to 17, and a local
        // field count of zero, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0, (TextView) bindingArgs[17], (ImageView) bindingArgs[15], (ViewAnimator) bindingArgs[14], (TextView) bindingArgs[16], (SimpleDraweeView) bindingArgs[12], (LinearLayout) bindingArgs[13], (TextView) bindingArgs[7], (TextView) bindingArgs[8], (SimpleDraweeView) bindingArgs[2], (SimpleDraweeView) bindingArgs[3], (TextView) bindingArgs[4], (TextView) bindingArgs[11]);
        this.mboundView0 = (ConstraintLayout) bindingArgs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindingArgs[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindingArgs[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (TextView) bindingArgs[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindingArgs[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindingArgs[9];
        this.mboundView9.setTag(null);
        this.priceUnit.setTag(null);
        this.priceValue.setTag(null);
        this.productArrivedFlag.setTag(null);
        this.productArrivedFlag2.setTag(null);
        this.productTitle.setTag(null);
        this.sellingPoint.setTag(null);
        // Tagging the root lets the binding be found from its view, and invalidateAll queues the
        // first full bind so the views don't keep layout defaults until a setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers bits 0x1 and 0x2 anyway;
                // 0x4 alone passes both the 0x5 and the 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 63 and 75 are the ones the two setters report through notifyPropertyChanged. Any
        // other id changes nothing and returns false. A value of the wrong type fails its cast
        // with ClassCastException, while null passes.
        boolean variableSet = true;
        if (63 == variableId) {
            setStockoutInfo((CustomerOnlineBehaviorsResult.StockoutInfo) variable);
        }
        else if (75 == variableId) {
            setViewmodel((FrequentPurchaseListResult.DataBean.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockoutInfo(@Nullable CustomerOnlineBehaviorsResult.StockoutInfo StockoutInfo) {
        // Null is allowed: on the next pass it makes both arrival flags INVISIBLE.
        this.mStockoutInfo = StockoutInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable FrequentPurchaseListResult.DataBean.BaseBean viewmodel) {
        // Only bit 0x2 is raised, so the next pass recomputes the product views and skips the
        // arrival flags, because 0x2 & 0x5 is zero.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter called during this pass raises a
        // bit for a later pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerOnlineBehaviorsResult.StockoutInfo stockoutInfo = mStockoutInfo;
        FrequentPurchaseListResult.DataBean.BaseBean viewmodel = mViewmodel;
        boolean stockoutInfoNotNull = false;
        boolean viewmodelMemberPriceIsEmpty = false;
        boolean viewmodelRetailPriceIsEmpty = false;
        java.lang.String viewmodelGross = null;
        java.lang.String viewmodelProdSpecification = null;
        java.lang.String viewmodelRetailPrice = null;
        java.lang.String viewmodelMemberPrice = null;
        java.lang.String viewmodelRewardCash = null;
        java.lang.String viewmodelManufacturer = null;
        java.lang.String viewmodelMerIntroduction = null;
        java.lang.String prodName = null;
        int rewardCashVisibility = 0;
        int sellingPointVisibility = 0;
        int grossVisibility = 0;
        int piecePriceTextColor = 0;
        float priceValueTextSize = 0f;
        java.lang.String retailPriceText = null;
        boolean stockoutOrderIsTwo = false;
        boolean stockoutOrderIsOne = false;
        java.lang.String memberPriceSubZeroAndDot = null;
        int productArrivedFlagVisibility = 0;
        int productArrivedFlag2Visibility = 0;
        java.lang.String priceValueText = null;

        // Example: after setStockoutInfo alone, dirtyFlags is 0x1. This section runs because 0x1 &
        // 0x5 is nonzero, while every 0x6 section below is skipped and the product views stay as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // read stockoutInfo != null
                stockoutInfoNotNull = stockoutInfo != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(stockoutInfoNotNull) {
                        // A non-null record raises 0x10 and 0x1000, which unlock the read of
                        // stockoutOrderStr below. A null record raises 0x8 and 0x800 instead,
                        // which no later test reads, so the read is skipped.
                        dirtyFlags |= 0x1010L;
                }
                else {
                        dirtyFlags |= 0x808L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String viewmodelCustGrossMargin = null;

                // With a null product record every string stays null, but it still goes through
                // the checks below, so the views are rebound from nulls rather than left alone.
                if (viewmodel != null) {
                    // read viewmodel.merIntroduction
                    viewmodelMerIntroduction = viewmodel.merIntroduction;
                    // read viewmodel.rewardCash
                    viewmodelRewardCash = viewmodel.rewardCash;
                    // read viewmodel.memberPrice
                    viewmodelMemberPrice = viewmodel.memberPrice;
                    // read viewmodel.prodName
                    prodName = viewmodel.prodName;
                    // read viewmodel.retailPrice
                    viewmodelRetailPrice = viewmodel.retailPrice;
                    // read viewmodel.manufacturer
                    viewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.custGrossMargin
                    viewmodelCustGrossMargin = viewmodel.custGrossMargin;
                }

                boolean viewmodelMerIntroductionIsEmpty = TextUtils.isEmpty(viewmodelMerIntroduction);
                boolean viewmodelRewardCashIsEmpty = TextUtils.isEmpty(viewmodelRewardCash);
                viewmodelMemberPriceIsEmpty = TextUtils.isEmpty(viewmodelMemberPrice);
                // The member price is tested three ways: emptiness selects "--", the number test
                // selects the text size, and the colour test selects between the two fixed
                // colours.
                boolean viewmodelMemberPriceIsNumber = EmptyUtils.isNumber(viewmodelMemberPrice);
                boolean viewmodelMemberPriceIsChangeColor = TextUtils.isChangeColor(viewmodelMemberPrice);
                viewmodelRetailPriceIsEmpty = TextUtils.isEmpty(viewmodelRetailPrice);
                // The margin string is formatted even when the margin is empty; in that case
                // grossVisibility hides the view instead.
                viewmodelGross = mboundView9.getResources().getString(R.string.gross, viewmodelCustGrossMargin);
                boolean viewmodelCustGrossMarginIsEmpty = TextUtils.isEmpty__(viewmodelCustGrossMargin);

                // These bits only record which side of each test was taken. Of them, only 0x2000
                // (member price not empty) is read later.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelMerIntroductionIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelRewardCashIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelMemberPriceIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelMemberPriceIsNumber) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelMemberPriceIsChangeColor) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelRetailPriceIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelCustGrossMarginIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Selling point and margin collapse with GONE when empty, while reward cash uses
                // INVISIBLE, so its space in the layout is kept.
                sellingPointVisibility = viewmodelMerIntroductionIsEmpty ? View.GONE : View.VISIBLE;
                rewardCashVisibility = viewmodelRewardCashIsEmpty ? View.INVISIBLE : View.VISIBLE;
                if (viewmodelMemberPriceIsNumber) {
                    // getDimension yields pixels, and that pixel value is what the text size
                    // adapter receives.
                    priceValueTextSize = priceValue.getResources().getDimension(R.dimen.text_size_title);
                } else{
                    priceValueTextSize = priceValue.getResources().getDimension(R.dimen.text_size_small_plus);
                }
                // Example: if isChangeColor reports true for the member price, both the unit and
                // the value are drawn in #444444; otherwise both are drawn in #fa0200.
                piecePriceTextColor = Color.parseColor(viewmodelMemberPriceIsChangeColor ? "#444444" : "#fa0200");
                grossVisibility = viewmodelCustGrossMarginIsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an empty retail price is passed as "--" into the
            // list_cart_level_two_retail_price format; otherwise the raw retail price string is
            // passed.
            retailPriceText = mboundView1.getResources().getString(R.string.list_cart_level_two_retail_price, viewmodelRetailPriceIsEmpty ? "--" : viewmodelRetailPrice);
        }
        // Runs only when the stock-out record was seen as non-null above; for a null record the
        // two comparisons keep their false defaults.
        if ((dirtyFlags & 0x1010L) != 0) {
            int stockoutInfoStockoutOrderStr = 0;
            if (stockoutInfo != null) {
                // read stockoutInfo.stockoutOrderStr
                stockoutInfoStockoutOrderStr = stockoutInfo.stockoutOrderStr;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Each comparison has its own guard bit, but both bits are only ever raised
                // together, so either both run or neither does.
                stockoutOrderIsTwo = stockoutInfoStockoutOrderStr == 2;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                stockoutOrderIsOne = stockoutInfoStockoutOrderStr == 1;
            }
        }
        // Bit 0x2000 means the member price was non-empty, so subZeroAndDot only sees a non-empty
        // value. It must run before priceValueText is chosen below.
        if ((dirtyFlags & 0x2000L) != 0) {
            memberPriceSubZeroAndDot = MathUtils.subZeroAndDot(viewmodelMemberPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The comparisons above never ran for a null record, so both flags are forced false
            // here.
            if (!stockoutInfoNotNull) {
                stockoutOrderIsTwo = false;
                stockoutOrderIsOne = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stockoutOrderIsTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stockoutOrderIsOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Example: stockoutOrderStr 1 shows productArrivedFlag and hides productArrivedFlag2,
            // and 2 does the reverse. Any other value, or a null record, leaves both INVISIBLE
            // while keeping their space.
            productArrivedFlag2Visibility = stockoutOrderIsTwo ? View.VISIBLE : View.INVISIBLE;
            productArrivedFlagVisibility = stockoutOrderIsOne ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the member price is not empty, the value shown is the one subZeroAndDot
            // produced above, since it was computed only in that case.
            if (viewmodelMemberPriceIsEmpty) {
                priceValueText = "--";
            } else {
                priceValueText = memberPriceSubZeroAndDot;
            }
        }
        // All product views are written in one block, so a product change never touches the
        // arrival flags and a stock-out change never touches the product views.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, retailPriceText);
            TextViewBindingAdapter.setText(this.mboundView10, viewmodelRewardCash);
            this.mboundView10.setVisibility(rewardCashVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelProdSpecification);
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelManufacturer);
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelGross);
            this.mboundView9.setVisibility(grossVisibility);
            this.priceUnit.setTextColor(piecePriceTextColor);
            TextViewBindingAdapter.setText(this.priceValue, priceValueText);
            this.priceValue.setTextColor(piecePriceTextColor);
            TextViewBindingAdapter.setTextSize(this.priceValue, priceValueTextSize);
            TextViewBindingAdapter.setText(this.productTitle, prodName);
            TextViewBindingAdapter.setText(this.sellingPoint, viewmodelMerIntroduction);
            this.sellingPoint.setVisibility(sellingPointVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.productArrivedFlag.setVisibility(productArrivedFlagVisibility);
            this.productArrivedFlag2.setVisibility(productArrivedFlag2Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

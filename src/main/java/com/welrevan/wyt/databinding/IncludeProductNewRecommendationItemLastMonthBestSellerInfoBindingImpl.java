/*
 * Fills one recommendation row from a FrequentPurchaseList: recent sales, current-month and
 * last-month sales, and the last sale date, each with its unit. setViewmodel and invalidateAll set
 * a low dirty bit and request a rebind. executeBindings then takes and clears the bits under the
 * object lock, reads the view model, and writes formatted text and visibility into views resolved
 * once in the constructor. Higher bits live only in the local copy during one pass; they choose
 * whether the sum or the count version of each figure is computed, and which day-range title is
 * formatted.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Concrete binding whose views are final, so every later change goes through the dirty flags and
 * executeBindings.
 */
public class IncludeProductNewRecommendationItemLastMonthBestSellerInfoBindingImpl extends IncludeProductNewRecommendationItemLastMonthBestSellerInfoBinding {

    /**
     * Both tables are null, so mapBindings collects only the 20 tagged views and no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and returns the tagged views in an array indexed by
     * their binding slot; the private constructor below unpacks it.
     */
    public IncludeProductNewRecommendationItemLastMonthBestSellerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeProductNewRecommendationItemLastMonthBestSellerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the saleTitle view kept by the base class, which is why it has no field here;
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag each view carried for binding lookup leaves the view's tag free for
        // ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saleTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 rather than OR-ing may drop a pending 0x1, but both bits trigger the
                // same full recomputation, so nothing is lost.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is handled; another id returns false so the caller knows it was
        // ignored, and a value of the wrong type throws ClassCastException at the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.FrequentPurchaseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.FrequentPurchaseList Viewmodel) {
        // The field is written before the lock, so a pass already running may see either the old
        // or the new model; the 0x1 bit guarantees a later pass sees the new one.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setViewmodel arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.ProductNewRecommendationResult.FrequentPurchaseList viewmodel = mViewmodel;
        java.lang.String sellUnitText = null;
        java.lang.String currentMonthSellSumText = null;
        java.lang.String lastSellDateText = null;
        java.lang.String lastMonthSellSumText = null;
        java.lang.String lastMonthSellNumText = null;
        java.lang.String currentMonthSellNumText = null;
        boolean lastSelIndexIsZero = false;
        int noSellDateVisibility = 0;
        int sellDateVisibility = 0;
        int lastMonthVisibility = 0;
        int currentMonthVisibility = 0;
        java.lang.String sellValueTypeText = null;

        // bits 0x1 (viewmodel changed) and 0x2 (full rebind) trigger the base values;
        // the higher bits select which dependent values have to be computed
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String sellUnit = null;
            java.lang.String currentMonthSellSum = null;
            java.lang.String lastSellDate = null;
            java.lang.String lastMonthSellSum = null;
            java.lang.String lastMonthSellNum = null;
            java.lang.String currentMonthSellNum = null;
            int lastSelIndex = 0;

                // With a null view model all strings stay null and lastSelIndex stays 0, so the
                // row is shown in sum mode.
                if (viewmodel != null) {
                    sellUnit = viewmodel.sellUnit;
                    currentMonthSellSum = viewmodel.currentMonthSellSum;
                    lastSellDate = viewmodel.lastSellDate;
                    lastMonthSellSum = viewmodel.lastMonthSellSum;
                    lastMonthSellNum = viewmodel.lastMonthSellNum;
                    currentMonthSellNum = viewmodel.currentMonthSellNum;
                    lastSelIndex = viewmodel.lastSelIndex;
                }

                sellUnitText = MathUtils.getNormalDisplayUnit(sellUnit);
                currentMonthSellSumText = MathUtils.getNormalDisplayField(currentMonthSellSum);
                boolean lastSellDateEmpty = TextUtils.isEmpty(lastSellDate);
                lastSellDateText = MathUtils.getNormalDisplayField(lastSellDate);
                lastMonthSellSumText = MathUtils.getNormalDisplayField(lastMonthSellSum);
                lastMonthSellNumText = MathUtils.getNormalDisplayField(lastMonthSellNum);
                currentMonthSellNumText = MathUtils.getNormalDisplayField(currentMonthSellNum);
                // lastSelIndex selects the mode: 0 shows the current-month section with sums, 1
                // shows the last-month section with counts, and any other value hides both
                // sections and shows counts.
                boolean lastSelIndexIsOne = lastSelIndex == 1;
                lastSelIndexIsZero = lastSelIndex == 0;
            if (lastSellDateEmpty) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            if (lastSelIndexIsOne) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // 0x222820 contains 0x20, 0x800 and 0x20000, which request lastSellSum, the sum title
            // and recentSaleSum; 0x111410 contains 0x10, 0x400 and 0x10000, the matching count
            // versions, so only one set is computed.
            if (lastSelIndexIsZero) {
                    dirtyFlags |= 0x222820L;
            }
            else {
                    dirtyFlags |= 0x111410L;
            }
            if (!lastSellDateEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

                // Exactly one of the no-date container and the date container is visible.
                noSellDateVisibility = lastSellDateEmpty ? View.VISIBLE : View.GONE;
                sellDateVisibility = lastSellDateEmpty ? View.GONE : View.VISIBLE;
                lastMonthVisibility = lastSelIndexIsOne ? View.VISIBLE : View.GONE;
                currentMonthVisibility = lastSelIndexIsZero ? View.VISIBLE : View.GONE;
                sellValueTypeText = lastSelIndexIsZero ? "金额" : "数量";
        }

        java.lang.String recentSaleNumText = null;
        java.lang.String recentSaleSumText = null;
        java.lang.String lastSellSumText = null;
        java.lang.String lastSellNumText = null;
        int dayIndex = 0;
        boolean dayIndexIsZero = false;
        // 0x30c30 is the union of those six request bits; one branch always sets some of them, so
        // this block runs whenever the base values were computed.
        if ((dirtyFlags & 0x30c30L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                recentSaleNumText = MathUtils.getNormalDisplayField(viewmodel != null ? viewmodel.recentSaleNum : null);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                lastSellSumText = MathUtils.getNormalDisplayField(viewmodel != null ? viewmodel.lastSellSum : null);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                recentSaleSumText = MathUtils.getNormalDisplayField(viewmodel != null ? viewmodel.recentSaleSum : null);
            }
            // 0xc00 is either title bit. A dayIndex of 0 marks 0x200 and ends the range chain; any
            // other value marks 0x100 to walk on.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewmodel != null) {
                    dayIndex = viewmodel.dayIndex;
                }
                dayIndexIsZero = dayIndex == 0;
                if (dayIndexIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                lastSellNumText = MathUtils.getNormalDisplayField(viewmodel != null ? viewmodel.lastSellNum : null);
            }
        }

        java.lang.String lastSellText = null;
        java.lang.String recentSaleText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the figure computed above; the other variable is still null.
            lastSellText = lastSelIndexIsZero ? lastSellSumText : lastSellNumText;
            recentSaleText = lastSelIndexIsZero ? recentSaleSumText : recentSaleNumText;
        }

        boolean dayIndexIsOne = false;
        // The 0x100 path is reached only when dayIndex is not 0, and it narrows the range further.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewmodel != null) {
                dayIndex = viewmodel.dayIndex;
            }
            dayIndexIsOne = dayIndex == 1;
            if (dayIndexIsOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        int longerDays = 0;
        // The 0x40 path means dayIndex is neither 0 nor 1.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean dayIndexIsTwo = dayIndex == 2;
            if (dayIndexIsTwo) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // For example, dayIndex 2 gives 90, while 3 or -1 gives 180.
            longerDays = dayIndexIsTwo ? 90 : 180;
        }

        // day range shown in the title: 30, 60, 90 or 180 days
        int days = 0;
        if ((dirtyFlags & 0x100L) != 0) {
            // Tracing: dayIndex 1 gives 60; otherwise the 90 or 180 from above is taken.
            days = dayIndexIsOne ? 60 : longerDays;
        }

        java.lang.String saleTitleText = null;
        java.lang.String saleNumTitleText = null;
        if ((dirtyFlags & 0xc00L) != 0) {
            // dayIndexIsZero can only be true when this block's condition held, so 30 overrides
            // the 0 default for dayIndex 0.
            if (dayIndexIsZero) {
                days = 30;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Formats the title with the day count through saleTitle's resources; only one of
                // the two titles is formatted per pass, matching the mode.
                saleTitleText = saleTitle.getResources().getString(R.string.recommendation_sale_title, days);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                saleNumTitleText = saleTitle.getResources().getString(R.string.recommendation_sale_num_title, days);
            }
        }

        java.lang.String saleTitleDisplayText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mode test as the figures, so the title always matches the sum or count
            // values shown below it.
            saleTitleDisplayText = lastSelIndexIsZero ? saleTitleText : saleNumTitleText;
        }

        // Every view is rewritten on each full pass; the same unit text is placed beside each
        // figure.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, currentMonthSellNumText);
            TextViewBindingAdapter.setText(this.mboundView11, sellUnitText);
            TextViewBindingAdapter.setText(this.mboundView12, lastMonthSellNumText);
            TextViewBindingAdapter.setText(this.mboundView13, sellUnitText);
            this.mboundView14.setVisibility(noSellDateVisibility);
            this.mboundView15.setVisibility(sellDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, lastSellDateText);
            TextViewBindingAdapter.setText(this.mboundView17, sellValueTypeText);
            TextViewBindingAdapter.setText(this.mboundView18, lastSellText);
            TextViewBindingAdapter.setText(this.mboundView19, sellUnitText);
            TextViewBindingAdapter.setText(this.mboundView2, recentSaleText);
            TextViewBindingAdapter.setText(this.mboundView3, sellUnitText);
            this.mboundView4.setVisibility(currentMonthVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, currentMonthSellSumText);
            TextViewBindingAdapter.setText(this.mboundView6, sellUnitText);
            TextViewBindingAdapter.setText(this.mboundView7, lastMonthSellSumText);
            TextViewBindingAdapter.setText(this.mboundView8, sellUnitText);
            this.mboundView9.setVisibility(lastMonthVisibility);
            TextViewBindingAdapter.setText(this.saleTitle, saleTitleDisplayText);
        }
    }
    /**
     * The all-ones initializer is overwritten in the constructor before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

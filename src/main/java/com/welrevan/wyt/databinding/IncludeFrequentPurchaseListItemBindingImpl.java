/*
 * Fills a frequent-purchase row from one FrequentPurchaseList bean. setViewmodel stores the bean,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later reads the bean, formats its
 * fields and writes text and visibility onto the views found by mapBindings. mDirtyFlags is the
 * state shared between setter and binder and is touched only under the object lock. In
 * executeBindings the two low bits mean the whole row must be redone. Higher bits are set on a
 * local copy as branches are decided, so lastSelIndex picks whether sums or counts are read, and
 * dayIndex picks the day count used in the title.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.FrequentPurchaseListResult;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

@SuppressWarnings("unchecked")
public class IncludeFrequentPurchaseListItemBindingImpl extends IncludeFrequentPurchaseListItemBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id table. It locates
     * the views through their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeFrequentPurchaseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of view slots. Slot 0 is the root LinearLayout, slot 1 is saleTitle
        // (handed to the base class), and slots 2 to 19 are the mboundView fields with matching
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeFrequentPurchaseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is mapped. setRootTag then records this
        // binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saleTitle.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so a new binding shows its current viewmodel, or the
        // null-bean state, without a separate call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already selects every path guarded by
                // 0x3, so no older bit adds anything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75, the id this binding reports for viewmodel, is accepted. Any other
        // id leaves the binding unchanged and returns false.
        if (75 == variableId) {
            setViewmodel((FrequentPurchaseListResult.FrequentPurchaseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FrequentPurchaseListResult.FrequentPurchaseList Viewmodel) {
        // The field is written outside the lock and the flag inside it. A pass already running
        // keeps the bean it read at its start, and the new bit makes the next pass pick up this
        // one.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // requestRebind defers executeBindings, so several setViewmodel calls before the next
        // frame collapse into one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. A change made inside the bean shows only after
        // setViewmodel or invalidateAll is called again.
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the flags, reads the bean, resolves branch bits in
     * dependency order (index bits before the reads they gate, dayIndex 0 before 1 before 2), then
     * writes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter racing with this pass leaves
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every field in this pass comes from the same
        // object even if setViewmodel runs meanwhile.
        FrequentPurchaseListResult.FrequentPurchaseList viewmodel = mViewmodel;
        java.lang.String viewmodelSellUnit = null;
        java.lang.String viewmodelCurrentMonthSellSum = null;
        java.lang.String viewmodelLastSellDate = null;
        java.lang.String viewmodelLastMonthSellSum = null;
        java.lang.String viewmodelLastMonthSellNum = null;
        java.lang.String viewmodelCurrentMonthSellNum = null;
        java.lang.String viewmodelRecentSaleNum = null;
        java.lang.String viewmodelRecentSaleSum = null;
        java.lang.String viewmodelLastSellNum = null;
        java.lang.String viewmodelLastSellSum = null;
        int viewmodelLastSelIndex = 0;
        int viewmodelDayIndex = 0;
        boolean viewmodelLastSellDateIsEmpty = false;
        boolean viewmodelLastSelIndexInt0 = false;
        boolean viewmodelLastSelIndexInt1 = false;
        boolean viewmodelDayIndexInt0 = false;
        boolean viewmodelDayIndexInt1 = false;
        boolean viewmodelDayIndexInt2 = false;
        java.lang.String displayUnit = null;
        java.lang.String currentMonthSellSumDisplay = null;
        java.lang.String lastSellDateDisplay = null;
        java.lang.String lastMonthSellSumDisplay = null;
        java.lang.String lastMonthSellNumDisplay = null;
        java.lang.String currentMonthSellNumDisplay = null;
        java.lang.String recentSaleNumDisplay = null;
        java.lang.String recentSaleSumDisplay = null;
        java.lang.String lastSellNumDisplay = null;
        java.lang.String lastSellSumDisplay = null;
        java.lang.String recentSaleDisplay = null;
        java.lang.String lastSellDisplay = null;
        java.lang.String sellTypeText = null;
        int lastSellDateVisibility = 0;
        int lastSellDateEmptyVisibility = 0;
        int lastSelIndex0Visibility = 0;
        int lastSelIndex1Visibility = 0;
        int viewmodelDayIndexInt2Days = 0;
        int viewmodelDayIndexInt1Days = 0;
        int saleDays = 0;
        java.lang.String saleTitleText = null;
        java.lang.String saleNumTitleText = null;
        java.lang.String saleTitleChosen = null;

        // Taken when the bean changed or everything was invalidated. This is the only place where
        // lastSelIndex, lastSellDate, sellUnit and the monthly fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the string locals stay null and lastSelIndex stays 0, so the
                // row follows the sums branch.
                if (viewmodel != null) {
                    // read viewmodel.sellUnit
                    viewmodelSellUnit = viewmodel.sellUnit;
                    // read viewmodel.currentMonthSellSum
                    viewmodelCurrentMonthSellSum = viewmodel.currentMonthSellSum;
                    // read viewmodel.lastSellDate
                    viewmodelLastSellDate = viewmodel.lastSellDate;
                    // read viewmodel.lastMonthSellSum
                    viewmodelLastMonthSellSum = viewmodel.lastMonthSellSum;
                    // read viewmodel.lastMonthSellNum
                    viewmodelLastMonthSellNum = viewmodel.lastMonthSellNum;
                    // read viewmodel.currentMonthSellNum
                    viewmodelCurrentMonthSellNum = viewmodel.currentMonthSellNum;
                    // read viewmodel.lastSelIndex
                    viewmodelLastSelIndex = viewmodel.lastSelIndex;
                }

                // read MathUtils.getNormalDisplayUnit(viewmodel.sellUnit)
                displayUnit = MathUtils.getNormalDisplayUnit(viewmodelSellUnit);
                // read MathUtils.getNormalDisplayField(viewmodel.currentMonthSellSum)
                currentMonthSellSumDisplay = MathUtils.getNormalDisplayField(viewmodelCurrentMonthSellSum);
                // read TextUtils.isEmpty(viewmodel.lastSellDate)
                viewmodelLastSellDateIsEmpty = TextUtils.isEmpty(viewmodelLastSellDate);
                // read MathUtils.getNormalDisplayField(viewmodel.lastSellDate)
                lastSellDateDisplay = MathUtils.getNormalDisplayField(viewmodelLastSellDate);
                // read MathUtils.getNormalDisplayField(viewmodel.lastMonthSellSum)
                lastMonthSellSumDisplay = MathUtils.getNormalDisplayField(viewmodelLastMonthSellSum);
                // read MathUtils.getNormalDisplayField(viewmodel.lastMonthSellNum)
                lastMonthSellNumDisplay = MathUtils.getNormalDisplayField(viewmodelLastMonthSellNum);
                // read MathUtils.getNormalDisplayField(viewmodel.currentMonthSellNum)
                currentMonthSellNumDisplay = MathUtils.getNormalDisplayField(viewmodelCurrentMonthSellNum);
                // read viewmodel.lastSelIndex == 1
                viewmodelLastSelIndexInt1 = (viewmodelLastSelIndex) == (1);
                // read viewmodel.lastSelIndex == 0
                viewmodelLastSelIndexInt0 = (viewmodelLastSelIndex) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelLastSellDateIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelLastSelIndexInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // the chosen index decides which values are read below
            if((dirtyFlags & 0x3L) != 0) {
                // For index 0, mask 0x222820 includes 0x20 (lastSellSum), 0x800 (sale title) and
                // 0x20000 (recentSaleSum). Any other index gets 0x111410, with 0x10 (lastSellNum),
                // 0x400 (count title) and 0x10000 (recentSaleNum). Either way one bit of 0xc00 is
                // set, so dayIndex is read on every full pass.
                if(viewmodelLastSelIndexInt0) {
                        dirtyFlags |= 0x222820L;
                }
                else {
                        dirtyFlags |= 0x111410L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.lastSellDate) ? View.GONE : View.VISIBLE
                lastSellDateVisibility = ((viewmodelLastSellDateIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.lastSelIndex == 1 ? View.VISIBLE : View.GONE
                lastSelIndex1Visibility = ((viewmodelLastSelIndexInt1) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.lastSelIndex == 0 ? "金额" : "数量"
                sellTypeText = ((viewmodelLastSelIndexInt0) ? ("\u91d1\u989d") : ("\u6570\u91cf"));
                // read viewmodel.lastSelIndex == 0 ? View.VISIBLE : View.GONE
                lastSelIndex0Visibility = ((viewmodelLastSelIndexInt0) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(!viewmodelLastSellDateIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(viewmodel.lastSellDate) ? View.GONE : View.VISIBLE
                lastSellDateEmptyVisibility = ((!viewmodelLastSellDateIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x30c30 is the union of the gated bits 0x10, 0x20, 0x400, 0x800, 0x10000 and 0x20000.
        // Inside it, each sub-branch reads only the field its own bit asks for.
        if ((dirtyFlags & 0x30c30L) != 0) {

            // Count path only: bit 0x10000 comes from the non-zero-index mask 0x111410.
            if ((dirtyFlags & 0x10000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recentSaleNum
                        viewmodelRecentSaleNum = viewmodel.recentSaleNum;
                    }

                    // read MathUtils.getNormalDisplayField(viewmodel.recentSaleNum)
                    recentSaleNumDisplay = MathUtils.getNormalDisplayField(viewmodelRecentSaleNum);
            }
            // Sum path only: bit 0x20 comes from the index-0 mask 0x222820.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastSellSum
                        viewmodelLastSellSum = viewmodel.lastSellSum;
                    }

                    // read MathUtils.getNormalDisplayField(viewmodel.lastSellSum)
                    lastSellSumDisplay = MathUtils.getNormalDisplayField(viewmodelLastSellSum);
            }
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recentSaleSum
                        viewmodelRecentSaleSum = viewmodel.recentSaleSum;
                    }

                    // read MathUtils.getNormalDisplayField(viewmodel.recentSaleSum)
                    recentSaleSumDisplay = MathUtils.getNormalDisplayField(viewmodelRecentSaleSum);
            }
            // Either index path sets one of these two bits. The result is 0x200 when dayIndex is 0
            // and 0x100 for any other value.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dayIndex
                        viewmodelDayIndex = viewmodel.dayIndex;
                    }

                    // read viewmodel.dayIndex == 0
                    viewmodelDayIndexInt0 = (viewmodelDayIndex) == (0);
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewmodelDayIndexInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Count path only: bit 0x10 comes from 0x111410, pairing with recentSaleNum above.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastSellNum
                        viewmodelLastSellNum = viewmodel.lastSellNum;
                    }

                    // read MathUtils.getNormalDisplayField(viewmodel.lastSellNum)
                    lastSellNumDisplay = MathUtils.getNormalDisplayField(viewmodelLastSellNum);
            }
        }
        // Only one value of each pair was computed and the other is still null. The same
        // lastSelIndex test picks, so the null one is never chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewmodel.lastSelIndex == 0 ? lastSellSum : lastSellNum
                lastSellDisplay = ((viewmodelLastSelIndexInt0) ? (lastSellSumDisplay) : (lastSellNumDisplay));
                // read viewmodel.lastSelIndex == 0 ? recentSaleSum : recentSaleNum
                recentSaleDisplay = ((viewmodelLastSelIndexInt0) ? (recentSaleSumDisplay) : (recentSaleNumDisplay));
        }
        // Reached only when dayIndex is not 0. Bit 0x80 then marks dayIndex 1, and 0x40 sends any
        // other value on to the test for 2.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dayIndex
                    viewmodelDayIndex = viewmodel.dayIndex;
                }

                // read viewmodel.dayIndex == 1
                viewmodelDayIndexInt1 = (viewmodelDayIndex) == (1);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewmodelDayIndexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when dayIndex is neither 0 nor 1. Here 2 maps to 90 and any other value,
        // including negatives, maps to 180.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewmodel.dayIndex == 2
                viewmodelDayIndexInt2 = (viewmodelDayIndex) == (2);
            if((dirtyFlags & 0x40L) != 0) {
                if(viewmodelDayIndexInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewmodel.dayIndex == 2 ? 90 : 180
                viewmodelDayIndexInt2Days = ((viewmodelDayIndexInt2) ? (90) : (180));
        }
        // When dayIndex is 0 this stays 0, but it is never used, because saleDays takes 30
        // directly.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewmodel.dayIndex == 1 ? 60 : (viewmodel.dayIndex == 2 ? 90 : 180)
                viewmodelDayIndexInt1Days = ((viewmodelDayIndexInt1) ? (60) : (viewmodelDayIndexInt2Days));
        }
        // Worked example: dayIndex 1 sets 0x100 and then 0x80, so viewmodelDayIndexInt1Days is 60
        // and saleDays is 60. dayIndex 5 falls through 0x100 and 0x40 to 180. dayIndex 0 gives 30
        // without computing the other two.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read viewmodel.dayIndex == 0 ? 30 : (viewmodel.dayIndex == 1 ? 60 : (viewmodel.dayIndex == 2 ? 90 : 180))
                saleDays = ((viewmodelDayIndexInt0) ? (30) : (viewmodelDayIndexInt1Days));
            // saleDays is the format argument. Bit 0x800 (index 0) builds
            // recommendation_sale_title, and bit 0x400 (other index) builds
            // recommendation_sale_num_title, so only one string is formatted per pass.
            if ((dirtyFlags & 0x800L) != 0) {

                    // read @string/recommendation_sale_title
                    saleTitleText = saleTitle.getResources().getString(R.string.recommendation_sale_title, saleDays);
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read @string/recommendation_sale_num_title
                    saleNumTitleText = saleTitle.getResources().getString(R.string.recommendation_sale_num_title, saleDays);
            }
        }
        // Picks the string built above. The one not chosen was never formatted and is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewmodel.lastSelIndex == 0 ? sale title : sale num title
                saleTitleChosen = ((viewmodelLastSelIndexInt0) ? (saleTitleText) : (saleNumTitleText));
        }
        // Every view is written on each full pass. Every flag state this binding produces includes
        // bit 0x1 or 0x2, so the views are never partly updated.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 10 and 12 show the current and last month counts, and views 5 and 7 (below)
            // show the matching sums.
            TextViewBindingAdapter.setText(this.mboundView10, currentMonthSellNumDisplay);
            // The same formatted unit is written beside each value, in views 3, 6, 8, 11, 13 and
            // 19.
            TextViewBindingAdapter.setText(this.mboundView11, displayUnit);
            TextViewBindingAdapter.setText(this.mboundView12, lastMonthSellNumDisplay);
            TextViewBindingAdapter.setText(this.mboundView13, displayUnit);
            // Exactly one of these two rows shows: mboundView14 when lastSellDate is empty, and
            // mboundView15 when it is not.
            this.mboundView14.setVisibility(lastSellDateEmptyVisibility);
            this.mboundView15.setVisibility(lastSellDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, lastSellDateDisplay);
            // mboundView17 gets one of two fixed labels chosen by lastSelIndex == 0. mboundView18
            // shows the matching last-sell value.
            TextViewBindingAdapter.setText(this.mboundView17, sellTypeText);
            TextViewBindingAdapter.setText(this.mboundView18, lastSellDisplay);
            TextViewBindingAdapter.setText(this.mboundView19, displayUnit);
            TextViewBindingAdapter.setText(this.mboundView2, recentSaleDisplay);
            TextViewBindingAdapter.setText(this.mboundView3, displayUnit);
            // mboundView4 shows for index 0 and mboundView9 for index 1. Any other index, such as
            // 2, hides both.
            this.mboundView4.setVisibility(lastSelIndex0Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, currentMonthSellSumDisplay);
            TextViewBindingAdapter.setText(this.mboundView6, displayUnit);
            TextViewBindingAdapter.setText(this.mboundView7, lastMonthSellSumDisplay);
            TextViewBindingAdapter.setText(this.mboundView8, displayUnit);
            this.mboundView9.setVisibility(lastSelIndex1Visibility);
            TextViewBindingAdapter.setText(this.saleTitle, saleTitleChosen);
        }
    }
}

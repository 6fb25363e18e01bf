/*
 * Fills a supplier performance screen from two inputs: a view model, which supplies the title text
 * and the click handlers, and a DataBean, which supplies the performance figures. The constructor
 * maps 80 views, clears their tags, creates two location callbacks and schedules a first full
 * pass. The setters and the observed viewmodel.name field each OR a bit into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and touches
 * only the views whose inputs changed. Clicks go either to three reusable listener classes that
 * call the view model, or through _internalCallbackOnClick by source id.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;

/**
 * Implementing the callback Listener interface lets the two location callbacks built in the
 * constructor hand their clicks back to _internalCallbackOnClick with source id 1 or 2.
 */
public class ActivityInnerSupplierPerformanceBindingImpl extends ActivityInnerSupplierPerformanceBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 37 to 79 for mapBindings. Slots below 37 are not listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must stay below the array size of 80 passed to mapBindings in the
        // constructor; a new entry at 80 or above needs that size raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 37);
        sViewsWithIds.put(R.id.titleHelp, 38);
        sViewsWithIds.put(R.id.smartRefresher, 39);
        sViewsWithIds.put(R.id.scroll, 40);
        sViewsWithIds.put(R.id.line_1, 41);
        sViewsWithIds.put(R.id.top_info, 42);
        sViewsWithIds.put(R.id.icon_xsgk, 43);
        sViewsWithIds.put(R.id.txt_xsgk, 44);
        sViewsWithIds.put(R.id.colorfulRingProgressView, 45);
        sViewsWithIds.put(R.id.percent_big, 46);
        sViewsWithIds.put(R.id.thisMonthSale_tag, 47);
        sViewsWithIds.put(R.id.ll_thisMonthSale, 48);
        sViewsWithIds.put(R.id.thisMonthMission_tag, 49);
        sViewsWithIds.put(R.id.sjx, 50);
        sViewsWithIds.put(R.id.ll_conclusion, 51);
        sViewsWithIds.put(R.id.ll_deliver_Amount, 52);
        sViewsWithIds.put(R.id.deliverAmount_tag, 53);
        sViewsWithIds.put(R.id.ll_returnAmount, 54);
        sViewsWithIds.put(R.id.returnAmount_tag, 55);
        sViewsWithIds.put(R.id.ll_refundAmount, 56);
        sViewsWithIds.put(R.id.refundAmount_tag, 57);
        sViewsWithIds.put(R.id.gross_info, 58);
        sViewsWithIds.put(R.id.icon_gross, 59);
        sViewsWithIds.put(R.id.txt_gross, 60);
        sViewsWithIds.put(R.id.ll_gross_num, 61);
        sViewsWithIds.put(R.id.divider, 62);
        sViewsWithIds.put(R.id.ll_thisMonthGrossProfit, 63);
        sViewsWithIds.put(R.id.thisMonthGrossProfit_tag, 64);
        sViewsWithIds.put(R.id.ll_thisMonthGrossProfitRate, 65);
        sViewsWithIds.put(R.id.thisMonthGrossProfitRate_tag, 66);
        sViewsWithIds.put(R.id.ll_targetGrossProfitRate, 67);
        sViewsWithIds.put(R.id.ll_targetGrossProfitAmount, 68);
        sViewsWithIds.put(R.id.ll_grossProfitCompletionRate, 69);
        sViewsWithIds.put(R.id.ll_grossProfitAmountCompletionRate, 70);
        sViewsWithIds.put(R.id.revenue_info, 71);
        sViewsWithIds.put(R.id.icon_revenue, 72);
        sViewsWithIds.put(R.id.txt_revenue, 73);
        sViewsWithIds.put(R.id.ll_revenue_num, 74);
        sViewsWithIds.put(R.id.divider_1, 75);
        sViewsWithIds.put(R.id.ll_overdueExcessAmount, 76);
        sViewsWithIds.put(R.id.overdueExcessAmount_tag, 77);
        sViewsWithIds.put(R.id.ll_overdueExcessCustomers, 78);
        sViewsWithIds.put(R.id.overdueExcessCustomers_tag, 79);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * rootLayout (slot 0) and contentLayout (slot 1) are held only so their tags can be cleared.
     * The other views held in this class (slots 2 to 32) receive text or click listeners in
     * executeBindings.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout editTargetLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView backIcon;
    /**
     * Slots 25 to 32 form four value/unit text pairs. Each pair is filled from one DataEntity of
     * the data: target gross profit rate, target gross profit amount, gross profit completion rate
     * and gross profit amount completion rate.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView targetGrossProfitRateValueText;
    @androidx.annotation.NonNull
    private final android.widget.TextView targetGrossProfitRateUnitText;
    @androidx.annotation.NonNull
    private final android.widget.TextView targetGrossProfitAmountValueText;
    @androidx.annotation.NonNull
    private final android.widget.TextView targetGrossProfitAmountUnitText;
    @androidx.annotation.NonNull
    private final android.widget.TextView grossProfitCompletionRateValueText;
    @androidx.annotation.NonNull
    private final android.widget.TextView grossProfitCompletionRateUnitText;
    @androidx.annotation.NonNull
    private final android.widget.TextView grossProfitAmountCompletionRateValueText;
    @androidx.annotation.NonNull
    private final android.widget.TextView grossProfitAmountCompletionRateUnitText;
    /**
     * Slot 3. It is the only view that depends on viewmodel.name, so it is rewritten on bits 0x1,
     * 0x2 or 0x8.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    /**
     * Slots 4 and 5 get the fixed callbacks mCallbackOne and mCallbackTwo. Both callbacks end in
     * the view model's startLocation.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView locationText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView locationIcon;
    /**
     * Slot 7. Its click listener calls the view model's checkSaleDetails.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView checkSaleDetailsText;
    /**
     * Slot 9 shows the unit of salesCompletionRate. The matching value goes to bigPercentNum.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView salesCompletionRateUnitText;
    // listeners
    @Nullable
    private com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBindingImpl.CheckSaleDetailsClickListener mCheckSaleDetailsClickListener;
    @Nullable
    private com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBindingImpl.EditTargetClickListener mEditTargetClickListener;
    @Nullable
    private com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBindingImpl.BackClickListener mBackClickListener;
    /**
     * Bit 0x1 marks a change of viewmodel.name, 0x2 a new view model, 0x4 new data, and 0x8 a full
     * refresh. executeBindings tests the unions 0xb (0x1|0x2|0x8), 0xa (0x2|0x8) and 0xc
     * (0x4|0x8). The start value -1L has every bit set until the constructor's invalidateAll
     * replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built in the constructor with source ids 1 and 2, the ids that _internalCallbackOnClick
     * switches on. They are set on the views only in passes that carry bit 0x8.
     */
    private final android.view.View.OnClickListener mCallbackOne;
    private final android.view.View.OnClickListener mCallbackTwo;

    /**
     * Public entry point: maps the root's view hierarchy into an 80-slot array and passes it to
     * the private constructor.
     */
    public ActivityInnerSupplierPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 80 is the slot count, one more than the highest slot (79) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array. It hands most views to the base class and keeps the rest itself.
     */
    private ActivityInnerSupplierPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the only one used, for
        // viewmodel.name. The casts are positional: each index and type must match the base
        // constructor's parameter order and the layout's slot assignment. A view of the wrong type
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.welrevan.wyt.widget.ColorfulRingProgressView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.ScrollView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the layout tag on each view that mapBindings has already placed in the array.
        this.bigPercentNum.setTag(null);
        this.deliverAmountUnit.setTag(null);
        this.deliverAmountValue.setTag(null);
        // Slots 0 to 36 that the base class does not hold are kept as final fields of this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.editTargetLayout = (android.widget.LinearLayout) bindings[12];
        this.editTargetLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.targetGrossProfitRateValueText = (android.widget.TextView) bindings[25];
        this.targetGrossProfitRateValueText.setTag(null);
        this.targetGrossProfitRateUnitText = (android.widget.TextView) bindings[26];
        this.targetGrossProfitRateUnitText.setTag(null);
        this.targetGrossProfitAmountValueText = (android.widget.TextView) bindings[27];
        this.targetGrossProfitAmountValueText.setTag(null);
        this.targetGrossProfitAmountUnitText = (android.widget.TextView) bindings[28];
        this.targetGrossProfitAmountUnitText.setTag(null);
        this.grossProfitCompletionRateValueText = (android.widget.TextView) bindings[29];
        this.grossProfitCompletionRateValueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.grossProfitCompletionRateUnitText = (android.widget.TextView) bindings[30];
        this.grossProfitCompletionRateUnitText.setTag(null);
        this.grossProfitAmountCompletionRateValueText = (android.widget.TextView) bindings[31];
        this.grossProfitAmountCompletionRateValueText.setTag(null);
        this.grossProfitAmountCompletionRateUnitText = (android.widget.TextView) bindings[32];
        this.grossProfitAmountCompletionRateUnitText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.locationText.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[5];
        this.locationIcon.setTag(null);
        this.checkSaleDetailsText = (android.widget.TextView) bindings[7];
        this.checkSaleDetailsText.setTag(null);
        this.salesCompletionRateUnitText = (android.widget.TextView) bindings[9];
        this.salesCompletionRateUnitText.setTag(null);
        this.overdueExcessAmountUnit.setTag(null);
        this.overdueExcessAmountValue.setTag(null);
        this.overdueExcessCustomersUnit.setTag(null);
        this.overdueExcessCustomersValue.setTag(null);
        this.refundAmountUnit.setTag(null);
        this.refundAmountValue.setTag(null);
        this.returnAmountUnit.setTag(null);
        this.returnAmountValue.setTag(null);
        this.thisMonthGrossProfitRateUnit.setTag(null);
        this.thisMonthGrossProfitRateValue.setTag(null);
        this.thisMonthGrossProfitUnit.setTag(null);
        this.thisMonthGrossProfitValue.setTag(null);
        this.thisMonthMissionUnit.setTag(null);
        this.thisMonthMissionValue.setTag(null);
        this.thisMonthSaleUnit.setTag(null);
        this.thisMonthSaleValue.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Ties this binding to the root view once all fields are assigned.
        setRootTag(root);
        // listeners
        mCallbackOne = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallbackTwo = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 start value with 0x8 and schedules the first pass. Because 0x8 passes
        // every mask test, that pass binds everything, including the location listeners that only
        // 0x8 passes set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel) variable);
        }
        else if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.MyPerformanceResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.MyPerformanceResult.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. With 0x1 alone, the next pass rewrites only the title: 0x1 &
     * 0xa and 0x1 & 0xc are both zero, so the listeners and the data texts are left alone.
     */
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies mean the whole pass sees one view model and one data object, even if a
        // setter replaces the fields midway.
        com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.MyPerformanceResult.DataBean data = mData;
        java.lang.String thisMonthSaleUnit = null;
        java.lang.String thisMonthSaleValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String deliverAmountUnit = null;
        java.lang.String deliverAmountValue = null;
        android.view.View.OnClickListener viewmodelEditTargetAndroidViewViewOnClickListener = null;
        java.lang.String targetGrossProfitRateUnit1 = null;
        java.lang.String viewmodelNameGet = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity salesCompletionRate = null;
        java.lang.String updateTimeTmp1 = null;
        java.lang.String updateTime = null;
        java.lang.String salesCompletionRateValue1 = null;
        java.lang.String receivableTotalAmountUnit = null;
        java.lang.String salesCompletionRate1 = null;
        java.lang.String receivableTotalAmountValue = null;
        java.lang.String returnedBackAmountUnit = null;
        android.view.View.OnClickListener viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = null;
        java.lang.String returnAmountUnit = null;
        java.lang.String returnAmountValue = null;
        java.lang.String refundAmountValue1 = null;
        java.lang.String targetGrossProfitAmountValue = null;
        android.view.View.OnClickListener viewmodelBackAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity refundAmount = null;
        java.lang.String refundAmountUnit1 = null;
        java.lang.String thisMonthGrossProfitValue = null;
        java.lang.String grossProfitCompletionRateValue = null;
        java.lang.String grossProfitCompletionRateUnit = null;
        java.lang.String targetGrossProfitRateValue1 = null;
        java.lang.String returnedBackAmountValue1 = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity returnedBackAmount = null;
        java.lang.String thisMonthMissionUnit = null;
        java.lang.String thisMonthMissionValue = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity outStockAmount = null;
        java.lang.String thisMonthGrossProfitRateUnit1 = null;
        java.lang.String thisMonthGrossProfitRateValue = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthMission = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity grossProfitAmountCompletionRate1 = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity targetGrossProfitRate1 = null;
        java.lang.String targetGrossProfitAmountUnit = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthSale = null;
        java.lang.String thisMonthGrossProfitUnit1 = null;
        java.lang.String grossProfitAmountCompletionRateUnit = null;
        java.lang.String grossProfitAmountCompletionRateValue1 = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity receivableTotalAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthGrossProfitRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity targetGrossProfitAmount2 = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthGrossProfit = null;
        boolean updateTimeEmpty = false;
        int updateTimeVisibility = 0;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity returnAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity grossProfitCompletionRate2 = null;

        // Runs for a name change (0x1), a new view model (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // Builds the listeners only for a non-null view model. Otherwise the three locals
                // stay null, and the 0xa write block removes the listeners from their views.
                if ((dirtyFlags & 0xaL) != 0 && viewmodel != null) {
                    // read viewmodel::editTarget
                    viewmodelEditTargetAndroidViewViewOnClickListener = (((mEditTargetClickListener == null) ? (mEditTargetClickListener = new EditTargetClickListener()) : mEditTargetClickListener).setValue(viewmodel));
                    // read viewmodel::back
                    viewmodelBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(viewmodel));
                    // read viewmodel::checkSaleDetails
                    viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = (((mCheckSaleDetailsClickListener == null) ? (mCheckSaleDetailsClickListener = new CheckSaleDetailsClickListener()) : mCheckSaleDetailsClickListener).setValue(viewmodel));
                }

                // read viewmodel.name
                viewmodelName = (viewmodel != null) ? viewmodel.name : null;
                // Points observable slot 0 at the current name field, or at none when it is null,
                // so later name changes reach onFieldChange with slot 0.
                updateRegistration(0, viewmodelName);

                // A null name field leaves viewmodelNameGet null, which clears the title text.
                if (viewmodelName != null) {
                    // read viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
        }
        // Runs for new data (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // All entity reads are guarded together; with null data each entity stays null.
                // The MathUtils calls below still run on those nulls, and what they return for
                // null is left to MathUtils.
                if (data != null) {
                    // read data.thisMonthSale
                    thisMonthSale = data.thisMonthSale;
                    // read data.updateTime
                    updateTime = data.updateTime;
                    // read data.returnAmount
                    returnAmount = data.returnAmount;
                    // read data.targetGrossProfitRate
                    targetGrossProfitRate1 = data.targetGrossProfitRate;
                    // read data.thisMonthGrossProfit
                    thisMonthGrossProfit = data.thisMonthGrossProfit;
                    // read data.outStockAmount
                    outStockAmount = data.outStockAmount;
                    // read data.refundAmount
                    refundAmount = data.refundAmount;
                    // read data.returnedBackAmount
                    returnedBackAmount = data.returnedBackAmount;
                    // read data.thisMonthMission
                    thisMonthMission = data.thisMonthMission;
                    // read data.thisMonthGrossProfitRate
                    thisMonthGrossProfitRate = data.thisMonthGrossProfitRate;
                    // read data.salesCompletionRate
                    salesCompletionRate = data.salesCompletionRate;
                    // read data.receivableTotalAmount
                    receivableTotalAmount = data.receivableTotalAmount;
                    // read data.grossProfitCompletionRate
                    grossProfitCompletionRate2 = data.grossProfitCompletionRate;
                    // read data.grossProfitAmountCompletionRate
                    grossProfitAmountCompletionRate1 = data.grossProfitAmountCompletionRate;
                    // read data.targetGrossProfitAmount
                    targetGrossProfitAmount2 = data.targetGrossProfitAmount;
                }

                // read MathUtils.getDataEntityValue(data.thisMonthSale)
                thisMonthSaleValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthSale);
                // read MathUtils.getDataEntityUnit(data.thisMonthSale)
                thisMonthSaleUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthSale);
                // read TextUtils.isEmpty(data.updateTime)
                updateTimeEmpty = android.text.TextUtils.isEmpty(updateTime);
            // Records on the local flag copy only: 0x20 when the update time is empty, 0x10
            // otherwise. mDirtyFlags is not affected.
            if((dirtyFlags & 0xcL) != 0) {
                if(updateTimeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.format("数据更新时间 %s", data.updateTime)
                updateTimeTmp1 = java.lang.String.format("数据更新时间 %s", updateTime);
                // read MathUtils.getDataEntityUnit(data.returnAmount)
                returnAmountUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(returnAmount);
                // read MathUtils.getDataEntityValue(data.returnAmount)
                returnAmountValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(returnAmount);
                // read MathUtils.getDataEntityValue(data.targetGrossProfitRate)
                targetGrossProfitRateValue1 = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(targetGrossProfitRate1);
                // read MathUtils.getDataEntityUnit(data.targetGrossProfitRate)
                targetGrossProfitRateUnit1 = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(targetGrossProfitRate1);
                // read MathUtils.getDataEntityUnit(data.thisMonthGrossProfit)
                thisMonthGrossProfitUnit1 = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthGrossProfit);
                // read MathUtils.getDataEntityValue(data.thisMonthGrossProfit)
                thisMonthGrossProfitValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthGrossProfit);
                // read MathUtils.getDataEntityUnit(data.outStockAmount)
                deliverAmountUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(outStockAmount);
                // read MathUtils.getDataEntityValue(data.outStockAmount)
                deliverAmountValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(outStockAmount);
                // read MathUtils.getDataEntityUnit(data.refundAmount)
                refundAmountUnit1 = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(refundAmount);
                // read MathUtils.getDataEntityValue(data.refundAmount)
                refundAmountValue1 = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(refundAmount);
                // read MathUtils.getDataEntityUnit(data.returnedBackAmount)
                returnedBackAmountUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(returnedBackAmount);
                // read MathUtils.getDataEntityValue(data.returnedBackAmount)
                returnedBackAmountValue1 = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(returnedBackAmount);
                // read MathUtils.getDataEntityUnit(data.thisMonthMission)
                thisMonthMissionUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthMission);
                // read MathUtils.getDataEntityValue(data.thisMonthMission)
                thisMonthMissionValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthMission);
                // read MathUtils.getDataEntityUnit(data.thisMonthGrossProfitRate)
                thisMonthGrossProfitRateUnit1 = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthGrossProfitRate);
                // read MathUtils.getDataEntityValue(data.thisMonthGrossProfitRate)
                thisMonthGrossProfitRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthGrossProfitRate);
                // read MathUtils.getDataEntityUnit(data.salesCompletionRate)
                salesCompletionRate1 = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(salesCompletionRate);
                // read MathUtils.getDataEntityValue(data.salesCompletionRate)
                salesCompletionRateValue1 = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(salesCompletionRate);
                // read MathUtils.getDataEntityUnit(data.receivableTotalAmount)
                receivableTotalAmountUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(receivableTotalAmount);
                // read MathUtils.getDataEntityValue(data.receivableTotalAmount)
                receivableTotalAmountValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(receivableTotalAmount);
                // read MathUtils.getDataEntityValue(data.grossProfitCompletionRate)
                grossProfitCompletionRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(grossProfitCompletionRate2);
                // read MathUtils.getDataEntityUnit(data.grossProfitCompletionRate)
                grossProfitCompletionRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(grossProfitCompletionRate2);
                // read MathUtils.getDataEntityValue(data.grossProfitAmountCompletionRate)
                grossProfitAmountCompletionRateValue1 = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(grossProfitAmountCompletionRate1);
                // read MathUtils.getDataEntityUnit(data.grossProfitAmountCompletionRate)
                grossProfitAmountCompletionRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(grossProfitAmountCompletionRate1);
                // read MathUtils.getDataEntityUnit(data.targetGrossProfitAmount)
                targetGrossProfitAmountUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(targetGrossProfitAmount2);
                // read MathUtils.getDataEntityValue(data.targetGrossProfitAmount)
                targetGrossProfitAmountValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(targetGrossProfitAmount2);
                // TextUtils.isEmpty is true for null or "", which gives GONE. The text is still
                // formatted: with null updateTime, String.format renders the fixed label followed
                // by "null", but the view is hidden.
                if(updateTimeEmpty) {
                    updateTimeVisibility = android.view.View.GONE;
                } else {
                    updateTimeVisibility = android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Set on bits 0x2 or 0x8. Each listener may be null, which removes any listener the
            // view had.
            editTargetLayout.setOnClickListener(viewmodelEditTargetAndroidViewViewOnClickListener);
            backIcon.setOnClickListener(viewmodelBackAndroidViewViewOnClickListener);
            checkSaleDetailsText.setOnClickListener(viewmodelCheckSaleDetailsAndroidViewViewOnClickListener);
        }
        // Each data-derived TextView is rewritten from the locals computed in the 0xc branch
        // above, paired as value and unit of one DataEntity.
        if ((dirtyFlags & 0xcL) != 0) {
            // bigPercentNum shows the value of salesCompletionRate, while its unit goes to
            // salesCompletionRateUnitText further down.
            TextViewBindingAdapter.setText(this.bigPercentNum, salesCompletionRateValue1);
            // The deliverAmount views are filled from the data's outStockAmount entity.
            TextViewBindingAdapter.setText(this.deliverAmountUnit, deliverAmountUnit);
            TextViewBindingAdapter.setText(this.deliverAmountValue, deliverAmountValue);
            TextViewBindingAdapter.setText(this.targetGrossProfitRateValueText, targetGrossProfitRateValue1);
            TextViewBindingAdapter.setText(this.targetGrossProfitRateUnitText, targetGrossProfitRateUnit1);
            TextViewBindingAdapter.setText(this.targetGrossProfitAmountValueText, targetGrossProfitAmountValue);
            TextViewBindingAdapter.setText(this.targetGrossProfitAmountUnitText, targetGrossProfitAmountUnit);
            TextViewBindingAdapter.setText(this.grossProfitCompletionRateValueText, grossProfitCompletionRateValue);
            TextViewBindingAdapter.setText(this.grossProfitCompletionRateUnitText, grossProfitCompletionRateUnit);
            TextViewBindingAdapter.setText(this.grossProfitAmountCompletionRateValueText, grossProfitAmountCompletionRateValue1);
            TextViewBindingAdapter.setText(this.grossProfitAmountCompletionRateUnitText, grossProfitAmountCompletionRateUnit);
            TextViewBindingAdapter.setText(this.salesCompletionRateUnitText, salesCompletionRate1);
            // The overdueExcessAmount views show receivableTotalAmount, and the
            // overdueExcessCustomers views show returnedBackAmount.
            TextViewBindingAdapter.setText(this.overdueExcessAmountUnit, receivableTotalAmountUnit);
            TextViewBindingAdapter.setText(this.overdueExcessAmountValue, receivableTotalAmountValue);
            TextViewBindingAdapter.setText(this.overdueExcessCustomersUnit, returnedBackAmountUnit);
            TextViewBindingAdapter.setText(this.overdueExcessCustomersValue, returnedBackAmountValue1);
            TextViewBindingAdapter.setText(this.refundAmountUnit, refundAmountUnit1);
            TextViewBindingAdapter.setText(this.refundAmountValue, refundAmountValue1);
            TextViewBindingAdapter.setText(this.returnAmountUnit, returnAmountUnit);
            TextViewBindingAdapter.setText(this.returnAmountValue, returnAmountValue);
            TextViewBindingAdapter.setText(this.thisMonthGrossProfitRateUnit, thisMonthGrossProfitRateUnit1);
            TextViewBindingAdapter.setText(this.thisMonthGrossProfitRateValue, thisMonthGrossProfitRateValue);
            TextViewBindingAdapter.setText(this.thisMonthGrossProfitUnit, thisMonthGrossProfitUnit1);
            TextViewBindingAdapter.setText(this.thisMonthGrossProfitValue, thisMonthGrossProfitValue);
            TextViewBindingAdapter.setText(this.thisMonthMissionUnit, thisMonthMissionUnit);
            TextViewBindingAdapter.setText(this.thisMonthMissionValue, thisMonthMissionValue);
            TextViewBindingAdapter.setText(this.thisMonthSaleUnit, thisMonthSaleUnit);
            TextViewBindingAdapter.setText(this.thisMonthSaleValue, thisMonthSaleValue);
            // Receives the fixed-label string built from updateTime. Its visibility is set in a
            // later 0xc block.
            TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeTmp1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses mask 0xb, the same mask as the branch that read the name.
            TextViewBindingAdapter.setText(this.titleText, viewmodelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applies the GONE or VISIBLE choice made from TextUtils.isEmpty(updateTime).
            this.tvUpdateTime.setVisibility(updateTimeVisibility);
        }
        // Only a full refresh sets these. The callbacks read mViewmodel when clicked, so a new
        // view model needs no re-registration.
        if ((dirtyFlags & 0x8L) != 0) {
            this.locationText.setOnClickListener(mCallbackOne);
            this.locationIcon.setOnClickListener(mCallbackTwo);
        }
    }
    // Listener Stub Implementations
    public static class EditTargetClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener calls. It is set through setValue before the listener is
         * attached.
         */
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can set or clear a
         * view's listener in one expression.
         */
        public EditTargetClickListener setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: executeBindings calls setValue only with a non-null view model, so an
            // attached listener always holds one.
            this.value.editTarget(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value;
        /**
         * Same contract as EditTargetClickListener.setValue: it returns null for a null view model
         * so the listener is cleared.
         */
        public BackClickListener setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the same guarantee of a non-null value as the other stub listeners.
            this.value.back(arg0);
        }
    }
    public static class CheckSaleDetailsClickListener implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value;
        /**
         * Same contract: a null view model gives null, removing the checkSaleDetailsText listener.
         */
        public CheckSaleDetailsClickListener setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's checkSaleDetails.
            this.value.checkSaleDetails(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallbackOne on locationText and id 2 from mCallbackTwo on locationIcon.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // The check uses the local copy, so a setViewmodel(null) that runs after the read
                // cannot cause a NullPointerException in the call below.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // With no view model bound, the click is ignored.
                    viewmodel.startLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Same action as case 1, so clicking the location text or the location icon
                    // behaves the same.
                    viewmodel.startLocation();
                }
                break;
            }
        }
    }
}

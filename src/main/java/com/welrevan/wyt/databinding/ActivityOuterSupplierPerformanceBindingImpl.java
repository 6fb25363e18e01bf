/*
 * Connects the performance screen's views to a performance DataBean and a view model. The
 * constructor maps 35 view slots. The setters record dirty bits and request a rebind.
 * executeBindings then turns the data into text through MathUtils, sets an arrow image and
 * attaches the back-click listener. Bit 0x1 tracks the included chart binding, 0x2 the data, 0x4
 * the view model and 0x8 a full invalidation. The masks 0xa and 0xc select the data work and the
 * view model work, so a full invalidation reruns both. The included chart binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel;
import com.welrevan.wyt.utils.MathUtils;

public class ActivityOuterSupplierPerformanceBindingImpl extends ActivityOuterSupplierPerformanceBinding  {

    /**
     * Slot 16, a ConstraintLayout, hosts the include_simple_chart layout, whose binding lands in
     * slot 17 and is passed to the base class as lineChart.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots in all: 0 to 15 hold views that receive bound values, 16 and 17 the chart
        // include, and 18 to 34 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(16, 
            new String[] {"include_simple_chart"},
            new int[] {17},
            new int[] {com.welrevan.wyt.R.layout.include_simple_chart});
        // Views that have an id but no bound value; mapBindings puts each into the slot given
        // here, for example R.id.title into slot 18, and the constructor hands them to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.title, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.smartRefresher, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.scroll, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.line_1, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.top_info, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.icon_xsgk, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.txt_xsgk, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.colorfulRingProgressView, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.percent_big, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.thisMonthSale_tag, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_thisMonthSale, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.thisMonthMission_tag, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sjx, 30);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_conclusion, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.icon_gross, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.txt_gross, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.unit_tip, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the arrow image whose resource id comes from MathUtils.getDataEntityArrow for
     * compareYesterdayRate.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Image whose click listener is set to the view model's back handler, or cleared when no view
     * model is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the combined linkMan and month text built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;

    public ActivityOuterSupplierPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 35-element array using sIncludes and
        // sViewsWithIds; the private constructor then picks typed views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOuterSupplierPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included chart binding is observed as local field 0, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.welrevan.wyt.widget.ColorfulRingProgressView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.welrevan.wyt.databinding.IncludeSimpleChartBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            );
        this.bigPercentNum.setTag(null);
        this.grossInfo.setTag(null);
        // Registers the chart binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.lineChart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thisMonthMissionUnit.setTag(null);
        this.thisMonthMissionValue.setTag(null);
        this.thisMonthSaleUnit.setTag(null);
        this.thisMonthSaleValue.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the invalidate-all bit set, so the views are filled even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xa and 0xc, so the next executeBindings refreshes
                // the data views and the back listener; the chart is invalidated separately on the
                // next line.
                mDirtyFlags = 0x8L;
        }
        lineChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included chart counts too, so a caller waiting for this binding to
        // settle also waits for the chart.
        if (lineChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 75 are the binding ids of data and viewmodel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies inside mask 0xa, so the next pass rewrites every data-backed view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 31 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The chart binding gets the same owner, so both bindings share one lifecycle.
        lineChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the chart binding, is observed; returning true tells the base class
        // the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLineChart((com.welrevan.wyt.databinding.IncludeSimpleChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineChart(com.welrevan.wyt.databinding.IncludeSimpleChartBinding LineChart, int fieldId) {
        switch (fieldId) {
            // Field 0 from the chart sets bit 0x1; executeBindings tests no mask for that bit, but
            // it always runs executeBindingsOn(lineChart) at the end.
            case 0 :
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one data and view
        // model pair even if a setter runs meanwhile.
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean data = mData;
        com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceViewModel viewmodel = mViewmodel;
        java.lang.String updateTimeStr = null;
        java.lang.String monthStr = null;
        java.lang.String linkManStr = null;
        java.lang.String todaySaleUnitStr = null;
        java.lang.String todaySaleValueStr = null;
        java.lang.String thisMonthMissionUnitStr = null;
        java.lang.String thisMonthMissionValueStr = null;
        java.lang.String compareYesterdayRateUnitStr = null;
        java.lang.String compareYesterdayRateValueStr = null;
        int compareYesterdayRateArrowInt = 0;
        java.lang.String thisMonthSaleUnitStr = null;
        java.lang.String thisMonthSaleValueStr = null;
        java.lang.String salesCompletionRateUnitStr = null;
        java.lang.String salesCompletionRateValueStr = null;
        boolean monthIsNull = false;
        boolean linkManIsNull = false;
        OnClickListenerImpl viewmodelBackListener = null;
        java.lang.String linkManMonthText = null;

        // Entered when the data changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodaySale = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthMission = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterdayRate = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthSale = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataSalesCompletionRate = null;

                // With null data, every entity and string stays null, yet the MathUtils helpers
                // below are still called with null arguments, so their handling of null decides
                // what the views show.
                if (data != null) {
                    dataTodaySale = data.todaySale;
                    dataThisMonthMission = data.thisMonthMission;
                    dataCompareYesterdayRate = data.compareYesterdayRate;
                    dataThisMonthSale = data.thisMonthSale;
                    dataSalesCompletionRate = data.salesCompletionRate;
                    updateTimeStr = data.updateTime;
                    monthStr = data.month;
                    linkManStr = data.linkMan;
                }

                // read MathUtils.getDataEntityUnit(data.todaySale)
                todaySaleUnitStr = MathUtils.getDataEntityUnit(dataTodaySale);
                // read MathUtils.getDataEntityValue(data.todaySale)
                todaySaleValueStr = MathUtils.getDataEntityValue(dataTodaySale);
                // read MathUtils.getDataEntityValue(data.thisMonthMission)
                thisMonthMissionValueStr = MathUtils.getDataEntityValue(dataThisMonthMission);
                // read MathUtils.getDataEntityUnit(data.thisMonthMission)
                thisMonthMissionUnitStr = MathUtils.getDataEntityUnit(dataThisMonthMission);
                // read MathUtils.getDataEntityUnit(data.compareYesterdayRate)
                compareYesterdayRateUnitStr = MathUtils.getDataEntityUnit(dataCompareYesterdayRate);
                // read MathUtils.getDataEntityValue(data.compareYesterdayRate)
                compareYesterdayRateValueStr = MathUtils.getDataEntityValue(dataCompareYesterdayRate);
                // read MathUtils.getDataEntityArrow(data.compareYesterdayRate)
                compareYesterdayRateArrowInt = MathUtils.getDataEntityArrow(dataCompareYesterdayRate);
                // read MathUtils.getDataEntityValue(data.thisMonthSale)
                thisMonthSaleValueStr = MathUtils.getDataEntityValue(dataThisMonthSale);
                // read MathUtils.getDataEntityUnit(data.thisMonthSale)
                thisMonthSaleUnitStr = MathUtils.getDataEntityUnit(dataThisMonthSale);
                // read MathUtils.getDataEntityValue(data.salesCompletionRate)
                salesCompletionRateValueStr = MathUtils.getDataEntityValue(dataSalesCompletionRate);
                // read MathUtils.getDataEntityUnit(data.salesCompletionRate)
                salesCompletionRateUnitStr = MathUtils.getDataEntityUnit(dataSalesCompletionRate);

                // read data.month == null
                monthIsNull = monthStr == null;
                // read data.linkMan == null
                linkManIsNull = linkManStr == null;

            if ((dirtyFlags & 0xaL) != 0) {
                if (monthIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (linkManIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // 0xc covers a changed view model (0x4) and a full invalidation (0x8); the result is kept
        // in a local because the listener is applied in a later step.
        long dirtyFlagsViewmodel = dirtyFlags & 0xcL;
        // With a null view model the listener stays null, so the back image loses its click
        // handler below.
        if (dirtyFlagsViewmodel != 0 && viewmodel != null) {
            // read (viewmodel::back)
            if (mViewmodelBackAndroidViewViewOnClickListener == null) {
                // Created only the first time a non-null view model is bound; later passes reuse
                // the same instance.
                mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            // setValue swaps in the new target and returns the same listener, so one instance
            // serves every view model bound later.
            viewmodelBackListener = mViewmodelBackAndroidViewViewOnClickListener.setValue(viewmodel);

        }
        if ((dirtyFlags & 0xaL) != 0) {
            // "linkMan month" with missing parts shown as empty text
            java.lang.String linkManOrEmpty = linkManIsNull ? "" : linkManStr;
            java.lang.String monthOrEmpty = monthIsNull ? "" : monthStr;
            // Example: linkMan "A" and month "3" give "A 3月"; a null month gives "A 月"; both null
            // give " 月". The fixed Locale.CHINA keeps the formatting independent of the device
            // locale.
            linkManMonthText = java.lang.String.format(java.util.Locale.CHINA, "%s %s月", linkManOrEmpty, monthOrEmpty);
        }
        // Every data-backed view is written in one block, so the views never show a mix of old and
        // new data after a pass.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigPercentNum, salesCompletionRateValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, todaySaleValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, todaySaleUnitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, compareYesterdayRateValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, compareYesterdayRateUnitStr);
            // The arrow value is used directly as a drawable resource id.
            this.mboundView15.setImageResource(compareYesterdayRateArrowInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, linkManMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, salesCompletionRateUnitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthMissionUnit, thisMonthMissionUnitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthMissionValue, thisMonthMissionValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthSaleUnit, thisMonthSaleUnitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthSaleValue, thisMonthSaleValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeStr);
        }
        if (dirtyFlagsViewmodel != 0) {
            this.mboundView2.setOnClickListener(viewmodelBackListener);
        }
        // Runs the chart's pending bindings right after this binding's own, so both are current
        // when executeBindings returns.
        executeBindingsOn(lineChart);
    }

    /**
     * Click adapter for the back image: it forwards the clicked view to the stored view model's
     * back method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OuterSupplierPerformanceViewModel value;

        public OnClickListenerImpl setValue(OuterSupplierPerformanceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than attach one that would call back on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // In this file the listener is attached only after setValue returned it, which happens
            // only for a non-null model.
            value.back(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineChart
        flag 1 (0x2L): data
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

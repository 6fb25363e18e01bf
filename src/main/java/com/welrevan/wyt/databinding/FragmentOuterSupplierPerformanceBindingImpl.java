/*
 * Binds a supplier performance screen to a view model and a data bean. Each figure in the bean is
 * turned by MathUtils helpers into a value, unit, arrow, color or background, and written into the
 * layout's views; four click listeners are wired to view model methods. Setters and the included
 * chart binding record changes as bits in mDirtyFlags (0x1 chart, 0x2 view model, 0x4 data, 0x8
 * full refresh) and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock, and updates only the view groups whose mask matches. The constructor maps the views
 * first and ends with invalidateAll, so the first pass writes every group.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.utils.MathUtils;

/**
 * Concrete binding for the fragment layout. The view fields it fills through the superclass
 * constructor, such as compareLastMonthRate, lineChart and szny, are inherited from
 * FragmentOuterSupplierPerformanceBinding, as are mViewmodel and mData.
 */
public class FragmentOuterSupplierPerformanceBindingImpl extends FragmentOuterSupplierPerformanceBinding  {

    /**
     * Include table sized for the same 77 binding slots that mapBindings uses. The container view
     * at slot 33 holds an include_simple_chart layout, and that layout's binding is placed in slot
     * 37.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that no expression writes to onto their slots, so mapBindings
     * can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(33, 
            new String[] {"include_simple_chart"},
            new int[] {37},
            new int[] {com.welrevan.wyt.R.layout.include_simple_chart});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 36 to 76 follow the include slot. The private constructor casts each of these
        // slots to a fixed view type, so changing a slot here means changing the matching cast
        // there.
        sViewsWithIds.put(com.welrevan.wyt.R.id.error, 36);
        sViewsWithIds.put(com.welrevan.wyt.R.id.smartRefresher, 38);
        sViewsWithIds.put(com.welrevan.wyt.R.id.scroll, 39);
        sViewsWithIds.put(com.welrevan.wyt.R.id.content, 40);
        sViewsWithIds.put(com.welrevan.wyt.R.id.top_info, 41);
        sViewsWithIds.put(com.welrevan.wyt.R.id.titleRow, 42);
        sViewsWithIds.put(com.welrevan.wyt.R.id.icon_xsgk, 43);
        sViewsWithIds.put(com.welrevan.wyt.R.id.xsgkYuewrap, 44);
        sViewsWithIds.put(com.welrevan.wyt.R.id.divider_1_1, 45);
        sViewsWithIds.put(com.welrevan.wyt.R.id.todaySalingProductsTotalNum_tag_1, 46);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_todaySpecNum_1, 47);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_compareYesterDaySpecRate_1, 48);
        sViewsWithIds.put(com.welrevan.wyt.R.id.compareYesterDaySpecRate_value_1, 49);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_yesterDaySpecNum_1, 50);
        sViewsWithIds.put(com.welrevan.wyt.R.id.todaySalingCustomersTotalNum_tag_1, 51);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_todayCustNum_1, 52);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_compareYesterDayCustRate_1, 53);
        sViewsWithIds.put(com.welrevan.wyt.R.id.compareLastMonthOrderRate, 54);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_yesterDayCustNum_1, 55);
        sViewsWithIds.put(com.welrevan.wyt.R.id.saleMainbgWrap, 56);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_conclusion_2, 57);
        sViewsWithIds.put(com.welrevan.wyt.R.id.products_and_customers_info, 58);
        sViewsWithIds.put(com.welrevan.wyt.R.id.icon_products_and_customers, 59);
        sViewsWithIds.put(com.welrevan.wyt.R.id.txt_products_and_customers, 60);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_products_and_customers_num, 61);
        sViewsWithIds.put(com.welrevan.wyt.R.id.divider_1, 62);
        sViewsWithIds.put(com.welrevan.wyt.R.id.todaySalingProductsTotalNum_tag, 63);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_todaySpecNum, 64);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_compareYesterDaySpecRate, 65);
        sViewsWithIds.put(com.welrevan.wyt.R.id.compareYesterDaySpecRate_value, 66);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_yesterDaySpecNum, 67);
        sViewsWithIds.put(com.welrevan.wyt.R.id.todaySalingCustomersTotalNum_tag, 68);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_todayCustNum, 69);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_compareYesterDayCustRate, 70);
        sViewsWithIds.put(com.welrevan.wyt.R.id.compareYesterDayCustRate_value, 71);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_yesterDayCustNum, 72);
        sViewsWithIds.put(com.welrevan.wyt.R.id.icon_gross, 73);
        sViewsWithIds.put(com.welrevan.wyt.R.id.txt_gross, 74);
        sViewsWithIds.put(com.welrevan.wyt.R.id.unit_tip, 75);
        sViewsWithIds.put(com.welrevan.wyt.R.id.placeholderTv, 76);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl1 mViewmodelClickAddAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and kept in these fields, one per
     * view model method. Later passes only repoint them at the current view model through setValue
     * and do not allocate new ones. OnClickListenerImpl serves retry, Impl1 clickAdd, Impl2
     * clickChooseMonth and Impl3 clickTip.
     */
    @Nullable
    private OnClickListenerImpl2 mViewmodelClickChooseMonthAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelClickTipAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewmodelRetryAndroidViewViewOnClickListener;
    /**
     * Read and written only inside synchronized(this). Starting at -1L sets every bit, so the
     * binding counts as pending from creation until the constructor's invalidateAll replaces the
     * value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold views that the superclass does not expose but that
     * executeBindings writes to. Each suffix is the view's slot in the bindings array: 0 for the
     * root FrameLayout and 13 to 22 for the today sale and order figures.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView17 and mboundView22 are images whose resource comes from
     * MathUtils.getDataEntityArrow, for the yesterday comparisons of sale and of orders.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;

    /**
     * Used with an already inflated root. mapBindings walks the view tree into a 77-slot array,
     * using the include table for slot 37 and the id table for slots 36 to 76, and then hands that
     * array to the private constructor.
     */
    public FragmentOuterSupplierPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the superclass expects. The argument order must follow the
     * superclass constructor's parameter order, and each index must agree with the static tables
     * and the layout, otherwise a cast fails or the wrong view is bound.
     */
    private FragmentOuterSupplierPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots. Its only slot, 0, belongs to the included
        // chart, which is the single case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[43]
            , (com.welrevan.wyt.databinding.IncludeSimpleChartBinding) bindings[37]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ScrollView) bindings[39]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[38]
            , (android.widget.ViewAnimator) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag removes the marker that identified each expression target to
        // mapBindings. Views found through sViewsWithIds are not cleared here.
        this.compareLastMonthRate.setTag(null);
        this.compareYesterDayCustRateUnit.setTag(null);
        this.compareYesterDayCustRateUnit1.setTag(null);
        this.compareYesterDaySpecRateUnit.setTag(null);
        this.grossInfo.setTag(null);
        // Links the included chart binding to this one as its container, so the chart's change
        // callbacks arrive through onFieldChange with local field 0.
        setContainedBinding(this.lineChart);
        // The root view and slots 13 to 22 are kept in this class because the superclass
        // constructor takes no parameter for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.placeholderBtn.setTag(null);
        this.stateViewAnimator.setTag(null);
        this.szny.setTag(null);
        this.todayCustNumUnit.setTag(null);
        this.todayCustNumUnit1.setTag(null);
        this.todayCustNumValue.setTag(null);
        this.todayCustNumValue1.setTag(null);
        this.todaySpecNumUnit.setTag(null);
        this.todaySpecNumUnit1.setTag(null);
        this.todaySpecNumValue.setTag(null);
        this.todaySpecNumValue1.setTag(null);
        this.txtXsgk.setTag(null);
        this.yesterDayCustNumUnit.setTag(null);
        this.yesterDayCustNumUnit1.setTag(null);
        this.yesterDayCustNumValue.setTag(null);
        this.yesterDayCustNumValue1.setTag(null);
        this.yesterDaySpecNumUnit.setTag(null);
        this.yesterDaySpecNumUnit1.setTag(null);
        this.yesterDaySpecNumValue.setTag(null);
        this.yesterDaySpecNumValue1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that reads those
        // fields. It makes the first pass write the listener group and the data group.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 rather than ORing them in. Bit 0x8 is included in both masks
     * that executeBindings tests, so one pass rewrites listeners and data views alike: 0x8 & 0xa =
     * 0x8 and 0x8 & 0xc = 0x8. The included chart is invalidated too before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lineChart.invalidateAll();
        requestRebind();
    }

    /**
     * True when any bit of this binding is set, or when the included chart still has work. The
     * lock covers only the read of mDirtyFlags; the chart is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 75 goes to setViewmodel and 31 to setData. Each goes through a
     * cast, so an object of the wrong class throws ClassCastException. Any other id leaves the
     * binding untouched and returns false to report that the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel) variable);
        }
        else if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, which only the listener mask 0xa tests. A new view
     * model therefore rewires the four click listeners without recomputing any figure: 0x2 & 0xc =
     * 0. notifyPropertyChanged(75) informs observers of this binding before the rebind is
     * requested.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Stores the bean and sets bit 0x4, tested only by the mask 0xc. New data refreshes every
     * text, color, background and arrow but leaves the listeners as they are: 0x4 & 0xa = 0, while
     * 0x4 & 0xc = 0x4. A null bean is accepted and is bound as well.
     */
    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included chart binding as well, so both bindings observe under
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineChart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change callbacks by observed slot. Only slot 0, the included chart, is handled;
     * any other slot returns false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineChart((com.welrevan.wyt.databinding.IncludeSimpleChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change of the chart binding counts: it sets bit 0x1 and returns true, which
     * lets the base class schedule a rebind. A change reported for a single field id returns false
     * and is ignored.
     */
    private boolean onChangeLineChart(com.welrevan.wyt.databinding.IncludeSimpleChartBinding LineChart, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It works from local copies of mViewmodel and mData and from a
     * snapshot of the flags, so a setter called during the pass only affects the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set after this point for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataBean data = mData;
        // Listener locals stay null when the view model is null, and that null is then written,
        // removing the click listeners from the four views. The data locals are always replaced
        // before the 0xc block writes them.
        OnClickListenerImpl viewmodelRetryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelClickChooseMonthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelClickTipAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataLastMonthSale = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterdayOrderRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataYesterdaySpecNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthSale = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareLastMonthRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodayOrderNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterdaySpecRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodaySale = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareLastMonthOrderRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterdayRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataYesterdayCustNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodaySpecNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthOrderNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodayCustNum = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterdayCustRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataLastMonthOrderNum = null;
        java.lang.String dataLastMonthSaleValue = null;
        java.lang.String dataLastMonthSaleUnit = null;
        java.lang.String dataCompareYesterdayOrderRateUnit = null;
        java.lang.String dataCompareYesterdayOrderRateValue = null;
        int dataCompareYesterdayOrderRateArrow = 0;
        java.lang.String dataYesterdaySpecNumUnit = null;
        java.lang.String dataYesterdaySpecNumValue = null;
        java.lang.String dataThisMonthSaleValue = null;
        java.lang.String dataThisMonthSaleUnit = null;
        java.lang.String dataCompareLastMonthRateValue = null;
        int dataCompareLastMonthRateColor = 0;
        int dataCompareLastMonthRateBackground = 0;
        java.lang.String dataCompareLastMonthRateUnit = null;
        java.lang.String dataTodayOrderNumUnit = null;
        java.lang.String dataTodayOrderNumValue = null;
        java.lang.String dataCompareYesterdaySpecRateUnit = null;
        java.lang.String dataCompareYesterdaySpecRateValue = null;
        int dataCompareYesterdaySpecRateBackground = 0;
        int dataCompareYesterdaySpecRateColor = 0;
        java.lang.String dataTodaySaleValue = null;
        java.lang.String dataTodaySaleUnit = null;
        java.lang.String dataCompareLastMonthOrderRateUnit = null;
        int dataCompareLastMonthOrderRateColor = 0;
        int dataCompareLastMonthOrderRateBackground = 0;
        java.lang.String dataCompareLastMonthOrderRateValue = null;
        java.lang.String dataCompareYesterdayRateUnit = null;
        java.lang.String dataCompareYesterdayRateValue = null;
        int dataCompareYesterdayRateArrow = 0;
        java.lang.String dataYesterdayCustNumUnit = null;
        java.lang.String dataYesterdayCustNumValue = null;
        java.lang.String dataTodaySpecNumValue = null;
        java.lang.String dataTodaySpecNumUnit = null;
        java.lang.String dataThisMonthOrderNumValue = null;
        java.lang.String dataThisMonthOrderNumUnit = null;
        java.lang.String dataTodayCustNumUnit = null;
        java.lang.String dataTodayCustNumValue = null;
        int dataCompareYesterdayCustRateColor = 0;
        int dataCompareYesterdayCustRateBackground = 0;
        java.lang.String dataCompareYesterdayCustRateUnit = null;
        java.lang.String dataCompareYesterdayCustRateValue = null;
        java.lang.String dataLastMonthOrderNumUnit = null;
        java.lang.String dataLastMonthOrderNumValue = null;
        java.lang.String dataCompareLastMonthRateText = null;
        java.lang.String dataCompareYesterdaySpecRateText = null;
        java.lang.String dataCompareLastMonthOrderRateText = null;
        java.lang.String dataCompareYesterdayCustRateText = null;

        // Mask 0xa matches a new view model (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view model no listener is built or repointed, and the listener block
            // below clears the four views' listeners.
            if (viewmodel != null) {
                // read viewmodel.retry(android.view.View)
                viewmodelRetryAndroidViewViewOnClickListener = (((mViewmodelRetryAndroidViewViewOnClickListener == null) ? (mViewmodelRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelRetryAndroidViewViewOnClickListener).setValue(viewmodel));
                // read viewmodel.clickAdd(android.view.View)
                viewmodelClickAddAndroidViewViewOnClickListener = (((mViewmodelClickAddAndroidViewViewOnClickListener == null) ? (mViewmodelClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelClickAddAndroidViewViewOnClickListener).setValue(viewmodel));
                // read viewmodel.clickChooseMonth(android.view.View)
                viewmodelClickChooseMonthAndroidViewViewOnClickListener = (((mViewmodelClickChooseMonthAndroidViewViewOnClickListener == null) ? (mViewmodelClickChooseMonthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelClickChooseMonthAndroidViewViewOnClickListener).setValue(viewmodel));
                // read viewmodel.clickTip(android.view.View)
                viewmodelClickTipAndroidViewViewOnClickListener = (((mViewmodelClickTipAndroidViewViewOnClickListener == null) ? (mViewmodelClickTipAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelClickTipAndroidViewViewOnClickListener).setValue(viewmodel));
            }
        }
        // Mask 0xc matches new data (0x4) or a full refresh (0x8). The write block below uses the
        // same mask, so every value computed here reaches a view.
        long dirtyFlags_3 = dirtyFlags & 0xcL;
        if (dirtyFlags_3 != 0) {

                // With a null bean every entity stays null, and each is still passed to the
                // MathUtils helpers below.
                if (data != null) {
                    dataLastMonthSale = data.lastMonthSale;
                    dataCompareYesterdayOrderRate = data.compareYesterdayOrderRate;
                    dataYesterdaySpecNum = data.yesterdaySpecNum;
                    dataThisMonthSale = data.thisMonthSale;
                    dataCompareLastMonthRate = data.compareLastMonthRate;
                    dataTodayOrderNum = data.todayOrderNum;
                    dataCompareYesterdaySpecRate = data.compareYesterdaySpecRate;
                    dataTodaySale = data.todaySale;
                    dataCompareLastMonthOrderRate = data.compareLastMonthOrderRate;
                    dataCompareYesterdayRate = data.compareYesterdayRate;
                    dataYesterdayCustNum = data.yesterdayCustNum;
                    dataTodaySpecNum = data.todaySpecNum;
                    dataThisMonthOrderNum = data.thisMonthOrderNum;
                    dataTodayCustNum = data.todayCustNum;
                    dataCompareYesterdayCustRate = data.compareYesterdayCustRate;
                    dataLastMonthOrderNum = data.lastMonthOrderNum;
                }

                // Each entity is split into display parts. getDataEntityValue and
                // getDataEntityUnit give two strings. getDataEntityArrow gives an int used as an
                // image resource, getMyPerformanceDisplayPercentColor an int used as a text color,
                // and getSpecialDisplayPercentField an int used as a background resource.
                dataLastMonthSaleValue = MathUtils.getDataEntityValue(dataLastMonthSale);
                dataLastMonthSaleUnit = MathUtils.getDataEntityUnit(dataLastMonthSale);
                dataCompareYesterdayOrderRateUnit = MathUtils.getDataEntityUnit(dataCompareYesterdayOrderRate);
                dataCompareYesterdayOrderRateValue = MathUtils.getDataEntityValue(dataCompareYesterdayOrderRate);
                // Arrows are derived only for the two yesterday comparisons, of sale and of order
                // count, which have separate value and unit views. The other four rates get a
                // color and a background instead.
                dataCompareYesterdayOrderRateArrow = MathUtils.getDataEntityArrow(dataCompareYesterdayOrderRate);
                dataYesterdaySpecNumUnit = MathUtils.getDataEntityUnit(dataYesterdaySpecNum);
                dataYesterdaySpecNumValue = MathUtils.getDataEntityValue(dataYesterdaySpecNum);
                dataThisMonthSaleValue = MathUtils.getDataEntityValue(dataThisMonthSale);
                dataThisMonthSaleUnit = MathUtils.getDataEntityUnit(dataThisMonthSale);
                dataCompareLastMonthRateValue = MathUtils.getDataEntityValue(dataCompareLastMonthRate);
                dataCompareLastMonthRateColor = MathUtils.getMyPerformanceDisplayPercentColor(dataCompareLastMonthRate);
                dataCompareLastMonthRateBackground = MathUtils.getSpecialDisplayPercentField(dataCompareLastMonthRate);
                dataCompareLastMonthRateUnit = MathUtils.getDataEntityUnit(dataCompareLastMonthRate);
                dataTodayOrderNumUnit = MathUtils.getDataEntityUnit(dataTodayOrderNum);
                dataTodayOrderNumValue = MathUtils.getDataEntityValue(dataTodayOrderNum);
                dataCompareYesterdaySpecRateUnit = MathUtils.getDataEntityUnit(dataCompareYesterdaySpecRate);
                dataCompareYesterdaySpecRateValue = MathUtils.getDataEntityValue(dataCompareYesterdaySpecRate);
                dataCompareYesterdaySpecRateBackground = MathUtils.getSpecialDisplayPercentField(dataCompareYesterdaySpecRate);
                dataCompareYesterdaySpecRateColor = MathUtils.getMyPerformanceDisplayPercentColor(dataCompareYesterdaySpecRate);
                dataTodaySaleValue = MathUtils.getDataEntityValue(dataTodaySale);
                dataTodaySaleUnit = MathUtils.getDataEntityUnit(dataTodaySale);
                dataCompareLastMonthOrderRateUnit = MathUtils.getDataEntityUnit(dataCompareLastMonthOrderRate);
                dataCompareLastMonthOrderRateColor = MathUtils.getMyPerformanceDisplayPercentColor(dataCompareLastMonthOrderRate);
                dataCompareLastMonthOrderRateBackground = MathUtils.getSpecialDisplayPercentField(dataCompareLastMonthOrderRate);
                dataCompareLastMonthOrderRateValue = MathUtils.getDataEntityValue(dataCompareLastMonthOrderRate);
                dataCompareYesterdayRateUnit = MathUtils.getDataEntityUnit(dataCompareYesterdayRate);
                dataCompareYesterdayRateValue = MathUtils.getDataEntityValue(dataCompareYesterdayRate);
                dataCompareYesterdayRateArrow = MathUtils.getDataEntityArrow(dataCompareYesterdayRate);
                dataYesterdayCustNumUnit = MathUtils.getDataEntityUnit(dataYesterdayCustNum);
                dataYesterdayCustNumValue = MathUtils.getDataEntityValue(dataYesterdayCustNum);
                dataTodaySpecNumValue = MathUtils.getDataEntityValue(dataTodaySpecNum);
                dataTodaySpecNumUnit = MathUtils.getDataEntityUnit(dataTodaySpecNum);
                dataThisMonthOrderNumValue = MathUtils.getDataEntityValue(dataThisMonthOrderNum);
                dataThisMonthOrderNumUnit = MathUtils.getDataEntityUnit(dataThisMonthOrderNum);
                dataTodayCustNumUnit = MathUtils.getDataEntityUnit(dataTodayCustNum);
                dataTodayCustNumValue = MathUtils.getDataEntityValue(dataTodayCustNum);
                dataCompareYesterdayCustRateColor = MathUtils.getMyPerformanceDisplayPercentColor(dataCompareYesterdayCustRate);
                dataCompareYesterdayCustRateBackground = MathUtils.getSpecialDisplayPercentField(dataCompareYesterdayCustRate);
                dataCompareYesterdayCustRateUnit = MathUtils.getDataEntityUnit(dataCompareYesterdayCustRate);
                dataCompareYesterdayCustRateValue = MathUtils.getDataEntityValue(dataCompareYesterdayCustRate);
                dataLastMonthOrderNumUnit = MathUtils.getDataEntityUnit(dataLastMonthOrderNum);
                dataLastMonthOrderNumValue = MathUtils.getDataEntityValue(dataLastMonthOrderNum);

                // percentage texts are shown as value followed by unit
                dataCompareLastMonthRateText = MathUtils.getNormalDisplayField(dataCompareLastMonthRateValue + dataCompareLastMonthRateUnit);
                // Example: a value of 3.2 and a unit of % are joined into 3.2% before
                // getNormalDisplayField receives it, and the result fills one view rather than
                // separate value and unit views.
                dataCompareYesterdaySpecRateText = MathUtils.getNormalDisplayField(dataCompareYesterdaySpecRateValue + dataCompareYesterdaySpecRateUnit);
                dataCompareLastMonthOrderRateText = MathUtils.getNormalDisplayField(dataCompareLastMonthOrderRateValue + dataCompareLastMonthOrderRateUnit);
                dataCompareYesterdayCustRateText = MathUtils.getNormalDisplayField(dataCompareYesterdayCustRateValue + dataCompareYesterdayCustRateUnit);
        }

        // Writes the data group. Each of the four rate views takes its background, text and text
        // color from the same entity; every other view takes one string or one arrow image.
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing a resource id of 0 to setBackgroundResource removes the background.
            this.compareLastMonthRate.setBackgroundResource(dataCompareLastMonthRateBackground);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so rewriting unchanged figures does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareLastMonthRate, dataCompareLastMonthRateText);
            this.compareLastMonthRate.setTextColor(dataCompareLastMonthRateColor);
            this.compareYesterDayCustRateUnit.setBackgroundResource(dataCompareYesterdayCustRateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareYesterDayCustRateUnit, dataCompareYesterdayCustRateText);
            this.compareYesterDayCustRateUnit.setTextColor(dataCompareYesterdayCustRateColor);
            // compareYesterDayCustRateUnit1 shows the last month order rate, while its unsuffixed
            // twin above shows the yesterday customer rate.
            this.compareYesterDayCustRateUnit1.setBackgroundResource(dataCompareLastMonthOrderRateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareYesterDayCustRateUnit1, dataCompareLastMonthOrderRateText);
            this.compareYesterDayCustRateUnit1.setTextColor(dataCompareLastMonthOrderRateColor);
            this.compareYesterDaySpecRateUnit.setBackgroundResource(dataCompareYesterdaySpecRateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareYesterDaySpecRateUnit, dataCompareYesterdaySpecRateText);
            this.compareYesterDaySpecRateUnit.setTextColor(dataCompareYesterdaySpecRateColor);
            // Slots 13 to 22 show today's sale and today's order count, each as a value, a unit
            // and a comparison with yesterday, with the comparison arrows at slots 17 and 22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataTodaySaleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataTodaySaleUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataCompareYesterdayRateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataCompareYesterdayRateUnit);
            this.mboundView17.setImageResource(dataCompareYesterdayRateArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataTodayOrderNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataTodayOrderNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, dataCompareYesterdayOrderRateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataCompareYesterdayOrderRateUnit);
            this.mboundView22.setImageResource(dataCompareYesterdayOrderRateArrow);
            // Views whose names end in 1 take month figures (this month and last month orders and
            // sales), while their unsuffixed twins take today and yesterday figures. For example,
            // todayCustNumValue shows todayCustNum and todayCustNumValue1 shows thisMonthOrderNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCustNumUnit, dataTodayCustNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCustNumUnit1, dataThisMonthOrderNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCustNumValue, dataTodayCustNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCustNumValue1, dataThisMonthOrderNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySpecNumUnit, dataTodaySpecNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySpecNumUnit1, dataThisMonthSaleUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySpecNumValue, dataTodaySpecNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySpecNumValue1, dataThisMonthSaleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDayCustNumUnit, dataYesterdayCustNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDayCustNumUnit1, dataLastMonthOrderNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDayCustNumValue, dataYesterdayCustNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDayCustNumValue1, dataLastMonthOrderNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDaySpecNumUnit, dataYesterdaySpecNumUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDaySpecNumUnit1, dataLastMonthSaleUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDaySpecNumValue, dataYesterdaySpecNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterDaySpecNumValue1, dataLastMonthSaleValue);
        }
        // Listener group, written after the data views. error calls retry, placeholderBtn calls
        // clickAdd, szny calls clickChooseMonth and txtXsgk calls clickTip on the view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.error.setOnClickListener(viewmodelRetryAndroidViewViewOnClickListener);
            this.placeholderBtn.setOnClickListener(viewmodelClickAddAndroidViewViewOnClickListener);
            this.szny.setOnClickListener(viewmodelClickChooseMonthAndroidViewViewOnClickListener);
            this.txtXsgk.setOnClickListener(viewmodelClickTipAndroidViewViewOnClickListener);
        }
        // The included chart binding is executed on every pass, whatever bits were set, so its
        // pending changes are flushed together with this binding's.
        executeBindingsOn(lineChart);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose retry method this listener calls. It is replaced on each pass that
         * matches mask 0xa.
         */
        private com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value;
        /**
         * Returns this when given a view model and null otherwise, so the result can go straight
         * to setOnClickListener. The instance is reused across passes; only its target changes.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to retry on the stored view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.retry(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to clickAdd. executeBindings attaches it to
     * placeholderBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value;
        /**
         * Returns null for a null view model; executeBindings only calls it after checking the
         * view model, so this null case is not reached there.
         */
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAdd(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickChooseMonth. It is attached to szny.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked szny view to clickChooseMonth.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChooseMonth(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickTip. It is attached to txtXsgk.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value;
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.OuterSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked txtXsgk view to clickTip on the view model that was current at the
         * last listener pass.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTip(arg0); 
        }
    }
}

/*
 * Binds a partner or supplier performance screen to two variables: a view model, and a DataBean of
 * performance entries. It pushes their values into text views, one image and four click listeners.
 * The setters and the name field's change callback record what changed as bits in mDirtyFlags and
 * then request a rebind. executeBindings later takes and clears those bits under the lock, and
 * updates only the views that depend on the changed inputs. Each DataBean entry is split into a
 * value string and a unit string through MathUtils, while the view model supplies the title name
 * and the click targets.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;

/**
 * Holds the views that the base binding class has no field for, the cached click listeners and the
 * dirty bits that decide what the next executeBindings pass rewrites.
 */
public class ActivityPartnerSupplierPerformanceBindingImpl extends ActivityPartnerSupplierPerformanceBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 31 to 68 of the bindings array; views in slots 0 to 30 are found
     * through their binding tags instead, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with the array slot the constructor later casts from; for
        // example R.id.seekbar lands in bindings[54], which is passed to the base class as a
        // SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 31);
        sViewsWithIds.put(R.id.smartRefresher, 32);
        sViewsWithIds.put(R.id.scroll, 33);
        sViewsWithIds.put(R.id.line_1, 34);
        sViewsWithIds.put(R.id.top_info, 35);
        sViewsWithIds.put(R.id.icon_xsgk, 36);
        sViewsWithIds.put(R.id.txt_xsgk, 37);
        sViewsWithIds.put(R.id.colorfulRingProgressView, 38);
        sViewsWithIds.put(R.id.percent_big, 39);
        sViewsWithIds.put(R.id.thisMonthSale_tag, 40);
        sViewsWithIds.put(R.id.ll_thisMonthSale, 41);
        sViewsWithIds.put(R.id.thisMonthMission_tag, 42);
        sViewsWithIds.put(R.id.sjx, 43);
        sViewsWithIds.put(R.id.ll_conclusion, 44);
        sViewsWithIds.put(R.id.ll_returnAmount, 45);
        sViewsWithIds.put(R.id.returnAmount_tag, 46);
        sViewsWithIds.put(R.id.ll_refundAmount, 47);
        sViewsWithIds.put(R.id.refundAmount_num, 48);
        sViewsWithIds.put(R.id.refundAmount_tag, 49);
        sViewsWithIds.put(R.id.gross_info, 50);
        sViewsWithIds.put(R.id.icon_gross, 51);
        sViewsWithIds.put(R.id.txt_gross, 52);
        sViewsWithIds.put(R.id.activity_rate, 53);
        sViewsWithIds.put(R.id.seekbar, 54);
        sViewsWithIds.put(R.id.ll_targetGrossProfitRate, 55);
        sViewsWithIds.put(R.id.ll_grossProfitCompletionRate, 56);
        sViewsWithIds.put(R.id.revenue_info, 57);
        sViewsWithIds.put(R.id.icon_revenue, 58);
        sViewsWithIds.put(R.id.txt_revenue, 59);
        sViewsWithIds.put(R.id.ll_revenue_num, 60);
        sViewsWithIds.put(R.id.divider_1, 61);
        sViewsWithIds.put(R.id.divider_2, 62);
        sViewsWithIds.put(R.id.ll_overdueExcessAmount, 63);
        sViewsWithIds.put(R.id.overdueExcessAmount_tag, 64);
        sViewsWithIds.put(R.id.ll_overdueExcessCustomers, 65);
        sViewsWithIds.put(R.id.overdueExcessCustomers_tag, 66);
        sViewsWithIds.put(R.id.ll_extraExcessCustomers, 67);
        sViewsWithIds.put(R.id.extraExcessCustomers_tag, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both layouts in slots 0 and 1 only have their tags cleared; no step of executeBindings
     * writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * ImageView whose resource is set from compareYesterDayRateIconRes whenever the data bits are
     * dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Shows the unit of data.custActiveRate; the matching value goes to activeRateTxt.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Back button; it receives the listener that calls viewmodel.back, or null when there is no
     * view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the value of data.monthActiveCust; the next field holds its unit.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the value of data.targetActiveCust; the next field holds its unit.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Receives only a click listener, which forwards to viewmodel.checkDetails.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shows viewmodel.name and is rewritten on a change to the name field, a new view model or a
     * full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the general_finished_rate string formatted with the comprehensive rate, and its own
     * resources supply that string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives only a click listener, which forwards to viewmodel.checkSaleDetails.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the unit of data.salesCompletionRate; its value goes to bigPercentNum.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time a view model is present and is then reused,
     * with setValue pointing it at whichever view model is current.
     */
    private OnClickListenerImpl1 mViewmodelCheckDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelClickTipAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1 viewmodel.name, 0x2 viewmodel, 0x4 data, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 69-slot array, by tag for slots 0 to 30 and by
     * sViewsWithIds for slots 31 to 68, which the private constructor then takes over.
     */
    public ActivityPartnerSupplierPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerSupplierPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching slot 0 used for
        // viewmodel.name in updateRegistration; the views follow in the order the base class
        // declares its fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (com.welrevan.wyt.widget.ColorfulRingProgressView) bindings[38]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ScrollView) bindings[33]
            , (android.widget.SeekBar) bindings[54]
            , (android.widget.ImageView) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[37]
            );
        // Views in slots 0 to 30 were located through their layout tags; each tag is set to null
        // once the view is held in a field.
        this.activeRateTxt.setTag(null);
        this.bigPercentNum.setTag(null);
        this.extraExcessCustomersUnit.setTag(null);
        this.extraExcessCustomersValue.setTag(null);
        this.helpText.setTag(null);
        // Views with no field in the base class are cast from their slots and stored here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.overdueExcessAmountUnit.setTag(null);
        this.overdueExcessAmountValue.setTag(null);
        this.overdueExcessCustomersUnit.setTag(null);
        this.overdueExcessCustomersValue.setTag(null);
        this.refundAmountUnit.setTag(null);
        this.refundAmountValue.setTag(null);
        this.returnAmountUnit.setTag(null);
        this.returnAmountValue.setTag(null);
        this.thisMonthMissionUnit.setTag(null);
        this.thisMonthMissionValue.setTag(null);
        this.thisMonthSaleUnit.setTag(null);
        this.thisMonthSaleValue.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the first pass writes every
        // view even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x8 instead of or-ing it in is enough, because 0x8 is part
            // of every mask executeBindings tests (0xa, 0xb and 0xc), so every block runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read is locked like
            // every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 75 goes to setViewmodel and 31 to setData, the
        // same ids those setters pass to notifyPropertyChanged; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel) variable);
        }
        else if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.PartnerPerformanceResult.DataBean) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel Viewmodel) {
        // The view model is stored before bit 0x2 is set, so the rebind requested below reads the
        // new value; the bit makes executeBindings redo the click listeners, the name registration
        // and the name text.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.PartnerPerformanceResult.DataBean Data) {
        // Bit 0x4 selects only the data block, so replacing data leaves the listeners and the name
        // alone; passing null makes every entry null for the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, viewmodel.name; a change from any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // ObservableField reports a set() with BR._all, so only that id marks bit 0x1; returning
        // true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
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
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses the same view model and data even if a
        // setter replaces them meanwhile.
        com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.PartnerPerformanceResult.DataBean data = mData;
        // Locals start as null or 0; each block that applies them below uses the same mask as the
        // block that computes them, so a skipped block's defaults are never written to a view.
        java.lang.String viewmodelNameGet = null;
        android.view.View.OnClickListener viewmodelBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelCheckDetailsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelClickTipAndroidViewViewOnClickListener = null;
        int compareYesterDayRateIconRes = 0;
        java.lang.String generalFinishedRateText = null;
        java.lang.String dataCustActiveRateValue = null;
        java.lang.String dataCustActiveRateUnit = null;
        java.lang.String dataThisMonthSaleValue = null;
        java.lang.String dataThisMonthSaleUnit = null;
        java.lang.String dataMonthActiveCustValue = null;
        java.lang.String dataMonthActiveCustUnit = null;
        java.lang.String dataBeyondCustValue = null;
        java.lang.String dataBeyondCustUnit = null;
        java.lang.String dataCompareYesterDayRateValue = null;
        java.lang.String dataCompareYesterDayRateUnit = null;
        java.lang.String dataTargetActiveCustValue = null;
        java.lang.String dataTargetActiveCustUnit = null;
        java.lang.String dataTodaySaleValue = null;
        java.lang.String dataTodaySaleUnit = null;
        java.lang.String dataThisMonthMissionValue = null;
        java.lang.String dataThisMonthMissionUnit = null;
        java.lang.String dataSalesCompletionRateValue = null;
        java.lang.String dataSalesCompletionRateUnit = null;
        java.lang.String dataReturnMoneyValue = null;
        java.lang.String dataReturnMoneyUnit = null;
        java.lang.String dataBeyondMoneyValue = null;
        java.lang.String dataBeyondMoneyUnit = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the name is read when the name field fires, when the view
        // model changes or on full invalidation. For example, setViewmodel alone gives flags 0x2:
        // 0x2 & 0xb is 0x2, so this block runs, while 0x2 & 0xc is 0, so the data block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa leaves out the name bit: a name change alone (0x1 & 0xa = 0) keeps the existing
            // listeners. With a null view model the four listeners stay null.
            if ((dirtyFlags & 0xaL) != 0) {
                // Each cached listener is retargeted through setValue, which returns the listener
                // itself when the view model is non-null.
                if (viewmodel != null) {
                    // Read viewmodel.backAndroidViewViewOnClickListener
                    viewmodelBackAndroidViewViewOnClickListener = ((mViewmodelBackAndroidViewViewOnClickListener == null) ? (mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackAndroidViewViewOnClickListener).setValue(viewmodel);
                    // Read viewmodel.checkDetailsAndroidViewViewOnClickListener
                    viewmodelCheckDetailsAndroidViewViewOnClickListener = ((mViewmodelCheckDetailsAndroidViewViewOnClickListener == null) ? (mViewmodelCheckDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelCheckDetailsAndroidViewViewOnClickListener).setValue(viewmodel);
                    // Read viewmodel.checkSaleDetailsAndroidViewViewOnClickListener
                    viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = ((mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener == null) ? (mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener).setValue(viewmodel);
                    // Read viewmodel.clickTipAndroidViewViewOnClickListener
                    viewmodelClickTipAndroidViewViewOnClickListener = ((mViewmodelClickTipAndroidViewViewOnClickListener == null) ? (mViewmodelClickTipAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelClickTipAndroidViewViewOnClickListener).setValue(viewmodel);
                }
            }
            // Read viewmodel.name
            androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
            if (viewmodel != null) {
                viewmodelName = viewmodel.name;
            }
            // Registering on slot 0 moves the change listener from any earlier name field to this
            // one; passing null when there is no view model drops the registration, so
            // onFieldChange stops hearing from the old field.
            updateRegistration(0, viewmodelName);


            // With no field, viewmodelNameGet stays null and that null is what the title view
            // receives.
            if (viewmodelName != null) {
                // Read viewmodel.name.get()
                viewmodelNameGet = viewmodelName.get();
            }
        }
        // 0xc is 0x4 | 0x8, so the performance entries are recomputed only after a data change or
        // a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // The entries stay null when data is null and are passed to MathUtils as null too.
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCustActiveRate = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataComprehensiveRate = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthSale = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataMonthActiveCust = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataBeyondCust = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataCompareYesterDayRate = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTargetActiveCust = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataTodaySale = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataThisMonthMission = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataSalesCompletionRate = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataReturnMoney = null;
            com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity dataBeyondMoney = null;
            if (data != null) {
                // Read data.custActiveRate
                dataCustActiveRate = data.custActiveRate;
                // Read data.comprehensiveRate
                dataComprehensiveRate = data.comprehensiveRate;
                // Read data.thisMonthSale
                dataThisMonthSale = data.thisMonthSale;
                // Read data.monthActiveCust
                dataMonthActiveCust = data.monthActiveCust;
                // Read data.beyondCust
                dataBeyondCust = data.beyondCust;
                // Read data.compareYesterDayRate
                dataCompareYesterDayRate = data.compareYesterDayRate;
                // Read data.targetActiveCust
                dataTargetActiveCust = data.targetActiveCust;
                // Read data.todaySale
                dataTodaySale = data.todaySale;
                // Read data.thisMonthMission
                dataThisMonthMission = data.thisMonthMission;
                // Read data.salesCompletionRate
                dataSalesCompletionRate = data.salesCompletionRate;
                // Read data.returnMoney
                dataReturnMoney = data.returnMoney;
                // Read data.beyondMoney
                dataBeyondMoney = data.beyondMoney;
            }

            // MathUtils splits each entry into a display value and a unit, and the pairs feed the
            // value and unit text views below; comprehensiveRate's pair stays local because it
            // only builds the finished-rate sentence.
            dataCustActiveRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataCustActiveRate);
            dataCustActiveRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataCustActiveRate);
            java.lang.String dataComprehensiveRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataComprehensiveRate);
            java.lang.String dataComprehensiveRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataComprehensiveRate);
            dataThisMonthSaleValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataThisMonthSale);
            dataThisMonthSaleUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataThisMonthSale);
            dataMonthActiveCustValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataMonthActiveCust);
            dataMonthActiveCustUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataMonthActiveCust);
            dataBeyondCustUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataBeyondCust);
            dataBeyondCustValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataBeyondCust);
            dataCompareYesterDayRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataCompareYesterDayRate);
            dataCompareYesterDayRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataCompareYesterDayRate);
            dataTargetActiveCustValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataTargetActiveCust);
            dataTargetActiveCustUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataTargetActiveCust);
            dataTodaySaleValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataTodaySale);
            dataTodaySaleUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataTodaySale);
            dataThisMonthMissionUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataThisMonthMission);
            dataThisMonthMissionValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataThisMonthMission);
            dataSalesCompletionRateUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataSalesCompletionRate);
            dataSalesCompletionRateValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataSalesCompletionRate);
            dataReturnMoneyUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataReturnMoney);
            dataReturnMoneyValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataReturnMoney);
            dataBeyondMoneyUnit = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(dataBeyondMoney);
            dataBeyondMoneyValue = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(dataBeyondMoney);

            // Read data.compareYesterDayRate.value / unit
            java.lang.String compareYesterDayRateRawValue = null;
            java.lang.String compareYesterDayRateRawUnit = null;
            // The raw value and unit of compareYesterDayRate are read directly, not through
            // MathUtils, to choose the icon below.
            if (dataCompareYesterDayRate != null) {
                compareYesterDayRateRawValue = dataCompareYesterDayRate.value;
                compareYesterDayRateRawUnit = dataCompareYesterDayRate.unit;
            }

            // The format argument is the value and unit joined into one string; for example, the
            // value "85" and the unit "%" give "85%".
            generalFinishedRateText = mboundView4.getResources().getString(R.string.general_finished_rate, dataComprehensiveRateValue + dataComprehensiveRateUnit);
            // The icon resource id comes from the raw value and unit joined, for example "3.2" and
            // "%" give "3.2%"; when the entry is null both parts are null and Java joins them as
            // "nullnull".
            compareYesterDayRateIconRes = com.welrevan.wyt.utils.MathUtils.getNormalDisplayPercentField(compareYesterDayRateRawValue + compareYesterDayRateRawUnit);
        }

        // Uses the same mask as the compute block above, so every value written here was just
        // derived from the current data.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.activeRateTxt, dataCustActiveRateValue);
            TextViewBindingAdapter.setText(this.bigPercentNum, dataSalesCompletionRateValue);
            TextViewBindingAdapter.setText(this.extraExcessCustomersUnit, dataBeyondCustUnit);
            TextViewBindingAdapter.setText(this.extraExcessCustomersValue, dataBeyondCustValue);
            // The resource id from MathUtils is applied directly, in the same pass as the text
            // updates.
            this.mboundView17.setImageResource(compareYesterDayRateIconRes);
            TextViewBindingAdapter.setText(this.mboundView19, dataCustActiveRateUnit);
            TextViewBindingAdapter.setText(this.mboundView20, dataMonthActiveCustValue);
            TextViewBindingAdapter.setText(this.mboundView21, dataMonthActiveCustUnit);
            TextViewBindingAdapter.setText(this.mboundView22, dataTargetActiveCustValue);
            TextViewBindingAdapter.setText(this.mboundView23, dataTargetActiveCustUnit);
            TextViewBindingAdapter.setText(this.mboundView4, generalFinishedRateText);
            TextViewBindingAdapter.setText(this.mboundView8, dataSalesCompletionRateUnit);
            TextViewBindingAdapter.setText(this.overdueExcessAmountUnit, dataReturnMoneyUnit);
            TextViewBindingAdapter.setText(this.overdueExcessAmountValue, dataReturnMoneyValue);
            TextViewBindingAdapter.setText(this.overdueExcessCustomersUnit, dataBeyondMoneyUnit);
            TextViewBindingAdapter.setText(this.overdueExcessCustomersValue, dataBeyondMoneyValue);
            // The refundAmount views show the value and unit of data.compareYesterDayRate, and the
            // returnAmount views show data.todaySale.
            TextViewBindingAdapter.setText(this.refundAmountUnit, dataCompareYesterDayRateUnit);
            TextViewBindingAdapter.setText(this.refundAmountValue, dataCompareYesterDayRateValue);
            TextViewBindingAdapter.setText(this.returnAmountUnit, dataTodaySaleUnit);
            TextViewBindingAdapter.setText(this.returnAmountValue, dataTodaySaleValue);
            TextViewBindingAdapter.setText(this.thisMonthMissionUnit, dataThisMonthMissionUnit);
            TextViewBindingAdapter.setText(this.thisMonthMissionValue, dataThisMonthMissionValue);
            TextViewBindingAdapter.setText(this.thisMonthSaleUnit, dataThisMonthSaleUnit);
            TextViewBindingAdapter.setText(this.thisMonthSaleValue, dataThisMonthSaleValue);
        }
        // Applied under 0xa, so the listeners change only with the view model or a full
        // invalidation; null listeners remove click handling from these four views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.helpText.setOnClickListener(viewmodelClickTipAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelBackAndroidViewViewOnClickListener);
            this.mboundView24.setOnClickListener(viewmodelCheckDetailsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewmodelCheckSaleDetailsAndroidViewViewOnClickListener);
        }
        // 0xb also covers a lone name change, so the title updates without touching the listeners
        // or the data views.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that the click forwards to; setValue replaces it on each rebind under bit 0x2
         * or 0x8.
         */
        private com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener and onClick never runs
         * while value is null.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's back method.
            value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed on the details view.
         */
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's checkDetails method.
            value.checkDetails(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed on the sale-details
         * view.
         */
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's checkSaleDetails method.
            value.checkSaleDetails(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value;
        /**
         * Returns null for a null view model, so helpText is left without a listener.
         */
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.PartnerSupplierPerformanceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's clickTip method.
            value.clickTip(arg0);
        }
    }
}

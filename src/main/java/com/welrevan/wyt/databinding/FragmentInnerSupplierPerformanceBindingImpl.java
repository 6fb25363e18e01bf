/*
 * Fills a performance layout's views from two variables, a view model and a performance data bean,
 * and repaints only the groups of views whose inputs changed. The setters and the observed name
 * field set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits under the lock. For each bit group it then writes the value and unit texts, the
 * update-time line and its visibility, the title text, and the click listeners. Each numeric entry
 * of the bean goes through MathUtils.getDataEntityValue and getDataEntityUnit into a pair of
 * TextViews. Clicks go either to reusable holder listeners, which forward to the view model
 * captured at bind time, or to two numbered callbacks that call startLocation on whatever view
 * model is current.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implements the callback Listener interface so the two numbered OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick. The named views live in parent
 * class fields filled through super.
 */
public class FragmentInnerSupplierPerformanceBindingImpl extends FragmentInnerSupplierPerformanceBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that carry no binding expression, each mapped to a fixed slot from 36 to 77
        // in the bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 36);
        sViewsWithIds.put(R.id.line_1, 37);
        sViewsWithIds.put(R.id.top_info, 38);
        sViewsWithIds.put(R.id.icon_xsgk, 39);
        sViewsWithIds.put(R.id.txt_xsgk, 40);
        sViewsWithIds.put(R.id.business_type, 41);
        sViewsWithIds.put(R.id.ic_business_type, 42);
        sViewsWithIds.put(R.id.colorfulRingProgressView, 43);
        sViewsWithIds.put(R.id.percent_big, 44);
        sViewsWithIds.put(R.id.thisMonthSale_tag, 45);
        sViewsWithIds.put(R.id.ll_thisMonthSale, 46);
        sViewsWithIds.put(R.id.thisMonthMission_tag, 47);
        sViewsWithIds.put(R.id.sjx, 48);
        sViewsWithIds.put(R.id.ll_conclusion, 49);
        sViewsWithIds.put(R.id.ll_deliver_Amount, 50);
        sViewsWithIds.put(R.id.deliverAmount_tag, 51);
        sViewsWithIds.put(R.id.ll_returnAmount, 52);
        sViewsWithIds.put(R.id.returnAmount_tag, 53);
        sViewsWithIds.put(R.id.ll_refundAmount, 54);
        sViewsWithIds.put(R.id.refundAmount_tag, 55);
        sViewsWithIds.put(R.id.gross_info, 56);
        sViewsWithIds.put(R.id.icon_gross, 57);
        sViewsWithIds.put(R.id.txt_gross, 58);
        sViewsWithIds.put(R.id.ll_gross_num, 59);
        sViewsWithIds.put(R.id.divider, 60);
        sViewsWithIds.put(R.id.ll_thisMonthGrossProfit, 61);
        sViewsWithIds.put(R.id.thisMonthGrossProfit_tag, 62);
        sViewsWithIds.put(R.id.ll_thisMonthGrossProfitRate, 63);
        sViewsWithIds.put(R.id.thisMonthGrossProfitRate_tag, 64);
        sViewsWithIds.put(R.id.ll_targetGrossProfitRate, 65);
        sViewsWithIds.put(R.id.ll_targetGrossProfitAmount, 66);
        sViewsWithIds.put(R.id.ll_grossProfitCompletionRate, 67);
        sViewsWithIds.put(R.id.ll_grossProfitAmountCompletionRate, 68);
        sViewsWithIds.put(R.id.revenue_info, 69);
        sViewsWithIds.put(R.id.icon_revenue, 70);
        sViewsWithIds.put(R.id.txt_revenue, 71);
        sViewsWithIds.put(R.id.ll_revenue_num, 72);
        sViewsWithIds.put(R.id.divider_1, 73);
        sViewsWithIds.put(R.id.ll_overdueExcessAmount, 74);
        sViewsWithIds.put(R.id.overdueExcessAmount_tag, 75);
        sViewsWithIds.put(R.id.ll_overdueExcessCustomers, 76);
        sViewsWithIds.put(R.id.overdueExcessCustomers_tag, 77);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN is the bound view in slot N of the bindings array for which the parent
     * class holds no field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * The only ImageView among these fields; it receives the second numbered callback.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl2 mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener;
    /**
     * These holder listeners are created lazily in executeBindings on the first bind with a
     * non-null view model and then reused; later binds only change the model they point at.
     */
    private OnClickListenerImpl1 mViewmodelClickBusinessTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelEditTargetAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and attached to mboundView2; mCallback68 below goes to
     * mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an array of 78 views. Some slots come from the
     * bound views and slots 36 to 77 come from the ids in sViewsWithIds; the private constructor
     * then hands those slots out.
     */
    public FragmentInnerSupplierPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order. The named views go to super, the unnamed ones are stored,
     * tags are cleared, the root tag is set, the callbacks are created, and invalidateAll
     * schedules the first full bind.
     */
    private FragmentInnerSupplierPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots and matches the single slot 0 used for the view
        // model's name field. The other arguments are the parent's named view fields in its order,
        // each cast from its bindings slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (com.welrevan.wyt.widget.ColorfulRingProgressView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tags on bound views so the markers used while mapping do not stay on them as
        // their tags.
        this.bigPercentNum.setTag(null);
        this.deliverAmountUnit.setTag(null);
        this.deliverAmountValue.setTag(null);
        this.llBusinessType.setTag(null);
        // Bound views without a parent field are kept here, named by their slot number.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        this.smartRefresher.setTag(null);
        this.thisMonthGrossProfitRateUnit.setTag(null);
        this.thisMonthGrossProfitRateValue.setTag(null);
        this.thisMonthGrossProfitUnit.setTag(null);
        this.thisMonthGrossProfitValue.setTag(null);
        this.thisMonthMissionUnit.setTag(null);
        this.thisMonthMissionValue.setTag(null);
        this.thisMonthSaleUnit.setTag(null);
        this.thisMonthSaleValue.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Each numbered callback passes its id to _internalCallbackOnClick: 1 for mCallback67 and
        // 2 for mCallback68.
        mCallback68 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Starts the first full bind; it sets mDirtyFlags to 0x8 and replaces the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xb, 0xa, 0xc and 0x8).
                // Assigning it instead of OR-ing it in therefore still repaints every group,
                // including the numbered callbacks.
                mDirtyFlags = 0x8L;
        }
        // This only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from the name field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 75 selects the view model and 31 the data bean; these are the same ids the setters pass
        // to notifyPropertyChanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel) variable);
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
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel Viewmodel) {
        // The field is stored before the dirty bit, so executeBindings reads the new model once it
        // sees 0x2.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps bits already pending from other setters, so their repaint work is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model variable changed, using the id
        // setVariable accepts.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.MyPerformanceResult.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 repaints only the data texts and the update-time line; the listeners and the
            // title keep their current values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, through updateRegistration(0, name). Any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 holding the view model's name field.
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // Only a field id of 0 sets 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed. The 0x1 bit then wakes only the
            // title block through the 0xb mask.
            return true;
        }
        return false;
    }

    /**
     * The bits, as set by the code above, are: 0x1 the name field changed, 0x2 setViewmodel, 0x4
     * setData, 0x8 invalidateAll. Each block tests the bits it depends on: 0xb for the title, 0xa
     * for the view model listeners, 0xc for the data texts, and 0x8 alone for the numbered
     * callbacks. For example, after only setData dirtyFlags is 0x4, so only the 0xc blocks run.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A setter that runs while the views are
        // being written then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one pair even if a
        // setter replaces a field during the pass.
        com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel Viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.MyPerformanceResult.DataBean data = mData;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        java.lang.String viewmodelName = null;
        OnClickListenerImpl viewmodelEditTargetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickBusinessTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthSale = null;
        java.lang.String updateTime = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity returnAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity targetGrossProfitRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthGrossProfit = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity outStockAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity refundAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity returnedBackAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthMission = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity thisMonthGrossProfitRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity salesCompletionRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity receivableTotalAmount = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity grossProfitCompletionRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity grossProfitAmountCompletionRate = null;
        com.welrevan.wyt.cgi.data.MyOuterPerformanceResult.DataEntity targetGrossProfitAmount = null;
        java.lang.String thisMonthSaleValueText = null;
        java.lang.String thisMonthSaleUnitText = null;
        java.lang.String updateTimeText = null;
        java.lang.String returnAmountUnitText = null;
        java.lang.String returnAmountValueText = null;
        java.lang.String targetGrossProfitRateValueText = null;
        java.lang.String targetGrossProfitRateUnitText = null;
        java.lang.String thisMonthGrossProfitUnitText = null;
        java.lang.String thisMonthGrossProfitValueText = null;
        java.lang.String outStockAmountUnitText = null;
        java.lang.String outStockAmountValueText = null;
        java.lang.String refundAmountUnitText = null;
        java.lang.String refundAmountValueText = null;
        java.lang.String returnedBackAmountUnitText = null;
        java.lang.String returnedBackAmountValueText = null;
        java.lang.String thisMonthMissionUnitText = null;
        java.lang.String thisMonthMissionValueText = null;
        java.lang.String thisMonthGrossProfitRateUnitText = null;
        java.lang.String thisMonthGrossProfitRateValueText = null;
        java.lang.String salesCompletionRateUnitText = null;
        java.lang.String salesCompletionRateValueText = null;
        java.lang.String receivableTotalAmountUnitText = null;
        java.lang.String receivableTotalAmountValueText = null;
        java.lang.String grossProfitCompletionRateValueText = null;
        java.lang.String grossProfitCompletionRateUnitText = null;
        java.lang.String grossProfitAmountCompletionRateValueText = null;
        java.lang.String grossProfitAmountCompletionRateUnitText = null;
        java.lang.String targetGrossProfitAmountUnitText = null;
        java.lang.String targetGrossProfitAmountValueText = null;
        // 0 is View.VISIBLE; it is replaced only when the data block runs.
        int updateTimeVisibility = 0;

        // This block runs for a name change as well as for a new view model or a full
        // invalidation, because the title depends on both the model and its name field.
        if ((dirtyFlags & 0xbL) != 0) {
            // The holders are refreshed only when the view model itself changed or everything was
            // invalidated; a name change alone leaves them as they are. With a null view model the
            // locals stay null, so the listener writes further down remove the clicks.
            if ((dirtyFlags & 0xaL) != 0 && Viewmodel != null) {
                // read viewmodel::editTarget
                if (mViewmodelEditTargetAndroidViewViewOnClickListener == null) {
                    mViewmodelEditTargetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the existing holder at the current model and returns the holder,
                // so one listener object per action survives across rebinds.
                viewmodelEditTargetAndroidViewViewOnClickListener = mViewmodelEditTargetAndroidViewViewOnClickListener.setValue(Viewmodel);
                // read viewmodel::clickBusinessType
                if (mViewmodelClickBusinessTypeAndroidViewViewOnClickListener == null) {
                    mViewmodelClickBusinessTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewmodelClickBusinessTypeAndroidViewViewOnClickListener = mViewmodelClickBusinessTypeAndroidViewViewOnClickListener.setValue(Viewmodel);
                // read viewmodel::checkSaleDetails
                if (mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener == null) {
                    mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewmodelCheckSaleDetailsAndroidViewViewOnClickListener = mViewmodelCheckSaleDetailsAndroidViewViewOnClickListener.setValue(Viewmodel);
            }

                // This step runs even when Viewmodel is null. In that case name stays null and
                // slot 0 is registered with null, which stops observing a previous model's name
                // field.
                if (Viewmodel != null) {
                    // read viewmodel.name
                    name = Viewmodel.name;
                }
                // With a non-null field, later changes to it arrive through onFieldChange case 0
                // and set 0x1.
                updateRegistration(0, name);


                if (name != null) {
                    // read viewmodel.name.get()
                    viewmodelName = name.get();
                }
        }
        // Runs on setData or a full invalidation. Every text is recomputed here even if only one
        // entry changed, because the bean is not observed; only the name field is registered.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean every entity stays null and is still passed to MathUtils. The texts
            // shown then depend on what getDataEntityValue and getDataEntityUnit return for null.
            if (data != null) {
                thisMonthSale = data.thisMonthSale;
                updateTime = data.updateTime;
                returnAmount = data.returnAmount;
                targetGrossProfitRate = data.targetGrossProfitRate;
                thisMonthGrossProfit = data.thisMonthGrossProfit;
                outStockAmount = data.outStockAmount;
                refundAmount = data.refundAmount;
                returnedBackAmount = data.returnedBackAmount;
                thisMonthMission = data.thisMonthMission;
                thisMonthGrossProfitRate = data.thisMonthGrossProfitRate;
                salesCompletionRate = data.salesCompletionRate;
                receivableTotalAmount = data.receivableTotalAmount;
                grossProfitCompletionRate = data.grossProfitCompletionRate;
                grossProfitAmountCompletionRate = data.grossProfitAmountCompletionRate;
                targetGrossProfitAmount = data.targetGrossProfitAmount;
            }
            // read MathUtils.getDataEntityValue(data.thisMonthSale)
            thisMonthSaleValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthSale);
            // read MathUtils.getDataEntityUnit(data.thisMonthSale)
            thisMonthSaleUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthSale);
            // read TextUtils.isEmpty(data.updateTime)
            boolean updateTimeEmpty = android.text.TextUtils.isEmpty(updateTime);
            // read String.format("数据更新时间 %s", data.updateTime)
            updateTimeText = java.lang.String.format("数据更新时间 %s", updateTime);
            // read MathUtils.getDataEntityUnit(data.returnAmount)
            returnAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(returnAmount);
            // read MathUtils.getDataEntityValue(data.returnAmount)
            returnAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(returnAmount);
            // read MathUtils.getDataEntityValue(data.targetGrossProfitRate)
            targetGrossProfitRateValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(targetGrossProfitRate);
            // read MathUtils.getDataEntityUnit(data.targetGrossProfitRate)
            targetGrossProfitRateUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(targetGrossProfitRate);
            // read MathUtils.getDataEntityUnit(data.thisMonthGrossProfit)
            thisMonthGrossProfitUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthGrossProfit);
            // read MathUtils.getDataEntityValue(data.thisMonthGrossProfit)
            thisMonthGrossProfitValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthGrossProfit);
            // read MathUtils.getDataEntityUnit(data.outStockAmount)
            outStockAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(outStockAmount);
            // read MathUtils.getDataEntityValue(data.outStockAmount)
            outStockAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(outStockAmount);
            // read MathUtils.getDataEntityUnit(data.refundAmount)
            refundAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(refundAmount);
            // read MathUtils.getDataEntityValue(data.refundAmount)
            refundAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(refundAmount);
            // read MathUtils.getDataEntityUnit(data.returnedBackAmount)
            returnedBackAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(returnedBackAmount);
            // read MathUtils.getDataEntityValue(data.returnedBackAmount)
            returnedBackAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(returnedBackAmount);
            // read MathUtils.getDataEntityUnit(data.thisMonthMission)
            thisMonthMissionUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthMission);
            // read MathUtils.getDataEntityValue(data.thisMonthMission)
            thisMonthMissionValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthMission);
            // read MathUtils.getDataEntityUnit(data.thisMonthGrossProfitRate)
            thisMonthGrossProfitRateUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(thisMonthGrossProfitRate);
            // read MathUtils.getDataEntityValue(data.thisMonthGrossProfitRate)
            thisMonthGrossProfitRateValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(thisMonthGrossProfitRate);
            // read MathUtils.getDataEntityUnit(data.salesCompletionRate)
            salesCompletionRateUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(salesCompletionRate);
            // read MathUtils.getDataEntityValue(data.salesCompletionRate)
            salesCompletionRateValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(salesCompletionRate);
            // read MathUtils.getDataEntityUnit(data.receivableTotalAmount)
            receivableTotalAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(receivableTotalAmount);
            // read MathUtils.getDataEntityValue(data.receivableTotalAmount)
            receivableTotalAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(receivableTotalAmount);
            // read MathUtils.getDataEntityValue(data.grossProfitCompletionRate)
            grossProfitCompletionRateValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(grossProfitCompletionRate);
            // read MathUtils.getDataEntityUnit(data.grossProfitCompletionRate)
            grossProfitCompletionRateUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(grossProfitCompletionRate);
            // read MathUtils.getDataEntityValue(data.grossProfitAmountCompletionRate)
            grossProfitAmountCompletionRateValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(grossProfitAmountCompletionRate);
            // read MathUtils.getDataEntityUnit(data.grossProfitAmountCompletionRate)
            grossProfitAmountCompletionRateUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(grossProfitAmountCompletionRate);
            // read MathUtils.getDataEntityUnit(data.targetGrossProfitAmount)
            targetGrossProfitAmountUnitText = com.welrevan.wyt.utils.MathUtils.getDataEntityUnit(targetGrossProfitAmount);
            // read MathUtils.getDataEntityValue(data.targetGrossProfitAmount)
            targetGrossProfitAmountValueText = com.welrevan.wyt.utils.MathUtils.getDataEntityValue(targetGrossProfitAmount);
        // updateTimeEmpty is true for a null or an empty updateTime. For example, with a null
        // updateTime String.format still builds a text ending in the word null, but isEmpty is
        // true, so the visibility becomes 8 and the line is hidden.
        if((dirtyFlags & 0xcL) != 0) {
            if(updateTimeEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read TextUtils.isEmpty(data.updateTime) ? View.GONE : View.VISIBLE
                updateTimeVisibility = ((updateTimeEmpty) ? (8) : (0));
        }
        // Writes each entry's value and unit into its pair of views. The pairing follows the data
        // fields, not the view names, as noted below.
        if ((dirtyFlags & 0xcL) != 0) {
            // bigPercentNum shows the sales completion rate value; its unit goes to mboundView8
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigPercentNum, salesCompletionRateValueText);
            // The deliverAmount views show the outStockAmount entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverAmountUnit, outStockAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverAmountValue, outStockAmountValueText);
            // mboundView24 to mboundView31 show the target gross profit rate, the target gross
            // profit amount, the gross profit completion rate and the gross profit amount
            // completion rate, each as value and then unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, targetGrossProfitRateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, targetGrossProfitRateUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, targetGrossProfitAmountValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, targetGrossProfitAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, grossProfitCompletionRateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, grossProfitCompletionRateUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, grossProfitAmountCompletionRateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, grossProfitAmountCompletionRateUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, salesCompletionRateUnitText);
            // The overdueExcessAmount views show the receivableTotalAmount entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueExcessAmountUnit, receivableTotalAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueExcessAmountValue, receivableTotalAmountValueText);
            // The overdueExcessCustomers views show the returnedBackAmount entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueExcessCustomersUnit, returnedBackAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueExcessCustomersValue, returnedBackAmountValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountUnit, refundAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountValue, refundAmountValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAmountUnit, returnAmountUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAmountValue, returnAmountValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthGrossProfitRateUnit, thisMonthGrossProfitRateUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthGrossProfitRateValue, thisMonthGrossProfitRateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthGrossProfitUnit, thisMonthGrossProfitUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthGrossProfitValue, thisMonthGrossProfitValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthMissionUnit, thisMonthMissionUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthMissionValue, thisMonthMissionValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthSaleUnit, thisMonthSaleUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthSaleValue, thisMonthSaleValueText);
            // Text and visibility are set together from the same bean, so a later bean with an
            // empty updateTime hides the line again after an earlier bean showed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeText);
            this.tvUpdateTime.setVisibility(updateTimeVisibility);
        }
        // Applies the holders built above; when they are null, each click target loses its
        // previous handler.
        if ((dirtyFlags & 0xaL) != 0) {
            // The business type row forwards its clicks to clickBusinessType.
            this.llBusinessType.setOnClickListener(viewmodelClickBusinessTypeAndroidViewViewOnClickListener);
            // mboundView11 is the clickable container for editTarget.
            this.mboundView11.setOnClickListener(viewmodelEditTargetAndroidViewViewOnClickListener);
            // mboundView5 forwards its clicks to checkSaleDetails.
            this.mboundView5.setOnClickListener(viewmodelCheckSaleDetailsAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the name read, so the title is rewritten whenever viewmodelName
        // could have changed.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelName);
        }
        // The numbered callbacks never change, so they are attached only on a full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            // both views start location
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView3.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 for mboundView2 and
        // 2 for mboundView3. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel Viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // Unlike the holder listeners, these cases read mViewmodel at click time, so a
                // click after setViewmodel(null) is skipped.
                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    Viewmodel.startLocation();
                }
                break;
            }
            // Same action as case 1; both views lead to startLocation.
            case 2: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel Viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    Viewmodel.startLocation();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this holder forwards to; it is set only through setValue.
         */
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value;
        /**
         * Returns null for a null model, so that a holder with nothing to call is never handed to
         * setOnClickListener. Otherwise it returns itself.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model captured by the last bind that had a non-null view model.
            // executeBindings attaches this holder only after such a setValue, so value is set
            // whenever the holder is attached.
            this.value.editTarget(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, used for the business type row and clickBusinessType.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBusinessType(arg0); 
        }
    }
    /**
     * Same pattern again, used for mboundView5 and checkSaleDetails.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkSaleDetails(arg0); 
        }
    }
}

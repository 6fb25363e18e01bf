/*
 * Keeps the bonus-detail screen's views in step with a RewardCashResult.DataBean and a
 * BonusDetailViewModel through a bit mask of dirty flags. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears the mask,
 * then updates only the views whose bits are set. The bean fills five text views with formatted
 * amounts, and the view model supplies the query button's click handler and two date fields. The
 * date fields are two-way: text entered in them is written back into the view model's eTime and
 * sTime through inverse listeners, and the constructor ends with invalidateAll so the first pass
 * sets every view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.mvvm.vm.BonusDetailViewModel;
import com.welrevan.wyt.utils.MathUtils;

import java.math.BigDecimal;

public class ActivityBonusDetailBindingImpl extends ActivityBonusDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and the list are found by id, in slots 9 and 10 of the bindings
        // array; slots 0 to 8 hold the bound views, whose tags the constructor clears once they
        // are captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // OnChangeListeners
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.eTime.get()
            //         is viewmodel.eTime.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(end);
            // viewmodel
            BonusDetailViewModel viewmodel = mViewmodel;
            // viewmodel.eTime
            ObservableField<String> viewmodelETime = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelETime = viewmodel.eTime;

                boolean viewmodelETimeJavaLangObjectNull = false;
                // viewmodel.eTime != null
                viewmodelETimeJavaLangObjectNull = (viewmodelETime) != (null);
                if (viewmodelETimeJavaLangObjectNull) {




                    viewmodelETime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the end listener, but copies the start view's text into viewmodel.sTime, and a
     * change there marks bit 0x2.
     */
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sTime.get()
            //         is viewmodel.sTime.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(start);
            // viewmodel
            BonusDetailViewModel viewmodel = mViewmodel;
            // viewmodel.sTime
            ObservableField<String> viewmodelSTime = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSTime = viewmodel.sTime;

                boolean viewmodelSTimeJavaLangObjectNull = false;
                // viewmodel.sTime != null
                viewmodelSTimeJavaLangObjectNull = (viewmodelSTime) != (null);
                if (viewmodelSTimeJavaLangObjectNull) {




                    viewmodelSTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1;
    public ActivityBonusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array: slots 0 to 8 for the bound views plus 9 and 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBonusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding tracks: local id 0 for eTime and 1
        // for sTime, matching onFieldChange. Slot 3 is the start date view and slot 4 the end date
        // view.
        super(bindingComponent, root, 2
            , (DatePickerTextView) bindings[4]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (DatePickerTextView) bindings[3]
            );
        this.end.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.start.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // initial -1 mask with 0x10, so the first pass sets every view and installs the text
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is contained in every mask that
                // executeBindings tests, so that bit alone forces each branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a rebind is already queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 75 are the only variables this layout accepts. Any other id leaves state
        // untouched and returns false, so the caller can tell the value was not applied.
        if (5 == variableId) {
            setBean((RewardCashResult.DataBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((BonusDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RewardCashResult.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass recomputes the five amount texts and leaves
            // the date fields and the button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable BonusDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x19 and 0x1a. A new view model therefore refreshes
            // the click handler and both date texts and re-registers the observers on its eTime
            // and sTime fields, while the bean texts stay untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for eTime and 1 for sTime. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelETime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelETime(ObservableField<String> ViewmodelETime, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the end date marked dirty and
        // true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTime(ObservableField<String> ViewmodelSTime, int fieldId) {
        // Same rule for sTime, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardCashResult.DataBean bean = mBean;
        BonusDetailViewModel viewmodel = mViewmodel;
        String androidStringBonusRemainGuarantee = null;
        String androidStringBonusRemainCash = null;
        String androidStringCashRemainAssurance = null;
        String androidStringBonusRemainDeduction = null;
        String androidStringBonusRemainIntegral = null;
        OnClickListenerImpl viewmodelQueryAndroidViewViewOnClickListener = null;
        String viewmodelETimeGet = null;
        String viewmodelSTimeGet = null;

        // Runs when the bean was set (0x4) or on a full refresh (0x10). With a null bean, all five
        // amounts stay null and still go through MathUtils.subZeroAndDot and the format strings.
        if ((dirtyFlags & 0x14L) != 0) {
            BigDecimal beanCautionAmountSum = null;
            BigDecimal beanActualAmountSum = null;
            BigDecimal beanSurplusCautionAmount = null;
            BigDecimal beanThisDeductionSum = null;
            BigDecimal beanSurplusAmount = null;
            if(bean != null) {
                // read bean.cautionAmountSum
                beanCautionAmountSum = bean.cautionAmountSum;
                // read bean.actualAmountSum
                beanActualAmountSum = bean.actualAmountSum;
                // read bean.surplusCautionAmount
                beanSurplusCautionAmount = bean.surplusCautionAmount;
                // read bean.thisDeductionSum
                beanThisDeductionSum = bean.thisDeductionSum;
                // read bean.surplusAmount
                beanSurplusAmount = bean.surplusAmount;
            }
                // read MathUtils.subZeroAndDot(bean.cautionAmountSum)
                String mathUtilsSubZeroAndDotBeanCautionAmountSum = MathUtils.subZeroAndDot(beanCautionAmountSum);
                // read MathUtils.subZeroAndDot(bean.actualAmountSum)
                String mathUtilsSubZeroAndDotBeanActualAmountSum = MathUtils.subZeroAndDot(beanActualAmountSum);
                // read MathUtils.subZeroAndDot(bean.surplusCautionAmount)
                String mathUtilsSubZeroAndDotBeanSurplusCautionAmount = MathUtils.subZeroAndDot(beanSurplusCautionAmount);
                // read MathUtils.subZeroAndDot(bean.thisDeductionSum)
                String mathUtilsSubZeroAndDotBeanThisDeductionSum = MathUtils.subZeroAndDot(beanThisDeductionSum);
                // read MathUtils.subZeroAndDot(bean.surplusAmount)
                String mathUtilsSubZeroAndDotBeanSurplusAmount = MathUtils.subZeroAndDot(beanSurplusAmount);
                // read @string/bonus_remain_guarantee
                androidStringBonusRemainGuarantee = mboundView7.getResources().getString(R.string.bonus_remain_guarantee, mathUtilsSubZeroAndDotBeanCautionAmountSum);
                // read @string/bonus_remain_cash
                androidStringBonusRemainCash = mboundView6.getResources().getString(R.string.bonus_remain_cash, mathUtilsSubZeroAndDotBeanActualAmountSum);
                // read @string/cash_remain_assurance
                androidStringCashRemainAssurance = mboundView2.getResources().getString(R.string.cash_remain_assurance, mathUtilsSubZeroAndDotBeanSurplusCautionAmount);
                // read @string/bonus_remain_deduction
                androidStringBonusRemainDeduction = mboundView8.getResources().getString(R.string.bonus_remain_deduction, mathUtilsSubZeroAndDotBeanThisDeductionSum);
                // read @string/bonus_remain_integral
                androidStringBonusRemainIntegral = mboundView1.getResources().getString(R.string.bonus_remain_integral, mathUtilsSubZeroAndDotBeanSurplusAmount);
        }
        // 0x1b combines eTime (0x1), sTime (0x2), view model (0x8) and full refresh (0x10), and
        // the inner tests narrow it down. Example: after only an eTime change the mask is 0x1, so
        // 0x18 and 0x1a fail and only the end text is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::query
                        if (mViewmodelQueryAndroidViewViewOnClickListener == null) {
                            // One listener instance is kept and reused; setValue only points it at
                            // the current view model.
                            mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, but here it is reached only
                        // when viewmodel is non-null.
                        viewmodelQueryAndroidViewViewOnClickListener = mViewmodelQueryAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewmodelETime = null;
                    if (viewmodel != null) {
                        // read viewmodel.eTime
                        viewmodelETime = viewmodel.eTime;
                    }
                    // Registering under slot 0 makes later eTime changes reach onFieldChange.
                    // Passing null when there is no view model drops the old registration, so a
                    // replaced view model's field stops marking this binding dirty.
                    updateRegistration(0, viewmodelETime);
                    if (viewmodelETime != null) {
                        // read viewmodel.eTime.get()
                        viewmodelETimeGet = viewmodelETime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewmodelSTime = null;
                    if (viewmodel != null) {
                        // read viewmodel.sTime
                        viewmodelSTime = viewmodel.sTime;
                    }
                    // Same registration for sTime, under slot 1.
                    updateRegistration(1, viewmodelSTime);
                    if (viewmodelSTime != null) {
                        // read viewmodel.sTime.get()
                        viewmodelSTimeGet = viewmodelSTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.end, viewmodelETimeGet);
        }
        // Only the full-refresh bit installs the text watchers, so they are attached once per
        // invalidateAll rather than on every date change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.end, null, null, null, endandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.start, null, null, null, startandroidTextAttrChanged);
        }
        // View 1 shows surplusAmount, 2 surplusCautionAmount, 6 actualAmountSum, 7
        // cautionAmountSum and 8 thisDeductionSum, each inside its own format string.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidStringBonusRemainIntegral);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringCashRemainAssurance);
            TextViewBindingAdapter.setText(this.mboundView6, androidStringBonusRemainCash);
            TextViewBindingAdapter.setText(this.mboundView7, androidStringBonusRemainGuarantee);
            TextViewBindingAdapter.setText(this.mboundView8, androidStringBonusRemainDeduction);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener is null when no view model is set, which removes any earlier click
            // handler from the button.
            this.mboundView5.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.start, viewmodelSTimeGet);
        }
    }
    /**
     * Click listener that passes the clicked view to the view model's query method. It is kept as
     * one reusable instance, so rebinds do not create new listeners.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BonusDetailViewModel value;
        public OnClickListenerImpl setValue(BonusDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is whatever setValue last stored; the binding installs this instance only
            // while that value is non-null.
            value.query(arg0); 
        }
    }
    /**
     * Cached listener, created on the first pass that has a view model and reused afterwards.
     */
    private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;

}

/*
 * Binds a performance screen's views to a MyPerformanceFrgViewModel. The constructor takes the
 * views found in the inflated layout, creates one click callback and two checked-change callbacks,
 * and sets the all-bindings flag. Each observable field of the view model is registered under a
 * local slot from 0 to 4. A change to one of them sets its own bit in mDirtyFlags, and a rebind is
 * then requested. executeBindings takes a snapshot of the flags, reads only the fields whose bits
 * are set, and writes text and checked state to the views. User toggles and clicks go back to the
 * view model through the shared callback methods, which tell the sources apart by a numeric source
 * id.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.TaskProgressResult;
import com.welrevan.wyt.cgi.data.TaskTodaySalesResult;
import com.welrevan.wyt.generated.callback.OnCheckedChangeListener;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.MyPerformanceFrgViewModel;

public class FragmentMyPerformanceBindingImpl extends FragmentMyPerformanceBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions, so they get array slots after the
        // expression views. Those views use slots 0 to 14, these use slots 15 to 22, and that is
        // why mapBindings is given a size of 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_total, 15);
        sViewsWithIds.put(R.id.iv_yesterday_down, 16);
        sViewsWithIds.put(R.id.iv_yesterday_up, 17);
        sViewsWithIds.put(R.id.iv_sevendays_down, 18);
        sViewsWithIds.put(R.id.iv_sevendays_up, 19);
        sViewsWithIds.put(R.id.ll_task, 20);
        sViewsWithIds.put(R.id.lineChart, 21);
        sViewsWithIds.put(R.id.lineChart_sale, 22);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RadioButton mboundView13;
    @NonNull
    private final RadioButton mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mMonthCheckedCallback;
    private final View.OnClickListener mEditTaskTargetCallback;
    private final CompoundButton.OnCheckedChangeListener mSevenCheckedCallback;

    public FragmentMyPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills one array of 23 slots. The private
        // constructor then takes each view out of that array by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches ids 0 to 4 used by
        // updateRegistration and onFieldChange. The id-only views are passed in the order of the
        // superclass constructor's parameters, not in slot order, so bindings[18] comes first.
        super(bindingComponent, root, 5
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LineChart) bindings[21]
            , (FrameLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[15]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view does not keep it
        // after binding; every bound view below does the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        this.mMonthCheckedCallback = new OnCheckedChangeListener(this, 3);
        this.mEditTaskTargetCallback = new OnClickListener(this, 1);
        this.mSevenCheckedCallback = new OnCheckedChangeListener(this, 2);
        // The first pass must run with the all-bindings flag set, because only that flag attaches
        // the listeners in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any bits already pending, and nothing is lost by this.
                // Every mask tested in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70)
                // contains 0x40, so this one bit makes the next pass re-read every field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; this layout has no included child
            // bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id of the viewmodel variable, the same id setViewmodel reports to
        // notifyPropertyChanged. For any other id, the method returns false so the caller knows
        // this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((MyPerformanceFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MyPerformanceFrgViewModel Viewmodel) {
        // Bit 0x20 makes the next pass read all five fields again from the new object. The
        // updateRegistration calls there then move each slot from the old object's fields to the
        // new ones, or to null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear of the variable change first, and then a rebind is
        // scheduled rather than run at once.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, so each cast
        // relies on that slot holding the type registered there. An unknown slot returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTaskStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelChartTotal((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsMonth((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsSeven((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelMMyperformanceData((ObservableField<MyPerformanceFrgViewModel.MyPerformanceData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, sets the bit. Any other property id is
     * ignored and returns false, so no rebind is requested. The next four handlers follow the same
     * rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewmodelTaskStr(ObservableField<String> ViewmodelTaskStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChartTotal(ObservableField<String> ViewmodelChartTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsMonth(ObservableField<Boolean> ViewmodelIsMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSeven(ObservableField<Boolean> ViewmodelIsSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Covers the whole data object: any change sets 0x10, and the next pass re-reads every
     * taskProgress and todaySales value and rewrites all nine text views fed from it.
     */
    private boolean onChangeViewmodelMMyperformanceData(ObservableField<MyPerformanceFrgViewModel.MyPerformanceData> ViewmodelMMyperformanceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSevenGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMonthGet = false;
        String viewmodelChartTotalGet = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales = null;
        String viewmodelTaskStrGet0 = null;
        MyPerformanceFrgViewModel.MyPerformanceData viewmodelMMyperformanceDataGet = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesNotOutOrderQuantity = null;
        TaskTodaySalesResult.DataBean androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodaySalesMoney = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodayOrderQuantity = null;
        // mViewmodel is read once into a local, so that a setViewmodel call during this pass
        // cannot mix fields from two view models.
        MyPerformanceFrgViewModel viewmodel = mViewmodel;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareSevenDays = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressFinishingRate = null;
        TaskProgressResult.DataBean androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareYesterday = null;

        // 0x7f covers bits 0 to 6, so a pass with no bits set skips every read below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each block tests its own field bit together with 0x20 (view model replaced) and 0x40
            // (all bindings). For example, a taskStr change sets 0x1, and 0x1 & 0x61 is nonzero,
            // so this block runs. A chartTotal change sets only 0x2, and this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.taskStr
                    ObservableField<String> viewmodelTaskStr = null;
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelTaskStr = viewmodel.taskStr;
                }
                // This call runs even when viewmodelTaskStr is null, so the field of an earlier
                // view model is unregistered. While registered, a later set() on taskStr comes
                // back through onFieldChange as slot 0.
                updateRegistration(0, viewmodelTaskStr);

                if (viewmodelTaskStr != null) {
                    // read viewmodelTaskStr.get()
                    viewmodelTaskStrGet0 = viewmodelTaskStr.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.chartTotal
                    ObservableField<String> viewmodelChartTotal = null;
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelChartTotal = viewmodel.chartTotal;
                }
                updateRegistration(1, viewmodelChartTotal);

                if (viewmodelChartTotal != null) {
                    // read viewmodelChartTotal.get()
                    viewmodelChartTotalGet = viewmodelChartTotal.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.isMonth
                    ObservableField<Boolean> viewmodelIsMonth = null;
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIsMonth = viewmodel.isMonth;
                }
                // After this call, a set() on isMonth comes back as slot 2 and sets 0x4. The value
                // read next is written into the month button in its own gated block further down.
                updateRegistration(2, viewmodelIsMonth);

                // read safeUnbox(viewmodelIsMonth.get())
                androidxDatabindingViewDataBindingSafeUnboxIsMonthGet = ViewDataBinding.safeUnbox(viewmodelIsMonth != null ? viewmodelIsMonth.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.isSeven
                    ObservableField<Boolean> viewmodelIsSeven = null;
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIsSeven = viewmodel.isSeven;
                }
                updateRegistration(3, viewmodelIsSeven);

                // read safeUnbox(viewmodelIsSeven.get())
                androidxDatabindingViewDataBindingSafeUnboxIsSevenGet = ViewDataBinding.safeUnbox(viewmodelIsSeven != null ? viewmodelIsSeven.get() : null);
            }
            // If the data object is null, or it lacks taskProgress or todaySales, the matching
            // strings stay null. The todaySales texts and the finishing rate are then set to null.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel.mMyperformanceData
                    ObservableField<MyPerformanceFrgViewModel.MyPerformanceData> viewmodelMMyperformanceData = null;
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelMMyperformanceData = viewmodel.mMyperformanceData;
                }
                updateRegistration(4, viewmodelMMyperformanceData);

                if (viewmodelMMyperformanceData != null) {
                    // read viewmodelMMyperformanceData.get()
                    viewmodelMMyperformanceDataGet = viewmodelMMyperformanceData.get();
                }

                // Both nested objects are read from one snapshot of get(), so the taskProgress and
                // todaySales values in a pass come from the same data object.
                if (viewmodelMMyperformanceDataGet != null) {
                    // read viewmodelMMyperformanceData.get().taskProgress
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress = viewmodelMMyperformanceDataGet.taskProgress;
                    // read viewmodelMMyperformanceData.get().todaySales
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales = viewmodelMMyperformanceDataGet.todaySales;
                }

                // The four taskProgress strings are read only when taskProgress exists. Whether or
                // not it exists, needToSales, taskTarget and actualSales then pass through
                // StringUtils.transformNullToString, and the R.string.yuan text is appended to
                // each; finishingRate is shown as it is. For example, a taskTarget of 5000 is
                // shown in mboundView8 as 5000 followed by the yuan string.
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress != null) {
                    // read viewmodelMMyperformanceData.get().taskProgress.finishingRate
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressFinishingRate = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress.finishingRate;
                    // read viewmodelMMyperformanceData.get().taskProgress.needToSales
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress.needToSales;
                    // read viewmodelMMyperformanceData.get().taskProgress.taskTarget
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress.taskTarget;
                    // read viewmodelMMyperformanceData.get().taskProgress.actualSales
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgress.actualSales;
                }

                // All five todaySales values are plain strings, and they are shown unchanged in
                // mboundView1 to mboundView5.
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales != null) {
                    // read viewmodelMMyperformanceData.get().todaySales.compareSevenDays
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareSevenDays = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales.compareSevenDays;
                    // read viewmodelMMyperformanceData.get().todaySales.todaySalesMoney
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodaySalesMoney = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales.todaySalesMoney;
                    // read viewmodelMMyperformanceData.get().todaySales.todayOrderQuantity
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodayOrderQuantity = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales.todayOrderQuantity;
                    // read viewmodelMMyperformanceData.get().todaySales.notOutOrderQuantity
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesNotOutOrderQuantity = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales.notOutOrderQuantity;
                    // read viewmodelMMyperformanceData.get().todaySales.compareYesterday
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareYesterday = androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySales.compareYesterday;
                }

                // read StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.needToSales)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales = StringUtils.transformNullToString(androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales);
                // read StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.taskTarget)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget = StringUtils.transformNullToString(androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget);
                // read StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.actualSales)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales = StringUtils.transformNullToString(androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales);

                // read (StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.needToSales)) + (mboundView11.getResources().getString(R.string.yuan))
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales = (androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales) + (mboundView11.getResources().getString(R.string.yuan));
                // read (StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.taskTarget)) + (mboundView8.getResources().getString(R.string.yuan))
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget = (androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget) + (mboundView8.getResources().getString(R.string.yuan));
                // read (StringUtils.transformNullToString(viewmodelMMyperformanceData.get().taskProgress.actualSales)) + (mboundView10.getResources().getString(R.string.yuan))
                androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales = (androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales) + (mboundView10.getResources().getString(R.string.yuan));
            }
        }
        // Writes are gated by the same masks as the reads, so a view is updated only when its
        // source may have changed. The locals written here are valid only under this mask, because
        // that is when the block above filled them in.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodaySalesMoney);
            TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressActualSales);
            TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetNeedToSales);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareYesterday);
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesCompareSevenDays);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesTodayOrderQuantity);
            TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTodaySalesNotOutOrderQuantity);
            TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressTaskTarget);
            TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewmodelMMyperformanceDataGetTaskProgressFinishingRate);
        }
        // chartTotal goes to mboundView12 without formatting. A null field or null value is passed
        // through to the text view as null.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewmodelChartTotalGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter changes the button only when its checked state differs. So re-applying
            // an unchanged isSeven value does not fire mSevenCheckedCallback again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxIsSevenGet);
        }
        // Listeners are attached only on a full pass, which invalidateAll triggers. The callback
        // objects are final, and each one reads mViewmodel when it fires, so replacing the view
        // model does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {
            // No InverseBindingListener is given, so a user toggle is not written back into
            // isSeven or isMonth by the binding. The new state reaches the view model only through
            // toggleSeven and toggleMonth.
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (CompoundButton.OnCheckedChangeListener)mSevenCheckedCallback, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (CompoundButton.OnCheckedChangeListener)mMonthCheckedCallback, (InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mEditTaskTargetCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxIsMonthGet);
        }
        // mboundView7 shows taskStr as it is, and it is refreshed only when taskStr, the view
        // model or the all-bindings flag changed.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelTaskStrGet0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewmodel
        MyPerformanceFrgViewModel viewmodel = mViewmodel;
        // Source ids come from the constructor: 2 is the seven-days button and 3 is the month
        // button. callbackArg_1 is the button's new checked state. With no view model set the
        // toggle is dropped, though the button itself has already changed.
        if (sourceId == 2) {
            if (viewmodel != null) {
                viewmodel.toggleSeven(callbackArg_1);
            }
        } else if (sourceId == 3) {
            if (viewmodel != null) {
                viewmodel.toggleMonth(callbackArg_1);
            }
        }
    }
    /**
     * Only one click source (id 1, on mboundView6) exists, so sourceId is not checked. A click
     * made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        MyPerformanceFrgViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.editTaskTarget();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.taskStr
        flag 1 (0x2L): viewmodel.chartTotal
        flag 2 (0x4L): viewmodel.isMonth
        flag 3 (0x8L): viewmodel.isSeven
        flag 4 (0x10L): viewmodel.mMyperformanceData
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): all bindings
    flag mapping end*/
}

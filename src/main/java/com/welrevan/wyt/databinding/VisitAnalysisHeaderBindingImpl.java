/*
 * Binds the visit-analysis header layout to a VisitAnalysisViewBaseModel, writing the model's
 * observable name and date strings and ten plain strings from its headerStatistics into TextViews.
 * setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the groups of texts whose masks
 * intersect them. The name and date ObservableFields are registered as local fields 0 and 1, so
 * their changes come back through onFieldChange and set their own bits. No listener is registered
 * for headerStatistics, so it is re-read only when a model is set or everything is invalidated.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class VisitAnalysisHeaderBindingImpl extends VisitAnalysisHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twenty-three ids take slots 1 to 23. Slots 24 to 33 hold the expression-bound text
        // views, which mapBindings finds through their binding tags rather than this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.cl2, 2);
        sViewsWithIds.put(R.id.cust_count, 3);
        sViewsWithIds.put(R.id.cust_count_arrow, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.header_top, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.ll31, 9);
        sViewsWithIds.put(R.id.ll32, 10);
        sViewsWithIds.put(R.id.ll34, 11);
        sViewsWithIds.put(R.id.path, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.text_view91, 14);
        sViewsWithIds.put(R.id.text_view912, 15);
        sViewsWithIds.put(R.id.tv13, 16);
        sViewsWithIds.put(R.id.tv23, 17);
        sViewsWithIds.put(R.id.tv_title11, 18);
        sViewsWithIds.put(R.id.tv_title12, 19);
        sViewsWithIds.put(R.id.tv_title13, 20);
        sViewsWithIds.put(R.id.tv_title21, 21);
        sViewsWithIds.put(R.id.tv_title22, 22);
        sViewsWithIds.put(R.id.tv_title23, 23);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * These text views have no id and only receive values. mboundView24 shows the name, and
     * mboundView25 to mboundView33 show values 1_1 to 3_3 in that order.
     */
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
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;

    public VisitAnalysisHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at 0, the 23 id-mapped views, then the ten expression-bound text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VisitAnalysisHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves listener slots 0 (viewmodel.name) and 1 (viewmodel.date),
        // which updateRegistration fills during executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // setTag(null) removes the tag that mapBindings used to find each expression-bound view.
        this.mboundView0.setTag(null);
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
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every text is set even before a model arrives; with a null
        // model each of them is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside all three masks used in
                // executeBindings (0xd, 0xe, 0xc), so a single pass refreshes name, date and
                // statistics.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, including the snapshot in
        // executeBindings.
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
        // Only variable id 75 is accepted. Any other id returns false and stores nothing, and a
        // value that is not a VisitAnalysisViewBaseModel fails the cast with ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel Viewmodel) {
        // Listeners on the old model's fields are not removed here. The next executeBindings calls
        // updateRegistration with the new model's fields, which moves slots 0 and 1 over to them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new or null model refreshes every text,
            // headerStatistics included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached from the listeners in slots 0 and 1; returning true makes the base class request
        // a rebind, and false lets the change be ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its whole value; only
        // that sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a date change rewrites the date text and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change arriving while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDateGet = null;
        // The model is read once into a local so every group in this pass uses the same instance.
        com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel viewmodel = mViewmodel;
        java.lang.String viewmodelNameGet = null;
        com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel.HeaderStatistics headerStatistics = null;
        java.lang.String headerStatisticsValue11 = null;
        java.lang.String headerStatisticsValue12 = null;
        java.lang.String headerStatisticsValue13 = null;
        java.lang.String headerStatisticsValue21 = null;
        java.lang.String headerStatisticsValue22 = null;
        java.lang.String headerStatisticsValue23 = null;
        java.lang.String headerStatisticsValue31 = null;
        java.lang.String headerStatisticsValue32 = null;
        java.lang.String headerStatisticsValue33 = null;
        java.lang.String headerStatisticsValue34 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;

        // Mask 0xd is name (0x1), viewmodel (0x4) and invalidate-all (0x8). Example: a name change
        // leaves dirtyFlags at 0x1. 0x1 & 0xd is 1, so the name is re-read, while 0x1 & 0xe and
        // 0x1 & 0xc are 0, so date and statistics are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.name;
                }
                // Called even when viewmodelName is null, so a listener left on a previous model's
                // name field is dropped.
                updateRegistration(0, viewmodelName);


                if (viewmodelName != null) {
                    // read viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
        }
        // Mask 0xe is date (0x2), viewmodel (0x4) and invalidate-all (0x8); the registration below
        // keeps slot 1 on the current model's date field.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.date
                    viewmodelDate = viewmodel.date;
                }
                updateRegistration(1, viewmodelDate);


                if (viewmodelDate != null) {
                    // read viewmodel.date.get()
                    viewmodelDateGet = viewmodelDate.get();
                }
        }
        // Mask 0xc holds only the model and invalidate-all bits. Changing the statistics strings
        // on the same model therefore shows nothing until setViewmodel or invalidateAll runs
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.headerStatistics
                    headerStatistics = viewmodel.headerStatistics;
                }


                // A null model or a null headerStatistics leaves all ten values null, and the
                // texts below are then set to null.
                if (headerStatistics != null) {
                    headerStatisticsValue11 = headerStatistics.value_1_1;
                    headerStatisticsValue12 = headerStatistics.value_1_2;
                    headerStatisticsValue13 = headerStatistics.value_1_3;
                    headerStatisticsValue21 = headerStatistics.value_2_1;
                    headerStatisticsValue22 = headerStatistics.value_2_2;
                    headerStatisticsValue23 = headerStatistics.value_2_3;
                    headerStatisticsValue31 = headerStatistics.value_3_1;
                    headerStatisticsValue32 = headerStatistics.value_3_2;
                    headerStatisticsValue33 = headerStatistics.value_3_3;
                    headerStatisticsValue34 = headerStatistics.value_3_4;
                }
        }
        // Views are written only after all reads, under the same masks, so each text is touched
        // only when one of its inputs may have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewmodelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // value_3_4 feeds both custCount and custCountArrow; the other nine values go to
            // mboundView25 through mboundView33.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custCount, headerStatisticsValue34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custCountArrow, headerStatisticsValue34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, headerStatisticsValue11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, headerStatisticsValue12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, headerStatisticsValue13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, headerStatisticsValue21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, headerStatisticsValue22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, headerStatisticsValue23);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, headerStatisticsValue31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, headerStatisticsValue32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, headerStatisticsValue33);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.name
        flag 1 (0x2L): viewmodel.date
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

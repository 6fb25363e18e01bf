/*
 * Binds a VisitAnalysisViewBaseModel to a header layout: the viewmodel's observable name and date
 * strings and six header statistics strings are written into TextViews. Changes are tracked as
 * bits in mDirtyFlags. setViewmodel, invalidateAll and the observable-field callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask under the instance lock and
 * re-reads only the data whose bits are set. The name and date ObservableFields are registered as
 * local fields 0 and 1, so a later set() on either comes back through onFieldChange.
 * headerStatistics is a plain field, read only when the viewmodel is replaced or everything is
 * invalidated.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

@SuppressWarnings("unchecked")
public class ClassifyVisitAnalysisHeaderBindingImpl extends ClassifyVisitAnalysisHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 9 to 16 of the
        // bindings array. mapBindings fills the root and the expression views, slots 0 to 8, from
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.path, 9);
        sViewsWithIds.put(R.id.header_top, 10);
        sViewsWithIds.put(R.id.ll11, 11);
        sViewsWithIds.put(R.id.ll12, 12);
        sViewsWithIds.put(R.id.ll13, 13);
        sViewsWithIds.put(R.id.ll21, 14);
        sViewsWithIds.put(R.id.ll22, 15);
        sViewsWithIds.put(R.id.ll23, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;

    public ClassifyVisitAnalysisHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, and must cover the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClassifyVisitAnalysisHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding can register. Indexes 0 and 1
        // are the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each expression view carried from the layout; it was only needed for
        // mapBindings to find the view.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes the current viewmodel
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it lies inside all three masks used in executeBindings (0xd,
                // 0xe and 0xc), so every read and every setText runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted, the same id setViewmodel notifies. Any other id changes
        // nothing and returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel Viewmodel) {
        // Null is accepted. The next pass then passes null text to every bound TextView and
        // unregisters both observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies in masks 0xd, 0xe and 0xc, so a new viewmodel re-reads all values
            // and re-registers name and date against the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is the name
        // field and 1 is the date field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_Name, int fieldId) {
        // fieldId 0 is what a whole-value change reports, as ObservableField.set does. Other
        // property ids are ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 lies only in mask 0xd. A name change with flags 0x1 therefore
                    // re-reads and sets only mboundView1, and leaves the date and the statistics
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> Viewmodel_Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 lies only in mask 0xe, so a date change rewrites only the date view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically. Changes that arrive while views are being
        // updated then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDateGet = null;
        java.lang.String headerStatisticsValue11 = null;
        com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel viewmodel = mViewmodel;
        java.lang.String viewmodelNameGet = null;
        com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel.HeaderStatistics headerStatistics = null;
        java.lang.String headerStatisticsValue12 = null;
        java.lang.String headerStatisticsValue21 = null;
        java.lang.String headerStatisticsValue23 = null;
        java.lang.String headerStatisticsValue22 = null;
        java.lang.String headerStatisticsValue13 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;

        // 0xd covers flags 0, 2 and 3: name changed, viewmodel replaced, or invalidateAll. After
        // setViewmodel, for example, 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.name
                    viewmodelName = viewmodel.name;
                }
                // Moves the index-0 listener to the current name field, or drops it when that
                // field is null. This happens before get(), so later set() calls reach
                // onChangeViewmodelName.
                updateRegistration(0, viewmodelName);


                if (viewmodelName != null) {
                    // read Viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
        }
        // 0xe covers flags 1, 2 and 3: date changed, viewmodel replaced, or invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.date
                    viewmodelDate = viewmodel.date;
                }
                updateRegistration(1, viewmodelDate);


                if (viewmodelDate != null) {
                    // read Viewmodel.date.get()
                    viewmodelDateGet = viewmodelDate.get();
                }
        }
        // 0xc covers only flags 2 and 3. headerStatistics has no listener, so values changed
        // inside it show only after setViewmodel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.headerStatistics
                    headerStatistics = viewmodel.headerStatistics;
                }


                // When headerStatistics is null, all six values stay null and their TextViews
                // receive null text.
                if (headerStatistics != null) {
                    // read HeaderStatistics.value_1_3
                    headerStatisticsValue13 = headerStatistics.value_1_3;
                    // read HeaderStatistics.value_1_2
                    headerStatisticsValue12 = headerStatistics.value_1_2;
                    // read HeaderStatistics.value_1_1
                    headerStatisticsValue11 = headerStatistics.value_1_1;
                    // read HeaderStatistics.value_2_3
                    headerStatisticsValue23 = headerStatistics.value_2_3;
                    // read HeaderStatistics.value_2_2
                    headerStatisticsValue22 = headerStatistics.value_2_2;
                    // read HeaderStatistics.value_2_1
                    headerStatisticsValue21 = headerStatistics.value_2_1;
                }
        }
        // Each write uses the same mask as its read, so a view is only written when its value was
        // just re-read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Row-major grid: value_1_1 to value_1_3 go to mboundView3 to mboundView5, and
            // value_2_1 to value_2_3 go to mboundView6 to mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerStatisticsValue11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headerStatisticsValue12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, headerStatisticsValue13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, headerStatisticsValue21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, headerStatisticsValue22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, headerStatisticsValue23);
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

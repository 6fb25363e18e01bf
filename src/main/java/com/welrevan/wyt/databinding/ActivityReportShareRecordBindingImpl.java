/*
 * Keeps the report share record screen in step with its view model through a bit mask of dirty
 * flags. setViewmodel and the observable-field callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under a lock and re-reads the keyword and date
 * fields. It pushes their text into the search box and the time label, and on a full refresh it
 * attaches the text watcher and click listeners. Typing in the search box flows back into the
 * keyword field through an inverse listener, and taps on the query and time labels reach the view
 * model through _internalCallbackOnClick.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welrevan.wyt.R;

public class ActivityReportShareRecordBindingImpl extends ActivityReportShareRecordBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts that need binding, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 (the root, tvTime, etSearch
        // and tvQuery, as the constructor casts them) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.imageView10, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click listener carries a source id, 2 for tvQuery and 1 for tvTime, which
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback267;
    @NonNull
    private final android.view.View.OnClickListener mCallback266;

    public ActivityReportShareRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportShareRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of tracked observable fields: the keyword at local id 0 and the date at
        // id 1, which is what onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tags on the data-bound views; setRootTag marks the root as belonging to this
        // binding.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuery.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback267 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside each mask executeBindings tests: 0x8
                // & 0xd = 0x8 and 0x8 & 0xe = 0x8. A full refresh therefore runs every text and
                // listener step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false to show that the variable
        // does not belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel Viewmodel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers the
            // keyword and date fields. It does not reattach the listeners, because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 75 changed, then schedules the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration in executeBindings;
        // an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMKeyword(androidx.databinding.ObservableField<java.lang.String> ViewmodelMKeyword, int fieldId) {
        // fieldId 0 is the only id handled. It sets bit 0x1, which lies in mask 0xd and so
        // refreshes the search box text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        // Same handling for the date: bit 0x2 lies in mask 0xe and refreshes tvTime.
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
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so changes that arrive during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMKeywordGet = null;
        java.lang.String viewmodelDate = null;
        com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMKeyword = null;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the keyword, view model and full-refresh bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mKeyword
                        viewmodelMKeyword = viewmodel.mKeyword;
                    }
                    // Called even when the field is null, so registration slot 0 follows whatever
                    // the current view model holds.
                    updateRegistration(0, viewmodelMKeyword);


                    // If the view model or the field is null, the text stays null, and setText
                    // receives null.
                    if (viewmodelMKeyword != null) {
                        // read viewmodel.mKeyword.get()
                        viewmodelMKeywordGet = viewmodelMKeyword.get();
                    }
            }
            // 0xe combines the date, view model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate1 = viewmodel.date;
                    }
                    // Tracks the date field under local id 1, matching onFieldChange.
                    updateRegistration(1, viewmodelDate1);


                    if (viewmodelDate1 != null) {
                        // read viewmodel.date.get()
                        viewmodelDate = viewmodelDate1.get();
                    }
            }
        }
        // Example: if only the date changed (0x2), then 0x2 & 0xd = 0 and the search box is left
        // alone, while 0x2 & 0xe = 2 and tvTime is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewmodelMKeywordGet);
        }
        // Only a full refresh attaches the text watcher and click listeners, so they are not
        // re-set on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument routes each edit back into the keyword field through
            // etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.tvQuery.setOnClickListener(mCallback267);
            this.tvTime.setOnClickListener(mCallback266);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewmodelDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local first, so the null check and the call see the
        // same object.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Tapping tvQuery runs the view model's query; with no view model set, the tap
                    // does nothing.
                    viewmodel.query();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Tapping tvTime runs the view model's selectTime; with no view model set, the
                    // tap does nothing.
                    viewmodel.selectTime();
                }
                break;
            }
        }
    }
    /**
     * The reverse half of the two-way text binding on etSearch: it reads the box's current text
     * and stores it in the view model's keyword field.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mKeyword.get()
            //         is viewmodel.mKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewmodel.mKeyword.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewmodelMKeyword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mKeyword != null
            boolean viewmodelMKeywordJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.ReportShareRecordViewModel viewmodel = mViewmodel;



            // The write is skipped when the view model or its keyword field is null, so edits made
            // before a view model is set are dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelMKeyword = viewmodel.mKeyword;

                viewmodelMKeywordJavaLangObjectNull = (viewmodelMKeyword) != (null);
                if (viewmodelMKeywordJavaLangObjectNull) {





                    viewmodelMKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mKeyword
        flag 1 (0x2L): viewmodel.date
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

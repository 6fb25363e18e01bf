/*
 * Drives the customer search screen from a WeekPlanCustViewModel. The bottom bar's visibility
 * follows viewmodel.hasData, the selectNum label shows the static WeekPlanCustViewModel.select_num
 * count, and two views forward clicks to showSearch and showHelp. Changes raise bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock
 * before updating only the views whose bits are set. hasData is observed through local field slot
 * 0, while select_num is read only when the initial-binding bit 0x4 is set, so the label is
 * computed on the first pass or after invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWeekplanCustSearchBindingImpl extends ActivityWeekplanCustSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views without binding expressions in slots 6 to 14 of the bindings array; slots 0
        // to 5 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rec_top, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.search_container, 9);
        sViewsWithIds.put(R.id.filter_container, 10);
        sViewsWithIds.put(R.id.fl_visit_rec, 11);
        sViewsWithIds.put(R.id.iv_visit_rec, 12);
        sViewsWithIds.put(R.id.tv_visit_rec_count, 13);
        sViewsWithIds.put(R.id.recommended_container, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback252;

    public ActivityWeekplanCustSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWeekplanCustSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tracked observable field, which is the hasData slot registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the tagged views after lookup so the tags do not stay on
        // them.
        this.bottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectNum.setTag(null);
        // Tags the root with this binding so that later lookups on the view return this instance.
        setRootTag(root);
        // listeners
        mCallback253 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback252 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with only the initial-binding bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 recomputes the label and the listeners, and because 0x4 is
                // inside the 0x7 mask it also recomputes the bottom bar visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is handled; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel Viewmodel) {
        // Stored before the 0x2 bit is raised so the next pass reads it. A null view model leaves
        // the bottom bar hidden, because hasData then reads as false. Bit 0x2 alone does not
        // refresh the selectNum label, which waits for bit 0x4.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewmodel.hasData; a false return means the change does not start a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasData, int fieldId) {
        // An ObservableField reports field id 0 when set; raising 0x1 makes the next pass reread
        // hasData.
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
        synchronized(this) {
            // Reading and clearing under the lock means changes made during this pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelSelectNum = 0;
        com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel viewmodel = mViewmodel;
        boolean viewmodelSelectNumGreaterThan0 = false;
        java.lang.String javaLangStringFormatViewmodelSelectNumInt0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDataGet = false;

        // The hasData, view model and initial bits each force a reread of hasData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.hasData
                    viewmodelHasData = viewmodel.hasData;
                }
                // Runs even with a null field, so an old view model's hasData stops being
                // observed.
                updateRegistration(0, viewmodelHasData);


                // safeUnbox maps a null Boolean to false.
                if (viewmodelHasData != null) {
                    // read viewmodel.hasData.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasData.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDataGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // select_num is static and not observed, so a new value is shown only on a pass that
        // carries bit 0x4, such as one after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {


                // read WeekPlanCustViewModel.select_num
            viewmodelSelectNum = com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel.select_num;
            viewmodelSelectNumGreaterThan0 = (viewmodelSelectNum) > (0);
            if((dirtyFlags & 0x4L) != 0) {
                if(viewmodelSelectNumGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Only a positive count is formatted into the %d placeholder. For example,
                // select_num 3 puts 3 into the format string, while 0 or a negative count leaves
                // this null.
                if(viewmodelSelectNumGreaterThan0) {
                    javaLangStringFormatViewmodelSelectNumInt0 = java.lang.String.format("\u9009\u5b8c\u4e86\uff08%d\uff09", viewmodelSelectNum);
                }
        }
        String selectNumJavaLangObjectNullViewmodelSelectNumGreaterThan0 = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE when hasData holds true; GONE for false or null.
            this.bottom.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDataGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Picks the formatted text when the count is positive and the fixed text
                // otherwise, so selectNum is never given null here.
                selectNumJavaLangObjectNullViewmodelSelectNumGreaterThan0 = ((viewmodelSelectNumGreaterThan0) ? javaLangStringFormatViewmodelSelectNumInt0 : "\u9009\u5b8c\u4e86");
            // Listeners are attached once, on the initial pass, and read mViewmodel only when
            // clicked.
            this.mboundView2.setOnClickListener(mCallback252);
            this.mboundView3.setOnClickListener(mCallback253);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectNum, selectNumJavaLangObjectNullViewmodelSelectNumGreaterThan0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local; with none set, a click is ignored.
        switch(sourceId) {
            // Source 1 is mboundView2 and calls showSearch.
            case 1: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showSearch();
                }
                break;
            }
            // Source 2 is mboundView3 and calls showHelp.
            case 2: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): WeekPlanCustViewModel.select_num > 0 is false
        flag 4 (0x10L): WeekPlanCustViewModel.select_num > 0 is true
        flag 5 (0x20L): viewmodel.hasData.get() is false
        flag 6 (0x40L): viewmodel.hasData.get() is true
    flag mapping end*/
}

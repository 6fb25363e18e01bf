/*
 * Keeps the week plan screen's tip panel and two click targets in step with a WeekPlanViewModel.
 * Setting the view model or a change in its showTip field raises bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, re-registers on
 * viewmodel.showTip and shows or hides llTip from its value. Click listeners on error and
 * mboundView3 are attached only on the initial-binding pass (bit 0x4). Each click goes through
 * _internalCallbackOnClick to getWeekData or hideTip on whichever view model is current at click
 * time.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWeekPlanBindingImpl extends ActivityWeekPlanBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that carry no binding expression in fixed slots 4 to 12 of the bindings
        // array, after slots 0 to 3 held by the tagged views; mapBindings uses this table to put
        // each view in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.error, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.teamRow, 7);
        sViewsWithIds.put(R.id.teamName, 8);
        sViewsWithIds.put(R.id.teamArrow, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.fl_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback344;

    public ActivityWeekPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWeekPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding tracks, which is the single slot used
        // by updateRegistration(0, viewmodel.showTip).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the binding tags on the tagged views once they have been looked up, so the tags
        // do not stay on the views.
        this.llTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback343 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback344 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Queues the first executeBindings with only the initial-binding bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 makes executeBindings attach the click listeners,
                // and because 0x4 lies inside the 0x7 mask it also recomputes the tip visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.WeekPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WeekPlanViewModel Viewmodel) {
        // The field is written before the dirty bit so the next pass reads the new view model.
        // Null is allowed and later hides llTip, because the tip value then falls back to false.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 75 changed, then asks for a rebind that
        // runs executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showTip ObservableField registered in executeBindings; returning
        // false for any other id means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowTip, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; raising 0x1
        // makes the next pass reread showTip.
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
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and starts another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.WeekPlanViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowTip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipGet = false;

        // The showTip, view model and initial bits can each change the value shown, so any of them
        // forces a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showTip
                    viewmodelShowTip = viewmodel.showTip;
                }
                // Runs even when showTip is null, so a field from a replaced view model stops
                // being observed.
                updateRegistration(0, viewmodelShowTip);


                // safeUnbox turns a null Boolean into false, so an unset showTip hides the panel.
                if (viewmodelShowTip != null) {
                    // read viewmodel.showTip.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowTip.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, showTip holding true gives VISIBLE, while false or null gives GONE,
            // which also takes llTip out of layout.
            this.llTip.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowTipGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are set only on the initial pass; they read mViewmodel when clicked, so a
        // later view model change needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.error.setOnClickListener(mCallback343);
            this.mboundView3.setOnClickListener(mCallback344);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set is ignored.
        switch(sourceId) {
            // Source 1 is the listener on the error view and calls getWeekData.
            case 1: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.WeekPlanViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.getWeekData();
                }
                break;
            }
            // Source 2 is the listener on mboundView3 and calls hideTip.
            case 2: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.WeekPlanViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.hideTip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showTip
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): viewmodel.showTip.get() is false
        flag 4 (0x10L): viewmodel.showTip.get() is true
    flag mapping end*/
}

/*
 * Binds the performance layout to a MyPerformanceTabViewModel. It finds the layout's views, wires
 * three click handlers to the view model, and colors two tab labels from the view model's isToday
 * flag. setViewmodel and changes to the observed isToday field set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and uses them to pick
 * which updates to run. Bit 0x1 means isToday changed, 0x2 means a new view model was set, and 0x4
 * means a full invalidation, so mask 0x7 redoes the colors and mask 0x6 redoes the listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Each rebind reads the view model once and pushes the results into the views held here or in the
 * base class.
 */
public class FragmentMyPerformanceCommonBindingImpl extends FragmentMyPerformanceCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 are not in this
        // table, so the array built in the constructor needs 15 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_chosen, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.display1, 7);
        sViewsWithIds.put(R.id.display2, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.total_1, 12);
        sViewsWithIds.put(R.id.total_name_2, 13);
        sViewsWithIds.put(R.id.total_2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tab label in slot 2: a click calls clickTodayTab, and its color follows isToday.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Tab label in slot 3: a click calls clickThisMonthTab, and it always gets the opposite color
     * of mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewmodelClickTipAndroidViewViewOnClickListener;
    /**
     * The listener objects are created on first need and then reused on every rebind. Only their
     * target view model is swapped, through setValue.
     */
    private OnClickListenerImpl1 mViewmodelClickThisMonthTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelClickTodayTabAndroidViewViewOnClickListener;

    public FragmentMyPerformanceCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root view, and index 0 holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyPerformanceCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewmodel.isToday, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x4, which every
        // mask in executeBindings still covers, so the first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags instead of ORing them in. Earlier partial bits
                // are dropped, but 0x4 lies inside both 0x7 and 0x6, so every view is refreshed
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable this binding accepts. Any other id returns false so the
        // caller knows the value was ignored, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel Viewmodel) {
        // There is no updateRegistration here, so the view model object itself is not observed.
        // Only its isToday field is observed, and executeBindings registers it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewmodel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isToday ObservableField registered in executeBindings, and
                // the unchecked cast relies on that registration.
                return onChangeViewmodelIsToday((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsToday(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsToday, int fieldId) {
        // Only field id 0 marks the colors dirty. Other ids change nothing and return false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsToday1 = null;
        com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsToday = false;
        java.lang.String viewmodelIsTodayBooleanFF6F21Bebebe = null;
        int viewmodelIsTodayBooleanFF6F21Bebebe1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsToday = null;
        int viewmodelIsTodayBooleanFF6F21Bebebe2 = 0;
        boolean viewmodelIsTodayBooleanFalse = false;
        java.lang.String viewmodelIsTodayBooleanFF6F21Bebebe3 = null;
        OnClickListenerImpl viewmodelClickTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickThisMonthTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelClickTodayTabAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the three listener variables stay null, and the views'
                // click handlers are removed further down.
                if (viewmodel != null) {
                    // read viewmodel::clickTip
                    viewmodelClickTipAndroidViewViewOnClickListener = (((mViewmodelClickTipAndroidViewViewOnClickListener == null) ? (mViewmodelClickTipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClickTipAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickThisMonthTab
                    viewmodelClickThisMonthTabAndroidViewViewOnClickListener = (((mViewmodelClickThisMonthTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickThisMonthTabAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelClickThisMonthTabAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickTodayTab
                    viewmodelClickTodayTabAndroidViewViewOnClickListener = (((mViewmodelClickTodayTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickTodayTabAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelClickTodayTabAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }

                // isToday is read and re-registered at local field 0 on every color pass. A new
                // view model's field therefore replaces the old observation, and a null field
                // drops it.
                if (viewmodel != null) {
                    // read viewmodel.isToday
                    viewmodelIsToday = viewmodel.isToday;
                }
                updateRegistration(0, viewmodelIsToday);


                // A null field or a null value unboxes to false through safeUnbox, so with no view
                // model the tabs are colored as if isToday were false.
                if (viewmodelIsToday != null) {
                    // read viewmodel.isToday.get()
                    viewmodelIsToday1 = viewmodelIsToday.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsToday = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsToday1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsToday) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get()) ? "#FF6F21" : "#bebebe"
                viewmodelIsTodayBooleanFF6F21Bebebe = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsToday) ? ("#FF6F21") : ("#bebebe"));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get())
                viewmodelIsTodayBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewmodelIsToday;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsTodayBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.graphics.Color.parseColor(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get()) ? "#FF6F21" : "#bebebe")
                viewmodelIsTodayBooleanFF6F21Bebebe1 = android.graphics.Color.parseColor(viewmodelIsTodayBooleanFF6F21Bebebe);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get()) ? "#FF6F21" : "#bebebe"
                viewmodelIsTodayBooleanFF6F21Bebebe3 = ((viewmodelIsTodayBooleanFalse) ? ( "#FF6F21") : ("#bebebe"));
                // read android.graphics.Color.parseColor(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isToday.get()) ? "#FF6F21" : "#bebebe")
                viewmodelIsTodayBooleanFF6F21Bebebe2 = android.graphics.Color.parseColor(viewmodelIsTodayBooleanFF6F21Bebebe3);
        }
        // Listeners are reassigned only when a view model was set or everything was invalidated
        // (0x6), not when isToday alone changed.
        if ((dirtyFlags & 0x6L) != 0) {

                    // setValue returns null for a null view model, so these calls clear the click
                    // handlers in that case.
                    this.mboundView2.setOnClickListener(viewmodelClickTodayTabAndroidViewViewOnClickListener);
                    this.mboundView3.setOnClickListener(viewmodelClickThisMonthTabAndroidViewViewOnClickListener);
                    this.tipText.setOnClickListener(viewmodelClickTipAndroidViewViewOnClickListener);
        }
        // Example: isToday true gives mboundView2 the color parsed from "#FF6F21" and mboundView3
        // the color from "#bebebe". False, null or no view model swaps them, so exactly one tab
        // gets "#FF6F21".
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(viewmodelIsTodayBooleanFF6F21Bebebe1);
            this.mboundView3.setTextColor(viewmodelIsTodayBooleanFF6F21Bebebe2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value;
        /**
         * Returns this only when a target exists, so the caller passes null to setOnClickListener
         * instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTip(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickThisMonthTab(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.list.MyPerformanceTabViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTodayTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

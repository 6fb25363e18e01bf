/*
 * Binds the chart layout to a LineChartMyPerformanceModel and hosts an included two-line chart
 * layout as the child binding lineChart. It colors two tab labels from the view model's
 * isThisMonth flag and wires them to clickThisMonthTab and clickLastMonthTab. Changes arrive as
 * bits in mDirtyFlags: 0x1 for isThisMonth, 0x2 for the child binding, 0x4 for the view model or
 * any of its properties, and 0x8 for a full invalidation. executeBindings takes and clears the
 * bits under the lock, updates its own views and then runs the child's pending bindings.
 * Invalidation, pending-work checks and the lifecycle owner are all forwarded to the child.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentMyperformanceChartBindingImpl extends FragmentMyperformanceChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots. The root, at index 0, contains one include, placed in
        // slot 3 with the include_two_line_chart layout, so no id table is needed and
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_two_line_chart"},
            new int[] {3},
            new int[] {R.layout.include_two_line_chart});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewmodelClickLastMonthTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelClickThisMonthTabAndroidViewViewOnClickListener;

    public FragmentMyperformanceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the slot count above: the root, two tab labels and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyperformanceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 for isThisMonth, 1 for lineChart and 2 for the
        // view model.
        super(bindingComponent, root, 3
            , (com.welrevan.wyt.databinding.IncludeTwoLineChartBinding) bindings[3]
            );
        // Ties lineChart to this binding as its container.
        setContainedBinding(this.lineChart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x8 falls inside both the 0xd and 0xc masks, so colors
                // and listeners are both redone.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because this class's own updates never touch its views.
        lineChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending work here.
        if (lineChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable accepted. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel Viewmodel) {
        // Observes the view model itself at local field 2, so its property notifications mark 0x4.
        // A null argument only drops the old observation.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        lineChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local id maps to the object registered under it: 0 from executeBindings, 1
                // for the child binding, and 2 from setViewmodel.
                return onChangeViewmodelIsThisMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLineChart((com.welrevan.wyt.databinding.IncludeTwoLineChartBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsThisMonth(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsThisMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineChart(com.welrevan.wyt.databinding.IncludeTwoLineChartBinding LineChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x2 so that hasPendingBindings reports work. No mask in
                    // executeBindings tests this bit, and the child's views are refreshed by
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change anywhere on the view model redoes both colors and listeners, since
                    // 0x4 is in both masks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsThisMonth1 = null;
        com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsThisMonth = false;
        java.lang.String viewmodelIsThisMonthBooleanFF6F21Bebebe = null;
        int viewmodelIsThisMonthBooleanFF6F21Bebebe1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsThisMonth = null;
        int viewmodelIsThisMonthBooleanFF6F21Bebebe2 = 0;
        boolean viewmodelIsThisMonthBooleanFalse = false;
        java.lang.String viewmodelIsThisMonthBooleanFF6F21Bebebe3 = null;
        OnClickListenerImpl viewmodelClickLastMonthTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickThisMonthTabAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8: an isThisMonth change, a view model change or a full
        // invalidation. A change in the child alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isThisMonth
                    viewmodelIsThisMonth = viewmodel.isThisMonth;
                }
                // Re-registered on every pass, so a replaced isThisMonth field is observed and the
                // old one dropped.
                updateRegistration(0, viewmodelIsThisMonth);


                // safeUnbox turns a null field or a null value into false.
                if (viewmodelIsThisMonth != null) {
                    // read viewmodel.isThisMonth.get()
                    viewmodelIsThisMonth1 = viewmodelIsThisMonth.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsThisMonth = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsThisMonth1);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsThisMonth) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get()) ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthBooleanFF6F21Bebebe = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsThisMonth) ? ("#FF6F21") : ("#bebebe"));
                // read android.graphics.Color.parseColor(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get()) ? "#FF6F21" : "#bebebe")
                viewmodelIsThisMonthBooleanFF6F21Bebebe1 = android.graphics.Color.parseColor(viewmodelIsThisMonthBooleanFF6F21Bebebe);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get())
                viewmodelIsThisMonthBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewmodelIsThisMonth;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsThisMonthBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get()) ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthBooleanFF6F21Bebebe3 = ((viewmodelIsThisMonthBooleanFalse) ? ( "#FF6F21") : ("#bebebe"));
                // read android.graphics.Color.parseColor(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isThisMonth.get()) ? "#FF6F21" : "#bebebe")
                viewmodelIsThisMonthBooleanFF6F21Bebebe2 = android.graphics.Color.parseColor(viewmodelIsThisMonthBooleanFF6F21Bebebe3);

            // Listeners are rebuilt only for a new view model or a full invalidation (0xc), not
            // when isThisMonth alone changed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::clickLastMonthTab
                    viewmodelClickLastMonthTabAndroidViewViewOnClickListener = (((mViewmodelClickLastMonthTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickLastMonthTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClickLastMonthTabAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickThisMonthTab
                    viewmodelClickThisMonthTabAndroidViewViewOnClickListener = (((mViewmodelClickThisMonthTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickThisMonthTabAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelClickThisMonthTabAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // mboundView1 calls clickThisMonthTab and mboundView2 calls clickLastMonthTab.
                    // A null listener clears the handler.
                    this.mboundView1.setOnClickListener(viewmodelClickThisMonthTabAndroidViewViewOnClickListener);
                    this.mboundView2.setOnClickListener(viewmodelClickLastMonthTabAndroidViewViewOnClickListener);
        }
        // Example: isThisMonth true gives mboundView1 the color parsed from "#FF6F21" and
        // mboundView2 the color from "#bebebe". False, null or no view model swaps them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(viewmodelIsThisMonthBooleanFF6F21Bebebe1);
            this.mboundView2.setTextColor(viewmodelIsThisMonthBooleanFF6F21Bebebe2);
        }
        // Runs the child's bindings after this binding's own updates, on every pass, whatever bits
        // were set.
        executeBindingsOn(lineChart);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel value) {
            this.value = value;
            // A null view model gives back null, which clears the view's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLastMonthTab(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.LineChartMyPerformanceModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickThisMonthTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

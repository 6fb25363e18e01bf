/*
 * Keeps the line-chart fragment's header views in step with a LineChartViewWithHeadModel: two
 * month tabs, a title with an optional icon and a count, a comparison row with name, icon, number
 * and colour, and the included two-line-chart binding. The model is observed both as a whole and
 * per property, and its isThisMonth observable separately. Each notification sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes a copy of the bits and clears them,
 * re-reads only the values whose mask matches, writes them to the views, then runs the nested
 * chart. Three reusable listener holders forward clicks to the model's methods.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLineChartBindingImpl extends FragmentLineChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 10 matches the bindings array; the include entry puts the nested chart
        // binding at index 9, under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_two_line_chart"},
            new int[] {9},
            new int[] {com.welrevan.wyt.R.layout.include_two_line_chart});
        // No view is looked up by id, because every bound view here is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.ImageView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.ImageView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    // listeners
    @Nullable
    private ThisMonthTabClickListener mViewmodelClickThisMonthTabAndroidViewViewOnClickListener;
    @Nullable
    private LastMonthTabClickListener mViewmodelClickLastMonthTabAndroidViewViewOnClickListener;
    @Nullable
    private ViewmodelOnClickListener mViewmodelOnClickAndroidViewViewOnClickListener;

    public FragmentLineChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLineChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable ids are 0 for the nested chart, 1 for isThisMonth and 2 for the
        // model itself, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.welrevan.wyt.databinding.IncludeTwoLineChartBinding) bindings[9]
            );
        // Marks the included chart binding as contained in this one, so it can be run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.lineChart);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is part of every mask in executeBindings, so setting it alone
                // recomputes every view; the nested chart keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x400L;
        }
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
        // Pending work in the included chart counts too, so anyone waiting on this binding also
        // waits for the chart.
        if (lineChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel Viewmodel) {
        // The model is observed under local id 2, so its per-property notifications reach
        // onChangeViewmodel; registering before the field is stored moves the listener off the
        // previous model.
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
        // The nested chart keeps its own lifecycle owner, so the owner has to be passed on here
        // for the chart to receive it.
        this.lineChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineChart((com.welrevan.wyt.databinding.IncludeTwoLineChartBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsThisMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineChart(com.welrevan.wyt.databinding.IncludeTwoLineChartBinding LineChart, int fieldId) {
        // Bit 0 is recorded, but no mask in executeBindings includes 0x1, so a chart change alone
        // rewrites none of this binding's views; the chart still runs at the end through
        // executeBindingsOn.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsThisMonth(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsThisMonth, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel Viewmodel, int fieldId) {
        // A whole-object change sets bit 2, which every read mask contains, so all header values
        // are re-read; a single property id sets only that property's bit.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // titleName
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // titleIcon
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // titleCount
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // compareName
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // compareIcon
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // compareNum
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // compareColor
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Ids other than _all and the seven listed properties return false and set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a notification that arrives mid-pass
            // leaves fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once so that every read in this pass uses the same instance.
        com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel Viewmodel = mViewmodel;
        ThisMonthTabClickListener viewmodelClickThisMonthTab = null;
        LastMonthTabClickListener viewmodelClickLastMonthTab = null;
        ViewmodelOnClickListener viewmodelOnClick = null;
        // These defaults are what the views receive when the model or a field is null: false, 0 or
        // null.
        boolean viewmodelIsThisMonthGet = false;
        boolean notViewmodelIsThisMonthGet = false;
        java.lang.Boolean viewmodelIsThisMonthGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsThisMonth = null;
        int viewmodelThisMonthTextColor = 0;
        int viewmodelLastMonthTextColor = 0;
        java.lang.String viewmodelTitleName = null;
        java.lang.String viewmodelTitleCount = null;
        java.lang.String viewmodelCompareName = null;
        java.lang.String viewmodelCompareNum = null;
        boolean viewmodelTitleIcon = false;
        int viewmodelTitleIconVISIBLEGONE = 0;
        int viewmodelCompareColor = 0;
        int viewmodelCompareIcon = 0;

        // Mask 0x7fe is bits 1 through 10, every bit except the nested chart's, so a chart-only
        // change skips all reads here.
        if ((dirtyFlags & 0x7feL) != 0) {

            // Listeners are rebound only on a model swap or a full invalidation (0x404). For
            // example, a titleName change sets 0x8, and 0x8 & 0x404 is 0, so the click handlers
            // are left alone.
            if ((dirtyFlags & 0x404L) != 0) {

                // With a null model the three listener variables stay null, which clears the click
                // listeners below; otherwise each holder is created once, reused, and pointed at
                // the current model through setValue.
                if (Viewmodel != null) {
                    // read viewmodel::onClick
                    viewmodelOnClick = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new ViewmodelOnClickListener()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(Viewmodel));
                    // read viewmodel::clickLastMonthTab
                    viewmodelClickLastMonthTab = (((mViewmodelClickLastMonthTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickLastMonthTabAndroidViewViewOnClickListener = new LastMonthTabClickListener()) : mViewmodelClickLastMonthTabAndroidViewViewOnClickListener).setValue(Viewmodel));
                    // read viewmodel::clickThisMonthTab
                    viewmodelClickThisMonthTab = (((mViewmodelClickThisMonthTabAndroidViewViewOnClickListener == null) ? (mViewmodelClickThisMonthTabAndroidViewViewOnClickListener = new ThisMonthTabClickListener()) : mViewmodelClickThisMonthTabAndroidViewViewOnClickListener).setValue(Viewmodel));
                }
            }
            // Each property block tests its own bit plus 0x404. Here 0x40c is 0x8 for titleName;
            // 0x424 below is 0x20 for titleCount.
            if ((dirtyFlags & 0x40cL) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.titleName
                    viewmodelTitleName = Viewmodel.getTitleName();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.compareNum
                    viewmodelCompareNum = Viewmodel.getCompareNum();
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.titleCount
                    viewmodelTitleCount = Viewmodel.getTitleCount();
                }
            }
            // isThisMonth is a public observable field read directly; it is re-read on a model
            // swap or when the field itself notifies (bit 0x2).
            if ((dirtyFlags & 0x406L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.isThisMonth
                    viewmodelIsThisMonth = Viewmodel.isThisMonth;
                }
                // Registration under local id 1 moves the observer to the current field, or drops
                // it when the model or the field is null.
                updateRegistration(1, viewmodelIsThisMonth);


                // A null field or a null value unboxes to false through safeUnbox, so the colour
                // choice below always has a defined input.
                if (viewmodelIsThisMonth != null) {
                    // read viewmodel.isThisMonth.get()
                    viewmodelIsThisMonthGet1 = viewmodelIsThisMonth.get();
                }


                // read safeUnbox(viewmodel.isThisMonth.get())
                viewmodelIsThisMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsThisMonthGet1);
            // These higher bits (0x8000 and 0x10000) only record which branch was taken in this
            // pass's local copy; nothing later in the method tests them.
            if((dirtyFlags & 0x406L) != 0) {
                if(viewmodelIsThisMonthGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !safeUnbox(viewmodel.isThisMonth.get())
                notViewmodelIsThisMonthGet = !viewmodelIsThisMonthGet;
                // read safeUnbox(viewmodel.isThisMonth.get()) ? orange : grey
                viewmodelThisMonthTextColor = Color.parseColor((viewmodelIsThisMonthGet) ? ("#ff6f21") : ("#bebebe"));
            // The same bookkeeping applies to the negated value; because it is the negation, the
            // two tabs always get opposite colours of the pair.
            if((dirtyFlags & 0x406L) != 0) {
                if(notViewmodelIsThisMonthGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !safeUnbox(viewmodel.isThisMonth.get()) ? orange : grey
                viewmodelLastMonthTextColor = Color.parseColor((notViewmodelIsThisMonthGet) ? ("#ff6f21") : ("#bebebe"));
            }
            // titleIcon is a boolean, not a resource: true makes the icon view VISIBLE and false
            // makes it GONE, so it takes no space; a null model gives false.
            if ((dirtyFlags & 0x414L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.titleIcon
                    viewmodelTitleIcon = Viewmodel.getTitleIcon();
                }
            if((dirtyFlags & 0x414L) != 0) {
                if(viewmodelTitleIcon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewmodel.titleIcon) ? (View.VISIBLE) : (View.GONE)
                viewmodelTitleIconVISIBLEGONE = ((viewmodelTitleIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // compareColor goes straight to setTextColor, so the model has to supply a resolved
            // colour int, not a colour resource id; a null model gives 0.
            if ((dirtyFlags & 0x604L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.compareColor
                    viewmodelCompareColor = Viewmodel.getCompareColor();
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.compareName
                    viewmodelCompareName = Viewmodel.getCompareName();
                }
            }
            // compareIcon goes to setImageResource, so it has to be a drawable resource id; with a
            // null model it stays 0.
            if ((dirtyFlags & 0x484L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.compareIcon
                    viewmodelCompareIcon = Viewmodel.getCompareIcon();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0x404L) != 0) {

            this.boundView1.setOnClickListener(viewmodelClickThisMonthTab);
            this.boundView2.setOnClickListener(viewmodelClickLastMonthTab);
            this.boundView4.setOnClickListener(viewmodelOnClick);
        }
        // Both tab colours are written together because both are derived from the single
        // isThisMonth value.
        if ((dirtyFlags & 0x406L) != 0) {

            this.boundView1.setTextColor(viewmodelThisMonthTextColor);
            this.boundView2.setTextColor(viewmodelLastMonthTextColor);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // With a null model the title becomes null; TextViewBindingAdapter.setText skips the
            // call when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewmodelTitleName);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.boundView4.setVisibility(viewmodelTitleIconVISIBLEGONE);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewmodelTitleCount);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, viewmodelCompareName);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.boundView7.setImageResource(viewmodelCompareIcon);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, viewmodelCompareNum);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The number text gets its colour from compareColor, separately from its string, so a
            // colour-only change (0x200) leaves the text alone.
            this.boundView8.setTextColor(viewmodelCompareColor);
        }
        // The nested chart runs last, after this binding's own views are written, whichever flags
        // were set here.
        executeBindingsOn(lineChart);
    }
    // Listener Stub Implementations
    public static class ViewmodelOnClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model given to setValue; onClick forwards the clicked view to the model's
         * onClick.
         */
        private com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value;
        public ViewmodelOnClickListener setValue(com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class LastMonthTabClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model given to setValue; clicks go to the model's clickLastMonthTab with the
         * clicked view.
         */
        private com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value;
        public LastMonthTabClickListener setValue(com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLastMonthTab(arg0); 
        }
    }
    public static class ThisMonthTabClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model given to setValue; clicks go to the model's clickThisMonthTab with the
         * clicked view.
         */
        private com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value;
        public ThisMonthTabClickListener setValue(com.welrevan.wyt.mvvm.vm.LineChartViewWithHeadModel value) {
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
    /* flag mapping
        flag 0 (0x1L): lineChart
        flag 1 (0x2L): viewmodel.isThisMonth
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.titleName
        flag 4 (0x10L): viewmodel.titleIcon
        flag 5 (0x20L): viewmodel.titleCount
        flag 6 (0x40L): viewmodel.compareName
        flag 7 (0x80L): viewmodel.compareIcon
        flag 8 (0x100L): viewmodel.compareNum
        flag 9 (0x200L): viewmodel.compareColor
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewmodel.titleIcon ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.titleIcon ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !viewmodel.isThisMonth.get() ? orange : grey
        flag 14 (0x4000L): !viewmodel.isThisMonth.get() ? orange : grey
        flag 15 (0x8000L): viewmodel.isThisMonth.get() ? orange : grey
        flag 16 (0x10000L): viewmodel.isThisMonth.get() ? orange : grey
    flag mapping end*/
}

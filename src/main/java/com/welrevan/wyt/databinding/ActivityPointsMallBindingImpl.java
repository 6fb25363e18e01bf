/*
 * Connects the points-mall layout to a PointsMallViewModel. The constructor takes the 20 mapped
 * views out of the inflated tree, creates five click callbacks and marks everything dirty. Changes
 * arrive through setViewmodel or, for the integral and tips observables, through onFieldChange;
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock and refreshes only the views whose inputs changed: the points
 * text, the strategy icon's visibility and, on a full invalidation, the click listeners. Clicks
 * come back through _internalCallbackOnClick, which forwards each one to a view-model method.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivityPointsMallBindingImpl extends ActivityPointsMallBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, covering slots 7 to 19; the lower slots
     * are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.myPointsLayout, 9);
        sViewsWithIds.put(R.id.pointsTitleTv, 10);
        sViewsWithIds.put(R.id.integral_icon, 11);
        sViewsWithIds.put(R.id.exchangeTv, 12);
        sViewsWithIds.put(R.id.screenLayout, 13);
        sViewsWithIds.put(R.id.exchangeValueTv, 14);
        sViewsWithIds.put(R.id.exchangeValueIv, 15);
        sViewsWithIds.put(R.id.timeTypeTv, 16);
        sViewsWithIds.put(R.id.timeTypeIv, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.list, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback348;
    /**
     * Each callback carries a fixed source id from 1 to 5, and _internalCallbackOnClick switches
     * on that id; the numbers in the field names differ from the ids, e.g. mCallback347 has id 1.
     */
    private final View.OnClickListener mCallback350;
    private final View.OnClickListener mCallback347;
    private final View.OnClickListener mCallback349;
    private final View.OnClickListener mCallback351;

    /**
     * mapBindings walks root and fills a 20-slot array, indices 0 to 19, which the private
     * constructor then unpacks.
     */
    public ActivityPointsMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPointsMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for
        // viewmodel.integral and slot 1 for viewmodel.tips, matching the cases in onFieldChange.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags on the views that receive bindings; setRootTag below then stores this
        // binding on the root view.
        this.comprehensiveTypeTv.setTag(null);
        this.exchangeTypeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointInfoTv.setTag(null);
        this.pointTv.setTag(null);
        this.strategyIv.setTag(null);
        this.timeTypeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback348 = new OnClickListener(this, 2);
        mCallback350 = new OnClickListener(this, 4);
        mCallback347 = new OnClickListener(this, 1);
        mCallback349 = new OnClickListener(this, 3);
        mCallback351 = new OnClickListener(this, 5);
        // Must run after the callbacks are created, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough for a full refresh: it is part of both the 0xd
                // and 0xe masks in executeBindings and alone gates attaching the listeners. Plain
                // assignment, not OR, drops any older bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is handled, and its cast throws ClassCastException for a wrong type;
        // any other id returns false, telling the caller the variable was not applied.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads integral
            // and tips and re-registers both observables; the listeners are not reattached because
            // 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for integral and 1 for tips; a
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIntegral((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIntegral(androidx.databinding.ObservableField<java.lang.String> ViewmodelIntegral, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTips(androidx.databinding.ObservableField<java.lang.String> ViewmodelTips, int fieldId) {
        // Same rule as for integral, but it marks bit 0x2.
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
        // Flags are read and cleared together under the lock, so a change that arrives while views
        // are updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelIntegralGet = null;
        com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewmodel = mViewmodel;
        int viewmodelTipsIsTrimEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIntegral = null;
        boolean viewmodelTipsIsTrimEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTips = null;

        // 0xf covers all four input bits. Example: if only the integral observable fired,
        // dirtyFlags is 0x1; 0x1 & 0xd is nonzero, so the points text is refreshed, while 0x1 &
        // 0xe and 0x1 & 0x8 are zero, so tips visibility and listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.integral
                            viewmodelIntegral = viewmodel.getIntegral();
                        }
                        // Points slot 0 at the current observable, or at null when there is no
                        // view model, so later set() calls on it come back through onFieldChange.
                        updateRegistration(0, viewmodelIntegral);


                        // With no view model or no observable, the text value stays null.
                        if (viewmodelIntegral != null) {
                            // read viewmodel.integral.get()
                            viewmodelIntegralGet = viewmodelIntegral.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.tips
                            viewmodelTips = viewmodel.getTips();
                        }
                        // Same re-registration for slot 1 and the tips observable.
                        updateRegistration(1, viewmodelTips);


                        if (viewmodelTips != null) {
                            // read viewmodel.tips.get()
                            viewmodelTipsGet = viewmodelTips.get();
                        }


                        // read com.welrevan.b2b.platform.kit.util.StringUtils.isTrimEmpty(viewmodel.tips.get())
                        viewmodelTipsIsTrimEmpty = com.welrevan.b2b.platform.kit.util.StringUtils.isTrimEmpty(viewmodelTipsGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelTipsIsTrimEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read com.welrevan.b2b.platform.kit.util.StringUtils.isTrimEmpty(viewmodel.tips.get()) ? View.GONE : View.VISIBLE
                        viewmodelTipsIsTrimEmptyViewVISIBLEViewGONE = ((viewmodelTipsIsTrimEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Listeners are attached only on a full invalidation, from the constructor or
        // invalidateAll; the listener objects never change, so data changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comprehensiveTypeTv.setOnClickListener(mCallback349);
            this.exchangeTypeLayout.setOnClickListener(mCallback350);
            this.pointInfoTv.setOnClickListener(mCallback347);
            this.strategyIv.setOnClickListener(mCallback348);
            this.timeTypeLayout.setOnClickListener(mCallback351);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask that computed viewmodelIntegralGet, so the text is written
            // only in a pass that actually read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv, viewmodelIntegralGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the same 0xe mask that computed the visibility value.
            this.strategyIv.setVisibility(viewmodelTipsIsTrimEmptyViewVISIBLEViewGONE);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Each case reads mViewmodel at click time, so a click before setViewmodel, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel.goExchangeInfo()
                com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goExchangeInfo();
                }
                break;
            }
            case 2: {
                // viewmodel.showTips()
                com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTips();
                }
                break;
            }
            case 3: {
                // viewmodel.comprehensiveSort()
                com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.comprehensiveSort();
                }
                break;
            }
            case 4: {
                // viewmodel.exchangeSort()
                com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.exchangeSort();
                }
                break;
            }
            case 5: {
                // viewmodel.timeSort()
                com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.timeSort();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.integral
        flag 1 (0x2L): viewmodel.tips
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isTrimEmpty(viewmodel.tips.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isTrimEmpty(viewmodel.tips.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

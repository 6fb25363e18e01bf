/*
 * Keeps the second customer list screen's position and total labels in step with a
 * CusListSecondViewModel and sends two clicks back to it. Two observable string fields, currPos
 * and totalCount, each own a bit of mDirtyFlags. A change sets the bit; executeBindings then takes
 * and clears the mask under the lock, re-reads the dirty fields and sets the text of tvMerPosition
 * or tvMerTotal. Bit 0x4 marks a new view model and 0x8 a full refresh, which also attaches the
 * scroll-top and page listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityCusSecondListBindingImpl extends ActivityCusSecondListBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id take slots 6 to 10 of the bindings array, while slots 0 to 5 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.et_keyword, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener scrollTopClickListener;
    @Nullable
    private final android.view.View.OnClickListener pageClickListener;

    public ActivityCusSecondListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one past the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCusSecondListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched, matching local ids 0 (currPos) and 1
        // (totalCount).
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivTop.setTag(null);
        this.llToolbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        setRootTag(root);
        // listeners
        scrollTopClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        pageClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both value masks (0xd and 0xe) and in the listener check, so one pass
                // refreshes both labels and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 75 routes to setViewmodel; other ids return false, so the caller knows the variable was
        // not handled.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusListSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusListSecondViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so both fields are re-read and re-registered
            // against the new model. The listeners stay as they are and read mViewmodel when
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is currPos and slot 1 is totalCount, as registered in executeBindings; returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> Viewmodel_currPos, int fieldId) {
        // Only field id 0, which ObservableField sends on a new value, sets the bit; any other id
        // leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCount(androidx.databinding.ObservableField<java.lang.String> Viewmodel_totalCount, int fieldId) {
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
            // The mask is taken and cleared under the lock, so a change arriving mid-pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.CusListSecondViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTotalCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, meaning currPos changed, a new model was set, or a full
            // refresh is due. A totalCount change alone (0x2) gives 0x2 & 0xd = 0 and skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currPos
                        viewmodelCurrPos = viewmodel.currPos;
                    }
                    // Re-subscribes slot 0 to the current field; a null field simply unregisters
                    // it.
                    updateRegistration(0, viewmodelCurrPos);


                    if (viewmodelCurrPos != null) {
                        // read viewmodel.currPos.get()
                        viewmodelCurrPosGet = viewmodelCurrPos.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same rule applied to totalCount.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalCount
                        viewmodelTotalCount = viewmodel.totalCount;
                    }
                    updateRegistration(1, viewmodelTotalCount);


                    if (viewmodelTotalCount != null) {
                        // read viewmodel.totalCount.get()
                        viewmodelTotalCountGet = viewmodelTotalCount.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTop.setOnClickListener(scrollTopClickListener);
            this.rlScrollstate.setOnClickListener(pageClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, field or value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerTotal, viewmodelTotalCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel once and acts only if it is non-null, so clicks made while no
        // view model is set do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListSecondViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.scrollTop();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListSecondViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currPos
        flag 1 (0x2L): viewmodel.totalCount
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

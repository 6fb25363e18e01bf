/*
 * Binds a CusListSecondViewModelNew to the list layout: the model's currPos and totalCount
 * observable strings fill tvMerPosition and tvMerTotal, and clicks on rlScrollstate and ivTop call
 * clickPage and scrollTop. The mDirtyFlags bit set, guarded by synchronizing on this, records what
 * changed. setViewmodel, the observable callbacks and invalidateAll set bits and request a rebind,
 * and executeBindings later takes and clears those bits and refreshes only the affected views. The
 * click callbacks are built once in the constructor and read the current model at click time, so
 * replacing the model needs no new listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;

public class ActivityCusSecondListNewBindingImpl extends ActivityCusSecondListNewBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 6 to 10 in the
        // bindings array; slots 0 to 5 hold the tagged views that the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.et_keyword, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCusSecondListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array covering indices 0 to 10, which the private
        // constructor casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCusSecondListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for currPos and
        // slot 1 for totalCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views at indices 0 to 5, including the root layout, are found by their binding tags
        // in mapBindings, so those tags are cleared once the views are resolved.
        this.ivTop.setTag(null);
        this.llToolbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 tell _internalCallbackOnClick which view was clicked; executeBindings
        // attaches 1 to rlScrollstate and 2 to ivTop.
        mCallback1 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass: both masks, 0xd and 0xe, include it, and the
                // listener block tests it directly.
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
        // Only variable id 75 is accepted, and setViewmodel notifies the same id; any other id
        // returns false, so the caller can tell nothing was applied.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusListSecondViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusListSecondViewModelNew Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both currPos and totalCount.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        // Only whole-field notifications (BR._all) mark the field dirty; any other field id leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.CusListSecondViewModelNew viewmodel = mViewmodel;
        java.lang.String viewmodelTotalCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCount = null;

        // Example: a currPos change sets 0x1. Because 0x1 & 0xd is nonzero and 0x1 & 0xe is zero,
        // only tvMerPosition is read and refreshed.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                // Registering even when viewmodelCurrPos is null drops the listener on a previous
                // model's field, so updates from an old model stop reaching this binding.
                updateRegistration(0, viewmodelCurrPos);


                // With no model or no field, viewmodelCurrPosGet stays null and that null is what
                // setText receives below.
                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
        }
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
        // Listeners are set only on a full invalidation, because mCallback1 and mCallback2 are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTop.setOnClickListener(mCallback2);
            this.rlScrollstate.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerTotal, viewmodelTotalCountGet);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor; a click while no model
     * is bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CusListSecondViewModelNew viewmodel = mViewmodel;



        switch(sourceId) {
            case 2: {
                // viewmodel.scrollTop()
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scrollTop();
                }
                break;
            }
            case 1: {
                // viewmodel.clickPage()
                // viewmodel != null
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

/*
 * Binds a view model's observable detail record to an order header layout: the status name goes
 * into tvOrderState, and the rejectReason text, after a fixed label, goes into mboundView2, which
 * is hidden when the reason is empty. Changes are recorded as bits in mDirtyFlags: 0x1 when the
 * observed detail field fires, 0x2 when a new view model is set, and 0x4 on full invalidation.
 * executeBindings reads and clears the bits under a lock. If any of the three bits is set, it
 * recomputes every bound expression and writes all three view properties.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGxxtOrderDetailHeaderBindingImpl extends ActivityGxxtOrderDetailHeaderBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * by id only, so mapBindings collects only the views carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGxxtOrderDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array indexed by binding tag: slot 0 is the root
        // ConstraintLayout, slot 1 is the status TextView passed to the superclass, and slot 2 is
        // the reason TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtOrderDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for viewmodel.detail; executeBindings
        // registers it there and onFieldChange routes it back by that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderState.setTag(null);
        // setRootTag links the root view to this binding, so a later bind call on the same view
        // can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone passes the 0x7
                // mask and forces every expression to be recomputed.
                mDirtyFlags = 0x4L;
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
        // 75 is the variable id for viewmodel; any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> ViewmodelDetail, int fieldId) {
        // The view model's detail field reports fieldId 0 when its whole value is replaced; any
        // other id is ignored and schedules no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewmodel into a local keeps one reference for the whole pass, even if
        // setViewmodel runs on another thread meanwhile.
        com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailRejectReason = null;
        com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> viewmodelDetail = null;
        boolean viewmodelDetailRejectReasonCodeTextUtilsIsEmpty = false;
        java.lang.String viewmodelDetailOrderStatusName = null;
        int viewmodelDetailRejectReasonVisibility = 0;

        // The mask 0x7 covers all three input bits; for example, after setViewmodel the flags are
        // 0x2, and 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.detail;
                }
                // Registering slot 0 on each pass moves observation to the current detail field,
                // or drops it when the view model or field is null, so a later set() on that field
                // sets bit 0x1 again.
                updateRegistration(0, viewmodelDetail);


                if (viewmodelDetail != null) {
                    // read viewmodel.detail.get()
                    viewmodelDetailGet = viewmodelDetail.get();
                }


                if (viewmodelDetailGet != null) {
                    // read viewmodel.detail.get().rejectReason
                    viewmodelDetailRejectReason = viewmodelDetailGet.rejectReason;
                    // read viewmodel.detail.get().orderStatusName
                    viewmodelDetailOrderStatusName = viewmodelDetailGet.orderStatusName;
                }


                // read com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodel.detail.get().rejectReason)
                viewmodelDetailRejectReasonCodeTextUtilsIsEmpty = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelDetailRejectReason);
                // read "驳回原因：" + viewmodel.detail.get().rejectReason
                viewmodelDetailRejectReason = "驳回原因：" + viewmodelDetailRejectReason;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelDetailRejectReasonCodeTextUtilsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodel.detail.get().rejectReason) ? android.view.View.GONE : android.view.View.VISIBLE
                viewmodelDetailRejectReasonVisibility = ((viewmodelDetailRejectReasonCodeTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written together from the values computed above, so every view
            // stays consistent with the same detail snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDetailRejectReason);
            this.mboundView2.setVisibility(viewmodelDetailRejectReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, viewmodelDetailOrderStatusName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.detail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewmodel.detail.get().rejectReason) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewmodel.detail.get().rejectReason) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Concrete binding for the structure user search screen: it keeps the member-count text and the
 * confirm button's enabled state in step with two ObservableFields on the view model, and routes
 * clicks on the search and confirm views to it. Setting the view model or a change in either
 * observable ORs a bit into mDirtyFlags and asks for a rebind; executeBindings then snapshots and
 * clears those bits and recomputes only the expressions whose mask overlaps them. Click listeners
 * are attached once, on the full-invalidate pass, and read mViewmodel only when a click happens.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityStructureUserSearchBindingImpl extends ActivityStructureUserSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds maps views that have only an id to slots 4 to 16 of
        // the bindings array, while slots 0 to 3 hold the root and the three views with binding
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.cl_loading, 7);
        sViewsWithIds.put(R.id.iv_loading, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.cl_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.iv_shadow, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.rv_member_choose, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;

    public ActivityStructureUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStructureUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the chooseNum and confirmStatus observables, registered as ids 0 and
        // 1 in executeBindings and dispatched by the same ids in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags left by mapBindings on the bound views, then setRootTag, lets the root
        // view lead back to this binding instance.
        this.mboundView0.setTag(null);
        this.tvChooseNum.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback328 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback329 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Runs last so every field above is set before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it lies inside both masks 0xd and 0xe and is checked
                // alone for listeners, so one full pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check reads the flags under the same
            // lock the setters write them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is recognised; false for any other id tells the caller the variable
        // does not belong to this layout.
        if (com.welrevan.wyt.BR.viewmodel == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model causes both the count text and
            // the enabled state to be re-read and both observables to be re-registered against the
            // new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welrevan.wyt.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for chooseNum, 1 for
        // confirmStatus; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChooseNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelConfirmStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChooseNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelChooseNum, int fieldId) {
        // Only a BR._all notification marks the text dirty; returning true tells the base class a
        // rebind is needed.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelConfirmStatus, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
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
            // Copy and clear under the lock so that a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelChooseNum = null;
        java.lang.String viewmodelChooseNumInt1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelConfirmStatus = null;
        com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel viewmodel = mViewmodel;
        boolean viewmodelConfirmStatusBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmStatus = false;
        java.lang.Boolean viewmodelConfirmStatusGet = null;
        java.lang.Integer viewmodelChooseNumGet = null;
        android.content.res.Resources viewmodelChooseNumResources = null;

        // 0xf covers all four flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: chooseNum changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.chooseNum
                        viewmodelChooseNum = viewmodel.chooseNum;
                    }
                    // Called even with null so the listener moves from any previous observable to
                    // the current one, or is dropped when there is no view model.
                    updateRegistration(0, viewmodelChooseNum);


                    if (viewmodelChooseNum != null) {
                        // read viewmodel.chooseNum.get()
                        viewmodelChooseNumGet = viewmodelChooseNum.get();
                    }


                    // read @string/member_choose
                    viewmodelChooseNumResources = tvChooseNum.getResources();
                    // The Integer from chooseNum is passed as the format argument of
                    // R.string.member_choose; with no view model or an unset field that argument
                    // is null.
                    viewmodelChooseNumInt1 = ((android.content.res.Resources)viewmodelChooseNumResources).getString(com.welrevan.wyt.R.string.member_choose, viewmodelChooseNumGet);
            }
            // 0xe is 0x2 | 0x4 | 0x8: confirmStatus changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmStatus
                        viewmodelConfirmStatus = viewmodel.confirmStatus;
                    }
                    updateRegistration(1, viewmodelConfirmStatus);


                    if (viewmodelConfirmStatus != null) {
                        // read viewmodel.confirmStatus.get()
                        viewmodelConfirmStatusGet = viewmodelConfirmStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.confirmStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelConfirmStatusGet);
                    // safeUnbox turns a null Boolean into false, so the confirm button is disabled
                    // when there is no view model or the field holds null.
                    viewmodelConfirmStatusBoolean = androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmStatus;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseNum, viewmodelChooseNumInt1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvConfirm.setEnabled(viewmodelConfirmStatusBoolean);
        }
        // Listeners never change, so they are set only on the full-invalidate pass flagged by 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback329);
            this.tvSearch.setOnClickListener(mCallback328);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel viewmodel = mViewmodel;



        // A click when no view model is set falls through without doing anything.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.search();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chooseNum
        flag 1 (0x2L): viewmodel.confirmStatus
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the external customer search screen to AddCustByExternalViewModel through two click
 * handlers. The search text calls search() through a shared callback with source id 1, and the
 * cancel icon calls cleanKeyword through a reusable OnClickListenerImpl holding the current view
 * model. setViewmodel marks bit 0x1 and invalidateAll sets bit 0x2; executeBindings rebinds the
 * cancel icon when either bit is set, and the search text only on a full rebind. No observable
 * fields are registered.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivityAddCustByExternalBindingImpl extends ActivityAddCustByExternalBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are matched by id into slots 4 to 9; the root at slot 0 and slots 1 to 3 are
        // matched by binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @NonNull
    private final android.view.View.OnClickListener searchClickListener;
    private com.welrevan.wyt.databinding.ActivityAddCustByExternalBindingImpl.OnClickListenerImpl cleanKeywordListener;

    public ActivityAddCustByExternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustByExternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.ivCancelkeyword.setTag(null);
        this.llToolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x2L;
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
        // Id 75 is the only accepted variable; other ids return false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel Viewmodel) {
        // Bit 0x1 is part of mask 0x3, so the next pass points the cancel listener at the new view
        // model, or removes it when the view model is null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.databinding.ActivityAddCustByExternalBindingImpl.OnClickListenerImpl viewmodelCleanKeywordAndroidViewViewOnClickListener = null;

        // 0x3 covers a new view model or a full rebind. Example: after setViewmodel the flags are
        // 0x1, so the cancel icon is rebound while the search listener, gated by 0x2, stays as
        // attached before.
        if ((dirtyFlags & 0x3L) != 0) {

                // One listener object is created on first use and reused; each pass only swaps its
                // target view model.
                if (viewmodel != null) {
                    // read viewmodel::cleanKeyword
                    viewmodelCleanKeywordAndroidViewViewOnClickListener = (((cleanKeywordListener == null) ? (cleanKeywordListener = new com.welrevan.wyt.databinding.ActivityAddCustByExternalBindingImpl.OnClickListenerImpl()) : cleanKeywordListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when there is no view model, which removes any earlier cancel
            // listener.
            this.ivCancelkeyword.setOnClickListener(viewmodelCleanKeywordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSearch.setOnClickListener(searchClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model each click goes to, replaced on every pass that has a non-null view
         * model.
         */
        private com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener at all rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When attached by executeBindings, value is non-null, because setValue returned this
            // only after getting a non-null view model.
            this.value.cleanKeyword(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel viewmodel = mViewmodel;

        // sourceId is not checked because id 1 is the only callback source; without a view model
        // the search click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the activity_map_search_user_un layout to a MapSearchUserUnViewModel so that two views
 * trigger view-model calls. The constructor maps ten layout slots into views, clears their lookup
 * tags and creates two click callbacks with source ids 1 and 2. It then invalidates all, so the
 * next executeBindings attaches those callbacks to ivCancelkeyword and tvSearch.
 * _internalCallbackOnClick routes each click by source id to cleanKeyword or goSearch on the view
 * model current at that moment. It ignores the click when none is set. Dirty bits in a
 * synchronized long track pending work between calls.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityMapSearchUserUnBindingImpl extends ActivityMapSearchUserUnBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views with ids fill slots 4 to 9. Slots 0 to 3 are the tagged root, llToolbar,
        // ivCancelkeyword and tvSearch.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback361;
    private final android.view.View.OnClickListener mCallback360;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means listeners must be attached. The value
     * -1 lasts only until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMapSearchUserUnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchUserUnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags mapBindings used to locate these views, which are now held in fields.
        this.ivCancelkeyword.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback361 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback360 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 from setViewmodel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is applied. For any other id the method returns false and leaves mViewmodel
        // unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model dirty. The callbacks read mViewmodel on each click, so the new
            // one is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked and this never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a concurrent update after
            // this point schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel viewmodel = mViewmodel;
        // Entered only after a full invalidation. For example, after setViewmodel alone the flags
        // are 0x1 and the listeners stay as first attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancelkeyword.setOnClickListener(mCallback360);
            this.tvSearch.setOnClickListener(mCallback361);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, and both cases below skip the call when it is
        // null.
        com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from mCallback360 on ivCancelkeyword.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.cleanKeyword();
                }
                break;
            }
            // Source id 2 comes from mCallback361 on tvSearch.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearch();
                }
                break;
            }
        }
    }
}

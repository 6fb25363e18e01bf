/*
 * Binds the keyword-search screen layout to a MapSearchUserAlViewModel by turning two clicks into
 * view-model calls. The constructor maps the layout's views into an array and passes them to the
 * superclass. It then creates two click callbacks and calls invalidateAll. The following
 * executeBindings pass attaches those callbacks to ivCancelkeyword and tvSearch. Each click
 * returns through _internalCallbackOnClick, which picks a view-model method by source id. A long
 * of dirty bits, read and written under synchronized blocks, records which work is pending between
 * setViewmodel or invalidateAll and the next executeBindings.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityMapSearchUserAlBindingImpl extends ActivityMapSearchUserAlBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding tag to their slots in the bindings array. Slots 0
        // to 3 hold the tagged views (root, llToolbar, ivCancelkeyword, tvSearch), so these start
        // at 4.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks that listeners must be attached. The value
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMapSearchUserAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one more than the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchUserAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.ivCancelkeyword.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the listener bit 0x2, the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 that setViewmodel leaves
            // behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75, the same id setViewmodel reports through notifyPropertyChanged, is applied.
        // Any other id returns false so the caller knows nothing was set.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MapSearchUserAlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserAlViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model dirty. The callbacks read mViewmodel at click time, so a new
            // view model takes effect on the next click even though executeBindings does nothing
            // for bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by another thread after
            // this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.MapSearchUserAlViewModel viewmodel = mViewmodel;
        // Listeners are attached only after a full invalidation, such as the one the constructor
        // triggers. For example, setViewmodel alone leaves flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancelkeyword.setOnClickListener(mCallback60);
            this.tvSearch.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Takes the view model current at click time. If none has been set, both cases below
        // ignore the click.
        com.welrevan.wyt.mvvm.vm.MapSearchUserAlViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from mCallback60, attached to ivCancelkeyword.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.cleanKeyword();
                }
                break;
            }
            // Source id 2 comes from mCallback61, attached to tvSearch.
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

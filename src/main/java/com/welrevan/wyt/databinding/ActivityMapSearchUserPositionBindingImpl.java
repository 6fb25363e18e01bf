/*
 * Connects the position-update map screen to a MapSearchUserUpdatePositionViewModel by wiring four
 * clickable views to view-model calls. The constructor maps eight layout slots to views and clears
 * their lookup tags. It then creates four OnClickListener callbacks with source ids 1 to 4 and
 * calls invalidateAll. The executeBindings pass that follows attaches those callbacks because the
 * 0x2 dirty bit is set. Clicks return through _internalCallbackOnClick, which reads the current
 * view model and dispatches by source id, doing nothing when no view model is set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityMapSearchUserPositionBindingImpl extends ActivityMapSearchUserPositionBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding tag take slots 5 to 7. Slots 0 to 4 hold the tagged root,
        // mboundView1, mboundView2, locationBtn and tvSub.
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The superclass does not expose mboundView1 and mboundView2, so they are kept here to receive
     * click listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A callback's field number does not match its source id. The id passed in the constructor,
     * not the name, decides which case in _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback334;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks that listeners must be attached. The value
     * -1 holds until invalidateAll in the constructor sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMapSearchUserPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchUserPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.locationBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback335 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback337 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback334 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the listener bit 0x2, the one executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 that setViewmodel leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 75, the id setViewmodel announces. Any other id returns false and leaves
        // mViewmodel unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is tracked and this never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set after this point trigger a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel viewmodel = mViewmodel;
        // Runs only when bit 0x2 is set, as after construction. Swapping the view model sets only
        // 0x1 and leaves the listeners as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.locationBtn.setOnClickListener(mCallback336);
            this.mboundView1.setOnClickListener(mCallback334);
            this.mboundView2.setOnClickListener(mCallback335);
            this.tvSub.setOnClickListener(mCallback337);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest view model handles the click.
        com.welrevan.wyt.mvvm.vm.MapSearchUserUpdatePositionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 4 comes from mCallback337, attached to tvSub.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.submit();
                }
                break;
            }
            // Source id 3 comes from mCallback336, attached to locationBtn.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.getLocation();
                }
                break;
            }
            // Source id 1 comes from mCallback334, attached to mboundView1.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.back();
                }
                break;
            }
            // Source id 2 comes from mCallback335, attached to mboundView2.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClickRight();
                }
                break;
            }
        }
    }
}

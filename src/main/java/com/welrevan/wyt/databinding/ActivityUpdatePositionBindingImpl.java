/*
 * Binds the update-position layout: the root LinearLayout and tvConfirm are found by tag and the
 * MapView and RecyclerView by id. A click on tvConfirm is routed back to this binding, which calls
 * submit() on the current UpdatePositionViewModel. The view model is stored but not observed, so
 * only setViewmodel and invalidateAll mark the binding dirty. The click listener is created once
 * in the constructor and attached on a full bind; it reads mViewmodel when clicked, so swapping
 * view models needs no view update.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.UpdatePositionViewModel;

public class ActivityUpdatePositionBindingImpl extends ActivityUpdatePositionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression go to fixed slots, 2 for the map and 3 for
        // the list; slot 1 is tvConfirm, found by its tag.
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback255;
    private long mDirtyFlags = -1L;

    public ActivityUpdatePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 tvConfirm, 2 mapView, 3 recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MapView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback255 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the generated id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((UpdatePositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UpdatePositionViewModel Viewmodel) {
        // No updateRegistration here: the view model's own property changes never reach this
        // binding.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings only tests 0x2, so the rebind that follows
            // writes no view.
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
        com.welrevan.wyt.mvvm.vm.UpdatePositionViewModel viewmodel = mViewmodel;
        // Only a full invalidate attaches the listener; it never depends on the view model, so
        // setting a new one needs no change to tvConfirm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback255);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the view model current when tapped gets submit(); with none set
        // the click does nothing. sourceId and the view are ignored.
        com.welrevan.wyt.mvvm.vm.UpdatePositionViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.submit();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

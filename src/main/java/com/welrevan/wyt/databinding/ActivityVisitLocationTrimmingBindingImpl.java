/*
 * Makes a tap on tvConfirm call submit on the current VisitLocationTrimmingViewModel. One callback
 * object, built in the constructor, is attached only on full-rebind passes. It reads mViewmodel
 * when the click happens, through _internalCallbackOnClick. A model swap therefore changes no
 * view: setViewmodel flags and rebinds, but the next click simply uses the new model.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityVisitLocationTrimmingBindingImpl extends ActivityVisitLocationTrimmingBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 1 (tvConfirm) is filled from its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback250;

    public ActivityVisitLocationTrimmingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the 4 mapped slots into mapView, recyclerView and tvConfirm, with 0 observable fields.
     */
    private ActivityVisitLocationTrimmingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapping relied on.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback250 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // mCallback250 is built just above with this binding as its listener and source id 1.
        // invalidateAll then sets 0x2, so the first pass attaches it.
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
        // Only variable id 75 is accepted, and it is routed to setViewmodel. Other ids return
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind it requests sees only bit 0x1, which executeBindings ignores. The callback picks
     * up the new model on the next click.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel Viewmodel) {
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

    /**
     * The viewmodel local is read but not used for any view, since only the click callback needs
     * the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel viewmodel = mViewmodel;

        // Only the full-rebind bit attaches the callback, because the callback object never
        // changes. A model-only pass (0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback250);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.VisitLocationTrimmingViewModel viewmodel = mViewmodel;



        // sourceId is not checked, because mCallback250, created with id 1, is the only callback.
        // A null model makes the click do nothing instead of throwing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
    // dirty flag: 0x1L viewmodel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

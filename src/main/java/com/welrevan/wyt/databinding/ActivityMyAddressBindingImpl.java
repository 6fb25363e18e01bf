/*
 * Binds the address-list screen to a MyAddressViewModel and turns taps on addAddressTv into calls
 * to its addNewAddress. Construction maps four views, builds one click callback with source id 1
 * and sets dirty bit 0x2. setViewmodel adds bit 0x1, notifies id 75 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under this object's lock, then attaches the
 * callback only when bit 0x2 was set.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        // Slots 2 and 3 come from ids; slot 1, addAddressTv, is found through its layout tag
        // instead, and the constructor clears that tag.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * One listener object, created in the constructor with source id 1 and reused for every click;
     * the click handler does not inspect that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback412;

    public ActivityMyAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.addAddressTv.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback412 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a view model set before the first
            // rebind does not stop the listener from being attached.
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
        // After construction the flags are 0x2, so the first pass attaches the listener. A later
        // setViewmodel leaves only 0x1, and 0x1 & 0x2 is 0, so this step is skipped because the
        // callback reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addAddressTv.setOnClickListener(mCallback412);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same object even if
        // setViewmodel runs meanwhile; with no view model, a tap does nothing.
        com.welrevan.wyt.mvvm.vm.list.MyAddressViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            viewmodel.addNewAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

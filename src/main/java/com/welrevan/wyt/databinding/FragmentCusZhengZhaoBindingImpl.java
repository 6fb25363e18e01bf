/*
 * Binds the fragment_cus_zheng_zhao views and routes a click on the header ConstraintLayout to the
 * view model. The constructor fills a five-slot array through mapBindings, keeps slots 0 and 1 as
 * private root and header views, and creates one click callback with source id 1 that calls back
 * into _internalCallbackOnClick. setViewmodel stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings installs the click listener only when bit 0x2 is set, which
 * invalidateAll does. The click handler reads the current model at tap time, so a model set after
 * the listener is installed is still used.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentCusZhengZhaoBindingImpl extends FragmentCusZhengZhaoBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not mapped from an id here; mapBindings still fills it, and the constructor
        // keeps it as the clickable mboundView1.
        sViewsWithIds.put(R.id.v_line2, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.rv_cust_license, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback254;

    public FragmentCusZhengZhaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCusZhengZhaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so the next executeBindings attaches the click listener; bit 0x1
                // alone would not.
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
            setViewmodel((com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 75, the same id that setVariable accepts.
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
            // Taking and clearing the flags together under the lock means a setViewmodel that runs
            // during this pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel viewmodel = mViewmodel;
        // Only bit 0x2 attaches the listener. After setViewmodel alone the flags are 0x1 and this
        // is skipped, but an attached listener still reads mViewmodel on each click. Example:
        // construction leaves 0x2, setViewmodel makes it 0x3, and one pass attaches the listener
        // and clears the flags to 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback254);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel viewmodel = mViewmodel;
        // With no model set yet, the tap does nothing; neither sourceId nor the clicked view is
        // consulted.
        if (viewmodel != null) {
            viewmodel.goCustLicense();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

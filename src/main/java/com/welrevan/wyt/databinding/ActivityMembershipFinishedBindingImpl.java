/*
 * Binds the membership-finished layout. btn gets a generated click callback that calls
 * goToHomepage() on the current view model, while img is only located by id. invalidateAll and
 * setViewmodel record changes in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings takes the flags and attaches the listener only when bit 0x2, set by
 * invalidateAll, is present.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivityMembershipFinishedBindingImpl extends ActivityMembershipFinishedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img, at index 2, is found by id. btn at index 1 is the bound view and index 0 is
        // the outer LinearLayout, giving the 3 entries passed to mapBindings.
        sViewsWithIds.put(R.id.img, 2);
    }

    public ActivityMembershipFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first binding pass this schedules is what attaches btn's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which executeBindings never reads.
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
        // An id other than 75 returns false and changes nothing; a value of the wrong type passed
        // with 75 fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No listener needs rewiring for a new view model, because the callback reads
            // mViewmodel at the moment btn is clicked.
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
            // Reading and clearing under one lock means a concurrent setViewmodel sets new bits
            // for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.BusinessFinishedViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read once into a local, so the check and the call use the same object.
        // A click with no view model set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.goToHomepage();
        }
    }
}

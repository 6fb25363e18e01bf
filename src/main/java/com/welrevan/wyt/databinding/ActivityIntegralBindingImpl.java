/*
 * Binds the activity_integral layout to its view model, using the view model's back method as the
 * click handler of the image in slot 2. The constructor maps six slots, clears the tags on include
 * and on the unnamed views, and calls invalidateAll so the first pass runs. setViewmodel sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings clears the
 * flags under the lock and, for either bit, installs or removes the cached listener. Nothing
 * observable is tracked, so onFieldChange never starts a rebind.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, refresh layout and list are found by id in slots 3, 4 and 5. Slots 0 to 2 are
        // absent from this table, yet the constructor still reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.title, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;

    public ActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot read, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // include comes from slot 1 and the three id-mapped views from slots 5, 4 and 3, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // include is a field of the parent, so its tag is cleared through that field once super
        // has returned.
        this.include.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 test, so the next pass rewrites the back
                // listener whatever the view model is.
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
        // Any id other than 75 returns false and leaves the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.IntegralViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear of id 75 at once; the image's listener changes only when
        // the requested rebind runs.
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
            // Taking the flags and zeroing them under one lock means a setViewmodel call during
            // this pass triggers a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.IntegralViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.mvvm.vm.IntegralViewModel androidViewViewOnClickListenerMViewmodel = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::back
                    androidViewViewOnClickListenerMViewmodel = viewmodel;
                }
                // read (viewmodel::back) ?: (null)
                androidViewViewOnClickListenerMViewmodel = ((androidViewViewOnClickListenerMViewmodel) != (null)) ? (viewmodel) : (null);

            // A null view model leaves the listener null, and the image's handler is cleared
            // below.
            if (androidViewViewOnClickListenerMViewmodel != null) {
                androidViewViewOnClickListener = (mViewmodelBackAndroidViewViewOnClickListener == null) ? (mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(androidViewViewOnClickListenerMViewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, so the first pass after construction always sets or
            // clears the handler.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.IntegralViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.IntegralViewModel value) {
            this.value = value;
            // Returning null for a null target means setOnClickListener receives null and removes
            // the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped image view to the view model stored by the latest setValue call.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the activity_inner_supplier_performance_tab layout to its view model by making the view
 * model's back method the click handler of the image in binding slot 2. Construction maps the view
 * tree into a seven-slot array, keeps the views that have no public field, and calls invalidateAll
 * so that a first binding pass runs. setViewmodel and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those flags under the lock and
 * rebuilds or clears the listener. No observable fields are tracked, so the views change only when
 * a new view model is set or everything is invalidated.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInnerSupplierPerformanceTabBindingImpl extends ActivityInnerSupplierPerformanceTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are
        // absent from this table, yet the constructor still reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.title, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tabs, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.help, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;

    public ActivityInnerSupplierPerformanceTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot used, 6, plus one, so every index the constructor reads
        // is within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInnerSupplierPerformanceTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings locate this view, so the view's
        // tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view can return this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 on its own still passes the 0x3 test in
                // executeBindings, so the click listener is rewritten on the next pass.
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
        // Any other id makes the method return false and leaves the view model untouched.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for id 75. The views themselves change
        // only when the rebind requested next actually runs.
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
            // Copying and zeroing the flags together under the lock means a setViewmodel call that
            // arrives mid-pass sets fresh bits and a new rebind, instead of being wiped by this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel androidViewViewOnClickListenerMViewmodel = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::back
                    androidViewViewOnClickListenerMViewmodel = viewmodel;
                }

            // When the view model is null the listener stays null, so the assignment below removes
            // any click handler installed earlier.
            if (androidViewViewOnClickListenerMViewmodel != null) {
                androidViewViewOnClickListener = (mViewmodelBackAndroidViewViewOnClickListener == null) ? (mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(androidViewViewOnClickListenerMViewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so the first pass after construction installs the listener even
            // if no view model was ever set.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceTabViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the latest setValue call.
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

/*
 * Concrete binding for the top-100 layout that ties one click target to the view model. The
 * constructor maps eight views, keeps three untagged containers, and invalidates. setViewmodel
 * stores the model, sets dirty bit 0x1, notifies property 75 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if bit 0x1 or 0x2 is set,
 * gives mboundView2 a listener that forwards clicks to showCustomerType on the current model, or
 * removes its listener when the model is null.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityTop100BindingImpl extends ActivityTop100Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold the id-mapped views passed to the superclass; slots 0 to 2 are the
        // untagged containers kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropDownMenu, 3);
        sViewsWithIds.put(R.id.singleChosen, 4);
        sViewsWithIds.put(R.id.top_100_list, 5);
        sViewsWithIds.put(R.id.filters_list, 6);
        sViewsWithIds.put(R.id.multi_customer_type_container, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewmodelShowCustomerTypeAndroidViewViewOnClickListener;

    public ActivityTop100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: three untagged containers plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTop100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baiiu.filter.DividedDropDownMenu) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each untagged container has its mapping tag cleared after capture.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with 0x1 from setViewmodel it forms the 0x3 mask
                // checked in executeBindings.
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.Top100ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.Top100ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the model as changed so the next pass rewires the listener even when no full
            // invalidation is pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that property 75 changed.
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
            // Reads and resets the flags in one locked step, so a change made during this pass
            // sets a fresh bit and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.Top100ViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelShowCustomerTypeAndroidViewViewOnClickListener = null;
        // Example: right after setViewmodel on a fresh binding the flags are 0x2 | 0x1 = 0x3, and
        // 0x3 & 0x3 is nonzero, so the listener is rebuilt; with flags 0 the click target is left
        // as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local stays null, so the view below loses its click
                // listener.
                if (viewmodel != null) {
                    // read viewmodel::showCustomerType(android.view.View)
                    viewmodelShowCustomerTypeAndroidViewViewOnClickListener = mViewmodelShowCustomerTypeAndroidViewViewOnClickListener;
                    // The listener is created once and then reused on later passes.
                    if (viewmodelShowCustomerTypeAndroidViewViewOnClickListener == null) {
                        viewmodelShowCustomerTypeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewmodelShowCustomerTypeAndroidViewViewOnClickListener = viewmodelShowCustomerTypeAndroidViewViewOnClickListener;
                    }
                    viewmodelShowCustomerTypeAndroidViewViewOnClickListener = viewmodelShowCustomerTypeAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either dirty bit is set, so a model change always replaces or removes
            // the previous listener.
            this.mboundView2.setOnClickListener(viewmodelShowCustomerTypeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.Top100ViewModel value;
        /**
         * Returns this only when a model is supplied; a null value yields null, so the caller
         * attaches no listener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.Top100ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; in this class an instance reaches a view only after
            // setValue received a non-null model.
            this.value.showCustomerType(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

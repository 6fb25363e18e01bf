/*
 * Connects a GoToVisitWholeViewModel to the whole-visit screen. The only bound behaviour is a
 * click on submitBtn, which calls the view model's submit with the clicked view. No observable
 * fields are watched, so work is marked only by setViewmodel (bit 0x1) and invalidateAll (bit
 * 0x2). executeBindings then reuses one OnClickListenerImpl, points it at the current model and
 * attaches it, or attaches null when there is no model.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityWholeVisitMainBindingImpl extends ActivityWholeVisitMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by view id. The root at slot 0 and submitBtn at slot 1 fill the
        // remaining slots.
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;

    public ActivityWholeVisitMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWholeVisitMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a pass because the only mask tested, 0x3, includes it.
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
        // Only variable id 75 is accepted. Any other id returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel Viewmodel) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;
        // Example: setViewmodel(null) marks 0x1, the null check fails, the local listener stays
        // null, and submitBtn loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // One listener object is created and reused across passes; only its target
                // changes.
                if (mViewmodelSubmitAndroidViewViewOnClickListener == null) {
                    mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelSubmitAndroidViewViewOnClickListener = mViewmodelSubmitAndroidViewViewOnClickListener.setValue(viewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitBtn.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller attach no listener rather than one
            // that would call submit on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model setValue last stored.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

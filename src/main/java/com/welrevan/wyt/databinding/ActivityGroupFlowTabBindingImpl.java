/*
 * Binds a GroupFlowTabViewModel to the flow-tab screen, where the only model-driven piece is the
 * back view's click listener. setViewmodel sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags. executeBindings takes and clears those bits and installs a listener that calls the
 * model's back method. No property of the model is observed, so only a new setViewmodel call
 * refreshes the binding.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityGroupFlowTabBindingImpl extends ActivityGroupFlowTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title, tabs and view_pager have no binding expression and are found by id into slots 3
        // to 5. Slots 0 to 2 hold the tagged root, content and back views.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView backView;
    // listeners
    private OnClickListenerImpl backClickListener;

    public ActivityGroupFlowTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupFlowTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing on the model is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[2];
        this.backView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass runs even before a model is set. In that case the
        // back view gets a null listener.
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
        // Id 75 is the only variable accepted. Any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel Viewmodel) {
        // The model is stored without registering an observer, so its own property changes never
        // trigger a rebind.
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
            // The bits are taken and cleared under the lock, so a setViewmodel call made during
            // binding sets a new bit and another pass follows instead of the change being lost.
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the listener null, which clears the back view's click
                // handler.
                if (viewmodel != null) {
                    // read viewmodel::back
                    if (this.backClickListener == null) {
                        // The listener is created once and reused, and setValue repoints it at the
                        // current model.
                        this.backClickListener = new OnClickListenerImpl();
                    }
                    viewmodelBackAndroidViewViewOnClickListener = this.backClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backView.setOnClickListener(viewmodelBackAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener with nothing to call gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

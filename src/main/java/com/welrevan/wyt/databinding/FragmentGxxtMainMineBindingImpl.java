/*
 * Binds fragment_gxxt_main_mine to GXXTMainMineFrgViewModel; the model's only effect on the views
 * is a click listener on settingView that forwards to toSetting. setViewmodel and invalidateAll
 * set a bit under the object lock and request a rebind. executeBindings then reuses one
 * OnClickListenerImpl, points it at the current model and installs it, or removes the listener
 * when the model is null. No observable fields are registered, so changes inside the model never
 * trigger a rebind.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel;

public class FragmentGxxtMainMineBindingImpl extends FragmentGxxtMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 (root and settingView) are not listed; the constructor clears their tags
        // after mapBindings fills them.
        sViewsWithIds.put(R.id.v_sb, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.mainList, 4);
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.tv_title1, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }
    @Nullable
    private OnClickListenerImpl mViewmodelToSettingAndroidViewViewOnClickListener;

    public FragmentGxxtMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, settingView and the six views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGxxtMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.flRoot.setTag(null);
        this.settingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidate
                // reinstalls the settings listener.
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
        // Variable 75 is the only one accepted; other ids change nothing and return false.
        if (75 == variableId) {
            setViewmodel((GXXTMainMineFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GXXTMainMineFrgViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 also lies inside 0x3, so a new model re-points the listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to handle, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewmodelToSettingAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel the flags are 0x1, 0x1 & 0x3 is 1, so the listener is
        // rebuilt; with both bits clear nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, and setOnClickListener(null) below
                // removes any earlier listener.
                if (viewmodel != null) {
                    // read viewmodel::toSetting
                    viewmodelToSettingAndroidViewViewOnClickListener = (((mViewmodelToSettingAndroidViewViewOnClickListener == null) ? (mViewmodelToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelToSettingAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.settingView.setOnClickListener(viewmodelToSettingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the last setValue, so after setViewmodel the old model
            // still gets taps until executeBindings runs.
            value.toSetting(arg0);
        }

        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it, while the cached instance stays reusable.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

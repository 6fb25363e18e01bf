/*
 * Binds the task-management layout and wires two click targets. The tip container erpBindingTip
 * forwards clicks to EmptyUtils.onClick, and the bindErpView text calls goBindErp on the current
 * view model. The constructor maps six view slots, creates the callback and marks the binding
 * dirty; the first executeBindings pass then installs both listeners. setViewmodel marks bit 0x1,
 * notifies observers and requests a rebind, but the click handler reads mViewmodel only at click
 * time, so a view model set later is used without re-wiring any listener.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.utils.EmptyUtils;

public class ActivityTaskManagementBindingImpl extends ActivityTaskManagementBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.title, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tabLayout, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2, which sViewsWithIds does not list; kept here only so mCallback can be attached to
     * it.
     */
    @NonNull
    private final android.widget.TextView bindErpView;
    // listeners
    private OnClickListenerImpl mEmptyUtilsOnClickAndroidViewViewOnClickListener;
    /**
     * Created once with source id 1; its clicks are routed back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback;

    public ActivityTaskManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes erpBindingTip, and slots 3 to 5 come from the ids in sViewsWithIds. The
        // order must match the parent constructor's parameters, and a view of the wrong type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.erpBindingTip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindErpView = (android.widget.TextView) bindings[2];
        this.bindErpView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.TaskManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.TaskManagementViewModel Viewmodel) {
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
        com.welrevan.wyt.mvvm.vm.TaskManagementViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.erpBindingTip.setOnClickListener(mEmptyUtilsOnClickAndroidViewViewOnClickListener == null ? (mEmptyUtilsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEmptyUtilsOnClickAndroidViewViewOnClickListener);
            this.bindErpView.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        @Override
        public void onClick(android.view.View viewClick) {
            EmptyUtils.onClick(viewClick);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welrevan.wyt.mvvm.vm.TaskManagementViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goBindErp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

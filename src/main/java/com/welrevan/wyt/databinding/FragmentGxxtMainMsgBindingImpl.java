/*
 * Keeps two count TextViews in step with the ObservableField countBean of a
 * GXXTMainMsgFrgViewModel and turns taps on two rows into view-model calls. Bit 0 marks a
 * countBean value change, bit 1 a new view model and bit 2 a full rebind. Any of the three makes
 * executeBindings re-read countBean, move the observer onto it and repaint both counts, while the
 * click listeners are attached only for bit 2. Both listeners feed _internalCallbackOnClick, which
 * reads mViewmodel at tap time.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

/**
 * Binds the purchase system's messages tab to GXXTMainMsgFrgViewModel: the unread counts of the order and system
 * messages (shown while above 0), and a tap on either row opens its messages (goMessage 1 or 2).
 */
public class FragmentGxxtMainMsgBindingImpl extends FragmentGxxtMainMsgBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_sb is the one view located by id, at slot 5; slots 0 to 4 are the bound views, so
        // mapBindings allocates 6.
        sViewsWithIds.put(R.id.v_sb, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGxxtMainMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGxxtMainMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewmodel.countBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDdztCount.setTag(null);
        this.tvXtxxCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are passed straight to goMessage, so they must stay paired with
        // mboundView1 and mboundView2.
        mCallback2 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Sets bit 2, so the first rebind both attaches the listeners and paints the counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 countBean changed, 0x2 viewmodel replaced, 0x4 full rebind
                mDirtyFlags = 0x4L;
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
        // Only id 75 is accepted; it is also the id setViewmodel notifies.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 forces countBean to be read from the new model; without it the observer would
            // stay on the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountBean((androidx.databinding.ObservableField<com.welrevan.wyt.mvvm.vm.GXXTMainViewModel.GXXTDynamicMessageCountBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountBean(androidx.databinding.ObservableField<com.welrevan.wyt.mvvm.vm.GXXTMainViewModel.GXXTDynamicMessageCountBean> ViewmodelCountBean, int fieldId) {
        // fieldId 0 is what the ObservableField sends when its value is set; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change during the rebind leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.welrevan.wyt.mvvm.vm.GXXTMainViewModel.GXXTDynamicMessageCountBean> viewmodelCountBean = null;
        com.welrevan.wyt.mvvm.vm.GXXTMainViewModel.GXXTDynamicMessageCountBean viewmodelCountBeanGet = null;
        java.lang.String ordCountText = null;
        java.lang.String sysCountText = null;
        // GONE and null text are the fallbacks when the model, countBean or its value is null.
        int ordCountVisibility = android.view.View.GONE;
        int sysCountVisibility = android.view.View.GONE;

        // 0x7 covers all three bits: any of them means countBean may be new or changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.countBean
                    viewmodelCountBean = viewmodel.countBean;
                }
                // Called even when countBean is null, which drops the observer on any previous
                // field; a non-null field is observed from here on.
                updateRegistration(0, viewmodelCountBean);

                if (viewmodelCountBean != null) {
                    // read viewmodel.countBean.get()
                    viewmodelCountBeanGet = viewmodelCountBean.get();
                }
                // Example: ordCount 3 and sysCount 0 give tvDdztCount VISIBLE with
                // getShowCount(3), and tvXtxxCount GONE with getShowCount(0) as its text.
                if (viewmodel != null && viewmodelCountBeanGet != null) {
                    // read viewmodel.getShowCount(viewmodel.countBean.get().ordCount) and of sysCount
                    ordCountText = viewmodel.getShowCount(viewmodelCountBeanGet.ordCount);
                    sysCountText = viewmodel.getShowCount(viewmodelCountBeanGet.sysCount);
                    // read viewmodel.countBean.get().ordCount > 0 ? View.VISIBLE : View.GONE, and of sysCount
                    ordCountVisibility = viewmodelCountBeanGet.ordCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    sysCountVisibility = viewmodelCountBeanGet.sysCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full rebind; they read mViewmodel when tapped, so a
        // later model swap needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDdztCount, ordCountText);
            this.tvDdztCount.setVisibility(ordCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXtxxCount, sysCountText);
            this.tvXtxxCount.setVisibility(sysCountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welrevan.wyt.mvvm.vm.GXXTMainMsgFrgViewModel viewmodel = mViewmodel;
        // With no view model the tap is dropped.
        if (viewmodel != null) {
            viewmodel.goMessage(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

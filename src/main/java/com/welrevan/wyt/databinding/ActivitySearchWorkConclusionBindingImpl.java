/*
 * Binds the activity_search_work_conclusion views to a SearchWorkConclusionViewModel. startTime
 * and endTime are pushed into the start and end views, and inverse-binding listeners copy them
 * back when the text changes. A click on mboundView3 calls the view model's refresh. mDirtyFlags
 * drives executeBindings, with bit 0x1 for a new view model and 0x2 for full invalidation. The
 * view model is never registered for observation and the local field count is 0, so only
 * setViewmodel or invalidateAll schedule a rebind; changes made inside the view model do not reach
 * the views on their own.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchWorkConclusionBindingImpl extends ActivitySearchWorkConclusionBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 8; slots 0 to 3 hold the root, start, end and mboundView3.
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_title, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_title_2, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.endTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel viewmodel = mViewmodel;

            // With no view model set, the edited end text is dropped; otherwise it is written
            // straight to the field without any change notification.
            if (viewmodel != null) {
                viewmodel.endTime = callbackArg_0;
            }
        }
    };
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel viewmodel = mViewmodel;

            // Same rule as for endTime: a missing view model drops the text, and no rebind follows
            // the write.
            if (viewmodel != null) {
                viewmodel.startTime = callbackArg_0;
            }
        }
    };
    @NonNull
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchWorkConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWorkConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, which matches setViewmodel
        // skipping updateRegistration.
        super(bindingComponent, root, 0
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1, which is harmless since both bits
                // select the same value reads.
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
        // 75 is the id setViewmodel announces; other ids return false and change nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel Viewmodel) {
        // Only the reference is stored; the view model is not observed, so its later field edits
        // need another setViewmodel or invalidateAll to appear.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStartTime = null;
        java.lang.String viewmodelEndTime = null;
        com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel viewmodel = mViewmodel;

        // A null view model leaves both strings null, which clears the start and end text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.endTime
                    viewmodelEndTime = viewmodel.endTime;
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.startTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTime);
        }
        // Watchers and the click callback are installed only on full invalidation; they look up
        // mViewmodel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback170);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.list.SearchWorkConclusionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Clicks while no view model is set do nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.refresh();
        }
    }
}

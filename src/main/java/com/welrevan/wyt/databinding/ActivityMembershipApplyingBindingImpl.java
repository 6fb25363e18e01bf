/*
 * Binds the membership-applying layout: it finds the layout's views and, after a full
 * invalidation, attaches three click handlers. btnNextOrSubmit gets a generated callback that
 * calls next() on the current view model if one is set. cover and viewAnimator share one
 * OnClickListenerImpl that forwards each click to EmptyUtils.onClick. Changes are recorded in
 * mDirtyFlags under this object's lock: invalidateAll and setViewmodel set bits and request a
 * rebind, and executeBindings takes and clears the bits before acting.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.utils.EmptyUtils;

public class ActivityMembershipApplyingBindingImpl extends ActivityMembershipApplyingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl mEmptyUtilsClickListener;
    // state
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views at binding indexes 4 to 8 are located by resource id. Indexes 1 to 3 are the bound
        // views handed to the base constructor, and index 0 is the outer LinearLayout, which is
        // why mapBindings is asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.flow, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public ActivityMembershipApplyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipApplyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (com.welrevan.wyt.widget.ApplicationFlowView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Tags on the bound views are cleared once they have been mapped; setRootTag then links
        // this binding to its root view.
        this.btnNextOrSubmit.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and schedules the first executeBindings,
        // which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from setViewmodel is dropped. That
                // loses nothing, since executeBindings only tests 0x2.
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
        // 75 is the only variable id accepted here. Any other id returns false and changes
        // nothing, while a value of the wrong type passed with 75 fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, but executeBindings never reads it. The click
            // callback looks up mViewmodel at click time, so a new or null view model takes effect
            // without rewiring any listener.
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
            // Flags are read and cleared together under the lock, so a change made during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel viewmodel = mViewmodel;
        // Listeners are attached only on a full invalidation (0x2), which the constructor triggers
        // once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNextOrSubmit.setOnClickListener(mCallback4);
            // The shared listener is created on first use; the next line finds the field already
            // set and reuses the same instance for viewAnimator.
            this.cover.setOnClickListener((((mEmptyUtilsClickListener) == null) ? (mEmptyUtilsClickListener = new OnClickListenerImpl()) : mEmptyUtilsClickListener));
            this.viewAnimator.setOnClickListener((((mEmptyUtilsClickListener) == null) ? (mEmptyUtilsClickListener = new OnClickListenerImpl()) : mEmptyUtilsClickListener));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied into a local first, so the null check and the call see the same
        // object even if setViewmodel runs meanwhile. With no view model set, the click does
        // nothing. sourceId is not checked because this binding creates only one callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.next();
        }
    }
    // Click listener forwarding to EmptyUtils
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The class holds no state, so one instance can serve any number of views.
            EmptyUtils.onClick(view);
            
        }
    }
}

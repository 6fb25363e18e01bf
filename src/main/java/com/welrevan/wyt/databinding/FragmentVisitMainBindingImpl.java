/*
 * Builds the concrete binding for fragment_visit_main and wires the submit button's click to the
 * view model. setViewmodel stores the model, sets dirty bit 0x1, fires a property change and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, and it
 * builds or reuses one OnClickListenerImpl that forwards clicks to the model's submit method.
 * invalidateAll sets bit 0x2 instead, which takes the same path. A null model leaves the button
 * without a listener.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentVisitMainBindingImpl extends FragmentVisitMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is submitBtn, which is located by its binding tag rather
        // than an id, so ids start at 2.
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null model and then reused; each bind only swaps its
     * target.
     */
    @Nullable
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;

    public FragmentVisitMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root, submitBtn and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVisitMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // submitBtn carried a binding tag so that mapBindings could place it in slot 1; the tag is
        // cleared once that is done.
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh rebind with only bit 0x2 set still satisfies the 0x3 mask in
                // executeBindings, so the listener is reapplied.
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitMainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed; it is ORed in so that a pending 0x2 is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 75 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setViewmodel that runs during
        // the bind marks a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.VisitMainViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelSubmitAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits; for example, after setViewmodel alone the flags are 0x1,
        // and 0x1 & 0x3 is non-zero, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null the local listener stays null, and the later
                // setOnClickListener call removes any earlier listener.
                if (viewmodel != null) {
                    // read viewmodel::submit
                    viewmodelSubmitAndroidViewViewOnClickListener = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as above, so the listener is applied in every pass that
            // recomputed it.
            this.submitBtn.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; set by each bind before the listener is
         * installed.
         */
        private com.welrevan.wyt.mvvm.vm.VisitMainViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.VisitMainViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because setValue returns this instance
            // only for a non-null model.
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

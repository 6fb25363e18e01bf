/*
 * Drives the selling-points edit screen from an EditSellingPointsViewModel, but its only binding
 * is a click listener on submit that calls the viewmodel's submit method. The constructor maps 21
 * views, hands them to the parent's fields and schedules a first pass. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits. The viewmodel is not registered for change callbacks, so only another setViewmodel call
 * refreshes the listener.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEditSellingPointsBindingImpl extends ActivityEditSellingPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 and 1, the root
        // LinearLayout and submit, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.tip, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.invalid_product_num, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.brandName_title, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.brandName, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.brandName_tip, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.prodAlias_title, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.prodAlias, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.prodAlias_tip, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.merIntroduction_title, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.merIntroduction_fl, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.merIntroduction, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.input_text_num, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.hs_title_ll, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.hs_title, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.hs_title_tip, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sales_talk_fl, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sales_talk, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sales_talk_text_num, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tip_bottom, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new viewmodel and bit 0x2 a full invalidation; the initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityEditSellingPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover index 0 to 20: the ids in sViewsWithIds plus the root and submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditSellingPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding holds 0x2; executeBindings sees that 0x2 & 0x3 is
                // nonzero and sets submit's listener, which is null if no viewmodel is set yet.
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
        // Only id 75, the id setViewmodel also notifies, is accepted; any other id yields false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel Viewmodel) {
        // There is no updateRegistration call, so changes inside the viewmodel never mark this
        // binding dirty.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.databinding.ActivityEditSellingPointsBindingImpl.OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null viewmodel leaves the listener local null, which removes any earlier click
                // listener from submit.
                if (viewmodel != null) {
                    // read ViewModel::submit
                    viewmodelSubmitAndroidViewViewOnClickListener = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Both 0x1 and 0x2 pass this mask; there is no text watcher step because no view binds in
        // both directions.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submit.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel value;
        /**
         * The one listener object is reused across rebinds; setValue swaps its target and returns
         * null for a null viewmodel.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to submit on the stored viewmodel.
            this.value.submit(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the branch selection screen to a GXXTRegisterBranchViewModel, showing its selected text in
 * the slot 1 text view and sending confirm-button clicks to its submit. The view model itself is
 * registered as observable local field 0, so a change it reports with BR._all sets dirty bit 0x1,
 * as setViewmodel does, while invalidateAll sets bit 0x2. Either bit makes executeBindings re-read
 * selected and re-point the submit stub.
 */
package com.welrevan.wyt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterBranchViewModel;

public class ActivityGxxtRegisterBranchBindingImpl extends ActivityGxxtRegisterBranchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by layout ID take slots 3 through 7 of the bindings array; slot 0 is the root,
     * slot 1 the selected text view and slot 2 the confirm button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.include_toolbar, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.checkAll, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sideBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGxxtRegisterBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 to 7 as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtRegisterBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, which setViewmodel fills with the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (CheckBox) bindings[6]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (QuickSideBarView) bindings[7]
            );
        // Clears the tags of views now held in fields, while setRootTag marks the root with this
        // binding.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask, so the next
                // pass binds everything.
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
            setViewmodel((GXXTRegisterBranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable GXXTRegisterBranchViewModel Viewmodel) {
        // Registering before storing makes the new view model's later notifications reach
        // onFieldChange; the call accepts only observables, so the view model type must be one.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((GXXTRegisterBranchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(GXXTRegisterBranchViewModel Viewmodel, int fieldId) {
        // Only a BR._all notification sets bit 0x1; a change reported for one property id returns
        // false, so selected is re-read only on whole-object notifications or a new view model.
        if (fieldId == com.welrevan.wyt.BR._all) {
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
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSelected = null;
        GXXTRegisterBranchViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.databinding.ActivityGxxtRegisterBranchBindingImpl.OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;

        // Both bits share the 0x3 mask: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, so either event re-reads
        // selected and the submit stub.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both the listener and the text stay null and are set that
                // way below.
                if (viewmodel != null) {
                    // read viewmodel::submit
                    viewmodelSubmitAndroidViewViewOnClickListener = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.selected;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSelected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue is only called with a non-null view model, so an attached stub always has one
         * when onClick forwards to submit.
         */
        private GXXTRegisterBranchViewModel value;
        public OnClickListenerImpl setValue(GXXTRegisterBranchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }

}

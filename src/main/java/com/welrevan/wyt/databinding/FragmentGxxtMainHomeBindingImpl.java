/*
 * Binds fragment_gxxt_main_home to GXXTMainHomeFrgViewModel. The branch name text follows
 * branchNameShow, the branch title row is VISIBLE or GONE according to isSupply, and taps on the
 * name or arrow call goSelBranch. Its state is one long of dirty bits. setViewmodel, the two
 * field-change handlers and invalidateAll set bits under the object lock and request a rebind,
 * while executeBindings takes and clears them, then re-reads only the parts of the model those
 * bits cover. The two observable fields hold local slots 0 and 1, so their changes come back
 * through onFieldChange.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.GXXTMainHomeFrgViewModel;

public class FragmentGxxtMainHomeBindingImpl extends FragmentGxxtMainHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are missing from this table; they are the title row, name text and arrow,
        // whose tags the constructor clears once mapBindings has filled them.
        sViewsWithIds.put(R.id.v_sb, 4);
        sViewsWithIds.put(R.id.tv_branch_title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.mainList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached only on a pass where the 0x8 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentGxxtMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root, the three views that carry bindings and the four views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGxxtMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots, matching the ids 0 and 1 given to updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.clBranchTitle.setTag(null);
        this.ivBranchArr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBranchName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both masks 0xd and 0xe include it, so a full invalidate
                // re-reads both fields and is the only path that also attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        // The view model is variable 75; any other id leaves everything untouched and returns
        // false.
        if (75 == variableId) {
            setViewmodel((GXXTMainHomeFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GXXTMainHomeFrgViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads branchNameShow and isSupply
            // and re-registers their listeners, but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 75 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for branchNameShow, 1 for
        // isSupply; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBranchNameShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSupply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBranchNameShow(androidx.databinding.ObservableField<java.lang.String> ViewmodelBranchNameShow, int fieldId) {
        // ObservableField.set reports field id 0 for the whole value, so only that id marks the
        // binding; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is covered only by mask 0xd, so the next pass refreshes the name text
                    // without recomputing the title row's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSupply(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSupply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is covered only by mask 0xe, so only the title row's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsSupplyInt0 = 0;
        java.lang.String viewmodelBranchNameShowGet = null;
        boolean viewmodelIsSupplyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsSupply = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBranchNameShow = null;
        com.welrevan.wyt.mvvm.vm.GXXTMainHomeFrgViewModel viewmodel = mViewmodel;

        // 0xf spans the four input bits 0x1 to 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.branchNameShow
                        viewmodelBranchNameShow = viewmodel.getBranchNameShow();
                    }
                    // Points slot 0's listener at the current field, or unregisters it when model
                    // or field is null, so set calls on a replaced field no longer dirty this
                    // binding.
                    updateRegistration(0, viewmodelBranchNameShow);


                    // A null model or field leaves the text null.
                    if (viewmodelBranchNameShow != null) {
                        // read viewmodel.branchNameShow.get()
                        viewmodelBranchNameShowGet = viewmodelBranchNameShow.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSupply
                        viewmodelIsSupply = viewmodel.isSupply();
                    }
                    // After this registration, safeUnbox maps a null model, null field or null
                    // value to false, which puts View.GONE on the title row.
                    updateRegistration(1, viewmodelIsSupply);


                    // read viewmodel.isSupply.get()
                    viewmodelIsSupplyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSupply != null ? viewmodelIsSupply.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelIsSupplyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isSupply.get())
                    viewmodelIsSupplyInt0 = ((viewmodelIsSupplyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Since 0xe includes 0x4 and 0x8, visibility is also applied on a full invalidate or a new
        // model, even if isSupply never fires.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clBranchTitle.setVisibility(viewmodelIsSupplyInt0);
        }
        // Listeners are attached only on this bit, so a model swap keeps them; that works because
        // each click looks up mViewmodel at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBranchArr.setOnClickListener(mCallback57);
            this.tvBranchName.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setViewmodel alone the flags are 0x4, 0x4 & 0xd is 0x4, so the name
            // is re-read and set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewmodelBranchNameShowGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Read at click time, not bind time, so a tap after setViewmodel(null) does nothing.
        com.welrevan.wyt.mvvm.vm.GXXTMainHomeFrgViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // Source 1 (name text) and source 2 (arrow) both call goSelBranch when a model is set.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.goSelBranch();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.goSelBranch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.branchNameShow
        flag 1 (0x2L): viewmodel.isSupply
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isSupply.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isSupply.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

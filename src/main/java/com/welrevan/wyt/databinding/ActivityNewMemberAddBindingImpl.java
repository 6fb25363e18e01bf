/*
 * Connects the new-member-add layout to a NewMemberAddViewModel by caching view references,
 * watching three observable fields of the view model and copying their values into text views.
 * Changes set bits in a shared dirty-flag mask under the object's lock. A later executeBindings
 * takes and clears that mask and updates only the views whose bits are set. Three click listeners,
 * made in the constructor with source ids 1 to 3, route taps through _internalCallbackOnClick to
 * view-model methods. Until setViewmodel is called, the bound texts are set to null and clicks do
 * nothing.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements the Listener interface so each shared OnClickListener instance can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityNewMemberAddBindingImpl extends ActivityNewMemberAddBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views listed here at fixed slots 9 to 17 of the bindings array; none of them
        // has a bound value, and they are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.activity_title, 10);
        sViewsWithIds.put(R.id.activity_right, 11);
        sViewsWithIds.put(R.id.activity_left, 12);
        sViewsWithIds.put(R.id.zhuanZhi, 13);
        sViewsWithIds.put(R.id.jianZhi, 14);
        sViewsWithIds.put(R.id.departmentName, 15);
        sViewsWithIds.put(R.id.tv_branch_title, 16);
        sViewsWithIds.put(R.id.iv_arr, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback343;

    public ActivityNewMemberAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array (indices 0 to 17). Slots 0 to 8 hold the views this
        // class reads or updates, and the sViewsWithIds entries fill 9 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewMemberAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding registers, matching local field
        // ids 0 to 2 in onFieldChange. The slots are cast in the superclass constructor's
        // parameter order, so a mismatch fails at runtime with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            );
        this.chooseAreaTv.setTag(null);
        this.chooseAreaWrap.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBranchList.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback342 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback344 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback343 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the first executeBindings attaches
        // mCallback342 to mCallback344 and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Every mask
                // tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) includes 0x10, so this
                // single bit forces a full refresh, including the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only id 80 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A wrong object type passed with id 80 throws
        // ClassCastException.
        if (80 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three fields and moves the observers to them. It leaves out 0x10, so listeners are
            // not reattached; they read mViewmodel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 is
        // branchList, 1 is detail, 2 is chooseAreaText. A true result means a dirty bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBranchList((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.NewMemberAuditResult.SupUserRegisterDetail>) object, fieldId);
            case 2 :
                return onChangeViewmodelChooseAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBranchList(androidx.databinding.ObservableField<java.lang.String> ViewmodelBranchList, int fieldId) {
        // Field id 0 stands for a change of the whole value; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.NewMemberAuditResult.SupUserRegisterDetail> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChooseAreaText(androidx.databinding.ObservableField<java.lang.String> ViewmodelChooseAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBranchListGet = null;
        java.lang.String viewmodelDetailRegistrantPhone = null;
        java.lang.String viewmodelChooseAreaTextGet = null;
        java.lang.String viewmodelDetailRegistrantName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBranchList = null;
        com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.NewMemberAuditResult.SupUserRegisterDetail> viewmodelDetail = null;
        com.welrevan.wyt.cgi.data.NewMemberAuditResult.SupUserRegisterDetail viewmodelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelChooseAreaText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: branchList changed, view model replaced, or full
            // invalidation. Example: after setViewmodel the flags are 0x8, and 0x8 & 0x19 = 0x8,
            // so the branch list is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.branchList
                        viewmodelBranchList = viewmodel.branchList;
                    }
                    // Runs even when the field is null, so the observer on a previous view model's
                    // field is dropped and its later changes no longer reach onFieldChange.
                    updateRegistration(0, viewmodelBranchList);


                    if (viewmodelBranchList != null) {
                        // read viewmodel.branchList.get()
                        viewmodelBranchListGet = viewmodelBranchList.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.detail
                        viewmodelDetail = viewmodel.detail;
                    }
                    updateRegistration(1, viewmodelDetail);


                    if (viewmodelDetail != null) {
                        // read viewmodel.detail.get()
                        viewmodelDetailGet = viewmodelDetail.get();
                    }


                    // With no detail value, name and phone stay null, so the setText calls below
                    // clear both text views.
                    if (viewmodelDetailGet != null) {
                        // read viewmodel.detail.get().registrantPhone
                        viewmodelDetailRegistrantPhone = viewmodelDetailGet.registrantPhone;
                        // read viewmodel.detail.get().registrantName
                        viewmodelDetailRegistrantName = viewmodelDetailGet.registrantName;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.chooseAreaText
                        viewmodelChooseAreaText = viewmodel.chooseAreaText;
                    }
                    updateRegistration(2, viewmodelChooseAreaText);


                    if (viewmodelChooseAreaText != null) {
                        // read viewmodel.chooseAreaText.get()
                        viewmodelChooseAreaTextGet = viewmodelChooseAreaText.get();
                    }
            }
        }
        // Uses the same mask as the read block, so chooseAreaTv is written only when its value was
        // just recomputed; otherwise the local null would wipe the shown text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseAreaTv, viewmodelChooseAreaTextGet);
        }
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // starts.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chooseAreaWrap.setOnClickListener(mCallback343);
            this.mboundView4.setOnClickListener(mCallback342);
            this.mboundView7.setOnClickListener(mCallback344);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDetailRegistrantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDetailRegistrantPhone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchList, viewmodelBranchListGet);
        }
    }
    /**
     * Reached from the OnClickListener built with this sourceId. The view model is read at click
     * time, so the latest setViewmodel applies. A null view model or an unmatched id leaves the
     * click without effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseTeam();
                }
                break;
            }
            case 3: {
                com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseBranch();
                }
                break;
            }
            case 2: {
                com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.branchList
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): viewmodel.chooseAreaText
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}

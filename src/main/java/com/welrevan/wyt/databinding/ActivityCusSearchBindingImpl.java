/*
 * Binds the activity_cus_search layout to a CusSearchViewModel. The constructor maps 18 view
 * slots, hands the id'd views to ActivityCusSearchBinding, keeps six more views that only this
 * class touches, then calls invalidateAll. Four ObservableFields of the viewmodel (showUnfold,
 * hasHistory, currBranch, showEmpty) are registered under local ids 0 to 3; when one changes,
 * onFieldChange sets its bit in mDirtyFlags, and executeBindings re-reads only the dirty fields to
 * update visibility and the branch name. Four click listeners route taps by source id to viewmodel
 * methods through _internalCallbackOnClick.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityCusSearchBindingImpl extends ActivityCusSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 17 hold views located by id; slots 0 to 7 are the views the bindings act on,
        // including tvBranch at 1 and ivClear at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.et_keyword, 9);
        sViewsWithIds.put(R.id.ll_cust_name, 10);
        sViewsWithIds.put(R.id.cust_name, 11);
        sViewsWithIds.put(R.id.tfl_words, 12);
        sViewsWithIds.put(R.id.tv_nearby, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.rv_associate_list, 15);
        sViewsWithIds.put(R.id.v_space, 16);
        sViewsWithIds.put(R.id.mic_container, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    private final android.view.View.OnClickListener mCallback354;
    private final android.view.View.OnClickListener mCallback352;
    private final android.view.View.OnClickListener mCallback353;
    private final android.view.View.OnClickListener mCallback355;

    public ActivityCusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one past the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four ObservableFields registered with updateRegistration ids 0 to 3.
        // ivClear (slot 4) and tvBranch (slot 1) go to the base class but have their tags cleared
        // here like the mboundView fields, because the bindings set their listeners or text.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBranch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback352 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback353 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback355 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // Leaves only 0x20 set; because 0x20 falls in every mask executeBindings tests, this
        // forces a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a field change, a new viewmodel or invalidateAll is still
            // waiting for executeBindings.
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32, 0x34 and 0x38 masks, so a new viewmodel makes
            // executeBindings re-read all four fields and move each registration to the new
            // viewmodel's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; the return value
        // tells the caller whether a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowUnfold((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrBranch((androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowUnfold(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowUnfold, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a new value marks bit 0x1; other field
        // ids are ignored. The three handlers below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCurrBranch(androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> ViewmodelCurrBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass stay in mDirtyFlags
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrBranchBranchName = null;
        int viewmodelShowUnfoldViewVISIBLEViewGONE = 0;
        boolean viewmodelShowUnfoldJavaLangBooleanFalse = false;
        com.welrevan.wyt.mvvm.vm.CusSearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> viewmodelCurrBranch = null;
        int viewmodelShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasHistory = null;
        int viewmodelHasHistoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowUnfold = null;
        boolean viewmodelShowEmptyJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;
        boolean viewmodelHasHistoryJavaLangBooleanFalse = false;
        com.welrevan.wyt.aaakotlin.data.BranchModel viewmodelCurrBranchJavaLangObjectNull = null;

        // Skips every read when none of the six input bits, 0x1 to 0x20, is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is showUnfold's own bit plus the viewmodel and full-rebind bits. Example:
            // showUnfold.set(true) sets 0x1, 0x1 & 0x31 is non-zero, the field reads true, and
            // mboundView6 is made VISIBLE below.
            if((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showUnfold
                    viewmodelShowUnfold = viewmodel.showUnfold;
                }
                // Runs even when viewmodel is null, passing null, so a listener left on an earlier
                // viewmodel's field is dropped.
                updateRegistration(0, viewmodelShowUnfold);

                // read viewmodel.showUnfold.get()
                viewmodelShowUnfoldJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowUnfold != null ? viewmodelShowUnfold.get() : null);
                if(viewmodelShowUnfoldJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                viewmodelShowUnfoldViewVISIBLEViewGONE = viewmodelShowUnfoldJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern for hasHistory, whose visibility drives both mboundView3 and
            // mboundView5.
            if((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hasHistory
                    viewmodelHasHistory = viewmodel.hasHistory;
                }
                updateRegistration(1, viewmodelHasHistory);

                // read viewmodel.hasHistory.get()
                viewmodelHasHistoryJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasHistory != null ? viewmodelHasHistory.get() : null);
                if(viewmodelHasHistoryJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                viewmodelHasHistoryViewVISIBLEViewGONE = viewmodelHasHistoryJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.currBranch
                    viewmodelCurrBranch = viewmodel.currBranch;
                }
                updateRegistration(2, viewmodelCurrBranch);

                // A null viewmodel, field or BranchModel leaves the name null, which the TextView
                // shows as empty text.
                if (viewmodelCurrBranch != null) {
                    // read viewmodel.currBranch.get()
                    viewmodelCurrBranchJavaLangObjectNull = viewmodelCurrBranch.get();
                }

                    if (viewmodelCurrBranchJavaLangObjectNull != null) {
                        // read viewmodel.currBranch.branchName
                        viewmodelCurrBranchBranchName = viewmodelCurrBranchJavaLangObjectNull.branchName;
                    }
            }
            // Same pattern for showEmpty, which drives mboundView7.
            if((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showEmpty
                    viewmodelShowEmpty = viewmodel.showEmpty;
                }
                updateRegistration(3, viewmodelShowEmpty);

                // read viewmodel.showEmpty.get()
                viewmodelShowEmptyJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmpty != null ? viewmodelShowEmpty.get() : null);
                if(viewmodelShowEmptyJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                viewmodelShowEmptyViewVISIBLEViewGONE = viewmodelShowEmptyJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view update tests the same mask as the read that feeds it, so a view is only
        // touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewmodelHasHistoryViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelHasHistoryViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the 0x20 pass from invalidateAll; they read mViewmodel on
        // every tap, so swapping the viewmodel needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClear.setOnClickListener(mCallback354);
            this.mboundView2.setOnClickListener(mCallback353);
            this.mboundView6.setOnClickListener(mCallback355);
            this.tvBranch.setOnClickListener(mCallback352);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(viewmodelShowUnfoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewmodelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, viewmodelCurrBranchBranchName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.CusSearchViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; an id outside 1 to 4
        // matches no case and nothing happens, and a null viewmodel also makes the tap a no-op.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clearHistory();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toggleBranch();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.back();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.unfoldHistory();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showUnfold
        flag 1 (0x2L): viewmodel.hasHistory
        flag 2 (0x4L): viewmodel.currBranch
        flag 3 (0x8L): viewmodel.showEmpty
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.hasHistory ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.hasHistory ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.showUnfold ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.showUnfold ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.showEmpty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.showEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Keeps the search screen's views in step with a MerSearchViewModel. The constructor finds the
 * views through mapBindings and marks everything dirty, while setViewmodel and changes to
 * hasHistory set bits in mDirtyFlags (0x1 hasHistory, 0x2 view model, 0x4 full rebind).
 * executeBindings reads those bits to toggle llHistory's visibility and, on a full rebind, attach
 * two click callbacks. Clicks on ivClear and tvSearch arrive in _internalCallbackOnClick with
 * source ids 2 and 1 and call clearHistory or goSearch on whatever model is set at click time.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMerSearchBindingImpl extends ActivityMerSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 10, and mapBindings fills slots 0 to 3 from the layout
        // itself.
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_search, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_back, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.et_keyword, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.top_corner, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tfl_words, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.rv_associate_list, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.mic_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback45 (id 2, ivClear) and mCallback44 (id 1, tvSearch) are created once and attached
     * only on full rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityMerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots (0 to 10) from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable this binding registers: hasHistory under local id 0.
        super(bindingComponent, root, 1
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.ivClear.setTag(null);
        this.llHistory.setTag(null);
        // The root LinearLayout is not a field of the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MerSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new model re-reads hasHistory. The listeners are
            // left alone because they read mViewmodel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasHistory, int fieldId) {
        // Only whole-field notices (BR._all) from hasHistory count: they set 0x1 and ask for a
        // rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.MerSearchViewModel viewmodel = mViewmodel;
        boolean viewmodelHasHistoryGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasHistory = null;
        int llHistoryAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = 0;
        java.lang.Boolean viewmodelHasHistoryGet = null;

        // For example, hasHistory holding true gives llHistory VISIBLE. A false or null value, a
        // null field or a null model makes safeUnbox give false, so llHistory is GONE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.hasHistory
                ViewmodelHasHistory = viewmodel.hasHistory;
            }
            // Registers hasHistory under id 0 so its set() calls reach
            // onChangeViewmodelHasHistory. Passing null drops any earlier registration.
            updateRegistration(0, ViewmodelHasHistory);


            if (ViewmodelHasHistory != null) {
                // read viewmodel.hasHistory.get()
                viewmodelHasHistoryGet = ViewmodelHasHistory.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasHistory.get())
            viewmodelHasHistoryGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasHistoryGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewmodelHasHistoryGetBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read viewmodelHasHistoryGetBoolean ? View.VISIBLE : View.GONE
                llHistoryAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = ((viewmodelHasHistoryGetBoolean) ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind (0x4), which happens at construction or
            // on invalidateAll.
            this.ivClear.setOnClickListener(mCallback45);
            this.tvSearch.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llHistory.setVisibility(llHistoryAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 2 for ivClear and 1 for tvSearch. Each
        // case reads mViewmodel once and does nothing when no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MerSearchViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clearHistory();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MerSearchViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the search screen's views in step with a CusSearchViewModelNew and forwards its clicks
 * back to it. The constructor pulls each view out of the mapped array, builds five click listeners
 * and marks everything dirty. Four observable fields of the view model (showUnfold, hasHistory,
 * branchName, showEmpty) each own one bit of mDirtyFlags. A change sets that bit and asks for a
 * rebind; executeBindings later takes and clears the whole mask under the lock, re-reads only the
 * dirty values and pushes text or visibility to the matching views. Clicks arrive in
 * _internalCallbackOnClick, which calls a view-model method chosen by source id.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityCusSearchNewBindingImpl extends ActivityCusSearchNewBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.et_keyword, 11);
        sViewsWithIds.put(R.id.composeView, 12);
        sViewsWithIds.put(R.id.ll_cust_name, 13);
        sViewsWithIds.put(R.id.cust_name, 14);
        sViewsWithIds.put(R.id.tfl_words, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.mic_container, 17);
        sViewsWithIds.put(R.id.list, 18);
        sViewsWithIds.put(R.id.rv_associate_list, 19);
        sViewsWithIds.put(R.id.v_space, 20);
        sViewsWithIds.put(R.id.tip, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvSearch;
    @NonNull
    private final android.widget.TextView tvBranchName;
    @NonNull
    private final android.widget.LinearLayout llHistory;
    @NonNull
    private final android.widget.LinearLayout llHistoryFooter;
    @NonNull
    private final android.widget.ImageView ivUnfold;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener historyOrderTipClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearHistoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener unfoldClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;

    /**
     * mapBindings walks the inflated tree and returns an array of 22 slots, one past the highest
     * slot used (21), which the private constructor then unpacks.
     */
    public ActivityCusSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observable fields this binding watches; it matches
     * local field ids 0 to 3 used by updateRegistration and onFieldChange. The casts follow the
     * order of the parent constructor's parameters, so a slot holding a different view type fails
     * here with a ClassCastException.
     */
    private ActivityCusSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            );
        // These views were located through their layout tags, and clearing the tags leaves them
        // without the markers mapBindings used to find them.
        this.ivClear.setTag(null);
        this.ivHistoryOrderTip.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        this.tvSearch.setTag(null);
        this.tvBranchName = (android.widget.TextView) bindings[3];
        this.tvBranchName.setTag(null);
        this.llHistory = (android.widget.LinearLayout) bindings[4];
        this.llHistory.setTag(null);
        this.llHistoryFooter = (android.widget.LinearLayout) bindings[6];
        this.llHistoryFooter.setTag(null);
        this.ivUnfold = (android.widget.ImageView) bindings[7];
        this.ivUnfold.setTag(null);
        this.tvEmpty.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        historyOrderTipClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        clearHistoryClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        backClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        unfoldClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        searchClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings wires the listeners and reads every view-model
        // value, not only the ones that change later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-refresh bit, and every value mask below (0x31, 0x32,
                // 0x34, 0x38) contains it. For example, 0x20 & 0x31 = 0x20 is non-zero, so all
                // four blocks plus the listener block run. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id this binding routes to setViewmodel. Any other id is reported as
        // not handled by returning false, and a value of the wrong type fails the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 4 (0x10) is in all four value masks, so the next pass re-reads and re-registers
            // every observable field from the new model, or clears them all when it is null. The
            // listener block is not re-run, because the listeners read mViewmodel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks observing this binding that the view-model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 showUnfold, 1
        // hasHistory, 2 branchName, 3 showEmpty. Returning true asks for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowUnfold((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowUnfold(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_showUnfold, int fieldId) {
        // ObservableField reports a new value with field id 0, and only that id sets the
        // showUnfold bit, so other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_hasHistory, int fieldId) {
        // Sets bit 0x2, which the 0x32 mask in executeBindings turns into a visibility update of
        // both history layouts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBranchName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_branchName, int fieldId) {
        // Bit 0x4 feeds the 0x34 mask that refreshes the text of tvBranchName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_showEmpty, int fieldId) {
        // Bit 0x8 feeds the 0x38 mask that toggles tvEmpty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that lands while views
            // are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowUnfold = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasHistory = null;
        int viewmodelRvHistoryVISIBLEViewVISIBLEGONE = 0;
        java.lang.Boolean viewmodelShowUnfoldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBranchName = null;
        int viewmodelTvEmptyVISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;
        java.lang.Boolean viewmodelHasHistoryGet = null;
        java.lang.String viewmodelBranchNameGet = null;
        int ivUnfoldViewVISIBLEViewVISIBLEGONE = 0;
        // mViewmodel is read once into a local, so the whole pass uses the same model even if
        // setViewmodel runs meanwhile.
        com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;
        java.lang.Boolean viewmodelShowEmptyGet = null;

        // 0x3f covers flags 0 to 5; with none of them set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins showUnfold (0x1), viewmodel (0x10) and full refresh (0x20). If only
            // branchName changed (0x4), then 0x4 & 0x31 = 0 and this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showUnfold
                        viewmodelShowUnfold = viewmodel.showUnfold;
                    }
                    // Points observable slot 0 at the current field and moves the change listener
                    // off any earlier field; with a null field the slot is simply unregistered.
                    updateRegistration(0, viewmodelShowUnfold);


                    if (viewmodelShowUnfold != null) {
                        // read viewmodel.showUnfold.get()
                        viewmodelShowUnfoldGet = viewmodelShowUnfold.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showUnfold.get())
                    boolean viewmodelShowUnfoldGetInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowUnfoldGet);
                    // safeUnbox gave false for a null Boolean, so a missing model or value hides
                    // ivUnfold. The 0x200 or 0x100 bit set next records on the local mask which
                    // branch was taken, as the flag mapping lists.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewmodelShowUnfoldGetInt1Int0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showUnfold.get()) ? View.VISIBLE : View.GONE
                    ivUnfoldViewVISIBLEViewVISIBLEGONE = ((viewmodelShowUnfoldGetInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is hasHistory plus the model and full-refresh bits; the one visibility result
            // drives both llHistory and llHistoryFooter.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasHistory
                        viewmodelHasHistory = viewmodel.hasHistory;
                    }
                    updateRegistration(1, viewmodelHasHistory);


                    if (viewmodelHasHistory != null) {
                        // read viewmodel.hasHistory.get()
                        viewmodelHasHistoryGet = viewmodelHasHistory.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasHistory.get())
                    boolean viewmodelHasHistoryGetInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasHistoryGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewmodelHasHistoryGetInt1Int0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasHistory.get()) ? View.VISIBLE : View.GONE
                    viewmodelRvHistoryVISIBLEViewVISIBLEGONE = ((viewmodelHasHistoryGetInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // branchName's text is not unboxed, so a null model, field or value reaches setText as
            // null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.branchName
                        viewmodelBranchName = viewmodel.branchName;
                    }
                    updateRegistration(2, viewmodelBranchName);


                    if (viewmodelBranchName != null) {
                        // read viewmodel.branchName.get()
                        viewmodelBranchNameGet = viewmodelBranchName.get();
                    }
            }
            // 0x38 gates showEmpty; a null value turns into GONE for tvEmpty.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showEmpty
                        viewmodelShowEmpty = viewmodel.showEmpty;
                    }
                    updateRegistration(3, viewmodelShowEmpty);


                    if (viewmodelShowEmpty != null) {
                        // read viewmodel.showEmpty.get()
                        viewmodelShowEmptyGet = viewmodelShowEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get())
                    boolean viewmodelShowEmptyGetInt1Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewmodelShowEmptyGetInt1Int0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get()) ? View.VISIBLE : View.GONE
                    viewmodelTvEmptyVISIBLEViewVISIBLEGONE = ((viewmodelShowEmptyGetInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh (0x20), which invalidateAll sets; changing
        // the view model does not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClear.setOnClickListener(clearHistoryClickListener);
            this.ivHistoryOrderTip.setOnClickListener(historyOrderTipClickListener);
            this.ivBack.setOnClickListener(backClickListener);
            this.tvSearch.setOnClickListener(searchClickListener);
            this.ivUnfold.setOnClickListener(unfoldClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewmodelBranchNameGet);
        }
        // Each view is touched only when its own mask matched, so it gets the value computed under
        // that same mask and never the initial 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.llHistory.setVisibility(viewmodelRvHistoryVISIBLEViewVISIBLEGONE);
            this.llHistoryFooter.setVisibility(viewmodelRvHistoryVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivUnfold.setVisibility(ivUnfoldViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvEmpty.setVisibility(viewmodelTvEmptyVISIBLEViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to its listener. Each case copies mViewmodel
        // into a local first and calls the model only when it is non-null. Clicks made before a
        // view model is set, or after it is cleared, are therefore ignored, and ids with no case
        // do nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.hintHistoryOrderTips();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clearHistory();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.back();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.unfoldHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.goSearch(1)
                java.lang.Integer viewmodelGoSearch1 = null;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The search button passes the constant 1, boxed as an Integer, to goSearch.
                    viewmodelGoSearch1 = 1;


                    viewmodel.goSearch(viewmodelGoSearch1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showUnfold
        flag 1 (0x2L): viewmodel.hasHistory
        flag 2 (0x4L): viewmodel.branchName
        flag 3 (0x8L): viewmodel.showEmpty
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.hasHistory.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.hasHistory.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.showUnfold.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.showUnfold.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the newer customer-list screen, which adds two ComposeView areas, to a
 * CusListViewModelNew. The constructor locates fourteen views through mapBindings, hands them to
 * ActivityCusListNewBinding, creates three click callbacks and marks everything dirty. Changes to
 * hasData, currPos, keyword and totalCount arrive in onFieldChange by registration slot and become
 * bits in mDirtyFlags, while setViewmodel and invalidateAll add their own bits. executeBindings
 * swaps those bits out under the lock, re-reads only the matching fields, and updates the texts,
 * the visibility of rlScrollstate and the click listeners, while clicks are routed through
 * _internalCallbackOnClick to the current viewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Acting as the Listener lets the three OnClickListener callbacks report their source ids back to
 * _internalCallbackOnClick.
 */
public class ActivityCusListNewBindingImpl extends ActivityCusListNewBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, each at the array index given here.
        // Indices 8 to 13 follow the tagged views 0 to 7, and the two ComposeViews are at 9 and
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.composeHeader, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.composeView, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.list, 13);
    }
    /**
     * Root LinearLayout at index 0, kept here only so its tag can be cleared, because the base
     * class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mScrollTopCallback;
    private final View.OnClickListener mSearchCallback;
    private final View.OnClickListener mClickPageCallback;

    public ActivityCusListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 14 holds tagged views 0 to 7 and id-mapped views 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCusListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one registration slot each for the four observables. The cast order must
        // match the base constructor's parameters and the indices in sViewsWithIds, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings relied on to find the bound views. The ComposeViews,
        // toolbar, coordinator, refresh layout and list were found by id, so they are not touched.
        this.ivTop.setTag(null);
        this.llSearch.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mScrollTopCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mSearchCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mClickPageCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Overrides the all-ones field initializer with just 0x20, which every mask in
        // executeBindings includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because the single bit 0x20 forces every
                // block in executeBindings, including the listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including field changes recorded since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is handled, and the value must be a CusListViewModelNew or the cast
        // throws. Other ids report false without side effects.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusListViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusListViewModelNew Viewmodel) {
        // 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38, so a new viewmodel re-reads and
        // re-registers all four fields. Passing null yields null texts and a GONE rlScrollstate.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration in executeBindings. A
        // true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasData, int fieldId) {
        // Only fieldId 0 marks bit 0x1. The three handlers below follow the same pattern with 0x2,
        // 0x4 and 0x8, and any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewmodelKeyword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a field that changes during this
        // pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalCountGet = null;
        com.welrevan.wyt.mvvm.vm.CusListViewModelNew viewmodel = mViewmodel;
        java.lang.String viewmodelCurrPosGet = null;
        int viewmodelHasDataRlScrollstateAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCount = null;
        java.lang.Boolean viewmodelHasDataGet = null;
        boolean viewmodelHasDataAndroidDatabindingSafeUnboxViewmodelHasDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelKeyword = null;
        java.lang.String viewmodelKeywordGet = null;

        // Wraps only the hasData block, and 0x3f is the union of bits 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a fresh setViewmodel gives 0x10, which passes here and in all four
            // per-field tests, while a currPos change alone (0x2) skips this block and reaches
            // only the 0x32 tests.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasData
                    viewmodelHasData = viewmodel.hasData;
                }
                // Always called, even with null, so slot 0 tracks the current viewmodel's hasData
                // and is released from any previous one.
                updateRegistration(0, viewmodelHasData);


                // When either the viewmodel or hasData is null, the Boolean stays null and
                // safeUnbox yields false, which selects View.GONE.
                if (viewmodelHasData != null) {
                    // read viewmodel.hasData.get()
                    viewmodelHasDataGet = viewmodelHasData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasData.get())
                viewmodelHasDataAndroidDatabindingSafeUnboxViewmodelHasDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasDataGet);
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodelHasDataAndroidDatabindingSafeUnboxViewmodelHasDataGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hasData.get()) ? View.VISIBLE : View.GONE
                viewmodelHasDataRlScrollstateAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((viewmodelHasDataAndroidDatabindingSafeUnboxViewmodelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // currPos: slot 1, mask 0x32.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                updateRegistration(1, viewmodelCurrPos);


                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
        }
        // totalCount: slot 3, mask 0x38. Slot numbers follow the flag bits rather than the order
        // of these blocks.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.totalCount
                    viewmodelTotalCount = viewmodel.totalCount;
                }
                updateRegistration(3, viewmodelTotalCount);


                if (viewmodelTotalCount != null) {
                    // read viewmodel.totalCount.get()
                    viewmodelTotalCountGet = viewmodelTotalCount.get();
                }
        }
        // keyword: slot 2, mask 0x34.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.keyword
                    viewmodelKeyword = viewmodel.keyword;
                }
                updateRegistration(2, viewmodelKeyword);


                if (viewmodelKeyword != null) {
                    // read viewmodel.keyword.get()
                    viewmodelKeywordGet = viewmodelKeyword.get();
                }
        }
        // Listeners are set only on invalidate-all, which the constructor triggers. Because the
        // callbacks look up mViewmodel when clicked, a later viewmodel change needs no
        // reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivTop.setOnClickListener(mScrollTopCallback);
            this.llSearch.setOnClickListener(mSearchCallback);
            this.rlScrollstate.setOnClickListener(mClickPageCallback);
        }
        // Same 0x31 mask as the computation, so the visibility is always freshly computed when
        // applied.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rlScrollstate.setVisibility(viewmodelHasDataRlScrollstateAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // A missing viewmodel or keyword field passes null text to the adapter.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewmodelKeywordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerTotal, viewmodelTotalCountGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches a callback id from the constructor. No call is made while mViewmodel
        // is null.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModelNew viewmodel = mViewmodel;



                // Reading mViewmodel at click time sends the call to whichever viewmodel was set
                // most recently.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The llSearch area reaches this case and always passes true.
                    viewmodel.goSearch(true);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // rlScrollstate, shown only while hasData is true, triggers clickPage.
                    viewmodel.clickPage();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModelNew viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // ivTop triggers scrollTop.
                    viewmodel.scrollTop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasData
        flag 1 (0x2L): viewmodel.currPos
        flag 2 (0x4L): viewmodel.keyword
        flag 3 (0x8L): viewmodel.totalCount
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): safeUnbox(viewmodel.hasData.get()) is false, View.GONE
        flag 7 (0x80L): safeUnbox(viewmodel.hasData.get()) is true, View.VISIBLE
    flag mapping end*/
}

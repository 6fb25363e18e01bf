/*
 * Binds the customer-list screen's views to a CusListViewModel. The constructor finds twelve views
 * through mapBindings and passes them to the ActivityCusListBinding base. It then wires three
 * click callbacks and marks everything dirty. Each of the observable fields hasData, currPos,
 * keyword and totalCount owns one registration slot, and onFieldChange turns a change in a slot
 * into a bit in mDirtyFlags, while setViewmodel and invalidateAll set their own bits.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * fields whose masks match, and pushes text, visibility and listeners onto the views, while clicks
 * return through _internalCallbackOnClick to whichever viewmodel is current.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implementing the Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityCusListBindingImpl extends ActivityCusListBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The value is the view's
        // index in the bindings array, so 8 to 11 follow the tagged views 0 to 7, and mapBindings
        // needs an array of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    /**
     * Root LinearLayout at index 0. It is held here because the base class has no field for it,
     * and it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mClickPageCallback;
    private final View.OnClickListener mScrollTopCallback;
    private final View.OnClickListener mSearchCallback;

    public ActivityCusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers tagged views 0 to 7 plus the id-mapped views 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable registration slot each for hasData, currPos, keyword and
        // totalCount. Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivTop.setTag(null);
        this.llSearch.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvKeyword.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mClickPageCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mScrollTopCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mSearchCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit. This call narrows mDirtyFlags to 0x20,
        // which still matches every mask in executeBindings, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings includes it, so all views are refreshed and the click listeners
                // are set again.
                mDirtyFlags = 0x20L;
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
        // Only variable id 75 is accepted, and the value is cast to CusListViewModel, so an object
        // of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusListViewModel Viewmodel) {
        // Bit 0x10 is part of every per-field mask, so swapping the viewmodel re-reads all four
        // observables and moves their slots to the new instance. A null viewmodel leads to null
        // texts and a GONE rlScrollstate on the next pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 is
        // hasData, 1 is currPos, 2 is keyword and 3 is totalCount. Returning true reports the
        // change as needing a rebind, and unknown slots return false.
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
        // Only fieldId 0 sets bit 0x1 and returns true, and any other id leaves the flags alone.
        // The currPos, keyword and totalCount handlers follow the same pattern with bits 0x2, 0x4
        // and 0x8.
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
        // Snapshots and resets the flags under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalCountGet = null;
        com.welrevan.wyt.mvvm.vm.CusListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrPosGet = null;
        int viewmodelHasDataRlScrollstateAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCount = null;
        java.lang.Boolean viewmodelHasDataGet = null;
        boolean viewmodelHasDataAndroidDatabindingSafeUnboxViewmodelHasDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelKeyword = null;
        java.lang.String viewmodelKeywordGet = null;

        // 0x3f covers bits 0 to 5, that is all four fields, the viewmodel and invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is hasData 0x1 plus viewmodel 0x10 plus invalidate-all 0x20. For example, a
            // keyword change alone gives dirtyFlags 0x4, which fails this test and passes only the
            // 0x34 tests below, so only tvKeyword is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasData
                    viewmodelHasData = viewmodel.hasData;
                }
                // Runs even when viewmodelHasData is null, so slot 0 always follows the current
                // viewmodel's field and stops observing the previous one.
                updateRegistration(0, viewmodelHasData);


                // A null viewmodel or field leaves the Boolean null, and safeUnbox turns that into
                // false, so rlScrollstate becomes GONE instead of throwing.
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
        // The same read, register and get sequence for currPos in slot 1, gated by 0x32, which is
        // currPos plus viewmodel plus invalidate-all.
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
        // totalCount uses slot 3 and mask 0x38. Slot numbers follow the flag bits, not the order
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
        // keyword uses slot 2 and mask 0x34.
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
        // The listeners depend on no data, so they are set only on invalidate-all, which the
        // constructor triggers. A viewmodel swap does not need them reset, because the callbacks
        // read mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivTop.setOnClickListener(mScrollTopCallback);
            this.llSearch.setOnClickListener(mSearchCallback);
            this.rlScrollstate.setOnClickListener(mClickPageCallback);
        }
        // Uses the same 0x31 mask as the computation above, so the visibility applied here was
        // computed in this pass and is never the default 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rlScrollstate.setVisibility(viewmodelHasDataRlScrollstateAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // A null keyword, from a missing viewmodel or field, is passed to the adapter as is.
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
        // sourceId is the id given to each OnClickListener in the constructor. A click while
        // mViewmodel is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModel viewmodel = mViewmodel;



                // mViewmodel is read when the click happens, so the viewmodel most recently passed
                // to setViewmodel receives the call.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The llSearch area triggers this case and always passes true.
                    viewmodel.goSearch(true);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.clickPage();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CusListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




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

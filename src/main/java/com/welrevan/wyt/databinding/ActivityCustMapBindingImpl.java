/*
 * Connects the activity_cust_map views to a CustMapViewModel, and the only bound behaviour is two
 * click listeners. The constructor collects 29 views, passes the id-located ones up to
 * ActivityCustMapBinding, and creates two callback objects tagged 1 and 2 that route clicks back
 * into _internalCallbackOnClick. invalidateAll sets bit 0x2, and executeBindings attaches the
 * callbacks to viewPager and flInnerEmpty only when that bit is set. A click reads mViewmodel at
 * that moment and calls noClick on it, so a view model set later still receives clicks without any
 * rebinding.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects hand their source id and
 * clicked view back to this binding.
 */
public class ActivityCustMapBindingImpl extends ActivityCustMapBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 28 are found by layout id; slots 0 to 3 (root frame, viewPager, flInnerEmpty,
     * llToolbar) are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sliding_layout, 4);
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.dragView, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.cl_main, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.fl_inner_user, 11);
        sViewsWithIds.put(R.id.v_space, 12);
        sViewsWithIds.put(R.id.flTab, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.empty_view_img, 15);
        sViewsWithIds.put(R.id.empty_view_txt, 16);
        sViewsWithIds.put(R.id.v_fade, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.activity_title, 19);
        sViewsWithIds.put(R.id.activity_right, 20);
        sViewsWithIds.put(R.id.linearLayoutShadow, 21);
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.tv_tel, 23);
        sViewsWithIds.put(R.id.tv_dh, 24);
        sViewsWithIds.put(R.id.tvOnlineOpen, 25);
        sViewsWithIds.put(R.id.tv_xd, 26);
        sViewsWithIds.put(R.id.tv_visit, 27);
        sViewsWithIds.put(R.id.fab_gototop, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback247;
    /**
     * mCallback246 carries source id 1 and is set on viewPager; mCallback247 carries id 2 and is
     * set on flInnerEmpty.
     */
    private final android.view.View.OnClickListener mCallback246;

    public ActivityCustMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, indexes 0 to 28 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCustMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots: nothing inside the view model is watched, so onFieldChange
        // is never given work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.welrevan.wyt.widget.PinnedSectionListView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The four tag-located views have their tags cleared once picked up.
        this.flInnerEmpty.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Both callbacks are built before invalidateAll so they already exist when executeBindings
        // attaches them.
        mCallback246 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so listeners are attached only
                // after invalidateAll; assigning also drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings to clear it.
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustMapViewModel Viewmodel) {
        // Bit 0x1 is not tested by executeBindings, so a new view model triggers a bind that
        // changes no view; the listeners need no change because the callbacks read mViewmodel when
        // clicked.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CustMapViewModel viewmodel = mViewmodel;
        // After invalidateAll the same two listener objects are set again; a pass with only 0x1
        // set skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.flInnerEmpty.setOnClickListener(mCallback247);
            this.viewPager.setOnClickListener(mCallback246);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading mViewmodel into a local once keeps the null check and the call on the
                // same object.
                com.welrevan.wyt.mvvm.vm.CustMapViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.noClick();
                }
                break;
            }
            case 2: {
                com.welrevan.wyt.mvvm.vm.CustMapViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.noClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

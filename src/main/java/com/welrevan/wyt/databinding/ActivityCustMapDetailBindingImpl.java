/*
 * Concrete binding for the map detail layout: it locates the layout's views, stores them in the
 * parent class and makes two of them forward clicks to the view model's noClick. Views with ids
 * are placed into the bindings array through the sViewsWithIds table, and the root and three other
 * views fill slots 0 to 3. A two-bit dirty mask, guarded by synchronizing on this, records what
 * must be reapplied; executeBindings consumes it and attaches the listeners. The click path reads
 * the current view model when a click happens, so replacing the model needs no listener rewiring.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustMapDetailBindingImpl extends ActivityCustMapDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; this fills slots 4 to 27, leaving 0
        // to 3 for the root, viewPager, flInnerEmpty and llToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.sliding_layout, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.dragView, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_main, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.appbar_layout, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.fl_inner_user, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_space, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.flTab, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tabLayout, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.empty_view_img, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.empty_view_txt, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_fade, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.toolbar, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.activity_title, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.activity_right, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.linearLayoutShadow, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.linearLayout2, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_tel, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_dh, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tvOnlineOpen, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_xd, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_visit, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.search_container, 27);
    }
    /**
     * The root FrameLayout in slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Click forwarder with source id 2, attached to flInnerEmpty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    /**
     * Click forwarder with source id 1, attached to viewPager.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback331;

    public ActivityCustMapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: one slot more than the highest index, 27, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCustMapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent constructor's parameter type in order, e.g. bindings[19]
        // becomes activityRight; the 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.welrevan.wyt.widget.PinnedSectionListView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the tags on the slot 0 to 3 views, the ones that are not looked up by id.
        this.flInnerEmpty.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback332 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given to these forwarders are the sourceId values that
        // _internalCallbackOnClick later receives.
        mCallback331 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets the listener flag so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, clearing 0x1; executeBindings reads only 0x2,
                // so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; right after construction the mask reads
            // 0x2 until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setViewmodel announces; other ids return false, and a value of
        // another type makes the cast throw ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel Viewmodel) {
        // The field is written before the flag and the notification, so both observers and the
        // next rebind see the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings does not act on, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives during the bind
        // sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel viewmodel = mViewmodel;
        // Only the 0x2 flag set by invalidateAll wires the listeners; e.g. a mask of 0x1 from
        // setViewmodel alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flInnerEmpty.setOnClickListener(mCallback332);
            this.viewPager.setOnClickListener(mCallback331);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two registered callbacks (ids 1 and 2) react
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel viewmodel = mViewmodel;



        // Because of this check, a click before setViewmodel, or after the model is set to null,
        // does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Both views call the same method, so the handler does not tell which of them was
            // clicked.
            viewmodel.noClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

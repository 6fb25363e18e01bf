/*
 * Connects the customer-map screen layout to a CusmapMainViewModel. It captures the layout's views
 * once, watches six observable fields of the view model, and copies their values into text,
 * colours, icons and visibility when the binding framework asks it to rebind. Each change sets a
 * bit in mDirtyFlags: one bit per observable, 0x40 for a new view model and 0x80 for a full
 * refresh. executeBindings takes and clears those bits and updates only the views whose mask
 * overlaps them. Four click listeners route taps back through _internalCallbackOnClick to
 * view-model methods, and the constructor ends with invalidateAll, so the first pass writes every
 * view and attaches the listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implements the click-callback interface itself, so each OnClickListener it creates can forward
 * to _internalCallbackOnClick with the id it was built with.
 */
public class ActivityCusmapMainBindingImpl extends ActivityCusmapMainBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 12 to 15 of the
        // bindings array, and the constructor reads them back from those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.toolbar, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.fl_map, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.mv_baidu, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_space, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field, mboundView0 and the others below receive bound values or click listeners but
     * have no public field; the number in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * One listener per clickable view, created once in the constructor and attached only on a full
     * refresh; the number passed when each is built selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root and fills a 16-slot array (indices 0 to 15), using sViewsWithIds
     * for the four id-matched views and layout tags for the rest.
     */
    public ActivityCusmapMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCusmapMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching
        // localFieldId 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed to locate the views, so each is cleared once the view is held
        // in a field.
        this.ivLocationAnim.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvList.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll replaces that with 0x80 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigning 0x80 instead of OR-ing is enough because 0x80 is part of every mask in
     * executeBindings. The next pass therefore recomputes every view and also re-attaches the
     * click listeners, which only the 0x80 bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 75 and casts the object to CusmapMainViewModel; any other id
     * returns false and changes nothing. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusmapMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every observable's mask, so the next pass re-reads all six fields
     * from the new view model and moves the registrations to its observables. A null view model
     * leaves every field null.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusmapMainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the index given to
     * updateRegistration: 0 isShowCenter, 1 isShowAnim, 2 sortTitle, 3 countTip, 4 isSortPopShow,
     * 5 isShowCount. Unknown ids return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowCenter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowAnim((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSortTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCountTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSortPopShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks only its own bit (0x1 through 0x20) and returns true only for a
     * whole-object change (BR._all). A notification for any other property id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewmodelIsShowCenter(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCenter, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowAnim(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowAnim, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSortTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSortTitle, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountTip(androidx.databinding.ObservableField<java.lang.String> ViewmodelCountTip, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSortPopShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSortPopShow, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowCount, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every view update is guarded by the same mask as the value it uses, so one changed
     * observable touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CusmapMainViewModel viewmodel = mViewmodel;
        int viewmodelIsShowCenterViewVISIBLEViewGONE = 0;
        int viewmodelIsShowAnimViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelSortTitleGet = null;
        java.lang.String viewmodelCountTipGet = null;
        int viewmodelIsSortPopShowIntColorDialogContentIntColorMainViewModelIsSortPopShowGetBoolean = 0;
        android.graphics.drawable.Drawable viewmodelIsSortPopShowBooleanMboundView4AndroidDrawableCommonFilterArrowUpMboundView4AndroidDrawableCommonFilterArrowDown = null;
        int viewmodelIsShowCountViewGONEViewVISIBLE = 0;
        int viewmodelIsShowCountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCenter = null;
        boolean viewmodelIsShowCenterGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowAnim = null;
        boolean viewmodelIsShowAnimGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSortTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCountTip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsSortPopShow = null;
        boolean viewmodelIsSortPopShowGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowCount = null;
        boolean viewmodelIsShowCountGet = false;

        // 0xff covers all eight input bits; when none is set, no observable is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 (full refresh), 0x40 (new view model) and 0x1 (isShowCenter). For
            // example, after isShowCenter changes, mDirtyFlags is 0x1: this block and the
            // mboundView6 update run, and every other block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCenter
                        viewmodelIsShowCenter = viewmodel.isShowCenter;
                    }
                    // Registers localFieldId 0 on the current observable, or clears it when null,
                    // so its later changes reach onFieldChange. Doing this on every pass keeps
                    // tracking the field that belongs to the current view model.
                    updateRegistration(0, viewmodelIsShowCenter);


                    // safeUnbox turns a null Boolean into false, so an unset field hides the view.
                    if (viewmodelIsShowCenter != null) {
                        // read viewmodel.isShowCenter.get()
                        viewmodelIsShowCenterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCenter.get());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelIsShowCenterGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.isShowCenter.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCenterViewVISIBLEViewGONE = ((viewmodelIsShowCenterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isShowAnim, bit 0x2, which controls ivLocationAnim's visibility.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowAnim
                        viewmodelIsShowAnim = viewmodel.isShowAnim;
                    }
                    updateRegistration(1, viewmodelIsShowAnim);


                    if (viewmodelIsShowAnim != null) {
                        // read viewmodel.isShowAnim.get()
                        viewmodelIsShowAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowAnim.get());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelIsShowAnimGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.isShowAnim.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowAnimViewVISIBLEViewGONE = ((viewmodelIsShowAnimGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sortTitle, bit 0x4: the raw string goes to mboundView3, and it is null when the view
            // model or the field is null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sortTitle
                        viewmodelSortTitle = viewmodel.sortTitle;
                    }
                    updateRegistration(2, viewmodelSortTitle);


                    if (viewmodelSortTitle != null) {
                        // read viewmodel.sortTitle.get()
                        viewmodelSortTitleGet = viewmodelSortTitle.get();
                    }
            }
            // countTip, bit 0x8, supplies mboundView11's text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countTip
                        viewmodelCountTip = viewmodel.countTip;
                    }
                    updateRegistration(3, viewmodelCountTip);


                    if (viewmodelCountTip != null) {
                        // read viewmodel.countTip.get()
                        viewmodelCountTipGet = viewmodelCountTip.get();
                    }
            }
            // isSortPopShow, bit 0x10 (mask 0xd0): one boolean drives both the title colour and
            // the arrow icon. True gives the main colour with the up arrow; false or null gives
            // dialog_content with the down arrow.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSortPopShow
                        viewmodelIsSortPopShow = viewmodel.isSortPopShow;
                    }
                    updateRegistration(4, viewmodelIsSortPopShow);


                    if (viewmodelIsSortPopShow != null) {
                        // read viewmodel.isSortPopShow.get()
                        viewmodelIsSortPopShowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSortPopShow.get());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelIsSortPopShowGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.isSortPopShow.get() ? @color/main : @color/dialog_content
                    viewmodelIsSortPopShowIntColorDialogContentIntColorMainViewModelIsSortPopShowGetBoolean = ((viewmodelIsSortPopShowGetBoolean) ? (getColorFromResource(mboundView3, R.color.main)) : (getColorFromResource(mboundView3, R.color.dialog_content)));
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewmodelIsSortPopShowGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isSortPopShow.get() ? @drawable/common_filter_arrow_up : @drawable/common_filter_arrow_down
                    viewmodelIsSortPopShowBooleanMboundView4AndroidDrawableCommonFilterArrowUpMboundView4AndroidDrawableCommonFilterArrowDown = ((viewmodelIsSortPopShowGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.common_filter_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.common_filter_arrow_down)));
            }
            // isShowCount, bit 0x20 (mask 0xe0), yields two opposite visibilities. True shows
            // mboundView11 and hides rvList, and false, including null, does the reverse.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowCount
                        viewmodelIsShowCount = viewmodel.isShowCount;
                    }
                    updateRegistration(5, viewmodelIsShowCount);


                    if (viewmodelIsShowCount != null) {
                        // read viewmodel.isShowCount.get()
                        viewmodelIsShowCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCount.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewmodelIsShowCountGet) {
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }


                    // read viewmodel.isShowCount.get() ? View.GONE : View.VISIBLE
                    viewmodelIsShowCountViewGONEViewVISIBLE = ((viewmodelIsShowCountGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.isShowCount.get() ? View.VISIBLE : View.GONE
                    viewmodelIsShowCountViewVISIBLEViewGONE = ((viewmodelIsShowCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This phase writes the views, each guarded by the mask of the block that computed its
        // value, so a value left at its initial default is never applied.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivLocationAnim.setVisibility(viewmodelIsShowAnimViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelCountTipGet);
        }
        // mboundView11 and rvList are always set together with opposite visibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView11.setVisibility(viewmodelIsShowCountViewVISIBLEViewGONE);
            this.rvList.setVisibility(viewmodelIsShowCountViewGONEViewVISIBLE);
        }
        // The listeners are final, so they are attached only on a full refresh (0x80), not when
        // the view model or a field changes; each tap reads mViewmodel at that moment instead.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSortTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setTextColor(viewmodelIsSortPopShowIntColorDialogContentIntColorMainViewModelIsSortPopShowGetBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelIsSortPopShowBooleanMboundView4AndroidDrawableCommonFilterArrowUpMboundView4AndroidDrawableCommonFilterArrowDown);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(viewmodelIsShowCenterViewVISIBLEViewGONE);
        }
    }
    /**
     * Dispatches taps by listener id. Each branch reads mViewmodel at tap time and does nothing
     * when it is null, so taps before setViewmodel are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welrevan.wyt.mvvm.vm.CusmapMainViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showSortPop();
                }
                break;
            }
            // Id 3 comes from mboundView8, id 4 from mboundView9 and id 2 from mboundView5; the
            // branches are independent, so their order does not matter.
            case 3: {
                boolean viewmodelJavaLangObjectNull = false;
                com.welrevan.wyt.mvvm.vm.CusmapMainViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.searchNoLocationCust();
                }
                break;
            }
            case 4: {
                boolean viewmodelJavaLangObjectNull = false;
                com.welrevan.wyt.mvvm.vm.CusmapMainViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.getLocation();
                }
                break;
            }
            case 2: {
                boolean viewmodelJavaLangObjectNull = false;
                com.welrevan.wyt.mvvm.vm.CusmapMainViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.searchLocationCust();
                }
                break;
            }
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x80 before
     * any bind runs. Every access in the methods above holds synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the views of one inflated layout in step with a MainFrgVLayoutViewModel and sends fourteen
 * view clicks to methods on that model. When a registered observable field changes, or a new model
 * is set, the code only sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears all bits in one step, reads the model, and rewrites only
 * the views whose expressions depend on a set bit. Bits 0 to 10 follow the fields registered
 * through updateRegistration, bit 11 follows the model itself, and bit 12 marks a full
 * invalidation. Higher bits live only inside one pass and record which side of a condition was
 * taken. The click listeners are built once in the constructor, attached on a full-invalidation
 * pass, and look up the current model only when a click arrives.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import com.welrevan.wyt.R;

/**
 * Implementing Listener lets each callback object built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMainVlayoutBindingImpl extends FragmentMainVlayoutBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings places them by id in slots 19
     * to 27, after the slots 0 to 18 that the constructor reads for bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 19);
        sViewsWithIds.put(R.id.v_sb, 20);
        sViewsWithIds.put(R.id.rl_top, 21);
        sViewsWithIds.put(R.id.chooseCustWrap, 22);
        sViewsWithIds.put(R.id.fl_main, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.mainList, 25);
        sViewsWithIds.put(R.id.filters_list, 26);
        sViewsWithIds.put(R.id.cust_want_filters_list, 27);
    }
    /**
     * Each callback holds the source id equal to its number suffix minus 382: mCallback383 carries
     * id 1 and mCallback396 carries id 14. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback390;
    private final android.view.View.OnClickListener mCallback388;
    private final android.view.View.OnClickListener mCallback393;
    private final android.view.View.OnClickListener mCallback391;
    private final android.view.View.OnClickListener mCallback389;
    private final android.view.View.OnClickListener mCallback396;
    private final android.view.View.OnClickListener mCallback394;
    private final android.view.View.OnClickListener mCallback392;
    private final android.view.View.OnClickListener mCallback386;
    private final android.view.View.OnClickListener mCallback384;
    private final android.view.View.OnClickListener mCallback395;
    private final android.view.View.OnClickListener mCallback387;
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback385;

    /**
     * mapBindings walks the root hierarchy into an array of 28 slots, and the private constructor
     * reads every view back out of it by slot index.
     */
    public FragmentMainVlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the count of observable slots this binding can register, matching
     * local ids 0 to 10 used by updateRegistration and onFieldChange. Each cast must match the
     * view type in the inflated layout, or construction throws ClassCastException.
     */
    private FragmentMainVlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            );
        // The tags on these bound views were only needed to locate them during mapBindings, so
        // they are cleared afterwards. setRootTag then records this binding on the root view.
        this.flRoot.setTag(null);
        this.ivGoOrder.setTag(null);
        this.ivGoOrderBig.setTag(null);
        this.ivGoScan.setTag(null);
        this.ivGoScanWhite.setTag(null);
        this.ivMainSwitchCus.setTag(null);
        this.ivMainSwitchCusWhite.setTag(null);
        this.ivTop.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvBranchname.setTag(null);
        this.tvBranchnameWhite.setTag(null);
        this.tvCusname.setTag(null);
        this.tvCusnameWhite.setTag(null);
        this.tvMerPosition.setTag(null);
        this.tvMerTotal.setTag(null);
        this.tvSearchMer.setTag(null);
        this.tvSearchMerWhite.setTag(null);
        this.vRight.setTag(null);
        this.vRightWhite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // The listeners are only created here and are not yet attached to views. executeBindings
        // attaches them only on a pass that carries bit 0x1000, and the invalidateAll call below
        // supplies that bit for the first pass.
        mCallback394 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback390 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback387 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback383 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback395 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 13);
        mCallback391 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback388 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback396 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 14);
        mCallback384 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback392 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback389 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback393 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        mCallback385 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; without it no view would receive text, visibility or a
        // click listener until some field changed.
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x1000 instead of OR-ing it in. Bit 0x1000 is part of
     * every mask in executeBindings, so this single bit recomputes every expression and also
     * reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true from a change notification until executeBindings clears mDirtyFlags; the read
     * happens under the same lock as every write.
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
     * Id 80 is the layout variable viewmodel, the same id setViewmodel later announces through
     * notifyPropertyChanged. Any other id leaves all state untouched and returns false. An object
     * of another type under id 80 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800, so the pass it requests reads the new model. Bit
     * 0x800 is in every data mask but is not the listener-only 0x1000 check, so the listeners stay
     * as they are; they read mViewmodel only at click time. A null model is accepted: the next
     * pass then makes every bound view GONE, sets every bound text to null, and clicks do nothing.
     */
    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the viewmodel property changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is showGoTop and
     * 10 is showGoOrder. Each case's cast must match the field registered in that slot. The method
     * returns true only when a dirty bit was set; unknown slots return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowGoTop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrBranch((androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelCustWantCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowGoOrderBig((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelCustWantTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowCustWant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCurrCus((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.CustomerSerachResult.DataBean.SalesManCustListBean>) object, fieldId);
            case 10 :
                return onChangeViewmodelShowGoOrder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with fieldId 0, and only that id sets a bit.
     * The bit is 1 shifted by the slot, here 0x1, and under mask 0x1801 it drives the visibility
     * of ivTop. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewmodelShowGoTop(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowGoTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (mask 0x1802) drives the text of both tvBranchname and tvBranchnameWhite.
     */
    private boolean onChangeViewmodelCurrBranch(androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> ViewmodelCurrBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches tvMerPosition through mask 0x1944; the value itself is read only on passes
     * where showCustWant is true.
     */
    private boolean onChangeViewmodelCustWantCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustWantCurrPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches tvMerTotal through mask 0x1988; the value is read only when showCustWant is
     * false.
     */
    private boolean onChangeViewmodelTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (mask 0x1810) drives the visibility of ivGoOrderBig.
     */
    private boolean onChangeViewmodelShowGoOrderBig(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowGoOrderBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (mask 0x1820) drives the visibility of rlScrollstate.
     */
    private boolean onChangeViewmodelShowPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches tvMerPosition through mask 0x1944; the value is read only when showCustWant
     * is false.
     */
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches tvMerTotal through mask 0x1988; the value is read only when showCustWant is
     * true.
     */
    private boolean onChangeViewmodelCustWantTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustWantTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both 0x1944 and 0x1988, because showCustWant picks the source of both the
     * position text and the total text.
     */
    private boolean onChangeViewmodelShowCustWant(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowCustWant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (mask 0x1a00) drives both switch icons, both vRight views, and the text and right
     * padding of both customer-name views.
     */
    private boolean onChangeViewmodelCurrCus(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.CustomerSerachResult.DataBean.SalesManCustListBean> ViewmodelCurrCus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (mask 0x1c00) drives the visibility of ivGoOrder.
     */
    private boolean onChangeViewmodelShowGoOrder(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowGoOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change that arrives mid-pass sets
     * fresh bits for a later pass instead of being lost. Values are then computed in blocks gated
     * by masks, and views are written in later blocks gated by the same masks. Each local keeps
     * its neutral start value (0, false or null) unless its compute block ran, and that block runs
     * whenever its write block does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy, so the whole pass reads a single model even if setViewmodel runs at the
        // same time.
        com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel viewmodel = mViewmodel;
        int viewmodelShowGoTopGetInt0Gone8Visible0 = 0;
        java.lang.String viewmodelCurrBranchGetStoreNameShowText = null;
        int viewmodelShowGoOrderBigGetViewVISIBLEViewGONE = 0;
        int viewmodelShowPageGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet = false;
        java.lang.String viewmodelCurrCusSalesManCustListBeanCustName = null;
        float custNamePadding = 0.0F;
        float custNamePaddingWhite = 0.0F;
        int viewmodelCurrCusContent30ViewVISIBLEViewGONE = 0;
        int viewmodelShowGoOrderGetViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelCustWantCurrPosGet = null;
        java.lang.String viewmodelTotalCountGet = null;
        java.lang.String viewmodelCurrPosGet = null;
        java.lang.String viewmodelCustWantTotalCountGet = null;
        java.lang.String merPositionText = null;
        java.lang.String merTotalText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowGoTop = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.aaakotlin.data.BranchModel> viewmodelCurrBranch = null;
        com.welrevan.wyt.aaakotlin.data.BranchModel viewmodelCurrBranchContent1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowGoOrderBig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowPage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowCustWant = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.CustomerSerachResult.DataBean.SalesManCustListBean> viewmodelCurrCus = null;
        com.welrevan.wyt.cgi.data.CustomerSerachResult.DataBean.SalesManCustListBean viewmodelCurrCusContent1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowGoOrder = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustWantCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustWantTotalCount = null;

        // 0x1fff spans bits 0 to 12. If none of them is set, the pass computes nothing and also
        // sets no branch bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 matches a change of showGoTop, a new model, or a full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showGoTop
                    viewmodelShowGoTop = viewmodel.showGoTop;
                }
                // Points slot 0 at the field held by the current model, or at null, so that later
                // set() calls on that field reach onFieldChange. This must run on every pass that
                // reads the field, because the model may have been replaced.
                updateRegistration(0, viewmodelShowGoTop);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoTop.get())
                boolean showGoTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowGoTop != null ? viewmodelShowGoTop.get() : null);
                if(showGoTopGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoTop.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewmodelShowGoTopGetInt0Gone8Visible0 = showGoTopGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Branch text stays null when the model, the field or the stored BranchModel is null;
            // getStoreNameShowText is called only on a non-null value.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currBranch
                    viewmodelCurrBranch = viewmodel.currBranch;
                }
                updateRegistration(1, viewmodelCurrBranch);

                if (viewmodelCurrBranch != null) {
                    // read viewmodel.currBranch.get()
                    viewmodelCurrBranchContent1 = viewmodelCurrBranch.get();
                }

                if (viewmodelCurrBranchContent1 != null) {
                    // read viewmodel.currBranch.get().storeNameShowText()
                    viewmodelCurrBranchGetStoreNameShowText = viewmodelCurrBranchContent1.getStoreNameShowText();
                }
            }
            // Same pattern as showGoTop: slot 4 is re-registered and a null value maps to GONE.
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showGoOrderBig
                    viewmodelShowGoOrderBig = viewmodel.showGoOrderBig;
                }
                updateRegistration(4, viewmodelShowGoOrderBig);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoOrderBig.get())
                boolean showGoOrderBigGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowGoOrderBig != null ? viewmodelShowGoOrderBig.get() : null);
                if(showGoOrderBigGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoOrderBig.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewmodelShowGoOrderBigGetViewVISIBLEViewGONE = showGoOrderBigGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern for showPage in slot 5, which controls rlScrollstate.
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showPage
                    viewmodelShowPage = viewmodel.showPage;
                }
                updateRegistration(5, viewmodelShowPage);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showPage.get())
                boolean showPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowPage != null ? viewmodelShowPage.get() : null);
                if(showPageGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showPage.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewmodelShowPageGetViewVISIBLEViewGONE = showPageGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x19cc matches showCustWant, any of the four count and position fields, the model,
            // or a full invalidation. showCustWant must be read whenever either text is rebuilt,
            // because it picks which field feeds each text.
            if ((dirtyFlags & 0x19ccL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showCustWant
                    viewmodelShowCustWant = viewmodel.showCustWant;
                }
                updateRegistration(8, viewmodelShowCustWant);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCustWant.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCustWant != null ? viewmodelShowCustWant.get() : null);
                // Records which total field to read: 0x1000000 for custWantTotalCount, 0x800000
                // for totalCount. Example: if only totalCount changed (0x8) while showCustWant is
                // true, 0x1000000 is set, custWantTotalCount is read, tvMerTotal is rewritten from
                // it, and totalCount is not read at all.
                if((dirtyFlags & 0x1988L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The same choice for the position text under 0x1944: 0x4000000 selects
                // custWantCurrPos and 0x2000000 selects currPos.
                if((dirtyFlags & 0x1944L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // One null test, whether a customer is set, drives three outputs: the visibility of
            // both switch icons and both vRight views, the right padding of both name views, and
            // their text.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currCus
                    viewmodelCurrCus = viewmodel.currCus;
                }
                updateRegistration(9, viewmodelCurrCus);

                if (viewmodelCurrCus != null) {
                    // read viewmodel.currCus.get()
                    viewmodelCurrCusContent1 = viewmodelCurrCus.get();
                }

                // read viewmodel.currCus.get() != null
                boolean hasCurrCus = viewmodelCurrCusContent1 != null;
                if(hasCurrCus) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }

                // The name is read only when a customer object exists; otherwise both name views
                // get null text.
                if (viewmodelCurrCusContent1 != null) {
                    // read viewmodel.currCus.get().custName
                    viewmodelCurrCusSalesManCustListBeanCustName = viewmodelCurrCusContent1.custName;
                }

                // read viewmodel.currCus.get() != null ? tvCusname.Resources.getDimension(R.dimen.main_show_pzzq_padding) : tvCusname.Resources.getDimension(R.dimen.main_hide_pzzq_padding)
                custNamePadding = hasCurrCus ? (tvCusname.getResources().getDimension(R.dimen.main_show_pzzq_padding)) : (tvCusname.getResources().getDimension(R.dimen.main_hide_pzzq_padding));

                // read viewmodel.currCus.get() != null ? android.view.View.VISIBLE : android.view.View.GONE
                viewmodelCurrCusContent30ViewVISIBLEViewGONE = hasCurrCus ? android.view.View.VISIBLE : android.view.View.GONE;

                // read viewmodel.currCus.get() != null ? tvCusnameWhite.Resources.getDimension(R.dimen.main_show_pzzq_padding) : tvCusnameWhite.Resources.getDimension(R.dimen.main_hide_pzzq_padding)
                custNamePaddingWhite = hasCurrCus ? (tvCusnameWhite.getResources().getDimension(R.dimen.main_show_pzzq_padding)) : (tvCusnameWhite.getResources().getDimension(R.dimen.main_hide_pzzq_padding));
            }
            // Same pattern for showGoOrder in slot 10, which controls ivGoOrder.
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showGoOrder
                    viewmodelShowGoOrder = viewmodel.showGoOrder;
                }
                updateRegistration(10, viewmodelShowGoOrder);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoOrder.get())
                boolean showGoOrderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowGoOrder != null ? viewmodelShowGoOrder.get() : null);
                if(showGoOrderGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showGoOrder.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewmodelShowGoOrderGetViewVISIBLEViewGONE = showGoOrderGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Reads custWantCurrPos only when the position branch chose it; slot 2 is registered only
        // on the passes that take this side.
        if ((dirtyFlags & 0x4000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custWantCurrPos
                        viewmodelCustWantCurrPos = viewmodel.custWantCurrPos;
                    }
                    updateRegistration(2, viewmodelCustWantCurrPos);

                    if (viewmodelCustWantCurrPos != null) {
                        // read viewmodel.custWantCurrPos.get()
                        viewmodelCustWantCurrPosGet = viewmodelCustWantCurrPos.get();
                    }
        }
        // Reads totalCount only when the total branch chose it, registering slot 3 on those
        // passes.
        if ((dirtyFlags & 0x800000L) != 0) {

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
        // Reads currPos only when the position branch chose it, registering slot 6 on those
        // passes.
        if ((dirtyFlags & 0x2000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currPos
                        viewmodelCurrPos = viewmodel.currPos;
                    }
                    updateRegistration(6, viewmodelCurrPos);

                    if (viewmodelCurrPos != null) {
                        // read viewmodel.currPos.get()
                        viewmodelCurrPosGet = viewmodelCurrPos.get();
                    }
        }
        // Reads custWantTotalCount only when the total branch chose it, registering slot 7 on
        // those passes.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custWantTotalCount
                        viewmodelCustWantTotalCount = viewmodel.custWantTotalCount;
                    }
                    updateRegistration(7, viewmodelCustWantTotalCount);

                    if (viewmodelCustWantTotalCount != null) {
                        // read viewmodel.custWantTotalCount.get()
                        viewmodelCustWantTotalCountGet = viewmodelCustWantTotalCount.get();
                    }
        }

        // Uses the value from the side chosen above; the other side's local is still null, but
        // this expression never uses it. Example: with showCustWant false and totalCount holding
        // "120", tvMerTotal shows "120".
        if ((dirtyFlags & 0x1988L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCustWant.get()) ? viewmodel.custWantTotalCount.get() : viewmodel.totalCount.get()
                merTotalText = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet) ? (viewmodelCustWantTotalCountGet) : (viewmodelTotalCountGet));
        }
        // Same selection for the position text. With showCustWant true, tvMerPosition shows
        // custWantCurrPos, and currPos is neither read nor shown.
        if ((dirtyFlags & 0x1944L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showCustWant.get()) ? viewmodel.custWantCurrPos.get() : viewmodel.currPos.get()
                merPositionText = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowCustWantGet) ? (viewmodelCustWantCurrPosGet) : (viewmodelCurrPosGet));
        }
        // Only a pass carrying 0x1000, which invalidateAll supplies, attaches listeners. A new
        // model does not trigger this block, because every listener reads mViewmodel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Each plain view and its White variant get distinct source ids but the same model
            // call, for example tvBranchname (1) and tvBranchnameWhite (2) both call toggleBranch.
            this.ivGoOrder.setOnClickListener(mCallback395);
            this.ivGoOrderBig.setOnClickListener(mCallback396);
            this.ivGoScan.setOnClickListener(mCallback385);
            this.ivGoScanWhite.setOnClickListener(mCallback386);
            this.ivMainSwitchCus.setOnClickListener(mCallback390);
            this.ivMainSwitchCusWhite.setOnClickListener(mCallback392);
            this.ivTop.setOnClickListener(mCallback394);
            this.rlScrollstate.setOnClickListener(mCallback393);
            this.tvBranchname.setOnClickListener(mCallback383);
            this.tvBranchnameWhite.setOnClickListener(mCallback384);
            this.tvCusname.setOnClickListener(mCallback389);
            this.tvCusnameWhite.setOnClickListener(mCallback391);
            this.tvSearchMer.setOnClickListener(mCallback387);
            this.tvSearchMerWhite.setOnClickListener(mCallback388);
        }
        // The write blocks below reuse the compute masks, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.ivGoOrder.setVisibility(viewmodelShowGoOrderGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.ivGoOrderBig.setVisibility(viewmodelShowGoOrderBigGetViewVISIBLEViewGONE);
        }
        // The plain and White variants receive identical visibility and text, so switching which
        // set is shown never reveals stale data.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.ivMainSwitchCus.setVisibility(viewmodelCurrCusContent30ViewVISIBLEViewGONE);
            this.ivMainSwitchCusWhite.setVisibility(viewmodelCurrCusContent30ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.tvCusname, custNamePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusname, viewmodelCurrCusSalesManCustListBeanCustName);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.tvCusnameWhite, custNamePaddingWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusnameWhite, viewmodelCurrCusSalesManCustListBeanCustName);
            this.vRight.setVisibility(viewmodelCurrCusContent30ViewVISIBLEViewGONE);
            this.vRightWhite.setVisibility(viewmodelCurrCusContent30ViewVISIBLEViewGONE);
        }
        // The odd local name is a single VISIBLE or GONE value computed from showGoTop above.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.ivTop.setVisibility(viewmodelShowGoTopGetInt0Gone8Visible0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.rlScrollstate.setVisibility(viewmodelShowPageGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchname, viewmodelCurrBranchGetStoreNameShowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchnameWhite, viewmodelCurrBranchGetStoreNameShowText);
        }
        // tvMerPosition and tvMerTotal are written independently, so a change to only one of the
        // four count fields rewrites only one of the two views.
        if ((dirtyFlags & 0x1944L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, merPositionText);
        }
        if ((dirtyFlags & 0x1988L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerTotal, merTotalText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel viewmodel = mViewmodel;
        // The model is copied to a local first, so a concurrent setViewmodel(null) cannot null it
        // between the check and the call; with no model, every click does nothing.
        boolean viewmodelJavaLangObjectNull = false;



        // Source ids map to calls as follows: 1 and 2 to toggleBranch, 3 and 4 to toCapture, 5 and
        // 6 to goSearchMer, 7 to 10 to goSearchCus, 11 to clickPage, 12 to scrollTop(true), 13 and
        // 14 to goMerList. Any other id matches no case and does nothing.
        switch(sourceId) {
            // Id 4 is attached to ivGoScanWhite.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toCapture();
                }
                break;
            }
            // Id 12 is attached to ivTop, the view whose visibility follows showGoTop.
            case 12: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.scrollTop(true);
                }
                break;
            }
            // Id 8 is attached to ivMainSwitchCus, which is visible only while a customer is set.
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchCus();
                }
                break;
            }
            // Id 5 is attached to tvSearchMer.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchMer();
                }
                break;
            }
            // Id 1 is attached to tvBranchname.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toggleBranch();
                }
                break;
            }
            // Id 13 is attached to ivGoOrder.
            case 13: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goMerList();
                }
                break;
            }
            // Id 9 is attached to tvCusnameWhite.
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchCus();
                }
                break;
            }
            // Id 6 is attached to tvSearchMerWhite.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchMer();
                }
                break;
            }
            // Id 2 is attached to tvBranchnameWhite.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toggleBranch();
                }
                break;
            }
            // Id 14 is attached to ivGoOrderBig.
            case 14: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goMerList();
                }
                break;
            }
            // Id 10 is attached to ivMainSwitchCusWhite.
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchCus();
                }
                break;
            }
            // Id 7 is attached to tvCusname.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearchCus();
                }
                break;
            }
            // Id 3 is attached to ivGoScan.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.toCapture();
                }
                break;
            }
            // Id 11 is attached to rlScrollstate, whose visibility follows showPage.
            case 11: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showGoTop
        flag 1 (0x2L): viewmodel.currBranch
        flag 2 (0x4L): viewmodel.custWantCurrPos
        flag 3 (0x8L): viewmodel.totalCount
        flag 4 (0x10L): viewmodel.showGoOrderBig
        flag 5 (0x20L): viewmodel.showPage
        flag 6 (0x40L): viewmodel.currPos
        flag 7 (0x80L): viewmodel.custWantTotalCount
        flag 8 (0x100L): viewmodel.showCustWant
        flag 9 (0x200L): viewmodel.currCus
        flag 10 (0x400L): viewmodel.showGoOrder
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
}

/*
 * Keeps the views of a list screen in step with a MerListViewModel. The constructor finds the
 * views through mapBindings and marks everything dirty. setViewmodel and onFieldChange then set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads those bits, re-reads
 * only the affected observable fields and writes text, visibility, the cart image and click
 * listeners. Observable fields are registered under local ids (0 cartNum, 1 keyword, 2 custName, 3
 * isShowBottom) so their change notices come back to onFieldChange. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the fixed llSearch click can come back into
 * _internalCallbackOnClick.
 */
public class ActivityMerListBindingImpl extends ActivityMerListBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: toolbar through filters_list go to slots 8
        // to 12, and mapBindings fills slots 0 to 7 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.toolbar, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.composeView, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.bottom_divide_line, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_cartcenter, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filters_list, 12);
    }
    /**
     * The single llSearch click callback, created once in the constructor with source id 1 and
     * reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    // variables
    private com.welrevan.wyt.databinding.ActivityMerListBindingImpl.OnClickListenerImpl mViewmodelClickCartBoxAndroidViewViewOnClickListener;
    /**
     * Cached listener objects for cartImg (the field above) and addToCart (this one).
     * executeBindings creates each one once and afterwards only swaps the view model held inside
     * it.
     */
    private com.welrevan.wyt.databinding.ActivityMerListBindingImpl.OnClickListenerImpl1 mViewmodelClickButtonAndroidViewViewOnClickListener;

    public ActivityMerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots (0 to 12) from the root, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may register, matching local ids 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.addToCart.setTag(null);
        this.bottom.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        this.clContainer.setTag(null);
        this.llSearch.setTag(null);
        this.llToolbar.setTag(null);
        this.tvKeyword.setTag(null);
        // setRootTag ties this binding to the root view after the bound views' own tags are
        // cleared.
        setRootTag(root);
        // listeners
        mCallback179 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x20 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means rebind everything: it is part of every mask executeBindings tests
                // on the incoming flags, so all fields are re-read and the llSearch listener is
                // set. Assigning instead of OR-ing is enough because 0x20 covers every pending
                // bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; executeBindings clears the
            // flags when it starts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted and routed to setViewmodel; any other id returns false
        // so the caller knows this layout does not take it.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MerListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. It lies in the 0x30, 0x31, 0x32, 0x34 and 0x39
            // masks, so listeners are re-pointed and all four fields are re-read from the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers that property 75 changed; requestRebind schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0 to 3 pick the matching helper.
        // true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        // Reacts only to the whole-field notice (BR._all) that ObservableField.set sends. Each
        // helper ORs its own bit (0x1 here, 0x2 keyword, 0x4 custName, 0x8 isShowBottom) and
        // returns true.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewmodelKeyword, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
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
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelCartNumGetInt0 = false;
        java.lang.Integer ViewmodelCartNumGet = null;
        com.welrevan.wyt.databinding.ActivityMerListBindingImpl.OnClickListenerImpl viewmodelClickCartBoxAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityMerListBindingImpl.OnClickListenerImpl1 viewmodelClickButtonAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName = null;
        java.lang.String buttonContent = null;
        java.lang.String viewmodelCustNameGet = null;
        java.lang.String addToCartText = null;
        int cartImgResource = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelKeyword = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom = null;
        java.lang.Boolean viewmodelIsShowBottomGet = null;
        java.lang.String viewmodelKeywordGet = null;
        boolean viewmodelCustNameGetBoolean0 = false;
        boolean viewmodelIsShowBottomGetBoolean = false;
        boolean viewmodelIsShowBottomGetBooleanViewmodelCartNumGetInt0 = false;
        int bottomAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = 0;
        int cartCountVisibility = 0;
        // mViewmodel is read once, so the whole pass works on one model even if setViewmodel runs
        // meanwhile.
        com.welrevan.wyt.mvvm.vm.MerListViewModel viewmodel = mViewmodel;

        // 0x3f covers the six input bits. The branch bits tested further down are only set inside
        // this block, so with no input bit nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are built only on a new model or a full rebind, and only for a non-null
            // model. With a null model the locals stay null, and the write block below clears both
            // listeners.
            if (((dirtyFlags & 0x30L) != 0) && (viewmodel != null)) {
                // read viewmodel::clickCartBox
                viewmodelClickCartBoxAndroidViewViewOnClickListener = mViewmodelClickCartBoxAndroidViewViewOnClickListener;
                if (mViewmodelClickCartBoxAndroidViewViewOnClickListener == null) {
                    viewmodelClickCartBoxAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewmodelClickCartBoxAndroidViewViewOnClickListener = viewmodelClickCartBoxAndroidViewViewOnClickListener;
                }
                // setValue returns the same object holding the new model, so one listener instance
                // per view is reused across model changes.
                viewmodelClickCartBoxAndroidViewViewOnClickListener = viewmodelClickCartBoxAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::clickButton
                viewmodelClickButtonAndroidViewViewOnClickListener = mViewmodelClickButtonAndroidViewViewOnClickListener;
                if (mViewmodelClickButtonAndroidViewViewOnClickListener == null) {
                    viewmodelClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mViewmodelClickButtonAndroidViewViewOnClickListener = viewmodelClickButtonAndroidViewViewOnClickListener;
                }
                viewmodelClickButtonAndroidViewViewOnClickListener = viewmodelClickButtonAndroidViewViewOnClickListener.setValue(viewmodel);
            }
            // Mask 0x31 is cartNum changed, new model or full rebind.
            if((dirtyFlags & 0x31L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    ViewmodelCartNum = viewmodel.cartNum;
                }
                // Registers the current cartNum under id 0 so its set() calls reach
                // onChangeViewmodelCartNum. Passing null drops any earlier registration.
                updateRegistration(0, ViewmodelCartNum);


                // Feeds cartCount's text. For example, a count of 3 gives "3", while a null field
                // or value concatenates as "null".
                if (ViewmodelCartNum != null) {
                    // read viewmodel.cartNum.get()
                    ViewmodelCartNumGet = ViewmodelCartNum.get();
                }


                    // read ("")+(viewmodel.cartNum.get())
                    buttonContent = ("")+(ViewmodelCartNumGet);
            }
            // Mask 0x32 gives the keyword text for tvKeyword; a null model, field or value leaves
            // it null.
            if((dirtyFlags & 0x32L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.keyword
                    ViewmodelKeyword = viewmodel.keyword;
                }
                updateRegistration(1, ViewmodelKeyword);


                if (ViewmodelKeyword != null) {
                    // read viewmodel.keyword.get()
                    viewmodelKeywordGet = ViewmodelKeyword.get();
                }
            }
            // Mask 0x34 chooses the addToCart text. A custName that StringUtils.isEmpty reports as
            // empty shows a fixed placeholder string; otherwise the name itself is shown.
            if((dirtyFlags & 0x34L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.custName
                    ViewmodelCustName = viewmodel.custName;
                }
                updateRegistration(2, ViewmodelCustName);


                if (ViewmodelCustName != null) {
                    // read viewmodel.custName.get()
                    viewmodelCustNameGet = ViewmodelCustName.get();
                }


                // read StringUtils.isEmpty(viewmodel.custName.get())
                viewmodelCustNameGetBoolean0 = com.welrevan.b2b.platform.kit.util.StringUtils.isEmpty(viewmodelCustNameGet);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelCustNameGetBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                    // read StringUtils.isEmpty(viewmodel.custName.get()) ? "请选择客户>" : viewmodel.custName.get()
                    addToCartText = viewmodelCustNameGetBoolean0 ?
                            "\u8bf7\u9009\u62e9\u5ba2\u6237>" : viewmodelCustNameGet;
            }
            // Mask 0x39 includes cartNum's bit as well as isShowBottom's because the combined cart
            // state below depends on both. safeUnbox turns a null isShowBottom into false.
            if((dirtyFlags & 0x39L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isShowBottom
                    ViewmodelIsShowBottom = viewmodel.isShowBottom;
                }
                updateRegistration(3, ViewmodelIsShowBottom);


                if (ViewmodelIsShowBottom != null) {
                    // read viewmodel.isShowBottom.get()
                    viewmodelIsShowBottomGet = ViewmodelIsShowBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get())
                viewmodelIsShowBottomGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBottomGet);
            if((dirtyFlags & 0x39L) != 0) {
                // Bit 0x80 is set when the bottom is shown; that bit alone enables the cartNum > 0
                // check further down.
                if(viewmodelIsShowBottomGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0x38L) != 0)) {
                if(viewmodelIsShowBottomGetBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The bottom bar and cart image are VISIBLE for true and GONE for false or null.
                if((dirtyFlags & 0x38L) != 0) {

                    // read viewmodel.isShowBottom.get() ? View.VISIBLE : View.GONE
                    bottomAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE = ((!viewmodelIsShowBottomGetBoolean) ? View.GONE : View.VISIBLE);
                }
            }
        }
        // cartNum is only needed when the bottom bar is shown
        if ((dirtyFlags & 0x80L) != 0) {

                // cartNum is re-read and re-registered here because this step can run when the
                // 0x31 block did not. For example, if only isShowBottom changed to true, the flags
                // are 0x8 plus the derived 0x80. safeUnbox makes a null count 0, which is not
                // greater than 0.
                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    ViewmodelCartNum = viewmodel.cartNum;
                }
                updateRegistration(0, ViewmodelCartNum);


                if (ViewmodelCartNum != null) {
                    // read viewmodel.cartNum.get()
                    ViewmodelCartNumGet = ViewmodelCartNum.get();
                }


                // read viewmodel.cartNum.get() > 0
                viewmodelCartNumGetInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelCartNumGet)) > (0);
        }

        // Combined cart state, true only when the bottom is shown and cartNum > 0. For example,
        // shown with 2 gives cartCount VISIBLE and icon_gwc; shown with 0, or hidden, gives
        // cartCount GONE and icon_gwc_k.
        if ((dirtyFlags & 0x39L) != 0) {

                // read viewmodel.isShowBottom.get() ? viewmodel.cartNum.get() > 0 : false
                viewmodelIsShowBottomGetBooleanViewmodelCartNumGetInt0 = ((viewmodelIsShowBottomGetBoolean) ? (viewmodelCartNumGetInt0) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(viewmodelIsShowBottomGetBooleanViewmodelCartNumGetInt0) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }


                cartCountVisibility = ((viewmodelIsShowBottomGetBooleanViewmodelCartNumGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cartImgResource = ((viewmodelIsShowBottomGetBooleanViewmodelCartNumGetInt0) ? (com.welrevan.wyt.R.drawable.icon_gwc) : (com.welrevan.wyt.R.drawable.icon_gwc_k));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Write phase: each view is touched only when a bit of one of its inputs is set, using
            // the values computed above.
            this.addToCart.setOnClickListener(viewmodelClickButtonAndroidViewViewOnClickListener);
            this.cartImg.setOnClickListener(viewmodelClickCartBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.bottom.setVisibility(bottomAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE);
            this.cartImg.setVisibility(bottomAndroidVisibilityViewGONEAndroidVisibilityViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCount, buttonContent);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.cartCount.setVisibility(cartCountVisibility);
            this.cartImg.setActualImageResource(cartImgResource);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full rebind, because the callback reads mViewmodel when clicked and so
            // needs no re-wiring for a new model.
            this.llSearch.setOnClickListener(mCallback179);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, viewmodelKeywordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.MerListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no model set is ignored. sourceId is not checked, since mCallback179 is the
        // only callback built with this binding.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goSearch(true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MerListViewModel value;
        /**
         * Stores the model and returns this, or null for a null model, so the caller then attaches
         * no listener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.MerListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickCartBox of the model last passed to setValue.
            this.value.clickCartBox(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MerListViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.MerListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickButton of the model last passed to setValue.
            this.value.clickButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

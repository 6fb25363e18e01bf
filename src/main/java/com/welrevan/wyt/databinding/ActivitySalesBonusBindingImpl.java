/*
 * Keeps the sales bonus screen's views in step with a SalesBonusViewModel. Setting the viewmodel,
 * or a change in one of its three observable fields (cartNum, custName, isShowBottom), sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, then
 * updates only the views whose inputs changed: the customer text, the cart count text and
 * visibility, the cart icon, and the bottom visibility. Bits 0x1, 0x2 and 0x4 stand for the three
 * fields, 0x8 for the viewmodel and 0x10 for a full invalidation. So a mask such as 0x19 means
 * cartNum, the viewmodel or everything.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySalesBonusBindingImpl extends ActivitySalesBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the 15-entry bindings array, starting at 5. Slots
        // 0 to 4 hold the views that the constructor casts from bindings and whose tags it later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_sb, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.bottom_divide_line, 13);
        sViewsWithIds.put(R.id.v_cartcenter, 14);
    }
    // listeners
    private OnClickListenerImpl mViewmodelClickCartBoxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelClickButtonAndroidViewViewOnClickListener;

    public ActivitySalesBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, one slot for each
        // view index used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySalesBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register. It matches the local ids
        // 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            );
        // Clears the tags left on these bound views once they have been located; the root gets its
        // own tag from setRootTag.
        this.addToCart.setTag(null);
        this.bottom.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        this.clContainer.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets its initial value before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any earlier bits rather than adding to them. Every top-level mask
                // tested in executeBindings includes 0x10, so all values and views are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set; executeBindings clears them all at
            // the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted, and it routes to setViewmodel. Any other id returns false,
        // telling the caller the variable doesn't belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 reruns every block whose mask contains it: all three fields are re-read and
            // re-registered, and both listeners are rebuilt for the new instance. A null viewmodel
            // leaves both click listeners unset.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewmodel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for cartNum, 1 for custName, 2
        // for isShowBottom. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        // Only a fieldId of 0 marks the field dirty. Other ids leave the flags alone and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the mask 0x1a, which recomputes the text shown on
                    // addToCart.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is picked up by the masks 0x1c and 0x1d, which cover bottom
                    // visibility, the cart icon and the count visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // mid-pass then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustNameGet = null;
        com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.databinding.ActivitySalesBonusBindingImpl.OnClickListenerImpl1 viewmodelClickButtonAndroidViewViewOnClickListener = null;
        java.lang.String stringClub = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelCartNum = null;
        com.welrevan.wyt.databinding.ActivitySalesBonusBindingImpl.OnClickListenerImpl viewmodelClickCartBoxAndroidViewViewOnClickListener = null;
        java.lang.Integer viewmodelCartNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        java.lang.String viewmodelCartNumToString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowBottom = null;
        // Two separate results of cartNum > 0: one drives the cart icon, the other the count
        // visibility. Each is computed only when its own branch bit is set.
        boolean viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue0 = false;
        boolean viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue01 = false;
        int viewmodelIsShowBottomBooleanFalseViewVISIBLEViewGONE = 0;
        int viewmodelIsShowBottomCartImgDrawable = 0;
        int viewmodelIsShowBottomCartCountVisibility = 0;
        boolean stringUtilsIsEmptyViewmodelCustNameGet = false;
        boolean viewmodelIsShowBottomGet = false;
        boolean viewmodelIsShowBottomBooleanFalse = false;
        java.lang.Boolean viewmodelIsShowBottomGet1 = null;

        // 0x1f covers all five input bits. Every later mask is a subset of it, so with none of
        // them set no value is read and no view is touched.
        if (((dirtyFlags & 0x1fL) != 0)) {

                // The listeners depend only on the viewmodel, so they are rebuilt for bits 0x8 and
                // 0x10 but not for field changes.
                if ((dirtyFlags & 0x18L) != 0 && viewmodel != null) {
                    // read viewmodel.clickButton(android.view.View)
                    viewmodelClickButtonAndroidViewViewOnClickListener = (((mViewmodelClickButtonAndroidViewViewOnClickListener == null) ? (mViewmodelClickButtonAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivitySalesBonusBindingImpl.OnClickListenerImpl1()) : mViewmodelClickButtonAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.clickCartBox(android.view.View)
                    viewmodelClickCartBoxAndroidViewViewOnClickListener = (((mViewmodelClickCartBoxAndroidViewViewOnClickListener == null) ? (mViewmodelClickCartBoxAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivitySalesBonusBindingImpl.OnClickListenerImpl()) : mViewmodelClickCartBoxAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartNum
                        viewmodelCartNum = viewmodel.cartNum;
                    }
                    // Registers cartNum in slot 0, so a later change to it reaches onFieldChange
                    // with local id 0.
                    updateRegistration(0, viewmodelCartNum);

                    if (viewmodelCartNum != null) {
                        // read viewmodel.cartNum.get()
                        viewmodelCartNumGet = viewmodelCartNum.get();
                    }

                    // read "" + viewmodel.cartNum.get()
                    viewmodelCartNumToString = "" + viewmodelCartNumGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    updateRegistration(1, viewmodelCustName);

                    if (viewmodelCustName != null) {
                        // read viewmodel.custName.get()
                        viewmodelCustNameGet = viewmodelCustName.get();
                    }

                    // read StringUtils.isEmpty(viewmodel.custName.get())
                    stringUtilsIsEmptyViewmodelCustNameGet = com.welrevan.b2b.platform.kit.util.StringUtils.isEmpty(viewmodelCustNameGet);
                // 0x100 records an empty name and 0x80 a present one. These branch bits exist only
                // in the local copy, not in mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(stringUtilsIsEmptyViewmodelCustNameGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read StringUtils.isEmpty(viewmodel.custName.get()) ? "请选择客户>" : viewmodel.custName.get()
                stringClub = ((stringUtilsIsEmptyViewmodelCustNameGet) ? ("请选择客户>") : (viewmodelCustNameGet));
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowBottom
                        viewmodelIsShowBottom = viewmodel.isShowBottom;
                    }
                    updateRegistration(2, viewmodelIsShowBottom);

                    if (viewmodelIsShowBottom != null) {
                        // read viewmodel.isShowBottom.get()
                        viewmodelIsShowBottomGet1 = viewmodelIsShowBottom.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get())
                    viewmodelIsShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBottomGet1);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewmodelIsShowBottomGet) {
                            // 0x440 (0x400 | 0x40) is recorded when the bottom is shown and 0x220
                            // when it is hidden. The 0x440 test below relies on this to read
                            // cartNum only while the bottom is visible.
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }
                // 0x1c leaves out the cartNum bit, so these branch bits are recorded only for
                // inputs that can change bottom visibility.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelIsShowBottomGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get())
                viewmodelIsShowBottomBooleanFalse = !viewmodelIsShowBottomGet;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get()) ? View.GONE : View.VISIBLE
                viewmodelIsShowBottomBooleanFalseViewVISIBLEViewGONE = ((viewmodelIsShowBottomBooleanFalse) ? (View.GONE) : (View.VISIBLE));
            }
            // Entered only when isShowBottom is true, because 0x440 is set just above in that
            // case. Otherwise cartNum isn't compared here at all.
            if ((dirtyFlags & 0x440L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartNum
                        viewmodelCartNum = viewmodel.cartNum;
                    }
                    updateRegistration(0, viewmodelCartNum);

                    if (viewmodelCartNum != null) {
                        // read viewmodel.cartNum.get()
                        viewmodelCartNumGet = viewmodelCartNum.get();
                    }

                    // safeUnbox turns a null count into 0, which the comparisons below treat as an
                    // empty cart.
                    int viewmodelCartNumGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartNumGet);
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read viewmodel.cartNum.get() > 0, for the cart icon
                        viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue0 = viewmodelCartNumGetSafeUnbox > 0;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        // read viewmodel.cartNum.get() > 0, for the cart count
                        viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue01 = viewmodelCartNumGetSafeUnbox > 0;
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // A hidden bottom forces both results false, so the icon_gwc_k image and a hidden
                // count are used whatever cartNum holds.
                if (!viewmodelIsShowBottomGet) {
                    viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue0 = false;
                    viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue01 = false;
                }
                if(viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue01) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // filled cart icon and visible count only when the bottom is shown and the cart is not empty
                viewmodelIsShowBottomCartImgDrawable = ((viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue0) ? (R.drawable.icon_gwc) : (R.drawable.icon_gwc_k));
                // Worked example: with the bottom shown and cartNum 3, the icon is icon_gwc and
                // the count is VISIBLE. With cartNum 0, or the bottom hidden, the icon is
                // icon_gwc_k and the count is GONE.
                viewmodelIsShowBottomCartCountVisibility = ((viewmodelCartNumIntegerGreaterThanOperationIKIntegerValue01) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Views are updated only after every value has been computed. Each update is guarded by
        // the mask of the inputs that feed it, so unchanged views are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, stringClub);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null viewmodel both locals stay null, so addToCart and cartImg are left
            // without click handlers.
            this.addToCart.setOnClickListener(viewmodelClickButtonAndroidViewViewOnClickListener);
            this.cartImg.setOnClickListener(viewmodelClickCartBoxAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // bottom and cartImg share one visibility value, so the cart icon appears and
            // disappears together with the bottom bar.
            this.bottom.setVisibility(viewmodelIsShowBottomBooleanFalseViewVISIBLEViewGONE);
            this.cartImg.setVisibility(viewmodelIsShowBottomBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCount, viewmodelCartNumToString);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The cart image is set from a drawable resource id through setActualImageResource,
            // not through setImageResource.
            this.cartCount.setVisibility(viewmodelIsShowBottomCartCountVisibility);
            this.cartImg.setActualImageResource(viewmodelIsShowBottomCartImgDrawable);
        }
    }
    /**
     * Forwards clicks to the viewmodel's clickCartBox and is attached to cartImg. The binding
     * caches one instance and re-points it on each rebind that touches the viewmodel.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel value) {
            this.value = value;
            // Returning null for a null viewmodel means the caller assigns no listener, rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickCartBox(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to clickButton and is attached to
     * addToCart.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a layout's views in step with a ProductNewRecommendationViewModel: the addToCart customer
 * text, the cart count text and badge, the cart icon image, the bottom bar visibility and the cart
 * icon click. Setters and observable-field callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and writes just the views whose inputs changed. The fields custName, cartNum and isShowBottom
 * are watched in registration slots 0, 1 and 2, and the slot number tells onFieldChange which bit
 * to set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel;

public class ActivityProdcutNewRecommendationBindingImpl extends ActivityProdcutNewRecommendationBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its index in the bindings
        // array; indexes 0 to 4 come from the tagged views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.bottom_divide_line, 7);
        sViewsWithIds.put(R.id.v_cartcenter, 8);
    }
    /**
     * Listener reused across rebinds; only the view model it points at changes, so the cart icon
     * is not given a new listener object on each pass.
     */
    private OnClickListenerImpl mViewmodelClickCartBoxAndroidViewViewOnClickListener;

    public ActivityProdcutNewRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 views, indexed by the
        // sViewsWithIds values and the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProdcutNewRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // from the views.
        this.addToCart.setTag(null);
        this.bottom.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        this.clContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all views are rewritten; plain assignment is enough because this bit covers any
                // pending ones.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 75 is the variable id this binding treats as its view model; any other id returns false
        // and is left unset.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 marks the view model as replaced, and every mask in executeBindings includes it,
            // so all fields are read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Announces the property change for id 75 before the rebind is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 custName, 1 cartNum, 2
        // isShowBottom; any other slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        // Only a change reported under field id 0 marks the bit; any other id returns false and
        // leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 feeds only the addToCart text group (mask 0x19).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds the count text group (0x1a) and the icon and badge group (0x1e).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 feeds the bottom visibility group (0x1c) and the icon and badge group
                    // (0x1e).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductNewRecommendationViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelClickCartBoxAndroidViewViewOnClickListener = null;
        ObservableField<String> viewmodelCustName = null;
        String viewmodelCustNameGet = null;
        boolean isEmptyViewmodelCustNameGet = false;
        ObservableField<Integer> viewmodelCartNum = null;
        Integer viewmodelCartNumGet = null;
        String cartCountText = null;
        ObservableField<Boolean> viewmodelIsShowBottom = null;
        Boolean viewmodelIsShowBottomGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet = false;
        int bottomVisibility = 0;

        // Bits above 0x1f are only local markers for the branch a value took; they live in this
        // copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listener is rebuilt only when the view model is replaced or everything is
            // invalidated; with a null view model it stays null, so the click handler is cleared.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel::clickCartBox
                        viewmodelClickCartBoxAndroidViewViewOnClickListener = ((mViewmodelClickCartBoxAndroidViewViewOnClickListener == null) ? (mViewmodelClickCartBoxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelClickCartBoxAndroidViewViewOnClickListener).setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    // Registering on each pass keeps slot 0 on the current view model's field, so
                    // a later set comes back through onFieldChange.
                    updateRegistration(0, viewmodelCustName);

                    if (viewmodelCustName != null) {
                        // read viewmodel.custName.get()
                        viewmodelCustNameGet = viewmodelCustName.get();
                    }

                    // The result picks between the prompt and the name when the addToCart text is
                    // set.
                    isEmptyViewmodelCustNameGet = StringUtils.isEmpty(viewmodelCustNameGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isEmptyViewmodelCustNameGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cartNum
                        viewmodelCartNum = viewmodel.cartNum;
                    }
                    updateRegistration(1, viewmodelCartNum);

                    if (viewmodelCartNum != null) {
                        // read viewmodel.cartNum.get()
                        viewmodelCartNumGet = viewmodelCartNum.get();
                    }

                    // String concatenation turns the count into text, e.g. 3 becomes "3".
                    cartCountText = "" + viewmodelCartNumGet;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isShowBottom
                        viewmodelIsShowBottom = viewmodel.isShowBottom;
                    }
                    updateRegistration(2, viewmodelIsShowBottom);

                    if (viewmodelIsShowBottom != null) {
                        // read viewmodel.isShowBottom.get()
                        viewmodelIsShowBottomGet = viewmodelIsShowBottom.get();
                    }

                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // the bottom bar is treated as hidden.
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBottomGet);
                if((dirtyFlags & 0x1eL) != 0) {
                    // 0x1040 marks the shown branch, and the 0x1040 test further down relies on it
                    // to read cartNum again; 0x820 marks the hidden branch.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    // isShowBottom true gives VISIBLE; false or null gives GONE.
                    bottomVisibility = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet ? View.VISIBLE : View.GONE;
                }
            }
        }

        String addToCartText = null;
        if ((dirtyFlags & 0x19L) != 0) {
                // An empty name shows a fixed prompt string in place of the customer name.
                addToCartText = isEmptyViewmodelCustNameGet ? "请选择客户>" : viewmodelCustNameGet;
        }

        // with the bottom bar shown, the cart count decides the cart icon and the badge
        boolean cartImgFilled = false;
        boolean cartCountShown = false;
        // Runs only when isShowBottom was true in this pass, so cartNum is read here even when
        // only the bottom flag (0x4) changed and the 0x1a group was skipped.
        if ((dirtyFlags & 0x1040L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    viewmodelCartNum = viewmodel.cartNum;
                }
                updateRegistration(1, viewmodelCartNum);

                if (viewmodelCartNum != null) {
                    // read viewmodel.cartNum.get()
                    viewmodelCartNumGet = viewmodelCartNum.get();
                }

                // safeUnbox maps a null count to 0, which neither switches the icon nor shows the
                // badge.
                int androidxDatabindingViewDataBindingSafeUnboxViewmodelCartNumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartNumGet);
                // Both need the shown marker and a count above 0; a count of 0 keeps icon_gwc_k
                // and hides the badge.
                cartImgFilled = (dirtyFlags & 0x40L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewmodelCartNumGet > 0;
                cartCountShown = (dirtyFlags & 0x1000L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewmodelCartNumGet > 0;
        }

        int cartImgResource = 0;
        int cartCountVisibility = 0;
        if ((dirtyFlags & 0x1eL) != 0) {
                // A hidden bottom bar forces both to false whatever the count.
                cartImgFilled = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet ? cartImgFilled : false;
                cartCountShown = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsShowBottomGet ? cartCountShown : false;
            if((dirtyFlags & 0x1eL) != 0) {
                if(cartImgFilled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(cartCountShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Example: a cartNum change (0x2) with isShowBottom true and count 3 passes the
                // 0x1a, 0x1e and shown-marker tests, so the badge reads "3", turns VISIBLE and the
                // icon becomes icon_gwc, while the 0x1c group and bottom visibility are skipped.
                cartImgResource = cartImgFilled ? R.drawable.icon_gwc : R.drawable.icon_gwc_k;
                cartCountVisibility = cartCountShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bottom.setVisibility(bottomVisibility);
            // The cart icon follows the bottom bar's visibility, so it disappears with the bar.
            this.cartImg.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCount, cartCountText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.cartCount.setVisibility(cartCountVisibility);
            this.cartImg.setActualImageResource(cartImgResource);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener clears any earlier click handler when there is no view model.
            this.cartImg.setOnClickListener(viewmodelClickCartBoxAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the cart icon to the view model's clickCartBox, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCartBox(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

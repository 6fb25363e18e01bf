/*
 * Binds the user-info screen's views to a UserInfoViewModel and a CustInfoResult.DataBean through
 * a bit set of dirty flags. setBean, setViewmodel and invalidateAll set bits and request a rebind,
 * and onFieldChange sets one bit for each of the five ObservableFields of the view model it
 * watches. executeBindings later takes and clears those bits under the lock, recomputes only the
 * values that depend on set bits, and writes them to the views. Bits 0x1 through 0x10 track the
 * observed fields, 0x20 the bean, 0x40 the view model and 0x80 a full invalidation. Clicks reach
 * the view model through two reusable listener objects.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included, so mapBindings gets null for them. Views found only by id get
        // slots 11 to 14 of the bindings array, after the tagged views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 11);
        sViewsWithIds.put(R.id.ll_layout, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.space_layout, 14);
    }
    /**
     * Views without ids that the layout still binds. Each one is taken from the bindings slot
     * matching its number, for example mboundView5 from bindings[5].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each listener is created on first need in executeBindings and then reused, with only its
     * target view model swapped by setValue.
     */
    private ActivityUserInfoBindingImpl.OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;
    private ActivityUserInfoBindingImpl.OnClickListenerImpl1 mViewmodelClickFloatButtonAndroidViewViewOnClickListener;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array, placing tagged views at
        // their tag index and id-only views at the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots (0 to 4) shared by updateRegistration and
        // onFieldChange. The casts must follow the base constructor's parameter order: bindings[7]
        // becomes lineChartCount, bindings[6] lineChartSale and bindings[4] tvLocationReset.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.Space) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each lookup tag is cleared once its view is stored. setRootTag then ties the root view
        // to this binding, and invalidateAll schedules the first full bind.
        this.lineChartCount.setTag(null);
        this.lineChartSale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topList.setTag(null);
        this.tvLocationReset.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment of 0x80 is enough because every mask tested against the pending flags
        // in executeBindings contains 0x80, so all view values are recomputed and all five
        // observers are registered again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use. Any
            // set bit means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 75 are the ones setBean and setViewmodel pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setBean((com.welrevan.wyt.cgi.data.CustInfoResult.DataBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welrevan.wyt.cgi.data.CustInfoResult.DataBean Bean) {
        // The bean is kept as a plain reference and is not observed. Changes to its fields reach
        // the views only when setBean is called again or the bindings are invalidated.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.UserInfoViewModel Viewmodel) {
        // Bit 0x40 is part of every view-model mask, so the next pass re-reads all five fields,
        // re-registers their observers against the new view model and rebuilds both click
        // listeners.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 floatButtonString, 1 address, 2
        // custName, 3 isVisible, 4 floatButtonFlag. Returning true lets the base class schedule a
        // rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFloatButtonString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelFloatButtonFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFloatButtonString(androidx.databinding.ObservableField<java.lang.String> ViewmodelFloatButtonString, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id sets 0x1. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        // Same rule as floatButtonString. Bit 0x2 is tested by mask 0xc2, which refreshes the
        // address text in mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        // Bit 0x4 is tested by mask 0xc4, which refreshes the name text in mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsVisible, int fieldId) {
        // Bit 0x8 feeds two outputs: mboundView3's visibility (mask 0xc8) and the combined
        // update-date visibility (mask 0xe8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFloatButtonFlag(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelFloatButtonFlag, int fieldId) {
        // Bit 0x10 is tested by mask 0xd0, which recomputes mboundView9's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits in one locked step. A change arriving during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsVisibleSafeUnbox = false;
        java.lang.String viewmodelFloatButtonStringGet = null;
        java.lang.String beanUpdateTime = null;
        java.lang.Boolean viewmodelIsVisibleGet = null;
        java.lang.Integer viewmodelFloatButtonFlagGet = null;
        com.welrevan.wyt.cgi.data.CustInfoResult.DataBean bean = mBean;
        com.welrevan.wyt.mvvm.vm.UserInfoViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAddressGetEmptyUtilsShowString = null;
        java.lang.String viewmodelCustNameGetEmptyUtilsShowString = null;
        java.lang.String stringFormatUserInfoUpdateDateEmptyUtilsShowStringBeanUpdateTime = null;
        boolean beanUpdateTimeNotEmpty = false;
        int beanSaleDataVISIBLEViewGONE = 0;
        int beanBuyCountDataVISIBLEViewGONE = 0;
        int beanRankDataVISIBLEViewGONE = 0;
        int viewmodelIsVisibleViewVISIBLEViewGONE = 0;
        int viewmodelFloatButtonFlagInt0ViewGONEViewVISIBLE = 0;
        int beanUpdateTimeNotEmptyAndViewmodelIsVisibleViewVISIBLEViewGONE = 0;
        ActivityUserInfoBindingImpl.OnClickListenerImpl viewmodelOnClickAndroidViewViewOnClickListener = null;
        ActivityUserInfoBindingImpl.OnClickListenerImpl1 viewmodelClickFloatButtonAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.SaleDataBean beanSaleData = null;
        com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.BuyCountDataBean beanBuyCountData = null;
        com.welrevan.wyt.cgi.data.CustInfoResult.DataBean.RankDataBean beanRankData = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFloatButtonString = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelFloatButtonFlag = null;

        // 0xe8 covers invalidation, the view model, the bean and isVisible. The bean's update time
        // is read under this wider mask because mboundView5's visibility depends on both the
        // update time and isVisible.
        if ((dirtyFlags & 0xe8L) != 0) {

            // The three chart and list visibilities depend only on the bean (0x20) or invalidation
            // (0x80). A null bean leaves all three data fields null, so lineChartSale,
            // lineChartCount and topList all become GONE.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (bean != null) {
                        // read bean.saleData
                        beanSaleData = bean.saleData;
                        // read bean.buyCountData
                        beanBuyCountData = bean.buyCountData;
                        // read bean.rankData
                        beanRankData = bean.rankData;
                    }

                    // read bean.saleData != null
                    boolean beanSaleDataJavaLangObjectNull = (beanSaleData) != (null);
                    // read bean.buyCountData != null
                    boolean beanBuyCountDataJavaLangObjectNull = (beanBuyCountData) != (null);
                    // read bean.rankData != null
                    boolean beanRankDataJavaLangObjectNull = (beanRankData) != (null);
                // These branch bits are set only on the local copy and record which way each null
                // check went.
                if ((dirtyFlags & 0xa0L) != 0) {
                    if(beanSaleDataJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if(beanBuyCountDataJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    if(beanRankDataJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read bean.saleData != null ? View.VISIBLE : View.GONE
                    beanSaleDataVISIBLEViewGONE = ((beanSaleDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bean.buyCountData != null ? View.VISIBLE : View.GONE
                    beanBuyCountDataVISIBLEViewGONE = ((beanBuyCountDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bean.rankData != null ? View.VISIBLE : View.GONE
                    beanRankDataVISIBLEViewGONE = ((beanRankDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read whenever 0xe8 matches, so the combined visibility below has the current update
            // time even in a pass where only isVisible changed.
            if (bean != null) {
                // read bean.updateTime
                beanUpdateTime = bean.updateTime;
            }

            // The formatted date text is rebuilt only when the bean changes or on invalidation. A
            // null bean passes null into EmptyUtils.showString rather than skipping the text.
            if ((dirtyFlags & 0xa0L) != 0) {
                    // read @string/user_info_update_date with EmptyUtils.showString(bean.updateTime)
                    stringFormatUserInfoUpdateDateEmptyUtilsShowStringBeanUpdateTime = this.mboundView5.getResources().getString(R.string.user_info_update_date, com.welrevan.wyt.utils.EmptyUtils.showString(beanUpdateTime));
            }

                // read !isEmpty(bean.updateTime)
                beanUpdateTimeNotEmpty = !android.text.TextUtils.isEmpty(beanUpdateTime);
            // A null or empty updateTime sets 0x100, and any non-empty one sets 0x200. The later
            // block uses 0x200 to load isVisible when this pass has not read it yet.
            if ((dirtyFlags & 0xe8L) != 0) {
                if (beanUpdateTimeNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xdfL) != 0) {

            // Listeners are rebuilt only when the view model itself changes or on invalidation.
            // With a null view model both locals stay null, so both views lose their click
            // listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onClick
                        if (mViewmodelOnClickAndroidViewViewOnClickListener == null) {
                            mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewmodelOnClickAndroidViewViewOnClickListener = mViewmodelOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                        // read viewmodel::clickFloatButton
                        if (mViewmodelClickFloatButtonAndroidViewViewOnClickListener == null) {
                            mViewmodelClickFloatButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewmodelClickFloatButtonAndroidViewViewOnClickListener = mViewmodelClickFloatButtonAndroidViewViewOnClickListener.setValue(viewmodel);
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.floatButtonString
                        viewmodelFloatButtonString = viewmodel.floatButtonString;
                    }
                    // updateRegistration moves observer slot 0 onto the current field, or clears
                    // the slot when the view model or field is null. Later set calls on this field
                    // then come back through onFieldChange.
                    updateRegistration(0, viewmodelFloatButtonString);

                    if (viewmodelFloatButtonString != null) {
                        // read viewmodel.floatButtonString.get()
                        viewmodelFloatButtonStringGet = viewmodelFloatButtonString.get();
                    }
            }
            // A null view model or field still updates the address text, passing null into
            // EmptyUtils.showString.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.address;
                    }
                    updateRegistration(1, viewmodelAddress);

                    // read EmptyUtils.showString(viewmodel.address.get())
                    viewmodelAddressGetEmptyUtilsShowString = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelAddress != null ? viewmodelAddress.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    updateRegistration(2, viewmodelCustName);

                    // read EmptyUtils.showString(viewmodel.custName.get())
                    viewmodelCustNameGetEmptyUtilsShowString = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelCustName != null ? viewmodelCustName.get() : null);
            }
            // The isVisible value drives mboundView3 directly and is kept for the combined
            // update-date check.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isVisible
                        viewmodelIsVisible = viewmodel.isVisible;
                    }
                    updateRegistration(3, viewmodelIsVisible);

                    if (viewmodelIsVisible != null) {
                        // read viewmodel.isVisible.get()
                        viewmodelIsVisibleGet = viewmodelIsVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or field
                    // hides mboundView3.
                    viewmodelIsVisibleSafeUnbox = (boolean)androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsVisibleGet);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewmodelIsVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewmodel.isVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsVisibleViewVISIBLEViewGONE = ((viewmodelIsVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a floatButtonFlag of -1 gives GONE for mboundView9, while 0, a positive
            // value or null (unboxed to 0) gives VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.floatButtonFlag
                        viewmodelFloatButtonFlag = viewmodel.floatButtonFlag;
                    }
                    updateRegistration(4, viewmodelFloatButtonFlag);

                    if (viewmodelFloatButtonFlag != null) {
                        // read viewmodel.floatButtonFlag.get()
                        viewmodelFloatButtonFlagGet = viewmodelFloatButtonFlag.get();
                    }

                    // read viewmodel.floatButtonFlag.get() < 0
                    boolean viewmodelFloatButtonFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFloatButtonFlagGet) < 0;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewmodelFloatButtonFlagInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewmodel.floatButtonFlag.get() < 0 ? View.GONE : View.VISIBLE
                    viewmodelFloatButtonFlagInt0ViewGONEViewVISIBLE = ((viewmodelFloatButtonFlagInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // 0x200 (non-empty update time) is only known after the bean block. When only the bean
        // changed, the 0xc8 block was skipped, so isVisible is read and registered here to give
        // the combined check a real value instead of the default false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isVisible
                    viewmodelIsVisible = viewmodel.isVisible;
                }
                updateRegistration(3, viewmodelIsVisible);

                if (viewmodelIsVisible != null) {
                    // read viewmodel.isVisible.get()
                    viewmodelIsVisibleGet = viewmodelIsVisible.get();
                }

                viewmodelIsVisibleSafeUnbox = (boolean)androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsVisibleGet);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewmodelIsVisibleSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Acts as "updateTime non-empty && isVisible". Example: an update time with isVisible
        // false gives GONE, both true gives VISIBLE, and an empty update time gives GONE whatever
        // isVisible holds.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read !isEmpty(bean.updateTime) && viewmodel.isVisible.get()
                boolean beanUpdateTimeNotEmptyAndViewmodelIsVisible = ((beanUpdateTimeNotEmpty) ? (viewmodelIsVisibleSafeUnbox) : (false));
            if ((dirtyFlags & 0xe8L) != 0) {
                if (beanUpdateTimeNotEmptyAndViewmodelIsVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (!isEmpty(bean.updateTime) && viewmodel.isVisible.get()) ? View.VISIBLE : View.GONE
                beanUpdateTimeNotEmptyAndViewmodelIsVisibleViewVISIBLEViewGONE = ((beanUpdateTimeNotEmptyAndViewmodelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only for masks that matched, each time with the value computed above
        // under the same mask, so unchanged views are left alone.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.lineChartCount.setVisibility(beanBuyCountDataVISIBLEViewGONE);
            this.lineChartSale.setVisibility(beanSaleDataVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatUserInfoUpdateDateEmptyUtilsShowStringBeanUpdateTime);
            this.topList.setVisibility(beanRankDataVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustNameGetEmptyUtilsShowString);
        }
        // Both listeners are set together from the same view model, or both cleared when it is
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView10.setOnClickListener(viewmodelClickFloatButtonAndroidViewViewOnClickListener);
            this.tvLocationReset.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelFloatButtonStringGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAddressGetEmptyUtilsShowString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(viewmodelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // mboundView5 shows the date text set above only when both conditions hold.
            this.mboundView5.setVisibility(beanUpdateTimeNotEmptyAndViewmodelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView9.setVisibility(viewmodelFloatButtonFlagInt0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced each time the listener is reused
         * for a new view model.
         */
        private com.welrevan.wyt.mvvm.vm.UserInfoViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all rather than one
         * whose target is null.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick. This listener is attached to
            // tvLocationReset.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to clickFloatButton and is attached to
     * mboundView10, the view whose text comes from floatButtonString.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.UserInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFloatButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the order-detail footer layout from a GXXTOrderDetailViewModel. It observes the view
 * model's detail ObservableField, copies the DataBean fields into text views, formats the three
 * amounts through string resources, and hides the phone views, the copy button and the un-stocked
 * amount row when their data is empty or null. setViewmodel, onFieldChange and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind, and executeBindings then reads those bits and writes
 * the views. Clicks on the copy button and the three phone views come back through
 * _internalCallbackOnClick, which rereads the current detail and calls copyOrderCode or goTel.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.GXXTOrderDetailResult;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel;
import com.welrevan.wyt.utils.TextUtils;

import java.math.BigDecimal;

public class ActivityGxxtOrderDetailFooterBindingImpl extends ActivityGxxtOrderDetailFooterBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each static title view to slots 21–36 of the 37-slot bindings array, so
     * mapBindings can also hand back views that carry an id but no binding expression; slots 0–20
     * hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalAmountTitle, 21);
        sViewsWithIds.put(R.id.settlementAmountTitle, 22);
        sViewsWithIds.put(R.id.orderInfoTitle, 23);
        sViewsWithIds.put(R.id.orderInfoCodeTitle, 24);
        sViewsWithIds.put(R.id.orderInfoErpCodeTitle, 25);
        sViewsWithIds.put(R.id.orderInfoTimeTitle, 26);
        sViewsWithIds.put(R.id.orderInfoUserTitle, 27);
        sViewsWithIds.put(R.id.orderInfoChannelTitle, 28);
        sViewsWithIds.put(R.id.orderInfoRemarklTitle, 29);
        sViewsWithIds.put(R.id.supplierInfoTitle, 30);
        sViewsWithIds.put(R.id.supplierInfoNameTitle, 31);
        sViewsWithIds.put(R.id.supplierInfoNoTitle, 32);
        sViewsWithIds.put(R.id.supplierInfoPhoneTitle, 33);
        sViewsWithIds.put(R.id.receiveInfoTitle, 34);
        sViewsWithIds.put(R.id.receiveInfoBranchTitle, 35);
        sViewsWithIds.put(R.id.receiveInfoUserTitle, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener's source id picks the case in _internalCallbackOnClick: mCallback40 (1) copies
     * the order code, mCallback41 (2) dials linkPhone, mCallback42 (3) dials the supplier phone,
     * and mCallback43 (4) dials the buyer phone.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root view and fills a 37-entry array indexed by the slot numbers used
     * below.
     */
    public ActivityGxxtOrderDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; only the detail ObservableField
     * is watched, under local id 0. The casts must follow the superclass parameter order, so each
     * view depends on its slot index.
     */
    private ActivityGxxtOrderDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the bound views once their slots are filled.
        this.mboundView0.setTag(null);
        this.orderInfoChannel.setTag(null);
        this.orderInfoCode.setTag(null);
        this.orderInfoCodeCopy.setTag(null);
        this.orderInfoErpCode.setTag(null);
        this.orderInfoRemarkl.setTag(null);
        this.orderInfoTime.setTag(null);
        this.orderInfoUserName.setTag(null);
        this.orderInfoUserPhone.setTag(null);
        this.orderInfoUserType.setTag(null);
        this.receiveInfoBranch.setTag(null);
        this.receiveInfoUser.setTag(null);
        this.receiveInfoUserPhone.setTag(null);
        this.settlementAmount.setTag(null);
        this.supplierInfoMan.setTag(null);
        this.supplierInfoName.setTag(null);
        this.supplierInfoNo.setTag(null);
        this.supplierInfoPhone.setTag(null);
        this.totalAmount.setTag(null);
        this.unStockAmount.setTag(null);
        this.unStockAmountTitle.setTag(null);
        // Links this binding to the root view, so the root can lead back to this binding later.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        // Each listener hands its source id back to this binding, so a single callback method
        // serves all four views.
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Schedules the first pass with only the 0x4 bit set; that pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because any of the three low bits already
                // triggers a full recomputation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setViewmodel announces. Other ids return false, so the caller
        // knows this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read viewmodel.detail and move the observer to the
            // new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Local id 0 is the detail field registered by updateRegistration(0, …) in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> ViewmodelDetail, int fieldId) {
        // Only a whole-value change reported as BR._all marks the binding dirty; any other field
        // id returns false and schedules no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GXXTOrderDetailViewModel viewmodel = mViewmodel;
        ObservableField<GXXTOrderDetailResult.DataBean> viewmodelDetail = null;
        GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;
        BigDecimal viewmodelDetailTotalAmount = null;
        BigDecimal viewmodelDetailUnStockAmount = null;
        BigDecimal viewmodelDetailSettlementAmount = null;
        String viewmodelDetailOrderChannelDisplay = null;
        String viewmodelDetailOrderTime = null;
        String viewmodelDetailOrderNote = null;
        String viewmodelDetailSupplierLinkPhone = null;
        String viewmodelDetailOrderCode = null;
        String viewmodelDetailBuyerName = null;
        String viewmodelDetailErpOrderCode = null;
        String viewmodelDetailBranchName = null;
        String viewmodelDetailBuyerPhone = null;
        String viewmodelDetailSupplierName = null;
        String viewmodelDetailSupplierCode = null;
        String viewmodelDetailOrderChannel = null;
        String viewmodelDetailLinkPhone = null;
        String viewmodelDetailSupplierLinkMan = null;
        String viewmodelDetailUserName = null;
        int viewmodelDetailUserType = 0;
        boolean isBuyer = false;
        boolean orderChannelIsTwo = false;
        boolean buyerFromChannelTwo = false;
        boolean linkPhoneHidden = false;
        String branchNameText = null;
        String totalAmountText = null;
        String unStockAmountText = null;
        String settlementAmountText = null;
        String userTypeByChannel = null;
        String userTypeText = null;
        String userNameText = null;
        int orderCodeCopyVisibility = 0;
        int supplierLinkPhoneVisibility = 0;
        int buyerPhoneVisibility = 0;
        int unStockAmountVisibility = 0;
        int linkPhoneVisibility = 0;

        // Mask 0x7 covers a detail change (0x1), a new view model (0x2) and full invalidation
        // (0x4), and any one of them recomputes every bound value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.detail;
                }
                // Moves the observer for local field 0 to the current detail field. When the view
                // model or its field is null, null is passed, so no field is watched.
                updateRegistration(0, viewmodelDetail);

                if (viewmodelDetail != null) {
                    // read viewmodel.detail.get()
                    viewmodelDetailGet = viewmodelDetail.get();
                }

                // When the detail value is null, every string and amount stays null and userType
                // stays 0. The bound texts are then set from nulls, and the un-stocked row is
                // hidden because its amount is null.
                if (viewmodelDetailGet != null) {
                    viewmodelDetailTotalAmount = viewmodelDetailGet.totalAmount;
                    viewmodelDetailOrderChannelDisplay = viewmodelDetailGet.getOrderChannelDisplay();
                    viewmodelDetailOrderTime = viewmodelDetailGet.orderTime;
                    viewmodelDetailOrderNote = viewmodelDetailGet.orderNote;
                    viewmodelDetailSupplierLinkPhone = viewmodelDetailGet.supplierLinkPhone;
                    viewmodelDetailOrderCode = viewmodelDetailGet.orderCode;
                    viewmodelDetailBuyerName = viewmodelDetailGet.buyerName;
                    viewmodelDetailErpOrderCode = viewmodelDetailGet.erpOrderCode;
                    viewmodelDetailUserType = viewmodelDetailGet.userType;
                    viewmodelDetailBranchName = viewmodelDetailGet.branchName;
                    viewmodelDetailUnStockAmount = viewmodelDetailGet.unStockAmount;
                    viewmodelDetailBuyerPhone = viewmodelDetailGet.buyerPhone;
                    viewmodelDetailSupplierName = viewmodelDetailGet.supplierName;
                    viewmodelDetailSettlementAmount = viewmodelDetailGet.settlementAmount;
                    viewmodelDetailSupplierCode = viewmodelDetailGet.supplierCode;
                    viewmodelDetailOrderChannel = viewmodelDetailGet.orderChannel;
                    viewmodelDetailLinkPhone = viewmodelDetailGet.linkPhone;
                    viewmodelDetailSupplierLinkMan = viewmodelDetailGet.supplierLinkMan;
                }
                String totalAmountFormatted = BigDecimalUtil.formatFloatNumTailZero(viewmodelDetailTotalAmount);
                boolean supplierLinkPhoneEmpty = TextUtils.isEmpty(viewmodelDetailSupplierLinkPhone);
                boolean orderCodeEmpty = TextUtils.isEmpty(viewmodelDetailOrderCode);
                // user type 1 marks the buyer side
                isBuyer = viewmodelDetailUserType == 1;
                // The branch name goes into a format resource even when it is null, so the
                // surrounding text is still shown.
                branchNameText = receiveInfoBranch.getResources().getString(R.string.gxxt_branchname_format, viewmodelDetailBranchName);
                boolean unStockAmountNull = viewmodelDetailUnStockAmount == null;
                String unStockAmountFormatted = BigDecimalUtil.formatFloatNumTailZero(viewmodelDetailUnStockAmount);
                boolean buyerPhoneEmpty = TextUtils.isEmpty(viewmodelDetailBuyerPhone);
                String settlementAmountFormatted = BigDecimalUtil.formatFloatNumTailZero(viewmodelDetailSettlementAmount);
                // Calling equals on the literal lets a null channel count as "not 2" without a
                // null check.
                orderChannelIsTwo = ("2").equals(viewmodelDetailOrderChannel);
            // Each block ORs one of two bits into the local dirtyFlags copy to record which side
            // of a condition was taken. Only 0x10000 (buyer), 0x200 (channel not "2") and 0x20000
            // (not a buyer from channel "2") are read later, to decide whether a value is computed
            // at all.
            if((dirtyFlags & 0x7L) != 0) {
                if(supplierLinkPhoneEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderCodeEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isBuyer) {
                        // 0x10040 contains 0x10000, which later turns on the channel-based label;
                        // 0x8020 for a non-buyer leaves it off, so that label is never computed
                        // for a non-buyer.
                        dirtyFlags |= 0x10040L;
                }
                else {
                        dirtyFlags |= 0x8020L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(unStockAmountNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(buyerPhoneEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Runs only for a buyer, because 0x10000 is set only on that branch.
            if((dirtyFlags & 0x10000L) != 0) {
                if(orderChannelIsTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderChannelIsTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Total and settlement use the same resource, while the un-stocked amount uses a
                // separate one.
                totalAmountText = totalAmount.getResources().getString(R.string.gxxt_rmb_prefix_blankspace, totalAmountFormatted);
                supplierLinkPhoneVisibility = ((supplierLinkPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                orderCodeCopyVisibility = ((orderCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A null un-stocked amount hides both the value and its title, which share this
                // visibility.
                unStockAmountVisibility = ((unStockAmountNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                unStockAmountText = unStockAmount.getResources().getString(R.string.gxxt_rmb_prefix_negative, unStockAmountFormatted);
                buyerPhoneVisibility = ((buyerPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                settlementAmountText = settlementAmount.getResources().getString(R.string.gxxt_rmb_prefix_blankspace, settlementAmountFormatted);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // True only for userType 1 with channel "2". For example, userType 1 with channel
                // "1" gives false, and userType 2 gives false whatever the channel.
                buyerFromChannelTwo = (isBuyer) ? (orderChannelIsTwo) : (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(buyerFromChannelTwo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                userTypeByChannel = ((orderChannelIsTwo) ? ("采购员") : ("供应商"));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodelDetailGet != null) {
                    // read viewmodel.detail.get().userName
                    viewmodelDetailUserName = viewmodelDetailGet.userName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                userTypeText = ((isBuyer) ? (userTypeByChannel) : ("采购员"));
                // Channel "2" shows buyerName. Any other channel shows userName, which was read
                // only because 0x200 was set.
                userNameText = ((orderChannelIsTwo) ? (viewmodelDetailBuyerName) : (viewmodelDetailUserName));
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // Checked only when the buyer-from-channel-"2" rule does not already hide the
                // phone. For example, userType 2 with an empty linkPhone takes this path and hides
                // the view when isEmpty reports true.
                linkPhoneHidden = TextUtils.isEmpty(viewmodelDetailLinkPhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // a buyer's order from channel "2" always hides the contact phone
                linkPhoneHidden = ((buyerFromChannelTwo) ? (true) : (linkPhoneHidden));
            if((dirtyFlags & 0x7L) != 0) {
                if(linkPhoneHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                linkPhoneVisibility = ((linkPhoneHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every bound text and visibility together, because each value was recomputed under
        // the same 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.orderInfoChannel, viewmodelDetailOrderChannelDisplay);
            TextViewBindingAdapter.setText(this.orderInfoCode, viewmodelDetailOrderCode);
            this.orderInfoCodeCopy.setVisibility(orderCodeCopyVisibility);
            TextViewBindingAdapter.setText(this.orderInfoErpCode, viewmodelDetailErpOrderCode);
            TextViewBindingAdapter.setText(this.orderInfoRemarkl, viewmodelDetailOrderNote);
            TextViewBindingAdapter.setText(this.orderInfoTime, viewmodelDetailOrderTime);
            TextViewBindingAdapter.setText(this.orderInfoUserName, userNameText);
            TextViewBindingAdapter.setText(this.orderInfoUserPhone, viewmodelDetailLinkPhone);
            this.orderInfoUserPhone.setVisibility(linkPhoneVisibility);
            TextViewBindingAdapter.setText(this.orderInfoUserType, userTypeText);
            TextViewBindingAdapter.setText(this.receiveInfoBranch, branchNameText);
            TextViewBindingAdapter.setText(this.receiveInfoUser, viewmodelDetailBuyerName);
            TextViewBindingAdapter.setText(this.receiveInfoUserPhone, viewmodelDetailBuyerPhone);
            this.receiveInfoUserPhone.setVisibility(buyerPhoneVisibility);
            TextViewBindingAdapter.setText(this.settlementAmount, settlementAmountText);
            TextViewBindingAdapter.setText(this.supplierInfoMan, viewmodelDetailSupplierLinkMan);
            TextViewBindingAdapter.setText(this.supplierInfoName, viewmodelDetailSupplierName);
            TextViewBindingAdapter.setText(this.supplierInfoNo, viewmodelDetailSupplierCode);
            TextViewBindingAdapter.setText(this.supplierInfoPhone, viewmodelDetailSupplierLinkPhone);
            this.supplierInfoPhone.setVisibility(supplierLinkPhoneVisibility);
            TextViewBindingAdapter.setText(this.totalAmount, totalAmountText);
            TextViewBindingAdapter.setText(this.unStockAmount, unStockAmountText);
            this.unStockAmount.setVisibility(unStockAmountVisibility);
            this.unStockAmountTitle.setVisibility(unStockAmountVisibility);
        }
        // Listeners are attached only on full invalidation. The callbacks reread the view model
        // when clicked, so new data does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderInfoCodeCopy.setOnClickListener(mCallback40);
            this.orderInfoUserPhone.setOnClickListener(mCallback41);
            this.receiveInfoUserPhone.setOnClickListener(mCallback43);
            this.supplierInfoPhone.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.detail.get().orderCode
                java.lang.String viewmodelDetailOrderCode = null;
                // viewmodel.detail.get()
                com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;
                // viewmodel.detail
                androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> viewmodelDetail = null;



                // Walks viewmodel → detail → data value and does nothing if any step is null. The
                // value used is the one present at click time, not the one last bound.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelDetail = viewmodel.detail;

                    if (viewmodelDetail != null) {

                        viewmodelDetailGet = viewmodelDetail.get();

                        if (viewmodelDetailGet != null) {
                            // read viewmodel.detail.get().orderCode
                            viewmodelDetailOrderCode = viewmodelDetailGet.orderCode;


                            // The copy button is set to GONE when the order code is empty, so a
                            // visible button passes a code that was non-empty at the last bind.
                            viewmodel.copyOrderCode(viewmodelDetailOrderCode);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.detail.get().buyerPhone
                java.lang.String viewmodelDetailBuyerPhone = null;
                // viewmodel.detail.get()
                com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;
                // viewmodel.detail
                androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> viewmodelDetail = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelDetail = viewmodel.detail;

                    if (viewmodelDetail != null) {

                        viewmodelDetailGet = viewmodelDetail.get();

                        if (viewmodelDetailGet != null) {
                            // read viewmodel.detail.get().buyerPhone
                            viewmodelDetailBuyerPhone = viewmodelDetailGet.buyerPhone;


                            // Source 4 belongs to the receive-info phone view, which dials the
                            // buyer phone.
                            viewmodel.goTel(viewmodelDetailBuyerPhone);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.detail.get().supplierLinkPhone
                java.lang.String viewmodelDetailSupplierLinkPhone = null;
                // viewmodel.detail
                androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> viewmodelDetail = null;
                // viewmodel.detail.get()
                com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelDetail = viewmodel.detail;

                    if (viewmodelDetail != null) {

                        viewmodelDetailGet = viewmodelDetail.get();

                        if (viewmodelDetailGet != null) {
                            // read viewmodel.detail.get().supplierLinkPhone
                            viewmodelDetailSupplierLinkPhone = viewmodelDetailGet.supplierLinkPhone;


                            // Source 3 belongs to the supplier phone view, which dials
                            // supplierLinkPhone.
                            viewmodel.goTel(viewmodelDetailSupplierLinkPhone);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel.detail
                androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean> viewmodelDetail = null;
                // viewmodel.detail.get()
                com.welrevan.wyt.cgi.data.GXXTOrderDetailResult.DataBean viewmodelDetailGet = null;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.detail.get().linkPhone
                java.lang.String viewmodelDetailLinkPhone = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelDetail = viewmodel.detail;

                    if (viewmodelDetail != null) {

                        viewmodelDetailGet = viewmodelDetail.get();

                        if (viewmodelDetailGet != null) {
                            // read viewmodel.detail.get().linkPhone
                            viewmodelDetailLinkPhone = viewmodelDetailGet.linkPhone;


                            // Source 2 belongs to the order-info phone view, which dials
                            // linkPhone, the same value shown in that view.
                            viewmodel.goTel(viewmodelDetailLinkPhone);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

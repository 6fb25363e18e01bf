/*
 * Keeps the share-report-order screen's views in step with a ShareReportOrderViewModel. Setting
 * the view model, a property change it notifies, or a change of its deleteReport field each sets
 * bits in a shared dirty mask under a lock and requests a rebind. executeBindings later takes and
 * clears that mask and rewrites only the view groups whose bits are set: the customer block, the
 * sender name, the total price, the delete icon and the click listeners. Six small holder classes
 * forward taps to view-model methods and are reused across rebinds.
 */
package com.welrevan.wyt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.ShipperListResult;
import com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel;
import com.welrevan.wyt.utils.TextUtils;

/**
 * Most view references live in the ActivityShareReportOrderBinding superclass, which receives them
 * from the bindings array. This class adds three ConstraintLayouts, the listener holders and the
 * dirty mask.
 */
public class ActivityShareReportOrderBindingImpl extends ActivityShareReportOrderBinding {

    /**
     * No included layouts are mapped for this screen, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots 15 to 30 of the bindings array. Views at slots 0 to 14 are
     * found through their layout tags instead, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // None of the slot 15 to 30 views is written in executeBindings. They are only exposed as
        // fields.
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_toolbar, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.coordinator, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.appbar_layout, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.required_field_1, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.custom_info_tag, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.required_field_fenxiao, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sender_info_tag, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sender_info_right_ic, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.required_field_2, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.product_info_tag, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.product_info_detail, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tip, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_delete, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.divider, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_submit, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicking this layout calls changeCustomer on the view model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Clicking this layout calls changeSender on the view model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private OnClickListenerImpl mViewmodelTipsAndroidViewViewOnClickListener;
    /**
     * Each holder is created once, on the first rebind with a non-null view model. After that only
     * its view model is swapped, so views keep the same listener objects across rebinds.
     */
    private OnClickListenerImpl1 mViewmodelSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelChangeCustomerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelClickDeleteButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelChangeSenderAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewmodelAddProductAndroidViewViewOnClickListener;

    /**
     * 31 is the length of the bindings array, one slot for each index from 0 to 30 used below and
     * in sViewsWithIds.
     */
    public ActivityShareReportOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type. The order must match the superclass
     * constructor's parameters, or views land in the wrong fields or a ClassCastException is
     * thrown.
     */
    private ActivityShareReportOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding listens on: slot 0 for
        // viewmodel.deleteReport and slot 1 for the view model itself, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[29]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // The tags used to locate bound views are cleared once each view has been picked up.
        this.customInfoCompanyAddress.setTag(null);
        this.customInfoCompanyLinkman.setTag(null);
        this.customInfoCompanyLinkmanPhone.setTag(null);
        this.customInfoCompanyName.setTag(null);
        this.customInfoTip.setTag(null);
        this.ibDelete.setTag(null);
        this.ivDeleteTips.setTag(null);
        // The layouts at slots 0, 1 and 7 have no superclass field and are kept here. Slots 1 and
        // 7 receive click listeners in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.productInfoAdd.setTag(null);
        this.senderInfoCompanyName.setTag(null);
        this.senderInfoTip.setTag(null);
        this.submit.setTag(null);
        this.totalPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to write every view. With no view model yet, everything takes the
        // null path: texts cleared, customer and sender tips visible, customer fields and sender
        // name gone, delete icon unselected, no click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, the bit included in every mask tested in executeBindings
     * (0x22, 0x23, 0x26, 0x2a, 0x32). The next pass therefore rewrites every view, and any bits
     * pending before are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings. There are no child
     * bindings to ask.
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
     * Only variable ID 75, the view model, is accepted. Any other ID leaves the binding untouched
     * and returns false, so the caller knows it was not handled. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel Viewmodel) {
        // Moves the slot-1 property listener onto the new view model, so its later notifications
        // reach onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is part of every group mask, so a new view model recomputes every view group
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 75 changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable notifies. The slot number picks the
     * handler, and a true result marks that a rebind is needed. The casts rely on slot 0 only ever
     * holding the deleteReport field and slot 1 only the view model, as registered in this class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDeleteReport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is acted on; it sets bit 0x1, which appears only in mask 0x23, so just the
     * delete icon is redrawn. Other field IDs are ignored.
     */
    private boolean onChangeViewmodelDeleteReport(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelDeleteReport, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a view-model property ID to its dirty bit. BR._all is treated like a new view model and
     * redraws everything.
     */
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel Viewmodel, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // ID 30 sets 0x4, which only mask 0x26 contains. For example, notifying 30 redraws the
            // customer block and leaves the sender name and price untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // ID 61 sets 0x8, found only in mask 0x2a, the sender views.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // ID 73 sets 0x10, found only in mask 0x32, the total price text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads view-model values for each dirty group, OR-ing extra
     * bits into the local copy of the mask to record which way each null or empty check went. Then
     * it writes the views whose group bits are set. Bits above 0x20 exist only in that local copy
     * and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewmodel cannot switch view models halfway
        // through this pass.
        ShareReportOrderViewModel viewmodel = mViewmodel;
        Drawable viewmodelDeleteReportDrawable = null;
        OnClickListenerImpl viewmodelTipsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelChangeCustomerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelClickDeleteButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelChangeSenderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewmodelAddProductAndroidViewViewOnClickListener = null;
        String viewmodelTotalPrice = null;
        DeclarationCustResult.CustBean viewmodelCustomer = null;
        ShipperListResult.ShipperBean viewmodelShipper = null;
        boolean viewmodelCustomerIsNull = false;
        boolean viewmodelShipperIsNull = false;
        int customInfoTipVisibility = 0;
        int senderInfoTipVisibility = 0;

        // 0x3f covers all six input bits. When none is set, every read below is skipped and the
        // locals keep their null or zero defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Boolean> viewmodelDeleteReport = null;
                if (viewmodel != null) {
                    // read viewmodel.deleteReport
                    viewmodelDeleteReport = viewmodel.deleteReport;
                }
                // Registering again on each pass keeps slot 0 pointed at whichever field object
                // the current view model holds, so a new view model's deleteReport is still
                // observed.
                updateRegistration(0, viewmodelDeleteReport);

                Boolean viewmodelDeleteReportGet = null;
                if (viewmodelDeleteReport != null) {
                    // read viewmodel.deleteReport.get()
                    viewmodelDeleteReportGet = viewmodelDeleteReport.get();
                }
                // A null field or a null value unboxes to false, so the icon falls back to the
                // unselected drawable.
                boolean deleteReportSelected = ViewDataBinding.safeUnbox(viewmodelDeleteReportGet);
                if((dirtyFlags & 0x23L) != 0) {
                    if(deleteReportSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewmodelDeleteReportDrawable = AppCompatResources.getDrawable(ibDelete.getContext(),
                        deleteReportSelected ? R.drawable.ic_delete_report_selected : R.drawable.ic_delete_report_unselected);
            }
            // Listeners are only built for a non-null view model. Otherwise the locals stay null
            // and the views are left without click listeners.
            if ((dirtyFlags & 0x22L) != 0 && viewmodel != null) {
                if (mViewmodelTipsAndroidViewViewOnClickListener == null) {
                    mViewmodelTipsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelTipsAndroidViewViewOnClickListener = mViewmodelTipsAndroidViewViewOnClickListener.setValue(viewmodel);

                if (mViewmodelSubmitAndroidViewViewOnClickListener == null) {
                    mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewmodelSubmitAndroidViewViewOnClickListener = mViewmodelSubmitAndroidViewViewOnClickListener.setValue(viewmodel);

                if (mViewmodelChangeCustomerAndroidViewViewOnClickListener == null) {
                    mViewmodelChangeCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewmodelChangeCustomerAndroidViewViewOnClickListener = mViewmodelChangeCustomerAndroidViewViewOnClickListener.setValue(viewmodel);

                if (mViewmodelClickDeleteButtonAndroidViewViewOnClickListener == null) {
                    mViewmodelClickDeleteButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewmodelClickDeleteButtonAndroidViewViewOnClickListener = mViewmodelClickDeleteButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                if (mViewmodelChangeSenderAndroidViewViewOnClickListener == null) {
                    mViewmodelChangeSenderAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewmodelChangeSenderAndroidViewViewOnClickListener = mViewmodelChangeSenderAndroidViewViewOnClickListener.setValue(viewmodel);

                if (mViewmodelAddProductAndroidViewViewOnClickListener == null) {
                    mViewmodelAddProductAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                viewmodelAddProductAndroidViewViewOnClickListener = mViewmodelAddProductAndroidViewViewOnClickListener.setValue(viewmodel);
            }
            // The total price is read only when a view model exists; otherwise the price text is
            // set to null.
            if ((dirtyFlags & 0x32L) != 0 && viewmodel != null) {
                // read viewmodel.totalPrice
                viewmodelTotalPrice = viewmodel.getTotalPrice();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.customer
                    viewmodelCustomer = viewmodel.getCustomer();
                }
                viewmodelCustomerIsNull = viewmodelCustomer == null;
                // With a customer, the added bits include 0x40, 0x1000, 0x4000, 0x100000,
                // 0x1000000, 0x4000000, 0x40000000 and 0x4000000000, which enable the field reads
                // and empty checks below. The no-customer bits contain none of these, so all
                // customer field reads are skipped.
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewmodelCustomerIsNull) {
                            dirtyFlags |= 0x828A20A080L;
                    }
                    else {
                            dirtyFlags |= 0x4145105040L;
                    }
                }
                // the tip is shown while no customer is chosen
                customInfoTipVisibility = viewmodelCustomerIsNull ? 0 : 8;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.shipper
                    viewmodelShipper = viewmodel.getShipper();
                }
                viewmodelShipperIsNull = viewmodelShipper == null;
                // With a shipper, the added bits include 0x10000000 and 0x10000000000, which
                // enable the companyName read and its empty check. The no-shipper bits contain
                // neither.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewmodelShipperIsNull) {
                            dirtyFlags |= 0x20820000000L;
                    }
                    else {
                            dirtyFlags |= 0x10410000000L;
                    }
                }
                // the tip is shown while no sender is chosen
                senderInfoTipVisibility = viewmodelShipperIsNull ? 0 : 8;
            }
        }

        String viewmodelShipperCompanyName = null;
        int viewmodelShipperCompanyNameVisibility = 0;
        // 0x10000000000 allows the read and 0x10000000 the empty check. Both come only from the
        // shipper branch above, so viewmodelShipper is non-null when they are set.
        if ((dirtyFlags & 0x10010000000L) != 0) {
            if (viewmodelShipper != null) {
                // read viewmodel.shipper.companyName
                viewmodelShipperCompanyName = viewmodelShipper.companyName;
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                boolean companyNameEmpty = TextUtils.isEmpty(viewmodelShipperCompanyName);
                if(companyNameEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A company name that TextUtils.isEmpty
                // reports as empty, for example "", hides the name view.
                viewmodelShipperCompanyNameVisibility = companyNameEmpty ? 8 : 0;
            }
        }

        String viewmodelCustomerCustLinkPhone = null;
        int viewmodelCustomerCustLinkPhoneVisibility = 0;
        // Same pattern for the contact phone: 0x4000 allows the read and 0x40 the empty check, and
        // both are set only when a customer exists.
        if ((dirtyFlags & 0x4040L) != 0) {
            if (viewmodelCustomer != null) {
                // read viewmodel.customer.custLinkPhone
                viewmodelCustomerCustLinkPhone = viewmodelCustomer.custLinkPhone;
            }
            if((dirtyFlags & 0x40L) != 0) {
                boolean custLinkPhoneEmpty = TextUtils.isEmpty(viewmodelCustomerCustLinkPhone);
                if(custLinkPhoneEmpty) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                viewmodelCustomerCustLinkPhoneVisibility = custLinkPhoneEmpty ? 8 : 0;
            }
        }

        String viewmodelCustomerCustLinkName = null;
        int viewmodelCustomerCustLinkNameVisibility = 0;
        // 0x100000 allows the contact-name read and 0x4000000 its empty check. This field is read
        // through getCustLinkName() rather than directly.
        if ((dirtyFlags & 0x4100000L) != 0) {
            if (viewmodelCustomer != null) {
                // read viewmodel.customer.custLinkName
                viewmodelCustomerCustLinkName = viewmodelCustomer.getCustLinkName();
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                boolean custLinkNameEmpty = TextUtils.isEmpty(viewmodelCustomerCustLinkName);
                if(custLinkNameEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                viewmodelCustomerCustLinkNameVisibility = custLinkNameEmpty ? 8 : 0;
            }
        }

        String viewmodelCustomerCustAddress = null;
        int viewmodelCustomerCustAddressVisibility = 0;
        // 0x4000000000 allows the address read and 0x1000000 its empty check.
        if ((dirtyFlags & 0x4001000000L) != 0) {
            if (viewmodelCustomer != null) {
                // read viewmodel.customer.custAddress
                viewmodelCustomerCustAddress = viewmodelCustomer.custAddress;
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                boolean custAddressEmpty = TextUtils.isEmpty(viewmodelCustomerCustAddress);
                if(custAddressEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                viewmodelCustomerCustAddressVisibility = custAddressEmpty ? 8 : 0;
            }
        }

        String viewmodelCustomerCustName = null;
        int viewmodelCustomerCustNameVisibility = 0;
        // 0x1000 allows the customer-name read and 0x40000000 its empty check.
        if ((dirtyFlags & 0x40001000L) != 0) {
            if (viewmodelCustomer != null) {
                // read viewmodel.customer.custName
                viewmodelCustomerCustName = viewmodelCustomer.custName;
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                boolean custNameEmpty = TextUtils.isEmpty(viewmodelCustomerCustName);
                if(custNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                viewmodelCustomerCustNameVisibility = custNameEmpty ? 8 : 0;
            }
        }

        // The no-customer override comes after the per-field checks, because with a null customer
        // those checks were skipped and left every visibility at 0 (visible).
        if ((dirtyFlags & 0x26L) != 0) {
            // without a customer every customer field is hidden and cleared
            if (viewmodelCustomerIsNull) {
                viewmodelCustomerCustLinkPhoneVisibility = 8;
                viewmodelCustomerCustName = null;
                viewmodelCustomerCustLinkPhone = null;
                viewmodelCustomerCustLinkName = null;
                viewmodelCustomerCustAddressVisibility = 8;
                viewmodelCustomerCustLinkNameVisibility = 8;
                viewmodelCustomerCustNameVisibility = 8;
                viewmodelCustomerCustAddress = null;
            }
        }
        else {
            // Customer inputs did not change, so these values are not written anywhere; the
            // customer views are only updated under the same 0x26 mask.
            viewmodelCustomerCustAddress = null;
            viewmodelCustomerCustName = null;
            viewmodelCustomerCustLinkPhone = null;
            viewmodelCustomerCustLinkName = null;
            viewmodelCustomerCustLinkNameVisibility = 0;
            viewmodelCustomerCustAddressVisibility = 0;
            viewmodelCustomerCustLinkPhoneVisibility = 0;
            viewmodelCustomerCustNameVisibility = 0;
        }

        int senderInfoCompanyNameVisibility = 0;
        String senderInfoCompanyNameText = null;
        if ((dirtyFlags & 0x2aL) != 0) {
            // A missing shipper hides the name. Otherwise the name shows only when non-empty, so a
            // shipper with companyName "" gives 8 (gone).
            senderInfoCompanyNameVisibility = viewmodelShipperIsNull ? 8 : viewmodelShipperCompanyNameVisibility;
            senderInfoCompanyNameText = viewmodelShipperIsNull ? null : viewmodelShipperCompanyName;
        }

        // Text, per-field visibility and the tip are written together, so they always reflect the
        // same customer object.
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.customInfoCompanyAddress, viewmodelCustomerCustAddress);
            this.customInfoCompanyAddress.setVisibility(viewmodelCustomerCustAddressVisibility);
            TextViewBindingAdapter.setText(this.customInfoCompanyLinkman, viewmodelCustomerCustLinkName);
            this.customInfoCompanyLinkman.setVisibility(viewmodelCustomerCustLinkNameVisibility);
            TextViewBindingAdapter.setText(this.customInfoCompanyLinkmanPhone, viewmodelCustomerCustLinkPhone);
            this.customInfoCompanyLinkmanPhone.setVisibility(viewmodelCustomerCustLinkPhoneVisibility);
            TextViewBindingAdapter.setText(this.customInfoCompanyName, viewmodelCustomerCustName);
            this.customInfoCompanyName.setVisibility(viewmodelCustomerCustNameVisibility);
            this.customInfoTip.setVisibility(customInfoTipVisibility);
        }
        // Runs on a new view model or a full rebind. With a null view model all six locals are
        // null, so the click listeners are removed.
        if ((dirtyFlags & 0x22L) != 0) {
            this.ibDelete.setOnClickListener(viewmodelClickDeleteButtonAndroidViewViewOnClickListener);
            this.ivDeleteTips.setOnClickListener(viewmodelTipsAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewmodelChangeCustomerAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewmodelChangeSenderAndroidViewViewOnClickListener);
            this.productInfoAdd.setOnClickListener(viewmodelAddProductAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
        // Bit 0x1 alone, from a deleteReport notification, reaches only this write.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibDelete, viewmodelDeleteReportDrawable);
        }
        // The sender name and sender tip are updated together from the same shipper snapshot.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.senderInfoCompanyName, senderInfoCompanyNameText);
            this.senderInfoCompanyName.setVisibility(senderInfoCompanyNameVisibility);
            this.senderInfoTip.setVisibility(senderInfoTipVisibility);
        }
        // A null viewmodelTotalPrice, from a missing view model, clears the text.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.totalPrice, viewmodelTotalPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on each rebind that has a
         * non-null view model.
         */
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand the result straight to a
            // view, which then has no listener rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model's tips method; only the delete-tips image
            // is given this listener.
            this.value.tips(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the submit view to the view model's submit method.
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the slot-1 layout to changeCustomer.
            this.value.changeCustomer(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the delete image button to clickDeleteButton. The button's icon
            // reflects deleteReport, so the view model can toggle that field here.
            this.value.clickDeleteButton(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl4 setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the slot-7 layout to changeSender.
            this.value.changeSender(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value;
        public OnClickListenerImpl5 setValue(com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the add-product view to addProduct.
            this.value.addProduct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

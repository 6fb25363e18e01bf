/*
 * Binds the membership application form's views to a step record and a view model. Setting either
 * variable, or invalidating everything, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then copies the step's fields into the text
 * views; click listeners are attached only on a full invalidation. Each listener carries a source
 * id, and clicks come back through _internalCallbackOnClick, which forwards them to whatever view
 * model is set at that moment. The step and the view model can therefore be set in any order, and
 * without a view model clicks do nothing.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implementing Listener lets the click listeners built in the constructor call back into this
 * binding with their source ids.
 */
public class FragmentMembershipApplicationBindingImpl extends FragmentMembershipApplicationBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills, for example
        // R.id.tag_divider to slot 17, which the super call reads as the last plain View. Slots 17
        // to 76 come from this map. Slots 0 to 16 are not listed here; they are exactly the views
        // that the bindings below write text to or attach listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_divider, 17);
        sViewsWithIds.put(R.id.line_1, 18);
        sViewsWithIds.put(R.id.require_name_flag, 19);
        sViewsWithIds.put(R.id.require_name_tag, 20);
        sViewsWithIds.put(R.id.line_2, 21);
        sViewsWithIds.put(R.id.require_phone_flag, 22);
        sViewsWithIds.put(R.id.require_phone_tag, 23);
        sViewsWithIds.put(R.id.line_3, 24);
        sViewsWithIds.put(R.id.require_pharmacy_name_flag, 25);
        sViewsWithIds.put(R.id.require_pharmacy_name_tag, 26);
        sViewsWithIds.put(R.id.line_4, 27);
        sViewsWithIds.put(R.id.require_pharmacy_address_flag, 28);
        sViewsWithIds.put(R.id.require_pharmacy_address_tag, 29);
        sViewsWithIds.put(R.id.line_5, 30);
        sViewsWithIds.put(R.id.require_responsible_person_flag, 31);
        sViewsWithIds.put(R.id.responsible_person_tag, 32);
        sViewsWithIds.put(R.id.line_6, 33);
        sViewsWithIds.put(R.id.require_operating_area_flag, 34);
        sViewsWithIds.put(R.id.require_operating_area_tag, 35);
        sViewsWithIds.put(R.id.line_7, 36);
        sViewsWithIds.put(R.id.require_month_sale_flag, 37);
        sViewsWithIds.put(R.id.require_month_sale_tag, 38);
        sViewsWithIds.put(R.id.line_8, 39);
        sViewsWithIds.put(R.id.has_medical_insurance_flag, 40);
        sViewsWithIds.put(R.id.has_medical_insurance_tag, 41);
        sViewsWithIds.put(R.id.view_animator_has_medical_insurance_1, 42);
        sViewsWithIds.put(R.id.view_animator_has_medical_insurance_2, 43);
        sViewsWithIds.put(R.id.line_9, 44);
        sViewsWithIds.put(R.id.require_is_new_flag, 45);
        sViewsWithIds.put(R.id.is_new_tag, 46);
        sViewsWithIds.put(R.id.view_animator_is_new_1, 47);
        sViewsWithIds.put(R.id.view_animator_is_new_2, 48);
        sViewsWithIds.put(R.id.line_10, 49);
        sViewsWithIds.put(R.id.require_is_commercial_flag, 50);
        sViewsWithIds.put(R.id.is_commercial_tag, 51);
        sViewsWithIds.put(R.id.view_animator_is_commercial_1, 52);
        sViewsWithIds.put(R.id.view_animator_is_commercial_2, 53);
        sViewsWithIds.put(R.id.line_11, 54);
        sViewsWithIds.put(R.id.rent_expiring_date_flag, 55);
        sViewsWithIds.put(R.id.rent_expiring_date_tag, 56);
        sViewsWithIds.put(R.id.line_12, 57);
        sViewsWithIds.put(R.id.certificate_expiring_date_flag, 58);
        sViewsWithIds.put(R.id.certificate_expiring_date_tag, 59);
        sViewsWithIds.put(R.id.line_13, 60);
        sViewsWithIds.put(R.id.require_area_company_flag, 61);
        sViewsWithIds.put(R.id.require_area_company_tag, 62);
        sViewsWithIds.put(R.id.require_area_company_right, 63);
        sViewsWithIds.put(R.id.line_14, 64);
        sViewsWithIds.put(R.id.identification_upload_flag, 65);
        sViewsWithIds.put(R.id.identification_upload_tag, 66);
        sViewsWithIds.put(R.id.imagePickerView_identification_upload, 67);
        sViewsWithIds.put(R.id.line_15, 68);
        sViewsWithIds.put(R.id.business_licence_upload_flag, 69);
        sViewsWithIds.put(R.id.business_licence_upload_tag, 70);
        sViewsWithIds.put(R.id.imagePickerView_business_licence_upload, 71);
        sViewsWithIds.put(R.id.line_16, 72);
        sViewsWithIds.put(R.id.medical_licence_upload_flag, 73);
        sViewsWithIds.put(R.id.medical_licence_upload_tag, 74);
        sViewsWithIds.put(R.id.imagePickerView_medical_licence_upload, 75);
        sViewsWithIds.put(R.id.line_17, 76);
    }
    /**
     * Seven click listeners, created once in the constructor and never replaced. The number in
     * each name is not its source id: mCallback13 carries id 1, and mCallback19 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentMembershipApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 77 slots, for indices 0 to 76, and lets mapBindings fill them before the
        // private constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so onFieldChange never has anything to
        // handle. Each cast relies on the layout placing the expected view type in that slot;
        // otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[71]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[67]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[75]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.ViewAnimator) bindings[42]
            , (android.widget.ViewAnimator) bindings[43]
            , (android.widget.ViewAnimator) bindings[52]
            , (android.widget.ViewAnimator) bindings[53]
            , (android.widget.ViewAnimator) bindings[47]
            , (android.widget.ViewAnimator) bindings[48]
            );
        // Clears the tags on slots 0 to 16, the views the layout marked for binding, once they
        // have been located, so those tags don't stay on the views.
        this.certificateExpiringDateTxt.setTag(null);
        this.llHasMedicalInsurance1.setTag(null);
        this.llHasMedicalInsurance2.setTag(null);
        this.llIsCommercial1.setTag(null);
        this.llIsCommercial2.setTag(null);
        this.llIsNew1.setTag(null);
        this.llIsNew2.setTag(null);
        this.rentExpiringDateTxt.setTag(null);
        this.requireAreaCompanyTxt.setTag(null);
        this.requireMonthSaleInput.setTag(null);
        this.requireNameInput.setTag(null);
        this.requireOperatingAreaInput.setTag(null);
        this.requirePharmacyAddressInput.setTag(null);
        this.requirePharmacyNameInput.setTag(null);
        this.requirePhoneInput.setTag(null);
        this.responsiblePersonInput.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, so the texts and listeners are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 rather than OR-ing it in. executeBindings treats
                // 0x4 as covering both the step texts (mask 0x5) and the listeners (mask 0x4), so
                // no other bit needs to survive.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62 and 75 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (62 == variableId) {
            setStep((com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.MembershipApplication) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.MembershipApplication Step) {
        // The field is written before the flag is raised, so the pass requested below always reads
        // the new step. Bit 0x1 marks the step as changed.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 on its own changes no view in executeBindings, because the click handlers
            // read mViewmodel only when a click arrives. The setter still notifies observers and
            // schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore raises fresh bits and triggers another pass, and its change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthlySalesText = null;
        java.lang.String manageAreaText = null;
        java.lang.String monthlySalesDisplay = null;
        java.lang.String manageAreaDisplay = null;
        // Reads each variable once into a local, so the whole pass works with one step and one
        // view model even if the fields change meanwhile.
        com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.MembershipApplication Step = mStep;
        boolean monthlySalesZero = false;
        boolean manageAreaZero = false;
        java.math.BigDecimal monthlySales = null;
        java.math.BigDecimal manageArea = null;
        java.lang.String qualityManager = null;
        java.lang.String storeName = null;
        java.lang.String storePhone = null;
        java.lang.String rentExpireTime = null;
        java.lang.String licenseExpireTime = null;
        java.lang.String storeAddress = null;
        java.lang.String ownerName = null;
        com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel = mViewmodel;

        // Runs when the step changed (0x1) or on full invalidation (0x4). With a null step every
        // value stays null, so null is passed to formatFloatNum and to each text view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Step != null) {
                    // read step.qualityManager
                    qualityManager = Step.getQualityManager();
                    // read step.storeName
                    storeName = Step.getStoreName();
                    // read step.storePhone
                    storePhone = Step.getStorePhone();
                    // read step.rentExpireTime
                    rentExpireTime = Step.getRentExpireTime();
                    // read step.licenseExpireTime
                    licenseExpireTime = Step.getLicenseExpireTime();
                    // read step.monthlySales
                    monthlySales = Step.getMonthlySales();
                    // read step.storeAddress
                    storeAddress = Step.getStoreAddress();
                    // read step.ownerName
                    ownerName = Step.getOwnerName();
                    // read step.manageArea
                    manageArea = Step.getManageArea();
                }


                // read BigDecimalUtil.formatFloatNum(step.monthlySales)
                monthlySalesText = com.welrevan.b2b.platform.kit.util.BigDecimalUtil.formatFloatNum(monthlySales);
                // read BigDecimalUtil.formatFloatNum(step.manageArea)
                manageAreaText = com.welrevan.b2b.platform.kit.util.BigDecimalUtil.formatFloatNum(manageArea);


                // Compares the formatted text, not the number, so a field is blanked only when
                // formatFloatNum yields exactly "0". For example, "0.5" or "10" is kept and shown
                // unchanged.
                monthlySalesZero = ("0").equals(monthlySalesText);
                manageAreaZero = ("0").equals(manageAreaText);
        if((dirtyFlags & 0x5L) != 0) {
            if(monthlySalesZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(manageAreaZero) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // a zero value is shown as an empty field
                monthlySalesDisplay = ((monthlySalesZero) ? ("") : (monthlySalesText));
                manageAreaDisplay = ((manageAreaZero) ? ("") : (manageAreaText));
        }
        // Writes all nine step values in one go: the two expiry dates go to the date picker text
        // views in slots 14 and 15, and the other seven go to the edit fields in slots 1 to 7.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches, so a rebind with unchanged values does not disturb text the user is
            // editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateExpiringDateTxt, licenseExpireTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentExpiringDateTxt, rentExpireTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requireMonthSaleInput, monthlySalesDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requireNameInput, ownerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requireOperatingAreaInput, manageAreaDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirePharmacyAddressInput, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirePharmacyNameInput, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirePhoneInput, storePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responsiblePersonInput, qualityManager);
        }
        // Runs only on full invalidation, which the constructor triggers. The listeners are fixed
        // objects, so later step or view model changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The first row of each pair sends 1 and the second sends 0. llHasMedicalInsurance1
            // reaches case 1 and llHasMedicalInsurance2 case 2. llIsCommercial1 reaches case 5 and
            // llIsCommercial2 case 6. llIsNew1 reaches case 3 and llIsNew2 case 4.
            // requireAreaCompanyTxt reaches case 7.
            this.llHasMedicalInsurance1.setOnClickListener(mCallback13);
            this.llHasMedicalInsurance2.setOnClickListener(mCallback15);
            this.llIsCommercial1.setOnClickListener(mCallback27);
            this.llIsCommercial2.setOnClickListener(mCallback19);
            this.llIsNew1.setOnClickListener(mCallback23);
            this.llIsNew2.setOnClickListener(mCallback25);
            this.requireAreaCompanyTxt.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor; an id with no
        // case is ignored. Every case reads mViewmodel when the click happens and skips the call
        // while it is null, so clicks before setViewmodel are dropped instead of throwing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel = mViewmodel;
                // viewmodel != null
                boolean Viewmodel4 = false;



                Viewmodel4 = (Viewmodel != null);
                if (Viewmodel4) {



                    Viewmodel.clickHasMedicalInsurance(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel2 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel2Null = false;



                Viewmodel2Null = (Viewmodel2 != null);
                if (Viewmodel2Null) {



                    Viewmodel2.clickHasMedicalInsurance(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel3 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel3Null = false;



                Viewmodel3Null = (Viewmodel3 != null);
                if (Viewmodel3Null) {



                    Viewmodel3.clickIsNew(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel4 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel4Null = false;



                Viewmodel4Null = (Viewmodel4 != null);
                if (Viewmodel4Null) {



                    Viewmodel4.clickIsNew(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel5 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel5Null = false;



                Viewmodel5Null = (Viewmodel5 != null);
                if (Viewmodel5Null) {



                    Viewmodel5.clickIsCommercial(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel6 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel6Null = false;



                Viewmodel6Null = (Viewmodel6 != null);
                if (Viewmodel6Null) {



                    Viewmodel6.clickIsCommercial(0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel Viewmodel7 = mViewmodel;
                // viewmodel != null
                boolean Viewmodel7Null = false;



                Viewmodel7Null = (Viewmodel7 != null);
                if (Viewmodel7Null) {



                    // The only case that passes no argument; it serves the area company row.
                    Viewmodel7.showArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

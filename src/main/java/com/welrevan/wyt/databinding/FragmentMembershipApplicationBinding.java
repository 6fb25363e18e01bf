/*
 * Exposes the views of the membership application form layout as typed fields, plus two bindable
 * variables: a view model and the current application step. Callers obtain an instance through one
 * of the static inflate methods, which inflate R.layout.fragment_membership_application, or
 * through bind, which wraps a view already inflated from that layout. Either path runs the
 * protected constructor, which stores every view reference once in final fields. After that, the
 * concrete subclass's setViewmodel and setStep assign mViewmodel and mStep, and the getters read
 * them back.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult;
import com.welrevan.wyt.mvvm.vm.MembershipApplicationFragmentViewModel;
import com.welrevan.wyt.widget.CustomEditTextExpand;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

/**
 * Abstract, so instances only come from the static factories at the end of the class, which hand
 * back the concrete subclass. The two setters are left for that subclass to implement.
 */
public abstract class FragmentMembershipApplicationBinding extends ViewDataBinding {

  @NonNull
  public final TextView businessLicenceUploadFlag;

  @NonNull
  public final TextView businessLicenceUploadTag;

  @NonNull
  public final TextView certificateExpiringDateFlag;

  @NonNull
  public final TextView certificateExpiringDateTag;

  /**
   * Date rows use DatePickerTextView instead of a plain TextView, both here and in
   * rentExpiringDateTxt. Code that reads or writes the chosen date works through this field's
   * type.
   */
  @NonNull
  public final DatePickerTextView certificateExpiringDateTxt;

  @NonNull
  public final TextView hasMedicalInsuranceFlag;

  @NonNull
  public final TextView hasMedicalInsuranceTag;

  @NonNull
  public final TextView identificationUploadFlag;

  @NonNull
  public final TextView identificationUploadTag;

  /**
   * One ImagePickerStateView per upload row (business licence, identification, medical licence),
   * matching the three upload Flag/Tag pairs.
   */
  @NonNull
  public final ImagePickerStateView imagePickerViewBusinessLicenceUpload;

  @NonNull
  public final ImagePickerStateView imagePickerViewIdentificationUpload;

  @NonNull
  public final ImagePickerStateView imagePickerViewMedicalLicenceUpload;

  @NonNull
  public final TextView isCommercialTag;

  @NonNull
  public final TextView isNewTag;

  /**
   * line1 to line17 are declared as plain View, so only View methods such as setVisibility are
   * available without a cast. They are declared in lexical order (line1, line10…line17, line2…),
   * and the constructor takes them in that same order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line17;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * The form's three yes/no questions (has medical insurance, is commercial, is new) each have two
   * LinearLayouts numbered 1 and 2. Each numbered layout has a matching ViewAnimator further down.
   */
  @NonNull
  public final LinearLayout llHasMedicalInsurance1;

  @NonNull
  public final LinearLayout llHasMedicalInsurance2;

  @NonNull
  public final LinearLayout llIsCommercial1;

  @NonNull
  public final LinearLayout llIsCommercial2;

  @NonNull
  public final LinearLayout llIsNew1;

  @NonNull
  public final LinearLayout llIsNew2;

  @NonNull
  public final TextView medicalLicenceUploadFlag;

  @NonNull
  public final TextView medicalLicenceUploadTag;

  @NonNull
  public final TextView rentExpiringDateFlag;

  @NonNull
  public final TextView rentExpiringDateTag;

  @NonNull
  public final DatePickerTextView rentExpiringDateTxt;

  @NonNull
  public final TextView requireAreaCompanyFlag;

  /**
   * requireAreaCompanyRight is the only ImageView in the row set. The area/company row shows its
   * value in a TextView, requireAreaCompanyTxt, rather than in an edit field.
   */
  @NonNull
  public final ImageView requireAreaCompanyRight;

  @NonNull
  public final TextView requireAreaCompanyTag;

  @NonNull
  public final TextView requireAreaCompanyTxt;

  @NonNull
  public final TextView requireIsCommercialFlag;

  @NonNull
  public final TextView requireIsNewFlag;

  @NonNull
  public final TextView requireMonthSaleFlag;

  /**
   * Month sale, operating area and responsible person use CustomEditTextExpand, while name, phone
   * and the pharmacy fields use CustomEditText. Code that reads input must use the type declared
   * for the row in question.
   */
  @NonNull
  public final CustomEditTextExpand requireMonthSaleInput;

  @NonNull
  public final TextView requireMonthSaleTag;

  @NonNull
  public final TextView requireNameFlag;

  @NonNull
  public final CustomEditText requireNameInput;

  @NonNull
  public final TextView requireNameTag;

  @NonNull
  public final TextView requireOperatingAreaFlag;

  @NonNull
  public final CustomEditTextExpand requireOperatingAreaInput;

  @NonNull
  public final TextView requireOperatingAreaTag;

  @NonNull
  public final TextView requirePharmacyAddressFlag;

  @NonNull
  public final CustomEditText requirePharmacyAddressInput;

  @NonNull
  public final TextView requirePharmacyAddressTag;

  @NonNull
  public final TextView requirePharmacyNameFlag;

  @NonNull
  public final CustomEditText requirePharmacyNameInput;

  @NonNull
  public final TextView requirePharmacyNameTag;

  @NonNull
  public final TextView requirePhoneFlag;

  @NonNull
  public final CustomEditText requirePhoneInput;

  @NonNull
  public final TextView requirePhoneTag;

  @NonNull
  public final TextView requireResponsiblePersonFlag;

  @NonNull
  public final CustomEditTextExpand responsiblePersonInput;

  @NonNull
  public final TextView responsiblePersonTag;

  /**
   * The NestedScrollView holds the scrollable form content, so code that scrolls to a row with an
   * error goes through this field.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View tagDivider;

  /**
   * A ViewAnimator shows one child at a time, selected by its displayed-child index. Each numbered
   * LinearLayout of a yes/no question has its own animator here.
   */
  @NonNull
  public final ViewAnimator viewAnimatorHasMedicalInsurance1;

  @NonNull
  public final ViewAnimator viewAnimatorHasMedicalInsurance2;

  @NonNull
  public final ViewAnimator viewAnimatorIsCommercial1;

  @NonNull
  public final ViewAnimator viewAnimatorIsCommercial2;

  @NonNull
  public final ViewAnimator viewAnimatorIsNew1;

  @NonNull
  public final ViewAnimator viewAnimatorIsNew2;

  @Bindable
  protected MembershipApplicationFragmentViewModel mViewmodel;

  /**
   * Field behind getStep; only setStep assigns it. It holds the nested MembershipApplication type
   * from MembershipApplyingStepsResult, not the whole result.
   */
  @Bindable
  protected MembershipApplyingStepsResult.MembershipApplication mStep;

  /**
   * Arguments after _localFieldCount are positional and must follow the exact order of the
   * parameter list, which mirrors the field declaration order. Swapping two arguments of the same
   * type, such as two TextViews, compiles but attaches the wrong view to a field.
   */
  protected FragmentMembershipApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessLicenceUploadFlag, TextView businessLicenceUploadTag,
      TextView certificateExpiringDateFlag, TextView certificateExpiringDateTag,
      DatePickerTextView certificateExpiringDateTxt, TextView hasMedicalInsuranceFlag,
      TextView hasMedicalInsuranceTag, TextView identificationUploadFlag,
      TextView identificationUploadTag, ImagePickerStateView imagePickerViewBusinessLicenceUpload,
      ImagePickerStateView imagePickerViewIdentificationUpload,
      ImagePickerStateView imagePickerViewMedicalLicenceUpload, TextView isCommercialTag,
      TextView isNewTag, View line1, View line10, View line11, View line12, View line13,
      View line14, View line15, View line16, View line17, View line2, View line3, View line4,
      View line5, View line6, View line7, View line8, View line9, LinearLayout llHasMedicalInsurance1,
      LinearLayout llHasMedicalInsurance2, LinearLayout llIsCommercial1,
      LinearLayout llIsCommercial2, LinearLayout llIsNew1, LinearLayout llIsNew2,
      TextView medicalLicenceUploadFlag, TextView medicalLicenceUploadTag,
      TextView rentExpiringDateFlag, TextView rentExpiringDateTag,
      DatePickerTextView rentExpiringDateTxt, TextView requireAreaCompanyFlag,
      ImageView requireAreaCompanyRight, TextView requireAreaCompanyTag,
      TextView requireAreaCompanyTxt, TextView requireIsCommercialFlag, TextView requireIsNewFlag,
      TextView requireMonthSaleFlag, CustomEditTextExpand requireMonthSaleInput,
      TextView requireMonthSaleTag, TextView requireNameFlag, CustomEditText requireNameInput,
      TextView requireNameTag, TextView requireOperatingAreaFlag,
      CustomEditTextExpand requireOperatingAreaInput, TextView requireOperatingAreaTag,
      TextView requirePharmacyAddressFlag, CustomEditText requirePharmacyAddressInput,
      TextView requirePharmacyAddressTag, TextView requirePharmacyNameFlag,
      CustomEditText requirePharmacyNameInput, TextView requirePharmacyNameTag,
      TextView requirePhoneFlag, CustomEditText requirePhoneInput, TextView requirePhoneTag,
      TextView requireResponsiblePersonFlag, CustomEditTextExpand responsiblePersonInput,
      TextView responsiblePersonTag, NestedScrollView scroll, View tagDivider,
      ViewAnimator viewAnimatorHasMedicalInsurance1, ViewAnimator viewAnimatorHasMedicalInsurance2,
      ViewAnimator viewAnimatorIsCommercial1, ViewAnimator viewAnimatorIsCommercial2,
      ViewAnimator viewAnimatorIsNew1, ViewAnimator viewAnimatorIsNew2) {
    // The base ViewDataBinding receives the binding component, the root view and the count of
    // observable local fields it must track. It is called first because Java requires the super
    // constructor call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies, one per field. Each final field is set exactly once here and cannot
    // be reassigned later.
    this.businessLicenceUploadFlag = businessLicenceUploadFlag;
    this.businessLicenceUploadTag = businessLicenceUploadTag;
    this.certificateExpiringDateFlag = certificateExpiringDateFlag;
    this.certificateExpiringDateTag = certificateExpiringDateTag;
    this.certificateExpiringDateTxt = certificateExpiringDateTxt;
    this.hasMedicalInsuranceFlag = hasMedicalInsuranceFlag;
    this.hasMedicalInsuranceTag = hasMedicalInsuranceTag;
    this.identificationUploadFlag = identificationUploadFlag;
    this.identificationUploadTag = identificationUploadTag;
    this.imagePickerViewBusinessLicenceUpload = imagePickerViewBusinessLicenceUpload;
    this.imagePickerViewIdentificationUpload = imagePickerViewIdentificationUpload;
    this.imagePickerViewMedicalLicenceUpload = imagePickerViewMedicalLicenceUpload;
    this.isCommercialTag = isCommercialTag;
    this.isNewTag = isNewTag;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llHasMedicalInsurance1 = llHasMedicalInsurance1;
    this.llHasMedicalInsurance2 = llHasMedicalInsurance2;
    this.llIsCommercial1 = llIsCommercial1;
    this.llIsCommercial2 = llIsCommercial2;
    this.llIsNew1 = llIsNew1;
    this.llIsNew2 = llIsNew2;
    this.medicalLicenceUploadFlag = medicalLicenceUploadFlag;
    this.medicalLicenceUploadTag = medicalLicenceUploadTag;
    this.rentExpiringDateFlag = rentExpiringDateFlag;
    this.rentExpiringDateTag = rentExpiringDateTag;
    this.rentExpiringDateTxt = rentExpiringDateTxt;
    this.requireAreaCompanyFlag = requireAreaCompanyFlag;
    this.requireAreaCompanyRight = requireAreaCompanyRight;
    this.requireAreaCompanyTag = requireAreaCompanyTag;
    this.requireAreaCompanyTxt = requireAreaCompanyTxt;
    this.requireIsCommercialFlag = requireIsCommercialFlag;
    this.requireIsNewFlag = requireIsNewFlag;
    this.requireMonthSaleFlag = requireMonthSaleFlag;
    this.requireMonthSaleInput = requireMonthSaleInput;
    this.requireMonthSaleTag = requireMonthSaleTag;
    this.requireNameFlag = requireNameFlag;
    this.requireNameInput = requireNameInput;
    this.requireNameTag = requireNameTag;
    this.requireOperatingAreaFlag = requireOperatingAreaFlag;
    this.requireOperatingAreaInput = requireOperatingAreaInput;
    this.requireOperatingAreaTag = requireOperatingAreaTag;
    this.requirePharmacyAddressFlag = requirePharmacyAddressFlag;
    this.requirePharmacyAddressInput = requirePharmacyAddressInput;
    this.requirePharmacyAddressTag = requirePharmacyAddressTag;
    this.requirePharmacyNameFlag = requirePharmacyNameFlag;
    this.requirePharmacyNameInput = requirePharmacyNameInput;
    this.requirePharmacyNameTag = requirePharmacyNameTag;
    this.requirePhoneFlag = requirePhoneFlag;
    this.requirePhoneInput = requirePhoneInput;
    this.requirePhoneTag = requirePhoneTag;
    this.requireResponsiblePersonFlag = requireResponsiblePersonFlag;
    this.responsiblePersonInput = responsiblePersonInput;
    this.responsiblePersonTag = responsiblePersonTag;
    this.scroll = scroll;
    this.tagDivider = tagDivider;
    this.viewAnimatorHasMedicalInsurance1 = viewAnimatorHasMedicalInsurance1;
    this.viewAnimatorHasMedicalInsurance2 = viewAnimatorHasMedicalInsurance2;
    this.viewAnimatorIsCommercial1 = viewAnimatorIsCommercial1;
    this.viewAnimatorIsCommercial2 = viewAnimatorIsCommercial2;
    this.viewAnimatorIsNew1 = viewAnimatorIsNew1;
    this.viewAnimatorIsNew2 = viewAnimatorIsNew2;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed, so binding expressions that read the
   * view model must handle a missing one.
   */
  public abstract void setViewmodel(
      @Nullable MembershipApplicationFragmentViewModel viewmodel);

  /**
   * Returns whatever the last setViewmodel stored, or null if it was never set or was set to null.
   */
  @Nullable
  public MembershipApplicationFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the concrete subclass. Passing null is permitted by the annotation and clears
   * the step variable.
   */
  public abstract void setStep(
      @Nullable MembershipApplyingStepsResult.MembershipApplication step);

  /**
   * Returns the last value given to setStep, or null before the first call.
   */
  @Nullable
  public MembershipApplyingStepsResult.MembershipApplication getStep() {
    return mStep;
  }

  /**
   * Main factory for a fragment's onCreateView. With a non-null root and attachToRoot true, the
   * inflated layout is added to root. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMembershipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMembershipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step against the fixed layout id. The result is typed as
    // this class, so callers get the view fields without casting.
    return ViewDataBinding.<FragmentMembershipApplicationBinding>inflateInternal(inflater, R.layout.fragment_membership_application, root, attachToRoot, component);
  }

  /**
   * Convenience overload with no parent: the layout is inflated detached.
   */
  @NonNull
  public static FragmentMembershipApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-typed overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMembershipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. LayoutInflater then ignores the layout_*
    // attributes on the layout's top-level element, because there is no parent to interpret them.
    return ViewDataBinding.<FragmentMembershipApplicationBinding>inflateInternal(inflater, R.layout.fragment_membership_application, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_membership_application, for example one
   * produced by a plain LayoutInflater call. It uses the default component.
   */
  public static FragmentMembershipApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMembershipApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the same layout id as inflate, so the view passed in has to come from that
    // layout. The base bind result is cast down to this class.
    return (FragmentMembershipApplicationBinding)bind(component, view, R.layout.fragment_membership_application);
  }
}

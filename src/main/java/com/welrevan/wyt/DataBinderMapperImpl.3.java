package com.welrevan.wyt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.databinding.AccountInfoHeaderBindingImpl;
import com.welrevan.wyt.databinding.ActivityAccountInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityAccountStateBindingImpl;
import com.welrevan.wyt.databinding.ActivityAddCartStillCustBindingImpl;
import com.welrevan.wyt.databinding.ActivityAddCustByExternalBindingImpl;
import com.welrevan.wyt.databinding.ActivityAddOrModifyAddressLayoutBindingImpl;
import com.welrevan.wyt.databinding.ActivityArrivalNoOrderUserListBindingImpl;
import com.welrevan.wyt.databinding.ActivityAttendanceSignInBindingImpl;
import com.welrevan.wyt.databinding.ActivityBaseComposeBindingImpl;
import com.welrevan.wyt.databinding.ActivityBindingErpAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivityBonusDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityBonusPointsListBindingImpl;
import com.welrevan.wyt.databinding.ActivityBranchOrgDocListBindingImpl;
import com.welrevan.wyt.databinding.ActivityBuMenChooseAreaBindingImpl;
import com.welrevan.wyt.databinding.ActivityBusinessScopeBindingImpl;
import com.welrevan.wyt.databinding.ActivityClubBindingImpl;
import com.welrevan.wyt.databinding.ActivityClubDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityClueDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityCompanySearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBindingImpl;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusNewBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusListBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusListNewBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusMapBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusRegBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusRegSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusSearchNewBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusSecondListBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusSecondListNewBindingImpl;
import com.welrevan.wyt.databinding.ActivityCusmapMainBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustBillBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustBillDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustMapBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustMapDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustMapDistributionBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustMapFeedbackBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustMapLicenseBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustPortraitBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustomerOnlineRepayingListBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustomerVisitBindingImpl;
import com.welrevan.wyt.databinding.ActivityCustomersOfDistributionBindingImpl;
import com.welrevan.wyt.databinding.ActivityDailyDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityDailyReportStatisticsBindingImpl;
import com.welrevan.wyt.databinding.ActivityDeclarationProductDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityDepartmentChoiceBindingImpl;
import com.welrevan.wyt.databinding.ActivityDepartmentOrEnterpriseSettingBindingImpl;
import com.welrevan.wyt.databinding.ActivityDepartmentPersonnelBindingImpl;
import com.welrevan.wyt.databinding.ActivityDeviceAuthorizedBindingImpl;

/**
 * Maps layouts to their binding classes. Each layout has a small internal id, and each id chooses
 * which BindingImpl to build for a view. The ids form one dense, alphabetical sequence across
 * every layout handled here: cases 1 to 50 below, and the constants from 506 to 550. Every id must
 * stay unique, and the value of a constant must match the case that handles it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are numbered without gaps in alphabetical order of layout name, 506 up to 550
   * (45 layouts). A new layout placed in the middle of this run shifts every later value, so the
   * constants and the matching switch cases must be renumbered together.
   */
  private static final int LAYOUT_ITEMVISITTYPEAPPENDIXINPUTTEXT = 506;

  private static final int LAYOUT_ITEMVISITTYPECHOOSEEVENT = 507;

  private static final int LAYOUT_ITEMVISITTYPEDATE = 508;

  private static final int LAYOUT_ITEMVISITTYPEENDSPACE = 509;

  private static final int LAYOUT_ITEMVISITTYPEFEE = 510;

  private static final int LAYOUT_ITEMVISITTYPEINPUTSHORTTEXT = 511;

  private static final int LAYOUT_ITEMVISITTYPEINPUTTEXT = 512;

  private static final int LAYOUT_ITEMVISITTYPEMOBILE = 513;

  private static final int LAYOUT_ITEMVISITTYPEMULTICHOICE = 514;

  private static final int LAYOUT_ITEMVISITTYPENUMBER = 515;

  private static final int LAYOUT_ITEMVISITTYPEPHOTO = 516;

  private static final int LAYOUT_ITEMVISITTYPERESPONSIBLEPERSONCHOICE = 517;

  private static final int LAYOUT_ITEMVISITTYPESINGLECHOICE = 518;

  private static final int LAYOUT_ITEMVISITTYPETITLE = 519;

  private static final int LAYOUT_ITEMWEEKPLANCUST = 520;

  private static final int LAYOUT_ITEMWORKCONCLUSIONNEW = 521;

  private static final int LAYOUT_ITEMWORKSUMMARYHEADER = 522;

  private static final int LAYOUT_LISTITEMWIDGET = 523;

  private static final int LAYOUT_POPUPPERMISSIONSTIP = 524;

  private static final int LAYOUT_SEARCHORDERSTATEITEM = 525;

  private static final int LAYOUT_TITLEBONUSPOINTSLIST = 526;

  private static final int LAYOUT_TITLEBUMENCHOOSEAREA = 527;

  private static final int LAYOUT_TITLECIRCLEBUSINESS = 528;

  private static final int LAYOUT_TITLECLASSIFYVISITANALYSIS = 529;

  private static final int LAYOUT_TITLECLUB = 530;

  private static final int LAYOUT_TITLEDAILYREPORTFRAGMENT = 531;

  private static final int LAYOUT_TITLEDEPARMENTCHOICE = 532;

  private static final int LAYOUT_TITLEOPENACCOUNT = 533;

  private static final int LAYOUT_TITLEORGANIZATIONALMANAGEMENT = 534;

  private static final int LAYOUT_TITLEPRODUCTDETAIL = 535;

  private static final int LAYOUT_TITLEPRODUCTNEWRECOMMENDATION = 536;

  private static final int LAYOUT_TITLEPRODUCTRECOMMENDATION = 537;

  private static final int LAYOUT_TITLESALESBONUS = 538;

  private static final int LAYOUT_TITLESALESMANCLASSIFYVISITANALYSIS = 539;

  private static final int LAYOUT_TITLESALESMANVISITANALYSIS = 540;

  private static final int LAYOUT_TITLESEARCHORDERSTATE = 541;

  private static final int LAYOUT_TITLEVISITANALYSIS = 542;

  private static final int LAYOUT_TITLEVISITLEVELONE = 543;

  private static final int LAYOUT_TITLEVISITLEVELTWO = 544;

  private static final int LAYOUT_TITLEWEBVIEW = 545;

  private static final int LAYOUT_TITLEWEEKPLANCUST = 546;

  private static final int LAYOUT_VISITANALYSISHEADER = 547;

  private static final int LAYOUT_VISITANALYSISITEM = 548;

  private static final int LAYOUT_VISITANALYSISITEMNEW = 549;

  private static final int LAYOUT_VISITANALYSISMIDDLE = 550;

  /**
   * The starting capacity of 550 equals LAYOUT_VISITANALYSISMIDDLE, the highest internal id
   * declared. SparseIntArray treats it only as a sizing hint and grows if more entries are added.
   * If the id range grows, raise it in step with the range so the array is not resized while the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(550);

  static {
    // Runs once, when the class is initialised, before any lookup can read the table. Both fill
    // steps must finish before INTERNAL_LAYOUT_ID_LOOKUP is used. Their order matters only if they
    // write the same key, in which case the later write wins.
    internalPopulateLayoutIdLookup0();
    internalPopulateLayoutIdLookup1();
  }

  /**
   * Builds the binding for one internal id in the range 1 to 50. Any other id, such as 0 or 51,
   * matches no case and returns null, so null means "not in this range" and is not an error. For
   * an id inside the range there is no null result: the method either returns a new binding or
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases follow the same alphabetical order as the imports. Case n builds the BindingImpl
    // for the nth layout name, for example 6 builds ActivityAddOrModifyAddressLayoutBindingImpl
    // for "activity_add_or_modify_address_layout".
    switch(internalId) {
      case  1: {
        // The constant string is the receiver of equals, so a null tag makes the check false and
        // leads to the exception below instead of a NullPointerException. Only the exact
        // "layout/<name>_0" form is accepted. A view carrying the same layout name with any other
        // suffix, or no tag at all, is rejected.
        if ("layout/account_info_header_0".equals(tag)) {
          return new AccountInfoHeaderBindingImpl(component, view);
        }
        // A wrong tag for a known id throws rather than returning null. This keeps it distinct
        // from an id outside this range, which returns null. The message includes the received
        // tag, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for account_info_header is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_state_0".equals(tag)) {
          return new ActivityAccountStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_state is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_cart_still_cust_0".equals(tag)) {
          return new ActivityAddCartStillCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cart_still_cust is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_cust_by_external_0".equals(tag)) {
          return new ActivityAddCustByExternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cust_by_external is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_or_modify_address_layout_0".equals(tag)) {
          return new ActivityAddOrModifyAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_modify_address_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_arrival_no_order_user_list_0".equals(tag)) {
          return new ActivityArrivalNoOrderUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arrival_no_order_user_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_attendance_sign_in_0".equals(tag)) {
          return new ActivityAttendanceSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_sign_in is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_base_compose_0".equals(tag)) {
          return new ActivityBaseComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_compose is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_binding_erp_account_0".equals(tag)) {
          return new ActivityBindingErpAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_erp_account is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_bonus_detail_0".equals(tag)) {
          return new ActivityBonusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_bonus_points_list_0".equals(tag)) {
          return new ActivityBonusPointsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_points_list is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_branch_org_doc_list_0".equals(tag)) {
          return new ActivityBranchOrgDocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_org_doc_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_bu_men_choose_area_0".equals(tag)) {
          return new ActivityBuMenChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bu_men_choose_area is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_business_scope_0".equals(tag)) {
          return new ActivityBusinessScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_scope is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_club_0".equals(tag)) {
          return new ActivityClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_club_detail_0".equals(tag)) {
          return new ActivityClubDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_clue_detail_0".equals(tag)) {
          return new ActivityClueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clue_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_company_search_0".equals(tag)) {
          return new ActivityCompanySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_search is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_confirm_order_status_0".equals(tag)) {
          return new ActivityConfirmOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_status is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_confirm_order_status_new_0".equals(tag)) {
          return new ActivityConfirmOrderStatusNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_status_new is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_cus_list_0".equals(tag)) {
          return new ActivityCusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_list is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_cus_list_new_0".equals(tag)) {
          return new ActivityCusListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_list_new is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_cus_map_0".equals(tag)) {
          return new ActivityCusMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_map is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_cus_reg_0".equals(tag)) {
          return new ActivityCusRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_reg is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_cus_reg_search_0".equals(tag)) {
          return new ActivityCusRegSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_reg_search is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_cus_search_0".equals(tag)) {
          return new ActivityCusSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_search is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_cus_search_new_0".equals(tag)) {
          return new ActivityCusSearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_search_new is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_cus_second_list_0".equals(tag)) {
          return new ActivityCusSecondListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_second_list is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_cus_second_list_new_0".equals(tag)) {
          return new ActivityCusSecondListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_second_list_new is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_cusmap_main_0".equals(tag)) {
          return new ActivityCusmapMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cusmap_main is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_cust_bill_0".equals(tag)) {
          return new ActivityCustBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_bill is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_cust_bill_detail_0".equals(tag)) {
          return new ActivityCustBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_bill_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_cust_map_0".equals(tag)) {
          return new ActivityCustMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_map is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_cust_map_detail_0".equals(tag)) {
          return new ActivityCustMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_map_detail is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_cust_map_distribution_0".equals(tag)) {
          return new ActivityCustMapDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_map_distribution is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_cust_map_feedback_0".equals(tag)) {
          return new ActivityCustMapFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_map_feedback is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_cust_map_license_0".equals(tag)) {
          return new ActivityCustMapLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_map_license is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_cust_portrait_0".equals(tag)) {
          return new ActivityCustPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cust_portrait is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_customer_join_list_0".equals(tag)) {
          return new ActivityCustomerJoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_join_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_customer_online_repaying_list_0".equals(tag)) {
          return new ActivityCustomerOnlineRepayingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_online_repaying_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_customer_visit_0".equals(tag)) {
          return new ActivityCustomerVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_visit is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_customers_of_distribution_0".equals(tag)) {
          return new ActivityCustomersOfDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers_of_distribution is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_daily_detail_0".equals(tag)) {
          return new ActivityDailyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_detail is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_daily_report_statistics_0".equals(tag)) {
          return new ActivityDailyReportStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_report_statistics is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_declaration_product_detail_0".equals(tag)) {
          return new ActivityDeclarationProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_declaration_product_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_department_choice_0".equals(tag)) {
          return new ActivityDepartmentChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_choice is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_department_or_enterprise_setting_0".equals(tag)) {
          return new ActivityDepartmentOrEnterpriseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_or_enterprise_setting is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_department_personnel_0".equals(tag)) {
          return new ActivityDepartmentPersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_personnel is invalid. Received: " + tag);
      }
      // The last case in this range. A layout added after "activity_device_authorized" in
      // alphabetical order falls outside 1 to 50 and is not handled by this method.
      case  50: {
        if ("layout/activity_device_authorized_0".equals(tag)) {
          return new ActivityDeviceAuthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_authorized is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. Every case above either returns or throws,
    // so none of them falls through to this line.
    return null;
  }

}

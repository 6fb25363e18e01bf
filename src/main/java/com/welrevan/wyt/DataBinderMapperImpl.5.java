package com.welrevan.wyt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ActivityManInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityManagerXiaShuBindingImpl;
import com.welrevan.wyt.databinding.ActivityMapSearchAddressBindingImpl;
import com.welrevan.wyt.databinding.ActivityMapSearchUserAlBindingImpl;
import com.welrevan.wyt.databinding.ActivityMapSearchUserPositionBindingImpl;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnBindingImpl;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnListBindingImpl;
import com.welrevan.wyt.databinding.ActivityMedOrgAssCodeBindingImpl;
import com.welrevan.wyt.databinding.ActivityMediaPlayerBindingImpl;
import com.welrevan.wyt.databinding.ActivityMembershipApplyingBindingImpl;
import com.welrevan.wyt.databinding.ActivityMembershipFinishedBindingImpl;
import com.welrevan.wyt.databinding.ActivityMembershipHomepageBindingImpl;
import com.welrevan.wyt.databinding.ActivityMerDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityMerListBindingImpl;
import com.welrevan.wyt.databinding.ActivityMerSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageCenterBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageCenterNotBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageCenterOrdBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageCenterSysBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageCenterWorkBindingImpl;
import com.welrevan.wyt.databinding.ActivityMessageSettingBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyAddressBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyAvailableCouponBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyCouponsBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyCustomersBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyInvitationCodeBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyNewOuterPerformanceBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyPerformanceCustomersBindingImpl;
import com.welrevan.wyt.databinding.ActivityMyPerformanceProductsBindingImpl;
import com.welrevan.wyt.databinding.ActivityNewMemberBranchBindingImpl;
import com.welrevan.wyt.databinding.ActivityNewMemberListBindingImpl;
import com.welrevan.wyt.databinding.ActivityOnlineBrowsedUserListBindingImpl;
import com.welrevan.wyt.databinding.ActivityOpenAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivityOrderListBindingImpl;
import com.welrevan.wyt.databinding.ActivityOrderStateBindingImpl;
import com.welrevan.wyt.databinding.ActivityOrganizationalManagementBindingImpl;
import com.welrevan.wyt.databinding.ActivityOutOfStoreBindingImpl;
import com.welrevan.wyt.databinding.ActivityOutOfStoreDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityOuterSupplierPerformanceBindingImpl;
import com.welrevan.wyt.databinding.ActivityOverdueUserListBindingImpl;
import com.welrevan.wyt.databinding.ActivityPartnerSupplierPerformanceBindingImpl;
import com.welrevan.wyt.databinding.ActivityPaymentChannelListBindingImpl;
import com.welrevan.wyt.databinding.ActivityPaymentQrCodeBindingImpl;
import com.welrevan.wyt.databinding.ActivityPaymentResultBindingImpl;
import com.welrevan.wyt.databinding.ActivityPersonalVisitBindingImpl;
import com.welrevan.wyt.databinding.ActivityPersonalVisitOneDayBindingImpl;
import com.welrevan.wyt.databinding.ActivityPictureBindingImpl;
import com.welrevan.wyt.databinding.ActivityPointsMallBindingImpl;
import com.welrevan.wyt.databinding.ActivityProclamationHomepageBindingImpl;
import com.welrevan.wyt.databinding.ActivityProdcutNewRecommendationBindingImpl;

/**
 * Maps internal layout ids plus a tag to concrete ViewDataBinding subclasses. Each successful call
 * constructs a new binding, and nothing in this class caches or reuses them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for internal layout ids 101..150 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case ties together three things: the internal id, the exact tag string and the binding
    // class. Changing any one of them without the other two makes that id either build the wrong
    // binding or always throw. The ids run contiguously from 101 to 150, one case per id, with no
    // duplicates. The tag is checked as passed in by the caller; this method never reads a tag
    // from the view itself.
    switch(internalId) {
      case 101: {
        // The string literal is the receiver of equals, so a null tag is never dereferenced here.
        // It simply fails the match and reaches the throw below, giving a message that ends in
        // "Received: null". The same holds for every case in this switch.
        if ("layout/activity_man_info_0".equals(tag)) {
          // component and view are handed unchanged to the binding constructor. Building the
          // binding is the only thing this method does with them.
          return new ActivityManInfoBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws rather than returning null. This way a view is
        // never wrapped in a binding class meant for a different layout, and the caller cannot
        // mistake the mismatch for an unhandled id.
        throw new IllegalArgumentException("The tag for activity_man_info is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_manager_xia_shu_0".equals(tag)) {
          return new ActivityManagerXiaShuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_xia_shu is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_map_search_address_0".equals(tag)) {
          return new ActivityMapSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search_address is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_map_search_user_al_0".equals(tag)) {
          return new ActivityMapSearchUserAlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search_user_al is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_map_search_user_position_0".equals(tag)) {
          return new ActivityMapSearchUserPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search_user_position is invalid. Received: " + tag);
      }
      case 106: {
        // Exact matching keeps activity_map_search_user_un (106) apart from
        // activity_map_search_user_un_list (107). Only the full string, including the trailing
        // "_0", is accepted.
        if ("layout/activity_map_search_user_un_0".equals(tag)) {
          return new ActivityMapSearchUserUnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search_user_un is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_map_search_user_un_list_0".equals(tag)) {
          return new ActivityMapSearchUserUnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search_user_un_list is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_med_org_ass_code_0".equals(tag)) {
          return new ActivityMedOrgAssCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_med_org_ass_code is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_media_player_0".equals(tag)) {
          return new ActivityMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_membership_applying_0".equals(tag)) {
          return new ActivityMembershipApplyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_applying is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_membership_finished_0".equals(tag)) {
          return new ActivityMembershipFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_finished is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_membership_homepage_0".equals(tag)) {
          return new ActivityMembershipHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_homepage is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_mer_detail_0".equals(tag)) {
          return new ActivityMerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mer_detail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_mer_list_0".equals(tag)) {
          return new ActivityMerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mer_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_mer_search_0".equals(tag)) {
          return new ActivityMerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mer_search is invalid. Received: " + tag);
      }
      case 116: {
        // The comparison is exact equality, not a prefix test. So
        // "layout/activity_message_center_0" does not match views tagged for the _not, _ord, _sys
        // or _work variants handled in cases 117 to 120, and those tags do not match this case
        // either.
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_message_center_not_0".equals(tag)) {
          return new ActivityMessageCenterNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_not is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_message_center_ord_0".equals(tag)) {
          return new ActivityMessageCenterOrdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_ord is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_message_center_sys_0".equals(tag)) {
          return new ActivityMessageCenterSysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_sys is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_message_center_work_0".equals(tag)) {
          return new ActivityMessageCenterWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_work is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_my_available_coupon_0".equals(tag)) {
          return new ActivityMyAvailableCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_available_coupon is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_my_coupons_0".equals(tag)) {
          return new ActivityMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_my_customers_0".equals(tag)) {
          return new ActivityMyCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_customers is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_my_invitation_code_0".equals(tag)) {
          return new ActivityMyInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invitation_code is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_my_new_outer_performance_0".equals(tag)) {
          return new ActivityMyNewOuterPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_new_outer_performance is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_my_performance_customers_0".equals(tag)) {
          return new ActivityMyPerformanceCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_performance_customers is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_my_performance_products_0".equals(tag)) {
          return new ActivityMyPerformanceProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_performance_products is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_new_member_branch_0".equals(tag)) {
          return new ActivityNewMemberBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_member_branch is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_new_member_list_0".equals(tag)) {
          return new ActivityNewMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_member_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_online_browsed_user_list_0".equals(tag)) {
          return new ActivityOnlineBrowsedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_browsed_user_list is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_open_account_0".equals(tag)) {
          return new ActivityOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_account is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_order_state_0".equals(tag)) {
          return new ActivityOrderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_state is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_organizational_management_0".equals(tag)) {
          return new ActivityOrganizationalManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organizational_management is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_out_of_store_0".equals(tag)) {
          return new ActivityOutOfStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_of_store is invalid. Received: " + tag);
      }
      case 138: {
        // activity_out_of_store (137) and activity_out_of_store_detail (138) share a prefix.
        // Because matching is on the whole string, each tag selects only its own case.
        if ("layout/activity_out_of_store_detail_0".equals(tag)) {
          return new ActivityOutOfStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_of_store_detail is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_outer_supplier_performance_0".equals(tag)) {
          return new ActivityOuterSupplierPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outer_supplier_performance is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_overdue_user_list_0".equals(tag)) {
          return new ActivityOverdueUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdue_user_list is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_partner_supplier_performance_0".equals(tag)) {
          return new ActivityPartnerSupplierPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_supplier_performance is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_payment_channel_list_0".equals(tag)) {
          return new ActivityPaymentChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_channel_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_payment_qr_code_0".equals(tag)) {
          return new ActivityPaymentQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_qr_code is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_personal_visit_0".equals(tag)) {
          return new ActivityPersonalVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_visit is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_personal_visit_one_day_0".equals(tag)) {
          return new ActivityPersonalVisitOneDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_visit_one_day is invalid. Received: " + tag);
      }
      case 147: {
        // The "_0" suffix is part of the required string. A tag without it, or with a different
        // suffix, fails the match and throws even when the layout name is otherwise identical.
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new ActivityPointsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_proclamation_homepage_0".equals(tag)) {
          return new ActivityProclamationHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proclamation_homepage is invalid. Received: " + tag);
      }
      case 150: {
        // The tag must match character for character, including the spelling "prodcut", which also
        // appears in the binding class name. Renaming the layout on one side alone makes case 150
        // throw for every view.
        if ("layout/activity_prodcut_new_recommendation_0".equals(tag)) {
          return new ActivityProdcutNewRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prodcut_new_recommendation is invalid. Received: " + tag);
      }
      // Ids outside 101..150 fall through to null instead of throwing. Here null means the id is
      // not handled in this range, while an IllegalArgumentException means the id was known but
      // the tag disagreed. Keep those two outcomes distinct when adding or moving cases.
      default:
        // Returning null is the only path that neither builds a binding nor throws. Callers that
        // treat null as an error will see the same result for every id outside 101..150, including
        // zero and negative ids.
        return null;
    }
  }
}

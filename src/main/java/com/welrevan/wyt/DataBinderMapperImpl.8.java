package com.welrevan.wyt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.DialogOrderBindingImpl;
import com.welrevan.wyt.databinding.DialogOutOfStoreBindingImpl;
import com.welrevan.wyt.databinding.DialogReportOrderCartBindingImpl;
import com.welrevan.wyt.databinding.FooterWorkSummarySubmitBindingImpl;
import com.welrevan.wyt.databinding.Fragment1BindingImpl;
import com.welrevan.wyt.databinding.FragmentAccountStatusBindingImpl;
import com.welrevan.wyt.databinding.FragmentBannerShareBindingImpl;
import com.welrevan.wyt.databinding.FragmentBusinessCertificateCheckingBindingImpl;
import com.welrevan.wyt.databinding.FragmentBusinessCircleBindingImpl;
import com.welrevan.wyt.databinding.FragmentBusinessLicenceCheckingBindingImpl;
import com.welrevan.wyt.databinding.FragmentClubBindingImpl;
import com.welrevan.wyt.databinding.FragmentClubDetailBindingImpl;
import com.welrevan.wyt.databinding.FragmentClueDetailBindingImpl;
import com.welrevan.wyt.databinding.FragmentCommentDialogBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusDetailCusDataBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusDetailHistoryBuyBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusDetailNearbySellBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusZhengZhaoBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusmapDetailBindingImpl;
import com.welrevan.wyt.databinding.FragmentCusmapMainBindingImpl;
import com.welrevan.wyt.databinding.FragmentCustCreditBindingImpl;
import com.welrevan.wyt.databinding.FragmentCustofWeekplanRecBindingImpl;
import com.welrevan.wyt.databinding.FragmentCustomerFenXiBindingImpl;
import com.welrevan.wyt.databinding.FragmentCustomerJoinBindingImpl;
import com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBindingImpl;
import com.welrevan.wyt.databinding.FragmentDeptReportInfoBindingImpl;
import com.welrevan.wyt.databinding.FragmentDynamicBindingImpl;
import com.welrevan.wyt.databinding.FragmentDynamicMainBindingImpl;
import com.welrevan.wyt.databinding.FragmentDynamicMessageBindingImpl;
import com.welrevan.wyt.databinding.FragmentFrequentPurchaseListBindingImpl;
import com.welrevan.wyt.databinding.FragmentGuideBindingImpl;
import com.welrevan.wyt.databinding.FragmentGxxtMainHomeBindingImpl;
import com.welrevan.wyt.databinding.FragmentGxxtMainMineBindingImpl;
import com.welrevan.wyt.databinding.FragmentGxxtMainMsgBindingImpl;
import com.welrevan.wyt.databinding.FragmentGxxtMainOrderBindingImpl;
import com.welrevan.wyt.databinding.FragmentGxxtMainSupplyBindingImpl;
import com.welrevan.wyt.databinding.FragmentInnerSupplierPerformanceBindingImpl;
import com.welrevan.wyt.databinding.FragmentIntegralExchangeDetailsLayoutBindingImpl;
import com.welrevan.wyt.databinding.FragmentLineChartBindingImpl;
import com.welrevan.wyt.databinding.FragmentLiveShareBindingImpl;
import com.welrevan.wyt.databinding.FragmentMdShareBindingImpl;
import com.welrevan.wyt.databinding.FragmentMembershipApplicationBindingImpl;
import com.welrevan.wyt.databinding.FragmentMembershipSignatureBindingImpl;
import com.welrevan.wyt.databinding.FragmentMessageCenterListBindingImpl;
import com.welrevan.wyt.databinding.FragmentMultiSelectCustomerTypeBindingImpl;
import com.welrevan.wyt.databinding.FragmentMyAvailableCouponListBindingImpl;
import com.welrevan.wyt.databinding.FragmentMyCustomersFilterBindingImpl;
import com.welrevan.wyt.databinding.FragmentMyPerformanceBindingImpl;
import com.welrevan.wyt.databinding.FragmentMyPerformanceCommonBindingImpl;
import com.welrevan.wyt.databinding.FragmentMyperformanceChartBindingImpl;

/**
 * Data binder mapper for the app's layouts. internalGetViewDataBinding5
 * checks the tag of each layout in the 251 to 300 range and returns the
 * matching binding implementation, or null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves one binding for ids 251 to 300, fifty cases in all (300 - 251 + 1). Three outcomes
   * are kept apart on purpose. An id in range with the matching tag returns a new binding. An id
   * in range with any other tag throws IllegalArgumentException. An id outside the range returns
   * null. So a null result means "not this block", and callers can use that to try another lookup,
   * while a bad tag is treated as an error and never as a miss. A new binding is built on every
   * call, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number and its tag string must name the same layout. If a number is paired with
    // the wrong tag, every view that reaches that case fails with IllegalArgumentException,
    // because the real tag can never equal the one tested. Renumbering, adding or removing a case
    // therefore means changing the number, the tag, the binding class and the message together.
    switch(internalId) {
      case  251: {
        // The literal is on the left so that a null tag gives false instead of a
        // NullPointerException. A null tag then reaches the throw below, and the message ends
        // "Received: null". The match is exact and case-sensitive, with no trimming. Only the "_0"
        // form is accepted, so any other suffix for the same layout name throws.
        if ("layout/dialog_order_0".equals(tag)) {
          return new DialogOrderBindingImpl(component, view);
        }
        // Every case ends in either return or throw, so no case can fall through into the next
        // one. A new case must keep that shape. A case that ends without either would drop into
        // the following case's check and throw that layout's message instead. The layout name in
        // the message is the tag with "layout/" and "_0" removed. For example, a bad tag under 251
        // reports "dialog_order".
        throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/dialog_out_of_store_0".equals(tag)) {
          return new DialogOutOfStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_store is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_report_order_cart_0".equals(tag)) {
          return new DialogReportOrderCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_order_cart is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/footer_work_summary_submit_0".equals(tag)) {
          return new FooterWorkSummarySubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_work_summary_submit is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_1_0".equals(tag)) {
          return new Fragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1 is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_account_status_0".equals(tag)) {
          return new FragmentAccountStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_status is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_banner_share_0".equals(tag)) {
          return new FragmentBannerShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_share is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_business_certificate_checking_0".equals(tag)) {
          return new FragmentBusinessCertificateCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_certificate_checking is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_business_circle_0".equals(tag)) {
          return new FragmentBusinessCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_circle is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_business_licence_checking_0".equals(tag)) {
          return new FragmentBusinessLicenceCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_licence_checking is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_club_0".equals(tag)) {
          return new FragmentClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_club_detail_0".equals(tag)) {
          return new FragmentClubDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_detail is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_clue_detail_0".equals(tag)) {
          return new FragmentClueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_detail is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_comment_dialog_0".equals(tag)) {
          return new FragmentCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_dialog is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_cus_detail_cus_data_0".equals(tag)) {
          return new FragmentCusDetailCusDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cus_detail_cus_data is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_cus_detail_history_buy_0".equals(tag)) {
          return new FragmentCusDetailHistoryBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cus_detail_history_buy is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_cus_detail_nearby_sell_0".equals(tag)) {
          return new FragmentCusDetailNearbySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cus_detail_nearby_sell is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_cus_zheng_zhao_0".equals(tag)) {
          return new FragmentCusZhengZhaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cus_zheng_zhao is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_cusmap_detail_0".equals(tag)) {
          return new FragmentCusmapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cusmap_detail is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_cusmap_main_0".equals(tag)) {
          return new FragmentCusmapMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cusmap_main is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_cust_credit_0".equals(tag)) {
          return new FragmentCustCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cust_credit is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_custof_weekplan_rec_0".equals(tag)) {
          return new FragmentCustofWeekplanRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custof_weekplan_rec is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_customer_fen_xi_0".equals(tag)) {
          return new FragmentCustomerFenXiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_fen_xi is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_customer_join_0".equals(tag)) {
          return new FragmentCustomerJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_join is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_customer_online_behaviors_0".equals(tag)) {
          return new FragmentCustomerOnlineBehaviorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_online_behaviors is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_dept_report_info_0".equals(tag)) {
          return new FragmentDeptReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept_report_info is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_dynamic_main_0".equals(tag)) {
          return new FragmentDynamicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_main is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_dynamic_message_0".equals(tag)) {
          return new FragmentDynamicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_message is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_frequent_purchase_list_0".equals(tag)) {
          return new FragmentFrequentPurchaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequent_purchase_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      // The "1" is part of the layout name, and "_0" is the separate suffix. The name in the
      // message is "fragment_1", not "fragment".
      case  282: {
        if ("layout/fragment_gxxt_main_home_0".equals(tag)) {
          return new FragmentGxxtMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gxxt_main_home is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_gxxt_main_mine_0".equals(tag)) {
          return new FragmentGxxtMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gxxt_main_mine is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_gxxt_main_msg_0".equals(tag)) {
          return new FragmentGxxtMainMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gxxt_main_msg is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_gxxt_main_order_0".equals(tag)) {
          return new FragmentGxxtMainOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gxxt_main_order is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_gxxt_main_supply_0".equals(tag)) {
          return new FragmentGxxtMainSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gxxt_main_supply is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_inner_supplier_performance_0".equals(tag)) {
          return new FragmentInnerSupplierPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_supplier_performance is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_integral_exchange_details_layout_0".equals(tag)) {
          return new FragmentIntegralExchangeDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_exchange_details_layout is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_line_chart_0".equals(tag)) {
          return new FragmentLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_chart is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_live_share_0".equals(tag)) {
          return new FragmentLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_share is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_md_share_0".equals(tag)) {
          return new FragmentMdShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_md_share is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_membership_application_0".equals(tag)) {
          return new FragmentMembershipApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_application is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_membership_signature_0".equals(tag)) {
          return new FragmentMembershipSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_signature is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_message_center_list_0".equals(tag)) {
          return new FragmentMessageCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_multi_select_customer_type_0".equals(tag)) {
          return new FragmentMultiSelectCustomerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_select_customer_type is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_my_available_coupon_list_0".equals(tag)) {
          return new FragmentMyAvailableCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_available_coupon_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_my_customers_filter_0".equals(tag)) {
          return new FragmentMyCustomersFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_customers_filter is invalid. Received: " + tag);
      }
      case  298: {
        // This tag, the one under 358 and the one under 364 differ only in underscores and
        // suffixes. Since the comparison is exact, none of them will accept another's tag.
        if ("layout/fragment_my_performance_0".equals(tag)) {
          return new FragmentMyPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_performance is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_my_performance_common_0".equals(tag)) {
          return new FragmentMyPerformanceCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_performance_common is invalid. Received: " + tag);
      }
      case  300: {
        // Unlike the 298 and 299 tags, this name has no underscore between "my" and "performance".
        // It must stay in this exact form to match.
        if ("layout/fragment_myperformance_chart_0".equals(tag)) {
          return new FragmentMyperformanceChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myperformance_chart is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is below 251 or above 300. No id inside the range can
    // get here, because each of those cases returns or throws first.
    return null;
  }

}

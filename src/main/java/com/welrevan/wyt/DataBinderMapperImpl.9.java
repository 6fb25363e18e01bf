package com.welrevan.wyt;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.FragmentOnlineTrainingChoosingBindingImpl;
import com.welrevan.wyt.databinding.FragmentOpenAccountFirstBindingImpl;
import com.welrevan.wyt.databinding.FragmentOpenAccountSecondBindingImpl;
import com.welrevan.wyt.databinding.FragmentOpenAccountThirdBindingImpl;
import com.welrevan.wyt.databinding.FragmentOrderListBindingImpl;
import com.welrevan.wyt.databinding.FragmentOrderListNewBindingImpl;
import com.welrevan.wyt.databinding.FragmentOuterSupplierPerformanceBindingImpl;
import com.welrevan.wyt.databinding.FragmentPaymentChannelListBindingImpl;
import com.welrevan.wyt.databinding.FragmentPersonReportInfoBindingImpl;
import com.welrevan.wyt.databinding.FragmentProclamationListBindingImpl;
import com.welrevan.wyt.databinding.FragmentProductManagementListBindingImpl;
import com.welrevan.wyt.databinding.FragmentProductNewRecommendationBindingImpl;
import com.welrevan.wyt.databinding.FragmentProductRecommendationBindingImpl;
import com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl;
import com.welrevan.wyt.databinding.FragmentReportCenterBindingImpl;
import com.welrevan.wyt.databinding.FragmentReportShareRecordAlreadyBindingImpl;
import com.welrevan.wyt.databinding.FragmentReportShareRecordBindingImpl;
import com.welrevan.wyt.databinding.FragmentReportShareRecordPendingBindingImpl;
import com.welrevan.wyt.databinding.FragmentSalesInfoBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchCustOfDeclarationListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchCustomersListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfDistributionListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfVisitListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfWeekplanListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchProductOfDeclarationListBindingImpl;
import com.welrevan.wyt.databinding.FragmentSearchProductsOfDistributionListBindingImpl;
import com.welrevan.wyt.databinding.FragmentShareUrlBindingImpl;
import com.welrevan.wyt.databinding.FragmentSignboardMakingBindingImpl;
import com.welrevan.wyt.databinding.FragmentSnapUpBindingImpl;
import com.welrevan.wyt.databinding.FragmentStatisticalChartBindingImpl;
import com.welrevan.wyt.databinding.FragmentTaskListBindingImpl;
import com.welrevan.wyt.databinding.FragmentTiChengListBindingImpl;
import com.welrevan.wyt.databinding.FragmentTop100ListBindingImpl;
import com.welrevan.wyt.databinding.FragmentTopListBindingImpl;
import com.welrevan.wyt.databinding.FragmentUnionBrandImageBindingImpl;
import com.welrevan.wyt.databinding.FragmentUsingIntegralBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitBranchBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitCoverageBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitHomeBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitMainBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitMainFooterBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitMainFooterNoteBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitMainHeaderBindingImpl;
import com.welrevan.wyt.databinding.FragmentVisitPlanRealityRateBindingImpl;
import com.welrevan.wyt.databinding.FragmentWeekPlanListBindingImpl;
import com.welrevan.wyt.databinding.GxxtActivityAccountListBindingImpl;
import com.welrevan.wyt.databinding.GxxtActivityCartListBindingImpl;
import com.welrevan.wyt.databinding.GxxtActivityConfirmCartListBindingImpl;
import com.welrevan.wyt.databinding.GxxtActivityConfirmOrderStatusBindingImpl;
import com.welrevan.wyt.databinding.GxxtActivityMessageCenterBindingImpl;

/**
 * Each id is paired with exactly one tag string and one binding class. An id, its tag and its
 * class must change together, or the tag check will turn a valid view into an
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 301 to 350 to their generated binding implementations,
   * checking each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through to the next one
    // or reaches the null return below. In this range the ids rise in the same order as the layout
    // names sort, from fragment_online_training_choosing at 301 to gxxt_activity_message_center at
    // 350. The fragment and gxxt_activity layouts share one sequence. A new binding object is
    // built on every call, and nothing is cached here.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends in the exception below. The match is exact: only a root
        // view tagged with this layout name and the _0 suffix is accepted. A view tagged for any
        // other layout is refused even when the id is right.
        if ("layout/fragment_online_training_choosing_0".equals(tag)) {
          return new FragmentOnlineTrainingChoosingBindingImpl(component, view);
        }
        // The message names the layout without the layout/ prefix or the _0 suffix and appends the
        // received tag as it was, so a missing tag shows as "Received: null". Throwing here keeps
        // a view from being bound by a class made for a different layout.
        throw new IllegalArgumentException("The tag for fragment_online_training_choosing is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_open_account_first_0".equals(tag)) {
          return new FragmentOpenAccountFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_first is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_open_account_second_0".equals(tag)) {
          return new FragmentOpenAccountSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_second is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_open_account_third_0".equals(tag)) {
          return new FragmentOpenAccountThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_third is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  306: {
        // Because equals compares whole strings, this case never matches fragment_order_list_0
        // from case 305, and case 305 never matches fragment_order_list_new_0, even though one
        // name is a prefix of the other.
        if ("layout/fragment_order_list_new_0".equals(tag)) {
          return new FragmentOrderListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_new is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_outer_supplier_performance_0".equals(tag)) {
          return new FragmentOuterSupplierPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outer_supplier_performance is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_payment_channel_list_0".equals(tag)) {
          return new FragmentPaymentChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_channel_list is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_person_report_info_0".equals(tag)) {
          return new FragmentPersonReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_report_info is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_proclamation_list_0".equals(tag)) {
          return new FragmentProclamationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proclamation_list is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_product_management_list_0".equals(tag)) {
          return new FragmentProductManagementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_management_list is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_product_new_recommendation_0".equals(tag)) {
          return new FragmentProductNewRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_new_recommendation is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_product_recommendation_0".equals(tag)) {
          return new FragmentProductRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_recommendation is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_public_search_0".equals(tag)) {
          return new FragmentPublicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_search is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_report_center_0".equals(tag)) {
          return new FragmentReportCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_center is invalid. Received: " + tag);
      }
      case  316: {
        // Cases 316 to 318 share the fragment_report_share_record stem, and each accepts only its
        // own full tag. A view from the already or pending layout that arrives with id 316
        // therefore throws.
        if ("layout/fragment_report_share_record_0".equals(tag)) {
          return new FragmentReportShareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_share_record is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_report_share_record_already_0".equals(tag)) {
          return new FragmentReportShareRecordAlreadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_share_record_already is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_report_share_record_pending_0".equals(tag)) {
          return new FragmentReportShareRecordPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_share_record_pending is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_sales_info_0".equals(tag)) {
          return new FragmentSalesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_info is invalid. Received: " + tag);
      }
      case  320: {
        // This layout uses the short stem cust, while cases 321 to 324 use customers. The tag must
        // match the layout name exactly as spelled.
        if ("layout/fragment_search_cust_of_declaration_list_0".equals(tag)) {
          return new FragmentSearchCustOfDeclarationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_cust_of_declaration_list is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_search_customers_list_0".equals(tag)) {
          return new FragmentSearchCustomersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_customers_list is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_search_customers_of_distribution_list_0".equals(tag)) {
          return new FragmentSearchCustomersOfDistributionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_customers_of_distribution_list is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_search_customers_of_visit_list_0".equals(tag)) {
          return new FragmentSearchCustomersOfVisitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_customers_of_visit_list is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_search_customers_of_weekplan_list_0".equals(tag)) {
          return new FragmentSearchCustomersOfWeekplanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_customers_of_weekplan_list is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_search_product_of_declaration_list_0".equals(tag)) {
          return new FragmentSearchProductOfDeclarationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_product_of_declaration_list is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_search_products_of_distribution_list_0".equals(tag)) {
          return new FragmentSearchProductsOfDistributionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_products_of_distribution_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_share_url_0".equals(tag)) {
          return new FragmentShareUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_url is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_signboard_making_0".equals(tag)) {
          return new FragmentSignboardMakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signboard_making is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_snap_up_0".equals(tag)) {
          return new FragmentSnapUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snap_up is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_statistical_chart_0".equals(tag)) {
          return new FragmentStatisticalChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistical_chart is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_ti_cheng_list_0".equals(tag)) {
          return new FragmentTiChengListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ti_cheng_list is invalid. Received: " + tag);
      }
      case  333: {
        // The 100 is part of the layout name. fragment_top_list at 334 is a separate layout with
        // its own tag.
        if ("layout/fragment_top_100_list_0".equals(tag)) {
          return new FragmentTop100ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_100_list is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_top_list_0".equals(tag)) {
          return new FragmentTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_list is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_union_brand_image_0".equals(tag)) {
          return new FragmentUnionBrandImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_brand_image is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_using_integral_0".equals(tag)) {
          return new FragmentUsingIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_using_integral is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_visit_branch_0".equals(tag)) {
          return new FragmentVisitBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_branch is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_visit_coverage_0".equals(tag)) {
          return new FragmentVisitCoverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_coverage is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_visit_home_0".equals(tag)) {
          return new FragmentVisitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_home is invalid. Received: " + tag);
      }
      case  340: {
        // Cases 340 to 343 share the fragment_visit_main stem. The footer and footer_note layouts
        // differ only by the trailing note, and each case checks for its own complete tag.
        if ("layout/fragment_visit_main_0".equals(tag)) {
          return new FragmentVisitMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_main is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_visit_main_footer_0".equals(tag)) {
          return new FragmentVisitMainFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_main_footer is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_visit_main_footer_note_0".equals(tag)) {
          return new FragmentVisitMainFooterNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_main_footer_note is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_visit_main_header_0".equals(tag)) {
          return new FragmentVisitMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_main_header is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_visit_plan_reality_rate_0".equals(tag)) {
          return new FragmentVisitPlanRealityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_plan_reality_rate is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_week_plan_list_0".equals(tag)) {
          return new FragmentWeekPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_plan_list is invalid. Received: " + tag);
      }
      case  346: {
        // From 346 onward the layouts carry the gxxt_activity prefix, and their tags and exception
        // messages use that prefix unchanged.
        if ("layout/gxxt_activity_account_list_0".equals(tag)) {
          return new GxxtActivityAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_activity_account_list is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/gxxt_activity_cart_list_0".equals(tag)) {
          return new GxxtActivityCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_activity_cart_list is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/gxxt_activity_confirm_cart_list_0".equals(tag)) {
          return new GxxtActivityConfirmCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_activity_confirm_cart_list is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/gxxt_activity_confirm_order_status_0".equals(tag)) {
          return new GxxtActivityConfirmOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_activity_confirm_order_status is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/gxxt_activity_message_center_0".equals(tag)) {
          return new GxxtActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_activity_message_center is invalid. Received: " + tag);
      }
    }
    // Any id without a case, including any id below 301 or above 350, yields null rather than an
    // exception. Only a known id with the wrong tag throws, so a null result means only that this
    // method does not handle the id.
    return null;
  }
}

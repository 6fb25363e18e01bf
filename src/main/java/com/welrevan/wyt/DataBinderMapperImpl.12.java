package com.welrevan.wyt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ItemNewMemberBindingImpl;
import com.welrevan.wyt.databinding.ItemOnlineBrowsedUserBindingImpl;
import com.welrevan.wyt.databinding.ItemOrderDescBindingImpl;
import com.welrevan.wyt.databinding.ItemOrderStateFailureBindingImpl;
import com.welrevan.wyt.databinding.ItemOrderStateTipBindingImpl;
import com.welrevan.wyt.databinding.ItemOrderTitleBindingImpl;
import com.welrevan.wyt.databinding.ItemOutOfStoreBindingImpl;
import com.welrevan.wyt.databinding.ItemOutOfStoreDetailBindingImpl;
import com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBindingImpl;
import com.welrevan.wyt.databinding.ItemOverdueUserBindingImpl;
import com.welrevan.wyt.databinding.ItemPaymentChannelBindingImpl;
import com.welrevan.wyt.databinding.ItemPendingCouponBindingImpl;
import com.welrevan.wyt.databinding.ItemPointsMallLayoutBindingImpl;
import com.welrevan.wyt.databinding.ItemPointsPolicyBindingImpl;
import com.welrevan.wyt.databinding.ItemProclamationBindingImpl;
import com.welrevan.wyt.databinding.ItemProductHeadBindingImpl;
import com.welrevan.wyt.databinding.ItemProductNewRecommendationCustAttentionInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductNewRecommendationCustBrowseInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductNewRecommendationFeaturedMerInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductNewRecommendationLastMonthBestSellerInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductNewRecommendationStockoutInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductRecommendationCustAttentionInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductRecommendationCustBrowseInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductRecommendationFeaturedMerInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductRecommendationLastMonthBestSellerInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemProductRecommendationStockoutInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemRemainBonusBindingImpl;
import com.welrevan.wyt.databinding.ItemRepayingDateBindingImpl;
import com.welrevan.wyt.databinding.ItemRepayingItemBindingImpl;
import com.welrevan.wyt.databinding.ItemRepayingTitleBindingImpl;
import com.welrevan.wyt.databinding.ItemReportOrderInputTextBindingImpl;
import com.welrevan.wyt.databinding.ItemReportOrderProductBindingImpl;
import com.welrevan.wyt.databinding.ItemSalesBonusBindingImpl;
import com.welrevan.wyt.databinding.ItemSalesChancesBindingImpl;
import com.welrevan.wyt.databinding.ItemSalesCreditMerBindingImpl;
import com.welrevan.wyt.databinding.ItemSalesInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemSearchCustomersBindingImpl;
import com.welrevan.wyt.databinding.ItemSearchCustomersOfDistributionBindingImpl;
import com.welrevan.wyt.databinding.ItemSearchHeadBindingImpl;
import com.welrevan.wyt.databinding.ItemSearchLicenseBindingImpl;
import com.welrevan.wyt.databinding.ItemSearchProductsOfDistributionBindingImpl;
import com.welrevan.wyt.databinding.ItemSelectCustomerBindingImpl;
import com.welrevan.wyt.databinding.ItemShortReceiveCustBindingImpl;
import com.welrevan.wyt.databinding.ItemStockoutUserBindingImpl;
import com.welrevan.wyt.databinding.ItemTaskBindingImpl;
import com.welrevan.wyt.databinding.ItemThirdAddressBindingImpl;
import com.welrevan.wyt.databinding.ItemTop100BindingImpl;
import com.welrevan.wyt.databinding.ItemTopListBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitCoverageVisitedBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitCustBindingImpl;

/**
 * Turns a layout id plus the tag found on a view's root into the matching binding object, through
 * the DataBinderMapper base type. Each layout is known to this method by two separate keys, its
 * numeric id and its tag string, so the two must always name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 451 to 500 to their binding implementations after checking the view tag.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case checks one fixed tag string against one id. Ids and layout names run in the same
    // order here, 451 for item_new_member up to 500 for item_visit_cust. If a case's id and its
    // string disagree, every view inflated for that layout throws here.
    switch(internalId) {
      case  451: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A missing tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message. The match is exact: only the tag ending in
        // "_0" with the "layout/" prefix is accepted, and any other suffix, prefix or letter case
        // throws.
        if ("layout/item_new_member_0".equals(tag)) {
          // The binding is built over the view that was passed in and is not cached, so each call
          // with the same view returns a separate instance.
          return new ItemNewMemberBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, and then
        // shows the tag that was actually received. Comparing the two is the quickest way to find
        // which layout file and which id got out of step.
        throw new IllegalArgumentException("The tag for item_new_member is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_online_browsed_user_0".equals(tag)) {
          return new ItemOnlineBrowsedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_browsed_user is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_order_desc_0".equals(tag)) {
          return new ItemOrderDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_desc is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_order_state_failure_0".equals(tag)) {
          return new ItemOrderStateFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_state_failure is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_order_state_tip_0".equals(tag)) {
          return new ItemOrderStateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_state_tip is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_order_title_0".equals(tag)) {
          return new ItemOrderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_out_of_store_0".equals(tag)) {
          return new ItemOutOfStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_of_store is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_out_of_store_detail_0".equals(tag)) {
          return new ItemOutOfStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_of_store_detail is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_out_of_store_detail_content_0".equals(tag)) {
          return new ItemOutOfStoreDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_of_store_detail_content is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_overdue_user_0".equals(tag)) {
          return new ItemOverdueUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overdue_user is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_payment_channel_0".equals(tag)) {
          return new ItemPaymentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_channel is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_pending_coupon_0".equals(tag)) {
          return new ItemPendingCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_coupon is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_points_mall_layout_0".equals(tag)) {
          return new ItemPointsMallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_mall_layout is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_points_policy_0".equals(tag)) {
          return new ItemPointsPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_policy is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_proclamation_0".equals(tag)) {
          return new ItemProclamationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proclamation is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_product_head_0".equals(tag)) {
          return new ItemProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_head is invalid. Received: " + tag);
      }
      case  467: {
        // Ids 467 to 471 are the "new_recommendation" layouts and 472 to 476 are the
        // "recommendation" layouts. Each name in one group differs from its twin only by "new_".
        // If one tag is swapped with its twin, that tag is rejected and the other group's binding
        // is never built for it.
        if ("layout/item_product_new_recommendation_cust_attention_info_0".equals(tag)) {
          return new ItemProductNewRecommendationCustAttentionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_recommendation_cust_attention_info is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_product_new_recommendation_cust_browse_info_0".equals(tag)) {
          return new ItemProductNewRecommendationCustBrowseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_recommendation_cust_browse_info is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_product_new_recommendation_featured_mer_info_0".equals(tag)) {
          return new ItemProductNewRecommendationFeaturedMerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_recommendation_featured_mer_info is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_product_new_recommendation_last_month_best_seller_info_0".equals(tag)) {
          return new ItemProductNewRecommendationLastMonthBestSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_recommendation_last_month_best_seller_info is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_product_new_recommendation_stockout_info_0".equals(tag)) {
          return new ItemProductNewRecommendationStockoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new_recommendation_stockout_info is invalid. Received: " + tag);
      }
      case  472: {
        // Each tag in this group lacks the "new_" segment that its twin at ids 467 to 471 has.
        // Both groups list their suffixes in the same order: cust_attention, cust_browse,
        // featured_mer, last_month_best_seller, stockout.
        if ("layout/item_product_recommendation_cust_attention_info_0".equals(tag)) {
          return new ItemProductRecommendationCustAttentionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommendation_cust_attention_info is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_product_recommendation_cust_browse_info_0".equals(tag)) {
          return new ItemProductRecommendationCustBrowseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommendation_cust_browse_info is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_product_recommendation_featured_mer_info_0".equals(tag)) {
          return new ItemProductRecommendationFeaturedMerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommendation_featured_mer_info is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_product_recommendation_last_month_best_seller_info_0".equals(tag)) {
          return new ItemProductRecommendationLastMonthBestSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommendation_last_month_best_seller_info is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_product_recommendation_stockout_info_0".equals(tag)) {
          return new ItemProductRecommendationStockoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recommendation_stockout_info is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_remain_bonus_0".equals(tag)) {
          return new ItemRemainBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remain_bonus is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_repaying_date_0".equals(tag)) {
          return new ItemRepayingDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repaying_date is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_repaying_item_0".equals(tag)) {
          return new ItemRepayingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repaying_item is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_repaying_title_0".equals(tag)) {
          return new ItemRepayingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repaying_title is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_report_order_input_text_0".equals(tag)) {
          return new ItemReportOrderInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_order_input_text is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_report_order_product_0".equals(tag)) {
          return new ItemReportOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_order_product is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_sales_bonus_0".equals(tag)) {
          return new ItemSalesBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_bonus is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_sales_chances_0".equals(tag)) {
          return new ItemSalesChancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_chances is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_sales_credit_mer_0".equals(tag)) {
          return new ItemSalesCreditMerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_credit_mer is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_sales_info_0".equals(tag)) {
          return new ItemSalesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_info is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_search_customers_0".equals(tag)) {
          return new ItemSearchCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_customers is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_search_customers_of_distribution_0".equals(tag)) {
          return new ItemSearchCustomersOfDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_customers_of_distribution is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_search_head_0".equals(tag)) {
          return new ItemSearchHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_head is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_search_license_0".equals(tag)) {
          return new ItemSearchLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_license is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_search_products_of_distribution_0".equals(tag)) {
          return new ItemSearchProductsOfDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_products_of_distribution is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_select_customer_0".equals(tag)) {
          return new ItemSelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_customer is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_short_receive_cust_0".equals(tag)) {
          return new ItemShortReceiveCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_receive_cust is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_stockout_user_0".equals(tag)) {
          return new ItemStockoutUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stockout_user is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_third_address_0".equals(tag)) {
          return new ItemThirdAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_address is invalid. Received: " + tag);
      }
      case  497: {
        // Here the layout name itself ends in a number, so the tag is "item_top_100" followed by
        // the usual "_0". Only the last "_0" is the suffix; the "100" is part of the name and also
        // shows up in the class name ItemTop100.
        if ("layout/item_top_100_0".equals(tag)) {
          return new ItemTop100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_100 is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_top_list_0".equals(tag)) {
          return new ItemTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_list is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_visit_coverage_visited_0".equals(tag)) {
          return new ItemVisitCoverageVisitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_coverage_visited is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_visit_cust_0".equals(tag)) {
          return new ItemVisitCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_cust is invalid. Received: " + tag);
      }
    }
    // Only ids outside 451 to 500 reach this line. Every case above either returns or throws, so
    // no in-range id falls through to here. A null result means this method does not handle the
    // id; it does not mean the view or tag was bad.
    return null;
  }

}

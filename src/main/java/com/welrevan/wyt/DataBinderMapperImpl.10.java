package com.welrevan.wyt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.GxxtActivityOrderListBindingImpl;
import com.welrevan.wyt.databinding.GxxtCartConfirmListDialogBindingImpl;
import com.welrevan.wyt.databinding.GxxtCartConfirmListDialogHeadBindingImpl;
import com.welrevan.wyt.databinding.GxxtDialogCartBindingImpl;
import com.welrevan.wyt.databinding.GxxtFragmentOrderListBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmDialogBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmNotesBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemFirstPageDataBoardBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemFirstPageNormalFunctionsBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemFirstPageProductManagementBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemMineBottomInfoBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemMineMyProfileBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemNormalFunctionBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderFailureDescBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderListBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderStateCompleteSuccessBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderStateFailureBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderStateTipBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderSuccessBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderSuccessListBindingImpl;
import com.welrevan.wyt.databinding.GxxtItemOrderTitleBindingImpl;
import com.welrevan.wyt.databinding.IncludeCustomerDetailItemCommonBindingImpl;
import com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsBrowseInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsCartInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeCustomerOnlineBehaviorsOutOfStockInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeDateSelectBindingImpl;
import com.welrevan.wyt.databinding.IncludeFrequentPurchaseListItemBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductNewRecommendationCommonBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductNewRecommendationItemLastMonthBestSellerInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationCommonBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationItemCustAttentionInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationItemCustBrowseInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationItemFeaturedMerInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationItemLastMonthBestSellerInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeProductRecommendationItemStockoutInfoBindingImpl;
import com.welrevan.wyt.databinding.IncludeSimpleChartBindingImpl;
import com.welrevan.wyt.databinding.IncludeToolbarAllTextBindingImpl;
import com.welrevan.wyt.databinding.IncludeToolbarDoubleRightBindingImpl;
import com.welrevan.wyt.databinding.IncludeToolbarMyCustomerBindingImpl;
import com.welrevan.wyt.databinding.IncludeToolbarNormalBindingImpl;
import com.welrevan.wyt.databinding.IncludeToolbarOriginalBindingImpl;
import com.welrevan.wyt.databinding.IncludeTransparentToolbarNormalBindingImpl;
import com.welrevan.wyt.databinding.IncludeTwoLineChartBindingImpl;
import com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBindingImpl;
import com.welrevan.wyt.databinding.ItemAccountStatusBindingImpl;
import com.welrevan.wyt.databinding.ItemAddCartStillCustBindingImpl;
import com.welrevan.wyt.databinding.ItemAddressLayoutBindingImpl;
import com.welrevan.wyt.databinding.ItemArrivalNoOrderUserBindingImpl;
import com.welrevan.wyt.databinding.ItemBonusPointsBindingImpl;

/**
 * Turns a layout id and an inflated root view into that layout's binding class. Each case ties one
 * id, one expected tag string and one binding class together, and the three must change as a unit.
 * A tag paired with the wrong class still compiles but builds a binding for a layout the view was
 * not inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 351 to 400, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here run without gaps from 351 to 400, fifty in all. A new id in this range needs
    // its own case, and a repeated case label will not compile. Case order does not matter to the
    // switch, but keeping it sorted by id keeps gaps and duplicates easy to spot.
    switch(internalId) {
      // Worked example: with id 351, the tag "layout/gxxt_activity_order_list_0" yields a
      // GxxtActivityOrderListBindingImpl. The tag "layout/gxxt_fragment_order_list_0" on id 351
      // throws, even though that same string is the valid tag for id 355. The match is on the
      // exact whole string, so a tag with another prefix or suffix is rejected just the same.
      case  351: {
        // Calling equals on the literal, not on tag, means a null or non-String tag never throws a
        // NullPointerException or ClassCastException here. Such a tag simply fails the match and
        // reaches the throw below. A null tag then shows up as "Received: null" in the message,
        // and any other object shows up through its toString.
        if ("layout/gxxt_activity_order_list_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached here, so two calls for the
          // same view give two separate instances. The component is passed on exactly as received.
          return new GxxtActivityOrderListBindingImpl(component, view);
        }
        // A wrong tag is a hard failure rather than a fall-through to the next case or to the null
        // at the end. This keeps a caller from ever getting a binding of the wrong class, or a
        // null it might mistake for "unknown id". The message names the layout without the
        // "layout/" prefix and "_0" suffix that the tag itself carries.
        throw new IllegalArgumentException("The tag for gxxt_activity_order_list is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/gxxt_cart_confirm_list_dialog_0".equals(tag)) {
          return new GxxtCartConfirmListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_cart_confirm_list_dialog is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/gxxt_cart_confirm_list_dialog_head_0".equals(tag)) {
          return new GxxtCartConfirmListDialogHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_cart_confirm_list_dialog_head is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/gxxt_dialog_cart_0".equals(tag)) {
          return new GxxtDialogCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_dialog_cart is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/gxxt_fragment_order_list_0".equals(tag)) {
          return new GxxtFragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_fragment_order_list is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/gxxt_item_cart_confirm_0".equals(tag)) {
          return new GxxtItemCartConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_cart_confirm is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/gxxt_item_cart_confirm_dialog_0".equals(tag)) {
          return new GxxtItemCartConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_cart_confirm_dialog is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/gxxt_item_cart_confirm_notes_0".equals(tag)) {
          return new GxxtItemCartConfirmNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_cart_confirm_notes is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/gxxt_item_first_page_data_board_0".equals(tag)) {
          return new GxxtItemFirstPageDataBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_first_page_data_board is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/gxxt_item_first_page_normal_functions_0".equals(tag)) {
          return new GxxtItemFirstPageNormalFunctionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_first_page_normal_functions is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/gxxt_item_first_page_product_management_0".equals(tag)) {
          return new GxxtItemFirstPageProductManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_first_page_product_management is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/gxxt_item_mine_bottom_info_0".equals(tag)) {
          return new GxxtItemMineBottomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_mine_bottom_info is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/gxxt_item_mine_my_profile_0".equals(tag)) {
          return new GxxtItemMineMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_mine_my_profile is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/gxxt_item_normal_function_0".equals(tag)) {
          return new GxxtItemNormalFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_normal_function is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/gxxt_item_order_failure_desc_0".equals(tag)) {
          return new GxxtItemOrderFailureDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_failure_desc is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/gxxt_item_order_list_0".equals(tag)) {
          return new GxxtItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_list is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/gxxt_item_order_state_complete_success_0".equals(tag)) {
          return new GxxtItemOrderStateCompleteSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_state_complete_success is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/gxxt_item_order_state_failure_0".equals(tag)) {
          return new GxxtItemOrderStateFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_state_failure is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/gxxt_item_order_state_tip_0".equals(tag)) {
          return new GxxtItemOrderStateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_state_tip is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/gxxt_item_order_success_0".equals(tag)) {
          return new GxxtItemOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_success is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/gxxt_item_order_success_list_0".equals(tag)) {
          return new GxxtItemOrderSuccessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_success_list is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/gxxt_item_order_title_0".equals(tag)) {
          return new GxxtItemOrderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gxxt_item_order_title is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/include_customer_detail_item_common_0".equals(tag)) {
          return new IncludeCustomerDetailItemCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_customer_detail_item_common is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/include_customer_online_behaviors_browse_info_0".equals(tag)) {
          return new IncludeCustomerOnlineBehaviorsBrowseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_customer_online_behaviors_browse_info is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/include_customer_online_behaviors_cart_info_0".equals(tag)) {
          return new IncludeCustomerOnlineBehaviorsCartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_customer_online_behaviors_cart_info is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/include_customer_online_behaviors_out_of_stock_info_0".equals(tag)) {
          return new IncludeCustomerOnlineBehaviorsOutOfStockInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_customer_online_behaviors_out_of_stock_info is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/include_date_select_0".equals(tag)) {
          return new IncludeDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_date_select is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/include_frequent_purchase_list_item_0".equals(tag)) {
          return new IncludeFrequentPurchaseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_frequent_purchase_list_item is invalid. Received: " + tag);
      }
      // Cases 379 and 381 differ only by "new_" in the layout name, and so do cases 380 and 385.
      // When editing these, check that each tag string sits beside the class of the matching name.
      // Swapping them is easy to miss and still compiles.
      case  379: {
        if ("layout/include_product_new_recommendation_common_0".equals(tag)) {
          return new IncludeProductNewRecommendationCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_new_recommendation_common is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/include_product_new_recommendation_item_last_month_best_seller_info_0".equals(tag)) {
          return new IncludeProductNewRecommendationItemLastMonthBestSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_new_recommendation_item_last_month_best_seller_info is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/include_product_recommendation_common_0".equals(tag)) {
          return new IncludeProductRecommendationCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_common is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/include_product_recommendation_item_cust_attention_info_0".equals(tag)) {
          return new IncludeProductRecommendationItemCustAttentionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_item_cust_attention_info is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/include_product_recommendation_item_cust_browse_info_0".equals(tag)) {
          return new IncludeProductRecommendationItemCustBrowseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_item_cust_browse_info is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/include_product_recommendation_item_featured_mer_info_0".equals(tag)) {
          return new IncludeProductRecommendationItemFeaturedMerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_item_featured_mer_info is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/include_product_recommendation_item_last_month_best_seller_info_0".equals(tag)) {
          return new IncludeProductRecommendationItemLastMonthBestSellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_item_last_month_best_seller_info is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/include_product_recommendation_item_stockout_info_0".equals(tag)) {
          return new IncludeProductRecommendationItemStockoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_recommendation_item_stockout_info is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/include_simple_chart_0".equals(tag)) {
          return new IncludeSimpleChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_simple_chart is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/include_toolbar_all_text_0".equals(tag)) {
          return new IncludeToolbarAllTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_all_text is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/include_toolbar_double_right_0".equals(tag)) {
          return new IncludeToolbarDoubleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_double_right is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/include_toolbar_my_customer_0".equals(tag)) {
          return new IncludeToolbarMyCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_my_customer is invalid. Received: " + tag);
      }
      // Cases 391 and 393 differ only by "transparent_", and cases 388 to 393 all share the
      // "include_toolbar" family of names. Take the same care to keep each tag with its own class.
      case  391: {
        if ("layout/include_toolbar_normal_0".equals(tag)) {
          return new IncludeToolbarNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_normal is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/include_toolbar_original_0".equals(tag)) {
          return new IncludeToolbarOriginalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_original is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/include_transparent_toolbar_normal_0".equals(tag)) {
          return new IncludeTransparentToolbarNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_transparent_toolbar_normal is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/include_two_line_chart_0".equals(tag)) {
          return new IncludeTwoLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_two_line_chart is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/include_work_summary_detail_0".equals(tag)) {
          return new IncludeWorkSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_work_summary_detail is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_account_status_0".equals(tag)) {
          return new ItemAccountStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_status is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_add_cart_still_cust_0".equals(tag)) {
          return new ItemAddCartStillCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_cart_still_cust is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_address_layout_0".equals(tag)) {
          return new ItemAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_arrival_no_order_user_0".equals(tag)) {
          return new ItemArrivalNoOrderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrival_no_order_user is invalid. Received: " + tag);
      }
      // This layout name is close to the one for case 364 ("first_page_normal_functions" against
      // "normal_function"). They are distinct layouts with distinct classes and must not be merged
      // or swapped.
      case  400: {
        if ("layout/item_bonus_points_0".equals(tag)) {
          return new ItemBonusPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_points is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 351 to 400, since every case above either returns or throws
    // and the switch has no default. Null here means "not handled by this range", never a tag
    // mismatch, which always throws instead. A caller must check for null before using the result
    // as a binding.
    return null;
  }

}

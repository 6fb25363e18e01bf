package com.welrevan.wyt;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ItemBranchCustomerJoinBindingImpl;
import com.welrevan.wyt.databinding.ItemBranchSelBindingImpl;
import com.welrevan.wyt.databinding.ItemBranchSelMembershipBindingImpl;
import com.welrevan.wyt.databinding.ItemBranchSelOrderBindingImpl;
import com.welrevan.wyt.databinding.ItemCartCompanyBindingImpl;
import com.welrevan.wyt.databinding.ItemCartCompanySwipeBindingImpl;
import com.welrevan.wyt.databinding.ItemCompanySearchBindingImpl;
import com.welrevan.wyt.databinding.ItemCustSelWeekPlanRecBindingImpl;
import com.welrevan.wyt.databinding.ItemCustTypeBindingImpl;
import com.welrevan.wyt.databinding.ItemCustomerOnlineBehaviorsBrowseBindingImpl;
import com.welrevan.wyt.databinding.ItemCustomerOnlineBehaviorsCartBindingImpl;
import com.welrevan.wyt.databinding.ItemCustomerOnlineBehaviorsStockOutBindingImpl;
import com.welrevan.wyt.databinding.ItemCustomersHeadBindingImpl;
import com.welrevan.wyt.databinding.ItemCuststatusSelBindingImpl;
import com.welrevan.wyt.databinding.ItemDailyReportHeadBindingImpl;
import com.welrevan.wyt.databinding.ItemDailyReportItemBindingImpl;
import com.welrevan.wyt.databinding.ItemDailyReportTabBindingImpl;
import com.welrevan.wyt.databinding.ItemDailyReportTitleBindingImpl;
import com.welrevan.wyt.databinding.ItemDeclarationCustBindingImpl;
import com.welrevan.wyt.databinding.ItemDeclarationProductBindingImpl;
import com.welrevan.wyt.databinding.ItemDynamicBindingImpl;
import com.welrevan.wyt.databinding.ItemFindOrderDetailBindingImpl;
import com.welrevan.wyt.databinding.ItemFrequentPurchaseListBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtAccountSelBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtBatchBottomBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtBatchNumBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtMerchandiseBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtOrderBatchTitleBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtOrderMerBindingImpl;
import com.welrevan.wyt.databinding.ItemGxxtProdManagementBindingImpl;
import com.welrevan.wyt.databinding.ItemHintListBindingImpl;
import com.welrevan.wyt.databinding.ItemHomeListBindingImpl;
import com.welrevan.wyt.databinding.ItemIntegralExchangeBindingImpl;
import com.welrevan.wyt.databinding.ItemLicenseBindingImpl;
import com.welrevan.wyt.databinding.ItemLiveRoomBindingImpl;
import com.welrevan.wyt.databinding.ItemLogisticsInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemLogisticsLayoutBindingImpl;
import com.welrevan.wyt.databinding.ItemMainMerFilterBindingImpl;
import com.welrevan.wyt.databinding.ItemMainMerZhaoshangFilterBindingImpl;
import com.welrevan.wyt.databinding.ItemManDepartmentBindingImpl;
import com.welrevan.wyt.databinding.ItemManInfoBindingImpl;
import com.welrevan.wyt.databinding.ItemMapPointBindingImpl;
import com.welrevan.wyt.databinding.ItemMapSearchAddressBindingImpl;
import com.welrevan.wyt.databinding.ItemMapSearchUserAlBindingImpl;
import com.welrevan.wyt.databinding.ItemMapSearchUserUnBindingImpl;
import com.welrevan.wyt.databinding.ItemMapSearchUserUnListBindingImpl;
import com.welrevan.wyt.databinding.ItemMerchandiseBindingImpl;
import com.welrevan.wyt.databinding.ItemMessageCenterDetailBindingImpl;
import com.welrevan.wyt.databinding.ItemMessageCenterSysDetailBindingImpl;
import com.welrevan.wyt.databinding.ItemMyPerformanceItemBindingImpl;

/**
 * Holds a private lookup method that maps layout ids 401 to 450 to their
 * binding implementations, checking each view tag and returning null for
 * any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout in the 401 to 450 block. internalId picks the layout, and
     * tag must be that layout's root tag. The result is a new binding object, a null for an id
     * outside this block, or an IllegalArgumentException when the id matches but the tag does not.
     * The component and view are passed to the binding constructor unchanged.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one. A new case must keep that shape, or its view would be checked against the following
        // layout's tag.
        switch (internalId) {
            // Each number here is tied to exactly one tag string and one binding class.
            // Renumbering a case, or swapping two bindings, builds the wrong binding type over a
            // view without any error, as long as the tag still matches.
            case 401:
                // The literal is on the left of equals, so a null tag compares false and ends up
                // in the throw instead of causing a NullPointerException. A tag that is not a
                // String never equals the literal, so it is rejected the same way.
                if (!"layout/item_branch_customer_join_0".equals(tag)) {
                    // The message names the layout without the "layout/" prefix and the "_0"
                    // suffix, and it adds the received tag through string concatenation. A null
                    // tag therefore reads as "Received: null". The other cases build their
                    // messages the same way.
                    throw new IllegalArgumentException("The tag for item_branch_customer_join is invalid. Received: "
                            + tag);
                }
                // The binding is only constructed once the tag check has passed. This means a
                // binding is never attached to a view that was inflated from a different layout.
                return new ItemBranchCustomerJoinBindingImpl(component, view);
            case 402:
                if (!"layout/item_branch_sel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_branch_sel is invalid. Received: " + tag);
                }
                return new ItemBranchSelBindingImpl(component, view);
            case 403:
                if (!"layout/item_branch_sel_membership_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_branch_sel_membership is invalid. Received: "
                            + tag);
                }
                return new ItemBranchSelMembershipBindingImpl(component, view);
            case 404:
                if (!"layout/item_branch_sel_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_branch_sel_order is invalid. Received: " + tag);
                }
                return new ItemBranchSelOrderBindingImpl(component, view);
            case 405:
                if (!"layout/item_cart_company_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cart_company is invalid. Received: " + tag);
                }
                return new ItemCartCompanyBindingImpl(component, view);
            case 406:
                if (!"layout/item_cart_company_swipe_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cart_company_swipe is invalid. Received: "
                            + tag);
                }
                return new ItemCartCompanySwipeBindingImpl(component, view);
            case 407:
                if (!"layout/item_company_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_company_search is invalid. Received: " + tag);
                }
                return new ItemCompanySearchBindingImpl(component, view);
            case 408:
                // Only the exact "_0" form of the tag is accepted. A view whose root tag has a
                // different suffix, or the bare layout name, is rejected here even though the
                // layout name is the same.
                if (!"layout/item_cust_sel_week_plan_rec_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cust_sel_week_plan_rec is invalid. Received: "
                            + tag);
                }
                return new ItemCustSelWeekPlanRecBindingImpl(component, view);
            case 409:
                if (!"layout/item_cust_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_cust_type is invalid. Received: " + tag);
                }
                return new ItemCustTypeBindingImpl(component, view);
            case 410:
                // If a layout is renamed, three things in its case have to change together: the
                // tag literal, the name in the message, and the binding class. If only the literal
                // is updated, the message will name the old layout.
                if (!"layout/item_customer_online_behaviors_browse_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_customer_online_behaviors_browse is invalid. Received: "
                            + tag);
                }
                return new ItemCustomerOnlineBehaviorsBrowseBindingImpl(component, view);
            case 411:
                if (!"layout/item_customer_online_behaviors_cart_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_customer_online_behaviors_cart is invalid. Received: "
                            + tag);
                }
                return new ItemCustomerOnlineBehaviorsCartBindingImpl(component, view);
            case 412:
                if (!"layout/item_customer_online_behaviors_stock_out_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_customer_online_behaviors_stock_out is invalid. Received: "
                            + tag);
                }
                return new ItemCustomerOnlineBehaviorsStockOutBindingImpl(component, view);
            case 413:
                if (!"layout/item_customers_head_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_customers_head is invalid. Received: " + tag);
                }
                return new ItemCustomersHeadBindingImpl(component, view);
            case 414:
                if (!"layout/item_custstatus_sel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_custstatus_sel is invalid. Received: " + tag);
                }
                return new ItemCuststatusSelBindingImpl(component, view);
            case 415:
                if (!"layout/item_daily_report_head_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_daily_report_head is invalid. Received: " + tag);
                }
                return new ItemDailyReportHeadBindingImpl(component, view);
            case 416:
                if (!"layout/item_daily_report_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_daily_report_item is invalid. Received: " + tag);
                }
                return new ItemDailyReportItemBindingImpl(component, view);
            case 417:
                if (!"layout/item_daily_report_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_daily_report_tab is invalid. Received: " + tag);
                }
                return new ItemDailyReportTabBindingImpl(component, view);
            case 418:
                if (!"layout/item_daily_report_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_daily_report_title is invalid. Received: "
                            + tag);
                }
                return new ItemDailyReportTitleBindingImpl(component, view);
            case 419:
                if (!"layout/item_declaration_cust_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_declaration_cust is invalid. Received: " + tag);
                }
                return new ItemDeclarationCustBindingImpl(component, view);
            case 420:
                if (!"layout/item_declaration_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_declaration_product is invalid. Received: "
                            + tag);
                }
                return new ItemDeclarationProductBindingImpl(component, view);
            case 421:
                if (!"layout/item_dynamic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
                }
                return new ItemDynamicBindingImpl(component, view);
            case 422:
                if (!"layout/item_find_order_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_find_order_detail is invalid. Received: " + tag);
                }
                return new ItemFindOrderDetailBindingImpl(component, view);
            case 423:
                if (!"layout/item_frequent_purchase_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_frequent_purchase_list is invalid. Received: "
                            + tag);
                }
                return new ItemFrequentPurchaseListBindingImpl(component, view);
            case 424:
                if (!"layout/item_gxxt_account_sel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_account_sel is invalid. Received: " + tag);
                }
                return new ItemGxxtAccountSelBindingImpl(component, view);
            case 425:
                if (!"layout/item_gxxt_batch_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_batch_bottom is invalid. Received: " + tag);
                }
                return new ItemGxxtBatchBottomBindingImpl(component, view);
            case 426:
                if (!"layout/item_gxxt_batch_num_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_batch_num is invalid. Received: " + tag);
                }
                return new ItemGxxtBatchNumBindingImpl(component, view);
            case 427:
                if (!"layout/item_gxxt_merchandise_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_merchandise is invalid. Received: " + tag);
                }
                return new ItemGxxtMerchandiseBindingImpl(component, view);
            case 428:
                if (!"layout/item_gxxt_order_batch_title_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_order_batch_title is invalid. Received: "
                            + tag);
                }
                return new ItemGxxtOrderBatchTitleBindingImpl(component, view);
            case 429:
                if (!"layout/item_gxxt_order_mer_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_order_mer is invalid. Received: " + tag);
                }
                return new ItemGxxtOrderMerBindingImpl(component, view);
            case 430:
                if (!"layout/item_gxxt_prod_management_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_gxxt_prod_management is invalid. Received: "
                            + tag);
                }
                return new ItemGxxtProdManagementBindingImpl(component, view);
            case 431:
                if (!"layout/item_hint_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_hint_list is invalid. Received: " + tag);
                }
                return new ItemHintListBindingImpl(component, view);
            case 432:
                if (!"layout/item_home_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
                }
                return new ItemHomeListBindingImpl(component, view);
            case 433:
                if (!"layout/item_integral_exchange_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_integral_exchange is invalid. Received: " + tag);
                }
                return new ItemIntegralExchangeBindingImpl(component, view);
            case 434:
                if (!"layout/item_license_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_license is invalid. Received: " + tag);
                }
                return new ItemLicenseBindingImpl(component, view);
            case 435:
                if (!"layout/item_live_room_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_live_room is invalid. Received: " + tag);
                }
                return new ItemLiveRoomBindingImpl(component, view);
            case 436:
                if (!"layout/item_logistics_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_logistics_info is invalid. Received: " + tag);
                }
                return new ItemLogisticsInfoBindingImpl(component, view);
            case 437:
                if (!"layout/item_logistics_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_logistics_layout is invalid. Received: " + tag);
                }
                return new ItemLogisticsLayoutBindingImpl(component, view);
            case 438:
                if (!"layout/item_main_mer_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_main_mer_filter is invalid. Received: " + tag);
                }
                return new ItemMainMerFilterBindingImpl(component, view);
            case 439:
                if (!"layout/item_main_mer_zhaoshang_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_main_mer_zhaoshang_filter is invalid. Received: "
                            + tag);
                }
                return new ItemMainMerZhaoshangFilterBindingImpl(component, view);
            case 440:
                if (!"layout/item_man_department_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_man_department is invalid. Received: " + tag);
                }
                return new ItemManDepartmentBindingImpl(component, view);
            case 441:
                if (!"layout/item_man_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_man_info is invalid. Received: " + tag);
                }
                return new ItemManInfoBindingImpl(component, view);
            case 442:
                if (!"layout/item_map_point_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_map_point is invalid. Received: " + tag);
                }
                return new ItemMapPointBindingImpl(component, view);
            case 443:
                if (!"layout/item_map_search_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_map_search_address is invalid. Received: "
                            + tag);
                }
                return new ItemMapSearchAddressBindingImpl(component, view);
            case 444:
                if (!"layout/item_map_search_user_al_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_map_search_user_al is invalid. Received: "
                            + tag);
                }
                return new ItemMapSearchUserAlBindingImpl(component, view);
            case 445:
                if (!"layout/item_map_search_user_un_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_map_search_user_un is invalid. Received: "
                            + tag);
                }
                return new ItemMapSearchUserUnBindingImpl(component, view);
            case 446:
                if (!"layout/item_map_search_user_un_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_map_search_user_un_list is invalid. Received: "
                            + tag);
                }
                return new ItemMapSearchUserUnListBindingImpl(component, view);
            case 447:
                if (!"layout/item_merchandise_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_merchandise is invalid. Received: " + tag);
                }
                return new ItemMerchandiseBindingImpl(component, view);
            case 448:
                if (!"layout/item_message_center_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_center_detail is invalid. Received: "
                            + tag);
                }
                return new ItemMessageCenterDetailBindingImpl(component, view);
            case 449:
                if (!"layout/item_message_center_sys_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_center_sys_detail is invalid. Received: "
                            + tag);
                }
                return new ItemMessageCenterSysDetailBindingImpl(component, view);
            // This is the upper end of the block. Ids above 450 reach the final return null and
            // are not rejected with an exception.
            case 450:
                if (!"layout/item_my_performance_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_my_performance_item is invalid. Received: "
                            + tag);
                }
                return new ItemMyPerformanceItemBindingImpl(component, view);
        }
        // This is reached for any id without a case here, including 0, negative ids and ids just
        // outside 401 to 450. It returns null rather than throwing, so a null result means "not
        // handled by this block". An IllegalArgumentException means the id was handled but the tag
        // was wrong.
        return null;
    }
}

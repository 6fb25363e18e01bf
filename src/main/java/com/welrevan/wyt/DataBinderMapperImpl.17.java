package com.welrevan.wyt;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding layout keys to layout resource ids, and binding property ids back to their
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys follow the pattern "layout/<layout name>_0", so a lookup must use exactly that string; a
   * bare layout name is not found and HashMap.get returns null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized so the 50 entries below never cause a rehash: a requested capacity of 550 becomes a
     * table of 1024 slots, which grows only after 768 entries at the default 0.75 load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(550);

    /**
     * Fills the shared static map with no locking. Calling it again only rewrites the same key and
     * id pairs, so repeat calls leave the contents unchanged.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Local alias for the static map; every put below writes to the shared instance.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      sKeys.put("layout/item_visit_first_level_0", com.welrevan.wyt.R.layout.item_visit_first_level);
      sKeys.put("layout/item_visit_home_0", com.welrevan.wyt.R.layout.item_visit_home);
      sKeys.put("layout/item_visit_msg_0", com.welrevan.wyt.R.layout.item_visit_msg);
      sKeys.put("layout/item_visit_plan_reality_rate_visited_0", com.welrevan.wyt.R.layout.item_visit_plan_reality_rate_visited);
      sKeys.put("layout/item_visit_state_type_photo_0", com.welrevan.wyt.R.layout.item_visit_state_type_photo);
      sKeys.put("layout/item_visit_type_appendix_input_text_0", com.welrevan.wyt.R.layout.item_visit_type_appendix_input_text);
      sKeys.put("layout/item_visit_type_choose_event_0", com.welrevan.wyt.R.layout.item_visit_type_choose_event);
      sKeys.put("layout/item_visit_type_date_0", com.welrevan.wyt.R.layout.item_visit_type_date);
      sKeys.put("layout/item_visit_type_end_space_0", com.welrevan.wyt.R.layout.item_visit_type_end_space);
      sKeys.put("layout/item_visit_type_fee_0", com.welrevan.wyt.R.layout.item_visit_type_fee);
      sKeys.put("layout/item_visit_type_input_short_text_0", com.welrevan.wyt.R.layout.item_visit_type_input_short_text);
      sKeys.put("layout/item_visit_type_input_text_0", com.welrevan.wyt.R.layout.item_visit_type_input_text);
      sKeys.put("layout/item_visit_type_mobile_0", com.welrevan.wyt.R.layout.item_visit_type_mobile);
      sKeys.put("layout/item_visit_type_multi_choice_0", com.welrevan.wyt.R.layout.item_visit_type_multi_choice);
      sKeys.put("layout/item_visit_type_number_0", com.welrevan.wyt.R.layout.item_visit_type_number);
      sKeys.put("layout/item_visit_type_photo_0", com.welrevan.wyt.R.layout.item_visit_type_photo);
      sKeys.put("layout/item_visit_type_responsible_person_choice_0", com.welrevan.wyt.R.layout.item_visit_type_responsible_person_choice);
      sKeys.put("layout/item_visit_type_single_choice_0", com.welrevan.wyt.R.layout.item_visit_type_single_choice);
      sKeys.put("layout/item_visit_type_title_0", com.welrevan.wyt.R.layout.item_visit_type_title);
      sKeys.put("layout/item_weekplan_cust_0", com.welrevan.wyt.R.layout.item_weekplan_cust);
      sKeys.put("layout/item_work_conclusion_new_0", com.welrevan.wyt.R.layout.item_work_conclusion_new);
      sKeys.put("layout/item_worksummary_header_0", com.welrevan.wyt.R.layout.item_worksummary_header);
      sKeys.put("layout/list_item_widget_0", com.welrevan.wyt.R.layout.list_item_widget);
      sKeys.put("layout/popup_permissions_tip_0", com.welrevan.wyt.R.layout.popup_permissions_tip);
      sKeys.put("layout/search_order_state_item_0", com.welrevan.wyt.R.layout.search_order_state_item);
      sKeys.put("layout/title_bonus_points_list_0", com.welrevan.wyt.R.layout.title_bonus_points_list);
      sKeys.put("layout/title_bumen_choose_area_0", com.welrevan.wyt.R.layout.title_bumen_choose_area);
      sKeys.put("layout/title_circle_business_0", com.welrevan.wyt.R.layout.title_circle_business);
      sKeys.put("layout/title_classify_visit_analysis_0", com.welrevan.wyt.R.layout.title_classify_visit_analysis);
      sKeys.put("layout/title_club_0", com.welrevan.wyt.R.layout.title_club);
      sKeys.put("layout/title_daily_report_fragment_0", com.welrevan.wyt.R.layout.title_daily_report_fragment);
      sKeys.put("layout/title_deparment_choice_0", com.welrevan.wyt.R.layout.title_deparment_choice);
      sKeys.put("layout/title_open_account_0", com.welrevan.wyt.R.layout.title_open_account);
      sKeys.put("layout/title_organizational_management_0", com.welrevan.wyt.R.layout.title_organizational_management);
      sKeys.put("layout/title_product_detail_0", com.welrevan.wyt.R.layout.title_product_detail);
      sKeys.put("layout/title_product_new_recommendation_0", com.welrevan.wyt.R.layout.title_product_new_recommendation);
      sKeys.put("layout/title_product_recommendation_0", com.welrevan.wyt.R.layout.title_product_recommendation);
      sKeys.put("layout/title_sales_bonus_0", com.welrevan.wyt.R.layout.title_sales_bonus);
      sKeys.put("layout/title_salesman_classify_visit_analysis_0", com.welrevan.wyt.R.layout.title_salesman_classify_visit_analysis);
      sKeys.put("layout/title_salesman_visit_analysis_0", com.welrevan.wyt.R.layout.title_salesman_visit_analysis);
      sKeys.put("layout/title_search_order_state_0", com.welrevan.wyt.R.layout.title_search_order_state);
      sKeys.put("layout/title_visit_analysis_0", com.welrevan.wyt.R.layout.title_visit_analysis);
      sKeys.put("layout/title_visit_level_one_0", com.welrevan.wyt.R.layout.title_visit_level_one);
      sKeys.put("layout/title_visit_level_two_0", com.welrevan.wyt.R.layout.title_visit_level_two);
      sKeys.put("layout/title_webview_0", com.welrevan.wyt.R.layout.title_webview);
      sKeys.put("layout/title_week_plan_cust_0", com.welrevan.wyt.R.layout.title_week_plan_cust);
      sKeys.put("layout/visit_analysis_header_0", com.welrevan.wyt.R.layout.visit_analysis_header);
      sKeys.put("layout/visit_analysis_item_0", com.welrevan.wyt.R.layout.visit_analysis_item);
      sKeys.put("layout/visit_analysis_item_new_0", com.welrevan.wyt.R.layout.visit_analysis_item_new);
      sKeys.put("layout/visit_analysis_middle_0", com.welrevan.wyt.R.layout.visit_analysis_middle);
    }
  }

  /**
   * Reverse lookup from a binding property id to its property name. An id outside 0 to 77 yields
   * null from SparseArray.get.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 78 matches the 78 entries, ids 0 through 77, so the backing arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // Id 0, "_all", is the data binding id meaning every property changed. The ids run upward
      // without gaps, so each SparseArray.put appends at the end of its sorted key array with no
      // shifting. A new name must keep its id in sync with the id used where bindings report
      // changes, or lookups return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "applyCode");
      sKeys.put(2, "applyNote");
      sKeys.put(3, "areaMan");
      sKeys.put(4, "areaManID");
      sKeys.put(5, "bean");
      sKeys.put(6, "bigareaMgrId");
      sKeys.put(7, "bigareaMgrMan");
      sKeys.put(8, "billid");
      sKeys.put(9, "branchId");
      sKeys.put(10, "branchName");
      sKeys.put(11, "businessId");
      sKeys.put(12, "businessMan");
      sKeys.put(13, "businesssList");
      sKeys.put(14, "cardId");
      sKeys.put(15, "checkNewCart");
      sKeys.put(16, "compareColor");
      sKeys.put(17, "compareIcon");
      sKeys.put(18, "compareName");
      sKeys.put(19, "compareNum");
      sKeys.put(20, "custAddr");
      sKeys.put(21, "custAddrPrefix");
      sKeys.put(22, "custAddress");
      sKeys.put(23, "custBizType");
      sKeys.put(24, "custBizTypeText");
      sKeys.put(25, "custName");
      sKeys.put(26, "custProfession");
      sKeys.put(27, "custSurveyId");
      sKeys.put(28, "custType");
      sKeys.put(29, "custTypeName");
      sKeys.put(30, "customer");
      sKeys.put(31, "data");
      sKeys.put(32, "departManagerID");
      sKeys.put(33, "departManagerName");
      sKeys.put(34, "environmentName");
      sKeys.put(35, "environmentType");
      sKeys.put(36, "executivedeptId");
      sKeys.put(37, "executivedeptName");
      sKeys.put(38, "filterParams");
      sKeys.put(39, "formObject");
      sKeys.put(40, "fragment");
      sKeys.put(41, "isYibao");
      sKeys.put(42, "isYibaoName");
      sKeys.put(43, "linkMan");
      sKeys.put(44, "linkPhone");
      sKeys.put(45, "mainOpId");
      sKeys.put(46, "mainOpName");
      sKeys.put(47, "manageArea");
      sKeys.put(48, "manageType");
      sKeys.put(49, "manageTypeNum");
      sKeys.put(50, "medicalOrgAssistCodeList");
      sKeys.put(51, "monthPurchaseSum");
      sKeys.put(52, "onceUsedName");
      sKeys.put(53, "ownerareaText");
      sKeys.put(54, "printReport");
      sKeys.put(55, "printReportName");
      sKeys.put(56, "purchaseName");
      sKeys.put(57, "purchaseType");
      sKeys.put(58, "registerId");
      sKeys.put(59, "saleLeader");
      sKeys.put(60, "saleLeaderID");
      sKeys.put(61, "shipper");
      sKeys.put(62, "step");
      sKeys.put(63, "stockoutInfo");
      sKeys.put(64, "storeAddr");
      sKeys.put(65, "storeAddrPrefix");
      sKeys.put(66, "storeAddress");
      sKeys.put(67, "systemName");
      sKeys.put(68, "systemType");
      sKeys.put(69, "territories");
      sKeys.put(70, "titleCount");
      sKeys.put(71, "titleIcon");
      sKeys.put(72, "titleName");
      sKeys.put(73, "totalPrice");
      sKeys.put(74, "type");
      sKeys.put(75, "viewmodel");
      sKeys.put(76, "viewmodelglobal");
      sKeys.put(77, "vm");
    }
  }
}

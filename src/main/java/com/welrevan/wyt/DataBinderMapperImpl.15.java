package com.welrevan.wyt;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a number from 1 to 550. The capacity matches the number of
   * entries, so filling it does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(550);

  /**
   * Fills the numbers 501 to 550. Entries added twice for one layout keep only the last number,
   * because put replaces an existing key.
   */
  private static void internalPopulateLayoutIdLookup1() {
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    array.put(R.layout.item_visit_first_level, 501);
    array.put(R.layout.item_visit_home, 502);
    array.put(R.layout.item_visit_msg, 503);
    array.put(R.layout.item_visit_plan_reality_rate_visited, 504);
    array.put(R.layout.item_visit_state_type_photo, 505);
    array.put(R.layout.item_visit_type_appendix_input_text, 506);
    array.put(R.layout.item_visit_type_choose_event, 507);
    array.put(R.layout.item_visit_type_date, 508);
    array.put(R.layout.item_visit_type_end_space, 509);
    array.put(R.layout.item_visit_type_fee, 510);
    array.put(R.layout.item_visit_type_input_short_text, 511);
    array.put(R.layout.item_visit_type_input_text, 512);
    array.put(R.layout.item_visit_type_mobile, 513);
    array.put(R.layout.item_visit_type_multi_choice, 514);
    array.put(R.layout.item_visit_type_number, 515);
    array.put(R.layout.item_visit_type_photo, 516);
    array.put(R.layout.item_visit_type_responsible_person_choice, 517);
    array.put(R.layout.item_visit_type_single_choice, 518);
    array.put(R.layout.item_visit_type_title, 519);
    array.put(R.layout.item_weekplan_cust, 520);
    array.put(R.layout.item_work_conclusion_new, 521);
    array.put(R.layout.item_worksummary_header, 522);
    array.put(R.layout.list_item_widget, 523);
    array.put(R.layout.popup_permissions_tip, 524);
    array.put(R.layout.search_order_state_item, 525);
    array.put(R.layout.title_bonus_points_list, 526);
    array.put(R.layout.title_bumen_choose_area, 527);
    array.put(R.layout.title_circle_business, 528);
    array.put(R.layout.title_classify_visit_analysis, 529);
    array.put(R.layout.title_club, 530);
    array.put(R.layout.title_daily_report_fragment, 531);
    array.put(R.layout.title_deparment_choice, 532);
    array.put(R.layout.title_open_account, 533);
    array.put(R.layout.title_organizational_management, 534);
    array.put(R.layout.title_product_detail, 535);
    array.put(R.layout.title_product_new_recommendation, 536);
    array.put(R.layout.title_product_recommendation, 537);
    array.put(R.layout.title_sales_bonus, 538);
    array.put(R.layout.title_salesman_classify_visit_analysis, 539);
    array.put(R.layout.title_salesman_visit_analysis, 540);
    array.put(R.layout.title_search_order_state, 541);
    array.put(R.layout.title_visit_analysis, 542);
    array.put(R.layout.title_visit_level_one, 543);
    array.put(R.layout.title_visit_level_two, 544);
    array.put(R.layout.title_webview, 545);
    array.put(R.layout.title_week_plan_cust, 546);
    array.put(R.layout.visit_analysis_header, 547);
    array.put(R.layout.visit_analysis_item, 548);
    array.put(R.layout.visit_analysis_item_new, 549);
    array.put(R.layout.visit_analysis_middle, 550);
  }

  /**
   * This array is filled only when this holder class is first used, not when the outer class
   * loads. The JVM runs this static block once, even under concurrent first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 550 rounds up to a 1024-slot table with a resize threshold of 768. That leaves
     * room for 550 keys without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(550);

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }

}

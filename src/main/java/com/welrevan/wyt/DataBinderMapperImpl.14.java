package com.welrevan.wyt;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table from layout resource ids to small positive indices, shared by every
 * instance of this mapper. SparseIntArray does no locking, so all puts must finish before any
 * thread reads the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 550 is only the starting size of the backing arrays, not a limit; SparseIntArray enlarges
   * itself when full. The population method stores 500 entries, so 50 more fit before the first
   * grow-and-copy. Keys are kept sorted and found by binary search, about nine comparisons for 500
   * keys. get(key) returns 0 for a key that was never put, so 0 has to stay unused as an index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(550);

  /** Maps the first group of layout resources to their internal binding indices. */
  private static void internalPopulateLayoutIdLookup0() {
    // Indices run from 1 to 500 with no gaps and no repeats, in the character order of the layout
    // names. For example, get(R.layout.activity_main) returns 99, and any id not listed returns 0.
    // Each index must stay unique, because two layouts sharing a number could not be told apart
    // from the value alone. Running this method a second time only rewrites the same pairs, since
    // put on an existing key replaces its value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_header, 1);
    // Adding a layout means placing it at its sorted position and renumbering everything after it.
    // For example, a layout named between activity_account_info and activity_account_state would
    // take 3. That moves activity_account_state to 4 and item_visit_cust to 501, so any comparison
    // against these numbers has to shift the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, 2);
    // Removing or renaming a layout file also removes its R.layout field. The matching line here
    // then stops compiling instead of failing at run time. Deleting that line leaves a hole in the
    // otherwise continuous 1 to 500 run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_state, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cart_still_cust, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cust_by_external, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_modify_address_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrival_no_order_user_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_sign_in, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_compose, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_erp_account, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_points_list, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_org_doc_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bu_men_choose_area, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_scope, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clue_detail, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_search, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_status, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_status_new, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_list_new, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_map, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_reg, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_reg_search, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_search, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_search_new, 28);
    // activity_cus_second_list_new (30) precedes activity_cusmap_main (31) because the underscore
    // after "cus" sorts before the letter 'm'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_second_list, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cus_second_list_new, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cusmap_main, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_bill, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_bill_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_map, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_map_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_map_distribution, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_map_feedback, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_map_license, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cust_portrait, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_join_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_online_repaying_list, 41);
    // Ordering is by plain character code, where '_' comes before every lowercase letter. That is
    // why activity_edit_training_data (54) precedes activity_edittext (55).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_visit, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customers_of_distribution, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report_statistics, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declaration_product_detail, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_choice, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_or_enterprise_setting, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_personnel, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_authorized, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sales_man_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_selling_points, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_training_data, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edittext, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_add, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_order_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_account, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_auth, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_service, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_set, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_account_binding, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_to_visit, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_flow_tab, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_sell, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, 70);
    // Position depends only on the full name, so layouts of one feature are spread out.
    // activity_gxxt_ entries sit here among the activities, the gxxt_ prefixed names start at 346,
    // and the item_gxxt_ names start at 424.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_branch_list, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_history_supplier, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_main, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_mer_detail, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_order_detail, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_order_detail_footer, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_order_detail_header, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_register, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_register_account, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_register_branch, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_register_finished, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_supplier_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gxxt_supplier_search, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_setting, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inner_supplier_performance, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inner_supplier_performance_tab, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instantly_register, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_details, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_exchange_details_layout, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landscape_visit_analysis, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_search_work_conclusion, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_message_list_imactivity, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_upload, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_details_layout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_man_department, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_man_info, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_xia_shu, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_address, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_user_al, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_user_position, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_user_un, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_user_un_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_med_org_ass_code, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_applying, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_finished, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_homepage, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mer_detail, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mer_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mer_search, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_not, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_ord, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_sys, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_work, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_available_coupon, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupons, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_customers, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invitation_code, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_new_outer_performance, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_performance_customers, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_performance_products, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_member_branch, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_member_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_browsed_user_list, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_account, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_state, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organizational_management, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_of_store, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_of_store_detail, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outer_supplier_performance, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_user_list, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_supplier_performance, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_channel_list, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_qr_code, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_visit, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_visit_one_day, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proclamation_homepage, 149);
    // activity_prodcut_new_recommendation (150) comes before activity_product_management_tab (152)
    // because 'c' sorts before 'u' at the fifth letter of the second word. A name must be placed
    // by its exact spelling, not the spelling it resembles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prodcut_new_recommendation, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prodcut_recommendation, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_management_tab, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_test, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receivable, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_tree, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_finished, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_info, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_invitation_code, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_team_finished, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_team_info, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_share_order_detail, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_share_record, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_target_maintain, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_target_maintain_by_inner, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_bill_detail, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_bonus, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_chances_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_add_customer, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_cust_detail, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_detail, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_mer_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_order_detail, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_order_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_order_receive_detail, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_credit_search_customer, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_man, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_man_task_target, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_state, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_visit_analysis, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_list, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_audit_order, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_cust_of_declaration, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_cust_visit, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_license, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order_state, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order_summary, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_place_sales_man_visit, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product_of_declaration, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product_of_distribution_list, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_sales_summary, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_work_conclusion, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_report_order, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipper_list, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_receive_cust, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_chart, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistical_history, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stockout_user_list, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_structure_add_department, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_structure_add_member, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_structure_user_info, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_structure_user_search, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successful_exchange, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account_add, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_management, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_order_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_address_list, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_this_month_ti_cheng, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_cheng_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ti_cheng_list, 216);
    // Digits inside a name are compared as characters, not as numbers. A hypothetical
    // activity_top_20 would therefore land after activity_top_100, because '2' sorts after '1'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_100, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_universal_message_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_position, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_analysis, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_coverage, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_cust_search, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_cust_update_position, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_details, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_home, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_location_trimming, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_msg_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_plan_reality_rate, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_tab_home, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_plan, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekplan_cust_search, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_visit_main, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_conclusion, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_summary, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_summary_detail, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_summary_submit, 242);
    // The activity_ run ends at 242. The count then continues without a break through classify_,
    // customer_, dialog_ and footer_ names, in that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_visit_analysis_header, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_visit_analysis_middle, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_item_join_list, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compose_view, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_declaration_product, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_list, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_of_store, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_order_cart, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_work_summary_submit, 254);
    // Digits sort before letters, so fragment_1 opens the fragment_ run at 255, ahead of
    // fragment_account_status.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_status, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_share, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_certificate_checking, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_circle, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_licence_checking, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_detail, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clue_detail, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_dialog, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_detail_cus_data, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_detail_history_buy, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_detail_nearby_sell, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_zheng_zhao, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cusmap_detail, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cusmap_main, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cust_credit, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custof_weekplan_rec, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_fen_xi, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_join, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_online_behaviors, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dept_report_info, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_main, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_message, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequent_purchase_list, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gxxt_main_home, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gxxt_main_mine, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gxxt_main_msg, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gxxt_main_order, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gxxt_main_supply, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_supplier_performance, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_exchange_details_layout, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_chart, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_share, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_md_share, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_application, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_signature, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_select_customer_type, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_available_coupon_list, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_customers_filter, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_performance, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_performance_common, 299);
    // fragment_my_performance_common (299) precedes fragment_myperformance_chart (300) because '_'
    // sorts before 'p'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myperformance_chart, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_training_choosing, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account_first, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account_second, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account_third, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_new, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outer_supplier_performance, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_channel_list, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_report_info, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proclamation_list, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_management_list, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_new_recommendation, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_recommendation, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_search, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_center, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_share_record, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_share_record_already, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_share_record_pending, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_info, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_cust_of_declaration_list, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_customers_list, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_customers_of_distribution_list, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_customers_of_visit_list, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_customers_of_weekplan_list, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product_of_declaration_list, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_products_of_distribution_list, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_url, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signboard_making, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap_up, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical_chart, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_cheng_list, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_100_list, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_list, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_union_brand_image, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_using_integral, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_branch, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_coverage, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_home, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_main, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_main_footer, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_main_footer_note, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_main_header, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_plan_reality_rate, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_plan_list, 345);
    // gxxt_ prefixed layouts occupy 346 to 372. They fall between fragment_ and include_ purely by
    // the letter 'g'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_account_list, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_cart_list, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_confirm_cart_list, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_confirm_order_status, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_message_center, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_activity_order_list, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_cart_confirm_list_dialog, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_cart_confirm_list_dialog_head, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_dialog_cart, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_fragment_order_list, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_cart_confirm, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_cart_confirm_dialog, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_cart_confirm_notes, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_first_page_data_board, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_first_page_normal_functions, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_first_page_product_management, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_mine_bottom_info, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_mine_my_profile, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_normal_function, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_failure_desc, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_list, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_state_complete_success, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_state_failure, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_state_tip, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_success, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_success_list, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gxxt_item_order_title, 372);
    // include_ layouts occupy 373 to 395. Within them, the include_product_new_recommendation
    // entries come before include_product_recommendation because 'n' sorts before 'r'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_customer_detail_item_common, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_customer_online_behaviors_browse_info, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_customer_online_behaviors_cart_info, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_customer_online_behaviors_out_of_stock_info, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_date_select, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_frequent_purchase_list_item, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_new_recommendation_common, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_new_recommendation_item_last_month_best_seller_info, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_common, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_item_cust_attention_info, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_item_cust_browse_info, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_item_featured_mer_info, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_item_last_month_best_seller_info, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_recommendation_item_stockout_info, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_chart, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_all_text, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_double_right, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_my_customer, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_normal, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_original, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_transparent_toolbar_normal, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_two_line_chart, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_work_summary_detail, 395);
    // item_ layouts start at 396 and continue to the end of this method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_status, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cart_still_cust, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_layout, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrival_no_order_user, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_points, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_customer_join, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_sel, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_sel_membership, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_sel_order, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_company, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_company_swipe, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_search, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cust_sel_week_plan_rec, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cust_type, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_online_behaviors_browse, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_online_behaviors_cart, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_online_behaviors_stock_out, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customers_head, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custstatus_sel, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_report_head, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_report_item, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_report_tab, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_report_title, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_declaration_cust, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_declaration_product, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_order_detail, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequent_purchase_list, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_account_sel, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_batch_bottom, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_batch_num, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_merchandise, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_order_batch_title, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_order_mer, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gxxt_prod_management, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hint_list, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_exchange, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_info, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_layout, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mer_filter, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mer_zhaoshang_filter, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_man_department, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_man_info, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_point, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_address, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_user_al, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_user_un, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search_user_un_list, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchandise, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center_detail, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center_sys_detail, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_performance_item, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_member, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_browsed_user, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_desc, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_failure, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_tip, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_title, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_of_store, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_of_store_detail, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_of_store_detail_content, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overdue_user, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_channel, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_coupon, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_mall_layout, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_policy, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proclamation, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_head, 466);
    // The item_product_new_recommendation_ group (467 to 471) and the item_product_recommendation_
    // group (472 to 476) list their suffixes in the same order. Each suffix therefore sits exactly
    // five apart in the two groups, for example 468 and 473 for cust_browse_info.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_recommendation_cust_attention_info, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_recommendation_cust_browse_info, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_recommendation_featured_mer_info, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_recommendation_last_month_best_seller_info, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new_recommendation_stockout_info, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommendation_cust_attention_info, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommendation_cust_browse_info, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommendation_featured_mer_info, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommendation_last_month_best_seller_info, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_recommendation_stockout_info, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remain_bonus, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repaying_date, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repaying_item, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repaying_title, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_order_input_text, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_order_product, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_bonus, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_chances, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_credit_mer, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_info, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_customers, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_customers_of_distribution, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_head, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_license, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_products_of_distribution, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_customer, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_receive_cust, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockout_user, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_address, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_100, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_list, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_coverage_visited, 499);
    // Last pair: its index, 500, equals the number of puts in this method, which confirms the run
    // from 1 has no gap. With the initial capacity of 550, there is still room for 50 more entries
    // before the arrays are enlarged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_cust, 500);
  }

}

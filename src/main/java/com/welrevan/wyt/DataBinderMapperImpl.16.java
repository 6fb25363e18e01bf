package com.welrevan.wyt;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This mapper carries the tag-to-id table in InnerLayoutIdLookup as a static nested class. The
 * class and its map are created only on first use of that class, not when DataBinderMapperImpl is
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps generated layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 550 makes HashMap size its table at 1024 slots, the next power of two. With
     * the default load factor of 0.75 it resizes only after 768 entries (1024 × 0.75). The
     * populate method below adds 500 entries, so the table never rehashes while being filled, and
     * 268 more keys would still fit. The reference is final but the map is not: any code with
     * access can still put or remove entries, and HashMap itself does no locking.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(550);

    /**
     * Adds exactly 500 entries, one put per layout. Each key is "layout/" + resource name + "_0",
     * and each value is the R.layout id for that same name. So "layout/activity_login_0" maps to
     * R.layout.activity_login. put replaces the value for a key already present, so a second call
     * leaves the map unchanged, and a repeated key would keep only its last id. No two keys here
     * are equal. Lookups go through String.equals, so a tag that differs in case, prefix or suffix
     * finds nothing, and get returns null.
     */
    private static void internalPopulateLayoutIdLookup0(   ) {
      // Each R.layout constant is an int and is boxed to Integer on put. A caller that unboxes the
      // result of get into an int for a tag not listed here gets a NullPointerException rather
      // than a default id. Adding a layout means adding both the key and its id here. The text
      // between "layout/" and "_0" must be the resource name letter for letter, because the same
      // name also forms the R.layout field on the right.
      sKeys.put("layout/account_info_header_0", R.layout.account_info_header);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_account_state_0", R.layout.activity_account_state);
      sKeys.put("layout/activity_add_cart_still_cust_0", R.layout.activity_add_cart_still_cust);
      sKeys.put("layout/activity_add_cust_by_external_0", R.layout.activity_add_cust_by_external);
      sKeys.put("layout/activity_add_or_modify_address_layout_0", R.layout.activity_add_or_modify_address_layout);
      sKeys.put("layout/activity_arrival_no_order_user_list_0", R.layout.activity_arrival_no_order_user_list);
      sKeys.put("layout/activity_attendance_sign_in_0", R.layout.activity_attendance_sign_in);
      // Names are used exactly as the layout files are named, including any unusual spelling. If a
      // layout file is renamed, the key string and the R.layout field must change together.
      // Otherwise the build fails at the field, or the old key stays and no longer matches the new
      // tag.
      sKeys.put("layout/activity_base_compose_0", R.layout.activity_base_compose);
      sKeys.put("layout/activity_binding_erp_account_0", R.layout.activity_binding_erp_account);
      sKeys.put("layout/activity_bonus_detail_0", R.layout.activity_bonus_detail);
      sKeys.put("layout/activity_bonus_points_list_0", R.layout.activity_bonus_points_list);
      sKeys.put("layout/activity_branch_org_doc_list_0", R.layout.activity_branch_org_doc_list);
      sKeys.put("layout/activity_bu_men_choose_area_0", R.layout.activity_bu_men_choose_area);
      sKeys.put("layout/activity_business_scope_0", R.layout.activity_business_scope);
      sKeys.put("layout/activity_club_0", R.layout.activity_club);
      sKeys.put("layout/activity_club_detail_0", R.layout.activity_club_detail);
      sKeys.put("layout/activity_clue_detail_0", R.layout.activity_clue_detail);
      sKeys.put("layout/activity_company_search_0", R.layout.activity_company_search);
      sKeys.put("layout/activity_confirm_order_status_0", R.layout.activity_confirm_order_status);
      sKeys.put("layout/activity_confirm_order_status_new_0", R.layout.activity_confirm_order_status_new);
      sKeys.put("layout/activity_cus_list_0", R.layout.activity_cus_list);
      sKeys.put("layout/activity_cus_list_new_0", R.layout.activity_cus_list_new);
      sKeys.put("layout/activity_cus_map_0", R.layout.activity_cus_map);
      sKeys.put("layout/activity_cus_reg_0", R.layout.activity_cus_reg);
      sKeys.put("layout/activity_cus_reg_search_0", R.layout.activity_cus_reg_search);
      sKeys.put("layout/activity_cus_search_0", R.layout.activity_cus_search);
      sKeys.put("layout/activity_cus_search_new_0", R.layout.activity_cus_search_new);
      sKeys.put("layout/activity_cus_second_list_0", R.layout.activity_cus_second_list);
      sKeys.put("layout/activity_cus_second_list_new_0", R.layout.activity_cus_second_list_new);
      sKeys.put("layout/activity_cusmap_main_0", R.layout.activity_cusmap_main);
      sKeys.put("layout/activity_cust_bill_0", R.layout.activity_cust_bill);
      sKeys.put("layout/activity_cust_bill_detail_0", R.layout.activity_cust_bill_detail);
      sKeys.put("layout/activity_cust_map_0", R.layout.activity_cust_map);
      sKeys.put("layout/activity_cust_map_detail_0", R.layout.activity_cust_map_detail);
      sKeys.put("layout/activity_cust_map_distribution_0", R.layout.activity_cust_map_distribution);
      sKeys.put("layout/activity_cust_map_feedback_0", R.layout.activity_cust_map_feedback);
      sKeys.put("layout/activity_cust_map_license_0", R.layout.activity_cust_map_license);
      sKeys.put("layout/activity_cust_portrait_0", R.layout.activity_cust_portrait);
      sKeys.put("layout/activity_customer_join_list_0", R.layout.activity_customer_join_list);
      sKeys.put("layout/activity_customer_online_repaying_list_0", R.layout.activity_customer_online_repaying_list);
      sKeys.put("layout/activity_customer_visit_0", R.layout.activity_customer_visit);
      sKeys.put("layout/activity_customers_of_distribution_0", R.layout.activity_customers_of_distribution);
      sKeys.put("layout/activity_daily_detail_0", R.layout.activity_daily_detail);
      sKeys.put("layout/activity_daily_report_statistics_0", R.layout.activity_daily_report_statistics);
      sKeys.put("layout/activity_declaration_product_detail_0", R.layout.activity_declaration_product_detail);
      sKeys.put("layout/activity_department_choice_0", R.layout.activity_department_choice);
      sKeys.put("layout/activity_department_or_enterprise_setting_0", R.layout.activity_department_or_enterprise_setting);
      sKeys.put("layout/activity_department_personnel_0", R.layout.activity_department_personnel);
      sKeys.put("layout/activity_device_authorized_0", R.layout.activity_device_authorized);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_edit_sales_man_info_0", R.layout.activity_edit_sales_man_info);
      sKeys.put("layout/activity_edit_selling_points_0", R.layout.activity_edit_selling_points);
      sKeys.put("layout/activity_edit_training_data_0", R.layout.activity_edit_training_data);
      sKeys.put("layout/activity_edittext_0", R.layout.activity_edittext);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_add_0", R.layout.activity_feedback_add);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_find_order_detail_0", R.layout.activity_find_order_detail);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_find_password_account_0", R.layout.activity_find_password_account);
      sKeys.put("layout/activity_find_password_auth_0", R.layout.activity_find_password_auth);
      sKeys.put("layout/activity_find_password_service_0", R.layout.activity_find_password_service);
      sKeys.put("layout/activity_find_password_set_0", R.layout.activity_find_password_set);
      sKeys.put("layout/activity_flow_account_binding_0", R.layout.activity_flow_account_binding);
      sKeys.put("layout/activity_go_to_visit_0", R.layout.activity_go_to_visit);
      sKeys.put("layout/activity_group_buy_0", R.layout.activity_group_buy);
      sKeys.put("layout/activity_group_flow_tab_0", R.layout.activity_group_flow_tab);
      sKeys.put("layout/activity_group_sell_0", R.layout.activity_group_sell);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_gxxt_branch_list_0", R.layout.activity_gxxt_branch_list);
      sKeys.put("layout/activity_gxxt_history_supplier_0", R.layout.activity_gxxt_history_supplier);
      sKeys.put("layout/activity_gxxt_main_0", R.layout.activity_gxxt_main);
      sKeys.put("layout/activity_gxxt_mer_detail_0", R.layout.activity_gxxt_mer_detail);
      sKeys.put("layout/activity_gxxt_order_detail_0", R.layout.activity_gxxt_order_detail);
      // Header and footer layouts still carry the activity_ prefix when their file name does. The
      // key follows the file name, not the role the layout plays on screen.
      sKeys.put("layout/activity_gxxt_order_detail_footer_0", R.layout.activity_gxxt_order_detail_footer);
      sKeys.put("layout/activity_gxxt_order_detail_header_0", R.layout.activity_gxxt_order_detail_header);
      sKeys.put("layout/activity_gxxt_register_0", R.layout.activity_gxxt_register);
      sKeys.put("layout/activity_gxxt_register_account_0", R.layout.activity_gxxt_register_account);
      sKeys.put("layout/activity_gxxt_register_branch_0", R.layout.activity_gxxt_register_branch);
      sKeys.put("layout/activity_gxxt_register_finished_0", R.layout.activity_gxxt_register_finished);
      sKeys.put("layout/activity_gxxt_supplier_list_0", R.layout.activity_gxxt_supplier_list);
      sKeys.put("layout/activity_gxxt_supplier_search_0", R.layout.activity_gxxt_supplier_search);
      sKeys.put("layout/activity_host_setting_0", R.layout.activity_host_setting);
      sKeys.put("layout/activity_inner_supplier_performance_0", R.layout.activity_inner_supplier_performance);
      sKeys.put("layout/activity_inner_supplier_performance_tab_0", R.layout.activity_inner_supplier_performance_tab);
      sKeys.put("layout/activity_instantly_register_0", R.layout.activity_instantly_register);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_integral_details_0", R.layout.activity_integral_details);
      sKeys.put("layout/activity_integral_exchange_details_layout_0", R.layout.activity_integral_exchange_details_layout);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_landscape_visit_analysis_0", R.layout.activity_landscape_visit_analysis);
      sKeys.put("layout/activity_leader_search_work_conclusion_0", R.layout.activity_leader_search_work_conclusion);
      sKeys.put("layout/activity_learning_message_list_imactivity_0", R.layout.activity_learning_message_list_imactivity);
      sKeys.put("layout/activity_license_upload_0", R.layout.activity_license_upload);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_details_layout_0", R.layout.activity_logistics_details_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_man_department_0", R.layout.activity_man_department);
      sKeys.put("layout/activity_man_info_0", R.layout.activity_man_info);
      sKeys.put("layout/activity_manager_xia_shu_0", R.layout.activity_manager_xia_shu);
      sKeys.put("layout/activity_map_search_address_0", R.layout.activity_map_search_address);
      sKeys.put("layout/activity_map_search_user_al_0", R.layout.activity_map_search_user_al);
      sKeys.put("layout/activity_map_search_user_position_0", R.layout.activity_map_search_user_position);
      sKeys.put("layout/activity_map_search_user_un_0", R.layout.activity_map_search_user_un);
      sKeys.put("layout/activity_map_search_user_un_list_0", R.layout.activity_map_search_user_un_list);
      sKeys.put("layout/activity_med_org_ass_code_0", R.layout.activity_med_org_ass_code);
      sKeys.put("layout/activity_media_player_0", R.layout.activity_media_player);
      sKeys.put("layout/activity_membership_applying_0", R.layout.activity_membership_applying);
      sKeys.put("layout/activity_membership_finished_0", R.layout.activity_membership_finished);
      sKeys.put("layout/activity_membership_homepage_0", R.layout.activity_membership_homepage);
      sKeys.put("layout/activity_mer_detail_0", R.layout.activity_mer_detail);
      sKeys.put("layout/activity_mer_list_0", R.layout.activity_mer_list);
      sKeys.put("layout/activity_mer_search_0", R.layout.activity_mer_search);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_center_not_0", R.layout.activity_message_center_not);
      sKeys.put("layout/activity_message_center_ord_0", R.layout.activity_message_center_ord);
      sKeys.put("layout/activity_message_center_sys_0", R.layout.activity_message_center_sys);
      sKeys.put("layout/activity_message_center_work_0", R.layout.activity_message_center_work);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_available_coupon_0", R.layout.activity_my_available_coupon);
      sKeys.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_customers_0", R.layout.activity_my_customers);
      sKeys.put("layout/activity_my_invitation_code_0", R.layout.activity_my_invitation_code);
      sKeys.put("layout/activity_my_new_outer_performance_0", R.layout.activity_my_new_outer_performance);
      sKeys.put("layout/activity_my_performance_customers_0", R.layout.activity_my_performance_customers);
      sKeys.put("layout/activity_my_performance_products_0", R.layout.activity_my_performance_products);
      sKeys.put("layout/activity_new_member_branch_0", R.layout.activity_new_member_branch);
      sKeys.put("layout/activity_new_member_list_0", R.layout.activity_new_member_list);
      sKeys.put("layout/activity_online_browsed_user_list_0", R.layout.activity_online_browsed_user_list);
      sKeys.put("layout/activity_open_account_0", R.layout.activity_open_account);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_state_0", R.layout.activity_order_state);
      sKeys.put("layout/activity_organizational_management_0", R.layout.activity_organizational_management);
      sKeys.put("layout/activity_out_of_store_0", R.layout.activity_out_of_store);
      sKeys.put("layout/activity_out_of_store_detail_0", R.layout.activity_out_of_store_detail);
      sKeys.put("layout/activity_outer_supplier_performance_0", R.layout.activity_outer_supplier_performance);
      sKeys.put("layout/activity_overdue_user_list_0", R.layout.activity_overdue_user_list);
      sKeys.put("layout/activity_partner_supplier_performance_0", R.layout.activity_partner_supplier_performance);
      sKeys.put("layout/activity_payment_channel_list_0", R.layout.activity_payment_channel_list);
      sKeys.put("layout/activity_payment_qr_code_0", R.layout.activity_payment_qr_code);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_personal_visit_0", R.layout.activity_personal_visit);
      sKeys.put("layout/activity_personal_visit_one_day_0", R.layout.activity_personal_visit_one_day);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_points_mall_0", R.layout.activity_points_mall);
      sKeys.put("layout/activity_proclamation_homepage_0", R.layout.activity_proclamation_homepage);
      // This key and the one after it keep the resource name's spelling unchanged. Correcting the
      // spelling in only one place would break the match between tag and id.
      sKeys.put("layout/activity_prodcut_new_recommendation_0", R.layout.activity_prodcut_new_recommendation);
      sKeys.put("layout/activity_prodcut_recommendation_0", R.layout.activity_prodcut_recommendation);
      sKeys.put("layout/activity_product_management_tab_0", R.layout.activity_product_management_tab);
      sKeys.put("layout/activity_product_test_0", R.layout.activity_product_test);
      sKeys.put("layout/activity_receivable_0", R.layout.activity_receivable);
      sKeys.put("layout/activity_region_tree_0", R.layout.activity_region_tree);
      sKeys.put("layout/activity_register_finished_0", R.layout.activity_register_finished);
      sKeys.put("layout/activity_register_info_0", R.layout.activity_register_info);
      sKeys.put("layout/activity_register_invitation_code_0", R.layout.activity_register_invitation_code);
      sKeys.put("layout/activity_register_team_finished_0", R.layout.activity_register_team_finished);
      sKeys.put("layout/activity_register_team_info_0", R.layout.activity_register_team_info);
      sKeys.put("layout/activity_report_share_order_detail_0", R.layout.activity_report_share_order_detail);
      sKeys.put("layout/activity_report_share_record_0", R.layout.activity_report_share_record);
      sKeys.put("layout/activity_sale_target_maintain_0", R.layout.activity_sale_target_maintain);
      sKeys.put("layout/activity_sale_target_maintain_by_inner_0", R.layout.activity_sale_target_maintain_by_inner);
      sKeys.put("layout/activity_sales_bill_detail_0", R.layout.activity_sales_bill_detail);
      sKeys.put("layout/activity_sales_bonus_0", R.layout.activity_sales_bonus);
      sKeys.put("layout/activity_sales_chances_list_0", R.layout.activity_sales_chances_list);
      sKeys.put("layout/activity_sales_credit_add_customer_0", R.layout.activity_sales_credit_add_customer);
      sKeys.put("layout/activity_sales_credit_cust_detail_0", R.layout.activity_sales_credit_cust_detail);
      sKeys.put("layout/activity_sales_credit_detail_0", R.layout.activity_sales_credit_detail);
      sKeys.put("layout/activity_sales_credit_list_0", R.layout.activity_sales_credit_list);
      sKeys.put("layout/activity_sales_credit_mer_list_0", R.layout.activity_sales_credit_mer_list);
      sKeys.put("layout/activity_sales_credit_order_detail_0", R.layout.activity_sales_credit_order_detail);
      sKeys.put("layout/activity_sales_credit_order_list_0", R.layout.activity_sales_credit_order_list);
      sKeys.put("layout/activity_sales_credit_order_receive_detail_0", R.layout.activity_sales_credit_order_receive_detail);
      sKeys.put("layout/activity_sales_credit_search_customer_0", R.layout.activity_sales_credit_search_customer);
      sKeys.put("layout/activity_sales_man_0", R.layout.activity_sales_man);
      sKeys.put("layout/activity_sales_man_task_target_0", R.layout.activity_sales_man_task_target);
      sKeys.put("layout/activity_sales_state_0", R.layout.activity_sales_state);
      sKeys.put("layout/activity_salesman_visit_analysis_0", R.layout.activity_salesman_visit_analysis);
      sKeys.put("layout/activity_sample_list_0", R.layout.activity_sample_list);
      sKeys.put("layout/activity_search_audit_order_0", R.layout.activity_search_audit_order);
      sKeys.put("layout/activity_search_cust_of_declaration_0", R.layout.activity_search_cust_of_declaration);
      sKeys.put("layout/activity_search_cust_visit_0", R.layout.activity_search_cust_visit);
      sKeys.put("layout/activity_search_license_0", R.layout.activity_search_license);
      sKeys.put("layout/activity_search_order_state_0", R.layout.activity_search_order_state);
      sKeys.put("layout/activity_search_order_summary_0", R.layout.activity_search_order_summary);
      sKeys.put("layout/activity_search_place_sales_man_visit_0", R.layout.activity_search_place_sales_man_visit);
      sKeys.put("layout/activity_search_product_of_declaration_0", R.layout.activity_search_product_of_declaration);
      sKeys.put("layout/activity_search_product_of_distribution_list_0", R.layout.activity_search_product_of_distribution_list);
      sKeys.put("layout/activity_search_sales_summary_0", R.layout.activity_search_sales_summary);
      sKeys.put("layout/activity_search_work_conclusion_0", R.layout.activity_search_work_conclusion);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_report_order_0", R.layout.activity_share_report_order);
      sKeys.put("layout/activity_shipper_list_0", R.layout.activity_shipper_list);
      sKeys.put("layout/activity_short_receive_cust_0", R.layout.activity_short_receive_cust);
      sKeys.put("layout/activity_statistical_chart_0", R.layout.activity_statistical_chart);
      sKeys.put("layout/activity_statistical_history_0", R.layout.activity_statistical_history);
      sKeys.put("layout/activity_stockout_user_list_0", R.layout.activity_stockout_user_list);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_structure_add_department_0", R.layout.activity_structure_add_department);
      sKeys.put("layout/activity_structure_add_member_0", R.layout.activity_structure_add_member);
      sKeys.put("layout/activity_structure_user_info_0", R.layout.activity_structure_user_info);
      sKeys.put("layout/activity_structure_user_search_0", R.layout.activity_structure_user_search);
      sKeys.put("layout/activity_successful_exchange_0", R.layout.activity_successful_exchange);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      sKeys.put("layout/activity_switch_account_add_0", R.layout.activity_switch_account_add);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_management_0", R.layout.activity_task_management);
      sKeys.put("layout/activity_team_order_list_0", R.layout.activity_team_order_list);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_third_address_list_0", R.layout.activity_third_address_list);
      sKeys.put("layout/activity_this_month_ti_cheng_0", R.layout.activity_this_month_ti_cheng);
      sKeys.put("layout/activity_ti_cheng_detail_0", R.layout.activity_ti_cheng_detail);
      sKeys.put("layout/activity_ti_cheng_list_0", R.layout.activity_ti_cheng_list);
      // Digits inside a name, such as the 100 here, are part of the key. Only the final "_0" is
      // the added suffix.
      sKeys.put("layout/activity_top_100_0", R.layout.activity_top_100);
      sKeys.put("layout/activity_universal_message_list_0", R.layout.activity_universal_message_list);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_position_0", R.layout.activity_update_position);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_version_update_0", R.layout.activity_version_update);
      sKeys.put("layout/activity_visit_analysis_0", R.layout.activity_visit_analysis);
      sKeys.put("layout/activity_visit_coverage_0", R.layout.activity_visit_coverage);
      sKeys.put("layout/activity_visit_cust_search_0", R.layout.activity_visit_cust_search);
      sKeys.put("layout/activity_visit_cust_update_position_0", R.layout.activity_visit_cust_update_position);
      sKeys.put("layout/activity_visit_details_0", R.layout.activity_visit_details);
      sKeys.put("layout/activity_visit_home_0", R.layout.activity_visit_home);
      sKeys.put("layout/activity_visit_location_trimming_0", R.layout.activity_visit_location_trimming);
      sKeys.put("layout/activity_visit_msg_list_0", R.layout.activity_visit_msg_list);
      sKeys.put("layout/activity_visit_plan_reality_rate_0", R.layout.activity_visit_plan_reality_rate);
      sKeys.put("layout/activity_visit_tab_home_0", R.layout.activity_visit_tab_home);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_week_plan_0", R.layout.activity_week_plan);
      sKeys.put("layout/activity_weekplan_cust_search_0", R.layout.activity_weekplan_cust_search);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_whole_visit_main_0", R.layout.activity_whole_visit_main);
      sKeys.put("layout/activity_widget_0", R.layout.activity_widget);
      sKeys.put("layout/activity_work_conclusion_0", R.layout.activity_work_conclusion);
      sKeys.put("layout/activity_work_summary_0", R.layout.activity_work_summary);
      sKeys.put("layout/activity_work_summary_detail_0", R.layout.activity_work_summary_detail);
      sKeys.put("layout/activity_work_summary_submit_0", R.layout.activity_work_summary_submit);
      // The entries run in alphabetical order of the resource name, so these few names fall
      // between the activity_ and dialog_ groups. The order only aids reading; HashMap lookup does
      // not depend on it.
      sKeys.put("layout/classify_visit_analysis_header_0", R.layout.classify_visit_analysis_header);
      sKeys.put("layout/classify_visit_analysis_middle_0", R.layout.classify_visit_analysis_middle);
      sKeys.put("layout/customer_item_join_list_0", R.layout.customer_item_join_list);
      // The dialog_ layouts form their own keys, separate from activity_dialog above. Keys that
      // share a word but differ in prefix never collide.
      sKeys.put("layout/dialog_account_0", R.layout.dialog_account);
      sKeys.put("layout/dialog_cart_0", R.layout.dialog_cart);
      sKeys.put("layout/dialog_compose_view_0", R.layout.dialog_compose_view);
      sKeys.put("layout/dialog_declaration_product_0", R.layout.dialog_declaration_product);
      sKeys.put("layout/dialog_hint_list_0", R.layout.dialog_hint_list);
      sKeys.put("layout/dialog_order_0", R.layout.dialog_order);
      sKeys.put("layout/dialog_out_of_store_0", R.layout.dialog_out_of_store);
      sKeys.put("layout/dialog_report_order_cart_0", R.layout.dialog_report_order_cart);
      // A layout whose name starts with footer_ sits here only because of alphabetical order. It
      // is looked up like any other entry.
      sKeys.put("layout/footer_work_summary_submit_0", R.layout.footer_work_summary_submit);
      // The name fragment_1 is kept as it stands, so its key is "layout/fragment_1_0". That key
      // carries two numeric parts, and only the trailing "_0" is the added suffix.
      sKeys.put("layout/fragment_1_0", R.layout.fragment_1);
      sKeys.put("layout/fragment_account_status_0", R.layout.fragment_account_status);
      sKeys.put("layout/fragment_banner_share_0", R.layout.fragment_banner_share);
      sKeys.put("layout/fragment_business_certificate_checking_0", R.layout.fragment_business_certificate_checking);
      sKeys.put("layout/fragment_business_circle_0", R.layout.fragment_business_circle);
      sKeys.put("layout/fragment_business_licence_checking_0", R.layout.fragment_business_licence_checking);
      // Several fragment_ names repeat an activity_ name, for example club, club_detail and
      // clue_detail. Each pair has two different keys and two different ids, so neither replaces
      // the other.
      sKeys.put("layout/fragment_club_0", R.layout.fragment_club);
      sKeys.put("layout/fragment_club_detail_0", R.layout.fragment_club_detail);
      sKeys.put("layout/fragment_clue_detail_0", R.layout.fragment_clue_detail);
      sKeys.put("layout/fragment_comment_dialog_0", R.layout.fragment_comment_dialog);
      sKeys.put("layout/fragment_cus_detail_cus_data_0", R.layout.fragment_cus_detail_cus_data);
      sKeys.put("layout/fragment_cus_detail_history_buy_0", R.layout.fragment_cus_detail_history_buy);
      sKeys.put("layout/fragment_cus_detail_nearby_sell_0", R.layout.fragment_cus_detail_nearby_sell);
      sKeys.put("layout/fragment_cus_zheng_zhao_0", R.layout.fragment_cus_zheng_zhao);
      sKeys.put("layout/fragment_cusmap_detail_0", R.layout.fragment_cusmap_detail);
      sKeys.put("layout/fragment_cusmap_main_0", R.layout.fragment_cusmap_main);
      sKeys.put("layout/fragment_cust_credit_0", R.layout.fragment_cust_credit);
      sKeys.put("layout/fragment_custof_weekplan_rec_0", R.layout.fragment_custof_weekplan_rec);
      sKeys.put("layout/fragment_customer_fen_xi_0", R.layout.fragment_customer_fen_xi);
      sKeys.put("layout/fragment_customer_join_0", R.layout.fragment_customer_join);
      sKeys.put("layout/fragment_customer_online_behaviors_0", R.layout.fragment_customer_online_behaviors);
      sKeys.put("layout/fragment_dept_report_info_0", R.layout.fragment_dept_report_info);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_main_0", R.layout.fragment_dynamic_main);
      sKeys.put("layout/fragment_dynamic_message_0", R.layout.fragment_dynamic_message);
      sKeys.put("layout/fragment_frequent_purchase_list_0", R.layout.fragment_frequent_purchase_list);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      // These fragment_gxxt_ keys are distinct from both the activity_gxxt_ keys above and the
      // gxxt_ keys further down. All three prefixes appear in the map at once.
      sKeys.put("layout/fragment_gxxt_main_home_0", R.layout.fragment_gxxt_main_home);
      sKeys.put("layout/fragment_gxxt_main_mine_0", R.layout.fragment_gxxt_main_mine);
      sKeys.put("layout/fragment_gxxt_main_msg_0", R.layout.fragment_gxxt_main_msg);
      sKeys.put("layout/fragment_gxxt_main_order_0", R.layout.fragment_gxxt_main_order);
      sKeys.put("layout/fragment_gxxt_main_supply_0", R.layout.fragment_gxxt_main_supply);
      sKeys.put("layout/fragment_inner_supplier_performance_0", R.layout.fragment_inner_supplier_performance);
      sKeys.put("layout/fragment_integral_exchange_details_layout_0", R.layout.fragment_integral_exchange_details_layout);
      sKeys.put("layout/fragment_line_chart_0", R.layout.fragment_line_chart);
      sKeys.put("layout/fragment_live_share_0", R.layout.fragment_live_share);
      sKeys.put("layout/fragment_md_share_0", R.layout.fragment_md_share);
      sKeys.put("layout/fragment_membership_application_0", R.layout.fragment_membership_application);
      sKeys.put("layout/fragment_membership_signature_0", R.layout.fragment_membership_signature);
      sKeys.put("layout/fragment_message_center_list_0", R.layout.fragment_message_center_list);
      sKeys.put("layout/fragment_multi_select_customer_type_0", R.layout.fragment_multi_select_customer_type);
      sKeys.put("layout/fragment_my_available_coupon_list_0", R.layout.fragment_my_available_coupon_list);
      sKeys.put("layout/fragment_my_customers_filter_0", R.layout.fragment_my_customers_filter);
      sKeys.put("layout/fragment_my_performance_0", R.layout.fragment_my_performance);
      sKeys.put("layout/fragment_my_performance_common_0", R.layout.fragment_my_performance_common);
      sKeys.put("layout/fragment_myperformance_chart_0", R.layout.fragment_myperformance_chart);
      sKeys.put("layout/fragment_online_training_choosing_0", R.layout.fragment_online_training_choosing);
      sKeys.put("layout/fragment_open_account_first_0", R.layout.fragment_open_account_first);
      sKeys.put("layout/fragment_open_account_second_0", R.layout.fragment_open_account_second);
      sKeys.put("layout/fragment_open_account_third_0", R.layout.fragment_open_account_third);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_list_new_0", R.layout.fragment_order_list_new);
      sKeys.put("layout/fragment_outer_supplier_performance_0", R.layout.fragment_outer_supplier_performance);
      sKeys.put("layout/fragment_payment_channel_list_0", R.layout.fragment_payment_channel_list);
      sKeys.put("layout/fragment_person_report_info_0", R.layout.fragment_person_report_info);
      sKeys.put("layout/fragment_proclamation_list_0", R.layout.fragment_proclamation_list);
      sKeys.put("layout/fragment_product_management_list_0", R.layout.fragment_product_management_list);
      sKeys.put("layout/fragment_product_new_recommendation_0", R.layout.fragment_product_new_recommendation);
      sKeys.put("layout/fragment_product_recommendation_0", R.layout.fragment_product_recommendation);
      sKeys.put("layout/fragment_public_search_0", R.layout.fragment_public_search);
      sKeys.put("layout/fragment_report_center_0", R.layout.fragment_report_center);
      sKeys.put("layout/fragment_report_share_record_0", R.layout.fragment_report_share_record);
      sKeys.put("layout/fragment_report_share_record_already_0", R.layout.fragment_report_share_record_already);
      sKeys.put("layout/fragment_report_share_record_pending_0", R.layout.fragment_report_share_record_pending);
      sKeys.put("layout/fragment_sales_info_0", R.layout.fragment_sales_info);
      sKeys.put("layout/fragment_search_cust_of_declaration_list_0", R.layout.fragment_search_cust_of_declaration_list);
      sKeys.put("layout/fragment_search_customers_list_0", R.layout.fragment_search_customers_list);
      sKeys.put("layout/fragment_search_customers_of_distribution_list_0", R.layout.fragment_search_customers_of_distribution_list);
      sKeys.put("layout/fragment_search_customers_of_visit_list_0", R.layout.fragment_search_customers_of_visit_list);
      sKeys.put("layout/fragment_search_customers_of_weekplan_list_0", R.layout.fragment_search_customers_of_weekplan_list);
      sKeys.put("layout/fragment_search_product_of_declaration_list_0", R.layout.fragment_search_product_of_declaration_list);
      sKeys.put("layout/fragment_search_products_of_distribution_list_0", R.layout.fragment_search_products_of_distribution_list);
      sKeys.put("layout/fragment_share_url_0", R.layout.fragment_share_url);
      sKeys.put("layout/fragment_signboard_making_0", R.layout.fragment_signboard_making);
      sKeys.put("layout/fragment_snap_up_0", R.layout.fragment_snap_up);
      sKeys.put("layout/fragment_statistical_chart_0", R.layout.fragment_statistical_chart);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_ti_cheng_list_0", R.layout.fragment_ti_cheng_list);
      sKeys.put("layout/fragment_top_100_list_0", R.layout.fragment_top_100_list);
      sKeys.put("layout/fragment_top_list_0", R.layout.fragment_top_list);
      sKeys.put("layout/fragment_union_brand_image_0", R.layout.fragment_union_brand_image);
      sKeys.put("layout/fragment_using_integral_0", R.layout.fragment_using_integral);
      sKeys.put("layout/fragment_visit_branch_0", R.layout.fragment_visit_branch);
      sKeys.put("layout/fragment_visit_coverage_0", R.layout.fragment_visit_coverage);
      sKeys.put("layout/fragment_visit_home_0", R.layout.fragment_visit_home);
      sKeys.put("layout/fragment_visit_main_0", R.layout.fragment_visit_main);
      sKeys.put("layout/fragment_visit_main_footer_0", R.layout.fragment_visit_main_footer);
      sKeys.put("layout/fragment_visit_main_footer_note_0", R.layout.fragment_visit_main_footer_note);
      sKeys.put("layout/fragment_visit_main_header_0", R.layout.fragment_visit_main_header);
      sKeys.put("layout/fragment_visit_plan_reality_rate_0", R.layout.fragment_visit_plan_reality_rate);
      sKeys.put("layout/fragment_week_plan_list_0", R.layout.fragment_week_plan_list);
      // Entries from here on start with gxxt_ directly, not with activity_ or fragment_. They sort
      // after every fragment_ key and before every include_ key.
      sKeys.put("layout/gxxt_activity_account_list_0", R.layout.gxxt_activity_account_list);
      sKeys.put("layout/gxxt_activity_cart_list_0", R.layout.gxxt_activity_cart_list);
      sKeys.put("layout/gxxt_activity_confirm_cart_list_0", R.layout.gxxt_activity_confirm_cart_list);
      sKeys.put("layout/gxxt_activity_confirm_order_status_0", R.layout.gxxt_activity_confirm_order_status);
      sKeys.put("layout/gxxt_activity_message_center_0", R.layout.gxxt_activity_message_center);
      sKeys.put("layout/gxxt_activity_order_list_0", R.layout.gxxt_activity_order_list);
      sKeys.put("layout/gxxt_cart_confirm_list_dialog_0", R.layout.gxxt_cart_confirm_list_dialog);
      sKeys.put("layout/gxxt_cart_confirm_list_dialog_head_0", R.layout.gxxt_cart_confirm_list_dialog_head);
      sKeys.put("layout/gxxt_dialog_cart_0", R.layout.gxxt_dialog_cart);
      sKeys.put("layout/gxxt_fragment_order_list_0", R.layout.gxxt_fragment_order_list);
      sKeys.put("layout/gxxt_item_cart_confirm_0", R.layout.gxxt_item_cart_confirm);
      sKeys.put("layout/gxxt_item_cart_confirm_dialog_0", R.layout.gxxt_item_cart_confirm_dialog);
      sKeys.put("layout/gxxt_item_cart_confirm_notes_0", R.layout.gxxt_item_cart_confirm_notes);
      sKeys.put("layout/gxxt_item_first_page_data_board_0", R.layout.gxxt_item_first_page_data_board);
      sKeys.put("layout/gxxt_item_first_page_normal_functions_0", R.layout.gxxt_item_first_page_normal_functions);
      sKeys.put("layout/gxxt_item_first_page_product_management_0", R.layout.gxxt_item_first_page_product_management);
      sKeys.put("layout/gxxt_item_mine_bottom_info_0", R.layout.gxxt_item_mine_bottom_info);
      sKeys.put("layout/gxxt_item_mine_my_profile_0", R.layout.gxxt_item_mine_my_profile);
      sKeys.put("layout/gxxt_item_normal_function_0", R.layout.gxxt_item_normal_function);
      sKeys.put("layout/gxxt_item_order_failure_desc_0", R.layout.gxxt_item_order_failure_desc);
      sKeys.put("layout/gxxt_item_order_list_0", R.layout.gxxt_item_order_list);
      sKeys.put("layout/gxxt_item_order_state_complete_success_0", R.layout.gxxt_item_order_state_complete_success);
      sKeys.put("layout/gxxt_item_order_state_failure_0", R.layout.gxxt_item_order_state_failure);
      sKeys.put("layout/gxxt_item_order_state_tip_0", R.layout.gxxt_item_order_state_tip);
      sKeys.put("layout/gxxt_item_order_success_0", R.layout.gxxt_item_order_success);
      sKeys.put("layout/gxxt_item_order_success_list_0", R.layout.gxxt_item_order_success_list);
      sKeys.put("layout/gxxt_item_order_title_0", R.layout.gxxt_item_order_title);
      // The include_ layouts are listed like top-level layouts, each with its own "layout/..._0"
      // key and R.layout id.
      sKeys.put("layout/include_customer_detail_item_common_0", R.layout.include_customer_detail_item_common);
      sKeys.put("layout/include_customer_online_behaviors_browse_info_0", R.layout.include_customer_online_behaviors_browse_info);
      sKeys.put("layout/include_customer_online_behaviors_cart_info_0", R.layout.include_customer_online_behaviors_cart_info);
      sKeys.put("layout/include_customer_online_behaviors_out_of_stock_info_0", R.layout.include_customer_online_behaviors_out_of_stock_info);
      sKeys.put("layout/include_date_select_0", R.layout.include_date_select);
      sKeys.put("layout/include_frequent_purchase_list_item_0", R.layout.include_frequent_purchase_list_item);
      sKeys.put("layout/include_product_new_recommendation_common_0", R.layout.include_product_new_recommendation_common);
      // The include_product_new_recommendation_ keys and the include_product_recommendation_ keys
      // below are separate entries that differ only by the word new. Each maps to its own
      // resource.
      sKeys.put("layout/include_product_new_recommendation_item_last_month_best_seller_info_0", R.layout.include_product_new_recommendation_item_last_month_best_seller_info);
      sKeys.put("layout/include_product_recommendation_common_0", R.layout.include_product_recommendation_common);
      sKeys.put("layout/include_product_recommendation_item_cust_attention_info_0", R.layout.include_product_recommendation_item_cust_attention_info);
      sKeys.put("layout/include_product_recommendation_item_cust_browse_info_0", R.layout.include_product_recommendation_item_cust_browse_info);
      sKeys.put("layout/include_product_recommendation_item_featured_mer_info_0", R.layout.include_product_recommendation_item_featured_mer_info);
      // This name and the matching include_product_new_ one on the earlier line share a long
      // common tail. Only the part after "include_product_" tells them apart, so an edit to either
      // key must keep that difference intact.
      sKeys.put("layout/include_product_recommendation_item_last_month_best_seller_info_0", R.layout.include_product_recommendation_item_last_month_best_seller_info);
      sKeys.put("layout/include_product_recommendation_item_stockout_info_0", R.layout.include_product_recommendation_item_stockout_info);
      sKeys.put("layout/include_simple_chart_0", R.layout.include_simple_chart);
      sKeys.put("layout/include_toolbar_all_text_0", R.layout.include_toolbar_all_text);
      sKeys.put("layout/include_toolbar_double_right_0", R.layout.include_toolbar_double_right);
      sKeys.put("layout/include_toolbar_my_customer_0", R.layout.include_toolbar_my_customer);
      sKeys.put("layout/include_toolbar_normal_0", R.layout.include_toolbar_normal);
      sKeys.put("layout/include_toolbar_original_0", R.layout.include_toolbar_original);
      sKeys.put("layout/include_transparent_toolbar_normal_0", R.layout.include_transparent_toolbar_normal);
      sKeys.put("layout/include_two_line_chart_0", R.layout.include_two_line_chart);
      sKeys.put("layout/include_work_summary_detail_0", R.layout.include_work_summary_detail);
      // The item_ group is the largest run of entries and ends the table. Its last entry is
      // item_visit_cust, which brings the count to 500.
      sKeys.put("layout/item_account_status_0", R.layout.item_account_status);
      sKeys.put("layout/item_add_cart_still_cust_0", R.layout.item_add_cart_still_cust);
      sKeys.put("layout/item_address_layout_0", R.layout.item_address_layout);
      sKeys.put("layout/item_arrival_no_order_user_0", R.layout.item_arrival_no_order_user);
      sKeys.put("layout/item_bonus_points_0", R.layout.item_bonus_points);
      sKeys.put("layout/item_branch_customer_join_0", R.layout.item_branch_customer_join);
      sKeys.put("layout/item_branch_sel_0", R.layout.item_branch_sel);
      sKeys.put("layout/item_branch_sel_membership_0", R.layout.item_branch_sel_membership);
      sKeys.put("layout/item_branch_sel_order_0", R.layout.item_branch_sel_order);
      sKeys.put("layout/item_cart_company_0", R.layout.item_cart_company);
      sKeys.put("layout/item_cart_company_swipe_0", R.layout.item_cart_company_swipe);
      sKeys.put("layout/item_company_search_0", R.layout.item_company_search);
      sKeys.put("layout/item_cust_sel_week_plan_rec_0", R.layout.item_cust_sel_week_plan_rec);
      sKeys.put("layout/item_cust_type_0", R.layout.item_cust_type);
      sKeys.put("layout/item_customer_online_behaviors_browse_0", R.layout.item_customer_online_behaviors_browse);
      sKeys.put("layout/item_customer_online_behaviors_cart_0", R.layout.item_customer_online_behaviors_cart);
      sKeys.put("layout/item_customer_online_behaviors_stock_out_0", R.layout.item_customer_online_behaviors_stock_out);
      sKeys.put("layout/item_customers_head_0", R.layout.item_customers_head);
      sKeys.put("layout/item_custstatus_sel_0", R.layout.item_custstatus_sel);
      sKeys.put("layout/item_daily_report_head_0", R.layout.item_daily_report_head);
      sKeys.put("layout/item_daily_report_item_0", R.layout.item_daily_report_item);
      sKeys.put("layout/item_daily_report_tab_0", R.layout.item_daily_report_tab);
      sKeys.put("layout/item_daily_report_title_0", R.layout.item_daily_report_title);
      sKeys.put("layout/item_declaration_cust_0", R.layout.item_declaration_cust);
      sKeys.put("layout/item_declaration_product_0", R.layout.item_declaration_product);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_find_order_detail_0", R.layout.item_find_order_detail);
      sKeys.put("layout/item_frequent_purchase_list_0", R.layout.item_frequent_purchase_list);
      sKeys.put("layout/item_gxxt_account_sel_0", R.layout.item_gxxt_account_sel);
      sKeys.put("layout/item_gxxt_batch_bottom_0", R.layout.item_gxxt_batch_bottom);
      sKeys.put("layout/item_gxxt_batch_num_0", R.layout.item_gxxt_batch_num);
      sKeys.put("layout/item_gxxt_merchandise_0", R.layout.item_gxxt_merchandise);
      sKeys.put("layout/item_gxxt_order_batch_title_0", R.layout.item_gxxt_order_batch_title);
      sKeys.put("layout/item_gxxt_order_mer_0", R.layout.item_gxxt_order_mer);
      sKeys.put("layout/item_gxxt_prod_management_0", R.layout.item_gxxt_prod_management);
      sKeys.put("layout/item_hint_list_0", R.layout.item_hint_list);
      sKeys.put("layout/item_home_list_0", R.layout.item_home_list);
      sKeys.put("layout/item_integral_exchange_0", R.layout.item_integral_exchange);
      sKeys.put("layout/item_license_0", R.layout.item_license);
      sKeys.put("layout/item_live_room_0", R.layout.item_live_room);
      sKeys.put("layout/item_logistics_info_0", R.layout.item_logistics_info);
      sKeys.put("layout/item_logistics_layout_0", R.layout.item_logistics_layout);
      sKeys.put("layout/item_main_mer_filter_0", R.layout.item_main_mer_filter);
      sKeys.put("layout/item_main_mer_zhaoshang_filter_0", R.layout.item_main_mer_zhaoshang_filter);
      sKeys.put("layout/item_man_department_0", R.layout.item_man_department);
      sKeys.put("layout/item_man_info_0", R.layout.item_man_info);
      sKeys.put("layout/item_map_point_0", R.layout.item_map_point);
      sKeys.put("layout/item_map_search_address_0", R.layout.item_map_search_address);
      sKeys.put("layout/item_map_search_user_al_0", R.layout.item_map_search_user_al);
      sKeys.put("layout/item_map_search_user_un_0", R.layout.item_map_search_user_un);
      sKeys.put("layout/item_map_search_user_un_list_0", R.layout.item_map_search_user_un_list);
      sKeys.put("layout/item_merchandise_0", R.layout.item_merchandise);
      sKeys.put("layout/item_message_center_detail_0", R.layout.item_message_center_detail);
      sKeys.put("layout/item_message_center_sys_detail_0", R.layout.item_message_center_sys_detail);
      sKeys.put("layout/item_my_performance_item_0", R.layout.item_my_performance_item);
      sKeys.put("layout/item_new_member_0", R.layout.item_new_member);
      sKeys.put("layout/item_online_browsed_user_0", R.layout.item_online_browsed_user);
      sKeys.put("layout/item_order_desc_0", R.layout.item_order_desc);
      sKeys.put("layout/item_order_state_failure_0", R.layout.item_order_state_failure);
      sKeys.put("layout/item_order_state_tip_0", R.layout.item_order_state_tip);
      sKeys.put("layout/item_order_title_0", R.layout.item_order_title);
      sKeys.put("layout/item_out_of_store_0", R.layout.item_out_of_store);
      sKeys.put("layout/item_out_of_store_detail_0", R.layout.item_out_of_store_detail);
      sKeys.put("layout/item_out_of_store_detail_content_0", R.layout.item_out_of_store_detail_content);
      sKeys.put("layout/item_overdue_user_0", R.layout.item_overdue_user);
      sKeys.put("layout/item_payment_channel_0", R.layout.item_payment_channel);
      sKeys.put("layout/item_pending_coupon_0", R.layout.item_pending_coupon);
      sKeys.put("layout/item_points_mall_layout_0", R.layout.item_points_mall_layout);
      sKeys.put("layout/item_points_policy_0", R.layout.item_points_policy);
      sKeys.put("layout/item_proclamation_0", R.layout.item_proclamation);
      sKeys.put("layout/item_product_head_0", R.layout.item_product_head);
      // Each of the five recommendation kinds appears here twice, once with new and once without.
      // That gives ten item_ entries in this run, each with its own id.
      sKeys.put("layout/item_product_new_recommendation_cust_attention_info_0", R.layout.item_product_new_recommendation_cust_attention_info);
      sKeys.put("layout/item_product_new_recommendation_cust_browse_info_0", R.layout.item_product_new_recommendation_cust_browse_info);
      sKeys.put("layout/item_product_new_recommendation_featured_mer_info_0", R.layout.item_product_new_recommendation_featured_mer_info);
      sKeys.put("layout/item_product_new_recommendation_last_month_best_seller_info_0", R.layout.item_product_new_recommendation_last_month_best_seller_info);
      sKeys.put("layout/item_product_new_recommendation_stockout_info_0", R.layout.item_product_new_recommendation_stockout_info);
      sKeys.put("layout/item_product_recommendation_cust_attention_info_0", R.layout.item_product_recommendation_cust_attention_info);
      sKeys.put("layout/item_product_recommendation_cust_browse_info_0", R.layout.item_product_recommendation_cust_browse_info);
      sKeys.put("layout/item_product_recommendation_featured_mer_info_0", R.layout.item_product_recommendation_featured_mer_info);
      sKeys.put("layout/item_product_recommendation_last_month_best_seller_info_0", R.layout.item_product_recommendation_last_month_best_seller_info);
      sKeys.put("layout/item_product_recommendation_stockout_info_0", R.layout.item_product_recommendation_stockout_info);
      sKeys.put("layout/item_remain_bonus_0", R.layout.item_remain_bonus);
      sKeys.put("layout/item_repaying_date_0", R.layout.item_repaying_date);
      sKeys.put("layout/item_repaying_item_0", R.layout.item_repaying_item);
      sKeys.put("layout/item_repaying_title_0", R.layout.item_repaying_title);
      sKeys.put("layout/item_report_order_input_text_0", R.layout.item_report_order_input_text);
      sKeys.put("layout/item_report_order_product_0", R.layout.item_report_order_product);
      sKeys.put("layout/item_sales_bonus_0", R.layout.item_sales_bonus);
      sKeys.put("layout/item_sales_chances_0", R.layout.item_sales_chances);
      sKeys.put("layout/item_sales_credit_mer_0", R.layout.item_sales_credit_mer);
      sKeys.put("layout/item_sales_info_0", R.layout.item_sales_info);
      sKeys.put("layout/item_search_customers_0", R.layout.item_search_customers);
      sKeys.put("layout/item_search_customers_of_distribution_0", R.layout.item_search_customers_of_distribution);
      sKeys.put("layout/item_search_head_0", R.layout.item_search_head);
      sKeys.put("layout/item_search_license_0", R.layout.item_search_license);
      sKeys.put("layout/item_search_products_of_distribution_0", R.layout.item_search_products_of_distribution);
      sKeys.put("layout/item_select_customer_0", R.layout.item_select_customer);
      sKeys.put("layout/item_short_receive_cust_0", R.layout.item_short_receive_cust);
      sKeys.put("layout/item_stockout_user_0", R.layout.item_stockout_user);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_third_address_0", R.layout.item_third_address);
      sKeys.put("layout/item_top_100_0", R.layout.item_top_100);
      sKeys.put("layout/item_top_list_0", R.layout.item_top_list);
      sKeys.put("layout/item_visit_coverage_visited_0", R.layout.item_visit_coverage_visited);
      // This is the final entry. With it the map holds 500 keys, still under the 768-entry
      // threshold derived from the initial capacity of 550.
      sKeys.put("layout/item_visit_cust_0", R.layout.item_visit_cust);
    }
  }
}

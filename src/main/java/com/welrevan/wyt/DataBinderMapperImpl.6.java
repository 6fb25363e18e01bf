package com.welrevan.wyt;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ActivityProdcutRecommendationBindingImpl;
import com.welrevan.wyt.databinding.ActivityProductManagementTabBindingImpl;
import com.welrevan.wyt.databinding.ActivityProductTestBindingImpl;
import com.welrevan.wyt.databinding.ActivityReceivableBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegionTreeBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegisterFinishedBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegisterInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegisterInvitationCodeBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegisterTeamFinishedBindingImpl;
import com.welrevan.wyt.databinding.ActivityRegisterTeamInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityReportShareOrderDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityReportShareRecordBindingImpl;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainBindingImpl;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainByInnerBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesBillDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesBonusBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesChancesListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditAddCustomerBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditCustDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditMerListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderReceiveDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesCreditSearchCustomerBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesManBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesManTaskTargetBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesStateBindingImpl;
import com.welrevan.wyt.databinding.ActivitySalesmanVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.ActivitySampleListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchAuditOrderBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchCustOfDeclarationBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchCustVisitBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchLicenseBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchOrderStateBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchOrderSummaryBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchPlaceSalesManVisitBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDeclarationBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchProductOfDistributionListBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchSalesSummaryBindingImpl;
import com.welrevan.wyt.databinding.ActivitySearchWorkConclusionBindingImpl;
import com.welrevan.wyt.databinding.ActivitySelectAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivitySettingBindingImpl;
import com.welrevan.wyt.databinding.ActivityShareReportOrderBindingImpl;
import com.welrevan.wyt.databinding.ActivityShipperListBindingImpl;
import com.welrevan.wyt.databinding.ActivityShortReceiveCustBindingImpl;
import com.welrevan.wyt.databinding.ActivityStatisticalChartBindingImpl;
import com.welrevan.wyt.databinding.ActivityStatisticalHistoryBindingImpl;
import com.welrevan.wyt.databinding.ActivityStockoutUserListBindingImpl;

/**
 * Maps generated layout ids to their binding classes. The method below covers a contiguous block
 * of fifty ids. Every branch has the same shape: match one exact tag, construct one binding class,
 * otherwise throw. A new layout in this block means adding one more case of that shape with its
 * own id, tag and class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Builds the binding for layout ids 151 to 200, checking each tag before creating it.
 */
private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch picks the case by the integer id alone. The tag is checked only afterwards,
    // inside the case. If an id lands on the wrong layout's case, the tag check fails and the
    // method throws instead of building a binding for the wrong view. The range 151 to 200
    // inclusive gives fifty cases, one per layout. They are listed with ascending ids in
    // alphabetical order of layout name.
    switch(internalId) {
        // Each case accepts exactly one tag string and compares it with equals. A null tag makes
        // equals return false, so it reaches the throw. String concatenation then prints it as the
        // word null, giving "Received: null". Every tag in this method ends in "_0". A tag for the
        // same layout with any other suffix fails this check just like an unrelated tag.
        case 151: {
            // The spelling "prodcut" appears in both this tag literal and the binding class name,
            // and the two have to stay in step. If the tag is changed without matching the
            // layout's actual tag, every inflation of this layout ends in the throw below.
            if ("layout/activity_prodcut_recommendation_0".equals(tag)) {
                return new ActivityProdcutRecommendationBindingImpl(component, view);
            }
            // The method throws here instead of returning null. A null return would look the same
            // as an unknown id, while the exception names the layout and shows the tag that was
            // received. Every case below ends the same way.
            throw new IllegalArgumentException("The tag for activity_prodcut_recommendation is invalid. Received: " + tag);
        }
        case 152: {
            if ("layout/activity_product_management_tab_0".equals(tag)) {
                return new ActivityProductManagementTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_management_tab is invalid. Received: " + tag);
        }
        case 153: {
            if ("layout/activity_product_test_0".equals(tag)) {
                return new ActivityProductTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_product_test is invalid. Received: " + tag);
        }
        case 154: {
            if ("layout/activity_receivable_0".equals(tag)) {
                return new ActivityReceivableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receivable is invalid. Received: " + tag);
        }
        case 155: {
            if ("layout/activity_region_tree_0".equals(tag)) {
                return new ActivityRegionTreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_region_tree is invalid. Received: " + tag);
        }
        case 156: {
            if ("layout/activity_register_finished_0".equals(tag)) {
                return new ActivityRegisterFinishedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_finished is invalid. Received: " + tag);
        }
        case 157: {
            if ("layout/activity_register_info_0".equals(tag)) {
                return new ActivityRegisterInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_info is invalid. Received: " + tag);
        }
        case 158: {
            if ("layout/activity_register_invitation_code_0".equals(tag)) {
                return new ActivityRegisterInvitationCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_invitation_code is invalid. Received: " + tag);
        }
        case 159: {
            if ("layout/activity_register_team_finished_0".equals(tag)) {
                return new ActivityRegisterTeamFinishedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_team_finished is invalid. Received: " + tag);
        }
        case 160: {
            if ("layout/activity_register_team_info_0".equals(tag)) {
                return new ActivityRegisterTeamInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_team_info is invalid. Received: " + tag);
        }
        case 161: {
            if ("layout/activity_report_share_order_detail_0".equals(tag)) {
                return new ActivityReportShareOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report_share_order_detail is invalid. Received: " + tag);
        }
        case 162: {
            if ("layout/activity_report_share_record_0".equals(tag)) {
                return new ActivityReportShareRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report_share_record is invalid. Received: " + tag);
        }
        case 163: {
            if ("layout/activity_sale_target_maintain_0".equals(tag)) {
                return new ActivitySaleTargetMaintainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sale_target_maintain is invalid. Received: " + tag);
        }
        case 164: {
            if ("layout/activity_sale_target_maintain_by_inner_0".equals(tag)) {
                return new ActivitySaleTargetMaintainByInnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sale_target_maintain_by_inner is invalid. Received: " + tag);
        }
        case 165: {
            if ("layout/activity_sales_bill_detail_0".equals(tag)) {
                return new ActivitySalesBillDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_bill_detail is invalid. Received: " + tag);
        }
        case 166: {
            if ("layout/activity_sales_bonus_0".equals(tag)) {
                return new ActivitySalesBonusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_bonus is invalid. Received: " + tag);
        }
        case 167: {
            if ("layout/activity_sales_chances_list_0".equals(tag)) {
                // The whole tag is compared, not a prefix. So "activity_sale_target_maintain_0"
                // from case 163 does not match this "by_inner" tag, and the two neighbouring
                // layouts never resolve to each other's binding. The same holds for sales_man
                // against sales_man_task_target, and for the sales_credit names below.
                return new ActivitySalesChancesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_chances_list is invalid. Received: " + tag);
        }
        case 168: {
            if ("layout/activity_sales_credit_add_customer_0".equals(tag)) {
                return new ActivitySalesCreditAddCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_add_customer is invalid. Received: " + tag);
        }
        case 169: {
            if ("layout/activity_sales_credit_cust_detail_0".equals(tag)) {
                return new ActivitySalesCreditCustDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_cust_detail is invalid. Received: " + tag);
        }
        // "salesman" here and "sales_man" in cases 177 and 178 are separate layouts with separate
        // tags and classes. Keep each spelling as it stands; joining or splitting the underscore
        // makes the tag stop matching.
        case 170: {
            if ("layout/activity_sales_credit_detail_0".equals(tag)) {
                return new ActivitySalesCreditDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_detail is invalid. Received: " + tag);
        }
        case 171: {
            if ("layout/activity_sales_credit_list_0".equals(tag)) {
                return new ActivitySalesCreditListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_list is invalid. Received: " + tag);
        }
        case 172: {
            if ("layout/activity_sales_credit_mer_list_0".equals(tag)) {
                return new ActivitySalesCreditMerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_mer_list is invalid. Received: " + tag);
        }
        case 173: {
            if ("layout/activity_sales_credit_order_detail_0".equals(tag)) {
                return new ActivitySalesCreditOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_order_detail is invalid. Received: " + tag);
        }
        case 174: {
            if ("layout/activity_sales_credit_order_list_0".equals(tag)) {
                return new ActivitySalesCreditOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_order_list is invalid. Received: " + tag);
        }
        case 175: {
            if ("layout/activity_sales_credit_order_receive_detail_0".equals(tag)) {
                return new ActivitySalesCreditOrderReceiveDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_order_receive_detail is invalid. Received: " + tag);
        }
        case 176: {
            if ("layout/activity_sales_credit_search_customer_0".equals(tag)) {
                return new ActivitySalesCreditSearchCustomerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_credit_search_customer is invalid. Received: " + tag);
        }
        case 177: {
            if ("layout/activity_sales_man_0".equals(tag)) {
                return new ActivitySalesManBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_man is invalid. Received: " + tag);
        }
        case 178: {
            if ("layout/activity_sales_man_task_target_0".equals(tag)) {
                return new ActivitySalesManTaskTargetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_man_task_target is invalid. Received: " + tag);
        }
        case 179: {
            if ("layout/activity_sales_state_0".equals(tag)) {
                return new ActivitySalesStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sales_state is invalid. Received: " + tag);
        }
        case 180: {
            if ("layout/activity_salesman_visit_analysis_0".equals(tag)) {
                return new ActivitySalesmanVisitAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_salesman_visit_analysis is invalid. Received: " + tag);
        }
        case 181: {
            if ("layout/activity_sample_list_0".equals(tag)) {
                return new ActivitySampleListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sample_list is invalid. Received: " + tag);
        }
        case 182: {
            if ("layout/activity_search_audit_order_0".equals(tag)) {
                return new ActivitySearchAuditOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_audit_order is invalid. Received: " + tag);
        }
        case 183: {
            if ("layout/activity_search_cust_of_declaration_0".equals(tag)) {
                return new ActivitySearchCustOfDeclarationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_cust_of_declaration is invalid. Received: " + tag);
        }
        case 184: {
            if ("layout/activity_search_cust_visit_0".equals(tag)) {
                return new ActivitySearchCustVisitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_cust_visit is invalid. Received: " + tag);
        }
        case 185: {
            if ("layout/activity_search_license_0".equals(tag)) {
                return new ActivitySearchLicenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_license is invalid. Received: " + tag);
        }
        case 186: {
            if ("layout/activity_search_order_state_0".equals(tag)) {
                return new ActivitySearchOrderStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_order_state is invalid. Received: " + tag);
        }
        case 187: {
            if ("layout/activity_search_order_summary_0".equals(tag)) {
                return new ActivitySearchOrderSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_order_summary is invalid. Received: " + tag);
        }
        case 188: {
            if ("layout/activity_search_place_sales_man_visit_0".equals(tag)) {
                return new ActivitySearchPlaceSalesManVisitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_place_sales_man_visit is invalid. Received: " + tag);
        }
        case 189: {
            if ("layout/activity_search_product_of_declaration_0".equals(tag)) {
                return new ActivitySearchProductOfDeclarationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_product_of_declaration is invalid. Received: " + tag);
        }
        case 190: {
            if ("layout/activity_search_product_of_distribution_list_0".equals(tag)) {
                return new ActivitySearchProductOfDistributionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_product_of_distribution_list is invalid. Received: " + tag);
        }
        case 191: {
            if ("layout/activity_search_sales_summary_0".equals(tag)) {
                return new ActivitySearchSalesSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_sales_summary is invalid. Received: " + tag);
        }
        case 192: {
            if ("layout/activity_search_work_conclusion_0".equals(tag)) {
                return new ActivitySearchWorkConclusionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_work_conclusion is invalid. Received: " + tag);
        }
        case 193: {
            if ("layout/activity_select_account_0".equals(tag)) {
                return new ActivitySelectAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
        }
        case 194: {
            if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 195: {
            if ("layout/activity_share_report_order_0".equals(tag)) {
                return new ActivityShareReportOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_report_order is invalid. Received: " + tag);
        }
        case 196: {
            if ("layout/activity_shipper_list_0".equals(tag)) {
                return new ActivityShipperListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipper_list is invalid. Received: " + tag);
        }
        case 197: {
            if ("layout/activity_short_receive_cust_0".equals(tag)) {
                return new ActivityShortReceiveCustBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_short_receive_cust is invalid. Received: " + tag);
        }
        case 198: {
            if ("layout/activity_statistical_chart_0".equals(tag)) {
                return new ActivityStatisticalChartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_statistical_chart is invalid. Received: " + tag);
        }
        case 199: {
            if ("layout/activity_statistical_history_0".equals(tag)) {
                return new ActivityStatisticalHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_statistical_history is invalid. Received: " + tag);
        }
        case 200: {
            if ("layout/activity_stockout_user_list_0".equals(tag)) {
                return new ActivityStockoutUserListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_stockout_user_list is invalid. Received: " + tag);
        }
    }
    // Ids outside 151 to 200 reach this line and get null with no exception. Inside that range the
    // method never returns null: it either builds a binding or throws. So null means only that
    // this method does not handle the id, while a handled id with a wrong tag always surfaces as
    // an exception.
    return null;
}
}

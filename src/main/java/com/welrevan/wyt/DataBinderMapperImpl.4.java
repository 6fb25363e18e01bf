package com.welrevan.wyt;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ActivityDialogBindingImpl;
import com.welrevan.wyt.databinding.ActivityEditSalesManInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityEditSellingPointsBindingImpl;
import com.welrevan.wyt.databinding.ActivityEditTrainingDataBindingImpl;
import com.welrevan.wyt.databinding.ActivityEdittextBindingImpl;
import com.welrevan.wyt.databinding.ActivityFeedbackAddBindingImpl;
import com.welrevan.wyt.databinding.ActivityFeedbackBindingImpl;
import com.welrevan.wyt.databinding.ActivityFiltersBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindOrderDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindPasswordAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindPasswordAuthBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindPasswordBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindPasswordServiceBindingImpl;
import com.welrevan.wyt.databinding.ActivityFindPasswordSetBindingImpl;
import com.welrevan.wyt.databinding.ActivityFlowAccountBindingBindingImpl;
import com.welrevan.wyt.databinding.ActivityGoToVisitBindingImpl;
import com.welrevan.wyt.databinding.ActivityGroupBuyBindingImpl;
import com.welrevan.wyt.databinding.ActivityGroupFlowTabBindingImpl;
import com.welrevan.wyt.databinding.ActivityGroupSellBindingImpl;
import com.welrevan.wyt.databinding.ActivityGuideBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtBranchListBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtHistorySupplierBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtMainBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtMerDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailFooterBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailHeaderBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBranchBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterFinishedBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierListBindingImpl;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityHostSettingBindingImpl;
import com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceBindingImpl;
import com.welrevan.wyt.databinding.ActivityInnerSupplierPerformanceTabBindingImpl;
import com.welrevan.wyt.databinding.ActivityInstantlyRegisterBindingImpl;
import com.welrevan.wyt.databinding.ActivityIntegralBindingImpl;
import com.welrevan.wyt.databinding.ActivityIntegralDetailsBindingImpl;
import com.welrevan.wyt.databinding.ActivityIntegralExchangeDetailsLayoutBindingImpl;
import com.welrevan.wyt.databinding.ActivityInvoiceBindingImpl;
import com.welrevan.wyt.databinding.ActivityLandscapeVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.ActivityLeaderSearchWorkConclusionBindingImpl;
import com.welrevan.wyt.databinding.ActivityLearningMessageListImactivityBindingImpl;
import com.welrevan.wyt.databinding.ActivityLicenseUploadBindingImpl;
import com.welrevan.wyt.databinding.ActivityLiveListBindingImpl;
import com.welrevan.wyt.databinding.ActivityLoginBindingImpl;
import com.welrevan.wyt.databinding.ActivityLogisticsDetailsLayoutBindingImpl;
import com.welrevan.wyt.databinding.ActivityMainBindingImpl;
import com.welrevan.wyt.databinding.ActivityManDepartmentBindingImpl;

/**
 * Maps each layout's internal id to its generated binding class. This part covers ids 51 through
 * 100 only. For each layout, the case number, the expected tag string and the constructed class
 * have to stay matched by hand. If one is changed without the others, the view either gets the
 * wrong binding class or fails with the exception below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Picks the binding implementation for a layout by its internal id, checking the layout tag
     * and returning null when no layout matches.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Any id outside 51..100 matches no case and drops straight to the null return, without
        // the tag ever being read. Ids 50 and 101 both come back as null, for example. Within the
        // range, each case ends in a return or a throw, so a case never falls through into the
        // next one.
        switch (internalId) {
            // A matching id plus a wrong tag throws instead of returning null. Callers can
            // therefore treat a null result as "id not handled here", while a bad tag on a handled
            // id fails loudly.
            case 51: {
                // The literal is the receiver of equals, so a null tag gives false rather than a
                // NullPointerException. A null tag then reaches the throw and shows up as
                // "Received: null". A tag that is not a String, such as an Integer, also compares
                // false and throws.
                if ("layout/activity_dialog_0".equals(tag)) {
                    return new ActivityDialogBindingImpl(component, view);
                }
                // The received tag is added to the message so the mismatch can be seen from the
                // exception alone. Without it, only the expected layout name would be reported.
                throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_edit_sales_man_info_0".equals(tag)) {
                    return new ActivityEditSalesManInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_sales_man_info is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_edit_selling_points_0".equals(tag)) {
                    return new ActivityEditSellingPointsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_selling_points is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_edit_training_data_0".equals(tag)) {
                    return new ActivityEditTrainingDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_training_data is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_edittext_0".equals(tag)) {
                    return new ActivityEdittextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edittext is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_feedback_add_0".equals(tag)) {
                    return new ActivityFeedbackAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_add is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_filters_0".equals(tag)) {
                    return new ActivityFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_find_order_detail_0".equals(tag)) {
                    return new ActivityFindOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_order_detail is invalid. Received: " + tag);
            }
            // The five find_password ids, 60 through 64, are told apart only by their full tag.
            // Because equals is exact, "layout/activity_find_password_account_0" arriving with id
            // 60 throws rather than matching on the shared prefix.
            case 60: {
                if ("layout/activity_find_password_0".equals(tag)) {
                    return new ActivityFindPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_find_password_account_0".equals(tag)) {
                    return new ActivityFindPasswordAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password_account is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_find_password_auth_0".equals(tag)) {
                    return new ActivityFindPasswordAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password_auth is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_find_password_service_0".equals(tag)) {
                    return new ActivityFindPasswordServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password_service is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_find_password_set_0".equals(tag)) {
                    return new ActivityFindPasswordSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_find_password_set is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_flow_account_binding_0".equals(tag)) {
                    return new ActivityFlowAccountBindingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flow_account_binding is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_go_to_visit_0".equals(tag)) {
                    return new ActivityGoToVisitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_go_to_visit is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_group_buy_0".equals(tag)) {
                    return new ActivityGroupBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_buy is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_group_flow_tab_0".equals(tag)) {
                    return new ActivityGroupFlowTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_flow_tab is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_group_sell_0".equals(tag)) {
                    return new ActivityGroupSellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_sell is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_gxxt_branch_list_0".equals(tag)) {
                    return new ActivityGxxtBranchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_branch_list is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_gxxt_history_supplier_0".equals(tag)) {
                    return new ActivityGxxtHistorySupplierBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_history_supplier is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_gxxt_main_0".equals(tag)) {
                    return new ActivityGxxtMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_main is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_gxxt_mer_detail_0".equals(tag)) {
                    return new ActivityGxxtMerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_mer_detail is invalid. Received: " + tag);
            }
            // Ids 75, 76 and 77 share the "activity_gxxt_order_detail" stem. The footer and header
            // tags do not satisfy case 75, and the plain tag does not satisfy 76 or 77. Each tag
            // is accepted only under its own id.
            case 75: {
                if ("layout/activity_gxxt_order_detail_0".equals(tag)) {
                    return new ActivityGxxtOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_order_detail is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_gxxt_order_detail_footer_0".equals(tag)) {
                    return new ActivityGxxtOrderDetailFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_order_detail_footer is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_gxxt_order_detail_header_0".equals(tag)) {
                    return new ActivityGxxtOrderDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_order_detail_header is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_gxxt_register_0".equals(tag)) {
                    return new ActivityGxxtRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_register is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_gxxt_register_account_0".equals(tag)) {
                    return new ActivityGxxtRegisterAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_register_account is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_gxxt_register_branch_0".equals(tag)) {
                    return new ActivityGxxtRegisterBranchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_register_branch is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_gxxt_register_finished_0".equals(tag)) {
                    return new ActivityGxxtRegisterFinishedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_register_finished is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_gxxt_supplier_list_0".equals(tag)) {
                    return new ActivityGxxtSupplierListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_supplier_list is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_gxxt_supplier_search_0".equals(tag)) {
                    return new ActivityGxxtSupplierSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gxxt_supplier_search is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/activity_host_setting_0".equals(tag)) {
                    return new ActivityHostSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_host_setting is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/activity_inner_supplier_performance_0".equals(tag)) {
                    return new ActivityInnerSupplierPerformanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inner_supplier_performance is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/activity_inner_supplier_performance_tab_0".equals(tag)) {
                    return new ActivityInnerSupplierPerformanceTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inner_supplier_performance_tab is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/activity_instantly_register_0".equals(tag)) {
                    return new ActivityInstantlyRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_instantly_register is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/activity_integral_0".equals(tag)) {
                    return new ActivityIntegralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
            }
            // The same exact matching applies to the integral family, ids 88 through 90. Id 89
            // with the tag of id 90 throws, even though both tags begin
            // "layout/activity_integral_details" up to a point.
            case 89: {
                if ("layout/activity_integral_details_0".equals(tag)) {
                    return new ActivityIntegralDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/activity_integral_exchange_details_layout_0".equals(tag)) {
                    return new ActivityIntegralExchangeDetailsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_exchange_details_layout is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/activity_invoice_0".equals(tag)) {
                    return new ActivityInvoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/activity_landscape_visit_analysis_0".equals(tag)) {
                    return new ActivityLandscapeVisitAnalysisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landscape_visit_analysis is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/activity_leader_search_work_conclusion_0".equals(tag)) {
                    return new ActivityLeaderSearchWorkConclusionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_leader_search_work_conclusion is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/activity_learning_message_list_imactivity_0".equals(tag)) {
                    return new ActivityLearningMessageListImactivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_learning_message_list_imactivity is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/activity_license_upload_0".equals(tag)) {
                    return new ActivityLicenseUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_license_upload is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/activity_live_list_0".equals(tag)) {
                    return new ActivityLiveListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
            }
            // Worked example: id 97 with "layout/activity_login_0" returns an
            // ActivityLoginBindingImpl. Id 97 with "layout/activity_main_0" throws, even though
            // that tag is valid for id 99. The tag is never looked up on its own, only checked
            // against the one string tied to the id.
            case 97: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/activity_logistics_details_layout_0".equals(tag)) {
                    return new ActivityLogisticsDetailsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics_details_layout is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 100: {
                // Every accepted tag ends in "_0", and the comparison is exact. A tag for the same
                // layout name with any other suffix is rejected by the throw below, not mapped
                // here.
                if ("layout/activity_man_department_0".equals(tag)) {
                    return new ActivityManDepartmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_man_department is invalid. Received: " + tag);
            }
        }
        // Reached only when the id has no case in this range. It is never reached after a tag
        // check, because every tag check either returns a binding or throws.
        return null;
    }

}

package com.welrevan.wyt;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ActivityStoreListBindingImpl;
import com.welrevan.wyt.databinding.ActivityStructureAddDepartmentBindingImpl;
import com.welrevan.wyt.databinding.ActivityStructureAddMemberBindingImpl;
import com.welrevan.wyt.databinding.ActivityStructureUserInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityStructureUserSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivitySuccessfulExchangeBindingImpl;
import com.welrevan.wyt.databinding.ActivitySwitchAccountAddBindingImpl;
import com.welrevan.wyt.databinding.ActivitySwitchAccountBindingImpl;
import com.welrevan.wyt.databinding.ActivityTaskDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityTaskManagementBindingImpl;
import com.welrevan.wyt.databinding.ActivityTeamOrderListBindingImpl;
import com.welrevan.wyt.databinding.ActivityTestBindingImpl;
import com.welrevan.wyt.databinding.ActivityThirdAddressListBindingImpl;
import com.welrevan.wyt.databinding.ActivityThisMonthTiChengBindingImpl;
import com.welrevan.wyt.databinding.ActivityTiChengDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityTiChengListBindingImpl;
import com.welrevan.wyt.databinding.ActivityTop100BindingImpl;
import com.welrevan.wyt.databinding.ActivityUniversalMessageListBindingImpl;
import com.welrevan.wyt.databinding.ActivityUpdatePasswordBindingImpl;
import com.welrevan.wyt.databinding.ActivityUpdatePositionBindingImpl;
import com.welrevan.wyt.databinding.ActivityUserInfoBindingImpl;
import com.welrevan.wyt.databinding.ActivityVersionUpdateBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitCoverageBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitCustSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitCustUpdatePositionBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitDetailsBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitHomeBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitLocationTrimmingBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitMsgListBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitPlanRealityRateBindingImpl;
import com.welrevan.wyt.databinding.ActivityVisitTabHomeBindingImpl;
import com.welrevan.wyt.databinding.ActivityWebviewBindingImpl;
import com.welrevan.wyt.databinding.ActivityWeekPlanBindingImpl;
import com.welrevan.wyt.databinding.ActivityWeekplanCustSearchBindingImpl;
import com.welrevan.wyt.databinding.ActivityWelcomeBindingImpl;
import com.welrevan.wyt.databinding.ActivityWholeVisitMainBindingImpl;
import com.welrevan.wyt.databinding.ActivityWidgetBindingImpl;
import com.welrevan.wyt.databinding.ActivityWorkConclusionBindingImpl;
import com.welrevan.wyt.databinding.ActivityWorkSummaryBindingImpl;
import com.welrevan.wyt.databinding.ActivityWorkSummaryDetailBindingImpl;
import com.welrevan.wyt.databinding.ActivityWorkSummarySubmitBindingImpl;
import com.welrevan.wyt.databinding.ClassifyVisitAnalysisHeaderBindingImpl;
import com.welrevan.wyt.databinding.ClassifyVisitAnalysisMiddleBindingImpl;
import com.welrevan.wyt.databinding.CustomerItemJoinListBindingImpl;
import com.welrevan.wyt.databinding.DialogAccountBindingImpl;
import com.welrevan.wyt.databinding.DialogCartBindingImpl;
import com.welrevan.wyt.databinding.DialogComposeViewBindingImpl;
import com.welrevan.wyt.databinding.DialogDeclarationProductBindingImpl;
import com.welrevan.wyt.databinding.DialogHintListBindingImpl;

/**
 * Turns an inflated view into its binding object. A lookup succeeds only when both the numeric
 * layout id and the view's tag agree. A mismatch raises an error instead of quietly building a
 * binding for some other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201..250 to their generated bindings; the tag must match the layout.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next. If a
    // throw were dropped, control would run into the following case and test the tag against a
    // different layout's name. That could construct the wrong binding type whenever that other tag
    // happened to match.
    switch(internalId) {
      // Ids run consecutively, and the layout names run in alphabetical order alongside them. A
      // case number, its tag string and its binding class form one unit and must be changed
      // together. Otherwise valid views start failing the tag check.
      case 201:
        // The literal is the receiver of equals. A null tag therefore takes the throw branch, with
        // "Received: null" in the message, rather than causing a NullPointerException. Only the
        // exact "_0" form is accepted, and any other suffix on the same layout name also throws.
        if ("layout/activity_store_list_0".equals(tag)) {
          return new ActivityStoreListBindingImpl(component, view);
        }
        // The message names the layout expected for this id and the tag actually received. When
        // ids and tags drift out of step, one line shows both sides of the mismatch.
        throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
      case 202:
        if ("layout/activity_structure_add_department_0".equals(tag)) {
          return new ActivityStructureAddDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_add_department is invalid. Received: " + tag);
      case 203:
        if ("layout/activity_structure_add_member_0".equals(tag)) {
          return new ActivityStructureAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_add_member is invalid. Received: " + tag);
      case 204:
        if ("layout/activity_structure_user_info_0".equals(tag)) {
          return new ActivityStructureUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_user_info is invalid. Received: " + tag);
      case 205:
        if ("layout/activity_structure_user_search_0".equals(tag)) {
          return new ActivityStructureUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_user_search is invalid. Received: " + tag);
      case 206:
        if ("layout/activity_successful_exchange_0".equals(tag)) {
          return new ActivitySuccessfulExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successful_exchange is invalid. Received: " + tag);
      case 207:
        if ("layout/activity_switch_account_0".equals(tag)) {
          return new ActivitySwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      case 208:
        if ("layout/activity_switch_account_add_0".equals(tag)) {
          return new ActivitySwitchAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account_add is invalid. Received: " + tag);
      case 209:
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      case 210:
        if ("layout/activity_task_management_0".equals(tag)) {
          return new ActivityTaskManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_management is invalid. Received: " + tag);
      case 211:
        if ("layout/activity_team_order_list_0".equals(tag)) {
          return new ActivityTeamOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_order_list is invalid. Received: " + tag);
      case 212:
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      case 213:
        if ("layout/activity_third_address_list_0".equals(tag)) {
          return new ActivityThirdAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_address_list is invalid. Received: " + tag);
      case 214:
        if ("layout/activity_this_month_ti_cheng_0".equals(tag)) {
          return new ActivityThisMonthTiChengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_this_month_ti_cheng is invalid. Received: " + tag);
      case 215:
        if ("layout/activity_ti_cheng_detail_0".equals(tag)) {
          return new ActivityTiChengDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ti_cheng_detail is invalid. Received: " + tag);
      case 216:
        if ("layout/activity_ti_cheng_list_0".equals(tag)) {
          return new ActivityTiChengListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ti_cheng_list is invalid. Received: " + tag);
      case 217:
        // The tag keeps the underscore in "top_100", while the class name drops it. The tag has to
        // be copied from the layout name exactly as spelled, not rebuilt from the class name.
        if ("layout/activity_top_100_0".equals(tag)) {
          return new ActivityTop100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_100 is invalid. Received: " + tag);
      case 218:
        if ("layout/activity_universal_message_list_0".equals(tag)) {
          return new ActivityUniversalMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_universal_message_list is invalid. Received: " + tag);
      case 219:
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      case 220:
        if ("layout/activity_update_position_0".equals(tag)) {
          return new ActivityUpdatePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_position is invalid. Received: " + tag);
      case 221:
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      case 222:
        if ("layout/activity_version_update_0".equals(tag)) {
          return new ActivityVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
      case 223:
        if ("layout/activity_visit_analysis_0".equals(tag)) {
          return new ActivityVisitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_analysis is invalid. Received: " + tag);
      case 224:
        if ("layout/activity_visit_coverage_0".equals(tag)) {
          return new ActivityVisitCoverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_coverage is invalid. Received: " + tag);
      case 225:
        if ("layout/activity_visit_cust_search_0".equals(tag)) {
          return new ActivityVisitCustSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_cust_search is invalid. Received: " + tag);
      case 226:
        if ("layout/activity_visit_cust_update_position_0".equals(tag)) {
          return new ActivityVisitCustUpdatePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_cust_update_position is invalid. Received: " + tag);
      case 227:
        if ("layout/activity_visit_details_0".equals(tag)) {
          return new ActivityVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_details is invalid. Received: " + tag);
      case 228:
        if ("layout/activity_visit_home_0".equals(tag)) {
          return new ActivityVisitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_home is invalid. Received: " + tag);
      case 229:
        if ("layout/activity_visit_location_trimming_0".equals(tag)) {
          return new ActivityVisitLocationTrimmingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_location_trimming is invalid. Received: " + tag);
      case 230:
        if ("layout/activity_visit_msg_list_0".equals(tag)) {
          return new ActivityVisitMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_msg_list is invalid. Received: " + tag);
      case 231:
        if ("layout/activity_visit_plan_reality_rate_0".equals(tag)) {
          return new ActivityVisitPlanRealityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_plan_reality_rate is invalid. Received: " + tag);
      case 232:
        if ("layout/activity_visit_tab_home_0".equals(tag)) {
          return new ActivityVisitTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_tab_home is invalid. Received: " + tag);
      case 233:
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      case 234:
        if ("layout/activity_week_plan_0".equals(tag)) {
          return new ActivityWeekPlanBindingImpl(component, view);
        }
        // "week_plan" here and "weekplan" in the next case are spelled differently. The two tags
        // differ by more than a suffix, so each must be matched character for character.
        throw new IllegalArgumentException("The tag for activity_week_plan is invalid. Received: " + tag);
      case 235:
        // Written as one word, "weekplan", unlike "week_plan" in the case above. A tag using the
        // other spelling would fail this check and throw.
        if ("layout/activity_weekplan_cust_search_0".equals(tag)) {
          return new ActivityWeekplanCustSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekplan_cust_search is invalid. Received: " + tag);
      case 236:
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      case 237:
        if ("layout/activity_whole_visit_main_0".equals(tag)) {
          return new ActivityWholeVisitMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_visit_main is invalid. Received: " + tag);
      case 238:
        if ("layout/activity_widget_0".equals(tag)) {
          return new ActivityWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
      case 239:
        if ("layout/activity_work_conclusion_0".equals(tag)) {
          return new ActivityWorkConclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_conclusion is invalid. Received: " + tag);
      case 240:
        if ("layout/activity_work_summary_0".equals(tag)) {
          return new ActivityWorkSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summary is invalid. Received: " + tag);
      case 241:
        if ("layout/activity_work_summary_detail_0".equals(tag)) {
          return new ActivityWorkSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summary_detail is invalid. Received: " + tag);
      case 242:
        if ("layout/activity_work_summary_submit_0".equals(tag)) {
          return new ActivityWorkSummarySubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_summary_submit is invalid. Received: " + tag);
      case 243:
        if ("layout/classify_visit_analysis_header_0".equals(tag)) {
          return new ClassifyVisitAnalysisHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_visit_analysis_header is invalid. Received: " + tag);
      case 244:
        if ("layout/classify_visit_analysis_middle_0".equals(tag)) {
          return new ClassifyVisitAnalysisMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_visit_analysis_middle is invalid. Received: " + tag);
      case 245:
        if ("layout/customer_item_join_list_0".equals(tag)) {
          return new CustomerItemJoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_item_join_list is invalid. Received: " + tag);
      case 246:
        if ("layout/dialog_account_0".equals(tag)) {
          return new DialogAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account is invalid. Received: " + tag);
      case 247:
        if ("layout/dialog_cart_0".equals(tag)) {
          return new DialogCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart is invalid. Received: " + tag);
      case 248:
        if ("layout/dialog_compose_view_0".equals(tag)) {
          return new DialogComposeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compose_view is invalid. Received: " + tag);
      case 249:
        if ("layout/dialog_declaration_product_0".equals(tag)) {
          return new DialogDeclarationProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_declaration_product is invalid. Received: " + tag);
      case 250:
        // 250 is the highest id this switch handles, and it matches the upper bound stated in the
        // comment above the method. A new case beyond it should extend that stated range as well.
        if ("layout/dialog_hint_list_0".equals(tag)) {
          return new DialogHintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_list is invalid. Received: " + tag);
    }
    // Ids outside 201..250 leave the switch without matching and yield null rather than an
    // exception. A caller has to treat null as "not handled by this method" and must not use it as
    // a binding. Only ids inside the range can ever throw here, and then only for a tag mismatch.
    return null;
  }

}

package com.welrevan.wyt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.databinding.ItemVisitFirstLevelBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitHomeBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitMsgBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitPlanRealityRateVisitedBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitStateTypePhotoBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeAppendixInputTextBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeChooseEventBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeDateBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeEndSpaceBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeFeeBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeInputShortTextBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeInputTextBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeMobileBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeMultiChoiceBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeNumberBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypePhotoBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeResponsiblePersonChoiceBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeSingleChoiceBindingImpl;
import com.welrevan.wyt.databinding.ItemVisitTypeTitleBindingImpl;
import com.welrevan.wyt.databinding.ItemWeekplanCustBindingImpl;
import com.welrevan.wyt.databinding.ItemWorkConclusionNewBindingImpl;
import com.welrevan.wyt.databinding.ItemWorksummaryHeaderBindingImpl;
import com.welrevan.wyt.databinding.ListItemWidgetBindingImpl;
import com.welrevan.wyt.databinding.PopupPermissionsTipBindingImpl;
import com.welrevan.wyt.databinding.SearchOrderStateItemBindingImpl;
import com.welrevan.wyt.databinding.TitleBonusPointsListBindingImpl;
import com.welrevan.wyt.databinding.TitleBumenChooseAreaBindingImpl;
import com.welrevan.wyt.databinding.TitleCircleBusinessBindingImpl;
import com.welrevan.wyt.databinding.TitleClassifyVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.TitleClubBindingImpl;
import com.welrevan.wyt.databinding.TitleDailyReportFragmentBindingImpl;
import com.welrevan.wyt.databinding.TitleDeparmentChoiceBindingImpl;
import com.welrevan.wyt.databinding.TitleOpenAccountBindingImpl;
import com.welrevan.wyt.databinding.TitleOrganizationalManagementBindingImpl;
import com.welrevan.wyt.databinding.TitleProductDetailBindingImpl;
import com.welrevan.wyt.databinding.TitleProductNewRecommendationBindingImpl;
import com.welrevan.wyt.databinding.TitleProductRecommendationBindingImpl;
import com.welrevan.wyt.databinding.TitleSalesBonusBindingImpl;
import com.welrevan.wyt.databinding.TitleSalesmanClassifyVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.TitleSalesmanVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.TitleSearchOrderStateBindingImpl;
import com.welrevan.wyt.databinding.TitleVisitAnalysisBindingImpl;
import com.welrevan.wyt.databinding.TitleVisitLevelOneBindingImpl;
import com.welrevan.wyt.databinding.TitleVisitLevelTwoBindingImpl;
import com.welrevan.wyt.databinding.TitleWebviewBindingImpl;
import com.welrevan.wyt.databinding.TitleWeekPlanCustBindingImpl;
import com.welrevan.wyt.databinding.VisitAnalysisHeaderBindingImpl;
import com.welrevan.wyt.databinding.VisitAnalysisItemBindingImpl;
import com.welrevan.wyt.databinding.VisitAnalysisItemNewBindingImpl;
import com.welrevan.wyt.databinding.VisitAnalysisMiddleBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids and layout tags to binding classes, and BR ids to their names. Internal
 * ids are split into blocks of 50, one internalGetViewDataBinding method per block, and
 * getDataBinder picks the block from the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to dense internal ids from 1 to 550, and the initial capacity of 550
   * holds every entry without growing. A layout with no entry reads back as 0, the SparseIntArray
   * default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(550);

  /**
   * This handles internal ids 501 to 550, the last block. The caller has already rejected a null
   * tag. Each case either returns a new binding or throws, and none falls through to the next
   * case.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  501: {
        // The tag must equal "layout/<name>_0" exactly. With the literal on the left, a tag that
        // is not a String makes equals return false instead of failing. A view tagged for some
        // other layout then reaches the throw below rather than being bound to the wrong class.
        if ("layout/item_visit_first_level_0".equals(tag)) {
          return new ItemVisitFirstLevelBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually received. This shows
        // which layout the view really came from when ids and tags disagree.
        throw new IllegalArgumentException("The tag for item_visit_first_level is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/item_visit_home_0".equals(tag)) {
          return new ItemVisitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_home is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/item_visit_msg_0".equals(tag)) {
          return new ItemVisitMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_msg is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_visit_plan_reality_rate_visited_0".equals(tag)) {
          return new ItemVisitPlanRealityRateVisitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_plan_reality_rate_visited is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_visit_state_type_photo_0".equals(tag)) {
          return new ItemVisitStateTypePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_state_type_photo is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_visit_type_appendix_input_text_0".equals(tag)) {
          return new ItemVisitTypeAppendixInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_appendix_input_text is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_visit_type_choose_event_0".equals(tag)) {
          return new ItemVisitTypeChooseEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_choose_event is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_visit_type_date_0".equals(tag)) {
          return new ItemVisitTypeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_date is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/item_visit_type_end_space_0".equals(tag)) {
          return new ItemVisitTypeEndSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_end_space is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_visit_type_fee_0".equals(tag)) {
          return new ItemVisitTypeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_fee is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_visit_type_input_short_text_0".equals(tag)) {
          return new ItemVisitTypeInputShortTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_input_short_text is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_visit_type_input_text_0".equals(tag)) {
          return new ItemVisitTypeInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_input_text is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/item_visit_type_mobile_0".equals(tag)) {
          return new ItemVisitTypeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_mobile is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/item_visit_type_multi_choice_0".equals(tag)) {
          return new ItemVisitTypeMultiChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_multi_choice is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/item_visit_type_number_0".equals(tag)) {
          return new ItemVisitTypeNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_number is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_visit_type_photo_0".equals(tag)) {
          return new ItemVisitTypePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_photo is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_visit_type_responsible_person_choice_0".equals(tag)) {
          return new ItemVisitTypeResponsiblePersonChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_responsible_person_choice is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/item_visit_type_single_choice_0".equals(tag)) {
          return new ItemVisitTypeSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_single_choice is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_visit_type_title_0".equals(tag)) {
          return new ItemVisitTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_type_title is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/item_weekplan_cust_0".equals(tag)) {
          return new ItemWeekplanCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekplan_cust is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_work_conclusion_new_0".equals(tag)) {
          return new ItemWorkConclusionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_conclusion_new is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_worksummary_header_0".equals(tag)) {
          return new ItemWorksummaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worksummary_header is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/list_item_widget_0".equals(tag)) {
          return new ListItemWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_widget is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/popup_permissions_tip_0".equals(tag)) {
          return new PopupPermissionsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_permissions_tip is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/search_order_state_item_0".equals(tag)) {
          return new SearchOrderStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_order_state_item is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/title_bonus_points_list_0".equals(tag)) {
          return new TitleBonusPointsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bonus_points_list is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/title_bumen_choose_area_0".equals(tag)) {
          return new TitleBumenChooseAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bumen_choose_area is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/title_circle_business_0".equals(tag)) {
          return new TitleCircleBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_circle_business is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/title_classify_visit_analysis_0".equals(tag)) {
          return new TitleClassifyVisitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_classify_visit_analysis is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/title_club_0".equals(tag)) {
          return new TitleClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_club is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/title_daily_report_fragment_0".equals(tag)) {
          return new TitleDailyReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_daily_report_fragment is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/title_deparment_choice_0".equals(tag)) {
          return new TitleDeparmentChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_deparment_choice is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/title_open_account_0".equals(tag)) {
          return new TitleOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_open_account is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/title_organizational_management_0".equals(tag)) {
          return new TitleOrganizationalManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_organizational_management is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/title_product_detail_0".equals(tag)) {
          return new TitleProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_product_detail is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/title_product_new_recommendation_0".equals(tag)) {
          return new TitleProductNewRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_product_new_recommendation is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/title_product_recommendation_0".equals(tag)) {
          return new TitleProductRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_product_recommendation is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/title_sales_bonus_0".equals(tag)) {
          return new TitleSalesBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_sales_bonus is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/title_salesman_classify_visit_analysis_0".equals(tag)) {
          return new TitleSalesmanClassifyVisitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_salesman_classify_visit_analysis is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/title_salesman_visit_analysis_0".equals(tag)) {
          return new TitleSalesmanVisitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_salesman_visit_analysis is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/title_search_order_state_0".equals(tag)) {
          return new TitleSearchOrderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_search_order_state is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/title_visit_analysis_0".equals(tag)) {
          return new TitleVisitAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_visit_analysis is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/title_visit_level_one_0".equals(tag)) {
          return new TitleVisitLevelOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_visit_level_one is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/title_visit_level_two_0".equals(tag)) {
          return new TitleVisitLevelTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_visit_level_two is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/title_webview_0".equals(tag)) {
          return new TitleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_webview is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/title_week_plan_cust_0".equals(tag)) {
          return new TitleWeekPlanCustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_week_plan_cust is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/visit_analysis_header_0".equals(tag)) {
          return new VisitAnalysisHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_analysis_header is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/visit_analysis_item_0".equals(tag)) {
          return new VisitAnalysisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_analysis_item is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/visit_analysis_item_new_0".equals(tag)) {
          return new VisitAnalysisItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_analysis_item_new is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/visit_analysis_middle_0".equals(tag)) {
          return new VisitAnalysisMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_analysis_middle is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 501 to 550. getDataBinder sends only ids in that
    // range here, so it never gets null from this method.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The argument is a layout resource id, and the result is the internal id used by the switches
    // below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Since SparseIntArray.get returns 0 for a missing key, 0 means this mapper does not know the
    // layout. Real internal ids start at 1, so none can be mistaken for that default.
    if(internalId > 0) {
      Object tag = view.getTag();
      // A missing tag is reported before dispatch, so every per-block method can treat tag as
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids
      switch((internalId - 1) / 50) {
        // Here is how the block formula works out. Id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id
        // 51 gives 1, id 500 gives 9, and ids 501 to 550 give 10. Subtracting 1 first keeps each
        // multiple of 50 in the block below it; without it, id 50 would land in block 1. An id
        // above 550 would give 11 or more, match no case and end in null.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, internalId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, internalId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, internalId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, internalId, tag);
        }
      }
    }
    // An unknown layout id, or one beyond the last block, yields null rather than an exception.
    // The caller can then try other mappers, such as the one listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null rather than throwing, and this check comes before
    // views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked, and a null tag throws for a known layout. Apart from
      // that throw, every path in this method, including a present tag, ends in null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The lookup gives null for an unknown tag. Testing for null before unboxing avoids a
    // NullPointerException, and the miss maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed back unchanged, so a miss in the BR table is the caller's to handle.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts and BR ids belonging to the base adapters library are resolved by that library's own
    // mapper, not by the tables in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

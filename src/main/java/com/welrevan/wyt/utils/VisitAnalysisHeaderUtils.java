/*
 * Binds the header of a visit analysis list to its view model and sets which parts of the header
 * react to clicks. handleHeader wires the time selector, the customer visit list and two statistic
 * blocks. The blocks open coverage and VisitPlanRealityRateActivity screens with the current
 * analysis id, time range, role and type. handleClassifyHeader wires only a year-month dialog.
 * Both finish with handleGeneral, which lets the view model write the path text. Disabled
 * statistic blocks clear their listeners explicitly, because a recycled view holder would
 * otherwise keep a listener from an earlier bind.
 */
package com.welrevan.wyt.utils;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ClassifyVisitAnalysisHeaderBinding;
import com.welrevan.wyt.databinding.VisitAnalysisHeaderBinding;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel;

public class VisitAnalysisHeaderUtils {
    private VisitAnalysisHeaderUtils(){
        throw new IllegalStateException("工具类不能初始化");
    }

    public static void handleHeader(final BaseActivity baseActivity,
                                    BaseViewHolder helper,
                                    final VisitAnalysisViewBaseModel visitAnalysisViewBaseModel,
                                    final String analyzeId,
                                    final String startTime,
                                    final String endTime,
                                    final int roleType,
                                    final int analyzeType,
                                    final boolean isFirstPage) {
        // Binds the item view of the adapter's holder, which must use the layout behind
        // VisitAnalysisHeaderBinding.
        final VisitAnalysisHeaderBinding headerBinding = DataBindingUtil.bind(helper.itemView);
        headerBinding.setViewmodel(visitAnalysisViewBaseModel);
        // The extra joins the activity's simple class name with its hash code, which identifies
        // this particular activity instance to the selector screen.
        headerBinding.headerTop.setOnClickListener(v -> {
            // 跳转选择时间界面
            ARouter.getInstance().build("/activity/CustomTimeSelectorActivity")
                    .withString("activity", baseActivity.getClass().getSimpleName() + baseActivity.hashCode())
                    .navigation();
        });

        // 处理客户拜访统计
        if ("0".equals(visitAnalysisViewBaseModel.headerStatistics.value_3_4)) {
            // A value_3_4 of "0" shows the plain count with no navigation. Any other value, null
            // included, shows the arrow that opens the customer visit list.
            headerBinding.custCount.setVisibility(View.VISIBLE);
            headerBinding.custCountArrow.setVisibility(View.GONE);
        } else {
            headerBinding.custCount.setVisibility(View.GONE);
            headerBinding.custCountArrow.setVisibility(View.VISIBLE);
            // supUserId is read from the view model when the arrow is tapped, not at bind time, so
            // later changes to the model are picked up.
            headerBinding.custCountArrow.setOnClickListener(v -> {
                ARouter.getInstance().build("/activity/CustVisitList")
                        .withString("supUserId", visitAnalysisViewBaseModel.supUserId)
                        .withInt("analyzeType", analyzeType)
                        .withString("analyzeId", analyzeId)
                        .withString("startTime", startTime)
                        .withString("endTime", endTime)
                        .navigation();
            });
        }

        handleGeneral(headerBinding.headerTop, headerBinding.path, visitAnalysisViewBaseModel);

        // 角色为5且在首页时，禁用header中的跳转
        if (roleType == 5 && isFirstPage ) {
            // For role 5 on the first page, both statistic blocks become plain displays with no
            // listener and no arrow.
            headerBinding.cl1.setOnClickListener(null);
            headerBinding.iv1.setVisibility(View.GONE);
            headerBinding.cl2.setOnClickListener(null);
            headerBinding.iv2.setVisibility(View.GONE);
        } else {

            // A block is clickable only when its rate is neither "--" nor "0%". A value_1_3 of
            // "35%" enables the coverage screen, while "0%" clears the listener and hides iv1.
            if ("--".equals(visitAnalysisViewBaseModel.headerStatistics.value_1_3) || "0%".equals(visitAnalysisViewBaseModel.headerStatistics.value_1_3)) {
                headerBinding.cl1.setOnClickListener(null);
                headerBinding.iv1.setVisibility(View.GONE);
            } else {
                // The value_1 statistics and supUserId are read from headerStatistics at tap time
                // and passed as extras along with the query parameters.
                headerBinding.cl1.setOnClickListener(v -> {
                    ARouter.getInstance().build("/activity/VisitCoverageActivity")
                            .withInt("analyzeType", analyzeType)
                            .withString("analyzeId", analyzeId)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .withInt("roleType", roleType)
                            .withString("value_1_1", visitAnalysisViewBaseModel.headerStatistics.value_1_1)
                            .withString("value_1_2", visitAnalysisViewBaseModel.headerStatistics.value_1_2)
                            .withString("value_1_3", visitAnalysisViewBaseModel.headerStatistics.value_1_3)
                            .withString("supUserId", visitAnalysisViewBaseModel.supUserId)
                            .navigation();
                });
                headerBinding.iv1.setVisibility(View.VISIBLE);
            }

            // The VisitPlanRealityRateActivity block follows the same rule, keyed on value_2_3.
            if ("--".equals(visitAnalysisViewBaseModel.headerStatistics.value_2_3) || "0%".equals(visitAnalysisViewBaseModel.headerStatistics.value_2_3)) {
                headerBinding.cl2.setOnClickListener(null);
                headerBinding.iv2.setVisibility(View.GONE);
            }else{
                headerBinding.cl2.setOnClickListener(v -> {
                    ARouter.getInstance().build("/activity/VisitPlanRealityRateActivity")
                            .withString("analyzeId", analyzeId)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .withInt("roleType", roleType)
                            .withInt("analyzeType", analyzeType)
                            .withString("value_2_1", visitAnalysisViewBaseModel.headerStatistics.value_2_1)
                            .withString("value_2_2", visitAnalysisViewBaseModel.headerStatistics.value_2_2)
                            .withString("value_2_3", visitAnalysisViewBaseModel.headerStatistics.value_2_3)
                            .withString("supUserId", visitAnalysisViewBaseModel.supUserId)
                            .navigation();
                });
                headerBinding.iv2.setVisibility(View.VISIBLE);
            }
        }


    }

    public static void handleClassifyHeader(final BaseActivity baseActivity,
                                            BaseViewHolder helper,
                                            final VisitAnalysisViewBaseModel visitAnalysisViewBaseModel) {
        // Binds the classify header layout. Unlike handleHeader, it sets no statistic clicks, only
        // the month dialog and the path.
        final ClassifyVisitAnalysisHeaderBinding headerBinding = DataBindingUtil.bind(helper.itemView);
        headerBinding.setViewmodel(visitAnalysisViewBaseModel);

        headerBinding.headerTop.setOnClickListener(v -> {
            // 跳转选择月份界面--Dialog版
            DialogUtils.showTimeDialogYM(baseActivity);
        });

        handleGeneral(headerBinding.headerTop, headerBinding.path, visitAnalysisViewBaseModel);
    }

    /**
     * Hands pathTextView to the view model's generatePath to fill in.
     */
    public static void handleGeneral(View headerTop, TextView pathTextView,
                               final VisitAnalysisViewBaseModel visitAnalysisViewBaseModel) {
        // 生成路径
        visitAnalysisViewBaseModel.generatePath(pathTextView);
    }
}

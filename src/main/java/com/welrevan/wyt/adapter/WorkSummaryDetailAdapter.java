/*
 * Renders a work summary detail as typed rows: a header with author, department, submission status
 * and visited-customer count, text steps, picture grids, fee and appendix steps, and a footer with
 * update time, check-in person and a modify button. It builds on BaseCommentAdapter, passing it
 * the comment listener, and fills its own rows in setConvert by casting each BaseCommentItem to
 * WorkSummaryDetailItem. Header and footer taps navigate through ARouter to a personal visit list
 * or to the submit screen for editing, and picture taps open the image browser.
 */
package com.welrevan.wyt.adapter;

import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.entity.BaseCommentItem;
import com.welrevan.wyt.impl.CommentClickListener;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.HeadImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkSummaryDetailAdapter extends BaseCommentAdapter {

    /**
     * Activity used to start the image browser and as the navigation context for the edit screen.
     */
    private BaseMVVMActivity mActivity;
    /**
     * When true the footer can show the modify button, and the header's navigation sends "工作总结" as
     * its source instead of "工作总结统计".
     */
    private boolean isModify;

    public WorkSummaryDetailAdapter(List<BaseCommentItem> datas, BaseMVVMActivity activity, boolean isModify, CommentClickListener listener) {
        super(datas, listener);
        this.mActivity = activity;
        this.isModify = isModify;
        // Fee and appendix rows reuse the default layout and are bound the same way as default
        // rows.
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_HEADER, R.layout.item_work_summary_detail_header);
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_DEFAULT, R.layout.item_work_summary_detail_default);
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_PIC, R.layout.item_work_summary_detail_pic);
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_FEE, R.layout.item_work_summary_detail_default);
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_APPENDIX, R.layout.item_work_summary_detail_default);
        addItemType(WorkSummaryDetailItem.ITEM_TYPE_FOOT, R.layout.item_work_summary_detail_footer);
    }

    @Override
    public void setConvert(int itemType, BaseViewHolder helper, BaseCommentItem baseItem) {
        // The cast requires every item handed to setConvert to be a WorkSummaryDetailItem; any
        // other BaseCommentItem subclass would throw ClassCastException here.
        WorkSummaryDetailItem item = (WorkSummaryDetailItem) baseItem;
        switch (item.getItemType()) {
            case WorkSummaryDetailItem.ITEM_TYPE_HEADER:
                helper.setText(R.id.tv_uname, item.linkMan);
                helper.setText(R.id.tv_department, item.structureName);
                helper.setText(R.id.tv_create_at, item.createAt);
                // The status label is visible only for status 1 or 2; any other value hides it and
                // clears its text below.
                helper.setGone(R.id.tv_state, item.dailyStatus == 1
                        || item.dailyStatus == 2);

                if (item.dailyStatus == 1) {
                    // Status text is coloured through an HTML font tag: green for status 1, dark
                    // grey for status 2.
                    helper.setText(R.id.tv_state, Html.fromHtml("<font color='#0F990F'>按时提交</font>"));
                } else if (item.dailyStatus == 2) {
                    helper.setText(R.id.tv_state, Html.fromHtml("<font color='#333333'>补交</font>"));
                } else {
                    helper.setText(R.id.tv_state, "");
                }
                // The customer count row shows only for a positive count; a count of 3 is shown as
                // "3家".
                helper.setGone(R.id.ll_cust_count, item.visitCustCount > 0);
                helper.setText(R.id.tv_cust_count, item.visitCustCount + "家");
                HeadImageView header_iv = helper.getView(R.id.iv_photo);
                header_iv.setData(item.userPic, item.linkMan, "#C72830");

                // Tapping the count opens the personal visit list with start and end both set to
                // the submission date, so it covers that single day for this user.
                helper.getView(R.id.ll_cust_count).setOnClickListener(view -> {
                    ARouter.getInstance().build("/activity/personalVisit")
                            .withString("startTime", item.dailySubmitDate)
                            .withString("endTime", item.dailySubmitDate)
                            .withString("supUserId", item.supUserId)
                            .withString("zhuGeSource", isModify ? "工作总结" : "工作总结统计").navigation();
                });

                break;
            case WorkSummaryDetailItem.ITEM_TYPE_DEFAULT:
                helper.setText(R.id.tv_step_detail_name, item.detailName);
                helper.setText(R.id.tv_step_detail_value, item.detailValue);
                helper.setGone(R.id.tv_is_required, item.isRequired);
                break;
            case WorkSummaryDetailItem.ITEM_TYPE_PIC:
                helper.setText(R.id.tv_step_detail_name, item.detailName);
                RecyclerView mRecyclerView = helper.getView(R.id.rv_step_detail_value);
                // A null or empty pics list hides the grid.
                if (item.pics != null && item.pics.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Same five-column grid as elsewhere, rebuilt on every bind so a recycled row
                    // never keeps earlier pictures.
                    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                    WorkSummaryPictureAdapter pictureAdapter = new WorkSummaryPictureAdapter(item.pics);
                    mRecyclerView.setAdapter(pictureAdapter);
                    // Tapping opens the image browser on all of this item's pictures, starting at
                    // the tapped index.
                    pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ArrayList<Uri> list = new ArrayList<>();
                        for (String url : item.pics) {
                            list.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                        }
                        if (ObjectUtils.isNotEmpty(list)) {
                            ImageBrowseActivity.start(mActivity, view, list, position, false);
                        }
                    });
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
                helper.setGone(R.id.tv_is_required, item.isRequired);
                break;
            case WorkSummaryDetailItem.ITEM_TYPE_FEE:
            case WorkSummaryDetailItem.ITEM_TYPE_APPENDIX:
                helper.setText(R.id.tv_step_detail_name, item.detailName);
                helper.setText(R.id.tv_step_detail_value, item.detailValue);
                helper.setGone(R.id.tv_is_required, item.isRequired);
                break;
            case WorkSummaryDetailItem.ITEM_TYPE_FOOT:
                // Visibility depends on updateAt inside detail.workReportVo, while the text shown
                // comes from the item's own updateAt field.
                helper.setGone(R.id.tv_update_time, item.detail != null && item.detail.workReportVo != null && !TextUtils.isEmpty(item.detail.workReportVo.updateAt));
                helper.setText(R.id.tv_update_time, "上次修改 " + item.updateAt);
                // Modify appears only when the adapter was built with isModify and the item
                // carries the full report data that the click needs.
                helper.setGone(R.id.tv_modify, isModify && item.detail != null);
                helper.setText(R.id.tv_checkin_person, item.checkInPerson);
                // The click re-checks detail and workReportVo, records a tracking event, then
                // opens the submit screen for that date and template, handing over the whole
                // detail object as a serializable extra.
                helper.getView(R.id.tv_modify).setOnClickListener(v -> {
                    if (item.detail != null && item.detail.workReportVo != null) {
                        UMengTrackingTool.getInstance().pushReviseDaily();
                        ARouter.getInstance().build("/activity/WorkSummarySubmit")
                                .withString("day", item.detail.workReportVo.dailySubmitDate)
                                .withString("supWorkTemplateId", item.detail.workReportVo.supWorkTemplateId)
                                .withSerializable("detail", item.detail).navigation(mActivity);
                    }
                });
                break;
        }
    }

    /**
     * Cell adapter for the picture grid; each URL is passed through FrescoHelper.valiImageUrl
     * before loading.
     */
    public class WorkSummaryPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public WorkSummaryPictureAdapter(List<String> data) {
            super(R.layout.item_work_summary_detail_picture, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView image = helper.getView(R.id.iv_picture);
            image.setImageURI(FrescoHelper.valiImageUrl(item));
        }
    }

    //日报详情数据
    public static class WorkSummaryDetailItem extends BaseCommentItem {
        /**
         * Type ids used both for the layout mapping in the constructor and for the switch in
         * setConvert.
         */
        public static final int ITEM_TYPE_HEADER = 1;
        public static final int ITEM_TYPE_DEFAULT = 3;
        public static final int ITEM_TYPE_PIC = 5;
        public static final int ITEM_TYPE_FEE = 7;
        public static final int ITEM_TYPE_APPENDIX = 9;
        public static final int ITEM_TYPE_FOOT = 11;
        public static final String STEP_TYPE_PHOTO = "PhotoType";
        public static final String STEP_TYPE_FEE = "FeeType";
        public static final String STEP_TYPE_APPENDIX = "AppendixType";

        //header
        public String linkMan;
        public String userPic;
        public String structureName;
        public int dailyStatus; //1(按时提交),2(补交) 固定值
        public String createAt;
        public String supUserId;
        public String dailySubmitDate;
        public int leaderType;
        public int visitCustCount;

        //content
        public String detailName;
        public String detailValue;
        //图片
        public List<String> pics;
        public boolean isRequired;

        //foot
        public String updateAt;
        public String checkInPerson;
        /**
         * Full report data used by the footer's modify action; when null, the modify button stays
         * hidden and its click does nothing.
         */
        public WorkSummaryDetailResult.DataBean detail;

        public WorkSummaryDetailItem() {
        }

        /**
         * Constructor for default, fee and appendix rows; the caller supplies the type id.
         */
        public WorkSummaryDetailItem(int itemType, String detailName, String detailValue, boolean isRequired) {
            this.itemTypeId = itemType;
            this.detailName = detailName;
            this.detailValue = detailValue;
            this.isRequired = isRequired;
        }

        /**
         * Constructor for picture rows; pics may be null, which hides the grid.
         */
        public WorkSummaryDetailItem(int itemType, String detailName, String detailValue, List<String> pics, boolean isRequired) {
            this.itemTypeId = itemType;
            this.detailName = detailName;
            this.detailValue = detailValue;
            this.pics = pics;
            this.isRequired = isRequired;
        }

        /**
         * Header constructor; it sets the type to ITEM_TYPE_HEADER itself rather than taking it
         * from the caller.
         */
        public WorkSummaryDetailItem(String linkMan, String userPic, String structureName, int dailyStatus, String createAt, String supUserId, String dailySubmitDate, int leaderType, int visitCustCount) {
            this.linkMan = linkMan;
            this.userPic = userPic;
            this.structureName = structureName;
            this.dailyStatus = dailyStatus;
            this.createAt = createAt;
            this.supUserId = supUserId;
            this.dailySubmitDate = dailySubmitDate;
            this.leaderType = leaderType;
            this.visitCustCount = visitCustCount;
            this.itemTypeId = ITEM_TYPE_HEADER;
        }
    }
}

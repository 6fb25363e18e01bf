/*
 * Renders message center entries for one category, chosen by the name string. Each entry gets a
 * title, formatted send time, extra info, content and an image whose source and visibility depend
 * on the category. Tapping a row opens its target URL as a deep link with a "source" tag and sends
 * a tracking event, except for the listed message list paths and flow query URLs. Content longer
 * than three lines is folded behind a toggle, and the fold state is saved per msg_id in
 * mTextStateList so it survives view recycling. setHasMore adds or removes a shared "no more"
 * footer.
 */
package com.welrevan.wyt.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.ActivityUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.Data.IMChannelResult;
import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

public class MessageCenterListAdapter extends BaseQuickAdapter<IMChannelResult.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Maps msg_id to a TextFolderStatus value. A missing key reads as STATE_UNKNOW, which makes
     * the next bind measure the text. Entries stay for the adapter's lifetime, so a msg_id seen
     * again reuses its saved fold state.
     */
    private SparseArray<Integer> mTextStateList = new SparseArray<>();

    /**
     * Written only by setHasMore and read by refreshFooterView to decide whether the footer
     * belongs.
     */
    boolean hasMore;
    /**
     * Category key that convert and the click handler compare with "ord", "sys", "wrk" and the
     * other literals.
     */
    String name;

    /**
     * 缓存数据显示等级 相匹配的ID
     */
    public interface Constant {
        /**
         * 根据textview 展开缩放matchId对应状态
         */
        interface TextFolderStatus {
            /**
             * 未知 默认状态
             */
            int STATE_UNKNOW = -1;
            /**
             * 文字没有超出隐藏范围
             */
            int STATE_NOT_OVERFLOW = 1;
            /**
             * 文字超出
             */
            int STATE_COLLAPSED = 2;
            /**
             * 文字是展开状态
             */
            int STATE_EXPANDED = 3;
            /**折叠时最大显示行数*/
            int MAX_LINE_COUNT = 3;
        }
    }


    View footerView;

    public MessageCenterListAdapter(List data, String name, int layoutResId) {
        super(layoutResId, data);
        this.name = name;
        // Inflated once, without attaching it to the footer layout, so addFooterView and
        // removeFooterView always work on this same instance.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.nomore_visit, getFooterLayout(), false);
    }


    @Override
    protected void convert(BaseViewHolder helper, IMChannelResult.DataBean.RecordsBean item) {
        // Order rows hide the image and extra info when the target URL contains
        // ReportShareOrderDetail, and show them otherwise. Both branches are set because recycled
        // views keep their previous visibility.
        if ("ord".equals(name)){
            if (!StringUtils.isEmpty(item.getTarget_url()) && item.getTarget_url().contains("ReportShareOrderDetail")){
                helper.getView(R.id.image).setVisibility(View.GONE);
                helper.getView(R.id.tv_extents_info_one).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.image).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_extents_info_one).setVisibility(View.VISIBLE);
            }
        }
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_time)).setText(StringUtils.oprateTimeChat(item.getSend_time()));
        ((TextView) helper.getView(R.id.tv_extents_info_one)).setText(item.getExtents_info_one());
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getMsg_content());
        //图片
        if ("sys".equals(name) || "wrk".equals(name)) {
        } else if ("ord".equals(name) && item.getTarget_url() != null) {
            // Order rows with a target URL load image_url unchanged. Sys and wrk rows skip image
            // loading entirely.
            FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.image), item.getImage_url(), false);
        } else {
            // All other categories pass image_url through ImageUtils.genImageUrl before loading
            // it.
            FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.image), ImageUtils.genImageUrl(item.getImage_url()), false);
        }

        // Any exception in the handler is caught and ignored, so a malformed URL or a failed
        // launch leaves the tap with no effect.
        helper.getView(R.id.smContentView).setOnClickListener(view -> {
            try{
                // Uses substring checks, so any URL that contains one of these paths, including
                // longer ones such as "/activity/messageCenterOld", is not opened.
                if (!StringUtils.isEmpty(item.getTarget_url())
                        && !item.getTarget_url().contains("/activity/messageCenterOld")
                        && !item.getTarget_url().contains("/activity/messageArrList")
                        && !item.getTarget_url().contains("/activity/messageSysList")
                        && !item.getTarget_url().contains("/activity/messageWorkList")
                        && !item.getTarget_url().contains("/activity/messageCenter")
                        && !item.getTarget_url().contains("/activity/LearningMessageList")
                        && !item.getTarget_url().contains("/activity/UniversalMsgList")) {
                    // Stays empty for any name outside the listed categories, and the empty string
                    // is still sent as the source parameter.
                    String tagContent = "";
                    if (!TextUtils.isEmpty(name)) {
                        if ("sys".equals(name)) { //系统
                            tagContent = "系统消息";
                        } else if ("ord".equals(name)) { //订单
                            tagContent = "订单状态";
                        } else if ("arr".equals(name)) { //到货
                            tagContent = "到货提醒";
                        } else if ("wrk".equals(name)) { //工作通知
                            tagContent = "工作通知";
                        } else if ("science".equals(name)) { //学术项目
                            tagContent = "学术项目";
                        } else if ("flow".equals(name)) { //流向预警
                            tagContent = "流向预警";
                        } else if ("activity".equals(name)) { //活动消息
                            tagContent = "活动消息";
                        }
                    }
                    String url = item.getTarget_url();
                    // Flow query targets stop here, after the tag is chosen, so they produce
                    // neither a tracking event nor navigation.
                    if (url.contains("/activity/FlowQuery")){
                        return;
                    }
                    // Appends the tag to the existing query. For example, a target ending in
                    // "?id=5" for the "sys" category gains "&source=" followed by the URL-encoded
                    // "系统消息".
                    Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("source", tagContent).build();
                    UMengTrackingTool.getInstance().pushPushMessageClick(tagContent, item.getTarget_url(), "消息中心");
                    // The intent carries only the URI and names no component.
                    Intent deepLink = new Intent();
                    deepLink.setData(uri);
                    ActivityUtils.startActivity(deepLink);
                }
            }catch (Exception e){

            }

        });

        // Runs last so the fold logic decides maxLines and the final content text after the plain
        // setText above.
        setTextView(((TextView) helper.getView(R.id.tv_content)), ((TextView) helper.getView(R.id.tv_open)), item);
    }

    /**
     * On a first sighting (STATE_UNKNOW) it removes any line cap, sets the text and waits for the
     * pre-draw pass to read the real line count. It then records COLLAPSED with a "展开" toggle, or
     * NOT_OVERFLOW with the toggle hidden. Later binds apply the saved state without measuring
     * again. The toggle switches between COLLAPSED and EXPANDED and stores the new state.
     */
    private void setTextView(TextView tvContent, TextView tvContentStatus, IMChannelResult.DataBean.RecordsBean item) {
        int mTextState = mTextStateList.get(item.getMsg_id(), Constant.TextFolderStatus.STATE_UNKNOW);
        if (mTextState == Constant.TextFolderStatus.STATE_UNKNOW) {
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int matchState;
                    // The listener removes itself first so the measurement runs once per bind.
                    // Returning true lets this frame draw.
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // For example, content that lays out to 5 lines is capped at 3 and saved as
                    // COLLAPSED. Content of exactly 3 lines is saved as NOT_OVERFLOW.
                    if (tvContent.getLineCount() > Constant.TextFolderStatus.MAX_LINE_COUNT) {
                        tvContent.setMaxLines(Constant.TextFolderStatus.MAX_LINE_COUNT);
                        matchState = Constant.TextFolderStatus.STATE_COLLAPSED;
                        tvContentStatus.setVisibility(View.VISIBLE);
                        tvContentStatus.setText("展开");
                        mTextStateList.put(item.getMsg_id(), matchState);
                    } else {
                        matchState = Constant.TextFolderStatus.STATE_NOT_OVERFLOW;
                        tvContentStatus.setVisibility(View.GONE);
                        mTextStateList.put(item.getMsg_id(), matchState);
                    }
                    return true;
                }
            });
            // The cap is lifted before measuring because a recycled view may still be limited to 3
            // lines from another row, and getLineCount would then never exceed 3.
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvContent.setText(item.getMsg_content());
        } else {
            switch (mTextState) {
                case Constant.TextFolderStatus.STATE_UNKNOW:
                case Constant.TextFolderStatus.STATE_NOT_OVERFLOW:
                    tvContentStatus.setVisibility(View.GONE);
                    break;
                case Constant.TextFolderStatus.STATE_COLLAPSED:
                    tvContent.setMaxLines(Constant.TextFolderStatus.MAX_LINE_COUNT);
                    tvContentStatus.setVisibility(View.VISIBLE);
                    tvContentStatus.setText("展开");
                    break;
                case Constant.TextFolderStatus.STATE_EXPANDED:
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvContentStatus.setVisibility(View.VISIBLE);
                    tvContentStatus.setText("收起");
                    break;

            }
            tvContent.setText(item.getMsg_content());
        }
        // Reads the state at click time instead of the value captured at bind, so it sees the
        // result written by onPreDraw. Clicks in any other state do nothing.
        tvContentStatus.setOnClickListener(view -> {
            int currentMatchState = mTextStateList.get(item.getMsg_id(), Constant.TextFolderStatus.STATE_UNKNOW);
            switch (currentMatchState) {
                case Constant.TextFolderStatus.STATE_COLLAPSED:
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    tvContentStatus.setText("收起");
                    mTextStateList.put(item.getMsg_id(), Constant.TextFolderStatus.STATE_EXPANDED);
                    break;
                case Constant.TextFolderStatus.STATE_EXPANDED:
                    tvContent.setMaxLines(Constant.TextFolderStatus.MAX_LINE_COUNT);
                    tvContentStatus.setText("展开");
                    mTextStateList.put(item.getMsg_id(), Constant.TextFolderStatus.STATE_COLLAPSED);
                    break;
            }
        });
    }

    /**
     * The footer decision reads getData() when this is called, so call it after the list contents
     * are updated.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    /**
     * With hasMore false, no footer attached and 10 rows, the footer is added. With hasMore true,
     * or with 0 rows, it is removed. With hasMore false and a footer already attached, neither
     * branch runs and the footer stays. The whole list is refreshed in every case.
     */
    private void refreshFooterView() {
        //如果没有更多&&没有footerView&&列表有内容  就添加footerView
        if (!hasMore && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
            //如果有更多或者列表里没有内容  就移除footerView
        } else if (hasMore || getData().size() == 0) {
            removeFooterView(footerView);
        }

        notifyDataSetChanged();
    }
}

/*
 * Renders a visit's detail page as one flat RecyclerView of typed rows: step subtitles, text and
 * money values, picture grids, a footer, and a comment section with a praise header, a title and
 * individual comments. The constructor maps each integer item type to a layout, and convert
 * switches on the same integers to fill each row, so a new type that shows data needs both a
 * mapping and a case. Picture rows host a nested VisitDetailPictureAdapter, and comment rows
 * forward nested-reply clicks to the VisitDetailCommentClickListener installed through
 * setListener.
 */
package com.welrevan.wyt.adapter;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.widget.CommentListView;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.PraiseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item picks its row through getItemType, and that value must be one of the ids registered in
 * the constructor.
 */
public class VisitDetailAdapter extends BaseMultiItemQuickAdapter<VisitDetailResult.DataBean.LocalStepList, BaseViewHolder> {

    /**
     * Activity used as the launch context for the image browser.
     */
    private BaseMVVMActivity mActivity;
    /**
     * Receives nested-reply copy, reply and remove callbacks; it is set through setListener and is
     * read when a comment row's nested replies are tapped or long-pressed.
     */
    private VisitDetailCommentClickListener mListener;

    public VisitDetailAdapter(List<VisitDetailResult.DataBean.LocalStepList> data, BaseMVVMActivity activity) {
        super(data);
        this.mActivity = activity;
        // Types 2, 6 and 7 share the default step layout and differ only in binding; types 4, 5,
        // 11, 12, 13 and 14 are layouts that convert leaves untouched through its default branch.
        addItemType(1, R.layout.item_visit_detail_step_subtitle);
        addItemType(2, R.layout.item_visit_detail_step_default);
        addItemType(6, R.layout.item_visit_detail_step_default);
        addItemType(7, R.layout.item_visit_detail_step_default);
        addItemType(3, R.layout.item_visit_detail_step_pic);
        addItemType(4, R.layout.item_visit_detail_line);
        addItemType(5, R.layout.item_visit_detail_step_space);
        addItemType(13, R.layout.item_visit_detail_module_space);
        addItemType(14, R.layout.item_visit_detail_bottom_space);
        addItemType(8, R.layout.footer_visit_detail);
        addItemType(9, R.layout.item_visit_detail_comment_header);
        addItemType(10, R.layout.item_visit_detail_comment);
        addItemType(11, R.layout.item_visit_detail_comment_empty);
        addItemType(12, R.layout.nomore_visit);
        addItemType(15, R.layout.item_visit_detail_comment_title);
    }

    @Override
    protected void convert(final BaseViewHolder helper, VisitDetailResult.DataBean.LocalStepList item) {
        // Turns the holder's layout position into an index in the data list by dropping header
        // rows, e.g. layout position 7 with one header gives 6; the comment callbacks below report
        // this index as it was when the row was bound.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        switch (item.getItemType()) {
            // subtitle
            case 1:
                helper.setText(R.id.tv_step_name, item.getStepDetailName());
                break;
            // pictures
            case 3:
                helper.setText(R.id.tv_step_detail_name, item.getStepDetailName());
                RecyclerView mRecyclerView = helper.getView(R.id.rv_step_detail_value);
                // A null or empty picture list hides the grid instead of binding an empty adapter.
                if (item.getPics() != null && item.getPics().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // The grid shows five pictures per row; a fresh layout manager and adapter are
                    // set on every bind, so a recycled view never keeps the previous item's
                    // pictures.
                    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                    VisitDetailPictureAdapter pictureAdapter = new VisitDetailPictureAdapter(item.getPics());
                    mRecyclerView.setAdapter(pictureAdapter);
                    // Tapping a thumbnail opens the image browser on all of this item's pictures,
                    // starting at the tapped index, with each URL first passed through
                    // FrescoHelper.valiImageUrl as the thumbnails are.
                    pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ArrayList<Uri> list = new ArrayList<>();
                        for (String url : item.getPics()) {
                            list.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                        }
                        if (ObjectUtils.isNotEmpty(list)) {
                            ImageBrowseActivity.start(mActivity, view, list, position, false);
                        }
                    });
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
                // setGone takes "visible" as its flag, so the required marker shows only for
                // required steps.
                helper.setGone(R.id.tv_is_required, item.isRequired());
                break;
            case 2:
            case 7:
                // The name and value views show only when their text is non-empty, so a step
                // without a value collapses to its name.
                helper.setGone(R.id.tv_step_detail_name, !TextUtils.isEmpty(item.getStepDetailName()));
                helper.setGone(R.id.tv_step_detail_value, !TextUtils.isEmpty(item.getStepDetailValue()));
                helper.setText(R.id.tv_step_detail_name, item.getStepDetailName());
                helper.setText(R.id.tv_step_detail_value, item.getStepDetailValue());
                helper.setGone(R.id.tv_is_required, item.isRequired());
                break;
            // value shown as an amount of money
            case 6:
                helper.setGone(R.id.tv_step_detail_name, !TextUtils.isEmpty(item.getStepDetailName()));
                helper.setGone(R.id.tv_step_detail_value, !TextUtils.isEmpty(item.getStepDetailValue()));
                helper.setText(R.id.tv_step_detail_name, item.getStepDetailName());
                // The currency sign is prefixed to the raw value; an empty value is already hidden
                // by the line above, so no lone sign appears.
                helper.setText(R.id.tv_step_detail_value, "￥" + item.getStepDetailValue());
                helper.setGone(R.id.tv_is_required, item.isRequired());
                break;
            // footer
            case 8:
                // A flag of 1 shows "是"; any other number, including 0, shows "否".
                helper.setText(R.id.tv_visit_detail_footer_meet_principal_enable, item.getMeetPrincipalEnable() == 1 ? "是" : "否");
                helper.setText(R.id.tv_visit_detail_footer_principal_phone, item.getPrincipalPhone());
                // The note line is shown and filled only when the note has text; otherwise it is
                // hidden and its old text is left as it was.
                if (!TextUtils.isEmpty(item.getNote())) {
                    helper.setGone(R.id.tv_visit_detail_footer_note, true);
                    helper.setText(R.id.tv_visit_detail_footer_note, item.getNote());
                } else {
                    helper.setGone(R.id.tv_visit_detail_footer_note, false);
                }
                break;
            // comment header
            case 9:
                PraiseListView praiseListView = helper.getView(R.id.praiseListView);
                // The icon reflects whether the current user has already praised.
                if (item.isCommentHeaderIsMySmile()) {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_visit_detail_praise);
                } else {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_visit_detail_not_praise);
                }
                // The praise area is hidden when the smile list is empty, so no empty strip
                // appears.
                if (ObjectUtils.isEmpty(item.getCommentHeaderSmileList())) {
                    helper.setGone(R.id.cl_praise, false);
                } else {
                    helper.setGone(R.id.cl_praise, true);
                    praiseListView.setDatas(item.getCommentHeaderSmileList());
                }
                // Registers these views for child clicks, which reach the owner through the
                // adapter's item-child click listener rather than through mListener.
                helper.addOnClickListener(R.id.iv_praise);
                helper.addOnClickListener(R.id.iv_comment);
                break;
            // comment
            case 10:
                HeadImageView header_iv = helper.getView(R.id.iv_photo);
                // The avatar is built from the commenter's picture URL and name, with a fixed
                // colour string.
                header_iv.setData(item.getCommentContent().custPic, item.getCommentContent().commentName, "#C72830");
                helper.setText(R.id.tv_cname, item.getCommentContent().commentName);
                helper.setText(R.id.tv_time, item.getCommentContent().commentTime);
                helper.setText(R.id.tv_content, item.getCommentContent().commentContent);
                // Reply is offered only on comments that are not the current user's.
                helper.setGone(R.id.tv_reply, item.getCommentContent().isMyComment ? false : true);
                CommentListView commentListView = helper.getView(R.id.commentListView);
                // The nested replies area is hidden when the comment has no replies.
                if (ObjectUtils.isEmpty(item.getLocalCommentListBeans())) {
                    helper.setGone(R.id.cl_comment, false);
                } else {
                    helper.setGone(R.id.cl_comment, true);
                    commentListView.setDatas(item.getLocalCommentListBeans());
                }
                // Long-pressing a nested reply hands its text to the listener's copy callback.
                commentListView.setOnItemLongClickListener((pos12, view, content) -> {
                    mListener.copy(view, content);
                });
                commentListView.setOnItemClickListener((pos1, view, bean, content) -> {
                    // Tapping a nested reply asks to remove it when it is the current user's and
                    // to reply to it otherwise; both calls pass the outer comment's data index
                    // pos, not the nested position.
                    if (bean.isMyOperation) {
                        mListener.remove(bean, pos);
                    } else {
                        mListener.reply(bean, pos);
                    }

                });
                // A long press on the comment text and a tap on reply reach the owner as child
                // events, separate from the nested-reply callbacks above.
                helper.addOnLongClickListener(R.id.tv_content);
                helper.addOnClickListener(R.id.tv_reply);
                break;
            // comment title
            case 15:
                // Counts above 99 are capped in the label: 120 gives "评论(99+)", 42 gives "评论(42)".
                helper.setText(R.id.tv_comment_num, item.getCommentHeaderNumber() > 99 ? "评论(99+)" : "评论(" + item.getCommentHeaderNumber() + ")");
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for nested replies on comment rows; pos is the comment row's index in the data
     * list.
     */
    public interface VisitDetailCommentClickListener {

        void reply(DynamicListResult.LocalCommentListBean bean, int pos);

        void copy(View v, String content);

        void remove(DynamicListResult.LocalCommentListBean bean, int pos);
    }

    public void setListener(VisitDetailCommentClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Grid adapter for one step's picture URLs; each cell loads its URL after passing it through
     * FrescoHelper.valiImageUrl.
     */
    public class VisitDetailPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public VisitDetailPictureAdapter(List<String> data) {
            super(R.layout.item_visit_detail_picture, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            SimpleDraweeView image = helper.getView(R.id.iv_picture);
            image.setImageURI(FrescoHelper.valiImageUrl(item));
        }
    }
}

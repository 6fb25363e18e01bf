/*
 * Multi-type list adapter for a comment section. Each row's getItemType selects a layout
 * registered in the constructor, and convert fills the matching views: a count title, a praise
 * header, single comments with nested replies, and spacer, empty and end rows. Clicks on praise,
 * comment, reply and content views go to the adapter's child-click listeners. Clicks inside the
 * nested reply list go to the CommentClickListener given at construction. Any type not handled
 * here is passed to the subclass through setConvert.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.entity.BaseCommentItem;
import com.welrevan.wyt.impl.CommentClickListener;
import com.welrevan.wyt.widget.CommentListView;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.PraiseListView;

import java.util.List;

public abstract class BaseCommentAdapter extends BaseMultiItemQuickAdapter<BaseCommentItem, BaseViewHolder> {
    private CommentClickListener mListener;

    public BaseCommentAdapter(List<BaseCommentItem> data, CommentClickListener listener) {
        super(data);
        mListener = listener;
        // Types 93 to 99 are reserved by this class; subclasses need their own distinct ids for
        // setConvert to be reached.
        addItemType(97, R.layout.item_visit_detail_module_space);
        addItemType(98, R.layout.item_visit_detail_bottom_space);
        addItemType(93, R.layout.item_visit_detail_comment_header);
        addItemType(94, R.layout.item_visit_detail_comment);
        addItemType(95, R.layout.item_visit_detail_comment_empty);
        addItemType(96, R.layout.nomore_visit);
        addItemType(99, R.layout.item_visit_detail_comment_title);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseCommentItem item) {
        switch (item.getItemType()) {
            case 97:
            case 98:
                break;
            case 99:
                // Counts above 99 are capped: 150 shows "评论(99+)", while 5 shows "评论(5)".
                helper.setText(R.id.tv_comment_num, item.commentHeaderNumber > 99 ? "评论(99+)" : "评论(" + item.commentHeaderNumber + ")");
                break;
            case 93:
                PraiseListView praiseListView = helper.getView(R.id.praiseListView);
                if (item.commentHeaderIsMySmile) {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_visit_detail_praise);
                } else {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_visit_detail_not_praise);
                }
                // An empty smile list hides the whole praise block; otherwise the block is shown
                // and the list view gets the data.
                if (ObjectUtils.isEmpty(item.commentHeaderSmileList)) {
                    helper.setGone(R.id.cl_praise, false);
                } else {
                    helper.setGone(R.id.cl_praise, true);
                    praiseListView.setDatas(item.commentHeaderSmileList);
                }
                helper.addOnClickListener(R.id.iv_praise);
                helper.addOnClickListener(R.id.iv_comment);
                break;
            case 94:
                if (item.commentContent != null) {
                    HeadImageView headImageView = helper.getView(R.id.iv_photo);
                    headImageView.setData(item.commentContent.custPic, item.commentContent.commentName, "#C72830");
                    helper.setText(R.id.tv_cname, item.commentContent.commentName);
                    helper.setText(R.id.tv_time, item.commentContent.commentTime);
                    helper.setText(R.id.tv_content, item.commentContent.commentContent);
                    // The reply view is shown only for comments that are not the current user's
                    // own.
                    helper.setGone(R.id.tv_reply, !item.commentContent.isMyComment);
                }
                CommentListView commentListView = helper.getView(R.id.commentListView);
                if (ObjectUtils.isEmpty(item.localCommentListBeans)) {
                    helper.setGone(R.id.cl_comment, false);
                } else {
                    helper.setGone(R.id.cl_comment, true);
                    commentListView.setDatas(item.localCommentListBeans);
                }
                // Listeners are set again on every bind so a recycled row never keeps the previous
                // item's handlers.
                commentListView.setOnItemLongClickListener((position, view, content) -> {
                    mListener.copy(view, content);
                });
                // helper.getLayoutPosition is read when the click happens, so the position stays
                // current after list changes. The user's own replies route to remove and all
                // others to reply.
                commentListView.setOnItemClickListener(((position, comment, commentBean, view) -> {
                    if (commentBean.isMyOperation) {
                        mListener.remove(commentBean, helper.getLayoutPosition());
                    } else {
                        mListener.reply(commentBean, helper.getLayoutPosition());
                    }
                }));
                helper.addOnLongClickListener(R.id.tv_content);
                helper.addOnClickListener(R.id.tv_reply);
                break;
            case 95:
            case 96:
                break;
            default:
                // Only item types missing from the cases above reach the subclass, which must also
                // register their layouts with addItemType.
                setConvert(item.getItemType(), helper, item);
                break;
        }
    }

    /**
     * Called from convert for every item type this class does not handle, with the same helper and
     * item.
     */
    public abstract void setConvert(int itemType, BaseViewHolder helper, BaseCommentItem item);
}

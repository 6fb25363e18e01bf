/*
 * Represents one row of a multi-type comment list. The adapter reads getItemType to choose the row
 * layout. Each constructor fills only the fields its row type needs and leaves the rest null,
 * false or zero. Header rows carry like state and a count, content rows carry one comment plus
 * optional local comments, and the other types carry only the type id.
 */
package com.welrevan.wyt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.cgi.data.DynamicListResult;

import java.util.List;

public class BaseCommentItem implements MultiItemEntity {
    public static final int ITEM_TYPE_COMMENT_HEADER = 93;        // 动态列表评论列表头部点赞等评论数量ui
    public static final int ITEM_TYPE_COMMENT_CONTENT = 94;       // 单条评论内容
    public static final int ITEM_TYPE_COMMENT_EMPTY = 95;         // 暂无评论文本
    public static final int ITEM_TYPE_COMMENT_NOT_MORE = 96;      // 没有更多了
    public static final int ITEM_TYPE_MODULE_SPACE = 97;          // 模块间的空格
    public static final int ITEM_TYPE_BOTTOM_SPACE = 98;          // 底部间隔
    public static final int ITEM_TYPE_COMMENT_TITLE = 99;         // 最新评论标题

    /**
     * Expected to be one of the ITEM_TYPE constants; the no-argument constructor leaves it at 0,
     * which matches none of them.
     */
    public int itemTypeId;
    public boolean commentHeaderIsMySmile;                        // 当前用户是否点赞
    public List<DynamicListResult.SmileListBean> commentHeaderSmileList;// 点赞列表
    public int commentHeaderNumber;                               // 评论数量

    public DynamicListResult.CommentListBean commentContent;      // 评论内容
    /**
     * Set only by the three-argument content constructor; null for every other row.
     */
    public List<DynamicListResult.LocalCommentListBean> localCommentListBeans;

    public BaseCommentItem() {

    }

    /**
     * For rows that carry no data, such as the empty, no-more, spacer and title rows.
     */
    public BaseCommentItem(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    /**
     * Header with a count but no like data; commentHeaderSmileList stays null, so readers must
     * handle null.
     */
    public BaseCommentItem(int itemTypeId, int commentHeaderNumber) {
        this.itemTypeId = itemTypeId;
        this.commentHeaderNumber = commentHeaderNumber;
    }

    public BaseCommentItem(int itemTypeId, boolean commentHeaderIsMySmile, List<DynamicListResult.SmileListBean> commentHeaderSmileList, int commentHeaderNumber) {
        this.itemTypeId = itemTypeId;
        this.commentHeaderIsMySmile = commentHeaderIsMySmile;
        this.commentHeaderSmileList = commentHeaderSmileList;
        this.commentHeaderNumber = commentHeaderNumber;
    }

    public BaseCommentItem(int itemTypeId, DynamicListResult.CommentListBean commentContent) {
        this.itemTypeId = itemTypeId;
        this.commentContent = commentContent;
    }

    public BaseCommentItem(int itemTypeId, DynamicListResult.CommentListBean commentContent, List<DynamicListResult.LocalCommentListBean> localCommentListBeans) {
        this.itemTypeId = itemTypeId;
        this.commentContent = commentContent;
        this.localCommentListBeans = localCommentListBeans;
    }

    /**
     * Returns the stored id unchanged; the multi-item adapter uses it to pick the layout.
     */
    @Override
    public int getItemType() {
        return itemTypeId;
    }
}

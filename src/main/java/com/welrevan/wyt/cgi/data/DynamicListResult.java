/*
 * Models the activity feed response, in which work reports, visit records and posts share one
 * DynamicBean type. The DataBean carries a separate list for each kind, along with the viewer's
 * role and permission flags. Each DynamicBean holds comments with nested replies, likes, and
 * locally kept comment operations, and every item reports type 3. The beans implement
 * Serializable, so a feed item and its comment tree can be serialized as a whole.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DynamicListResult extends ResponseBaseResult<DynamicListResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {
        public List<CustTypeListBean> custTypeList;
        public List<DynamicBean> visitList; //拜访动态
        /**
         * Shares DynamicBean with the visit and report lists; which fields are filled depends on
         * the list an item came from.
         */
        public List<DynamicBean> cicleList;
        public boolean revisitEnable; // 是否是本人自己的拜访动态并且有复制跟进的权限
        public List<DynamicBean> userWorkReportlist;
        public int roleType;  // 0:无工作权限 1:有工作权限: 有工作权限的人才能看到加号按钮  3:我和我下级的权限  4:我下级的拜访
        public String userName;
        public String supUserPhone;
        public String userDept;
    }

    /**
     * One type serves every feed kind, with the work-report fields and the visit fields grouped
     * separately.
     */
    public static class DynamicBean implements MultiItemEntity, Serializable {
        /* 工作日报 start */
        public String workReportId;
        public int workReportType; // 0 全部工作日报  1 仅自己提交工作日报
        public List<String> imageList;
        public List<LabelListBean> labelList;
        public int dailyStatus;   // 7表示标为已读
        public String userName;
        public String linkPhone;
        public String structureName;
        public int leaderType;  // 0 大主管， 1 销售代表 ，2下级工作日报  3下级工作日报 10业务员和1到3的代表都为同一个业务属性，共用一个style style这个字段能够区别

        public String custType;
        public String custName;
        public String supUserId;
        public String createAt;
        /* 工作日报 end */

        /* 拜访动态 start */
        public String userPic;
        public String visitId;
        public String note;
        public String visitTime;  // 拜访时间

        public List<String> picList;

        public String userDept;
        public String cicleTime; // 发布时间
        /**
         * These counts arrive apart from smileList and commentList, so a count and its list size
         * can differ unless both are updated together.
         */
        public int smileCount;
        public int commentCount;
        public boolean isMySmile;
        public List<SmileListBean> smileList;
        public List<CommentListBean> commentList;
        public List<String> stepList; //下级发布朋友圈点击查看按钮不能直接进入详情页，会出现弹窗
        public boolean isConver = false; //控制拜访动态下面是否显示跟进浮层
        public List<LocalCommentListBean> localCommentListBeans; // 本地数据库查询出来的数据
        /* 拜访动态 end */

        public boolean tempVisit; // 是否是临时拜访

        public String bizType;
        public String bizId;

        @Override
        public int getItemType() {
            // Every feed item returns 3, so all kinds share one adapter type and are told apart by
            // their fields.
            return 3;
        }

    }

    public static class ReplyListBean implements Serializable {
        public boolean isMyReply;
        public String replyContent;
        public String replyId; // 回复回复的唯一id
        public String replyName; // 回复人名字
        public String supReplyId; // 回复人的id
        public String toReplyId; // 被回复回复的id
        public String toReplyName; // 被回复人的名字
    }

    public static class CommentListBean implements Serializable {
        public String custPic;
        public String supCommentId;
        public String commentTime;
        public boolean isMyComment;
        public String commentId;
        public String commentName;
        public String commentContent;
        /**
         * ReplyListBean has no list of its own, so nesting stops at one level. A reply to a reply
         * sits in this same list, with toReplyId pointing at its target.
         */
        public List<ReplyListBean> replyList;

        public CommentListBean() {
        }

        /**
         * Stores the given reply list itself rather than a copy, so later changes to the caller's
         * list show up in the comment.
         */
        public CommentListBean(String custPic, String supCommentId, String commentTime, boolean isMyComment, String commentId, String commentName, String commentContent, List<ReplyListBean> replyList) {
            this.custPic = custPic;
            this.supCommentId = supCommentId;
            this.commentTime = commentTime;
            this.isMyComment = isMyComment;
            this.commentId = commentId;
            this.commentName = commentName;
            this.commentContent = commentContent;
            this.replyList = replyList;
        }
    }

    public static class SmileListBean implements Serializable {

        public String smileCustId;
        public String smileName;

        /**
         * Has no no-argument constructor, unlike the other comment beans in this class.
         */
        public SmileListBean(String smileCustId, String smileName) {
            this.smileCustId = smileCustId;
            this.smileName = smileName;
        }
    }


    public static class LabelListBean implements Serializable {
        public String label;
        public String value;

        public LabelListBean() {
        }

        public LabelListBean(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    /**
     * Unlike the other beans here, this one keeps its fields private behind getters and setters
     * and takes both values at construction.
     */
    public static class CustTypeListBean implements Serializable {

        private String custTypeName;
        private String custType;

        public CustTypeListBean(String custTypeName, String custType) {
            this.custTypeName = custTypeName;
            this.custType = custType;
        }

        public String getCustTypeName() {
            return custTypeName;
        }

        public void setCustTypeName(String custTypeName) {
            this.custTypeName = custTypeName;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }
    }

    /**
     * Records one like, comment or reply operation kept on the device; the id fields identify who
     * was acted on and who is replied to.
     */
    public static class LocalCommentListBean implements Serializable {

        public String stairCommentId;
        public String type; // 1 点赞人  2 评论人  3 回复人   在点赞人中用到 1和2
        public boolean isMyOperation;
        public String id; // 被操作人的id，评论动态，评论了某某某， 点开评论下某条评论，会根据评论的人id，在删除动态评论某条评论，回复某条评论，删除该动态某条评论的某条回复，回复了某某的评论这些操作时，服务端来判断能不能做这点操作
        public String username; // 被操作人的姓名，评论动态，评论了某某某， 点开评论下某条评论，会弹起回复框，上面提示你在回复某某某
        public String userId; // 被操作的id， A回复B的评论，提交的评论参数，最后替换成A，userId为B
        public String toReplyUsername; // 被回复人的姓名， 删除评论，删除了某某某的评论，回复了某个评论，A回复B的评论，提交的评论参数，最后替换成A，toReplyUserName为B
        public String toReplyUserId; // 被回复人的id
        public String content;

        public LocalCommentListBean() {
        }

        /**
         * Fills all nine fields in declaration order. Eight of them are Strings, so two swapped
         * arguments compile without error and the order has to be matched by hand.
         */
        public LocalCommentListBean(String stairCommentId, String type, boolean isMyOperation, String id, String username, String userId, String toReplyUsername, String toReplyUserId, String content) {
            this.stairCommentId = stairCommentId;
            this.type = type;
            this.isMyOperation = isMyOperation;
            this.id = id;
            this.username = username;
            this.userId = userId;
            this.toReplyUsername = toReplyUsername;
            this.toReplyUserId = toReplyUserId;
            this.content = content;
        }


    }

}

/*
 * Models the visit home response. DataBean is a paged payload with the user's name, department,
 * role type, a phone, a revisit flag, the visit rows and the customer type options. Each
 * VisitListBean reports item type 3 to a BaseRecyclerViewAdapterHelper multi-type list and carries
 * its own smile, comment and flattened comment lists. The SmileListBean, ReplyListBean,
 * CommentListBean and LocalCommentListBean nested here are separate Java types from the same-named
 * ones in DynamicListResult. The copy constructor makes a new wrapper that shares the source's
 * payload.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VisitHomeResult extends ResponseBaseResult<VisitHomeResult.DataBean> {

    /**
     * Copies code, data and msg field by field. data points to the same DataBean object, so a
     * change made through either wrapper shows in both. A null argument throws
     * NullPointerException on the first field read.
     */
    public VisitHomeResult(VisitHomeResult result) {
        this.code = result.code;
        this.data = result.data;
        this.msg = result.msg;
    }

    /**
     * Paging comes from LogicalResponseBasePage, which declares the totalSize and isCanGoNext
     * fields used by the accessors below.
     */
    public static class DataBean extends LogicalResponseBasePage {

        private String userName;
        private String userDept;
        /**
         * roleType is an int, and this file gives no named values for it.
         */
        private int roleType;
        private String supUserPhone;
        private boolean revisitEnable;

        private List<VisitListBean> visitList;
        private List<CustTypeListBean> custTypeList;

        public boolean isRevisitEnable() {
            return revisitEnable;
        }

        public void setRevisitEnable(boolean revisitEnable) {
            this.revisitEnable = revisitEnable;
        }

        /**
         * These accessors reach inherited paging fields. The name isIsCanGoNext repeats "is"
         * because the field itself is already named isCanGoNext.
         */
        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public boolean isIsCanGoNext() {
            return isCanGoNext;
        }

        public void setIsCanGoNext(boolean isCanGoNext) {
            this.isCanGoNext = isCanGoNext;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserDept() {
            return userDept;
        }

        public void setUserDept(String userDept) {
            this.userDept = userDept;
        }

        public List<VisitListBean> getVisitList() {
            return visitList;
        }

        public void setVisitList(List<VisitListBean> visitList) {
            this.visitList = visitList;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public List<CustTypeListBean> getCustTypeList() {
            return custTypeList;
        }

        public void setCustTypeList(List<CustTypeListBean> custTypeList) {
            this.custTypeList = custTypeList;
        }

        public String getSupUserPhone() {
            return supUserPhone;
        }

        public void setSupUserPhone(String supUserPhone) {
            this.supUserPhone = supUserPhone;
        }

        /**
         * Both public fields are set by the only constructor, so this type has no no-argument
         * constructor.
         */
        public static class SmileListBean {
            public SmileListBean(String smileCustId, String smileName) {
                this.smileCustId = smileCustId;
                this.smileName = smileName;
            }

            public String smileCustId, smileName;
        }

        /**
         * All fields are public and there is no constructor, so every string starts null and
         * isMyReply starts false.
         */
        public static class ReplyListBean {
            public String replyId;
            public String replyName;
            public String toReplyName;
            public String toReplyId;
            public String replyContent;
            public String supReplyId;
            public boolean isMyReply;
        }

        /**
         * Holds a comment with its nested replies. The empty constructor leaves every field at its
         * default.
         */
        public static class CommentListBean {
            public String supCommentId;
            public String custPic;
            public String commentTime;
            public boolean isMyComment;
            public String commentId;
            public String commentName;
            public String commentContent;
            public List<ReplyListBean> replyList;

            public CommentListBean() {
            }

            /**
             * Parameter order differs from field order: pic comes first and goes into custPic, and
             * supCommentId comes second. replyList is stored by reference.
             */
            public CommentListBean(String pic, String supCommentId, String commentTime, boolean isMyComment, String commentId, String commentName, String commentContent, List<ReplyListBean> replyList) {
                this.custPic = pic;
                this.supCommentId = supCommentId;
                this.commentTime = commentTime;
                this.isMyComment = isMyComment;
                this.commentId = commentId;
                this.commentName = commentName;
                this.commentContent = commentContent;
                this.replyList = replyList;

            }

        }

        /**
         * Holds a flat comment or reply entry. type is free text, and no constants for it are
         * defined here.
         */
        public static class LocalCommentListBean {
            public String stairCommentId;
            public String type;
            public boolean isMyOperation;
            public String id;
            public String username;
            public String userId;
            public String toReplyUserId;
            public String toReplyUsername;
            public String content;

            public LocalCommentListBean() {
            }

            /**
             * toReplyUsername comes before toReplyUserId here, the reverse of the field order.
             * Both are Strings, so swapping them at a call site still compiles.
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

        /**
         * Holds one visit on the home list. It mixes private fields that have accessors with
         * public fields that have none.
         */
        public static class VisitListBean implements MultiItemEntity {

            private String visitId;
            private String userPic;
            private String userName;
            private String visitTime;
            private String note;
            private String custName;
            private String userDept;
            private String custType;
            private List<String> stepList;
            private List<String> picList;
            private boolean tempVisit;

            /**
             * The getter uses the get prefix instead of the usual is prefix for a boolean.
             */
            public boolean getTempVisit() {
                return tempVisit;
            }

            public void setTempVisit(boolean tempVisit) {
                this.tempVisit = tempVisit;
            }

            /**
             * These flags and lists are public and have no accessors, so callers change them
             * directly.
             */
            public boolean isConver;
            public boolean isMySmile;
            public List<SmileListBean> smileList;
            public List<CommentListBean> commentList;
            public List<LocalCommentListBean> localCommentListBeans;

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            public String getCustType() {
                return custType;
            }

            public void setCustType(String custType) {
                this.custType = custType;
            }

            public String getUserPic() {
                return userPic;
            }

            public void setUserPic(String userPic) {
                this.userPic = userPic;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserDept() {
                return userDept;
            }

            public void setUserDept(String userDept) {
                this.userDept = userDept;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public List<String> getStepList() {
                return stepList;
            }

            public void setStepList(List<String> stepList) {
                this.stepList = stepList;
            }

            public List<String> getPicList() {
                return picList;
            }

            public void setPicList(List<String> picList) {
                this.picList = picList;
            }

            @Override
            public int getItemType() {
                // Always returns 3, whatever the row holds, so the adapter gives every visit row
                // the same layout.
                return 3;
            }
        }

        /**
         * Pairs a display name with its type code. The only constructor needs both values.
         */
        public static class CustTypeListBean {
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
    }

}

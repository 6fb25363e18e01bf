/*
 * Holds the visit detail response. DataBean carries the server's visit fields, the nested step
 * lists, and smile and comment lists that reuse the DynamicListResult bean types. StepListBean
 * groups StepDetailListBean rows, and each row has type text, a name, a value and a required flag.
 * LocalStepList is a flat display row whose getItemType returns the code it was built with, so a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library can choose a layout for each
 * row. Each LocalStepList constructor fills only the fields one kind of row needs, and the rest
 * keep their Java defaults of null, 0 or false.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The type argument makes the payload of the generic response wrapper the nested DataBean.
 */
public class VisitDetailResult extends ResponseBaseResult<VisitDetailResult.DataBean> {
    public static class DataBean {
        /**
         * These DataBean fields are public and have no accessors, so code reads and writes them
         * directly.
         */
        public boolean isConver;
        public String isConverPrompt;
        public boolean isMySmile;
        public String name;
        public String visitPosition;
        public String visitName;
        public String visitDept;
        public String visitCustName;
        public String note;
        public String photo;
        public String visitTime;
        public String visitPic;
        public String branchName;
        public String templateId;
        public String principalPhone;//拜访负责人电话
        /**
         * This is an int, not a boolean, so any test on it has to compare numeric values.
         */
        public int meetPrincipalEnable;//拜访负责人是否成功

        /**
         * These lists reuse the DynamicListResult bean types, so a change to those types also
         * changes this response.
         */
        public List<DynamicListResult.SmileListBean> smileList;
        public List<DynamicListResult.CommentListBean> commentList;
        /**
         * stepList keeps the nested server form, and localStepLists holds the flattened
         * LocalStepList rows.
         */
        public List<StepListBean> stepList;
        public List<LocalStepList> localStepLists;

        /**
         * One row of a multi-type list. Which fields carry meaning depends on the item type code
         * given to the constructor.
         */
        public static class LocalStepList implements MultiItemEntity {

            /**
             * These are item type codes for getItemType. Together with ITEM_TYPE_STEP_SUBTITLE
             * below they cover 1 through 15, each used once, so a new row kind needs an unused
             * number or it will share a layout with an existing kind.
             */
            public static final int ITEM_TYPE_STEP_DEFAULT = 2;
            public static final int ITEM_TYPE_STEP_PIC = 3;
            public static final int ITEM_TYPE_STEP_LINE = 4;
            public static final int ITEM_TYPE_SPACE = 5;
            public static final int ITEM_TYPE_STEP_FEE = 6;
            public static final int ITEM_TYPE_STEP_APPENDIX = 7;
            public static final int ITEM_TYPE_STEP_FOOT = 8;
            public static final int ITEM_TYPE_COMMENT_HEADER = 9;
            public static final int ITEM_TYPE_COMMENT_CONTENT = 10;
            public static final int ITEM_TYPE_COMMENT_EMPTY = 11;
            public static final int ITEM_TYPE_COMMENT_NOT_MORE = 12;
            public static final int ITEM_TYPE_MODULE_SPACE = 13;
            public static final int ITEM_TYPE_BOTTOM_SPACE = 14;
            public static final int ITEM_TYPE_COMMENT_TITLE = 15;

            /**
             * Code 1 is declared apart from the others. It pairs with the (itemTypeId, name)
             * constructor, which sets only stepDetailName.
             */
            public static final int ITEM_TYPE_STEP_SUBTITLE = 1;//显示子模块标题

            /**
             * These are step type names held as Strings, so comparisons against them must use
             * equals rather than ==.
             */
            public static final String STEP_TYPE_FEE = "FeeType";
            public static final String STEP_TYPE_PHOTO = "PhotoType";
            public static final String STEP_TYPE_APPENDIX = "AppendixType";

            /**
             * Only constructors set itemTypeId, and it has no setter, so a row's kind is fixed
             * once the row is built. The no-argument constructor leaves it at 0, which matches
             * none of the codes above.
             */
            private int itemTypeId;
            private String stepDetailName;
            private String stepDetailValue;
            private List<String> pics;
            private boolean isRequired;
            /**
             * These fields are filled only by the comment header and comment content constructors.
             * Step rows leave them at 0, false or null.
             */
            private int commentHeaderNumber;
            private boolean commentHeaderIsMySmile;
            private DynamicListResult.CommentListBean commentContent;
            private List<DynamicListResult.SmileListBean> commentHeaderSmileList;
            private List<DynamicListResult.LocalCommentListBean> localCommentListBeans;
            /**
             * This group is filled only by the (int, int, String, String) constructor.
             */
            private int meetPrincipalEnable;//拜访负责人是否成功
            private String principalPhone;//拜访负责人电话
            private String note;//补充说明

            /**
             * Every field stays at its default, including itemTypeId 0. Setters can fill the other
             * fields later, but the type cannot be changed.
             */
            public LocalStepList() {
            }

            public LocalStepList(int itemTypeId) {
                this.itemTypeId = itemTypeId;
            }

            /**
             * This header form sets only the count. commentHeaderIsMySmile stays false and
             * commentHeaderSmileList stays null, so a renderer must handle a null list.
             */
            public LocalStepList(int itemTypeId, int commentHeaderNumber) {
                this.itemTypeId = itemTypeId;
                this.commentHeaderNumber = commentHeaderNumber;
            }

            /**
             * This is the full comment header row. The smile list is stored by reference, so later
             * changes to the caller's list show up in this row.
             */
            public LocalStepList(int itemTypeId, boolean is_my_smile, List<DynamicListResult.SmileListBean> smileLists, int comment_header_number) {
                this.itemTypeId = itemTypeId;
                this.commentHeaderIsMySmile = is_my_smile;
                this.commentHeaderSmileList = smileLists;
                this.commentHeaderNumber = comment_header_number;
            }

            /**
             * This is a comment content row with one CommentListBean. localCommentListBeans stays
             * null.
             */
            public LocalStepList(int itemTypeId, DynamicListResult.CommentListBean item) {
                this.itemTypeId = itemTypeId;
                this.commentContent = item;
            }

            /**
             * This is the same content row, plus the flattened reply list, which is kept by
             * reference.
             */
            public LocalStepList(int itemTypeId, DynamicListResult.CommentListBean item, List<DynamicListResult.LocalCommentListBean> local_comments) {
                this.itemTypeId = itemTypeId;
                this.commentContent = item;
                this.localCommentListBeans = local_comments;
            }

            /**
             * The first argument becomes the item type, followed by the met-principal value, the
             * phone and the note. Because two ints come first, this overload cannot be confused
             * with the String-based ones.
             */
            public LocalStepList(int meetID, int is_meet_principal_suc, String tel, String note) {
                this.itemTypeId = meetID;
                this.meetPrincipalEnable = is_meet_principal_suc;
                this.principalPhone = tel;
                this.note = note;
            }

            //用于显示子模块的头部
            public LocalStepList(int itemTypeId, String name) {
                this.itemTypeId = itemTypeId;
                this.stepDetailName = name;
            }

            /**
             * This is a name and value row with a required flag. pics stays null, so code reading
             * getPics must allow for null.
             */
            public LocalStepList(int itemTypeId, String name, String value, boolean isRequired) {
                this.itemTypeId = itemTypeId;
                this.stepDetailName = name;
                this.stepDetailValue = value;
                this.isRequired = isRequired;
            }

            /**
             * This is the only step constructor that sets both the picture list and the required
             * flag.
             */
            public LocalStepList(int itemTypeId, String name, String value, List<String> pics, boolean isRequired) {
                this.itemTypeId = itemTypeId;
                this.stepDetailName = name;
                this.stepDetailValue = value;
                this.pics = pics;
                this.isRequired = isRequired;
            }

            /**
             * This matches the constructor above, except that isRequired stays false.
             */
            public LocalStepList(int itemTypeId, String name, String value, List<String> pics) {
                this.itemTypeId = itemTypeId;
                this.stepDetailName = name;
                this.stepDetailValue = value;
                this.pics = pics;
            }

            /**
             * This is a plain name and value row, with pics null and isRequired false.
             */
            public LocalStepList(int itemTypeId, String name, String value) {
                this.itemTypeId = itemTypeId;
                this.stepDetailName = name;
                this.stepDetailValue = value;
            }


            public List<DynamicListResult.LocalCommentListBean> getLocalCommentListBeans() {
                return localCommentListBeans;
            }

            public void setLocalCommentListBeans(List<DynamicListResult.LocalCommentListBean> localCommentListBeans) {
                this.localCommentListBeans = localCommentListBeans;
            }

            public boolean isCommentHeaderIsMySmile() {
                return commentHeaderIsMySmile;
            }

            public void setCommentHeaderIsMySmile(boolean commentHeaderIsMySmile) {
                this.commentHeaderIsMySmile = commentHeaderIsMySmile;
            }

            public List<DynamicListResult.SmileListBean> getCommentHeaderSmileList() {
                return commentHeaderSmileList;
            }

            public void setCommentHeaderSmileList(List<DynamicListResult.SmileListBean> commentHeaderSmileList) {
                this.commentHeaderSmileList = commentHeaderSmileList;
            }

            public int getCommentHeaderNumber() {
                return commentHeaderNumber;
            }

            public void setCommentHeaderNumber(int commentHeaderNumber) {
                this.commentHeaderNumber = commentHeaderNumber;
            }

            public DynamicListResult.CommentListBean getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(DynamicListResult.CommentListBean commentContent) {
                this.commentContent = commentContent;
            }

            /**
             * Returns the code fixed at construction. The multi-item adapter maps this number to a
             * layout, so the value must be one the adapter knows.
             */
            @Override
            public int getItemType() {
                return itemTypeId;
            }

            public int getMeetPrincipalEnable() {
                return meetPrincipalEnable;
            }

            public void setMeetPrincipalEnable(int meetPrincipalEnable) {
                this.meetPrincipalEnable = meetPrincipalEnable;
            }

            public String getPrincipalPhone() {
                return principalPhone;
            }

            public void setPrincipalPhone(String principalPhone) {
                this.principalPhone = principalPhone;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public String getStepDetailName() {
                return stepDetailName;
            }

            public void setStepDetailName(String stepDetailName) {
                this.stepDetailName = stepDetailName;
            }

            public String getStepDetailValue() {
                return stepDetailValue;
            }

            public void setStepDetailValue(String stepDetailValue) {
                this.stepDetailValue = stepDetailValue;
            }

            /**
             * Because the accessor pair is named isRequired and setRequired, tools that go through
             * bean accessors see a property called required, while tools that read fields see
             * isRequired.
             */
            public boolean isRequired() {
                return isRequired;
            }

            public void setRequired(boolean required) {
                isRequired = required;
            }
        }

        /**
         * Nested server form of one visit step: a name plus its detail rows.
         */
        public static class StepListBean {
            /**
             * stepDetailList : [{"stepDetailName":"","stepDetailValue":"","stepDetailType":""}]
             * stepName :
             */

            private String stepName;
            /**
             * This is not initialised, so it stays null unless the response or the setter fills
             * it.
             */
            private List<StepDetailListBean> stepDetailList;

            public List<StepDetailListBean> getStepDetailList() {
                return stepDetailList;
            }

            public void setStepDetailList(List<StepDetailListBean> stepDetailList) {
                this.stepDetailList = stepDetailList;
            }

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            /**
             * Holds one detail row of a step. stepDetailType is free text, and the STEP_TYPE
             * constants in LocalStepList are String values of the same kind.
             */
            public static class StepDetailListBean {
                /**
                 * stepDetailName :
                 * stepDetailValue :
                 * stepDetailType :
                 */

                private String stepDetailType;
                private String stepDetailName;
                private String stepDetailValue;

                /**
                 * This flag is not in the field sketch above. It stays false when nothing sets it.
                 */
                private boolean isRequired;

                public String getStepDetailType() {
                    return stepDetailType;
                }

                public void setStepDetailType(String stepDetailType) {
                    this.stepDetailType = stepDetailType;
                }

                public String getStepDetailName() {
                    return stepDetailName;
                }

                public void setStepDetailName(String stepDetailName) {
                    this.stepDetailName = stepDetailName;
                }

                public String getStepDetailValue() {
                    return stepDetailValue;
                }

                public void setStepDetailValue(String stepDetailValue) {
                    this.stepDetailValue = stepDetailValue;
                }

                /**
                 * This has the same accessor naming as LocalStepList, so tools using accessors
                 * call the property required.
                 */
                public boolean isRequired() {
                    return isRequired;
                }

                public void setRequired(boolean required) {
                    isRequired = required;
                }
            }
        }
    }
}

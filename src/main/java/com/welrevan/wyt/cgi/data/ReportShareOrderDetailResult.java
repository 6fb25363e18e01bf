/*
 * Detail of a shared declaration record, used for both the success and the failure state. DataBean
 * holds the header fields, the product list and the message list as received. It also holds
 * localAdapterLists, a flattened list of LocalAdapterList rows for a multi-item adapter. Each
 * row's type, returned by getItemType, selects its layout. The type constants at the end of the
 * class name the kinds of row, and each constructor fills only the fields one kind of row needs.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 详情 成功失败都用
 */

public class ReportShareOrderDetailResult extends ResponseBaseResult<ReportShareOrderDetailResult.DataBean> {

    public static class DataBean {
        public String custName;
        public String companyName;
        public String declarationPrice;
        /**
         * 报备原因
         */
        public String remark;
        public String leaveWord;
        public String leaveWordDate;
        public String state;
        public String prodSpcNum;//Sku总数（品牌规格数）
        public String giftSpcNum;//买赠次数（买赠总次数）
        public String createAt;

        public String custLinkName;
        public String custLinkPhone;
        public String custAddress;
        public String shareUrl;
        public String shareImage;
        public String shareContent;
        public String shareTitle;
        public List<ProdListBean> prodList;
        public List<LeaveWordList> leaveWordList;

        //转变数据后的Item
        public List<LocalAdapterList> localAdapterLists;

        public static class ProdListBean {
            /**
             * prodNo :
             * retailPrice : 2.5
             * prodName : 普通商品
             * prodSpecification : 666专用规格
             * prodSumPrice : 脚数总价=定价*购进数量
             * prodQty : 1.4购进数量
             * manufacture : 厂家
             * prodType : 1
             */

            public String prodNo;
            public String retailPrice;
            public String prodName;
            public String prodSpecification;
            public String prodSumPrice;
            public String prodQty;
            public String manufacture;
            //1普通商品 2赠品
            public int prodType;
            public String frontPic;
            //red<--->1
            public int prodSource;
            public String purchasePrice;
        }

        public static class LeaveWordList {
            /**
             * leaveWord : 留言
             * leaveWordDate :
             */

            public String leaveWord;
            public String leaveWordDate;
        }

        /**
         * LocalAdapterList repeats ProdListBean's product fields and adds the declaration and
         * message fields. This lets one row class stand for a product, a message or a declaration
         * summary.
         */
        public static class LocalAdapterList implements MultiItemEntity {
            /**
             * prodNo :
             * retailPrice : 2.5
             * prodName : 普通商品
             * prodSpecification : 666专用规格
             * prodSumPrice : 脚数总价=定价*购进数量
             * prodQty : 1.4购进数量
             * manufacture : 厂家
             * prodType : 1
             */

            public String prodNo;
            public String retailPrice;
            public String prodName;
            public String prodSpecification;
            public String prodSumPrice;
            public String prodQty;
            public String manufacture;
            //1普通商品 2赠品
            public int prodType;
            public String frontPic;
            /**
             * 报备原因
             */
            public String remark;
            /**
             * 报备价格
             */
            public String declarationPrice;
            /**
             * 创建时间
             */
            public String createAt;
            /**
             * 留言
             */
            public String leaveWord;
            /**
             * 留言时间
             */
            public String leaveWordDate;
            /**
             * 采购价
             */
            public String purchasePrice;
            //red<--->1
            public int prodSource;

            /**
             * type is the view type that getItemType returns. Nothing checks it against the TYPE_
             * constants.
             */
            public int type;

            /**
             * Sets only the type and leaves every other field null or 0, for rows whose layout
             * needs no data.
             */
            public LocalAdapterList(int type) {
                this.type = type;
            }

            /**
             * Message row: sets only the type, leaveWord and its date.
             */
            public LocalAdapterList(int type, String leaveWord, String leaveWordDate) {
                this.type = type;
                this.leaveWord = leaveWord;
                this.leaveWordDate = leaveWordDate;
            }

            /**
             * Product row. The parameter order differs from the field order: purchasePrice comes
             * before prodQty and prodSumPrice, and prodSource before prodType. Callers must match
             * strings by position, because the compiler cannot catch two swapped String arguments.
             */
            public LocalAdapterList(int type, String prodNo, String retailPrice, String prodName, String prodSpecification,
                                    String manufacture, String purchasePrice,
                                    String prodQty, String prodSumPrice, int prodSource,
                                    int prodType, String frontPic) {
                this.type = type;
                this.prodNo = prodNo;
                this.retailPrice = retailPrice;
                this.prodName = prodName;
                this.prodSpecification = prodSpecification;
                this.manufacture = manufacture;
                this.purchasePrice = purchasePrice;
                this.prodQty = prodQty;
                this.prodSumPrice = prodSumPrice;
                this.prodSource = prodSource;
                this.prodType = prodType;
                this.frontPic = frontPic;
            }

            /**
             * Declaration summary row: sets the type, the declared price, the reason and the
             * creation time.
             */
            public LocalAdapterList(int type, String declarationPrice, String remark, String createAt) {
                this.type = type;
                this.declarationPrice = declarationPrice;
                this.remark = remark;
                this.createAt = createAt;
            }

            @Override
            public int getItemType() {
                return type;
            }

        }
    }

    /**
     * Row type values. No constant uses 2, so a row given type 2 matches none of them.
     */
    public static final int TYPE_MD = 0;
    public static final int TYPE_EXTRA = 1;
    public static final int TYPE_LEAVE_MSG_TITLE = 3;
    public static final int TYPE_LEAVE_MSG = 4;
    public static final int TYPE_PLACEHOLDER = 5;

}

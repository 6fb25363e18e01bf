package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Point detail page. Most point values arrive as strings and need parsing before arithmetic.
 */
public class IntegralDetailsResult  extends ResponseBaseResult<IntegralDetailsResult.DataBean>  {

    /**
     * custId : null
     * offLineExcPoint : 200
     * pointType : 2
     * proName : panadol
     * proNo : C05210010002153
     * realityExcPoint : 200
     * pointCreTime : 0
     * quantity : 1
     * activityName : null
     * exchangeNote : {"pickupNumber":"H根本狗123000000020","source":"弟哪碎如裤模库蛇量","pickupTime":0}
     * pageNum : 2
     * pageSize : 1
     * orderBy : null
     * hasNextPage : true
     * hasPreviousPage : false
     * isFirstPage : false
     * isLastPage : false
     */

    public static class DataBean  extends LogicalResponseBasePage{
        public String proName;
        public String proNo;
        public String point;
        public String prodSpecification;
        public String manufacturer;
        public int pointType; //积分类型

        public String pointCreTime;
        /**
         * Kept as a raw string; its pickupNumber, source and pickupTime have to be parsed out
         * separately.
         */
        public String exchangeNote; //提货的id  Json{pickupNumber  source  pickupTime}
        public String ruleName;     //积分规则名称
        public String ruleContent;  //积分规则内容
        public String activityName;        //实际活动名称


        public String offLineExcPoint;
        public String realityExcPoint;        //实际兑换积分
        public String residualPoint;  //剩余积分

        public List<PointCustListBean> pointCustList;

        public static class PointCustListBean implements MultiItemEntity {
            public String createTime;
            public String quantity;
            public String custName;

            /**
             * status doubles as the adapter item type. Rows built with this constructor choose
             * their layout through it. Rows built by Gson take status from the JSON, or 0 when the
             * key is absent.
             */
            public PointCustListBean(int status) {
                this.status = status;
            }

            public int status;

            public int getItemType() {
                return status;
            }
        }

    }
}

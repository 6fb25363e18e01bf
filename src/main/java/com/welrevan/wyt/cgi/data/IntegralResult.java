/*
 * Models a paged points summary: the user's name, picture and department, point totals held as
 * strings, and a list of point detail rows. Each row is a MultiItemEntity whose view type is its
 * status, so a list adapter can pick a layout per status.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IntegralResult extends ResponseBaseResult<IntegralResult.DataBean> {

    /**
     * actualPoint : 1
     * pageNum : 2
     * pageSize : 1
     * orderBy : null
     * hasNextPage : true
     * hasPreviousPage : false
     * isFirstPage : false
     * isLastPage : false
     */

    public static class DataBean extends LogicalResponseBasePage {

        public String userName;
        public String userPic; //头像
        public String  userDept; //部门
        public String totalPoint; //总积分
        public String todayPoint; //今日积分

        public String residualPoint; //剩余积分
        public String exchangePoint; //兑换积分

        public List<PointDetailListBean> pointDetailList;

        public static class PointDetailListBean implements MultiItemEntity {
            public int status;
            /**
             * There is no no-arg constructor, so Gson creates rows without running this one; a row
             * parsed from JSON gets status only from the JSON, and 0 when the key is absent.
             */
            public PointDetailListBean(int status) {
                this.status = status;
            }
            public int getItemType() {
                return status;
            }

            public String proName;
            public String proNo;
            public String point;

            public String manufacturer;

            public String prodSpecification;
            public int pointType; //积分类型


            public String pointCreTime;
            public String exchangeNote; //提货的id  Json{pickupNumber  source  pickupTime}
            public String priId;
        }
    }


}

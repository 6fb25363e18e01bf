/*
 * Models the order-status response as a three-level expandable list for the recycler adapter
 * library. DataBean is the level-1 header (item type 1), OrderState is a level-2 group (type 3)
 * whose children are its orderList, and OrderMainBean is a level-3 row (type 2). The item type
 * picks the row layout and the level drives expand and collapse nesting.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderStatusNewResult extends ResponseBaseResult<OrderStatusNewResult.DataBean> {

    /**
     * Top-level header; it does not override getSubItems, so successList and failureList are not
     * its adapter children.
     */
    public static class DataBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int getLevel() {
            return 1;
        }

        public String shareUrl;
        public String shareTitle;
        public String shareContent;
        public String shareImage;
        public boolean isSupportSharePay;
        public boolean success;
        public String message;
        public String onlinePrice;
        public String offlinePrice;
        public String totalPrice;
        public int type; // 1.待支付 2.结算中
        public List<OrderState> successList;
        public List<OrderState> failureList;

        /**
         * Group node; getSubItems returns orderList directly, so expanding the group shows exactly
         * the server's order list.
         */
        public static class OrderState extends AbstractExpandableItem<OrderMainBean> implements MultiItemEntity{
            public String orderDescribe;
            /**
             * Starts true, so a divider is shown unless something sets it false.
             */
            public boolean dividerShow = true;
            public List<OrderMainBean> orderList;

            @Override
            public List<OrderMainBean> getSubItems() {
                return orderList;
            }

            @Override
            public int getItemType() {
                return 3;
            }

            @Override
            public int getLevel() {
                return 2;
            }
        }

        public static class OrderMainBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

            @Override
            public int getItemType() {
                return 2;
            }

            @Override
            public int getLevel() {
                return 3;
            }

            public String orderCode;
            public String orderState;
            public String orderStateStr;
            public int orderStatus;
            public String msg;
            public int checkStatus;
            public String checkMsg;
            public String totalPrice;
            public String isOnlinePay;
            public boolean isSuccess;
            /**
             * Plain data field, separate from the expanded state that AbstractExpandableItem
             * tracks.
             */
            public boolean isExpanded;
        }
    }
}

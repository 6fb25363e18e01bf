/*
 * Reports how a batch of orders was handled, split into successList and failList, with an overall
 * totalPrice string. Each OrderState carries its own itemType for a multi-type list and an
 * isExpanded flag; checkMsg and totalPrice are plain text.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GXXTOrderStateResult extends ResponseBaseResult<GXXTOrderStateResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {

        public boolean isAllHandled;

        public List<OrderState> successList;
        public List<OrderState> failList;
        public String totalPrice;

        public static class OrderState implements Serializable, MultiItemEntity {

            public boolean isExpanded;

            @Override
            public int getItemType() {
                return itemType;
            }

            public int itemType;
            public String orderCode;
            public String totalPrice;
            public String checkMsg;

        }
    }
}

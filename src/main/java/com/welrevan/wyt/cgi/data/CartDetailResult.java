package com.welrevan.wyt.cgi.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.aaakotlin.data.ActivityType;
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel;
import com.welrevan.wyt.aaakotlin.data.CartDetailModel;
import com.welrevan.wyt.aaakotlin.data.CartDetailTeamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data is a CartDetailModel directly, with no wrapper bean.
 */
public class CartDetailResult extends ResponseBaseResult<CartDetailModel> {

    /**
     * One cart entry of the View cart screen: an activity (a package, a swap or a single product)
     * with its products, read from one CartDetailItemModel of the cart.
     */
    public static class ActivityBean implements MultiItemEntity {
        /** The cart item this entry is read from. */
        public final CartDetailItemModel model;
        public String activityId;
        public String activityContent;
        public int activityType;
        public int activityRule;
        public String canJoinActivity;
        public String groupNum;
        public String groupOriginPrice;
        public String groupPrice;
        public String cartId;
        public boolean checked;
        public boolean isGroup;
        public List<MerchandiseModel> prodList;
        public String erpCheckStatus;
        public String erpCheckFail;
        public String failCode;
        private final List<MerchandiseModel> huangouList;

        public ActivityBean(CartDetailItemModel item) {
            model = item;
            activityId = item.activityId;
            activityContent = item.activityContent;
            activityType = item.activityType;
            activityRule = item.activityRule;
            canJoinActivity = item.canJoinActivity;
            groupNum = item.groupNum;
            groupOriginPrice = item.groupOriginPrice;
            groupPrice = item.groupPrice;
            cartId = item.cartId;
            checked = item.checked;
            isGroup = item.getMActivityType() == ActivityType.Group;
            prodList = item.prodList == null ? null : new ArrayList<>(item.prodList);
            erpCheckStatus = String.valueOf(item.erpCheckStatus);
            erpCheckFail = item.erpCheckFail;
            failCode = String.valueOf(item.failCode);
            huangouList = item.getHgList();
        }

        /** The goods taken in exchange in a swap (换购) activity; empty for other activities. */
        public List<MerchandiseModel> huangouList() {
            return huangouList;
        }

        /** The activity title row of the cart list. */
        @Override
        public int getItemType() {
            return 4;
        }

        public static List<ActivityBean> of(List<CartDetailItemModel> items) {
            List<ActivityBean> result = new ArrayList<>();
            if (items != null) {
                for (CartDetailItemModel item : items) {
                    result.add(new ActivityBean(item));
                }
            }
            return result;
        }

        /** The entries of all suppliers, in order. */
        public static List<ActivityBean> ofTeams(List<CartDetailTeamModel> teams) {
            List<ActivityBean> result = new ArrayList<>();
            if (teams != null) {
                for (CartDetailTeamModel team : teams) {
                    result.addAll(of(team.itemList));
                }
            }
            return result;
        }
    }

    /** The suppliers' postage texts, one line each. */
    public static String sendAmountInfo(CartDetailModel model) {
        List<String> lines = new ArrayList<>();
        if (model.successList != null) {
            for (CartDetailTeamModel team : model.successList) {
                if (!TextUtils.isEmpty(team.sendAmountInfo)) lines.add(team.sendAmountInfo);
            }
        }
        return TextUtils.join("\n", lines);
    }

    /** The suppliers' postage and promotion texts, one line each. */
    public static String storePolicy(CartDetailModel model) {
        List<String> lines = new ArrayList<>();
        if (model.successList != null) {
            for (CartDetailTeamModel team : model.successList) {
                if (!TextUtils.isEmpty(team.supplierPolicy)) lines.add(team.supplierPolicy);
            }
        }
        return TextUtils.join("\n", lines);
    }
}

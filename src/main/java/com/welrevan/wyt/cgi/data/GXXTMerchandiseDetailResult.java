/*
 * Extends the searched-merchandise bean with fields used only on the detail view. Two getters
 * format numeric text for display: when the raw value parses as a BigDecimal they append a unit,
 * and otherwise they return it unchanged.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class GXXTMerchandiseDetailResult extends ResponseBaseResult<GXXTMerchandiseDetailResult.DataBean> {

    public static class DataBean extends GXXTMerchandiseSearchResult.GXXTMerchandiseListBean {

        //商品批准文号
        public String approvalno;
        //仓库可售天数
        public String storageCanSellDay;
        //推荐采购数量
        public String recommendPurchaseNumber;

        //有效期时长
        public String effectiveLabel;
        //采购员电话
        public String purchaseMobile;
        //采购员职位
        public String purchaseName;
        //采购员留言
        public String purchaseNote;

        //历史供应商
        public List<GXXTHistorySupplierResult.HistorySupplierBean> merchandiseHistorySupplier;
        //转供货品标签
        public List<String> transfersSalesLabel;

        public String packageLabel;


        /**
         * Parses only to test the value. For example, "12" returns "12天", while "n/a" or null is
         * returned as-is, because BigDecimal rejects both and the exception is caught.
         */
        public String getStorageCanSellDay() {
            try {
               new BigDecimal(storageCanSellDay);
            } catch (Exception e){
                return storageCanSellDay;
            }
            return storageCanSellDay + "天";
        }


        /**
         * Uses the same test but appends packageUnit from the base bean, so "5" with the unit "盒"
         * gives "5盒".
         */
        public String getRecommendPurchaseNumber() {
            try {
                new BigDecimal(recommendPurchaseNumber);
            } catch (Exception e){
                return recommendPurchaseNumber;
            }
            return recommendPurchaseNumber + packageUnit;
        }
    }

}

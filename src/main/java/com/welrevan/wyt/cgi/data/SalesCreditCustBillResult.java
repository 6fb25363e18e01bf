/*
 * Models a paged bill history of a credit customer. DataBean carries sales and returned totals, a
 * paging flag and the ListBean rows in server order. Each amount and date is kept as the string
 * received, so callers parse or format it themselves. ListBean is Serializable, so one row can be
 * put into an Intent or Bundle as a Serializable extra.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class SalesCreditCustBillResult extends ResponseBaseResult<SalesCreditCustBillResult.DataBean> {

    public static class DataBean {
        /**
         * totalSellMoney : 179.37
         * totalReturnedMoney : 131.64
         * billList : [{"billId":"PL20191202150416433","billDate":"2019-12-02 15:04:16","billType":1,"billTypeDes":"销售","sellMoney":"41.09","receivablesMoney":"","returnedMoney":"","note":"","businessType":"","balanceLable":"","billDateStr":"今天 12-02"},{"billId":"PL20191202150409871","billDate":"2019-12-02 15:04:14","billType":1,"billTypeDes":"销售","sellMoney":"46.98","receivablesMoney":"","returnedMoney":"","note":"","businessType":"","balanceLable":"","billDateStr":"昨天 12-01"},{"billId":"CoofooCollection201911259016","billDate":"20191202","billType":3,"billTypeDes":"收款","sellMoney":"-76.93","receivablesMoney":"","returnedMoney":"","note":"COOFOO收款","businessType":"信控","balanceLable":"","billDateStr":"昨天 12-01"},{"billId":"BREAK201912259011","billDate":"20191202","billType":3,"billTypeDes":"收款","sellMoney":"-80.08","receivablesMoney":"","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"昨天 12-01"},{"billId":"TEST20191202179001","billDate":"2019-12-02 17:04:16","billType":5,"billTypeDes":"出库冲销负数","sellMoney":"-10.00","receivablesMoney":"","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202179001","billDate":"2019-12-02 17:04:16","billType":6,"billTypeDes":"出库冲销另一负数","sellMoney":"-10.00","receivablesMoney":"","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202179001","billDate":"2019-12-02 17:04:16","billType":7,"billTypeDes":"出库冲销正数","sellMoney":"10.00","receivablesMoney":"","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202175001","billDate":"2019-12-02 17:03:15","billType":10,"billTypeDes":"退回冲销负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202175001","billDate":"2019-12-02 17:03:15","billType":11,"billTypeDes":"退回冲销另一负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202175001","billDate":"2019-12-02 17:03:15","billType":12,"billTypeDes":"退回冲销正数","sellMoney":"","receivablesMoney":"10","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201161000","billDate":"2019-12-01 17:02:00","billType":14,"billTypeDes":"商品返利负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201161000","billDate":"2019-12-01 17:02:00","billType":15,"billTypeDes":"商品返利正数","sellMoney":"","receivablesMoney":"10","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201155050","billDate":"2019-12-01 16:00:50","billType":18,"billTypeDes":"返利累计负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201155050","billDate":"2019-12-01 16:00:50","billType":19,"billTypeDes":"返利累计正数","sellMoney":"","receivablesMoney":"10","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201155000","billDate":"2019-12-01 16:00:00","billType":20,"billTypeDes":"返利兑现负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191201155000","billDate":"2019-12-01 16:00:00","billType":21,"billTypeDes":"返利兑现正数","sellMoney":"","receivablesMoney":"10","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202181001","billDate":"2019-12-02 18:10:00","billType":22,"billTypeDes":"折扣冲销负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202181001","billDate":"2019-12-02 18:10:00","billType":23,"billTypeDes":"折扣冲销另一负数","sellMoney":"","receivablesMoney":"-10.00","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"},{"billId":"TEST20191202181001","billDate":"2019-12-02 18:10:00","billType":24,"billTypeDes":"折扣冲销正数","sellMoney":"","receivablesMoney":"10","returnedMoney":"","note":"","businessType":"信控","balanceLable":"","billDateStr":"周一 12-02"}]
         */

        public String totalSellMoney;
        /**
         * Totals are decimal text with two places in the sample. An int parse would throw
         * NumberFormatException, while BigDecimal keeps the exact cents.
         */
        public String totalReturnedMoney;
        public boolean isCanGoNext;
        /**
         * In the sample, rows that share a billDateStr label sit next to each other. Several rows
         * reuse one billId with different billType codes, so billId alone does not identify a row.
         */
        public List<ListBean> billList;

    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field makes rows serialized earlier unreadable.
     */
    public static class ListBean implements Serializable {
        /**
         * billId : PL20191202150416433
         * billDate : 2019-12-02 15:04:16
         * billType : 1
         * billTypeDes : 销售
         * sellMoney : 41.09
         * receivablesMoney :
         * returnedMoney :
         * note :
         * businessType :
         * balanceLable :
         * billDateStr : 今天 12-02
         */

        public String billId;
        /**
         * The sample has billDate both as a date with a time and as a bare eight-digit date, so
         * one pattern cannot parse every row. billDateStr is the label prepared for display.
         */
        public String billDate;
        /**
         * In the sample, codes 1 to 7 fill sellMoney, where a collection (code 3) is negative.
         * Codes 10 and above fill receivablesMoney.
         */
        public int billType;
        public String billTypeDes;
        /**
         * A money field that does not apply to a row arrives as an empty string in the sample.
         * Check for emptiness first, because new BigDecimal("") throws NumberFormatException.
         */
        public String sellMoney;//销售金额
        /**
         * Values come both as "10" and "-10.00". Compare them with compareTo: new
         * BigDecimal("10").equals(new BigDecimal("10.00")) is false because the scales differ,
         * while compareTo returns 0.
         */
        public String receivablesMoney;//应收款 收款
        public String returnedMoney;//退回
        public String note;
        public String businessType;
        public String balanceLable;
        public String billDateStr;

    }

}

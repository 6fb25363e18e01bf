/*
 * Paged rebate statement. DataBean holds deposit and payment totals as BigDecimal, with one row
 * per rebate date. Each row splits the rebate sum into a deposit deduction, a payment deduction
 * and a net deduction.
 */
package com.welrevan.wyt.cgi.data;

import java.math.BigDecimal;
import java.util.List;

public class RewardCashResult extends ResponseBaseResult<RewardCashResult.DataBean> {

    /**
     * rewardCashList : [{"cashDate":"2016-12-08","cautionAmount":"2.0","actualAmount":"11.0","rewardSum":"-5.7"},{"cashDate":"2016-12-08","cautionAmount":"2.0","actualAmount":"11.0","rewardSum":"-5.7"}]
     * surplusCautionAmount : 0
     * actualAmountSum : 0
     * thisDeductionSum : 0
     * cautionAmountSum : 0
     */
    public static class DataBean extends ResponseBasePage{
        /**
         * BigDecimal keeps money values exact. Compare them with compareTo, because equals also
         * checks scale, so 2.0 and 2.00 are not equal.
         */
        public BigDecimal surplusCautionAmount;//保证金余额
        public BigDecimal surplusAmount;
        public BigDecimal actualAmountSum;//货款结余
        public BigDecimal thisDeductionSum;//净扣款
        public BigDecimal cautionAmountSum;//保证金扣款
        public List<RewardCashListBean> rewardCashList;

        public static class RewardCashListBean{
            public BigDecimal rewardSum;//返点和客户补贴金额
            public BigDecimal cautionAmount;//保证金扣款
            public BigDecimal actualAmount;//货款扣款
            public BigDecimal thisDeduction;//净扣款
            public String cashDate;//返点日期
        }
    }
}

/*
 * Home sales panel whose payload holds at most one populated panel per user kind: factory, inner
 * or partner. Each panel reuses the performance entities from MyOuterPerformanceResult and adds
 * help text. CompareDataEntity turns a comparison string into display text with a sign, and into a
 * colour code.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.b2b.platform.kit.util.StringUtils;

import java.math.BigDecimal;

public class MainSaleDataPanelResult  extends ResponseBaseResult<MainSaleDataPanelResult.DataBean> {

    public static class DataBean{

        public boolean bindingCustFlag; //true：绑定客户

        public FactoryUserPanel factoryUserPanel;
        public InnerUserPanel innerUserPanel;
        public PartnerUserPanel partnerUserPanel;

        /**
         * Checks the factory panel, then the inner panel, then the partner panel, and returns the
         * first non-null panel's helpDoc, which may itself be null. It returns "" only when all
         * three panels are null.
         */
        public String getHelpDoc() {
            if (factoryUserPanel != null) {
                return factoryUserPanel.helpDoc;
            }
            if (innerUserPanel != null) {
                return innerUserPanel.helpDoc;
            }
            if (partnerUserPanel != null) {
                return partnerUserPanel.helpDoc;
            }
            return "";
        }
    }

    public static class PartnerUserPanel{
        public String helpDoc;
        //渠道
        public MyOuterPerformanceResult.DataEntity todaySale;
        public MyOuterPerformanceResult.DataEntity thisMonthSale;
        public MyOuterPerformanceResult.DataEntity monthActiveCust;
        public MyOuterPerformanceResult.DataEntity salesCompletionRate;
        public CompareDataEntity compareYesterDayRate;
        public CompareDataEntity compareLastMonthRate;
    }

    public static class InnerUserPanel {  //内勤
        public String helpDoc;
        public MyOuterPerformanceResult.DataEntity receivableCustomers;
        public MyOuterPerformanceResult.DataEntity receivableTotalAmount;
        public MyOuterPerformanceResult.DataEntity returnedBackAmount;
        public MyOuterPerformanceResult.DataEntity thisMonthSale;
        public MyOuterPerformanceResult.DataEntity salesCompletionRate;

    }

    public static class FactoryUserPanel {
        public String helpDoc;

        public MyOuterPerformanceResult.DataEntity todaySale;

        public MyOuterPerformanceResult.DataEntity thisMonthSale;
        public MyOuterPerformanceResult.DataEntity salesCompletionRate;
        public CompareDataEntity compareYesterDayRate;
        public CompareDataEntity compareLastMonthRate;
        public CompareDataEntity compareLastMonthRateForCommissionAmount;

        public MyOuterPerformanceResult.DataEntity yesterdayIntegral;
        public MyOuterPerformanceResult.DataEntity integralNumber;

        public String structureName;

        public MyOuterPerformanceResult.DataEntity todayCustNum;

        public MyOuterPerformanceResult.DataEntity todaySpecNum;
    }



    public static class CompareDataEntity {
        public String value;
        public String unit;

        /**
         * Empty value gives "--". "--" or any value holding a minus sign is shown as is with unit,
         * e.g. "-3.2%". A value equal to zero by BigDecimal, such as "0.00", gets no sign:
         * "0.00%". Otherwise a plus is prefixed: "12.5" and "%" give "+12.5%". A non-numeric value
         * skips the zero test through the swallowed exception and also gets "+".
         */
        public String getShowStr() {
            if (StringUtils.isEmpty(value)) {
                return "--";
            }
            if ("--".equals(value) || value.indexOf("-") >= 0) {
                return value + unit;
            }
            try {
                if (new BigDecimal(value).compareTo(new BigDecimal(0)) == 0) {
                    return value + unit;
                }
            } catch (Exception e) {

            }

            return  "+" + value + unit;
        }
        /**
         * Returns 0 for empty or "--", -1 when the value contains a minus sign, and 1 otherwise;
         * "0" therefore gives 1.
         */
        public int getCompareBg() {
            if (StringUtils.isEmpty(value) || "--".equals(value)) {
                return 0;
            }
            if (value.indexOf("-") >= 0) {
                return -1;
            }
            return 1;
        }
    }

}

/*
 * Holds a customer's detail for the map: credit figures, store profile answers and a list of
 * licences past their validity. The profile's environment and interest lists reuse ListBean, which
 * pairs a code and a label with a checked flag, so they can be shown as selectable options. Every
 * credit and profile value is a string, as in the sample above.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustMapCustDataResult extends ResponseBaseResult<CustMapCustDataResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        /**
         * creditInfo : {"creditLmit":"","owedDays":"","receivableAccount":"","creditTime":""}
         * otherInfo : {"monthpurchaseamountsum":"","productnum":"","averageBuyCycle":"","monthturnover":"","celebrationdate":"","salemancount":"","ishealthcare":"","environmentList":[{"code":"0","text":"商业街店","checkFlag":false},{"code":"2","text":"医院附近店","checkFlag":false},{"code":"1","text":"药店集中区","checkFlag":false},{"code":"3","text":"美容街附近店","checkFlag":false},{"code":"4","text":"路边店","checkFlag":false},{"code":"5","text":"居民区店","checkFlag":false},{"code":"6","text":"社区店","checkFlag":false}],"interestactivitiesList":[{"code":"2","text":"健康咨询类","checkFlag":false},{"code":"4","text":"广告散发类","checkFlag":false},{"code":"3","text":"产品推广类","checkFlag":false},{"code":"1","text":"义诊类","checkFlag":false},{"code":"5","text":"优质服务类","checkFlag":false},{"code":"6","text":"合作包销类","checkFlag":false}]}
         */

        public CreditInfoBean creditInfo;
        public OtherInfoBean otherInfo;
        /**
         * licenceValidStatus : 证件是否过期（0：有效期内，1：过期）
         */
        public List<ExpriedLicenceListBean> expriedLicenceList;

        /**
         * The sample lists codes out of numeric order (0, 2, 1, 3 and so on), so code identifies
         * an option and is not its position in the list.
         */
        public static class ListBean {
            /**
             * code : 0
             * text : 商业街店
             * checkFlag : false
             */

            public String code;
            public String text;
            public boolean checkFlag;
        }

        public static class ExpriedLicenceListBean {
            /**
             * This is the only constructor, so code that builds an entry must supply title and
             * status together. Status is a string here, unlike the int used in
             * CustMapLicenseResult.
             */
            public ExpriedLicenceListBean(String title, String licenceValidStatus) {
                this.title = title;
                this.licenceValidStatus = licenceValidStatus;
            }

            public String title;
            public String licenceValidStatus;
        }

        /**
         * Credit figures are stored as strings, matching the sample where each one is empty; parse
         * them before comparing amounts or days.
         */
        public static class CreditInfoBean {
            public String creditLmit;
            public String owedDays;
            public String receivableAccount;
            public String creditTime;
        }

        public static class OtherInfoBean {
            public String monthpurchaseamountsum;
            public String productnum;
            public String averageBuyCycle;
            public String monthturnover;
            public String celebrationdate;
            public String salemancount;
            public String ishealthcare;
            public List<ListBean> environmentList;
            public List<ListBean> interestactivitiesList;
        }
    }
}

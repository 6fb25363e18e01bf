/*
 * Holds a customer's credit figures as strings: receivable amount, owed days, credit limit and
 * credit time, with values such as "9200.00".
 */
package com.welrevan.wyt.cgi.data;

public class MapCustCreditResult  extends ResponseBaseResult<MapCustCreditResult.DataBean> {


    /**
     * receivableAccount : 9200.00
     * owedDays : 0
     * creditLmit : 1000000000000000.00
     * creditTime : 20180208
     */

    public static class DataBean {
        public String receivableAccount;
        public String owedDays;
        public String creditLmit;
        public String creditTime;
    }
}

/*
 * Holds a month's sales, gross and gross-rate targets as strings, plus a flag saying whether the
 * user may edit them.
 */
package com.welrevan.wyt.cgi.data;

public class InnerTaskResult extends ResponseBaseResult<InnerTaskResult.DataBean> {


    public static class DataBean {

        /**
         * canUpdate : 0
         * grossRateTarget : 1.00%
         * grossTarget : 5.00
         * month : 3
         * saleTarget : 5.00
         */

        public String canUpdate;
        public String grossRateTarget;
        public String grossTarget;
        public String month;
        public String saleTarget;

        //0：不可编辑，1：可编辑
        public boolean canUpdateBool() {
            // True only for exactly "1"; null, "0" or any other text gives false.
            return "1".equals(canUpdate);
        }
    }
}

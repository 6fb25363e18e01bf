/*
 * Reply to a licence-number check: a numeric flag and the text to show.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class CheckLicenseResult extends ResponseBaseResult<CheckLicenseResult.DataBean> {


    public static class DataBean implements Serializable{

        /**
         * checkFlag : 1
         * checkMsg : 您输入的许可证编号无法查询到对应的许可信息。
         */

        public int checkFlag;
        public String checkMsg;
    }
}

/*
 * Reply to a code check, carrying the salesmen found along with a success flag and message.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class CheckCodeResult extends ResponseBaseResult<CheckCodeResult.DataBean> {


    public static class DataBean {
        public List<SalesmanBean> salesmanList;
        public boolean success;
        public String message;
    }

    public static class SalesmanBean implements Serializable{

        /**
         * Selection flag for a list of salesmen, false until picked.
         */
        public boolean check = false;
        public String supUserId;

        public String loginName;// 用户名
    }
}

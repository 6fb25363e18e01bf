/*
 * Response whose data is the list itself, with one entry for each linked account.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class BindAccountResult extends ResponseBaseResult<List<BindAccountResult.DataBean>> {

    public static class DataBean{

        public String accountId;
        public String loginName;
        public String supplierName;
        public String linkMan;
        public String linkPhone;

    }
}

/*
 * Carries the plain list of customer-name strings returned by an associate-account search.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SearchAssociateAccountResult extends ResponseBaseResult<SearchAssociateAccountResult.DataBean> {

    public static class DataBean {
        public List<String> custNameList;
    }
}

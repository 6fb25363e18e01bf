/*
 * Returns a customer's contacts as a plain list of strings on top of ResponseBaseContent.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustContactResult extends ResponseBaseResult<CustContactResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {
        public List<String> custContactList;
    }
}

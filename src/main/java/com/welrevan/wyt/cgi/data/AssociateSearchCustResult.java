/*
 * Response data that is a flat list of customer names, such as suggestions for a search box.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class AssociateSearchCustResult extends ResponseBaseResult<AssociateSearchCustResult.DataBean> {

    public static class DataBean {
        public List<String> custNameList;
    }
}

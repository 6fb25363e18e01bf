/*
 * Response data that is a flat list of product names, such as suggestions for a search box.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class AssociateSearchMerchandiseResult extends ResponseBaseResult<AssociateSearchMerchandiseResult.DataBean> {

    public static class DataBean {
        public List<String> merNameList;
    }
}

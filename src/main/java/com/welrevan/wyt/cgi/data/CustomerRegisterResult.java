/*
 * Holds the paged response for registered customers: the generic base result wraps a DataBean,
 * whose inherited paging fields sit beside a list of customer entries with photo URLs.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustomerRegisterResult extends ResponseBaseResult<CustomerRegisterResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public List<ListBean> list;

        public static class ListBean {

            public String createTime;
            public String custAddress;
            public String custName;
            public String linkMan;
            public String linkPhone;
            public String notes;
            public List<String> picUrlS;

        }
    }
}

/*
 * Models the department list response: the base result wraps a DataBean whose list holds
 * department entries, each with an id, a name and a UI name.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class DepartmentResult extends ResponseBaseResult<DepartmentResult.DataBean> {


    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {
            /**
             * ExecutivedeptId : 100010001
             * ExecutivedeptName : 市场部
             * ExecutivedeptNameUi : 市场部
             */

            public String ExecutivedeptId;
            public String ExecutivedeptName;
            public String ExecutivedeptNameUi;
        }
    }
}

/*
 * Paged list of staff, each with number, name, department code and name, and type code and name.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class ManInfoResult extends ResponseBaseResult<ManInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage{

        public List<ListBean> list;

        public static class ListBean {

            public String staffNo;
            public String departmentName;
            public String staffName;
            public String type;
            public String typeName;
            public String department;
        }
    }
}

/*
 * Models a dictionary response holding two code/name lists: customer types, such as code 01 in the
 * sample, and print report options.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class DictItemResult extends ResponseBaseResult<DictItemResult.DataBean> {

    public static class DataBean {
        /**
         * custType : 01
         * custTypeName : 批发
         */

        public List<CustTypeListBean>  custTypeList;
        public List<PrintReportListBean>  printReportList;

        public static class CustTypeListBean  {
            public String custType;
            public String custTypeName;
        }

        public static class PrintReportListBean  {
            public String printReport;
            public String printReportName;
        }
    }
}

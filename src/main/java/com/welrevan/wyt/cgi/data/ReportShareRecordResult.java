/*
 * Paged list of declaration share records. Each entry gives the record id, customer, price,
 * message, company, creation time and an integer state.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 报备分享记录
 */

public class ReportShareRecordResult extends ResponseBaseResult<ReportShareRecordResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<DeclarationListBean> declarationList;

        public static class DeclarationListBean {
            public String declarationId;
            public String custName;
            public String declarationPrice;
            public String leaveWord;
            public String companyName;
            public String createAt;
            public int state;
        }
    }
}

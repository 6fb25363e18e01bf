/*
 * Paged account-application list response: DataBean adds ListBean rows, each with status, status
 * text and colour, customer name and dates, on top of inherited paging fields.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class AccountInfoResult extends ResponseBaseResult<AccountInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public List<ListBean> list;

        public static class ListBean {
            public String accountStatu;
            public String accountStatuText;
            public int accountStatuTextColor;

            public String CustBizTypeText;
            public String applyCode;
            public String applyDate;
            public String custName;
            public String refundNote;
        }
    }
}

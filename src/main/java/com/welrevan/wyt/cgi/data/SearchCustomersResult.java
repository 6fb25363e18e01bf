/*
 * Has the same shape as the distribution customer search: paging base, success flag, total count,
 * monthly sales text and CustomerModel rows.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

import java.util.List;

public class SearchCustomersResult extends ResponseBaseResult<SearchCustomersResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public boolean success;
        public int totalCount;
        public String currentMonthTotalSales;
        public List<CustomerModel> custList;
    }

  }

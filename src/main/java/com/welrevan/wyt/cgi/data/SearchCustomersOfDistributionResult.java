/*
 * Models a paged customer search. DataBean adds a success flag, a total count and the month's
 * sales as text to the paging base, with CustomerModel rows.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

import java.util.List;

public class SearchCustomersOfDistributionResult extends ResponseBaseResult<SearchCustomersOfDistributionResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public boolean success;
        public int totalCount;
        public String currentMonthTotalSales;
        public List<CustomerModel> custList;
    }

}

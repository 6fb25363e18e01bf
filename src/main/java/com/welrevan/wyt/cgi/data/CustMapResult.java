/*
 * Pages a customer list for the map, one CustomerModel per customer, on top of the
 * ResponseBasePage paging fields.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

import java.util.List;

public class CustMapResult extends ResponseBaseResult<CustMapResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<CustomerModel> custList;
    }
}

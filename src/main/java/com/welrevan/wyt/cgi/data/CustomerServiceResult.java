/*
 * Parses the customer-service contact response: the base result wraps a DataBean listing
 * CustServiceBean entries, each a phone number and name pair.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustomerServiceResult extends ResponseBaseResult<CustomerServiceResult.DataBean> {

    public static class DataBean {
        public List<CustServiceBean> custServiceInfoList;
    }

    public static class CustServiceBean{
        public String custServicePhoneNo;//电话
        public String custServiceName;//姓名
    }
}

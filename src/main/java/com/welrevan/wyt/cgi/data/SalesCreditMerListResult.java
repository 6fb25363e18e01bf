/*
 * Models a paged product list for credit sales. DataBean adds a success flag and message to the
 * paging base and holds Serializable SalesCreditMerBean rows.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class SalesCreditMerListResult extends ResponseBaseResult<SalesCreditMerListResult.DataBean> {

    public static class SalesCreditMerBean implements Serializable {
        public String prodNo;
        public String prodId;
        public String prodName;
        public String prodSpecification;
        public String manufacture;

    }

    public static class DataBean extends ResponseBasePage {
        public String message;
        public boolean success;
        public List<SalesCreditMerBean> prodList;


    }

}

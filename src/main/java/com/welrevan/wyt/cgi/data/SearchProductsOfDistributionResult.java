/*
 * Models a paged product search. DataBean extends the paging base with entries that each give a
 * product's number, name, maker, specification and branch name.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class SearchProductsOfDistributionResult extends ResponseBaseResult<SearchProductsOfDistributionResult.DataBean> {

    public static class DataBean extends ResponseBasePage{
        public List<SearchProductsOfDistribution> merchandiseList;

        public static class SearchProductsOfDistribution{
            public String branchName;
            public String prodNo;
            public String prodName;
            public String manufacturer;
            public String prodSpecification;
        }
    }
}

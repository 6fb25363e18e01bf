/*
 * Response with a flag saying whether the product section is shown, and an explanation address.
 */
package com.welrevan.wyt.cgi.data;

public class ShowProdSectionResult extends ResponseBaseResult<ShowProdSectionResult.DataBean> {

    public static class DataBean {
        public boolean isShowProdSection;
        public String explainAddress;
    }

}

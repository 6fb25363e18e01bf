/*
 * Logistics provider list response; each ShipperBean holds one provider's id, name, contact and
 * source.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * 物流商
 */
public class ShipperListResult extends ResponseBaseResult<ShipperListResult.DataBean> {

    public static class DataBean {
        public List<ShipperBean> companyList;
    }

    /**
     * 物流商
     */
    public static class ShipperBean {
        public String companyId;
        public String companyName;
        public String companyLinkName;
        public String companyLinkPhone;
        public String companySource;            // 2：自己的物流商

        /**
         * True only when companySource is exactly "2", the code for a provider of one's own; a
         * null source gives false.
         */
        public boolean isSelfCreate() {
            return "2".equals(companySource);
        }
    }

}

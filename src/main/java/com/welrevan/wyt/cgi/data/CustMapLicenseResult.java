/*
 * Lists a customer's licences, each with its number, validity period and two status codes.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustMapLicenseResult extends ResponseBaseResult<CustMapLicenseResult.DataBean> {

    public static class DataBean {

        public List<LicenseBean> licenseList;
    }

    public static class LicenseBean {
        /**
         * title : 营业执照
         * licenseNumber : 14567
         * validityPeriod : 2018.06.20-2018.06.30
         * licenceValidStatus : 0  证件有效状态0.正常，1.过期 ，2.距过期30天内  3.30天-60天
         * custOpenStatus : 1 距过期30天内  2  30天-60天  3 过期
         */

        public String title;
        public String licenseNumber;
        public String validityPeriod;
        /**
         * The two codes number expiry differently: an expired licence is 1 in licenceValidStatus
         * but 3 in custOpenStatus, so never compare them directly.
         */
        public int licenceValidStatus;

        public int custOpenStatus;
    }
}

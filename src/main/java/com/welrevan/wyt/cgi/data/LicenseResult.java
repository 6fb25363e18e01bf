/*
 * Wraps a list of license entries that reuse the nested type from NecsssaryLicenseResult.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class LicenseResult extends ResponseBaseResult<LicenseResult.DataBean> {


    public static class DataBean {

        public List<NecsssaryLicenseResult.DataBean.LicenseListBean> licenseList;
    }
}

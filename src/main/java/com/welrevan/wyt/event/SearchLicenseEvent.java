/*
 * Wraps one license list entry from a NecsssaryLicenseResult, kept by reference with no null
 * check.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;

public class SearchLicenseEvent {
    public NecsssaryLicenseResult.DataBean.LicenseListBean license;

    public SearchLicenseEvent(NecsssaryLicenseResult.DataBean.LicenseListBean license) {
        this.license = license;
    }
}

/*
 * Pairs one license bean from an AccountDetailResult with an int position; both are stored as
 * passed, and position gets no range check.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.AccountDetailResult;

public class LicenseUploadEvent {

    public AccountDetailResult.AccountDetailBean.LicenseBean licenseBean;
    public int position;

    public LicenseUploadEvent(AccountDetailResult.AccountDetailBean.LicenseBean licenseBean, int position) {
        this.licenseBean = licenseBean;
        this.position = position;
    }
}

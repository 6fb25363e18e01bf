/*
 * Wraps one customer bean from a DeclarationCustResult, stored by reference with no null check.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.DeclarationCustResult;

public class ReportOrderCustomerChangeEvent {

    public DeclarationCustResult.CustBean custBean;

    public ReportOrderCustomerChangeEvent(DeclarationCustResult.CustBean custBean) {
        this.custBean = custBean;
    }
}

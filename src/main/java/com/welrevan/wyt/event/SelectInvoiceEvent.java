/*
 * Wraps one invoice object from an InvoiceListResult, stored by reference.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.InvoiceListResult;

public class SelectInvoiceEvent {
    public InvoiceListResult.InvoiceObject invoice;

    public SelectInvoiceEvent(InvoiceListResult.InvoiceObject invoice) {
        this.invoice = invoice;
    }
}

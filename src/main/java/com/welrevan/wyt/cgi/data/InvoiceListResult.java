/*
 * Holds a customer's list of invoice profiles, each with a company, invoice type, tax number,
 * address, phone and bank details. InvoiceObject implements Parcelable so one profile can be
 * passed between Android components. writeToParcel writes eight values in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the static entry that
 * Android's Parcelable mechanism requires to rebuild instances and arrays.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceListResult extends ResponseBaseResult<InvoiceListResult.DataBean> {
    public static class DataBean extends ResponseBaseContent{
        public String message;
        public List<InvoiceObject>  list;
    }
    public static class InvoiceObject implements Parcelable {
        public String custInvoiceId;
        public String invoiceCompany;
        public int invoiceType;
        public String invoiceNo;
        public String invoiceAddress;
        public String invoiceTel;
        public String invoiceBank;
        public String invoiceBankno;

        public InvoiceObject() {
        }

        /**
         * Sets only the invoice type and leaves every string field null; a caller can start a
         * blank profile of a given kind this way.
         */
        public InvoiceObject(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * custInvoiceId comes first and invoiceType second, before the company name; this matches
         * the parcel order, not the field declaration order.
         */
        public InvoiceObject(String custInvoiceId, int invoiceType, String invoiceCompany, String invoiceNo, String invoiceAddress, String invoiceTel, String invoiceBank, String invoiceBankno) {
            this.custInvoiceId = custInvoiceId;
            this.invoiceType = invoiceType;
            this.invoiceCompany = invoiceCompany;
            this.invoiceNo = invoiceNo;
            this.invoiceAddress = invoiceAddress;
            this.invoiceTel = invoiceTel;
            this.invoiceBank = invoiceBank;
            this.invoiceBankno = invoiceBankno;
        }



        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor exactly.
            // Swapping two lines silently mixes up the string fields, and moving invoiceType
            // shifts every value read after it.
            dest.writeString(this.custInvoiceId);
            dest.writeInt(this.invoiceType);
            dest.writeString(this.invoiceCompany);
            dest.writeString(this.invoiceNo);
            dest.writeString(this.invoiceAddress);
            dest.writeString(this.invoiceTel);
            dest.writeString(this.invoiceBank);
            dest.writeString(this.invoiceBankno);
        }

        protected InvoiceObject(Parcel in) {
            this.custInvoiceId = in.readString();
            this.invoiceType = in.readInt();
            this.invoiceCompany = in.readString();
            this.invoiceNo = in.readString();
            this.invoiceAddress = in.readString();
            this.invoiceTel = in.readString();
            this.invoiceBank = in.readString();
            this.invoiceBankno = in.readString();
        }

        /**
         * Android looks up this static field by name to unparcel objects; it must stay public
         * static final and named CREATOR.
         */
        public static final Parcelable.Creator<InvoiceObject> CREATOR = new Parcelable.Creator<InvoiceObject>() {
            @Override
            public InvoiceObject createFromParcel(Parcel source) {
                return new InvoiceObject(source);
            }

            @Override
            public InvoiceObject[] newArray(int size) {
                return new InvoiceObject[size];
            }
        };
    }
}

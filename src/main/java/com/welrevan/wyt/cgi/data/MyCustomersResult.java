/*
 * Types a reply whose payload class declares no fields.
 */
package com.welrevan.wyt.cgi.data;

public class MyCustomersResult extends ResponseBaseResult<MyCustomersResult.MyCustomerBean> {
    public static class MyCustomerBean{

    }
}

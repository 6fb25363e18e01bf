/*
 * Adds nothing to MyCustomersViewModel; it only gives that class a second type name.
 */
package com.welrevan.wyt.mvvm.vm;

public class MyCustomersByExternalViewModel extends MyCustomersViewModel {
}

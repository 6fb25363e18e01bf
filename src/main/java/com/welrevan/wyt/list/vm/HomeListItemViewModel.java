/*
 * Declares a view model class with no fields or methods.
 */
package com.welrevan.wyt.list.vm;

public class HomeListItemViewModel {

}

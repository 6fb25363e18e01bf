/*
 * Declares Main2ViewModel, a class with no fields or methods.
 */
package com.welrevan.wyt.mvvm.vm;

public class Main2ViewModel {
}

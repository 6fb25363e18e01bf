/*
 * Empty view-model whose only method does nothing when called.
 */
package com.welrevan.wyt.mvvm.main;

public class MainViewModel {

    public void noClick() {
    }
}

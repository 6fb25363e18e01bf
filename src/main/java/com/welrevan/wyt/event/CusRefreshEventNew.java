/*
 * Carries a showCartDialog flag; the no-argument constructor leaves it false.
 */
package com.welrevan.wyt.event;

public class CusRefreshEventNew {

    public boolean showCartDialog;

    public CusRefreshEventNew() {

    }

    public CusRefreshEventNew(boolean showCartDialog) {
        this.showCartDialog = showCartDialog;
    }
}

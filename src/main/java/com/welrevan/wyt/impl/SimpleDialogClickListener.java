/*
 * Do-nothing adapter for the dialog click callbacks; subclass it and override only the positive or
 * negative handlers a dialog needs.
 */
package com.welrevan.wyt.impl;

import com.welrevan.wyt.utils.DialogUtils;

public class SimpleDialogClickListener implements DialogUtils.DialogClickListener {
    @Override
    public void clickCartPositive(String price, String commodityNumber) {

    }

    @Override
    public void clickOrderPositive() {

    }

    @Override
    public void clickNormalPositive() {

    }

    @Override
    public void clickNegative() {

    }
}

package com.welrevan.wyt.utils;


import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.DialogReportOrderCartBinding;

import java.math.BigDecimal;
import java.util.Arrays;

public class DialogUtils {

    /**
     * Builds the dialog for entering a quantity and price for the cart. It is returned unshown, so
     * the caller decides when to display it. On confirm, the entered count and price go to
     * params.cartNum2Listener.
     */
    public static MaterialDialog buildReportOrderCartDialog(final Context cxt, final DialogParams params, final boolean isPriceActivated) {
        // Not cancelable, so the dialog closes only through the negative or positive button.
        final MaterialDialog dialog = new MaterialDialog.Builder(cxt).customView(R.layout.dialog_report_order_cart, true)
                .cancelable(false).build();

        final DialogReportOrderCartBinding dialogReportOrderCartBinding = DialogReportOrderCartBinding.bind(dialog.getCustomView());

        dialogReportOrderCartBinding.llDialogPrice.setVisibility(View.VISIBLE);

        dialogReportOrderCartBinding.unit.setText(params.packagUnit);
        // Set before any watcher is attached, so the initial values skip the validation and
        // normalisation below.
        dialogReportOrderCartBinding.etDialogPrice.setText(params.reportOrderPrice == null ? null : MathUtils.subZeroAndDot(params.reportOrderPrice));
        dialogReportOrderCartBinding.etDialogCount.setText(params.reportOrderNum == null ? null : MathUtils.subZeroAndDot(params.reportOrderNum));

        // Step used by the add and subtract buttons.
        BigDecimal reportOrderNumBigDecimal = new BigDecimal(1);
        // An initial count of 1 or more shows the background with both buttons; otherwise the
        // layout default stays.
        if (null != params.reportOrderNum && params.reportOrderNum.subtract(reportOrderNumBigDecimal).doubleValue() >= 0) {
            dialogReportOrderCartBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        }

        if (params.isGift) {
            dialogReportOrderCartBinding.llDialogPrice.setBackgroundColor(Color.TRANSPARENT);
            dialogReportOrderCartBinding.etDialogPrice.setEnabled(false);
            // Also set before the watcher is attached, so the fixed gift price is never rewritten.
            // The disabled field keeps it from being edited.
            dialogReportOrderCartBinding.etDialogPrice.setText("0.01");
        }

        dialogReportOrderCartBinding.tvDialogNegative.setText(params.negative);
        dialogReportOrderCartBinding.tvDialogPositive.setText(params.positive);

        dialogReportOrderCartBinding.etDialogPrice.addTextChangedListener(new TextWatcher() {
            // Text captured in beforeTextChanged, so any rejected edit can be restored as a whole.
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                String etString = s.toString();

                if (TextUtils.isEmpty(s)) {
                    isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                            DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
                    return;
                }

                // Text matching isPriceDot is left untouched; only the error line is refreshed.
                if (RegexUtils.isPriceDot(etString)) {
                    isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                            DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
                    return;
                }

                // Invalid input reverts to the previous text
                if (!RegexUtils.isValidSixTwoPointFloat(s)) {
                    changeText(before);
                    return;
                }

                try {
                    // Parsing and writing back normalises the text, e.g. "007" parses to 7. An
                    // unparseable string restores the previous text instead.
                    BigDecimal bigDecimal = new BigDecimal(etString);
                    changeText(MathUtils.subZeroAndDot(bigDecimal.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }

            }

            private void changeText(String text) {
                // Detaching the watcher first keeps this setText from re-entering afterTextChanged
                // and looping. It is reattached once the text and cursor are set.
                dialogReportOrderCartBinding.etDialogPrice.removeTextChangedListener(this);
                dialogReportOrderCartBinding.etDialogPrice.setText(text);
                dialogReportOrderCartBinding.etDialogPrice.setSelection(text.length());
                dialogReportOrderCartBinding.etDialogPrice.addTextChangedListener(this);
                isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                        DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
            }


        });

        dialogReportOrderCartBinding.etDialogCount.addTextChangedListener(new TextWatcher() {

            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etString = s.toString();

                if (TextUtils.isEmpty(s)) {
                    isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                            DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
                    checkAddBackground(s == null ? "" : s.toString());
                    return;
                }

                // "0.0" is left as typed so the user can go on to a value like "0.05". "0" and
                // "0.00" are rewritten to "0". In every case the error is hidden.
                if (Arrays.asList("0", "0.0", "0.00").contains(etString)) {
                    if (!"0.0".equals(etString)){
                        changeText("0");
                    }
                    checkAddBackground("0");
                    dialogReportOrderCartBinding.tvDialogError.setVisibility(View.INVISIBLE);
                    return;
                }

                if (RegexUtils.isPriceDot(etString)) {
                    isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                            DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
                    return;
                }

                if (!RegexUtils.isValidSixTwoPointFloat(s)) {
                    changeText(before);
                    return;
                }

                try {
                    BigDecimal bigDecimal = new BigDecimal(etString);
                    changeText(MathUtils.subZeroAndDot(bigDecimal.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }
            }

            private void changeText(String text) {
                // Detached for the same reason as the price field: setText here would otherwise
                // re-run this watcher.
                dialogReportOrderCartBinding.etDialogCount.removeTextChangedListener(this);
                dialogReportOrderCartBinding.etDialogCount.setText(text);
                dialogReportOrderCartBinding.etDialogCount.setSelection(text.length());

                checkAddBackground(text);

                dialogReportOrderCartBinding.etDialogCount.addTextChangedListener(this);

                isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                        DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
            }


            // Count not above zero shows the add-only background
            private void checkAddBackground(String text) {
                // Empty or unparseable text counts as 0 and gets the add-only background.
                BigDecimal bigDecimal = new BigDecimal(0);
                try {
                    bigDecimal = new BigDecimal(text);
                } catch (Exception ex) {}

                dialogReportOrderCartBinding.llDialogCount.setBackgroundResource(
                        bigDecimal.compareTo(new BigDecimal(0)) <= 0 ? R.drawable.cart_num_modify_add : R.drawable.cart_num_modify_all);
            }


        });

        dialogReportOrderCartBinding.subtract.setOnClickListener(v -> {
            String num = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            BigDecimal bgNum = new BigDecimal(0);
            try {
                bgNum = new BigDecimal(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Unparseable text counts as 0, and the result is clamped at 0, e.g. 0.5 becomes 0
            // rather than -0.5. The setText below goes through the count watcher, which normalises
            // the text and updates the background.
            bgNum = bgNum.subtract(reportOrderNumBigDecimal);
            if (bgNum.doubleValue() < 0) {
                bgNum = new BigDecimal(0);
            }
            num = bgNum.toString();
            dialogReportOrderCartBinding.etDialogCount.setText(num);
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
        });
        dialogReportOrderCartBinding.add.setOnClickListener(v -> {

            String num = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            BigDecimal bgNum = new BigDecimal(0);
            try {
                bgNum = new BigDecimal(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Unparseable text counts as 0, e.g. "2.5" becomes "3.5".
            num = bgNum.add(reportOrderNumBigDecimal).toString();
            dialogReportOrderCartBinding.etDialogCount.setText(num);
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
        });

        dialogReportOrderCartBinding.tvDialogNegative.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        dialogReportOrderCartBinding.tvDialogPositive.setOnClickListener(v -> {
            String strNum = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            String error = isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit);

            // An empty count is reported by toast before the validation error is checked.
            if (TextUtils.isEmpty(strNum)) {
                ToastUtils.showShort("请输入数量");
                return;
            }

            if (error != null) {
                dialogReportOrderCartBinding.tvDialogError.setText(error);
                dialogReportOrderCartBinding.tvDialogError.setVisibility(View.VISIBLE);
            } else {
                if (null != params.cartNum2Listener) {
                    BigDecimal bgNum = new BigDecimal(0);
                    BigDecimal bgPrice = null;

                    try {
                        String strPrice = dialogReportOrderCartBinding.etDialogPrice.getText().toString();
                        if (null == strPrice || strPrice.equals("")) {
                            ToastUtils.showShort("请输入价格");
                            return;
                        }

                        // A price at or below 0 stops here with a toast. A parse failure is
                        // swallowed, so bgPrice stays null and is still passed to updateNum.
                        bgPrice = new BigDecimal(strPrice);
                        if (bgPrice.doubleValue() <= 0) {
                            ToastUtils.showShort("请输入价格");
                            return;
                        }
                    } catch (Exception ex) {
                    }

                    // A count that fails to parse is sent as 0.
                    try { bgNum = new BigDecimal(dialogReportOrderCartBinding.etDialogCount.getText().toString()); } catch (Exception ex) { }
                    params.cartNum2Listener.updateNum(bgNum, null, bgPrice);
                }
                // The success toast and dismissal happen even when no cartNum2Listener is set.
                ToastUtils.showShort("添加成功");
                KeyboardUtils.hideSoftInput(dialog);
                dialog.dismiss();
            }

        });

        dialog.setOnShowListener(dialog1 -> {
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
            dialogReportOrderCartBinding.etDialogPrice.setSelection(dialogReportOrderCartBinding.etDialogPrice.getText().length());
            if (isPriceActivated && params.showPriceEdit) {
                // Posting defers the keyboard request until after the show callback has returned.
                // The price field gets focus only when both isPriceActivated and showPriceEdit are
                // true; otherwise the count field does.
                new Handler().post(() -> {
                    KeyboardUtils.showSoftInput(dialogReportOrderCartBinding.etDialogPrice);
                });
            } else {
                new Handler().post(() -> {
                    KeyboardUtils.showSoftInput(dialogReportOrderCartBinding.etDialogCount);
                });
            }
        });

        Window dialogWindow = dialog.getWindow();

        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Fixed width of 320dp, converted to pixels for this device.
            lp.width = SizeUtils.dp2px(320);
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

}

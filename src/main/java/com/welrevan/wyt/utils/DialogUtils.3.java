package com.welrevan.wyt.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.databinding.DialogCartBinding;
import com.welrevan.wyt.databinding.DialogOutOfStoreBinding;

import java.math.BigDecimal;

public class DialogUtils {

    /**
     * Binds the cart dialog's custom view and wires every input, button and show/dismiss hook.
     * Both watchers and both buttons read params.step, so it must be non-null. The count and price
     * fields are always validated together through isShowError.
     */
    static void configCartDialogStatus(Activity cxt, final MaterialDialog dialog, final DialogParams params, final boolean isPriceFocused) {
        final DialogCartBinding dialogCartBinding = DialogCartBinding.bind(dialog.getCustomView());
        dialogCartBinding.setFilterParams(params);
        dialogCartBinding.setCheckNewCart(params.checkNewCart);

        configCartPriceStatus(dialogCartBinding, params);

        // A missing or zero retail price is shown as a dash rather than ¥0.
        if (params.checkNewCart.retailPrice == null || params.checkNewCart.retailPrice.doubleValue() == 0) {
            dialogCartBinding.priceLabel.setText("零售 ¥-");
        } else  {
            dialogCartBinding.priceLabel.setText("零售 ¥" + MathUtils.subZeroAndDot(params.checkNewCart.retailPrice + ""));
        }

        if (!params.checkNewCart.enable) {
            dialogCartBinding.etDialogPrice.setEnabled(false);
            dialogCartBinding.llDialogPrice.setEnabled(false);
            dialogCartBinding.etDialogCount.setEnabled(false);
            dialogCartBinding.llDialogCount.setEnabled(false);
            dialogCartBinding.subtract.setEnabled(false);
            dialogCartBinding.add.setEnabled(false);
            dialogCartBinding.llDialogPrice.setBackground(null);
            dialogCartBinding.tvDialogPositive.setEnabled(false);
            dialogCartBinding.priceHelp.setVisibility(View.GONE);
            dialogCartBinding.tvDialogPositive.setBackgroundResource(R.drawable.cart_btn_disable);
        }

        FrescoHelper.fetchMerImage(dialogCartBinding.productPic, params.checkNewCart.prodImage, true);

        final CartItem cartItem = params.cartItem;
        // Without a cart item the add-on purchase line keeps its layout default.
        if (cartItem != null) {
            if (cartItem.buyGiveActivityInfo != null) {
                dialogCartBinding.lineJiajiagou.setVisibility(View.VISIBLE);
                if (cartItem.buyGiveActivityInfo.getActivityContent() != null) {
                    dialogCartBinding.buyGiveActivityContent.setText(cartItem.buyGiveActivityInfo.getActivityContent());
                }
            } else {
                dialogCartBinding.lineJiajiagou.setVisibility(View.GONE);
            }
        }

        // Hidden unless a non-empty last order price is present. previosNumber is not reset this
        // way.
        dialogCartBinding.previosPrice.setVisibility(View.GONE);
        if (cartItem != null && cartItem.merchandise != null) {
            if (cartItem.merchandise.lastOrderOriginPrice != null && !cartItem.merchandise.lastOrderOriginPrice.isEmpty()) {
                dialogCartBinding.previosPrice.setVisibility(View.VISIBLE);
                dialogCartBinding.previosPrice.setText("上次下单价格¥" + cartItem.merchandise.lastOrderOriginPrice + "（不含活动优惠）");
            }
            if (cartItem.merchandise.lastOrderPurchaseNum != null && !cartItem.merchandise.lastOrderPurchaseNum.isEmpty()) {
                dialogCartBinding.previosNumber.setText("上次购进数量x" + cartItem.merchandise.lastOrderPurchaseNum);
            }
        }

        dialogCartBinding.tvDialogError.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled only while no error message is shown.
                dialogCartBinding.tvDialogPositive.setEnabled(s.length() == 0);
            }
        });

        dialogCartBinding.etDialogCount.setText(params.count == null ? "0" : MathUtils.subZeroAndDot(params.count.toString()));
        // Same rule as checkAddBackground: a starting count of at least one step shows both adjust
        // buttons as active.
        if (params.count != null && params.count.subtract(params.step).doubleValue() >= 0) {
            dialogCartBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        }
        dialogCartBinding.tvDialogStorenum.setText(params.storeNum);
        dialogCartBinding.tvDialogPositive.setText(params.positive);

        dialogCartBinding.etDialogPrice.addTextChangedListener(new TextWatcher() {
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
                String s1 = s.toString();
                if (android.text.TextUtils.isEmpty(s)) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    return;
                }

                // A partial price such as "12." is accepted as typed so the user can go on
                // entering decimals.
                if (RegexUtils.isPriceDot(s1)) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    return;
                }

                // Input that fails regex_price is undone by restoring the text captured in
                // beforeTextChanged.
                if (!RegexUtils.isMatch(params.regex_price, s)) {
                    changeText(before);
                    return;
                }

                try {
                    changeText(MathUtils.subZeroAndDot(new BigDecimal(s1).toString()), true);
                } catch (NumberFormatException e) {
                    changeText(before);
                }

            }

            private void changeText(String s) {
                changeText(s, false);
            }

            // With isSuccess true the field keeps the typed text and only the error line is
            // refreshed. With false the field is reverted to s and the cursor moves to its end.
            private void changeText(String s, boolean isSuccess) {
                if (!isSuccess) {
                    // The listener is detached while the text is rewritten. Otherwise setText
                    // would re-enter afterTextChanged and validate the restored value again.
                    dialogCartBinding.etDialogPrice.removeTextChangedListener(this);
                    dialogCartBinding.etDialogPrice.setText(s);
                    dialogCartBinding.etDialogPrice.setSelection(s.length());
                    dialogCartBinding.etDialogPrice.addTextChangedListener(this);
                }

                isDialogShowMsg(dialogCartBinding.tvDialogError,
                        isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                params.showPriceEdit, params));
            }
        });

        dialogCartBinding.etDialogCount.addTextChangedListener(new TextWatcher() {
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
                String s1 = s.toString();
                if (android.text.TextUtils.isEmpty(s)) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    checkAddBackground(s == null ? "" : s.toString());
                    return;
                }

                // A shorter text means a deletion. It is never rejected, so the user can always
                // erase characters, even ones that would fail the pattern.
                if (before != null && s.length() < before.length()) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    return;
                }

                // A whole step of at least 1 (for example 1 or 10) allows only positive integers.
                // A fractional step such as 0.5 falls back to regex_number.
                if (params.step.doubleValue() >= 1 && params.step.doubleValue() % 1 == 0) {
                    if (!RegexUtils.isPlusInteger(s1)) {
                        changeText(before);
                        return;
                    }
                } else {
                    // A trailing-dot count such as "2." is left as typed instead of being
                    // reverted.
                    if (RegexUtils.isDot(s1)) {
                        isDialogShowMsg(dialogCartBinding.tvDialogError,
                                isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                        params.showPriceEdit, params));
                        checkAddBackground(s.toString());
                        return;
                    }

                    if (!RegexUtils.isMatch(params.regex_number, s1)) {
                        changeText(before);
                        return;
                    }
                }

                try {
                    changeText(MathUtils.subZeroAndDot(new BigDecimal(s1).toString()), true);
                } catch (NumberFormatException e) {
                    changeText(before);
                }

            }

            private void changeText(String s) {
                changeText(s, false);
            }

            private void changeText(String s, boolean isSuccess) {
                if (!isSuccess) {
                    dialogCartBinding.etDialogCount.removeTextChangedListener(this);
                    dialogCartBinding.etDialogCount.setText(s);
                    dialogCartBinding.etDialogCount.setSelection(s.length());
                    dialogCartBinding.etDialogCount.addTextChangedListener(this);
                }

                checkAddBackground(s);

                isDialogShowMsg(dialogCartBinding.tvDialogError,
                        isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                params.showPriceEdit, params));
            }

            // Empty or unparsable text counts as 0. A value below step (for example 0.5 with step
            // 1) shows the add-only background, otherwise both buttons look active.
            private void checkAddBackground(String s) {
                BigDecimal decimal = new BigDecimal(0);
                try {
                    decimal = new BigDecimal(s);
                } catch (Exception e) {
                }

                dialogCartBinding.llDialogCount.setBackgroundResource(decimal.compareTo(params.step) < 0 ? R.drawable.cart_num_modify_add :
                        R.drawable.cart_num_modify_all);

            }
        });

        // Unparsable count text is treated as 0. The new value is written only if it stays at or
        // above 0, so with step 1 a count of 0.5 is left unchanged.
        dialogCartBinding.subtract.setOnClickListener(v -> {
            String s = dialogCartBinding.etDialogCount.getText().toString();
            BigDecimal decimal = new BigDecimal(0);
            try {
                decimal = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            decimal = decimal.subtract(params.step);
            if (decimal.doubleValue() >= 0) {
                s = MathUtils.subZeroAndDot(decimal);
                // setText here runs the count watcher, which revalidates and updates the
                // background.
                dialogCartBinding.etDialogCount.setText(s);
                dialogCartBinding.etDialogCount.setSelection(dialogCartBinding.etDialogCount.getText().length());
            }
        });

        dialogCartBinding.add.setOnClickListener(v -> {
            String s = dialogCartBinding.etDialogCount.getText().toString();
            BigDecimal decimal = new BigDecimal(0);
            try {
                decimal = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            decimal = decimal.add(params.step);
            BigDecimal floor;
            // The cap follows the count pattern. The exact five-digit integer pattern caps at
            // 99999, any other caps at 99999.99. For example 99999 + 1 becomes 99999.
            if ("^([0-9]{1,5})$".equals(params.regex_number)) {
                floor = new BigDecimal("99999");
            } else {
                floor = new BigDecimal("99999.99");
            }
            if (decimal.compareTo(floor) > 0) {
                decimal = floor;
            }
            s = MathUtils.subZeroAndDot(decimal);
            dialogCartBinding.etDialogCount.setText(s);
            dialogCartBinding.etDialogCount.setSelection(dialogCartBinding.etDialogCount.getText().length());
        });

        dialogCartBinding.tvDialogNegative.setOnClickListener(v -> {
            // When the keyboard is up, it is hidden first and the dialog closes 100 ms later.
            if (KeyboardUtils.isSoftInputVisible(cxt)) {
                KeyboardUtils.hideSoftInput(dialog);
                new Handler().postDelayed(() -> {
                    // activity被销毁的时候不处理
                    if (cxt.isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                }, 100);
            } else {
                dialog.dismiss();
            }
        });

        dialogCartBinding.tvDialogPositive.setOnClickListener(v -> {
            String msg = isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                    params.showPriceEdit, params);
            if (msg != null) {
                dialogCartBinding.tvDialogError.setText(msg);
                dialogCartBinding.tvDialogError.setVisibility(View.VISIBLE);
                return;
            }

            KeyboardUtils.hideSoftInput(dialog);

            // The stock check runs only when a positive storage number is known. If the count
            // cannot be parsed, the check is skipped and the callback still runs.
            if (params.storageNumber > 0) {
                try {
                    if (new BigDecimal(dialogCartBinding.etDialogCount.getText().toString()).doubleValue() > params.storageNumber) {
                        ToastUtils.showShort("商品库存不足，请减少销售数量");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (params.callback != null) {
                params.callback.onCallBack(cxt, dialog,
                        dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice);
            }
        });
        // Every dismissal path hides the keyboard again after 100 ms, unless the activity is
        // finishing.
        dialog.setOnDismissListener(dialogInterface -> new Handler().postDelayed(() -> {
            // activity被销毁的时候不处理
            if (cxt.isFinishing()) {
                return;
            }
            KeyboardUtils.hideDialogSoftInput(cxt);
        }, 100));

        dialog.setOnShowListener(dialogInterface -> {

            // A disabled cart skips cursor placement and the keyboard, because its fields were
            // disabled above.
            if (!params.checkNewCart.enable) {
                return;
            }

            dialogCartBinding.etDialogCount.setSelection(dialogCartBinding.etDialogCount.getText().length());
            dialogCartBinding.etDialogPrice.setSelection(dialogCartBinding.etDialogPrice.getText().length());

            // 触点价格
            if (isPriceFocused && params.showPriceEdit) {
                new Handler().postDelayed(() -> {
                    // activity被销毁的时候不处理
                    if (cxt.isFinishing()) {
                        return;
                    }
                    KeyboardUtils.showSoftInput(dialogCartBinding.etDialogPrice);
                }, 100);
            } else {
                new Handler().postDelayed(() -> {
                    // activity被销毁的时候不处理
                    if (cxt.isFinishing()) {
                        return;
                    }
                    KeyboardUtils.showSoftInput(dialogCartBinding.etDialogCount);
                }, 100);
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside tap, so only its two buttons close it.
     */
    public static MaterialDialog openOutOfStoreDialog(Context cxt, View.OnClickListener onClickListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_out_of_store, true)
                .cancelable(false)
                .build();

        DialogOutOfStoreBinding dialogOutOfStoreBinding = DialogOutOfStoreBinding.bind(dialog.getCustomView());

        dialogOutOfStoreBinding.tvDialogNegative.setOnClickListener(v -> dialog.dismiss());
        // The listener runs before dismissal, and the dialog always closes even when the listener
        // is null.
        dialogOutOfStoreBinding.tvDialogPositive.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MapBottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        // Setting width to MATCH_PARENT together with bottom gravity makes the dialog a full-width
        // bottom sheet.
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.drawable.cart_dialog_bg);
        // A failure in show() is only logged, and the built dialog is returned either way.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }
}

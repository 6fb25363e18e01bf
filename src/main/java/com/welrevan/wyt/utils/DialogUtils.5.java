package com.welrevan.wyt.utils;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.DialogDeclarationProductBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public class DialogUtils {

    /**
     * 构建提报订单下架商品填写提报信息的dialog
     */
    public static MaterialDialog buildReportOrderProductDialog(Context cxt, final DialogParams dialogParams) {
        // cancelable(false) means only the two buttons close the dialog.
        final MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_declaration_product, true)
                .cancelable(false)
                .build();
        DialogDeclarationProductBinding dialogDeclarationProductBinding = DialogDeclarationProductBinding.bind(dialog.getCustomView());
        dialogDeclarationProductBinding.unit.setText(dialogParams.packagUnit);
        dialogDeclarationProductBinding.unit2.setText(dialogParams.packagUnit);
        // A null price starts empty, while null counts start at "0".
        dialogDeclarationProductBinding.etDialogPrice.setText(dialogParams.reportOrderPrice == null ? "" : MathUtils.subZeroAndDot(dialogParams.reportOrderPrice));
        dialogDeclarationProductBinding.etDialogCount.setText(dialogParams.reportOrderNum == null ? "0" : MathUtils.subZeroAndDot(dialogParams.reportOrderNum));
        dialogDeclarationProductBinding.etDialogCount2.setText(dialogParams.reportOrderNum2 == null ? "0" : MathUtils.subZeroAndDot(dialogParams.reportOrderNum2));
        // Step for the plus and minus buttons. BigDecimal keeps fractional counts exact, so 2.5
        // minus 1 is exactly 1.5.
        final BigDecimal step = new BigDecimal(1);

        // Counts that start above zero get the same background the count watchers give positive
        // values.
        if (dialogParams.reportOrderNum != null && dialogParams.reportOrderNum.doubleValue() > 0)
            dialogDeclarationProductBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        if (dialogParams.reportOrderNum2 != null && dialogParams.reportOrderNum2.doubleValue() > 0)
            dialogDeclarationProductBinding.llDialogCount2.setBackgroundResource(R.drawable.cart_num_modify_all);

        dialogDeclarationProductBinding.tvDialogNegative.setText(dialogParams.negative);
        dialogDeclarationProductBinding.tvDialogPositive.setText(dialogParams.positive);

        dialogDeclarationProductBinding.etDialogPrice.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text from before the edit, so a rejected edit can be reverted to it in
                // changeText.
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String dta = s.toString();
                // Empty text and text that RegexUtils.isPriceDot accepts are left as typed and
                // only refresh the error line; text that fails isValidPriceTwoPointFloat is
                // reverted.
                if (TextUtils.isEmpty(s)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    return;
                } else if (RegexUtils.isPriceDot(dta)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    return;
                } else if (!RegexUtils.isValidPriceTwoPointFloat(s)) {
                    changeText(before);
                    return;
                }
                try {
                    // Accepted text is written back through BigDecimal, so leading zeros go: new
                    // BigDecimal("007").toString() is "7".
                    BigDecimal big = new BigDecimal(dta);
                    changeText(MathUtils.subZeroAndDot(big.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }
            }

            private void changeText(String dta) {
                // The listener is removed before setText and re-added after it, so writing the
                // normalised or reverted text does not re-enter afterTextChanged for this field.
                dialogDeclarationProductBinding.etDialogPrice.removeTextChangedListener(this);
                dialogDeclarationProductBinding.etDialogPrice.setText(dta);
                dialogDeclarationProductBinding.etDialogPrice.setSelection(dta.length());
                dialogDeclarationProductBinding.etDialogPrice.addTextChangedListener(this);

                isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
            }
        });

        dialogDeclarationProductBinding.etDialogCount.addTextChangedListener(new TextWatcher() {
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
                String dta = s.toString();
                if (TextUtils.isEmpty(s)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    checkAddBackground(s == null ? "" : s.toString());
                    return;
                } else if (RegexUtils.isPriceDot(dta)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    checkAddBackground(s.toString());
                    return;
                } else if (!RegexUtils.isValidSixTwoPointFloat(dta)) {
                    changeText(before);
                    return;
                }
                try {
                    BigDecimal big = new BigDecimal(dta);
                    changeText(MathUtils.subZeroAndDot(big.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }
            }

            private void changeText(String dta) {
                dialogDeclarationProductBinding.etDialogCount.removeTextChangedListener(this);
                dialogDeclarationProductBinding.etDialogCount.setText(dta);
                dialogDeclarationProductBinding.etDialogCount.setSelection(dta.length());
                checkAddBackground(dta);
                dialogDeclarationProductBinding.etDialogCount.addTextChangedListener(this);

                isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
            }

            // Empty or unparsable text counts as zero, and only a value above zero selects
            // cart_num_modify_all.
            private void checkAddBackground(String dta) {
                BigDecimal big = new BigDecimal(0);
                try {
                    big = new BigDecimal(dta);
                } catch (Exception e) {
                }
                dialogDeclarationProductBinding.llDialogCount.setBackgroundResource(big.doubleValue() > 0 ? R.drawable.cart_num_modify_all : R.drawable.cart_num_modify_add);
            }
        });

        dialogDeclarationProductBinding.etDialogCount2.addTextChangedListener(new TextWatcher() {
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
                String dta = s.toString();
                if (TextUtils.isEmpty(s)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    checkAddBackground(s == null ? "" : s.toString());
                    return;
                } else if (RegexUtils.isPriceDot(dta)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    checkAddBackground(s.toString());
                    return;
                } else if (!RegexUtils.isValidSixTwoPointFloat(dta)) {
                    changeText(before);
                    return;
                }
                try {
                    BigDecimal big = new BigDecimal(dta);
                    changeText(MathUtils.subZeroAndDot(big.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }
            }

            private void changeText(String dta) {
                dialogDeclarationProductBinding.etDialogCount2.removeTextChangedListener(this);
                dialogDeclarationProductBinding.etDialogCount2.setText(dta);
                dialogDeclarationProductBinding.etDialogCount2.setSelection(dta.length());
                checkAddBackground(dta);
                dialogDeclarationProductBinding.etDialogCount2.addTextChangedListener(this);

                isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
            }

            private void checkAddBackground(String dta) {
                BigDecimal big = new BigDecimal(0);
                try {
                    big = new BigDecimal(dta);
                } catch (Exception e) {
                }
                dialogDeclarationProductBinding.llDialogCount2.setBackgroundResource(big.doubleValue() > 0 ? R.drawable.cart_num_modify_all : R.drawable.cart_num_modify_add);
            }
        });

        // Unparsable text counts as 0, and the result never goes below 0: "0.5" minus 1 gives
        // -0.5, so "0" is written. setText passes through the count watcher, which validates and
        // normalises the new value.
        dialogDeclarationProductBinding.subtract.setOnClickListener(view -> {
            String s = dialogDeclarationProductBinding.etDialogCount.getText().toString();
            BigDecimal num = new BigDecimal(0);
            try {
                num = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            num = num.subtract(step);
            String value = (num.doubleValue() < 0 ? new BigDecimal(0) : num).toString();
            dialogDeclarationProductBinding.etDialogCount.setText(value);
            dialogDeclarationProductBinding.etDialogCount.setSelection(dialogDeclarationProductBinding.etDialogCount.getText().length());
        });

        // This button has no upper bound of its own. If the sum fails the watcher's
        // isValidSixTwoPointFloat check, the watcher reverts it to the text held before the click.
        // "2.5" plus 1 gives "3.5".
        dialogDeclarationProductBinding.add.setOnClickListener(view -> {
            String s = dialogDeclarationProductBinding.etDialogCount.getText().toString();
            BigDecimal num = new BigDecimal(0);
            try {
                num = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            num = num.add(step);
            String value = num.toString();
            dialogDeclarationProductBinding.etDialogCount.setText(value);
            dialogDeclarationProductBinding.etDialogCount.setSelection(dialogDeclarationProductBinding.etDialogCount.getText().length());
        });

        dialogDeclarationProductBinding.subtract2.setOnClickListener(view -> {
            String s = dialogDeclarationProductBinding.etDialogCount2.getText().toString();
            BigDecimal num = new BigDecimal(0);
            try {
                num = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            num = num.subtract(step);
            String value = (num.doubleValue() < 0 ? new BigDecimal(0) : num).toString();
            dialogDeclarationProductBinding.etDialogCount2.setText(value);
            dialogDeclarationProductBinding.etDialogCount2.setSelection(dialogDeclarationProductBinding.etDialogCount2.getText().length());
        });

        dialogDeclarationProductBinding.add2.setOnClickListener(view -> {
            String s = dialogDeclarationProductBinding.etDialogCount2.getText().toString();
            BigDecimal num = new BigDecimal(0);
            try {
                num = new BigDecimal(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            num = num.add(step);
            String value = num.toString();
            dialogDeclarationProductBinding.etDialogCount2.setText(value);
            dialogDeclarationProductBinding.etDialogCount2.setSelection(dialogDeclarationProductBinding.etDialogCount2.getText().length());
        });

        dialogDeclarationProductBinding.tvDialogNegative.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        // An error from isShowError keeps the dialog open and shows the message. When
        // cartNum2Listener is null, the dialog closes without the price and count checks below.
        dialogDeclarationProductBinding.tvDialogPositive.setOnClickListener(view -> {
            String msg = isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2
                    , dialogDeclarationProductBinding.etDialogPrice);
            if (msg != null) {
                dialogDeclarationProductBinding.tvDialogError.setText(msg);
                dialogDeclarationProductBinding.tvDialogError.setVisibility(View.VISIBLE);
                return;
            }
            if (dialogParams.cartNum2Listener != null) {
                // 若有报单单品填写，回调
                BigDecimal price = null;
                BigDecimal one = null;
                try {
                    String straa = dialogDeclarationProductBinding.etDialogPrice.getText().toString();
                    // An empty price, or one at or below zero, keeps the dialog open with a toast.
                    if (straa == null || straa.equals("")) {
                        ToastUtils.showShort("请输入价格");
                        return;
                    }
                    price = new BigDecimal(straa);
                    if (price.doubleValue() <= 0) {//提单金额不能小于等于0
                        ToastUtils.showShort("请输入价格");
                        return;
                    }
                    one = new BigDecimal(dialogDeclarationProductBinding.etDialogCount.getText().toString());
                } catch (Exception e) {
                    one = new BigDecimal(0);
                }
                BigDecimal two;
                try {
                    two = new BigDecimal(dialogDeclarationProductBinding.etDialogCount2.getText().toString());
                } catch (Exception e) {
                    two = new BigDecimal(0);
                }
                try {
                    price = new BigDecimal(dialogDeclarationProductBinding.etDialogPrice.getText().toString());
                } catch (Exception e) {
                }
                // At least one of the two counts must be non-zero.
                if (one.doubleValue() == 0 && two.doubleValue() == 0) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                // With reportOrderMax of 10, a reportOrderCount of 9 leaves one slot, and a count
                // of 10 or more leaves none. With one slot left, only an entry that is neither
                // isProduct nor isGift is refused, and only when both counts are non-zero. With no
                // slots left, such an entry is always refused, and any other entry is refused when
                // both counts are non-zero unless it is both isProduct and isGift.
                if (dialogParams.reportOrderCount > (dialogParams.reportOrderMax - 2)) {
                    // 已接近最大单品数
                    // 还能填写1个
                    if (dialogParams.reportOrderCount == (dialogParams.reportOrderMax - 1)) {

                        if (!dialogParams.isProduct && !dialogParams.isGift && (one.doubleValue() != 0 && two.doubleValue() != 0)) {
                            ToastUtils.showShort("商品清单已满");
                            return;

                        }
                    } else {
                        if (!dialogParams.isProduct && !dialogParams.isGift) {
                            ToastUtils.showShort("商品清单已满");
                            return;
                        } else {
                            if (!(dialogParams.isProduct && dialogParams.isGift)) {//只有在同时是赠品和新品的时候, 才可以全部填写
                                if (one.doubleValue() != 0 && two.doubleValue() != 0) {
                                    ToastUtils.showShort("商品清单已满");
                                    return;
                                }
                            }
                        }
                    }
                }

                ToastUtils.showShort("添加成功");
                // The listener gets both counts and the price before the dialog is dismissed.
                dialogParams.cartNum2Listener.updateNum(one, two, price);
            }
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {

            // Puts each caret after the preset text.
            dialogDeclarationProductBinding.etDialogPrice.setSelection(dialogDeclarationProductBinding.etDialogPrice.getText().length());
            dialogDeclarationProductBinding.etDialogCount.setSelection(dialogDeclarationProductBinding.etDialogCount.getText().length());
            dialogDeclarationProductBinding.etDialogCount2.setSelection(dialogDeclarationProductBinding.etDialogCount2.getText().length());

            // The keyboard request is posted so that it runs after the show callback returns and
            // the window is up.
            Handler handler = new Handler();
            handler.post(() -> KeyboardUtils.showSoftInput(dialogDeclarationProductBinding.etDialogPrice));
        });

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed width of 320dp, converted to pixels for this device.
            lp.width = SizeUtils.dp2px(320);
            window.setAttributes(lp);
        }

        return dialog;
    }

    /**
     * 校验数量，不合法时返回错误信息
     */
    public static String isSalesBonusError(TextView v1) {
        // A null view or a count of exactly "0" is not an error.
        if (v1 == null) return null;
        String value1 = v1.getText().toString();
        if ("0".equals(value1)) return null;
        if (!RegexUtils.isValidSixTwoPointFloat(value1) || !isValidNum(value1)) return "数量不合法";
        return null;
    }

    /**
     * 校验报单的数量与价格，不合法时返回错误信息
     */
    public static String isShowReportOrderError(TextView countText, TextView priceText, boolean showPriceEdit) {
        if (countText == null || priceText == null) return null;
        String count = countText.getText().toString();
        // A count of exactly "0" returns null before the price is looked at.
        if ("0".equals(count)) return null;
        String msg = null;
        if (!RegexUtils.isValidSixTwoPointFloat(count) || !isValidNum(count)) msg = "数量不合法";
        if (showPriceEdit) {
            String price = priceText.getText().toString();
            if (TextUtils.isEmpty(price)) return null;
            // These three spellings of zero are accepted as prices; other spellings, such as "00",
            // go through the regex check.
            if (Arrays.asList(new String[]{"0", "0.0", "0.00"}).contains(price)) return null;
            if (!RegexUtils.isValidPriceTwoPointFloat(price) || !isValidNum(price)) {
                // When both fields fail, a single combined message is returned.
                msg = msg == null ? "价格不合法" : "价格和数量不合法";
            }
        }
        return msg;
    }

    /**
     * 按dialogParams中的规则校验数量与价格，不合法时返回错误信息
     */
    public static String isShowError(TextView countText, TextView priceText, boolean showPriceEdit,
            DialogParams dialogParams) {
        String msg = null;
        if (countText != null && priceText != null) {
            String count = countText.getText().toString();
            // When storeType is 2, a positive count must be a whole multiple of dialogParams.step.
            // With step 5, 12 / 5 = 2.40 leaves a fraction and is refused, while 10 / 5 = 2.00
            // passes. CEILING to two places also refuses counts that miss by a little: 10.001 / 5
            // rounds up to 2.01. A zero step makes divide throw ArithmeticException for any
            // positive count. This check returns at once, skipping the regex checks.
            if (dialogParams.storeType == 2) {
                // 数量须为中包装的整数倍
                BigDecimal num = new BigDecimal(0);
                try {
                    // An unparsable count is taken as zero and skips the multiple check.
                    num = new BigDecimal(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (num.floatValue() > 0.0F
                        && num.divide(dialogParams.step, 2, RoundingMode.CEILING).floatValue() % 1.0F > 0.0F) {
                    return "请输入中包装的整数倍";
                }
            }
            if (!RegexUtils.isMatch(dialogParams.regex_number, count) || !isValidNum(count)) {
                msg = "请输入正确的数量";
            }
            if (showPriceEdit) {
                String price = priceText.getText().toString();
                if (!RegexUtils.isMatch(dialogParams.regex_price, price) || !isValidNum(price)) {
                    // Count and price errors merge into one message.
                    msg = msg == null ? "请输入正确的价格" : "请输入正确的价格与数量";
                }
            }
        }
        return msg;
    }

    /**
     * 显示错误
     */
    public static void isShowMsg(TextView view, String msg) {
        if (view == null) {
            return;
        }
        // INVISIBLE keeps the error line's space in the layout, so the dialog does not resize as
        // the message comes and goes.
        view.setVisibility(msg != null ? View.VISIBLE : View.INVISIBLE);
        view.setText(msg);
    }

    /**
     * 显示错误
     */
    public static void isDialogShowMsg(TextView view, String msg) {
        if (view == null) {
            return;
        }
        // GONE gives up the space, unlike isShowMsg.
        view.setVisibility(msg != null ? View.VISIBLE : View.GONE);
        view.setText(msg);
    }
}

package com.welrevan.wyt.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.DialogCartBinding;

public class DialogUtils {

    public static MaterialDialog confirmInput(Activity ctx, String title, String negative, String positive, String hint, int limit, OnConfirmInputDialogClickListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_confirm_input, true)
                .build();

        TextView tv_title = dialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(title);

        final EditText tv_content = dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        tv_content.setHint(hint);
        tv_content.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(limit)});
        tv_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims text beyond the limit, e.g. limit 10 and 12 characters gives remain -2 and
                // deletes 10..12. When remain is 0, the delete range is empty and nothing is
                // removed. A limit of 0 or less skips trimming entirely.
                if (limit > 0) {
                    int remain = limit - s.length();
                    if (remain <= 0) {
                        // The watcher is detached while deleting because s.delete fires
                        // afterTextChanged again. It is re-attached right after, so later edits
                        // are still checked.
                        tv_content.removeTextChangedListener(this);
                        s.delete(s.length() + remain, s.length());
                        tv_content.addTextChangedListener(this);
                    }
                }
            }
        });

        TextView tv_negative = dialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        tv_negative.setText(negative);
        TextView tv_positive = dialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        tv_positive.setText(positive);

        tv_negative.setOnClickListener(v -> {
            // The keyboard is hidden before dismissing so it does not stay up once the dialog
            // window is gone.
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            if (listener != null) {
                // The callback receives the text after the dialog is already dismissed.
                listener.onNegativeClick(tv_content.getText().toString());
            }
        });
        tv_positive.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            if (listener != null) {
                listener.onPositiveClick(tv_content.getText().toString());
            }
        });

        // Back and outside taps are ignored, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        return dialog;
    }

    /**
     * Callback for confirmInput. The negative handler defaults to a no-op, so callers may
     * implement only the positive one.
     */
    public interface OnConfirmInputDialogClickListener {
        void onPositiveClick(String name);

        default void onNegativeClick(String msg) {}
    }

    /**
     * 隐私协议提示
     *
     * @param cxt
     * @param params
     */
    public static void buildPrivacyPolicyDialog(Context cxt, DialogParams params) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_privacy_policy, false)
                .cancelable(params.cancelable)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(params.title);
        TextView tv_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
        // Without LinkMovementMethod, clickable spans in the policy text would not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(params.spannable);
        tv_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // This runs once, after the first layout, when the line count is known. Multi-line
                // text is left-aligned, while a single line keeps the gravity from the layout. The
                // listener removes itself so later layouts do not re-apply this.
                if (tv_content.getLineCount() > 1) {
                    tv_content.setGravity(Gravity.LEFT);
                }
                tv_content.removeOnLayoutChangeListener(this);
            }
        });
        TextView tv_negative = materialDialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        tv_negative.setText(params.negative);
        TextView tv_positive = materialDialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        tv_positive.setText(params.positive);
        tv_negative.setOnClickListener(v -> {
            materialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNegative();
            }
        });
        tv_positive.setOnClickListener(v -> {
            materialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNormalPositive();
            }
        });

        materialDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        // This dialog is shown here and not returned. buildNormalDialog instead returns an unshown
        // dialog.
        materialDialog.show();
    }

    /**
     * 统一dialog
     *
     * @param cxt
     * @param params
     * @return
     */
    public static MaterialDialog buildNormalDialog(Context cxt, DialogParams params) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_normal, true)
                .cancelable(params.cancelable)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(params.title);
        TextView tv_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
        // A non-empty spannable takes precedence over plain content. Link handling is enabled only
        // for it, so clickable spans respond.
        if (!android.text.TextUtils.isEmpty(params.spannable)) {
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(params.spannable);
        } else {
            tv_content.setText(params.content);
        }
        tv_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Same one-shot check as the privacy dialog: only text that wraps onto several
                // lines is switched to left gravity.
                if (tv_content.getLineCount() > 1) {
                    tv_content.setGravity(Gravity.LEFT);
                }
                tv_content.removeOnLayoutChangeListener(this);
            }
        });

        TextView tv_negative = materialDialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        tv_negative.setText(params.negative);
        TextView tv_positive = materialDialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        if (params.hideNegative) {
            // The spacer next to the negative button is hidden with it, so the positive button
            // stands alone.
            materialDialog.getCustomView().findViewById(R.id.v_space).setVisibility(View.GONE);
            tv_negative.setVisibility(View.GONE);
        }
        if(params.hideTitle){
            tv_title.setVisibility(View.GONE);
        }

        tv_positive.setText(params.positive);
        tv_negative.setOnClickListener(v -> {
            materialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNegative();
            }
        });
        tv_positive.setOnClickListener(v -> {
            materialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNormalPositive();
            }
        });

        materialDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        return materialDialog;
    }

    /**
     * 构建账号安全提醒弹框
     *
     * @param cxt
     * @return
     */
    public static MaterialDialog buildAccountSafetyAlertDialog(Context cxt) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_account_security_alert, false)
                .cancelable(true)
                .build();
        materialDialog.getCustomView().findViewById(R.id.tv_goto_change_password).setOnClickListener((v) -> {
            // The app navigates to the password screen first, then closes this alert.
            ARouter.getInstance().build("/activity/editPassword").navigation();
            materialDialog.dismiss();
        });

        // ARGB 0 is fully transparent, so only the custom layout's own background is drawn.
        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A transparent window plus these listeners make a tap anywhere outside the content
        // dismiss the dialog.
        materialDialog.getWindow().getDecorView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        materialDialog.getView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        // An empty listener makes the content clickable, so taps inside it are consumed. They do
        // not reach the root view listener and dismiss the dialog.
        materialDialog.getCustomView().setOnClickListener((v) -> {
        });

        return materialDialog;
    }



    /**
     * 构建审核通过确认弹框
     *
     * @param context
     * @param dynamicText
     * @param canClickListener
     * @param confirmClickListener
     * @return
     */
    public static MaterialDialog buildConfirmPassDialog(Context context, String dynamicText, View.OnClickListener canClickListener, View.OnClickListener confirmClickListener) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_confirm_pass, false)
                .cancelable(true)
                .build();
        TextView tv_dialog_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
        SpannableString spannableString = new SpannableString("该客户类型为" + dynamicText + "请再次确认订单是否审核通过");
        ForegroundColorSpan red = new ForegroundColorSpan(Color.parseColor("#F23D4F"));
        // Offset 6 is the length of the prefix "该客户类型为", so the red span covers exactly
        // dynamicText. For example, "AB" colours characters 6 to 8. If the prefix changes, both
        // offsets must change with it. dynamicText must not be null, because its length is read
        // here.
        spannableString.setSpan(red, 6, dynamicText.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_dialog_content.setText(spannableString);
        // Unlike the other dialogs, the caller's listener runs before dismiss.
        materialDialog.getCustomView().findViewById(R.id.iv_dialog_cancel).setOnClickListener((v) -> {
            if (null != canClickListener) {
                canClickListener.onClick(v);
            }
            materialDialog.dismiss();
        });

        materialDialog.getCustomView().findViewById(R.id.iv_dialog_confirm).setOnClickListener((v) -> {
            if (null != confirmClickListener) {
                confirmClickListener.onClick(v);
            }
            materialDialog.dismiss();
        });

        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        materialDialog.show();
        return materialDialog;
    }

    /**
     * 构建提示弹框
     *
     * @return
     */
    public static MaterialDialog buildTipDialog(Context cxt, String title, int layout) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_tip, false)
                .cancelable(true)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(title);
        ScrollView scrollView = materialDialog.getCustomView().findViewById(R.id.sl_content);
        // The caller's layout is attached into the ScrollView, which accepts a single direct
        // child. The layout passed in therefore needs one root, and sl_content must start empty.
        LayoutInflater.from(cxt).inflate(layout, scrollView, true);

        TextView tv_positive = materialDialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        tv_positive.setOnClickListener(v -> {
            materialDialog.dismiss();
        });

        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        materialDialog.getWindow().getDecorView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        materialDialog.getView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        // Consumes taps on the content so only taps on the surrounding area dismiss the tip.
        materialDialog.getCustomView().setOnClickListener((v) -> {
        });
        View container = materialDialog.getView().findViewById(R.id.md_customViewFrame);
        // Leaves 50dp above and below the content inside the dialog frame.
        container.setPadding(0, SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50));

        return materialDialog;
    }

    /**
     * 构建加车dialog
     *
     * @param cxt
     * @param params
     * @return
     */
    public static MaterialDialog buildCartDialog(Activity cxt, DialogParams params, boolean refreshPrice) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_cart, true)
                .cancelable(true)
                .build();
        configCartDialogStatus(cxt, materialDialog, params, refreshPrice);
        return materialDialog;
    }

    /**
     * 处理价格状态
     *
     * @param dialogCartBinding
     * @param params
     */
    static void configCartPriceStatus(DialogCartBinding dialogCartBinding, DialogParams params) {
        // A missing binding leaves the price views untouched.
        if (dialogCartBinding == null) {
            return;
        }

        dialogCartBinding.priceTipLeft.setVisibility(View.GONE);
        dialogCartBinding.priceTipRight.setVisibility(View.GONE);

        // checkNewCart must be non-null here. The emptiness is read once, so later changes to the
        // tip are not seen by the listeners below.
        boolean isTipEmpty = android.text.TextUtils.isEmpty(params.checkNewCart.editPriceTip);

        if (params.showPriceEdit) {
            dialogCartBinding.etDialogPrice.setEnabled(true);
            dialogCartBinding.llDialogPrice.setEnabled(true);
            // The editable price box gets an 80dp minimum and a border. The read-only box at 60dp
            // has neither.
            dialogCartBinding.llDialogPrice.setMinimumWidth(SizeUtils.dp2px(80));
            dialogCartBinding.llDialogPrice.setBackgroundResource(R.drawable.dialog_cart_price_bg);
            dialogCartBinding.priceHelp.setVisibility(View.GONE);
            dialogCartBinding.priceTipLeft.setText(params.checkNewCart.editPriceTip);

            dialogCartBinding.llDialogPrice.setOnClickListener(view -> {
                dialogCartBinding.etDialogPrice.requestFocus();
                // Tapping anywhere in the price box focuses the field and puts the caret at the
                // end.
                dialogCartBinding.etDialogPrice.setSelection(dialogCartBinding.etDialogPrice.getText().length());
            });

            dialogCartBinding.etDialogPrice.setOnFocusChangeListener((view, b) -> {
                // With an empty tip, focus changes never show the empty left tip view.
                if (isTipEmpty) {
                    return;
                }
                dialogCartBinding.priceTipLeft.setVisibility(b ? View.VISIBLE : View.GONE);
            });
        } else {
            dialogCartBinding.etDialogPrice.setEnabled(false);
            dialogCartBinding.llDialogPrice.setEnabled(false);
            dialogCartBinding.llDialogPrice.setMinimumWidth(SizeUtils.dp2px(60));
            dialogCartBinding.llDialogPrice.setBackground(null);

            if (isTipEmpty) {
                dialogCartBinding.priceHelp.setVisibility(View.GONE);
            } else {
                dialogCartBinding.priceHelp.setVisibility(View.VISIBLE);
                dialogCartBinding.priceTipRight.setText(params.checkNewCart.editPriceTip);

                dialogCartBinding.priceHelp.setOnClickListener(view -> {
                    // Each tap on the help icon toggles the right-hand tip.
                    dialogCartBinding.priceTipRight.setVisibility(dialogCartBinding.priceTipRight.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                });
            }
        }
        dialogCartBinding.etDialogPrice.setText(params.buyPrice());
        dialogCartBinding.hxPrice.setVisibility(params.isShowHuaXianPrice()
                ? View.VISIBLE
                : View.GONE);
        dialogCartBinding.hxPrice.setText(params.huaXianPrice());
        dialogCartBinding.hxPrice.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, leaving only strike-through and anti-alias on the
        // paint.
        dialogCartBinding.hxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The seckill description appears only when its content exists and activity stock is above
        // zero. Zero or negative stock hides it.
        if (params.merchandiseActivityInfo != null && params.merchandiseActivityInfo.seckill != null && params.merchandiseActivityInfo.seckill.seckillContent != null && params.merchandiseActivityInfo.activityStorageNumber > 0) {
            dialogCartBinding.activityDesc.setVisibility(View.VISIBLE);
            dialogCartBinding.activityDesc.setText(params.merchandiseActivityInfo.seckill.seckillContent);
        } else {
            dialogCartBinding.activityDesc.setVisibility(View.GONE);
        }
    }

}

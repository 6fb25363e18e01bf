package com.welrevan.wyt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.wyt.R;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static-only helpers that build, style and show the app's dialogs. Every builder swaps in
 * R.drawable.dialog_bg as the window background before showing.
 */
public class DialogUtils {

    /**
     * These are matched against params.type in openDialog. TYPE_SALES_BONUS_CART has no branch
     * there, so it yields null and nothing is shown.
     */
    public static final int TYPE_NORMAL                     = 1;
    public static final int TYPE_CART                       = 2;
    public static final int TYPE_ORDER                      = 3;
    public static final int TYPE_ACCOUNT                    = 4;
    public static final int TYPE_REPORT_ORDER_CART       = 5;
    public static final int TYPE_REPORT_ORDER_PRODUCT       = 6;
    public static final int TYPE_SALES_BONUS_CART           = 8;
    public static final int TYPE_CART_SUBMIT_TIPS           = 9;


    static OptionsPickerView pvOptions;
    public static final List<String> provinceList;
    static int lastOptions1 = 0;
    static int lastOptions2 = 0;
    static int lastOptions3 = 0;

    /**
     * Throwing here also blocks instantiation through reflection, not just through normal calls.
     */
    private DialogUtils() {
        throw new IllegalStateException("工具类不能实例化!");
    }

    static {
        String[] arr = new String[]{"北京市", "天津市", "上海市", "重庆市", "河北省", "河南省", "云南省", "辽宁省", "黑龙江省", "湖南省", "安徽省", "山东省", "新疆", "江苏省", "浙江省", "江西省", "湖北省", "广西省", "甘肃省", "山西省", "内蒙古", "陕西省", "吉林省", "福建省", "贵州省", "广东省", "青海省", "西藏", "四川省", "宁夏", "海南省", "台湾", "香港特别行政区", "澳门特别行政区", "全国"};
        // Arrays.asList gives a fixed-size view, so add or remove on provinceList throws
        // UnsupportedOperationException, while set still writes through to the array.
        provinceList = Arrays.asList(arr);
    }

    //############################## 对话框弹出入口 ###############################
    public static MaterialDialog openDialog(Context cxt, DialogParams params) {
        // Same as the three-argument overload with isPriceFocused false.
        return openDialog(cxt, params, false);
    }

    /**
     * Returns null without showing anything when params.type matches no branch. TYPE_CART requires
     * cxt to be an Activity, because the cast fails otherwise.
     */
    public static MaterialDialog openDialog(Context cxt, DialogParams params, boolean isPriceFocused) {
        MaterialDialog dialog  = null;
        if (params.type == TYPE_NORMAL) {
            dialog = buildNormalDialog(cxt, params);
        } else if (params.type == TYPE_CART) {
            dialog = buildCartDialog((Activity) cxt, params, isPriceFocused);
        } else if(params.type == TYPE_REPORT_ORDER_CART) {//上报下单
            dialog = buildReportOrderCartDialog(cxt, params, isPriceFocused);
        } else if(params.type == TYPE_REPORT_ORDER_PRODUCT) {//上报品种
            dialog = buildReportOrderProductDialog(cxt, params);
        } else if (params.type == TYPE_ORDER) {
            dialog = buildOrderDialog(cxt, params);
        } else if (params.type == TYPE_ACCOUNT) {
            dialog = buildAccountDialog(cxt, params);
        } else if (params.type == TYPE_CART_SUBMIT_TIPS) {
            dialog = buildHintListDialog(cxt, params);
        }

        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);

            // Cart dialogs sit at the bottom and use their own background, which replaces the
            // dialog_bg set just above, so this must stay after the generic styling.
            if (params.type == TYPE_CART) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawableResource(R.drawable.cart_dialog_bg);
            }

            // Any exception from show() is only printed. The dialog is still returned to the
            // caller even if it never appeared.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    public static void alert(Context cxt, String title, String content, String okBtnText) {
        alert(cxt, title, content, okBtnText, false);
    }

    /**
     * An empty or null title falls back to "提示" and an empty okButton falls back to "确定". The OK
     * button only dismisses, so no cancel listener is involved.
     */
    public static void alert(Context context, String title, String content, String okButton, boolean isInnerScroll) {
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(okButton)) {
            okButton = "确定";
        }

        // The inner-scroll layout scrolls by itself, so MaterialDialog's own scroll wrapping is
        // turned off for it to avoid nested scrolling.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(isInnerScroll ? R.layout.dialog_inner_scroll_alert : R.layout.dialog_alert, !isInnerScroll)
                .build();

        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);

        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        tvContent.setText(content);

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setText(okButton);
        tvOkBtn.setOnClickListener(view -> dialog.dismiss());

        // Line count is only known after layout. Multi-line content switches to left gravity,
        // while a single line keeps the layout's own gravity.
        tvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (tvContent.getLineCount() > 1) {
                    tvContent.setGravity(Gravity.LEFT);
                }
                // Removing the listener makes the check run once, so later relayouts cannot change
                // the gravity again.
                tvContent.removeOnLayoutChangeListener(this);
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alert(Context context, String title, CharSequence content, String okButton, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, Gravity.LEFT, cancelListener);
    }

    /**
     * Content is flattened with toString() before Html.fromHtml, so any spans already in the
     * CharSequence are lost and only the HTML markup counts.
     */
    public static void alertHtml(Context context, String title, CharSequence content, String okButton, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, Gravity.LEFT, cancelListener, true, true);
    }

    public static void alert(Context context, String title, CharSequence content, String okButton, int gravity, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, gravity, cancelListener, true);
    }

    public static void alert(Context context, String title, CharSequence content, String okButton, int gravity, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        alert(context, title, content, okButton, gravity, cancelListener, cancelable, false);
    }

    /**
     * With cancelable false, only back and outside-touch cancelling are blocked. The OK button
     * still closes the dialog.
     */
    public static void alert(Context context, String title, CharSequence content, String okButton, int gravity, DialogInterface.OnCancelListener cancelListener, boolean cancelable, boolean isFromHtmlStyle) {
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(okButton)) {
            okButton = "确定";
        }

        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_alert, true).cancelable(cancelable).build();

        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);

        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        tvContent.setGravity(gravity);
        if(isFromHtmlStyle){
            tvContent.setText(Html.fromHtml(content.toString()));
        } else {
            tvContent.setText(content);
        }

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setText(okButton);
        // cancel() rather than dismiss() is used so that cancelListener also fires when OK is
        // pressed, not only on back or outside touch.
        tvOkBtn.setOnClickListener(v -> dialog.cancel());

        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * The OK button does not close this dialog. The listener receives the dialog and must dismiss
     * it itself, and it must be non-null or the click throws.
     */
    public static void clickAlert(Context context, String title, String content, String okButton, int gravity, final OnDialogClickListener listener, boolean cancelable) {
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(okButton)) {
            okButton = "确定";
        }

        final MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_alert, true).cancelable(cancelable).build();

        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);

        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        tvContent.setGravity(gravity);
        tvContent.setText(content);

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setText(okButton);
        tvOkBtn.setOnClickListener(v -> listener.OnClickListener(dialog));

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alertDistributionHelp(Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_distribution_help_alert, true).build();
        String branchName = BranchForCgiUtils.getLocalBranch().branchName;
        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.content1);
        // The layout's default text stays unless both the view exists and the branch name is
        // non-empty.
        if (tvContent != null && branchName != null && branchName.length() > 0) {
            tvContent.setText(String.format("总共客户数：根据筛选条件，统计%s在当前行政区域内已建档的客户数量", branchName));
        }

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(v -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alertDistributionFactoryHelp(Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_distribution_factory_help, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alertCustomerStatesHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_customer_states_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alertTargetStatesHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_target_states_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    public static void alertBonusPointsHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_bonus_points_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    //##################### 审批流的选择操作对话框 ##############################
    public static MaterialDialog approvalsInput(Activity ctx, String negativeText, String positiveText, final String contentHint, final int contentLimit, final OnApprovalsInputDialogClickListener listener) {
          // Returns the dialog without showing it, so the caller must call show(). Option 0 starts
          // selected with an empty input.
          final MaterialDialog dialog = new MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_approvals_input, true)
                .build();
        final TextView selcted0 = (TextView) dialog.getCustomView().findViewById(R.id.select0);
        final TextView selcted1 = (TextView) dialog.getCustomView().findViewById(R.id.select1);
        final TextView selcted2 = (TextView) dialog.getCustomView().findViewById(R.id.select2);
        final TextView selcted3 = (TextView) dialog.getCustomView().findViewById(R.id.select3);
        // The AtomicInteger is a mutable holder that the anonymous listeners can capture, since a
        // plain local int would have to stay effectively final.
        final AtomicInteger selectedIndex = new AtomicInteger();
        selectedIndex.set(0);
        final Drawable choose = ctx.getResources().getDrawable(R.drawable.cart_chosen);
        final Drawable unchoose = ctx.getResources().getDrawable(R.drawable.cart_un_chosen);
        EditText contentinput = (EditText) dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        final EditText contentInput = contentinput;
        contentInput.setHint(contentHint);
        contentInput.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(contentLimit)});
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A limit of 0 or less skips trimming. Example: with a limit of 10 and 12 chars,
                // number is -2 and chars 10 to 12 are deleted. At exactly 10, number is 0 and the
                // delete removes nothing.
                if(contentLimit > 0) {
                	int number = contentLimit - s.length();
                	if(number <= 0){
                        // The watcher is detached during the delete so that editing s does not
                        // re-enter afterTextChanged.
                        contentInput.removeTextChangedListener(this);
                		s.delete(s.length() + number, s.length());
                		contentInput.addTextChangedListener(this);
                	}
                }
                
                // Any non-empty text forces option 3, the custom input. Clearing the text does not
                // switch back to another option.
                if(!contentInput.getText().toString().isEmpty()){
                    selectedIndex.set(3);
                    selcted0.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted3.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                }
            }
        });

        selcted0.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);

        selcted0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex.set(0);
                KeyboardUtils.hideSoftInput(dialog);
                selcted0.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted3.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                // The text is cleared after the index is set. The afterTextChanged this triggers
                // sees empty text, so it leaves the choice of option 0 to 2 intact.
                contentInput.setText("");
            }
        });

        selcted1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex.set(1);
                KeyboardUtils.hideSoftInput(dialog);
                selcted0.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted1.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted3.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                contentInput.setText("");
            }
        });

        selcted2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex.set(2);
                KeyboardUtils.hideSoftInput(dialog);
                selcted0.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted2.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                selcted3.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                contentInput.setText("");
            }
        });
        // Unlike options 0 to 2, choosing option 3 keeps the typed text and leaves the soft
        // keyboard up.
        selcted3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex.set(3);
                selcted0.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted3.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
            }
        });

        TextView tvNegative = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        tvNegative.setText(negativeText);

        TextView tvPositive = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        tvPositive.setText(positiveText);

        tvNegative.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        // The dialog is dismissed before the callback runs. The reported content is whatever the
        // input holds, which is empty for options 0 to 2.
        tvPositive.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            if (listener != null) {
                // 选项 0~2 回调为 1~3，自定义输入（选项 3）回调为 0
                int i = selectedIndex.get()+1;
                listener.onPositiveClick(i>3?0:i, contentInput.getText().toString());
            }
        });

        // The dialog can close only through the two buttons, because back and outside touches are
        // ignored.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        return dialog;
    }


    //##################### 接口区 ###########################
    public interface OnDialogClickListener extends View.OnClickListener {
        /**
         * This interface also inherits onClick(View), so implementers must supply both methods and
         * it cannot be written as a lambda.
         */
        void OnClickListener(MaterialDialog dialog);
    }

    //审批流选择对话框选择或者确定后的回调
    public interface OnApprovalsInputDialogClickListener{
    	/**
    	 * 确定按钮的点击事件
    	 * @param selectedIndex 选中项 1~3，自定义输入时为 0
    	 * @param content 输入框中的内容
    	 */
        void onPositiveClick(int selectedIndex, String content);
    }
}

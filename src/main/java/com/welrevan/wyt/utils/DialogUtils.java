/*
 * Static helpers that build and show the app's dialogs and pickers; the private constructor
 * throws, so nothing is ever instantiated. openDialog dispatches on DialogParams.type to builders
 * that return unshown MaterialDialogs, then applies a window background and shows them, while the
 * other entry points build and show their own MaterialDialog, plain Dialog or PickerView picker
 * directly. The cart and report-order dialogs check price and count as the user types, using
 * TextWatchers that revert bad edits and send messages through the isShowError family. The
 * cascading pickers load tree data on the io scheduler, flatten it into three parallel level
 * lists, store some of them through AreaUtils and show on the UI scheduler. The static pvOptions
 * and lastOptions fields belong to the preselecting linkage picker, so only the most recently
 * built one is tracked.
 */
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
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.databinding.DialogCartBinding;
import android.os.Handler;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.databinding.DialogOutOfStoreBinding;
import java.math.BigDecimal;
import com.welrevan.wyt.databinding.DialogReportOrderCartBinding;
import com.welrevan.wyt.databinding.DialogDeclarationProductBinding;
import java.math.RoundingMode;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity;
import com.welrevan.wyt.aaakotlin.data.Hint;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult.DataBean.TreeListBean;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.DialogAccountBinding;
import com.welrevan.wyt.databinding.DialogHintListBinding;
import com.welrevan.wyt.databinding.DialogOrderBinding;
import com.welrevan.wyt.databinding.ItemHintListBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import android.annotation.SuppressLint;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.wyt.adapter.MyCouponsListAdapter;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.PolicyListBean;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.entity.StructureDialogWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import com.bin.david.form.utils.DensityUtils;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.LinkedHashSet;
import java.util.Set;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.event.CusTimeDialogYMEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.joda.time.DateTime;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.Gson;
import com.welrevan.wyt.aaakotlin.data.CartDetailModel;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.PointsMallResult;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 说明：各种对话框
 * Static-only helpers that build, style and show the app's dialogs. Every builder swaps in
 * R.drawable.dialog_bg as the window background before showing.
 */
public class DialogUtils {

    /**
     * Values for DialogParams.type that openDialog dispatches on. TYPE_SALES_BONUS_CART has no
     * branch there, so a params object of that type makes openDialog return null without showing
     * anything.
     */
    public static final int TYPE_NORMAL                     = 1;
    public static final int TYPE_CART                       = 2;
    public static final int TYPE_ORDER                      = 3;
    public static final int TYPE_ACCOUNT                    = 4;
    public static final int TYPE_REPORT_ORDER_CART       = 5;
    public static final int TYPE_REPORT_ORDER_PRODUCT       = 6;
    public static final int TYPE_SALES_BONUS_CART           = 8;
    public static final int TYPE_CART_SUBMIT_TIPS           = 9;


    /**
     * Picker shared by the preselecting doShowLinkageDialog overload. Each call of that overload
     * replaces it, and that overload's change listener reads this field rather than a local, so
     * the listener always acts on the most recently built picker.
     */
    static OptionsPickerView pvOptions;
    /**
     * Fixed list that showProvinces feeds to its wheel. It is filled once in the static block and
     * wrapped by Arrays.asList, so it has a fixed size: add or remove throws
     * UnsupportedOperationException, while set on an existing index still works.
     */
    public static final List<String> provinceList;
    // 记录选择器上次选择的位置
    static int lastOptions1 = 0;
    /**
     * With lastOptions1, lets the change listener tell which wheel moved. A first-level change
     * resets both lower wheels to 0, and a second-level change resets only the third.
     */
    static int lastOptions2 = 0;
    static int lastOptions3 = 0;

    /**
     * Throwing here means even reflection cannot create an instance; every member of the class is
     * used statically.
     */
    private DialogUtils() {
        throw new IllegalStateException("工具类不能实例化!");
    }

    static {
        // The array order is the order the wheel shows, and the position passed to showProvinces
        // indexes into it, so inserting an entry shifts every saved position after it.
        String[] arr = new String[]{"北京市", "天津市", "上海市", "重庆市", "河北省", "河南省", "云南省", "辽宁省", "黑龙江省", "湖南省", "安徽省", "山东省", "新疆", "江苏省", "浙江省", "江西省", "湖北省", "广西省", "甘肃省", "山西省", "内蒙古", "陕西省", "吉林省", "福建省", "贵州省", "广东省", "青海省", "西藏", "四川省", "宁夏", "海南省", "台湾", "香港特别行政区", "澳门特别行政区", "全国"};
        provinceList = Arrays.asList(arr);
    }

    //############################## 对话框弹出入口 ###############################
    public static MaterialDialog openDialog(Context cxt, DialogParams params) {
        // Passes isPriceFocused as false, so a cart or report-order dialog opened this way puts
        // the keyboard on the count field.
        return openDialog(cxt, params, false);
    }

    /**
     * For TYPE_CART the context is cast to Activity, so callers must pass one or get a
     * ClassCastException. Types without a branch leave dialog null, and null is returned with
     * nothing shown. isPriceFocused reaches only the cart and report-order builders; the others
     * ignore it.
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

        // The builders return unshown dialogs. This block gives every dispatched type the shared
        // dialog_bg background first, and the cart branch then replaces it.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);

            // Cart dialogs are pinned to the bottom of the screen and get cart_dialog_bg instead
            // of dialog_bg.
            if (params.type == TYPE_CART) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawableResource(R.drawable.cart_dialog_bg);
            }

            // Any exception from show is printed and swallowed, so the caller still receives the
            // dialog object even when it never appeared.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * Delegates with isInnerScroll false, which uses the plain dialog_alert layout inside
     * MaterialDialog's own scroll wrapper.
     */
    public static void alert(Context cxt, String title, String content, String okBtnText) {
        alert(cxt, title, content, okBtnText, false);
    }

    /**
     * Empty title or button text falls back to fixed defaults. isInnerScroll picks a layout that
     * scrolls inside itself and, in the same call, turns off MaterialDialog's scroll wrapper
     * through the second customView argument, so the content never sits inside two scroll views.
     */
    public static void alert(Context context, String title, String content, String okButton, boolean isInnerScroll) {
        if (TextUtils.isEmpty(title)) {
            title = "提示";
        }
        if (TextUtils.isEmpty(okButton)) {
            okButton = "确定";
        }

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

        // Content starts with the layout's gravity. After the first layout pass, if it wraps to
        // more than one line, it switches to left alignment. The listener removes itself after
        // that first pass, so later relayouts do not re-run it and text changed afterward is not
        // re-checked.
        tvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (tvContent.getLineCount() > 1) {
                    tvContent.setGravity(Gravity.LEFT);
                }
                tvContent.removeOnLayoutChangeListener(this);
            }
        });

        // The builder never shows the dialog itself. Background and show happen here, and since
        // nothing is returned, callers cannot dismiss this alert themselves.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Left-aligned and cancelable, with the content used as given rather than parsed as HTML.
     */
    public static void alert(Context context, String title, CharSequence content, String okButton, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, Gravity.LEFT, cancelListener);
    }

    /**
     * The content's toString is parsed with Html.fromHtml, so spans already on the CharSequence
     * are dropped and only HTML tags in the text take effect.
     */
    public static void alertHtml(Context context, String title, CharSequence content, String okButton, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, Gravity.LEFT, cancelListener, true, true);
    }

    /**
     * Fills in cancelable as true.
     */
    public static void alert(Context context, String title, CharSequence content, String okButton, int gravity, DialogInterface.OnCancelListener cancelListener) {
        alert(context, title, content, okButton, gravity, cancelListener, true);
    }

    /**
     * Fills in isFromHtmlStyle as false.
     */
    public static void alert(Context context, String title, CharSequence content, String okButton, int gravity, DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        alert(context, title, content, okButton, gravity, cancelListener, cancelable, false);
    }

    /**
     * The button calls cancel rather than dismiss, so cancelListener runs for the button as well
     * as for back or an outside touch when cancelable. A null cancelListener is passed straight to
     * setOnCancelListener.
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
        tvOkBtn.setOnClickListener(v -> dialog.cancel());

        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Unlike alert, the button does not close the dialog: it only hands the dialog to listener,
     * which must dismiss it. listener must not be null, or tapping the button throws
     * NullPointerException. The dialog is shown here and not returned.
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

    /**
     * Replaces the first help line with one that names the local branch. When the branch name is
     * null or empty, or content1 is missing from the layout, the layout's own text stays.
     */
    public static void alertDistributionHelp(Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_distribution_help_alert, true).build();
        String branchName = BranchForCgiUtils.getLocalBranch().branchName;
        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.content1);
        if (tvContent != null && branchName != null && branchName.length() > 0) {
            tvContent.setText(String.format("总共客户数：根据筛选条件，统计%s在当前行政区域内已建档的客户数量", branchName));
        }

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(v -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Shows fixed help content from its layout; the OK button closes it with cancel. The same
     * pattern follows for the customer-state, target-state and bonus-points help alerts, which
     * differ only in layout.
     */
    public static void alertDistributionFactoryHelp(Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_distribution_factory_help, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Fixed help content; the OK button cancels the dialog.
     */
    public static void alertCustomerStatesHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_customer_states_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Fixed help content; the OK button cancels the dialog.
     */
    public static void alertTargetStatesHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_target_states_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    /**
     * Fixed help content; the OK button cancels the dialog.
     */
    public static void alertBonusPointsHelp(Context context){
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_bonus_points_help_alert, true).build();

        TextView tvOkBtn = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        tvOkBtn.setOnClickListener(view -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.show();
    }

    //##################### 审批流的选择操作对话框 ##############################
    public static MaterialDialog approvalsInput(Activity ctx, String negativeText, String positiveText, final String contentHint, final int contentLimit, final OnApprovalsInputDialogClickListener listener) {
          // Four options: select0 to select2 are preset choices and select3 stands for free text
          // typed into the input. selectedIndex is an AtomicInteger so the lambdas and anonymous
          // listeners can share one mutable int. The dialog is returned unshown, so the caller
          // must call show.
          final MaterialDialog dialog = new MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_approvals_input, true)
                .build();
        final TextView selcted0 = (TextView) dialog.getCustomView().findViewById(R.id.select0);
        final TextView selcted1 = (TextView) dialog.getCustomView().findViewById(R.id.select1);
        final TextView selcted2 = (TextView) dialog.getCustomView().findViewById(R.id.select2);
        final TextView selcted3 = (TextView) dialog.getCustomView().findViewById(R.id.select3);
        final AtomicInteger selectedIndex = new AtomicInteger();
        selectedIndex.set(0);
        final Drawable choose = ctx.getResources().getDrawable(R.drawable.cart_chosen);
        final Drawable unchoose = ctx.getResources().getDrawable(R.drawable.cart_un_chosen);
        EditText contentinput = (EditText) dialog.getCustomView().findViewById(R.id.tv_dialog_content);
        final EditText contentInput = contentinput;
        contentInput.setHint(contentHint);
        // LengthFilter caps typed input at contentLimit, and the watcher below trims to the same
        // limit as a second guard. A contentLimit of 0 makes LengthFilter reject all input, while
        // the watcher skips its trim because it only acts when the limit is positive.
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
                // Example: contentLimit 10 and 12 characters gives number -2, so characters 10 to
                // 12 are deleted and 10 remain. When the length equals the limit, number is 0 and
                // the delete removes nothing. The watcher is detached during the delete so the
                // edit does not re-enter this method.
                if(contentLimit > 0) {
                	int number = contentLimit - s.length();
                	if(number <= 0){
                        contentInput.removeTextChangedListener(this);
                		s.delete(s.length() + number, s.length());
                		contentInput.addTextChangedListener(this);
                	}
                }
                
                // Any non-empty text switches the selection to the free-text option (index 3) and
                // updates the marks. Clearing the text does not switch back, so index 3 stays
                // until another option is tapped.
                if(!contentInput.getText().toString().isEmpty()){
                    selectedIndex.set(3);
                    selcted0.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                    selcted3.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                }
            }
        });

        // Option 0 starts marked, matching selectedIndex's initial 0.
        selcted0.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);

        // Each preset option sets its index first and then clears the input. Clearing fires
        // afterTextChanged with empty text, which leaves the index alone because only non-empty
        // text forces index 3; reversing these two steps would make no difference, but moving the
        // non-empty check would.
        selcted0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex.set(0);
                KeyboardUtils.hideSoftInput(dialog);
                selcted0.setCompoundDrawablesWithIntrinsicBounds(choose, null, null, null);
                selcted1.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted2.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
                selcted3.setCompoundDrawablesWithIntrinsicBounds(unchoose, null, null, null);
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
        // Tapping the free-text option neither hides the keyboard nor clears the input, so what
        // was typed is kept.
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

        // Dismisses before calling the listener, so the listener can open another dialog without
        // this one still on screen. With a null listener the button only closes.
        tvPositive.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            if (listener != null) {
                // 选项 0~2 回调为 1~3，自定义输入（选项 3）回调为 0
                int i = selectedIndex.get()+1;
                listener.onPositiveClick(i>3?0:i, contentInput.getText().toString());
            }
        });

        // Back and outside touches are blocked, so the negative button is the only way to close
        // without a callback.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        return dialog;
    }


    //##################### 接口区 ###########################
    public interface OnDialogClickListener extends View.OnClickListener {
        /**
         * Extends View.OnClickListener, so implementers must also supply onClick(View). clickAlert
         * only calls OnClickListener(dialog), never onClick.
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

    /**
     * Both buttons hide the keyboard, dismiss, and then report the current text, so the negative
     * path also delivers what was typed. The dialog is returned unshown and cannot be cancelled by
     * back or outside touch.
     */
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
                // Same trim as in approvalsInput: with limit 5 and 7 characters, remain is -2 and
                // the last 2 characters are deleted.
                if (limit > 0) {
                    int remain = limit - s.length();
                    if (remain <= 0) {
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

        // Reports to onNegativeClick, which has an empty default, so listeners that ignore cancel
        // need not implement it.
        tv_negative.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            if (listener != null) {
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

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        return dialog;
    }

    /**
     * Only onPositiveClick is abstract, so this is a functional interface and callers can pass a
     * lambda.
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
        // Shows at once and returns nothing. The body is params.spannable with LinkMovementMethod,
        // so ClickableSpans in it respond to taps; params.content is ignored here. The second
        // customView argument is false, so MaterialDialog adds no scroll wrapper.
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_privacy_policy, false)
                .cancelable(params.cancelable)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(params.title);
        TextView tv_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(params.spannable);
        tv_content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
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
        // Both buttons dismiss first and then notify globalListener when set; with no listener
        // they only close.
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

        // Uses bg_corners_white_2 instead of dialog_bg.
        materialDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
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
        // Returned unshown; openDialog shows it for TYPE_NORMAL. A non-empty spannable wins over
        // content, and LinkMovementMethod is installed only in that case, so content given as
        // plain text has no tappable links.
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_normal, true)
                .cancelable(params.cancelable)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(params.title);
        TextView tv_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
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
                if (tv_content.getLineCount() > 1) {
                    tv_content.setGravity(Gravity.LEFT);
                }
                tv_content.removeOnLayoutChangeListener(this);
            }
        });

        TextView tv_negative = materialDialog.getCustomView().findViewById(R.id.tv_dialog_negative);
        tv_negative.setText(params.negative);
        TextView tv_positive = materialDialog.getCustomView().findViewById(R.id.tv_dialog_positive);
        // hideNegative removes v_space together with the negative button, leaving the positive
        // button alone in the row.
        if (params.hideNegative) {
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

        // Set here as well as in openDialog, so callers that show the result themselves get the
        // same background.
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
        // The window background is transparent, so only the custom view is drawn. Taps on the
        // decor view or the dialog root dismiss it, while the empty listener on the custom view
        // consumes taps on the card so they never reach those dismiss handlers. The button opens
        // the password page through ARouter and then dismisses.
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_account_security_alert, false)
                .cancelable(true)
                .build();
        materialDialog.getCustomView().findViewById(R.id.tv_goto_change_password).setOnClickListener((v) -> {
            ARouter.getInstance().build("/activity/editPassword").navigation();
            materialDialog.dismiss();
        });

        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        materialDialog.getWindow().getDecorView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        materialDialog.getView().setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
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
        // dynamicText must not be null: its length sets the span end, and null would throw. The
        // dialog is cancelable and is shown before it is returned.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_confirm_pass, false)
                .cancelable(true)
                .build();
        TextView tv_dialog_content = materialDialog.getCustomView().findViewById(R.id.tv_dialog_content);
        SpannableString spannableString = new SpannableString("该客户类型为" + dynamicText + "请再次确认订单是否审核通过");
        ForegroundColorSpan red = new ForegroundColorSpan(Color.parseColor("#F23D4F"));
        // The fixed prefix is 6 characters, so the span starts at index 6 and covers exactly
        // dynamicText; a 3-character value is covered from 6 to 9. Changing the prefix text means
        // changing both offsets.
        spannableString.setSpan(red, 6, dynamicText.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_dialog_content.setText(spannableString);
        // Each button runs its listener before dismissing, so the listener sees the dialog still
        // showing.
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
        // Unlike most builders here, this one shows the dialog itself and also returns it.
        materialDialog.show();
        return materialDialog;
    }

    /**
     * 构建提示弹框
     *
     * @return
     */
    public static MaterialDialog buildTipDialog(Context cxt, String title, int layout) {
        // layout is inflated into the sl_content ScrollView with attachToRoot true. A ScrollView
        // takes only one child, so the passed layout must have a single root. The dialog is
        // returned unshown.
        MaterialDialog materialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_tip, false)
                .cancelable(true)
                .build();
        TextView tv_title = materialDialog.getCustomView().findViewById(R.id.tv_dialog_title);
        tv_title.setText(title);
        ScrollView scrollView = materialDialog.getCustomView().findViewById(R.id.sl_content);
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
        materialDialog.getCustomView().setOnClickListener((v) -> {
        });
        // md_customViewFrame is MaterialDialog's frame around the custom view. The 50dp top and
        // bottom padding keeps the card off the edges inside the transparent window, and taps in
        // that padding reach the dismiss handlers.
        View container = materialDialog.getView().findViewById(R.id.md_customViewFrame);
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
        // The dialog is cancelable and all wiring happens in configCartDialogStatus. It is
        // returned unshown, so openDialog's TYPE_CART branch styles and shows it.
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
        // Sets up the price field in one of two modes. When editable, the box is enabled at 80dp
        // minimum width and editPriceTip shows on the left only while the price field has focus.
        // When read-only, the box is disabled at 60dp without a background, and a help icon
        // toggles the tip on the right. An empty tip keeps both tip views hidden.
        if (dialogCartBinding == null) {
            return;
        }

        dialogCartBinding.priceTipLeft.setVisibility(View.GONE);
        dialogCartBinding.priceTipRight.setVisibility(View.GONE);

        // params.checkNewCart must be set; it is dereferenced here without a check.
        boolean isTipEmpty = android.text.TextUtils.isEmpty(params.checkNewCart.editPriceTip);

        if (params.showPriceEdit) {
            dialogCartBinding.etDialogPrice.setEnabled(true);
            dialogCartBinding.llDialogPrice.setEnabled(true);
            dialogCartBinding.llDialogPrice.setMinimumWidth(SizeUtils.dp2px(80));
            dialogCartBinding.llDialogPrice.setBackgroundResource(R.drawable.dialog_cart_price_bg);
            dialogCartBinding.priceHelp.setVisibility(View.GONE);
            dialogCartBinding.priceTipLeft.setText(params.checkNewCart.editPriceTip);

            // Tapping anywhere on the price box focuses the field and puts the cursor at the end
            // of its text.
            dialogCartBinding.llDialogPrice.setOnClickListener(view -> {
                dialogCartBinding.etDialogPrice.requestFocus();
                dialogCartBinding.etDialogPrice.setSelection(dialogCartBinding.etDialogPrice.getText().length());
            });

            dialogCartBinding.etDialogPrice.setOnFocusChangeListener((view, b) -> {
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
                    dialogCartBinding.priceTipRight.setVisibility(dialogCartBinding.priceTipRight.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                });
            }
        }
        // buyPrice gives the activity price when isShowHuaXianPrice holds and the normal price
        // otherwise; the struck-through normal price is shown only in the activity case.
        dialogCartBinding.etDialogPrice.setText(params.buyPrice());
        dialogCartBinding.hxPrice.setVisibility(params.isShowHuaXianPrice()
                ? View.VISIBLE
                : View.GONE);
        dialogCartBinding.hxPrice.setText(params.huaXianPrice());
        dialogCartBinding.hxPrice.getPaint().setAntiAlias(true);
        // Strike-through marks hxPrice as the original price next to the activity price.
        dialogCartBinding.hxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The activity line needs a non-null seckill content and positive activity stock; any null
        // along the chain or zero stock hides it.
        if (params.merchandiseActivityInfo != null && params.merchandiseActivityInfo.seckill != null && params.merchandiseActivityInfo.seckill.seckillContent != null && params.merchandiseActivityInfo.activityStorageNumber > 0) {
            dialogCartBinding.activityDesc.setVisibility(View.VISIBLE);
            dialogCartBinding.activityDesc.setText(params.merchandiseActivityInfo.seckill.seckillContent);
        } else {
            dialogCartBinding.activityDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Binds params and checkNewCart into the layout, then installs price and count watchers that
     * check input through isShowError and write messages to tvDialogError, a watcher on
     * tvDialogError that gates the confirm button, step buttons, and a confirm path that checks
     * again, checks stock and calls params.callback. The Handler delays of 100 ms each check
     * isFinishing so nothing touches a finished activity.
     */
    static void configCartDialogStatus(Activity cxt, final MaterialDialog dialog, final DialogParams params, final boolean isPriceFocused) {
        final DialogCartBinding dialogCartBinding = DialogCartBinding.bind(dialog.getCustomView());
        dialogCartBinding.setFilterParams(params);
        dialogCartBinding.setCheckNewCart(params.checkNewCart);

        configCartPriceStatus(dialogCartBinding, params);

        // A null or zero retail price shows a dash instead of a price.
        if (params.checkNewCart.retailPrice == null || params.checkNewCart.retailPrice.doubleValue() == 0) {
            dialogCartBinding.priceLabel.setText("零售 ¥-");
        } else  {
            dialogCartBinding.priceLabel.setText("零售 ¥" + MathUtils.subZeroAndDot(params.checkNewCart.retailPrice + ""));
        }

        // When the product cannot be bought, every input and the confirm button are disabled.
        // checkNewCart.enable also gates the on-show handler below, so no keyboard opens in that
        // case.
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

        // cartItem is optional; when it is null, lineJiajiagou keeps the visibility from the
        // layout.
        final CartItem cartItem = params.cartItem;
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

        // The previous price line starts hidden and shows only when a non-empty last order price
        // exists. previosNumber is written but never hidden, so it keeps the layout's text when no
        // last count exists.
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

        // Ties the confirm button to the error text: any error text disables it and empty text
        // enables it. isDialogShowMsg sets the text to null when input is valid, which clears it
        // and fires this watcher.
        dialogCartBinding.tvDialogError.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dialogCartBinding.tvDialogPositive.setEnabled(s.length() == 0);
            }
        });

        // A null count shows 0. The count box gets the full add-and-subtract background only when
        // the count is at least one step: with step 5, a count of 3 gives -2 and keeps the
        // add-only background. params.step must be non-null whenever count is.
        dialogCartBinding.etDialogCount.setText(params.count == null ? "0" : MathUtils.subZeroAndDot(params.count.toString()));
        if (params.count != null && params.count.subtract(params.step).doubleValue() >= 0) {
            dialogCartBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        }
        dialogCartBinding.tvDialogStorenum.setText(params.storeNum);
        dialogCartBinding.tvDialogPositive.setText(params.positive);

        // before holds the text prior to each edit so a bad keystroke can be undone. Checks run in
        // order: empty text and text RegexUtils.isPriceDot accepts only trigger validation; text
        // not matching regex_price is reverted to before; anything else is parsed with BigDecimal
        // and validated.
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

                if (RegexUtils.isPriceDot(s1)) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    return;
                }

                if (!RegexUtils.isMatch(params.regex_price, s)) {
                    changeText(before);
                    return;
                }

                try {
                    // On success isSuccess is true, so the field keeps exactly what the user typed
                    // and only validation runs; the normalized string passed in is not written
                    // back.
                    changeText(MathUtils.subZeroAndDot(new BigDecimal(s1).toString()), true);
                } catch (NumberFormatException e) {
                    changeText(before);
                }

            }

            private void changeText(String s) {
                changeText(s, false);
            }

            // The watcher is detached while the text is rewritten so setText does not re-enter
            // afterTextChanged, and the cursor moves to the end because setText resets it.
            private void changeText(String s, boolean isSuccess) {
                if (!isSuccess) {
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

        // Count watcher with the same revert pattern as the price watcher. It also refreshes the
        // count box background through checkAddBackground and picks its format rule from
        // params.step.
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

                // Any edit that shortens the text only runs validation and is never reverted, so
                // the user can always delete characters, even from a value the pattern would
                // reject.
                if (before != null && s.length() < before.length()) {
                    isDialogShowMsg(dialogCartBinding.tvDialogError,
                            isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                                    params.showPriceEdit, params));
                    return;
                }

                // A whole-number step of 1 or more allows only text RegexUtils.isPlusInteger
                // accepts: with step 2, typing 1.5 restores the previous text. A fractional step
                // such as 0.5 uses regex_number instead, and lets text RegexUtils.isDot accepts
                // through without a revert.
                if (params.step.doubleValue() >= 1 && params.step.doubleValue() % 1 == 0) {
                    if (!RegexUtils.isPlusInteger(s1)) {
                        changeText(before);
                        return;
                    }
                } else {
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

            // Empty or unparseable text counts as 0. Values below one step show the add-only
            // background: with step 5, a count of 3 is add-only and 5 shows both buttons.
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

        // Unparseable text counts as 0. A result below zero leaves the field untouched, so 3 with
        // step 5 gives -2 and nothing changes. setText on success fires the count watcher, which
        // validates and updates the background.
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
                dialogCartBinding.etDialogCount.setText(s);
                dialogCartBinding.etDialogCount.setSelection(dialogCartBinding.etDialogCount.getText().length());
            }
        });

        // The sum is capped at 99999 when regex_number is exactly the 1-to-5-digit pattern, and at
        // 99999.99 otherwise; for example, 99998 plus step 5 is clamped to 99999.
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

        // When the keyboard is up it is hidden first and the dialog is dismissed 100 ms later,
        // unless the activity is finishing by then; with no keyboard the dialog closes at once.
        dialogCartBinding.tvDialogNegative.setOnClickListener(v -> {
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

        // Validation runs again at tap time and shows its message instead of continuing. With
        // positive storageNumber, a count above it toasts and stops: storage 10 and count 12 stops
        // here. An unparseable count is printed and the flow goes on. A storageNumber of 0 skips
        // the check. On success this method does not dismiss; params.callback decides.
        dialogCartBinding.tvDialogPositive.setOnClickListener(v -> {
            String msg = isShowError(dialogCartBinding.etDialogCount, dialogCartBinding.etDialogPrice,
                    params.showPriceEdit, params);
            if (msg != null) {
                dialogCartBinding.tvDialogError.setText(msg);
                dialogCartBinding.tvDialogError.setVisibility(View.VISIBLE);
                return;
            }

            KeyboardUtils.hideSoftInput(dialog);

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
        // After any dismissal the keyboard is hidden through the activity 100 ms later, unless the
        // activity is finishing.
        dialog.setOnDismissListener(dialogInterface -> new Handler().postDelayed(() -> {
            // activity被销毁的时候不处理
            if (cxt.isFinishing()) {
                return;
            }
            KeyboardUtils.hideDialogSoftInput(cxt);
        }, 100));

        // Puts both cursors at the end, then opens the keyboard 100 ms later on price when
        // isPriceFocused is set and price is editable, and on count otherwise.
        dialog.setOnShowListener(dialogInterface -> {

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
     * Non-cancelable bottom sheet. The positive button runs the listener before dismissing; the
     * negative button only dismisses. It is shown here, with any show failure printed, and
     * returned.
     */
    public static MaterialDialog openOutOfStoreDialog(Context cxt, View.OnClickListener onClickListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_out_of_store, true)
                .cancelable(false)
                .build();

        DialogOutOfStoreBinding dialogOutOfStoreBinding = DialogOutOfStoreBinding.bind(dialog.getCustomView());

        dialogOutOfStoreBinding.tvDialogNegative.setOnClickListener(v -> dialog.dismiss());
        dialogOutOfStoreBinding.tvDialogPositive.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MapBottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.drawable.cart_dialog_bg);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Quantity and price dialog for report orders that steps by a fixed 1 rather than params.step.
     * It is non-cancelable and returned unshown. Confirm passes count and price to
     * cartNum2Listener.updateNum with null as the middle argument.
     */
    public static MaterialDialog buildReportOrderCartDialog(final Context cxt, final DialogParams params, final boolean isPriceActivated) {
        final MaterialDialog dialog = new MaterialDialog.Builder(cxt).customView(R.layout.dialog_report_order_cart, true)
                .cancelable(false).build();

        final DialogReportOrderCartBinding dialogReportOrderCartBinding = DialogReportOrderCartBinding.bind(dialog.getCustomView());

        dialogReportOrderCartBinding.llDialogPrice.setVisibility(View.VISIBLE);

        dialogReportOrderCartBinding.unit.setText(params.packagUnit);
        // A null price or count leaves that field empty.
        dialogReportOrderCartBinding.etDialogPrice.setText(params.reportOrderPrice == null ? null : MathUtils.subZeroAndDot(params.reportOrderPrice));
        dialogReportOrderCartBinding.etDialogCount.setText(params.reportOrderNum == null ? null : MathUtils.subZeroAndDot(params.reportOrderNum));

        BigDecimal reportOrderNumBigDecimal = new BigDecimal(1);
        if (null != params.reportOrderNum && params.reportOrderNum.subtract(reportOrderNumBigDecimal).doubleValue() >= 0) {
            dialogReportOrderCartBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        }

        // Gift items lock the price at 0.01 and disable the field. The watchers are added
        // afterwards, so these initial setText calls are not validated.
        if (params.isGift) {
            dialogReportOrderCartBinding.llDialogPrice.setBackgroundColor(Color.TRANSPARENT);
            dialogReportOrderCartBinding.etDialogPrice.setEnabled(false);
            dialogReportOrderCartBinding.etDialogPrice.setText("0.01");
        }

        dialogReportOrderCartBinding.tvDialogNegative.setText(params.negative);
        dialogReportOrderCartBinding.tvDialogPositive.setText(params.positive);

        // Same revert pattern as the cart price watcher, but it uses
        // RegexUtils.isValidSixTwoPointFloat instead of regex_price, and even valid text is
        // rewritten through changeText, so the field shows MathUtils.subZeroAndDot's output rather
        // than the raw keystrokes.
        dialogReportOrderCartBinding.etDialogPrice.addTextChangedListener(new TextWatcher() {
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
                    BigDecimal bigDecimal = new BigDecimal(etString);
                    changeText(MathUtils.subZeroAndDot(bigDecimal.toString()));
                } catch (NumberFormatException e) {
                    changeText(before);
                }

            }

            private void changeText(String text) {
                dialogReportOrderCartBinding.etDialogPrice.removeTextChangedListener(this);
                dialogReportOrderCartBinding.etDialogPrice.setText(text);
                dialogReportOrderCartBinding.etDialogPrice.setSelection(text.length());
                dialogReportOrderCartBinding.etDialogPrice.addTextChangedListener(this);
                isShowMsg(dialogReportOrderCartBinding.tvDialogError,
                        DialogUtils.isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit));
            }


        });

        // Count watcher with the same revert-and-rewrite pattern as the price watcher above, plus
        // special handling for zero and a refresh of the count box background.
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

                // Zero typed as 0 or 0.00 is rewritten to 0, while 0.0 is left as typed, so typing
                // can go on to a value such as 0.05. Any zero form hides the error and shows the
                // add-only background.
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
                BigDecimal bigDecimal = new BigDecimal(0);
                try {
                    bigDecimal = new BigDecimal(text);
                } catch (Exception ex) {}

                dialogReportOrderCartBinding.llDialogCount.setBackgroundResource(
                        bigDecimal.compareTo(new BigDecimal(0)) <= 0 ? R.drawable.cart_num_modify_add : R.drawable.cart_num_modify_all);
            }


        });

        // The step is the fixed 1 in reportOrderNumBigDecimal, and results below zero clamp to 0,
        // so 0.5 minus 1 gives 0. The result is written with BigDecimal.toString, and the count
        // watcher then normalizes it.
        dialogReportOrderCartBinding.subtract.setOnClickListener(v -> {
            String num = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            BigDecimal bgNum = new BigDecimal(0);
            try {
                bgNum = new BigDecimal(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            bgNum = bgNum.subtract(reportOrderNumBigDecimal);
            if (bgNum.doubleValue() < 0) {
                bgNum = new BigDecimal(0);
            }
            num = bgNum.toString();
            dialogReportOrderCartBinding.etDialogCount.setText(num);
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
        });
        // There is no upper cap here; if the sum no longer passes isValidSixTwoPointFloat, the
        // count watcher reverts it to the previous text.
        dialogReportOrderCartBinding.add.setOnClickListener(v -> {

            String num = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            BigDecimal bgNum = new BigDecimal(0);
            try {
                bgNum = new BigDecimal(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            num = bgNum.add(reportOrderNumBigDecimal).toString();
            dialogReportOrderCartBinding.etDialogCount.setText(num);
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
        });

        dialogReportOrderCartBinding.tvDialogNegative.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        // An empty count toasts first. Then any message from isShowReportOrderError is shown
        // inline and the dialog stays open.
        dialogReportOrderCartBinding.tvDialogPositive.setOnClickListener(v -> {
            String strNum = dialogReportOrderCartBinding.etDialogCount.getText().toString();
            String error = isShowReportOrderError(dialogReportOrderCartBinding.etDialogCount, dialogReportOrderCartBinding.etDialogPrice, params.showPriceEdit);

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

                    // A missing or non-positive price toasts and stops. A price that fails to
                    // parse is swallowed here, leaving bgPrice null, and the flow continues to
                    // report success.
                    try {
                        String strPrice = dialogReportOrderCartBinding.etDialogPrice.getText().toString();
                        if (null == strPrice || strPrice.equals("")) {
                            ToastUtils.showShort("请输入价格");
                            return;
                        }

                        bgPrice = new BigDecimal(strPrice);
                        if (bgPrice.doubleValue() <= 0) {
                            ToastUtils.showShort("请输入价格");
                            return;
                        }
                    } catch (Exception ex) {
                    }

                    // An unparseable count falls back to 0 before the listener call.
                    try { bgNum = new BigDecimal(dialogReportOrderCartBinding.etDialogCount.getText().toString()); } catch (Exception ex) { }
                    params.cartNum2Listener.updateNum(bgNum, null, bgPrice);
                }
                // The success toast and dismissal run even when cartNum2Listener is null.
                ToastUtils.showShort("添加成功");
                KeyboardUtils.hideSoftInput(dialog);
                dialog.dismiss();
            }

        });

        // Keyboard focus goes to price only when isPriceActivated is set and price is editable,
        // and to count otherwise. The call is posted once, with no 100 ms delay as in the cart
        // dialog.
        dialog.setOnShowListener(dialog1 -> {
            dialogReportOrderCartBinding.etDialogCount.setSelection(dialogReportOrderCartBinding.etDialogCount.getText().length());
            dialogReportOrderCartBinding.etDialogPrice.setSelection(dialogReportOrderCartBinding.etDialogPrice.getText().length());
            if (isPriceActivated && params.showPriceEdit) {
                new Handler().post(() -> {
                    KeyboardUtils.showSoftInput(dialogReportOrderCartBinding.etDialogPrice);
                });
            } else {
                new Handler().post(() -> {
                    KeyboardUtils.showSoftInput(dialogReportOrderCartBinding.etDialogCount);
                });
            }
        });

        // Fixed width of 320dp, which is 960 px at density 3.
        Window dialogWindow = dialog.getWindow();

        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = SizeUtils.dp2px(320);
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 构建提报订单下架商品填写提报信息的dialog
     */
    public static MaterialDialog buildReportOrderProductDialog(Context cxt, final DialogParams dialogParams) {
        // Declaration dialog with one price field and two count fields that share the unit text.
        // Null counts show 0 and a null price shows empty. Validation goes through the
        // three-TextView isShowError, which receives first count, second count, then price. The
        // dialog is returned unshown and is non-cancelable.
        final MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_declaration_product, true)
                .cancelable(false)
                .build();
        DialogDeclarationProductBinding dialogDeclarationProductBinding = DialogDeclarationProductBinding.bind(dialog.getCustomView());
        dialogDeclarationProductBinding.unit.setText(dialogParams.packagUnit);
        dialogDeclarationProductBinding.unit2.setText(dialogParams.packagUnit);
        dialogDeclarationProductBinding.etDialogPrice.setText(dialogParams.reportOrderPrice == null ? "" : MathUtils.subZeroAndDot(dialogParams.reportOrderPrice));
        dialogDeclarationProductBinding.etDialogCount.setText(dialogParams.reportOrderNum == null ? "0" : MathUtils.subZeroAndDot(dialogParams.reportOrderNum));
        dialogDeclarationProductBinding.etDialogCount2.setText(dialogParams.reportOrderNum2 == null ? "0" : MathUtils.subZeroAndDot(dialogParams.reportOrderNum2));
        final BigDecimal step = new BigDecimal(1);

        // Each count box gets the full background only when its starting value is above 0.
        if (dialogParams.reportOrderNum != null && dialogParams.reportOrderNum.doubleValue() > 0)
            dialogDeclarationProductBinding.llDialogCount.setBackgroundResource(R.drawable.cart_num_modify_all);
        if (dialogParams.reportOrderNum2 != null && dialogParams.reportOrderNum2.doubleValue() > 0)
            dialogDeclarationProductBinding.llDialogCount2.setBackgroundResource(R.drawable.cart_num_modify_all);

        dialogDeclarationProductBinding.tvDialogNegative.setText(dialogParams.negative);
        dialogDeclarationProductBinding.tvDialogPositive.setText(dialogParams.positive);

        // Price accepts text that RegexUtils.isValidPriceTwoPointFloat allows, while both count
        // watchers below use isValidSixTwoPointFloat. Valid text is rewritten to
        // MathUtils.subZeroAndDot's output.
        dialogDeclarationProductBinding.etDialogPrice.addTextChangedListener(new TextWatcher() {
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
                    return;
                } else if (RegexUtils.isPriceDot(dta)) {
                    isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
                    return;
                } else if (!RegexUtils.isValidPriceTwoPointFloat(s)) {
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
                dialogDeclarationProductBinding.etDialogPrice.removeTextChangedListener(this);
                dialogDeclarationProductBinding.etDialogPrice.setText(dta);
                dialogDeclarationProductBinding.etDialogPrice.setSelection(dta.length());
                dialogDeclarationProductBinding.etDialogPrice.addTextChangedListener(this);

                isShowMsg(dialogDeclarationProductBinding.tvDialogError, isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2, dialogDeclarationProductBinding.etDialogPrice));
            }
        });

        // First count watcher; it mirrors the price watcher and also refreshes llDialogCount's
        // background.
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

            // A value above 0 shows the full background; 0, empty or unparseable text shows the
            // add-only one.
            private void checkAddBackground(String dta) {
                BigDecimal big = new BigDecimal(0);
                try {
                    big = new BigDecimal(dta);
                } catch (Exception e) {
                }
                dialogDeclarationProductBinding.llDialogCount.setBackgroundResource(big.doubleValue() > 0 ? R.drawable.cart_num_modify_all : R.drawable.cart_num_modify_add);
            }
        });

        // Second count watcher; identical to the first except that it drives etDialogCount2 and
        // llDialogCount2.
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

        // Both count pairs step by 1, and subtract clamps at 0. Add has no cap here; the count
        // watcher reverts a sum that fails its pattern.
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

        // Any inline validation message stops the confirm and keeps the dialog open.
        dialogDeclarationProductBinding.tvDialogPositive.setOnClickListener(view -> {
            String msg = isShowError(dialogDeclarationProductBinding.etDialogCount, dialogDeclarationProductBinding.etDialogCount2
                    , dialogDeclarationProductBinding.etDialogPrice);
            if (msg != null) {
                dialogDeclarationProductBinding.tvDialogError.setText(msg);
                dialogDeclarationProductBinding.tvDialogError.setVisibility(View.VISIBLE);
                return;
            }
            // Without cartNum2Listener the dialog just hides the keyboard and closes.
            if (dialogParams.cartNum2Listener != null) {
                // 若有报单单品填写，回调
                BigDecimal price = null;
                BigDecimal one = null;
                // A missing or non-positive price toasts and returns. Any exception in this block,
                // including a first count that fails to parse, sets the first count to 0 and
                // continues.
                try {
                    String straa = dialogDeclarationProductBinding.etDialogPrice.getText().toString();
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
                // Price is parsed again from the field; if that fails, the value from the block
                // above stays.
                try {
                    price = new BigDecimal(dialogDeclarationProductBinding.etDialogPrice.getText().toString());
                } catch (Exception e) {
                }
                // At least one of the two counts must be non-zero.
                if (one.doubleValue() == 0 && two.doubleValue() == 0) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                // List capacity check. With the default reportOrderMax of 99, nothing is checked
                // up to 97 entries. At 98, only an item that is neither product nor gift is
                // refused, and only when both counts are non-zero. At 99 or more, such an item is
                // always refused; an item that is product or gift but not both is refused when
                // both counts are non-zero; an item that is both may fill both counts.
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

                // The toast comes before the callback. updateNum receives first count, second
                // count and price in that order, whatever its parameter names say.
                ToastUtils.showShort("添加成功");
                dialogParams.cartNum2Listener.updateNum(one, two, price);
            }
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
        });

        // The keyboard always opens on the price field here.
        dialog.setOnShowListener(dialogInterface -> {

            dialogDeclarationProductBinding.etDialogPrice.setSelection(dialogDeclarationProductBinding.etDialogPrice.getText().length());
            dialogDeclarationProductBinding.etDialogCount.setSelection(dialogDeclarationProductBinding.etDialogCount.getText().length());
            dialogDeclarationProductBinding.etDialogCount2.setSelection(dialogDeclarationProductBinding.etDialogCount2.getText().length());

            Handler handler = new Handler();
            handler.post(() -> KeyboardUtils.showSoftInput(dialogDeclarationProductBinding.etDialogPrice));
        });

        // Same fixed 320dp width as the report-order cart dialog.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = SizeUtils.dp2px(320);
            window.setAttributes(lp);
        }

        return dialog;
    }

    /**
     * 校验数量，不合法时返回错误信息
     */
    public static String isSalesBonusError(TextView v1) {
        // A null view gives no message, and the exact string 0 counts as valid. Anything else must
        // pass isValidSixTwoPointFloat and be non-zero by isValidNum, so 0.0 is flagged because
        // only the string 0 is exempt.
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
        // Returns null when either view is null or the count is exactly the string 0. The count
        // check and the optional price check are combined into one of three messages: count only,
        // price only, or both.
        if (countText == null || priceText == null) return null;
        String count = countText.getText().toString();
        if ("0".equals(count)) return null;
        String msg = null;
        if (!RegexUtils.isValidSixTwoPointFloat(count) || !isValidNum(count)) msg = "数量不合法";
        if (showPriceEdit) {
            String price = priceText.getText().toString();
            if (TextUtils.isEmpty(price)) return null;
            // An empty price or a zero written as 0, 0.0 or 0.00 returns null at once.
            if (Arrays.asList(new String[]{"0", "0.0", "0.00"}).contains(price)) return null;
            if (!RegexUtils.isValidPriceTwoPointFloat(price) || !isValidNum(price)) {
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
        // For storeType 2 the count must be a whole multiple of step: count 5 with step 2 divides
        // to 2.50 (CEILING at 2 places), whose fraction is non-zero, so the package message
        // returns at once; 4 gives 2.00 and passes. A count of 0 or less, or unparseable text,
        // skips this check. step must be non-null and non-zero here.
        String msg = null;
        if (countText != null && priceText != null) {
            String count = countText.getText().toString();
            if (dialogParams.storeType == 2) {
                // 数量须为中包装的整数倍
                BigDecimal num = new BigDecimal(0);
                try {
                    num = new BigDecimal(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (num.floatValue() > 0.0F
                        && num.divide(dialogParams.step, 2, RoundingMode.CEILING).floatValue() % 1.0F > 0.0F) {
                    return "请输入中包装的整数倍";
                }
            }
            // The count must match regex_number and be non-zero, so 0 is rejected here, unlike in
            // the report-order checks.
            if (!RegexUtils.isMatch(dialogParams.regex_number, count) || !isValidNum(count)) {
                msg = "请输入正确的数量";
            }
            // Price is checked only when it is editable, and its message merges with any count
            // message into one string.
            if (showPriceEdit) {
                String price = priceText.getText().toString();
                if (!RegexUtils.isMatch(dialogParams.regex_price, price) || !isValidNum(price)) {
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
        // INVISIBLE keeps the view's space, so the report-order layouts do not shift as messages
        // come and go; setText(null) clears the old message.
        if (view == null) {
            return;
        }
        view.setVisibility(msg != null ? View.VISIBLE : View.INVISIBLE);
        view.setText(msg);
    }

    /**
     * 显示错误
     */
    public static void isDialogShowMsg(TextView view, String msg) {
        // GONE collapses the row. setText(null) clears the text, which the cart dialog's error
        // watcher reads as valid and uses to enable confirm.
        if (view == null) {
            return;
        }
        view.setVisibility(msg != null ? View.VISIBLE : View.GONE);
        view.setText(msg);
    }

    /**
     * Callers pass first count, second count, then price, whatever the parameter names say. Both
     * counts must pass isValidSixTwoPointFloat, and the third value is checked with
     * isValidPriceTwoPointFloat only when non-empty. Zero counts are not flagged here; the confirm
     * handler checks that at least one is non-zero.
     */
    public static String isShowError(TextView tvOrderCountInvalid, TextView tvOrderPriceValid, TextView tvOrderProdDiscount) {
        String errorMsg = null;
        if (tvOrderCountInvalid != null && tvOrderPriceValid != null && tvOrderProdDiscount != null) {
            String count1 = tvOrderCountInvalid.getText().toString();
            String count2 = tvOrderPriceValid.getText().toString();
            if (!RegexUtils.isValidSixTwoPointFloat(count1) || !RegexUtils.isValidSixTwoPointFloat(count2)) {
                errorMsg = "数量不合法";
            }
            String discount = tvOrderProdDiscount.getText().toString();
            if (!StringUtils.isEmpty(discount) && !RegexUtils.isValidPriceTwoPointFloat(discount)) {
                if (errorMsg == null) {
                    errorMsg = "价格不合法";
                } else {
                    errorMsg = "价格和数量不合法";
                }
            }
        }
        return errorMsg;
    }

    /**
     * False for null, unparseable text, or any zero value such as 0 or 0.00; negative numbers
     * pass. The test uses doubleValue, so a tiny value like 1E-400 underflows to 0 and is also
     * rejected.
     */
    public static boolean isValidNum(String num){
        try {
            BigDecimal bigDecimal = new BigDecimal(num);
            double v = bigDecimal.doubleValue();
            if (v == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Non-cancelable and returned unshown; openDialog shows it for TYPE_ORDER. auditFlag picks one
     * of two states for the title, tip and icon.
     */
    public static MaterialDialog buildOrderDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_order, true)
                .cancelable(false)
                .build();
        DialogOrderBinding binding = DialogOrderBinding.bind(mMaterialDialog.getCustomView());

        // The loading animation starts on show and needs ivLoading's drawable to be an
        // AnimationDrawable; any other drawable makes the cast fail into the ignored catch,
        // leaving a still image.
        if (!params.auditFlag) {
            mMaterialDialog.setOnShowListener(di -> {
                try {
                    ((AnimationDrawable) binding.ivLoading.getDrawable()).start();
                } catch (Exception e) {
                    // ignore
                }
            });
        } else {
            binding.ivLoading.setImageResource(R.drawable.icon_dfzrsh);
            binding.tvDialogTip.setText("订单已提交，需要负责人审核");
        }
        binding.tvDialogTitle.setText(params.auditFlag ? "待负责人审核" : "订单验证中");
        binding.tvDialogNo.setText(params.orderNo);
        binding.tvDialogPrice.setText("¥" + params.orderPrice);

        binding.tvDialogNegative.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNegative();
            }
        });

        binding.tvDialogPositive.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickOrderPositive();
            }
        });

        return mMaterialDialog;
    }

    /**
     * Only a positive button exists and the dialog is non-cancelable, so that button is the only
     * way to close it.
     */
    public static MaterialDialog buildAccountDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_account, false)
                .cancelable(false)
                .build();
        DialogAccountBinding binding = DialogAccountBinding.bind(mMaterialDialog.getCustomView());

        binding.tvDialogPositive.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNormalPositive();
            }
        });

        return mMaterialDialog;
    }

    /**
     * Each Hint group becomes one list row whose root keeps its first child for the group name and
     * gets one inflated line per product. The buttons are wired only when globalListener is set;
     * without one they do nothing, and since the dialog is non-cancelable the user cannot close
     * it.
     */
    public static MaterialDialog buildHintListDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_hint_list, false)
                .cancelable(false)
                .build();
        DialogHintListBinding binding = DialogHintListBinding.bind(mMaterialDialog.getCustomView());

        BaseDataBindingAdapter<Hint, ItemHintListBinding> adapter = new BaseDataBindingAdapter<Hint, ItemHintListBinding>(
                R.layout.item_hint_list,
                params.hintList) {

            @Override
            protected void convert(ItemHintListBinding binding, Hint item) {
                binding.typeName.setText(item.groupName);

                // remove all sub views
                while (binding.root.getChildCount() > 1) {
                    // Recycled rows still hold the previous item's product lines, so every child
                    // after index 0 is removed before new ones are added.
                    binding.root.removeViewAt(1);
                }

                // add new
                if (item.prodList != null && item.prodList.size() > 0) {
                    for (Hint.ProdInfo info : item.prodList) {
                        View child = LayoutInflater.from(cxt).inflate(R.layout.item_hint_sub_content,
                                binding.root, false);
                        ((TextView) child.findViewById(R.id.name)).setText(
                                info.prodName + "       " + info.prodSpecification);
                        binding.root.addView(child, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                    }
                }
            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(cxt));
        binding.list.setAdapter(adapter);

        // hideNegative hides the cancel button here, so a caller can force the positive choice.
        binding.tvDialogCancel.setVisibility(params.hideNegative ? View.GONE : View.VISIBLE);

        if (params.globalListener != null) {
            binding.tvDialogPositive.setOnClickListener(view -> {
                mMaterialDialog.dismiss();
                params.globalListener.clickNormalPositive();
            });
            binding.tvDialogCancel.setOnClickListener(view -> {
                mMaterialDialog.dismiss();
                params.globalListener.clickNegative();
            });
        }

        return mMaterialDialog;
    }


    /**
     * Fetches the address tree, with countyNeed choosing the request flag, flattens it into three
     * parallel lists, stores them through AreaUtils under key 1, and shows the picker on the UI
     * thread when isShow is set. Parallel means options2.get(i) and options3.get(i) belong to
     * options1.get(i). With isShow false the fetch only refreshes the stored data.
     */
    public static void getAreaData(boolean isShow, boolean countyNeed, Context activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> options1 = new ArrayList<>();
        /**
         * 注意：由于三级联动是不固定的，需要动态判断三级的size,故声明以下集合来判断
         */
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> options2 = new ArrayList<>();//存储第二级联动数据
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> options3 = new ArrayList<>();//存储第三级联动数据
        // Provinces with null or empty children are dropped before reaching concatMap, so every
        // first-level entry gets a matching second-level list.
        OpenAccountRepository.getInstance()
                .getAddrTreeAll(countyNeed ? "1" : "0")
                .concatMap(dataBaseResult -> Observable.fromIterable(dataBaseResult.data.treeList))
                .filter(treeListBean -> treeListBean.children != null && !treeListBean.children.isEmpty())
                .concatMap(treeListBean -> {
                    // The province is copied into a bare TreeListBean with only text and id, so
                    // the first-level entry carries no subtree.
                    TreeListBean bean = new TreeListBean();
                    bean.text = treeListBean.text;
                    bean.id = treeListBean.id;
                    // options1 is filled as a side effect inside the stream, in the order
                    // concatMap emits children to collect; the three lists line up only because
                    // concatMap keeps that order.
                    options1.add(new LinkageBean<>(bean, bean.text));
                    return Observable.just(treeListBean.children);
                }).collect(
                        (Callable<ArrayList<List<TreeListBean>>>) ArrayList::new,
                        (options, citys) -> {
                            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> districtList = new ArrayList<>();//该省的所有地区列表（第三级）
                            // Every city gets at least one district entry, an empty placeholder
                            // when it has none, so options3.get(i).get(j) exists for every city
                            // the picker can show.
                            for (int j = 0; j < citys.size(); j++) {//遍历该省份的所有城市
                                cityList.add(new LinkageBean<TreeListBean>(citys.get(j), citys.get(j).text) {
                                });//添加城市
                                ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> districtList_AreaList = new ArrayList<>();//该城市的所有地区列表

                                //如果无地区数据，建议添加空数据，取出数据时不会出现空指针错误
                                if (citys.get(j).children == null || citys.get(j).children.size() == 0) {
                                    districtList_AreaList.add(new LinkageBean<TreeListBean>(new TreeListBean(), "") {
                                    });
                                } else {
                                    for (int k = 0; k < citys.get(j).children.size(); k++) {//该城市对应地区所有数据
                                        districtList_AreaList.add(new LinkageBean<TreeListBean>(citys.get(j).children.get(k), citys.get(j).children.get(k).text) {
                                        });
                                    }
                                }
                                districtList.add(districtList_AreaList);//添加该省所有地区数据
                            }
/**
 * 添加城市数据
 */
                            options2.add(cityList);
/**
 * 添加地区数据
 */
                            options3.add(districtList);

                            options.add(citys);
                        }
                )
                .map(treeListBeans -> {
                    // Stored after collect finishes, with Gson TypeTokens; the anonymous
                    // subclasses keep the full generic type past erasure so the nested lists can
                    // be read back later.
                    AreaUtils.putFirstLevelData(options1, 1, new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                    }.getType());
                    AreaUtils.putSecondLevelData(options2, 1, new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                    }.getType());
                    AreaUtils.putThirdLevelData(options3, 1, new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                    }.getType());
                    return treeListBeans;
                }).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // The loading animation is stopped only when isShow is set, matching callers
                    // that started one, and for both activity base types.
                    if (isShow && activity != null) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).stopAnimator();
                        }
                        if (activity instanceof BaseComposeActivity) {
                            ((BaseComposeActivity) activity).mIAnimatorLoading.stopAnimator();
                        }
                    }
                })
                .subscribe(list -> {
                            // activity is a Context here, so the Context overload of
                            // doShowLinkageDialog is chosen, which has no preselection.
                            if (isShow && activity != null) {
                                doShowLinkageDialog(activity, onAreaSelListener, options1, options2, options3);
                            }
                        }, e -> {
                            e.printStackTrace();
                            if (isShow) {
                                ToastUtils.showShort("省市区选择器加载失败，请重试");
                            }
                        }
                );
    }

    public static void showAreaSelDialog(Context activity, boolean countyNeed, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        getAreaData(true, countyNeed, activity, onAreaSelListener);
    }

    /**
     * Uses the data stored under key 1 when all three JSON strings are non-empty and all three
     * lists load; it still calls getAreaData with isShow false so the store is refreshed quietly
     * for the next time. Otherwise it starts the loading animation (BaseActivity only) and loads
     * with the picker shown on completion.
     */
    public static void showAreaSelDialog(Context activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        String firstLevelStr = AreaUtils.getFirstLevelStr(1);
        String secondLevelStr = AreaUtils.getSecondLevelStr(1);
        String thirdLevelStr = AreaUtils.getThirdLevelStr(1);
        if (StringUtils.isEmpty(firstLevelStr) || StringUtils.isEmpty(secondLevelStr) || StringUtils.isEmpty(thirdLevelStr)) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).startAnimator(false, null);
            }
            getAreaData(true, true, activity, onAreaSelListener);
        } else {
            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> areaFirstLevelData = AreaUtils.getAreaFirstLevelData(1);
            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> areaSecondLevelData = AreaUtils.getAreaSecondLevelData(1);
            ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> areaThirdLevelData = AreaUtils.getAreaThirdLevelData(1);
            if (areaFirstLevelData != null && areaSecondLevelData != null && areaThirdLevelData != null) {
                // Refresh runs in the background and the picker opens at once from the stored
                // lists; the refresh result is not shown.
                getAreaData(false, true, activity, onAreaSelListener);
                doShowLinkageDialog(activity, onAreaSelListener, areaFirstLevelData, areaSecondLevelData, areaThirdLevelData);
            } else {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).startAnimator(false, null);
                }
                getAreaData(true, true, activity, onAreaSelListener);
            }
        }
    }

    /**
     * Same pipeline as the first getAreaData, but each LinkageBean also gets an id so preselection
     * can match by id, and the picker opened on success is the preselecting one.
     */
    public static void getAreaData(boolean isShow, boolean countyNeed, BaseActivity activity,
                                   OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selProvince,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selCity,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selArea) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> options1 = new ArrayList<>();
        /**
         * 注意：由于三级联动是不固定的，需要动态判断三级的size,故声明以下集合来判断
         */
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> options2 = new ArrayList<>();//存储第二级联动数据
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> options3 = new ArrayList<>();//存储第三级联动数据
        OpenAccountRepository.getInstance()
                .getAddrTreeAll(countyNeed ? "1" : "0")
                .concatMap(dataBaseResult -> Observable.fromIterable(dataBaseResult.data.treeList))
                .filter(treeListBean -> treeListBean.children != null && !treeListBean.children.isEmpty())
                .concatMap(treeListBean -> {
                    TreeListBean bean = new TreeListBean();
                    bean.text = treeListBean.text;
                    bean.id = treeListBean.id;
                    // The id is stored alongside the name because the preselecting picker matches
                    // entries by id, not by position or text.
                    options1.add(new LinkageBean<>(bean, bean.text, bean.id));
                    return Observable.just(treeListBean.children);
                }).collect(
                        (Callable<ArrayList<List<TreeListBean>>>) ArrayList::new,
                        (options, citys) -> {
                            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> districtList = new ArrayList<>();//该省的所有地区列表（第三级）
                            for (int j = 0; j < citys.size(); j++) {//遍历该省份的所有城市
                                cityList.add(new LinkageBean<TreeListBean>(citys.get(j), citys.get(j).text, citys.get(j).id) {
                                });//添加城市
                                ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> districtList_AreaList = new ArrayList<>();//该城市的所有地区列表

                                //如果无地区数据，建议添加空数据，取出数据时不会出现空指针错误
                                if (citys.get(j).children == null || citys.get(j).children.size() == 0) {
                                    districtList_AreaList.add(new LinkageBean<TreeListBean>(new TreeListBean(), "", "") {
                                    });
                                } else {
                                    for (int k = 0; k < citys.get(j).children.size(); k++) {//该城市对应地区所有数据
                                        districtList_AreaList.add(new LinkageBean<TreeListBean>(citys.get(j).children.get(k),
                                                citys.get(j).children.get(k).text,
                                                citys.get(j).children.get(k).id) {
                                        });
                                    }
                                }
                                districtList.add(districtList_AreaList);//添加该省所有地区数据
                            }
                            /*
                            添加城市数据
                            */
                            options2.add(cityList);

                            /*
                            添加地区数据
                             */
                            options3.add(districtList);

                            options.add(citys);

                            // These writes run once per province inside collect, so the stored
                            // data is partial while the fetch is running and complete only after
                            // the last province.
                            AreaUtils.putFirstLevelData(options1, 1, new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                            AreaUtils.putSecondLevelData(options2, 1, new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                            AreaUtils.putThirdLevelData(options3, 1, new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                        })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow && activity != null) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                            if (isShow && activity != null) {
                                doShowLinkageDialog(activity, onAreaSelListener, options1, options2, options3,
                                        selProvince, selCity, selArea);
                            }
                        }, e -> {
                            e.printStackTrace();
                            if (isShow) {
                                ToastUtils.showShort("省市区选择器加载失败，请重试");
                            }
                        }
                );
    }

    /**
     * Uses the key-1 data when present and does no background refresh on that path, unlike the
     * Context overload.
     */
    public static void showAreaSelDialog(BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selProvince,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selCity,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selArea) {
        String firstLevelStr = AreaUtils.getFirstLevelStr(1);
        String secondSelStr = AreaUtils.getSecondLevelStr(1);
        String thirdSelStr = AreaUtils.getThirdLevelStr(1);
        if (StringUtils.isEmpty(firstLevelStr) || StringUtils.isEmpty(secondSelStr) || StringUtils.isEmpty(thirdSelStr)) {
            activity.startAnimator(false, null);
            getAreaData(true, true, activity, onAreaSelListener, selProvince, selCity, selArea);
        } else {
            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> areaFirstLevelData = AreaUtils.getAreaFirstLevelData(1);
            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> areaSecondLevelData = AreaUtils.getAreaSecondLevelData(1);
            ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> areaThirdLevelData = AreaUtils.getAreaThirdLevelData(1);
            if (areaFirstLevelData == null || areaSecondLevelData == null || areaThirdLevelData == null) {
                activity.startAnimator(false, null);
                getAreaData(true, true, activity, onAreaSelListener, selProvince, selCity, selArea);
            } else {
                doShowLinkageDialog(activity, onAreaSelListener, areaFirstLevelData, areaSecondLevelData, areaThirdLevelData,
                        selProvince, selCity, selArea);
            }
        }
    }

    /**
     * Builds a fresh picker on each call and shows it only when options1 is non-empty, returning
     * it either way. The number of wheels follows which levels are non-empty. The select callback
     * maps wheel indices back to beans, passing null for a level that is empty.
     */
    private static <T> OptionsPickerView doShowLinkageDialog(Context activity, OnLinkageSelListener onAreaSelListener, ArrayList<LinkageBean<T>> options1, ArrayList<ArrayList<LinkageBean<T>>> options2, ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> options3) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1Index, options2Index, options3Index, v1) -> {
            //返回的分别是三个级别的选中位置
            if (onAreaSelListener != null) {
                // Indices index straight into the parallel lists; the empty placeholders added
                // when a city has no districts keep the third lookup inside bounds.
                onAreaSelListener.onAreaSel(options1.get(options1Index),
                        options2.size() > 0 ? options2.get(options1Index).get(options2Index) : null,
                        options3.size() > 0 ? options3.get(options1Index).get(options2Index).get(options3Index) : null);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        // An empty first level leaves the picker unshown.
        if (options1.size() > 0) {
            if (options2.size() > 0) {
                if (options3.size() > 0) {
                    pvOptions.setPicker(options1, options2, options3);//三级选择器
                } else {
                    pvOptions.setPicker(options1, options2);
                }
            } else {
                pvOptions.setPicker(options1);
            }

            // Built with isDialog true, so the picker owns a Dialog. Its container is made full
            // width minus 10dp side margins, and the window slides in at the bottom with a white
            // background.
            Dialog mDialog = pvOptions.getDialog();

            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = SizeUtils.dp2px(10);
                params.rightMargin = SizeUtils.dp2px(10);
                pvOptions.getDialogContainerLayout().setLayoutParams(params);

                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.white);
                    window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    WindowManager.LayoutParams attr = window.getAttributes();
                    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(attr);
                }
            }
            pvOptions.show();
        }
        return pvOptions;
    }

    // 选择省
    public static OptionsPickerView showProvinces(BaseActivity activity, OnOptionsSelectListener
            onOptionsSelectListener, int position) {
        // position preselects that index in provinceList.
        return showSelections(activity, onOptionsSelectListener, position, provinceList);
    }

    public static OptionsPickerView showSelections(Context activity, OnOptionsSelectListener
            onOptionsSelectListener, int position, List<String> strList) {
        return showSelections(activity, onOptionsSelectListener, position, strList, "");
    }

    /**
     * Single wheel over strList, with position as the initial selection and an empty title by
     * default. The picker is shown and returned.
     */
    public static OptionsPickerView showSelections(Context activity, OnOptionsSelectListener
            onOptionsSelectListener, int position, List<String> strList, String title) {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (onOptionsSelectListener != null) {
                onOptionsSelectListener.onOptionsSelect(options1, option2, options3, v);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setDividerColor(0xFFFF6F21)
                .setSelectOptions(position)
                .setTitleColor(0xFF999999)
                .setTitleText(title)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        // setPicker with one list gives a single wheel.
        pvOptions.setPicker(strList);
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = SizeUtils.dp2px(10f);
            layoutParams.rightMargin = SizeUtils.dp2px(10f);
            pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
        pvOptions.show();
        return pvOptions;
    }


    // 选择地区的接口
    public interface OnLinkageSelListener<T>{
        /**
         * The second and third arguments are null when the picker had no such level.
         */
        void onAreaSel(LinkageBean<T> optionsAreaBean1, LinkageBean<T> optionsAreaBean2, LinkageBean<T> optionsAreaBean3);
    }

    /**
     * Preselecting picker. It stores the built picker in the static pvOptions and seeds
     * lastOptions1 to lastOptions3 with the found indices before showing, so the first change
     * event compares against the real starting position. An empty or null first level returns the
     * unshown picker.
     */
    @SuppressLint("CheckResult")

    private static  <T> OptionsPickerView doShowLinkageDialog(BaseActivity activity, OnLinkageSelListener onAreaSelListener, ArrayList<LinkageBean<T>> optionsDataLevelFirst, ArrayList<ArrayList<LinkageBean<T>>> optionsDataLevelSecond,
                                                         ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> optionsDataLevelThird, LinkageBean<T> selectLvOne, LinkageBean<T> selectLvTwo, LinkageBean<T> selectLvThree) {
        // 地区选择器
        pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            if (onAreaSelListener != null) {
                onAreaSelListener.onAreaSel(optionsDataLevelFirst.get(options1), optionsDataLevelSecond.size() > 0 ? optionsDataLevelSecond.get(options1).get(options2) : null,
                        optionsDataLevelThird.size() > 0 ? optionsDataLevelThird.get(options1).get(options2).get(options3) : null );
            }
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {
            //解决二级下标越界的情况
            if (options1 != lastOptions1) {
                // When the first wheel moves, the second and third reset to 0 so their indices
                // stay inside the new province's lists. Moving from a province where city 15 is
                // selected to one with 5 cities would otherwise keep index 15.
                pvOptions.setSelectOptions(options1, 0, 0);
                lastOptions1 = options1;
                lastOptions2 = 0;
                lastOptions3 = 0;
            } else if (option2 != lastOptions2) {
                // When only the second wheel moves, the third resets to 0 for the same reason.
                pvOptions.setSelectOptions(options1, option2, 0);
                lastOptions1 = options1;
                lastOptions2 = option2;
                lastOptions3 = 0;
            }
        }).setSubmitText("确定").setSubmitColor(0xFFFF6F21).setCancelText("取消").setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF).setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        // The picker has already been stored in pvOptions even when it is returned here without
        // data.
        if (optionsDataLevelFirst == null || optionsDataLevelFirst.size() <= 0) {
            return pvOptions;
        }

        if (optionsDataLevelSecond != null && optionsDataLevelSecond.size() > 0) {
            if (optionsDataLevelThird != null && optionsDataLevelThird.size() > 0) {
                pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
            } else {
                pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond);
            }
        } else {
            pvOptions.setPicker(optionsDataLevelFirst);
        }
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = SizeUtils.dp2px(10f);
            layoutParams.rightMargin = SizeUtils.dp2px(10f);
            pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }

        //设置默认选中的三级项目
        int option1checked = 0;
        int option2checked = 0;
        int option3checked = 0;
        // Matches by id, nested: a city is only searched inside the matched province, and a
        // district only inside the matched city. Unmatched levels stay at 0. The loops do not
        // break, so if two entries share an id, the last one wins.
        if (selectLvOne != null && optionsDataLevelFirst != null) {//遍历省级(默认)
            for (int x = 0; x < optionsDataLevelFirst.size(); x++) {
                if (optionsDataLevelFirst.get(x) != null && optionsDataLevelFirst.get(x).id != null
                        && optionsDataLevelFirst.get(x).id.equals(selectLvOne.id)) {
                    option1checked = x;
                    if (selectLvTwo != null && optionsDataLevelSecond != null && x < optionsDataLevelSecond.size()
                            && optionsDataLevelSecond.get(x) != null) {//遍历市级
                        for (int m = 0; m < optionsDataLevelSecond.get(x).size(); m++) {
                            if (optionsDataLevelSecond.get(x).get(m) != null && optionsDataLevelSecond.get(x).get(m).id != null
                                    && optionsDataLevelSecond.get(x).get(m).id.equals(selectLvTwo.id)) {
                                option2checked = m;
                                if (selectLvThree != null && optionsDataLevelThird != null && x < optionsDataLevelThird.size()
                                        && optionsDataLevelThird.get(x) != null && m < optionsDataLevelThird.get(x).size()
                                        && optionsDataLevelThird.get(x).get(m) != null) {//遍历县区级
                                    for (int n = 0; n < optionsDataLevelThird.get(x).get(m).size(); n++) {
                                        if (optionsDataLevelThird.get(x).get(m).get(n) != null && optionsDataLevelThird.get(x).get(m).get(n).id != null
                                                && optionsDataLevelThird.get(x).get(m).get(n).id.equals(selectLvThree.id)) {
                                            option3checked = n;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Seeding these before show keeps the change listener from resetting lower wheels on its
        // first event.
        lastOptions1 = option1checked;
        lastOptions2 = option2checked;
        lastOptions3 = option3checked;
        pvOptions.setSelectOptions(option1checked, option2checked, option3checked);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Sets data on a picker built earlier and shows it; nothing happens when the first level is
     * empty. The structure picker uses this because its instance exists before its data arrives.
     */
    @SuppressLint("CheckResult")
    private static  <T> void doShowLinkageDialog(ArrayList<LinkageBean<T>> optionsDataLevelFirst, ArrayList<ArrayList<LinkageBean<T>>> optionsDataLevelSecond,
                                                 ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> optionsDataLevelThird,OptionsPickerView pvOptions) {
        if (optionsDataLevelFirst.size() > 0) {
            if (optionsDataLevelSecond.size() > 0) {
                if (optionsDataLevelThird.size() > 0) {
                    pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
                } else {
                    pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond);
                }
            } else {
                pvOptions.setPicker(optionsDataLevelFirst);
            }
            Dialog dialog = pvOptions.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                layoutParams.leftMargin = SizeUtils.dp2px(10f);
                layoutParams.rightMargin = SizeUtils.dp2px(10f);
                pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(lp);
                }
            }
            pvOptions.show();
        }
    }

    // 选择区域
    public static void showDistrictSelDialog(BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // Same stored-or-fetch pattern as the address picker but with key 3, and with no
        // background refresh on the stored path.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(3)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(3))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(3))) {
            activity.startAnimator(false, null);
            getDistrictData(true, activity, onAreaSelListener);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(3),
                    AreaUtils.getAreaSecondLevelData(3), AreaUtils.getAreaThirdLevelData(3));
        }
    }


    // 查询片区数据并显示在页面
    @SuppressLint("CheckResult")
    public static void getDistrictData(boolean isShow, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // 地址数据
        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> optionsDataLevelFirst = new ArrayList<>();
        ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> optionsDataLevelSecond = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> optionsDataLevelThird = new ArrayList<>();
        // Provinces are kept whenever their children list is non-null, even if it is empty, unlike
        // the address loader, which also drops empty ones; an empty province gets empty
        // second-level and third-level lists.
        OpenAccountRepository.getInstance().getOwnerareaTreeAll() // 查片区树
                .concatMap(result -> Observable.fromIterable(result.data.treeList))
                .filter(provinceBean -> provinceBean.children != null)
                .concatMap(provinceBean -> {
                    AreaTreeResult.DataBean.TreeListBean provinceItem = new AreaTreeResult.DataBean.TreeListBean();
                    provinceItem.text = provinceBean.text;
                    provinceItem.id = provinceBean.id;

                    LinkageBean<AreaTreeResult.DataBean.TreeListBean> optionsDataLevelOne = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(provinceItem, provinceItem.text) {
                    };
                    // First-level entries are added in the same order concatMap passes children
                    // on, which keeps the three lists parallel.
                    optionsDataLevelFirst.add(optionsDataLevelOne);
                    // One children list is emitted per province, in order, and collect turns each
                    // into one second-level and one third-level entry. Provinces with null
                    // children are filtered out above, so Observable.just never receives null.
                    return Observable.just(provinceBean.children);
                })
                .collect(ArrayList::new, (cityLists, cityBeans) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityItems = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> allCityCountryItems = new ArrayList<>();
                    // 遍历该省份的所有城市
                    for (int c = 0; c < cityBeans.size(); c++) {
                        // 城市
                        LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c), cityBeans.get(c).text) {
                        };
                        cityItems.add(cityItem);

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityAreaItems = new ArrayList<>();
                        // 遍历该城市的所有地区,区
                        if (cityBeans.get(c).children == null || cityBeans.get(c).children.size() == 0) {
                            // 添加一个空数据，防止数组越界
                            LinkageBean<AreaTreeResult.DataBean.TreeListBean> treeListBean = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(new AreaTreeResult.DataBean.TreeListBean(), "") {
                            };
                            cityAreaItems.add(treeListBean);
                        } else {
                            for (int cc = 0; cc < cityBeans.get(c).children.size(); cc++) {
                                // 该城市的所有地区，区
                                LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityAreaItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c).children.get(cc), cityBeans.get(c).children.get(cc).text) {
                                };
                                cityAreaItems.add(cityAreaItem);
                            }
                        }
                        // 添加该城市的地区数据
                        allCityCountryItems.add(cityAreaItems);
                    }

                    // Second-level and third-level lists are appended together once per province,
                    // so index i stays aligned across all three.
                    optionsDataLevelSecond.add(cityItems);
                    optionsDataLevelThird.add(allCityCountryItems);

                    cityLists.add(cityBeans);
                })
                .map(list -> {
                    // 将解析的数据转换成JSON数据保存,供下次使用
                    AreaUtils.putFirstLevelData(optionsDataLevelFirst,3,
                            new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                    AreaUtils.putSecondLevelData(optionsDataLevelSecond,3,
                            new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                    AreaUtils.putThirdLevelData(optionsDataLevelThird,3,
                            new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                    return list;})
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                    if (isShow) {
                        // 显示选择器
                        doShowLinkageDialog(activity, onAreaSelListener, optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("片区选择器加载失败，请重试");
                    }
                });
    }

    /**
     * 按默认选中的各级片区显示片区选择器
     * @param activity 调起页面
     * @param onAreaSelListener 回调
     * @param selectLvOne 默认选中的一级片区
     * @param selectLvTwo 默认选中的二级片区
     * @param selectLvThree 默认选中的三级片区
     */
    public static void showDistrictSelDialog(BaseActivity activity,
                                             OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvOne,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvTwo,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvThree) {
        // Preselecting variant: the stored key-3 data is used when all three strings are
        // non-empty, otherwise it fetches and opens the preselecting picker on success.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(3)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(3))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(3))) {
            activity.startAnimator(false, null);
            getDistrictData(true, activity, onAreaSelListener, selectLvOne, selectLvTwo, selectLvThree);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(3),
                    AreaUtils.getAreaSecondLevelData(3), AreaUtils.getAreaThirdLevelData(3),
                    selectLvOne, selectLvTwo, selectLvThree);
        }
    }

    // 查询片区数据并显示在页面
    @SuppressLint("CheckResult")
    public static void getDistrictData(boolean isShow, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                       LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvOne, LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvTwo,
                                       LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvThree) {
        // 地址数据
        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> optionsDataLevelFirst = new ArrayList<>();
        ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> optionsDataLevelSecond = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> optionsDataLevelThird = new ArrayList<>();
        // Same as the first getDistrictData, except that ids are stored and the key-3 writes
        // happen inside collect after each province.
        OpenAccountRepository.getInstance().getOwnerareaTreeAll() // 查片区树
                .concatMap(result -> Observable.fromIterable(result.data.treeList))
                .filter(provinceBean -> provinceBean.children != null)
                .concatMap(provinceBean -> {
                    AreaTreeResult.DataBean.TreeListBean provinceItem = new AreaTreeResult.DataBean.TreeListBean();
                    provinceItem.text = provinceBean.text;
                    provinceItem.id = provinceBean.id;

                    LinkageBean<AreaTreeResult.DataBean.TreeListBean> optionsDataLevelOne = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(provinceItem, provinceItem.text, provinceItem.id) {
                    };
                    optionsDataLevelFirst.add(optionsDataLevelOne);
                    return Observable.just(provinceBean.children);
                })
                .collect(ArrayList::new, (cityLists, cityBeans) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityItems = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> allCityCountryItems = new ArrayList<>();
                    // 遍历该省份的所有城市
                    for (int c = 0; c < cityBeans.size(); c++) {
                        // 城市
                        LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c), cityBeans.get(c).text, cityBeans.get(c).id) {
                        };
                        cityItems.add(cityItem);

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityAreaItems = new ArrayList<>();
                        // 遍历该城市的所有地区,区
                        if (cityBeans.get(c).children == null || cityBeans.get(c).children.size() == 0) {
                            // 添加一个空数据，防止数组越界
                            LinkageBean<AreaTreeResult.DataBean.TreeListBean> treeListBean = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(new AreaTreeResult.DataBean.TreeListBean(), "", "") {
                            };
                            cityAreaItems.add(treeListBean);
                        } else {
                            for (int cc = 0; cc < cityBeans.get(c).children.size(); cc++) {
                                // 该城市的所有地区，区
                                LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityAreaItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c).children.get(cc), cityBeans.get(c).children.get(cc).text, cityBeans.get(c).children.get(cc).id) {
                                };
                                cityAreaItems.add(cityAreaItem);
                            }
                        }
                        // 添加该城市的地区数据
                        allCityCountryItems.add(cityAreaItems);
                    }

                    optionsDataLevelSecond.add(cityItems);
                    optionsDataLevelThird.add(allCityCountryItems);

                    // 将解析的数据转换成JSON数据保存,供下次使用
                    AreaUtils.putFirstLevelData(optionsDataLevelFirst,3,
                            new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                    AreaUtils.putSecondLevelData(optionsDataLevelSecond,3,
                            new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                    AreaUtils.putThirdLevelData(optionsDataLevelThird,3,
                            new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                    cityLists.add(cityBeans);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                    if (isShow) {
                        // 显示选择器
                        doShowLinkageDialog(activity, onAreaSelListener, optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird, selectLvOne, selectLvTwo, selectLvThree);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("片区选择器加载失败，请重试");
                    }
                });
    }

    // 选择区域
    public static void showRegionSelDialog(String branchId, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // The stored-data check uses only key 2 and not branchId. When data is missing, the
        // territory tree for branchId is fetched and shown.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(2)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(2))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(2))) {
            activity.startAnimator(false, null);
            getRegionData(branchId, true , activity, onAreaSelListener);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(2),
                    AreaUtils.getAreaSecondLevelData(2), AreaUtils.getAreaThirdLevelData(2));
        }
    }

    /**
     * 获取大区选择器数据
     */
    public static void getRegionData(String branchId, boolean isShow, BaseActivity activity,
                                     OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // Fetches the territory tree for branchId and flattens it like the address loader, adding
        // an empty district placeholder for any second-level node without children. This loader
        // does not write to AreaUtils.
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> firstLevelData = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> middleLevelData = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> lastLevelData = new ArrayList<>();
        // Top-level nodes are kept when children is non-null, even if it is empty.
        OpenAccountRepository.getInstance().getTerritoriesTree(branchId).concatMap(areaTreeResult -> Observable.fromIterable(areaTreeResult.data.treeList))
                .filter(areaOneLevelBean -> areaOneLevelBean.children != null)
                .concatMap(areaOneLevelBean -> {
                    AreaTreeResult.DataBean.TreeListBean bean = new AreaTreeResult.DataBean.TreeListBean();
                    bean.text = areaOneLevelBean.text;
                    bean.id = areaOneLevelBean.id;
                    firstLevelData.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(bean, bean.text) {
                    });
                    return Observable.just(areaOneLevelBean.children);
                })
                .collect((Callable<ArrayList<List<AreaTreeResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, children) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < children.size(); i++) {
                        mLV.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(children.get(i), children.get(i).text) {
                        });

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                        final List<AreaTreeResult.DataBean.TreeListBean> children1 = children.get(i).children;

                        // The placeholder keeps every third-level list non-empty so the picker's
                        // third index never runs past the end.
                        if (children1 == null || children1.size() == 0) {
                            iLV.add(new LinkageBean<>(new AreaTreeResult.DataBean.TreeListBean(), ""));
                        } else {
                            for (int j = 0; j < children.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(children.get(i).children.get(j), children.get(i).children.get(j).text));
                            }
                        }

                        mOV.add(iLV);
                    }
                    middleLevelData.add(mLV);
                    lastLevelData.add(mOV);
                    lists.add(children);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    if (isShow) {
                        doShowLinkageDialog(activity, onAreaSelListener, firstLevelData, middleLevelData, lastLevelData);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });
    }

    /**
     * 大区选择器
     */
    public static void showRegionSelDialog(String branchId, BaseActivity activity,
                                           OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> firstSelected,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> secondSelected,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> thirdSelected) {
        // Preselecting region picker; the branches are the reverse of the non-preselecting one but
        // test the same three stored strings.
        if (!StringUtils.isEmpty(AreaUtils.getFirstLevelStr(2))
                && !StringUtils.isEmpty(AreaUtils.getSecondLevelStr(2))
                && !StringUtils.isEmpty(AreaUtils.getThirdLevelStr(2))) {
            doShowLinkageDialog(activity, onAreaSelListener,
                    AreaUtils.getAreaFirstLevelData(2),
                    AreaUtils.getAreaSecondLevelData(2),
                    AreaUtils.getAreaThirdLevelData(2),
                    firstSelected, secondSelected, thirdSelected);
        } else {
            activity.startAnimator(false, null);
            getRegionData(branchId, true, activity, onAreaSelListener, firstSelected, secondSelected, thirdSelected);
        }
    }

    /**
     * 获取大区选择器数据
     */
    public static void getRegionData(String branchId, boolean isShow, BaseActivity activity,
                                     OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> firstSelected,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> secondSelected,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> thirdSelected) {
        // Same as the first getRegionData but stores ids for preselection and opens the
        // preselecting picker.
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> firstLevelData = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> middleLevelData = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> lastLevelData = new ArrayList<>();
        OpenAccountRepository.getInstance().getTerritoriesTree(branchId).concatMap(areaTreeResult -> Observable.fromIterable(areaTreeResult.data.treeList))
                .filter(areaOneLevelBean -> areaOneLevelBean.children != null)
                .concatMap(areaOneLevelBean -> {
                    AreaTreeResult.DataBean.TreeListBean bean = new AreaTreeResult.DataBean.TreeListBean();
                    bean.text = areaOneLevelBean.text;
                    bean.id = areaOneLevelBean.id;
                    firstLevelData.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(bean, bean.text, bean.id) {
                    });
                    return Observable.just(areaOneLevelBean.children);
                })
                .collect((Callable<ArrayList<List<AreaTreeResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, children) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < children.size(); i++) {
                        mLV.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(children.get(i), children.get(i).text, children.get(i).id) {
                        });

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                        final List<AreaTreeResult.DataBean.TreeListBean> children1 = children.get(i).children;

                        if (children1 == null || children1.size() == 0) {
                            iLV.add(new LinkageBean<>(new AreaTreeResult.DataBean.TreeListBean(), "", ""));
                        } else {
                            for (int j = 0; j < children.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(children.get(i).children.get(j), children.get(i).children.get(j).text, children.get(i).children.get(j).id));
                            }
                        }

                        mOV.add(iLV);
                    }
                    middleLevelData.add(mLV);
                    lastLevelData.add(mOV);
                    lists.add(children);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    if (isShow) {
                        doShowLinkageDialog(activity, onAreaSelListener, firstLevelData, middleLevelData, lastLevelData,
                                firstSelected, secondSelected, thirdSelected);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });
    }

    /**
     * Builds the picker before the data arrives and returns a wrapper holding it and the
     * first-level list, which fills in later. Callers must not rely on firstOptions being filled
     * when this returns.
     */
    public static StructureDialogWrapper showStructureDialog(BaseActivity activity, OnLinkageSelListener<StructureResult.DataBean.TreeListBean> onAreaSelListener) {
        StructureDialogWrapper wrapper = new StructureDialogWrapper();
        final ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions = new ArrayList<>();
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity
                , (options1, options2, options3, v) -> {
            if (onAreaSelListener != null) {
                onAreaSelListener.onAreaSel(
                        firstOptions.get(options1),
                        secondOptions.size() > 0 ?
                                secondOptions.get(options1).get(options2) : null,
                        thirdOptions.size() > 0 ?
                                thirdOptions.get(options1).get(options2).get(options3) : null);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(0xFFFF6F21)
                .setCancelText("取消")
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        // The loading animation is started here and stopped by getStructureData's doFinally.
        activity.startAnimator(false, null);
        getStructureData(true, activity, pickerView, firstOptions, secondOptions, thirdOptions);
        wrapper.pickerView = pickerView;
        wrapper.firstOptions = firstOptions;
        return wrapper;
    }

    /**
     * Same as the overload above, plus a wheel-change listener passed straight to the builder.
     */
    public static StructureDialogWrapper showStructureDialog(BaseActivity activity, OnLinkageSelListener<StructureResult.DataBean.TreeListBean> onAreaSelListener,
                                                             OnOptionsSelectChangeListener optionsSelectChangeListener) {
        StructureDialogWrapper wrapper = new StructureDialogWrapper();
        final ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions = new ArrayList<>();
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity
                , (options1, options2, options3, v) -> {
            if (onAreaSelListener != null) {
                onAreaSelListener.onAreaSel(
                        firstOptions.get(options1),
                        secondOptions.size() > 0 ?
                                secondOptions.get(options1).get(options2) : null,
                        thirdOptions.size() > 0 ?
                                thirdOptions.get(options1).get(options2).get(options3) : null);
            }
        }).setOptionsSelectChangeListener(optionsSelectChangeListener)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFF6F21)
                .setCancelText("取消")
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        activity.startAnimator(false, null);
        getStructureData(true, activity, pickerView, firstOptions, secondOptions, thirdOptions);
        wrapper.pickerView = pickerView;
        wrapper.firstOptions = firstOptions;
        return wrapper;
    }


    //获取组织架构选择器数据
    public static void getStructureData(boolean isShow, BaseActivity activity, OptionsPickerView pickerView,
                                        ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions,
                                        ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions,
                                        ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions) {

        // Flattens the organisation tree using supplierName for display. Every second-level list
        // and every third-level list starts with an empty entry, so index 0 at a lower level means
        // nothing chosen. Example: a top node with children A and B gives second level [empty, A,
        // B] and third level [[empty], [empty, A's children], [empty, B's children]].
        AccountRepository.getInstance().getStructure().concatMap(structureResult -> Observable.fromIterable(structureResult.data.treeList))
                .concatMap(oneLevelBean -> {
                    firstOptions.add(new LinkageBean<>(oneLevelBean, oneLevelBean.supplierName));
                    // A null children list becomes an empty one, so every top node still gets
                    // second and third lists, which then hold only the leading empty entry.
                    return oneLevelBean.children != null ? Observable.just(oneLevelBean.children) : Observable.just(new ArrayList<StructureResult.DataBean.TreeListBean>());
                })
                .collect((Callable<ArrayList<List<StructureResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, list) -> {
                    ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {

                        mLV.add(new LinkageBean<>(list.get(i), list.get(i).supplierName));
                        ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> iLV = new ArrayList<>();

                        // This leading empty entry sits at index 0 of each child's district list,
                        // matching the empty entry put first in mLV below.
                        iLV.add(new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));

                        if (list.get(i).children != null && list.get(i).children.size() > 0) {
                            for (int j = 0; j < list.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(list.get(i).children.get(j), list.get(i).children.get(j).supplierName));

                            }
                        }
                        mOV.add(iLV);
                    }
                    // The extra list at index 0 pairs with the empty second-level entry inserted
                    // next, so both lists stay aligned after the shift.
                    ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                    iLV.add(new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));
                    mOV.add(0, iLV);
                    mLV.add(0, new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));
                    secondOptions.add(mLV);
                    thirdOptions.add(mOV);
                    lists.add(list);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    if (isShow) {
                        // If no second-level name is non-empty, both lower levels are dropped and
                        // the picker shows one wheel; otherwise the third level is dropped when it
                        // holds only empty names.
                        checkSecond(secondOptions);
                        if (secondOptions.size() == 0) {
                            thirdOptions.clear();
                        } else {
                            checkThird(thirdOptions);
                        }
                        doShowLinkageDialog(firstOptions,secondOptions,thirdOptions,pickerView);

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });

    }

    /**
     * Clears the third level only when every name in every list is null or empty; one non-empty
     * name anywhere keeps it.
     */
    private static <T> void checkThird(ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> thirdOptions) {
        boolean shouldClear = true;
        for (ArrayList<ArrayList<LinkageBean<T>>> outerList : thirdOptions) {
            if (outerList.size() > 0) {
                for (ArrayList<LinkageBean<T>> innerList : outerList) {
                    for (LinkageBean<T> linkageBean : innerList) {
                        if (linkageBean.showName != null && !"".equals(linkageBean.showName)) {
                            shouldClear = false;
                            break;
                        }
                    }
                }
            }
        }
        if (shouldClear) {
            thirdOptions.clear();
        }
    }

    /**
     * Clears the second level only when every name is null or empty.
     */
    private static <T> void checkSecond(ArrayList<ArrayList<LinkageBean<T>>> secondOptions) {
        boolean shouldClear = true;
        for (ArrayList<LinkageBean<T>> outerList : secondOptions) {
            if (outerList.size() > 0)
                for (LinkageBean<T> linkageBean : outerList) {
                    if (linkageBean.showName != null && !"".equals(linkageBean.showName)) {
                        shouldClear = false;
                        break;
                    }
                }
        }
        if (shouldClear) {
            secondOptions.clear();
        }
    }


    /**
     * 平台活动优惠政策信息弹窗
     */

    public static void showActitityDialog(Context cxt, List<PolicyListBean> policyList) {
        // Full-screen dialog whose content sits below a top padding of 5/9 of the screen height
        // (1066 px on a 1920 px screen). Taps on the padding close it and taps on the content card
        // are swallowed. Rows named 展销会 or of activityType 1 show an icon instead of the name
        // text.
        final View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_policy, null, false);
        RecyclerView rv = contentView.findViewById(R.id.rv_policy);
        rv.setAdapter(new BaseQuickAdapter<PolicyListBean, BaseViewHolder>(R.layout.item_policy, policyList) {
            @Override
            protected void convert(BaseViewHolder helper, PolicyListBean item) {
                helper.setText(R.id.tv_policy_content, item.content);
                // The icon and the name text are set to opposite visibility by the same condition,
                // so each row shows exactly one of them.
                helper.setGone(R.id.iv_policy, "展销会".equals(item.name) || item.activityType == 1);
                helper.setGone(R.id.tv_policy_name, !("展销会".equals(item.name) || item.activityType == 1));
                if ("展销会".equals(item.name)) {
                    helper.setImageResource(R.id.iv_policy, R.drawable.zxh_icon);
                } else if (item.activityType == 1) {
                    //满减
                    helper.setImageResource(R.id.iv_policy, R.drawable.mj_icon);
                } else {
                    helper.setText(R.id.tv_policy_name, item.name);
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(cxt));
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(contentView);
        //diaog点击事件
        contentView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dialog.dismiss());
        // 5/9 of the screen height is computed in float and truncated to int.
        contentView.setPadding(0, (int) (5.0f * ScreenUtils.getScreenHeight() / 9.0f), 0, 0);
        contentView.setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.content).setOnClickListener(v -> {
        });

        // Window attributes are changed after show, when the window exists.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }


    /**
     * 优惠券信息弹窗
     */

    public static void showCouponDialog(Context cxt, List<MyCouponResult.CouponBean> couponList) {
        // Bottom sheet listing coupons through MyCouponsListAdapter; only the close button
        // dismisses it.
        final View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_coupon, null, false);
        RecyclerView rv = contentView.findViewById(R.id.rv_coupon);

        rv.setAdapter(new MyCouponsListAdapter(couponList));

        rv.setLayoutManager(new LinearLayoutManager(cxt));
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(contentView);
        //diaog点击事件
        contentView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * 三个按钮列表的弹框
     */
    public static void showVisitPicClickMenu(Context cxt, View.OnClickListener onSelectTag, View.OnClickListener onReviewPic) {
        // Each action sets its callback as the dismiss listener and then dismisses, so the
        // callback runs only after the menu is gone. The view passed to the callback is the tapped
        // menu row. Cancel dismisses without setting a listener.
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_visit_pic_menu, null, false);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.select_tag).setOnClickListener(view1 -> {
            // Setting the listener here replaces any earlier one, so only the last tapped action
            // runs.
            dialog.setOnDismissListener(dialogInterface -> {
                if (onSelectTag != null) {
                    onSelectTag.onClick(view1);
                }
            });
            dialog.dismiss();
        });
        view.findViewById(R.id.review_pic).setOnClickListener(view1 -> {
            dialog.setOnDismissListener(dialogInterface -> {
                if (onReviewPic != null) {
                    onReviewPic.onClick(view1);
                }
            });
            dialog.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Edits photoType.imageTagList in place for curPath. It preselects the tags already saved for
     * that path, then on save replaces, adds or removes that path's entry. An empty selection
     * removes the entry, and a list left empty becomes null. curPath must be non-null.
     */
    public static void showVisitPicTags(Context cxt, GoToWholeVisitResult.PhotoType photoType, List<GoToWholeVisitResult.Tag> tagList, String curPath, Runnable saveSuccessfulRun) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_visit_pic_tags, null, false);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        List<String> words = new ArrayList<>();
        // words index i matches tagList index i, and the selection set stores these positions.
        for (int i = 0; i < tagList.size(); ++i) {
            words.add(tagList.get(i).name);
        }
        final TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_words);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(cxt).inflate(R.layout.item_customer_type_words, tagFlowLayout, false);
                // four tags per row
                int itemW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(16)) / 4 - 1;
                // Example: a 1080 px screen at density 3 gives (1080 - 90 - 48) / 4 - 1, that is
                // 235 - 1 = 234 px minimum width, using integer division.
                tv.setMinWidth(itemW);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        Set<Integer> selectedList = new LinkedHashSet<>();
        List<GoToWholeVisitResult.Tag> selectedTagList = null;
        if (photoType.imageTagList != null) {
            for (int i = 0; i < photoType.imageTagList.size(); ++i) {
                GoToWholeVisitResult.ImageTag imageTag = photoType.imageTagList.get(i);
                // Only the first entry for curPath is used.
                if (curPath.equals(imageTag.path)) {
                    selectedTagList = imageTag.tagList;
                    break;
                }
            }
            if (selectedTagList != null) {
                for (int i = 0; i < selectedTagList.size(); ++i) {
                    for (int j = 0; j < tagList.size(); ++j) {
                        GoToWholeVisitResult.Tag allTag = tagList.get(j);
                        // Matching is by id, so saved tags whose id is absent from tagList, or
                        // tags with a null id, are not preselected.
                        if (allTag.id != null && allTag.id.equals(selectedTagList.get(i).id)) {
                            selectedList.add(j);
                        }
                    }
                }
            }
        }
        tagAdapter.setSelectedList(selectedList);
        view.findViewById(R.id.close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.body).setOnClickListener(view1 -> {
        });
        view.findViewById(R.id.save).setOnClickListener(view1 -> {
            List<GoToWholeVisitResult.Tag> curTagList = null;
            // Selected positions are walked in tagList order, so the saved list follows tagList
            // order, not tap order.
            if (tagFlowLayout.getSelectedList().size() > 0) {
                curTagList = null;
                for (int i = 0; i < tagList.size(); ++i) {
                    if (tagFlowLayout.getSelectedList().contains(i)) {
                        if (curTagList == null) {
                            curTagList = new ArrayList<>();
                        }
                        curTagList.add(tagList.get(i));
                    }
                }
            }
            // No tags chosen: remove this path's entry if it exists, and null the list once it is
            // empty.
            if (curTagList == null || curTagList.isEmpty()) {
                if (photoType.imageTagList != null) {
                    int i;
                    for (i = 0; i < photoType.imageTagList.size(); ++i) {
                        if (curPath.equals(photoType.imageTagList.get(i).path)) {
                            break;
                        }
                    }
                    if (i < photoType.imageTagList.size()) {
                        photoType.imageTagList.remove(i);
                    }
                    if (photoType.imageTagList.isEmpty()) {
                        photoType.imageTagList = null;
                    }
                }
            } else {
                // Tags chosen: overwrite the entry for curPath, or append one when none exists,
                // creating the list if it is null.
                GoToWholeVisitResult.ImageTag imageTag = new GoToWholeVisitResult.ImageTag();
                imageTag.path = curPath;
                imageTag.tagList = curTagList;
                if (photoType.imageTagList != null) {
                    int i;
                    for (i = 0; i < photoType.imageTagList.size(); ++i) {
                        if (curPath.equals(photoType.imageTagList.get(i).path)) {
                            photoType.imageTagList.set(i, imageTag);
                            break;
                        }
                    }
                    if (i >= photoType.imageTagList.size()) {
                        photoType.imageTagList.add(imageTag);
                    }
                } else {
                    photoType.imageTagList = new ArrayList<>();
                    photoType.imageTagList.add(imageTag);
                }
            }
            // saveSuccessfulRun runs after the model is updated and before dismiss.
            ToastUtils.showShort("保存成功");
            if (saveSuccessfulRun != null) {
                saveSuccessfulRun.run();
            }
            dialog.dismiss();
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Nothing is shown for null or empty content.
     */
    public static void showFailureDialog(Context cxt, String content) {
        if (TextUtils.isEmpty(content))
            return;
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_failure, null, false);
        TextView tv_failure = view.findViewById(R.id.tv_failure);
        tv_failure.setText(content);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // Same 5/9-screen top padding as the policy dialog; taps on it close the dialog, while
        // taps inside content are swallowed.
        view.setPadding(0, (int) (ScreenUtils.getScreenHeight() * 5.f / 9.f), 0, 0);
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.content).setOnClickListener(view1 -> {
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    // 盘点说明弹窗
    public static void showInventoryDescDialog(Context cxt, String title, String content, String positive) {
        // Full-screen dialog with title, content and a close button whose text is positive. The
        // top 5/9 of the screen is padding that closes it on tap.
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_inventory, null, false);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_dialog_close = view.findViewById(R.id.tv_dialog_close);
        tv_content.setText(content);
        tv_title.setText(title);
        tv_dialog_close.setText(positive);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        tv_dialog_close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.setPadding(0, (int) (ScreenUtils.getScreenHeight() * 5.f / 9.f), 0, 0);
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.content).setOnClickListener(view1 -> {
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Bottom sheet whose content is screen width minus 16dp wide with an 8dp bottom margin. It
     * closes on the cancel button or an outside touch.
     */
    public static void showBottomDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.MapBottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.map_navagation_sheet, null);
        dialog.setContentView(contentView);
        // The cast holds because the dialog's content frame gives its child margin-capable layout
        // params after setContentView.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dp2px(mContext, 16);
        layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 8);
        contentView.setLayoutParams(layoutParams);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.MapBottomDialog_Animation);
        dialog.show();
    }

    /**
     * 申请委托底部弹窗
     */
    public static void showApplyDelegateBottomDialog(Context mContext, List<UserInfoModel.ContactDataBean> contactData) {
        // One row per contact. Tapping a row opens the dialer with tel:phone, since ACTION_DIAL
        // needs no call permission, and closes the sheet. A null list shows only the close button.
        Dialog dialog = new Dialog(mContext, R.style.MapBottomDialog);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_wrap, null);
        ViewGroup contactContainer = v.findViewById(R.id.contactContainer);
        if (contactData != null) {
            for (UserInfoModel.ContactDataBean data : contactData) {
                View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_bottomsheet, null, false);
                ((TextView) contactView.findViewById(R.id.text)).setText(data.name + "：" + data.phone);
                contactView.setOnClickListener(innerView -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The phone text is put into the URI as is.
                    intent.setData(Uri.parse(String.format("tel:%s", data.phone)));
                    mContext.startActivity(intent);
                    dialog.dismiss();
                });
                contactContainer.addView(contactView);
            }

        }
        (v.findViewById(R.id.close)).setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.MapBottomDialog_Animation);
        dialog.show();

        Window win = dialog.getWindow();
        if (win != null) {
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = win.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = point.x;
            win.setAttributes(lp);
        }
    }

    /**
     * 拨打电话
     */
    public static void showDialogCall(Context mContext, String content, List<UserInfoModel.ContactDataBean> contactData) {
        // contactData must not be null; it is iterated without a check. Rows open the dialer but
        // leave the dialog open.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null, false);
        ((TextView) view.findViewById(R.id.title)).setText("拨打电话");
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);
        // One inflated row per contact, added in list order.
        for (UserInfoModel.ContactDataBean data1 : contactData) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
            contactView.setOnClickListener(view12 -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                mContext.startActivity(intent);
            });
            contact_container.addView(contactView);
        }

        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            // 80% of the display width, so a 1080 px display gives 864.
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }

    }

    /**
     * Same as showDialogCall with another layout and title, a rounded background, and one fixed
     * name value replaced by other display text.
     */
    public static void showDialogCallNew(Context mContext, String content, List<UserInfoModel.ContactDataBean> contactData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_call, null, false);
        ((TextView) view.findViewById(R.id.title)).setText("温馨提示");
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);
        for (UserInfoModel.ContactDataBean data1 : contactData) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            if ("客服-姓名-电话".equals(data1.name)) {
                ((TextView) contactView.findViewById(R.id.contactName)).setText("万药通集团客服");
            } else {
                ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            }
            ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
            contactView.setOnClickListener(view12 -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                mContext.startActivity(intent);
            });
            contact_container.addView(contactView);
        }

        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }

    //客户详情处拨打客户信息
    public static void showDialogCallByCustDetail(Context mContext, String title, String content, String linkMan, String linkPhone, String kpyLinkMan, String kpyLinkPhone) {
        // Builds up to two rows: the customer row when linkPhone or linkMan is non-null, and the
        // 开票员 row unless kpyLinkMan is 不显示. Missing names show --. A missing phone shows a grey
        // placeholder, hides the call icon and leaves the row with no click action.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_call, null, false);
        ((TextView) view.findViewById(R.id.title)).setText(TextUtils.isEmpty(title) ? "" : title);
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        List<UserInfoModel.ContactDataBean> linkDataList = new ArrayList<>();

        // Whether this row is added also decides, in the click handler, whether index 0 counts as
        // the customer.
        if (linkPhone != null || linkMan != null) {
            //客户
            linkDataList.add(new UserInfoModel.ContactDataBean(linkPhone, TextUtils.isEmpty(linkMan) ? "--" : linkMan));
        }

        // A null kpyLinkMan still adds the row, shown as --.
        if (!"不显示".equals(kpyLinkMan)) {
            //开票员
            linkDataList.add(new UserInfoModel.ContactDataBean(kpyLinkPhone, TextUtils.isEmpty(kpyLinkMan) ? "--" : kpyLinkMan));

        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);

        for (UserInfoModel.ContactDataBean data1 : linkDataList) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            // A row without a phone number has no click listener, so it cannot start a call.
            if (TextUtils.isEmpty(data1.phone)) {
                ((TextView) contactView.findViewById(R.id.contactPhone)).setText("电话未维护");
                ((TextView) contactView.findViewById(R.id.contactPhone)).setTextColor(mContext.getResources().getColor(R.color.text_999999));
                contactView.findViewById(R.id.iv_call).setVisibility(View.GONE);
            } else {
                ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
                contactView.setOnClickListener(view12 -> {
                    // The first row is reported as "客户" only when the customer row was added;
                    // every other row is reported as "开票员".
                    UMengTrackingTool.getInstance().pushCustomerDetailCall((linkPhone != null || linkMan != null) && linkDataList.indexOf(data1) == 0 ? "客户" : "开票员");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                    mContext.startActivity(intent);
                });
            }
            contact_container.addView(contactView);
        }
        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }


    //提成说明
    public static void showSalesBonusHelpText(Context mContext) {
        // Fixed help text at 80% of the display width; the OK button dismisses it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sales_bonus_help_txt, null, false);
        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }

    /**
     * 添加拜访
     */
    public static void showAddVisitDialog(Context cxt) {
        // Full-screen bottom dialog with translucent system bars. The content card slides up from
        // the screen height to its resting position, then the icon bounces 20 px up and back, each
        // for 300 ms, one after the other. The blank area, the card and the close icon run the
        // slide-down animation before closing, while the two route entries dismiss at once.
        Dialog changeAuthDialog = new Dialog(cxt, R.style.MapBottomDialog);
        View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_add_visit, null);
        changeAuthDialog.setContentView(contentView);
        Window window = changeAuthDialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.BOTTOM;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(param);
        }
        changeAuthDialog.show();
        ConstraintLayout contentClick = contentView.findViewById(R.id.cl_content);
        ConstraintLayout btnClose = contentView.findViewById(R.id.cl_dialog_blank);
        ImageView btnClean = contentView.findViewById(R.id.iv_close);
        ConstraintLayout icon = contentView.findViewById(R.id.cl_icon);
        contentClick.setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        btnClose.setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        contentView.findViewById(R.id.iv_close).setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        contentView.findViewById(R.id.cl_zjh).setOnClickListener(click -> {
            ARouter.getInstance().build("/activity/weekPlan").navigation();
            changeAuthDialog.dismiss();
        });
        contentView.findViewById(R.id.cl_qbf).setOnClickListener(click -> {
            ARouter.getInstance().build("/activity/goToWholeVisit").navigation();
            changeAuthDialog.dismiss();
        });
        contentClick.setVisibility(View.VISIBLE);
        // Posted so the animation starts after the first layout, when the card's translation can
        // be read.
        contentClick.post(new Runnable() {
            @Override
            public void run() {
                AnimatorSet set = new AnimatorSet();
                float oldY = contentClick.getTranslationY();
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentClick,"translationY",
                        new float[]{cxt.getResources().getDisplayMetrics().heightPixels, oldY});
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(icon,"translationY",
                        new float[]{oldY, oldY- 20,oldY});
                // before makes the icon bounce start only after the card's slide ends; setDuration
                // on the set gives each animator 300 ms.
                set.play(animator1).before(animator2);
                set.setDuration(300);
                set.start();
            }
        });
    }

    /**
     * Slides layout from its current translation to the screen height over 200 ms and dismisses
     * mask only in onAnimationEnd, so the dialog stays until the card is off screen. A cancelled
     * animator also reaches onAnimationEnd.
     */
    private static void VisitDialogDismissAnim(Context cxt,Dialog mask,ConstraintLayout layout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout,"translationY",
                new float[]{layout.getTranslationY(), cxt.getResources().getDisplayMetrics().heightPixels});
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mask.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 日期选择器 -> 年月
     */
    public static void showTimeDialogYM(Context context) {
        // Opens the year-month picker with the current month as the latest choice and no listener,
        // so only the RxBus event reports the choice.
        showTimeDialogYM(context, null, null);
    }

    /**
     * Year and month wheels only. date, when given, becomes the latest selectable month; otherwise
     * the current time is the limit, with no lower limit. On submit the listener runs first, then
     * a CusTimeDialogYMEvent is posted, tagged with the context's simple class name plus hashCode
     * so subscribers can tell which screen opened it, and carrying the date formatted as yyyy年MM月.
     */
    public static void showTimeDialogYM(Context context, Date date, OnTimeSelectListener listener) {
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

        // Calendar.getInstance starts at the current time, so with a null date the upper limit is
        // now.
        Calendar endDate = Calendar.getInstance();
        if (date != null) {
            endDate.setTime(date);
        }

        TimePickerView pickerView = new TimePickerBuilder(context, (date1, v) -> {
            if (listener != null) {
                listener.onTimeSelect(date1,v);
            }
            // The tag is computed at submit time from the same context object, so it matches a
            // subscriber that builds it the same way.
            RxBusManager.getInstance().post(
                    new CusTimeDialogYMEvent(context.getClass().getSimpleName()+context.hashCode(),mFormatter.format(date1))
            );
        })
                .setTimeSelectChangeListener(date1 -> {

                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentTextSize(23)
                .setTextXOffset(40, -40, 40, 0, 0, 0)
                .setRangDate(null, endDate)
                .isDialog(true)
                .build();

        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);

        Window window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.white);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        mDialog.show();
    }

    /**
     * Year-month-day picker starting at now and limited to the range from now to 50 years ahead;
     * the preset date and the range start are the same instant.
     */
    public static void showTimeDialogYMForVisitCreate(Context context,OnTimeSelectListener listener){
        DateTime startDate = new DateTime();
        Date currentTime = new Date();
        //当前时间
        DateTime endDate = startDate;
        //限制结束时间
        DateTime lastTime = endDate.plusYears(50);
        showTime(context,startDate,endDate,lastTime,listener);
    }

    /**
     * 时间选择器 -> 数列
     * @param cxt
     * @param startDate 选中的时间
     * @param startYearTime 开始时间 null:无限制
     * @param endYearTime 结束时间 null:无限制
     * @param listener 点击回调
     */
    public static void showTimeFormat(Context cxt, DateTime startDate, DateTime startYearTime, DateTime endYearTime, boolean[] types, OnTimeSelectListener listener){
        // Each null argument stays null: no preset date, or no lower or upper limit. types picks
        // the wheels in year, month, day, hour, minute, second order.
        Calendar calendar = null;
        Calendar startTime = null, endTime = null;
        if(startDate != null) calendar = startDate.toCalendar(Locale.CHINA);
        if(startYearTime != null) startTime = startYearTime.toCalendar(Locale.CHINA);
        if(endYearTime != null) endTime = endYearTime.toCalendar(Locale.CHINA);
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(cxt, listener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(types)
                .setContentTextSize(23)
                .setDate(calendar)
                .setRangDate(startTime, endTime)//起始终止年月日设定
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isDialog(true);

        TimePickerView pickerView = pickerBuilder.build();
        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog){
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = mDialog.getWindow();
        if (null != dialogWindow){
            dialogWindow.setBackgroundDrawableResource(android.R.color.white);
            //设置显示动画
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        mDialog.show();
    }

    public static void showTime(Context cxt, DateTime startDay, DateTime startYearTime, DateTime endYearTime, OnTimeSelectListener listener){
        // Year, month and day wheels only.
        boolean[] types = { true, true, true, false, false, false };
        showTimeFormat(cxt,startDay,startYearTime,endYearTime,types,listener);
    }

    /**
     * 日期选择器 -> 年月
     */
    public static void showTimeDialogJoin(Context context,DateTime startDate,OnTimeSelectListener listener){
        // Year and month wheels with no range limit. startDate must not be null; it is converted
        // for the preset without a check.
        TimePickerView pickerView = new TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentTextSize(23)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isDialog(true)
                .build();

        // The preset is applied after build, on the picker itself.
        pickerView.setDate(startDate.toCalendar(Locale.CHINA));

        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);

        Window window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.white);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        mDialog.show();
    }//列表选择器

    /**
     * 事件类型
     */
    public static void showEventDialogForVisitCreate(Context cxt,String selData, List<String> dataList, OnOptionsSelectListener listener) {

        // Nothing is shown for a null or empty list.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // Preselects the first entry equal to selData, or index 0 when selData is empty or absent
        // from the list.
        int index = 0;
        if(!android.text.TextUtils.isEmpty(selData)){
            for(int i = 0; i < dataList.size(); i++){
                if(selData.equals(dataList.get(i))){
                    index = i;
                    break;
                }
            }
        }
        OptionsPickerView options = new OptionsPickerBuilder(cxt, (option1, option2, option3, v) -> {
            if (listener != null)
                listener.onOptionsSelect(option1, option2, option3, v);
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setSelectOptions(index)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        options.setPicker(dataList);

        Dialog mDialog = options.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            layoutParams.leftMargin = SizeUtils.dp2px(10);
            layoutParams.rightMargin = SizeUtils.dp2px(10);

            options.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                //设置显示动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);

            }
        }

        options.show();

    }

    /**
     * 删除弹窗
     */
    public static void deletePopUp(Context cxt, View.OnClickListener onDelete){
        // Bottom sheet; delete runs onDelete only after the sheet has been dismissed, and cancel
        // just dismisses.
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_popup_delete, null, false);

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);

        // The tapped view is handed to onDelete inside the dismiss listener.
        root.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onDelete != null) onDelete.onClick(v);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 显示我的邀请码SFA里面常见问题
     *
     * @param mContext
     */
    public static void showMyInvitationCodeHelpText(Context mContext) {
        // Fixed help text at 80% of the display width.
        final View root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_my_invitation_code_help, null, false);

        final Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(root);

        root.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            Point size = new Point();
            defaultDisplay.getSize(size);
            params.width = (int) (size.x * 0.8F);
            window.setAttributes(params);
        }
    }

    /**
     * 调价权限弹窗
     *
     */
    public interface OnPriceChangeAuthorityListener {
        /**
         * Receives 2 for the first option and 0 for the second.
         */
        void onPriceChangeAuthority(int authority);
    }

    /**
     * Each option sets its value in the dismiss listener and then dismisses, so the callback runs
     * after the sheet is gone; close reports nothing.
     */
    public static void showPriceChangeAuthorityDialog(Context cxt,final OnPriceChangeAuthorityListener onPriceChangeAuthorityListener) {
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_price_change_authority, null, false);

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);
        root.findViewById(R.id.ll_authority_1).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onPriceChangeAuthorityListener != null) onPriceChangeAuthorityListener.onPriceChangeAuthority(2);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.ll_authority_2).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onPriceChangeAuthorityListener != null) onPriceChangeAuthorityListener.onPriceChangeAuthority(0);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.ll_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

    }

    /**
     * 客服咨询弹窗
     */
    public static void showCustomerServiceDialog(Context cxt,String message,List<UserInfoModel.ContactDataBean> contactData) {
        // Contacts are skipped when the list is null or empty; each row opens the dialer without
        // closing the dialog. Width is 80% of the display.
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_login, null, false);
        TextView title = root.findViewById(R.id.title);
        title.setText("温馨提示");
        TextView messageTv = root.findViewById(R.id.message);
        messageTv.setText(message);

        ViewGroup contactContainer = root.findViewById(R.id.contactContainer);
        if(ObjectUtils.isNotEmpty(contactData)){
            for(UserInfoModel.ContactDataBean contactDataBean:contactData){
                View contactItem = LayoutInflater.from(cxt).inflate(R.layout.item_login_dialog,null,false);
                TextView contactName = contactItem.findViewById(R.id.contactName);
                contactName.setText(contactDataBean.name);
                TextView contactPhone = contactItem.findViewById(R.id.contactPhone);
                contactPhone.setText(contactDataBean.phone);
                contactItem.setOnClickListener(v -> {
                    Intent phone = new Intent(Intent.ACTION_DIAL);
                    String url = String.format("tel:%s",contactDataBean.phone);  //传入电话号码。
                    Uri uri = Uri.parse(url);
                    phone.setData(uri);
                    cxt.startActivity(phone);
                });
                contactContainer.addView(contactItem);
            }
        }

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);
        root.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        // A failed show is printed; the window attributes are then still set on the unshown
        // dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = dialog.getWindow();
        if (null != window) {
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            Point size = new Point();
            defaultDisplay.getSize(size);
            params.width = (int) (size.x * 0.8F);
            window.setAttributes(params);
        }

    }

    /**
     * 获取客户信息后弹出拜访选择框
     */
    public static void showCommonVisitDialog(BaseActivity activity, String tagRank,String columns,int pagers) {
        // Shows a loading animation, fetches the customer for tagRank and, on code 1 with data,
        // opens the visit choice sheet; otherwise it toasts the server message when there is one.
        // Errors are only printed. columns and pagers are passed on for tracking.
        activity.startAnimator(false,null);
        VisitRepository.getInstance().getCustInfoToVisit(tagRank)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(activity::stopAnimator)
                .subscribe(visitCustomerDialogResultBeanResultRxResultWithoutChases -> {
                    // Both a success code and non-null data are required; code 1 with null data
                    // falls to the message branch.
                    if (visitCustomerDialogResultBeanResultRxResultWithoutChases.code == 1
                            && visitCustomerDialogResultBeanResultRxResultWithoutChases.data != null){
                        showGoVisitDialog(activity, visitCustomerDialogResultBeanResultRxResultWithoutChases.data,columns,pagers);
                    }else{
                        if (visitCustomerDialogResultBeanResultRxResultWithoutChases.msg != null){
                            ToastUtils.showShort(visitCustomerDialogResultBeanResultRxResultWithoutChases.msg);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Bottom sheet offering an immediate visit or a planned visit; each choice acts first and then
     * dismisses.
     */
    private static void showGoVisitDialog(BaseActivity activity, VisitCustomerDialogResult.DataBean data,String columns,int pagers) {
        final View root = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_popup_visit, null, false);
        final Dialog dialog = new Dialog(activity, R.style.FullscreenDialog);
        dialog.setContentView(root);
        // Tracking runs before navigation, with the customer's name and id.
        root.findViewById(R.id.tv_visit).setOnClickListener(v -> {
            UMengTrackingTool.getInstance().pushAddVisitClickNew("去拜访",null,columns,data.custName,data.custId,pagers);
            goToVisit(activity, data);
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_visit_plan).setOnClickListener(v -> {
            showVisitPlanSelDialog(activity, data,columns,pagers);
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Converts the result bean to DayPlanCust through a Gson JSON round trip, so fields with
     * matching names carry over and the rest keep defaults. The two true flags and planTime go
     * into PlanItem, which is passed to the visit page with isFromDialog set.
     */
    private static void goToVisit(BaseActivity mActivity, VisitCustomerDialogResult.DataBean item){
        Gson gson = new Gson();
        String json = gson.toJson(item);
        VisitWeekPlanResult.DayPlanCust cust = new VisitWeekPlanResult.DayPlanCust();
        // The fresh instance only supplies its class to fromJson and is replaced by the parsed
        // object.
        cust = gson.fromJson(json, cust.getClass());
        PlanItem planItem = new PlanItem(cust, true, true, item.planTime);
        ARouter.getInstance().build("/activity/goToWholeVisit")
                .withSerializable("plan",planItem)
                .withBoolean("isFromDialog",true)
                .navigation(mActivity);

    }

    /**
     * 计划拜访修改日期
     * @param mActivity
     * @param item
     */
    private static void showVisitPlanSelDialog(BaseActivity mActivity, VisitCustomerDialogResult.DataBean item,String custId, int boxId) {
        // Offers the next 7 days starting tomorrow. The first label uses the pattern containing 明天
        // and the others show the weekday. Labels and yyyyMMdd values are built in one loop, so
        // index i in one list matches index i in the other.
        List<String> _timesList = new ArrayList<>();
        List<String> _weekList = new ArrayList<>();

        SimpleDateFormat shortMd = new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA);
        SimpleDateFormat mdCN = new SimpleDateFormat("MM月dd日 明天", Locale.CHINA);
        SimpleDateFormat ymdDf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        // The calendar is advanced before formatting, so entry 0 is tomorrow and entry 6 is seven
        // days ahead.
        for (int idx=0; idx< 7; idx++){
            calendar.add(Calendar.DATE, 1);
            if (idx == 0){
                _weekList.add(mdCN.format(calendar.getTime()));
            }else {
                _weekList.add(shortMd.format(calendar.getTime()));
            }
            _timesList.add(ymdDf.format(calendar.getTime()));
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            // The index is checked against the list size before use.
            if (options1 < _timesList.size()){
                String chooseDate = _timesList.get(options1);
                saveVisitPlan(mActivity,item,chooseDate);
            }
        }).setSubmitText("确定")
                .setSubmitColor(0xFFFF6F21)
                .setCancelText("取消")
                .setTitleText("选择拜访日期")
                .setTitleColor(0xFF222222)
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        pvOptions.setPicker(_weekList);
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog !=null){

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = SizeUtils.dp2px(10);
            params.rightMargin = SizeUtils.dp2px(10);

            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部显示
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//全屏
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }

        pvOptions.show();
    }


    /**
     * 修改计划拜访
     * @param mActivity
     * @param item
     * @param planTime
     */
    private static void saveVisitPlan(BaseActivity mActivity,VisitCustomerDialogResult.DataBean item,String planTime){

        // Sends the chosen yyyyMMdd date with a fixed 1 argument and the customer's id and source.
        // On code 1 with data it toasts data.msg, otherwise the server msg, otherwise a generic
        // failure.
        mActivity.startAnimator(false,null);
        ApiServiceInstance.getInstance().modifyWeekPlan(item.custId,planTime,String.valueOf(1),item.custSource,null).
                compose(new GlobalTransformer<>()).
                map(new GlobalMapFunction<>()).
                subscribeOn(AppSchedulerProvider.getInstance().io()).
                observeOn(AppSchedulerProvider.getInstance().ui()).
                doFinally(mActivity::stopAnimator).
                subscribe(result -> {
                    // A result with code 1 but null data falls through to the msg branches.
                    if (result.code == 1 && result.data != null){
                        ToastUtils.showShort(result.data.msg);
                    } else if (result != null && result.msg != null){
                        ToastUtils.showShort(result.msg);
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                },Throwable::printStackTrace);

    }

    /**
     * 工作总结图片选取
     * @param baseActivity
     * @param listener 拍照
     * @param listener2 本地相册
     */
    public static void showWorkSummaryImgDialog(BaseActivity baseActivity,View.OnClickListener listener, View.OnClickListener listener2){
        // Unlike deletePopUp, the listeners run before dismiss.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_popup_imgsel, null, false);
        final Dialog dialog = new Dialog(baseActivity, R.style.FullscreenDialog);
        dialog.setContentView(view);

        view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });

        view.findViewById(R.id.tv_local).setOnClickListener(v -> {
            if (listener2 != null) {
                listener2.onClick(v);
            }
            dialog.dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());

        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    //点击积分商城兑换弹窗
    public static MaterialDialog showPointMallExchangeDialog(Context cxt, PointsMallResult pointsMallResult, int layoutPosition, List<PointsMallResult.PointsMallDataBean.GiftBean> dataBeanList, Function0<Unit> submitFuntion, Function1<EditText, Unit> disFunction, Function1<EditText, Unit> subFunction, Function3<TextView, EditText, String, Unit> afterTextChanged){
        // The count logic lives in the Kotlin functions the caller passes: add calls disFunction
        // and subtract calls subFunction with the count field, each text change calls
        // afterTextChanged with the points view, the field and the new text, and submit calls
        // submitFuntion. cxt must be an Activity for the dismiss listener's cast, and
        // layoutPosition must be a valid index into dataBeanList.
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_point_mall_exchange, true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // On dismiss, a visible keyboard is toggled with HIDE_IMPLICIT_ONLY.
                        if(KeyboardUtils.isSoftInputVisible((Activity) cxt)){
                            //打开或者关闭键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) cxt.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                        }
                    }
                })
                .cancelable(true)
                .build();
        View add = dialog.getCustomView().findViewById(R.id.add);
        View subtract = dialog.getCustomView().findViewById(R.id.subtract);
        TextView nameTv = dialog.getCustomView().findViewById(R.id.nametv);
        TextView addressTv = dialog.getCustomView().findViewById(R.id.addressTv);
        EditText etDialogCount = dialog.getCustomView().findViewById(R.id.et_dialog_count);
        TextView integralTv = dialog.getCustomView().findViewById(R.id.integralTv);
        TextView submitTv= dialog.getCustomView().findViewById(R.id.submitExchangeTv);
        // The count is set before the watcher is added, so afterTextChanged does not run for the
        // initial 1.
        etDialogCount.setText("1");
        etDialogCount.setSelection(etDialogCount.getText().toString().trim().length());//把光标始终定位到最后
        integralTv.setText(dataBeanList.get(layoutPosition).getAmount());
        nameTv.setText(dataBeanList.get(layoutPosition).getGiftName());
        // The address parts are joined with no separators.
        if(pointsMallResult.data.getAddress() != null){
            addressTv.setText(pointsMallResult.data.getAddress().getProvinceName()+pointsMallResult.data.getAddress().getCityName()+pointsMallResult.data.getAddress().getCantonName()+pointsMallResult.data.getAddress().getDetailedAddress());
        }

        addressTv.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/MyAddress").withInt("JumpType",1).navigation();
        });

        //数量增加
        add.setOnClickListener(v -> {
            disFunction.invoke(etDialogCount);
        });
        //数量减少
        subtract.setOnClickListener(v -> {
            subFunction.invoke(etDialogCount);
        });

        //eidtText数量变化时使用
        etDialogCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.invoke(integralTv,etDialogCount,s.toString());
            }
        });

        //提交积分兑换
        submitTv.setOnClickListener(v -> {
            submitFuntion.invoke();
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MapBottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();

        return dialog;
    }

    /**
     * 提示
     */
    public static void alertTips(Context context,String mStr){
        // Transparent window with 50dp padding around the card; taps outside the card dismiss it,
        // and the button cancels it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_points_mall_tips_alert, false)
                .build();
        TextView iKnowTv = dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        TextView tipsTv = dialog.getCustomView().findViewById(R.id.tipsTv);
        tipsTv.setText(mStr);
        //我知道了
        iKnowTv.setOnClickListener(v -> dialog.cancel());

        // Only the card itself is drawn; the rest of the window is see-through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.getWindow().getDecorView().setOnClickListener(v -> dialog.dismiss());

        dialog.getView().setOnClickListener(v -> dialog.dismiss());

        dialog.getCustomView().setOnClickListener(v -> {//这里设置，防止点弹出框的时候 会进入父view 的onclick
            //什么事也不做
        });
        View md_customViewFrame = dialog.getView().findViewById(R.id.md_customViewFrame);
        md_customViewFrame.setPadding(0,SizeUtils.dp2px(50),0,SizeUtils.dp2px(50));
        dialog.show();
    }

    /**
     * Mutable holder of inputs read by the builders, with defaults for a normal dialog. The fields
     * are public and several are read inside listeners at tap time (step, storageNumber, callback
     * and others), so changing them after openDialog can change how a shown dialog behaves.
     */
    public static class DialogParams {
        public int type = 1;
        public String title = "提示";
        public String positive = "确定";
        public String negative = "取消";
        public boolean hideNegative = false;
        public boolean hideTitle = false;
        public boolean cancelable = true;
        public String orderNo;
        public String branchId;
        /**
         * Read by getStorageNumber.
         */
        public String packageUnit;
        /**
         * Read by the report-order dialogs. It is a separate field from packageUnit, so setting
         * one does not fill the other.
         */
        public String packagUnit;
        public String content;
        public String orderPrice;
        public boolean showPriceEdit = false;
        public SpannableString spannable;
        public boolean isNeedTipOutOfStore = false;
        public boolean isProduct;
        public List<Hint> hintList;
        public boolean isFromCart;
        public CheckNewCart checkNewCart;
        public CartItem cartItem;
        public int cartNum;
        public CartNumResultListener cartNumResultListener;
        public CartNumListener cartNumListener;
        public CartNum2Listener cartNum2Listener;

        /**
         * The default allows 1 to 6 integer digits and an optional 1 to 2 decimal digits:
         * 123456.78 passes, while 1234567 and 1.234 fail.
         */
        public String regex_price = "^([0-9]{1,6})(\\.[0-9]{1,2})?$";
        /**
         * Has no default. The cart count watcher uses it for fractional steps, isShowError uses it
         * for every count, and the add button compares it to the 1-to-5-digit pattern to choose
         * its cap.
         */
        public String regex_number;

        public BigDecimal price;
        public BigDecimal count;
        /**
         * The count increment in the cart dialog and the divisor in the storeType 2 check; it must
         * be non-null there and non-zero for storeType 2.
         */
        public BigDecimal step;
        public BigDecimal reportOrderNum;

        public boolean isGift;

        /**
         * How many entries the declaration list already holds; compared against reportOrderMax in
         * the declaration dialog.
         */
        public int reportOrderCount;
        /**
         * With the default 99, capacity checks start once reportOrderCount exceeds 97.
         */
        public int reportOrderMax = 99;
        public BigDecimal reportOrderPrice;

        /**
         * True switches the order dialog to the waiting-for-review state.
         */
        public boolean auditFlag;

        public DialogClickListener globalListener;
        public Runnable listener;

        public BigDecimal reportOrderNum2;

        public boolean isFromOutOfStore;


        public String custId; //关联客户id
        public String ownerId; //业务员id
        public MerchandiseModel.ActivityInfo merchandiseActivityInfo;
        //设置分公司和仓库
        public int storeType;//仓库类型
        /**
         * Called by the cart dialog's confirm button after validation and the stock check; it
         * decides whether to dismiss.
         */
        public ShoppingCartUtils.IConfirmationCallBack callback; //调用前端的库否可售验证
        /**
         * Zero or less turns off the cart dialog's stock limit.
         */
        public double  storageNumber; //可售库存
        public String storeNum;//仓库号
        public String wareHouseName;//仓库名称
        public String hasStorageWareHouseCountText;//如果是 函商 可售库存
        public String hasStorageWareHouseInfoText;//如果是 函商 仓库名

        /**
         * Positive activity stock takes precedence over storageNumber; otherwise the sellable
         * stock is shown, with the warehouse name in parentheses when set. A null packageUnit adds
         * nothing.
         */
        public String getStorageNumber() {
            if (merchandiseActivityInfo != null) {
                if (merchandiseActivityInfo.activityStorageNumber > 0) {
                    return "活动库存" + MathUtils.subZeroAndDot(BigDecimal.valueOf(merchandiseActivityInfo.activityStorageNumber)) + (packageUnit != null ? packageUnit : "" );
                }
            }
            return "可售库存 " + MathUtils.subZeroAndDot(BigDecimal.valueOf(storageNumber)) + (packageUnit != null ? packageUnit : "") + (wareHouseName != null ?  "("+wareHouseName+")" : "") ;
        }

        /**
         * The activity price applies when isShowHuaXianPrice holds, and the plain price otherwise.
         */
        public String buyPrice() {
            if (isShowHuaXianPrice()) { //是否是特价
                return NumberShowUtils.getShowPrice(merchandiseActivityInfo.activityPrice);
            }
            return NumberShowUtils.getShowPrice(price);
        }
        //展示划线的价格
        public String huaXianPrice() {
            // Always the plain price, with a full-width yen sign in front.
            return "￥" + NumberShowUtils.getShowPrice(price);
        }

        /**
         * The activity price is used only with a non-null activity price and positive activity
         * stock; zero stock falls back to the plain price.
         */
        private Boolean isShowHuaXianPrice() {
            if (merchandiseActivityInfo != null && merchandiseActivityInfo.activityPrice != null && merchandiseActivityInfo.activityStorageNumber > 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * 点击事件监听
     */
    public interface DialogClickListener extends DialogClickNegativeListener {
        /**
         * The builders shown here call clickNormalPositive, clickOrderPositive and clickNegative;
         * clickCartPositive is not called in this class.
         */
        void clickCartPositive(String price, String count);

        void clickNormalPositive();

        void clickOrderPositive();

    }

    /**
     * An abstract class rather than an interface, so only clickCartPositive must be written;
     * clickNegative is a no-op.
     */
    public abstract static class DialogShoppingCartListener implements DialogClickNegativeListener {
        public abstract void clickCartPositive(String price, String count);

        @Override
        public void clickNegative() {

        }
    }

    /**
     * 取消
     */
    public interface DialogClickNegativeListener {
        /**
         * Called after the dialog has been dismissed.
         */
        void clickNegative();
    }

    /**
     * All four callbacks default to no-ops, so implementers override only the ones they need; with
     * no abstract method left, it cannot be written as a lambda.
     */
    public interface SimpleDialogClickListener extends DialogClickListener {
        @Override
        default void clickNegative() {

        }

        @Override
        default void clickCartPositive(String price, String count) {

        }

        @Override
        default void clickNormalPositive() {

        }

        @Override
        default void clickOrderPositive() {

        }
    }


    public interface CartNumListener {
        /**
         * Not called by any dialog in this class.
         */
        void getCartNum(int num, boolean isReduce);
    }

    public interface CartNumResultListener {
        /**
         * Not called by any dialog in this class.
         */
        void getCartNum(int num, boolean isReduce, CartDetailModel cartDetailModel);
    }

    /**
     * Filled by position: the report-order cart dialog passes count, null and price, and the
     * declaration dialog passes first count, second count and price.
     */
    public interface CartNum2Listener {
        void updateNum(BigDecimal num, BigDecimal step, BigDecimal reportOrderNum2);
    }
}

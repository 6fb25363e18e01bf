package com.welrevan.wyt.utils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CartDetailModel;
import com.welrevan.wyt.aaakotlin.data.Hint;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.PointsMallResult;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.entity.LinkageBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class DialogUtils {

    /**
     * Copies the shared fields from the dialog item into a DayPlanCust by writing it to JSON and
     * reading it back. Only fields whose JSON names match survive the round trip.
     */
    private static void goToVisit(BaseActivity mActivity, VisitCustomerDialogResult.DataBean item){
        Gson gson = new Gson();
        String json = gson.toJson(item);
        VisitWeekPlanResult.DayPlanCust cust = new VisitWeekPlanResult.DayPlanCust();
        // The fresh instance only supplies the target class. Gson returns a new object, which
        // replaces it.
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
        List<String> _timesList = new ArrayList<>();
        List<String> _weekList = new ArrayList<>();

        // Locale.CHINA makes EEE render Chinese weekday names.
        SimpleDateFormat shortMd = new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA);
        SimpleDateFormat mdCN = new SimpleDateFormat("MM月dd日 明天", Locale.CHINA);
        SimpleDateFormat ymdDf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        // Builds the seven days starting tomorrow. The date is advanced before formatting, so
        // index 0 is today+1 and index 6 is today+7.
        for (int idx=0; idx< 7; idx++){
            calendar.add(Calendar.DATE, 1);
            // The first entry is labelled "明天" instead of its weekday.
            if (idx == 0){
                _weekList.add(mdCN.format(calendar.getTime()));
            }else {
                _weekList.add(shortMd.format(calendar.getTime()));
            }
            // _weekList holds the labels shown on the wheel and _timesList holds the yyyyMMdd
            // values sent to the server. Both lists must stay the same length and in the same
            // order, because the picker index is used for both.
            _timesList.add(ymdDf.format(calendar.getTime()));
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            // Guards the index before reading the date list.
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

            // Docks the picker at the bottom with a 10dp gap on each side.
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

        // The loading animation is started here. doFinally stops it on both success and error.
        mActivity.startAnimator(false,null);
        // The third argument is sent as the string "1".
        ApiServiceInstance.getInstance().modifyWeekPlan(item.custId,planTime,String.valueOf(1),item.custSource,null).
                compose(new GlobalTransformer<>()).
                map(new GlobalMapFunction<>()).
                subscribeOn(AppSchedulerProvider.getInstance().io()).
                observeOn(AppSchedulerProvider.getInstance().ui()).
                doFinally(mActivity::stopAnimator).
                subscribe(result -> {
                    // Toast priority: the message in data when code is 1 and data is present, then
                    // the top-level msg, then a fixed failure text. Stream errors are only
                    // printed, with no toast.
                    if (result.code == 1 && result.data != null){
                        ToastUtils.showShort(((OperationResult.DataBean) result.data).msg);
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
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_popup_imgsel, null, false);
        // Each option runs its listener, if any, and then dismisses. A null listener only closes
        // the dialog.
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

        // The window attributes are changed after show(), so the bottom gravity and full width
        // apply to the shown window.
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
        // cxt must be an Activity, because the dismiss listener casts it to one.
        MaterialDialog dialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_point_mall_exchange, true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The toggle is only called while the keyboard is visible. Toggling while
                        // it is hidden could open it instead.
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
        // The count starts at 1. The watcher is attached later, so this initial text does not
        // trigger afterTextChanged.
        etDialogCount.setText("1");
        etDialogCount.setSelection(etDialogCount.getText().toString().trim().length());//把光标始终定位到最后
        // layoutPosition must be a valid index into dataBeanList.
        integralTv.setText(dataBeanList.get(layoutPosition).getAmount());
        nameTv.setText(dataBeanList.get(layoutPosition).getGiftName());
        // The address line is only filled when an address exists, and its parts are joined with no
        // separator.
        if(pointsMallResult.data.getAddress() != null){
            addressTv.setText(pointsMallResult.data.getAddress().getProvinceName()+pointsMallResult.data.getAddress().getCityName()+pointsMallResult.data.getAddress().getCantonName()+pointsMallResult.data.getAddress().getDetailedAddress());
        }

        addressTv.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/MyAddress").withInt("JumpType",1).navigation();
        });

        //数量增加
        add.setOnClickListener(v -> {
            // The add button passes the count field to disFunction. The caller changes the value.
            disFunction.invoke(etDialogCount);
        });
        //数量减少
        subtract.setOnClickListener(v -> {
            // The subtract button passes the count field to subFunction.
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
                // Runs on every edit, including text set by the add and subtract callbacks, so the
                // points shown follow the count.
                afterTextChanged.invoke(integralTv,etDialogCount,s.toString());
            }
        });

        //提交积分兑换
        submitTv.setOnClickListener(v -> {
            submitFuntion.invoke();
        });
        // The transparent drawable set next replaces this background, so only the transparent one
        // takes effect.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.MapBottomDialog_Animation);
        window.setGravity(Gravity.BOTTOM);
        // The attributes object is changed in place before show(), which applies it.
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();

        // The dialog is returned so the caller can close it after submitting.
        return dialog;
    }

    /**
     * 提示
     */
    public static void alertTips(Context context,String mStr){
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_points_mall_tips_alert, false)
                .build();
        TextView iKnowTv = dialog.getCustomView().findViewById(R.id.tv_dialog_ok);
        TextView tipsTv = dialog.getCustomView().findViewById(R.id.tipsTv);
        tipsTv.setText(mStr);
        //我知道了
        iKnowTv.setOnClickListener(v -> dialog.cancel());

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Taps on the window background or on the dialog root close the dialog.
        dialog.getWindow().getDecorView().setOnClickListener(v -> dialog.dismiss());

        dialog.getView().setOnClickListener(v -> dialog.dismiss());

        // A click listener on the content makes it consume taps inside the box, so they do not
        // reach the closing listeners above.
        dialog.getCustomView().setOnClickListener(v -> {//这里设置，防止点弹出框的时候 会进入父view 的onclick
            //什么事也不做
        });
        View md_customViewFrame = dialog.getView().findViewById(R.id.md_customViewFrame);
        // Adds 50dp of space above and below the custom content.
        md_customViewFrame.setPadding(0,SizeUtils.dp2px(50),0,SizeUtils.dp2px(50));
        dialog.show();
    }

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
        public String packageUnit;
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
         * Allows 1 to 6 integer digits and an optional 1 to 2 decimal places. "123456.78" matches,
         * while "1234567" and "1.5" with three decimals such as "1.234" do not.
         */
        public String regex_price = "^([0-9]{1,6})(\\.[0-9]{1,2})?$";
        public String regex_number;

        public BigDecimal price;
        public BigDecimal count;
        public BigDecimal step;
        public BigDecimal reportOrderNum;

        public boolean isGift;

        public int reportOrderCount;
        /**
         * Defaults to 99 unless the caller sets it.
         */
        public int reportOrderMax = 99;
        public BigDecimal reportOrderPrice;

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
        public ShoppingCartUtils.IConfirmationCallBack callback; //调用前端的库否可售验证
        public double  storageNumber; //可售库存
        public String storeNum;//仓库号
        public String wareHouseName;//仓库名称
        public String hasStorageWareHouseCountText;//如果是 函商 可售库存
        public String hasStorageWareHouseInfoText;//如果是 函商 仓库名

        /**
         * Activity stock wins only when it is above 0. Otherwise sellable stock is shown, followed
         * by the unit and the warehouse name in parentheses when those are set.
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
         * Returns the activity price while the special price applies, and the regular price
         * otherwise.
         */
        public String buyPrice() {
            if (isShowHuaXianPrice()) { //是否是特价
                return NumberShowUtils.getShowPrice(merchandiseActivityInfo.activityPrice);
            }
            return NumberShowUtils.getShowPrice(price);
        }
        //展示划线的价格
        public String huaXianPrice() {
            // Always uses the regular price, shown struck through next to the activity price.
            return "￥" + NumberShowUtils.getShowPrice(price);
        }

        /**
         * A special price applies only when activity info exists, its price is non-null, and its
         * stock is above 0.
         */
        private Boolean isShowHuaXianPrice() {
            if (merchandiseActivityInfo != null && merchandiseActivityInfo.activityPrice != null && merchandiseActivityInfo.activityStorageNumber > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public interface OnDialogClickListener extends View.OnClickListener {
        void OnClickListener(MaterialDialog dialog);
    }

    /**
     * 点击事件监听
     */
    public interface DialogClickListener extends DialogClickNegativeListener {
        void clickCartPositive(String price, String count);

        void clickNormalPositive();

        void clickOrderPositive();

    }

    /**
     * Callers only need clickCartPositive. Cancel does nothing unless overridden.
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
        void clickNegative();
    }

    /**
     * Every callback defaults to doing nothing, so implementers override only the clicks they
     * handle.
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

    public interface OnPriceChangeAuthorityListener {
        void onPriceChangeAuthority(int authority);
    }

    public interface OnConfirmInputDialogClickListener {
        void onPositiveClick(String input);

        /**
         * Optional. By default cancelling ignores the input.
         */
        default void onNegativeClick(String input) {
        }
    }

    public interface OnApprovalsInputDialogClickListener {
        void onPositiveClick(int position, String input);
    }

    public interface CartNumListener {
        void getCartNum(int num, boolean isReduce);
    }

    public interface CartNumResultListener {
        void getCartNum(int num, boolean isReduce, CartDetailModel cartDetailModel);
    }

    public interface CartNum2Listener {
        void updateNum(BigDecimal num, BigDecimal step, BigDecimal reportOrderNum2);
    }

    public interface OnLinkageSelListener<T> {
        void onAreaSel(LinkageBean<T> province, LinkageBean<T> city, LinkageBean<T> area);
    }

}

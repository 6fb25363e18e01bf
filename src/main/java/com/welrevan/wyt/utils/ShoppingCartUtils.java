/*
 * Opens the quantity and price dialog for adding a product to the shopping cart or to the
 * stock-out basket, then sends the confirmed entry to the server. Every public overload fills in
 * defaults and funnels into the nine-argument addToShoppingCart. That method checks the item,
 * works out the quantity step and input pattern, packs everything into a DialogUtils.DialogParams
 * and opens the dialog through DialogUtils.openDialog. On confirm, the dialog callback routes to
 * handleNormal (cart request plus listener updates) or to handleOutOfStore (stock-out repository).
 * One DialogParams object is shared by the dialog and both handlers, and the handlers may rewrite
 * its price and count while the dialog is still open.
 */
package com.welrevan.wyt.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity;
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.StockOutRepository;

import java.math.BigDecimal;

/**
 * 描述: 加入购物车的工具类
 */
public class ShoppingCartUtils {

    private static final String TITLE_1 = "加入缺货篮";
    private static final String TITLE_2 = "采购";

    public static final int DELAY_MILLIS = 100;
    public static final String REGEX_NUMBER = "^([0-9]{1,5})$";//正则表达式 整数 实现最多5位整数的输入
    /**
     * Accepts up to five integer digits with an optional one- or two-digit fraction, e.g.
     * "12345.67" or "2.5", but rejects "1.234" and "123456".
     */
    public static final String REGEX_NUMBER_WITH_DOT = "^([0-9]{1,5})(\\.[0-9]{1,2})?$";//正则表达式 含小数点
    /**
     * Same shape as the quantity pattern but allows six integer digits, e.g. "123456.78".
     */
    public static final String REGEX_PRICE = "^([0-9]{1,6})(\\.[0-9]{1,2})?$";//正则表达式 实现最多6位整数加最多两位小数的输入

    private ShoppingCartUtils() {
        throw new IllegalStateException("工具类不能初始化");
    }

    /*
     * 方法总调用
     * @param cartItem          加车参数模型
     * @param cartNumResultListener 加车成功后的回调 更新购物车角标
     * */

    public static void addToShoppingCart(Activity cxt, CartItem cartItem, DialogUtils.CartNumResultListener cartNumResultListener) {
        // Plain cart add with a badge-refresh callback: not from the cart page, no customer check,
        // price field not focused.
        addToShoppingCart(cxt, false, cartNumResultListener, cartItem, null, false, false);
    }

    /*
     * 方法总调用
     * @param cartItem          加车参数模型
     * @param isNeedToChooseCustomer 在没有选择过客户的情况下第一步选择客户
     * */

    public static void addToShoppingCart(Activity cxt, CartItem cartItem, boolean isNeedToChooseCustomer) {
        // Cart add with no callbacks, where the caller chooses whether a customer must be picked
        // first.
        addToShoppingCart(cxt, false, null, cartItem, null, isNeedToChooseCustomer, false);
    }

    /*
     * 方法总调用
     * @param isFromCart        页面是否是购物车页面
     * @param cartNumResultListener 回调给购物车页面刷新数据
     * @param cartItem          加车参数模型
     * @param listener          加车成功后的回调
     * @param isNeedToChooseCustomer 在没有选择过客户的情况下第一步选择客户
     * @param isPriceFocused    是否让价格焦点
     * */

    public static void addToShoppingCart(Activity cxt, boolean isFromCart, DialogUtils.CartNumResultListener cartNumResultListener, CartItem cartItem, Runnable listener, boolean isNeedToChooseCustomer, boolean isPriceFocused) {
        // Passes a null CartNumListener and routes to the normal cart path rather than the
        // stock-out basket.
        addToShoppingCart(cxt, isFromCart, cartNumResultListener, null, cartItem, listener, isNeedToChooseCustomer, isPriceFocused, false);
    }

    /*
     * 方法总调用
     * @param cartNumListener   加车成功后的回调 更新购物车数量
     * @param cartItem          加车参数模型
     * @param isNeedToChooseCustomer 在没有选择过客户的情况下第一步选择客户
     * @param isPriceFocused    是否让价格焦点
     * */

    public static void addToShoppingCart(Activity cxt, DialogUtils.CartNumListener cartNumListener, CartItem cartItem, boolean isNeedToChooseCustomer, boolean isPriceFocused) {
        // Variant for purchase screens: the CartNumListener receives the new cart count, and
        // isFromCart is false so that listener is the one invoked after success.
        addToShoppingCart(cxt, false, null, cartNumListener, cartItem, null, isNeedToChooseCustomer, isPriceFocused, false);
    }

    /*
     * 方法总调用
     * @param cartItem          加车参数模型
     * @param isPriceFocused    是否让价格焦点
     * */

    public static void addToShoppingCartIfOutOfStore(Activity cxt, CartItem cartItem, boolean isPriceFocused) {
        // Opens the same dialog in stock-out basket mode, so confirmation goes to
        // handleOutOfStore.
        addToShoppingCart(cxt, false, null, null, cartItem, null, false, isPriceFocused, true);
    }

    /**
     * 添加至购物车
     * @param cxt 上下文对象
     * @param isFromCart 页面是否是购物车页面
     * @param cartNumResultListener 回调给购物车页面刷新数据
     * @param cartNumListener 回调给采购页面，更新购物车数量
     * @param cartItem 加车需要的参数class
     * @param listener 用于刷新界面的接口回调，加车成功后回调，如果不需要刷新则传null
     * @param isPriceFocused 价格输入框是否自动获取焦点
     * @param isNeedToChooseCustomer 是否需要先选择客户
     * @param isFromOutOfStore 是否是加缺货篮
     * */

    public static void addToShoppingCart(Activity cxt, boolean isFromCart, DialogUtils.CartNumResultListener cartNumResultListener, DialogUtils.CartNumListener cartNumListener, CartItem cartItem, Runnable listener, boolean isNeedToChooseCustomer, boolean isPriceFocused, boolean isFromOutOfStore) {
        // A null activity or item ends the call silently with no dialog and no toast.
        if (cxt == null || cartItem == null) return;
        // The new-products lists fill only checkNewCart: the goods are taken from it.
        if (cartItem.merchandise == null) {
            // When this fallback runs, checkNewCart must be non-null; it is also read
            // unconditionally below, so every item needs a checkNewCart.
            cartItem.merchandise = new MerchandiseModel();
            cartItem.merchandise.prodId = cartItem.checkNewCart.prodId;
            cartItem.merchandise.prodNo = cartItem.checkNewCart.prodNo;
            cartItem.merchandise.prodName = cartItem.checkNewCart.prodName;
        }
        // With no customer chosen, the user is sent to the customer search screen and no dialog
        // opens; the caller has to start the add again afterwards.
        if (isNeedToChooseCustomer) {
            if (!UserUtils.hasChosenCustomer()) {
                ARouter.getInstance()
                        .build("/activity/searchCustomer")
                        .navigation();
                return;
            }
        }
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.cartItem = cartItem;

        // Price editing is shown whenever editPriceLimit is nonzero; handleNormal can recompute
        // this flag from a server reply.
        params.showPriceEdit = cartItem.checkNewCart.editPriceLimit != 0;
        params.isFromCart = isFromCart;
        params.cartNumResultListener = cartNumResultListener;
        params.price = cartItem.price;
        // A missing or non-positive price stops the flow with a toast, so the dialog never opens
        // with a zero price.
        if (params.price == null || params.price.doubleValue() <= 0) {
            ToastUtils.showShort("请联系电商人员设置价格");
            return;
        }
        BigDecimal step;
        String notSeparatePackage = "不拆零";
        // Split-sale items step by 0.5 with the decimal pattern when decimals are allowed,
        // otherwise by 1 with the integer pattern. Other items step by the mid-package quantity.
        if (cartItem.isUnpick == 1) {
            if (cartItem.isDecimal == 1) {
                notSeparatePackage = "可拆零";
                step = new BigDecimal(0.5);
                params.regex_number = REGEX_NUMBER_WITH_DOT;
            } else {
                notSeparatePackage = "可拆零";
                step = new BigDecimal(1);
                params.regex_number = REGEX_NUMBER;
            }
        } else {
            // A mid-package quantity that rounds to 0 falls back to a step of 1. If the value
            // cannot be parsed, the step becomes 0 and the integer pattern is used.
            if (BigDecimalUtil.round(cartItem.midPackageQuantity) == 0) {
                step = new BigDecimal(1);
            } else {
                try {
                    step = new BigDecimal(cartItem.midPackageQuantity);
                } catch (Exception e) {
                    e.printStackTrace();
                    step = new BigDecimal(0);
                }
            }
            // The remainder decides the input pattern: a step of 2.5 gives 0.5 > 0, so the decimal
            // pattern; a step of 10 gives 0, so the integer pattern.
            if (step.floatValue() % 1 > 0) {
                //非整数
                params.regex_number = REGEX_NUMBER_WITH_DOT;
            } else {
                //整数
                params.regex_number = REGEX_NUMBER;
            }
        }

        // An existing purchase number, when non-empty, wins over merchandiseNumber; if both are
        // null the count starts from "0".
        String purchaseNumber = !StringUtils.isEmpty(cartItem.merchandise.purchaseNumber) ? cartItem.merchandise.purchaseNumber : cartItem.merchandise.merchandiseNumber;
        BigDecimal count = new BigDecimal(purchaseNumber == null ? "0" : purchaseNumber);
        params.type = 2;
        params.step = step;
        // A non-positive starting count is replaced by one step. For example, "0" with a
        // mid-package of 10 opens the dialog at 10.
        params.count = count.compareTo(BigDecimal.ZERO) > 0 ? count : step;
        params.title = isFromOutOfStore ? TITLE_1 : TITLE_2;
        params.isFromOutOfStore = isFromOutOfStore;
        // In stock-out mode the confirm button always reads as the basket title. Otherwise it uses
        // checkNewCart.positive, or "确定" when that is empty.
        params.positive = isFromOutOfStore ? TITLE_1 : TextUtils.isEmpty(cartItem.checkNewCart.positive) ? "确定" : cartItem.checkNewCart.positive;
        params.listener = listener;
        params.cartNumListener = cartNumListener;
        // The packing hint is formatted from the mid and large package quantities, the unit and
        // the split-sale label chosen above.
        params.storeNum = cxt.getString(R.string.cart_item_tip, cartItem.midPackageQuantity, cartItem.bigPackageQuantity, cartItem.packageUnit, notSeparatePackage);
        params.branchId = cartItem.branchId;
        params.custId = cartItem.custId;
        params.checkNewCart = cartItem.checkNewCart;
        params.storageNumber = cartItem.storageNumber;
        params.packageUnit = cartItem.packageUnit;
        params.merchandiseActivityInfo = cartItem.merchandiseActivityInfo;
        // The dialog's own context argument is ignored. The outer Activity is passed on so
        // the handler can reach that activity's loading indicator; the out-of-stock dialog adds
        // to the stock-out basket instead of the cart.
        params.callback = ((cxt1, materialDialog, darkEditText, etPrice) -> {
            if (isFromOutOfStore) {
                handleOutOfStore(cxt, materialDialog, darkEditText, etPrice, params);
            } else {
                handleNormal(cxt, materialDialog, darkEditText, etPrice, isPriceFocused, params);
            }
        });
        params.storeType = cartItem.storeType;
        params.ownerId = cartItem.merchandise.ownerId;
        params.hasStorageWareHouseCountText = cartItem.merchandise.hasStorageWareHouseCountText;
        params.hasStorageWareHouseInfoText = cartItem.merchandise.hasStorageWareHouseInfoText;
        params.wareHouseName = cartItem.merchandise.getWareHouseName();
        DialogUtils.openDialog(cxt, params, isPriceFocused);
    }

    /**
     * 加车
     * @param cxt 上下文对象
     * @param dialog 对话框对象 需要消失关闭
     * @param content 购买数量
     * @param editPrice 价格
     * @param isPriceFocused 价格输入框是否自动获取焦点
     * @param dialogParams 数据绑定类
     * */

    private  static void handleNormal(Activity cxt, MaterialDialog dialog, EditText content, EditText editPrice, boolean isPriceFocused, DialogUtils.DialogParams dialogParams) {
        // Both fields must hold numeric text; otherwise the BigDecimal constructor throws before
        // the loading indicator starts or any request is sent.
        dialogParams.checkNewCart.editPrice = new BigDecimal(editPrice.getText().toString());
        dialogParams.checkNewCart.merchandiseNumber = new BigDecimal(content.getText().toString());
        // Only BaseActivity and BaseComposeActivity show a loading indicator; any other Activity
        // proceeds without one, and the doFinally block below mirrors this check.
        if (cxt instanceof BaseActivity) {
            ((BaseActivity) cxt).startAnimator(false, "加入购物车中");
        }else if (cxt instanceof BaseComposeActivity) {
            ((BaseComposeActivity) cxt).mIAnimatorLoading.startAnimator();
        }
        CartItem cartItem = dialogParams.cartItem;
        MerchandiseModel merchandise = cartItem.merchandise;
        // Price and quantity are sent as the raw field text, and the from-cart flag is encoded as
        // 1 or 0.
        AddCartParams params = new AddCartParams(cartItem.branchId, cartItem.custId, editPrice.getText().toString(), content.getText().toString(), cartItem.merchandise.prodNo, cartItem.merchandise.getSupplierId(), dialogParams.isFromCart ? 1 : 0,dialogParams.ownerId);
        // The request runs on the io scheduler and results arrive on the ui thread. doFinally
        // stops the indicator after success and after error alike.
        ApiServiceInstance.getInstance()
                .checkNewCart(params)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (cxt instanceof BaseActivity) {
                        ((BaseActivity) cxt).stopAnimator();
                    }else if (cxt instanceof BaseComposeActivity) {
                        ((BaseComposeActivity) cxt).mIAnimatorLoading.stopAnimator();
                    }
                })
                .subscribe(result -> {
                    // Only code 1 counts as handled; any other code just toasts the message and
                    // dismisses.
                    if (result.code == 1) {
                        if (dialogParams.listener != null) {//加车成功之后执行listener的方法
                            dialogParams.listener.run();
                        }
                        // The two count callbacks are exclusive: purchase screens (isFromCart
                        // false) get CartNumListener, the cart page gets CartNumResultListener,
                        // and each is skipped when data is null.
                        if (!dialogParams.isFromCart && dialogParams.cartNumListener != null && result.data != null) {//传参定义了cartNumListener接口  说明是采购进来的 加车成功之后需要回调处理
                            dialogParams.cartNumListener.getCartNum(result.data.cartNum, result.data.success);
                        }
                        if (dialogParams.isFromCart && dialogParams.cartNumResultListener != null && result.data != null) {
                            dialogParams.cartNumResultListener.getCartNum(result.data.cartNum, result.data.success, result.data);
                        }
                        if (result.data != null) {
                            dialogParams.cartNum = result.data.cartNum;
                            // With a seckill activity and positive activity stock, at most one
                            // warning shows, checked in order: above activity stock, below the
                            // minimum, above a positive maximum. Example: stock 20, min 2, max 5,
                            // quantity 6 gives the purchase-limit toast. If none apply, no toast
                            // shows at all.
                            if (merchandise.merchandiseActivityInfo != null && merchandise.merchandiseActivityInfo.seckill != null) {
                                MerchandiseModel.Seckill seckill = merchandise.merchandiseActivityInfo.seckill;
                                try {
                                    BigDecimal merchandiseNumber = new BigDecimal(content.getText().toString());
                                    if (merchandise.merchandiseActivityInfo.activityStorageNumber > 0) {
                                        if (merchandiseNumber.doubleValue() > merchandise.merchandiseActivityInfo.activityStorageNumber) {
                                            ToastUtils.showShort("超出活动库存,超出部分以销售价加入购物车");
                                        } else if (merchandiseNumber.doubleValue() < seckill.amountMin.doubleValue()) {
                                            ToastUtils.showShort("不满足最小起购数，不能享受秒杀价；原价加入购物车");
                                        } else if (seckill.amountMax != null && seckill.amountMax.doubleValue() > 0 && merchandiseNumber.doubleValue() > seckill.amountMax.doubleValue()) {
                                            ToastUtils.showShort("该商品限购" + NumberShowUtils.getShowNumStr(seckill.amountMax) + "个，超出部分将原价结算。超出部分以原价加入购物车；");
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any failure while re-parsing the quantity or reading the
                                    // seckill limits is only printed; the flow still continues to
                                    // the post and the dismiss below.
                                    ex.printStackTrace();
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                        // Posted on every code-1 reply, before the retry check, so subscribers see
                        // the updated cartNum even when the dialog stays open.
                        SharedFlowBus.postAddCartCompletion(dialogParams);
                        // When the server reports failure with edit-price info, the dialog is kept
                        // open for another try. The price limit and tip are refreshed, the price
                        // switches to the returned member price (or the item's own member price,
                        // or stays unchanged), and the dialog is reconfigured.
                        if (result.data != null && !result.data.success && result.data.editPriceInfo != null) {//失败 有会员价
                            dialogParams.checkNewCart.editPriceLimit = result.data.editPriceInfo.editPriceLimit;
                            dialogParams.checkNewCart.editPriceTip = result.data.editPriceInfo.editPriceTip;
                            dialogParams.showPriceEdit = dialogParams.checkNewCart.editPriceLimit != 0;
                            if (result.data.editPriceInfo.memberPrice != null) {
                                dialogParams.price = result.data.editPriceInfo.memberPrice;
                            } else {
                                if (dialogParams.checkNewCart.memberPrice != null) {
                                    dialogParams.price = dialogParams.checkNewCart.memberPrice;
                                }
                            }
                            try {
                                dialogParams.count = new BigDecimal(content.getText().toString());
                                DialogUtils.configCartPriceStatus(DataBindingUtil.findBinding(dialog.getCustomView()), dialogParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning here skips the dismiss below, so the user can correct the
                            // price in the same dialog.
                            return;
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                    // Reached for successful adds and for non-1 codes, so the dialog closes in
                    // both cases.
                    dialog.dismiss();
                }, e -> {
                    e.printStackTrace();
                    // On a network or stream error, the cart page is told about a failure with
                    // count 0 and null data, and the dialog is closed.
                    if (dialogParams.isFromCart && dialogParams.cartNumResultListener != null) {
                        dialogParams.cartNumResultListener.getCartNum(0, false, null);
                    }
                    dialog.dismiss();
                });
    }

    /**
     * 加入缺货篮
     * @param cxt 上下文对象
     * @param dialog 对话框对象
     * @param content 购买数量
     * @param editPrice 价格
     * @param dialogParams 数据绑定类
     * */

    private static void handleOutOfStore(Activity cxt, MaterialDialog dialog, EditText content, EditText editPrice, DialogUtils.DialogParams dialogParams) {
        // The quantity and price are stored back on checkNewCart first, because the basket request
        // reads them from there as strings.
        dialogParams.checkNewCart.editPrice = new BigDecimal(editPrice.getText().toString());
        dialogParams.checkNewCart.merchandiseNumber = new BigDecimal(content.getText().toString());
        // Stock-out mode requires cxt to be a BaseActivity; any other Activity fails this cast
        // before the request starts.
        BaseActivity activity = (BaseActivity) cxt;
        activity.startAnimator(false, "加入缺货篮中");
        StockOutRepository.getInstance()
                .addToStockout(dialogParams.branchId,
                        dialogParams.custId,
                        dialogParams.checkNewCart.merchandiseNumber.toString(),
                        dialogParams.checkNewCart.editPrice.toString(),
                        dialogParams.checkNewCart.prodId,
                        dialogParams.checkNewCart.prodName,
                        dialogParams.checkNewCart.prodNo)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(activity::stopAnimator)
                .subscribe(result -> {
                    // The dialog closes only when the server reports success. Its message is
                    // toasted either way, so a failed add leaves the dialog open for editing.
                    if (result.data.success) {
                        dialog.dismiss();
                    }
                    ToastUtils.showShort(result.msg);
                }, e -> {
                    // Errors are only printed: no toast appears and the dialog stays open once the
                    // loading indicator stops.
                    e.printStackTrace();
                });
    }

    /**
     * Shape of the confirm callback that addToShoppingCart assigns to the dialog. The first
     * argument is the dialog's own context, which that callback ignores.
     */
    public interface IConfirmationCallBack {
        void onCallBack(Context cxt, MaterialDialog dialog, EditText content, EditText editPrice);
    }
}

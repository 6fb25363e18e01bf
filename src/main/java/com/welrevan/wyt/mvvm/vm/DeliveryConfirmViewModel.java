/*
 * Runs the order confirmation screen. It takes the first order check result, binds it to the
 * layout, and lets the user choose a payment method, coupon, address, transfer station and notes.
 * It then submits the order and acts on the server's reply. init must be called first, because
 * every other method reads the activity, binding and check result that it stores. fetchData
 * replaces the check result each time it refreshes, and submit reads the fields that event
 * handlers and chosePayMethod change. Server replies can open dialogs that call submit again with
 * other flags; onDestroy ends the event subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustZiXingModel;
import com.welrevan.wyt.aaakotlin.data.TransferAddressDeleteEvent;
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel;
import com.welrevan.wyt.aaakotlin.pages.DeliveryConfirmComposeViewModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.aop.annotation.SingleJztSupplierClick;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.OrderDataSource;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.ActivityDeliveryConfirmBinding;
import com.welrevan.wyt.event.CouponChosenEvent;
import com.welrevan.wyt.event.SelectAddressEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Each network call is observed on the ui scheduler before it touches the binding or these fields,
 * so views and state change on the main thread.
 */
public class DeliveryConfirmViewModel implements SimpleActivityLifecycle {
    /**
     * Coupon count from the last CouponChosenEvent. It starts at 0, so the first fill shows either
     * the server's coupon or the no-coupon text, never a count.
     */
    private int couponNum;
    private BaseActivity mBaseActivity;
    private ActivityDeliveryConfirmBinding mActivityDeliveryConfirmBinding;

    /**
     * Filled by fillViews on the first fill only, or by SelectAddressEvent. It can stay null when
     * the address list is empty; submit then sends no address.
     */
    private OrderCheckResult.DataBean.AddressObject mAddressObject;//选中的地址
    /**
     * Null until a coupon is known. "-1" marks that the user picked no coupon, and submit turns it
     * back into null before sending.
     */
    private String mCouponId; //使用的优惠券id
    /**
     * Replaced as a whole by each successful refresh, so do not keep references to its inner
     * objects across fetchData.
     */
    private OrderCheckResult mOrderCheckResult;
    private OrderDataSource mOrderDataSource = OrderRepository.getInstance();
    private CompositeDisposable mEventDisposable = new CompositeDisposable();
    private OptionsPickerView mOptionsPickerView;
    /**
     * Holds the transfer station choice, invoice and kp type that submit reads.
     */
    private DeliveryConfirmComposeViewModel composeVM = new DeliveryConfirmComposeViewModel();

    /**
     * Set to true in fillViews when pay way "1" or "3" is offered, and never set back to false
     * here. It picks which dialog handleCredit shows.
     */
    public boolean hasSelfOnlinePayment;

    /**
     * Captured once in init and written into every refreshed result in fetchData, so the value
     * from the first result survives refreshes.
     */
    private String danwBhSuffix;//非jzt对接客户 子客户标志

    /**
     * Bound to the notes input. submit sends it only while the notes field is enabled.
     */
    public final ObservableField<String> inputText = new ObservableField<>(); //input全部内容
    /**
     * Rewritten by onTextChanged as the current length plus "/45".
     */
    public final ObservableField<String> inputTextNum = new ObservableField<>("0/45"); // 限制45个字


    /**
     * Set when a share starts, so that onResumed can send the user to the order list after
     * returning from the share.
     */
    public boolean isSharedOut;

    /**
     * Stores the activity, binding and result, then prepares the compose view model, fills the
     * views and registers bus events, in that order. Call it exactly once, before any other
     * method.
     */
    public void init(final BaseActivity activity, final ActivityDeliveryConfirmBinding binding, OrderCheckResult viewModel) {
        this.mBaseActivity = activity;
        this.mActivityDeliveryConfirmBinding = binding;
        this.mOrderCheckResult = viewModel;

        // The compose view model gets the data and the default transfer station before its view is
        // built, so the view starts with those values.
        composeVM.setData(viewModel.data);
        composeVM.setUserChooseTransferModel(viewModel.data.defaultTransferStation);//默认转运地址
        // Whenever the compose view calls back, this resets the pay way to the initial default
        // through chosePayMethod. That call does nothing if the default is already chosen. The
        // lambda must return a value, so it returns null.
        composeVM.buildViewWith(binding.composeView, payWay -> {
            chosePayMethod(viewModel.data.defaultPayWay);
            return null;
        });

        danwBhSuffix = mOrderCheckResult.data.danwBhSuffix;
        // Passing false lets fillViews choose the initial delivery address from the list.
        fillViews(false);

        // Events are registered after the first fill, so a handler never runs against unfilled
        // views.
        initEvents();

        //键盘高度超过底部虚拟导航栏高度时隐藏底部栏
        KeyboardUtils.registerSoftInputChangedListener(mBaseActivity, height -> {
            // Hides the bottom bar while the keyboard is taller than the navigation bar. For
            // example, a nav bar of 100 px and a keyboard of 700 px gives GONE; a closed keyboard
            // reports 0 and gives VISIBLE.
            binding.llBottom.setVisibility(height > BarUtils.getNavBarHeight() ? View.GONE : View.VISIBLE);
        });

    }

    /**
     * Adds five bus subscriptions to mEventDisposable, which closeEvent disposes. Each error
     * handler only prints the stack trace.
     */
    private void initEvents() {
        mEventDisposable.add(RxBusManager.getInstance().registerEvent(CustZiXingModel.class, event -> {
            // Acts only for this order's customer with credit status "1". It marks the check
            // result as set, swaps the setting entry for the guazhang row, then selects pay way
            // "4".
            if (event.getCustId().equals(mOrderCheckResult.data.cust.custId) && "1".equals(event.getCreditStatus())) {//如果是被设置的客户
                mOrderCheckResult.data.isSetCredit = "1";
                refreshZiXingSetting();
                chosePayMethod("4");
            }
        }, ex -> ex.printStackTrace()));

        // Clears the transfer choice only when the deleted station id equals the chosen one. The
        // null checks let a missing id on either side skip the comparison instead of throwing.
        mEventDisposable.add(RxBusManager.getInstance().registerEvent(TransferAddressDeleteEvent.class, event -> {
            //如果用户删除了之前被使用的转运地址,则将使用的转运模型置为空
            if (event.getTransferStationId() != null && composeVM.getUserChooseTransferModel() != null && composeVM.getUserChooseTransferModel().getTransferStationId() != null && event.getTransferStationId().equals(composeVM.getUserChooseTransferModel().getTransferStationId())) {
                composeVM.setUserChooseTransferModel(null);
            }
        }, ex -> ex.printStackTrace()));

        // Any posted transfer model replaces the current choice, with no check of its id.
        mEventDisposable.add(RxBusManager.getInstance().registerEvent(TransferAddressModel.class, model -> {
            composeVM.setUserChooseTransferModel(model);
        }, e -> e.printStackTrace()));

        // A null couponId means no coupon and is stored as "-1". The two early returns skip a
        // refetch when nothing changed. For example, current "-1" with event null returns; current
        // "12" with event "12" returns; current "12" with event null stores "-1" and refetches
        // with fromRefresh true.
        mEventDisposable.add(RxBusManager.getInstance().registerEvent(CouponChosenEvent.class, event -> {
            if (event.couponId == null && "-1".equals(mCouponId)) return;
            if (mCouponId != null && mCouponId.equals(event.couponId)) return;

            mCouponId = event.couponId != null ? event.couponId : "-1";
            couponNum = event.couponNum;
            fetchData(true);
        }, ex -> ex.printStackTrace()));

        // Stores the chosen address and marks exactly the list entries with the same custStoreId
        // as chosen, clearing all others. The match is by id, not by object.
        mEventDisposable.add(RxBusManager.getInstance().registerEvent(SelectAddressEvent.class, event -> {
            mAddressObject = event.addressObject;

            for (OrderCheckResult.DataBean.AddressObject addressObject : mOrderCheckResult.data.addressList) {
                if (mAddressObject.custStoreId.equals(addressObject.custStoreId)) {
                    addressObject.choice = true;
                } else {
                    addressObject.choice = false;
                }
            }
        }, ex -> ex.printStackTrace()));
    }

    //获取数据
    private void fetchData(boolean fromRefresh) {
        // Re-runs the order check with the current cart, customer, coupon id and total price. The
        // spinner stops in doFinally on success or error. Only code 1 with data.success refills
        // the views; other outcomes show the matching message and keep the old result.
        mBaseActivity.startAnimator(false, "");
        OrderRepository.getInstance().submitOrder(mOrderCheckResult.data.cartIds, mOrderCheckResult.data.cust.custId, mCouponId, mOrderCheckResult.data.totalPrice)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(orderCheckResult -> {
                    if (orderCheckResult.code == 1) {
                        if (orderCheckResult.data.success) {
                            // The new result is stored first, then given to the compose view
                            // model, then has the saved suffix restored, and only then is bound by
                            // fillViews.
                            mOrderCheckResult = orderCheckResult;
                            composeVM.setData(orderCheckResult.data);
                            mOrderCheckResult.data.danwBhSuffix = danwBhSuffix;
                            fillViews(fromRefresh);
                        } else {
                            ToastUtils.showShort(orderCheckResult.data.msg);
                        }
                    } else {
                        ToastUtils.showShort(orderCheckResult.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Returns the fallback text when the name is null. Otherwise it joins name and phone with no
     * separator: name "A" and phone "123" give "A123", and a null phone gives "A".
     */
    public String linkMan() {
        String linkMan = mOrderCheckResult.data.cust.linkMan;
        String linkPhone = mOrderCheckResult.data.cust.linkPhone;
        if (linkMan == null) return "客户";
        return linkMan + (linkPhone == null ? "" : linkPhone);
    }

    /**
     * A null name yields only the prefix and its trailing space. Name "B" with a null phone gives
     * the prefix followed by "B ".
     */
    public String kpyLinkMan() {
        String kpyName = mOrderCheckResult.data.cust.kpyName;
        String kpyLinkphone = mOrderCheckResult.data.cust.kpyLinkphone;
        return "开票员 " + (kpyName == null ? "" : kpyName + " " + (kpyLinkphone == null ? "" : kpyLinkphone));
    }

    /**
     * Exactly one of the two rows is visible: the setting entry when hasZiXingSetted is false, the
     * guazhang payment row when it is true.
     */
    private void refreshZiXingSetting() {
        if (mOrderCheckResult.data.hasZiXingSetted()) {
            mActivityDeliveryConfirmBinding.settingZiXing.setVisibility(View.GONE);
            mActivityDeliveryConfirmBinding.llPaymentGuazhang.setVisibility(View.VISIBLE);
        } else {
            mActivityDeliveryConfirmBinding.settingZiXing.setVisibility(View.VISIBLE);
            mActivityDeliveryConfirmBinding.llPaymentGuazhang.setVisibility(View.GONE);
        }
    }

    //填充页面数据
    private void fillViews(boolean fromRefresh) {
        // storeType 2 decides whether the address and postage row is shown and which fields submit
        // sends.
        boolean needPostage = mOrderCheckResult.data.storeType == 2;

        refreshZiXingSetting();
        // Binding the view model and the current result again makes a refreshed result reach the
        // data-bound views.
        mActivityDeliveryConfirmBinding.setData(this);
        mActivityDeliveryConfirmBinding.setViewmodel(mOrderCheckResult);

        // A coupon applied by the server overrides mCouponId. Without one, mCouponId keeps its
        // current value, for example "-1" after the user cleared the coupon.
        if (mOrderCheckResult.data.couponObject != null) {
            mCouponId = mOrderCheckResult.data.couponObject.couponId;
        }

        // Three states: the server's coupon with its description and choose tip; no coupon but a
        // count, for example couponNum 3 giving "3张可用"; or the no-coupon text in the description
        // colour.
        if (mOrderCheckResult.data.couponObject != null || couponNum > 0) { //显示优惠券张数
            if (mOrderCheckResult.data.couponObject != null) {
                mActivityDeliveryConfirmBinding.couponDesc.setText(mOrderCheckResult.data.couponObject.couponDes);
                mActivityDeliveryConfirmBinding.couponDesc.setTextColor(mBaseActivity.getResources().getColor(R.color.item_price));
                mActivityDeliveryConfirmBinding.couponChooseTip.setVisibility(View.VISIBLE);

            } else {
                mActivityDeliveryConfirmBinding.couponDesc.setText(String.format("%d张可用", couponNum));
                mActivityDeliveryConfirmBinding.couponDesc.setTextColor(mBaseActivity.getResources().getColor(R.color.item_price));
                mActivityDeliveryConfirmBinding.couponChooseTip.setVisibility(View.GONE);
            }
        } else {
            mActivityDeliveryConfirmBinding.couponDesc.setText("暂无可用的优惠券");
            mActivityDeliveryConfirmBinding.couponDesc.setTextColor(mBaseActivity.getResources().getColor(R.color.item_desc));
            mActivityDeliveryConfirmBinding.couponChooseTip.setVisibility(View.GONE);
        }

        //初始化支付方式
        mActivityDeliveryConfirmBinding.llPaymentShare.setVisibility(View.GONE);
        // The four payment rows are hidden first and then shown per offered code, so codes missing
        // after a refresh disappear. The guazhang row is set only by refreshZiXingSetting.
        mActivityDeliveryConfirmBinding.llPaymentOffline.setVisibility(View.GONE);
        mActivityDeliveryConfirmBinding.llPaymentOnline.setVisibility(View.GONE);
        mActivityDeliveryConfirmBinding.scanCode.setVisibility(View.GONE);

        // For example, a list of "0" and "3" shows the offline and scan rows and sets
        // hasSelfOnlinePayment. The default pay way is then applied; that resets notes only when
        // it differs from the current choice.
        List<String> payWayList = mOrderCheckResult.data.payWayList();
        if (payWayList.contains("0")) mActivityDeliveryConfirmBinding.llPaymentOffline.setVisibility(View.VISIBLE);
        if (payWayList.contains("1")) {
            hasSelfOnlinePayment = true;
            mActivityDeliveryConfirmBinding.llPaymentShare.setVisibility(View.VISIBLE);
        }
        if (payWayList.contains("2")) mActivityDeliveryConfirmBinding.llPaymentOnline.setVisibility(View.VISIBLE);

        if (payWayList.contains("3")) {
            hasSelfOnlinePayment = true;
            mActivityDeliveryConfirmBinding.scanCode.setVisibility(View.VISIBLE);
        }

        //设置默认支付方式
        chosePayMethod(mOrderCheckResult.data.defaultPayWay);

        // The address is chosen only on the first fill. A single entry is taken; with several, the
        // first marked as chosen is taken; with none marked it stays null. Refreshes keep the
        // current address.
        if (needPostage) { // 是否包邮
            //设置地址
            if (!fromRefresh && mOrderCheckResult.data.addressList != null && mOrderCheckResult.data.addressList.size() > 0) {
                if (mOrderCheckResult.data.addressList.size() == 1) {
                    mAddressObject = mOrderCheckResult.data.addressList.get(0);
                } else {
                    for (OrderCheckResult.DataBean.AddressObject addressObject : mOrderCheckResult.data.addressList) {
                        if (addressObject.choice) {
                            mAddressObject = addressObject;
                            break;
                        }
                    }
                }
            }
            mActivityDeliveryConfirmBinding.llPostage.setVisibility(View.VISIBLE);
        } else {
            mActivityDeliveryConfirmBinding.llPostage.setVisibility(View.GONE);
        }

        // The coupon list entry is hidden on every fill.
        mActivityDeliveryConfirmBinding.availableList.setVisibility(View.GONE);

        // Discount rows appear only for non-empty strings, which are shown as received.
        if (mOrderCheckResult.data.killDiscount != null && !mOrderCheckResult.data.killDiscount.isEmpty()) {
            mActivityDeliveryConfirmBinding.msWrap.setVisibility(View.VISIBLE);
            mActivityDeliveryConfirmBinding.msYhPrice.setText(mOrderCheckResult.data.killDiscount);
        } else {
            mActivityDeliveryConfirmBinding.msWrap.setVisibility(View.GONE);
        }

        if (mOrderCheckResult.data.groupDiscount != null && !mOrderCheckResult.data.groupDiscount.isEmpty()) {
            mActivityDeliveryConfirmBinding.tcWrap.setVisibility(View.VISIBLE);
            mActivityDeliveryConfirmBinding.tcYhPrice.setText(mOrderCheckResult.data.groupDiscount);
        } else {
            mActivityDeliveryConfirmBinding.tcWrap.setVisibility(View.GONE);
        }


        // An empty postage leaves the text from an earlier fill in place, because only non-empty
        // values are written.
        if (mOrderCheckResult.data.postage != null && !mOrderCheckResult.data.postage.isEmpty()) {
            mActivityDeliveryConfirmBinding.postageTV.setText("+\uffe5" + MathUtils.subZeroAndDot(mOrderCheckResult.data.postage));
        }

        // The total discount line is shown only for a non-empty value and is prefixed with the
        // discount label.
        if (mOrderCheckResult.data.totalDiscount != null && !mOrderCheckResult.data.totalDiscount.isEmpty()) {
            mActivityDeliveryConfirmBinding.couponPrice.setVisibility(View.VISIBLE);
            mActivityDeliveryConfirmBinding.couponPrice.setText("已优惠" + mOrderCheckResult.data.totalDiscount);
        } else {
            mActivityDeliveryConfirmBinding.couponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Starts empty, so the first chosePayMethod call always goes through. submit and the payment
     * request read it as the selected way.
     */
    private String choosePayWay = "";

    /**
     * Ignores a repeat of the current way. Otherwise it checks the kp type rule, records the way,
     * resets all five button animators to child 0, and shows child 1 only for the matching code.
     * Any accepted change clears and re-enables the notes field, so typed notes are lost. An
     * unknown code is recorded but highlights no button.
     */
    public void chosePayMethod(String payWay) {//选择支付方式
        if (payWay.equals(choosePayWay)) return;

        // Under kp type "2", only codes "0" and "4" are accepted. A refused code returns before
        // choosePayWay changes, so the earlier choice stays in effect.
        if (composeVM.getKpType() != null && "2".equals(composeVM.getKpType().getKpType()) && !"0".equals(payWay) && !"4".equals(payWay)) {//底价开票时只允许线下或挂账
            ToastUtils.showLong("底价开票仅支持线下、挂账结算");
            return;
        }

        choosePayWay = payWay;

        mActivityDeliveryConfirmBinding.buttonOfflineAnimator.setDisplayedChild(0);
        mActivityDeliveryConfirmBinding.buttonShareAnimator.setDisplayedChild(0);
        mActivityDeliveryConfirmBinding.buttonOnlineAnimator.setDisplayedChild(0);
        mActivityDeliveryConfirmBinding.buttonScanAnimator.setDisplayedChild(0);
        mActivityDeliveryConfirmBinding.buttonGuazhangAnimator.setDisplayedChild(0);

        mActivityDeliveryConfirmBinding.notes.setEnabled(true);
        mActivityDeliveryConfirmBinding.notes.setText(null);
        mActivityDeliveryConfirmBinding.notes.setHint("请输入...");
        switch (payWay) {
            case "0":
                mActivityDeliveryConfirmBinding.buttonOfflineAnimator.setDisplayedChild(1);
                break;
            case "1":
                mActivityDeliveryConfirmBinding.buttonShareAnimator.setDisplayedChild(1);
                break;
            case "2":
                mActivityDeliveryConfirmBinding.buttonOnlineAnimator.setDisplayedChild(1);
                break;
            case "3":
                mActivityDeliveryConfirmBinding.buttonScanAnimator.setDisplayedChild(1);
                break;
            case "4":
                mActivityDeliveryConfirmBinding.buttonGuazhangAnimator.setDisplayedChild(1);
                break;
        }
    }

    /**
     * Opens the credit setting page for this customer. The outcome comes back through the
     * CustZiXingModel event handled in initEvents.
     */
    public void clickZiXingSetting() {
        ARouter.getInstance()
                .build("/activity/ZiXingSetting")
                .withString("erpCustId", mOrderCheckResult.data.cust.custId)
                .navigation();
    }


    /**
     * The submit button starts generateOrder. The coupon entry opens the coupon list with the
     * current result and coupon id, and the choice returns as a CouponChosenEvent.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {  //确认下单
            generateOrder();
        } else if (id == R.id.available_list) {
            ARouter.getInstance()
                    .build("/activity/availableCouponList")
                    .withParcelable("orderCheckResult", mOrderCheckResult)
                    .withString("couponId", mCouponId)
                    .navigation();
        }
    }

    //生成订单
    private void generateOrder() {
        // The offline button is detected by its animator showing child 1. For any other way with a
        // non-empty split tip, a confirm dialog runs first and submit runs only on its positive
        // button; otherwise submit runs at once. Both paths use the same three flags.
        if (mActivityDeliveryConfirmBinding.buttonOfflineAnimator.getDisplayedChild() != 1 && !TextUtils.isEmpty(mOrderCheckResult.data.splitTip)) {//线下结算时 不需要提示
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = mOrderCheckResult.data.splitTip;
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    submit(true, false, true);
                }

            };
            DialogUtils.openDialog(mBaseActivity, dialogParams);
        } else {
            submit(true, false, true);  //下单校验一次
        }
    }

    /**
     * isCheck asks the server to validate, isForceSup sets superCreditAudit, and isCheckIntegral
     * is passed through. The flags change as dialogs call submit again.
     */
    @SingleJztSupplierClick
    private void submit(boolean isCheck, boolean isForceSup, boolean isCheckIntegral) {
        // Returns before the spinner starts, so a missing transfer address shows only the toast.
        if (composeVM.getUserOpenTransfer() && composeVM.getUserChooseTransferModel() == null) {//如果用户开了转运仓 但是没填写转运地址
            ToastUtils.showLong("请填写转运地址");
            return;
        }

        boolean needPostage = mOrderCheckResult.data.storeType == 2;

        mBaseActivity.startAnimator(false, "生成订单中...");
        OrderProduceResult.OrderSubmitObject orderSubmitObject = new OrderProduceResult.OrderSubmitObject();
        orderSubmitObject.payWay = choosePayWay;
        // Notes are sent only while the field is enabled; otherwise null is sent.
        orderSubmitObject.notes = mActivityDeliveryConfirmBinding.notes.isEnabled() ? inputText.get() : null;

        orderSubmitObject.isCheck = isCheck;
        orderSubmitObject.isCheckIntegral = isCheckIntegral;

        // superCreditAudit is set to 1 only on forced calls and is left at its default otherwise.
        if (isForceSup) orderSubmitObject.superCreditAudit = 1;
        orderSubmitObject.custId = mOrderCheckResult.data.cust.custId;
        orderSubmitObject.cartIds = mOrderCheckResult.data.cartIds;
        orderSubmitObject.branchId = mOrderCheckResult.data.branchId;
        orderSubmitObject.storeType = mOrderCheckResult.data.storeType;

        // storeType 2 sends the address, price, postage, invoice, kp type and transfer station.
        // Other store types send the consignee address, coupon and full-cut discount, so the
        // coupon goes only with those.
        if (needPostage) {//地址、发票类型与订单价格
            if (mAddressObject != null) orderSubmitObject.address = mAddressObject.custStoreId;
            orderSubmitObject.totalPrice = mOrderCheckResult.data.totalPrice;
            orderSubmitObject.postage = mOrderCheckResult.data.postage;

            orderSubmitObject.invoiceType = composeVM.getInvoice().getInvoiceType();
            if (composeVM.getKpType() != null) orderSubmitObject.kpType = composeVM.getKpType().getKpType();
            if (composeVM.getUserOpenTransfer()) {//开启转运但未选择转运地址的情况已在开头判断
                orderSubmitObject.openTransferStation = "1";
                // The check at the start of submit guarantees a chosen model here when transfer is
                // open. The empty-string concatenation turns the id into text.
                orderSubmitObject.transferStationId = "" + composeVM.getUserChooseTransferModel().getTransferStationId();
            }
        } else {
            //收货地址、优惠券与满减
            orderSubmitObject.consigneeAdd = mOrderCheckResult.data.cust.consigneeAdd;
            // The "-1" marker for no coupon becomes null.
            orderSubmitObject.couponId = !"-1".equals(mCouponId) ? mCouponId : null;
            orderSubmitObject.fullCutDiscount = mOrderCheckResult.data.fullCutDiscount;
        }

        // The first matching branch wins: credit issue, then check prompt, then price-change hint,
        // then activity change, then online payment, then the result page, and finally messages or
        // hints. The spinner stops in doFinally either way.
        mOrderDataSource.produceOrder(orderSubmitObject)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data.custCreditIssueType > 0) { //提示开票员 线上支付建议
                            handleCredit(result, isCheckIntegral);
                        } else if (result.data.checkFlag == 1) //校验提示
                        {
                            // Confirming the check prompt resubmits with isCheck false and the
                            // same isCheckIntegral.
                            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                            dialogParams.type = 1;
                            dialogParams.title = "提示";
                            dialogParams.content = result.data.checkMsg;
                            dialogParams.orderPrice = mOrderCheckResult.data.totalPrice;
                            dialogParams.globalListener = new SimpleDialogClickListener() {
                                @Override
                                public void clickNormalPositive() {
                                    submit(false, false, isCheckIntegral);
                                }
                            };
                            DialogUtils.openDialog(mBaseActivity, dialogParams);
                        } else if (!StringUtils.isEmpty(result.data.editPriceHint)) {
                            // Both price and activity alerts finish this screen when confirmed, so
                            // the user returns to refresh the cart.
                            DialogUtils.alert(mBaseActivity, "提示", result.data.editPriceHint, "刷新购物车", 3, dialog -> {
                                dialog.cancel();
                                mBaseActivity.finish();
                            }, false);

                        } else if (!StringUtils.isEmpty(result.data.activityChangeTotal)) {
                            DialogUtils.clickAlert(mBaseActivity, "提示", result.data.activityChangeTotal, "确定", 3, new DialogUtils.OnDialogClickListener() {
                                @Override
                                public void OnClickListener(MaterialDialog materialDialog) {
                                    materialDialog.cancel();
                                    mBaseActivity.finish();
                                }

                                @Override
                                public void onClick(View view) {

                                }
                            }, true);
                        } else if ((orderSubmitObject.payWay.equals("1") || orderSubmitObject.payWay.equals("3")) && result.data != null && result.data.ddCode != null && result.data.success) { //在线支付类型 直接获取支付数据
                            // Reached only for pay way "1" or "3" when the reply has an order code
                            // and success.
                            generateOrderAfterCallGoPay(result);

                        } else if (result.data.list != null && result.data.list.size() > 0) { //进入结果页面
                            // The result page gets the whole reply and customer id. This screen
                            // finishes so Back does not return to a placed order.
                            ARouter.getInstance()
                                    .build("/activity/confirmOrderStatus")
                                    .withParcelable("result", result)
                                    .withString("custId", mOrderCheckResult.data.cust.custId)
                                    .navigation();
                            mBaseActivity.finish();
                        } else {
                            // A server message wins over the hint list. The hint dialog returns
                            // early, so the refresh or close below runs only when there is no hint
                            // list.
                            if (!TextUtils.isEmpty(result.data.msg)) {
                                ToastUtils.showShort(result.data.msg);
                            } else if (result.data.hintList != null && result.data.hintList.size() > 0) {//提示列表弹窗
                                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                dialogParams.type = 9;
                                dialogParams.hintList = result.data.hintList;
                                // The negative button shows only for popupType 1 or 2.
                                dialogParams.hideNegative = result.data.popupType == 1 || result.data.popupType == 2 ? false : true;
                                dialogParams.globalListener = new DialogUtils.SimpleDialogClickListener() {
                                    @Override
                                    public void clickNormalPositive() {
                                        // popupType 1 resubmits as forced with integral checking
                                        // off, and 2 closes the screen. Any other type refreshes
                                        // or closes per the reply's flags, or only dismisses when
                                        // neither is set.
                                        if (result.data.popupType == 1) {
                                            submit(false, true, false);
                                        } else if (result.data.popupType == 2) {
                                            mBaseActivity.finish();
                                        } else if (result.data.needRefresh == true) {
                                            fetchData(true);
                                        } else if (result.data.isClosing == true) {
                                            mBaseActivity.finish();
                                        }
                                    }

                                    @Override
                                    public void clickNegative() {
                                        // The negative button follows the same refresh-or-close
                                        // fallback as the positive one.
                                        if (result.data.needRefresh == true) {
                                            fetchData(true);
                                        } else if (result.data.isClosing == true) {
                                            mBaseActivity.finish();
                                        }
                                    }
                                };
                                DialogUtils.openDialog(mBaseActivity, dialogParams);

                                return;
                            }

                            // Also runs after the message toast. For example, a message plus
                            // needRefresh true shows the toast and then refetches the check
                            // result.
                            if (result.data.needRefresh == true) { //需要刷新
                                fetchData(true);
                            } else if (result.data.isClosing == true) {
                                mBaseActivity.finish();
                            }

                        }

                    } else {
                        // A code other than 1 shows only the top-level message and leaves the
                        // screen as it is.
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Requests payment data for the new order with the current pay way. Way "1" shares a WeChat
     * link, and way "3" opens the QR code page and finishes. Any other way only stops the spinner.
     */
    private void generateOrderAfterCallGoPay(OrderProduceResult result) {
        if (!result.data.success) {
            ToastUtils.showShort(result.data.msg);
            return;
        }

        String ddCode = result.data.ddCode;

        mBaseActivity.startAnimator(false, "生成订单中...");

        //获取支付二维码
        ApiServiceInstance.getInstance()
                .paymentQrCode(ddCode, choosePayWay)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(paymentResult -> {
                    if (paymentResult.code == 1) {
                        switch (choosePayWay) {
                            case "1":
                                // The screen stays open while sharing, so onResumed can send the
                                // user to the order list on return. A share error clears the flag
                                // and goes there at once.
                                new WXShareUtils() {
                                    @Override
                                    public void onStart(SHARE_MEDIA platform) {
                                        isSharedOut = true;
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA platform, Throwable t) {
                                        super.onError(platform, t);
                                        isSharedOut = false;
                                        goToOrderList();
                                    }
                                }.shareWXLink(mBaseActivity, paymentResult.data.shareObject.shareImage, paymentResult.data.shareObject.shareUrl, paymentResult.data.shareObject.shareTitle, paymentResult.data.shareObject.shareContent);
                                break;

                            case "3":
                                // The flag false marks that the QR page was opened from order
                                // placement. This screen finishes so Back leads past it.
                                ARouter.getInstance()
                                        .build("/activity/paymentQRCode")
                                        .withBoolean("isFromOrderDetailOrList", false)
                                        .withString("orderCode", ddCode)
                                        .withParcelable("data", paymentResult.data)
                                        .navigation();

                                mBaseActivity.finish();
                                break;
                        }
                    } else {
                        // A failed payment request closes the screen and shows the server message.
                        mBaseActivity.finish();
                        ToastUtils.showShort(paymentResult.msg);
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Shows one of two credit dialogs, chosen by hasSelfOnlinePayment. Issue types 1 to 3 select
     * the text; any other value leaves the content empty.
     */
    private void handleCredit(OrderProduceResult result, boolean isCheckIntegral) {
        if (hasSelfOnlinePayment) {//有在线支付方式
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = "";

            switch (result.data.custCreditIssueType) {
                case 1:
                    dialogParams.content = "客户资信已超期，您可以选择：\n1.让客户在线支付，不验证客户资信\n2.提交开票员人工审核";
                    break;
                case 2:
                    dialogParams.content = "客户资信已超额，您可以选择：\n1.让客户在线支付，不验证客户资信\n2.提交开票员人工审核";
                    break;
                case 3:
                    dialogParams.content = "客户信贷额不足，您可以选择：\n1.让客户在线支付，不验证客户资信\n2.提交开票员人工审核";
                    break;
            }

            // The negative button sends the order for manual review. The positive button only
            // switches the pay way to "1" and does not resubmit, so the user must tap submit
            // again.
            dialogParams.negative = "提交人工审核";
            dialogParams.positive = "客户在线支付";

            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNegative() {
                    // Resubmits with isCheck false and isForceSup true, so superCreditAudit is 1.
                    submit(false, true, isCheckIntegral);
                }

                @Override
                public void clickNormalPositive() {
                    chosePayMethod("1");
                    ToastUtils.showShort("客户支付方式已切换为在线支付");
                }
            };
            DialogUtils.openDialog(mBaseActivity, dialogParams);
        } else {
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = "";

            switch (result.data.custCreditIssueType) {
                case 1:
                    dialogParams.content = "客户资信已超期，当前订单将由开票员人工审核。";
                    break;
                case 2:
                    dialogParams.content = "客户资信已超额，当前订单将由开票员人工审核。";
                    break;
                case 3:
                    dialogParams.content = "客户信贷额不足，当前订单将由开票员人工审核。";
                    break;
            }

            // Without online payment, the only button resubmits as forced for manual review.
            dialogParams.positive = "确定";
            dialogParams.hideNegative = true;
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    submit(false, true, isCheckIntegral);
                }
            };
            DialogUtils.openDialog(mBaseActivity, dialogParams);
        }

    }


    /**
     * A disposed CompositeDisposable disposes anything added later, so events cannot be registered
     * again after this runs.
     */
    private void closeEvent() {
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            mEventDisposable.dispose();
        }
    }

    /**
     * Call this when the activity is destroyed. Until then, the bus subscriptions keep their
     * lambdas, and with them this object and the activity, reachable.
     */
    public void onDestroy() {
        closeEvent();
    }

    //字数监听
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts characters with length; 12 typed characters show "12/45".
        inputTextNum.set(s.length() + "/45");
    }

    /**
     * Acts once per share: the flag is cleared before navigating, so a later resume does nothing.
     */
    @Override
    public void onResumed() {
        if (isSharedOut) {
            isSharedOut = false;
            goToOrderList();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing order list activity and drops the activities
     * above it. Page 0 is selected, and this screen then finishes.
     */
    private void goToOrderList() {
        ARouter.getInstance()
                .build("/activity/orderState")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withInt("curr_page", 0)
                .navigation(mBaseActivity);

        mBaseActivity.finish();
    }
}

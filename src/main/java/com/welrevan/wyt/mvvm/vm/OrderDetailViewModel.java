/*
 * Builds an Android order-detail screen. init connects a RecyclerView of product rows to a header
 * (check message, payment countdown, parcel list) and a footer (totals, discounts, logistics
 * link), then calls loadData. loadData fetches the order and turns its state code into button
 * visibility, cancel handling, a folded check message and the payment countdown. An
 * OrderCancelEvent on the shared bus, posted after a cancel or when the countdown ends, loops back
 * into a reload or locks the cancel button. Fetch, countdown and bus subscriptions are
 * Disposables; onDestroyed releases the countdown and bus subscription, and onResumed reloads
 * after a share round trip.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.cgi.data.OrderDetailResult;
import com.welrevan.wyt.cgi.data.PolicyListBean;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.ActivityOrderDetailBinding;
import com.welrevan.wyt.databinding.FooterOrderDatailBinding;
import com.welrevan.wyt.databinding.HeaderOrderDatailBinding;
import com.welrevan.wyt.event.OrderCancelEvent;
import com.welrevan.wyt.event.OrderListRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmptyUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.NumberShowUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * BaseObservable lets the data-binding layouts read public fields such as leftTime, checkMsg and
 * totalPrice; the code publishes them all at once with notifyChange rather than per property.
 */
public class OrderDetailViewModel extends BaseObservable implements SimpleActivityLifecycle {
    /**
     * Set only when the check message lays out over two lines and a shortened copy was built;
     * toggleCheckMsg does nothing while this is false, and every successful load resets it before
     * recomputing.
     */
    private boolean isCanToggle = false;
    private IAnimatorLoading animatorLoading;
    /**
     * Remaining payment time, clamped to zero or more when copied from data.remainTime;
     * startCountDown lowers it by one per one-second tick.
     */
    public long leftTime;
    /**
     * Copied from the server response, separate from storeType, which this class sends with its
     * own requests.
     */
    public int orderStoreType = 1;//订单类型
    /**
     * Raised when a WeChat share starts and lowered on share error or in onResumed, so returning
     * from the share triggers one refresh.
     */
    private boolean isSharedOut;

    private ActivityOrderDetailBinding binding;
    private FooterOrderDatailBinding footerBinding;
    private HeaderOrderDatailBinding headerBinding;

    private Activity context;
    /**
     * disposable holds the current detail fetch and is replaced on each load; countDisposable
     * holds the countdown; stateDisposable holds the OrderCancelEvent subscription;
     * cenceldisposable holds the cancel request.
     */
    private Disposable disposable;
    private Disposable countDisposable;
    private Disposable stateDisposable;
    private Disposable cenceldisposable;

    private String branchId;
    public String controlSaleSupplierName;
    public int checkStatus;
    public String checkMsg;//收起时显示的提示内容
    /**
     * toggleCheckMsg compares the shown text's length against this full text to decide which
     * version to show next.
     */
    private String srcCheckMsg;//保存一份原始内容
    public String auditMsg;
    public String auditMan;
    private String custId;
    private String branchName;
    public String phone;
    public String custName;
    public String totalSpeciesNum;
    public String payMethodStr;
    public String totalPrice;
    public String orderStateStr;

    //详情界面的 取消原因
    public String orderCancelReason;

    //物流的 取消原因
    public String orderCancelDesc;
    private String supplierId;
    /**
     * Last successful response, null until the first load succeeds; onClickCopy, submit and
     * cancelAgain dereference it, so they assume a load has finished.
     */
    private OrderDetailResult.DataBean data;
    //商品项
    private BaseQuickAdapter<OrderDetailResult.ProdDetaillistBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<OrderDetailResult.ProdDetaillistBean, BaseViewHolder>(R.layout.item_order_detail_list) {

        // Runs on every bind of a recycled row holder, so each optional view is set in both
        // branches; otherwise a reused holder would keep the previous product's state.
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailResult.ProdDetaillistBean item) {
            int position = helper.getAdapterPosition();
            ((TextView) helper.getView(R.id.prodName)).setText(item.prodName);
            ((TextView) helper.getView(R.id.prodSpecification)).setText(item.prodSpecification);
            ((TextView) helper.getView(R.id.manufacturer)).setText(item.manufacturer);
            // In this adapter library setGone(id, true) makes the view visible, so the rush-red
            // line shows only for non-empty text.
            if (!TextUtils.isEmpty(item.rushRedMsg)) {
                helper.setGone(R.id.tv_rush_red_msg, true);
                helper.setText(R.id.tv_rush_red_msg, item.rushRedMsg);
            } else {
                helper.setGone(R.id.tv_rush_red_msg, false);
            }
            // The retail price text and strike-through set here are overridden further down: the
            // seckill check rewrites the retailPrice view or hides it, and the memberPrice text
            // set just after is also replaced there.
            if (!StringUtils.isEmpty(item.retailPrice)) {
                ((TextView) helper.getView(R.id.retailPrice)).setText(String.format("", item.retailPrice));
                ((TextView) helper.getView(R.id.retailPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 删除线
            } else {
                ((TextView) helper.getView(R.id.retailPrice)).setText("");
            }
            ((TextView) helper.getView(R.id.rowPrice)).setText(String.format("", item.rowPrice));
            ((TextView) helper.getView(R.id.memberPrice)).setText(String.format("", item.memberPrice, item.purchaseNum));
            //政策解读
            if (item.policyList != null && !item.policyList.isEmpty()) {
                // Only the first policy's content is shown inline; tapping the container opens a
                // dialog with the whole list through the child-click listener registered in init.
                helper.getView(R.id.policyContainer).setVisibility(View.VISIBLE);
                PolicyListBean p = item.policyList.get(0);
                ((TextView) helper.getView(R.id.policyContent)).setText(p.content);
                helper.addOnClickListener(R.id.policyContainer);
            } else {
                helper.getView(R.id.policyContainer).setVisibility(View.GONE);
            }

            // Guards against a missing picture object or missing front picture before passing the
            // URL on, so neither null reaches the image fetch.
            String url = "";
            if (item.merchandisePicture != null && item.merchandisePicture.frontPic != null) {
                url = item.merchandisePicture.frontPic;
            }
            FrescoHelper.fetchMerImage(((SimpleDraweeView) helper.getView(R.id.image)), url, false);
            //价格变化相关
            if (item.editPriceDetail != null) {
                //显示价格变化布局
                helper.setGone(R.id.cl_price_change, true);
                // Shows the per-unit price change joined with the purchase count, then the total
                // change and who bears it, all from editPriceDetail.
                helper.setText(R.id.tv_price_difference, item.editPriceDetail.editPrice+""+ item.purchaseNum);
                helper.setText(R.id.tv_price_difference_total, item.editPriceDetail.editTotal);
                helper.setText(R.id.tv_price_difference_undertake, item.editPriceDetail.editName);

                helper.setText(R.id.tv_bill, item.editPriceDetail.billid);
                helper.setText(R.id.tv_activity_name, item.editPriceDetail.activityName);
                // Expanded or collapsed is stored on the item itself, so the choice survives
                // holder recycling; the tap handler in init flips it and rebinds.
                helper.setGone(R.id.cl_price_change_open, item.isOpenPriceChange);
                helper.addOnClickListener(R.id.tv_price_change);
                TextView tvPriceChange = helper.getView(R.id.tv_price_change);
                if (item.isOpenPriceChange) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_arrow_up_black);
                    // setCompoundDrawables draws with the drawable's existing bounds, so bounds
                    // are set to its minimum size first or the arrow would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceChange.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_arrow_down_black);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceChange.setCompoundDrawables(null, null, drawable, null);
                }
            } else {
                helper.setGone(R.id.cl_price_change, false);
            }

            // Adapter positions count header views, so the header count is subtracted; with one
            // header and three items, positions 1..3 map to 0..2 and the divider is hidden only at
            // 2, the last item.
            int pos = position - getHeaderLayoutCount();// 去掉头部后的数据位置
            helper.setGone(R.id.v_line, pos != mData.size() - 1);

            TextView con = helper.getView(R.id.retailPrice);
            // For a positive seckill price the retailPrice view is reused to show the member price
            // struck through, while memberPrice shows the seckill price; setFlags replaces all
            // paint flags, so anti-aliasing is included in the same call.
            if (item.seckillPrice != null && item.seckillPrice.doubleValue() > 0) {
                con.setText(NumberShowUtils.getShowPrice(new BigDecimal(item.memberPrice)) + "");
                con.getPaint().setAntiAlias(true);
                con.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                con.setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.memberPrice)).setText(String.format("", NumberShowUtils.getShowPrice(item.seckillPrice), item.purchaseNum));

            } else {
                // Without a seckill price the retailPrice view is hidden, so the retail price set
                // above is not visible in that case.
                con.setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.memberPrice)).setText(String.format("", item.memberPrice, item.purchaseNum));
            }
        }
    };
    /**
     * Lists the order's parcels inside the header; it is filled only on the store-type-2 shipped
     * states in loadData.
     */
    private BaseQuickAdapter<OrderDetailResult.ParcelBean, BaseViewHolder> parceAdapter = new BaseQuickAdapter<OrderDetailResult.ParcelBean, BaseViewHolder>(R.layout.item_order_parce_list) {

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailResult.ParcelBean item) {
            // The listener is set on every bind, capturing the current item, so a recycled holder
            // copies the right tracking code; the copy button is shown under the same condition.
            helper.getView(R.id.tv_copy).setOnClickListener(v -> {
                //排除自配的情况
                if (item.distributionMode == 2 && !StringUtils.isEmpty(item.transportCode)) {
                    copyStr(item.transportCode);
                }
            });
            helper.setGone(R.id.tv_copy, (item.distributionMode == 2 && !StringUtils.isEmpty(item.transportCode)));
            helper.setText(R.id.tv_title, getParceTitle(helper.getAdapterPosition()));
            helper.setText(R.id.tv_content, getParceText(item));
        }

        private String getParceTitle(int position) {
            // Titles carry a one-based number only when there is more than one parcel; this
            // adapter has no header views, so the position is the parcel's index, e.g. position 0
            // gives number 1.
            if (getItemCount() > 1) {
                return "" + (position + 1) + "";
            }
            return "";
        }

        // Distribution mode 1 and a missing tracking code each get their own fixed text; otherwise
        // the courier company is joined with the tracking code.
        private String getParceText(OrderDetailResult.ParcelBean item) {
            //自配
            if (item.distributionMode == 1) {
                return "";
            }
            //物流配送
            if (StringUtils.isEmpty(item.transportCode)) {
                return "";
            }
            return EmptyUtils.showString(item.courierCompany, true) + item.transportCode;
        }
    };

    private String mTitle;
    private String mDesc;
    private String mUrl;
    private String mThumbImg;
    private String orderCode;
    private String orderCodedd;
    private int storeType;

    /**
     * Stores the identifiers, starts the first fetch, then sets up the product list, its child
     * clicks, the header and footer bindings and the cancel-event subscription; the other public
     * methods assume this has run.
     */
    public void init(Activity context, IAnimatorLoading animatorLoading, String orderCode, String branchId, String custId, String supplierId, String branchName, int storeType, ActivityOrderDetailBinding binding) {
        this.context = context;
        this.branchId = branchId;
        this.custId = custId;
        this.supplierId = supplierId;
        this.binding = binding;
        this.animatorLoading = animatorLoading;
        this.orderCode = orderCode;
        this.branchName = branchName;
        this.storeType = 2; // 固定为 2，不使用传入的 storeType

        // The fetch starts before the header and footer bindings exist, and its success callback
        // uses both, so it relies on that callback running after init has returned.
        loadData(orderCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Two child views are handled: the policy container opens the policy dialog and the
        // price-change label flips the item's expanded flag; notifyDataSetChanged rebinds every
        // row so the arrow and panel follow the flag.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderDetailResult.ProdDetaillistBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.policyContainer:
                    if (item != null)
                        DialogUtils.showActitityDialog(context, item.policyList);
                    break;
                case R.id.tv_price_change:
                    if (item != null) {
                        item.isOpenPriceChange = !item.isOpenPriceChange;
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Header and footer are inflated once and reused on each load; the footer's data is null
        // here and is set again after each successful fetch.
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.footer_order_datail, null, false);
        footerBinding.setViewmodel(this);
        footerBinding.setData(data);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.header_order_datail, null, false);
        headerBinding.setViewmodel(this);
        headerBinding.parcelList.setLayoutManager(new LinearLayoutManager(context));
        headerBinding.parcelList.setAdapter(parceAdapter);

        // Any OrderCancelEvent, whether from cancelAgain, the countdown end or elsewhere, hides
        // both pay buttons and the pay panel and stops the countdown. In state 13 the cancel
        // button is relabelled and made inert; otherwise the order is reloaded. Events before the
        // first successful load are ignored because data is still null.
        stateDisposable = RxBusManager.getInstance().registerEvent(OrderCancelEvent.class, orderCancelEvent -> {
            //取消订单 或者 支付订单后，就更新详情界面
            if (data != null) {
                binding.goPay.setVisibility(View.GONE);
                binding.goSharePay.setVisibility(View.GONE);
                headerBinding.payContainer.setVisibility(View.GONE);
                closeCountDisposable();
                if ("13".equals(data.orderState)) {
                    binding.cancelOrder.setText("");
                    binding.cancelOrder.setOnClickListener(null);
                } else {
                    loadData(orderCode);
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Disposes any fetch still running so only the latest response updates the screen; the loading
     * animation started here is stopped on success, on server failure and on error.
     */
    public void loadData(String orderCode) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        animatorLoading.startAnimator(false, "");
        disposable = OrderRepository.getInstance()
                .searchOrderDetail(orderCode, storeType)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Code 1 is success; other codes only hide the invoicer view and toast the
                    // server message.
                    if (result.code == 1) {
                        data = result.data;
                        isCanToggle = false;
                        orderStateStr = data.orderStateName;
                        orderStoreType = data.storeType;
                        controlSaleSupplierName = data.controlSaleSupplierName;
                        binding.rlBottom.setVisibility(data.getShowBottomBar() ? View.VISIBLE : View.GONE);
                        //再来一笔
                        if (data.isShowBuyAgainButton && BranchForCgiUtils.getLocalBranchId().equals(data.branchId)) {
                            // Buy-again needs both the server flag and the order's branch to match
                            // the locally selected branch.
                            binding.buyAgain.setVisibility(View.VISIBLE);
                        } else {
                            binding.buyAgain.setVisibility(View.GONE);
                        }
                        //取消订单
                        binding.cancelOrder.setVisibility(data.isShowCancelOrderButton ? View.VISIBLE : View.GONE);
                        //分享支付
                        binding.goSharePay.setVisibility(data.isShowSharePayButton ? View.VISIBLE : View.GONE);
                        //扫码支付
                        binding.goPay.setVisibility(data.isShowScanCodePayButton ? View.VISIBLE : View.GONE);

                        // Default cancel handler: a confirmation dialog whose positive button
                        // calls cancelAgain; the state branches below may relabel or replace it.
                        binding.cancelOrder.setOnClickListener(v -> {
                            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                            dialogParams.type = 1;
                            dialogParams.title = "";
                            dialogParams.content = "";
                            dialogParams.globalListener = new SimpleDialogClickListener() {
                                @Override
                                public void clickNormalPositive() {
                                    cancelAgain();
                                }
                            };
                            Dialog cancel = DialogUtils.openDialog(context, dialogParams);
                            cancel.show();
                        });

                        //设置一开始的审核提示内容
                        checkStatus = data.checkStatus;
                        // Keeps the server's full message and the displayed one separately; the
                        // state switch below may overwrite both.
                        srcCheckMsg = data.checkMsg;
                        checkMsg = data.checkMsg;
                        auditMan = data.auditMan;
                        auditMsg = data.auditMsg;

                        // Only store type 1 uses the check-message folding and the 10–40 state
                        // codes; store type 2 uses its own code mapping below.
                        if (storeType == 1) {
                            switch (data.orderState) {
                                case "10":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "11":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "12":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "13":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "14":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "22":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "30":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "31":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "32":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;
                                case "40":
                                    checkMsg = "";
                                    srcCheckMsg = "";
                                    break;

                            }
                            //有审核提示时
                            if (!TextUtils.isEmpty(srcCheckMsg) && !srcCheckMsg.equalsIgnoreCase("success")) {
                                //判断字符串行数
                                Resources resources = context.getResources();
                                // Available width is the screen width minus 13 dp on each side; at
                                // 1080 px and density 3, 13 dp is 39 px, leaving 1002 px for
                                // measuring.
                                float marginPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, resources.getDisplayMetrics());
                                int titleWidth = (int) (resources.getDisplayMetrics().widthPixels - 2 * marginPadding);
                                TextPaint textPaint = headerBinding.checkMsg.getPaint();
                                StaticLayout staticLayout = new StaticLayout(srcCheckMsg, textPaint, titleWidth,
                                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                                //如果文字大于2行，就显示展开/收起
                                if (staticLayout.getLineCount() > 2) {
                                    // Toggling is enabled as soon as there are more than two
                                    // lines, even if the guard below leaves the folded text unset.
                                    isCanToggle = true;
                                    // getLineStart(2) is the character count of the first two
                                    // lines; a quarter of it is removed to leave room for the
                                    // ellipsis. If two lines hold 80 characters, 60 are kept and
                                    // "..." is added.
                                    int end = staticLayout.getLineStart(2);
                                    int second = end / 4;
                                    if(srcCheckMsg.length()>end&&end>second) {
                                        checkMsg = srcCheckMsg.substring(0, end - second) + "...";
                                        headerBinding.checkMsg.setText(checkMsg);
                                        headerBinding.checkMsgZK.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    headerBinding.checkMsgZK.setVisibility(View.GONE);
                                    headerBinding.checkMsg.setText(srcCheckMsg);
                                }

                            }

                            // Store-type-1 state handling: 10 and 13 hide the pay panel and set
                            // the cancel button by orderCancelState, 11 is awaiting payment, and
                            // every other state just hides the pay panel.
                            switch (data.orderState) {
                                case "10":
                                case "13":
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    //取消状态为 23 时，下方“取消订单”按钮不再可点
                                    if ("23".equals(data.orderCancelState)) {
                                        binding.cancelOrder.setText("");
                                        binding.cancelOrder.setOnClickListener(null);
                                    } else if ("24".equals(data.orderCancelState)) {
                                        // 取消状态为 24 时保持不变
                                    } else {
                                        binding.cancelOrder.setText("");
                                    }
                                    break;
                                case "11"://待付款
                                    // Awaiting payment: the share fields are kept for sharing, the
                                    // pay panel is shown, the cancel handler is replaced and the
                                    // countdown starts from the clamped remaining time.
                                    leftTime = data.remainTime > 0 ? data.remainTime : 0;
                                    mTitle = result.data.shareTitle;
                                    mDesc = result.data.shareContent;
                                    mUrl = result.data.shareUrl;
                                    mThumbImg = ImageUtils.genImageUrl(result.data.shareImage);
                                    headerBinding.payContainer.setVisibility(View.VISIBLE);
                                    binding.cancelOrder.setText("");
                                    binding.cancelOrder.setOnClickListener(v -> {
                                        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                        dialogParams.type = 1;
                                        dialogParams.title = "";
                                        dialogParams.content = "";
                                        dialogParams.globalListener = new SimpleDialogClickListener() {
                                            @Override
                                            public void clickNormalPositive() {
                                                cancelAgain();
                                            }
                                        };
                                        Dialog cancel = DialogUtils.openDialog(context, dialogParams);
                                        cancel.show();
                                    });

                                    //如果有待支付的状态，还需要开始倒计时
                                    startCountDown();
                                    break;
                                case "20":
                                case "21":
                                case "22":
                                case "40":
                                default:
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    break;
                            }
                        } else if (storeType == 2) {
                            // Maps the server's state strings "0" to "11" to internal group codes;
                            // an unknown state gives -1 and falls to the default group. For
                            // example "8" becomes 6, the awaiting-payment case, and "9" becomes 1,
                            // which shows parcels.
                            int i = -1;
                            switch (data.orderState) {
                                case "0":
                                    i = 7;
                                    break;
                                case "1":
                                    i = 8;
                                    break;
                                case "2":
                                    i = 9;
                                    break;
                                case "3":
                                    i = 0;
                                    break;
                                case "4":
                                    i = 4;
                                    break;
                                case "5":
                                    i = 3;
                                    break;
                                case "6":
                                    i = 2;
                                    break;
                                case "7":
                                    i = 5;
                                    break;
                                case "8":
                                    i = 6;
                                    break;
                                case "9":
                                    i = 1;
                                    break;
                                case "10":
                                    i = 10;
                                    break;
                                case "11":
                                    i = 11;
                                    break;
                                default:
                                    i = -1;
                                    break;
                            }
                            // Groups 0 and 1 show the parcel list; 2 and 3 hide parcels and the
                            // pay panel; 4 shows only the cancel reason; 5 also shows the
                            // logistics cancel description; 6 awaits payment and starts the
                            // countdown.
                            switch (i) {
                                case 0:
                                case 1:
                                    orderCancelDesc = "";
                                    orderCancelReason = "";
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    headerBinding.parcelList.setVisibility(View.VISIBLE);
                                    parceAdapter.setNewData(data.parcelList);
                                    break;
                                case 2:
                                case 3:
                                    orderCancelDesc = "";
                                    orderCancelReason = "";
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    headerBinding.parcelList.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    orderCancelDesc = "";
                                    orderCancelReason = data.orderCancelReason;
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    headerBinding.parcelList.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    orderCancelDesc = data.orderCancelDesc;
                                    orderCancelReason = data.orderCancelReason;
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    headerBinding.parcelList.setVisibility(View.GONE);
                                    break;
                                case 6:
                                    orderCancelDesc = "";
                                    orderCancelReason = "";
                                    headerBinding.payContainer.setVisibility(View.VISIBLE);
                                    headerBinding.parcelList.setVisibility(View.GONE);
                                    leftTime = data.remainTime > 0 ? data.remainTime : 0;
                                    mTitle = result.data.shareTitle;
                                    mDesc = result.data.shareContent;
                                    mUrl = result.data.shareUrl;
                                    mThumbImg = result.data.shareImage;
                                    startCountDown();
                                    binding.cancelOrder.setText("");
                                    binding.cancelOrder.setOnClickListener(v -> {
                                        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                        dialogParams.type = 1;
                                        dialogParams.title = "";
                                        dialogParams.content = "";
                                        dialogParams.globalListener = new SimpleDialogClickListener() {
                                            @Override
                                            public void clickNormalPositive() {
                                                cancelAgain();
                                            }
                                        };
                                        Dialog cancel = DialogUtils.openDialog(context, dialogParams);
                                        cancel.show();
                                    });
                                    break;
                                default:
                                    headerBinding.payContainer.setVisibility(View.GONE);
                                    headerBinding.parcelList.setVisibility(View.GONE);
                                    orderCancelDesc = "";
                                    orderCancelReason = "";
                                    break;
                            }
                        }

                        // Summary fields read by the bound layouts are filled here and published
                        // together by notifyChange at the end.
                        DecimalFormat format = new DecimalFormat("#0.##");
                        totalSpeciesNum = String.format("", data.totalSpeciesNum);
                        totalPrice = String.format("", data.totalPrice);
                        phone = data.kpyLinkPhone;
                        custName = data.custName;
                        // replaceData swaps the product rows; the header and footer are
                        // re-attached below.
                        mAdapter.replaceData(data.prodDetailList);
                        //支付方式
                        payMethodStr = data.payMethod == 0 ? "" : "";
                        footerBinding.custName.setText(CustomerUtils.transferCustomerName(data.custName, data.danwBhSuffix, ""));
                        //底部金额
                        if (data.postage == null && data.orderTotalPrice == null) {
                            // The totals block is hidden only when both postage and order total
                            // are null; either one keeps it visible.
                            footerBinding.topWrap.setVisibility(View.GONE);
                        } else {
                            footerBinding.topWrap.setVisibility(View.VISIBLE);
                        }
                        if (data.postage != null) {
                            footerBinding.yunfei.setText(data.postage + "");
                        }
                        if (data.orderTotalPrice != null) {
                            footerBinding.orderTotalPrice.setText(data.orderTotalPrice + "");
                        }
                        // The discount heading shows when any one of coupon, full-cut or
                        // price-edit discount is present; each line below is toggled on its own.
                        if (StringUtils.isEmpty(data.couponPrice) && StringUtils.isEmpty(data.fullCutDiscount) && StringUtils.isEmpty(data.editPriceDiscount)) {
                            footerBinding.discountTitle.setVisibility(View.GONE);
                        } else {
                            footerBinding.discountTitle.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils.isEmpty(data.fullCutDiscount)) {
                            footerBinding.fullCutPrice.setText(data.fullCutDiscount + "");
                            footerBinding.fullCutPrice.setVisibility(View.VISIBLE);
                            footerBinding.fullCutTitle.setVisibility(View.VISIBLE);
                        } else {
                            footerBinding.fullCutPrice.setVisibility(View.GONE);
                            footerBinding.fullCutTitle.setVisibility(View.GONE);
                        }
                        if (!StringUtils.isEmpty(data.couponPrice)) {
                            footerBinding.couponPrice.setText(data.couponPrice + "");
                            footerBinding.couponPrice.setVisibility(View.VISIBLE);
                            footerBinding.couponTitle.setVisibility(View.VISIBLE);
                        } else {
                            footerBinding.couponPrice.setVisibility(View.GONE);
                            footerBinding.couponTitle.setVisibility(View.GONE);
                        }
                        //商品包裹价格变化
                        if (!StringUtils.isEmpty(data.editPriceDiscount)) {
                            footerBinding.tvPriceChange.setText(data.editPriceDiscount + "");
                            footerBinding.tvPriceChange.setVisibility(View.VISIBLE);
                            footerBinding.tvPriceChangeTitle.setVisibility(View.VISIBLE);
                        } else {
                            footerBinding.tvPriceChange.setVisibility(View.GONE);
                            footerBinding.tvPriceChangeTitle.setVisibility(View.GONE);
                        }
                        //秒杀优惠
                        if (data.seckillDiscount != null && data.seckillDiscount.doubleValue() > 0) {
                            // The seckill discount line appears only for a positive amount; zero
                            // or null hides it.
                            footerBinding.msYhPrice.setVisibility(View.VISIBLE);
                            footerBinding.msYhPrice.setText(NumberShowUtils.getShowPrice(data.seckillDiscount) + "");
                        }else{
                            footerBinding.msYhPrice.setVisibility(View.GONE);
                        }
                        //物流轨迹
                        footerBinding.wuliuGujiWrap.setVisibility(data.isShowLogisticsButton?View.VISIBLE:View.GONE);
                        // The click reads the data field when tapped, so after a reload it opens
                        // tracking for the latest order response.
                        footerBinding.wuliuGujiWrap.setOnClickListener(v->{
                            String relationOrderCode = data.relationOrderCode;
                            ARouter.getInstance().build("/activity/WuLiuTrack")
                                    .withString("relationOrderCode", relationOrderCode)
                                    .navigation();
                        });

                        footerBinding.setData(data);
                        // Old header and footer are removed before the same roots are added again;
                        // a view already attached to a parent cannot be added a second time.
                        mAdapter.removeAllFooterView();
                        mAdapter.removeAllHeaderView();
                        mAdapter.addFooterView(footerBinding.getRoot());
                        mAdapter.addHeaderView(headerBinding.getRoot());
                        notifyChange();
                    } else {
                        // On a server failure the previous screen content stays and the invoicer
                        // entry is hidden.
                        binding.tvKpy.setVisibility(View.GONE);
                        ToastUtils.showShort(result.msg);
                    }
                    animatorLoading.stopAnimator();
                }, e -> {
                    // Network or parse errors only stop the loading animation; the screen keeps
                    // its previous state.
                    e.printStackTrace();
                    animatorLoading.stopAnimator();
                });

    }

    /**
     * True only when there is a current account whose branch list has an entry matching both
     * branchId and this storeType; no account, no list or a null branchId gives false.
     */
    private boolean isContainStore() {
        if (AccountRepository.getInstance().getCurrentAccount() == null) {
            return false;
        }
        if(AccountRepository.getInstance().getCurrentAccount().branchList != null &&
        branchId != null){
            List<BranchModel> storeList = AccountRepository.getInstance()
                    .getCurrentAccount().branchList;
            for (BranchModel branchListBean : storeList) {
                if(branchListBean != null && branchId.equals(branchListBean.branchId) &&
                branchListBean.storeType == storeType){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops any running countdown first so only one timer ever lowers leftTime; at zero it
     * publishes the value and starts no timer.
     */
    private void startCountDown() {
        closeCountDisposable();
        if (leftTime <= 0) {
            leftTime = 0;
            notifyChange();
            return;
        }
        // interval first fires after one second, and take(leftTime + 1) limits the ticks; with
        // leftTime 3 there are four ticks over four seconds before completion.
        countDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(leftTime + 1)
                .subscribe(aLong -> {
                    leftTime--;
                    notifyChange();
                }, e -> {
                    e.printStackTrace();
                    // On error the countdown restarts from the current leftTime rather than the
                    // original value.
                    startCountDown();
                }, () -> {
                    // Completion pins the time at zero, reloads and posts OrderCancelEvent; the
                    // handler from init also reacts, and its own loadData call disposes this one's
                    // request.
                    leftTime = 0;
                    notifyChange();
                    loadData(orderCode);
                    //倒计时结束后发送订单取消事件
                    RxBusManager.getInstance().post(new OrderCancelEvent());
                });
    }

    /**
     * srcCheckMsg is non-empty whenever isCanToggle is true, so the length check is safe. A length
     * equal to the full text means it is expanded, so the folded text is shown, and vice versa; a
     * 120-character message alternates with a 63-character folded one.
     */
    public void toggleCheckMsg() {
        if (isCanToggle) {
            if (headerBinding.checkMsg.getText().length() == srcCheckMsg.length()) {
                headerBinding.checkMsg.setText(checkMsg);
                headerBinding.checkMsgZK.setVisibility(View.VISIBLE);
            } else {
                headerBinding.checkMsg.setText(srcCheckMsg);
                headerBinding.checkMsgZK.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the main order code; needs a completed load because it reads data.
     */
    public void onClickCopy() {
        copyStr(data.orderCodeMain);
    }

    /**
     * The clip has no label; the toast appears only when the clipboard service is available.
     */
    public void copyStr(String orderCodeMain) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, orderCodeMain));
            ToastUtils.showShort("");
        }
    }

    /**
     * Bottom-sheet dialog for the invoicer's phone; with no phone it only toasts and returns.
     */
    public void showDialog() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("\u8054\u7cfb\u4eba\u7535\u8bdd\u672a\u7ef4\u62a4");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kqy, null, false);
        Dialog dialog = new Dialog(context, R.style.FullscreenDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        TextView phoneView = dialog.findViewById(R.id.phoneView);
        phoneView.setText(phone);
        TextView title = dialog.findViewById(R.id.tv_title);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        phoneView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("", phone));
            intent.setData(data);
            context.startActivity(intent);
        });
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);// 添加动画
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        if (window != null) {//修改弹窗的大小
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            Point size = new Point();
            display.getSize(size);
            // Width is 90% of the display width, e.g. 972 px on a 1080-px display; the height is
            // left as set.
            p.width = (int) (size.x * 0.9f);
            window.setAttributes(p);
        }
    }

    /**
     * The toolbar's more button: a small menu under it with the invoicer's phone.
     */
    public void showPop() {
        TextView kpy = new TextView(context);
        kpy.setText("开票员");
        kpy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        kpy.setTextColor(Color.parseColor("#333333"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        kpy.setPadding(padding, padding / 2, padding, padding / 2);
        // Padding is 10 dp sideways and half that vertically, e.g. 20 px and 10 px at density 2.
        // The popup is focusable and has a background, so a touch outside closes it.
        PopupWindow pop = new PopupWindow(kpy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        kpy.setOnClickListener(v -> {
            pop.dismiss();
            showDialog();
        });
        pop.showAsDropDown(binding.items);
    }

    /**
     * Builds one map per product row with prices, quantity, id and number, serialises the list
     * with Gson and passes the JSON to buyAgain; a null product list sends nothing.
     */
    public void submit(View view) {
        ArrayList<HashMap<String, Object>> sendList = new ArrayList<>();
        if (data.prodDetailList == null) {
            return;
        }
        for (OrderDetailResult.ProdDetaillistBean listBean : data.prodDetailList) {
            HashMap<String, Object> deatil = new HashMap<>();
            deatil.put("retailPrice", listBean.retailPrice);//零售单价
            deatil.put("memberPrice", listBean.memberPrice);//批发单价
            deatil.put("merchandiseNumber", listBean.purchaseNum);//商品数量
            deatil.put("prodId", listBean.prodId);//商品id
            deatil.put("prodNo", listBean.prodNo);//商品编号
            sendList.add(deatil);
        }
        String jsonDetail = HttpClient.getGson().toJson(sendList);
        buyAgain(jsonDetail);
    }

    //扫码支付
    public void goPay(View view) {
        callGoPay("3");
    }

    //分享支付
    public void goSharePay(View view) {
        callGoPay("1");
    }


    /**
     * Requests a payment QR code or share object for the chosen way, "3" for scan and "1" for
     * share; doFinally stops the animation on success and on error alike.
     */
    private void callGoPay(String choosePayWay) {
        animatorLoading.startAnimator(false, null);
        OrderRepository.getInstance()
                .paymentQrCode(custId, orderCode, choosePayWay)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(result -> {
                    if (result.code != 1) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    // Scan opens the QR page with the result; share hands the share object to
                    // WeChat. Any other value does nothing after a successful response.
                    switch (choosePayWay) {
                        case "3":// 扫码支付
                            ARouter.getInstance().build("/activity/paymentQRCode")
                                    .withBoolean("isFromOrderDetailOrList", true)
                                    .withString("orderCode", orderCode)
                                    .withParcelable("data", result.data)
                                    .navigation();
                            break;
                        case "1":// 分享支付
                            // Marking the share as started lets onResumed refresh the order when
                            // the user returns; a share error clears the mark.
                            new WXShareUtils() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    isSharedOut = true;
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    super.onError(share_media, throwable);
                                    isSharedOut = false;
                                }
                            }.shareWXLink(context,
                                    result.data.shareObject.shareImage,
                                    result.data.shareObject.shareUrl,
                                    result.data.shareObject.shareTitle,
                                    result.data.shareObject.shareContent);
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Logs an analytics event, then cancels using the main and split order codes; success posts
     * OrderCancelEvent, which the handler from init turns into a reload or a locked cancel button.
     */
    private void cancelAgain() {
        animatorLoading.startAnimator(false, null);
        UmMobclickAgent.onEvent("cancelOrder");
        cenceldisposable = OrderRepository.getInstance().cancelOrder(data.orderCodeMain, data.orderCodeSplit, data.storeType)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(cancelOrderResultHttpResult -> {
                    // Both success and failure toasts prefer the message in the result's data and
                    // fall back to the top-level msg when data is null.
                    if (cancelOrderResultHttpResult.code == 1 && cancelOrderResultHttpResult.data != null) {
                        ToastUtils.showShort(cancelOrderResultHttpResult.data.message);
                        RxBusManager.getInstance().post(new OrderCancelEvent());
                    } else {
                        ToastUtils.showShort(cancelOrderResultHttpResult.data != null
                                ? cancelOrderResultHttpResult.data.message : cancelOrderResultHttpResult.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Logs an analytics event chosen by storeType, then asks the cart service to re-add the
     * products; the store-type argument sent is the constant 2.
     */
    private void buyAgain(String jsonDetail) {
        animatorLoading.startAnimator(false, null);
        if(storeType == 2) {
            UmMobclickAgent.onEvent("OrderDet_BuyAgain", AccountRepository.getInstance().getAccountFlagParams());
        }else if(storeType == 1){
            UmMobclickAgent.onEvent("buyAgain");
        }
        CartRepository.getInstance()
                .buyAgain(branchId,
                        custId,
                        jsonDetail,
                        supplierId,
                        2, orderCode)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(buyAgainResultHttpResult -> {
                    animatorLoading.stopAnimator();
                    // Navigation to the cart happens only when the server marks success; the
                    // server message is toasted in every code-1 case.
                    if (buyAgainResultHttpResult.code == 1 && buyAgainResultHttpResult.data != null) {
                        if (buyAgainResultHttpResult.data.success) {
                            CartItemModel company = new CartItemModel();
                            company.custId = custId;
                            company.branchId = branchId;
                            company.branchName = branchName;
                            company.custName = custName;
                            company.linkPhone = phone;
                            company.storeType = storeType;
                            ARouter.getInstance()
                                    .build("/activity/cartlist")
                                    .withParcelable("company", company).navigation();
                        }
                        ToastUtils.showShort(buyAgainResultHttpResult.data.message);
                    } else {
                        ToastUtils.showShort(buyAgainResultHttpResult.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    animatorLoading.stopAnimator();
                });
    }

    /**
     * Safe to call repeatedly; a null or already disposed countdown is ignored.
     */
    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    /**
     * Ends the OrderCancelEvent subscription so its handler stops touching this screen's views.
     */
    private void closeStateDisposable() {
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }
    }

    /**
     * Stops the countdown and the cancel-event subscription.
     */
    @Override
    public void onDestroyed() {
        closeCountDisposable();
        closeStateDisposable();
    }

    @Override
    public void onResumed() {
        //从微信分享归来，刷新列表
        if (isSharedOut) {
            // The flag is lowered first so the refresh runs once per share; the list screen is
            // told to refresh and this order is reloaded.
            isSharedOut = false;
            RxBusManager.getInstance().post(new OrderListRefreshEvent());
            loadData(orderCode);
        }
    }
}

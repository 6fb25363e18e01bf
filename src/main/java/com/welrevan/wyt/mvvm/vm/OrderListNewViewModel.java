/*
 * Drives one tab of an order list: it fills a paged RecyclerView from the order search API, shows
 * the running order count and amount total through data binding, and turns each row's flags into
 * visible buttons, warnings and a payment countdown. init must run first, because it stores the
 * fragment, binding and loading indicator and builds the adapter that every later method uses.
 * refresh reloads page 1 with the filter taken from the host activity, loadMore appends later
 * pages, and both share one request Disposable so that only one search runs at a time. Row actions
 * go to delete, pay or share calls, route navigation, or dialogs drawn through the shared alert
 * view model. Event-bus events, a one-second countdown timer and a resume hook trigger refreshes,
 * and onDestroyView releases those subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.ProjectConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel;
import com.welrevan.wyt.aaakotlin.data.OrderModel;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType;
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStatusComposeTool;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool;
import com.welrevan.wyt.activity.OrderStateActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentOrderListNewBinding;
import com.welrevan.wyt.event.OrderCancelEvent;
import com.welrevan.wyt.event.OrderListEventNew;
import com.welrevan.wyt.event.OrderListRefreshEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.inter.IOrderStateDataNew;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class OrderListNewViewModel extends BaseObservable implements SimpleFragmentLifecycle {
    private Fragment fragment;
    private FragmentOrderListNewBinding binding;
    IAnimatorLoading animatorLoading;
    /**
     * Bound texts for the bottom summary; they are set from each search response, adjusted locally
     * after a delete, and published with notifyChange().
     */
    public String totalPrice = "¥0";
    public String totalNum = "0";
    /**
     * Exact copy of the total behind totalPrice, kept so a deleted order's amount can be
     * subtracted without reparsing the formatted string; it stays null until the first successful
     * search.
     */
    public BigDecimal totalPriceDecimal;

    /**
     * Holds the in-flight refresh or load-more search; loadMore checks it so a page is never
     * requested while another search is still running.
     */
    private Disposable disposable;
    private Disposable countDisposable;
    private Disposable cancelDisposable;
    private Disposable exportDisposable;
    /**
     * List filter sent to the search; the code treats "1" as the pending-payment list and "" as
     * the all-orders list, and these two values turn on the countdown and the cancel-event
     * refresh.
     */
    private String orderState;
    private BaseQuickAdapter<OrderModel, BaseViewHolder> mAdapter;
    /**
     * Last page merged into the adapter; refresh resets it to 1 and loadMore advances it only
     * after a page arrives.
     */
    private int currentPage = 1;

    private Boolean isTeamAll = false;
    /**
     * Backs the compose alert built in init; the customer-pay choice and platform-sign dialogs are
     * shown through this one instance.
     */
    private NDCustomAlertViewModel alertVM = new NDCustomAlertViewModel();
    private IOrderStateDataNew iOrderStateData;

    /**
     * When this is "1", every row hides its whole payment and action bar, whatever the order's own
     * flags say.
     */
    private String identityType;
    private String orderCodes;

    /**
     * Set when a share panel starts or an OrderListRefreshEvent arrives, and consumed once by
     * onResumed to reload the list after returning to the screen.
     */
    public boolean isSharedOut; //是否出现分享面板
    /**
     * Adapter position of the last tapped row; onResumed uses it to decide whether the reload
     * should scroll back to the top.
     */
    public int mPosition;


    /**
     * Must be called once before any other method. The host activity must implement
     * IOrderStateDataNew, because every search and export reads its current filter event from it.
     */
    public void init(
            Fragment mFragment,
            FragmentOrderListNewBinding binding,
            IAnimatorLoading animatorLoading,
            String orderState,
            Boolean isTeamAll,
            String identityType,
            String orderCodes
    ) {
        this.fragment = mFragment;
        this.binding = binding;
        this.animatorLoading = animatorLoading;
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
        this.orderState = orderState;
        this.isTeamAll = isTeamAll;
        this.identityType = identityType;
        this.orderCodes = orderCodes;
        // The cast fails at once if the hosting activity does not implement the filter interface,
        // rather than later during a refresh.
        iOrderStateData = (IOrderStateDataNew) fragment.getActivity();
        OrderStatusComposeTool.buildAlert(binding.composeView, alertVM);

        // The team-wide view hides the bottom summary bar and enables pull-to-refresh; the
        // personal view keeps the bar, which holds the export button, and leaves the refresh
        // layout's own settings alone.
        if (isTeamAll) {
            this.binding.bottomView.setVisibility(View.GONE);
            this.binding.refreshLayout.setEnableRefresh(true);
            this.binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        } else {
            this.binding.bottomView.setVisibility(View.VISIBLE);
        }

        (mAdapter = new BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order_list_new) {

            @Override
            protected void convert(BaseViewHolder helper, final OrderModel item) {
                TextView branchName = helper.getView(R.id.branchName);
                branchName.setText(item.branchName);
                
                // 处理发货方留言显示
                View leaveMessageContainer = helper.getView(R.id.leaveMessageContainer);
                TextView leaveMessage = helper.getView(R.id.leaveMessage);
                // The leave time is appended in brackets and coloured grey. For example, with the
                // message "ok", baseText is the six-character prefix plus two characters, so the
                // grey span runs from index 8 to the end of the text.
                if (item.leaveMessage != null && !item.leaveMessage.isEmpty()) {
                    String baseText = "发货方留言：" + item.leaveMessage;
                    String timeText = "(" + item.leaveTime + ")";
                    String fullText = baseText + timeText;
                    SpannableString spannableString = new SpannableString(fullText);
                    int start = baseText.length();
                    int end = fullText.length();
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    leaveMessage.setText(spannableString);
                    leaveMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    leaveMessageContainer.setVisibility(View.GONE);
                }

                // 处理补交货款显示
                View makeupPayAmountContainer = helper.getView(R.id.makeupPayAmountContainer);
                // The mended amount arrives as a string and is shown only if it parses to a number
                // above zero; "0", a negative value or text that does not parse all hide the row,
                // and the original string is displayed unchanged.
                if (item.mendedAmount != null && !item.mendedAmount.isEmpty()) {
                    try {
                        double amount = Double.parseDouble(item.mendedAmount);
                        if (amount > 0) {
                            makeupPayAmountContainer.setVisibility(View.VISIBLE);
                            TextView makeupPayAmount = helper.getView(R.id.makeupPayAmount);
                            makeupPayAmount.setText("¥" + item.mendedAmount);
                        } else {
                            makeupPayAmountContainer.setVisibility(View.GONE);
                        }
                    } catch (NumberFormatException e) {
                        // 如果解析失败，不显示补交货款
                        makeupPayAmountContainer.setVisibility(View.GONE);
                    }
                } else {
                    makeupPayAmountContainer.setVisibility(View.GONE);
                }
                ((TextView) helper.getView(R.id.custName)).setText(item.custName);
                ((TextView) helper.getView(R.id.orderStateStr)).setText(item.orderStateStr);
                ((TextView) helper.getView(R.id.orderCode)).setText(item.orderCodeSplit);
                ((TextView) helper.getView(R.id.createTimeStr)).setText(item.createTimeStr);
                ((TextView) helper.getView(R.id.oneOrderPrice)).setText(String.format("¥%s", MathUtils.formatNumber(item.settleAmount)));

                // Payment text combines the method name with the prepaid amount, for example
                // "在线支付" and "50" give "在线支付(预付50)"; either part is skipped when empty.
                String payStr = "";
                if (!StringUtils.isEmpty(item.payMethodName)) {
                    payStr += item.payMethodName;
                }
                if (!StringUtils.isEmpty(item.prePaymentPrice)) {
                    payStr += "(预付" + item.prePaymentPrice + ")";
                }
                TextView payTV = helper.getView(R.id.payMethod);
                payTV.setText(payStr);


                // setGone shows the view when the flag is true and removes it when false, so each
                // line below mirrors one server flag onto one action button.
                if ("1".equals(identityType)) {
                    helper.setGone(R.id.ll_pay, false);
                } else {
                    helper.setGone(R.id.ll_pay, item.isShowBottomTool());
                    helper.setGone(R.id.invoice, item.hasElectronicInvoice);
                    helper.setGone(R.id.delButton, item.isShowDeleteButton);
                    //显示菜单-去支付
                    helper.setGone(R.id.tv_gopay, item.isShowScanCodePayButton);
                    helper.setGone(R.id.tv_gosharepay, item.isShowSharePayButton);
                    helper.setGone(R.id.tv_logistics, item.isShowLogisticsButton);
                    helper.setGone(R.id.callPhone, item.isShowPhoneButton);
                    helper.setGone(R.id.qualityInspection, item.hasQualityInspection);// 检测报告
                    helper.setGone(R.id.custpay, item.isShowCustPayButton);
                    helper.setGone(R.id.platformSign, item.platformSignObject != null);
                    helper.setGone(R.id.salesVoucher, item.isShowStockOutButton); // 出库单
                    helper.setGone(R.id.makeupPay, item.isShowMendOrderButton); // 待补交货款

                    // The receipt-voucher action appears as either edit or upload, never both:
                    // edit when files already exist, upload when none do, and neither when the
                    // flag is off.
                    if (item.isShowUploadsButton) {//是否显示 上传/修改收货凭证
                        if (item.hasFiles) {
                            helper.setGone(R.id.editPZ, true);
                            helper.setGone(R.id.uploadPZ, false);
                        } else {
                            helper.setGone(R.id.editPZ, false);
                            helper.setGone(R.id.uploadPZ, true);
                        }
                    } else {
                        helper.setGone(R.id.editPZ, false);
                        helper.setGone(R.id.uploadPZ, false);
                    }
                }

                // Both warning lines start hidden so a recycled row does not keep another order's
                // warning; the branches below turn them back on.
                View warnningWrap = helper.getView(R.id.warnningWrap);
                TextView warnningTV2 = helper.getView(R.id.warnningTv2);
                warnningWrap.setVisibility(View.GONE);
                warnningTV2.setVisibility(View.GONE);

                // Under-review state shows a link to the review record. This check stands outside
                // the chain below, so for status "0" a later branch can still run and replace the
                // text and listener.
                if (Objects.equals(item.commitStauts, "0")) {
                    warnningWrap.setVisibility(View.VISIBLE);
                    TextView warnningTV = helper.getView(R.id.warnningTv);
                    TextView clickTV = helper.getView(R.id.clickTV);
                    clickTV.setVisibility(View.GONE);

                    SpannableString spannableString = new SpannableString("查看记录");
                    spannableString.setSpan(new UnderlineSpan(), 0, "查看记录".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clickTV.setVisibility(View.VISIBLE);
                    warnningTV.setText(new SpannableString("客户资料审核中，请耐心等待！"));
                    clickTV.setText(spannableString);
                    clickTV.setOnClickListener(v -> {
                        ARouter.getInstance().build("/activity/LicenceReviewDetail")
                                .withString("recordId", item.commitRecordId)
                                .navigation();
                    });

                }

                // Priority order of the remaining warnings: rejected review first, then customer
                // not opened, then expired licences; only the first match is rendered.
                if (Objects.equals(item.commitStauts, "2")) {
                    // 显示状态2（驳回）
                    warnningWrap.setVisibility(View.VISIBLE);
                    warnningTV2.setVisibility(View.VISIBLE);

                    TextView warnningTV = helper.getView(R.id.warnningTv);
                    TextView clickTV = helper.getView(R.id.clickTV);
                    clickTV.setVisibility(View.GONE);
                    String rejectReason = "原因：" + item.rejectReason;
                    warnningTV2.setText(rejectReason);
                    SpannableString spannableString = new SpannableString("重新提交");
                    spannableString.setSpan(new UnderlineSpan(), 0, "重新提交".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clickTV.setVisibility(View.VISIBLE);
                    clickTV.setOnClickListener(v -> {
                        // Starting the loader before the jump and stopping it in the callback
                        // covers the time the jump helper takes before the next screen opens; the
                        // callback returns null to satisfy its Kotlin function type.
                        LicenceReviewType type = LicenceReviewType.补充_更新资质;
                        animatorLoading.startAnimator();
                        JumpTool.jumpToLicenceReviewByRecordId(item.commitRecordId, type, item.rejectReason, () -> {
                            animatorLoading.stopAnimator();
                            return null;
                        });

                    });
                    warnningTV.setText(new SpannableString("资质被驳回，无法发货！"));
                    clickTV.setText(spannableString);
                } else if (item.custStatusNew == 3) {
                    warnningWrap.setVisibility(View.VISIBLE);
                    TextView warnningTV = helper.getView(R.id.warnningTv);
                    TextView clickTV = helper.getView(R.id.clickTV);
                    clickTV.setVisibility(View.GONE);
                    // An online link is offered only when firstSalesStatus is 1; otherwise the row
                    // just asks for paper documents and no link is shown.
                    if (item.firstSalesStatus == 1) {
                        SpannableString spannableString = new SpannableString("在线开户");
                        spannableString.setSpan(new UnderlineSpan(), 0, "在线开户".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        clickTV.setVisibility(View.VISIBLE);
                        clickTV.setOnClickListener(v -> {
                            animatorLoading.startAnimator();
                            JumpTool.jumpToLicenceReview(item.branchId, item.custId, item.custName, LicenceReviewType.开户, null, () -> {
                                animatorLoading.stopAnimator();
                                return null;
                            });
                        });
                        warnningTV.setText(new SpannableString("客户未开户，无法发货！"));
                        clickTV.setText(spannableString);
                    } else {
                        warnningTV.setText(new SpannableString("客户未开户，请尽快邮寄纸质资质。"));
                    }

                } else if (item.licenseStatus == -1) {
                    warnningWrap.setVisibility(View.VISIBLE);
                    warnningTV2.setVisibility(View.VISIBLE);
                    TextView warnningTV = helper.getView(R.id.warnningTv);
                    TextView clickTV = helper.getView(R.id.clickTV);
                    clickTV.setVisibility(View.GONE);
                    // The expired licence names are written only when present, and the codes are
                    // passed to the update screen so it can preselect what must be renewed.
                    if (!StringUtils.isEmpty(item.expLicenceNames)) {
                        warnningTV2.setText("过期资质：" + item.expLicenceNames);
                    }
                    if (item.firstSalesStatus == 1) {
                        SpannableString spannableString = new SpannableString("资质更新");
                        spannableString.setSpan(new UnderlineSpan(), 0, "资质更新".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        clickTV.setVisibility(View.VISIBLE);
                        clickTV.setOnClickListener(v -> {
                            animatorLoading.startAnimator();
                            JumpTool.jumpToLicenceReview(item.branchId,
                                    item.custId,
                                    item.custName,
                                    LicenceReviewType.补充_更新资质,
                                    item.expLicenceCodes,
                                    () -> {
                                        animatorLoading.stopAnimator();
                                        return null;
                                    });
                        });
                        warnningTV.setText(new SpannableString("客户资质已过期，发货方支持在线更新"));
                        clickTV.setText(spannableString);
                    } else {
                        warnningTV.setText(new SpannableString("客户资质已过期，请尽快邮寄资料至发货方"));
                    }
                }

                // remainTime counts down in seconds, driven by startCountDown. The hour part is
                // dropped when getLeftHour returns "00", so the text becomes "还剩" plus minutes and
                // "分" plus seconds and "秒"; at zero or below the label is cleared.
                if (item.remainTime > 0) {
                    String leftH = MathUtils.getLeftHour(item.remainTime);
                    String leftM = MathUtils.getLeftMin(item.remainTime);
                    String leftS = MathUtils.getLeftSecond(item.remainTime);
                    StringBuilder sb = new StringBuilder();
                    sb.append("还剩").append(("00".equals(leftH) ? "" : (leftH + "小时")))
                            .append(leftM).append("分").append(leftS).append("秒");
                    helper.setText(R.id.tv_pay_lefttime, sb.toString());
                } else {
                    helper.setText(R.id.tv_pay_lefttime, "");
                }

                // Logistics opens directly from the row; the child views registered below are
                // handled centrally in the item-child click listener further down.
                helper.getView(R.id.tv_logistics).setOnClickListener(v ->
                        ARouter.getInstance().build("/activity/LogisticsDetails")
                                .withString("branchId", item.branchId)
                                .withString("orderCode", item.orderCodeSplit)
                                .navigation());
                helper.addOnClickListener(R.id.delButton);
                helper.addOnClickListener(R.id.tv_gopay);
                helper.addOnClickListener(R.id.tv_gosharepay);
                helper.addOnClickListener(R.id.custpay);
                helper.addOnClickListener(R.id.callPhone);
                helper.addOnClickListener(R.id.uploadPZ);
                helper.addOnClickListener(R.id.editPZ);
                helper.addOnClickListener(R.id.qualityInspection);// 检测报告
                helper.addOnClickListener(R.id.invoice);
                helper.addOnClickListener(R.id.platformSign);
                helper.addOnClickListener(R.id.salesVoucher); // 出库单
                helper.addOnClickListener(R.id.makeupPay); // 待补交货款

                // Tag image: 0 or null hides it, 1 and 2 each show their own drawable.
                ImageView statusImage = helper.getView(R.id.orderStatusTagImage);
                if (item.orderTips != null) {
                    if (item.orderTips == 0) {
                        statusImage.setVisibility(View.GONE);
                    } else if (item.orderTips == 1) {
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.drawable.order_status_tag_zwkh);
                    } else if (item.orderTips == 2) {
                        statusImage.setVisibility(View.VISIBLE);
                        statusImage.setImageResource(R.drawable.order_status_tag_zhgq);
                    }
                } else {
                    statusImage.setVisibility(View.GONE);
                }

            }
        }).setOnLoadMoreListener(this::loadMore);
        // Tapping a row opens the order detail and remembers the position for onResumed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderModel item = mAdapter.getItem(position);
            mPosition = position;
            if (item != null) {
                ARouter.getInstance().build("/activity/OrderDetail")
                        .withBoolean("SHOW_BUY_BTN", true)
                        .withString("orderCode", item.orderCodeSplit)
                        .withString("BRANCH_NAME", item.branchName)
                        .withString("branchId", item.branchId)
                        .withString("custId", item.custId)
                        .withString("SUPPLIER_ID", item.supplierId)
                        .navigation();
            }
        });
        // One dispatcher for every child view registered in convert, chosen by view id; the row's
        // model is taken fresh from the adapter at the tapped position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderModel item = mAdapter.getItem(position);
            // Deletion asks for confirmation first; only the dialog's positive button calls
            // deleteOrder with the current position.
            if (view.getId() == R.id.delButton) {// 删除
                if (item != null) {
                    DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                    params.content = "是否确定删除该笔订单?";
                    params.globalListener = new SimpleDialogClickListener() {
                        @Override
                        public void clickNormalPositive() {
                            deleteOrder(item, position);
                        }
                    };
                    DialogUtils.buildNormalDialog(fragment.getContext(), params).show();
                }
            } else if (view.getId() == R.id.tv_gopay) {// 去支付
                // Pay-way code "3" requests a QR code to scan and "1" requests a shareable link
                // for someone else to pay.
                callGoPay(item, "3");
            } else if (view.getId() == R.id.tv_gosharepay) {// 生成分享支付
                callGoPay(item, "1");
            } else if (view.getId() == R.id.callPhone) {//立即联系
                DialogUtils.showDialogCall(fragment.getContext(), "", item.getContactDataList());
            } else if (view.getId() == R.id.uploadPZ || view.getId() == R.id.editPZ) {//上传/修改收货凭证
                ARouter.getInstance().build("/activity/UploadReceivePZ")
                        .withString("orderCodeSplit", item.orderCodeSplit)
                        .navigation();
            } else if (view.getId() == R.id.qualityInspection) {//检测报告
                ARouter.getInstance().build("/activity/QualityInspection")
                        .withString("relationOrderCode", item.relationOrderCode)
                        .navigation();
            } else if (view.getId() == R.id.invoice) {
                ARouter.getInstance()
                        .build("/activity/SendVoice")
                        .withString("orderCodeSplit", item.orderCodeSplit)
                        .navigation();
            } else if (view.getId() == R.id.custpay) {

                // The customer-pay alert reports the chosen option as an index: 0 maps to QR
                // payment ("3") and 1 maps to share payment ("1"); any other index does nothing.
                OrderStatusComposeTool.alertCustPay(alertVM, integer -> {
                    if (integer == 0) {
                        callGoPay(item, "3");
                    } else if (integer == 1) {
                        callGoPay(item, "1");
                    }
                    return null;
                });
            } else if (view.getId() == R.id.platformSign) {
                OrderStatusComposeTool.alertPlatformSign(alertVM, item.platformSignObject);
            } else if (view.getId() == R.id.salesVoucher) {
                // The outbound voucher is shown as a web page whose address is the configured base
                // plus this order's split code as a query parameter.
                ARouter
                        .getInstance()
                        .build("/activity/ComposeWebview")
                        .withString("url",
                                ProjectConfig.orderSalesVoucher
                                        + "?orderCodeSplit=" + item.orderCodeSplit)
                        .withString("title", "出库单")
                        .navigation();
            } else if (view.getId() == R.id.makeupPay) {

                //待补交货款通过订单详情进行支付
                if (item != null) {
                    // Mended payment reuses the detail screen, and the extra boolean tells that
                    // screen which payment the user came for.
                    ARouter.getInstance().build("/activity/OrderDetail")
                            .withBoolean("SHOW_BUY_BTN", true)
                            .withString("orderCode", item.orderCodeSplit)
                            .withString("BRANCH_NAME", item.branchName)
                            .withString("branchId", item.branchId)
                            .withString("custId", item.custId)
                            .withString("SUPPLIER_ID", item.supplierId)
                            // 添加标记，表示从待补交货款跳转而来，用于区分补交货款和正常支付
                            .withBoolean("fromMakeupPay", true)
                            .navigation();
                }
            }
        });
        // After binding, the empty view is built but switched off, so the placeholder does not
        // appear before the first search finishes; refresh turns it on.
        mAdapter.bindToRecyclerView(this.binding.recyclerView);
        View emptyView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText("您还没有相关订单");
        ((ImageView) emptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_order);
        mAdapter.setEmptyView(emptyView);
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();
        // A cancelled order changes the pending and all-orders lists, so only those refresh, after
        // a 500 ms delay; the tab counts in the host activity are updated in every list.
        cancelDisposable = RxBusManager.getInstance().registerEvent(OrderCancelEvent.class, event -> {
            if ("1".equals(orderState) || "".equals(orderState)) {//当前状态为支付中的订单或者全部列表应该刷新列表
                new Handler().postDelayed(() -> refresh(), 500);
            }
            if (fragment.getActivity() instanceof OrderStateActivity) {//刷新数量
                ((OrderStateActivity) fragment.getActivity()).updateNumber();
            }
        }, Throwable::printStackTrace);
        // Marks the list stale so that the next onResumed reloads it.
        RxBusManager.getInstance().registerEvent(OrderListRefreshEvent.class, event -> isSharedOut = true, Throwable::printStackTrace);

        binding.exportExcel.setOnClickListener(v -> exportToExcel());

    }


    /**
     * Removes an order on the server, and on success removes it locally too, so no full reload is
     * needed. For example, with totals "12" and 100.50 and a deleted amount of "20.50", they
     * become "11" and 80.50.
     */
    private void deleteOrder(OrderModel orderModel, int position) {
        animatorLoading.startAnimator(false, null);
        ApiServiceInstance.getInstance()
                .deleteOrder(orderModel.orderCodeSplit)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // code 1 means the call was processed; data.success then decides whether
                    // anything was actually deleted, and the server message is shown in either
                    // case.
                    if (result.code == 1) {
                        if (result.data.success) {
                            mAdapter.remove(position);
                            if (orderModel.settleAmount != null) {
                                // Only a non-null settle amount is subtracted; it must be a valid
                                // decimal string or the BigDecimal constructor throws.
                                totalPriceDecimal = totalPriceDecimal.subtract(new BigDecimal(orderModel.settleAmount));
                                totalPrice = String.format("¥%s", MathUtils.formatNumber(totalPriceDecimal));

                            }

                            totalNum = String.valueOf(Integer.parseInt(totalNum) - 1);
                            notifyChange();
                            if (fragment.getActivity() instanceof OrderStateActivity) {//刷新数量
                                ((OrderStateActivity) fragment.getActivity()).updateNumber();
                            }
                        }
                        ToastUtils.showShort(result.data.message);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                    // The loader is stopped on both the success and the error path, since this
                    // chain has no doFinally.
                    animatorLoading.stopAnimator();
                }, error -> {
                    animatorLoading.stopAnimator();
                    error.printStackTrace();
                });
    }

    /**
     * Requests payment data for one order, then either opens the QR screen ("3") or shares a
     * payment link ("1"). doFinally stops the loader whether the call succeeds or fails.
     */
    private void callGoPay(OrderModel item, String choosePayWay) {
        animatorLoading.startAnimator(false, null);
        ApiServiceInstance.getInstance()
                .paymentQrCode(item.orderCodeSplit, choosePayWay)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(paymentQrResult -> {
                    if (paymentQrResult.code == 1) {
                        switch (choosePayWay) {
                            case "3":
                                // Without a successful QR object the screen is not opened; the
                                // server's message is shown only when one exists, otherwise the
                                // tap ends silently.
                                if (paymentQrResult.data == null
                                        || paymentQrResult.data.qrCodeObject == null
                                        || !paymentQrResult.data.qrCodeObject.success) {
                                    if (paymentQrResult.data != null && paymentQrResult.data.qrCodeObject != null && paymentQrResult.data.qrCodeObject.message != null) {
                                        ToastUtils.showShort(paymentQrResult.data.qrCodeObject.message);
                                    }
                                    return;
                                }
                                ARouter.getInstance()
                                        .build("/activity/paymentQRCode")
                                        .withBoolean("isFromOrderDetailOrList", true)
                                        .withString("orderCode",item.orderCodeSplit)
                                        .withParcelable("data", paymentQrResult.data)
                                        .navigation();
                                break;
                            case "1": //好友代付
                                // During sharing, onStart sets the stale flag so that onResumed
                                // reloads the list on return, and onError clears it. After a share
                                // result, the platform-sign dialog is shown when the response
                                // carries one.
                                new WXShareUtils() {
                                    @Override
                                    public void onStart(SHARE_MEDIA platform) {
                                        isSharedOut = true;
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA platform, Throwable t) {
                                        super.onError(platform, t);
                                        isSharedOut = false;
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        super.onResult(share_media);
                                        if (paymentQrResult.data.platformSignObject != null) {
                                            OrderStatusComposeTool.alertPlatformSign(alertVM, paymentQrResult.data.platformSignObject);
                                        }
                                    }
                                }.shareWXLink(fragment.getActivity(), paymentQrResult.data.shareObject.shareImage,
                                        paymentQrResult.data.shareObject.shareUrl,
                                        paymentQrResult.data.shareObject.shareTitle,
                                        paymentQrResult.data.shareObject.shareContent);
                                break;
                        }
                    } else {
                        ToastUtils.showShort(paymentQrResult.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The default refresh uses the host's current filter and scrolls to the top.
     */
    public void refresh() {
        refresh(true);
    }

    public void refresh(boolean isNeedGoToTop) {
        refresh(iOrderStateData.getEvent(), orderState, isNeedGoToTop);
    }

    /**
     * Cancels any running search, then loads page 1 with a page size of 30. Load-more stays
     * disabled until the response decides whether more pages exist, so a page-2 request cannot
     * overlap the reload.
     */
    public void refresh(OrderListEventNew orderListEvent, String state, boolean isNeedGoToTop) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        animatorLoading.startAnimator(false, "加载中...");
        mAdapter.setEnableLoadMore(false);
        disposable = ApiServiceInstance.getInstance()
                .searchOrderNew(orderCodes,
                        state, 1, 30,
                        orderListEvent.supplierId,
                        orderListEvent.branchId,
                        orderListEvent.custNameKwd,
                        orderListEvent.dateType,
                        orderListEvent.startTime,
                        orderListEvent.endTime,
                        orderListEvent.validOrderFlag,
                        orderListEvent.sourceFrom)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> binding.refreshLayout.finishRefresh())
                .subscribe(result -> {
                    if (result.code == 1) {
                        totalNum = String.format("%s", result.data.totalSize);
                        totalPrice = String.format("¥%s", MathUtils.formatNumber(result.data.totalPrice));
                        totalPriceDecimal = result.data.totalPrice;
                        // From here on an empty result shows the "no orders" placeholder.
                        mAdapter.isUseEmpty(true);
                        mAdapter.notifyDataSetChanged();
                        notifyChange(); //局部刷新
                        currentPage = 1;
                        // currentPage is reset before the data is replaced, so the next loadMore
                        // asks for page 2.
                        mAdapter.replaceData(result.data.orderList);
                        mAdapter.setEnableLoadMore(result.data.isCanGoNext);
                        if (isNeedGoToTop) {
                            binding.recyclerView.scrollToPosition(0);
                        }

                        //只有待支付取消的订单、全部订单才需要列表倒计时时间
                        if ("1".equals(state) || "".equals(state)) {
                            startCountDown();
                        }
                    }
                    animatorLoading.stopAnimator();
                }, error -> {
                    // On failure, load-more is switched off and the placeholder is allowed, so a
                    // failed first load shows the empty view.
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    animatorLoading.stopAnimator();

                });
    }

    /**
     * Requests the page after currentPage with the same filter and page size as refresh, and
     * returns at once while another search is still running.
     */
    public void loadMore() {
        int newPage = currentPage + 1;
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        OrderListEventNew orderListEvent = iOrderStateData.getEvent();
        disposable = ApiServiceInstance.getInstance()
                .searchOrderNew(orderCodes,
                        orderState,
                        newPage,
                        30,
                        orderListEvent.supplierId,
                        orderListEvent.branchId,
                        orderListEvent.custNameKwd,
                        orderListEvent.dateType,
                        orderListEvent.startTime,
                        orderListEvent.endTime,
                        orderListEvent.validOrderFlag,
                        orderListEvent.sourceFrom)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        // Totals are overwritten with the server's figures for the whole filter,
                        // not added to, because every page reports the full totals.
                        totalNum = String.format("%s", result.data.totalSize);
                        totalPrice = String.format("¥%s", MathUtils.formatNumber(result.data.totalPrice));
                        totalPriceDecimal = result.data.totalPrice;
                        // The page number advances only on success, so after loadMoreFail a retry
                        // asks for the same page again.
                        currentPage = newPage;
                        notifyChange(); //局部刷新
                        mAdapter.addData(result.data.orderList);
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(result.data.isCanGoNext);
                    }
                }, error -> {
                    mAdapter.loadMoreFail();
                });
    }

    /**
     * Ticks every second on the main thread and lowers remainTime for orders in state "11" or "8".
     * When an order reaches zero, the pending list ("1") removes its row, while other lists
     * relabel it as state "20" with the text "已取消".
     */
    private void startCountDown() {
        closeCountDisposable();
        countDisposable = Observable
                .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mAdapter != null && mAdapter.getItemCount() > 0) {
                        List<Integer> removeList = new ArrayList<>();
                        // Indices are collected during the scan instead of removed at once, so the
                        // loop's positions stay valid while it runs.
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            OrderModel item = mAdapter.getItem(i);
                            if (item == null) {
                                continue;
                            }
                            if ("11".equals(item.orderState) || "8".equals(item.orderState)) {
                                if (item.remainTime > 0) {
                                    item.remainTime -= 1;
                                    if (item.remainTime <= 0) {
                                        item.remainTime = 0;
                                        removeList.add(i);
                                        //全部订单的列表需要变更状态
                                        if (!"1".equals(orderState)) {
                                            item.orderState = "20";
                                            item.orderStateStr = "已取消";
                                        }
                                    }
                                }
                            }
                        }
                        if (removeList.size() > 0) {
                            if (fragment.getActivity() instanceof OrderStateActivity) {//刷新数量
                                ((OrderStateActivity) fragment.getActivity()).updateNumber();
                            }
                            if ("1".equals(orderState)) {//待支付订单的列表需要变更列表
                                // Rows are removed from the highest index down so earlier removals
                                // do not shift later ones; for example, with [2, 5], row 5 goes
                                // first, then row 2.
                                for (int i = removeList.size() - 1; i >= 0; i--) {
                                    mAdapter.remove(removeList.get(i));
                                }
                            }
                        }
                        // A full rebind runs every tick so that each row's remaining-time label
                        // shows the new value.
                        mAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    e.printStackTrace();
                    // A tick error restarts the timer instead of leaving the countdowns frozen.
                    startCountDown();
                }, () -> {

                });
    }

    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    public void closeCancelDisposable() {
        if (cancelDisposable != null && !cancelDisposable.isDisposed()) {
            cancelDisposable.dispose();
        }
    }

    /**
     * Releases the countdown timer, the cancel-event subscription and any running export when the
     * fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        closeCountDisposable();
        closeCancelDisposable();
        closeExportDisposable();
    }

    /**
     * Clears the rows and turns off the placeholder, so the list is blank rather than showing "no
     * orders" until the next refresh.
     */
    public void reset() {
        mAdapter.isUseEmpty(false);
        mAdapter.setNewData(null);
    }

    /**
     * Reloads once after returning from a share, or after an OrderListRefreshEvent. The list
     * scrolls to the top only when the last tapped row was at position 30 or beyond, which is past
     * the first page of 30; otherwise the user's place is kept.
     */
    @Override
    public void onResumed() {
        if (isSharedOut) {
            isSharedOut = false; //防重复刷新
            refresh(mPosition > 29);
        }
    }

    /**
     * Opens a dialog prefilled with the account's email and sends the current filter's order
     * export to the address entered. The callback returns Unit.INSTANCE because it implements a
     * Kotlin function type.
     */
    private void exportToExcel() {
        KTDialogTool.INSTANCE.openSendExcelToEmail(
                fragment.getActivity(),
                AccountRepository.getInstance().mCurrentAccount.email,
                (email, dialog) -> {
                    // An empty address, an invalid format or Chinese characters are each rejected
                    // with a toast, and the dialog stays open for correction.
                    if (email.isEmpty()) {
                        ToastUtils.showLong("email不能为空");
                        return Unit.INSTANCE;
                    }
                    if (TextUtils.isEmpty(email)) {
                        ToastUtils.showShort("请输入正确的邮箱格式");
                        return Unit.INSTANCE;
                    }
                    if (!RegexUtils.isEmail(email)) {
                        ToastUtils.showShort("请输入正确的邮箱格式");
                        return Unit.INSTANCE;
                    }
                    if (RegexUtils.isContainZh(email)) {
                        ToastUtils.showShort("请输入正确的邮箱格式");
                        return Unit.INSTANCE;
                    }
                    OrderListEventNew orderListEvent = iOrderStateData.getEvent();
                    animatorLoading.startAnimator(false, "导出中...");
                    // A newer export request replaces any that is still running.
                    if (exportDisposable != null && !exportDisposable.isDisposed()) {
                        exportDisposable.dispose();
                    }
                    // The export is scoped to "PERSON" and sends null for the two middle filter
                    // arguments, with the list's state and the host's date, supplier, keyword and
                    // validity filters.
                    exportDisposable = ApiServiceInstance
                            .getInstance()
                            .exportSalesmanBusinessByStructure(
                                    orderListEvent.startTime,
                                    orderListEvent.endTime,
                                    orderListEvent.supplierId,
                                    null,
                                    null,
                                    orderListEvent.custNameKwd,
                                    orderState,
                                    email,
                                    orderListEvent.dateType,
                                    "PERSON",
                                    orderListEvent.validOrderFlag)
                            .compose(new GlobalTransformer<>())
                            .map(new GlobalMapFunction<>())
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .subscribe(result -> {
                                animatorLoading.stopAnimator();
                                if (result.code == 1) {
                                    ToastUtils.showLong(result.msg);
                                    // The dialog closes only when the server reports success;
                                    // otherwise the message is shown and the user can edit the
                                    // address and retry.
                                    if (result.data != null && result.data.success) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    ToastUtils.showLong(result.msg);
                                }
                            }, throwable -> {
                                animatorLoading.stopAnimator();
                                ToastUtils.showShort("导出失败，请稍后重试");
                                throwable.printStackTrace();
                            });
                    return Unit.INSTANCE;
                });
    }

    /**
     * Called from onDestroyView so that a finished fragment does not receive the export result.
     */
    private void closeExportDisposable() {
        if (exportDisposable != null && !exportDisposable.isDisposed()) {
            exportDisposable.dispose();
        }
    }
}

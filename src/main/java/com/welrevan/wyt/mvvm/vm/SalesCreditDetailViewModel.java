/*
 * Drives a supplier's sales-credit detail screen, where customers can be granted or revoked
 * credit. It takes a supplier bean and a service phone from the launching intent, then loads a
 * one-row header summary and a 30-per-page customer list through the repository. Work runs on the
 * io scheduler and results arrive on the ui scheduler, while two success flags decide together
 * when the error state clears. Granting or revoking credit from a row posts a state-change event
 * and reloads both parts; the same event from elsewhere also triggers a reload. init must run
 * first because every other method uses the context and binding it stores, and onDestroyed
 * disposes every subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SalesCreditDetailCustAdapter;
import com.welrevan.wyt.animator.SalesCreditCollpaseAnimator;
import com.welrevan.wyt.animator.SalesCreditExpandAnimator;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditDetailBinding;
import com.welrevan.wyt.event.SalesCreditCustStateChangEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesCreditDetailViewModel implements SimpleActivityLifecycle {

    //头部是否加载成功
    public ObservableField<Boolean> isHeadSuccess = new ObservableField<>(false);
    //列表是否加载成功
    public ObservableField<Boolean> isListSuccess = new ObservableField<>(false);
    //是否加载失败
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    public ObservableField<Boolean> isOpen = new ObservableField<>(false);
    /**
     * Selects which customer tab the list shows: true sends 0 as the credit-state query value,
     * false sends 1.
     */
    public ObservableField<Boolean> showEmpowerCust = new ObservableField<>(true);
    /**
     * Supplier bean first taken from the intent extra "list". Every successful header load
     * replaces it, with an empty bean when the server returns no rows, so it is null only until
     * the first header load succeeds.
     */
    public ObservableField<SalesCreditListResult.ControlSaleSupplierListBean> mData = new ObservableField<>();
    /**
     * Phone dialed and shown in the tip when the supplier bean has no buyer phone.
     */
    private String mCenterServicePhone;
    private View mEmptyView;
    /**
     * Inflated once and inserted as the adapter's header on the first successful list response;
     * its total-count text is refreshed on every response.
     */
    private View mItemHeaderView;
    private TextView mUpdateTime;
    private TextView mTvTotalSize;
    private ImageView mIvSearchOverdue;
    private BaseMVVMActivity mContext;
    private ActivitySalesCreditDetailBinding mBinding;
    private SalesCreditDetailCustAdapter mAdapter;
    /**
     * Each request kind keeps its own Disposable so a new request cancels the pending one of the
     * same kind.
     */
    private Disposable refreshDisposable;
    private Disposable opDisposable;
    private Disposable mListDisposable;
    private Disposable mHeadDisposable;
    //调用接口,需要supplierNm和branchId
    private String mSupplierNm;
    private String mSupplierBh;

    private PopupWindow mPopupWindow;
    private int[] location;
    private int popupWidth;
    private int popupHeight;

    /**
     * One-based page number. Load-more increments it before requesting, refresh resets it to 1,
     * and updateList reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Toggled by the header icon and sent as 1 or 0 with every list request.
     */
    private boolean mOnlySearchOverdue;
    private String mBranchId;

    /**
     * Order matters: mData and the service phone must be set before initView because setTips reads
     * both, and initData reads mData to decide whether a header fetch is needed.
     */
    public void init(ActivitySalesCreditDetailBinding binding, BaseMVVMActivity context) {
        mContext = context;
        mBinding = binding;
        mData.set(context.getIntent().getParcelableExtra("list"));
        mCenterServicePhone = context.getIntent().getStringExtra("centerServicePhone");
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // This screen posts the event with notChangePageType 1 after its own grant or revoke and
        // already reloads itself then, so events carrying 1 are ignored here to avoid a second
        // reload.
        refreshDisposable = RxBusManager.getInstance().registerEvent(SalesCreditCustStateChangEvent.class, event -> {
            if (event != null && event.notChangePageType != 1) {
                refreshAllData();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * When the intent carried a bean, its ids are used and no header request is made, since the
     * bean already holds the header data. Otherwise the ids come from separate extras and the
     * header is fetched. Page 1 is requested in both cases.
     */
    private void initData() {
        if (mData.get() != null) {
            mSupplierNm = mData.get().supplierNm;
            mBranchId = mData.get().branchId;
            mSupplierBh = mData.get().supplierBh;
        } else {
            mSupplierNm = mContext.getIntent().getStringExtra("supplierNm");
            mBranchId = mContext.getIntent().getStringExtra("branchId");
            mSupplierBh = mContext.getIntent().getStringExtra("supplierBh");
            getHeadData();
        }
        getList(page);
    }

    private void initView() {
        setTips();
        setPop();

        // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set to
        // its minimum size first.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_phone_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView rightTv = mContext.findViewById(R.id.activity_right);
        rightTv.setText("采购员");
        rightTv.setCompoundDrawables(drawable, null, null, null);
        rightTv.setCompoundDrawablePadding(4);
        rightTv.setOnClickListener(v -> {
            //这个按钮是联系采购员，需要加埋点
            UMengTrackingTool.getInstance().pushControlManagementCall("控销授信_联系采购员", "control_management_call");
            // Number choice: the bean's buyer phone, otherwise the service phone from the intent,
            // otherwise a fixed fallback text.
            String phone;
            if (mData.get() != null && ObjectUtils.isNotEmpty(mData.get().buyerPhone)) {
                phone = mData.get().buyerPhone;
            } else {
                phone = TextUtils.isEmpty(mCenterServicePhone) ? "客服-姓名-电话" : mCenterServicePhone;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(String.format("tel:%s", phone)));
            mContext.startActivity(callIntent);
        });

        //列表的初始化
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SalesCreditDetailCustAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.list);
        // The pre-increment makes page hold the requested page number before getList runs, which
        // updateList relies on to append rather than replace.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshAllData());
        //以下几个都是暂时创建，等数据回来,再行加入
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_half, null, false);
        TextView mTvEmpty = mEmptyView.findViewById(R.id.empty_view_txt);
        mTvEmpty.setText("暂无客户信息");

        // Inflated without a parent because the adapter takes ownership of it when it is set as
        // the header.
        mItemHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_sales_credit_detail, null);
        mTvTotalSize = mItemHeaderView.findViewById(R.id.tv_total_size);
        mIvSearchOverdue = mItemHeaderView.findViewById(R.id.iv_search_overdue);
        mIvSearchOverdue.setOnClickListener(v -> onlySearchOverdue());

        mBinding.errorView.setOnClickListener(v -> refreshAllData());

        // creditFlag 0 marks a customer that already has credit, so the dialog asks to revoke and
        // the request sends 1. Any other value asks to grant and sends 0. For example, a row with
        // creditFlag 0 sends 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //发起授信/撤销授信
            SalesCreditCustomerListResult.SalesCreditCustomerBean bean = mAdapter.getData().get(position);
            UMengTrackingTool.getInstance().pushControlManagementCredit("控销授信_授信", "control_management_credit", "控销授信首页", bean.creditFlag == 0 ? "撤销授信" : "授信");

            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = bean.creditFlag == 0 ? "确定撤销授信？" : "确定授信？";
            dialogParams.negative = "取消";
            dialogParams.positive = "确定";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    // Cancels any grant or revoke still pending before starting a new one, so only
                    // the latest result updates the list.
                    closeOpDisposable();
                    mContext.startAnimator(false, null);
                    opDisposable = SalesCreditRepository.getInstance()
                            .saveAboutCreditCust(mSupplierNm, bean.erpCustId, bean.creditFlag == 0 ? 1 : 0, mBranchId, bean.danwNm, mSupplierBh)
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .doFinally(() -> mContext.stopAnimator())
                            .subscribe(result -> {
                                // On success the row is removed at the position captured when it
                                // was clicked, because it no longer belongs to the current tab.
                                // The event is then posted and both header and list are reloaded.
                                if (result.code == 1 && result.data != null) {
                                    if (result.data.success) {
                                        //这里需要去刷新一下头部的数据
                                        mAdapter.remove(position);
                                        // The 1 passed here is what makes this screen's own
                                        // listener skip the event.
                                        RxBusManager.getInstance().post(new SalesCreditCustStateChangEvent(1));
                                        refreshAllData();
                                    } else {
                                        ToastUtils.showShort(result.data.message);
                                    }
                                } else {
                                    ToastUtils.showShort(result.msg);
                                }
                            }, Throwable::printStackTrace);

                }
            };
            DialogUtils.openDialog(mContext, dialogParams);

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SalesCreditCustomerListResult.SalesCreditCustomerBean bean = mAdapter.getData().get(position);
            // Only rows whose type is 0 open the customer detail screen; taps on any other row do
            // nothing.
            if (bean.type == 0) {
                ARouter.getInstance().build("/activity/SalesCreditCustDetailActivity")
                        .withString("supplierNm", mSupplierNm)
                        .withString("branchId", mBranchId)
                        .withString("danwNm", bean.danwNm)
                        .withString("supplierBh", mSupplierBh)
                        .withString("supplierName", mData.get() == null ? "" : mData.get().supplierName)
                        .navigation();
            }
        });

        mBinding.tvDataUpdateTime.setOnClickListener(v -> {
            // No popup is shown until a bean with a non-empty update message is present.
            if (mData.get() == null || TextUtils.isEmpty(mData.get().updateMsg)) return;
            showPop(mBinding.tvDataUpdateTime, mData.get().updateMsg);
        });

    }

    /**
     * Does nothing while mData is null, so the tip keeps its layout state until a header arrives.
     * For prompt type "1" the text is the prompt, a contact suffix and a phone number. Everything
     * before the phone is colored orange, and the phone becomes an underlined, clickable dial
     * link. Example: prompt 10 chars, suffix 20, phone 11 gives length 41, color on 0..30 and the
     * link on 30..41.
     */
    private void setTips() {
        if (mData.get() != null) {
            if (ObjectUtils.isEmpty(mData.get().promptMsg)) {
                mBinding.tvTips.setVisibility(View.GONE);
            } else {
                mBinding.tvTips.setVisibility(View.VISIBLE);
                if ("1".equals(mData.get().promptMsgType)) {
                    String content = ObjectUtils.isNotEmpty(mData.get().buyerPhone) ? ",请联系万药通采购员维护,联系人：" + mData.get().buyer : ",请联系万药通采购员维护,联系人：客服 ";
                    String promptMsg = mData.get().promptMsg + content;
                    String phone;
                    if (ObjectUtils.isNotEmpty(mData.get().buyerPhone)) {
                        phone = mData.get().buyerPhone;
                    } else {
                        if (TextUtils.isEmpty(mCenterServicePhone)) {
                            phone = "客服-电话-tel";
                        } else {
                            phone = mCenterServicePhone;
                        }
                    }
                    promptMsg = promptMsg + phone;
                    SpannableString spannableString = new SpannableString(promptMsg);
                    // The boundary is total length minus phone length, which relies on the phone
                    // being appended last.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED8A00")),
                            0, promptMsg.length() - phone.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    String fPhone = phone;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse(String.format("tel:%s", fPhone)));
                            mContext.startActivity(callIntent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#ED8A00"));
                            ds.setUnderlineText(true);
                        }
                    }, promptMsg.length() - phone.length(), promptMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // Without LinkMovementMethod the TextView would not deliver taps to the
                    // ClickableSpan.
                    mBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                    mBinding.tvTips.setText(spannableString);
                } else {
                    mBinding.tvTips.setText(mData.get().promptMsg);
                }
            }
        }
    }

    private void refreshAllData() {
        getHeadData();
        refreshListData();
    }

    /**
     * Load-more stays disabled while the page is reset to 1. The response re-enables it from
     * isCanGoNext, so a stale load-more cannot request page 2 mid-refresh.
     */
    private void refreshListData() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        page = 1;
        getList(page);
    }

    //详情接口
    private void getHeadData() {
        if (mHeadDisposable != null && !mHeadDisposable.isDisposed()) {
            mHeadDisposable.dispose();
        }
        // Requests page 1 with size 1 of the supplier list, filtered by this supplier and branch,
        // so the first entry is this supplier's summary.
        mHeadDisposable = SalesCreditRepository
                .getInstance()
                .getSalesCreditList(1, 1, mSupplierNm, mBranchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(this::updateHead, throwable -> {
                    throwable.printStackTrace();
                    isHeadSuccess.set(false);
                    isError.set(true);
                });
    }

    /**
     * isError is cleared only when the list has also succeeded, so the error view stays up until
     * both parts have loaded. A server-side failure shows its message but leaves isHeadSuccess
     * unchanged.
     */
    private void updateHead(SalesCreditListResult result) {
        if (result != null && result.data != null) {
            if (result.data.success) {
                isHeadSuccess.set(true);
                if (isListSuccess.get()) {
                    isError.set(false);
                }
                if (ObjectUtils.isNotEmpty(result.data.controlSaleSupplierList)) {
                    mData.set(result.data.controlSaleSupplierList.get(0));
                } else {
                    mData.set(new SalesCreditListResult.ControlSaleSupplierListBean());
                }
                setTips();
                // Runs after the new data is bound so an expanded card gets its fixed height back.
                reSetExpandShow();
            } else {
                isError.set(true);
                ToastUtils.showShort(result.data.message);
            }
        } else {
            isHeadSuccess.set(false);
            isError.set(true);
        }
    }

    //列表接口
    //授信状态：0 已授信，1 未授信
    private void getList(int currentPage) {
        if (mListDisposable != null && !mListDisposable.isDisposed()) {
            mListDisposable.dispose();
        }
        // The blocking spinner is shown only for page 1; later pages rely on the refresh layout's
        // own load-more footer.
        if (currentPage == 1) {
            mContext.startAnimator(false, null);
        }
        // Page size is 30. The credit-state value comes from the tab and the overdue filter is 1
        // or 0.
        mListDisposable = SalesCreditRepository.getInstance()
                .getSalesCreditCustList(currentPage, 30, mSupplierNm, showEmpowerCust.get() ? 0 : 1, null, mBranchId, mOnlySearchOverdue ? 1 : 0)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateList, throwable -> {
                    throwable.printStackTrace();
                    isListSuccess.set(false);
                    isError.set(true);
                    // A failed request disables load-more, so a later page is only tried again
                    // after a refresh.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    mAdapter.loadMoreFail();
                });
    }

    private void updateList(SalesCreditCustomerListResult result) {
        if (result != null && result.data != null) {
            if (result.data.success) {
                isListSuccess.set(true);
                if (isHeadSuccess.get()) {
                    isError.set(false);
                }
                if (result.data.controlSaleCustList != null) {
                    // Page 1 replaces the data and passes the current overdue flag to the adapter;
                    // later pages only append.
                    if (page == 1) {
                        mAdapter.setmOnlySearchOverdue(mOnlySearchOverdue);
                        mAdapter.setNewData(result.data.controlSaleCustList);
                    } else {
                        mAdapter.addData(result.data.controlSaleCustList);
                    }
                    mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                }
                // The no-more footer is added once, and only when rows exist and no next page
                // remains. In every other case footers are removed, so a refresh that finds more
                // pages drops the old footer.
                if (mAdapter.getData().size() > 0 && !result.data.isCanGoNext) {
                    View nomoreView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                    if (mAdapter.getFooterLayoutCount() == 0) {
                        mAdapter.setFooterView(nomoreView);
                    }
                } else {
                    mAdapter.removeAllFooterView();
                }
                //头部如果没有加入，加入
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    mAdapter.setHeaderView(mItemHeaderView);
                }
                // Example: totalSize 42 gives the header text 共42家.
                mTvTotalSize.setText(String.format(Locale.CHINA, "共%d家", result.data.totalSize));

                // An empty result is replaced by one bean built with 1, so the adapter never holds
                // zero entries after a successful load.
                if (mAdapter.getData().size() == 0) {
                    List<SalesCreditCustomerListResult.SalesCreditCustomerBean> emptyList = new ArrayList<>();
                    SalesCreditCustomerListResult.SalesCreditCustomerBean bean = new SalesCreditCustomerListResult.SalesCreditCustomerBean(1);
                    emptyList.add(bean);
                    mAdapter.setNewData(emptyList);
                }
            } else {
                isListSuccess.set(false);
                isError.set(true);
                ToastUtils.showShort(result.data.message);
            }
        } else {
            isListSuccess.set(false);
            isError.set(true);
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            // Load-more is disabled only when the response exists but carries no data; a null
            // response leaves it as it was.
            if (result != null && ObjectUtils.isEmpty(result.data)) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
    }

    /**
     * Public so the grant or revoke callback can cancel a pending request before issuing a new
     * one.
     */
    public void closeOpDisposable() {
        if (opDisposable != null && !opDisposable.isDisposed()) {
            opDisposable.dispose();
        }
    }

    /**
     * Disposes the list, header and operation requests as well as the event listener, so no
     * callback touches the binding after the activity is gone.
     */
    private void unSubscribe() {
        if (mListDisposable != null && !mListDisposable.isDisposed()) {
            mListDisposable.dispose();
        }
        if (mHeadDisposable != null && !mHeadDisposable.isDisposed()) {
            mHeadDisposable.dispose();
        }
        closeOpDisposable();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    /**
     * Set while a card animation runs; expandOrCollapse ignores taps until the animation's onEnd
     * clears it.
     */
    private boolean isToggleAnim = false;

    /**
     * True only after an expand animation has finished; reSetExpandShow reads it.
     */
    private boolean isExpand = false;

    //展开和收起的卡片动画的处理
    public void expandOrCollapse() {
        if (isToggleAnim) {
            return;
        }
        isToggleAnim = true;

        final View target = mBinding.clExpand;
        // Current visibility chooses the direction. Collapse animates from 104dp and sets GONE at
        // the end; expand makes the view VISIBLE first so the animator has a visible target.
        if (target.getVisibility() == View.VISIBLE) {
            YoYo.with(new SalesCreditCollpaseAnimator(SizeUtils.dp2px(104)))
                    .duration(100)
                    .onEnd(animator -> {
                        isToggleAnim = false;
                        isExpand = false;
                        target.setVisibility(View.GONE);
                        mBinding.ivExpandOrCollapse.setImageResource(R.drawable.ic_arrow_sales_down);
                    })
                    .playOn(target);

        } else {
            UMengTrackingTool.getInstance().pushControlManagementOpen("控销授信_展开看板", "control_management_open");
            target.setVisibility(View.VISIBLE);
            YoYo.with(new SalesCreditExpandAnimator(SizeUtils.dp2px(104)))
                    .duration(100)
                    .onEnd(animator -> {
                        isToggleAnim = false;
                        isExpand = true;
                        mBinding.ivExpandOrCollapse.setImageResource(R.drawable.ic_arrow_sales_up);
                    })
                    .playOn(target);
        }
    }


    /**
     * When the card is expanded and visible, its height is forced back to 104dp, the same value
     * the animators use, then layout is requested.
     */
    public void reSetExpandShow() {
        if (isExpand) {
            final View target = mBinding.clExpand;
            if (target.getVisibility() == View.VISIBLE) {
                target.getLayoutParams().height = SizeUtils.dp2px(104);
                target.requestLayout();
            }
        }
    }

    //授信客户/撤销授信客户
    public void switchCust(boolean isEmpowerCust) {
        //页签切换，需要加埋点
        UMengTrackingTool.getInstance().pushControlManagementSwitch("控销授信_页签切换", "control_management_switch", isEmpowerCust ? "授信客户" : "授信撤销客户");
        // The tab change reloads both header and list; refreshListData resets the page to 1.
        showEmpowerCust.set(isEmpowerCust);
        refreshAllData();
    }

    //搜索客户
    public void goToSearchCust() {
        ARouter.getInstance().build("/activity/SalesCreditSearchCustomer")
                .withString("branchId", mBranchId)
                .withString("supplierNm", mSupplierNm)
                .withString("supplierBh", mSupplierBh)
                .withString("supplierName", mData.get() == null ? "" : mData.get().supplierName)
                .navigation();
    }

    public void goToAddCust() {
        ARouter.getInstance().build("/activity/SalesCreditAddCustomer")
                .withString("branchId", mBranchId)
                .withString("supplierNm", mSupplierNm)
                .withString("supplierBh", mSupplierBh)
                .navigation();
    }

    //跳转到指标说明界面
    public void goToExplain() {
        ARouter.getInstance().build("/activity/webview")
                .withString("url", WebViewActivity.SALES_CREDIT_EXPLAIN)
                .withString("title", "数据说明")
                .navigation();
    }

    //查看商品目录
    public void goToSalesMdList() {
        UMengTrackingTool.getInstance().pushControlManagementCatalog("控销授信_查看商品目录", "control_management_catalog");
        ARouter.getInstance().build("/activity/SalesCreditMerList")
                .withString("branchId", mBranchId)
                .withString("supplierNm", mSupplierNm)
                .navigation();
    }

    public void onlySearchOverdue() {
        // Only the list is reloaded because the overdue filter does not change the header summary.
        // The icon's selected state mirrors the flag.
        mOnlySearchOverdue = !mOnlySearchOverdue;
        if (mOnlySearchOverdue) {
            UMengTrackingTool.getInstance().pushCreditCustomerCoverdue("授信客户_仅看逾期", "credit_customer_coverdue");
        }
        mIvSearchOverdue.setSelected(mOnlySearchOverdue);
        refreshListData();
    }

    private void setPop() {
        location = new int[2];
        mPopupWindow = new PopupWindow(mContext);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_sales_credit_update_time, null);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside-touchable dismissal works; tapping the
        // content also dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.AnimationFade);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.getContentView().setOnClickListener(v -> mPopupWindow.dismiss());
        mUpdateTime = popupView.findViewById(R.id.tv_update_time);

    }

    private void showPop(View view, String content) {
        mUpdateTime.setText(content);
        // measure(0, 0) passes unspecified specs, giving the content's wrap-content size before
        // the popup is shown.
        mPopupWindow.getContentView().measure(0, 0);
        popupWidth = mPopupWindow.getContentView().getMeasuredWidth();
        popupHeight = mPopupWindow.getContentView().getMeasuredHeight();
        view.getLocationOnScreen(location);
        //相对的x轴偏移量,弹出的位置。
        int x = -(popupWidth - view.getMeasuredWidth());
        //y轴偏移量就是箭头到view下方的距离
        int y = -(view.getMeasuredHeight() + (popupHeight - view.getMeasuredHeight()) / 2);
        // showAsDropDown anchors the popup's top-left to the view's bottom-left. The x offset
        // aligns the right edges: popup 200 and view 80 give x = -120. The y offset centers the
        // popup vertically on the view: view 40 and popup 60 give y = -50, so the popup's top sits
        // 10 above the view's top.
        mPopupWindow.showAsDropDown(view, x, y);
    }
}

/*
 * Drives a screen that lists a customer's outstanding bills, lets the user tick up to 30 of them
 * and submits the ticked ones to get a WeChat link to share for payment. init reads the customer
 * and supplier keys from the launching intent, wires the list and the refresh layout, subscribes
 * to RepayingListRefreshEvent and loads the first page. query pages bills in through
 * CartRepository; handleResult and insertList flatten them into a company header followed by date
 * groups; calculateAmount recomputes the total and the bound fields after each change. Ticked bill
 * ids are kept in selectedIds, so ticks survive reloads. submit sends the ticked rows, and
 * onResumed closes the screen when a share has been started.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustomerOnlineRepayingActivity;
import com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult;
import com.welrevan.wyt.cgi.data.SubmitRepayingResult;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.databinding.ActivityCustomerOnlineRepayingListBinding;
import com.welrevan.wyt.databinding.ItemRepayingDateBinding;
import com.welrevan.wyt.databinding.ItemRepayingItemBinding;
import com.welrevan.wyt.databinding.ItemRepayingTitleBinding;
import com.welrevan.wyt.event.RefreshAfterWeChatEvent;
import com.welrevan.wyt.event.RepayingListRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ISkipProguard;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CustomerOnlineRepayingViewModel implements SimpleActivityLifecycle {
    /**
     * Overriding set makes every assignment restyle and enable or disable the pay button at once.
     * The initial false passed to the constructor does not go through set. Later calls need
     * mDataBinding, so they only work after init.
     */
    public ObservableField<Boolean> isPayable = new ObservableField<Boolean>(false) {
        @Override
        public void set(Boolean value) {
            super.set(value);
            if (value) {
                mDataBinding.payBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.repaying_btg_bg));
                mDataBinding.payBtn.setEnabled(true);
            } else {
                mDataBinding.payBtn.setBackgroundColor(Color.parseColor("#cccccc"));
                mDataBinding.payBtn.setEnabled(false);
            }
        }
    };
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(false);
    public ObservableField<Boolean> isShowTip = new ObservableField<>(false);
    public ObservableField<Integer> selNum = new ObservableField<>(0);
    public ObservableField<String> amountStr = new ObservableField<>("0");

    private CustomerOnlineRepayingActivity mActivity;
    private ActivityCustomerOnlineRepayingListBinding mDataBinding;
    private Disposable mDisposable, mEventDisposable;
    private RepayingItemAdapter mAdapter;
    private PageControl<MultiItemEntity> mPageControl;
    /**
     * Copied from the launching intent in init; the list query sends danwNm, branchId and
     * supplierNm, while submit sends the others.
     */
    private String custId, danwNm, custName, branchId, supplierNm, supplierName;
    /**
     * Running total of the ticked bills, rebuilt from zero by calculateAmount; the scale of 2
     * keeps an empty total printed as "0.00".
     */
    private BigDecimal mPayFee = BigDecimal.valueOf(0).setScale(2);
    /**
     * Bill ids the user has ticked; setState reads it to restore ticks on rows that come back from
     * a reload.
     */
    private HashSet<String> selectedIds = new HashSet<>();
    /**
     * Copied from the first page's isSupportSharePay; calculateAmount only enables paying when
     * this is true.
     */
    private boolean isSupportShare;
    /**
     * Set when a share starts; onResumed reads it to tell that the user came back from WeChat.
     */
    public boolean isSharedOut;
    /**
     * pageIndex is the next page to request. pageSize is normally 30 but is widened for one
     * request when the list is reloaded in place.
     */
    private int pageIndex = 1, pageSize = 30;


    public CustomerOnlineRepayingViewModel() {

    }

    /**
     * The adapter and page control must exist before the event handler or the first query can run,
     * hence this order.
     */
    public void init(CustomerOnlineRepayingActivity activity, ActivityCustomerOnlineRepayingListBinding dataBinding) {
        mActivity = activity;
        mDataBinding = dataBinding;
        custId = activity.getIntent().getStringExtra("custId");
        danwNm = mActivity.getIntent().getStringExtra("danwNm");
        custName = mActivity.getIntent().getStringExtra("custName");
        branchId = mActivity.getIntent().getStringExtra("branchId");
        supplierNm = mActivity.getIntent().getStringExtra("supplierNm");
        supplierName = mActivity.getIntent().getStringExtra("supplierName");
        initAdapter();
        initOthers();
        query(true, true);
    }


    private void initOthers() {
        mEventDisposable = RxBusManager.getInstance().registerEvent(RepayingListRefreshEvent.class
                , refreshEvent -> {
                    // Requests every row loaded so far as a single page. After three pages
                    // pageIndex is 4, so pageSize becomes 90; query then asks for page 1 with 90
                    // rows and restores paging on success. With nothing loaded, (1-1)*30 is 0,
                    // which query raises back to 30.
                    pageSize = (pageIndex - 1) * 30;
                    query(true, true);
                },
                e -> e.printStackTrace());
    }

    private void initAdapter() {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RepayingItemAdapter(null);
        mAdapter.bindToRecyclerView(mDataBinding.list);
        // Row taps open bill details; taps on a row's tick control arrive through the child
        // listener.
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mPageControl = new PageControl<>(mAdapter, mDataBinding.list);

        Map<PageControl.EmptyType, Pair<String, Integer>> params = new HashMap<>();
        // Only the Empty state is given custom text and artwork, namely the customer name and a
        // no-bills message.
        params.put(PageControl.EmptyType.Empty, new Pair<>(custName + "\n暂无应还单据", R.drawable.zwyszd));
        mPageControl.initEmptyViewParams(params);

        mDataBinding.refreshLayout.setDisableContentWhenRefresh(true);
        // Load-more keeps the current rows and the spinner; pull-to-refresh reloads from page one
        // without the extra loading animation.
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false, false));
        mDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> query(true, false));
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
        // Header and date rows share the adapter but have no detail screen.
        if (item.getItemType() != RepayingItemAdapter.TYPE_REPAYING_ITEM) return;
        CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem itemEntity = (CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) item;
        UMengTrackingTool.getInstance().pushControlManagementBillDetails("控销授信_查看单据明细", "control_management_bill_details", itemEntity.billType);
        ARouter.getInstance()
                .build("/activity/SalesCreditOrderDetail")
                .withString("custName", custName)
                .withInt("billType", itemEntity.billType)
                .withString("billId", itemEntity.billId)
                .withString("billDate", itemEntity.billDate)
                .navigation(mActivity);
    }

    /**
     * Toggles a bill's tick. State 2 marks a locked bill, 1 ticked and 0 unticked.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.sel_animator) {
            CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem item = (CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) adapter.getItem(position);
            if (item.state == 2) return;
            item.state = (item.state == 1) ? 0 : 1;
            if (item.state == 0) {
                selectedIds.remove(item.billId);
            } else {
                selectedIds.add(item.billId);
            }
            // calculateAmount returns the ticked count. If this tick makes 31, it is undone and
            // the totals recomputed, so the limit of 30 always holds.
            if (calculateAmount() > 30) {
                selectedIds.remove(item.billId);
                item.state = 0;
                calculateAmount();
                ToastUtils.showShort("最多勾选30张单据，请分次收款");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sums billMoney over ticked bill rows, pushes the totals into the bound fields and returns
     * the ticked count.
     */
    private int calculateAmount() {
        boolean tip = false;
        int num = 0;
        mPayFee = BigDecimal.valueOf(0).setScale(2);
        for (MultiItemEntity entity : mAdapter.getData()) {
            if (entity.getItemType() == RepayingItemAdapter.TYPE_REPAYING_ITEM) {
                CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem item = (CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) entity;
                if ((item).state != 1) continue;
                mPayFee = mPayFee.add(item.billMoney);
                ++num;
            }
        }

        // A positive total is payable only if the server allows share-pay. A zero or negative
        // total is never payable, and the tip appears when bills are ticked but the total is not
        // positive.
        if (mPayFee.doubleValue() > 0) {
            isPayable.set(isSupportShare);
        } else {
            isPayable.set(false);
            tip = (num > 0);
        }

        isShowTip.set(tip);
        // The sign goes in the currency label and the amount shows the absolute value: ticking
        // 10.00 and -15.50 gives "-¥" and "5.50", with paying disabled and the tip shown.
        mDataBinding.moneyIndicator.setText(mPayFee.signum() < 0 ? "-¥" : "¥");
        amountStr.set(mPayFee.abs().toString());
        selNum.set(num);
        return num;
    }

    private void query(boolean toRefresh, boolean needLoading) {
        // Cancelling the in-flight request first means only the latest response can change the
        // list.
        closeDisposable();
        if (toRefresh) {
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
            mAdapter.removeAllFooterView();
            mDataBinding.refreshLayout.setEnableLoadMore(true);
            // A refresh restarts from page one, clears the no-more footer and re-enables
            // load-more, so earlier end-of-list state does not carry over.
            pageIndex = 1;
            if (needLoading) {
                mActivity.startAnimator(false, "搜索关键字");
            }
        }
        if (pageSize < 30) pageSize = 30;
        mDisposable = CartRepository.getInstance().getRepayingList(danwNm, branchId, supplierNm, pageIndex, pageSize)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mDataBinding.refreshLayout.finishRefresh();
                    mActivity.stopAnimator();
                })
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data.success) {
                            mDataBinding.refreshLayout.finishLoadMore(true);
                            // The server says there is nothing after this page, so load-more is
                            // turned off and a no-more footer is shown.
                            if (!result.data.isCanGoNext) {
                                mDataBinding.refreshLayout.setEnableLoadMore(false);
                                mAdapter.addFooterView(LayoutInflater.from(mActivity).inflate(R.layout.coupon_footer_nomore, null, false));
                            }
                            // handleResult runs before pageIndex moves, because it reads pageIndex
                            // to choose between replacing and appending.
                            handleResult(result);
                            if (toRefresh) {
                                // After a widened reload, the index goes back to the last page
                                // actually covered: 90/30 gives 3, and the increment below makes
                                // the next request page 4. A normal 30-row refresh gives 1 and
                                // then 2.
                                pageIndex = pageSize / 30;
                                pageSize = 30;
                            }
                            ++pageIndex;
                            return;
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                    // Reached when either the transport code or the data's success flag reports
                    // failure, after the message has been toasted.
                    handleError(toRefresh);
                }, e -> {
                    e.printStackTrace();
                    handleError(toRefresh);
                });
    }

    /**
     * Ends a pending load-more as failed. A failed refresh also swaps in an error view whose retry
     * runs a full refresh with the loading animation.
     */
    private void handleError(boolean toRefresh) {
        mDataBinding.refreshLayout.finishLoadMore(false);
        if (toRefresh) {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> query(true, true));
            // The bottom pay bar is hidden only when nothing is left to pay for; rows from an
            // earlier load keep it shown.
            if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                isShowBottom.set(false);
            }
        }
    }

    private void handleResult(CustomerOnlineRepayingListResult result) {
        // For later pages, the last date header in the list is found (the loop keeps the final
        // match), so new bills with that same date join its group instead of opening a duplicate
        // header.
        if (pageIndex > 1) {
            DateTitle dateTitle = null;
            for (MultiItemEntity entity : mAdapter.getData()) {
                if (entity.getItemType() == RepayingItemAdapter.TYPE_REPAYING_DATE) {
                    dateTitle = (DateTitle) entity;
                }
            }
            insertList(dateTitle.dateStr, dateTitle, mAdapter.getData(), result.data.billList);
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list and shows the empty view; calculateAmount then
            // resets the total to zero.
            if (result.data.billList == null || result.data.billList.isEmpty()) {
                mAdapter.setNewData(null);
                mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);
                isShowBottom.set(false);
                calculateAmount();
                return;
            } else {
                isShowBottom.set(true);
                // isSupportShare is stored before calculateAmount below, which recomputes
                // isPayable from it.
                isPayable.set(result.data.isSupportSharePay);
                isSupportShare = result.data.isSupportSharePay;
            }
            List<MultiItemEntity> tempList = new ArrayList<>();
            // The first page always starts with the company header row, followed by the date
            // groups.
            tempList.add(new ListTitle(custName));
            mAdapter.setNewData(tempList);
            insertList(null, null, tempList, result.data.billList);
        }
        calculateAmount();
    }


    /**
     * Groups bills under DateTitle rows by billDateStr, opening a group whenever the date differs
     * from the previous bill's. A date that comes back after another date gets a second header.
     */
    private void insertList(String dateStr, DateTitle dateTitle, List<MultiItemEntity> tempList, List<CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem> data) {
        // With no open group, the placeholder differs from normal dates, so the first bill opens a
        // new group.
        dateStr = (dateStr == null) ? "###########" : dateStr;
        if (dateTitle != null) {
            int index = mAdapter.getData().indexOf(dateTitle);
            // Collapsing the open group before adding to its children lets expandAll below
            // reinsert them all, new ones included, under its header.
            if (index >= 0)
                mAdapter.collapse(index);
        }
        for (CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem item : data) {
            if (!dateStr.equals(item.billDateStr)) {
                dateStr = item.billDateStr;
                // A bill with no date opens a group with an empty date string.
                dateStr = (dateStr == null) ? "" : dateStr;
                dateTitle = new DateTitle(dateStr);
                dateTitle.setSubItems(new ArrayList<>());
                tempList.add(dateTitle);
            }
            dateTitle.getSubItems().add(item);

            // Runs for each incoming bill, so reloaded rows get their lock or tick back from the
            // current selectedIds.
            setState(item);
        }
        mAdapter.expandAll();
    }

    private void setState(CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem item) {
        // A non-empty specialMerStr locks the bill, and this check wins even if its id is in
        // selectedIds.
        if (!StringUtils.isEmpty(item.specialMerStr)) {
            item.state = 2;
        } else if (selectedIds.contains(item.billId)) {
            item.state = 1;
        } else {
            item.state = 0;
        }
    }

    /**
     * Sends every ticked bill row in the loaded list. On success it opens a WeChat link share; on
     * a business failure it shows the message and then reloads the list.
     */
    public void submit() {
        SubmitObject object = new SubmitObject();
        object.custId = custId;
        object.custName = custName;
        object.branchId = branchId;
        object.supplierName = supplierName;
        object.supplierNm = supplierNm;
        object.billVoList = new ArrayList<>();
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            for (MultiItemEntity entity : mAdapter.getData()) {
                if (entity.getItemType() != RepayingItemAdapter.TYPE_REPAYING_ITEM) continue;
                CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem item = (CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) entity;
                if (item.state == 1) {
                    object.billVoList.add(item);
                }
            }
        }
        mActivity.startAnimator(false, "");

        mDisposable = CartRepository.getInstance().submitRepayingList(object)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mActivity.stopAnimator();
                })
                .subscribe(response -> {
                    if (response.code == 1) {
                        if (response.data.success) {
                            // A successful response without a share object cannot be shared, so it
                            // stops after a toast.
                            if (response.data.shareObject == null) {
                                ToastUtils.showShort("分享失败");
                                return;
                            }
                            new WXShareUtils() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    // Marks that the user left for WeChat, so onResumed closes
                                    // this screen on return; onError clears the mark so a failed
                                    // share keeps the screen open.
                                    isSharedOut = true;
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    super.onError(share_media, throwable);
                                    isSharedOut = false;
                                }
                            }.shareWXLink(mActivity, response.data.shareObject.shareImage, response.data.shareObject.shareUrl, response.data.shareObject.shareTitle, response.data.shareObject.shareContent);
                            UMengTrackingTool.getInstance().pushControlManagementShareBill("控销授信_分享给客户还款", "control_management_Share_bill", object.billVoList.size());
                        } else {
                            DialogUtils.alert(mActivity, "提示", response.data.message, "确定", dialog -> {
                                // The RxBus event is handled by the subscription made in
                                // initOthers, which reloads every row loaded so far.
                                RxBusManager.getInstance().post(new RepayingListRefreshEvent());
                            });
                        }
                    } else {
                        ToastUtils.showShort(response.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("提交失败，请稍后重试");
                });
    }


    /**
     * Flattened list adapter with three row types: the company header, the date headers and the
     * bill rows.
     */
    public class RepayingItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_REPAYING_TITLE = 1;
        public static final int TYPE_REPAYING_DATE = 2;
        public static final int TYPE_REPAYING_ITEM = 3;

        public RepayingItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_REPAYING_TITLE, R.layout.item_repaying_title);
            addItemType(TYPE_REPAYING_DATE, R.layout.item_repaying_date);
            addItemType(TYPE_REPAYING_ITEM, R.layout.item_repaying_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.getAdapterPosition();
            // The same binding call serves all three layouts; the cast below matches the row's
            // view type.
            ViewDataBinding mBinding = DataBindingUtil.bind(helper.itemView);
            switch (helper.getItemViewType()) {
                case TYPE_REPAYING_TITLE:
                    ((ItemRepayingTitleBinding) mBinding).setViewmodel((ListTitle) item);
                    break;
                case TYPE_REPAYING_DATE:
                    ((ItemRepayingDateBinding) mBinding).setViewmodel((DateTitle) item);
                    break;
                case TYPE_REPAYING_ITEM:
                    ((ItemRepayingItemBinding) mBinding).setViewmodel((CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) item);
                    // Only bill rows register their tick control, so onItemChildClick always gets
                    // a bill item.
                    helper.addOnClickListener(R.id.sel_animator);
                    break;
            }
            // Applies the new view model now, instead of on the next frame, so recycled rows never
            // show stale data.
            mBinding.executePendingBindings();
        }
    }

    /**
     * The single company header row at the top of a non-empty list.
     */
    public static class ListTitle implements MultiItemEntity, ISkipProguard {
        public String companyName;

        public ListTitle(String companyName) {
            this.companyName = companyName;
        }

        @Override
        public int getItemType() {
            return RepayingItemAdapter.TYPE_REPAYING_TITLE;
        }
    }

    /**
     * An expandable date header whose children are the bill rows; insertList fills them and
     * expandAll shows them in the flat list.
     */
    public static class DateTitle extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity, ISkipProguard {
        public String dateStr;

        public DateTitle(String dateStr) {
            this.dateStr = dateStr;
        }

        @Override
        public int getItemType() {
            return RepayingItemAdapter.TYPE_REPAYING_DATE;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }


    @Override
    public void onResumed() {
        if (isSharedOut) {
            isSharedOut = false;
            // Tells other screens that the share happened, then closes this one; the toast says
            // where the payment can be checked.
            RxBusManager.getInstance().post(new RefreshAfterWeChatEvent());
            ToastUtils.showShort("客户还款情况，可在交易明细查询");
            mActivity.finish();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposes the request and the refresh-event subscription, so their callbacks cannot touch
        // the destroyed activity or its binding.
        closeDisposable();
        closeEventDisposable();
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            mEventDisposable.dispose();
        }
    }

    /**
     * Request body for submitRepayingList; submit fills every field except totalPrice.
     */
    public static class SubmitObject implements ISkipProguard {
        public String custId;
        public String custName;
        public String totalPrice;
        public String branchId;
        public String supplierName;
        public String supplierNm;
        public List<CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem> billVoList;
    }

}

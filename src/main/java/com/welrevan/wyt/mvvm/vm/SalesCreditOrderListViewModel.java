/*
 * Shows a paged list of sales-credit bills for one customer, filtered by a date range and a
 * bill-type tab, along with sale and receive totals. `init` reads the filter keys from the
 * launching intent and defaults the range to the first of this month through
 * `DateUtils.createDate()`. It wires the list and refresh layout, subscribes to date-picker
 * events, then loads page 1. Every filter change goes through `refreshData`, which resets the
 * state and calls `getList(1)`; load-more calls `getList(page + 1)`. The inner adapter renders
 * rows and uses `setHasMore` to manage a "no more" footer.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderListBinding;
import com.welrevan.wyt.event.SalesCreditTimeSelectorEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SalesCreditOrderListViewModel implements SimpleActivityLifecycle {

    private ActivitySalesCreditOrderListBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    /**
     * Filter keys sent to the repository on every request; they are read from intent extras in
     * `init` and may be null if the extra is absent.
     */
    String supplierNm;
    String danwNm;
    String branchId;
    /**
     * Range bounds in yyyy-MM-dd form, the form the request uses; `dateRange` holds the same range
     * in yyyy年MM月dd日 form for display.
     */
    String startTime;
    String endTime;
    String custName;
    /**
     * Last page that loaded successfully. It is reset to 1 by `refreshData` and only advanced when
     * a later page arrives.
     */
    int page = 1;
    /**
     * Bill-type filter in the range 1..5, set by `toggleState`; 1 is the tab selected by default.
     */
    int invoicesType = 1;
    public ObservableField<Boolean> showTip = new ObservableField<>(false);
    public ObservableField<String> dateRange = new ObservableField<>();
    public ObservableField<String> saleTotal = new ObservableField<>();
    public ObservableField<String> receiveTotal = new ObservableField<>();

    SalesCreditOrderAdapter mAdapter;
    View mLoadingView, mEmptyView, mErrorView;
    /**
     * Each subscription is held so that `onDestroyed` can dispose it, and so that a new list
     * request can cancel one still running.
     */
    Disposable dateDisposable, listDisposable;

    public void init(ActivitySalesCreditOrderListBinding viewDataBinding, BaseMVVMActivity context) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = context;

        supplierNm = context.getIntent().getStringExtra("supplierNm");
        branchId = context.getIntent().getStringExtra("branchId");
        danwNm = context.getIntent().getStringExtra("danwNm");
        custName = context.getIntent().getStringExtra("custName");

        // Both bounds must parse as yyyy-MM-dd, because the `dateRange` text below and the
        // equality check in the event handler both depend on that format.
        endTime = DateUtils.createDate();

        Calendar calendar = Calendar.getInstance();//今天
        calendar.setTime(new Date());
        // Moves today's calendar back to day 1 of the same month, so on the 17th the default range
        // starts on the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);//这个月第一天
        startTime = TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        // Re-parses both stored bounds and formats them in the display pattern, joined by a dash.
        dateRange.set(TimeUtils.date2String(TimeUtils.string2Date(startTime,
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)) +
                "—" + TimeUtils.date2String(TimeUtils.string2Date(endTime, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)),
                new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)));

        mAdapter = new SalesCreditOrderAdapter(new ArrayList<>());
        mViewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvList.setLayoutManager(layoutManager);

        // Load-more stays off until a response reports `isCanGoNext`. This stops the first empty
        // list from firing a load for page 2.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for the page after the last one that succeeded. Because `page` only grows on
        // success, a failed load-more retries the same page.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(page + 1));
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        // The three state views are swapped in as the adapter's empty view: loading while a
        // request runs, empty after a response, and error after a page-1 failure. Tapping the
        // error view reloads.
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(v -> refreshData());

        // Picker events carry dates in the display format. They are converted back to yyyy-MM-dd
        // before being compared and stored.
        dateDisposable = RxBusManager.getInstance().registerEvent(SalesCreditTimeSelectorEvent.class,
                event -> {
                    String newStart = TimeUtils.date2String(TimeUtils.string2Date(event.startTime, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),
                            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                    String newEnd = TimeUtils.date2String(TimeUtils.string2Date(event.endTime, new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)),
                            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                    // If the range is unchanged, the method returns so the list is not reloaded
                    // and the user's scroll position is kept.
                    if (newStart.equals(startTime) && newEnd.equals(endTime))
                        return;
                    // The display text is taken straight from the event, so it matches exactly
                    // what the picker showed.
                    dateRange.set(event.startTime + "—" + event.endTime);
                    startTime = newStart;
                    endTime = newEnd;
                    refreshData();
                }, Throwable::printStackTrace);

        refreshData();
    }

    public void toggleState(CompoundButton buttonView, boolean isChecked) {
        // A radio group also reports the button that lost its check, so only the newly checked
        // button should trigger a reload.
        if (!isChecked || buttonView == null) return;
        switch (buttonView.getId()) {
            case R.id.rb_qb:
                invoicesType = 1;
                break;
            case R.id.rb_ck:
                invoicesType = 2;
                break;
            case R.id.rb_hk:
                invoicesType = 3;
                break;
            case R.id.rb_th:
                invoicesType = 4;
                break;
            case R.id.rb_tbj:
                invoicesType = 5;
                break;
            // An unknown id keeps the previous type, but the list still reloads.
            default:
                break;
        }
        refreshData();
    }

    /**
     * Puts the screen back into its loading state before fetching page 1. All later reloads go
     * through this method.
     */
    public void refreshData() {
        page = 1;
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        showTip.set(false);
        saleTotal.set(" 0.00");
        receiveTotal.set(" 0.00");
        // Load-more is turned off again until the new page 1 says more pages exist.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Cancels a request still running so a late result for the old filters cannot land on the
        // new list. `getList` does this again, but this call also stops it before the spinner
        // starts.
        closeListDisposable();
        mContext.startAnimator(false, null);
        getList(page);

    }

    /**
     * Fetches one page of 30 rows. It runs on the io scheduler and delivers on the ui scheduler,
     * so adapter and binding updates happen on the main thread.
     */
    public void getList(int goPage) {
        closeListDisposable();
        listDisposable = SalesCreditRepository.getInstance().getControlSaleOrderList(branchId, startTime, endTime, danwNm, supplierNm,
                invoicesType, goPage, 30)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.billList != null) {
                        // Page 1 replaces the rows and sets the totals; an empty total is shown as
                        // 0.00. Later pages only append rows and advance `page`.
                        if (goPage == 1) {
                            mAdapter.setNewData(result.data.billList);
                            saleTotal.set(" " + (StringUtils.isEmpty(result.data.totalSellMoney) ? "0.00" : result.data.totalSellMoney));
                            receiveTotal.set(" " + (StringUtils.isEmpty(result.data.totalReturnedMoney) ? "0.00" : result.data.totalReturnedMoney));
                        } else {
                            page += 1;
                            mAdapter.addData(result.data.billList);
                        }
                        // The response's `isCanGoNext` flag drives load-more and the footer
                        // together.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    } else {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                    // The empty view is now set, but it only appears if there are no rows.
                    mAdapter.setEmptyView(mEmptyView);
                    // The totals tip is shown only when at least one row is present.
                    showTip.set(mAdapter.getData() != null && mAdapter.getData().size() > 0);
                }, e -> {
                    // Only a page-1 failure swaps in the error view. A failed load-more keeps the
                    // rows already shown and leaves paging as it was.
                    if (goPage == 1) {
                        mAdapter.setEmptyView(mErrorView);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                        showTip.set(false);
                    }
                    e.printStackTrace();
                });
    }

    /**
     * Opens the time-selector screen with type 1. Its result comes back through the
     * `SalesCreditTimeSelectorEvent` subscription set up in `init`.
     */
    public void chooseDate() {
        ARouter.getInstance()
                .build("/activity/custMapBillTimeSel")
                .withInt("type", 1)
                .navigation(mContext);
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed())
            listDisposable.dispose();
    }

    /**
     * Disposes both subscriptions so that neither the list callback nor the event callback touches
     * this screen after it is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
        if (dateDisposable != null && !dateDisposable.isDisposed())
            dateDisposable.dispose();
    }

    /**
     * Row adapter. Inner class so rows can reach `mContext` and `custName`.
     */
    public class SalesCreditOrderAdapter extends BaseQuickAdapter<SalesCreditCustBillResult.ListBean, BaseViewHolder> {

        /**
         * True while more pages exist; the "no more" footer is kept off while it is set.
         */
        boolean hasMore = false;
        /**
         * Inflated once through the application context and then added or removed as needed.
         */
        View footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.cust_bill_footer_nomore, getFooterLayout(), false);

        public SalesCreditOrderAdapter(List<SalesCreditCustBillResult.ListBean> data) {
            super(R.layout.item_sales_credit_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesCreditCustBillResult.ListBean itemBean) {
            // Even adapter positions get the light grey background and odd positions get white,
            // which gives striped rows.
            helper.itemView.setBackgroundColor(helper.getAdapterPosition() % 2 == 0 ? 0xFFFCFCFC : mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.tv_date, itemBean.billDateStr);
            helper.setText(R.id.tv_type, Html.fromHtml("<u>" + itemBean.billTypeDes + "</u>"));
            helper.setText(R.id.tv_sale, replaceZero(itemBean.sellMoney));
            helper.setText(R.id.tv_receive, replaceZero(itemBean.returnedMoney));
            helper.setText(R.id.tv_should, replaceZero(itemBean.receivablesMoney));
            // The state label is visible only for `balanceLable` "1" or "2"; any other value hides
            // it, and `getBalanceLable` then returns empty text.
            helper.setGone(R.id.tv_state, "1".equals(itemBean.balanceLable) || "2".equals(itemBean.balanceLable));
            helper.setText(R.id.tv_state, Html.fromHtml(getBalanceLable(itemBean.balanceLable)));
            helper.itemView.setOnClickListener(v -> {
                UMengTrackingTool.getInstance().pushControlManagementBillDetails("控销授信_查看单据明细", "control_management_bill_details", itemBean.billType);
                // Bill type 3 opens the receive-detail screen; every other type opens the
                // order-detail screen. Both get the same extras.
                if (itemBean.billType != 3) {
                    ARouter.getInstance()
                            .build("/activity/SalesCreditOrderDetail")
                            .withString("custName", custName)
                            .withInt("billType", itemBean.billType)
                            .withString("billId", itemBean.billId)
                            .withString("billDate", itemBean.billDate)
                            .navigation(mContext);
                } else {
                    ARouter.getInstance()
                            .build("/activity/SalesCreditOrderReceiveDETAIL")
                            .withString("custName", custName)
                            .withInt("billType", itemBean.billType)
                            .withString("billId", itemBean.billId)
                            .withString("billDate", itemBean.billDate)
                            .navigation(mContext);
                }
            });
        }

        /**
         * Greys out an amount only when it is exactly "0.00". Any other text, including "0", is
         * shown unstyled.
         */
        private Spanned replaceZero(String bill) {
            return Html.fromHtml("0.00".equals(bill) ? "<font color='#BEBEBE'>" + bill + "</font>" : bill);
        }

        private String getBalanceLable(String bill) {
            if ("1".equals(bill)) {
                return "<font color='#FA0200'>未回款</font>";
            } else if ("2".equals(bill)) {
                return "<font color='#FF6F21'>部分回款</font>";
            }
            return "";
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
            refreshFooterView();
        }

        /**
         * The footer is added only when there are no more pages, the list has rows, and no footer
         * is present yet. In any other case it is removed.
         */
        private void refreshFooterView() {
            if (hasMore || getFooterLayoutCount() > 0 || getData().size() <= 0) {
                removeFooterView(footerView);
            } else {
                addFooterView(footerView);
            }
            notifyDataSetChanged();
        }

    }

}

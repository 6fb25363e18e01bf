/*
 * Runs an order-summary search screen with paged results. Filters are date range, department,
 * salesmen, customer name and order states, and each query asks for 30 orders per page and shows
 * the orders and totals. Filters come from intent extras in `init`, from `StructChoiceEvent` and
 * `SearchOrderStateEvent` on the RxBus, and from `onActivityResult` after the salesman picker.
 * `query` restarts at page 1 and load-more requests `currentPage + 1`. `clickExcel` sends the same
 * filters to an email export. All Rx subscriptions share one `CompositeDisposable`, and a
 * `SharedFlowBus` job requeries after an order is cancelled. `onDestroyed` releases both, so it
 * relies on `init` having run.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.UniversalModel;
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType;
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.SearchOrderSummaryActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OrderSummaryResult;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySearchOrderSummaryBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.SearchOrderStateEvent;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.Job;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Extends `BaseObservable` so that `notifyChange()` pushes the plain public fields (totals,
 * `supCustName`) to the layout binding.
 */
public class SearchOrderSummaryViewModel extends BaseObservable implements SimpleActivityLifecycle {

    private SearchOrderSummaryActivity activity;
    //当前页
    private int currentPage;
    //绑定控件
    private ActivitySearchOrderSummaryBinding binding;
    /**
     * Its empty view is switched off during loads so that "no data" does not flash before a
     * response.
     */
    private BaseQuickAdapter<OrderSummaryResult.SalesOrderMainListBean, BaseViewHolder> mAdapter;
    /**
     * Formatted totals, rewritten after each successful page and pushed with `notifyChange()`.
     */
    public String totalPrice = "¥0";
    public String totalNum = "0";
    public String startTime, endTime;
    /**
     * Comma-joined state codes sent to the API, or null for no state filter.
     */
    public String orderStates = null;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Job mCancelSuccessJob;
    /**
     * Display label for the state filter; "全部" is shown when none or all states are picked.
     */
    public ObservableField<String> stateName = new ObservableField<>("全部");
    /**
     * Selected department; it supplies `supplierId` and `structureId` to queries, and its absence
     * blocks salesman selection.
     */
    private StructureResult.DataBean.TreeListBean mDepartment;
    public ObservableField<String> customerName = new ObservableField<>();
    private SearchOrderSummaryCompose composeVM = new SearchOrderSummaryCompose();

    public void init(SearchOrderSummaryActivity activity, ActivitySearchOrderSummaryBinding binding) {
        this.activity = activity;
        this.binding = binding;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar cl = Calendar.getInstance();
        endTime = simpleDateFormat.format(cl.getTime());
        //默认取最近7天内的数据
        cl.set(Calendar.DAY_OF_MONTH, cl.get(Calendar.DAY_OF_MONTH) - 6);
        // Six days are subtracted from today's day-of-month, giving a 7-day span including today.
        // For example, the 10th gives the 4th; on the 3rd the value is -3, and the lenient
        // `Calendar` rolls back into the previous month.
        startTime = simpleDateFormat.format(cl.getTime());
        //客户名称
        String custName = activity.getIntent().getStringExtra("custName");
        // A blank customer name leaves the field unset, so the query sends null instead of "".
        if (custName != null && !custName.isEmpty()) {
            customerName.set(custName);
        }
        //起止日期
        String sDate = activity.getIntent().getStringExtra("startDate");
        String eDate = activity.getIntent().getStringExtra("endDate");
        // Dates passed in the intent override the 7-day default, each independently.
        if (sDate != null) {
            startTime = sDate;
        }
        if (eDate != null) {
            endTime = eDate;
        }
        //订单状态
        String OrderStates = activity.getIntent().getStringExtra("orderStates");
        String orderStatesStr = activity.getIntent().getStringExtra("orderStatesStr");
        // Preset state codes and their label can arrive separately; either may be absent.
        if (OrderStates != null) {
            orderStates = OrderStates;
        }
        if (orderStatesStr != null) {
            stateName.set(orderStatesStr);
        }

        new TimeRangeMediator(binding.start, binding.end);
        mAdapter = new BaseQuickAdapter<OrderSummaryResult.SalesOrderMainListBean, BaseViewHolder>(R.layout.item_search_order_summary) {

            @Override
            protected void convert(BaseViewHolder helper, OrderSummaryResult.SalesOrderMainListBean item) {
                View bottomToolbar = helper.getView(R.id.bottom_toolbar);
                // The cancel bar shows only for orders flagged cancellable, and it opens
                // cancellation by the split order code.
                bottomToolbar.setVisibility(item.isShowCancelOrderButton ? View.VISIBLE : View.GONE);
                bottomToolbar.setOnClickListener(v -> ARouter.getInstance().build("/activity/OrderCancel")
                        .withString("orderCodeSplit", item.orderCodeSplit).navigation());

                ((TextView) helper.getView(R.id.custName)).setText(item.custName);
                ((TextView) helper.getView(R.id.address)).setText(item.receiverAddress);
                ((TextView) helper.getView(R.id.orderStateStr)).setText(item.orderStateStr);

                ComposeView composeView = helper.getView(R.id.composeView);
                SearchOrderSummaryComposeTool.buildCompose(composeView, item);
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(this.activity));
        // Pull-to-refresh stays off. Load-more also starts off and is switched on only after a
        // response reports `isCanGoNext`.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        //绑定适配器
        mAdapter.bindToRecyclerView(binding.list);
        mAdapter.setEnableLoadMore(false);
        // Inflated with a null parent so the adapter can attach it as its empty view.
        View emptyView = LayoutInflater.from(this.activity).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderSummaryResult.SalesOrderMainListBean item = mAdapter.getItem(position);
            // `getItem` can return null for an out-of-range position, so navigation is skipped
            // then.
            if (item != null) {
                ARouter.getInstance().build("/activity/OrderDetail")
                        .withString("orderCode", item.orderCodeSplit)
                        .withString("branchId", item.branchId)
                        .withString("BRANCH_NAME", item.branchName)
                        .withString("custId", item.supCustId)
                        .withString("SUPPLIER_ID", item.supUserId)
                        .navigation();
            }
        });
        //接受大区筛选结果
        Disposable disposable = RxBusManager.getInstance().registerEvent(StructChoiceEvent.class, structChoiceEvent -> {
            // When the department changes (or the first one is picked), the salesman selection is
            // cleared, because salesmen are picked per structure in `toSalesMan`. Re-picking the
            // same structure keeps them.
            if (this.mDepartment == null || !Objects.equals(this.mDepartment.structureId, structChoiceEvent.department.structureId)) {
                supCustId = "";
                supCustName = "";
                notifyChange();
            }
            this.mDepartment = structChoiceEvent.department;
            binding.departmentName.setText(this.mDepartment.supplierName);
        }, e -> {
            e.printStackTrace();
        });

        //订单状态选择的回调
        Disposable disposableState = RxBusManager.getInstance().registerEvent(SearchOrderStateEvent.class, searchOrderStateEvent -> {
            List<SearchOrderStateListResult.Bean> list = new ArrayList<>();
            String codeStr = "";
            String desStr = "";
            // Builds parallel comma-joined strings of codes and descriptions from the selected
            // entries only (`isSelect() == 1`).
            for (int i = 0; i < searchOrderStateEvent.getList().size(); i++) {
                if (searchOrderStateEvent.getList().get(i).isSelect() == 1) {
                    list.add(searchOrderStateEvent.getList().get(i));
                    codeStr = codeStr + searchOrderStateEvent.getList().get(i).getOrderStateCode() + ",";
                    desStr = desStr + searchOrderStateEvent.getList().get(i).getOrderStateDes() + ",";
                }
            }
            if (codeStr.length() > 0) {
                // Drops the trailing comma. For example, picking codes 1 and 3 builds "1,3," and
                // this leaves "1,3".
                codeStr = codeStr.substring(0, codeStr.length() - 1);
                desStr = desStr.substring(0, desStr.length() - 1);
                stateName.set(desStr);
                orderStates = codeStr;
            } else {
                stateName.set("全部");
                orderStates = null;
            }
            // When every state is picked, the label reverts to "全部", but `orderStates` still lists
            // every code and is still sent as a filter.
            if (list.size() == 0 || list.size() == searchOrderStateEvent.getList().size()) {
                stateName.set("全部");
            }
        }, e -> {
            e.printStackTrace();
        });

        // Registered in the shared container so `onDestroyed` unregisters both bus listeners.
        mCompositeDisposable.add(disposable);
        mCompositeDisposable.add(disposableState);

        //传入了起止日期时直接查询
        if (sDate != null && eDate != null) {
            // A query runs automatically only when both dates arrive in the intent; otherwise the
            // user starts it.
            query();
        }


        // Any cancel-success signal on this key reruns the query from page 1; the lambda returns
        // null to satisfy its Kotlin function type.
        mCancelSuccessJob = SharedFlowBus.onJavaKey("supplierOrderCancelSuccess", () -> {
            //取消成功刷新数据
            query();
            return null;
        });
    }

    public void query() {
        // Always restarts paging; `loadMore` is the only path to later pages.
        loadData(1);
    }

    private void loadData(int currentPage) {
        activity.startAnimator(false, null);
        // Hides the empty view during the request and refreshes so the list does not show it
        // mid-load.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();
        // Page size is fixed at "30". Department ids go as null when none is chosen, and
        // `supCustId` goes as it stands, including "" or null.
        mCompositeDisposable.add(ApiServiceInstance.getInstance().searchOrderSummary(startTime, endTime, mDepartment == null ? null : mDepartment.supplierId,
                mDepartment == null ? null : mDepartment.structureId,
                supCustId,
                String.valueOf(currentPage),
                "30", customerName.get(),
                orderStates, 0).compose(
                new GlobalTransformer<>()).map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(baseData -> {
                    if (baseData.code == 1) {

                        totalNum = String.format("%s", baseData.data.totalSize);
                        totalPrice = String.format("¥%s", MathUtils.subZeroAndDot(baseData.data.totalPrice));
                        notifyChange();
                        // `currentPage` moves only on success, so a failed load-more retries the
                        // same page next time.
                        this.currentPage = currentPage;
                        // Page 1 replaces the list and scrolls to the top; later pages append.
                        if (currentPage == 1) {
                            mAdapter.replaceData(baseData.data.salesOrderMainList);
                            binding.list.scrollToPosition(0);
                        } else {
                            mAdapter.addData(baseData.data.salesOrderMainList);
                        }
                        binding.refreshLayout.finishLoadMore();
                        // The server's `isCanGoNext` decides whether more pages can be pulled.
                        binding.refreshLayout.setEnableLoadMore(baseData.data.isCanGoNext);
                    } else {
                        // A non-1 code leaves data, totals and page unchanged and only stops the
                        // load-more spinner.
                        binding.refreshLayout.finishLoadMore();
                    }
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    activity.stopAnimator();
                }, throwable -> {
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    // After a network error load-more is re-enabled so the user can retry by
                    // pulling up.
                    binding.refreshLayout.setEnableLoadMore(true);
                    activity.stopAnimator();
                }));
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Requests the page after the last one that loaded successfully; with `currentPage` still
        // 0 before any load, this asks for page 1.
        loadData(currentPage + 1);
    }

    //大区
    public void showStructureDialog(View view) {
        // Factory accounts pick from the universal chooser preset with the current department id;
        // other accounts use the department picker, given the current department.
        if (AccountRepository.getInstance().mCurrentAccount.isFactory()) {
            UniversalModel universalModel = new UniversalModel();
            universalModel.setInitChooseIds(this.mDepartment == null ? "" : this.mDepartment.id);
            ARouter.getInstance().build("/activity/Universal")
                    .withInt("pageId", UniversalPageType.FactoryStructureChoose.getPageId())
                    .withInt("enter", R.anim.anim_bottom_in)
                    .withInt("exit", R.anim.anim_bottom_out)
                    .withObject("model", universalModel)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/departmentChoice")//选择营销结构
                    .withSerializable("department_choice", this.mDepartment)
                    .navigation();
        }
    }

    /**
     * Opens the state picker with the current codes; the choice returns through
     * `SearchOrderStateEvent`.
     */
    public void toStatus(View view) {
        ARouter.getInstance().build("/activity/orderStatePick")
                .withString("orderStates", orderStates)
                .navigation();
    }

    /**
     * A department must be chosen first, because the salesman list is keyed by its structure and
     * supplier ids. The result returns to `onActivityResult` under request code 1.
     */
    public void toSalesMan() {
        if (mDepartment == null) {
            ToastUtils.showShort("请选择部门");
        } else {
            ARouter.getInstance().build("/activity/SalesMan")
                    .withString("STRUCTURE_ID", mDepartment.structureId)
                    .withString("supplierId", mDepartment.supplierId)
                    .navigation(activity, 1);
        }
    }

    //区域成员
    private String supCustId;
    /**
     * Comma-joined salesman names for display; set only in `onActivityResult` and cleared on
     * department change.
     */
    public String supCustName;

    /**
     * Request and result codes are not checked, and both fields are cleared first, so a result
     * with null data or an empty list removes the salesman filter. For example, salesmen A (id 7)
     * and B (id 9) give name "A,B", while the id string is left as "7,9,".
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        supCustName = "";
        supCustId = "";
        if (data != null) {
            ArrayList<SalesManResult.SalesmanListBean> list = data.getParcelableArrayListExtra("SUPPLIERS");
            if (list != null && !list.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                for (SalesManResult.SalesmanListBean salesmanListBean : list) {
                    stringBuilder.append(salesmanListBean.linkMan).append(",");
                    stringBuilder1.append(salesmanListBean.supUserId).append(",");
                }
                supCustId = stringBuilder1.toString();
                supCustName = stringBuilder.toString();
                supCustName = supCustName.substring(0, supCustName.length() - 1);
            }
        }
        notifyChange();
    }

    public void clickExcel() {
        // Opens an email dialog prefilled with the account email. The callback validates input,
        // toasts on failure and returns early, and the dialog is dismissed only after the server
        // reports success.
        KTDialogTool.INSTANCE.openSendExcelToEmail(activity, AccountRepository.getInstance().mCurrentAccount.email, (emailStr, dialog) -> {
            if (emailStr.isEmpty()) {
                ToastUtils.showLong("email不能为空");
                return null;
            }
            if (TextUtils.isEmpty(emailStr)) {
                ToastUtils.showShort("请输入正确的邮箱格式");
                return null;
            }
            if (!RegexUtils.isEmail(emailStr)) {
                ToastUtils.showShort("请输入正确的邮箱格式");
                return null;
            }
            if (RegexUtils.isContainZh(emailStr)) {
                ToastUtils.showShort("请输入正确的邮箱格式");
                return null;
            }
            activity.startAnimator();
            // Exports with the same date, department, salesman, customer and state filters as the
            // current query.
            mCompositeDisposable.add(ApiServiceInstance.getInstance()
                    .exportSalesmanBusinessByStructure(startTime, endTime,
                            mDepartment == null ? null : mDepartment.supplierId,
                            mDepartment == null ? null : mDepartment.structureId,
                            supCustId,
                            customerName.get(),
                            orderStates,
                            emailStr,
                            0, "TEAM", 0)
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(baseData -> {
                        // The loader stops before the code check, so it is hidden on every
                        // response; errors stop it too.
                        activity.stopAnimator();
                        if (baseData.code == 1) {
                            ToastUtils.showLong(baseData.msg);
                            // A code of 1 alone does not close the dialog; `data.success` must
                            // also be true.
                            if (baseData.data != null && baseData.data.success) {
                                dialog.dismiss();
                            }
                        } else {
                            ToastUtils.showLong(baseData.msg);
                        }
                    }, throwable -> activity.stopAnimator()));
            return null;
        });
    }

    @Override
    public void onDestroyed() {
        mCompositeDisposable.dispose();
        mCancelSuccessJob.cancel(null);
    }
}

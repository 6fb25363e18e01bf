/*
 * Backs the sales summary search screen: it holds the date range, the chosen department, an
 * optional salesman filter and the paged result list, and exposes totals to data binding. init
 * sets a default date range, builds the adapter and subscribes to department choice events. query
 * and loadMore both go through loadData, which needs a department before it sends a request.
 * onActivityResult takes the salesman picker's result into the filter, and onDestroyed disposes
 * the shared CompositeDisposable that holds the event subscription and every request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.UniversalModel;
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType;
import com.welrevan.wyt.activity.SearchSalesSummaryActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.SummarySalesResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySearchSalesSummaryBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SearchSalesSummaryViewModel extends BaseObservable implements SimpleActivityLifecycle {
    /**
     * Bound display strings, replaced after each successful page and pushed to the layout through
     * notifyChange.
     */
    public String totalPrice = "¥0";
    public String totalNum = "0";
    private SearchSalesSummaryActivity activity;
    private StructureResult.DataBean.TreeListBean mDepartment;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ActivitySearchSalesSummaryBinding binding;
    public String startTime;
    public String endTime;
    private BaseQuickAdapter<SummarySalesResult.SalesSummaryListBean, BaseViewHolder> mAdapter;
    /**
     * Last page that loaded successfully; loadMore requests the page after it.
     */
    private int currentPage;
    /**
     * Comma-joined salesman ids sent as the filter; empty means no salesman filter.
     */
    private String supCustId;
    public String supCustName;

    public SearchSalesSummaryViewModel() {
    }


    public void init(SearchSalesSummaryActivity activity, ActivitySearchSalesSummaryBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Default range is a seven-day window ending today: endTime is today and startTime is six
        // days earlier.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final Calendar calendar = Calendar.getInstance();
        endTime = sdf.format(calendar.getTime());
        // Calendar is lenient by default, so subtracting six from a day of the month below seven
        // rolls back into the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 6);
        startTime = sdf.format(calendar.getTime());
        new TimeRangeMediator(binding.start, binding.end);
        mAdapter = new BaseQuickAdapter<SummarySalesResult.SalesSummaryListBean, BaseViewHolder>(R.layout.item_search_sales_summary) {
            @Override
            protected void convert(BaseViewHolder helper, SummarySalesResult.SalesSummaryListBean item) {
                ((TextView) helper.getView(R.id.linkMan)).setText(helper.getLayoutPosition() + 1 + "." + item.linkMan + "(" + item.structureName + ")");
                ((TextView) helper.getView(R.id.salesAmount)).setText(String.format("¥%s", MathUtils.formatNumber(item.salesAmount)));
                ((TextView) helper.getView(R.id.coverageRate)).setText(String.format("%s%%", item.coverageRate));
                ((TextView) helper.getView(R.id.actualCustCount)).setText(item.actualCustCount);
                ((TextView) helper.getView(R.id.myAllCustCount)).setText(item.myAllCustCount);
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // Pulling to refresh stays off and load-more starts off; loadData turns load-more on only
        // when a response says another page exists.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        mAdapter.bindToRecyclerView(binding.list);
        mAdapter.setEnableLoadMore(false);

        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
        // Opens the order list for the tapped salesman, passing the same date range used for this
        // search.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SummarySalesResult.SalesSummaryListBean item = mAdapter.getItem(position);
            if (item != null) {
                ARouter.getInstance().build("/activity/OrderListActivity")
                        .withString("supUserId", item.supUserId)
                        .withString("BEGIN_TIME", startTime)
                        .withString("EDN_TIME", endTime)
                        .navigation();
            }
        });

        Disposable disposable = RxBusManager.getInstance().registerEvent(StructChoiceEvent.class,
                structChoiceEvent -> {
                    // Choosing a different department, or the first one, clears the salesman
                    // filter, since those salesmen were picked for the old department; choosing
                    // the same department again keeps it.
                    if (mDepartment == null || !TextUtils.equals(mDepartment.structureId, structChoiceEvent.department.structureId)) {
                        supCustId = "";
                        supCustName = "";
                        notifyChange();
                    }
                    mDepartment = structChoiceEvent.department;
                    binding.departmentName.setText(mDepartment.supplierName);
                },
                throwable -> throwable.printStackTrace());
        mCompositeDisposable.add(disposable);
    }

    /**
     * Starts a new search from the first page.
     */
    public void query() {
        loadData(1);
    }

    private void loadData(int page) {
        // Without a department no request is sent; the toast asks the user to choose a department.
        if (mDepartment == null) {
            ToastUtils.showShort("请选择部门");
            return;
        }
        activity.startAnimator(false, null);
        // Hiding the empty view while the request runs keeps a stale list or the empty placeholder
        // from flashing as "no data"; both handlers turn it back on.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();
        mCompositeDisposable.add(ApiServiceInstance.getInstance().searchSalesSummary(
                startTime, endTime, mDepartment.supplierId, mDepartment.structureId, supCustId, String.valueOf(page), "30", 0
        )
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // currentPage moves only on success, so a failed loadMore asks for the same
                    // page again.
                    if (result.code == 1) {
                        totalNum = String.format("%s", result.data.totalSize);
                        totalPrice = String.format("¥%s", MathUtils.subZeroAndDot(result.data.totalPrice));
                        notifyChange();
                        currentPage = page;
                        // Page 1 replaces the list and scrolls to the top; later pages are
                        // appended.
                        if (page == 1) {
                            mAdapter.replaceData(result.data.salesSummaryList);
                            binding.list.scrollToPosition(0);
                        } else {
                            mAdapter.addData(result.data.salesSummaryList);
                        }
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    }
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    activity.stopAnimator();
                }, throwable -> {
                    binding.refreshLayout.finishLoadMore();
                    // After an error load-more is turned back on so the user can pull again and
                    // retry.
                    binding.refreshLayout.setEnableLoadMore(true);
                    activity.stopAnimator();
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                }));
    }

    public void loadMore() {
        loadData(currentPage + 1);
    }

    public void showStructureDialog(View view) {
        // Factory accounts choose from the universal structure picker with the current department
        // preselected by id, or nothing when none is chosen; other accounts use the department
        // choice page, which receives the current department, possibly null.
        if (AccountRepository.getInstance().mCurrentAccount.isFactory()) {
            UniversalModel model = new UniversalModel();
            model.setInitChooseIds(mDepartment == null ? "" : mDepartment.id);
            ARouter.getInstance().build("/activity/Universal")
                    .withInt("pageId", UniversalPageType.FactoryStructureChoose.getPageId())
                    .withInt("enter", R.anim.anim_bottom_in)
                    .withInt("exit", R.anim.anim_bottom_out)
                    .withObject("model", model)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/departmentChoice")
                    .withSerializable("department_choice", mDepartment).navigation();
        }
    }

    /**
     * Opens the salesman picker for the chosen department with request code 1; the picked list
     * comes back through onActivityResult.
     */
    public void toSalesMan() {
        if (mDepartment == null) {
            ToastUtils.showShort("请选择部门");
            return;
        }
        ARouter.getInstance()
                .build("/activity/SalesMan")
                .withString("STRUCTURE_ID", mDepartment.structureId)
                .withString("supplierId", mDepartment.supplierId)
                .navigation(activity, 1);
    }

    /**
     * Request and result codes are not checked, and the filter is cleared first, so a return
     * without data, such as a cancel, removes any earlier salesman filter.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        supCustName = "";
        supCustId = "";
        if (data != null) {
            ArrayList<SalesManResult.SalesmanListBean> salesmanList = data.getParcelableArrayListExtra("SUPPLIERS");
            // With two salesmen A and B, supCustId becomes "idA,idB," and supCustName "A,B"; only
            // the name has its trailing comma cut.
            if (salesmanList != null && !salesmanList.isEmpty()) {
                final StringBuilder name = new StringBuilder();
                final StringBuilder cusId = new StringBuilder();
                for (SalesManResult.SalesmanListBean salesman : salesmanList) {
                    name.append(salesman.linkMan).append(",");
                    cusId.append(salesman.supUserId).append(",");
                }
                supCustId = cusId.toString();
                supCustName = name.toString();
                supCustName = supCustName.substring(0, supCustName.length() - 1);
            }
        }
        notifyChange();
    }

    @Override
    public void onDestroyed() {
        // Stops the StructChoiceEvent subscription and any search request still in flight when
        // the activity is destroyed.
        mCompositeDisposable.dispose();
    }
}

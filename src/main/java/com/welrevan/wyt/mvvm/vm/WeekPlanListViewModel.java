/*
 * Drives the list for one week of the plan: init wires a two-level RecyclerView with a header and
 * a listener on the "WeekPlanChooseTeam" bus key, and refresh picks between the cached week and a
 * network load. getData asks the server for the week's day plans using the team held by the host
 * WeekPlanActivity, optionally caches the result, and passes it to setData. setData fills the
 * header counts and genListData rebuilds the day groups and their customer rows. A customer row's
 * delete icon opens a confirmation dialog, then doDelete calls the server and reloads the week.
 * The fragment must call init before any other method, and onDestroyView and onDestroyed to
 * release the listener and requests.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.WeekPlanActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.VisitWeekResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.FragmentWeekPlanListBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.WeekPlanCgiUtils;

import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.Job;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeekPlanListViewModel implements SimpleFragmentLifecycle {
    /**
     * When isLoadCache is true, refresh shows a week from WeekPlanCgiUtils' cache when it has one,
     * getData writes successful results back into that cache, and reset leaves the page untouched.
     */
    public boolean isLazyMode, isLoadCache;
    private FragmentWeekPlanListBinding binding;
    WeekPlanDayCustAdapter mAdapter;
    /**
     * disposable holds the week-list request and delDisposable the delete request. Each one is
     * disposed before it is replaced and again in onDestroyed.
     */
    Disposable disposable, delDisposable;
    private Job chooseTeamJob;
    private Fragment fragment;
    private View headerView, mErrorView, mLoadingView;
    private VisitWeekResult.WeekBean weekBean;
    TextView tv_planCount, tv_actualCount, tv_planRate;
    /**
     * Loading indicator shared by both requests. Each one starts it and stops it in doFinally,
     * which runs on success, on error and on disposal.
     */
    IAnimatorLoading animatorLoading;

    public void init(Fragment fragment, FragmentWeekPlanListBinding binding, IAnimatorLoading animatorLoading, boolean isLazyMode, VisitWeekResult.WeekBean weekBean, boolean isLoadCache) {
        this.fragment = fragment;
        this.binding = binding;
        this.animatorLoading = animatorLoading;
        this.isLazyMode = isLazyMode;
        this.isLoadCache = isLoadCache;
        this.weekBean = weekBean;
        // The adapter starts with no data. The header is attached later, by refresh on the cached
        // path or by getData.
        mAdapter = new WeekPlanDayCustAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // The header is inflated once and reused. setData writes its three TextViews on every
        // load.
        headerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.header_visit_plan, null, false);
        tv_planCount = (TextView) headerView.findViewById(R.id.tv_planCount);
        tv_actualCount = (TextView) headerView.findViewById(R.id.tv_actualCount);
        tv_planRate = (TextView) headerView.findViewById(R.id.tv_planRate);
        mErrorView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.error_view, null, false);
        // getData sets mErrorView as the empty view when a load fails, so tapping it retries the
        // same load.
        mErrorView.setOnClickListener(view -> getData());
        mLoadingView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.loading_view, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // Every emission on this key reloads the week for the newly chosen team, for example one
        // sent by WeekPlanViewModel.chooseTeam. The returned Job is cancelled in onDestroyView.
        chooseTeamJob = SharedFlowBus.onJavaKey("WeekPlanChooseTeam", () -> {
            refresh();
            return null;
        });
    }

    /**
     * With the cache on, a hit is shown at once with no request. A miss, or the cache being off,
     * goes to the network through getData.
     */
    public void refresh() {
        if (isLoadCache) {
            // The cache is keyed by the week's start and end times, so each week page keeps its
            // own entry.
            VisitWeekPlanResult.DataBean dataBean = WeekPlanCgiUtils.getWeekPlanCache(weekBean.weekStartTime, weekBean.weekEndTime);
            if (dataBean != null) {
                // The cached path skips getData, so the header has to be attached here before the
                // list is filled.
                mAdapter.setHeaderView(headerView);
                setData(dataBean);
            } else {
                getData();
            }
        } else {
            getData();
        }
    }

    /**
     * The three header values are set as the server sent them. The list is then rebuilt from the
     * day plans.
     */
    private void setData(VisitWeekPlanResult.DataBean result) {
        tv_planCount.setText(result.weekPlanCount);
        tv_actualCount.setText(result.weekRealityCount);
        tv_planRate.setText(result.weekPlanRate);
        genListData(result.visitDayPlanList);
    }

    /**
     * Reads the team from the host activity's view model. If the host is not a WeekPlanActivity,
     * or no team is chosen yet, it falls back to an empty TeamModel, so this never returns null.
     */
    private TeamModel getCurrentTeam() {
        TeamModel currentTeam = null;
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof WeekPlanActivity) {
            currentTeam = ((WeekPlanActivity) activity).viewModel.currentTeam;
        }
        return currentTeam == null ? new TeamModel() : currentTeam;
    }

    private void getData() {
        // Cancels any load still running so that a slower, older response cannot overwrite a newer
        // one, for example after a quick switch of team.
        closeDisposable();
        // The loading view is shown as the empty view until rows arrive, and it is swapped for the
        // error view on failure.
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHeaderView(headerView);
        animatorLoading.startAnimator(false, null);
        // The request is made on the io scheduler and the result is handled on the ui scheduler,
        // after GlobalTransformer and GlobalMapFunction have been applied. The week range comes
        // from the weekBean passed to init.
        disposable = ApiServiceInstance.getInstance()
                .dayOfWeekPlanList(getCurrentTeam() != null ? getCurrentTeam().getSupUserId() : null, weekBean.weekStartTime, weekBean.weekEndTime)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(result -> {
                    if (result != null) {
                        // Only code 1 with data changes the page. Any other response leaves the
                        // page as it stands.
                        if (result.code == 1 && result.data != null) {
                            if (isLoadCache) {
                                // Storing the fresh result lets the next refresh of this week skip
                                // the network.
                                WeekPlanCgiUtils.addWeekPlanCache(weekBean.weekStartTime, weekBean.weekEndTime, result.data);
                            }
                            setData(result.data);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    mAdapter.setEmptyView(mErrorView);
                });
    }

    /**
     * Builds one Level0Item for each non-null day and one Level1Item child for each non-null
     * customer. Each child copies its day's handleEnable, todayEnable and dayPlanTime, and toVisit
     * records the adapter position of today's group.
     */
    private void genListData(List<VisitWeekPlanResult.DayPlanBean> visitDayPlanList) {
        List<MultiItemEntity> lists = new ArrayList<>();
        int total = 0;
        int toVisit = 0;
        if (visitDayPlanList != null)
            for (int i = 0; i < visitDayPlanList.size(); i++) {
                if (visitDayPlanList.get(i) != null) {
                    Level0Item item = new Level0Item(visitDayPlanList.get(i));
                    if (visitDayPlanList.get(i).todayEnable) {
                        // total counts the customer rows of the days before today, and i counts
                        // their group rows. Example: two earlier days with 2 and 3 customers and
                        // today at i = 2 give toVisit = 5 + 2 = 7, the position of today's row
                        // once all groups are expanded.
                        toVisit = total + i;
                    } else {
                        if (visitDayPlanList.get(i).customerList != null)
                            total += visitDayPlanList.get(i).customerList.size();
                    }
                    if (visitDayPlanList.get(i).customerList != null) {
                        for (int n = 0; n < visitDayPlanList.get(i).customerList.size(); n++) {
                            if (visitDayPlanList.get(i).customerList.get(n) != null)
                                item.addSubItem(new Level1Item(visitDayPlanList.get(i).customerList.get(n), visitDayPlanList.get(i).handleEnable, visitDayPlanList.get(i).todayEnable, visitDayPlanList.get(i).dayPlanTime));
                        }
                    }
                    lists.add(item);
                }
            }
        // setNewData replaces every row. expandAll then inserts the children, which the position
        // in toVisit depends on.
        mAdapter.setNewData(lists);
        mAdapter.expandAll();

        // scroll to today's group; +1 skips the header view
        if (toVisit > 0) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(toVisit + 1, 0);
        }
    }

    /**
     * Disposing only when a request is live and not yet disposed makes this harmless to call at
     * any time, including before any request.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeDelDisposable() {
        if (delDisposable != null && !delDisposable.isDisposed()) {
            delDisposable.dispose();
        }
    }

    /**
     * Disposing here also triggers doFinally, so the loading animation stops when the page goes
     * away mid-request.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        closeDelDisposable();
    }

    /**
     * init registers the team listener again when the page's view is made again.
     */
    @Override
    public void onDestroyView() {
        chooseTeamJob.cancel(null);
    }

    /**
     * Only pages that do not cache are blanked: the header shows "--" and the list is emptied
     * until the next load.
     */
    public void reset() {
        if (!isLoadCache) {
            tv_planCount.setText("--");
            tv_actualCount.setText("--");
            tv_planRate.setText("--");
            if (mAdapter != null)
                mAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Group row for one day. Its children are that day's customer rows, which the adapter shows or
     * hides when the group is expanded or collapsed.
     */
    public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

        public VisitWeekPlanResult.DayPlanBean data;

        public Level0Item(VisitWeekPlanResult.DayPlanBean dayPlanBean) {
            this.data = dayPlanBean;
        }

        @Override
        public int getLevel() {
            // The expandable adapter reads this level, which lets expandAll treat the row as a
            // group.
            return WeekPlanDayCustAdapter.TYPE_LEVEL_0;
        }

        @Override
        public int getItemType() {
            return WeekPlanDayCustAdapter.TYPE_LEVEL_0;
        }
    }

    /**
     * Customer row. It holds the customer together with the flags of its day, so the adapter can
     * choose buttons without looking up the parent group.
     */
    public class Level1Item implements MultiItemEntity, Serializable {

        public VisitWeekPlanResult.DayPlanCust cust;
        public boolean enableEdit, todayEnable;
        public String dayPlanTime;

        public Level1Item(VisitWeekPlanResult.DayPlanCust customerList, boolean enableEdit, boolean todayEnable, String dayPlanTime) {
            this.cust = customerList;
            this.enableEdit = enableEdit;
            this.dayPlanTime = dayPlanTime;
            this.todayEnable = todayEnable;
        }

        @Override
        public int getItemType() {
            return WeekPlanDayCustAdapter.TYPE_LEVEL_1;
        }
    }

    /**
     * Maps each row type to its own layout and binds buttons whose visibility follows the day and
     * customer flags.
     */
    public class WeekPlanDayCustAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public final static int TYPE_LEVEL_0 = 0;
        public final static int TYPE_LEVEL_1 = 1;

        public WeekPlanDayCustAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_weekplan_day_title);
            addItemType(TYPE_LEVEL_1, R.layout.item_weekplan_day_cust);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // The row type registered in the constructor decides which cast below applies.
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item lv0 = (Level0Item) item;
                    if (lv0 != null) {
                        helper.setText(R.id.tv_weekday, lv0.data.dayPlanDesc);

                        // In this adapter library setGone(id, visible) shows the view when the
                        // flag is true and hides it otherwise. The add button therefore appears
                        // only on days whose handleEnable is set.
                        helper.setGone(R.id.tv_add, lv0.data.handleEnable);
                        helper.getView(R.id.tv_add).setOnClickListener(view -> {
                            // Opens the customer search for this day, passing the day, the
                            // tomorrowEnable flag and the current team.
                            ARouter.getInstance().build("/activity/WeekPlanSearchCustomer")
                                    .withString("day", lv0.data.dayPlanTime)
                                    .withBoolean("tomorrowEnable", lv0.data.tomorrowEnable)
                                    .withParcelable("team", getCurrentTeam())
                                    .navigation();
                        });

                        // The divider is shown only when the day has at least one customer.
                        helper.setGone(R.id.line, lv0.data.customerList != null && lv0.data.customerList.size() != 0);

                        // The temporary-plan button appears only on today's group. It passes the
                        // whole day plan along with the temPlan flag.
                        helper.setGone(R.id.tv_add_tem_plan, lv0.data.todayEnable);
                        helper.getView(R.id.tv_add_tem_plan).setOnClickListener(view -> {
                            ARouter.getInstance().build("/activity/WeekPlanSearchCustomer")
                                    .withString("day", lv0.data.dayPlanTime)
                                    .withParcelable("team", getCurrentTeam())
                                    .withBoolean("temPlan", true)
                                    .withSerializable("dayPlan", lv0.data)
                                    .navigation();
                        });
                    }

                    break;
                case TYPE_LEVEL_1:
                    Level1Item lv1 = (Level1Item) item;
                    // Bundles the customer and its day flags into a PlanItem for the two visit
                    // screens below.
                    PlanItem planItem = new PlanItem(lv1.cust, lv1.enableEdit, lv1.todayEnable, lv1.dayPlanTime);
                    if (lv1 != null) {
                        helper.setText(R.id.tv_weekday_cust, lv1.cust.custName);
                        // The delete icon appears only when the customer's day allows editing.
                        helper.setGone(R.id.iv_del, lv1.enableEdit);
                        helper.getView(R.id.iv_del).setOnClickListener(view -> {
                            delete(lv1.cust, lv1.dayPlanTime);
                        });

                        // For days that cannot be edited, a customer with state 1 gets the button
                        // that opens the one-day visit record.
                        helper.setGone(R.id.tv_visited_cust, !lv1.enableEdit && lv1.cust.state == 1);
                        helper.getView(R.id.tv_visited_cust).setOnClickListener(view -> {
                            ARouter.getInstance().build("/activity/personalVisitOneDay")
                                    .withString("supUserId", getCurrentTeam().getSupUserId())
                                    .withSerializable("plan", planItem)
                                    .navigation(mContext);
                        });

                        // Only today's non-editable customers with state 0 get the go-to-visit
                        // button.
                        helper.setGone(R.id.tv_to_visit_cust, !lv1.enableEdit && lv1.todayEnable && lv1.cust.state == 0);
                        helper.getView(R.id.tv_to_visit_cust).setOnClickListener(view -> {
                            ARouter.getInstance().build("/activity/goToWholeVisit")
                                    .withString("supUserId", getCurrentTeam().getSupUserId())
                                    .withSerializable("plan", planItem)
                                    .navigation(mContext);
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Asks for confirmation first. A null customer opens no dialog.
     */
    private void delete(VisitWeekPlanResult.DayPlanCust cust, String dayPlanTime) {
        if (cust != null) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.content = "确认删除此客户？";
            // Only the normal positive button acts. The other callbacks are left empty, so
            // cancelling does nothing.
            params.globalListener = new DialogUtils.DialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    doDelete(cust, dayPlanTime);
                }

                @Override
                public void clickCartPositive(String cartMoney, String buyDays) {

                }

                @Override
                public void clickOrderPositive() {

                }

                @Override
                public void clickNegative() {

                }
            };
            DialogUtils.openDialog(fragment.getActivity(), params);
        }
    }

    /**
     * Sends the removal for one customer on one day, using its own disposable so a running week
     * load is not cancelled.
     */
    private void doDelete(VisitWeekPlanResult.DayPlanCust cust, String dayPlanTime) {
        closeDelDisposable();
        animatorLoading.startAnimator(false, null);
        // The arguments are the customer id, the day, "0", the customer source and the current
        // team's supUserId.
        delDisposable = ApiServiceInstance.getInstance()
                .modifyWeekPlan(cust.custId, dayPlanTime, "0", cust.custSource, getCurrentTeam().getSupUserId())
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.code == 1 && result.data != null) {
                            ToastUtils.showShort(result.data.msg);
                            // The reload goes through getData rather than refresh, so a cached
                            // copy is not shown. When caching is on, the new result replaces the
                            // cached one.
                            getData();
                        } else {
                            // A failure shows the server's message when there is one, and a
                            // generic text otherwise.
                            if (result != null && result.msg != null) {
                                ToastUtils.showShort(result.msg);
                            } else {
                                ToastUtils.showShort("操作失败");
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

}

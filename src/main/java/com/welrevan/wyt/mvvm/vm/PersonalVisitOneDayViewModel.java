/*
 * Lists the visits recorded for one customer on one planned day, with pull-to-refresh and paged
 * loading in batches of 30. The constructor stores the activity, and init reads the plan and user
 * from its intent, builds the placeholder views and adapter, and loads page 1. Each response goes
 * through updateUi, which replaces or appends rows, toggles load-more and the "no more" footer,
 * and sets isShowBtn before asking the activity to rebuild its menu. A VisitSubmitedNotifyEvent or
 * a tap on the error view reloads from page 1. onDestroyed clears the request subscriptions and
 * the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityPersonalVisitOneDayBinding;
import com.welrevan.wyt.event.VisitSubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PersonalVisitOneDayViewModel implements SimpleActivityLifecycle {

    private ActivityPersonalVisitOneDayBinding mBinding;
    private BaseMVVMActivity mContext;
    private DynamicListAdapter mAdapter;
    /**
     * The last page requested. Load-more pre-increments it, refreshData resets it to 1, and a
     * failed later page steps it back.
     */
    private int page = 1;
    /**
     * Null when the intent carries no positive role type.
     */
    protected Integer roleType;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private TextView mTvOrg;
    private TextView mTvName;
    private CompositeDisposable mCompositeDisposable;
    private Disposable visitSubmitedNotifyEventDisposable;
    /**
     * Must be called after the constructor, since it reads the intent through mContext. The "plan"
     * extra must hold a customer, because every request reads plan.cust.
     */
    public void init(ActivityPersonalVisitOneDayBinding binding) {
        plan = (PlanItem) mContext.getIntent().getSerializableExtra("plan");
        supUserId = mContext.getIntent().getStringExtra("supUserId");
        mBinding = binding;
        int roleType = mContext.getIntent().getIntExtra("roleType",0);
        if (roleType > 0){
            this.roleType = roleType;
        }else{
            this.roleType = null;
        }

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view,null,false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view,null,false);
        TextView txtview = mEmptyView.findViewById(R.id.empty_view_txt);
        txtview.setText(R.string.empty_str);
        ImageView imgView = mEmptyView.findViewById(R.id.empty_view_img);
        imgView.setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view,null,false);
        mErrorView.setOnClickListener(v -> refreshData(false));

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicListAdapter(mContext, 2,false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/activity/visitDetails")
                    .withString("visitInfoId",((DynamicListResult.DynamicBean)adapter.getData().get(position)).visitId).
                    navigation();
        });
        mBinding.list.setAdapter(mAdapter);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(true));
        // Load-more stays disabled until a response reports that another page exists.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getVisitList(++page));
        refreshData(false);

        visitSubmitedNotifyEventDisposable = RxBusManager.getInstance().registerEvent(VisitSubmitedNotifyEvent.class,visitSubmitedNotifyEvent -> {
            refreshData(false);
        },throwable -> {
            throwable.printStackTrace();
        });
    }

    public PersonalVisitOneDayViewModel(BaseMVVMActivity activity) {
        this.mContext = activity;
    }

    /**
     * Disables load-more until the response decides again. A pull-to-refresh keeps the current
     * rows under the refresh spinner. Any other reload clears them and shows the loading view.
     */
    public void refreshData(boolean isPullToRefresh){
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (!isPullToRefresh){
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
        }
        page = 1;
        getVisitList(1);
    }
    /**
     * Requests one page of 30 visits for the plan's customer, day and supervisor id. Only page 1
     * starts the activity's loading animation.
     */
    private void getVisitList(int nextPage) {
        if (nextPage == 1){
            mContext.startAnimator(false, null);
        }
        addSubscribe(ApiServiceInstance.getInstance().getVisitedByCust(nextPage + "",
                "30",plan.cust.custId,plan.cust.custSource,plan.dayPlanTime,supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<DynamicListResult>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    updateUi(result);
                }, throwable -> {
                    throwable.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // A first-page failure shows the error view. A later page steps the page back and
                    // marks load-more as failed.
                    if (nextPage == 1){
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }else{
                        // Steps back only if page still equals the failed page. A refresh that
                        // already reset page to 1 is then left alone.
                        if (page == nextPage) page--;
                        mAdapter.loadMoreFail();
                    }
                    isShowBtn = false;
                    // Rebuilds the options menu so that it reflects the updated isShowBtn.
                    mContext.invalidateOptionsMenu();
                }));
    }
    private PlanItem plan;
    private String supUserId;
    /**
     * Set from the server's revisitEnable on a good response, and false on a failure or an empty
     * response.
     */
    public boolean isShowBtn;
    /**
     * Uses the field page, not the requested page. A first-page result replaces the rows and a
     * later one appends them. For example, after load-more has raised page to 2, the new rows are
     * added below the first 30.
     */
    private void updateUi(DynamicListResult result){
        if (result != null && result.data != null && result.data.visitList != null){
            isShowBtn = result.data.revisitEnable;
            mContext.invalidateOptionsMenu();

            if (page == 1){
                mAdapter.setNewData(result.data.visitList);
                // Posted so the scroll runs after the adapter has applied the new rows, and
                // skipped if the activity is already closing.
                new Handler().post(() -> {
                    if (!mContext.isFinishing()) {
                        mBinding.list.scrollToPosition(0);
                    }
                });
            }else{
                mAdapter.addData(result.data.visitList);
            }
            mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
            mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
        }else{
            if (result != null && result.msg != null){
                ToastUtils.showShort(result.msg);
            }
            // An empty data object clears the list and disables load-more. A missing list inside
            // non-empty data leaves the rows as they were.
            if (result != null && ObjectUtils.isEmpty(result.data)){
                mAdapter.setNewData(new ArrayList<>());
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
            isShowBtn = false;
            mContext.invalidateOptionsMenu();
        }
        // The "no more" footer appears once the server reports no further page, and is removed
        // while more pages remain.
        if (result != null && result.data != null){
            if (!result.data.isCanGoNext){
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit,null);
                mAdapter.setFooterView(view);
            }else{
                mAdapter.removeAllFooterView();
            }
        }
        // Shows the empty placeholder whenever no rows are left after handling the response.
        if (mAdapter.getData().size() == 0){
            mAdapter.setEmptyView(mEmptyView);
        }
    }
    /**
     * Creates the container lazily, so every request is collected for disposal in onDestroyed.
     */
    private void addSubscribe(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    @Override
    public void onDestroyed() {
        if (mCompositeDisposable != null) {
            // clear disposes every pending request while leaving the container usable.
            mCompositeDisposable.clear();
        }
        if (visitSubmitedNotifyEventDisposable != null && !visitSubmitedNotifyEventDisposable.isDisposed()){
            visitSubmitedNotifyEventDisposable.dispose();
        }
    }
}

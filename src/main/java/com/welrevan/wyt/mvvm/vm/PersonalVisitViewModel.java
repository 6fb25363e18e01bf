/*
 * Shows a paged list of visit records for one user. init reads the user id, time range, source tag
 * and role from the launching intent, sets up the adapter and the refresh layout, then loads page
 * 1. refreshData resets to page 1, and load-more raises the shared page field before calling
 * getVisitList itself. Each response goes to updateUi, which replaces or appends rows and turns
 * load-more on or off from isCanGoNext. Requests are held in a CompositeDisposable that
 * onDestroyed clears, and init must run first because every other method uses the views and
 * adapter it creates.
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
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityPersonalVisitBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PersonalVisitViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;

    private ActivityPersonalVisitBinding mBinding;

    private String mSupUserId;

    private String mStartTime;

    private String mEndTime;

    private String mZhuGeSource;

    /**
     * Current 1-based page. It is raised before a load-more request and lowered again if that
     * request fails, and updateUi reads it to decide between replacing and appending.
     */
    private int page = 1;

    private CompositeDisposable mCompositeDisposable;

    private TextView mTvName;
    private TextView mTvOrg;

    /**
     * Null rather than zero when the intent gives no positive role, so the request gets null in
     * place of 0.
     */
    protected Integer roleType;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    private DynamicListAdapter mAdapter;

    public PersonalVisitViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    public void init(ActivityPersonalVisitBinding viewDataBinding) {
        mBinding = viewDataBinding;

        mSupUserId = mContext.getIntent().getStringExtra("supUserId");
        mStartTime = mContext.getIntent().getStringExtra("startTime");
        mEndTime = mContext.getIntent().getStringExtra("endTime");
        mZhuGeSource = mContext.getIntent().getStringExtra("zhuGeSource");

        // This check sees the raw intent value before the default below is applied, so the title
        // changes only when another user's id was passed explicitly.
        if (mSupUserId != null && !mSupUserId.equals(UserInfoForCgiUtils.getLocalUserInfo().supUserId)) {
            mContext.setTitle("拜访记录");
        }

        if (!TextUtils.isEmpty(mZhuGeSource)) {
            UMengTrackingTool.getInstance().pushPersonalVisit("我的拜访" + mZhuGeSource, "visit_records", mZhuGeSource);
        }

        // getIntExtra returns 0 when the extra is missing, which the branch below turns into null.
        int roleType = mContext.getIntent().getIntExtra("roleType", 0);
        if (roleType <= 0) {
            this.roleType = null;
        } else {
            this.roleType = roleType;
        }

        // With no user id in the intent, the list shows the local user's own visits.
        if (mSupUserId == null) {
            mSupUserId = UserInfoForCgiUtils.getLocalUserInfo().supUserId;
        }
        // Missing times become empty strings before they are passed to the API.
        if (mStartTime == null) {
            mStartTime = "";
        }
        if (mEndTime == null) {
            mEndTime = "";
        }

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView textView = mEmptyView.findViewById(R.id.empty_view_txt);
        textView.setText("暂无内容");
        ImageView img = mEmptyView.findViewById(R.id.empty_view_img);
        img.setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view does a full reload, clearing the list and showing the loading
        // view.
        mErrorView.setOnClickListener(v -> {
            refreshData(false);
        });

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicListAdapter(mContext,2,false);
        // Opens the detail screen for the tapped row, using that row's visitId and the user id
        // this screen shows.
        mAdapter.setOnItemClickListener((adapter,view,position) -> {
            ARouter.getInstance().build("/activity/visitDetails")
                    .withString("supUserId",mSupUserId)
                    .withString("visitInfoId",((DynamicListResult.DynamicBean)adapter.getData().get(position)).visitId)
                    .navigation();
        });

        mBinding.list.setAdapter(mAdapter);

        // Load-more stays off until a response reports isCanGoNext.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData(true);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment stores the new page in the field before the request, so updateUi
            // appends the response instead of replacing the list.
            getVisitList(++page);
        });
        refreshData(false);

    }

    /**
     * A pull-to-refresh keeps the current rows visible while reloading, and any other refresh
     * clears them and shows the loading view.
     */
    private void refreshData(boolean isPullToRefresh) {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);

        if (!isPullToRefresh) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
        }
        // 恢复page
        page = 1;
        // The field is reset first because updateUi reads the field, not this argument, to treat
        // the response as page 1.
        getVisitList(1);
    }

    private void getVisitList(int page) {
        // The blocking animator is shown only for the first page, not for load-more.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }
        // The page number is sent as a string, with 30 rows per page.
        addSubscribe(ApiServiceInstance.getInstance().getVisitHomeOrPersonalVisitInfo("" + page, "30", "3", mStartTime
                , mEndTime, mSupUserId, "", "", roleType)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after both success and error, so the refresh and load-more
                    // indicators always close.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, e -> {
                    e.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // Here page is the request's argument. A failure on page 1 shows the error
                    // view, and a later page rolls the field back so the next load-more asks for
                    // the same page again: if page 3 fails, the field becomes 2 and the retry asks
                    // for 3.
                    if (page == 1) {
                        mAdapter.setNewData(new ArrayList<DynamicListResult.DynamicBean>());
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        this.page = page - 1;
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * The first branch handles a missing list: it shows the server message, and when data is empty
     * it clears the rows and disables load-more.
     */
    private void updateUi(DynamicListResult listResult) {
        if (listResult == null || listResult.data == null || listResult.data.visitList == null) {
            if (listResult != null && listResult.msg != null) {
                ToastUtils.showShort(listResult.msg);
            }
            if (listResult != null && ObjectUtils.isEmpty(listResult.data)) {
                mAdapter.setNewData(new ArrayList<DynamicListResult.DynamicBean>());

                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else {
            if (page == 1) {
                mAdapter.setNewData(listResult.data.visitList);

                // The scroll is posted so it runs after the adapter takes the new rows, and it is
                // skipped if the activity is finishing.
                new Handler().post(() -> {
                    if (mContext.isFinishing()) return;

                    mBinding.list.scrollToPosition(0);
                });
            } else {
                mAdapter.addData(listResult.data.visitList);
            }

            mBinding.refreshLayout.setEnableLoadMore(listResult.data.isCanGoNext);
            mBinding.refreshLayout.setEnableAutoLoadMore(listResult.data.isCanGoNext);
        }

        if (listResult != null && listResult.data != null) {
            // When no next page exists, a "no more" footer is attached; otherwise any footer is
            // removed.
            if (!listResult.data.isCanGoNext) {
                View nomoreView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(nomoreView);
            } else {
                mAdapter.removeAllFooterView();
            }
        }

        // Checked after every branch, so an empty result shows the empty view in place of the
        // loading view.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * The container is created lazily on the first request.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyed() {
        if (mCompositeDisposable != null) {
            // Disposes pending requests so their callbacks stop touching views after the screen is
            // destroyed.
            mCompositeDisposable.clear();
        }
    }
}

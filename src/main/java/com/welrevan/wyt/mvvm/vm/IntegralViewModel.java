/*
 * Drives a paged list of point records with a header showing the user's profile and point totals,
 * all held in one RecyclerView adapter. init builds the header and list, wires pull-to-refresh and
 * load-more, then calls refreshData, which resets to page 1 and calls getList. getList fetches one
 * page off the UI thread and hands results to updateUi, which redraws the header only after a
 * refresh and replaces or appends list rows. The shared page field and the isFirstLoadData flag
 * tie these steps together, and every request is held in a CompositeDisposable that onDestroyed
 * clears.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.IntegralAdapter;
import com.welrevan.wyt.cgi.data.IntegralResult;
import com.welrevan.wyt.cgi.data.source.IntegralRepository;
import com.welrevan.wyt.databinding.ActivityIntegralBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IntegralViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityIntegralBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    private IntegralAdapter mAdapter;
    /**
     * Page most recently requested; load-more increments it and refresh resets it to 1, and
     * replies for any other page are dropped.
     */
    private int page = 1;
    private View mLoadingView;
    /**
     * Makes the loading view get installed as the empty view only on the first refresh.
     */
    private boolean isFirst;
    /**
     * Set on each refresh and cleared once the header is drawn, so only the first page after a
     * refresh updates the header; it is also passed to the repository call.
     */
    private boolean isFirstLoadData;      // 第一次加载数据
    private TextView tvUserName;
    private TextView tvUserDept;
    private TextView tvResidualPoint;
    private TextView tvTodayPoint;
    private TextView tvTotalPoint;
    private TextView tvExchangePoint;
    private SimpleDraweeView simpleDraweeView;

    public void init(ActivityIntegralBinding binding, BaseMVVMActivity activity) {
        mContext = activity;
        mBinding = binding;
        // Inflated without a parent so it can be handed to the adapter as its empty view.
        mLoadingView = LayoutInflater.from(activity).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new IntegralAdapter(R.layout.item_integral, new ArrayList<>());
        View view = LayoutInflater.from(activity).inflate(R.layout.header_integral, null, false);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserDept = view.findViewById(R.id.tv_user_dept);
        tvResidualPoint = view.findViewById(R.id.tv_prod_specification);
        tvTodayPoint = view.findViewById(R.id.tv_today_point);
        tvTotalPoint = view.findViewById(R.id.tv_total_point);
        tvExchangePoint = view.findViewById(R.id.tv_exchange_point);
        simpleDraweeView = view.findViewById(R.id.iv_picture);
        mAdapter.addHeaderView(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Each row's status picks the action: 0 opens the detail screen for that record, 1
            // (blank placeholder) does nothing, 2 (error placeholder) retries the whole refresh.
            switch (((IntegralResult.DataBean.PointDetailListBean) adapter.getData().get(position)).status) {
                case 0:     // 正常数据
                    ARouter.getInstance().build("/activity/myBonusPointsDetail")
                            .withString("priId", ((IntegralResult.DataBean.PointDetailListBean) adapter.getData().get(position)).priId)
                            .withInt("pointType", ((IntegralResult.DataBean.PointDetailListBean) adapter.getData().get(position)).pointType)
                            .navigation();
                    break;
                case 1:     // 空白数据
                    break;
                case 2:     // 异常数据
                    refreshData();
                    break;
                default:
            }
        });
        mAdapter.bindToRecyclerView(mBinding.list);
        // Pre-increments the shared field, so the request and the field agree on the new page
        // number.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // Stops any scroll in progress on every global layout pass of the list.
        mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(() -> mBinding.list.stopScroll());
        isFirst = true; // 首次刷新
        refreshData();
    }

    private void refreshData() {
        isFirstLoadData = true;     //刷新数据时 列表上边的积分信息要重新加载一下
        // Load-more stays off until a successful reply reports that a next page exists.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (isFirst) {
            mAdapter.setNewData(new ArrayList<IntegralResult.DataBean.PointDetailListBean>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        page = 1;
        getList(page);
    }

    /**
     * The page parameter shadows the field; comparing the two later tells whether this reply still
     * matches the latest request.
     */
    private void getList(int page) {
        if (page == 1)
            mContext.startAnimator(false, null);
        addSubscribe(IntegralRepository.getInstance().getSelfPoint(page + "", "30", isFirstLoadData)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // Drops stale replies: if page 3 is in flight and the user refreshes, the
                    // field becomes 1 and the page-3 reply is ignored.
                    if (page == this.page) {
                        updateUi(result);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    if (page == 1) {
                        // Shows a single status-2 row only when nothing is listed yet, so an error
                        // does not wipe rows already shown; tapping that row retries.
                        if (ObjectUtils.isEmpty(mAdapter.getData())) {
                            List<IntegralResult.DataBean.PointDetailListBean> values = new ArrayList<>();
                            values.add(new IntegralResult.DataBean.PointDetailListBean(2));
                            mAdapter.setNewData(values);
                        }
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        // Rolls the field back so the next load-more asks for the same page again:
                        // a failed page 3 leaves the field at 2, and ++page requests 3.
                        mAdapter.loadMoreFail();
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                    }
                })
        );
    }

    private void updateUi(IntegralResult result) {
        if (result != null && result.data != null) {
            if (isFirstLoadData) {      //刷新数据时 列表上边的积分信息要重新加载一下
                simpleDraweeView.setImageURI(FrescoHelper.valiImageUrl(result.data.userPic));
                tvUserName.setText(result.data.userName);
                if (TextUtils.isEmpty(result.data.userDept)) {
                    tvUserDept.setText("--");
                } else {
                    tvUserDept.setText(result.data.userDept);
                }
                // Caps each figure for display: a residual of "1234567" is shown as "999999.99",
                // and a today value of "12000" as "+9999.99".
                if (Float.parseFloat(result.data.residualPoint) >= 1000000f) {
                    result.data.residualPoint = "999999.99";
                }
                tvResidualPoint.setText(result.data.residualPoint);
                if (Float.parseFloat(result.data.todayPoint) >= 10000) {
                    result.data.todayPoint = "9999.99";
                }
                tvTodayPoint.setText(String.format("+%s", result.data.todayPoint));
                if (Float.parseFloat(result.data.totalPoint) >= 10000000) {
                    result.data.totalPoint = "9999999.99";
                }
                if (Float.parseFloat(result.data.exchangePoint) >= 10000000) {
                    result.data.exchangePoint = "9999999.99";
                }
                tvTotalPoint.setText(String.format("积分总额%s", result.data.totalPoint));
                tvExchangePoint.setText(String.format("已兑积分%s", result.data.exchangePoint));
                // Later pages of the same refresh leave the header untouched.
                isFirstLoadData = false;
            }
            if (result.data.pointDetailList != null) {
                // Reads the field, which equals the request's page because getList only calls here
                // when they match.
                if (page == 1) {
                    mAdapter.setNewData(result.data.pointDetailList);
                    mBinding.list.scrollToPosition(0);
                } else {
                    mAdapter.addData(result.data.pointDetailList);
                }
                // The server's isCanGoNext flag alone decides whether more pages can be pulled.
                mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
            // A "no more" footer appears only when rows exist and no next page remains; otherwise
            // any footer is removed.
            if (mAdapter.getData().size() != 0 && !result.data.isCanGoNext) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(view);
            } else {
                mAdapter.removeAllFooterView();
            }
        } else {
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            // A first page with no data clears the list, and the check below then puts a blank row
            // in its place.
            if (result != null && ObjectUtils.isEmpty(result.data) && page == 1) {
                mAdapter.setNewData(new ArrayList<>());
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
        // An empty list gets one status-1 row, which replaces the loading empty view and ignores
        // clicks.
        if (mAdapter.getData().size() == 0) {
            List<IntegralResult.DataBean.PointDetailListBean> values = new ArrayList<>();
            values.add(new IntegralResult.DataBean.PointDetailListBean(1));
            mAdapter.setNewData(values);
        }
    }

    /**
     * Creates the container lazily on first use.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        //保证RxJava注册与销毁成对
        if (mCompositeDisposable != null) {
            // clear disposes the held requests but leaves the container usable for later adds.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    /**
     * Closes the screen; takes a View so it can serve as a click handler.
     */
    public void back(View view) {
        mContext.finish();
    }
}

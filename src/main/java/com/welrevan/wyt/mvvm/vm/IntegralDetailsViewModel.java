/*
 * Loads a paged list of point records for one id and point type into a RecyclerView, under a
 * header whose layout depends on the type: 0 uses one layout and any other value uses another.
 * refreshData goes back to page 1 and marks the next response as the first load, which is the only
 * one allowed to fill the header. Load-more increments the page and appends rows. getList,
 * updateUi and the error handler share the page field, isFirstLoadData and the refresh layout's
 * load-more switches. Every request goes into one CompositeDisposable, which onDestroyed clears.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.IntegralDetailsAdapter;
import com.welrevan.wyt.cgi.data.IntegralDetailsResult;
import com.welrevan.wyt.cgi.data.source.IntegralRepository;
import com.welrevan.wyt.databinding.ActivityIntegralDetailsBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class IntegralDetailsViewModel implements SimpleActivityLifecycle {
    private CompositeDisposable mCompositeDisposable;
    private ActivityIntegralDetailsBinding mBinding;
    private IntegralDetailsAdapter mAdapter;
    private int mPointType;
    private String mPriId;
    private BaseMVVMActivity mContext;
    /**
     * The 1-based page last requested. updateUi reads this field, not the page the response was
     * requested for.
     */
    private int page = 1;
    /**
     * Set true by every refreshData and sent with each request. It stays true until a response
     * with data fills the header.
     */
    private boolean isFirstLoadData;
    private View mLoadingView;
    private View mErrorView;
    private View header;

    public void init(ActivityIntegralDetailsBinding integralDetailsBinding, BaseMVVMActivity mContext,
                     String priId, int pointType) {
        this.mContext = mContext;
        mBinding = integralDetailsBinding;
        mPointType = pointType;
        mPriId = priId;

        // The loading and error views are inflated once and reused as the adapter's empty view.
        // Tapping the error view retries with a full refresh.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(v -> refreshData());

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));

        // The header is added before the adapter is bound to the list. updateUi later finds its
        // child views by id, and the ids it uses depend on the point type.
        mAdapter = new IntegralDetailsAdapter(new ArrayList<>());
        if (mPointType == 0) {
            header = LayoutInflater.from(mContext)
                    .inflate(R.layout.header_integral_details_cash, null, false);
        } else {
            header = LayoutInflater.from(mContext)
                    .inflate(R.layout.header_integral_details_activity, null, false);
        }
        mAdapter.addHeaderView(header);
        mAdapter.bindToRecyclerView(mBinding.list);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The field is incremented before requesting and stepped back if that page fails.
            page++;
            getList(page);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());

        mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(() -> mBinding.list.stopScroll());

        // isFirst makes only the first refresh clear the list and show the loading view. A later
        // pull-to-refresh keeps the current rows until the response replaces them.
        isFirst = true;
        refreshData();
    }

    private boolean isFirst;

    private void refreshData() {
        //重置开关
        isFirstLoadData = true;
        // Load-more stays off until a response with a list switches it back on from isCanGoNext.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);

        //显示loading
        if (isFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        page = 1;
        getList(page);
    }

    private void getList(int page) {
        // Only page 1 shows the activity's loading animator; doFinally stops it for every page.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }
        // Each request asks for 30 rows. Page and size go as strings, and isFirstLoadData is
        // passed with its value at request time.
        addSubscribe(IntegralRepository.getInstance().getPointDetail(mPriId, "" + page,
                "30", mPointType, isFirstLoadData)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(integralDetailsResult -> updateUi(integralDetailsResult), e -> {
                    e.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // When page 1 fails, the error view becomes the empty view and load-more is
                    // switched off.
                    if (page == 1) {
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        // The rollback applies only if the field still holds the failed page. For
                        // example, if page 3 fails while the field is 3, it goes back to 2, so the
                        // next load-more asks for 3 again.
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * If the result and its data are both present, the header and list are updated. With null
     * data, msg is toasted when present and load-more is disabled. A null result changes nothing.
     */
    private void updateUi(IntegralDetailsResult integralDetailsResult) {
        if (integralDetailsResult != null && integralDetailsResult.data != null) {

            //只有第一次加载数据才会修改顶部的详情
            if (isFirstLoadData) {
                // Type 0 shows the point with a leading minus and other types with a plus, so "20"
                // becomes "-20" or "+20". An empty point shows just "-" in both cases.
                if (mPointType == 0) {
                    ((TextView) header.findViewById(R.id.tv_point)).setText(
                            ObjectUtils.isNotEmpty(integralDetailsResult.data.point)
                                    ? String.format("-%s", integralDetailsResult.data.point)
                                    : "-"
                    );
                    ((TextView) header.findViewById(R.id.tv_point_cre_time)).setText(integralDetailsResult.data.pointCreTime);
                    ((TextView) header.findViewById(R.id.tv_reality_exc_point)).setText(integralDetailsResult.data.realityExcPoint);
                    ((TextView) header.findViewById(R.id.tv_offline_exc_point)).setText(integralDetailsResult.data.offLineExcPoint);
                    ((TextView) header.findViewById(R.id.tv_residual_point)).setText(integralDetailsResult.data.residualPoint);
                    ((TextView) header.findViewById(R.id.tv_exchange_note)).setText(integralDetailsResult.data.exchangeNote);
                } else {
                    ((TextView) header.findViewById(R.id.tv_point)).setText(
                            ObjectUtils.isNotEmpty(integralDetailsResult.data.point)
                                    ? String.format("+%s", integralDetailsResult.data.point)
                                    : "-"
                    );
                    ((TextView) header.findViewById(R.id.tv_point_cre_time)).setText(integralDetailsResult.data.pointCreTime);
                    ((TextView) header.findViewById(R.id.tv_rule_name)).setText(integralDetailsResult.data.ruleName);
                    ((TextView) header.findViewById(R.id.tv_rule_content)).setText(integralDetailsResult.data.ruleContent);
                    ((TextView) header.findViewById(R.id.tv_activity_name)).setText(integralDetailsResult.data.activityName);
                    ((TextView) header.findViewById(R.id.tv_pro_name)).setText(integralDetailsResult.data.proName);
                    ((TextView) header.findViewById(R.id.tv_pro_no)).setText(integralDetailsResult.data.proNo);
                    ((TextView) header.findViewById(R.id.tv_prod_specification)).setText(integralDetailsResult.data.prodSpecification);
                    ((TextView) header.findViewById(R.id.tv_manufacturer)).setText(integralDetailsResult.data.manufacturer);
                    ((TextView) header.findViewById(R.id.tv_residual_point)).setText(integralDetailsResult.data.residualPoint);
                }

                // Cleared only after a response with data, so a first request that fails or
                // returns null data leaves the header to the next response.
                isFirstLoadData = false;
            }

            //无数据状态处理
            if (integralDetailsResult.data.pointCustList != null) {
                // Page 1 replaces the rows and scrolls to the top, while later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(integralDetailsResult.data.pointCustList);
                    mBinding.list.scrollToPosition(0);
                } else {
                    mAdapter.addData(integralDetailsResult.data.pointCustList);
                }
                mBinding.refreshLayout.setEnableLoadMore(integralDetailsResult.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(integralDetailsResult.data.isCanGoNext);
            } else {
                mAdapter.setNewData(Lists.newArrayList(new IntegralDetailsResult.DataBean.PointCustListBean(1)));
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }

            //到底了显示到底提示
            if (!integralDetailsResult.data.isCanGoNext && mPointType > 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(view);
            } else {
                mAdapter.removeAllFooterView();
            }
        } else {
            if (integralDetailsResult != null && integralDetailsResult.msg != null) {
                ToastUtils.showShort(integralDetailsResult.msg);
            }
            if (integralDetailsResult != null && ObjectUtils.isEmpty(integralDetailsResult.data)) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
    }

    /**
     * Created on the first request and shared by every later one.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every tracked request but keeps the container usable for new ones.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }
}

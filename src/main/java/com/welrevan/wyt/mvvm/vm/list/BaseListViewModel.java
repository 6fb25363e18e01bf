/*
 * Shares list-screen logic between an activity and a fragment. init wires a SmartRefreshLayout, a
 * RecyclerView, an adapter and a PageControl, then attaches a load-more listener. Subclasses
 * supply the views, the adapter, the request Observable and how to pull items out of a result.
 * Each query cancels any request still running and, for a refresh, clears the list first. It
 * subscribes on the io scheduler, handles the result on the ui scheduler and feeds the items to
 * the PageControl. init must run before any query, because query relies on the adapter, pager and
 * refresh layout it sets up.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.ResponseBasePage;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: {@link androidx.fragment.app.Fragment} 和 {@link android.app.Activity} 中公用的列表逻辑
 */
public abstract class BaseListViewModel<T, Data extends ResponseBasePage, Result extends ResponseBaseResult<Data>, VH extends BaseViewHolder, DataBinding
        extends ViewDataBinding> implements SimpleFragmentLifecycle {

    protected BaseActivity mBaseActivity;
    protected DataBinding mDataBinding;
    protected PageControl<T> mPageControl;
    /**
     * These are package-private so subclasses in this package can use them. mAdapter outlives a
     * rebinding init, so the same adapter and its data can be reattached to a new view.
     */
    BaseQuickAdapter<T, VH> mAdapter;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Subscription of the request in flight. At most one is kept, because every query disposes the
     * previous one first.
     */
    private Disposable mDisposable;
    /**
     * When true, initAdapter reattaches the existing mAdapter instead of building a new one.
     */
    private boolean isReBinding;

    public void init(BaseActivity baseActivity, DataBinding viewDataBinding) {
        this.mBaseActivity = baseActivity;
        this.mDataBinding = viewDataBinding;

        this.mSmartRefreshLayout = getSmartRefreshLayout();
        this.mRecyclerView = getRecyclerView();
        this.mRecyclerView.setLayoutManager(getLinearLayoutManager());
        initAdapter();

        // Only installs the load-more listener and sends no request, so subclasses start the first
        // load themselves.
        requestNextPage();

        doAfterInit();
    }

    public void init(BaseActivity baseActivity, DataBinding viewDataBinding, boolean isReBinding) {
        this.isReBinding = isReBinding;
        init(baseActivity, viewDataBinding);
    }

    protected void requestNextPage() {
        this.mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> query(false));
    }

    protected void initAdapter() {
        if (isReBinding) {
            // On rebinding, the adapter keeps its data and the click listener set by an earlier
            // init; only the RecyclerView comes from the new binding.
            this.mRecyclerView.setAdapter(this.mAdapter);
        } else {
            this.mAdapter = getAdapter();
            this.mAdapter.bindToRecyclerView(this.mRecyclerView);
            this.mAdapter.setOnItemClickListener(this::onItemClick);
        }

        // A new PageControl is built every time, even on rebinding, using getPageSize (30 unless
        // overridden) and the empty-view margin.
        this.mPageControl = new PageControl<>(getPageSize(), getEmptyMarginTop(), this.mAdapter, this.mRecyclerView);
        this.mPageControl.initEmptyViewParams(getMap());
    }

    protected Map<PageControl.EmptyType, Pair<String, Integer>> getMap() {
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, new Pair<>(getEmptyText(), getEmptyDrawable()));
        map.put(PageControl.EmptyType.Error, new Pair<>(getErrorText(), getErrorDrawable()));
        return map;
    }

    protected RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this.mBaseActivity);
    }

    /**
     * 清理原来的列表内容
     */
    protected void clearList() {
        // 去除原来的数据
        if (this.mAdapter.getData() != null && this.mAdapter.getData().size() > 0) {
            // Empties the adapter's backing list in place. This is skipped when the list is null
            // or already empty, which avoids a needless full redraw.
            this.mAdapter.getData().clear();
            this.mAdapter.notifyDataSetChanged();
        }
    }

    protected void query(boolean isRefresh) {
        query(isRefresh, true, true);
    }

    protected void query(boolean isRefresh, boolean isRemoveAllHeadViews, boolean needCenterLoading) {
        // Disposing the old request stops a slow earlier page from landing after a newer refresh
        // or load-more. Disposal also fires that request's doFinally, which ends its spinners.
        closeDisposable();
        // The list is cleared and initRefresh runs before getObservable, so the request is built
        // from the pager after initRefresh has run.
        if (isRefresh) {
            clearList();
            initRefresh(isRemoveAllHeadViews);
            if (needCenterLoading) {
                this.mBaseActivity.startAnimator(false, "搜索关键字");
            }
        }

        Observable<Result> observable = getObservable(mPageControl);
        if (observable == null) return;

        // doFinally runs on success, on error and on disposal, so every subscribed request ends
        // the pull-to-refresh spinner and the center loading animation.
        this.mDisposable = observable.subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io()).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui()).doFinally(() -> {
            mSmartRefreshLayout.finishRefresh();
            mBaseActivity.stopAnimator();
            doFinally();
        }).subscribe(result -> {
            // Only code 1 counts as success, and only then does the refresh hook run and the items
            // reach the pager. finishRequest runs for every delivered result.
            if (result.code == 1) {
                if (isRefresh) {
                    doAfterCorrectlyRefresh(result);
                }

                this.mPageControl.setPageList(getList(result));
            }
            finishRequest(isRefresh, result);
        }, throwable -> {
            throwable.printStackTrace();
            handleError(isRefresh);
            doAfterNetError();
        });
    }

    protected void initRefresh(boolean isRemoveAllHeadViews) {
        RefreshUtils.initRefresh(isRemoveAllHeadViews, mAdapter, mPageControl, mSmartRefreshLayout);
    }

    /**
     * 完成接口请求并进行相应的UI处理
     */
    protected void finishRequest(boolean isRefresh, Result result) {
        // Hands over callbacks that rerun query(true) and clearList, so RefreshUtils can restart
        // or empty the list without knowing this class.
        RefreshUtils.finishRequest(isRefresh, result.data, result, this.mPageControl, this.mSmartRefreshLayout, () -> query(true), () -> clearList());
    }

    protected void handleError(boolean isRefresh) {
        RefreshUtils.handleError(isRefresh, mPageControl, mSmartRefreshLayout, () -> query(true), () -> clearList());
    }

    protected String getEmptyText() {
        return "暂未搜到商品";
    }

    protected String getErrorText() {
        return "网络不给力，点击刷新";
    }

    protected int getEmptyDrawable() {
        return R.drawable.empty_default;
    }

    protected int getEmptyMarginTop() {
        return 0;
    }

    protected int getErrorDrawable() {
        return R.drawable.error_load;
    }

    protected int getPageSize() {
        return 30;
    }

    private void closeDisposable() {
        if (this.mDisposable != null && !this.mDisposable.isDisposed()) {
            this.mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request when the view goes away, so its callbacks do not reach
        // destroyed views.
        closeDisposable();
    }

    // #################################### 抽象方法 ####################################

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected abstract RecyclerView getRecyclerView();

    /**
     * Builds the request for the pager's current page. Returning null makes query stop after its
     * refresh preparation.
     */
    protected abstract Observable<Result> getObservable(PageControl<T> pageControlInstance);

    protected abstract List<T> getList(Result result);

    protected abstract BaseQuickAdapter<T, VH> getAdapter();

    protected abstract void onItemClick(BaseQuickAdapter<T, VH> adapter, View view, int position);

    // #################################### 子类中可选择实现的空方法 ####################################

    /**
     * 最后调用
     */
    protected void doAfterInit() {
        // 权限判断，方法初始化之类可在此加入实现
    }

    /**
     * 刷新正确返回后，可有一些操作添加
     */
    protected void doAfterCorrectlyRefresh(Result result) {
    }

    /**
     * {@link Observable} doFinally方法中的回调，可有一些操作添加
     */
    protected void doFinally() {
    }

    /**
     * 在网络错误后，可能需要的一些操作
     */
    protected void doAfterNetError() {
    }
}

/*
 * Drives a demo paged list that has no network behind it. Each fetch builds ten items whose labels
 * continue from the adapter's current count, waits three seconds and then passes them to
 * PageControl. The errorNum counter makes every other fetch fail, beginning with the first one.
 * The first load shows the loading view and leaves pull-to-refresh off until a load succeeds.
 * Pull-to-refresh resets PageControl and loads page one again, and load-more appends until more
 * than three pages are reported.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.ActivitySampleListBinding;
import com.welrevan.wyt.databinding.ItemHomeListBinding;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.entity.HomeListItem;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.FabUtil;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SampleListViewModel {

    private Context mContext;
    /**
     * Holds paging state and the empty, loading and error views for the list. Pull-to-refresh
     * resets it to the first page.
     */
    private PageControl<HomeListItem> mPageControl;
    private SampleListAdapter mAdapter;
    private ActivitySampleListBinding mViewDataBinding;

    public void init(Context context, ActivitySampleListBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = context;
        mAdapter = new SampleListAdapter(R.layout.item_home_list);// 初始化Adapter
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);// 初始化View(PageControl)
        // 绑定Adapter
        mViewDataBinding.list.setAdapter(mAdapter);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));

        // The FAB jumps the list back to the top and then hides itself.
        mViewDataBinding.fab.setOnClickListener(view -> {
            mViewDataBinding.list.scrollToPosition(0);
            FabUtil.hiddenFab(mViewDataBinding.fab);
        });

        // 状态初始化、首次请求及结果处理
        firstTimeRefreshInit();

        // Load-more fetches the next batch as a non-refresh request, so no loading empty view is
        // shown.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> fetchData(false));
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageControl.pageReset();// 加载初始页
            fetchData(true);
        });
    }

    /**
     * 第一次进入页面相关的数据load
     */
    private void firstTimeRefreshInit() {
        // 隐藏fab
        FabUtil.hiddenFab(mViewDataBinding.fab);
        // RefreshLayout禁用下拉刷新
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        // 实际的数据load
        fetchData(true, true);
    }

    /**
     *
     * @param isRefresh 是否是下拉刷新
     * @param isFirstTime 是否是第一次请求
     */
    private void fetchData(boolean isRefresh, boolean isFirstTime){
        // 是否是刷新 && 是否是第一次进入页面
        if (isRefresh && isFirstTime){
            // 显示Loading状态
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        }
        // Labels continue from the current item count. For example, with 10 items already shown
        // the next batch is "10" to "19". On pull-to-refresh the count is read before the list is
        // replaced, so labels keep counting upward.
        int size = mAdapter.getItemCount();
        List<HomeListItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++){
            items.add(new HomeListItem(size + i + ""));
        }

        // The three-second delay stands in for network time. The map after it decides whether the
        // simulated request fails. On a refresh failure, the error view's retry calls
        // fetchData(true, true) again.
        Observable.just(items)
                .delay(3, TimeUnit.SECONDS)
                .map(items1 -> {
                    // 模拟：每两次就请求失败一次
                    if (errorNum % 2 == 0){
                        // The counter is raised before throwing so the next call succeeds. For
                        // example, errorNum 0 fails and becomes 1, the retry at 1 succeeds and
                        // becomes 2, and the next load-more at 2 fails.
                        errorNum++;
                        throw new NullPointerException();
                    }
                    errorNum++;
                    return items1;
                })
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(listItems -> {
                    // A refresh result fills page one and ends the refresh through stopRefresh;
                    // the else branch handles load-more.
                    if (isRefresh){
                        // PageControl对象将用本次(page=1)的数据填充一页
                        mPageControl.setPageList(listItems);
                        // 停止Loading状态
                        // 下拉刷新成功后方可进行加载更多，在RefreshLayout的停止刷新中处理
                        stopRefresh(true, isFirstTime);
                    }else {
                        // 加载更多
                        mPageControl.setPageList(listItems);
                        // Once PageControl reports a current page above 3, the layout is told
                        // there is no more data, which stops further load-more.
                        if (mPageControl.getCurrentPage() > 3){
                            mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            // A normal finish keeps load-more available for the next batch.
                            mViewDataBinding.refreshLayout.finishLoadMore();
                        }
                    }
                }, e -> {
                    // 请求失败
                    // 若是下拉刷新
                    if (isRefresh){
                        // 停止刷新状态
                        stopRefresh(false, isFirstTime);
                        // 设置刷新、重试
                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> fetchData(true, true));
                    }else {
                        // 加载更多失败
                        mViewDataBinding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * @param isRefresh 是否是下拉刷新
     */
    private void fetchData(boolean isRefresh){
        // Passes isFirstTime false, so only the call made from firstTimeRefreshInit shows the
        // loading empty view.
        fetchData(isRefresh, false);
    }

    /**
     * Counts simulated requests. When the count is even at the moment of a request, that request
     * fails.
     */
    private int errorNum;

    /**
     * Pull-to-refresh is turned on only after a first load succeeds. A failed first load leaves it
     * off, and the error view's retry is the only way to try again.
     */
    private void stopRefresh(boolean success, boolean isFirstTime){
        // 若是第一次请求
        if (isFirstTime && success){
            mViewDataBinding.refreshLayout.setEnableRefresh(true);// 第一次点状态成功的进行数据填充后才开放刷新
        }
        mViewDataBinding.refreshLayout.finishRefresh(success);
        if (success){
            // Clears any earlier no-more-data flag so load-more works again after a refresh.
            mViewDataBinding.refreshLayout.setNoMoreData(false);// 刷新成功后允许加载更多
        }
    }

    /**
     * convert does no binding for each item, so cells show only what the layout and the base
     * adapter supply.
     */
    private static class SampleListAdapter extends BaseDataBindingAdapter<HomeListItem, ItemHomeListBinding> {

        public SampleListAdapter(int layoutResId) {
            super(layoutResId);
        }

        public SampleListAdapter(int layoutResId, List<HomeListItem> data) {
            super(layoutResId, data);
        }

        public SampleListAdapter(List<HomeListItem> data) {
            super(data);
        }

        @Override
        protected void convert(ItemHomeListBinding binding, HomeListItem item) {
            // do nothing
        }
    }
}

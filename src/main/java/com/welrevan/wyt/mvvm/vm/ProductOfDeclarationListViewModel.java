/*
 * Drives a paged product search list plus a label counting the products and gifts already picked.
 * init sets up the list, its PageControl pager, the empty view, load-more and two event
 * subscriptions. queryParams stores the search and starts a fresh first-page query, load-more asks
 * PageControl for the next page, a MerchandiseChangeEvent restarts from page one, and a
 * ReportOrderProductChangeEvent recounts the picks from the shared history in
 * ShareReportOrderSubmitObject. queryParams must come before any load-more or event, because query
 * reads mQueryParams; onDestroyed disposes all three subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DeclarationProductAdapter;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.FragmentSearchProductOfDeclarationListBinding;
import com.welrevan.wyt.event.MerchandiseChangeEvent;
import com.welrevan.wyt.event.ReportOrderProductChangeEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class ProductOfDeclarationListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<ISearchCustomersQuery.QueryParams> {

    private FragmentSearchProductOfDeclarationListBinding mDataBinding;
    private BaseActivity mBaseActivity;
    private DeclarationProductAdapter mAdapter;
    private Disposable mDisposable, refreshDisposable, countDisposable;
    private PageControl<DeclarationProductResult.ProductBean> mPageControl;

    private QueryParams mQueryParams;
    /**
     * Filled with the product and gift counts, e.g. 3 and 1 give "选完了（商品3 赠品1）".
     */
    private final String temp = "选完了（商品%d 赠品%d）";
    public ObservableField<String> countStr = new ObservableField<>("选完了");
    /**
     * Stays hidden until a first page comes back with at least one item.
     */
    public ObservableField<Boolean> showBottom = new ObservableField<>(false);

    public void init(BaseActivity baseActivity, FragmentSearchProductOfDeclarationListBinding dataBinding, IRecyclerViewScroll scrollListener, int type) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new DeclarationProductAdapter(R.layout.item_declaration_product, mBaseActivity, type);
        mAdapter.bindToRecyclerView(mDataBinding.list);

        // Holds the page index and page size that query sends and receives the loaded pages.
        mPageControl = new PageControl<>(mAdapter, mDataBinding.list, true);
        // Forwards every scroll callback to the caller's listener, which must not be null.
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollListener.onScrolled(recyclerView, dx, dy);
            }
        });

        // 空页面
        mPageControl.initEmptyViews(R.layout.empty_view_declaration_product);
        View tv_empty = mPageControl.getStatusView(PageControl.EmptyType.Empty);
        // Both the empty view and its add button are null-checked before the button is wired to
        // the edit route.
        if (tv_empty != null && tv_empty.findViewById(R.id.tv_add) != null){
            tv_empty.findViewById(R.id.tv_add).setOnClickListener(view -> ARouter.getInstance().build("/activity/editMerchandise").navigation());
        }

        // 监听加载更多
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));


        // Any product change reloads the list from the first page with the stored params.
        refreshDisposable = RxBusManager.getInstance().registerEvent(MerchandiseChangeEvent.class, event -> {
            query(true);
        }, e -> e.printStackTrace());
        
        countDisposable = RxBusManager.getInstance().registerEvent(ReportOrderProductChangeEvent.class, event -> {
            refreshCount();
        }, e -> e.printStackTrace());
    }

    @Override
    public void queryParams(QueryParams params) {
        mQueryParams = params;
        query(true);
    }

    private void clearList() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(boolean isFirst) {
        // Only one list request is live at a time; a first-page reload cancels a pending
        // load-more, so its stale page is never appended.
        closeDisposable();
        // A first query clears the rows, resets paging through RefreshUtils, hides the bottom bar
        // and recounts picks before the request goes out.
        if (isFirst) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mAdapter.setHasMore(false);
            mBaseActivity.startAnimator(false, "搜索关键字");
            this.showBottom.set(false);
            refreshCount();
        }
        // A null keyword is sent as an empty string; the page size is sent only when the params
        // set one, and its value then comes from PageControl, not from the params.
        mDisposable = DeclarationRepository.getInstance().
                declarationProductList(mQueryParams.keyword == null ? "":mQueryParams.keyword, mPageControl.getPageIndex(), mQueryParams.pageSize == null ? null : mPageControl.getPageSize())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                })
                .subscribe(result -> {
                    // Rows are added only for code 1, and the bottom bar is decided only from the
                    // first page's list.
                    if (result.code == 1) {
                        if (mPageControl.getCurrentPage() == 1)
                            this.showBottom.set(result.data.merchandiseList != null && result.data.merchandiseList.size() > 0);
                        mPageControl.setPageList(result.data.merchandiseList);
                    }
                    // RefreshUtils is given a retry that restarts from page one and a callback
                    // that clears the rows.
                    RefreshUtils.finishRequest(isFirst, result.data, result, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                    mAdapter.setHasMore(result.data.isCanGoNext);
                }, e -> {
                    // A failed first page hides the bottom bar; a failed later page leaves it as
                    // it was.
                    if (mPageControl.getCurrentPage() == 1)
                        this.showBottom.set(false);
                    e.printStackTrace();
                    RefreshUtils.handleError(isFirst, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                });
    }

    /**
     * Null product or gift lists count as 0; e.g. 2 products and no gifts give the formatted text,
     * while 0 and 0 or no history give the plain label.
     */
    private void refreshCount() {
        if (ShareReportOrderSubmitObject.getHistoryData() != null) {
            int productCount = ShareReportOrderSubmitObject.getHistoryData().products == null ? 0 : ShareReportOrderSubmitObject.getHistoryData().products.size();
            int giftCount = ShareReportOrderSubmitObject.getHistoryData().gifts == null ? 0 : ShareReportOrderSubmitObject.getHistoryData().gifts.size();
            if (productCount > 0 || giftCount > 0)
                countStr.set(String.format(temp, productCount, giftCount));
            else
                countStr.set("选完了");
        } else {
            countStr.set("选完了");
        }
    }

    public void back() {
        mBaseActivity.finish();
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed())
            refreshDisposable.dispose();
    }

    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed())
            countDisposable.dispose();
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeRefreshDisposable();
        closeCountDisposable();
    }
}

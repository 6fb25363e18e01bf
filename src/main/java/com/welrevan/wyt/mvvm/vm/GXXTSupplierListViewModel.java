/*
 * Drives a supplier list screen. init wires the RecyclerView adapter, a refresh layout used only
 * for load-more, and three inflated placeholders (loading, empty, error), then hands the keyword
 * to setKeyword, which stores it and reloads. refreshData resets to page 1 and shows the loading
 * view. getList fetches 30 suppliers per page off the UI thread, replaces the rows on page 1 or
 * appends them on later pages, and enables load-more from the server's isCanGoNext flag. Only one
 * request is live at a time, and it is disposed on destroy. goSearch opens the search screen in
 * result mode.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.GXXTSupplierListAdapter;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTMerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierListBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GXXTSupplierListViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityGxxtSupplierListBinding mViewDataBinding;

    GXXTSupplierListAdapter mAdapter;

    View mLoadingView, mEmptyView, mErrorView;

    /**
     * Last page shown. The load-more listener asks for page + 1, and page only advances once that
     * page arrives with a list, so a failed load-more retries the same page.
     */
    int page = 1;
    String branchId;
    Disposable listDisposable;

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<Boolean> hasData = new ObservableField<>();

    public GXXTSupplierListViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    /**
     * Must run before setKeyword or refreshData, which dereference the binding and adapter created
     * here. It ends by loading page 1 for the given keyword.
     */
    public void init(ActivityGxxtSupplierListBinding viewDataBinding, String keyword) {
        mViewDataBinding = viewDataBinding;

        branchId = AccountRepository.getInstance().getGXXTBranchId();

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView emptyView = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyView.setText(R.string.empty_search_str);
        ImageView emptyImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyImg.setImageResource(R.drawable.empty_search);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error placeholder reloads from page 1 with the current keyword.
        mErrorView.setOnClickListener(view -> {
            refreshData();
        });

        hasData.set(false);

        mAdapter = new GXXTSupplierListAdapter(new ArrayList<>(), mContext, true);
        mViewDataBinding.list.setAdapter(mAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh is off, and load-more stays off until a page-1 response reports
        // isCanGoNext.
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(page + 1);
        });

        setKeyword(keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword.set(keyword);

        // 去搜索商品回来，或者进入搜索列表时，显示loading
        mContext.startAnimator(false, null);

        refreshData();
    }

    // 刷新数据
    public void refreshData() {
        hasData.set(false);
        // Load-more is turned off while page 1 reloads, so scrolling cannot request page 2 of the
        // old results.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

        // 显示加载状态
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);

        page = 1;
        getList(1);
    }

    // 获取列表
    private void getList(int goPage) {
        // Disposing the previous request first stops a late response for an older keyword or page
        // from overwriting the rows.
        closeListDisposable();

        String keyWord = keyword.get();

        listDisposable = GXXTMerchandiseRepository.getInstance().getUserSiteSupplier(keyWord, branchId, goPage, 30)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so both the loading
                    // animation started in setKeyword and the load-more spinner get stopped.
                    mContext.stopAnimator();

                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.supplierAccountList != null) {
                        // Example: a page-1 reply with 0 suppliers sets hasData false and clears
                        // the rows. A page-3 reply with 30 rows appends them and moves page from 2
                        // to 3.
                        if (goPage == 1) {
                            if (result.data.supplierAccountList.size() > 0) {
                                hasData.set(true);
                            } else {
                                hasData.set(false);
                            }
                            mAdapter.setNewData(result.data.supplierAccountList);
                        } else {
                            page++;
                            mAdapter.addData(result.data.supplierAccountList);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    } else {
                        // A null result or a missing list counts as a failed load: any server
                        // message is toasted and paging stops, but rows already shown are kept.
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }

                        if (goPage == 1) {
                            hasData.set(false);
                        }

                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                    // After any non-error reply, the loading placeholder is swapped for the
                    // empty-search view.
                    mAdapter.setEmptyView(mEmptyView);
                }, (throwable) -> {
                    throwable.printStackTrace();
                    // Only a page-1 failure shows the tappable error view. A failed load-more
                    // leaves the loaded rows and paging flags as they were.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                        mAdapter.setHasMore(false);
                    }
                });
    }

    /**
     * Passes the current keyword, or "" when needSearchWord is false. isResult=true makes the
     * search screen post the new keyword back on the event bus rather than open another list.
     */
    public void goSearch(boolean needSearchWord) {
        ARouter.getInstance().build("/activity/gxxtSupplierSearch")
                .withBoolean("isResult", true)
                .withString("keyword", needSearchWord ? keyword.get() : "")
                .navigation();
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    /**
     * Disposing here keeps a pending reply from touching the views of a destroyed activity.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
    }
}

/*
 * Drives a screen that lists the historical suppliers of one product. init reads the product and
 * branch identifiers from the launching Intent, fills the header fields and image, builds the
 * loading, empty and error views and the RecyclerView, then calls refreshData. refreshData resets
 * to page 1, and getList fetches 30 rows per page from the repository on the io scheduler and
 * delivers them on the ui scheduler. Page 1 replaces the adapter data and later pages are
 * appended. Each response's isCanGoNext flag switches load-more on or off, and the single
 * listDisposable is cancelled before every new request and in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.GXXTHistorySupplierAdapter;
import com.welrevan.wyt.cgi.data.GXXTHistorySupplierResult;
import com.welrevan.wyt.cgi.data.source.GXXTMerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityGxxtHistorySupplierBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GXXTHistorySupplierViewModel implements SimpleActivityLifecycle {

    /**
     * Supplies the Intent extras, the inflater context and the loading animator.
     */
    private BaseMVVMActivity mContext;
    private ActivityGxxtHistorySupplierBinding mViewDataBinding;

    /**
     * Holds only the latest request, so at most one list request is in flight at a time.
     */
    Disposable listDisposable;
    String branchId;
    String prodNo;
    public ObservableField<String> prodName = new ObservableField<>();
    public ObservableField<String> prodSpecification = new ObservableField<>();
    public ObservableField<String> manufacturer = new ObservableField<>();

    public ObservableField<Boolean> hasData = new ObservableField<>();

    GXXTHistorySupplierAdapter mAdapter;

    View mLoadingView;
    View mEmptyView;
    View mErrorView;
    /**
     * Last page loaded successfully; only a successful later page increments it, so a failed
     * load-more asks for the same page again.
     */
    int page = 1;

    public GXXTHistorySupplierViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    /**
     * Must run before refreshData or getList, which use the binding and adapter set here.
     */
    public void init(ActivityGxxtHistorySupplierBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;

        branchId = mContext.getIntent().getStringExtra("branchId");
        prodNo = mContext.getIntent().getStringExtra("prodNo");

        prodName.set(mContext.getIntent().getStringExtra("prodName"));
        prodSpecification.set(mContext.getIntent().getStringExtra("prodSpecification"));
        manufacturer.set(mContext.getIntent().getStringExtra("manufacturer"));

        FrescoHelper.fetchMerImage(mViewDataBinding.ivMer, ImageUtils.genImageUrl(prodNo),
                true);

        // Inflated with a null parent because the adapter attaches it later as its empty view.
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        loadingView.setBackgroundResource(R.color.main_bg);
        mLoadingView = loadingView;

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_search_str);
        ((ImageView) emptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_search);

        mEmptyView = emptyView;

        View errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view reloads from page 1.
        errorView.setOnClickListener(v -> refreshData());
        mErrorView = errorView;

        hasData.set(false);

        mAdapter = new GXXTHistorySupplierAdapter(new ArrayList<>());
        mViewDataBinding.list.setAdapter(mAdapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(mLayoutManager);

        // Load-more stays off until a response reports isCanGoNext as true.
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);


        // For example, with page at 2 this requests page 3.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(page + 1);
        });

        // Started here and stopped in doFinally of the request made by refreshData below.
        mContext.startAnimator(false, null);


        refreshData();
    }

    /**
     * Clears the rows and shows the loading view while page 1 loads; the error view's click also
     * lands here.
     */
    public void refreshData() {
        hasData.set(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        page = 1;
        getList(1);
    }


    /**
     * goPage 1 replaces the list and any other page appends to it.
     */
    private void getList(int goPage) {
        // Cancels an earlier request so its late response cannot overwrite the list this call
        // loads.
        closeListDisposable();
        listDisposable =
                GXXTMerchandiseRepository
                        .getInstance()
                        .getHistorySupplier(prodNo, branchId, 30, goPage)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(() -> {
                            // doFinally runs after success, error or disposal, so the animator and
                            // load-more spinner always stop.
                            mContext.stopAnimator();
                            mViewDataBinding.refreshLayout.finishLoadMore();
                        })
                        .subscribe(result -> {

                            // A null anywhere down to the list counts as a failed response: the
                            // server message is shown if present and load-more is turned off.
                            if (null == result || null == result.data || null == result.data.merchandiseHistorySupplierList) {
                                if (null != result && null != result.msg)
                                    ToastUtils.showShort(result.msg);

                                // A failed later page keeps hasData and the rows already shown.
                                if (goPage == 1) {
                                    hasData.set(false);

                                }

                                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                                mAdapter.setHasMore(false);

                            } else {
                                if (goPage == 1) {
                                    if (result.data.merchandiseHistorySupplierList.size() > 0)
                                        hasData.set(true);
                                    else
                                        hasData.set(false);

                                    mAdapter.setNewData(result.data.merchandiseHistorySupplierList);
                                } else {
                                    // For example, page 1 loaded, page 2 succeeds, page becomes 2.
                                    page++;
                                    mAdapter.addData(result.data.merchandiseHistorySupplierList);
                                }

                                mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                                mAdapter.setHasMore(result.data.isCanGoNext);
                            }
                            // Replaces the loading view set by refreshData with the empty-search
                            // view.
                            mAdapter.setEmptyView(mEmptyView);
                        }, e -> {
                            e.printStackTrace();
                            // An error on a later page leaves rows and load-more state as they
                            // were; only page 1 shows the error view.
                            if (goPage == 1) {
                                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                                mAdapter.setEmptyView(mErrorView);
                                mAdapter.setHasMore(false);
                            }
                        });
    }


    /**
     * Disposing stops a pending response from touching the binding after the activity is
     * destroyed.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
    }

    private void closeListDisposable() {
        if (null != listDisposable && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }
}

/*
 * Loads a paged list of clue detail records for one product, branch and type into a RecyclerView
 * inside a refresh layout. init reads the product number, branch id and unit from the host
 * activity, builds the loading, empty and error views, and starts the first request; later pages
 * come from the load-more listener. Each request goes through MerchandiseRepository on the io
 * scheduler, and updateUi handles the result on the ui scheduler. The shared page field is rolled
 * back when a page fails. Every subscription goes into one CompositeDisposable that onDestroyed
 * clears.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClueDetailActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.ClueDetailAdapter;
import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.FragmentClueDetailBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ClueDetailFragmentViewModel implements SimpleFragmentLifecycle {

    private FragmentClueDetailBinding mBinding;
    private BaseMVVMActivity mContext;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private ClueDetailAdapter mAdapter;
    /**
     * True only until the first refresh, which uses it to clear the list and show the loading
     * view.
     */
    private boolean isFirst;
    /**
     * The last requested page, counted from 1. It is incremented before each load-more and rolled
     * back on failure.
     */
    private int page = 1;
    private ClueDetailActivity mActivity;
    /**
     * Sent with every request and stamped on each returned item by fillData.
     */
    private int mType;
    private String mProdNo;
    private String mBranchId;
    private CompositeDisposable mCompositeDisposable;
    private String merUnit;


    public ClueDetailFragmentViewModel() {
    }

    public void init(FragmentClueDetailBinding binding, ClueDetailActivity context, int type) {
        mContext = context;
        mActivity = context;
        mBinding = binding;
        mType = type;
        mProdNo = context.getProdNo();
        mBranchId = context.getBranchId();
        merUnit = mActivity.getMerUnit();

        mLoadingView = LayoutInflater.from(context).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_view_half, null, false);
        mErrorView = LayoutInflater.from(context).inflate(R.layout.error_view_half, null, false);
        // Tapping the error view reruns the refresh from page 1.
        mErrorView.setOnClickListener(v -> refreshData());
        mBinding.list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ClueDetailAdapter(new ArrayList<>());
        mBinding.list.setAdapter(mAdapter);
        // ++page bumps the field before the request, so the field holds the page in flight; after
        // page 1, a load-more asks for 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getClueDetailList(++page));
        isFirst = true;
        initData();
    }

    private void initData() {
        refreshData();
    }


    private void refreshData() {
        // Load-more stays off until a successful response re-enables it from isCanGoNext, so no
        // load-more can start while page 1 is loading.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Only the first refresh swaps in the loading view. A retry from the error view keeps the
        // current empty view until the response arrives.
        if (isFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        page = 1;
        getClueDetailList(1);
    }

    public void getClueDetailList(int page) {
        if (page == 1) {
            // The activity's animator runs only for page 1; later pages rely on the refresh
            // layout's own indicator.
            mContext.startAnimator(false, null);
        }
        // Requests 30 records per page.
        addSubscribe(MerchandiseRepository.getInstance()
                .getClueDetail(mProdNo, mType, page, 30, mBranchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                    // doFinally runs after success and after error, so the animator and both
                    // refresh-layout indicators are always stopped.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                }).subscribe(this::updateUi, e -> {
                    e.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // Here page is the method parameter, meaning the page that failed, while
                    // this.page is the field. A failed first page shows the error view. A failed
                    // later page rolls the field back, so page 3 failing sets the field to 2, and
                    // the next load-more asks for 3 again.
                    if (page == 1) {
                        mAdapter.setEmptyView(mErrorView);
                    } else {
                        this.page--;
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    private void updateUi(final ClueDetailResult clueDetailResult) {
        // With no payload, the server msg is toasted if present. When the result itself exists,
        // the list is cleared and paging is turned off.
        if (clueDetailResult == null || clueDetailResult.data == null) {
            if (clueDetailResult != null && clueDetailResult.msg != null) {
                ToastUtils.showShort(clueDetailResult.msg);
            }
            if (clueDetailResult!= null && ObjectUtils.isEmpty(clueDetailResult.data)) {
                mAdapter.setNewData(new ArrayList<>());
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else {
            // A server-reported failure toasts its message and rolls back a load-more page. The
            // early return skips the footer and empty-view steps below.
            if (clueDetailResult.data.success == false) {
                ToastUtils.showShort(clueDetailResult.data.message);
                if (page > 1) {
                    page--;
                }
                return;
            }
            if (clueDetailResult.data.merchandiseClueInfoList != null) {
                final List<ClueDetailResult.DataBean.MerchandiseClueInfoListBean> res = fillData(clueDetailResult.data.merchandiseClueInfoList);
                // Page 1 replaces the list and later pages append to it. Load-more stays on only
                // while the server reports another page.
                if (page == 1) {
                    mAdapter.setNewData(res);
                } else {
                    mAdapter.addData(res);
                }
                mBinding.refreshLayout.setEnableLoadMore(clueDetailResult.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(clueDetailResult.data.isCanGoNext);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
        //判断是否可以加载下一页
        if (clueDetailResult != null && clueDetailResult.data != null) {
            boolean noMoreData = !clueDetailResult.data.isCanGoNext;
            //设置FooterView
            if (noMoreData) {
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.removeAllFooterView();
            }
        }
        // Any outcome that leaves the adapter empty replaces the loading or error view with the
        // empty view.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Stamps each received item with the activity's unit and this fragment's type, changing the
     * objects themselves, and returns them in a new list.
     */
    private List<ClueDetailResult.DataBean.MerchandiseClueInfoListBean> fillData(List<ClueDetailResult.DataBean.MerchandiseClueInfoListBean> merchandiseClueInfoList) {
        List<ClueDetailResult.DataBean.MerchandiseClueInfoListBean> res = new ArrayList<>();
        for (ClueDetailResult.DataBean.MerchandiseClueInfoListBean m : merchandiseClueInfoList) {
            m.unit = merUnit;
            m.type = mType;
            res.add(m);
        }
        return res;
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    private void addSubscribe(Disposable disposable) {
        // The composite is created lazily, on the first request.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes pending requests but leaves the composite usable for later adds.
            mCompositeDisposable.clear();
        }
    }

}

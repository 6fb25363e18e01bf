/*
 * Drives the pending tab's list of report share records. init sets up the empty and error views,
 * the adapter, load-more paging and two event-bus subscriptions, and refreshData or initData then
 * start a fetch from page 1. getList sends the repository query using query type "1" and the
 * filter bean read from the hosting activity, and updateUi merges each result into the adapter and
 * records the filter it loaded. Delete events either remove a row at once or open a confirmation
 * dialog whose positive button calls the delete endpoint. Request subscriptions collect in one
 * CompositeDisposable, which onDestroyed clears along with both bus subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ReportShareRecordActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.ReportShareRecordAdapter;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.FragmentReportShareRecordPendingBinding;
import com.welrevan.wyt.entity.ReportShareRecordBean;
import com.welrevan.wyt.event.DeleteReportEvent;
import com.welrevan.wyt.event.ReportShareRecordEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ReportShareRecordPendingFragmentViewModel implements SimpleFragmentLifecycle {

    private BaseMVVMActivity mContext;
    private FragmentReportShareRecordPendingBinding mBinding;
    private ReportShareRecordAdapter mAdapter;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    /**
     * Last page requested, starting at 1. Load-more pre-increments it, and getList compares it
     * with each response's page so that a late response for any other page is dropped.
     */
    private int page = 1;
    /**
     * Sent as the query type of every list request, and compared with the curPage of each
     * ReportShareRecordEvent so that only events meant for this tab trigger a refresh.
     */
    private String mQueryType = "1";//0:全部  1:待受理 2:已受理

    private Disposable mDisposable;
    private CompositeDisposable mCompositeDisposable;
    private Disposable mDisposableDeleteReport;

    public String mKeyword;
    private String mStartTime;
    private String mEndTime;
    /**
     * Filter of the last response that carried data, set in updateUi and compared in
     * checkKeywordChange so that an unchanged filter is not reloaded.
     */
    private String historyStartTime = "";
    private String historyEndTime = "";
    private String historyKeyword = "";
    /**
     * Filter snapshot taken in refreshData. All pages of one load, including later load-more
     * pages, use it, so filter changes in the activity only apply on the next refresh.
     */
    private ReportShareRecordBean bean;
    private boolean isFirstLoadData;

    private ReportShareRecordActivity mActivity;

    public void init(FragmentReportShareRecordPendingBinding mBinding, ReportShareRecordActivity mContext) {
        this.mContext = mContext;
        this.mActivity = mContext;
        this.mBinding = mBinding;
        // The empty and error views are inflated once here and reused for every later load.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_half, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_str);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view_half, null, false);
        // Tapping the error view reloads from page 1 using the activity's current filter.
        mErrorView.setOnClickListener(v -> refreshData());

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReportShareRecordAdapter(new ArrayList<>(), 1);
        // Opens the detail screen with the tapped row's declaration id and its adapter position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/activity/ReportShareOrderDetail")
                    .withString("declarationId", ((ReportShareRecordResult.DataBean.DeclarationListBean) adapter.getData().get(position)).declarationId)
                    .withInt("position", position)
                    .withInt("type", 1)
                    .navigation();
        });
        mAdapter.bindToRecyclerView(mBinding.list);
        // Load-more increments page before the call, and getList's error path undoes the increment
        // if that page fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));


        // Refreshes only when the event's curPage equals mQueryType ("1"). Events with any other
        // value leave this list untouched.
        mDisposable = RxBusManager.getInstance().registerEvent(ReportShareRecordEvent.class, ev -> {
            if (mQueryType.equals(ev.recordBean.curPage)) {
                refreshData();
            }
        }, e -> e.printStackTrace());

        // Only type 1 delete events are handled. With alert set, the user confirms through a
        // dialog. Otherwise the row at ev.position is removed at once, and the empty view is shown
        // if it was the last row.
        mDisposableDeleteReport = RxBusManager.getInstance().registerEvent(DeleteReportEvent.class, ev -> {

            switch (ev.type) {
                case 1:
                    if (ev.alert) {
                        alertDelete(ev.position);
                    } else {
                        mAdapter.remove(ev.position);
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                    }
                    break;
                default:
                    break;
            }

        }, e -> e.printStackTrace());
    }


    /**
     * Returns without a dialog when the position is out of range or the row is null. The
     * declaration id is captured now so the response can still find its row later.
     */
    private void alertDelete(int mPosition) {
        if (mAdapter.getData() == null || mAdapter.getData().size() <= mPosition || mAdapter.getData().get(mPosition) == null)
            return;
        String mDeclarationId = mAdapter.getData().get(mPosition).declarationId;
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.title = "确认删除当前订单？";
        params.content = "删除后报单记录在万药通不再保留，但是不影响开票员处理订单。";
        params.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                // The animator stays up for the whole request, and doFinally stops it on success
                // or error.
                mContext.startAnimator(false, null);
                addSubscribe(DeclarationRepository.getInstance().deleteReport(mDeclarationId)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(mContext::stopAnimator)
                        .subscribe(simpleSubmitResult -> {
                            // Code 1 means the call was handled. The row is removed only when
                            // data.success is true, but data.message is toasted either way. Any
                            // other code toasts msg instead.
                            if (simpleSubmitResult.code == 1) {
                                if (simpleSubmitResult.data != null) {
                                    if (simpleSubmitResult.data.success) {
                                        // Looked up by id because the list may have shrunk or
                                        // reloaded while the request was running.
                                        int index = -1;
                                        for (int i = 0; mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (mAdapter.getData().get(i) != null && ObjectUtils.equals(mDeclarationId, mAdapter.getData().get(i).declarationId)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        if (index >= 0) {
                                            mAdapter.remove(index);
                                            if (mAdapter.getData().size() == 0) {
                                                mAdapter.setEmptyView(mEmptyView);
                                            }
                                        }
                                    }
                                    ToastUtils.showShort(simpleSubmitResult.data.message);
                                }
                            } else {
                                ToastUtils.showShort(simpleSubmitResult.msg);
                            }
                        }, e -> e.printStackTrace()));
            }
        };
        DialogUtils.openDialog(mContext, params);
    }


    /**
     * Returns true when the bean is null or when its end time, start time or keyword differs from
     * the last loaded filter.
     */
    private boolean checkKeywordChange(ReportShareRecordBean yxjyReportBean) {
        if (null == yxjyReportBean || !ObjectUtils.equals(yxjyReportBean.endTime, historyEndTime)
                || !ObjectUtils.equals(yxjyReportBean.startTime, historyStartTime)
                || !ObjectUtils.equals(yxjyReportBean.keyword, historyKeyword)) {
            return true;
        }
        return false;
    }

    /**
     * Reloads only when the activity's filter differs from the one last loaded, so returning to
     * this tab with the same filter keeps the current rows.
     */
    public void initData() {

        if (checkKeywordChange(mActivity.getReportShareRecordBean())) {
            refreshData();
        }

    }

    public void refreshData() {
        bean = mActivity.getReportShareRecordBean();
        // Load-more stays off until the first page's response turns it back on from isCanGoNext,
        // so no later page can be requested during the reload.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        page = 1;
        getList(page);
    }

    private void getList(int page) {

        // Only the first page shows the full-screen animator. Load-more pages show none.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }

        // The page size is fixed at 30, and both it and the page number are sent as strings.
        addSubscribe(DeclarationRepository.getInstance().getReportShareRecord(mQueryType, bean.startTime, bean.endTime, bean.keyword, "30", "" + page)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Ends the animator, the refresh state and the load-more state on success or
                    // on error.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // A response for a page that is no longer current is ignored.
                    if (page == this.page) updateUi(result);
                }, e -> {
                    e.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // A failed first page replaces the list with the error view. A failed later
                    // page steps the page back and marks load-more as failed.
                    if (page == 1) {
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        // The page is stepped back only if no newer request has moved it. For
                        // example, if page goes from 2 to 3 and page 3 fails, page returns to 2,
                        // so the next load-more asks for 3 again.
                        if (page == this.page) this.page--;
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    private void updateUi(ReportShareRecordResult result) {
        // A null result or null data keeps the current rows; any message is toasted and, for a
        // non-null result, paging stops.
        if (result == null || result.data == null) {
            if (null != result && null != result.msg) {
                ToastUtils.showShort(result.msg);
            }
            if (null != result && ObjectUtils.isEmpty(result.data)) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else {
            // The filter counts as loaded only once a response carries data, so a failed load lets
            // the next initData try again.
            historyEndTime = bean.endTime;
            historyStartTime = bean.startTime;
            historyKeyword = bean.keyword;
            if (result.data.declarationList != null) {

                // This reads the page field. getList only calls updateUi when the field matches
                // the response's page, so page 1 replaces the rows and later pages append to them.
                if (page == 1) {
                    mAdapter.setNewData(result.data.declarationList);
                } else {
                    mAdapter.addData(result.data.declarationList);
                }
                // The server's isCanGoNext decides whether another page can be requested.
                mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }

        if (result != null && result.data != null) {
            // When no further page exists, a "no more" footer is set. Otherwise any footer is
            // removed, so the footer always reflects the latest response.
            if (!result.data.isCanGoNext) {
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.removeAllFooterView();
            }
        }

        // An empty list after any response shows the empty view, including when a null result
        // arrives while the list is already empty.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }

    }

    /**
     * The composite is created on first use, so requests can be added before anything else touches
     * it.
     */
    private void addSubscribe(Disposable disposable) {

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }


    private void unSubscribe() {
        // Clearing disposes the pending requests but leaves the composite usable. The two bus
        // subscriptions are disposed separately.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mDisposableDeleteReport != null && !mDisposableDeleteReport.isDisposed()) {
            mDisposableDeleteReport.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }
}

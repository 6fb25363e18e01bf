/*
 * Handles the share-record list for query type "0" in ReportShareRecordActivity. After init,
 * refreshData or initData loads page 1 with a snapshot of the activity's time and keyword filters,
 * and load-more fetches further pages into the same adapter. A matching ReportShareRecordEvent
 * reloads the list. A DeleteReportEvent of type 0 removes a row, directly or after a confirmation
 * dialog and a delete request. Every request and bus subscription is released in onDestroyed, and
 * all other methods assume init has run.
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
import com.welrevan.wyt.databinding.FragmentReportShareRecordBinding;
import com.welrevan.wyt.entity.ReportShareRecordBean;
import com.welrevan.wyt.event.DeleteReportEvent;
import com.welrevan.wyt.event.ReportShareRecordEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ReportShareRecordFragmentViewModel implements SimpleFragmentLifecycle {
    private FragmentReportShareRecordBinding mBinding;
    /**
     * The same object as mContext; here it only supplies getReportShareRecordBean.
     */
    private ReportShareRecordActivity mActivity;
    private BaseMVVMActivity mContext;
    private ReportShareRecordAdapter mAdapter;
    /**
     * Collects every repository request so unSubscribe can cancel the requests still running.
     */
    private CompositeDisposable mCompositeDisposable;

    private Disposable mDisposable, mDisposableDeleteReport;
    /**
     * Filters copied from the activity at each refresh and reused for every later page, so page 2
     * always matches page 1.
     */
    private ReportShareRecordBean bean; // 时间/关键字
    /**
     * Latest page requested. It is reset by refreshData, raised by load-more and lowered again
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Passed as the query type of each request and matched against the event curPage to pick which
     * list reloads.
     */
    private String mQueryType = "0";
    private View mLoadingView, mEmptyView, mErrorView;
    /**
     * Filters of the last response with data, which checkKeywordChange compares with the
     * activity's current ones.
     */
    private String historyStartTime = "";
    private String historyEndTime = "";
    private String historyKeyword = "";
    private boolean isFirstLoadData;

    public void init(FragmentReportShareRecordBinding mViewDataBinding, ReportShareRecordActivity activity) {
        mContext = activity;
        mActivity = activity;
        this.mBinding = mViewDataBinding;

        // A single empty view is reused each time the adapter runs out of rows.
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view_half, null, false);
        ((TextView)mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_str);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view_half, null, false);
        // Retries from page 1; this view is shown only when the first page fails.
        mErrorView.setOnClickListener(view -> {
            refreshData();
        });

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReportShareRecordAdapter(new ArrayList<>(),0);

        // Navigates with the row's declarationId, its position and type 0, the type that the
        // delete handler below accepts.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/activity/ReportShareOrderDetail")
                    .withString("declarationId", ((ReportShareRecordResult.DataBean.DeclarationListBean)adapter.getData().get(position)).declarationId)
                    .withInt("position", position)
                    .withInt("type", 0)
                    .navigation();
        });

        mAdapter.bindToRecyclerView(mBinding.list);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The incremented field equals the argument, which lets getList recognise the response
            // for the current page.
            getList(++page);
        });

        // Only events whose curPage equals mQueryType trigger a reload from page 1.
        mDisposable = RxBusManager.getInstance().registerEvent(ReportShareRecordEvent.class, event -> {
            if (mQueryType.equals(event.recordBean.curPage)){
                refreshData();
            }
        }, Throwable::printStackTrace);

        // alert means confirm and call the server; otherwise the row at event.position is removed
        // at once, and the empty view is shown if nothing is left.
        mDisposableDeleteReport = RxBusManager.getInstance().registerEvent(DeleteReportEvent.class, event -> {
            if (event.type == 0){
                if (event.alert){
                    alertDelete(event.position);
                }else {
                    mAdapter.remove(event.position);
                    if (mAdapter.getData().size() == 0)mAdapter.setEmptyView(mEmptyView);
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Reads the declarationId up front so the eventual delete targets that record even if rows
     * move while the dialog is open. An out-of-range position or a null row opens no dialog.
     */
    private void alertDelete(int mPosition) {
        if (mAdapter.getData() != null && mAdapter.getData().size() > mPosition && mAdapter.getData().get(mPosition) != null){
            final String mDeclarationId = mAdapter.getData().get(mPosition).declarationId;
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "确认删除当前订单？";
            params.content = "删除后报单记录在示例应用不再保留，但是不影响开票员处理订单。";
            params.globalListener = new SimpleDialogClickListener(){
                @Override
                public void clickNormalPositive() {
                    // The loader stays up until doFinally, on both success and error.
                    mContext.startAnimator(false, null);
                    addSubscribe(DeclarationRepository.getInstance()
                            .deleteReport(mDeclarationId)
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .doFinally(mContext::stopAnimator)
                            .subscribe(data -> {
                                // A row is removed only for code 1 with success set. The server
                                // message is toasted whenever data exists, and msg is toasted for
                                // any other code.
                                if (data.code == 1){
                                    if (data.data != null){
                                        if (data.data.success){
                                            if (mPosition >= 0){
                                                // The row is looked up by id because a refresh may
                                                // have replaced or reordered the list while the
                                                // delete request ran.
                                                int index = mAdapter.getData() != null ? indexOfDeclaration(mDeclarationId) : -1;
                                                // A miss, for example after a refresh dropped the
                                                // record, leaves the adapter unchanged.
                                                if (index >= 0){
                                                    mAdapter.remove(index);
                                                    if (mAdapter.getData().size() == 0)mAdapter.setEmptyView(mEmptyView);
                                                }
                                            }
                                        }
                                        ToastUtils.showShort(data.data.message);
                                    }
                                }else{
                                    ToastUtils.showShort(data.msg);
                                }
                            }, Throwable::printStackTrace));
                }
            };
            DialogUtils.openDialog(mContext, params);
        }
    }

    /**
     * Returns the position of the first non-null row whose declarationId equals the argument, or
     * -1 when none matches; null rows are skipped.
     */
    private int indexOfDeclaration(String declarationId){
        for (int i = 0; i < mAdapter.getData().size(); i++){
            Object item = mAdapter.getData().get(i);
            if (item != null && ObjectUtils.equals(((ReportShareRecordResult.DataBean.DeclarationListBean)item).declarationId, declarationId)) return i;
        }
        return -1;
    }

    /**
     * True when the bean is null or when any of end time, start time or keyword differs from the
     * last loaded values.
     */
    private boolean checkKeywordChange(ReportShareRecordBean bean){
        return bean == null || !ObjectUtils.equals(bean.endTime, historyEndTime) || !ObjectUtils.equals(bean.startTime, historyStartTime) || !ObjectUtils.equals(bean.keyword, historyKeyword);
    }

    /**
     * Reloads only when the activity's filters differ from those that produced the rows on screen.
     */
    public void initData(){
        if (checkKeywordChange(mActivity.getReportShareRecordBean()))refreshData();
    }

    /**
     * Load-more stays off until updateUi reads isCanGoNext, so no second page can be requested
     * before page 1 returns.
     */
    public void refreshData(){
        bean = mActivity.getReportShareRecordBean();
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        this.page = 1;
        getList(1);
    }

    /**
     * Fetches one page using the bean snapshot and the fixed "30" argument.
     */
    private void getList(int page){
        if (page == 1){
            // The activity loader is shown only for the first page.
            mContext.startAnimator(false, null);
        }
        addSubscribe(DeclarationRepository.getInstance()
                .getReportShareRecord(mQueryType, bean.startTime, bean.endTime, bean.keyword, "30", page+"")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Hides the loader and ends the refresh and load-more states whether the
                    // request succeeded or failed.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(records -> {
                    // For example, load-more raises page to 2, then a refresh resets it to 1
                    // before page 2 returns; that response has page 2 against this.page 1 and is
                    // discarded.
                    if (page == this.page) updateUi(records);
                }, throwable -> {
                    throwable.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // When the first page fails, the list shows the retry view and load-more is
                    // disabled.
                    if (page == 1){
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);

                    }else{
                        // Lets the next load-more ask for the failed page again: a failure on page
                        // 4 sets page to 3, and the next scroll requests 4.
                        if (page == this.page) this.page--;
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * Filters count as loaded only when data is present. Page 1 replaces the rows and later pages
     * append, with load-more set from isCanGoNext. Without data, the server message is toasted and
     * paging stops.
     */
    private void updateUi(ReportShareRecordResult records) {

        if (records != null && records.data != null){
            historyEndTime = bean.endTime;
            historyStartTime = bean.startTime;
            historyKeyword = bean.keyword;
            if (!(records.data.declarationList == null)){
                if(page == 1){
                    mAdapter.setNewData(records.data.declarationList);
                }else{
                    mAdapter.addData(records.data.declarationList);
                }
                mBinding.refreshLayout.setEnableLoadMore(records.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(records.data.isCanGoNext);
            }else{
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }

        }else{
            if (records != null && records.msg != null)ToastUtils.showShort(records.msg);
            if (records != null && ObjectUtils.isEmpty(records.data)){
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
        if (records != null && records.data != null) {
            // The no-more footer appears once there is no next page and is removed while pages
            // remain.
            if (!records.data.isCanGoNext) {
                View mView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(mView);

            } else {
                mAdapter.removeAllFooterView();
            }
        }
        // Run after each response so any empty result shows the empty view.
        if (mAdapter.getData().size() == 0)mAdapter.setEmptyView(mEmptyView);
    }

    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * After clear, no pending request can call back into the binding, and disposing both bus
     * registrations stops further event handling.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        if (mDisposableDeleteReport != null && !mDisposableDeleteReport.isDisposed()){
            mDisposableDeleteReport.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }
}

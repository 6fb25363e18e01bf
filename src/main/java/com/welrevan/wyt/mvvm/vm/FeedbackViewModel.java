/*
 * Backs the feedback list screen. init wires the RecyclerView to FeedbackAdapter, configures the
 * refresh layout, inflates the loading, empty and error views, and loads page 1. getList fetches
 * 30 entries per page from searchFeedback. It replaces the rows for page 1, appends them
 * otherwise, and enables load-more from the server's isCanGoNext flag. Tapping reply on a row
 * stores that row in currTitle and shows the editor. doReply sends the text against
 * currTitle.infoId and, on success, appends a local record to that row so it shows without a
 * reload. onDestroyed cancels both pending requests.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.customview.DividerItemDecoration;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MatterInfoResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivityFeedbackBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel implements SimpleActivityLifecycle {

    private ActivityFeedbackBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * Drives the reply editor's visibility: reply sets it true and hideEdit sets it false.
     */
    public ObservableField<Boolean> showEdit = new ObservableField<>();
    Disposable listDisposable;
    Disposable replyDisposable;
    FeedbackAdapter mAdapter;
    /**
     * Swapped in as the adapter's empty view: loading while a refresh runs, empty after any
     * completed response, and error when page 1 fails.
     */
    View mErrorView, mEmptyView, mLoadingView;
    /**
     * The row being replied to. doReply reads its infoId and appends to its recordList, so reply
     * must run before doReply.
     */
    MatterInfoResult.DataBean.ListBean currTitle;
    /**
     * Highest page loaded so far. Only a successful later page advances it, so a failed load-more
     * asks for the same page number again.
     */
    int page = 1;

    public void init(ActivityFeedbackBinding viewBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewBinding;
        mContext = context;
        showEdit.set(false);
        mAdapter = new FeedbackAdapter(new ArrayList<>());
        mViewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvList.setLayoutManager(manager);
        mViewDataBinding.rvList.addItemDecoration(new DividerItemDecoration(
                mContext, LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(11), mContext.getResources().getColor(android.R.color.transparent)));
        // Load-more stays off until a response reports that more pages exist.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for the next page. For example, with page 1 loaded this requests page 2, and page
        // becomes 2 only once that response arrives.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(page + 1));

        mLoadingView = LayoutInflater.from(context).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null, false);
        mErrorView = LayoutInflater.from(context).inflate(R.layout.error_view, null, false);
        // Tapping the error view restarts from page 1.
        mErrorView.setOnClickListener(listener -> refreshData());
        mContext.startAnimator(false, null);
        getList(this.page);
    }

    public void refreshData() {
        page = 1;
        // Clears the old rows first so the loading view shows in the emptied list.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        getList(this.page);
    }

    public void getList(int page) {
        // Cancelling the previous call keeps a late response for an older page from landing after
        // a newer one.
        closeListDisposable();
        listDisposable = TaskRepository.getInstance()
                .searchFeedback(page + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs on success, error or cancellation, so the load-more footer is finished
                    // whatever the outcome.
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(listBeanBaseResult -> {
                    if (listBeanBaseResult != null && listBeanBaseResult.data != null && listBeanBaseResult.data.list != null) {
                        // The parameter, not the field, decides replace versus append; refreshData
                        // and init pass 1.
                        if (page == 1) {
                            mAdapter.setNewData(listBeanBaseResult.data.list);
                        } else {
                            this.page += 1;
                            mAdapter.addData(listBeanBaseResult.data.list);
                        }
                        // A last page reporting isCanGoNext false turns off both manual and
                        // automatic load-more.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(listBeanBaseResult.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(listBeanBaseResult.data.isCanGoNext);
                    } else {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        if (listBeanBaseResult != null && listBeanBaseResult.msg != null) {
                            ToastUtils.showShort(listBeanBaseResult.msg);
                        }
                    }
                    // Set after every non-error response; the adapter shows it only while it holds
                    // no rows.
                    mAdapter.setEmptyView(mEmptyView);
                }, throwable -> {
                    // A failed later page keeps the rows already shown; only a failed first page
                    // shows the error view.
                    if (page == 1) {
                        mAdapter.setEmptyView(mErrorView);
                    }
                    mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                    mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    throwable.printStackTrace();
                });
    }

    private void reply(MatterInfoResult.DataBean.ListBean bean) {
        currTitle = bean;
        showEdit.set(true);
        mViewDataBinding.etContent.requestFocus();
        KeyboardUtils.showSoftInput(mContext);
    }

    public void doReply() {
        // Only exactly empty text is rejected, so whitespace-only text is still sent.
        if ("".equals(mViewDataBinding.etContent.getText().toString())) {
            ToastUtils.showShort("回复内容不能为空");
            return;
        }
        mContext.startAnimator(false, null);
        replyDisposable = TaskRepository.getInstance()
                .replyFeedback(currTitle.infoId + "", mViewDataBinding.etContent.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(operationResultBaseResult -> {
                    if (operationResultBaseResult != null) {
                        ToastUtils.showShort(operationResultBaseResult.msg);
                        // The server message is shown for any non-null reply. The local record is
                        // added only when code is 1 and data.success is true.
                        if (operationResultBaseResult.code == 1) {
                            if (operationResultBaseResult.data != null && operationResultBaseResult.data.success) {
                                // 校验成功
                                MatterInfoResult.DataBean.ListBean.RecordListBean reply = new MatterInfoResult.DataBean.ListBean.RecordListBean();
                                reply.infoId = currTitle.infoId;
                                reply.recordMessage = mViewDataBinding.etContent.getText().toString();
                                if (AccountRepository.getInstance().getCurrentAccount() != null) {
                                    reply.recordMan = AccountRepository.getInstance().getCurrentAccount().linkMan;
                                }
                                // A row with no earlier replies gets a fresh list so the add below
                                // has something to add to.
                                if (currTitle.recordList == null) {
                                    currTitle.recordList = new ArrayList<>();
                                }
                                currTitle.recordList.add(reply);
                                mViewDataBinding.etContent.setText("");
                                // Redraws all rows, so convert rebuilds currTitle's reply views,
                                // including the new one.
                                mAdapter.notifyDataSetChanged();
                                hideKeyboard();
                                hideEdit();
                            }
                        }
                    } else {
                        ToastUtils.showShort("回复失败");
                    }
                }, throwable -> {
                    ToastUtils.showShort("回复失败");
                    throwable.printStackTrace();
                });
    }

    /**
     * An inner class rather than a static one, so its rows can call the outer reply method and use
     * mContext.
     */
    public class FeedbackAdapter extends BaseQuickAdapter<MatterInfoResult.DataBean.ListBean, BaseViewHolder> {


        public FeedbackAdapter(List data) {
            super(R.layout.item_feedback, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, MatterInfoResult.DataBean.ListBean item) {
            helper.setText(R.id.tv_type, item.typeName);
            helper.setText(R.id.tv_title, item.infoTitle);
            helper.setText(R.id.tv_content, item.infoMessage);
            helper.setText(R.id.tv_time, item.infoTime);
            // Each bind attaches a listener holding this row's item, so a click targets the entry
            // currently shown.
            helper.getView(R.id.tv_reply).setOnClickListener(v -> reply(item));
            LinearLayout llReply = helper.getView(R.id.ll_reply);
            // Row views are reused, so reply views left by a previous item are removed before new
            // ones are added.
            llReply.removeAllViews();
            if (item.recordList != null && item.recordList.size() > 0) {
                llReply.setVisibility(View.VISIBLE);
                createReplyView(llReply, item.recordList);
            } else {
                llReply.setVisibility(View.GONE);
            }
        }

        private void createReplyView(LinearLayout rootView, List<MatterInfoResult.DataBean.ListBean.RecordListBean> list) {
            for (MatterInfoResult.DataBean.ListBean.RecordListBean recordListBean : list) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_reply, rootView, false);
                ((TextView) view.findViewById(R.id.tv_reply_man)).setText(recordListBean.recordMan);
                ((TextView) view.findViewById(R.id.tv_reply_content)).setText(recordListBean.recordMessage);
                // A record whose recordMan equals the fixed name string gets the first colour and
                // the iv_admin icon. Every other record gets the second colour with the icon
                // hidden.
                if ("管理员".equals(recordListBean.recordMan)) {
                    ((TextView) view.findViewById(R.id.tv_reply_man)).setTextColor(0xFFFF7E00);
                    view.findViewById(R.id.iv_admin).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) view.findViewById(R.id.tv_reply_man)).setTextColor(0xFF999999);
                    view.findViewById(R.id.iv_admin).setVisibility(View.GONE);
                }
                rootView.addView(view);
            }
        }
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void closeReplyDisposable() {
        if (replyDisposable != null && !replyDisposable.isDisposed()) {
            replyDisposable.dispose();
        }
    }

    public void hideEdit() {
        showEdit.set(false);
    }

    public void hideKeyboard() {
        // Hides the keyboard 200 ms later. The Handler uses the calling thread's looper, which is
        // the UI thread when this runs from the reply callback.
        new Handler().postDelayed(() -> KeyboardUtils.hideSoftInput(mContext), 200L);
    }

    @Override
    public void onDestroyed() {
        // Cancels the list and reply requests so their callbacks no longer touch the binding.
        closeListDisposable();
        closeReplyDisposable();
    }
}

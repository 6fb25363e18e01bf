/*
 * Lists customer registrations within a date range. setBinding wires the two date pickers, the
 * list, the refresh layout and the loading, empty and error views, then loads page 1 with the
 * default range from DateUtils.createDate(-6) to DateUtils.createDate(). search checks the picked
 * dates, copies them into startDate and endDate, and reloads from page 1. getList pages through
 * CustomerRepository.searchCustRegister 30 rows at a time, and the inner adapter renders each
 * registration with its pictures.
 */
package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CustomerRegisterResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusRegSearchBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * setBinding must run before search or getList, because it stores the binding and creates the
 * adapter they use.
 */
public class CusRegSearchViewModel implements SimpleActivityLifecycle {

    Disposable listDisposable;
    String branchId;
    int page = 1;
    CusRegListAdapter mAdapter;
    View mLoadingView;
    View mEmptyView, mErrorView;
    /**
     * These are the dates actually sent. They change only in setBinding and after search validates
     * them, so editing the pickers without searching leaves the query as it was.
     */
    String startDate, endDate;
    private BaseMVVMActivity mActivity;

    private ActivityCusRegSearchBinding mViewDataBinding;

    public CusRegSearchViewModel(BaseMVVMActivity context) {
        mActivity = context;
    }

    public void setBinding(ActivityCusRegSearchBinding binding) {
        mViewDataBinding = binding;

        new TimeRangeMediator(mViewDataBinding.dptvStart, mViewDataBinding.dptvEnd);
        mViewDataBinding.dptvStart.setText(DateUtils.createDate(-6));
        mViewDataBinding.dptvEnd.setText(DateUtils.createDate());
        startDate = mViewDataBinding.dptvStart.getText().toString();
        endDate = mViewDataBinding.dptvEnd.getText().toString();

        // Stopped by getList's doFinally once the first request ends.
        mActivity.startAnimator(false, null);

        mAdapter = new CusRegListAdapter(new ArrayList<>());
        mViewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(mActivity);
        mViewDataBinding.rvList.setLayoutManager(lm);

        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for page + 1; page only rises when that request succeeds.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(page + 1));


        mLoadingView = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null, false);
        mErrorView = LayoutInflater.from(mActivity).inflate(R.layout.error_view, null, false);
        // Retrying through search checks the dates again and restarts from page 1.
        mErrorView.setOnClickListener(view -> search());

        getList(page);

    }

    /**
     * Joda's DateTime(String) throws IllegalArgumentException on text it cannot parse, which shows
     * the invalid-date toast. Because isAfter is strict, a start equal to the end is accepted.
     */
    public void search() {
        try {
            DateTime start = new DateTime(mViewDataBinding.dptvStart.getText().toString());
            DateTime end = new DateTime(mViewDataBinding.dptvEnd.getText().toString());
            if (start.isAfter(end)) {
                ToastUtils.showShort("结束时间不可以比开始时间时间早");
                return;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtils.showShort("非法日期");
            return;
        }
        startDate = mViewDataBinding.dptvStart.getText().toString();
        endDate = mViewDataBinding.dptvEnd.getText().toString();
        // Resets to page 1 and shows the loading view. Any pending request is disposed before the
        // new one starts.
        page = 1;
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        closeListDisposable();
        mActivity.startAnimator(false, null);
        getList(page);
    }

    /**
     * 获取数据
     */
    public void getList(int goPage) {

        // Disposing the earlier request keeps a stale page from landing after a new search.
        closeListDisposable();

        // Dates go as the picker text, with page size "30".
        listDisposable = CustomerRepository.getInstance().searchCustRegister(branchId, startDate, endDate, goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                            if (result != null && result.data != null && result.data.list != null) {
                                // Page 1 replaces the rows, and later pages are appended. Example:
                                // with page at 1, load-more asks for 2 and success sets page to 2;
                                // a failure leaves it at 1.
                                if (goPage == 1) {
                                    mAdapter.setNewData(result.data.list);
                                } else {
                                    ++page;
                                    mAdapter.addData(result.data.list);
                                }

                                mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                            } else {
                                // A missing or incomplete response shows the server message if
                                // there is one and turns paging off.
                                if (result != null && result.msg != null) {
                                    ToastUtils.showShort(result.msg);
                                }

                                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                            }
                            // Set after every successful response, so the empty view replaces the
                            // loading view and appears only when no rows came back.
                            mAdapter.setEmptyView(mEmptyView);

                        },
                        throwable -> {
                            // The error view replaces the list only while page is still 1, that
                            // is, while no later page has succeeded. Paging is turned off on every
                            // error, so more rows need a new search.
                            if (page == 1) {
                                mAdapter.setEmptyView(mErrorView);
                            }
                            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                            mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

                            throwable.printStackTrace();
                        });
    }


    /**
     * An inner class so that it can reach mActivity when opening the image browser.
     */
    public class CusRegListAdapter extends BaseQuickAdapter<CustomerRegisterResult.DataBean.ListBean, BaseViewHolder> {

        public CusRegListAdapter(List<CustomerRegisterResult.DataBean.ListBean> data) {
            super(R.layout.item_cus_reg, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerRegisterResult.DataBean.ListBean item) {
            helper.setText(R.id.tv_time, item.createTime);
            helper.setText(R.id.tv_cusname, item.custName);
            helper.setText(R.id.tv_addr, item.custAddress);
            helper.setText(R.id.tv_linkman, item.linkMan);
            helper.setText(R.id.tv_linknum, item.linkPhone);
            helper.setText(R.id.tv_remark, item.notes);
            ImagePickerView view = helper.getView(R.id.imagePickerView);
            // Each URL goes through FrescoHelper.valiImageUrl and Uri.parse. The view is reset
            // before the new URIs are added because the holder may have shown another row, and a
            // tap opens ImageBrowseActivity with all of the view's URIs at the tapped position.
            if (item.picUrlS != null && item.picUrlS.size() > 0) {
                view.setVisibility(View.VISIBLE);
                view.reset();
                ArrayList<Uri> list = new ArrayList<>();
                for (String picUrl : item.picUrlS) {
                    list.add(Uri.parse(FrescoHelper.valiImageUrl(picUrl)));
                }
                view.add(list);
                view.setOnItemClickListener((position, itemView, uri) ->
                        ImageBrowseActivity.start(
                                mActivity,
                                itemView, view.getImageUri(), position
                        ));
                view.show();
            } else {
                // Rows without pictures hide the picker entirely.
                view.setVisibility(View.GONE);
            }
        }
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing here keeps a late response from touching views after the activity is
        // destroyed.
        closeListDisposable();
    }
}

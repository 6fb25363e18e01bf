/*
 * Shows the personnel of one organisational structure as a paged list, thirty rows per request.
 * init reads the structure code and user id from the intent, builds the loading, empty and error
 * views, loads page 1 and subscribes to removal events. Load-more bumps the page counter and
 * getData fetches that page; updateUi replaces or appends rows according to the counter and turns
 * load-more on or off from isCanGoNext. Tapping a row remembers its position and opens the
 * user-info screen, and a matching StructureRemovePersonnelEvent then drops that row.
 * Subscriptions are collected so onDestroyed can cancel them.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.DepartmentPersonnelAdapter;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.databinding.ActivityDepartmentPersonnelBinding;
import com.welrevan.wyt.event.StructureRemovePersonnelEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 部门人员
 */

public class DepartmentPersonnelViewModel implements SimpleActivityLifecycle {

    private String mStructureCode;
    private BaseMVVMActivity mContext;
    private ActivityDepartmentPersonnelBinding mBinding;
    private DepartmentPersonnelAdapter mAdapter;
    private String supplierUserId;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Page last requested; 1 means a fresh list, and updateUi reads it to choose between replacing
     * and appending.
     */
    private int page = 1;
    private View mLoadingView, mEmptyView, mErrorView;
    private Disposable removePersonnelDisposable;
    // 移除人员的索引
    private int mPersonnelPosition;

    public void init(ActivityDepartmentPersonnelBinding binding, BaseMVVMActivity activity) {
        mContext = activity;
        mBinding = binding;
        mStructureCode = activity.getIntent().getStringExtra("structureCode");
        supplierUserId = activity.getIntent().getStringExtra("supplierUserId");
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // The event carries only a structure code, so the row removed is the one at
        // mPersonnelPosition, set by the last item tap before navigating away.
        removePersonnelDisposable = RxBusManager.getInstance().registerEvent(StructureRemovePersonnelEvent.class, new Consumer<StructureRemovePersonnelEvent>() {
            @Override
            public void accept(StructureRemovePersonnelEvent structureRemovePersonnelEvent) throws Exception {
                if (structureRemovePersonnelEvent.structureCode.equals(mStructureCode)) {
                    mAdapter.remove(mPersonnelPosition);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    private void initView() {
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView empty_view_txt = mEmptyView.findViewById(R.id.empty_view_txt);
        empty_view_txt.setText("暂无内容");
        ImageView empty_view_img = mEmptyView.findViewById(R.id.empty_view_img);
        empty_view_img.setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // The error view retries with a full reload from page 1.
        mErrorView.setOnClickListener(v -> refreshData(false));
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepartmentPersonnelAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrganizationalManagementPersonnelResult.UserListBean userListBean = (OrganizationalManagementPersonnelResult.UserListBean) adapter.getData().get(position);
            mPersonnelPosition = position;
            ARouter.getInstance().build("/activity/StructureUserInfo")
                .withString("supplierId", userListBean.supplierId)
                .withString("supplierUserId", supplierUserId)
                .withString("supUserId", userListBean.supUserId)
                .withString("structureCode", mStructureCode)
                .navigation();
        });
        mBinding.list.setAdapter(mAdapter);
        // Example: after page 1 loads, the first load-more requests page 2; if that fails, getData
        // rolls page back to 1, so the next attempt asks for page 2 again.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData(page);
        });
    }

    private void initData() {
        refreshData(false);
    }


    /**
     * Load-more stays off until a response says more pages exist. A non pull-to-refresh reload
     * also empties the list and shows the loading view, while a pull-to-refresh keeps the current
     * rows until page 1 replaces them.
     */
    private void refreshData(boolean isPullToRefresh) {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (!isPullToRefresh) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
        }
        page = 1;
        getData(page);
    }

    private void getData(int finalPage) {
        // The blocking animator is shown only for the first page.
        if (finalPage == 1) {
            mContext.startAnimator(false, null);
        }
        addSubscribe(OrganizationalManagementRepository.getInstance()
            .getPersonnel("30", finalPage + "", mStructureCode, supplierUserId)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally(() -> {
                mContext.stopAnimator();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            })
            .subscribe(this::updateUi, e -> {
                e.printStackTrace();
                mBinding.refreshLayout.finishRefresh();
                // A failed first page leaves an empty list with the error view and no load-more; a
                // failed later page restores the previous page number so it can be retried.
                if (finalPage == 1) {
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(mErrorView);
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                } else {
                    page = finalPage - 1;
                    mAdapter.loadMoreFail();
                }
            })
        );
    }

    /**
     * Page 1 replaces the rows and any later page appends them, judged by the page field.
     */
    private void updateUi(OrganizationalManagementPersonnelResult entity) {
        if (entity != null && entity.data != null && entity.data.userList != null) {
            if (page == 1) {
                mAdapter.setNewData(entity.data.userList);
            } else {
                mAdapter.addData(entity.data.userList);
            }
            mBinding.refreshLayout.setEnableLoadMore(entity.data.isCanGoNext);
            mBinding.refreshLayout.setEnableAutoLoadMore(entity.data.isCanGoNext);
        } else {
            // Without a user list, any server message is toasted, and if data is empty as well the
            // list is cleared and load-more disabled.
            if (entity != null && entity.msg != null) {
                ToastUtils.showShort(entity.msg);
            }
            if (entity != null && ObjectUtils.isEmpty(entity.data)) {
                mAdapter.setNewData(new ArrayList<>());
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }

        // A "no more" footer is shown whenever the server reports no next page, and removed when
        // more pages exist.
        if (entity != null && entity.data != null) {
            if (!entity.data.isCanGoNext) {
                View footerView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(footerView);
            } else {
                mAdapter.removeAllFooterView();
            }
        }
        // Checked after the rows are updated, so the empty view reflects the final count.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void onDestroyed() {
        // clear disposes every tracked request; the event subscription is held separately and
        // disposed on its own.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (removePersonnelDisposable != null && !removePersonnelDisposable.isDisposed()) {
            removePersonnelDisposable.dispose();
        }
    }
}

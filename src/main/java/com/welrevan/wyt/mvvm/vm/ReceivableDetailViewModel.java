/*
 * Drives a paged receivables list screen. init builds a filter header with a branch picker and a
 * customer-name query, then wires the RecyclerView and load-more. It then either loads page 1 or
 * shows one placeholder row when the current account has no bound customer relation. getVisitList
 * requests 30 rows per page through TaskRepository, using the current branch and customer filters.
 * updateUi replaces or appends rows, toggles load-more from isCanGoNext, and swaps in placeholder
 * rows or a no-more footer; the branch popup and query button both restart from page 1 through
 * refreshData. Requests are collected in one CompositeDisposable and cleared in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.ReceivableDetailAdapter;
import com.welrevan.wyt.cgi.data.ReceivableDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivityReceivableBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReceivableDetailViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityReceivableBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    private ReceivableDetailAdapter mAdapter;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    /**
     * Current page, 1-based. refreshData resets it to 1 and load-more increments it before
     * requesting; updateUi reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    private PopupWindow mPopupWindow;

    public List<BranchModel> branchList = new ArrayList<>();

    /**
     * Observable flag, set on every scroll: true while the first visible adapter position is 1 or
     * more, false at the top.
     */
    public ObservableField<Boolean> showTop = new ObservableField<>(false);

    private TextView tvBranchName;
    private TextView tvQuery;
    private EditText etCustname;

    /**
     * Filters sent with every request, both empty at first. mBranchName receives the selected
     * branch's branchId, not its display name, and mCustName receives the trimmed query text.
     */
    private String mBranchName = "";
    private String mCustName = "";
    private ListPopupWindow branchPopupWindow;

    private ConstraintLayout clHeader;

    public void init(ActivityReceivableBinding dataBinding, BaseMVVMActivity activity) {
        this.mContext = activity;
        this.mBinding = dataBinding;

        // The header is inflated without a parent and only attached to the adapter when the
        // account has a bound customer relation.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_receivable_detail_header, null, false);
        tvBranchName = headerView.findViewById(R.id.tv_branch_name);
        tvQuery = headerView.findViewById(R.id.tv_query);
        etCustname = headerView.findViewById(R.id.et_custname);
        clHeader = headerView.findViewById(R.id.cl_receivable_detail_header);

        tvBranchName.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.showAsDropDown(tvBranchName, 0, SizeUtils.dp2px(-10));
            }
        });

        tvQuery.setOnClickListener(v -> {
            // The typed name is read only when the query button is pressed, so editing the field
            // alone does not change the results.
            mCustName = etCustname.getText().toString().trim();
            refreshData();
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.list.setLayoutManager(mLayoutManager);
        mAdapter = new ReceivableDetailAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.list);

        // Pre-increment moves the field to the next page before the request; e.g. after page 1 the
        // first load-more asks for page 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getVisitList(++page));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReceivableDetailResult.DataBean.ReceivableListBean listBean = (ReceivableDetailResult.DataBean.ReceivableListBean) adapter.getData().get(position);
            // A type-2 row is put in place by getVisitList's error handler after a failed first
            // page, so tapping it retries from page 1.
            if (listBean.getItemType() == 2) {
                refreshData();
            }
        });

        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mLayoutManager.findFirstVisibleItemPosition() >= 1) {
                    showTop.set(true);
                } else {
                    showTop.set(false);
                }

            }
        });

        // Without a bound customer relation no header, branch popup or request is set up, and the
        // list holds only one type-3 row.
        if (AccountRepository.getInstance().getCurrentAccount().isBindingCustRelation) {
            mAdapter.addHeaderView(headerView);
            initBranchPop();
            refreshData();
        } else {
            List<ReceivableDetailResult.DataBean.ReceivableListBean> datas = Lists.newArrayList(new ReceivableDetailResult.DataBean.ReceivableListBean(3));
            mAdapter.setNewData(datas);
        }
    }

    private void initBranchPop() {
        // The BranchModel.Companion.mockAll() entry goes in at index 0 and the account's branches
        // are appended after it, so it heads the popup list.
        branchList.add(0, BranchModel.Companion.mockAll());
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            branchList.addAll(AccountRepository.getInstance().getCurrentAccount().branchList);
        }
        mPopupWindow = new PopupWindow();
        mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_list_bonuspoints_branch, null));
        mPopupWindow.setWidth(SizeUtils.dp2px(160));
        // More than six entries cap the popup at 250dp so its list scrolls; six or fewer wrap
        // their content.
        mPopupWindow.setHeight((branchList != null && branchList.size() > 6) ? SizeUtils.dp2px(250) : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((RecyclerView) mPopupWindow.getContentView().findViewById(R.id.list)).setLayoutManager(layoutManager);
        ((RecyclerView) mPopupWindow.getContentView().findViewById(R.id.list)).setAdapter(new BranchAdapter(branchList));
    }

    /**
     * Resets paging and reloads; because page is 1, updateUi replaces the rows instead of
     * appending.
     */
    private void refreshData() {
        page = 1;
        getVisitList(1);
    }

    private void getVisitList(int page) {
        // Only the first page shows the activity's loading animator; later pages use the refresh
        // layout's load-more indicator.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }

        // The page parameter shadows the field: the error handler below tests this parameter,
        // while updateUi reads the field. The page number and the page size of 30 are sent as
        // strings.
        addSubscribe(TaskRepository.getInstance().getReceivableDetail(mBranchName, mCustName, "" + page, "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs after success and error alike, so both the animator and the
                    // load-more spinner stop in every case.
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, e -> {
                    e.printStackTrace();
                    // Any failure disables load-more. The type-2 retry row appears only when the
                    // first page failed and the adapter holds no rows.
                    stopLoadMore();
                    if (page == 1 && ObjectUtils.isEmpty(mAdapter.getData())) {
                        List<ReceivableDetailResult.DataBean.ReceivableListBean> datas = Lists.newArrayList(new ReceivableDetailResult.DataBean.ReceivableListBean(2));
                        mAdapter.setNewData(datas);
                    }
                }));

    }

    private void updateUi(ReceivableDetailResult visitResult) {
        if (visitResult != null && visitResult.data != null) {
            if (visitResult.data.getReceivableList() != null) {
                // page is the field here. Page 1 from refreshData replaces all rows and scrolls to
                // the top; later pages append.
                if (page == 1) {
                    mAdapter.setNewData(visitResult.data.getReceivableList());
                    mBinding.list.scrollToPosition(0);
                } else {
                    mAdapter.addData(visitResult.data.getReceivableList());
                }
                // isCanGoNext drives both manual and automatic load-more; a page returning false
                // stops further requests.
                mBinding.refreshLayout.setEnableLoadMore(visitResult.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(visitResult.data.isCanGoNext);
            } else {
                stopLoadMore();
            }
        } else {
            // Without data, any server message is toasted and load-more is disabled.
            if (visitResult != null && visitResult.msg != null) {
                ToastUtils.showShort(visitResult.msg);
            }
            if (visitResult != null && ObjectUtils.isEmpty(visitResult.data)) {
                stopLoadMore();
            }

        }
        // Whenever a response leaves the adapter without rows, one type-1 row stands in. getData
        // counts only rows, not the header view.
        if (mAdapter.getData().size() == 0) {
            List<ReceivableDetailResult.DataBean.ReceivableListBean> datas = Lists.newArrayList(new ReceivableDetailResult.DataBean.ReceivableListBean(1));
            mAdapter.setNewData(datas);
        }
        // The no-more footer appears only when this response carried rows and isCanGoNext is
        // false. For example, page 3 returning 12 rows with isCanGoNext false appends them,
        // disables load-more and adds the footer. Every other case removes footers.
        if (visitResult != null && ObjectUtils.isNotEmpty(visitResult.data) && ObjectUtils.isNotEmpty(visitResult.data.getReceivableList())) {
            if (!visitResult.data.isCanGoNext) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(view);
            } else {
                mAdapter.removeAllFooterView();
            }
        } else {
            mAdapter.removeAllFooterView();
        }

    }

    /**
     * Turns off both manual and automatic load-more until a response with isCanGoNext true enables
     * them again.
     */
    private void stopLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
    }


    /**
     * The composite is created lazily on the first request and reused afterwards.
     */
    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * clear disposes every pending request but, unlike dispose, leaves the composite usable for
     * later adds.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void scrollTop() {
        mBinding.list.scrollToPosition(0);
    }

    /**
     * Inner, non-static adapter for the branch popup, so its item clicks can reach the popup, the
     * filter fields and refreshData.
     */
    public class BranchAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {
        public BranchAdapter(List<BranchModel> mBranchList) {
            super(R.layout.item_pop_list_bonuspoints_branch, mBranchList);
        }

        @Override
        protected void convert(BaseViewHolder holder, BranchModel bean) {
            holder.setText(R.id.tv_branch_name, bean.branchName);
            // Choosing a branch closes the popup, shows its name in the header, stores its
            // branchId as the filter and reloads page 1.
            holder.itemView.setOnClickListener(v -> {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mBranchName = bean.branchId;
                    tvBranchName.setText(bean.branchName);
                    refreshData();
                }
            });
        }
    }

    @Override
    public void onDestroyed() {
        // Clearing disposes pending requests, so their callbacks stop touching views once the
        // activity is destroyed.
        unSubscribe();
    }
}

/*
 * Runs a paged search over ManInfoResult entries for the current branch, filtered by a keyword and
 * by a type passed in the launching intent, and sends the tapped entry back over the RxBus before
 * finishing. init wires the list, PageControl and load-more listener, then loads the first page. A
 * refresh (from init, query or the error view) resets paging and shows a dialog, while load-more
 * only asks for the next page. All requests go through one Disposable, so a new request always
 * cancels the one before it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.ManInfoResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityManInfoBinding;
import com.welrevan.wyt.databinding.ItemManInfoBinding;
import com.welrevan.wyt.event.ManInfoEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class ManInfoViewModel {

    /**
     * Intent extra key; its value is sent with each request and copied into the posted event.
     */
    public static String SEARCH_TYPE = "search_type";
    public ObservableField<String> searchText = new ObservableField<>();

    public OpenAccountDataSource mOpenAccountDataSource = OpenAccountRepository.getInstance();

    private BaseActivity mBaseActivity;
    private ActivityManInfoBinding mBinding;

    private ManInfoAdapter mManInfoAdapter;
    private PageControl<ManInfoResult.DataBean.ListBean> mPageControl;

    private Disposable mManInfoDisposal;

    private String mBranchId;
    private String mKeyWord;
    /**
     * Null when the intent lacks the extra; it is passed on unchanged in that case.
     */
    private String mType;

    public void init(BaseActivity baseActivity, ActivityManInfoBinding binding) {
        mBaseActivity = baseActivity;
        mBinding = binding;

        mBranchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;

        mType = baseActivity.getIntent().getStringExtra(SEARCH_TYPE);

        mBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mManInfoAdapter = new ManInfoAdapter(R.layout.item_man_info);
        mManInfoAdapter.bindToRecyclerView(mBinding.list);
        mPageControl = new PageControl<>(mManInfoAdapter, mBinding.list);

        mManInfoAdapter.setOnItemClickListener((adapter, view, position) -> {

            RxBusManager.getInstance().post(new ManInfoEvent(mType, (ManInfoResult.DataBean.ListBean) adapter.getItem(position)));
            mBaseActivity.finish();
        });


        // Load-more calls the shared loader with isRefresh false, so paging is not reset and no
        // dialog is shown.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getCustSurveyByName(false);
        });

        getCustSurveyByName(true);
    }

    public void query(View view) {
        mKeyWord = searchText.get();

        getCustSurveyByName(true);
    }

    /**
     * isRefresh true resets the page, re-enables load-more and shows a cancellable dialog; false
     * keeps the current page state from PageControl.
     */
    private void getCustSurveyByName(boolean isRefresh) {
        closeCustSurveyByName();

        if (isRefresh) {
            mPageControl.pageReset();
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBaseActivity.startAnimatorWithDismiss(true, "搜索关键字", dialog -> closeCustSurveyByName());
        }

        // Page index and size are sent as strings built by concatenation, so an index of 2 is sent
        // as "2".
        mManInfoDisposal = mOpenAccountDataSource.getManInfo(mBranchId, mKeyWord, mType, mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(manInfoResult -> {
                    if (manInfoResult.code == 1) {

                        // The load-more indicator is closed on every successful response,
                        // including refreshes where none was running.
                        mBinding.refreshLayout.finishLoadMore(true);

                        mPageControl.setPageList(manInfoResult.data.list);
                        // When the server reports no further page, load-more is switched off until
                        // the next refresh turns it back on.
                        if (!manInfoResult.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // Failure codes end load-more as failed, and only a refresh swaps the list
                        // for the error view, so a failed later page keeps the rows already shown.
                        ToastUtils.showShort(manInfoResult.msg);
                        mBinding.refreshLayout.finishLoadMore(false);

                        if (isRefresh) {
                            setErrorEmptyView();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // For thrown errors only load-more is closed as failed; a refresh instead
                    // shows the error view.
                    if (!isRefresh) {
                        mBinding.refreshLayout.finishLoadMore(false);

                    } else {
                        setErrorEmptyView();
                    }
                });
    }

    private void setErrorEmptyView() {
        // Retrying from the error view always runs a full refresh from the first page.
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getCustSurveyByName(true));
    }

    private void closeCustSurveyByName() {
        if (mManInfoDisposal != null && !mManInfoDisposal.isDisposed()) mManInfoDisposal.dispose();
    }

    private static class ManInfoAdapter extends BaseDataBindingAdapter<ManInfoResult.DataBean.ListBean, ItemManInfoBinding> {

        public ManInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemManInfoBinding viewDataBinding, ManInfoResult.DataBean.ListBean item) {
            // Both labels are rebuilt on every bind by prefixing the raw values.
            item.departmentName = getDepartment(item.department);
            item.typeName = "岗位:" + item.type;

            viewDataBinding.setViewmodel(item);
        }

        private String getDepartment(String name) {
            return "部门:" + name;
        }
    }
}

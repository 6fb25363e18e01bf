/*
 * Loads the departments of the current account's branch, optionally filtered by a keyword, into a
 * list, and returns the tapped department to whoever listens on the RxBus before closing the
 * activity. init must run first: it takes the activity and binding, builds the adapter and
 * PageControl, and starts the first load. query reads the bound search text and reloads through
 * the same getDepartment path. Each load disposes the previous request, so only the newest
 * response reaches the list.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DepartmentResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityManDepartmentBinding;
import com.welrevan.wyt.databinding.ItemManDepartmentBinding;
import com.welrevan.wyt.event.ManDepartmentEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class ManDepartmentViewModel {

    /**
     * Bound to the search input; it is read only when query runs, so typing alone never reloads
     * the list.
     */
    public ObservableField<String> searchText = new ObservableField<>();

    public OpenAccountDataSource mOpenAccountDataSource = OpenAccountRepository.getInstance();

    private BaseActivity mBaseActivity;
    private ActivityManDepartmentBinding mViewDataBinding;

    private ManDepartmentAdapter mAdapter;
    private PageControl<DepartmentResult.DataBean.ListBean> mPageControl;

    private Disposable mManDepartmentDisposal;

    private String mBranchId;
    /**
     * Stays null until the first query, so the load started by init sends no keyword.
     */
    private String mKeyWord;

    public void init(BaseActivity baseActivity, ActivityManDepartmentBinding viewDataBinding) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;

        // Requires a current account; if there is none, this dereference throws before the list is
        // set up.
        mBranchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new ManDepartmentAdapter(R.layout.item_man_department);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);

        // The selection leaves this screen only as a bus event, and finishing right after means
        // each screen delivers at most one choice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxBusManager.getInstance().post(new ManDepartmentEvent((DepartmentResult.DataBean.ListBean) adapter.getItem(position)));
            mBaseActivity.finish();
        });

        getDepartment();
    }

    public void query(View view) {
        mKeyWord = searchText.get();

        getDepartment();
    }

    /**
     * Cancels any running request, shows a progress dialog whose dismissal also cancels it, resets
     * paging and shows the loading state before subscribing.
     */
    private void getDepartment() {
        // Disposing first keeps a slower earlier response from overwriting the results for a newer
        // keyword.
        closeCustSurveyByName();
        mBaseActivity.startAnimatorWithDismiss(true, "搜索关键字", dialog -> closeCustSurveyByName());
        mPageControl.pageReset();
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        // Fetches on the io scheduler and handles results on the ui scheduler; doFinally hides the
        // dialog on success, on error and on dispose alike.
        mManDepartmentDisposal = mOpenAccountDataSource.getDepartment(mBranchId, mKeyWord)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(customerList -> {
                    // Only code 1 counts as success; any other code shows the server message and
                    // an error view whose click reruns the whole load.
                    if (customerList.code == 1) {
                        mPageControl.setPageList(customerList.data.list);
                    } else {
                        ToastUtils.showShort(customerList.msg);
                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getDepartment());
                    }
                }, throwable -> {
                    // Thrown errors get the same retry view but no toast, only a printed stack
                    // trace.
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getDepartment());
                    throwable.printStackTrace();
                });
    }

    private void closeCustSurveyByName() {
        if (mManDepartmentDisposal != null && !mManDepartmentDisposal.isDisposed()) mManDepartmentDisposal.dispose();
    }

    private static class ManDepartmentAdapter extends BaseDataBindingAdapter<DepartmentResult.DataBean.ListBean, ItemManDepartmentBinding> {

        public ManDepartmentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemManDepartmentBinding viewDataBinding, DepartmentResult.DataBean.ListBean item) {
            // The label is rebuilt on every bind by prefixing the name; a null name becomes the
            // prefix followed by "null".
            item.ExecutivedeptNameUi = "部门: " + item.ExecutivedeptName;

            viewDataBinding.setVariable(75, item);
        }
    }
}

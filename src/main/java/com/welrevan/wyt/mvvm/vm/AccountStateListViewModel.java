/*
 * Shows a paged list of account applications filtered by a status taken from the fragment
 * arguments, with load-more and reloads triggered by an event bus. init wires the adapter,
 * PageControl, item navigation, load-more and the event subscription. initData or an event then
 * calls fetch(true), and load-more calls fetch(false). Filter values are read from the host
 * activity only on a first load and reused for later pages, so every page of one run shares the
 * same customer name and date range. onDestroyView disposes both the request and the event
 * subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountInfoResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.FragmentAccountStatusBinding;
import com.welrevan.wyt.databinding.ItemAccountStatusBinding;
import com.welrevan.wyt.event.AccountStatusListDateChangedEvent;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IFetchData;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class AccountStateListViewModel implements SimpleFragmentLifecycle {

    private AccountStatusAdapter mAccountStatusAdapter;
    private FragmentAccountStatusBinding mBinding;
    private String mAccountStatu;
    private BaseActivity mBaseActivity;
    private Disposable mAccountInfoDisposal;
    private OpenAccountDataSource mOpenAccountDataSource;
    private Disposable mRxBusDisposal;
    private IFetchData mIFetchData;
    private PageControl<AccountInfoResult.DataBean.ListBean> mPageControl;
    private String customerName;
    private String startTime;
    private String endTime;

    public AccountStateListViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
    }

    public void init(LazyFragment fragment, FragmentAccountStatusBinding binding, Bundle arguments) {

        // The host activity is cast both to BaseActivity and to IFetchData, so it must implement
        // both or init throws a ClassCastException.
        mBaseActivity = (BaseActivity) fragment.getActivity();
        mBinding = binding;
        mIFetchData = (IFetchData) fragment.getActivity();
        mAccountStatusAdapter = new AccountStatusAdapter(R.layout.item_account_status);
        // arguments must be non-null. The status read here stays fixed for this view model and is
        // sent with every request.
        mAccountStatu = arguments.getString("account_state");

        mBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAccountStatusAdapter = new AccountStatusAdapter(R.layout.item_account_status);
        mAccountStatusAdapter.bindToRecyclerView(mBinding.list);
        mPageControl = new PageControl<>(mAccountStatusAdapter, mBinding.list);

        mAccountStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            AccountInfoResult.DataBean.ListBean listBean = (AccountInfoResult.DataBean.ListBean) adapter.getItem(position);

            // Opens the detail screen with the extra keys that AccountInfoViewModel reads, passing
            // the tapped row's application code and status.
            ARouter.getInstance().build("/activity/accountinfobycode")
                    .withString(AccountInfoViewModel.KEY_APPLY_CODE, listBean.applyCode)
                    .withString(AccountInfoViewModel.KEY_ACCOUNT_STATUS, listBean.accountStatu)
                    .navigation();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            fetch(false);
        });

        mRxBusDisposal = RxBusManager.getInstance().registerEvent(AccountStatusListDateChangedEvent.class, changedEvent -> {
            // Only a visible fragment clears and reloads on the event; an invisible one ignores
            // it.
            if (fragment.isFragmentVisible()) {
                mAccountStatusAdapter.setNewData(null);
                setLoadingEmptyView();
                fetch(true);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public void initData() {
        fetch(true);
    }

    /**
     * Clears the rows and shows the loading view without starting a request.
     */
    public void resetToLoadingLayout() {
        mAccountStatusAdapter.setNewData(null);
        setLoadingEmptyView();
    }

    private void fetch(boolean firstLoad) {
        // Disposes any in-flight request first, so a slower earlier page cannot arrive after a
        // newer one.
        closeAccountInfo();
        // A first load restarts paging, turns load-more back on after an earlier run may have
        // switched it off at its last page, shows a progress dialog and captures the current
        // filters.
        if (firstLoad) {
            mPageControl.pageReset();
            mBinding.refreshLayout.setEnableLoadMore(true);
            mBaseActivity.startAnimator(false, "搜索关键字");
            customerName = mIFetchData.getCustomerName();
            startTime = mIFetchData.getStartTime();
            endTime = mIFetchData.getEndTime();
        }

        // Sends the stored filters with PageControl's current page index and size, converted to
        // strings. On load-more these are the filters captured by the last first load.
        mAccountInfoDisposal = mOpenAccountDataSource
                .getAccountInfo(mAccountStatu,
                        customerName,
                        startTime,
                        endTime,
                        mPageControl.getPageIndex() + "",
                        mPageControl.getPageSize() + "")

                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // On success the page goes to PageControl. Load-more is switched off once the
                    // server reports no next page; for example, a final page with isCanGoNext
                    // false ends paging until the next first load.
                    if (result.code == 1) {
                        mBinding.refreshLayout.finishLoadMore(true);
                        mPageControl.setPageList(result.data.list);
                        if (!result.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // A code other than 1 shows the server message and ends load-more as
                        // failed. Only on a first load is the list replaced by the error view,
                        // whose click restarts with fetch(true).
                        ToastUtils.showShort(result.msg);
                        mBinding.refreshLayout.finishLoadMore(false);
                        if (firstLoad) {
                            setErrorEmptyView();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();

                    // An error during load-more only marks load-more as failed and keeps the rows
                    // already shown. On a first load, the error view with retry appears instead.
                    if (!firstLoad) {
                        mBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }
                });
    }

    private void setErrorEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> fetch(true));
    }

    private void setLoadingEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
    }

    private void closeRxBus() {
        if (mRxBusDisposal != null && !mRxBusDisposal.isDisposed()) {
            mRxBusDisposal.dispose();
        }
    }

    private void closeAccountInfo() {
        if (mAccountInfoDisposal != null && !mAccountInfoDisposal.isDisposed()) {
            mAccountInfoDisposal.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        closeRxBus();
        closeAccountInfo();
    }

    private static class AccountStatusAdapter extends BaseDataBindingAdapter<AccountInfoResult.DataBean.ListBean, ItemAccountStatusBinding> {

        public AccountStatusAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull ItemAccountStatusBinding binding, AccountInfoResult.DataBean.ListBean item) {
            // Hides the abnormity row first because rows are recycled; otherwise a row last bound
            // to status 20 would keep showing it.
            binding.llAbnormity.setVisibility(View.GONE);

            // Statuses 10 and 11 share one color, while 20 and 30 each get their own. Any other
            // status leaves accountStatuTextColor at whatever value it already had.
            switch (item.accountStatu) {
                case "10":
                    item.accountStatuTextColor = Color.parseColor("#ff9c00");
                    break;
                case "11":
                    item.accountStatuTextColor = Color.parseColor("#ff9c00");
                    break;
                case "20":
                    item.accountStatuTextColor = Color.parseColor("#ff3a58");
                    // only show the abnormity row when a refund note exists
                    if (!TextUtils.isEmpty(item.refundNote)) {
                        binding.llAbnormity.setVisibility(View.VISIBLE);
                    }
                    break;
                case "30":
                    item.accountStatuTextColor = Color.parseColor("#02cf80");
                    break;
            }

            binding.setVariable(75, item);
        }
    }
}

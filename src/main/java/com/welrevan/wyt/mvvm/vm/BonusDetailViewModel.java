/*
 * Shows a paged list of reward cash records between two dates. init sets up the RecyclerView,
 * adapter and PageControl, sets the range from the first day of the current month to today, and
 * loads the first page. fetch(true), called from init, the query action and the error view's
 * retry, checks the dates, resets paging and shows a loading dialog; fetch(false), called on
 * load-more, asks for the page PageControl reports using the dates saved at the last refresh. Each
 * fetch first disposes the previous request, so only one is live at a time.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.cgi.data.source.OrderDataSource;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.ActivityBonusDetailBinding;
import com.welrevan.wyt.databinding.ItemRemainBonusBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

public class BonusDetailViewModel implements SimpleActivityLifecycle {

    private Disposable mDisposable;
    private ActivityBonusDetailBinding mBinding;
    private BonusDetailAdapter mBonusDetailAdapter;
    private OrderDataSource mOrderDataSource;
    private BaseActivity mBaseActivity;

    /**
     * Saved at each refresh; load-more reuses them, so edits to the date fields take effect only
     * on the next query.
     */
    private String mStartDate;
    private String mEndDate;

    private PageControl<RewardCashResult.DataBean.RewardCashListBean> mPageControl;
    /**
     * Date strings read by a refresh; init fills them with the default range.
     */
    public final ObservableField<String> sTime = new ObservableField<>();
    public final ObservableField<String> eTime = new ObservableField<>();

    public BonusDetailViewModel() {
        mOrderDataSource = OrderRepository.getInstance();
    }

    public void init(ActivityBonusDetailBinding mBinding, BaseActivity mBaseActivity) {
        this.mBinding = mBinding;
        this.mBaseActivity = mBaseActivity;

        mBinding.list.setLayoutManager(new LinearLayoutManager(this.mBaseActivity));
        mBonusDetailAdapter = new BonusDetailAdapter(R.layout.item_remain_bonus);
        mBonusDetailAdapter.bindToRecyclerView(mBinding.list);

        // PageControl supplies the page index and size for requests and controls the empty-state
        // view.
        mPageControl = new PageControl<>(mBonusDetailAdapter, mBinding.list);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetch(false);
        });

        // 初始时间
        sTime.set(DateUtils.createFirstDayOfThisMonth());
        eTime.set(DateUtils.createDate());
        new TimeRangeMediator(mBinding.start, mBinding.end);

        // 查询
        fetch(true);
    }

    /**
     * Handler for the query action; always restarts from the first page.
     */
    public void query(View v) {
        fetch(true);
    }

    private void fetch(boolean refresh) {

        // Disposing the previous request keeps a late response from an older query from changing
        // the list.
        closeDisposable();

        if (refresh) {

            // A load-more cancelled above must still end its footer.
            mBinding.refreshLayout.finishLoadMore(false);

            mStartDate = sTime.get();
            mEndDate = eTime.get();

            try {
                // An unparsable string makes the DateTime constructor throw
                // IllegalArgumentException, caught below; equal start and end dates pass.
                if ((new DateTime(mStartDate)).isAfter(new DateTime(mEndDate))) {
                    ToastUtils.showShort("结束时间不可以比开始时间时间早");
                    return;
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                ToastUtils.showShort("非法日期");
                return;
            }

            // Load-more is re-enabled because the last page of a previous query may have turned it
            // off.
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
            mPageControl.pageReset();
            mBinding.refreshLayout.setEnableLoadMore(true);
            // Dismissing the loading dialog cancels the request.
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> closeDisposable());
        }

        mDisposable = mOrderDataSource.searchExchangeDetail(mStartDate, mEndDate, mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                })
                .subscribe(result -> {
                    // Code 1 means success; load-more is disabled once the server reports no next
                    // page.
                    if (result.code == 1) {
                        mBinding.refreshLayout.finishLoadMore(true);
                        mBinding.setBean(result.data);
                        mPageControl.setPageList(result.data.rewardCashList);
                        if (!result.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mBinding.refreshLayout.finishLoadMore(false);
                        if (refresh) {
                            setErrorEmptyView();
                        }
                    }
                }, t -> {
                    t.printStackTrace();
                    if (!refresh) {
                        mBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }
                });
    }


    private void setErrorEmptyView() {
        // Retry from the error view starts again from the first page.
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
            fetch(true);
        });
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }


    /**
     * Binds each reward cash record to one item_remain_bonus row.
     */
    private static class BonusDetailAdapter extends BaseDataBindingAdapter<RewardCashResult.DataBean.RewardCashListBean, ItemRemainBonusBinding> {

        public BonusDetailAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemRemainBonusBinding binding, RewardCashResult.DataBean.RewardCashListBean item) {
            // generated data binding id of the item's bean variable
            binding.setVariable(75, item);
        }
    }
}

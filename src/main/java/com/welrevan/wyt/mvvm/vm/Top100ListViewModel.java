/*
 * Loads a ranked product list page by page and shows it in a RecyclerView. A caller runs init
 * first, then queryParams, which stores the three filter values and restarts from the first page;
 * pulling up to load more fetches the next page with the same values. Every request cancels the
 * one before it, and its result goes to PageControl, which holds the page index and the adapter
 * rows. The inner adapter draws a rank badge for each row and highlights the figure that matches
 * the current sort type.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.Top100Result;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentTop100ListBinding;
import com.welrevan.wyt.databinding.ItemTop100Binding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ITop100Query;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class Top100ListViewModel implements SimpleFragmentLifecycle, ITop100Query {

    private BaseActivity mBaseActivity;
    private FragmentTop100ListBinding mFragmentTop100ListBinding;
    private AccountRepository mAccountRepository;
    private String mCustType;
    private String mSalesOrderType;
    private String mTime;
    private PageControl<Top100Result.DataBean.Top100ListBean> mPageControl;
    private Top100Adapter mTop100Adapter;
    private Disposable mDisposable;

    /**
     * Must run before queryParams, because query uses the activity, the binding and mPageControl
     * that are set here.
     */
    public void init(BaseActivity context, FragmentTop100ListBinding binding) {
        mBaseActivity = context;
        mFragmentTop100ListBinding = binding;
        mAccountRepository = AccountRepository.getInstance();

        mFragmentTop100ListBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mTop100Adapter = new Top100Adapter(R.layout.item_top_100);
        mTop100Adapter.bindToRecyclerView(mFragmentTop100ListBinding.list);
        // PageControl gets a page size of 100, and query reads the page index and page size back
        // from it on each request.
        mPageControl = new PageControl<>(mTop100Adapter, mFragmentTop100ListBinding.list, 100);

        // Loading more reuses the filter values stored by the last queryParams call and does not
        // reset the page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            query(false);
        });

    }

    @Override
    public void queryParams(String custType, String salesOrderType, String time) {
        mCustType = custType;
        mSalesOrderType = salesOrderType;
        mTime = time;
        query(true);
    }

    private void query(boolean isFisrtPage) {
        // Cancelling first stops a slower, older response from landing in the list after the page
        // has been reset.
        closeDisposable();
        if (isFisrtPage) {
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
            // The reset has to come before getPageIndex is read below, so that a new filter always
            // starts from the first page.
            mPageControl.pageReset();
            mFragmentTop100ListBinding.refreshLayout.closeHeaderOrFooter();
            mFragmentTop100ListBinding.refreshLayout.setNoMoreData(false);
            // Dismissing the progress dialog cancels the pending request.
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialogInterface -> closeDisposable());
        }
        // Empty values fall back to "3", "1" and "90". For example, custType null, salesOrderType
        // "2" and time "" send "3", "2", "90".
        mDisposable = mAccountRepository.merchandiseTop(TextUtils.isEmpty(mCustType) ? "3" : mCustType,
                TextUtils.isEmpty(mSalesOrderType) ? "1" : mSalesOrderType,
                TextUtils.isEmpty(mTime) ? "90" : mTime,
                mPageControl.getPageIndex(),
                mPageControl.getPageSize())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    // doFinally also runs after an error or a dispose, so the progress dialog is
                    // stopped on every outcome.
                    mBaseActivity.stopAnimator();
                }).subscribe(result -> {
                    if (result.code == 1) {
                        mPageControl.setPageList(result.data.list);
                        if (isFisrtPage) {
                            mFragmentTop100ListBinding.list.scrollToPosition(0);
                        }
                        // When the server reports no next page, further load-more is turned off
                        // until a first-page query calls setNoMoreData(false) again.
                        if (!result.data.isCanGoNext) {
                            mFragmentTop100ListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mFragmentTop100ListBinding.refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mFragmentTop100ListBinding.refreshLayout.finishLoadMore(false);
                        // Only a first-page failure replaces the list with the error view; a
                        // failed later page keeps the rows already shown.
                        if (isFisrtPage)
                            setErrorEmptyView();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (!isFisrtPage) {
                        mFragmentTop100ListBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }
                });
    }

    /**
     * Clears any rows first, so the error state is not shown on top of stale data, then offers a
     * retry that reloads from the first page.
     */
    private void setErrorEmptyView() {
        if (mTop100Adapter.getData() != null && mTop100Adapter.getData().size() > 0) {
            mTop100Adapter.getData().clear();
            mTop100Adapter.notifyDataSetChanged();
        }
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> {
            //点击重试搜索
            query(true);
        });
    }

    /**
     * Does nothing when no request is pending or the last one is already disposed, so callers can
     * run it at any time.
     */
    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing here keeps a late response from touching views after the fragment is
        // destroyed.
        closeDisposable();
    }

    private class Top100Adapter extends BaseDataBindingAdapter<Top100Result.DataBean.Top100ListBean, ItemTop100Binding> {

        public Top100Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemTop100Binding binding, Top100Result.DataBean.Top100ListBean item) {
            binding.setVariable(75, item);
            binding.itemTop100Sales.setText("销售额 " + item.salesPrice);
            binding.itemTop100SalesNum.setText("销售数量 " + MathUtils.subZeroAndDot(item.salesNum));
            binding.itemTop100SalesGross.setText("毛利率 " + item.grossProfit);
            //设置选择模式
            binding.itemTop100Sales.setSelected(false);
            binding.itemTop100SalesNum.setSelected(false);
            binding.itemTop100SalesGross.setSelected(false);
            //1销售额 2销售量 3毛利
            if (TextUtils.isEmpty(mSalesOrderType)) {
                binding.itemTop100Sales.setSelected(true);
            } else {
                switch (mSalesOrderType) {
                    case "1":
                        binding.itemTop100Sales.setSelected(true);
                        break;
                    case "2":
                        binding.itemTop100SalesNum.setSelected(true);
                        break;
                    case "3":
                        binding.itemTop100SalesGross.setSelected(true);
                        break;
                }
            }
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemTop100Binding> helper, Top100Result.DataBean.Top100ListBean item) {
            super.convert(helper, item);
            int pos = helper.getAdapterPosition();
            //先设置数字为默认
            helper.getBinding().numViewAnimator.setDisplayedChild(0);
            switch (pos) {
                case 0:
                    helper.getBinding().top100NumImg.setImageResource(R.drawable.top_100_num_1);
                    break;
                case 1:
                    helper.getBinding().top100NumImg.setImageResource(R.drawable.top_100_num_2);
                    break;
                case 2:
                    helper.getBinding().top100NumImg.setImageResource(R.drawable.top_100_num_3);
                    break;
                default:
                    helper.getBinding().numViewAnimator.setDisplayedChild(1);
                    helper.getBinding().top100NumTxt.setText("" + (pos+1));
                    break;
            }
            helper.itemView.setOnClickListener(view -> ARouter.getInstance().build("/activity/productDetail")
                    .withString("prodId", item.prodId)
                    .withString("prodNo", item.prodNo)
                    .withString("branchId", item.branchId)
                    .withBoolean("addCart", true)
                    .navigation());
        }
    }

}

/*
 * Drives the cart screen that lists one row per customer: init wires the RecyclerView,
 * pull-to-refresh and a PageControl to the binding, then fetchData loads the main cart from
 * CartRepository into CompanyAdapter. The adapter outlives a rebuilt view: on a second init its
 * rows are moved into a fresh adapter instead of being refetched, and isNeedToRefresh makes the
 * next onResumed reload. Rows leave the list after a confirmed swipe-menu delete or when a
 * CartDetailAreEmptyEvent arrives on the bus, and each change recomputes the toolbar customer
 * count and shows the empty view at zero. onDestroyed disposes the pending fetch and the bus
 * subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.FragmentCartCompanyListBinding;
import com.welrevan.wyt.databinding.ItemCartCompanySwipeBinding;
import com.welrevan.wyt.event.CartDetailAreEmptyEvent;
import com.welrevan.wyt.impl.SimpleBaseLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.adapter.BaseDataBindingWithSipeAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartCompanyListViewModel implements SimpleBaseLifecycle {
    /**
     * False right after the first fetch, so the onResumed that follows it only flips the flag
     * instead of loading twice; true at every later resume, which then refetches.
     */
    private boolean isNeedToRefresh;
    private BaseActivity mBaseActivity;
    private FragmentCartCompanyListBinding mViewDataBinding;
    /**
     * Kept across init calls; being null is how init tells the first setup from a rebuild of the
     * view.
     */
    private CompanyAdapter mAdapter = null;
    private PageControl<CartItemModel> mPageControl;
    /**
     * Toolbar label holding the number of customers in the list, rewritten by
     * calculateCustomerNum.
     */
    private TextView tv_customer_num;
    /**
     * In-flight cart request, disposed before each new fetch and on destroy.
     */
    private Disposable mCompaniesDisposable;
    /**
     * Bus subscription for emptied cart details, disposed before re-registering and on destroy.
     */
    private Disposable mEmptyDisposable;

    public void init(BaseActivity baseActivity, FragmentCartCompanyListBinding binding, Bundle savedInstanceState) {
        mBaseActivity = baseActivity;
        mViewDataBinding = binding;
        // Looked up inside the toolbar include, so a layout without this id makes later setText
        // calls fail.
        tv_customer_num = (TextView) mViewDataBinding.llToolbar.findViewById(R.id.cart_customer_num);
        mViewDataBinding.llToolbar.findViewById(R.id.cart_title_edit).setVisibility(View.GONE);
        // Load-more is off and the page size below is 1000, so the whole cart is expected in one
        // request.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        if (mAdapter == null) {
            mAdapter = new CompanyAdapter(R.layout.item_cart_company_swipe);
            mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list, 1000);
            Map<PageControl.EmptyType, Pair<String, Integer>> emptyTypeStringMap = new HashMap<>();
            emptyTypeStringMap.put(PageControl.EmptyType.Empty, new Pair<>("购物车空空如也", R.drawable.empty_cart));
            mPageControl.initEmptyViewParams(emptyTypeStringMap);
            // First setup fetches with the full-screen loading state, then clears the flag so the
            // first onResumed does not repeat the request.
            fetchData(false);
            isNeedToRefresh = false;
        } else {
            // The old adapter belongs to the previous RecyclerView, so a new adapter takes over
            // its data; the flag makes onResumed reload it.
            copyAdapter();
            isNeedToRefresh = true;
        }
        mPageControl.pageReset();
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        if (isNeedToRefresh) {
            // Only after a rebuild, so PageControl works against the new adapter and list rather
            // than the ones from the earlier view.
            mPageControl.changeForRestore(mAdapter, mViewDataBinding.list);
        }

        // Refresh passes true, which skips the loading animation and Loading view; the pull
        // spinner is stopped in fetchData's doFinally.
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> fetchData(true));

        mAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
        // Opens the cart detail page with the tapped CartItemModel as the "company" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartItemModel item = mAdapter.getItem(position);
            ARouter.getInstance().build("/activity/cartlist")
                    .withParcelable("company", mAdapter.getItem(position)).navigation();
        });
        // Passes false so a zero count during setup does not replace the Loading view with the
        // empty-cart view.
        calculateCustomerNum(false);

        // 购物车详情清空后，从列表中移除对应客户
        closeEmptyDisposable();
        mEmptyDisposable = RxBusManager.getInstance().registerEvent(CartDetailAreEmptyEvent.class,
                cartDetailAreEmptyEvent -> {
                    List<CartItemModel> data = mAdapter.getData();
                    if (data == null) {
                        return;
                    }
                    int pos = -1;
                    for (int i = 0; i < data.size(); i++) {
                        // Matches by custId and stops at the first hit, so only one row is removed
                        // per event.
                        if (data.get(i).custId.equals(cartDetailAreEmptyEvent.custId)) {
                            pos = i;
                            break;
                        }
                    }
                    // No row for that customer, for example one already deleted here, so the event
                    // is ignored.
                    if (pos < 0) {
                        return;
                    }
                    data.remove(pos);
                    mAdapter.notifyDataSetChanged();
                    // Uses the checking overload, so removing the last row switches the list to
                    // the empty-cart view.
                    calculateCustomerNum();
                }, Throwable::printStackTrace);

        // Shows the banner only when a local branch is set and reports disableMainFlow();
        // otherwise hidden.
        mViewDataBinding.disableMainFlowWrap.setVisibility(BranchForCgiUtils.getLocalBranch() != null && BranchForCgiUtils.getLocalBranch().disableMainFlow()? View.VISIBLE : View.GONE);
        mViewDataBinding.gotoShareReport.setOnClickListener(v -> {
            ARouter.getInstance().build("/activity/reportOrderPage").navigation(mBaseActivity);
        });
    }

    private void setEmptyCart() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);
    }

    private void calculateCustomerNum() {
        calculateCustomerNum(true);
    }

    /**
     * With needCloseCheck true and no rows, the empty-cart view is shown; example: deleting the
     * only row gives num 0 and setEmptyCart runs.
     */
    private void calculateCustomerNum(boolean needCloseCheck) {
        // Null data counts as zero customers.
        int num = mAdapter.getData() == null ? 0 : mAdapter.getData().size();
        tv_customer_num.setText(mBaseActivity.getString(R.string.cart_title_customer_num, num));
        if (needCloseCheck && num == 0) {
            setEmptyCart();
        }
    }

    private void copyAdapter() {
        CompanyAdapter adapter = new CompanyAdapter(R.layout.item_cart_company_swipe);
        adapter.setNewData(mAdapter.getData());
        mAdapter = adapter;
    }

    /**
     * Cancels any earlier request first so its late reply cannot overwrite this one, and resets
     * paging so the first page is always requested.
     */
    private void fetchData(boolean isRefresh) {
        closeCompanyListDisposal();
        mPageControl.pageReset();
        // Only a non-refresh load shows the activity animator and the Loading view; a pull refresh
        // relies on the refresh spinner.
        if (!isRefresh) {
            mBaseActivity.startAnimator(false, "");
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        }
        // Page index and size go to the repository as strings; work runs on the io scheduler and
        // results land on the ui scheduler.
        mCompaniesDisposable = CartRepository.getInstance()
                .getMainCart(mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    // doFinally runs after success, error or dispose, so both the animator and the
                    // pull spinner are stopped in every case.
                    mBaseActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                })
                .subscribe(result -> {
                    // Code 1 is success; any other code toasts the server message and shows the
                    // Error view, whose click retries with a full loading state.
                    if (result.code == 1) {
                        mPageControl.setPageList(result.data.list);
                        // Recounts with the empty check, so an empty list from the server shows
                        // the empty-cart view.
                        calculateCustomerNum();
                    } else {
                        ToastUtils.showShort(result.msg);
                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> fetchData(false));
                    }
                }, throwable -> {
                    // Request failures show the same retryable Error view but no toast.
                    throwable.printStackTrace();
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> fetchData(false));
                });
    }

    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
    }

    /**
     * Row adapter with a swipe menu; each row shows a customer's cart summary, up to four product
     * thumbnails and store and customer status flags.
     */
    private class CompanyAdapter extends BaseDataBindingWithSipeAdapter<CartItemModel, ItemCartCompanySwipeBinding> {
        public CompanyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemCartCompanySwipeBinding binding, CartItemModel item) {
            // Passes the row item to the content view's data binding under the variable id used by
            // that layout.
            binding.smContentView.setVariable(75, item);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemCartCompanySwipeBinding> helper, CartItemModel item) {
            super.convert(helper, item);
            helper.addOnClickListener(R.id.smMenuViewRight);
            // Rows are recycled, so the margin is set every time: the last row gets 10dp, the rest
            // 0; with 5 rows only position 4 gets the margin.
            int position = helper.getAdapterPosition();
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).bottomMargin
                    = position == getItemCount() - 1 ? SizeUtils.dp2px(10) : 0;

            // Closes the swipe menu at once so a recycled view never shows a menu left open by
            // another row.
            helper.getBinding().sml.closeEndMenuWithoutAnimation();
            // Delete asks for confirmation, then calls batchDelCart for this row's customer and
            // branch; the row leaves the list only when the server reports success.
            helper.getBinding().sml.findViewById(R.id.smMenuViewRight).setOnClickListener(v -> {
                DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                params.type = 1;
                params.title = "提示";
                params.content = "确认删除购物车客户吗？";
                params.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        List<String> idsList = new ArrayList<>();
                        // A one-element id list, encoded through CartListViewModel.generateIds as
                        // the delete request expects.
                        idsList.add(item.custId);

                        mBaseActivity.startAnimator(false, "删除购物车数据中...");
                        CartRepository.getInstance()
                                .batchDelCart("", CartListViewModel.generateIds(idsList), item.branchId, false)
                                .subscribeOn(AppSchedulerProvider.getInstance().io())
                                .observeOn(AppSchedulerProvider.getInstance().ui())
                                .doFinally(() -> {
                                    mBaseActivity.stopAnimator();
                                })
                                .subscribe(operationResultBaseResult -> {
                                    // Code 1 toasts data.msg; only when data.success is also true
                                    // is the row handed to onItemSwiped and the count recomputed,
                                    // which may show the empty view.
                                    if (operationResultBaseResult.code == 1) {
                                        ToastUtils.showShort(operationResultBaseResult.data.msg);
                                        if (operationResultBaseResult.data.success) {
                                            onItemSwiped(helper);
                                            calculateCustomerNum();
                                        }
                                    } else {
                                        ToastUtils.showShort(operationResultBaseResult.msg);
                                    }
                                }, Throwable::printStackTrace);
                    }
                };
                DialogUtils.openDialog(mBaseActivity, params);
            });

            helper.getBinding().smContentView.itemCompanyProductNum.setText(String.format("共%d个", item.count));
            // Four thumbnail slots exist, so the more icon appears only when count exceeds 4.
            helper.getBinding().smContentView.iconMore.setVisibility(item.count > 4 ? View.VISIBLE : View.INVISIBLE);
            // All slots start hidden because the view may be recycled from a row with more
            // products.
            helper.getBinding().smContentView.medicineLl1.setVisibility(View.INVISIBLE);
            helper.getBinding().smContentView.medicineLl2.setVisibility(View.INVISIBLE);
            helper.getBinding().smContentView.medicineLl3.setVisibility(View.INVISIBLE);
            helper.getBinding().smContentView.medicineLl4.setVisibility(View.INVISIBLE);
            if (item.prodList != null && !item.prodList.isEmpty()) {
                // Indexes above 3 hit no case and are skipped; example: 6 urls fill slots 1 to 4,
                // while 2 urls leave slots 3 and 4 hidden.
                for (int i = 0; i < item.prodList.size(); i++) {
                    String url = item.prodList.get(i);
                    switch (i) {
                        case 0:
                            helper.getBinding().smContentView.medicineLl1.setVisibility(View.VISIBLE);
                            FrescoHelper.fetchMerImage(helper.getBinding().smContentView.medicineIcon1, url, true);
                            break;
                        case 1:
                            helper.getBinding().smContentView.medicineLl2.setVisibility(View.VISIBLE);
                            FrescoHelper.fetchMerImage(helper.getBinding().smContentView.medicineIcon2, url, true);
                            break;
                        case 2:
                            helper.getBinding().smContentView.medicineLl3.setVisibility(View.VISIBLE);
                            FrescoHelper.fetchMerImage(helper.getBinding().smContentView.medicineIcon3, url, true);
                            break;
                        case 3:
                            helper.getBinding().smContentView.medicineLl4.setVisibility(View.VISIBLE);
                            FrescoHelper.fetchMerImage(helper.getBinding().smContentView.medicineIcon4, url, true);
                            break;
                    }
                }
            }

                // Every flag is reset first so a recycled row keeps none of the previous row's
                // state before exactly one of each pair is shown.
                helper.getBinding().smContentView.supplierEnableFlag.setVisibility(View.GONE);
                helper.getBinding().smContentView.supplierUnableFlag.setVisibility(View.GONE);
                helper.getBinding().smContentView.supplierThirdCompanyName.setVisibility(View.INVISIBLE);
                helper.getBinding().smContentView.supplierSelfCompanyLl.setVisibility(View.INVISIBLE);
                helper.getBinding().smContentView.companyEnableFlag.setVisibility(View.GONE);
                helper.getBinding().smContentView.companyUnableFlag.setVisibility(View.GONE);

                if (item.storeDisable) {
                    helper.getBinding().smContentView.supplierUnableFlag.setVisibility(View.VISIBLE);
                } else {
                    helper.getBinding().smContentView.supplierEnableFlag.setVisibility(View.VISIBLE);
                }

                if (item.storeType == 1) { //1自营，其余第三方
                    helper.getBinding().smContentView.supplierSelfCompanyLl.setVisibility(View.VISIBLE);
                } else {
                    helper.getBinding().smContentView.supplierThirdCompanyName.setVisibility(View.VISIBLE);
                }

                // The customer counts as enabled only with no check message and custDisable false;
                // otherwise the disabled flag shows the message, or a fixed text when only
                // custDisable is set.
                if (TextUtils.isEmpty(item.custCheckMsg) && !item.custDisable) {
                    helper.getBinding().smContentView.companyEnableFlag.setVisibility(View.VISIBLE);
                } else {
                    helper.getBinding().smContentView.companyUnableFlag.setVisibility(View.VISIBLE);
                    helper.getBinding().smContentView.companyUnableFlag.setText(TextUtils.isEmpty(item.custCheckMsg) ? "客户禁用" : item.custCheckMsg);
                }

                //有任意一个禁用那就都不能在里面操作了
                helper.getBinding().smContentView.expandIcon.setVisibility(item.custDisable || item.storeDisable ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void closeCompanyListDisposal() {
        // Disposes only a live subscription; a null or finished one is left as is.
        if (mCompaniesDisposable != null && !mCompaniesDisposable.isDisposed()) {
            mCompaniesDisposable.dispose();
        }
    }

    private void closeEmptyDisposable() {
        if (mEmptyDisposable != null && !mEmptyDisposable.isDisposed()) {
            mEmptyDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeCompanyListDisposal();
        closeEmptyDisposable();
    }

    @Override
    public void onResumed() {
        // Logs a tracking event on each resume, then refetches unless this is the first resume
        // after the initial fetch.
        UmMobclickAgent.onEvent("ShoppingCart", AccountRepository.getInstance().getAccountFlagParams());
        if (isNeedToRefresh) {
            fetchData(false);
        } else {
            isNeedToRefresh = true;
        }
    }
}

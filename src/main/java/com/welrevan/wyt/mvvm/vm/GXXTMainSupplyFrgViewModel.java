/*
 * Drives a fragment's supplier merchandise list: it binds to the fragment's generated view
 * binding, keeps search, sort, branch and supplier state in observable fields, and reloads a paged
 * product list from GXXTMerchandiseRepository whenever any of them changes. init must run once
 * before anything else because it sets the binding and context, registers the keyboard listener,
 * builds the list and starts the first load and cart-count request, while reInit only rebinds to a
 * recreated view. Every filter change ends in refreshData, which resets paging and calls getList.
 * Add-to-cart clicks may first route to supplier selection, then resume through the next
 * first-page load.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.customview.DividerItemDecoration;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.GXXTMerchandiseListAdapter;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.cgi.data.source.GXXTMerchandiseRepository;
import com.welrevan.wyt.databinding.FragmentGxxtMainSupplyBinding;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.GXXTBranchForCgiUtils;
import com.welrevan.wyt.utils.GXXTShoppingUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GXXTMainSupplyFrgViewModel implements SimpleFragmentLifecycle, GXXTMerchandiseListAdapter.GXXTMerClickListener {
    private BaseMVVMActivity mContext;
    private FragmentGxxtMainSupplyBinding mViewDataBinding;

    private GXXTMerchandiseListAdapter mAdapter;

    /**
     * Handle of the in-flight list request; getList disposes it before starting another, so a
     * stale page can never reach the subscriber.
     */
    Disposable listDisposable;

    /**
     * Increases by one for each getList call; a request compares its captured id with this to know
     * whether it is still the latest.
     */
    private int listRequestId;

    public ObservableField<Boolean> isSupply = new ObservableField<>(false);
    public ObservableField<Boolean> isPurchase = new ObservableField<>(false);

    private String branchId;
    private String branchName;
    public ObservableField<String> branchNameShow = new ObservableField<>();

    /**
     * Supplier chosen by a purchase account; null means no supplier filter is sent and add-to-cart
     * routes to supplier selection first.
     */
    GXXTAccountListResult.AccountObject currSupplier;
    public ObservableField<String> supplierName = new ObservableField<>();

    private String keyword;

    /**
     * Sort state: the comprehensive flag excludes the other two, and each of the other two is 0
     * when unused or 1 or 2 when active; getList sends 0 as null.
     */
    public ObservableField<Boolean> comprehensiveSort = new ObservableField<>(true);//综合排序
    public ObservableField<Integer> thisMonthSaleSort = new ObservableField<>(0);//本月销量排序
    public ObservableField<Integer> storageCanSellSort = new ObservableField<>(0);//库存可售排序

    public ObservableField<Boolean> showGoTop = new ObservableField<>(false);
    public ObservableField<Boolean> showPage = new ObservableField<>(false);
    public ObservableField<String> currPos = new ObservableField<>();
    public ObservableField<String> totalCount = new ObservableField<>();

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    /**
     * Last page that loaded successfully; load more always asks for page + 1, and hasMore mirrors
     * the server's isCanGoNext flag.
     */
    private int page;
    private boolean hasMore;

    /**
     * First visible row remembered across view recreation; -1 means nothing to restore, and
     * refreshData resets it to -1.
     */
    int scrollPosition = -1;

    /**
     * Backing list handed to each new adapter, so a recreated view shows the rows loaded before;
     * refreshData clears it and getList appends each page.
     */
    private List<GXXTMerchandiseSearchResult.GXXTMerchandiseListBean> merList = new ArrayList<>();


    /**
     * Product whose add-to-cart was deferred until a supplier is picked; almost every user action
     * resets it to null so a stale click is not replayed.
     */
    GXXTMerchandiseSearchResult.GXXTMerchandiseListBean clickItem;

    /**
     * Cart item count shown in the UI; updated only by a successful getCartNum response.
     */
    public ObservableField<Integer> cartNum = new ObservableField<>(0);

    Disposable cartNumDisposable;

    public void init(Activity context, FragmentGxxtMainSupplyBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) context;

        // Account roles are read once here; clickAddCart and goDetail branch on them, checking
        // purchase first.
        isSupply.set(AccountRepository.getInstance().isGXXTSupplyAccount());
        isPurchase.set(AccountRepository.getInstance().isGXXTPurchaseAccount());

        // Registered only in init, not in reInit, so the listener holds whatever binding the
        // latest init or reInit assigned.
        KeyboardUtils.registerSoftInputChangedListener(context, listener);

        initEvent();

        initList();

        refreshData(true);

        getCartNum();
    }

    /**
     * Rebinds to a recreated view without reloading: it builds a fresh adapter over the existing
     * merList and scrolls back to scrollPosition, leaving the request state untouched.
     */
    public void reInit(FragmentActivity context, FragmentGxxtMainSupplyBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) context;

        initEvent();

        initList();
    }


    private void initEvent() {
        mViewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field is focused and non-empty, e.g. typing
                // "a" with focus shows it, an empty field hides it.
                mViewDataBinding.ivInputClear.setVisibility(mViewDataBinding.etSearch.hasFocus() && s.toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the keyboard search action submits the query; returning true consumes it, while any
        // other action falls through to default handling.
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch();
                return true;
            }
            return false;
        });
    }


    private void initList() {
        //初始化list
        mAdapter = new GXXTMerchandiseListAdapter(merList, this);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(llm);
        mViewDataBinding.list.setAdapter(mAdapter);
        mViewDataBinding.list.addItemDecoration(new DividerItemDecoration(
                mContext, 1, SizeUtils.dp2px(5.5f),
                mContext.getResources().getColor(android.R.color.transparent)));//分割线

        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态改变时回调

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Positions are shown one-based, so first visible index 0 displays as "1" against
                // totalCount.
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                scrollPosition = llm.findFirstVisibleItemPosition();
                // When scrolling stops, the page indicator hides and go-to-top appears only if the
                // first visible row is past index 0; dragging does the reverse.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showGoTop.set(scrollPosition > 0);
                    showPage.set(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showGoTop.set(false);
                    showPage.set(true);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            //滑动时回调
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                scrollPosition = llm.findFirstVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Pull-to-refresh reloads the cart count and the list without the blocking animator, since
        // the refresh header is already visible.
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            getCartNum();
            refreshData(false);
        });

        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> getList(page + 1));

        refreshLoadmoreState();

        // Restores the row remembered before the view was recreated; -1 skips it.
        if (scrollPosition >= 0)
            mViewDataBinding.list.scrollToPosition(scrollPosition);
    }

    /**
     * Keeps the refresh layout and the adapter's footer in agreement with hasMore; it must run
     * again after each response, which doFinally does.
     */
    private void refreshLoadmoreState() {
        mViewDataBinding.refreshLayout.setEnableLoadMore(hasMore);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(hasMore);
        mAdapter.setHasMore(hasMore);
    }

    /**
     * 打开选择branch
     */
    public void goSelBranch() {
        clearInputFocus();
        ARouter.getInstance().build("/activity/gxxtBranchSel").navigation(mContext);
    }

    /**
     * 打开选择supplier
     */
    public void goSelSupplier() {
        // Clearing the pending product means picking a supplier from here never reopens an earlier
        // add-to-cart dialog.
        clickItem = null;
        clearInputFocus();
        ARouter.getInstance().build("/activity/gxxtSupplierSearch").navigation(mContext);
    }

    /**
     * 清除选择中的supplier
     */
    public void clearSupplier() {
        clickItem = null;
        currSupplier = null;
        supplierName.set(null);
        clearInputFocus();
        refreshAll();
    }

    /**
     * 清除search输入的关键字
     */
    public void clickClear() {
        clickItem = null;
        keyword = "";
        mViewDataBinding.etSearch.setText("");
        mViewDataBinding.ivInputClear.setVisibility(View.GONE);
        // While the field still has focus the user is editing, so the list is only reloaded when
        // the field has lost focus; otherwise the next search action reloads it.
        if (!mViewDataBinding.etSearch.hasFocus())
            refreshAll();
    }

    /**
     * 取消输入框焦点
     */
    public void clearInputFocus() {
        mViewDataBinding.llNone.requestFocus();
        mViewDataBinding.inputShadow.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(mViewDataBinding.etSearch);
    }

    /**
     * 搜索商品
     */
    public void goSearch() {
        clickItem = null;
        // Moving focus to a placeholder view and hiding the keyboard before reading the text keeps
        // the shadow overlay from staying on top of the new results.
        mViewDataBinding.llNone.requestFocus();
        mViewDataBinding.inputShadow.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(mViewDataBinding.etSearch);

        keyword = mViewDataBinding.etSearch.getText().toString();
        refreshAll();
    }

    /**
     * Resets all sorts to comprehensive, so any new keyword, branch or supplier starts from the
     * default order.
     */
    private void initFilter() {
        comprehensiveSort.set(true);
        storageCanSellSort.set(0);
        thisMonthSaleSort.set(0);
    }

    /**
     * 排序规则一
     */
    public void clickComprehensiveSort() {
        clickItem = null;
        clearInputFocus();
        // Tapping comprehensive sort when it is already active does nothing, avoiding a redundant
        // reload.
        if (!comprehensiveSort.get()) {
            comprehensiveSort.set(true);
            storageCanSellSort.set(0);
            thisMonthSaleSort.set(0);
            refreshData(true);
        }
    }

    /**
     * 本月销量
     */
    public void clickThisMonthSaleSort() {
        clickItem = null;
        clearInputFocus();
        comprehensiveSort.set(false);
        storageCanSellSort.set(0);
        // Cycles this-month sales sort 0 to 1, then 2, then back to 1, so it never returns to 0 by
        // tapping; any other value is left as is.
        switch (thisMonthSaleSort.get()) {
            case 0:
                thisMonthSaleSort.set(1);
                break;
            case 1:
                thisMonthSaleSort.set(2);
                break;
            case 2:
                thisMonthSaleSort.set(1);
                break;
        }
        // ObservableField.set only notifies on a changed value, so notifyChange forces bound views
        // to redraw even when the value stayed the same.
        thisMonthSaleSort.notifyChange();
        refreshData(true);
    }

    /**
     * 库存可售
     */
    public void clickStorageCanSellSort() {
        clickItem = null;
        clearInputFocus();
        comprehensiveSort.set(false);
        thisMonthSaleSort.set(0);
        // Unlike the sales sort, stock sort starts at 2: 0 and 1 go to 2, and 2 goes to 1.
        switch (storageCanSellSort.get()) {
            case 0:
                storageCanSellSort.set(2);
                break;
            case 1:
                storageCanSellSort.set(2);
                break;
            case 2:
                storageCanSellSort.set(1);
                break;
        }
        storageCanSellSort.notifyChange();
        refreshData(true);
    }

    /**
     * 刷新列表
     */
    private void refreshAll() {
        initFilter();
        refreshData(true);
    }


    /**
     * 刷新列表数据
     */
    public void refreshData(boolean showDialog) {
        // The blocking animator is shown only when requested; doFinally of the latest request
        // stops it.
        if (showDialog)
            mContext.startAnimator(false, null);

        showEmpty.set(false);
        showError.set(false);
        hasData.set(false);

        // Clearing state before the request means an error or empty result never shows leftover
        // rows, and load more stays off until a page reports more.
        hasMore = false;
        merList.clear();
        mAdapter.setNewData(merList);

        refreshLoadmoreState();

        scrollPosition = -1;

        page = 1;
        getList(page);
    }

    /**
     * 获取商品列表
     *
     * @param goPage 跳转的页数
     */
    private void getList(int goPage) {
        // Incrementing before disposing the previous request makes that request's doFinally see a
        // newer id and skip the UI cleanup.
        final int requestId = ++listRequestId;
        closeListDisposable();
        // Page size is fixed at 30; sort values are sent as strings, e.g. stock sort 2 becomes "2"
        // and 0 becomes null, and comprehensive sort sends "1" or null.
        listDisposable = GXXTMerchandiseRepository.getInstance().getMerchandiseList(branchId, currSupplier == null ? null : currSupplier.supplierBh,
                keyword, storageCanSellSort.get() == 0 ? null : "" + String.valueOf(storageCanSellSort.get()),
                thisMonthSaleSort.get() == 0 ? null : "" + String.valueOf(thisMonthSaleSort.get()),
                comprehensiveSort.get() ? "1" : null, 30, goPage)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally runs on success, error and disposal. For the latest request the
                    // animator and the refresh and load-more indicators are released, and load more
                    // is re-enabled or disabled from the latest hasMore.
                    if (requestId != listRequestId)
                        return;
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    mViewDataBinding.refreshLayout.finishRefresh();
                    refreshLoadmoreState();
                })
                .subscribe(result -> {
                    if (result != null && result.code == 1 && result.data != null && result.data.merchandiseSearchResultList != null) {
                        // A first page replaces the adapter data and sets empty or has-data state;
                        // later pages are appended and only then does page advance, so a failed
                        // load-more retries the same page.
                        if (goPage == 1) {//首页
                            if (result.data.merchandiseSearchResultList.size() > 0) {
                                hasData.set(true);
                                totalCount.set("" + result.data.totalSize);
                                currPos.set("1");
                            } else {
                                hasData.set(false);
                                showEmpty.set(true);
                            }
                            mAdapter.setNewData(result.data.merchandiseSearchResultList);
                        } else {//多页
                            page++;
                            mAdapter.addData(result.data.merchandiseSearchResultList);
                        }
                        merList.addAll(result.data.merchandiseSearchResultList);
                        hasMore = result.data.isCanGoNext;

                        // Replays a deferred add-to-cart after a supplier selection reloads the
                        // list: refreshSupplier sets currSupplier, refreshAll loads page 1, and
                        // clickAddCart now opens the dialog.
                        if (goPage == 1 && clickItem != null)
                            clickAddCart(clickItem, null, -1);
                    } else {
                        // A non-success code shows the server message when one exists; a null
                        // result shows nothing but still ends paging.
                        if (result != null && result.code != 1) {
                            if (result.msg != null)
                                ToastUtils.showShort(result.msg);
                        }
                        if (goPage == 1) {
                            hasData.set(false);
                            showEmpty.set(true);
                        }
                        hasMore = false;
                    }
                }, e -> {
                    // Network errors only change the UI for a first page; a failed load-more keeps
                    // the current rows and hasMore.
                    if (goPage == 1) {
                        hasData.set(false);
                        showError.set(true);
                    }
                });
    }

    /**
     * 刷新选中的门店信息，初始化ui及重新加载数据
     */
    public void refreshBranch() {
        // Nothing happens when no branch is stored locally, so branchId stays null and cart-count
        // requests are skipped.
        if (GXXTBranchForCgiUtils.getLocalBranch() != null) {
            branchId = GXXTBranchForCgiUtils.getLocalBranch().branchId;
            branchName = GXXTBranchForCgiUtils.getLocalBranch().branchName;
            branchNameShow.set("万药通 | " + branchName);

            // The count is zeroed first so the previous branch's number is not shown while the new
            // count loads.
            cartNum.set(0);
            getCartNum();

            keyword = "";
            mViewDataBinding.etSearch.setText("");
            mViewDataBinding.ivInputClear.setVisibility(View.GONE);
            mViewDataBinding.llNone.requestFocus();

            refreshAll();
        }
    }

    /**
     * 刷新选中的供应商
     *
     * @param supplierBean 供应商
     */
    public void refreshSupplier(GXXTAccountListResult.AccountObject supplierBean) {
        // A null supplier is ignored, leaving the current selection and list unchanged.
        if (supplierBean != null) {
            currSupplier = supplierBean;
            supplierName.set(supplierBean.supplierName);
            refreshAll();
        }
    }

    /**
     * 获取购物车商品数量
     */
    public void getCartNum() {
        // Also drops any pending add-to-cart, so branch changes and pull-to-refresh cancel a
        // replay.
        clickItem = null;
        if (branchId != null) {
            closeCartNumDisposable();
            cartNumDisposable = GXXTCartRepository.getInstance().getCountCartNum(branchId)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        if (result != null && result.code == 1 && result.data != null) {
                            cartNum.set(result.data.countCartNum);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void clickAddCart(GXXTMerchandiseSearchResult.GXXTMerchandiseListBean item, View addView, int position) {
        // A purchase account without a supplier is sent to account selection with type 3 and the
        // product; the product is kept in clickItem for replay after the next page-1 load.
        if (isPurchase.get() && currSupplier == null) {//需要选择供应商
            clickItem = item;
            ARouter.getInstance().build("/activity/GXXTAccountList").withString("branchId", branchId).withString("prodNo", item.prodNo).withInt("type", 3).withSerializable("product", item).navigation(mContext);
            return;
        }
        clickItem = null;
        //加入购物车
        GXXTAddCartDialogFragment.Params params = new GXXTAddCartDialogFragment.Params();
        params.merchandise = item;
        // Supply accounts use the product's own supplier and may change it in the dialog; purchase
        // accounts use the selected supplier with a fixed account.
        if (isSupply.get())
            params.account = item.supplierAccountDTO;
        else if (isPurchase.get())
            params.account = currSupplier;
        // The dialog is prefilled with the last purchase price and one large package as the
        // quantity.
        params.price = item.lastBuyPrice;
        params.count = item.bigPackageQuantity;
        params.branchId = branchId;
        params.isAccountClickable = isSupply.get();

        // Only a successful add refreshes the cart count.
        GXXTShoppingUtils.openCartDialog(mContext.getSupportFragmentManager(), params, (success, object) -> {
            if (success)
                getCartNum();
        });
    }

    /**
     * 跳转详情
     *
     * @param item 商品对象
     */
    @Override
    public void goDetail(GXXTMerchandiseSearchResult.GXXTMerchandiseListBean item) {
        clickItem = null;
        if (item != null) {
            // Purchase is checked before supply, so an account with both roles opens detail with
            // the selected supplier; with neither role nothing opens.
            if (isPurchase.get())
                ARouter.getInstance().build("/activity/gxxtMerchandiseDetail").withString("prodNo", item.prodNo).withString("branchId", branchId).withString("branchName", branchName).withSerializable("supplier", currSupplier).navigation(mContext);
            else if (isSupply.get())
                ARouter.getInstance().build("/activity/gxxtMerchandiseDetail").withString("prodNo", item.prodNo).withString("branchId", branchId).withString("branchName", branchName).withSerializable("supplier", item.supplierAccountDTO).navigation(mContext);

        }
    }

    /**
     * A reported height above the navigation bar height counts as the keyboard being open and
     * shows the shadow; otherwise focus moves away from the search field.
     */
    private KeyboardUtils.OnSoftInputChangedListener listener = height -> {
        if (height > BarUtils.getNavBarHeight()) {
            mViewDataBinding.inputShadow.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llNone.requestFocus();
            mViewDataBinding.inputShadow.setVisibility(View.GONE);
        }
    };

    /**
     * 跳转购物车
     */
    public void goCart() {
        // Navigates without a context, unlike the other routes here, passing the current branch id
        // and name.
        ARouter.getInstance().build("/activity/GXXTCartList")
                .withString("branchId", branchId)
                .withString("branchName", branchName).navigation();
    }

    /**
     * 进度条操作
     */
    public void clickPage() {

    }

    /**
     * 滚动至顶部
     */
    public void scrollTop() {
        // Setting scrollPosition keeps a later reInit at the top as well.
        mViewDataBinding.list.scrollToPosition(0);
        scrollPosition = 0;
    }


    /**
     * 释放disposable
     */
    private void closeListDisposable() {
        // Shared by getList and onDestroyed; disposing an already disposed handle is skipped.
        if (listDisposable != null && !listDisposable.isDisposed())
            listDisposable.dispose();
    }

    /**
     * 释放disposable
     */
    private void closeCartNumDisposable() {
        if (cartNumDisposable != null && !cartNumDisposable.isDisposed())
            cartNumDisposable.dispose();
    }

    @Override
    public void onDestroyed() {
        // Disposing both requests stops callbacks into a destroyed view; the list request's
        // doFinally still runs on disposal.
        closeListDisposable();
        closeCartNumDisposable();
    }

    @Override
    public void onPaused() {
        // Hides the keyboard when the fragment pauses so it does not stay over the next screen.
        KeyboardUtils.hideSoftInput(mContext);
    }
}
